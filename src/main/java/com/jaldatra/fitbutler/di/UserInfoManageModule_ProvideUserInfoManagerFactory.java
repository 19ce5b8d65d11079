/*
 * Dagger factory for UserInfoManager, with no inputs. create() returns one lazily built shared
 * factory, and get() calls the UserInfoManageModule object, rejecting a null result.
 */
package com.jaldatra.fitbutler.di;

import com.jaldatra.fitbutler.userInfoManager.UserInfoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Hands out the one UserInfoManager that holds the signed-in member's profile.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoManageModule_ProvideUserInfoManagerFactory implements Factory<UserInfoManager> {
  // Nothing is stored here, so a single shared UserInfoManager relies on the component caching
  // this factory's first result under its Singleton scope.
  @Override
  public UserInfoManager get() {
    return provideUserInfoManager();
  }

  public static UserInfoManageModule_ProvideUserInfoManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoManager provideUserInfoManager() {
    return Preconditions.checkNotNullFromProvides(UserInfoManageModule.INSTANCE.provideUserInfoManager());
  }

  private static final class InstanceHolder {
    private static final UserInfoManageModule_ProvideUserInfoManagerFactory INSTANCE = new UserInfoManageModule_ProvideUserInfoManagerFactory();
  }
}
