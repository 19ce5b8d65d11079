/*
 * Builds the named Retrofit by passing the Moshi and OkHttpClient from their providers into
 * ApiServiceModule.provideG0vRetrofit. The Singleton scope is recorded only as metadata, and get
 * itself caches nothing. Single-instance reuse therefore depends on how the component holds this
 * factory.
 */
package com.jaldatra.fitbutler.di;

import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds the company-number lookup Retrofit from Moshi and the HTTP client.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideG0vRetrofitFactory implements Factory<Retrofit> {
  // Shared with the other Retrofit, so JSON adapters such as the Date one apply to both.
  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServiceModule_ProvideG0vRetrofitFactory(Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked on every call, Moshi first and then the client.
    return provideG0vRetrofit(moshiProvider.get(), okHttpClientProvider.get());
  }

  public static ApiServiceModule_ProvideG0vRetrofitFactory create(Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServiceModule_ProvideG0vRetrofitFactory(moshiProvider, okHttpClientProvider);
  }

  public static Retrofit provideG0vRetrofit(Moshi moshi, OkHttpClient okHttpClient) {
    // Routes through the module object's INSTANCE, where the base URL is read from a system
    // property at the moment of the call.
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideG0vRetrofit(moshi, okHttpClient));
  }
}
