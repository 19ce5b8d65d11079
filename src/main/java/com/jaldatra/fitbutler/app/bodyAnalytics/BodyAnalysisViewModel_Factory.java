/*
 * Supplies BodyAnalysisViewModel objects to Dagger's dependency graph. The constructor keeps a
 * repository provider and a user-info provider unresolved. Each get() call pulls one value from
 * each and passes them through newInstance to the view model constructor. create wraps the
 * constructor, and newInstance lets callers that already hold both dependencies skip the
 * providers.
 */
package com.jaldatra.fitbutler.app.bodyAnalytics;

import com.jaldatra.fitbutler.repository.FitbutlerRepository;
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager;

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
public final class BodyAnalysisViewModel_Factory implements Factory<BodyAnalysisViewModel> {
  // Held as a provider rather than a value, so the repository is looked up at each get() call and
  // not when the factory is built.
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  @Override
  public BodyAnalysisViewModel get() {
    return newInstance(repositoryProvider.get(), userInfoManagerProvider.get());
  }

  public BodyAnalysisViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
  }

  public static BodyAnalysisViewModel_Factory create(Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider) {
    return new BodyAnalysisViewModel_Factory(repositoryProvider, userInfoManagerProvider);
  }

  public static BodyAnalysisViewModel newInstance(FitbutlerRepository repository,
      UserInfoManager userInfoManager) {
    return new BodyAnalysisViewModel(repository, userInfoManager);
  }
}
