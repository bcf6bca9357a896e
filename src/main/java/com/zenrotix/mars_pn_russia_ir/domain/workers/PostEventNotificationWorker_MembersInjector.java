/*
 * Sets the ServerApi and VisitDao fields of a PostEventNotificationWorker that already exists.
 * injectMembers takes one value from each provider and hands it to the static setters. Those
 * setters assign the fields directly, so the fields must be reachable from this package. The
 * setters can also be called on their own with values already in hand.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostEventNotificationWorker_MembersInjector implements MembersInjector<PostEventNotificationWorker> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<VisitDao> visitDaoProvider;

  public PostEventNotificationWorker_MembersInjector(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider) {
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
  }

  public static MembersInjector<PostEventNotificationWorker> create(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider) {
    return new PostEventNotificationWorker_MembersInjector(apiProvider, visitDaoProvider);
  }

  /**
   * Sets api before visitDao. If a provider throws, the later field stays unset.
   */
  @Override
  public void injectMembers(PostEventNotificationWorker instance) {
    injectApi(instance, apiProvider.get());
    injectVisitDao(instance, visitDaoProvider.get());
  }

  public static void injectApi(PostEventNotificationWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectVisitDao(PostEventNotificationWorker instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }
}
