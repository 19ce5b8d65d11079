/*
 * Creates ApplySuspensionViewModel for Dagger from a FitbutlerRepository provider and an
 * ImageCompressor provider. The constructor only stores the providers. get() asks each provider
 * for a value and passes the pair to newInstance, which invokes the ViewModel constructor.
 */
package com.jaldatra.fitbutler.app.suspend.apply;

import com.jaldatra.fitbutler.helper.imageCompressor.ImageCompressor;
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
public final class ApplySuspensionViewModel_Factory implements Factory<ApplySuspensionViewModel> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<ImageCompressor> imageCompressorProvider;

  public ApplySuspensionViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<ImageCompressor> imageCompressorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.imageCompressorProvider = imageCompressorProvider;
  }

  @Override
  public ApplySuspensionViewModel get() {
    // The repository is resolved before the image compressor, matching newInstance's parameter
    // order, and each call results in a new ViewModel.
    return newInstance(repositoryProvider.get(), imageCompressorProvider.get());
  }

  // Static alternative to the constructor, taking the same arguments.
  public static ApplySuspensionViewModel_Factory create(
      Provider<FitbutlerRepository> repositoryProvider,
      Provider<ImageCompressor> imageCompressorProvider) {
    return new ApplySuspensionViewModel_Factory(repositoryProvider, imageCompressorProvider);
  }

  // Usable without providers when both dependencies are already at hand.
  public static ApplySuspensionViewModel newInstance(FitbutlerRepository repository,
      ImageCompressor imageCompressor) {
    return new ApplySuspensionViewModel(repository, imageCompressor);
  }
}
