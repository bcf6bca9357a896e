/*
 * Creates GoldenShelfRepository objects backed by an AvailableProductDao. create() keeps the DAO
 * provider, get() asks it for a DAO each time, and newInstance wraps that DAO in a new repository.
 */
package com.zenrotix.mars_pn_russia_ir.domain.goldenShelfRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoldenShelfRepository_Factory implements Factory<GoldenShelfRepository> {
  private final Provider<AvailableProductDao> availableProductDaoProvider;

  private GoldenShelfRepository_Factory(
      Provider<AvailableProductDao> availableProductDaoProvider) {
    this.availableProductDaoProvider = availableProductDaoProvider;
  }

  @Override
  public GoldenShelfRepository get() {
    return newInstance(availableProductDaoProvider.get());
  }

  public static GoldenShelfRepository_Factory create(
      Provider<AvailableProductDao> availableProductDaoProvider) {
    return new GoldenShelfRepository_Factory(availableProductDaoProvider);
  }

  /**
   * Static and free of providers, so code that already holds a DAO can build a repository without
   * a factory instance.
   */
  public static GoldenShelfRepository newInstance(AvailableProductDao availableProductDao) {
    return new GoldenShelfRepository(availableProductDao);
  }
}
