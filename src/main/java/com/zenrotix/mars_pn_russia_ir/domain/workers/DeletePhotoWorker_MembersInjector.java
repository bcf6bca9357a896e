/*
 * Fills the api, photoDao and visitDao fields of a DeletePhotoWorker that has already been
 * constructed. injectMembers takes one value from each stored provider and writes it through the
 * static helpers. Those helpers can also be called on their own with ready objects. No provider is
 * asked until injectMembers runs, so creating the injector touches no DAO.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.zenrotix.mars_pn_russia_ir.data.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;

public final class DeletePhotoWorker_MembersInjector implements MembersInjector {
  private final Provider apiProvider;

  private final Provider photoDaoProvider;

  private final Provider visitDaoProvider;

  public DeletePhotoWorker_MembersInjector(Provider apiProvider,
      Provider photoDaoProvider, Provider visitDaoProvider) {
    this.apiProvider = apiProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.visitDaoProvider = visitDaoProvider;
  }

  public static MembersInjector create(
      Provider apiProvider, Provider photoDaoProvider,
      Provider visitDaoProvider) {
    return new DeletePhotoWorker_MembersInjector(apiProvider, photoDaoProvider, visitDaoProvider);
  }

  public void injectMembers(DeletePhotoWorker instance) {
    injectApi(instance, (ServerApi) apiProvider.get());
    injectPhotoDao(instance, (PhotoDao) photoDaoProvider.get());
    injectVisitDao(instance, (VisitDao) visitDaoProvider.get());
  }

  /**
   * Untyped MembersInjector entry point; any object other than a DeletePhotoWorker throws
   * ClassCastException before any field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((DeletePhotoWorker) instance);
  }

  public static void injectApi(DeletePhotoWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectPhotoDao(DeletePhotoWorker instance, PhotoDao photoDao) {
    instance.photoDao = photoDao;
  }

  public static void injectVisitDao(DeletePhotoWorker instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }
}
