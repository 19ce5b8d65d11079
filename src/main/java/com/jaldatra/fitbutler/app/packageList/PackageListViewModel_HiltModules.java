package com.jaldatra.fitbutler.app.packageList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Pairs PackageListViewModel with its key marker and its ViewModel binding for Hilt.
 */
@OriginatingElement(
    topLevelClass = PackageListViewModel.class
)
public final class PackageListViewModel_HiltModules {
  /**
   * Holder for the two nested modules only; the private constructor keeps it from being
   * instantiated.
   */
  private PackageListViewModel_HiltModules() {
  }

  /**
   * Lives in the activity-retained component so the set of known view model keys is available
   * before any view model component exists.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds PackageListViewModel's class key to the key set, which Hilt consults to know it may
     * create this view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PackageListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters; the boolean value itself carries no information.
      return true;
    }
  }

  /**
   * LazyClassKey keys the entry by class name, so PackageListViewModel is only loaded when this
   * entry is used.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes PackageListViewModel as a ViewModel under its class key inside the view model component.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PackageListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PackageListViewModel vm);
  }
}
