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

import ni.c_2;
import ni.d_2;
import ni.e_2;
import ni.g_2;

import si.h_2;

/**
 * Holder for the nested component types only; the private constructor keeps it from being
 * instantiated.
 */
public final class App_HiltComponents {
  private App_HiltComponents() {
  }

  /**
   * Application-wide component. It must keep implementing App_GeneratedInjector, because Hilt_App
   * casts this component to that interface before injecting App, and that cast would fail at
   * runtime without it.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      MyGlideModule.MyGlideEntryPoint,
      SharedPreferenceNightMode.ThemeSettingsEntryPoint,
      BootReceiver_GeneratedInjector,
      oi.a_2.a_3,
      si.b_2.b_3,
      ui.a_2 {
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract qi.b_2 retainedComponentBuilder();

    public abstract qi.d_2 serviceComponentBuilder();
  }

  /**
   * Service-level component, built per Service instance passed to its builder.
   */
  public abstract static class ServiceC implements d_2,
      ui.a_2 {
    /**
     * service(...) returns the builder type so it can be chained, and build() ends the chain with
     * the finished component.
     */
    interface Builder extends qi.d_2 {
      d_2 build();

      qi.d_2 service(Service service);
    }
  }

  /**
   * Exposes ServiceC.Builder under the qi.d_2 type. The parameter is the concrete builder, and the
   * return type is how callers see it.
   */
  interface ServiceCBuilderModule {
    qi.d_2 bind(ServiceC.Builder builder);
  }

  /**
   * Activity-retained component. Its builder needs an h_2 holder and hands out the activity
   * component builder.
   */
  public abstract static class ActivityRetainedC implements ni.b_2,
      si.a_2.a_3,
      si.b_2.d_2,
      ui.a_2 {
    @Override
    public abstract qi.a_2 activityComponentBuilder();

    @Override
    public abstract mi.a_2 getActivityRetainedLifecycle();

    interface Builder extends qi.b_2 {
      @Override
      ni.b_2 build();

      @Override
      qi.b_2 savedStateHandleHolder(h_2 holder);
    }
  }

  /**
   * Exposes ActivityRetainedC.Builder under the qi.b_2 type.
   */
  interface ActivityRetainedCBuilderModule {
    qi.b_2 bind(
        ActivityRetainedC.Builder builder);
  }

  /**
   * Activity component. It injects MainActivity through MainActivity_GeneratedInjector and is the
   * source of both fragment and view component builders.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ni.a_2,
      ri.a_2.a_3,
      ri.e_2,
      si.g_2.a_2,
      ui.a_2 {
    @Override
    public abstract ri.a_2.c_2 getHiltInternalFactoryFactory();

    @Override
    public abstract qi.c_2 fragmentComponentBuilder();

    public abstract qi.e_2 viewComponentBuilder();

    interface Builder extends qi.a_2 {
      @Override
      qi.a_2 activity(Activity activity);

      @Override
      ni.a_2 build();
    }
  }

  /**
   * Exposes ActivityC.Builder under the qi.a_2 type.
   */
  interface ActivityCBuilderModule {
    qi.a_2 bind(ActivityC.Builder builder);
  }

  /**
   * Fragment component. Every injectable fragment's injector interface has to appear in this list.
   * A fragment whose interface is absent has no injectApp-style method on this component to be
   * injected through.
   */
  public abstract static class FragmentC implements c_2,
      ri.a_2.b_2,
      ui.a_2,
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
    // Builder for views scoped under this fragment, as opposed to ActivityC.viewComponentBuilder
    // for views tied only to the activity.
    public abstract qi.g_2 viewWithFragmentComponentBuilder();

    @Override
    public abstract ri.a_2.c_2 getHiltInternalFactoryFactory();

    // fragment(...) supplies the Fragment this component is built for; build() then returns it as
    // c_2.
    interface Builder extends qi.c_2 {
      @Override
      c_2 build();

      @Override
      qi.c_2 fragment(Fragment fragment);
    }
  }

  /**
   * Exposes FragmentC.Builder under the qi.c_2 type.
   */
  interface FragmentCBuilderModule {
    qi.c_2 bind(FragmentC.Builder builder);
  }

  /**
   * View component reached from ActivityC.viewComponentBuilder(); its builder takes the View.
   */
  public abstract static class ViewC implements e_2,
      ui.a_2 {
    interface Builder extends qi.e_2 {
      e_2 build();

      qi.e_2 view(View view);
    }
  }

  interface ViewCBuilderModule {
    qi.e_2 bind(ViewC.Builder builder);
  }

  /**
   * View component reached from FragmentC.viewWithFragmentComponentBuilder(); its builder takes
   * the View.
   */
  public abstract static class ViewWithFragmentC implements g_2,
      ui.a_2 {
    interface Builder extends qi.g_2 {
      g_2 build();

      qi.g_2 view(View view);
    }
  }

  interface ViewWithFragmentCBuilderModule {
    qi.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ViewModel component. Both maps are raw, untyped Maps, so callers have to cast the keys and
   * values they read.
   */
  public abstract static class ViewModelC implements ni.f_2,
      ri.c_2.d_2,
      ui.a_2 {
    @Override
    public abstract Map getHiltViewModelMap();

    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * Takes a SavedStateHandle and a lifecycle, so each built instance belongs to one ViewModel's
     * state and lifecycle.
     */
    interface Builder extends qi.f_2 {
      @Override
      ni.f_2 build();

      @Override
      qi.f_2 savedStateHandle(SavedStateHandle savedStateHandle);

      @Override
      qi.f_2 viewModelLifecycle(mi.c_2 viewModelLifecycle);
    }
  }

  interface ViewModelCBuilderModule {
    qi.f_2 bind(ViewModelC.Builder builder);
  }
}
