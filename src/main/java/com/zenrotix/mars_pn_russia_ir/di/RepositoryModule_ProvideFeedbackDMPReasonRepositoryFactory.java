/*
 * Supplies a FeedbackDMPReasonRepository by taking a FeedbackDMPReasonDao from its provider on
 * each get() and passing it to RepositoryModule.INSTANCE via the static
 * provideFeedbackDMPReasonRepository.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackDMPReasonDao;
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackDMPReasonRepository.FeedbackDMPReasonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideFeedbackDMPReasonRepositoryFactory implements Factory {
  private final Provider feedbackDMPReasonDaoProvider;

  private RepositoryModule_ProvideFeedbackDMPReasonRepositoryFactory(
      Provider feedbackDMPReasonDaoProvider) {
    this.feedbackDMPReasonDaoProvider = feedbackDMPReasonDaoProvider;
  }

  @Override
  public FeedbackDMPReasonRepository get() {
    // Fetches and casts the DAO anew on every call; a provider of another type fails here with
    // ClassCastException.
    return provideFeedbackDMPReasonRepository((FeedbackDMPReasonDao) feedbackDMPReasonDaoProvider.get());
  }

  /**
   * The sole entry point for instances; the private constructor only stores the provider.
   */
  public static RepositoryModule_ProvideFeedbackDMPReasonRepositoryFactory create(
      Provider feedbackDMPReasonDaoProvider) {
    return new RepositoryModule_ProvideFeedbackDMPReasonRepositoryFactory(feedbackDMPReasonDaoProvider);
  }

  public static FeedbackDMPReasonRepository provideFeedbackDMPReasonRepository(
      FeedbackDMPReasonDao feedbackDMPReason) {
    // A null module result becomes a NullPointerException rather than a return value.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFeedbackDMPReasonRepository(feedbackDMPReason));
  }
}
