/*
 * Dagger factory for BrandSettingManager. Both get() and the static provideBrandSettingManager()
 * call the module object and throw NullPointerException on a null result.
 */
package com.jaldatra.fitbutler.di;

import com.jaldatra.fitbutler.brandSettingManager.BrandSettingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Hands out the one BrandSettingManager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandSettingManagerModule_ProvideBrandSettingManagerFactory implements Factory<BrandSettingManager> {
  // The factory keeps no instance, and each get() calls the module again. The single instance
  // recorded by ScopeMetadata therefore has to come from whatever holds this factory and caches
  // its result.
  @Override
  public BrandSettingManager get() {
    return provideBrandSettingManager();
  }

  public static BrandSettingManagerModule_ProvideBrandSettingManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandSettingManager provideBrandSettingManager() {
    return Preconditions.checkNotNullFromProvides(BrandSettingManagerModule.INSTANCE.provideBrandSettingManager());
  }

  private static final class InstanceHolder {
    private static final BrandSettingManagerModule_ProvideBrandSettingManagerFactory INSTANCE = new BrandSettingManagerModule_ProvideBrandSettingManagerFactory();
  }
}
