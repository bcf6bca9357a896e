/*
 * Supplies SendFeedbackUseCase objects: create keeps a feedbacks repository provider, and get asks
 * it for a value on every call and wraps that value in a new use case through newInstance.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases;

import com.zenrotix.mars_pn_russia_ir.domain.FeedbacksRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendFeedbackUseCase_Factory implements Factory {
   private final Provider feedbacksRepositoryProvider;

   /**
    * Private so that create is the only entry point; the provider is stored as given, with no null
    * check.
    */
   private SendFeedbackUseCase_Factory(Provider feedbacksRepositoryProvider) {
      this.feedbacksRepositoryProvider = feedbacksRepositoryProvider;
   }

   public static SendFeedbackUseCase_Factory create(Provider feedbacksRepositoryProvider) {
      return new SendFeedbackUseCase_Factory(feedbacksRepositoryProvider);
   }

   public static SendFeedbackUseCase newInstance(FeedbacksRepository feedbacksRepository) {
      return new SendFeedbackUseCase(feedbacksRepository);
   }

   @Override
   public SendFeedbackUseCase get() {
      return newInstance((FeedbacksRepository)this.feedbacksRepositoryProvider.get());
   }
}
