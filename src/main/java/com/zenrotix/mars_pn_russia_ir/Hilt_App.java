package com.zenrotix.mars_pn_russia_ir;

import android.app.Application;

import si.d_2;

public abstract class Hilt_App extends Application implements ui.b_2 {
  private boolean injected = false;

  /**
   * The supplier builds the singleton component with this Application as its context.
   */
  private final d_2 componentManager = new d_2(new si.f_2() {
    @Override
    public Object get() {
      return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ti.a_2(Hilt_App.this))
          .build();
    }
  });

  public ui.b_2 componentManager() {
    return componentManagerInstance();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  protected void hiltInternalInject() {
    // The flag keeps injection to one run even if this method is called again.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp((App) ui.d_2.a(this));
    }
  }

  @Override
  public void onCreate() {
    // Injects before the base onCreate, so the fields are already set when subclass code
    // continues.
    hiltInternalInject();
    super.onCreate();
  }

  public final d_2 componentManagerInstance() {
    return componentManager;
  }
}
