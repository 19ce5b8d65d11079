/*
 * Registers MyAccountViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule, installed in the activity-retained component, adds the class as a key in the
 * HiltViewModelMap.KeySet map. BindsModule, installed in the view model component, maps the same
 * class key to the injected view model, so the two entries line up.
 */
package com.jaldatra.fitbutler.app.myAccount;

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

@OriginatingElement(
    topLevelClass = MyAccountViewModel.class
)
public final class MyAccountViewModel_HiltModules {
  private MyAccountViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map key marks the view model; the value is a constant true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyAccountViewModel vm);
  }
}
