/*
 * Supplies FitbutlerApiService for injection by taking the Retrofit from its provider and asking
 * ApiServiceModule to create the service. Nothing is cached here: each get calls the module again.
 */
package com.jaldatra.fitbutler.di;

import com.jaldatra.fitbutler.network.FitbutlerApiService;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Creates the members' server service on its Retrofit; unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideApiServiceFactory implements Factory<FitbutlerApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FitbutlerApiService get() {
    // The Retrofit provider decides whether the same Retrofit is reused; this factory only
    // forwards it.
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static FitbutlerApiService provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, keeping the
    // non-null contract for injection points.
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideApiService(retrofit));
  }
}
