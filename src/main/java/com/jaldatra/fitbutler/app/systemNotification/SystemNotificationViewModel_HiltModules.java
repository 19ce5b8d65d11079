/*
 * KeyModule lives in the activity-retained component and BindsModule in the view model component.
 * The key set is therefore known above each ViewModel's scope, while the instance is bound within
 * it.
 */
package com.jaldatra.fitbutler.app.systemNotification;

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
 * Pairs SystemNotificationViewModel with its key marker and its ViewModel binding for Hilt.
 */
@OriginatingElement(
    topLevelClass = SystemNotificationViewModel.class
)
public final class SystemNotificationViewModel_HiltModules {
  /**
   * The private constructor means this holder is never instantiated; its nested modules are
   * reached only as classes.
   */
  private SystemNotificationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Supplies true under the class key. Only the presence of the key counts: it marks
     * SystemNotificationViewModel as one that Hilt may create.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SystemNotificationViewModel.class)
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
     * Exposes SystemNotificationViewModel as a ViewModel under its class key inside the view model component.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SystemNotificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SystemNotificationViewModel vm);
  }
}
