/*
 * Produces ResultRecognitionRepository objects for Dagger from DAOs alone, with one provider per
 * DAO type, stored by the private constructor through create(). get() resolves every provider and
 * passes the values to newInstance(), which calls the repository constructor in the same order.
 * Each get() yields a new repository. Creating the factory calls no provider, so no DAO is
 * requested until the first get().
 */
package com.zenrotix.mars_pn_russia_ir.domain.resultRecognition;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AdditionalDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductsExistScenesDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SendErrorDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResultRecognitionRepository_Factory implements Factory<ResultRecognitionRepository> {
  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<BoundingBoxDao> bboxDaoProvider;

  private final Provider<ProductMappingDao> productMappingDaoProvider;

  private final Provider<ProductsExistScenesDao> productsExistScenesDaoProvider;

  private final Provider<SceneDao> sceneDaoProvider;

  private final Provider<SendErrorDao> sendErrorDaoProvider;

  private final Provider<AdditionalDao> additionalDaoProvider;

  /**
   * Providers are kept as handed in, unchecked. A null one fails only when get() dereferences it.
   */
  private ResultRecognitionRepository_Factory(Provider<PhotoDao> photoDaoProvider,
      Provider<BoundingBoxDao> bboxDaoProvider,
      Provider<ProductMappingDao> productMappingDaoProvider,
      Provider<ProductsExistScenesDao> productsExistScenesDaoProvider,
      Provider<SceneDao> sceneDaoProvider, Provider<SendErrorDao> sendErrorDaoProvider,
      Provider<AdditionalDao> additionalDaoProvider) {
    this.photoDaoProvider = photoDaoProvider;
    this.bboxDaoProvider = bboxDaoProvider;
    this.productMappingDaoProvider = productMappingDaoProvider;
    this.productsExistScenesDaoProvider = productsExistScenesDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.sendErrorDaoProvider = sendErrorDaoProvider;
    this.additionalDaoProvider = additionalDaoProvider;
  }

  @Override
  public ResultRecognitionRepository get() {
    // Each get() calls all seven providers in the order photo, bounding box, product mapping,
    // products-exist-scenes, scene, send-error, additional. If one throws, no repository is built
    // and the later providers are not called.
    return newInstance(photoDaoProvider.get(), bboxDaoProvider.get(), productMappingDaoProvider.get(), productsExistScenesDaoProvider.get(), sceneDaoProvider.get(), sendErrorDaoProvider.get(), additionalDaoProvider.get());
  }

  public static ResultRecognitionRepository_Factory create(Provider<PhotoDao> photoDaoProvider,
      Provider<BoundingBoxDao> bboxDaoProvider,
      Provider<ProductMappingDao> productMappingDaoProvider,
      Provider<ProductsExistScenesDao> productsExistScenesDaoProvider,
      Provider<SceneDao> sceneDaoProvider, Provider<SendErrorDao> sendErrorDaoProvider,
      Provider<AdditionalDao> additionalDaoProvider) {
    return new ResultRecognitionRepository_Factory(photoDaoProvider, bboxDaoProvider, productMappingDaoProvider, productsExistScenesDaoProvider, sceneDaoProvider, sendErrorDaoProvider, additionalDaoProvider);
  }

  /**
   * Each parameter has its own type, so swapping two DAOs in the call below would not compile.
   * Extending the repository constructor needs a matching field, provider argument and get()
   * change here.
   */
  public static ResultRecognitionRepository newInstance(PhotoDao photoDao,
      BoundingBoxDao boundingBoxDao, ProductMappingDao productMappingDao,
      ProductsExistScenesDao productsExistScenesDao, SceneDao sceneDao, SendErrorDao sendErrorDao,
      AdditionalDao additionalDao) {
    return new ResultRecognitionRepository(photoDao, boundingBoxDao, productMappingDao, productsExistScenesDao, sceneDao, sendErrorDao, additionalDao);
  }
}
