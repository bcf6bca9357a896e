/*
 * Supplies PermissionUseCase objects: create stores a provider of the permission manager
 * repository, and each get call resolves it and builds a new use case through newInstance.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases;

import com.zenrotix.mars_pn_russia_ir.data.repository.PermissionManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermissionUseCase_Factory implements Factory {
   private final Provider permissionManagerProvider;

   private PermissionUseCase_Factory(Provider permissionManagerProvider) {
      this.permissionManagerProvider = permissionManagerProvider;
   }

   public static PermissionUseCase_Factory create(Provider permissionManagerProvider) {
      return new PermissionUseCase_Factory(permissionManagerProvider);
   }

   public static PermissionUseCase newInstance(PermissionManagerRepository permissionManager) {
      return new PermissionUseCase(permissionManager);
   }

   @Override
   public PermissionUseCase get() {
      // The cast fails with ClassCastException if the provider yields anything other than a
      // PermissionManagerRepository.
      return newInstance((PermissionManagerRepository)this.permissionManagerProvider.get());
   }
}
