/*
 * Builds the app's dependency graph and hands its pieces to Hilt at run time. Builder turns an
 * ApplicationContextModule into SingletonCImpl, and from there control moves down a chain of
 * nested builders: retained component, then activity, then fragment or view, plus view-model and
 * service components. Each child keeps references to its parents and reads app-wide objects
 * through the providers that SingletonCImpl.initialize() sets up, so every layer shares one set of
 * singletons. Activity helpers are rebuilt on each request, view models are created through
 * numbered SwitchingProvider cases, and WorkManager workers are created through a name-keyed
 * factory map. The module must be supplied before build(), and no object is built until something
 * first calls get() on a provider.
 */
package com.zenrotix.mars_pn_russia_ir;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import com.zenrotix.mars_pn_russia_ir.di.DataBaseModule;
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec.ActionCardSpec;
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionType;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The dependency graph, written by hand in the shape Dagger gives it (no annotation processor runs in
 * this build): each binding is made through the project's own *_Factory, *_MembersInjector,
 * *_AssistedFactory_Impl and di/ module classes. Singleton bindings are held in DoubleCheck providers;
 * view models are made anew per ViewModelC, as Hilt makes them.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Private so the graph can only be entered through builder(); nothing else in the program can
   * create this holder.
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call. Builders share nothing, so building twice yields two
   * separate SingletonCImpl graphs, each with its own set of cached singletons and its own
   * database instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the graph needs. applicationContextModule(...) must be called before
   * build(), because every binding that needs a Context or the Application reads it from that
   * module.
   */
  public static final class Builder {
    /**
     * Stays null until the setter runs; build() checks it instead of supplying a default.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException right here, so a null module fails at
     * the call that passed it and not later inside build(). A second call replaces the first
     * module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if the module was never set. Otherwise
     * the SingletonCImpl constructor only wires lazy providers, so this call is cheap: no
     * database, network client or repository exists until first requested.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Created by SingletonCImpl.retainedComponentBuilder(). It carries the singleton component so
   * the retained component, and every activity built under it, reads the same cached singletons.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Filled by the setter below; build() refuses to run while it is still null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null at once; the holder must be set before build().
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Throws IllegalStateException when savedStateHandleHolder(...) was not called, then creates a
     * retained component tied to the same singleton graph.
     */
    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Gets both parent components from ActivityRetainedCImpl.activityComponentBuilder() and needs
   * only the Activity from the caller.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The Activity this component will hold; permissionHelper() and viewStyleManager() later pass
     * it to their modules.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected here, before build() runs.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException unless activity(...) was called, then links the new activity
     * component to its retained and singleton parents.
     */
    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Made by ActivityCImpl.fragmentComponentBuilder(), which passes itself as activityCImpl, so
   * each fragment reaches the helpers of the activity that hosts it.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null is rejected here; build() needs a fragment.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException unless fragment(...) was called; the result shares all three
     * parent components with its host activity.
     */
    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Requires a View before build(), which throws IllegalStateException otherwise. The component it
   * returns has no bindings of its own.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The View is checked but not handed to ViewWithFragmentCImpl, which takes no constructor
     * arguments.
     */
    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  /**
   * Reached from ActivityCImpl.viewComponentBuilder(); same contract as the view-with-fragment
   * builder: a non-null View is required and the result adds no bindings.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  /**
   * A new instance comes from each getHiltInternalFactoryFactory() and
   * getViewModelComponentBuilder() call. Hilt's view-model factory sets the SavedStateHandle and
   * ViewModelLifecycle of the one view model it is creating, then builds a ViewModelCImpl for it.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * The handle of the single view model being created; it ends up in every SwitchingProvider
     * case that takes a SavedStateHandle.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null is rejected at once; both this and viewModelLifecycle(...) must be called before
     * build().
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both checks throw IllegalStateException when their setter was skipped. Only the singleton
     * component and the SavedStateHandle go into ViewModelCImpl.
     */
    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, savedStateHandle);
    }
  }

  /**
   * A non-null Service is required before build(); the ServiceCImpl it returns declares no inject
   * methods, so services get nothing from this component.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  /**
   * Has no members, so views attached to a fragment receive no bindings through it.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
  }

  private static final class ViewCImpl extends App_HiltComponents.ViewC {
  }

  /**
   * Also memberless; like the two view components above it exists only so Hilt has a component to
   * build.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
  }

  /**
   * Fragment-level component. Each inject method hands a fragment the objects its members injector
   * sets. Seven fragment types receive the activity's ViewStyleManager, one receives the singleton
   * StringHolder, and the rest receive nothing from this graph.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final Fragment fragment;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragment;
    }

    /**
     * Delegates to the host activity, so fragment view models use the same key set as activity
     * view models. They are also built through a ViewModelCBuilder over the same singleton
     * component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder per call; see ViewWithFragmentCBuilder for its contract.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }

    /**
     * viewStyleManager() calls the module again on every injection and nothing in this graph
     * caches the result. This fragment therefore gets its own ViewStyleManager, built from the
     * host Activity, not one shared with sibling fragments.
     */
    @Override
    public void injectAdjoinedSectionFragment(com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection.AdjoinedSectionFragment adjoinedSectionFragment) {
      com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection.AdjoinedSectionFragment_MembersInjector.injectViewStyleManager(adjoinedSectionFragment, activityCImpl.viewStyleManager());
    }

    /**
     * Same pattern as the adjoined-section fragment: a freshly provided ViewStyleManager from the
     * host activity.
     */
    @Override
    public void injectDedicatedSectionFragment(com.zenrotix.mars_pn_russia_ir.presentation.actions.dedicatedSection.DedicatedSectionFragment dedicatedSectionFragment) {
      com.zenrotix.mars_pn_russia_ir.presentation.actions.dedicatedSection.DedicatedSectionFragment_MembersInjector.injectViewStyleManager(dedicatedSectionFragment, activityCImpl.viewStyleManager());
    }

    @Override
    public void injectDMPFragment(com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.DMPFragment dMPFragment) {
      com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.DMPFragment_MembersInjector.injectViewStyleManager(dMPFragment, activityCImpl.viewStyleManager());
    }

    /**
     * Empty: FacingFragment receives no members here, though FacingViewModel can still be obtained
     * through getHiltInternalFactoryFactory().
     */
    @Override
    public void injectFacingFragment(com.zenrotix.mars_pn_russia_ir.presentation.actions.facing.FacingFragment facingFragment) {
    }

    /**
     * Receives an activity-bound ViewStyleManager, like the other action fragments above and below
     * it.
     */
    @Override
    public void injectHingesFragment(com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges.HingesFragment hingesFragment) {
      com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges.HingesFragment_MembersInjector.injectViewStyleManager(hingesFragment, activityCImpl.viewStyleManager());
    }

    @Override
    public void injectHingesSuperPremiumFragment(com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium.HingesSuperPremiumFragment hingesSuperPremiumFragment) {
      com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium.HingesSuperPremiumFragment_MembersInjector.injectViewStyleManager(hingesSuperPremiumFragment, activityCImpl.viewStyleManager());
    }

    @Override
    public void injectIsaOsaFragment(com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.IsaOsaFragment isaOsaFragment) {
    }

    @Override
    public void injectOsaFragment(com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.OsaFragment osaFragment) {
    }

    /**
     * Gets a ViewStyleManager, not a view model; PlanogramViewModel is reached separately through
     * the view-model map.
     */
    @Override
    public void injectPlanogramFragment(com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.PlanogramFragment planogramFragment) {
      com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.PlanogramFragment_MembersInjector.injectViewStyleManager(planogramFragment, activityCImpl.viewStyleManager());
    }

    @Override
    public void injectPriceMonitoringFragment(com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring.PriceMonitoringFragment priceMonitoringFragment) {
    }

    @Override
    public void injectRepresentationFragment(com.zenrotix.mars_pn_russia_ir.presentation.actions.representation.RepresentationFragment representationFragment) {
      com.zenrotix.mars_pn_russia_ir.presentation.actions.representation.RepresentationFragment_MembersInjector.injectViewStyleManager(representationFragment, activityCImpl.viewStyleManager());
    }

    /**
     * Empty, like most of the screens from here down; only the send-error-recognition fragment
     * below takes an injected member.
     */
    @Override
    public void injectOsaMWCFragment(com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.OsaMWCFragment osaMWCFragment) {
    }

    @Override
    public void injectAdjustmentDetailsFragment(com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.AdjustmentDetailsFragment adjustmentDetailsFragment) {
    }

    @Override
    public void injectCameraFragment(com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragment cameraFragment) {
    }

    @Override
    public void injectDbStateFragment(com.zenrotix.mars_pn_russia_ir.presentation.dbstate.DbStateFragment dbStateFragment) {
    }

    @Override
    public void injectDMPScannerFragment(com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.DMPScannerFragment dMPScannerFragment) {
    }

    @Override
    public void injectGalleryFragment(com.zenrotix.mars_pn_russia_ir.presentation.gallery.GalleryFragment galleryFragment) {
    }

    @Override
    public void injectCropImageFragment(com.zenrotix.mars_pn_russia_ir.presentation.gallery.cropImage.CropImageFragment cropImageFragment) {
    }

    /**
     * No members to inject. LoginViewModel is one of the 33 classes in the activity's view-model
     * key set.
     */
    @Override
    public void injectLoginFragment(com.zenrotix.mars_pn_russia_ir.presentation.login.LoginFragment loginFragment) {
    }

    @Override
    public void injectPreLoaderFragment(com.zenrotix.mars_pn_russia_ir.presentation.preloader.PreLoaderFragment preLoaderFragment) {
    }

    @Override
    public void injectProductDetailsFragment(com.zenrotix.mars_pn_russia_ir.presentation.productDetails.ProductDetailsFragment productDetailsFragment) {
    }

    @Override
    public void injectRepresentationInfoFragment(com.zenrotix.mars_pn_russia_ir.presentation.representation.RepresentationInfoFragment representationInfoFragment) {
    }

    @Override
    public void injectResultFragment(com.zenrotix.mars_pn_russia_ir.presentation.result.ResultFragment resultFragment) {
    }

    @Override
    public void injectGoldenShelfFragment(com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf.GoldenShelfFragment goldenShelfFragment) {
    }

    @Override
    public void injectOsaTSPFragment(com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP.OsaTSPFragment osaTSPFragment) {
    }

    @Override
    public void injectProductAvailabilityFragment(com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.ProductAvailabilityFragment productAvailabilityFragment) {
    }

    @Override
    public void injectPhotoWithBoundingBoxFragment(com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.PhotoWithBoundingBoxFragment photoWithBoundingBoxFragment) {
    }

    @Override
    public void injectSelectReasonAbsenceFragment(com.zenrotix.mars_pn_russia_ir.presentation.selectReasonAbsence.SelectReasonAbsenceFragment selectReasonAbsenceFragment) {
    }

    /**
     * Receives the cached StringHolder: the same object that view-model cases 13, 15, 20, 25, 28
     * and 30 and singleton cases 60 and 87 receive.
     */
    @Override
    public void injectSendErrorRecognitionFragment(com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.SendErrorRecognitionFragment sendErrorRecognitionFragment) {
      com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.SendErrorRecognitionFragment_MembersInjector.injectStringHolder(sendErrorRecognitionFragment, singletonCImpl.stringHolderProvider.get());
    }

    @Override
    public void injectStoreListFragment(com.zenrotix.mars_pn_russia_ir.presentation.storeList.StoreListFragment storeListFragment) {
    }

    @Override
    public void injectSubTaskScreenFragment(com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen.SubTaskScreenFragment subTaskScreenFragment) {
    }

    @Override
    public void injectSyncDataFragment(com.zenrotix.mars_pn_russia_ir.presentation.syncData.SyncDataFragment syncDataFragment) {
    }

    @Override
    public void injectTaskScreenFragment(com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.TaskScreenFragment taskScreenFragment) {
    }

    @Override
    public void injectVisitDetailsFragment(com.zenrotix.mars_pn_russia_ir.presentation.visitDetails.VisitDetailsFragment visitDetailsFragment) {
    }

    @Override
    public void injectVisitsListFragment(com.zenrotix.mars_pn_russia_ir.presentation.visitList.VisitsListFragment visitsListFragment) {
    }

  }

  /**
   * Activity-level component. It keeps the Activity for activity-bound helpers and supplies the
   * view-model key set and factory that Hilt's activity and fragment code use.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    /**
     * Unscoped: every call runs the module again with this component's Activity. Only
     * injectMainActivity uses it here.
     */
    com.zenrotix.mars_pn_russia_ir.common.PermissionHelper permissionHelper() {
      return com.zenrotix.mars_pn_russia_ir.di.PermissionModule_ProvidePermissionHelperFactory.providePermissionHelper(activity);
    }

    /**
     * Also unscoped. Each fragment inject method calls it, so two fragments in one activity
     * receive the results of two separate module calls.
     */
    com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager viewStyleManager() {
      return com.zenrotix.mars_pn_russia_ir.di.FragmentModule_ProvideViewStyleManagerFactory.provideViewStyleManager(activity);
    }

    /**
     * The PermissionHelper is built from this activity. ThemeSettings is the app-wide cached
     * instance, the same object that SingletonCImpl.themeSettings() returns and that view-model
     * cases 5 and 6 receive.
     */
    @Override
    public void injectMainActivity(com.zenrotix.mars_pn_russia_ir.presentation.MainActivity mainActivity) {
      com.zenrotix.mars_pn_russia_ir.presentation.MainActivity_MembersInjector.injectPermissionHelper(mainActivity, permissionHelper());
      com.zenrotix.mars_pn_russia_ir.presentation.MainActivity_MembersInjector.injectThemeSettings(mainActivity, singletonCImpl.themeSettingsProvider.get());
    }

    /**
     * Pairs the allowed view-model classes with a new ViewModelCBuilder. Hilt's default view-model
     * factory uses the keys to decide whether a requested class is one this graph builds, and the
     * builder to make a ViewModelCImpl for each view model it creates.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl));
    }

    /**
     * Rebuilt on every call. LazyClassKeyMap looks entries up by Class.getName(), so each string
     * key must equal the name of its view model class. The 33 passed to newMapBuilder is only a
     * size hint. The 33 entries correspond to the 33 in ViewModelCImpl.getHiltViewModelMap(), so a
     * new view model needs an entry in both maps.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(33)
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection.viewmodels.AdjoinedSectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection.viewmodels.AdjoinedSectionViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.viewmodels.DMPViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.viewmodels.DMPViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.facing.viewmodels.FacingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.actions.facing.viewmodels.FacingViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges.viewmodels.HingesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges.viewmodels.HingesViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium.viewmodels.HingesSuperPremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium.viewmodels.HingesSuperPremiumViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.viewmodels.IsaOsaViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.viewmodels.IsaOsaViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.viewmodels.OsaViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.viewmodels.OsaViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.viewmodel.PlanogramViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.viewmodel.PlanogramViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring.viewmodels.PriceMonitoringViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring.viewmodels.PriceMonitoringViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.representation.viewmodels.RepresentationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.actions.representation.viewmodels.RepresentationViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.viewmodels.OsaMWCViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.viewmodels.OsaMWCViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.viewmodel.AdjustmentDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.viewmodel.AdjustmentDetailsViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragmentViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.viewmodels.DMPScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.viewmodels.DMPScannerViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.login.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.login.LoginViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.preloader.PreLoaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.preloader.PreLoaderViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.productDetails.ProductDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.productDetails.ProductDetailsViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf.viewmodels.GoldenShelfViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf.viewmodels.GoldenShelfViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP.viewmodels.OsaTSPViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP.viewmodels.OsaTSPViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.viewmodels.ProductAvailabilityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.viewmodels.ProductAvailabilityViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.ResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.ResultViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.SubscribeToSocketsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.SubscribeToSocketsViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.viewmodels.PhotoWithBoundingBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.viewmodels.PhotoWithBoundingBoxViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.resultScenesList.viewmodels.ResultScenesListViewModel_HiltModules.KeyModule.provide(), true)
          .put(com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate.DbStateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate.DbStateViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.selectReasonAbsence.viewmodels.SelectReasonAbsenceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.selectReasonAbsence.viewmodels.SelectReasonAbsenceViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.SendErrorRecognitionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.SendErrorRecognitionViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.storeList.StoreListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.storeList.StoreListViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen.viewmodels.SubTaskScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen.viewmodels.SubTaskScreenViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.syncData.SyncDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.syncData.SyncDataViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels.TaskScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels.TaskScreenViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.visitDetails.VisitDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.visitDetails.VisitDetailsViewModel_HiltModules.KeyModule.provide())
          .put(com.zenrotix.mars_pn_russia_ir.presentation.visitList.viewmodels.VisitListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.zenrotix.mars_pn_russia_ir.presentation.visitList.viewmodels.VisitListViewModel_HiltModules.KeyModule.provide())
          .build());
    }

    /**
     * A separate builder from the one inside getHiltInternalFactoryFactory(); both wrap the same
     * singleton component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl);
    }

    /**
     * Passes this as the activity parent, which is how FragmentCImpl reaches viewStyleManager()
     * and the activity's view-model factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, this);
    }

    /**
     * New view component builder per call; it needs no parent references because ViewCImpl holds
     * none.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }
  }

  /**
   * One instance per view model being created. It holds that view model's SavedStateHandle and the
   * singleton component, and resolves a class to its provider through getHiltViewModelMap().
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Shared by every SwitchingProvider made from this component, so a view model and its handle
     * always come from the same builder call.
     */
    private final SavedStateHandle savedStateHandle;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, SavedStateHandle savedStateHandle) {
      this.singletonCImpl = singletonCImpl;
      this.savedStateHandle = savedStateHandle;
    }

    /**
     * Maps each view-model class name to a SwitchingProvider tagged with an id. The id, not the
     * position in the map, picks the case in SwitchingProvider.get(): ResultScenesListViewModel
     * sits mid-list but carries id 32, which get() resolves to ResultScenesListViewModel_Factory.
     * The raw casts only let the typed providers fit the map's value type. Building the map
     * creates no view model.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(33)
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection.viewmodels.AdjoinedSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 0))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.viewmodels.DMPViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 1))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.facing.viewmodels.FacingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 2))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges.viewmodels.HingesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 3))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium.viewmodels.HingesSuperPremiumViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 4))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.viewmodels.IsaOsaViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 5))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.viewmodels.OsaViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 6))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.viewmodel.PlanogramViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 7))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring.viewmodels.PriceMonitoringViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 8))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actions.representation.viewmodels.RepresentationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 9))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.viewmodels.OsaMWCViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 10))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.viewmodel.AdjustmentDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 11))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 12))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.viewmodels.DMPScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 13))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.login.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 14))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.preloader.PreLoaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 15))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.productDetails.ProductDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 16))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf.viewmodels.GoldenShelfViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 17))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP.viewmodels.OsaTSPViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 18))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.viewmodels.ProductAvailabilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 19))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.ResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 20))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.SubscribeToSocketsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 21))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.viewmodels.PhotoWithBoundingBoxViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 22))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.resultScenesList.viewmodels.ResultScenesListViewModel_HiltModules.KeyModule.provide(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 32))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate.DbStateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 23))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.selectReasonAbsence.viewmodels.SelectReasonAbsenceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 24))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.SendErrorRecognitionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 25))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.storeList.StoreListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 26))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen.viewmodels.SubTaskScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 27))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.syncData.SyncDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 28))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels.TaskScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 29))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.visitDetails.VisitDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 30))
          .put(com.zenrotix.mars_pn_russia_ir.presentation.visitList.viewmodels.VisitListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider) new SwitchingProvider<ViewModel>(this, 31))
          .build());
    }

    /**
     * Empty: no view model here uses assisted injection, so Hilt finds every one through
     * getHiltViewModelMap().
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * One class instead of 33 separate factories: id selects the constructor call, and the
     * ViewModelCImpl it points to supplies the singleton component and the SavedStateHandle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Must be one of the cases 0 through 32. Any other value compiles and only throws
       * AssertionError when get() is called.
       */
      private final int id;

      SwitchingProvider(ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call constructs a new view model; nothing is cached at this level. Singleton
       * arguments come from the shared DoubleCheck providers, so two view models asking for
       * resultRepositoryProvider receive the same ResultRepository. Arguments are positional and
       * must follow each *_Factory.newInstance parameter order. Swapping two arguments of the same
       * type, such as the two CoroutineDispatchers in case 30, would still compile.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Both values are read when get() runs, so every view model built from this component
        // shares one SavedStateHandle and one singleton graph.
        SingletonCImpl singletonCImpl = viewModelCImpl.singletonCImpl;
        SavedStateHandle savedStateHandle = viewModelCImpl.savedStateHandle;
        switch (id) {
          // The first get() of resultRepositoryProvider builds ResultRepository together with its
          // fifteen dependencies, including ServerApi and ReceiveVisitListRepository. Later cases
          // reuse that cached instance.
          case 0: return (T) com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection.viewmodels.AdjoinedSectionViewModel_Factory.newInstance(singletonCImpl.resultRepositoryProvider.get());
          // DMPViewModel takes no constructor arguments, so this case touches no singleton.
          case 1: return (T) com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.viewmodels.DMPViewModel_Factory.newInstance();
          // Receives the visits-list VisitRepository from domain.visitsListRepository, not the one
          // from domain.visitRepository. The two types share a simple name and are told apart here
          // only by their provider field names.
          case 2: return (T) com.zenrotix.mars_pn_russia_ir.presentation.actions.facing.viewmodels.FacingViewModel_Factory.newInstance(singletonCImpl.resultRepositoryProvider.get(), singletonCImpl.productRepositoryProvider.get(), singletonCImpl.visitsListRepositoryVisitRepositoryProvider.get(), savedStateHandle);
          case 3: return (T) com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges.viewmodels.HingesViewModel_Factory.newInstance(singletonCImpl.resultRepositoryProvider.get());
          case 4: return (T) com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium.viewmodels.HingesSuperPremiumViewModel_Factory.newInstance(singletonCImpl.resultRepositoryProvider.get());
          // IsaOsaViewModel takes the SavedStateHandle first, whereas FacingViewModel takes it
          // last; each case follows its own factory's parameter order.
          case 5: return (T) com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.viewmodels.IsaOsaViewModel_Factory.newInstance(savedStateHandle, singletonCImpl.resultRepositoryProvider.get(), singletonCImpl.feedbackReasonProductPNRepositoryProvider.get(), singletonCImpl.productRepositoryProvider.get(), singletonCImpl.themeSettingsProvider.get(), singletonCImpl.ioDispatcherProvider.get());
          // Ten arguments. On first use this can build whole chains:
          // getAvailableProductUseCaseProvider alone (case 99) pulls in ResourceHolder,
          // CheckedProductsDao, the PN feedback-reason repository, ProductRepository and the
          // visits-list VisitRepository.
          case 6: return (T) com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.viewmodels.OsaViewModel_Factory.newInstance(savedStateHandle, singletonCImpl.getAvailableProductUseCaseProvider.get(), singletonCImpl.getActionObjectUseCaseProvider.get(), singletonCImpl.getVCodeUseCaseProvider.get(), singletonCImpl.updateFlagResultUseCaseProvider.get(), singletonCImpl.productRepositoryProvider.get(), singletonCImpl.visitsListRepositoryVisitRepositoryProvider.get(), singletonCImpl.feedbackReasonProductPNRepositoryProvider.get(), singletonCImpl.themeSettingsProvider.get(), singletonCImpl.osaUiMapperProvider.get());
          // getVCodeUseCaseProvider (case 102) is built from the domain.visitRepository
          // VisitRepository, which case 114 builds from VisitDao and therefore from the shared Db.
          case 7: return (T) com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.viewmodel.PlanogramViewModel_Factory.newInstance(singletonCImpl.getVCodeUseCaseProvider.get(), savedStateHandle);
          case 8: return (T) com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring.viewmodels.PriceMonitoringViewModel_Factory.newInstance(singletonCImpl.priceMonitoringRepositoryProvider.get());
          case 9: return (T) com.zenrotix.mars_pn_russia_ir.presentation.actions.representation.viewmodels.RepresentationViewModel_Factory.newInstance(singletonCImpl.resultRepositoryProvider.get());
          // Uses the MWC feedback-reason repository (case 44), whereas the plain OSA view model
          // above takes the PN one (case 45).
          case 10: return (T) com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.viewmodels.OsaMWCViewModel_Factory.newInstance(savedStateHandle, singletonCImpl.getOsaMWCObjectUseCaseProvider.get(), singletonCImpl.productRepositoryProvider.get(), singletonCImpl.feedbackReasonProductMWCRepositoryProvider.get(), singletonCImpl.getVCodeUseCaseProvider.get());
          case 11: return (T) com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.viewmodel.AdjustmentDetailsViewModel_Factory.newInstance(singletonCImpl.adjustmentRepositoryProvider.get(), singletonCImpl.productRepositoryProvider.get(), singletonCImpl.visitsListRepositoryVisitRepositoryProvider.get(), singletonCImpl.qRCodeDMPRepositoryProvider.get(), singletonCImpl.workManagerRepositoryProvider.get(), singletonCImpl.getProductDMPUseCaseProvider.get(), singletonCImpl.generateBarcodeUseCaseProvider.get());
          // ProvideApplicationFactory hands over the Application object itself. Cases 23 and 26
          // instead use ProvideContextFactory and receive it typed as a plain Context.
          case 12: return (T) com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragmentViewModel_Factory.newInstance(singletonCImpl.cameraRepositoryProvider.get(), singletonCImpl.dateRepositoryProvider.get(), singletonCImpl.loggerRepositoryProvider.get(), singletonCImpl.workManagerRepositoryProvider.get(), singletonCImpl.getProductDMPUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
          // Takes the domain.visitRepository VisitRepository through
          // visitRepositoryVisitRepositoryProvider, unlike cases 2, 6, 11 and 16, which take the
          // visits-list one.
          case 13: return (T) com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.viewmodels.DMPScannerViewModel_Factory.newInstance(singletonCImpl.dMPScannerRepositoryProvider.get(), singletonCImpl.stringHolderProvider.get(), singletonCImpl.productDMPRepositoryProvider.get(), singletonCImpl.workManagerRepositoryProvider.get(), singletonCImpl.visitRepositoryVisitRepositoryProvider.get(), savedStateHandle);
          case 14: return (T) com.zenrotix.mars_pn_russia_ir.presentation.login.LoginViewModel_Factory.newInstance(singletonCImpl.loginRepositoryProvider.get(), singletonCImpl.loggerRepositoryProvider.get());
          // Seventeen arguments. The CoroutineScope is the application scope from case 121, itself
          // built on the IO dispatcher. MtUserSessionManager (case 83) brings in the Db,
          // SessionSettings and WorkManagerRepository on first use.
          case 15: return (T) com.zenrotix.mars_pn_russia_ir.presentation.preloader.PreLoaderViewModel_Factory.newInstance(singletonCImpl.loginRepositoryProvider.get(), singletonCImpl.preLoaderRepositoryProvider.get(), singletonCImpl.tokenMTRepositoryProvider.get(), singletonCImpl.receiveVisitListRepositoryProvider.get(), singletonCImpl.createVisitRepositoryProvider.get(), singletonCImpl.dateRepositoryProvider.get(), singletonCImpl.stringHolderProvider.get(), singletonCImpl.getStoreListByStoreListIdUseCaseProvider.get(), singletonCImpl.getTokensUseCaseProvider.get(), singletonCImpl.clearSentEventsUseCaseProvider.get(), singletonCImpl.storeRepositoryProvider.get(), singletonCImpl.sceneTemplateDaoProvider.get(), singletonCImpl.loggerRepositoryProvider.get(), singletonCImpl.mtUserSessionManagerProvider.get(), singletonCImpl.ioDispatcherProvider.get(), singletonCImpl.coroutineScopeProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
          case 16: return (T) com.zenrotix.mars_pn_russia_ir.presentation.productDetails.ProductDetailsViewModel_Factory.newInstance(singletonCImpl.productRepositoryProvider.get(), singletonCImpl.visitsListRepositoryVisitRepositoryProvider.get(), singletonCImpl.generateBarcodeUseCaseProvider.get(), savedStateHandle);
          case 17: return (T) com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf.viewmodels.GoldenShelfViewModel_Factory.newInstance(singletonCImpl.goldenShelfRepositoryProvider.get());
          case 18: return (T) com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP.viewmodels.OsaTSPViewModel_Factory.newInstance(singletonCImpl.resultRepositoryProvider.get(), singletonCImpl.feedbackReasonProductPNRepositoryProvider.get(), singletonCImpl.availableProductRepositoryProvider.get());
          case 19: return (T) com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.viewmodels.ProductAvailabilityViewModel_Factory.newInstance(singletonCImpl.productRepositoryProvider.get(), savedStateHandle);
          // Eleven arguments, with the SavedStateHandle tenth and the IO dispatcher last.
          // NetworkSpeed is the cached instance from case 5.
          case 20: return (T) com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.ResultViewModel_Factory.newInstance(singletonCImpl.resultRepositoryProvider.get(), singletonCImpl.sortScenesRepositoryProvider.get(), singletonCImpl.dateRepositoryProvider.get(), singletonCImpl.loggerRepositoryProvider.get(), singletonCImpl.stringHolderProvider.get(), singletonCImpl.checkIsaOsaReasonsFilledUseCaseProvider.get(), singletonCImpl.networkSpeedProvider.get(), singletonCImpl.workManagerRepositoryProvider.get(), singletonCImpl.sendEventStepUseCaseProvider.get(), savedStateHandle, singletonCImpl.ioDispatcherProvider.get());
          // WebSocketRepository (case 118) wraps the cached domain.webSocket.Provider. The
          // visits-list VisitRepository and PhotoEventsWorkers receive that same object.
          case 21: return (T) com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.SubscribeToSocketsViewModel_Factory.newInstance(singletonCImpl.webSocketRepositoryProvider.get(), singletonCImpl.resultRepositoryProvider.get(), singletonCImpl.loggerRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.ioDispatcherProvider.get());
          case 22: return (T) com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.viewmodels.PhotoWithBoundingBoxViewModel_Factory.newInstance(singletonCImpl.resultRecognitionRepositoryProvider.get(), singletonCImpl.getBBoxesForPhotoUseCaseProvider.get(), savedStateHandle, singletonCImpl.productRepositoryProvider.get(), singletonCImpl.productMappingRepositoryProvider.get(), singletonCImpl.ioDispatcherProvider.get());
          // Takes four DAOs directly instead of repositories, plus UnsentPhotoSender (case 65),
          // which in turn holds the cached ResultRepository. The scope argument comes before the
          // IO dispatcher.
          case 23: return (T) com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate.DbStateViewModel_Factory.newInstance(singletonCImpl.visitDaoProvider.get(), singletonCImpl.sceneDaoProvider.get(), singletonCImpl.photoDaoProvider.get(), singletonCImpl.tokenDaoProvider.get(), singletonCImpl.sessionSettingsProvider.get(), singletonCImpl.loggerRepositoryProvider.get(), singletonCImpl.workManagerRepositoryProvider.get(), singletonCImpl.unsentPhotoSenderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.coroutineScopeProvider.get(), singletonCImpl.ioDispatcherProvider.get());
          case 24: return (T) com.zenrotix.mars_pn_russia_ir.presentation.selectReasonAbsence.viewmodels.SelectReasonAbsenceViewModel_Factory.newInstance(singletonCImpl.productDMPRepositoryProvider.get(), singletonCImpl.photoRepositoryProvider.get(), singletonCImpl.getProductDMPUseCaseProvider.get(), singletonCImpl.feedbackDMPReasonRepositoryProvider.get(), singletonCImpl.workManagerRepositoryProvider.get(), savedStateHandle);
          case 25: return (T) com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.SendErrorRecognitionViewModel_Factory.newInstance(singletonCImpl.sendErrorRecognitionRepositoryProvider.get(), singletonCImpl.stringHolderProvider.get(), singletonCImpl.ioDispatcherProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
          // The application Context is the first argument and the SavedStateHandle the second; the
          // remaining ten are singletons ending with the IO dispatcher.
          case 26: return (T) com.zenrotix.mars_pn_russia_ir.presentation.storeList.StoreListViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), savedStateHandle, singletonCImpl.storeListRepositoryProvider.get(), singletonCImpl.dateRepositoryProvider.get(), singletonCImpl.getStoreListUseCaseProvider.get(), singletonCImpl.sharedPreferencesHelperProvider.get(), singletonCImpl.productMappingRepositoryProvider.get(), singletonCImpl.productDMPRepositoryProvider.get(), singletonCImpl.productMWCRepositoryProvider.get(), singletonCImpl.dMPAddressProgramRepositoryProvider.get(), singletonCImpl.loggerRepositoryProvider.get(), singletonCImpl.ioDispatcherProvider.get());
          case 27: return (T) com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen.viewmodels.SubTaskScreenViewModel_Factory.newInstance(singletonCImpl.subTaskScreenRepositoryProvider.get(), singletonCImpl.workManagerRepositoryProvider.get());
          // Fifteen arguments; the SavedStateHandle sits twelfth, between StringHolder and
          // LoggerRepository.
          case 28: return (T) com.zenrotix.mars_pn_russia_ir.presentation.syncData.SyncDataViewModel_Factory.newInstance(singletonCImpl.syncDataRepositoryProvider.get(), singletonCImpl.workManagerRepositoryProvider.get(), singletonCImpl.receiveVisitListRepositoryProvider.get(), singletonCImpl.dateRepositoryProvider.get(), singletonCImpl.permissionUseCaseProvider.get(), singletonCImpl.getStoreListByStoreListIdUseCaseProvider.get(), singletonCImpl.productMappingRepositoryProvider.get(), singletonCImpl.productDMPRepositoryProvider.get(), singletonCImpl.dMPAddressProgramRepositoryProvider.get(), singletonCImpl.getTokensUseCaseProvider.get(), singletonCImpl.stringHolderProvider.get(), savedStateHandle, singletonCImpl.loggerRepositoryProvider.get(), singletonCImpl.ioDispatcherProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
          // Receives both CreateCloneSceneUseCase and SceneDomainService. Because case 93 builds
          // the use case around the cached SceneDomainService, both references point to one
          // service object.
          case 29: return (T) com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels.TaskScreenViewModel_Factory.newInstance(singletonCImpl.taskScreenRepositoryProvider.get(), singletonCImpl.loggerRepositoryProvider.get(), singletonCImpl.workManagerRepositoryProvider.get(), singletonCImpl.createCloneSceneUseCaseProvider.get(), singletonCImpl.sceneRepositoryProvider.get(), singletonCImpl.sceneDomainServiceProvider.get(), singletonCImpl.checkPhotosCountMatchUseCaseProvider.get(), singletonCImpl.getProductDMPUseCaseProvider.get(), singletonCImpl.feedbackDMPReasonRepositoryProvider.get(), singletonCImpl.sendEventStepUseCaseProvider.get(), singletonCImpl.qRCodeDMPRepositoryProvider.get(), singletonCImpl.ioDispatcherProvider.get());
          // The IO dispatcher comes before the default dispatcher. Both are CoroutineDispatcher,
          // so only this order keeps them apart.
          case 30: return (T) com.zenrotix.mars_pn_russia_ir.presentation.visitDetails.VisitDetailsViewModel_Factory.newInstance(singletonCImpl.visitDetailsRepositoryProvider.get(), singletonCImpl.getUniquePhotoCountUseCaseProvider.get(), singletonCImpl.checkIsaOsaReasonsFilledUseCaseProvider.get(), singletonCImpl.stringHolderProvider.get(), singletonCImpl.actionCardsInteractorProvider.get(), singletonCImpl.sortScenesRepositoryProvider.get(), singletonCImpl.loggerRepositoryProvider.get(), singletonCImpl.ioDispatcherProvider.get(), singletonCImpl.defaultDispatcherProvider.get());
          case 31: return (T) com.zenrotix.mars_pn_russia_ir.presentation.visitList.viewmodels.VisitListViewModel_Factory.newInstance(singletonCImpl.visitsListRepositoryVisitRepositoryProvider.get(), singletonCImpl.createVisitRepositoryProvider.get(), singletonCImpl.dateRepositoryProvider.get(), singletonCImpl.loggerRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
          // The last id, although its map entry sits between ids 22 and 23.
          case 32: return (T) com.zenrotix.mars_pn_russia_ir.presentation.resultScenesList.viewmodels.ResultScenesListViewModel_Factory.newInstance(singletonCImpl.resultScenesListRepositoryProvider.get(), singletonCImpl.sortScenesRepositoryProvider.get());
          // Reached only when an id in getHiltViewModelMap() has no case here; the exception
          // carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for Hilt's retained scope. It hands out activity builders over itself and owns one
   * ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck makes getActivityRetainedLifecycle() return the same lifecycle object for as
     * long as this component lives. A new retained component gets a new one.
     */
    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider =
        DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each activity builder gets this retained component and the singleton, so activities under
     * one retained scope share its lifecycle object.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle; later calls return the cached one.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * Application-wide component. It owns one cached provider per singleton type (145 fields, ids 0
   * to 144), the worker factory map, the action-card spec map and the app-level injection and
   * entry-point methods.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * The source of the application Context and Application for every case that needs one. Cases
     * read it directly instead of through a provider.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to each SwitchingProvider, so cases reach sibling providers through
     * one field whether they run inside or outside this class.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Same type as ioDispatcherProvider below. Only the field name tells the two apart, so passing
     * one where the other is meant still compiles.
     */
    private Provider<kotlinx.coroutines.CoroutineDispatcher> defaultDispatcherProvider;

    private Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;

    private Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> chuckerInterceptorProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.common.ResourceHolder> resourceHolderProvider;

    /**
     * One cached StringHolder serves view models, fragments and use cases alike; see
     * injectSendErrorRecognitionFragment for the full list of readers.
     */
    private Provider<com.zenrotix.mars_pn_russia_ir.common.StringHolder> stringHolderProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.common.network.NetworkSpeed> networkSpeedProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode> sharedPreferenceNightModeProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferencesHelper> sharedPreferencesHelperProvider;

    /**
     * SessionSettings is read by DbStateViewModel (case 23) and MtUserSessionManager (case 83).
     */
    private Provider<com.zenrotix.mars_pn_russia_ir.data.datastore.SessionSettings> sessionSettingsProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.datastore.ThemeSettings> themeSettingsProvider;

    /**
     * Every DAO provider reads this one cached Db, so all DAOs come from a single database
     * instance. MtUserSessionManager also receives the Db itself.
     */
    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.Db> dbProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.ActionDao> actionDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.ActionObjectDao> actionObjectDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao> availableProductDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao> boundingBoxDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.CheckedProductsDao> checkedProductsDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao> photoDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductDao> productDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductsExistScenesDao> productsExistScenesDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductsScenesMissingDao> productsScenesMissingDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao> sceneDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.SendErrorDao> sendErrorDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao> storeDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.TokenDao> tokenDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.TokensDao> tokensDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao> visitDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.local.EventLocalDataSource> eventLocalDataSourceProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.mapper.SceneMapper> sceneMapperProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.mapper.SceneTemplateMapper> sceneTemplateMapperProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.mapper.StoreMapper> storeMapperProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.mapper.SubSceneMapper> subSceneMapperProvider;

    /**
     * Typed as ServerApi, yet case 31 builds it through NetworkModule.providesRetrofit with the
     * shared OkHttpClient. Remote data sources, many repositories and most workers share this one
     * instance.
     */
    private Provider<com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi> serverApiProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.remote.source.EventRemoteDataSource> eventRemoteDataSourceProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.remote.source.ProductMWCRemoteDataSource> productMWCRemoteDataSourceProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.remote.source.ProductMappingRemoteDataSource> productMappingRemoteDataSourceProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.remote.source.StoreRemoteDataSource> storeRemoteDataSourceProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP.DMPAddressProgramRemoteDataSource> dMPAddressProgramRemoteDataSourceProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP.ProductDMPRemoteDataSource> productDMPRemoteDataSourceProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.remote.source.qrCode.QRCodeDMPRemoteDataSource> qRCodeDMPRemoteDataSourceProvider;

    /**
     * FeedbacksRepositoryImpl (case 39) and the FeedbacksRepository binding (case 58) are built
     * from the same two arguments but cached separately, so they are two objects.
     * SendFeedbackUseCase uses the latter.
     */
    private Provider<com.zenrotix.mars_pn_russia_ir.data.repository.FeedbacksRepositoryImpl> feedbacksRepositoryImplProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.repository.PermissionManagerRepository> permissionManagerRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.repository.availableProductRepository.AvailableProductRepository> availableProductRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.repository.dmpAddressProgram.DMPAddressProgramRepository> dMPAddressProgramRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.repository.feedbackDMPReasonRepository.FeedbackDMPReasonRepository> feedbackDMPReasonRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductMWCRepository.FeedbackReasonProductMWCRepository> feedbackReasonProductMWCRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository> feedbackReasonProductPNRepositoryProvider;

    /**
     * ProductDMPRepository (case 46) and ProductDMPRepositoryImpl (case 47) are cached separately.
     * The module builds the first from the remote source and DAO, while the Impl case also takes
     * the IO dispatcher. The MWC, mapping, QR-code and store repositories below are split the same
     * way.
     */
    private Provider<com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepository> productDMPRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepositoryImpl> productDMPRepositoryImplProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.repository.productMWCRepository.ProductMWCRepository> productMWCRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.repository.productMWCRepository.ProductMWCRepositoryImpl> productMWCRepositoryImplProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.repository.productMapping.ProductMappingRepository> productMappingRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.repository.productMapping.ProductMappingRepositoryImpl> productMappingRepositoryImplProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository> productRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository.QRCodeDMPRepository> qRCodeDMPRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository.QRCodeDMPRepositoryImpl> qRCodeDMPRepositoryImplProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository.StoreRepository> storeRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository.StoreRepositoryImpl> storeRepositoryImplProvider;

    /**
     * Built by RepositoryModule from WorkManagerRepository, EventLocalDataSource, VisitDao, the
     * logger and the IO dispatcher. ClearSentEventsUseCase and SendEventStepUseCase share this
     * instance.
     */
    private Provider<com.zenrotix.mars_pn_russia_ir.domain.EventRepository> eventRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.FeedbacksRepository> feedbacksRepositoryProvider;

    /**
     * Built on BuildActionCardUiUseCase, which is the only reader of specMap().
     */
    private Provider<com.zenrotix.mars_pn_russia_ir.domain.actionCard.ActionCardsInteractor> actionCardsInteractorProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.actionCard.BuildActionCardUiUseCase> buildActionCardUiUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.adjustmentRepository.AdjustmentRepository> adjustmentRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.cameraRepository.CameraRepository> cameraRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.checkBadVisitsRepository.CheckBadVisitRepository> checkBadVisitRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository> dateRepositoryProvider;

    /**
     * Holds ResultRepository and UploadPhotoRepository among its nine dependencies, so requesting
     * it first builds both of those chains.
     */
    private Provider<com.zenrotix.mars_pn_russia_ir.domain.dbstate.UnsentPhotoSender> unsentPhotoSenderProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.dmpScannerRepository.DMPScannerRepository> dMPScannerRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.getProductsRepository.GetProductsFromServerRepository> getProductsFromServerRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.getVersionObjectRepository.GetVersionObjectRepository> getVersionObjectRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.goldenShelfRepository.GoldenShelfRepository> goldenShelfRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository> loggerRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.loginRepository.LoginRepository> loginRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.photoRepository.PhotoRepository> photoRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.preloaderRepository.PreLoaderRepository> preLoaderRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.priceMonitoringRepository.PriceMonitoringRepository> priceMonitoringRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.receiveVisitListRepository.ReceiveVisitListRepository> receiveVisitListRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.resultRecognition.GetBBoxesForPhotoUseCase> getBBoxesForPhotoUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.resultRecognition.ResultRecognitionRepository> resultRecognitionRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository> resultRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.resultScenesListRepository.ResultScenesListRepository> resultScenesListRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.sceneRepository.SceneRepository> sceneRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.sceneTemplateRepository.SceneTemplateRepository> sceneTemplateRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.sendErrorRecognitionRepository.SendErrorRecognitionRepository> sendErrorRecognitionRepositoryProvider;

    /**
     * Receives the Db directly along with DAOs and WorkManagerRepository; only PreLoaderViewModel
     * (case 15) takes it.
     */
    private Provider<com.zenrotix.mars_pn_russia_ir.domain.session.MtUserSessionManager> mtUserSessionManagerProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.sortScenesRepository.SortScenesRepository> sortScenesRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.storeListRepository.StoreListRepository> storeListRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.subTaskScreenRepository.SubTaskScreenRepository> subTaskScreenRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.syncDataRepository.GetTokensUseCase> getTokensUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.syncDataRepository.SyncDataRepository> syncDataRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.TaskScreenRepository> taskScreenRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services.SceneCloneService> sceneCloneServiceProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services.SceneDomainService> sceneDomainServiceProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services.SceneSyncService> sceneSyncServiceProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.usecases.CreateCloneSceneUseCase> createCloneSceneUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.tokenMTRepository.TokenMTRepository> tokenMTRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.uploadPhotoRepository.UploadPhotoRepository> uploadPhotoRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.usecases.CheckPhotosCountMatchUseCase> checkPhotosCountMatchUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.usecases.GenerateBarcodeUseCase> generateBarcodeUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.usecases.GetActionObjectUseCase> getActionObjectUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.usecases.GetAvailableProductUseCase> getAvailableProductUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.usecases.GetProductDMPUseCase> getProductDMPUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.usecases.GetVCodeUseCase> getVCodeUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.usecases.PermissionUseCase> permissionUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.usecases.SendFeedbackUseCase> sendFeedbackUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.usecases.UpdateFlagResultUseCase> updateFlagResultUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase> waitForVCodeUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.usecases.isaOsa.CheckIsaOsaReasonsFilledUseCase> checkIsaOsaReasonsFilledUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.usecases.osaMWC.GetOsaMWCObjectUseCase> getOsaMWCObjectUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent.ClearSentEventsUseCase> clearSentEventsUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent.SendEventStepUseCase> sendEventStepUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.usecases.store.GetStoreListByStoreListIdUseCase> getStoreListByStoreListIdUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.usecases.store.GetStoreListUseCase> getStoreListUseCaseProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.visitDetailsRepository.VisitDetailsRepository> visitDetailsRepositoryProvider;

    /**
     * Both fields hold a type named VisitRepository: this one from domain.visitRepository (case
     * 114, built only from VisitDao) and visitsListRepositoryVisitRepositoryProvider from
     * domain.visitsListRepository (case 116, thirteen dependencies). Mixing them up would not
     * compile, but the names are easy to confuse.
     */
    private Provider<com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository> visitRepositoryVisitRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.CreateVisitRepository> createVisitRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository> visitsListRepositoryVisitRepositoryProvider;

    /**
     * Holds domain.webSocket.Provider, a project type unrelated to the dagger Provider wrapping
     * it; the full qualification keeps the two names apart.
     */
    private Provider<com.zenrotix.mars_pn_russia_ir.domain.webSocket.Provider> providerProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.webSocket.WebSocketRepository> webSocketRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository> workManagerRepositoryProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.OsaUiMapper> osaUiMapperProvider;

    /**
     * The application-wide CoroutineScope built in case 121 on the IO dispatcher;
     * PreLoaderViewModel and DbStateViewModel both receive it.
     */
    private Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;

    /**
     * Built from the logging interceptor, the Chucker interceptor and the logger; ServerApi is its
     * only reader here.
     */
    private Provider<okhttp3.OkHttpClient> okHttpClientProvider;

    private Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    /**
     * The DAO fields from here on are built by calling DataBaseModule.INSTANCE directly (cases 124
     * to 144). They read the same cached Db as the DAOs above.
     */
    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.AdditionalDao> additionalDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.AverageWidthDao> averageWidthDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.EventNotificationDao> eventNotificationDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.FeedbacksListDao> feedbacksListDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.OsaObjectDao> osaObjectDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.PriceDao> priceDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMWCDao> productMWCDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMWCMissingDao> productMWCMissingDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao> productMappingDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.RecognitionErrorsListDao> recognitionErrorsListDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao> sceneTemplateDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao> scenesListDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.SubSceneDao> subSceneDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.VersionObjectsDao> versionObjectsDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackDMPReasonDao> feedbackDMPReasonDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackReasonProductMWCDao> feedbackReasonProductMWCDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackReasonProductPNDao> feedbackReasonProductPNDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP.DMPAddressProgramDao> dMPAddressProgramDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP.ProductDMPDao> productDMPDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeAssortmentDao> qRCodeAssortmentDaoProvider;

    private Provider<com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeDMPDao> qRCodeDMPDaoProvider;

    /**
     * The module is stored first. initialize() only creates lazy wrappers, so no binding is built
     * until something calls get() after construction has finished.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize();
    }

    /**
     * Assigns every provider field before any can be used. SwitchingProvider.get() reads sibling
     * fields only when called, so a case may depend on a field assigned later here: case 26 reads
     * eventNotificationDaoProvider, which gets id 126 near the end. Calling get() inside this
     * method could reach a field that is still null and throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Ids rise with assignment order from 0 to 144, one per field. Each id must equal the switch
      // case that builds the field's type; the order fixes only the numbering, not the order in
      // which objects are created.
      this.defaultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<kotlinx.coroutines.CoroutineDispatcher>(singletonCImpl, 0));
      this.ioDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<kotlinx.coroutines.CoroutineDispatcher>(singletonCImpl, 1));
      this.chuckerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<com.chuckerteam.chucker.api.ChuckerInterceptor>(singletonCImpl, 2));
      this.resourceHolderProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.common.ResourceHolder>(singletonCImpl, 3));
      this.stringHolderProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.common.StringHolder>(singletonCImpl, 4));
      this.networkSpeedProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.common.network.NetworkSpeed>(singletonCImpl, 5));
      this.sharedPreferenceNightModeProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode>(singletonCImpl, 6));
      this.sharedPreferencesHelperProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferencesHelper>(singletonCImpl, 7));
      this.sessionSettingsProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.datastore.SessionSettings>(singletonCImpl, 8));
      this.themeSettingsProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.datastore.ThemeSettings>(singletonCImpl, 9));
      // Id 10 is the database; every DAO case below depends on it.
      this.dbProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.Db>(singletonCImpl, 10));
      this.actionDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.ActionDao>(singletonCImpl, 11));
      this.actionObjectDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.ActionObjectDao>(singletonCImpl, 12));
      this.availableProductDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao>(singletonCImpl, 13));
      this.boundingBoxDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao>(singletonCImpl, 14));
      this.checkedProductsDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.CheckedProductsDao>(singletonCImpl, 15));
      this.photoDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao>(singletonCImpl, 16));
      this.productDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductDao>(singletonCImpl, 17));
      this.productsExistScenesDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductsExistScenesDao>(singletonCImpl, 18));
      this.productsScenesMissingDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductsScenesMissingDao>(singletonCImpl, 19));
      this.sceneDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao>(singletonCImpl, 20));
      this.sendErrorDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.SendErrorDao>(singletonCImpl, 21));
      this.storeDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao>(singletonCImpl, 22));
      this.tokenDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.TokenDao>(singletonCImpl, 23));
      this.tokensDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.TokensDao>(singletonCImpl, 24));
      this.visitDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao>(singletonCImpl, 25));
      this.eventLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.local.EventLocalDataSource>(singletonCImpl, 26));
      this.sceneMapperProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.mapper.SceneMapper>(singletonCImpl, 27));
      this.sceneTemplateMapperProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.mapper.SceneTemplateMapper>(singletonCImpl, 28));
      this.storeMapperProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.mapper.StoreMapper>(singletonCImpl, 29));
      this.subSceneMapperProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.mapper.SubSceneMapper>(singletonCImpl, 30));
      // Id 31 builds ServerApi through NetworkModule.providesRetrofit; see case 31 for the chain
      // it pulls in.
      this.serverApiProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi>(singletonCImpl, 31));
      this.eventRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.remote.source.EventRemoteDataSource>(singletonCImpl, 32));
      this.productMWCRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.remote.source.ProductMWCRemoteDataSource>(singletonCImpl, 33));
      this.productMappingRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.remote.source.ProductMappingRemoteDataSource>(singletonCImpl, 34));
      this.storeRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.remote.source.StoreRemoteDataSource>(singletonCImpl, 35));
      this.dMPAddressProgramRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP.DMPAddressProgramRemoteDataSource>(singletonCImpl, 36));
      this.productDMPRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP.ProductDMPRemoteDataSource>(singletonCImpl, 37));
      this.qRCodeDMPRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.remote.source.qrCode.QRCodeDMPRemoteDataSource>(singletonCImpl, 38));
      this.feedbacksRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.repository.FeedbacksRepositoryImpl>(singletonCImpl, 39));
      this.permissionManagerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.repository.PermissionManagerRepository>(singletonCImpl, 40));
      this.availableProductRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.repository.availableProductRepository.AvailableProductRepository>(singletonCImpl, 41));
      this.dMPAddressProgramRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.repository.dmpAddressProgram.DMPAddressProgramRepository>(singletonCImpl, 42));
      this.feedbackDMPReasonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.repository.feedbackDMPReasonRepository.FeedbackDMPReasonRepository>(singletonCImpl, 43));
      this.feedbackReasonProductMWCRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductMWCRepository.FeedbackReasonProductMWCRepository>(singletonCImpl, 44));
      this.feedbackReasonProductPNRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository>(singletonCImpl, 45));
      this.productDMPRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepository>(singletonCImpl, 46));
      this.productDMPRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepositoryImpl>(singletonCImpl, 47));
      this.productMWCRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.repository.productMWCRepository.ProductMWCRepository>(singletonCImpl, 48));
      this.productMWCRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.repository.productMWCRepository.ProductMWCRepositoryImpl>(singletonCImpl, 49));
      this.productMappingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.repository.productMapping.ProductMappingRepository>(singletonCImpl, 50));
      this.productMappingRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.repository.productMapping.ProductMappingRepositoryImpl>(singletonCImpl, 51));
      this.productRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository>(singletonCImpl, 52));
      this.qRCodeDMPRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository.QRCodeDMPRepository>(singletonCImpl, 53));
      this.qRCodeDMPRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository.QRCodeDMPRepositoryImpl>(singletonCImpl, 54));
      this.storeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository.StoreRepository>(singletonCImpl, 55));
      this.storeRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository.StoreRepositoryImpl>(singletonCImpl, 56));
      this.eventRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.EventRepository>(singletonCImpl, 57));
      this.feedbacksRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.FeedbacksRepository>(singletonCImpl, 58));
      this.actionCardsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.actionCard.ActionCardsInteractor>(singletonCImpl, 59));
      this.buildActionCardUiUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.actionCard.BuildActionCardUiUseCase>(singletonCImpl, 60));
      this.adjustmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.adjustmentRepository.AdjustmentRepository>(singletonCImpl, 61));
      this.cameraRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.cameraRepository.CameraRepository>(singletonCImpl, 62));
      this.checkBadVisitRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.checkBadVisitsRepository.CheckBadVisitRepository>(singletonCImpl, 63));
      this.dateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository>(singletonCImpl, 64));
      this.unsentPhotoSenderProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.dbstate.UnsentPhotoSender>(singletonCImpl, 65));
      this.dMPScannerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.dmpScannerRepository.DMPScannerRepository>(singletonCImpl, 66));
      this.getProductsFromServerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.getProductsRepository.GetProductsFromServerRepository>(singletonCImpl, 67));
      this.getVersionObjectRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.getVersionObjectRepository.GetVersionObjectRepository>(singletonCImpl, 68));
      this.goldenShelfRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.goldenShelfRepository.GoldenShelfRepository>(singletonCImpl, 69));
      // Id 70: the most widely read singleton. Its first get() builds it from the application
      // context alone, so it never depends on other graph objects.
      this.loggerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository>(singletonCImpl, 70));
      this.loginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.loginRepository.LoginRepository>(singletonCImpl, 71));
      this.photoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.photoRepository.PhotoRepository>(singletonCImpl, 72));
      this.preLoaderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.preloaderRepository.PreLoaderRepository>(singletonCImpl, 73));
      this.priceMonitoringRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.priceMonitoringRepository.PriceMonitoringRepository>(singletonCImpl, 74));
      this.receiveVisitListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.receiveVisitListRepository.ReceiveVisitListRepository>(singletonCImpl, 75));
      this.getBBoxesForPhotoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.resultRecognition.GetBBoxesForPhotoUseCase>(singletonCImpl, 76));
      this.resultRecognitionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.resultRecognition.ResultRecognitionRepository>(singletonCImpl, 77));
      this.resultRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository>(singletonCImpl, 78));
      this.resultScenesListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.resultScenesListRepository.ResultScenesListRepository>(singletonCImpl, 79));
      this.sceneRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.sceneRepository.SceneRepository>(singletonCImpl, 80));
      this.sceneTemplateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.sceneTemplateRepository.SceneTemplateRepository>(singletonCImpl, 81));
      this.sendErrorRecognitionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.sendErrorRecognitionRepository.SendErrorRecognitionRepository>(singletonCImpl, 82));
      this.mtUserSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.session.MtUserSessionManager>(singletonCImpl, 83));
      this.sortScenesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.sortScenesRepository.SortScenesRepository>(singletonCImpl, 84));
      this.storeListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.storeListRepository.StoreListRepository>(singletonCImpl, 85));
      this.subTaskScreenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.subTaskScreenRepository.SubTaskScreenRepository>(singletonCImpl, 86));
      this.getTokensUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.syncDataRepository.GetTokensUseCase>(singletonCImpl, 87));
      this.syncDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.syncDataRepository.SyncDataRepository>(singletonCImpl, 88));
      this.taskScreenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.TaskScreenRepository>(singletonCImpl, 89));
      this.sceneCloneServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services.SceneCloneService>(singletonCImpl, 90));
      this.sceneDomainServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services.SceneDomainService>(singletonCImpl, 91));
      this.sceneSyncServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services.SceneSyncService>(singletonCImpl, 92));
      this.createCloneSceneUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.usecases.CreateCloneSceneUseCase>(singletonCImpl, 93));
      this.tokenMTRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.tokenMTRepository.TokenMTRepository>(singletonCImpl, 94));
      this.uploadPhotoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.uploadPhotoRepository.UploadPhotoRepository>(singletonCImpl, 95));
      this.checkPhotosCountMatchUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.usecases.CheckPhotosCountMatchUseCase>(singletonCImpl, 96));
      this.generateBarcodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.usecases.GenerateBarcodeUseCase>(singletonCImpl, 97));
      this.getActionObjectUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.usecases.GetActionObjectUseCase>(singletonCImpl, 98));
      this.getAvailableProductUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.usecases.GetAvailableProductUseCase>(singletonCImpl, 99));
      this.getProductDMPUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.usecases.GetProductDMPUseCase>(singletonCImpl, 100));
      this.getUniquePhotoCountUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase>(singletonCImpl, 101));
      this.getVCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.usecases.GetVCodeUseCase>(singletonCImpl, 102));
      this.permissionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.usecases.PermissionUseCase>(singletonCImpl, 103));
      this.sendFeedbackUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.usecases.SendFeedbackUseCase>(singletonCImpl, 104));
      this.updateFlagResultUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.usecases.UpdateFlagResultUseCase>(singletonCImpl, 105));
      this.waitForVCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase>(singletonCImpl, 106));
      this.checkIsaOsaReasonsFilledUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.usecases.isaOsa.CheckIsaOsaReasonsFilledUseCase>(singletonCImpl, 107));
      this.getOsaMWCObjectUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.usecases.osaMWC.GetOsaMWCObjectUseCase>(singletonCImpl, 108));
      this.clearSentEventsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent.ClearSentEventsUseCase>(singletonCImpl, 109));
      this.sendEventStepUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent.SendEventStepUseCase>(singletonCImpl, 110));
      this.getStoreListByStoreListIdUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.usecases.store.GetStoreListByStoreListIdUseCase>(singletonCImpl, 111));
      this.getStoreListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.usecases.store.GetStoreListUseCase>(singletonCImpl, 112));
      this.visitDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.visitDetailsRepository.VisitDetailsRepository>(singletonCImpl, 113));
      this.visitRepositoryVisitRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository>(singletonCImpl, 114));
      this.createVisitRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.CreateVisitRepository>(singletonCImpl, 115));
      this.visitsListRepositoryVisitRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository>(singletonCImpl, 116));
      this.providerProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.webSocket.Provider>(singletonCImpl, 117));
      this.webSocketRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.webSocket.WebSocketRepository>(singletonCImpl, 118));
      // Id 119. WorkManagerRepository needs the logger and PhotoRepository, and view models,
      // EventRepository and MtUserSessionManager all read this one instance.
      this.workManagerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository>(singletonCImpl, 119));
      this.osaUiMapperProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.OsaUiMapper>(singletonCImpl, 120));
      // Id 121 wraps the IO dispatcher in an application scope. Getting it creates the IO
      // dispatcher (id 1) if that does not exist yet.
      this.coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<kotlinx.coroutines.CoroutineScope>(singletonCImpl, 121));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.OkHttpClient>(singletonCImpl, 122));
      this.httpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.logging.HttpLoggingInterceptor>(singletonCImpl, 123));
      // The last 21 ids, 124 to 144, are the DAOs built through DataBaseModule.INSTANCE.
      this.additionalDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.AdditionalDao>(singletonCImpl, 124));
      this.averageWidthDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.AverageWidthDao>(singletonCImpl, 125));
      this.eventNotificationDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.EventNotificationDao>(singletonCImpl, 126));
      this.feedbacksListDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.FeedbacksListDao>(singletonCImpl, 127));
      this.osaObjectDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.OsaObjectDao>(singletonCImpl, 128));
      this.priceDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.PriceDao>(singletonCImpl, 129));
      this.productMWCDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMWCDao>(singletonCImpl, 130));
      this.productMWCMissingDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMWCMissingDao>(singletonCImpl, 131));
      this.productMappingDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao>(singletonCImpl, 132));
      this.recognitionErrorsListDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.RecognitionErrorsListDao>(singletonCImpl, 133));
      this.sceneTemplateDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao>(singletonCImpl, 134));
      this.scenesListDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao>(singletonCImpl, 135));
      this.subSceneDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.SubSceneDao>(singletonCImpl, 136));
      this.versionObjectsDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.VersionObjectsDao>(singletonCImpl, 137));
      this.feedbackDMPReasonDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackDMPReasonDao>(singletonCImpl, 138));
      this.feedbackReasonProductMWCDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackReasonProductMWCDao>(singletonCImpl, 139));
      this.feedbackReasonProductPNDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackReasonProductPNDao>(singletonCImpl, 140));
      this.dMPAddressProgramDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP.DMPAddressProgramDao>(singletonCImpl, 141));
      this.productDMPDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP.ProductDMPDao>(singletonCImpl, 142));
      this.qRCodeAssortmentDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeAssortmentDao>(singletonCImpl, 143));
      this.qRCodeDMPDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeDMPDao>(singletonCImpl, 144));
    }

    /**
     * Builds a new map on each call, one ActionCardSpec per ActionType across 14 entries;
     * ActionType.OSA, for example, maps to ActionCardSpecsModule_OsaFactory.osa(). Only case 60
     * calls it, and that case's result is cached, so in practice the map is built once. A type
     * with no entry here has no spec in the map.
     */
    java.util.Map<ActionType, ActionCardSpec> specMap() {
      return MapBuilder.<ActionType, ActionCardSpec>newMapBuilder(14)
          .put(ActionType.ISA_OSA, com.zenrotix.mars_pn_russia_ir.di.ActionCardSpecsModule_IsaOsaFactory.isaOsa())
          .put(ActionType.MARS_2024, com.zenrotix.mars_pn_russia_ir.di.ActionCardSpecsModule_Mars2024Factory.mars2024())
          .put(ActionType.PRICE_MONITORING, com.zenrotix.mars_pn_russia_ir.di.ActionCardSpecsModule_PriceMonitoringFactory.priceMonitoring())
          .put(ActionType.PLANOGRAM, com.zenrotix.mars_pn_russia_ir.di.ActionCardSpecsModule_PlanogramFactory.planogram())
          .put(ActionType.OSA, com.zenrotix.mars_pn_russia_ir.di.ActionCardSpecsModule_OsaFactory.osa())
          .put(ActionType.OSA_MWC, com.zenrotix.mars_pn_russia_ir.di.ActionCardSpecsModule_OsaMWCFactory.osaMWC())
          .put(ActionType.OSA_TSP, com.zenrotix.mars_pn_russia_ir.di.ActionCardSpecsModule_OsaTspFactory.osaTsp())
          .put(ActionType.GOLDEN_SHELF, com.zenrotix.mars_pn_russia_ir.di.ActionCardSpecsModule_GoldenShelfFactory.goldenShelf())
          .put(ActionType.DEDICATED_SECTION, com.zenrotix.mars_pn_russia_ir.di.ActionCardSpecsModule_DedicatedSectionFactory.dedicatedSection())
          .put(ActionType.ADJOINED_SECTION, com.zenrotix.mars_pn_russia_ir.di.ActionCardSpecsModule_AdjoinedSectionFactory.adjoinedSection())
          .put(ActionType.HANGINGS_2024, com.zenrotix.mars_pn_russia_ir.di.ActionCardSpecsModule_Hangings2024Factory.hangings2024())
          .put(ActionType.SUPER_PREMIUM_HANGINGS, com.zenrotix.mars_pn_russia_ir.di.ActionCardSpecsModule_HangingsSuperPremiumFactory.hangingsSuperPremium())
          .put(ActionType.TOP_TWELVE, com.zenrotix.mars_pn_russia_ir.di.ActionCardSpecsModule_TopTwelveFactory.topTwelve())
          .put(ActionType.DMP_ACTION, com.zenrotix.mars_pn_russia_ir.di.ActionCardSpecsModule_DmpActionFactory.dmpAction())
          .build();
    }

    /**
     * Maps each worker's fully qualified class name to a factory provider. HiltWorkerFactory looks
     * up the class name WorkManager passes to it, so renaming or moving a worker class means
     * changing its key string here too. The factories hold the singleton Provider objects, not
     * instances, so nothing is built until WorkManager creates that worker. CurrentTimeWorker uses
     * create(...) around a factory with no dependencies; the other 21 entries use
     * createFactoryProvider.
     */
    Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories() {
      return MapBuilder.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(22)
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.CurrentTimeWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.CurrentTimeWorker_AssistedFactory_Impl.create(com.zenrotix.mars_pn_russia_ir.domain.workers.CurrentTimeWorker_Factory.create()))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.DMPFeedbackWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.DMPFeedbackWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.DMPFeedbackWorker_Factory.create(singletonCImpl.waitForVCodeUseCaseProvider, singletonCImpl.serverApiProvider, singletonCImpl.visitDaoProvider, singletonCImpl.feedbackDMPReasonDaoProvider, singletonCImpl.loggerRepositoryProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.DeletePhotoWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.DeletePhotoWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.DeletePhotoWorker_Factory.create(singletonCImpl.waitForVCodeUseCaseProvider, singletonCImpl.loggerRepositoryProvider, singletonCImpl.serverApiProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.DeleteSceneWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.DeleteSceneWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.DeleteSceneWorker_Factory.create(singletonCImpl.serverApiProvider, singletonCImpl.visitDaoProvider, singletonCImpl.loggerRepositoryProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.PhotoEventsWorkers", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.PhotoEventsWorkers_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.PhotoEventsWorkers_Factory.create(singletonCImpl.waitForVCodeUseCaseProvider, singletonCImpl.serverApiProvider, singletonCImpl.visitDaoProvider, singletonCImpl.sceneDaoProvider, singletonCImpl.storeDaoProvider, singletonCImpl.scenesListDaoProvider, singletonCImpl.providerProvider, singletonCImpl.photoDaoProvider, singletonCImpl.loggerRepositoryProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.PostEventNotificationWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.PostEventNotificationWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.PostEventNotificationWorker_Factory.create(singletonCImpl.waitForVCodeUseCaseProvider, singletonCImpl.eventRemoteDataSourceProvider, singletonCImpl.visitDaoProvider, singletonCImpl.loggerRepositoryProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.QRCodeDMPWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.QRCodeDMPWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.QRCodeDMPWorker_Factory.create(singletonCImpl.waitForVCodeUseCaseProvider, singletonCImpl.qRCodeDMPRepositoryProvider, singletonCImpl.loggerRepositoryProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.SendDMPInfoWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.SendDMPInfoWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.SendDMPInfoWorker_Factory.create(singletonCImpl.waitForVCodeUseCaseProvider, singletonCImpl.serverApiProvider, singletonCImpl.visitDaoProvider, singletonCImpl.loggerRepositoryProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.SendDeviceInformationLogWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.SendDeviceInformationLogWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.SendDeviceInformationLogWorker_Factory.create(singletonCImpl.waitForVCodeUseCaseProvider, singletonCImpl.serverApiProvider, singletonCImpl.visitDaoProvider, singletonCImpl.loggerRepositoryProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.SendErrorRecognitionWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.SendErrorRecognitionWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.SendErrorRecognitionWorker_Factory.create(singletonCImpl.serverApiProvider, singletonCImpl.sendErrorDaoProvider, singletonCImpl.productDaoProvider, singletonCImpl.availableProductDaoProvider, singletonCImpl.visitDaoProvider, singletonCImpl.dateRepositoryProvider, singletonCImpl.visitsListRepositoryVisitRepositoryProvider, singletonCImpl.productRepositoryProvider, singletonCImpl.loggerRepositoryProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.SendFeedbackProductReasonMWCWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.SendFeedbackProductReasonMWCWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.SendFeedbackProductReasonMWCWorker_Factory.create(singletonCImpl.waitForVCodeUseCaseProvider, singletonCImpl.visitDaoProvider, singletonCImpl.sendFeedbackUseCaseProvider, singletonCImpl.feedbackReasonProductMWCRepositoryProvider, singletonCImpl.loggerRepositoryProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.SendFeedbackProductReasonPNWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.SendFeedbackProductReasonPNWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.SendFeedbackProductReasonPNWorker_Factory.create(singletonCImpl.waitForVCodeUseCaseProvider, singletonCImpl.visitDaoProvider, singletonCImpl.sendFeedbackUseCaseProvider, singletonCImpl.feedbackReasonProductPNRepositoryProvider, singletonCImpl.loggerRepositoryProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.SendNewSceneWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.SendNewSceneWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.SendNewSceneWorker_Factory.create(singletonCImpl.waitForVCodeUseCaseProvider, singletonCImpl.getUniquePhotoCountUseCaseProvider, singletonCImpl.serverApiProvider, singletonCImpl.sceneDaoProvider, singletonCImpl.visitDaoProvider, singletonCImpl.scenesListDaoProvider, singletonCImpl.photoDaoProvider, singletonCImpl.sceneMapperProvider, singletonCImpl.loggerRepositoryProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.SendPriceFeedBackWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.SendPriceFeedBackWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.SendPriceFeedBackWorker_Factory.create(singletonCImpl.waitForVCodeUseCaseProvider, singletonCImpl.serverApiProvider, singletonCImpl.visitDaoProvider, singletonCImpl.priceDaoProvider, singletonCImpl.loggerRepositoryProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.SendQRCodeFeedbackWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.SendQRCodeFeedbackWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.SendQRCodeFeedbackWorker_Factory.create(singletonCImpl.waitForVCodeUseCaseProvider, singletonCImpl.serverApiProvider, singletonCImpl.visitDaoProvider, singletonCImpl.loggerRepositoryProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.SendQRCodeWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.SendQRCodeWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.SendQRCodeWorker_Factory.create(singletonCImpl.waitForVCodeUseCaseProvider, singletonCImpl.serverApiProvider, singletonCImpl.visitDaoProvider, singletonCImpl.loggerRepositoryProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.SendSubSceneWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.SendSubSceneWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.SendSubSceneWorker_Factory.create(singletonCImpl.waitForVCodeUseCaseProvider, singletonCImpl.serverApiProvider, singletonCImpl.subSceneDaoProvider, singletonCImpl.subSceneMapperProvider, singletonCImpl.loggerRepositoryProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.StoreListImageFileWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.StoreListImageFileWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.StoreListImageFileWorker_Factory.create(singletonCImpl.getProductsFromServerRepositoryProvider, singletonCImpl.loggerRepositoryProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.UpdateStateVisitWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.UpdateStateVisitWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.UpdateStateVisitWorker_Factory.create(singletonCImpl.waitForVCodeUseCaseProvider, singletonCImpl.serverApiProvider, singletonCImpl.visitDaoProvider, singletonCImpl.dateRepositoryProvider, singletonCImpl.loggerRepositoryProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.UploadFileWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.UploadFileWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.UploadFileWorker_Factory.create(singletonCImpl.uploadPhotoRepositoryProvider, singletonCImpl.photoRepositoryProvider, singletonCImpl.loggerRepositoryProvider, singletonCImpl.waitForVCodeUseCaseProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.UploadLogFileWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.UploadLogFileWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.UploadLogFileWorker_Factory.create(singletonCImpl.loggerRepositoryProvider)))
          .put("com.zenrotix.mars_pn_russia_ir.domain.workers.VisitListWorker", (javax.inject.Provider) com.zenrotix.mars_pn_russia_ir.domain.workers.VisitListWorker_AssistedFactory_Impl.createFactoryProvider(com.zenrotix.mars_pn_russia_ir.domain.workers.VisitListWorker_Factory.create(singletonCImpl.serverApiProvider, singletonCImpl.visitDaoProvider, singletonCImpl.scenesListDaoProvider, singletonCImpl.availableProductDaoProvider, singletonCImpl.sceneDaoProvider, singletonCImpl.loggerRepositoryProvider)))
          .build();
    }

    /**
     * Creates a new HiltWorkerFactory around a freshly built map on each call; only injectApp
     * calls it.
     */
    HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories());
    }

    /**
     * Gives App the worker factory and the cached LoggerRepository. That logger is the same object
     * provideLoggerRepository() returns and that the rest of the graph receives.
     */
    @Override
    public void injectApp(App app) {
      App_MembersInjector.injectWorkerFactory(app, hiltWorkerFactory());
      App_MembersInjector.injectLoggerRepository(app, singletonCImpl.loggerRepositoryProvider.get());
    }

    /**
     * BootReceiver receives the cached SharedPreferencesHelper (case 7); StoreListViewModel
     * receives the same object.
     */
    @Override
    public void injectBootReceiver(com.zenrotix.mars_pn_russia_ir.presentation.receivers.BootReceiver bootReceiver) {
      com.zenrotix.mars_pn_russia_ir.presentation.receivers.BootReceiver_MembersInjector.injectSharedPreferencesHelper(bootReceiver, singletonCImpl.sharedPreferencesHelperProvider.get());
    }

    /**
     * Entry point for code outside injection. It returns the cached interceptor that case 122 also
     * places in the OkHttpClient.
     */
    @Override
    public com.chuckerteam.chucker.api.ChuckerInterceptor provideChuckerInterceptor() {
      return singletonCImpl.chuckerInterceptorProvider.get();
    }

    /**
     * Returns the same cached logger that App and nearly every repository receive; the first call
     * builds it if nothing else has yet.
     */
    @Override
    public com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository provideLoggerRepository() {
      return singletonCImpl.loggerRepositoryProvider.get();
    }

    /**
     * Entry point returning the cached ThemeSettings, the same instance MainActivity and the OSA
     * view models receive.
     */
    @Override
    public com.zenrotix.mars_pn_russia_ir.data.datastore.ThemeSettings themeSettings() {
      return singletonCImpl.themeSettingsProvider.get();
    }

    /**
     * No value is contributed to this set, so Hilt applies its default for fragment getContext()
     * handling.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Starts the path from the app to activities: retained component, then activity builder, then
     * fragment or view builders.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get only an empty component; see ServiceCBuilder.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder();
    }

    /**
     * One class builds all 145 singleton types by id. Each instance is wrapped in DoubleCheck by
     * initialize(), so the result is cached after the first successful run. If a constructor
     * throws, nothing is cached and the next get() tries again.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed by initialize() and matched against the switch cases 0 to 144 below.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Dependencies come through the other cached providers, so the first call builds any part of
       * its chain not built yet, depth first. Asking for ServerApi (31) builds OkHttpClient (122),
       * which first builds HttpLoggingInterceptor (123), ChuckerInterceptor (2) and
       * LoggerRepository (70). A cycle among these cases would recurse until the stack overflows,
       * because DoubleCheck caches nothing until the outermost call returns.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // The two dispatchers take no arguments, so they can be built at any point without
          // touching the rest of the graph.
          case 0: return (T) com.zenrotix.mars_pn_russia_ir.di.UtilsModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          case 1: return (T) com.zenrotix.mars_pn_russia_ir.di.UtilsModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          // The Chucker interceptor needs only the application context; case 122 places it in the
          // OkHttpClient.
          case 2: return (T) com.zenrotix.mars_pn_russia_ir.di.NetworkModule_ProvideChuckerInterceptorFactory.provideChuckerInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 3: return (T) com.zenrotix.mars_pn_russia_ir.di.UtilsModule_ProvideResourceHolderFactory.provideResourceHolder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 4: return (T) com.zenrotix.mars_pn_russia_ir.di.UtilsModule_ProvideStringHolderFactory.provideStringHolder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 5: return (T) com.zenrotix.mars_pn_russia_ir.di.UtilsModule_ProvideNetworkSpeedFactory.provideNetworkSpeed(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 6: return (T) com.zenrotix.mars_pn_russia_ir.di.ServicesModule_ProvideSharedPreferenceNightModeFactory.provideSharedPreferenceNightMode(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          // SharedPreferencesHelper is built through its own _Factory, not through a module.
          case 7: return (T) com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferencesHelper_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 8: return (T) com.zenrotix.mars_pn_russia_ir.di.ServicesModule_ProvideSessionSettingsFactory.provideSessionSettings(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 9: return (T) com.zenrotix.mars_pn_russia_ir.di.ServicesModule_ProvideThemeSettingsFactory.provideThemeSettings(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          // Built once from the application context; the 36 DAO cases and case 83 read this one
          // database.
          case 10: return (T) com.zenrotix.mars_pn_russia_ir.di.DataBaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          // Cases 11 through 25 build DAOs through DataBaseModule's per-method factories. Each
          // call reads the cached Db, so every DAO here belongs to the same database.
          case 11: return (T) com.zenrotix.mars_pn_russia_ir.di.DataBaseModule_ActionDaoFactory.ActionDao(singletonCImpl.dbProvider.get());
          case 12: return (T) com.zenrotix.mars_pn_russia_ir.di.DataBaseModule_ActionObjectDaoFactory.ActionObjectDao(singletonCImpl.dbProvider.get());
          case 13: return (T) com.zenrotix.mars_pn_russia_ir.di.DataBaseModule_ProvideAvailableProductDaoFactory.provideAvailableProductDao(singletonCImpl.dbProvider.get());
          case 14: return (T) com.zenrotix.mars_pn_russia_ir.di.DataBaseModule_ProvideBoundingBoxDaoFactory.provideBoundingBoxDao(singletonCImpl.dbProvider.get());
          case 15: return (T) com.zenrotix.mars_pn_russia_ir.di.DataBaseModule_CheckedProductsDaoFactory.CheckedProductsDao(singletonCImpl.dbProvider.get());
          case 16: return (T) com.zenrotix.mars_pn_russia_ir.di.DataBaseModule_ProvidePhotoDaoFactory.providePhotoDao(singletonCImpl.dbProvider.get());
          case 17: return (T) com.zenrotix.mars_pn_russia_ir.di.DataBaseModule_ProvideProductDaoFactory.provideProductDao(singletonCImpl.dbProvider.get());
          case 18: return (T) com.zenrotix.mars_pn_russia_ir.di.DataBaseModule_ProductsExistScenesDaoFactory.ProductsExistScenesDao(singletonCImpl.dbProvider.get());
          case 19: return (T) com.zenrotix.mars_pn_russia_ir.di.DataBaseModule_ProductScenesDaoFactory.ProductScenesDao(singletonCImpl.dbProvider.get());
          case 20: return (T) com.zenrotix.mars_pn_russia_ir.di.DataBaseModule_ProvideSceneDaoFactory.provideSceneDao(singletonCImpl.dbProvider.get());
          case 21: return (T) com.zenrotix.mars_pn_russia_ir.di.DataBaseModule_SendErrorDaoFactory.SendErrorDao(singletonCImpl.dbProvider.get());
          case 22: return (T) com.zenrotix.mars_pn_russia_ir.di.DataBaseModule_ProvideStoreDaoFactory.provideStoreDao(singletonCImpl.dbProvider.get());
          case 23: return (T) com.zenrotix.mars_pn_russia_ir.di.DataBaseModule_ProvideTokenDaoFactory.provideTokenDao(singletonCImpl.dbProvider.get());
          case 24: return (T) com.zenrotix.mars_pn_russia_ir.di.DataBaseModule_TokensDaoFactory.tokensDao(singletonCImpl.dbProvider.get());
          case 25: return (T) com.zenrotix.mars_pn_russia_ir.di.DataBaseModule_ProvideVisitDaoFactory.provideVisitDao(singletonCImpl.dbProvider.get());
          // Wraps the EventNotificationDao from case 126, a field assigned after this one in
          // initialize().
          case 26: return (T) com.zenrotix.mars_pn_russia_ir.data.local.EventLocalDataSource_Factory.newInstance(singletonCImpl.eventNotificationDaoProvider.get());
          case 27: return (T) com.zenrotix.mars_pn_russia_ir.di.MapperModule_ProvideSceneMapperFactory.provideSceneMapper();
          case 28: return (T) com.zenrotix.mars_pn_russia_ir.di.MapperModule_ProvideSceneTemplateMapperFactory.provideSceneTemplateMapper();
          // StoreMapper needs SceneTemplateMapper (case 28); StoreRepository and
          // StoreRepositoryImpl share this one StoreMapper.
          case 29: return (T) com.zenrotix.mars_pn_russia_ir.data.mapper.StoreMapper_Factory.newInstance(singletonCImpl.sceneTemplateMapperProvider.get());
          case 30: return (T) com.zenrotix.mars_pn_russia_ir.di.MapperModule_ProvideSubSceneMapperFactory.provideSubSceneMapper();
          // Takes the cached OkHttpClient, so all ServerApi calls go through the same client and
          // interceptors.
          case 31: return (T) com.zenrotix.mars_pn_russia_ir.di.NetworkModule_ProvidesRetrofitFactory.providesRetrofit(singletonCImpl.okHttpClientProvider.get());
          case 32: return (T) com.zenrotix.mars_pn_russia_ir.data.remote.source.EventRemoteDataSource_Factory.newInstance(singletonCImpl.serverApiProvider.get());
          case 33: return (T) com.zenrotix.mars_pn_russia_ir.data.remote.source.ProductMWCRemoteDataSource_Factory.newInstance(singletonCImpl.serverApiProvider.get());
          case 34: return (T) com.zenrotix.mars_pn_russia_ir.data.remote.source.ProductMappingRemoteDataSource_Factory.newInstance(singletonCImpl.serverApiProvider.get(), singletonCImpl.loggerRepositoryProvider.get());
          case 35: return (T) com.zenrotix.mars_pn_russia_ir.data.remote.source.StoreRemoteDataSource_Factory.newInstance(singletonCImpl.serverApiProvider.get());
          case 36: return (T) com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP.DMPAddressProgramRemoteDataSource_Factory.newInstance(singletonCImpl.serverApiProvider.get());
          case 37: return (T) com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP.ProductDMPRemoteDataSource_Factory.newInstance(singletonCImpl.serverApiProvider.get());
          case 38: return (T) com.zenrotix.mars_pn_russia_ir.data.remote.source.qrCode.QRCodeDMPRemoteDataSource_Factory.newInstance(singletonCImpl.serverApiProvider.get());
          // The other feedbacks binding, case 58, takes the same two arguments but yields a
          // separate cached object.
          case 39: return (T) com.zenrotix.mars_pn_russia_ir.data.repository.FeedbacksRepositoryImpl_Factory.newInstance(singletonCImpl.serverApiProvider.get(), singletonCImpl.loggerRepositoryProvider.get());
          case 40: return (T) com.zenrotix.mars_pn_russia_ir.data.repository.PermissionManagerRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 41: return (T) com.zenrotix.mars_pn_russia_ir.di.RepositoryModule_ProvideAvailableProductRepositoryFactory.provideAvailableProductRepository(singletonCImpl.availableProductDaoProvider.get());
          case 42: return (T) com.zenrotix.mars_pn_russia_ir.di.RepositoryModule_ProvideDMPAddressProgramRepositoryFactory.provideDMPAddressProgramRepository(singletonCImpl.dMPAddressProgramRemoteDataSourceProvider.get(), singletonCImpl.dMPAddressProgramDaoProvider.get());
          case 43: return (T) com.zenrotix.mars_pn_russia_ir.di.RepositoryModule_ProvideFeedbackDMPReasonRepositoryFactory.provideFeedbackDMPReasonRepository(singletonCImpl.feedbackDMPReasonDaoProvider.get());
          case 44: return (T) com.zenrotix.mars_pn_russia_ir.di.RepositoryModule_ProvideFeedbackReasonProductMWCRepositoryFactory.provideFeedbackReasonProductMWCRepository(singletonCImpl.feedbackReasonProductMWCDaoProvider.get());
          case 45: return (T) com.zenrotix.mars_pn_russia_ir.di.RepositoryModule_ProvideFeedbackReasonProductPNRepositoryFactory.provideFeedbackReasonProductPNRepository(singletonCImpl.feedbackReasonProductPNDaoProvider.get());
          // Module binding for the interface. Case 47 builds the Impl from the same remote source
          // and DAO plus the IO dispatcher, and caches it apart from this one.
          case 46: return (T) com.zenrotix.mars_pn_russia_ir.di.RepositoryModule_ProvideProductDMPRepositoryFactory.provideProductDMPRepository(singletonCImpl.productDMPRemoteDataSourceProvider.get(), singletonCImpl.productDMPDaoProvider.get());
          case 47: return (T) com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepositoryImpl_Factory.newInstance(singletonCImpl.productDMPRemoteDataSourceProvider.get(), singletonCImpl.productDMPDaoProvider.get(), singletonCImpl.ioDispatcherProvider.get());
          case 48: return (T) com.zenrotix.mars_pn_russia_ir.di.RepositoryModule_ProvideProductMWCRepositoryFactory.provideProductMWCRepository(singletonCImpl.productMWCDaoProvider.get(), singletonCImpl.productMWCRemoteDataSourceProvider.get());
          case 49: return (T) com.zenrotix.mars_pn_russia_ir.data.repository.productMWCRepository.ProductMWCRepositoryImpl_Factory.newInstance(singletonCImpl.productMWCDaoProvider.get(), singletonCImpl.productMWCRemoteDataSourceProvider.get(), singletonCImpl.ioDispatcherProvider.get());
          case 50: return (T) com.zenrotix.mars_pn_russia_ir.di.RepositoryModule_ProvideProductMappingRepositoryFactory.provideProductMappingRepository(singletonCImpl.productMappingRemoteDataSourceProvider.get(), singletonCImpl.productMappingDaoProvider.get());
          case 51: return (T) com.zenrotix.mars_pn_russia_ir.data.repository.productMapping.ProductMappingRepositoryImpl_Factory.newInstance(singletonCImpl.productMappingRemoteDataSourceProvider.get(), singletonCImpl.productMappingDaoProvider.get(), singletonCImpl.ioDispatcherProvider.get());
          // ProductRepository combines five DAOs, three of them shared with other cases:
          // ProductDao, CheckedProductsDao and AvailableProductDao.
          case 52: return (T) com.zenrotix.mars_pn_russia_ir.di.RepositoryModule_ProvideProductRepositoryFactory.provideProductRepository(singletonCImpl.productDaoProvider.get(), singletonCImpl.checkedProductsDaoProvider.get(), singletonCImpl.productMWCDaoProvider.get(), singletonCImpl.availableProductDaoProvider.get(), singletonCImpl.productMWCMissingDaoProvider.get());
          case 53: return (T) com.zenrotix.mars_pn_russia_ir.di.RepositoryModule_ProvideQRCodeDMPRepositoryFactory.provideQRCodeDMPRepository(singletonCImpl.qRCodeDMPRemoteDataSourceProvider.get(), singletonCImpl.qRCodeDMPDaoProvider.get());
          case 54: return (T) com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository.QRCodeDMPRepositoryImpl_Factory.newInstance(singletonCImpl.qRCodeDMPRemoteDataSourceProvider.get(), singletonCImpl.qRCodeDMPDaoProvider.get(), singletonCImpl.ioDispatcherProvider.get());
          case 55: return (T) com.zenrotix.mars_pn_russia_ir.di.RepositoryModule_ProvideStoreRepositoryFactory.provideStoreRepository(singletonCImpl.storeMapperProvider.get(), singletonCImpl.storeRemoteDataSourceProvider.get(), singletonCImpl.storeDaoProvider.get());
          case 56: return (T) com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository.StoreRepositoryImpl_Factory.newInstance(singletonCImpl.storeMapperProvider.get(), singletonCImpl.storeDaoProvider.get(), singletonCImpl.storeRemoteDataSourceProvider.get(), singletonCImpl.ioDispatcherProvider.get());
          // Needs WorkManagerRepository, so its first get() also builds that repository,
          // PhotoRepository and the logger if they do not exist yet.
          case 57: return (T) com.zenrotix.mars_pn_russia_ir.di.RepositoryModule_ProvideEventRepositoryFactory.provideEventRepository(singletonCImpl.workManagerRepositoryProvider.get(), singletonCImpl.eventLocalDataSourceProvider.get(), singletonCImpl.visitDaoProvider.get(), singletonCImpl.loggerRepositoryProvider.get(), singletonCImpl.ioDispatcherProvider.get());
          // Same arguments as case 39 but a separate cached object; SendFeedbackUseCase (case 104)
          // reads this one.
          case 58: return (T) com.zenrotix.mars_pn_russia_ir.di.RepositoryModule_ProvideFeedbackRepositoryFactory.provideFeedbackRepository(singletonCImpl.serverApiProvider.get(), singletonCImpl.loggerRepositoryProvider.get());
          // The interactor receives only the use case from case 60, which builds the action-card
          // spec map.
          case 59: return (T) com.zenrotix.mars_pn_russia_ir.domain.actionCard.ActionCardsInteractor_Factory.newInstance(singletonCImpl.buildActionCardUiUseCaseProvider.get());
          // specMap() runs here, once, because this case's result is cached; StringHolder and the
          // logger are the other two arguments.
          case 60: return (T) com.zenrotix.mars_pn_russia_ir.domain.actionCard.BuildActionCardUiUseCase_Factory.newInstance(singletonCImpl.specMap(), singletonCImpl.stringHolderProvider.get(), singletonCImpl.loggerRepositoryProvider.get());
          case 61: return (T) com.zenrotix.mars_pn_russia_ir.domain.adjustmentRepository.AdjustmentRepository_Factory.newInstance(singletonCImpl.visitDaoProvider.get(), singletonCImpl.boundingBoxDaoProvider.get(), singletonCImpl.sendErrorDaoProvider.get(), singletonCImpl.productDaoProvider.get(), singletonCImpl.additionalDaoProvider.get());
          case 62: return (T) com.zenrotix.mars_pn_russia_ir.domain.cameraRepository.CameraRepository_Factory.newInstance(singletonCImpl.photoDaoProvider.get(), singletonCImpl.visitDaoProvider.get(), singletonCImpl.sceneDaoProvider.get(), singletonCImpl.sceneTemplateDaoProvider.get(), singletonCImpl.getUniquePhotoCountUseCaseProvider.get());
          case 63: return (T) com.zenrotix.mars_pn_russia_ir.domain.checkBadVisitsRepository.CheckBadVisitRepository_Factory.newInstance(singletonCImpl.serverApiProvider.get(), singletonCImpl.photoDaoProvider.get(), singletonCImpl.sceneDaoProvider.get(), singletonCImpl.loggerRepositoryProvider.get());
          // DateRepository takes no arguments; eleven other bindings and view models share the
          // instance.
          case 64: return (T) com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository_Factory.newInstance();
          // Nine dependencies, including ResultRepository (case 78), so the first
          // UnsentPhotoSender request can build most of the result chain.
          case 65: return (T) com.zenrotix.mars_pn_russia_ir.domain.dbstate.UnsentPhotoSender_Factory.newInstance(singletonCImpl.visitDaoProvider.get(), singletonCImpl.sceneDaoProvider.get(), singletonCImpl.photoDaoProvider.get(), singletonCImpl.uploadPhotoRepositoryProvider.get(), singletonCImpl.serverApiProvider.get(), singletonCImpl.sceneMapperProvider.get(), singletonCImpl.getUniquePhotoCountUseCaseProvider.get(), singletonCImpl.loggerRepositoryProvider.get(), singletonCImpl.resultRepositoryProvider.get());
          case 66: return (T) com.zenrotix.mars_pn_russia_ir.domain.dmpScannerRepository.DMPScannerRepository_Factory.newInstance(singletonCImpl.qRCodeAssortmentDaoProvider.get());
          case 67: return (T) com.zenrotix.mars_pn_russia_ir.domain.getProductsRepository.GetProductsFromServerRepository_Factory.newInstance(singletonCImpl.serverApiProvider.get(), singletonCImpl.availableProductDaoProvider.get(), singletonCImpl.productMappingDaoProvider.get(), singletonCImpl.qRCodeAssortmentDaoProvider.get(), singletonCImpl.loggerRepositoryProvider.get());
          case 68: return (T) com.zenrotix.mars_pn_russia_ir.domain.getVersionObjectRepository.GetVersionObjectRepository_Factory.newInstance(singletonCImpl.serverApiProvider.get(), singletonCImpl.versionObjectsDaoProvider.get());
          case 69: return (T) com.zenrotix.mars_pn_russia_ir.domain.goldenShelfRepository.GoldenShelfRepository_Factory.newInstance(singletonCImpl.availableProductDaoProvider.get());
          // Depends only on the application context, so it can be built before any other
          // singleton.
          case 70: return (T) com.zenrotix.mars_pn_russia_ir.di.RepositoryModule_ProvideLoggerRepositoryFactory.provideLoggerRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 71: return (T) com.zenrotix.mars_pn_russia_ir.domain.loginRepository.LoginRepository_Factory.newInstance(singletonCImpl.serverApiProvider.get(), singletonCImpl.tokenDaoProvider.get());
          case 72: return (T) com.zenrotix.mars_pn_russia_ir.di.RepositoryModule_ProvidePhotoRepositoryFactory.providePhotoRepository(singletonCImpl.photoDaoProvider.get());
          // Thirteen dependencies, the last being ProductMWCRepository from case 48, not the Impl
          // from case 49.
          case 73: return (T) com.zenrotix.mars_pn_russia_ir.domain.preloaderRepository.PreLoaderRepository_Factory.newInstance(singletonCImpl.visitDaoProvider.get(), singletonCImpl.storeDaoProvider.get(), singletonCImpl.availableProductDaoProvider.get(), singletonCImpl.sceneTemplateDaoProvider.get(), singletonCImpl.sceneDaoProvider.get(), singletonCImpl.scenesListDaoProvider.get(), singletonCImpl.tokensDaoProvider.get(), singletonCImpl.boundingBoxDaoProvider.get(), singletonCImpl.productMappingDaoProvider.get(), singletonCImpl.photoDaoProvider.get(), singletonCImpl.serverApiProvider.get(), singletonCImpl.getUniquePhotoCountUseCaseProvider.get(), singletonCImpl.productMWCRepositoryProvider.get());
          case 74: return (T) com.zenrotix.mars_pn_russia_ir.domain.priceMonitoringRepository.PriceMonitoringRepository_Factory.newInstance(singletonCImpl.availableProductDaoProvider.get(), singletonCImpl.priceDaoProvider.get(), singletonCImpl.visitDaoProvider.get());
          case 75: return (T) com.zenrotix.mars_pn_russia_ir.domain.receiveVisitListRepository.ReceiveVisitListRepository_Factory.newInstance(singletonCImpl.serverApiProvider.get(), singletonCImpl.visitDaoProvider.get(), singletonCImpl.scenesListDaoProvider.get(), singletonCImpl.sceneDaoProvider.get(), singletonCImpl.boundingBoxDaoProvider.get(), singletonCImpl.photoDaoProvider.get(), singletonCImpl.getUniquePhotoCountUseCaseProvider.get());
          case 76: return (T) com.zenrotix.mars_pn_russia_ir.di.UseCaseModule_ProvideGetBBoxesForPhotoUseCaseFactory.provideGetBBoxesForPhotoUseCase(singletonCImpl.resultRecognitionRepositoryProvider.get(), singletonCImpl.productMappingRepositoryProvider.get(), singletonCImpl.loggerRepositoryProvider.get());
          case 77: return (T) com.zenrotix.mars_pn_russia_ir.domain.resultRecognition.ResultRecognitionRepository_Factory.newInstance(singletonCImpl.photoDaoProvider.get(), singletonCImpl.boundingBoxDaoProvider.get(), singletonCImpl.productMappingDaoProvider.get(), singletonCImpl.productsExistScenesDaoProvider.get(), singletonCImpl.sceneDaoProvider.get(), singletonCImpl.sendErrorDaoProvider.get(), singletonCImpl.additionalDaoProvider.get());
          // Fifteen dependencies, among them ReceiveVisitListRepository (case 75), so the first
          // ResultRepository request also builds that repository.
          case 78: return (T) com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository_Factory.newInstance(singletonCImpl.serverApiProvider.get(), singletonCImpl.visitDaoProvider.get(), singletonCImpl.scenesListDaoProvider.get(), singletonCImpl.sceneDaoProvider.get(), singletonCImpl.productDaoProvider.get(), singletonCImpl.sendErrorDaoProvider.get(), singletonCImpl.photoDaoProvider.get(), singletonCImpl.storeDaoProvider.get(), singletonCImpl.osaObjectDaoProvider.get(), singletonCImpl.sceneTemplateDaoProvider.get(), singletonCImpl.checkedProductsDaoProvider.get(), singletonCImpl.priceDaoProvider.get(), singletonCImpl.getUniquePhotoCountUseCaseProvider.get(), singletonCImpl.loggerRepositoryProvider.get(), singletonCImpl.receiveVisitListRepositoryProvider.get());
          case 79: return (T) com.zenrotix.mars_pn_russia_ir.domain.resultScenesListRepository.ResultScenesListRepository_Factory.newInstance(singletonCImpl.photoDaoProvider.get(), singletonCImpl.sceneTemplateDaoProvider.get(), singletonCImpl.sceneDaoProvider.get());
          case 80: return (T) com.zenrotix.mars_pn_russia_ir.di.RepositoryModule_ProvideSceneRepositoryFactory.provideSceneRepository(singletonCImpl.sceneDaoProvider.get());
          case 81: return (T) com.zenrotix.mars_pn_russia_ir.di.RepositoryModule_ProvideSceneTemplateRepositoryFactory.provideSceneTemplateRepository(singletonCImpl.sceneTemplateDaoProvider.get());
          case 82: return (T) com.zenrotix.mars_pn_russia_ir.domain.sendErrorRecognitionRepository.SendErrorRecognitionRepository_Factory.newInstance(singletonCImpl.availableProductDaoProvider.get(), singletonCImpl.boundingBoxDaoProvider.get(), singletonCImpl.productMappingDaoProvider.get());
          // Receives the Db itself alongside DAOs from it, plus SessionSettings and
          // WorkManagerRepository.
          case 83: return (T) com.zenrotix.mars_pn_russia_ir.domain.session.MtUserSessionManager_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sessionSettingsProvider.get(), singletonCImpl.dbProvider.get(), singletonCImpl.photoDaoProvider.get(), singletonCImpl.sceneDaoProvider.get(), singletonCImpl.workManagerRepositoryProvider.get(), singletonCImpl.loggerRepositoryProvider.get());
          case 84: return (T) com.zenrotix.mars_pn_russia_ir.domain.sortScenesRepository.SortScenesRepository_Factory.newInstance(singletonCImpl.photoDaoProvider.get(), singletonCImpl.sceneTemplateDaoProvider.get());
          case 85: return (T) com.zenrotix.mars_pn_russia_ir.domain.storeListRepository.StoreListRepository_Factory.newInstance(singletonCImpl.serverApiProvider.get(), singletonCImpl.storeDaoProvider.get(), singletonCImpl.availableProductDaoProvider.get(), singletonCImpl.sceneDaoProvider.get(), singletonCImpl.photoDaoProvider.get());
          case 86: return (T) com.zenrotix.mars_pn_russia_ir.domain.subTaskScreenRepository.SubTaskScreenRepository_Factory.newInstance(singletonCImpl.subSceneMapperProvider.get(), singletonCImpl.sceneTemplateDaoProvider.get(), singletonCImpl.subSceneDaoProvider.get(), singletonCImpl.photoDaoProvider.get(), singletonCImpl.sceneDaoProvider.get());
          case 87: return (T) com.zenrotix.mars_pn_russia_ir.domain.syncDataRepository.GetTokensUseCase_Factory.newInstance(singletonCImpl.tokenMTRepositoryProvider.get(), singletonCImpl.stringHolderProvider.get(), singletonCImpl.loggerRepositoryProvider.get());
          case 88: return (T) com.zenrotix.mars_pn_russia_ir.domain.syncDataRepository.SyncDataRepository_Factory.newInstance(singletonCImpl.serverApiProvider.get(), singletonCImpl.storeDaoProvider.get(), singletonCImpl.sceneDaoProvider.get(), singletonCImpl.photoDaoProvider.get(), singletonCImpl.sceneTemplateDaoProvider.get(), singletonCImpl.visitDaoProvider.get());
          case 89: return (T) com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.TaskScreenRepository_Factory.newInstance(singletonCImpl.photoDaoProvider.get(), singletonCImpl.visitDaoProvider.get(), singletonCImpl.sceneDaoProvider.get(), singletonCImpl.sceneTemplateDaoProvider.get(), singletonCImpl.storeDaoProvider.get(), singletonCImpl.serverApiProvider.get(), singletonCImpl.workManagerRepositoryProvider.get());
          case 90: return (T) com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services.SceneCloneService_Factory.newInstance();
          // Needs SceneSyncService (92), SceneCloneService (90, no arguments), SceneRepository
          // (80) and SortScenesRepository (84). Case 93 and TaskScreenViewModel then share the one
          // cached service.
          case 91: return (T) com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services.SceneDomainService_Factory.newInstance(singletonCImpl.sceneRepositoryProvider.get(), singletonCImpl.sceneSyncServiceProvider.get(), singletonCImpl.sceneCloneServiceProvider.get(), singletonCImpl.sortScenesRepositoryProvider.get());
          // Nine dependencies, among them the domain.visitRepository VisitRepository and
          // SubTaskScreenRepository.
          case 92: return (T) com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services.SceneSyncService_Factory.newInstance(singletonCImpl.sceneRepositoryProvider.get(), singletonCImpl.photoRepositoryProvider.get(), singletonCImpl.sceneTemplateRepositoryProvider.get(), singletonCImpl.subTaskScreenRepositoryProvider.get(), singletonCImpl.visitRepositoryVisitRepositoryProvider.get(), singletonCImpl.dateRepositoryProvider.get(), singletonCImpl.getUniquePhotoCountUseCaseProvider.get(), singletonCImpl.loggerRepositoryProvider.get(), singletonCImpl.workManagerRepositoryProvider.get());
          // Wraps the cached SceneDomainService (91), so its first get() builds the whole
          // scene-service chain.
          case 93: return (T) com.zenrotix.mars_pn_russia_ir.di.UseCaseModule_ProvideCreateCloneSceneUseCaseFactory.provideCreateCloneSceneUseCase(singletonCImpl.sceneDomainServiceProvider.get(), singletonCImpl.loggerRepositoryProvider.get());
          case 94: return (T) com.zenrotix.mars_pn_russia_ir.domain.tokenMTRepository.TokenMTRepository_Factory.newInstance(singletonCImpl.serverApiProvider.get(), singletonCImpl.tokensDaoProvider.get());
          case 95: return (T) com.zenrotix.mars_pn_russia_ir.domain.uploadPhotoRepository.UploadPhotoRepository_Factory.newInstance(singletonCImpl.serverApiProvider.get(), singletonCImpl.photoDaoProvider.get(), singletonCImpl.sceneDaoProvider.get(), singletonCImpl.sceneTemplateDaoProvider.get(), singletonCImpl.storeDaoProvider.get(), singletonCImpl.sceneTemplateMapperProvider.get(), singletonCImpl.visitDaoProvider.get(), singletonCImpl.getStoreListByStoreListIdUseCaseProvider.get(), singletonCImpl.loggerRepositoryProvider.get());
          case 96: return (T) com.zenrotix.mars_pn_russia_ir.di.UseCaseModule_ProvideCheckPhotosCountMatchUseCaseFactory.provideCheckPhotosCountMatchUseCase(singletonCImpl.sceneTemplateDaoProvider.get(), singletonCImpl.sceneDaoProvider.get());
          case 97: return (T) com.zenrotix.mars_pn_russia_ir.domain.usecases.GenerateBarcodeUseCase_Factory.newInstance(singletonCImpl.loggerRepositoryProvider.get());
          case 98: return (T) com.zenrotix.mars_pn_russia_ir.di.UseCaseModule_ProvideGetActionObjectUseCaseFactory.provideGetActionObjectUseCase(singletonCImpl.productRepositoryProvider.get(), singletonCImpl.resourceHolderProvider.get());
          case 99: return (T) com.zenrotix.mars_pn_russia_ir.di.UseCaseModule_ProvideGetAvailableProductUseCaseFactory.provideGetAvailableProductUseCase(singletonCImpl.resourceHolderProvider.get(), singletonCImpl.checkedProductsDaoProvider.get(), singletonCImpl.feedbackReasonProductPNRepositoryProvider.get(), singletonCImpl.productRepositoryProvider.get(), singletonCImpl.visitsListRepositoryVisitRepositoryProvider.get());
          case 100: return (T) com.zenrotix.mars_pn_russia_ir.domain.usecases.GetProductDMPUseCase_Factory.newInstance(singletonCImpl.productDMPRepositoryProvider.get(), singletonCImpl.dMPAddressProgramRepositoryProvider.get(), singletonCImpl.storeRepositoryProvider.get(), singletonCImpl.dateRepositoryProvider.get(), singletonCImpl.loggerRepositoryProvider.get());
          // Chain on first use: 101 needs PhotoRepository (72), which needs PhotoDao (16), which
          // needs the Db (10).
          case 101: return (T) com.zenrotix.mars_pn_russia_ir.di.UseCaseModule_ProvideUniquePhotoCountUseCaseFactory.provideUniquePhotoCountUseCase(singletonCImpl.photoRepositoryProvider.get());
          case 102: return (T) com.zenrotix.mars_pn_russia_ir.di.UseCaseModule_ProvideGetVCodeUseCaseFactory.provideGetVCodeUseCase(singletonCImpl.visitRepositoryVisitRepositoryProvider.get());
          case 103: return (T) com.zenrotix.mars_pn_russia_ir.domain.usecases.PermissionUseCase_Factory.newInstance(singletonCImpl.permissionManagerRepositoryProvider.get());
          case 104: return (T) com.zenrotix.mars_pn_russia_ir.domain.usecases.SendFeedbackUseCase_Factory.newInstance(singletonCImpl.feedbacksRepositoryProvider.get());
          case 105: return (T) com.zenrotix.mars_pn_russia_ir.di.UseCaseModule_ProvideUpdateFlagResultUseCaseFactory.provideUpdateFlagResultUseCase(singletonCImpl.visitRepositoryVisitRepositoryProvider.get());
          // Built from the domain.visitRepository VisitRepository and the logger. Its provider
          // goes to 16 of the 22 worker factories.
          case 106: return (T) com.zenrotix.mars_pn_russia_ir.di.UseCaseModule_ProvideWaitForVCodeUseCaseFactory.provideWaitForVCodeUseCase(singletonCImpl.visitRepositoryVisitRepositoryProvider.get(), singletonCImpl.loggerRepositoryProvider.get());
          case 107: return (T) com.zenrotix.mars_pn_russia_ir.domain.usecases.isaOsa.CheckIsaOsaReasonsFilledUseCase_Factory.newInstance(singletonCImpl.productRepositoryProvider.get(), singletonCImpl.feedbackReasonProductPNRepositoryProvider.get(), singletonCImpl.ioDispatcherProvider.get());
          case 108: return (T) com.zenrotix.mars_pn_russia_ir.domain.usecases.osaMWC.GetOsaMWCObjectUseCase_Factory.newInstance(singletonCImpl.resourceHolderProvider.get(), singletonCImpl.productRepositoryProvider.get(), singletonCImpl.feedbackReasonProductMWCRepositoryProvider.get());
          case 109: return (T) com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent.ClearSentEventsUseCase_Factory.newInstance(singletonCImpl.eventRepositoryProvider.get(), singletonCImpl.loggerRepositoryProvider.get());
          case 110: return (T) com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent.SendEventStepUseCase_Factory.newInstance(singletonCImpl.eventRepositoryProvider.get());
          case 111: return (T) com.zenrotix.mars_pn_russia_ir.di.UseCaseModule_ProvideGetStoreListByStoreListIdUseCaseFactory.provideGetStoreListByStoreListIdUseCase(singletonCImpl.storeRepositoryProvider.get(), singletonCImpl.loggerRepositoryProvider.get());
          case 112: return (T) com.zenrotix.mars_pn_russia_ir.di.UseCaseModule_ProvideGetStoreListUseCaseFactory.provideGetStoreListUseCase(singletonCImpl.storeRepositoryProvider.get(), singletonCImpl.loggerRepositoryProvider.get());
          case 113: return (T) com.zenrotix.mars_pn_russia_ir.domain.visitDetailsRepository.VisitDetailsRepository_Factory.newInstance(singletonCImpl.visitDaoProvider.get(), singletonCImpl.photoDaoProvider.get(), singletonCImpl.sceneDaoProvider.get(), singletonCImpl.storeDaoProvider.get(), singletonCImpl.feedbackReasonProductPNDaoProvider.get(), singletonCImpl.boundingBoxDaoProvider.get(), singletonCImpl.osaObjectDaoProvider.get(), singletonCImpl.serverApiProvider.get(), singletonCImpl.sceneTemplateDaoProvider.get());
          // The simpler of the two VisitRepository bindings: built from VisitDao alone.
          case 114: return (T) com.zenrotix.mars_pn_russia_ir.di.RepositoryModule_ProvideVisitRepositoryFactory.provideVisitRepository(singletonCImpl.visitDaoProvider.get());
          case 115: return (T) com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.CreateVisitRepository_Factory.newInstance(singletonCImpl.visitDaoProvider.get(), singletonCImpl.sceneDaoProvider.get(), singletonCImpl.sceneTemplateDaoProvider.get(), singletonCImpl.dateRepositoryProvider.get(), singletonCImpl.productDMPRepositoryProvider.get(), singletonCImpl.dMPAddressProgramRepositoryProvider.get());
          // The visits-list VisitRepository. It takes the shared webSocket Provider (117) among
          // its thirteen arguments.
          case 116: return (T) com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository_Factory.newInstance(singletonCImpl.serverApiProvider.get(), singletonCImpl.visitDaoProvider.get(), singletonCImpl.storeDaoProvider.get(), singletonCImpl.scenesListDaoProvider.get(), singletonCImpl.providerProvider.get(), singletonCImpl.sceneDaoProvider.get(), singletonCImpl.boundingBoxDaoProvider.get(), singletonCImpl.sceneTemplateDaoProvider.get(), singletonCImpl.availableProductDaoProvider.get(), singletonCImpl.photoDaoProvider.get(), singletonCImpl.osaObjectDaoProvider.get(), singletonCImpl.getUniquePhotoCountUseCaseProvider.get(), singletonCImpl.loggerRepositoryProvider.get());
          case 117: return (T) com.zenrotix.mars_pn_russia_ir.domain.webSocket.Provider_Factory.newInstance(singletonCImpl.loggerRepositoryProvider.get());
          // Wraps the cached webSocket Provider from case 117, the same object case 116 and
          // PhotoEventsWorkers receive.
          case 118: return (T) com.zenrotix.mars_pn_russia_ir.domain.webSocket.WebSocketRepository_Factory.newInstance(singletonCImpl.providerProvider.get());
          // Needs the application context, the logger and PhotoRepository. It is read by a dozen
          // bindings and view models.
          case 119: return (T) com.zenrotix.mars_pn_russia_ir.di.RepositoryModule_ProvideWorkManagerRepositoryFactory.provideWorkManagerRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.loggerRepositoryProvider.get(), singletonCImpl.photoRepositoryProvider.get());
          case 120: return (T) com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.OsaUiMapper_Factory.newInstance();
          // The scope is built on the cached IO dispatcher from case 1.
          case 121: return (T) com.zenrotix.mars_pn_russia_ir.di.UtilsModule_ProvideApplicationScopeFactory.provideApplicationScope(singletonCImpl.ioDispatcherProvider.get());
          // Combines the interceptors from cases 123 and 2 with the logger; only ServerApi (case
          // 31) depends on it.
          case 122: return (T) com.zenrotix.mars_pn_russia_ir.di.NetworkModule_ProvideOkhttpClientFactory.provideOkhttpClient(singletonCImpl.httpLoggingInterceptorProvider.get(), singletonCImpl.chuckerInterceptorProvider.get(), singletonCImpl.loggerRepositoryProvider.get());
          case 123: return (T) com.zenrotix.mars_pn_russia_ir.di.NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();
          // Cases 124 to 144 call DataBaseModule.INSTANCE directly instead of a per-method
          // factory. Each still passes the cached Db, so these DAOs share the database with cases
          // 11 to 25.
          case 124: return (T) DataBaseModule.INSTANCE.getAdditional(singletonCImpl.dbProvider.get());
          case 125: return (T) DataBaseModule.INSTANCE.getAverageWidth(singletonCImpl.dbProvider.get());
          case 126: return (T) DataBaseModule.INSTANCE.getEventNotificationDao(singletonCImpl.dbProvider.get());
          case 127: return (T) DataBaseModule.INSTANCE.getFeedBacksListDao(singletonCImpl.dbProvider.get());
          case 128: return (T) DataBaseModule.INSTANCE.OsaObjectDao(singletonCImpl.dbProvider.get());
          case 129: return (T) DataBaseModule.INSTANCE.getPrice(singletonCImpl.dbProvider.get());
          case 130: return (T) DataBaseModule.INSTANCE.getProductMWC(singletonCImpl.dbProvider.get());
          case 131: return (T) DataBaseModule.INSTANCE.getProductMWCMissing(singletonCImpl.dbProvider.get());
          case 132: return (T) DataBaseModule.INSTANCE.ProductMappingDao(singletonCImpl.dbProvider.get());
          case 133: return (T) DataBaseModule.INSTANCE.getRecognitionErrorListDao(singletonCImpl.dbProvider.get());
          case 134: return (T) DataBaseModule.INSTANCE.getScenesTemplateDao(singletonCImpl.dbProvider.get());
          case 135: return (T) DataBaseModule.INSTANCE.getSceneListDao(singletonCImpl.dbProvider.get());
          case 136: return (T) DataBaseModule.INSTANCE.getSubScene(singletonCImpl.dbProvider.get());
          case 137: return (T) DataBaseModule.INSTANCE.GetVersionObjects(singletonCImpl.dbProvider.get());
          case 138: return (T) DataBaseModule.INSTANCE.getFeedbackDMPReasonDao(singletonCImpl.dbProvider.get());
          case 139: return (T) DataBaseModule.INSTANCE.getFeedbackReasonProductMWCDao(singletonCImpl.dbProvider.get());
          case 140: return (T) DataBaseModule.INSTANCE.getFeedbackReasonProductPNDao(singletonCImpl.dbProvider.get());
          case 141: return (T) DataBaseModule.INSTANCE.getDMPAddressProgramDao(singletonCImpl.dbProvider.get());
          case 142: return (T) DataBaseModule.INSTANCE.getProductDMPDao(singletonCImpl.dbProvider.get());
          case 143: return (T) DataBaseModule.INSTANCE.getQRCodeAssortment(singletonCImpl.dbProvider.get());
          case 144: return (T) DataBaseModule.INSTANCE.getQRCodeDmpDao(singletonCImpl.dbProvider.get());
          // Reached only when initialize() assigns an id that has no case here; the id is passed
          // into the AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
