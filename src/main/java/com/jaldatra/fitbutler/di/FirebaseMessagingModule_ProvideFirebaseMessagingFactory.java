/*
 * Dagger factory for FcmRepository. get() reads the FitbutlerRepository provider, then the
 * PrefsStore provider, and hands both to the FirebaseMessagingModule object, rejecting a null
 * result. The repository itself comes from the RepositoryModule factory, so a get() can set off
 * that whole chain of construction.
 */
package com.jaldatra.fitbutler.di;

import com.jaldatra.fitbutler.firebaseMessaging.FcmRepository;
import com.jaldatra.fitbutler.prefsStore.PrefsStore;
import com.jaldatra.fitbutler.repository.FitbutlerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds the FcmRepository from the repository and the prefs store.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseMessagingModule_ProvideFirebaseMessagingFactory implements Factory<FcmRepository> {
  // The factory stores providers, not values, so each get() reads them again; nothing is resolved
  // when the factory is constructed.
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  public FirebaseMessagingModule_ProvideFirebaseMessagingFactory(Provider<FitbutlerRepository> repositoryProvider, Provider<PrefsStore> prefsStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  @Override
  public FcmRepository get() {
    return provideFirebaseMessaging(repositoryProvider.get(), prefsStoreProvider.get());
  }

  // create() allocates a new factory on every call, unlike the shared instances used by factories
  // with no inputs.
  public static FirebaseMessagingModule_ProvideFirebaseMessagingFactory create(Provider<FitbutlerRepository> repositoryProvider, Provider<PrefsStore> prefsStoreProvider) {
    return new FirebaseMessagingModule_ProvideFirebaseMessagingFactory(repositoryProvider, prefsStoreProvider);
  }

  public static FcmRepository provideFirebaseMessaging(FitbutlerRepository repository, PrefsStore prefsStore) {
    return Preconditions.checkNotNullFromProvides(FirebaseMessagingModule.INSTANCE.provideFirebaseMessaging(repository, prefsStore));
  }
}
