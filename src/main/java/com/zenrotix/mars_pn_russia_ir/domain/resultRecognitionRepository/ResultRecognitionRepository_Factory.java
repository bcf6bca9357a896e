/*
 * Supplies ResultRecognitionRepository objects to the dependency injector from eight DAO
 * providers. The providers are captured once, by the constructor or by create. Each get() then
 * resolves all eight in a fixed order, casts them and hands them to newInstance, which passes them
 * by position to the repository constructor. Callers that already hold the DAOs can use
 * newInstance directly.
 */
package com.zenrotix.mars_pn_russia_ir.domain.resultRecognitionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BboxDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.DeletedPhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductsExistScenesDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SendErrorDao;

public final class ResultRecognitionRepository_Factory implements Factory {
  /**
   * Although it is named daoPhotoProvider rather than photoDaoProvider, this field is the PhotoDao
   * source, as the cast in get() shows.
   */
  private final Provider daoPhotoProvider;

  private final Provider bboxDaoProvider;

  private final Provider productMappingDaoProvider;

  private final Provider availableProductDaoProvider;

  private final Provider productsExistScenesDaoProvider;

  private final Provider sceneDaoProvider;

  private final Provider sendErrorDaoProvider;

  private final Provider deletedPhotoDaoProvider;

  public ResultRecognitionRepository_Factory(Provider daoPhotoProvider,
      Provider bboxDaoProvider, Provider productMappingDaoProvider,
      Provider availableProductDaoProvider,
      Provider productsExistScenesDaoProvider, Provider sceneDaoProvider,
      Provider sendErrorDaoProvider, Provider deletedPhotoDaoProvider) {
    this.daoPhotoProvider = daoPhotoProvider;
    this.bboxDaoProvider = bboxDaoProvider;
    this.productMappingDaoProvider = productMappingDaoProvider;
    this.availableProductDaoProvider = availableProductDaoProvider;
    this.productsExistScenesDaoProvider = productsExistScenesDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.sendErrorDaoProvider = sendErrorDaoProvider;
    this.deletedPhotoDaoProvider = deletedPhotoDaoProvider;
  }

  /**
   * Argument order must match the constructor's. Every slot has type Provider, so swapping two DAO
   * providers still compiles.
   */
  public static ResultRecognitionRepository_Factory create(
      Provider daoPhotoProvider, Provider bboxDaoProvider,
      Provider productMappingDaoProvider,
      Provider availableProductDaoProvider,
      Provider productsExistScenesDaoProvider, Provider sceneDaoProvider,
      Provider sendErrorDaoProvider,
      Provider deletedPhotoDaoProvider) {
    return new ResultRecognitionRepository_Factory(daoPhotoProvider, bboxDaoProvider, productMappingDaoProvider, availableProductDaoProvider, productsExistScenesDaoProvider, sceneDaoProvider, sendErrorDaoProvider, deletedPhotoDaoProvider);
  }

  @Override
  public ResultRecognitionRepository get() {
    // The providers are resolved left to right in constructor order. A provider that yields the
    // wrong type throws ClassCastException here, before the repository exists, and a provider that
    // throws stops the later providers from being asked.
    return newInstance((PhotoDao) daoPhotoProvider.get(), (BboxDao) bboxDaoProvider.get(), (ProductMappingDao) productMappingDaoProvider.get(), (AvailableProductDao) availableProductDaoProvider.get(), (ProductsExistScenesDao) productsExistScenesDaoProvider.get(), (SceneDao) sceneDaoProvider.get(), (SendErrorDao) sendErrorDaoProvider.get(), (DeletedPhotoDao) deletedPhotoDaoProvider.get());
  }

  /**
   * Unlike create, each parameter here has its own declared DAO type rather than a raw Provider,
   * so the compiler checks what goes into each position.
   */
  public static ResultRecognitionRepository newInstance(PhotoDao daoPhoto, BboxDao bboxDao,
      ProductMappingDao productMappingDao, AvailableProductDao availableProductDao,
      ProductsExistScenesDao productsExistScenesDao, SceneDao sceneDao, SendErrorDao sendErrorDao,
      DeletedPhotoDao deletedPhotoDao) {
    return new ResultRecognitionRepository(daoPhoto, bboxDao, productMappingDao, availableProductDao, productsExistScenesDao, sceneDao, sendErrorDao, deletedPhotoDao);
  }
}
