/*
 * Defines another memberless marker annotation, which reflection can also read at runtime.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.theme;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ThemePreviews {
}
