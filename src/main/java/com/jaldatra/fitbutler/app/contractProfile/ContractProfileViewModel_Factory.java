/*
 * Builds ContractProfileViewModel objects for Dagger from a repository and an image compressor.
 * The constructor or the static create keeps both providers. get() asks the repository provider
 * first, then the image compressor provider, and forwards both results to newInstance, which
 * invokes the view model constructor directly.
 */
package com.jaldatra.fitbutler.app.contractProfile;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContractProfileViewModel_Factory implements Factory<ContractProfileViewModel> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<ImageCompressor> imageCompressorProvider;

  @Override
  public ContractProfileViewModel get() {
    return newInstance(repositoryProvider.get(), imageCompressorProvider.get());
  }

  public ContractProfileViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<ImageCompressor> imageCompressorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.imageCompressorProvider = imageCompressorProvider;
  }

  public static ContractProfileViewModel_Factory create(
      Provider<FitbutlerRepository> repositoryProvider,
      Provider<ImageCompressor> imageCompressorProvider) {
    return new ContractProfileViewModel_Factory(repositoryProvider, imageCompressorProvider);
  }

  // Usable outside the dependency graph, for instance with hand-built dependencies, since it needs
  // neither providers nor a factory instance.
  public static ContractProfileViewModel newInstance(FitbutlerRepository repository,
      ImageCompressor imageCompressor) {
    return new ContractProfileViewModel(repository, imageCompressor);
  }
}
