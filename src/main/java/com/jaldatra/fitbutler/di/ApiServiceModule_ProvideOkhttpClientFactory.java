/*
 * Dagger factory for the OkHttpClient, and it takes no inputs. create() returns a single shared
 * factory, and every get() asks the ApiServiceModule object for a client.
 */
package com.jaldatra.fitbutler.di;

import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds the one HTTP client that both Retrofits share.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkhttpClient();
  }

  public static ApiServiceModule_ProvideOkhttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkhttpClient() {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideOkhttpClient());
  }

  // The holder class is loaded only on the first create(), so the shared factory is built lazily.
  // JVM class initialisation makes that step thread-safe.
  private static final class InstanceHolder {
    private static final ApiServiceModule_ProvideOkhttpClientFactory INSTANCE = new ApiServiceModule_ProvideOkhttpClientFactory();
  }
}
