package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.extension;

import com.zenrotix.mars_pn_russia_ir.R;

/**
 * Singleton of fixed annotation styles. Each config pairs a background drawable, a label string
 * and a text color resource.
 */
public final class AnnotationConfigs {
    /**
     * Both configs are built once at class load and shared by every caller of the getters below.
     */
    private static final com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.extension.AnnotationConfig BEFORE_PHOTO = new com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.extension.AnnotationConfig(R.drawable.bg_rounded_yellow,
            R.string.fragment_task_screen_annotation_before_photo, R.color.annotation_before_photo);
    private static final com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.extension.AnnotationConfig PHOTOS_NOT_EQUAL_AFTER = new com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.extension.AnnotationConfig(R.drawable.bg_rounded_red,
            R.string.fragment_task_screen_annotation_photos_not_equal, R.color.annotation_photos_not_equal);
    public static final com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.extension.AnnotationConfigs INSTANCE = new com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.extension.AnnotationConfigs();
    public static final int $stable = 0;
    
    private AnnotationConfigs() {
        super();
    }
    
    public final com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.extension.AnnotationConfig getBEFORE_PHOTO() {
        return BEFORE_PHOTO;
    }
    
    public final com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.extension.AnnotationConfig getPHOTOS_NOT_EQUAL_AFTER() {
        return PHOTOS_NOT_EQUAL_AFTER;
    }
}
