/*
 * KeyModule sits in the activity-retained component and BindsModule in the view model component.
 * The set of known ViewModel keys is therefore available above a single ViewModel's scope, while
 * the instance itself is built inside that scope.
 */
package com.jaldatra.fitbutler.app.suspend.review;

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
 * Pairs SuspensionReviewViewModel with its key marker and its ViewModel binding for Hilt.
 */
@OriginatingElement(
    topLevelClass = SuspensionReviewViewModel.class
)
public final class SuspensionReviewViewModel_HiltModules {
  /**
   * The private constructor means this holder is never instantiated; its modules are reached only
   * as nested classes.
   */
  private SuspensionReviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true under the class key. Only the key matters: it marks this class as a ViewModel that
     * Hilt may build.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SuspensionReviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes SuspensionReviewViewModel as a ViewModel under its class key inside the view model component.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SuspensionReviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SuspensionReviewViewModel vm);
  }
}
