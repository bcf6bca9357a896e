/*
 * A base Application that builds the singleton component on first request and injects App once in
 * onCreate, before calling Application.onCreate.
 */
package com.zenrotix.mars_pn_russia_ir;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject so that repeated calls do not inject a second time.
   */
  private boolean injected = false;

  /**
   * The manager calls this supplier when the component is first requested, passing this
   * Application as the application context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInstance();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injection runs, so a call during injection skips the block.
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes first, so App's fields are set before Application.onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  public final ApplicationComponentManager componentManagerInstance() {
    return componentManager;
  }
}
