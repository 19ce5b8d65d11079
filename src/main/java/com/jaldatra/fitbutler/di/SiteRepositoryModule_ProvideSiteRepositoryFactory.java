/*
 * Dagger factory for SiteRepository. get() fetches the Context, then the UserInfoManager, from
 * their providers and passes both to the SiteRepositoryModule object, throwing
 * NullPointerException on a null result. Its output feeds the siteRepository provider of the
 * RepositoryModule factory.
 */
package com.jaldatra.fitbutler.di;

import android.content.Context;
import com.jaldatra.fitbutler.repository.SiteRepository;
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds the SiteRepository on the application context and the user info manager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SiteRepositoryModule_ProvideSiteRepositoryFactory implements Factory<SiteRepository> {
  // The QualifierMetadata entry ties this Context to the @ApplicationContext binding.
  private final Provider<Context> contextProvider;

  // Provider for the UserInfoManager that UserInfoManageModule builds. It is read on each get(),
  // not at construction.
  private final Provider<UserInfoManager> userInfoManagerProvider;

  public SiteRepositoryModule_ProvideSiteRepositoryFactory(Provider<Context> contextProvider, Provider<UserInfoManager> userInfoManagerProvider) {
    this.contextProvider = contextProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
  }

  @Override
  public SiteRepository get() {
    return provideSiteRepository(contextProvider.get(), userInfoManagerProvider.get());
  }

  // Each create() call returns a new factory bound to the given providers.
  public static SiteRepositoryModule_ProvideSiteRepositoryFactory create(Provider<Context> contextProvider, Provider<UserInfoManager> userInfoManagerProvider) {
    return new SiteRepositoryModule_ProvideSiteRepositoryFactory(contextProvider, userInfoManagerProvider);
  }

  public static SiteRepository provideSiteRepository(Context context, UserInfoManager userInfoManager) {
    return Preconditions.checkNotNullFromProvides(SiteRepositoryModule.INSTANCE.provideSiteRepository(context, userInfoManager));
  }
}
