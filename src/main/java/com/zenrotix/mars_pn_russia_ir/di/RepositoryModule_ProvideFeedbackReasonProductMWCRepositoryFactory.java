/*
 * Supplies a FeedbackReasonProductMWCRepository: get() obtains a FeedbackReasonProductMWCDao from
 * the stored provider, casts it, and passes it to the static
 * provideFeedbackReasonProductMWCRepository, which calls RepositoryModule.INSTANCE.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackReasonProductMWCDao;
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductMWCRepository.FeedbackReasonProductMWCRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideFeedbackReasonProductMWCRepositoryFactory implements Factory {
  /**
   * Final and set once by the constructor; it is asked for a fresh value on every get(), with no
   * caching in this class.
   */
  private final Provider feedbackReasonProductMWCDaoProvider;

  private RepositoryModule_ProvideFeedbackReasonProductMWCRepositoryFactory(
      Provider feedbackReasonProductMWCDaoProvider) {
    this.feedbackReasonProductMWCDaoProvider = feedbackReasonProductMWCDaoProvider;
  }

  @Override
  public FeedbackReasonProductMWCRepository get() {
    return provideFeedbackReasonProductMWCRepository((FeedbackReasonProductMWCDao) feedbackReasonProductMWCDaoProvider.get());
  }

  /**
   * Instances come only from here, as the constructor is private.
   */
  public static RepositoryModule_ProvideFeedbackReasonProductMWCRepositoryFactory create(
      Provider feedbackReasonProductMWCDaoProvider) {
    return new RepositoryModule_ProvideFeedbackReasonProductMWCRepositoryFactory(feedbackReasonProductMWCDaoProvider);
  }

  public static FeedbackReasonProductMWCRepository provideFeedbackReasonProductMWCRepository(
      FeedbackReasonProductMWCDao feedbackReasonProductMWCDao) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFeedbackReasonProductMWCRepository(feedbackReasonProductMWCDao));
  }
}
