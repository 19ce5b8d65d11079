/*
 * Dagger factory for Moshi. Both get() and the static provideMoshi() delegate to the
 * ApiServiceModule object and refuse a null result. The factory needs no inputs, so create() hands
 * back one shared factory.
 */
package com.jaldatra.fitbutler.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds the one Moshi that both Retrofits parse with.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static ApiServiceModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // never receives a null Moshi.
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideMoshi());
  }

  private static final class InstanceHolder {
    private static final ApiServiceModule_ProvideMoshiFactory INSTANCE = new ApiServiceModule_ProvideMoshiFactory();
  }
}
