/*
 * Supplies a FeedbackReasonProductPNRepository by resolving a FeedbackReasonProductPNDao from its
 * provider and forwarding it through the static provideFeedbackReasonProductPNRepository to
 * RepositoryModule.INSTANCE.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackReasonProductPNDao;
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideFeedbackReasonProductPNRepositoryFactory implements Factory {
  private final Provider feedbackReasonProductPNDaoProvider;

  private RepositoryModule_ProvideFeedbackReasonProductPNRepositoryFactory(
      Provider feedbackReasonProductPNDaoProvider) {
    this.feedbackReasonProductPNDaoProvider = feedbackReasonProductPNDaoProvider;
  }

  @Override
  public FeedbackReasonProductPNRepository get() {
    // The cast to FeedbackReasonProductPNDao is the only type check on the raw provider; a wrong
    // binding surfaces here as a ClassCastException on the first call.
    return provideFeedbackReasonProductPNRepository((FeedbackReasonProductPNDao) feedbackReasonProductPNDaoProvider.get());
  }

  public static RepositoryModule_ProvideFeedbackReasonProductPNRepositoryFactory create(
      Provider feedbackReasonProductPNDaoProvider) {
    return new RepositoryModule_ProvideFeedbackReasonProductPNRepositoryFactory(feedbackReasonProductPNDaoProvider);
  }

  /**
   * Can be called without a factory; it passes the DAO through unchanged and throws
   * NullPointerException on a null module result.
   */
  public static FeedbackReasonProductPNRepository provideFeedbackReasonProductPNRepository(
      FeedbackReasonProductPNDao feedbackReasonProductPNDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFeedbackReasonProductPNRepository(feedbackReasonProductPNDao));
  }
}
