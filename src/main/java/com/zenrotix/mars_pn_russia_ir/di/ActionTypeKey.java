/*
 * Map key for multibinding methods. Each entry a method contributes is keyed by the ActionType
 * given as value, and runtime retention keeps the annotation readable by reflection.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

@MapKey
@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface ActionTypeKey {
    ActionType value();
}
