/*
 * Builds MembershipDetailViewModel instances from three providers held in final fields. Create and
 * the constructor only store them; get() reads one value from each, in repository, user info
 * manager, order manager order, and hands them to the static newInstance, which calls the view
 * model constructor.
 */
package com.jaldatra.fitbutler.app.membership.detail;

import com.jaldatra.fitbutler.common.orderManager.OrderManager;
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
    "rawtypes"
})
public final class MembershipDetailViewModel_Factory implements Factory<MembershipDetailViewModel> {
  private final Provider<FitbutlerRepository> repositoryProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  @Override
  public MembershipDetailViewModel get() {
    // Providers are read on every call, so each get() yields a new view model; whether the
    // repository, user info manager and order manager are new or shared is up to how their
    // providers were bound.
    return newInstance(repositoryProvider.get(), userInfoManagerProvider.get(), orderManagerProvider.get());
  }

  public MembershipDetailViewModel_Factory(Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<OrderManager> orderManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.orderManagerProvider = orderManagerProvider;
  }

  public static MembershipDetailViewModel_Factory create(
      Provider<FitbutlerRepository> repositoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<OrderManager> orderManagerProvider) {
    return new MembershipDetailViewModel_Factory(repositoryProvider, userInfoManagerProvider, orderManagerProvider);
  }

  // Takes the dependencies directly, skipping providers, in the same order the view model
  // constructor expects.
  public static MembershipDetailViewModel newInstance(FitbutlerRepository repository,
      UserInfoManager userInfoManager, OrderManager orderManager) {
    return new MembershipDetailViewModel(repository, userInfoManager, orderManager);
  }
}
