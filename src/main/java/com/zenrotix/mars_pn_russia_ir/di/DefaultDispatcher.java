/*
 * Qualifier for fields, methods and parameters that tells apart bindings of one type; it is
 * retained in class files but not at runtime.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface DefaultDispatcher {
}
