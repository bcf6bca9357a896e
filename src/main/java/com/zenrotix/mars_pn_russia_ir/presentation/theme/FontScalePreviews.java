/*
 * Defines a memberless marker annotation that reflection can read at runtime.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.theme;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Without RUNTIME, the default CLASS retention hides it from reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FontScalePreviews {
}
