package com.zenrotix.mars_pn_russia_ir.domain.cameraRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase;

import vi.c_2;
import vi.h_2;

/**
 * Constructor binds providers by position: photo DAO, visit DAO, scene DAO, scene template DAO,
 * unique photo count use case.
 */
public final class CameraRepository_Factory implements c_2 {
    private final h_2 daoProvider;
    private final h_2 getUniquePhotoCountUseCaseProvider;
    private final h_2 sceneDaoProvider;
    private final h_2 sceneTemplateDaoProvider;
    private final h_2 visitDaoProvider;

    private CameraRepository_Factory(h_2 provider, h_2 provider2, h_2 provider3, h_2 provider4, h_2 provider5) {
        // daoProvider holds the PhotoDao, the first argument, despite its generic name.
        this.daoProvider = provider;
        this.visitDaoProvider = provider2;
        this.sceneDaoProvider = provider3;
        this.sceneTemplateDaoProvider = provider4;
        this.getUniquePhotoCountUseCaseProvider = provider5;
    }

    @Override
    public CameraRepository get() {
        // A new CameraRepository is built on each call; wrong provider order shows up here as
        // ClassCastException.
        return newInstance((PhotoDao) daoProvider.get(), (VisitDao) visitDaoProvider.get(), (SceneDao) sceneDaoProvider.get(), (SceneTemplateDao) sceneTemplateDaoProvider.get(), (GetUniquePhotoCountUseCase) getUniquePhotoCountUseCaseProvider.get());
    }

    public static CameraRepository_Factory create(h_2 provider, h_2 provider2, h_2 provider3, h_2 provider4, h_2 provider5) {
        return new CameraRepository_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static CameraRepository newInstance(PhotoDao photoDao, VisitDao visitDao, SceneDao sceneDao, SceneTemplateDao sceneTemplateDao, GetUniquePhotoCountUseCase getUniquePhotoCountUseCase) {
        return new CameraRepository(photoDao, visitDao, sceneDao, sceneTemplateDao, getUniquePhotoCountUseCase);
    }
}
