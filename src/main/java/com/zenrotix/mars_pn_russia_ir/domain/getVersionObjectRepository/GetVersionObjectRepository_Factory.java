/*
 * Supplies GetVersionObjectRepository instances by pairing a ServerApi with a VersionObjectsDao.
 * create() captures the two providers, get() resolves both on each call, and newInstance passes
 * them straight to the repository constructor.
 */
package com.zenrotix.mars_pn_russia_ir.domain.getVersionObjectRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VersionObjectsDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetVersionObjectRepository_Factory implements Factory<GetVersionObjectRepository> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<VersionObjectsDao> versionObjectsDaoProvider;

  private GetVersionObjectRepository_Factory(Provider<ServerApi> apiProvider,
      Provider<VersionObjectsDao> versionObjectsDaoProvider) {
    this.apiProvider = apiProvider;
    this.versionObjectsDaoProvider = versionObjectsDaoProvider;
  }

  @Override
  public GetVersionObjectRepository get() {
    // This factory caches nothing, so two get() calls produce two distinct repositories, each
    // built from whatever the providers return at that moment.
    return newInstance(apiProvider.get(), versionObjectsDaoProvider.get());
  }

  public static GetVersionObjectRepository_Factory create(Provider<ServerApi> apiProvider,
      Provider<VersionObjectsDao> versionObjectsDaoProvider) {
    return new GetVersionObjectRepository_Factory(apiProvider, versionObjectsDaoProvider);
  }

  public static GetVersionObjectRepository newInstance(ServerApi api,
      VersionObjectsDao versionObjectsDao) {
    return new GetVersionObjectRepository(api, versionObjectsDao);
  }
}
