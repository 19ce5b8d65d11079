/*
 * Dagger factory for FitbutlerRepository. get() resolves four providers, passes their values to
 * the RepositoryModule object and rejects a null result. The four are the application context, the
 * FitbutlerApiService, the PrefsStore and the SiteRepository. This factory sits mid-graph:
 * FcmRepository's factory depends on it, and it depends on SiteRepository's factory, which needs
 * the UserInfoManager.
 */
package com.jaldatra.fitbutler.di;

import android.content.Context;
import com.jaldatra.fitbutler.network.FitbutlerApiService;
import com.jaldatra.fitbutler.prefsStore.PrefsStore;
import com.jaldatra.fitbutler.repository.FitbutlerRepository;
import com.jaldatra.fitbutler.repository.SiteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds the repository on the application context, the service, the prefs store and the site repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideRepositoryFactory implements Factory<FitbutlerRepository> {
  // The QualifierMetadata entry applies to this Context, which must be the @ApplicationContext
  // binding.
  private final Provider<Context> contextProvider;

  private final Provider<FitbutlerApiService> apiServiceProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  public RepositoryModule_ProvideRepositoryFactory(Provider<Context> contextProvider, Provider<FitbutlerApiService> apiServiceProvider, Provider<PrefsStore> prefsStoreProvider, Provider<SiteRepository> siteRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
  }

  @Override
  public FitbutlerRepository get() {
    // Providers are called in argument order: context, service, prefs store, then site repository.
    // Any work those providers do to build their values happens in that same order.
    return provideRepository(contextProvider.get(), apiServiceProvider.get(), prefsStoreProvider.get(), siteRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideRepositoryFactory create(Provider<Context> contextProvider, Provider<FitbutlerApiService> apiServiceProvider, Provider<PrefsStore> prefsStoreProvider, Provider<SiteRepository> siteRepositoryProvider) {
    return new RepositoryModule_ProvideRepositoryFactory(contextProvider, apiServiceProvider, prefsStoreProvider, siteRepositoryProvider);
  }

  // This static form lets a caller build the repository directly from ready values, without going
  // through providers.
  public static FitbutlerRepository provideRepository(Context context, FitbutlerApiService apiService, PrefsStore prefsStore, SiteRepository siteRepository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRepository(context, apiService, prefsStore, siteRepository));
  }
}
