/*
 * Supplies G0vApiService for injection from the Retrofit that carries the Named qualifier. get
 * fetches that Retrofit from its provider and calls the module method every time, holding no
 * instance of its own.
 */
package com.jaldatra.fitbutler.di;

import com.jaldatra.fitbutler.network.G0vApiService;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Creates the company-number lookup service on its Retrofit; unscoped.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideG0vApiServiceFactory implements Factory<G0vApiService> {
  // Must be wired to the named Retrofit provider, since the unqualified Retrofit points at the
  // other base URL.
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideG0vApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public G0vApiService get() {
    return provideG0vApiService(retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideG0vApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideG0vApiServiceFactory(retrofitProvider);
  }

  public static G0vApiService provideG0vApiService(Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideG0vApiService(retrofit));
  }
}
