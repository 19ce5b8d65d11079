/*
 * Dagger factory for Retrofit that depends on two providers. get() pulls a Moshi and an
 * OkHttpClient, then passes both to the ApiServiceModule object's provideRetrofit. Unlike the
 * factories with no inputs, create() builds a new factory each time because it must hold the
 * providers it was given.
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
 * Builds the members' server Retrofit from Moshi and the HTTP client.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServiceModule_ProvideRetrofitFactory(Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the Moshi provider is called before the client
    // provider. Neither value is cached in this factory.
    return provideRetrofit(moshiProvider.get(), okHttpClientProvider.get());
  }

  public static ApiServiceModule_ProvideRetrofitFactory create(Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServiceModule_ProvideRetrofitFactory(moshiProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(Moshi moshi, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideRetrofit(moshi, okHttpClient));
  }
}
