/*
 * Declares the Dagger component tree that Hilt builds for the app, nested inside a holder class
 * that cannot be instantiated. SingletonC is the root: it injects App and the boot receiver,
 * exposes entry points, and hands out builders for the activity-retained and service components.
 * Control flows down the tree: ActivityRetainedC yields ActivityC's builder, ActivityC yields
 * builders for FragmentC and ViewC, and FragmentC yields ViewWithFragmentC's. ViewModelC sits
 * apart and is built for each view model from a saved-state handle and a lifecycle. Every nested
 * Builder must receive its seed object before build(), and each *BuilderModule binds a concrete
 * Builder to the library's builder type.
 */
package com.zenrotix.mars_pn_russia_ir;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.zenrotix.mars_pn_russia_ir.common.util.MyGlideModule;
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode;
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection.AdjoinedSectionFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.actions.dedicatedSection.DedicatedSectionFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.DMPFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.actions.facing.FacingFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges.HingesFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium.HingesSuperPremiumFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.IsaOsaFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.OsaFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.PlanogramFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring.PriceMonitoringFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.actions.representation.RepresentationFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.OsaMWCFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.AdjustmentDetailsFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.dbstate.DbStateFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.DMPScannerFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.gallery.GalleryFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.gallery.cropImage.CropImageFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.login.LoginFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.preloader.PreLoaderFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.productDetails.ProductDetailsFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.receivers.BootReceiver_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.representation.RepresentationInfoFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.result.ResultFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf.GoldenShelfFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP.OsaTSPFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.ProductAvailabilityFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.PhotoWithBoundingBoxFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.selectReasonAbsence.SelectReasonAbsenceFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.SendErrorRecognitionFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.storeList.StoreListFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen.SubTaskScreenFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.syncData.SyncDataFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.TaskScreenFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.visitDetails.VisitDetailsFragment_GeneratedInjector;
import com.zenrotix.mars_pn_russia_ir.presentation.visitList.VisitsListFragment_GeneratedInjector;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

public final class App_HiltComponents {
  /**
   * The private constructor keeps this class a namespace for the nested component types only.
   */
  private App_HiltComponents() {
  }

  /**
   * Root component with application lifetime. Hilt casts it to App_GeneratedInjector or
   * BootReceiver_GeneratedInjector to inject those classes. Code that Hilt does not inject, such
   * as the Glide module and the night-mode settings, casts it to their entry-point interfaces to
   * fetch bindings.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      MyGlideModule.MyGlideEntryPoint,
      SharedPreferenceNightMode.ThemeSettingsEntryPoint,
      BootReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * A raw Set required by FragmentGetContextFixEntryPoint; the library reads it to decide how
     * fragment getContext behaves.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * The only way from the singleton down to activity-level components: every ActivityRetainedC
     * is built from this builder.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Not an interface override; it supplies ServiceC's builder, so service components are
     * children of the singleton.
     */
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Service-level child. It implements no injector interfaces here, so it provides bindings but
   * injects no service class directly.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * service(...) must be called with the Service before build(); build returns the library
     * interface, not ServiceC.
     */
    interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Exposes ServiceC.Builder under the ServiceComponentBuilder type. The parameter is the concrete builder, and the
   * return type is how callers see it.
   */
  interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Activity-retained component. Its builder needs an SavedStateHandleHolder holder and hands out the activity
   * component builder.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Reached through ActivityComponentManager's entry point; each ActivityC is created from a
     * retained component, so activities see the retained bindings.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * The lifecycle tied to this retained component, which outlives configuration changes of the
     * activity it belongs to.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * build() returns the ActivityRetainedComponent interface, so callers never depend on the
     * concrete ActivityRetainedC.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Exposes ActivityRetainedC.Builder under the ActivityRetainedComponentBuilder type.
   */
  interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(
        ActivityRetainedC.Builder builder);
  }

  /**
   * Activity-level component. MainActivity_GeneratedInjector is the only activity injector it
   * implements, so MainActivity is the only activity it can inject. The view-model entry points
   * let Hilt create view model factories for that activity.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * DefaultViewModelFactories calls this to get the factory that supplies Hilt view models to
     * the activity.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * FragmentComponentManager reaches fragments through this entry point; each FragmentC is a
     * child of an ActivityC, so fragments share their activity's bindings.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Builder for views attached directly to the activity, as opposed to views inside a fragment.
     */
    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * activity(...) must receive the Activity before build(); the result is typed as
     * ActivityComponent.
     */
    interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Exposes ActivityC.Builder under the ActivityComponentBuilder type.
   */
  interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Fragment-level component. Hilt casts it to a fragment's *_GeneratedInjector interface to
   * inject that fragment, so every injected fragment must have its injector interface in this list
   * or the cast fails.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent,
      AdjoinedSectionFragment_GeneratedInjector,
      DedicatedSectionFragment_GeneratedInjector,
      DMPFragment_GeneratedInjector,
      FacingFragment_GeneratedInjector,
      HingesFragment_GeneratedInjector,
      HingesSuperPremiumFragment_GeneratedInjector,
      IsaOsaFragment_GeneratedInjector,
      OsaFragment_GeneratedInjector,
      PlanogramFragment_GeneratedInjector,
      PriceMonitoringFragment_GeneratedInjector,
      RepresentationFragment_GeneratedInjector,
      OsaMWCFragment_GeneratedInjector,
      AdjustmentDetailsFragment_GeneratedInjector,
      CameraFragment_GeneratedInjector,
      DbStateFragment_GeneratedInjector,
      DMPScannerFragment_GeneratedInjector,
      GalleryFragment_GeneratedInjector,
      CropImageFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      PreLoaderFragment_GeneratedInjector,
      ProductDetailsFragment_GeneratedInjector,
      RepresentationInfoFragment_GeneratedInjector,
      ResultFragment_GeneratedInjector,
      GoldenShelfFragment_GeneratedInjector,
      OsaTSPFragment_GeneratedInjector,
      ProductAvailabilityFragment_GeneratedInjector,
      PhotoWithBoundingBoxFragment_GeneratedInjector,
      SelectReasonAbsenceFragment_GeneratedInjector,
      SendErrorRecognitionFragment_GeneratedInjector,
      StoreListFragment_GeneratedInjector,
      SubTaskScreenFragment_GeneratedInjector,
      SyncDataFragment_GeneratedInjector,
      TaskScreenFragment_GeneratedInjector,
      VisitDetailsFragment_GeneratedInjector,
      VisitsListFragment_GeneratedInjector {
    // Builds ViewWithFragmentC for views hosted inside this fragment, letting those views reach
    // fragment-level bindings.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // The fragment counterpart of ActivityC's factory, used when view models are requested from a
    // fragment.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // fragment(...) supplies the Fragment this component is built for; build() then returns it as
    // FragmentComponent.
    interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Exposes FragmentC.Builder under the FragmentComponentBuilder type.
   */
  interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * View-level child of ActivityC with no injectors of its own; view(...) supplies the View before
   * build().
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Binds ViewC.Builder to ViewComponentBuilder, following the same pattern as the other builder
   * modules.
   */
  interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Like ViewC, but created from FragmentC's builder, so the view can reach bindings of its
   * enclosing fragment.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Binds ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder.
   */
  interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Created for each view model; HiltViewModelFactory reads its two maps to find how to construct
   * a requested view model.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * A raw Map that HiltViewModelFactory searches for the provider of a requested view model.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * A separate raw Map, used by HiltViewModelFactory for view models created with assisted
     * injection.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * Both savedStateHandle(...) and viewModelLifecycle(...) must be set before build(), because
     * the component is seeded with both.
     */
    interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }
  }

  /**
   * Binds ViewModelC.Builder to ViewModelComponentBuilder.
   */
  interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }
}
