package com.zenrotix.mars_pn_russia_ir.domain.resultRecognitionRepository;

import a5.c_2;

import b5.a_2;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BboxDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.DeletedPhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductsExistScenesDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SendErrorDao;

/**
 * Builds ResultRecognitionRepository from eight DAO providers. Each get() queries all eight
 * providers and returns a new repository.
 */
public final class ResultRecognitionRepository_Factory implements c_2 {
  private final a_2 daoPhotoProvider;

  private final a_2 bboxDaoProvider;

  private final a_2 productMappingDaoProvider;

  private final a_2 availableProductDaoProvider;

  private final a_2 productsExistScenesDaoProvider;

  private final a_2 sceneDaoProvider;

  private final a_2 sendErrorDaoProvider;

  private final a_2 deletedPhotoDaoProvider;

  public ResultRecognitionRepository_Factory(a_2 daoPhotoProvider,
      a_2 bboxDaoProvider, a_2 productMappingDaoProvider,
      a_2 availableProductDaoProvider,
      a_2 productsExistScenesDaoProvider, a_2 sceneDaoProvider,
      a_2 sendErrorDaoProvider, a_2 deletedPhotoDaoProvider) {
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
   * Argument order must match the constructor's. Every slot has type a_2, so swapping two DAO
   * providers still compiles.
   */
  public static ResultRecognitionRepository_Factory create(
      a_2 daoPhotoProvider, a_2 bboxDaoProvider,
      a_2 productMappingDaoProvider,
      a_2 availableProductDaoProvider,
      a_2 productsExistScenesDaoProvider, a_2 sceneDaoProvider,
      a_2 sendErrorDaoProvider,
      a_2 deletedPhotoDaoProvider) {
    return new ResultRecognitionRepository_Factory(daoPhotoProvider, bboxDaoProvider, productMappingDaoProvider, availableProductDaoProvider, productsExistScenesDaoProvider, sceneDaoProvider, sendErrorDaoProvider, deletedPhotoDaoProvider);
  }

  @Override
  public ResultRecognitionRepository get() {
    // A provider in the wrong slot fails only here, as a ClassCastException on the first get(),
    // not when the factory is created.
    return newInstance((PhotoDao) daoPhotoProvider.get(), (BboxDao) bboxDaoProvider.get(), (ProductMappingDao) productMappingDaoProvider.get(), (AvailableProductDao) availableProductDaoProvider.get(), (ProductsExistScenesDao) productsExistScenesDaoProvider.get(), (SceneDao) sceneDaoProvider.get(), (SendErrorDao) sendErrorDaoProvider.get(), (DeletedPhotoDao) deletedPhotoDaoProvider.get());
  }

  /**
   * Parameter order follows ResultRecognitionRepository's constructor. The distinct DAO types let
   * the compiler catch a reordering here, unlike in create().
   */
  public static ResultRecognitionRepository newInstance(PhotoDao daoPhoto, BboxDao bboxDao,
      ProductMappingDao productMappingDao, AvailableProductDao availableProductDao,
      ProductsExistScenesDao productsExistScenesDao, SceneDao sceneDao, SendErrorDao sendErrorDao,
      DeletedPhotoDao deletedPhotoDao) {
    return new ResultRecognitionRepository(daoPhoto, bboxDao, productMappingDao, availableProductDao, productsExistScenesDao, sceneDao, sendErrorDao, deletedPhotoDao);
  }
}
