package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.mapper.SceneMapper;
import com.zenrotix.mars_pn_russia_ir.data.mapper.SceneTemplateMapper;
import com.zenrotix.mars_pn_russia_ir.data.mapper.SubSceneMapper;

public final class MapperModule {
    public static final int $stable = 0;
    public static final MapperModule INSTANCE = new MapperModule();

    /**
     * Private, so INSTANCE stays the only MapperModule.
     */
    private MapperModule() {
    }

    /**
     * Each call returns a new mapper, so callers that need to share one must hold on to it.
     */
    public final SceneMapper provideSceneMapper() {
        return new SceneMapper();
    }

    public final SubSceneMapper provideSubSceneMapper() {
        return new SubSceneMapper();
    }

    public final SceneTemplateMapper provideSceneTemplateMapper() {
        return new SceneTemplateMapper();
    }
}
