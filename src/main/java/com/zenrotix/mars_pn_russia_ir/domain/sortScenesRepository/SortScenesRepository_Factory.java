package com.zenrotix.mars_pn_russia_ir.domain.sortScenesRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Single-dependency factory: each get() reads the PhotoDao provider and builds a new
 * SortScenesRepository. No instance is held between calls.
 */
public final class SortScenesRepository_Factory implements Factory<SortScenesRepository> {
  private final Provider<PhotoDao> photoDaoProvider;

  private SortScenesRepository_Factory(Provider<PhotoDao> photoDaoProvider) {
    this.photoDaoProvider = photoDaoProvider;
  }

  @Override
  public SortScenesRepository get() {
    return newInstance(photoDaoProvider.get());
  }

  public static SortScenesRepository_Factory create(Provider<PhotoDao> photoDaoProvider) {
    return new SortScenesRepository_Factory(photoDaoProvider);
  }

  public static SortScenesRepository newInstance(PhotoDao photoDao) {
    return new SortScenesRepository(photoDao);
  }
}
