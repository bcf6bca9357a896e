package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackDMPReasonDao;
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackDMPReasonRepository.FeedbackDMPReasonRepository;

import inject.Factory;
import inject.Preconditions;
import inject.Provider2;

/**
 * Single-dependency factory that keeps no instance. Each get() yields whatever the module returns
 * for the current DAO.
 */
public final class RepositoryModule_ProvideFeedbackDMPReasonRepositoryFactory implements Factory {
  private final Provider2 feedbackDMPReasonDaoProvider;

  private RepositoryModule_ProvideFeedbackDMPReasonRepositoryFactory(
      Provider2 feedbackDMPReasonDaoProvider) {
    this.feedbackDMPReasonDaoProvider = feedbackDMPReasonDaoProvider;
  }

  @Override
  public FeedbackDMPReasonRepository get() {
    return provideFeedbackDMPReasonRepository((FeedbackDMPReasonDao) feedbackDMPReasonDaoProvider.get());
  }

  public static RepositoryModule_ProvideFeedbackDMPReasonRepositoryFactory create(
      Provider2 feedbackDMPReasonDaoProvider) {
    return new RepositoryModule_ProvideFeedbackDMPReasonRepositoryFactory(feedbackDMPReasonDaoProvider);
  }

  /**
   * The parameter name differs from the provider field, but both carry the FeedbackDMPReasonDao.
   * Only its type matters to the module call.
   */
  public static FeedbackDMPReasonRepository provideFeedbackDMPReasonRepository(
      FeedbackDMPReasonDao feedbackDMPReason) {
    return (FeedbackDMPReasonRepository) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFeedbackDMPReasonRepository(feedbackDMPReason));
  }
}
