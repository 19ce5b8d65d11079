/*
 * Exposes WebViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean. The factory
 * holds no state, so create() returns one shared instance held by InstanceHolder. get() boxes the
 * result of the static provide() call.
 */
package com.jaldatra.fitbutler.app.web;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return WebViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised on first use, and under Java's class-initialisation rules
  // INSTANCE is created exactly once, even when callers arrive concurrently.
  public static final class InstanceHolder {
    private static final WebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WebViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
