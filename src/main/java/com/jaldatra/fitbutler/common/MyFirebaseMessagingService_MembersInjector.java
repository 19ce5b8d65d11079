/*
 * Fills two injected fields of a MyFirebaseMessagingService instance from providers kept since
 * construction. injectMembers asks each provider for a value and assigns it, prefsStore first and
 * repository second. The static setters let a single field be set directly.
 */
package com.jaldatra.fitbutler.common;

import com.jaldatra.fitbutler.prefsStore.PrefsStore;
import com.jaldatra.fitbutler.repository.FitbutlerRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets MyFirebaseMessagingService's injected prefs store and repository fields.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<PrefsStore> prefsStoreProvider;

  private final Provider<FitbutlerRepository> repositoryProvider;

  // create and this constructor take the same two providers. Neither provider is called until
  // injectMembers runs.
  public MyFirebaseMessagingService_MembersInjector(Provider<PrefsStore> prefsStoreProvider,
      Provider<FitbutlerRepository> repositoryProvider) {
    this.prefsStoreProvider = prefsStoreProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<PrefsStore> prefsStoreProvider, Provider<FitbutlerRepository> repositoryProvider) {
    return new MyFirebaseMessagingService_MembersInjector(prefsStoreProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Each injection calls get() again. Whether the service receives a shared or a new object
    // depends on the provider's binding scope.
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.jaldatra.fitbutler.common.MyFirebaseMessagingService.prefsStore")
  public static void injectPrefsStore(MyFirebaseMessagingService instance, PrefsStore prefsStore) {
    // Writes the field directly, so the field must be visible from this package and not private.
    instance.prefsStore = prefsStore;
  }

  @InjectedFieldSignature("com.jaldatra.fitbutler.common.MyFirebaseMessagingService.repository")
  public static void injectRepository(MyFirebaseMessagingService instance,
      FitbutlerRepository repository) {
    instance.repository = repository;
  }
}
