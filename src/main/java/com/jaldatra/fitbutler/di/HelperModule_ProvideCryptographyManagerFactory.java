/*
 * Dagger factory for CryptographyManager, with no inputs. create() returns one lazily built shared
 * factory, and each get() calls the HelperModule object's provider and refuses a null result.
 */
package com.jaldatra.fitbutler.di;

import com.jaldatra.fitbutler.common.biometrics.CryptographyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Hands out the CryptographyManager that keeps the biometric sign-in secret.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelperModule_ProvideCryptographyManagerFactory implements Factory<CryptographyManager> {
  // Nothing is cached here, so a second get() asks the module for another CryptographyManager. A
  // single instance depends on the component that wraps this factory.
  @Override
  public CryptographyManager get() {
    return provideCryptographyManager();
  }

  public static HelperModule_ProvideCryptographyManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CryptographyManager provideCryptographyManager() {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideCryptographyManager());
  }

  private static final class InstanceHolder {
    private static final HelperModule_ProvideCryptographyManagerFactory INSTANCE = new HelperModule_ProvideCryptographyManagerFactory();
  }
}
