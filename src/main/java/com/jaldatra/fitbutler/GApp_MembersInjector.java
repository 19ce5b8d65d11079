/*
 * Dagger injector that fills GApp's repository field. It keeps a repository provider;
 * injectMembers takes one instance from it and writes it into the GApp through the static
 * injectRepository.
 */
package com.jaldatra.fitbutler;

import com.jaldatra.fitbutler.repository.FitbutlerRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets GApp's injected repository field.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GApp_MembersInjector implements MembersInjector<GApp> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  public GApp_MembersInjector(Provider<FitbutlerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GApp> create(Provider<FitbutlerRepository> repositoryProvider) {
    return new GApp_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GApp instance) {
    // get() is called on every injection, and the provider's binding decides whether the same
    // repository comes back each time.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.jaldatra.fitbutler.GApp.repository")
  public static void injectRepository(GApp instance, FitbutlerRepository repository) {
    // A plain field write. It works because a Kotlin lateinit property exposes its backing field
    // publicly.
    instance.repository = repository;
  }
}
