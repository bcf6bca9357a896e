/*
 * Qualifier that tells apart bindings of the same type. It is kept in class files but not at
 * runtime, and it can be placed on fields, methods and parameters.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
public @interface ApplicationScope {
}
