/*
 * Produces SuspendRecordsViewModel for Dagger from a FitbutlerRepository provider and a PrefsStore
 * provider. The providers are kept as given. On each call, get() resolves both and passes them to
 * newInstance, which calls the constructor.
 */
package com.jaldatra.fitbutler.app.suspend.record;

import com.jaldatra.fitbutler.prefsStore.PrefsStore;
import com.jaldatra.fitbutler.repository.FitbutlerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuspendRecordsViewModel_Factory implements Factory<SuspendRecordsViewModel> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  // Nothing is resolved here, so building the factory does not create either dependency.
  public SuspendRecordsViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<PrefsStore> prefsStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  @Override
  public SuspendRecordsViewModel get() {
    // The repository comes first and the preferences second, the order newInstance expects. Each
    // call returns a fresh ViewModel.
    return newInstance(repositoryProvider.get(), prefsStoreProvider.get());
  }

  public static SuspendRecordsViewModel_Factory create(
      Provider<FitbutlerRepository> repositoryProvider, Provider<PrefsStore> prefsStoreProvider) {
    return new SuspendRecordsViewModel_Factory(repositoryProvider, prefsStoreProvider);
  }

  public static SuspendRecordsViewModel newInstance(FitbutlerRepository repository,
      PrefsStore prefs) {
    return new SuspendRecordsViewModel(repository, prefs);
  }
}
