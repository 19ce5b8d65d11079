/*
 * Creates EditFeaturesViewModel objects backed by a ProtoStore and a PrefsStore obtained from
 * providers. get() resolves the proto store before the prefs store and hands both to
 * newInstance(). create() builds the factory from providers, and newInstance() lets callers supply
 * both stores directly.
 */
package com.jaldatra.fitbutler.app.editFeatures;

import com.jaldatra.fitbutler.prefsStore.PrefsStore;
import com.jaldatra.fitbutler.protoStore.ProtoStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditFeaturesViewModel_Factory implements Factory<EditFeaturesViewModel> {
  private final Provider<ProtoStore> protoStoreProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  /**
   * The providers are captured as given and are not checked or called until get().
   */
  public EditFeaturesViewModel_Factory(Provider<ProtoStore> protoStoreProvider,
      Provider<PrefsStore> prefsStoreProvider) {
    this.protoStoreProvider = protoStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  @Override
  public EditFeaturesViewModel get() {
    // Each call yields a new view model, while the stores it receives depend on the provider
    // bindings.
    return newInstance(protoStoreProvider.get(), prefsStoreProvider.get());
  }

  public static EditFeaturesViewModel_Factory create(Provider<ProtoStore> protoStoreProvider,
      Provider<PrefsStore> prefsStoreProvider) {
    return new EditFeaturesViewModel_Factory(protoStoreProvider, prefsStoreProvider);
  }

  public static EditFeaturesViewModel newInstance(ProtoStore protoStore, PrefsStore prefsStore) {
    return new EditFeaturesViewModel(protoStore, prefsStore);
  }
}
