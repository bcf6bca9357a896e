/*
 * Dagger factory that builds a CameraRepository from providers of the photo, visit, scene and
 * scene template DAOs and a GetUniquePhotoCountUseCase. create only stores the providers, and
 * every get call reads each provider once and passes the results to newInstance, so each call
 * constructs a fresh repository.
 */
package com.zenrotix.mars_pn_russia_ir.domain.cameraRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CameraRepository_Factory implements Factory {
    private final Provider daoProvider;
    private final Provider getUniquePhotoCountUseCaseProvider;
    private final Provider sceneDaoProvider;
    private final Provider sceneTemplateDaoProvider;
    private final Provider visitDaoProvider;

    /**
     * The parameters map by position: photo DAO, visit DAO, scene DAO, scene template DAO, then
     * the photo count use case, and create must receive them in this order.
     */
    private CameraRepository_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.daoProvider = provider;
        this.visitDaoProvider = provider2;
        this.sceneDaoProvider = provider3;
        this.sceneTemplateDaoProvider = provider4;
        this.getUniquePhotoCountUseCaseProvider = provider5;
    }

    @Override
    public CameraRepository get() {
        // Each cast is unchecked at compile time, so a provider bound to the wrong type throws
        // ClassCastException on this call.
        return newInstance((PhotoDao) daoProvider.get(), (VisitDao) visitDaoProvider.get(), (SceneDao) sceneDaoProvider.get(), (SceneTemplateDao) sceneTemplateDaoProvider.get(), (GetUniquePhotoCountUseCase) getUniquePhotoCountUseCaseProvider.get());
    }

    public static CameraRepository_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new CameraRepository_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static CameraRepository newInstance(PhotoDao photoDao, VisitDao visitDao, SceneDao sceneDao, SceneTemplateDao sceneTemplateDao, GetUniquePhotoCountUseCase getUniquePhotoCountUseCase) {
        return new CameraRepository(photoDao, visitDao, sceneDao, sceneTemplateDao, getUniquePhotoCountUseCase);
    }
}
