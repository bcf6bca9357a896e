package com.zenrotix.mars_pn_russia_ir.domain.dbstate;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.mapper.SceneMapper;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository;
import com.zenrotix.mars_pn_russia_ir.domain.uploadPhotoRepository.UploadPhotoRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase;

import vi.c_2;
import vi.h_2;

/**
 * Builds a new UnsentPhotoSender on every get(); the factory itself keeps no instance.
 */
public final class UnsentPhotoSender_Factory implements c_2 {
    private final h_2 apiProvider;
    private final h_2 getUniquePhotoCountUseCaseProvider;
    private final h_2 loggerRepositoryProvider;
    private final h_2 photoDaoProvider;
    private final h_2 resultRepositoryProvider;
    private final h_2 sceneDaoProvider;
    private final h_2 sceneMapperProvider;
    private final h_2 uploadPhotoRepositoryProvider;
    private final h_2 visitDaoProvider;

    /**
     * Providers are bound by position, not by field order: visit DAO, scene DAO, photo DAO, upload
     * photo repository, server API, scene mapper, unique photo count use case, logger, result
     * repository.
     */
    private UnsentPhotoSender_Factory(h_2 provider, h_2 provider2, h_2 provider3, h_2 provider4, h_2 provider5, h_2 provider6, h_2 provider7, h_2 provider8, h_2 provider9) {
        this.visitDaoProvider = provider;
        this.sceneDaoProvider = provider2;
        this.photoDaoProvider = provider3;
        this.uploadPhotoRepositoryProvider = provider4;
        this.apiProvider = provider5;
        this.sceneMapperProvider = provider6;
        this.getUniquePhotoCountUseCaseProvider = provider7;
        this.loggerRepositoryProvider = provider8;
        this.resultRepositoryProvider = provider9;
    }

    @Override
    public UnsentPhotoSender get() {
        // All nine casts are unchecked; a provider passed in the wrong position to create()
        // compiles but throws ClassCastException here.
        return newInstance((VisitDao) visitDaoProvider.get(), (SceneDao) sceneDaoProvider.get(), (PhotoDao) photoDaoProvider.get(), (UploadPhotoRepository) uploadPhotoRepositoryProvider.get(), (ServerApi) apiProvider.get(), (SceneMapper) sceneMapperProvider.get(), (GetUniquePhotoCountUseCase) getUniquePhotoCountUseCaseProvider.get(), (LoggerRepository) loggerRepositoryProvider.get(), (ResultRepository) resultRepositoryProvider.get());
    }

    /**
     * The nine providers must follow the constructor order above.
     */
    public static UnsentPhotoSender_Factory create(h_2 provider, h_2 provider2, h_2 provider3, h_2 provider4, h_2 provider5, h_2 provider6, h_2 provider7, h_2 provider8, h_2 provider9) {
        return new UnsentPhotoSender_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    public static UnsentPhotoSender newInstance(VisitDao visitDao, SceneDao sceneDao, PhotoDao photoDao, UploadPhotoRepository uploadPhotoRepository, ServerApi serverApi, SceneMapper sceneMapper, GetUniquePhotoCountUseCase getUniquePhotoCountUseCase, LoggerRepository loggerRepository, ResultRepository resultRepository) {
        return new UnsentPhotoSender(visitDao, sceneDao, photoDao, uploadPhotoRepository, serverApi, sceneMapper, getUniquePhotoCountUseCase, loggerRepository, resultRepository);
    }
}
