/*
 * Dagger factory that wires an UnsentPhotoSender from nine providers: the visit, scene and photo
 * DAOs, the photo upload repository, the ServerApi, a SceneMapper, the unique photo count use
 * case, the logger and the result repository. create keeps the providers, and each get call
 * fetches one value from each provider and hands them to newInstance, which calls the constructor,
 * so no sender is cached here.
 */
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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnsentPhotoSender_Factory implements Factory {
    /**
     * The fields are listed alphabetically, which differs from the constructor's argument order,
     * so the assignments in the constructor, not this list, decide which argument feeds which
     * field.
     */
    private final Provider apiProvider;
    private final Provider getUniquePhotoCountUseCaseProvider;
    private final Provider loggerRepositoryProvider;
    private final Provider photoDaoProvider;
    private final Provider resultRepositoryProvider;
    private final Provider sceneDaoProvider;
    private final Provider sceneMapperProvider;
    private final Provider uploadPhotoRepositoryProvider;
    private final Provider visitDaoProvider;

    /**
     * The providers are taken by position: first the visit DAO, then the scene DAO, photo DAO,
     * upload repository, API, scene mapper, photo count use case, logger and result repository.
     */
    private UnsentPhotoSender_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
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
        // The providers are read in constructor order, and each unchecked cast throws
        // ClassCastException if a provider supplies the wrong type.
        return newInstance((VisitDao) visitDaoProvider.get(), (SceneDao) sceneDaoProvider.get(), (PhotoDao) photoDaoProvider.get(), (UploadPhotoRepository) uploadPhotoRepositoryProvider.get(), (ServerApi) apiProvider.get(), (SceneMapper) sceneMapperProvider.get(), (GetUniquePhotoCountUseCase) getUniquePhotoCountUseCaseProvider.get(), (LoggerRepository) loggerRepositoryProvider.get(), (ResultRepository) resultRepositoryProvider.get());
    }

    public static UnsentPhotoSender_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        return new UnsentPhotoSender_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Can also build a sender directly from ready dependencies, without going through the
     * providers.
     */
    public static UnsentPhotoSender newInstance(VisitDao visitDao, SceneDao sceneDao, PhotoDao photoDao, UploadPhotoRepository uploadPhotoRepository, ServerApi serverApi, SceneMapper sceneMapper, GetUniquePhotoCountUseCase getUniquePhotoCountUseCase, LoggerRepository loggerRepository, ResultRepository resultRepository) {
        return new UnsentPhotoSender(visitDao, sceneDao, photoDao, uploadPhotoRepository, serverApi, sceneMapper, getUniquePhotoCountUseCase, loggerRepository, resultRepository);
    }
}
