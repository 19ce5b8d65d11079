/*
 * Dagger factory for G0vRepository. get() reads a G0vApiService from its provider and passes it to
 * the RepositoryModule object's provideG0vRepository, throwing NullPointerException if that
 * returns null.
 */
package com.jaldatra.fitbutler.di;

import com.jaldatra.fitbutler.network.G0vApiService;
import com.jaldatra.fitbutler.repository.G0vRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds the company-number lookup repository on its service.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideG0vRepositoryFactory implements Factory<G0vRepository> {
  // Only a provider is kept, so the service is looked up on each get() rather than when the
  // factory is built.
  private final Provider<G0vApiService> g0vApiServiceProvider;

  public RepositoryModule_ProvideG0vRepositoryFactory(Provider<G0vApiService> g0vApiServiceProvider) {
    this.g0vApiServiceProvider = g0vApiServiceProvider;
  }

  @Override
  public G0vRepository get() {
    return provideG0vRepository(g0vApiServiceProvider.get());
  }

  // A new factory is made on each create() call, bound to the provider passed in.
  public static RepositoryModule_ProvideG0vRepositoryFactory create(Provider<G0vApiService> g0vApiServiceProvider) {
    return new RepositoryModule_ProvideG0vRepositoryFactory(g0vApiServiceProvider);
  }

  public static G0vRepository provideG0vRepository(G0vApiService g0vApiService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideG0vRepository(g0vApiService));
  }
}
