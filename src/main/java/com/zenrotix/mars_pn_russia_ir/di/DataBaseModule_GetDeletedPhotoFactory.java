/*
 * Supplies a DeletedPhotoDao to Dagger. get pulls the Db from the injected provider and passes it
 * to the static getDeletedPhoto, which asks DataBaseModule for the DAO and rejects a null result.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.DeletedPhotoDao;

public final class DataBaseModule_GetDeletedPhotoFactory implements Factory<DeletedPhotoDao> {
  private final Provider<Db> databaseProvider;

  public DataBaseModule_GetDeletedPhotoFactory(Provider<Db> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeletedPhotoDao get() {
    // No caching here: each call fetches the Db and asks the module again.
    return getDeletedPhoto(databaseProvider.get());
  }

  public static DataBaseModule_GetDeletedPhotoFactory create(Provider<Db> databaseProvider) {
    return new DataBaseModule_GetDeletedPhotoFactory(databaseProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so callers never receive a
   * null DAO.
   */
  public static DeletedPhotoDao getDeletedPhoto(Db database) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.getDeletedPhoto(database));
  }
}
