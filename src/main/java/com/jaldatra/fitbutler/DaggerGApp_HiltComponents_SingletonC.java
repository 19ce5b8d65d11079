/*
 * Builds and wires the dependency graph with Dagger and Hilt: a singleton component at the root,
 * then retained-activity, activity, fragment, view, ViewModel and service components beneath it.
 * Each child holds references to its parents and reads shared objects from the singleton's
 * providers. App-wide objects (network clients, repositories, stores, managers) are cached so that
 * every ViewModel and service receives the same instance. ViewModels are created on demand through
 * a class-keyed map of providers that the Hilt ViewModel factory consults. Components are made
 * through builders that reject null arguments and refuse to build until every required argument
 * has been set.
 */
package com.jaldatra.fitbutler;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jaldatra.fitbutler.app.availability.AvailabilityFragment;
import com.jaldatra.fitbutler.app.availability.AvailabilityViewModel;
import com.jaldatra.fitbutler.app.availability.AvailabilityViewModel_HiltModules;
import com.jaldatra.fitbutler.app.bigImageViewer.BigImageViewerFragment;
import com.jaldatra.fitbutler.app.bodyAnalytics.BodyAnalysisFragment;
import com.jaldatra.fitbutler.app.bodyAnalytics.BodyAnalysisViewModel;
import com.jaldatra.fitbutler.app.bodyAnalytics.BodyAnalysisViewModel_HiltModules;
import com.jaldatra.fitbutler.app.bookSeat.BookSeatFragment;
import com.jaldatra.fitbutler.app.bookSeat.BookSeatViewModel;
import com.jaldatra.fitbutler.app.bookSeat.BookSeatViewModel_HiltModules;
import com.jaldatra.fitbutler.app.capacity.CapacityFragment;
import com.jaldatra.fitbutler.app.capacity.CapacityViewModel;
import com.jaldatra.fitbutler.app.capacity.CapacityViewModel_HiltModules;
import com.jaldatra.fitbutler.app.checkout.availablePeriod.AvailablePeriodFragment;
import com.jaldatra.fitbutler.app.checkout.availablePeriod.AvailablePeriodViewModel;
import com.jaldatra.fitbutler.app.checkout.availablePeriod.AvailablePeriodViewModel_HiltModules;
import com.jaldatra.fitbutler.app.checkout.availableSite.AvailableSiteFragment;
import com.jaldatra.fitbutler.app.checkout.availableSite.AvailableSiteViewModel;
import com.jaldatra.fitbutler.app.checkout.availableSite.AvailableSiteViewModel_HiltModules;
import com.jaldatra.fitbutler.app.checkout.checkout.CheckoutFragment;
import com.jaldatra.fitbutler.app.checkout.checkout.CheckoutViewModel;
import com.jaldatra.fitbutler.app.checkout.checkout.CheckoutViewModel_HiltModules;
import com.jaldatra.fitbutler.app.checkout.checkout.ContractAndPaymentFragment;
import com.jaldatra.fitbutler.app.checkout.receipt.ReceiptFragment;
import com.jaldatra.fitbutler.app.checkout.receipt.ReceiptViewModel;
import com.jaldatra.fitbutler.app.checkout.receipt.ReceiptViewModel_HiltModules;
import com.jaldatra.fitbutler.app.coachGroupClasses.CoachGroupClassesFragment;
import com.jaldatra.fitbutler.app.coachGroupClasses.CoachGroupClassesViewModel;
import com.jaldatra.fitbutler.app.coachGroupClasses.CoachGroupClassesViewModel_HiltModules;
import com.jaldatra.fitbutler.app.coachInfo.CoachInfoFragment;
import com.jaldatra.fitbutler.app.coachInfo.CoachInfoViewModel;
import com.jaldatra.fitbutler.app.coachInfo.CoachInfoViewModel_HiltModules;
import com.jaldatra.fitbutler.app.contractProfile.ContractProfileFragment;
import com.jaldatra.fitbutler.app.contractProfile.ContractProfileViewModel;
import com.jaldatra.fitbutler.app.contractProfile.ContractProfileViewModel_HiltModules;
import com.jaldatra.fitbutler.app.cooperativeBusiness.CooperationListFragment;
import com.jaldatra.fitbutler.app.cooperativeBusiness.CooperationListViewModel;
import com.jaldatra.fitbutler.app.cooperativeBusiness.CooperationListViewModel_HiltModules;
import com.jaldatra.fitbutler.app.cooperativeBusiness.detail.CooperationDetailFragment;
import com.jaldatra.fitbutler.app.cooperativeBusiness.detail.CooperationDetailViewModel;
import com.jaldatra.fitbutler.app.cooperativeBusiness.detail.CooperationDetailViewModel_HiltModules;
import com.jaldatra.fitbutler.app.creditCard.addCard.AddCardFragment;
import com.jaldatra.fitbutler.app.creditCard.addCard.AddCardViewModel;
import com.jaldatra.fitbutler.app.creditCard.addCard.AddCardViewModel_HiltModules;
import com.jaldatra.fitbutler.app.creditCard.info.CardInfoFragment;
import com.jaldatra.fitbutler.app.creditCard.info.CardInfoViewModel;
import com.jaldatra.fitbutler.app.creditCard.info.CardInfoViewModel_HiltModules;
import com.jaldatra.fitbutler.app.creditCard.list.CreditCardListFragment;
import com.jaldatra.fitbutler.app.creditCard.list.CreditCardListViewModel;
import com.jaldatra.fitbutler.app.creditCard.list.CreditCardListViewModel_HiltModules;
import com.jaldatra.fitbutler.app.deduction.DeductionRecordFragment;
import com.jaldatra.fitbutler.app.deduction.DeductionRecordViewModel;
import com.jaldatra.fitbutler.app.deduction.DeductionRecordViewModel_HiltModules;
import com.jaldatra.fitbutler.app.deposit.DepositFragment;
import com.jaldatra.fitbutler.app.deposit.DepositViewModel;
import com.jaldatra.fitbutler.app.deposit.DepositViewModel_HiltModules;
import com.jaldatra.fitbutler.app.editFeatures.EditFeaturesFragment;
import com.jaldatra.fitbutler.app.editFeatures.EditFeaturesViewModel;
import com.jaldatra.fitbutler.app.editFeatures.EditFeaturesViewModel_HiltModules;
import com.jaldatra.fitbutler.app.explore.ExploreFragment;
import com.jaldatra.fitbutler.app.explore.coachList.CoachListFragment;
import com.jaldatra.fitbutler.app.explore.coachList.CoachListViewModel;
import com.jaldatra.fitbutler.app.explore.coachList.CoachListViewModel_HiltModules;
import com.jaldatra.fitbutler.app.explore.groupClassInfo.GroupClassInfoFragment;
import com.jaldatra.fitbutler.app.explore.groupClassInfo.GroupClassInfoViewModel;
import com.jaldatra.fitbutler.app.explore.groupClassInfo.GroupClassInfoViewModel_HiltModules;
import com.jaldatra.fitbutler.app.explore.groupClassList.GroupClassListFragment;
import com.jaldatra.fitbutler.app.explore.groupClassList.GroupClassListViewModel;
import com.jaldatra.fitbutler.app.explore.groupClassList.GroupClassListViewModel_HiltModules;
import com.jaldatra.fitbutler.app.explore.snowsensei.SnowSenseiGroupClassInfoFragment;
import com.jaldatra.fitbutler.app.explore.snowsensei.SnowSenseiGroupClassInfoViewModel;
import com.jaldatra.fitbutler.app.explore.snowsensei.SnowSenseiGroupClassInfoViewModel_HiltModules;
import com.jaldatra.fitbutler.app.fundsCustody.FundsCustodyFragment;
import com.jaldatra.fitbutler.app.fundsCustody.FundsCustodyViewModel;
import com.jaldatra.fitbutler.app.fundsCustody.FundsCustodyViewModel_HiltModules;
import com.jaldatra.fitbutler.app.home.HomeFragment;
import com.jaldatra.fitbutler.app.home.HomeViewModel;
import com.jaldatra.fitbutler.app.home.HomeViewModel_HiltModules;
import com.jaldatra.fitbutler.app.intro.IntroFragment;
import com.jaldatra.fitbutler.app.intro.IntroViewModel;
import com.jaldatra.fitbutler.app.intro.IntroViewModel_HiltModules;
import com.jaldatra.fitbutler.app.login.LoginFragment;
import com.jaldatra.fitbutler.app.login.LoginViewModel;
import com.jaldatra.fitbutler.app.login.LoginViewModel_HiltModules;
import com.jaldatra.fitbutler.app.loginBiometrics.BiometricLoginFragment;
import com.jaldatra.fitbutler.app.loginBiometrics.BiometricLoginSettingFragment;
import com.jaldatra.fitbutler.app.main.MainActivity;
import com.jaldatra.fitbutler.app.main.MainViewModel;
import com.jaldatra.fitbutler.app.main.MainViewModel_HiltModules;
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment;
import com.jaldatra.fitbutler.app.memberCenter.MemberCenterFragment;
import com.jaldatra.fitbutler.app.memberCenter.MemberCenterViewModel;
import com.jaldatra.fitbutler.app.memberCenter.MemberCenterViewModel_HiltModules;
import com.jaldatra.fitbutler.app.membership.detail.MembershipDetailFragment;
import com.jaldatra.fitbutler.app.membership.detail.MembershipDetailViewModel;
import com.jaldatra.fitbutler.app.membership.detail.MembershipDetailViewModel_HiltModules;
import com.jaldatra.fitbutler.app.membership.list.MembershipListFragment;
import com.jaldatra.fitbutler.app.membership.list.MembershipListViewModel;
import com.jaldatra.fitbutler.app.membership.list.MembershipListViewModel_HiltModules;
import com.jaldatra.fitbutler.app.membership.tab.MembershipTabFragment;
import com.jaldatra.fitbutler.app.myAccount.MyAccountFragment;
import com.jaldatra.fitbutler.app.myAccount.MyAccountViewModel;
import com.jaldatra.fitbutler.app.myAccount.MyAccountViewModel_HiltModules;
import com.jaldatra.fitbutler.app.myBookings.MyBookingFragment;
import com.jaldatra.fitbutler.app.myBookings.MyBookingViewModel;
import com.jaldatra.fitbutler.app.myBookings.MyBookingViewModel_HiltModules;
import com.jaldatra.fitbutler.app.news.NewsListFragment;
import com.jaldatra.fitbutler.app.news.NewsListViewModel;
import com.jaldatra.fitbutler.app.news.NewsListViewModel_HiltModules;
import com.jaldatra.fitbutler.app.packageList.PackageListFragment;
import com.jaldatra.fitbutler.app.packageList.PackageListViewModel;
import com.jaldatra.fitbutler.app.packageList.PackageListViewModel_HiltModules;
import com.jaldatra.fitbutler.app.paymentMethods.PaymentFragment;
import com.jaldatra.fitbutler.app.paymentMethods.PaymentViewModel;
import com.jaldatra.fitbutler.app.paymentMethods.PaymentViewModel_HiltModules;
import com.jaldatra.fitbutler.app.profile.ProfileFragment;
import com.jaldatra.fitbutler.app.profile.ProfileViewModel;
import com.jaldatra.fitbutler.app.profile.ProfileViewModel_HiltModules;
import com.jaldatra.fitbutler.app.purchaseResult.PurchaseResultFragment;
import com.jaldatra.fitbutler.app.purchaseResult.PurchaseResultViewModel;
import com.jaldatra.fitbutler.app.purchaseResult.PurchaseResultViewModel_HiltModules;
import com.jaldatra.fitbutler.app.relationships.AddRelationshipFragment;
import com.jaldatra.fitbutler.app.relationships.AddRelationshipViewModel;
import com.jaldatra.fitbutler.app.relationships.AddRelationshipViewModel_HiltModules;
import com.jaldatra.fitbutler.app.signUp.SignUpViewModel;
import com.jaldatra.fitbutler.app.signUp.SignUpViewModel_HiltModules;
import com.jaldatra.fitbutler.app.signUp.signUpPassword.SignUpPasswordFragment;
import com.jaldatra.fitbutler.app.signUp.signUpPhone.SignUpPhoneFragment;
import com.jaldatra.fitbutler.app.signUp.signUpProfile.SignUpProfileFragment;
import com.jaldatra.fitbutler.app.signUp.signUpVerification.SignUpVerificationFragment;
import com.jaldatra.fitbutler.app.suspend.apply.ApplySuspensionFragment;
import com.jaldatra.fitbutler.app.suspend.apply.ApplySuspensionViewModel;
import com.jaldatra.fitbutler.app.suspend.apply.ApplySuspensionViewModel_HiltModules;
import com.jaldatra.fitbutler.app.suspend.record.SuspendRecordsFragment;
import com.jaldatra.fitbutler.app.suspend.record.SuspendRecordsViewModel;
import com.jaldatra.fitbutler.app.suspend.record.SuspendRecordsViewModel_HiltModules;
import com.jaldatra.fitbutler.app.suspend.review.SuspensionReviewFragment;
import com.jaldatra.fitbutler.app.suspend.review.SuspensionReviewViewModel;
import com.jaldatra.fitbutler.app.suspend.review.SuspensionReviewViewModel_HiltModules;
import com.jaldatra.fitbutler.app.systemNotification.SystemNotificationFragment;
import com.jaldatra.fitbutler.app.systemNotification.SystemNotificationViewModel;
import com.jaldatra.fitbutler.app.systemNotification.SystemNotificationViewModel_HiltModules;
import com.jaldatra.fitbutler.app.web.WebFragment;
import com.jaldatra.fitbutler.app.web.WebViewFragment;
import com.jaldatra.fitbutler.app.web.WebViewModel;
import com.jaldatra.fitbutler.app.web.WebViewModel_HiltModules;
import com.jaldatra.fitbutler.brandSettingManager.BrandSettingManager;
import com.jaldatra.fitbutler.common.MyFirebaseMessagingService;
import com.jaldatra.fitbutler.common.MyFirebaseMessagingService_MembersInjector;
import com.jaldatra.fitbutler.common.biometrics.CryptographyManager;
import com.jaldatra.fitbutler.common.orderManager.OrderManager;
import com.jaldatra.fitbutler.di.ApiServiceModule_ProvideApiServiceFactory;
import com.jaldatra.fitbutler.di.ApiServiceModule_ProvideG0vApiServiceFactory;
import com.jaldatra.fitbutler.di.ApiServiceModule_ProvideG0vRetrofitFactory;
import com.jaldatra.fitbutler.di.ApiServiceModule_ProvideMoshiFactory;
import com.jaldatra.fitbutler.di.ApiServiceModule_ProvideOkhttpClientFactory;
import com.jaldatra.fitbutler.di.ApiServiceModule_ProvideRetrofitFactory;
import com.jaldatra.fitbutler.di.BrandSettingManagerModule_ProvideBrandSettingManagerFactory;
import com.jaldatra.fitbutler.di.FirebaseMessagingModule_ProvideFirebaseMessagingFactory;
import com.jaldatra.fitbutler.di.HelperModule_ProvideCryptographyManagerFactory;
import com.jaldatra.fitbutler.di.HelperModule_ProvideImageCompressorFactory;
import com.jaldatra.fitbutler.di.HelperModule_ProvideOrderManageFactory;
import com.jaldatra.fitbutler.di.PrefsStoreModule_ProvidePrefsStoreFactory;
import com.jaldatra.fitbutler.di.ProtoStoreModule_ProvideProtoStoreFactory;
import com.jaldatra.fitbutler.di.RepositoryModule_ProvideG0vRepositoryFactory;
import com.jaldatra.fitbutler.di.RepositoryModule_ProvideRepositoryFactory;
import com.jaldatra.fitbutler.di.SiteRepositoryModule_ProvideSiteRepositoryFactory;
import com.jaldatra.fitbutler.di.UserInfoManageModule_ProvideUserInfoManagerFactory;
import com.jaldatra.fitbutler.firebaseMessaging.FcmRepository;
import com.jaldatra.fitbutler.helper.imageCompressor.ImageCompressor;
import com.jaldatra.fitbutler.network.FitbutlerApiService;
import com.jaldatra.fitbutler.network.G0vApiService;
import com.jaldatra.fitbutler.prefsStore.PrefsStore;
import com.jaldatra.fitbutler.protoStore.ProtoStore;
import com.jaldatra.fitbutler.repository.FitbutlerRepository;
import com.jaldatra.fitbutler.repository.G0vRepository;
import com.jaldatra.fitbutler.repository.SiteRepository;
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root holder for the component graph. Only the nested builder creates anything. Components form a
 * tree of nested classes whose constructors are private, so the only way to obtain a child is
 * through the builder exposed by its parent. Singleton leads to ActivityRetained, then Activity,
 * then Fragment, then ViewWithFragment. Activity also leads to View, the activity-retained level
 * leads to ViewModel through builders handed out by the activity, and Singleton also leads to
 * Service.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerGApp_HiltComponents_SingletonC {
  // Private and empty, so the outer class is never instantiated; it serves only as a namespace for
  // the nested component and builder classes.
  private DaggerGApp_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on each call. The caller must supply the ApplicationContextModule
  // before calling build, or build fails.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single argument the singleton component needs. It is mutable and not shared, so
  // it is meant to be filled and built once per application.
  public static final class Builder {
    /**
     * Supplies the application Context to every binding that needs one. It stays null until the
     * setter is called, and build checks for that.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException right away on null, so a missing context surfaces
     * here rather than later inside a provider.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Produces the root component. Because the new SingletonCImpl caches its app-wide objects,
     * building twice would give two separate graphs with separate repositories and clients.
     */
    public GApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if the setter was never
      // called, since the constructor cannot run without it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Application-wide component. It owns one cached provider per app-wide binding and creates the
  // retained-activity and service child components. All fields are set in the constructor before
  // any provider is read, and each cached provider builds its object on first get and returns the
  // same object afterwards.
  public static final class SingletonCImpl extends GApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to SwitchingProvider instances and child builders so they can reach
     * this component's fields and helper methods.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached JSON adapter factory (switch id 2). Both Retrofit bindings, ids 1 and 14, read it, so
     * they share one Moshi instance.
     */
    private Provider<Moshi> provideMoshiProvider;

    /**
     * Cached HTTP client (switch id 3). It is shared by both Retrofit instances in the same way
     * Moshi is.
     */
    private Provider<OkHttpClient> provideOkhttpClientProvider;

    /**
     * Cached Retrofit for FitbutlerApiService (switch id 1). It is read only through
     * fitbutlerApiService().
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Cached PrefsStore (switch id 4). It is injected into the application's repository graph,
     * into the messaging service and into many ViewModels.
     */
    private Provider<PrefsStore> providePrefsStoreProvider;

    /**
     * Cached UserInfoManager (switch id 6). SiteRepository depends on it, so it is built during
     * the first SiteRepository request if it does not exist yet.
     */
    private Provider<UserInfoManager> provideUserInfoManagerProvider;

    /**
     * Cached SiteRepository (switch id 5). Its construction first pulls the UserInfoManager.
     */
    private Provider<SiteRepository> provideSiteRepositoryProvider;

    /**
     * Cached FitbutlerRepository (switch id 0). It is the most widely injected object: the
     * application, the messaging service, FcmRepository and most ViewModels receive this one
     * instance.
     */
    private Provider<FitbutlerRepository> provideRepositoryProvider;

    /**
     * Cached OrderManager (switch id 7). Checkout, card, membership, receipt and web ViewModels
     * share this one instance, so state kept in it is visible across those screens.
     */
    private Provider<OrderManager> provideOrderManageProvider;

    /**
     * Cached ImageCompressor (switch id 8). It is built with the application Context.
     */
    private Provider<ImageCompressor> provideImageCompressorProvider;

    /**
     * Cached BrandSettingManager (switch id 9). It has no dependencies.
     */
    private Provider<BrandSettingManager> provideBrandSettingManagerProvider;

    /**
     * Cached ProtoStore (switch id 10). It is built with the application Context.
     */
    private Provider<ProtoStore> provideProtoStoreProvider;

    /**
     * Cached FcmRepository (switch id 11). Building it pulls the repository and the PrefsStore
     * first.
     */
    private Provider<FcmRepository> provideFirebaseMessagingProvider;

    /**
     * Cached CryptographyManager (switch id 12). It has no dependencies.
     */
    private Provider<CryptographyManager> provideCryptographyManagerProvider;

    /**
     * Second cached Retrofit (switch id 14), kept apart from the first by its own provider. It
     * feeds G0vApiService only.
     */
    private Provider<Retrofit> provideG0vRetrofitProvider;

    /**
     * Cached G0vRepository (switch id 13). Only ReceiptViewModel consumes it.
     */
    private Provider<G0vRepository> provideG0vRepositoryProvider;

    /**
     * Stores the module before running initialize. The providers read applicationContextModule
     * through singletonCImpl when get is called, so it must be set before any get, and it is.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Only wraps the providers; nothing is constructed here. Every object is built lazily on the
      // first get of its provider.
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached itself. Each call runs the module's provideApiService on the cached Retrofit. In
     * practice it is reached only from switch case 0, whose result is cached, so it runs once per
     * graph.
     */
    private FitbutlerApiService fitbutlerApiService() {
      return ApiServiceModule_ProvideApiServiceFactory.provideApiService(provideRetrofitProvider.get());
    }

    /**
     * Same pattern as fitbutlerApiService but over the second Retrofit (id 14). It is reached only
     * from case 13, which is cached.
     */
    private G0vApiService g0vApiService() {
      return ApiServiceModule_ProvideG0vApiServiceFactory.provideG0vApiService(provideG0vRetrofitProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck memoizes with double-checked locking. After the first get returns a Moshi,
      // every later get returns that same object without entering the switch again.
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 2));
      this.provideOkhttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      // The id passed (1) selects the switch case that builds this binding. The id, not the field
      // position, ties a provider to its recipe, so changing an id here without changing the case
      // would build the wrong type and fail the cast at the call site.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      this.providePrefsStoreProvider = DoubleCheck.provider(new SwitchingProvider<PrefsStore>(singletonCImpl, 4));
      this.provideUserInfoManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserInfoManager>(singletonCImpl, 6));
      this.provideSiteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SiteRepository>(singletonCImpl, 5));
      // Assigned after the providers it depends on, though only the ordering at get time matters.
      // Id 0 is the repository recipe.
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FitbutlerRepository>(singletonCImpl, 0));
      this.provideOrderManageProvider = DoubleCheck.provider(new SwitchingProvider<OrderManager>(singletonCImpl, 7));
      this.provideImageCompressorProvider = DoubleCheck.provider(new SwitchingProvider<ImageCompressor>(singletonCImpl, 8));
      this.provideBrandSettingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BrandSettingManager>(singletonCImpl, 9));
      this.provideProtoStoreProvider = DoubleCheck.provider(new SwitchingProvider<ProtoStore>(singletonCImpl, 10));
      this.provideFirebaseMessagingProvider = DoubleCheck.provider(new SwitchingProvider<FcmRepository>(singletonCImpl, 11));
      this.provideCryptographyManagerProvider = DoubleCheck.provider(new SwitchingProvider<CryptographyManager>(singletonCImpl, 12));
      // Id 14 is the second Retrofit recipe. It is assigned before the G0vRepository provider (id
      // 13), which reads it.
      this.provideG0vRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 14));
      this.provideG0vRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<G0vRepository>(singletonCImpl, 13));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public void injectGApp(GApp gApp) {
      injectGApp2(gApp);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Field injection for the application. The get here is usually the first repository request,
     * so it triggers the full chain: Retrofit, then Moshi and OkHttp, then PrefsStore, then
     * SiteRepository with UserInfoManager, and finally the repository itself.
     */
    @CanIgnoreReturnValue
    private GApp injectGApp2(GApp instance) {
      GApp_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
      return instance;
    }

    /**
     * One class serves every singleton binding. The integer id picks the recipe in get, which
     * avoids defining one provider class per binding. Instances are always wrapped in DoubleCheck
     * by initialize, so the switch runs once per id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Must match a case label in get. An id with no case reaches the default branch and throws
       * AssertionError.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.jaldatra.fitbutler.repository.FitbutlerRepository 
          // Repository recipe. Example first call: provideContext returns the Context held by the
          // module; fitbutlerApiService pulls Retrofit (case 1, which builds Moshi case 2 and
          // OkHttp case 3); then PrefsStore (case 4); then SiteRepository (case 5, which builds
          // UserInfoManager case 6). A second call never reaches here because DoubleCheck has
          // cached the repository.
          return (T) RepositoryModule_ProvideRepositoryFactory.provideRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.fitbutlerApiService(), singletonCImpl.providePrefsStoreProvider.get(), singletonCImpl.provideSiteRepositoryProvider.get());

          case 1: // retrofit2.Retrofit 
          // Combines the cached Moshi and OkHttpClient. Since both are cached, this Retrofit and
          // the one from case 14 share those two objects.
          return (T) ApiServiceModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideOkhttpClientProvider.get());

          case 2: // com.squareup.moshi.Moshi 
          // No dependencies. It runs once, the first time either Retrofit is built.
          return (T) ApiServiceModule_ProvideMoshiFactory.provideMoshi();

          case 3: // okhttp3.OkHttpClient 
          return (T) ApiServiceModule_ProvideOkhttpClientFactory.provideOkhttpClient();

          case 4: // com.jaldatra.fitbutler.prefsStore.PrefsStore 
          // Needs only the application Context, taken from the module on each recipe run. That is
          // once, because of caching.
          return (T) PrefsStoreModule_ProvidePrefsStoreFactory.providePrefsStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.jaldatra.fitbutler.repository.SiteRepository 
          // Reads the UserInfoManager provider first, so the UserInfoManager is built before the
          // SiteRepository if it does not exist yet.
          return (T) SiteRepositoryModule_ProvideSiteRepositoryFactory.provideSiteRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserInfoManagerProvider.get());

          case 6: // com.jaldatra.fitbutler.userInfoManager.UserInfoManager 
          // Built without arguments. It is shared by SiteRepository and many ViewModels.
          return (T) UserInfoManageModule_ProvideUserInfoManagerFactory.provideUserInfoManager();

          case 7: // com.jaldatra.fitbutler.common.orderManager.OrderManager 
          return (T) HelperModule_ProvideOrderManageFactory.provideOrderManage();

          case 8: // com.jaldatra.fitbutler.helper.imageCompressor.ImageCompressor 
          return (T) HelperModule_ProvideImageCompressorFactory.provideImageCompressor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.jaldatra.fitbutler.brandSettingManager.BrandSettingManager 
          return (T) BrandSettingManagerModule_ProvideBrandSettingManagerFactory.provideBrandSettingManager();

          case 10: // com.jaldatra.fitbutler.protoStore.ProtoStore 
          return (T) ProtoStoreModule_ProvideProtoStoreFactory.provideProtoStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.jaldatra.fitbutler.firebaseMessaging.FcmRepository 
          // FcmRepository depends on the repository. Requesting it first, for example from
          // LoginViewModel, builds the whole repository chain of case 0 as a side effect.
          return (T) FirebaseMessagingModule_ProvideFirebaseMessagingFactory.provideFirebaseMessaging(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.providePrefsStoreProvider.get());

          case 12: // com.jaldatra.fitbutler.common.biometrics.CryptographyManager 
          return (T) HelperModule_ProvideCryptographyManagerFactory.provideCryptographyManager();

          case 13: // com.jaldatra.fitbutler.repository.G0vRepository 
          // Reaches the second Retrofit through g0vApiService. A cycle back to id 13 does not
          // occur, since case 14 depends only on Moshi and OkHttp.
          return (T) RepositoryModule_ProvideG0vRepositoryFactory.provideG0vRepository(singletonCImpl.g0vApiService());

          case 14: // retrofit2.Retrofit 
          // Same inputs as case 1 but a different module method, giving a separate Retrofit for
          // G0vApiService.
          return (T) ApiServiceModule_ProvideG0vRetrofitFactory.provideG0vRetrofit(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideOkhttpClientProvider.get());

          // Reached only if a provider was created with an id outside 0 to 14. The thrown
          // AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component that outlives configuration changes of an activity. It holds a single cached
  // ActivityRetainedLifecycle and creates activity components that keep a reference back to it.
  public static final class ActivityRetainedCImpl extends GApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached so that every get during this component's life returns the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Wires the lifecycle provider. The holder argument was only required for build to succeed.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 selects the single case in this component's SwitchingProvider. DoubleCheck makes the
      // lifecycle a per-component singleton.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Per-component recipe selector like the singleton one, carrying both ancestor references.
     * Only id 0 exists here.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id other than 0 reaches the default branch and throws AssertionError.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-service component. It holds only the singleton parent, so the service receives the same
  // cached PrefsStore and repository as the rest of the app.
  public static final class ServiceCImpl extends GApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Only the parent reference is kept. Everything the service needs comes from singleton
     * bindings.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectMyFirebaseMessagingService(MyFirebaseMessagingService service) {
      injectMyFirebaseMessagingService2(service);
    }

    /**
     * Sets PrefsStore first, then the repository. If the repository does not exist yet, its get
     * builds the network chain on the thread that created the service. The instance is returned
     * only for chaining, and callers may ignore it.
     */
    @CanIgnoreReturnValue
    private MyFirebaseMessagingService injectMyFirebaseMessagingService2(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectPrefsStore(instance, singletonCImpl.providePrefsStoreProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectRepository(instance, singletonCImpl.provideRepositoryProvider.get());
      return instance;
    }
  }

  // View component for views inside a fragment. It stores all four ancestors and adds no bindings
  // or injection methods of its own.
  public static final class ViewWithFragmentCImpl extends GApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The View argument was required by the builder. Only the ancestor references are stored.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Per-fragment component. The inject methods do nothing, and the fragment reaches its ViewModels
  // through the factory returned by getHiltInternalFactoryFactory.
  public static final class FragmentCImpl extends GApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The Fragment argument must be non-null at build time. Only ancestor references are kept.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * The empty body means Hilt's call injects no fields into this fragment. The same holds for
     * every inject method in this class, so adding an injected field to a fragment requires a
     * matching assignment here.
     */
    @Override
    public void injectAddCardFragment(AddCardFragment addCardFragment) {
    }

    @Override
    public void injectAddRelationshipFragment(AddRelationshipFragment addRelationshipFragment) {
    }

    @Override
    public void injectApplySuspensionFragment(ApplySuspensionFragment applySuspensionFragment) {
    }

    @Override
    public void injectAvailabilityFragment(AvailabilityFragment availabilityFragment) {
    }

    @Override
    public void injectAvailablePeriodFragment(AvailablePeriodFragment availablePeriodFragment) {
    }

    @Override
    public void injectAvailableSiteFragment(AvailableSiteFragment availableSiteFragment) {
    }

    @Override
    public void injectBigImageViewerFragment(BigImageViewerFragment bigImageViewerFragment) {
    }

    @Override
    public void injectBiometricLoginFragment(BiometricLoginFragment biometricLoginFragment) {
    }

    @Override
    public void injectBiometricLoginSettingFragment(
        BiometricLoginSettingFragment biometricLoginSettingFragment) {
    }

    @Override
    public void injectBodyAnalysisFragment(BodyAnalysisFragment bodyAnalysisFragment) {
    }

    @Override
    public void injectBookSeatFragment(BookSeatFragment bookSeatFragment) {
    }

    @Override
    public void injectCapacityFragment(CapacityFragment capacityFragment) {
    }

    @Override
    public void injectCardInfoFragment(CardInfoFragment cardInfoFragment) {
    }

    @Override
    public void injectCheckoutFragment(CheckoutFragment checkoutFragment) {
    }

    @Override
    public void injectCoachGroupClassesFragment(
        CoachGroupClassesFragment coachGroupClassesFragment) {
    }

    @Override
    public void injectCoachInfoFragment(CoachInfoFragment coachInfoFragment) {
    }

    @Override
    public void injectCoachListFragment(CoachListFragment coachListFragment) {
    }

    @Override
    public void injectContractAndPaymentFragment(
        ContractAndPaymentFragment contractAndPaymentFragment) {
    }

    @Override
    public void injectContractProfileFragment(ContractProfileFragment contractProfileFragment) {
    }

    @Override
    public void injectCooperationDetailFragment(
        CooperationDetailFragment cooperationDetailFragment) {
    }

    @Override
    public void injectCooperationListFragment(CooperationListFragment cooperationListFragment) {
    }

    @Override
    public void injectCreditCardListFragment(CreditCardListFragment creditCardListFragment) {
    }

    @Override
    public void injectDeductionRecordFragment(DeductionRecordFragment deductionRecordFragment) {
    }

    @Override
    public void injectDepositFragment(DepositFragment depositFragment) {
    }

    @Override
    public void injectEditFeaturesFragment(EditFeaturesFragment editFeaturesFragment) {
    }

    @Override
    public void injectExploreFragment(ExploreFragment exploreFragment) {
    }

    @Override
    public void injectFundsCustodyFragment(FundsCustodyFragment fundsCustodyFragment) {
    }

    @Override
    public void injectGroupClassInfoFragment(GroupClassInfoFragment groupClassInfoFragment) {
    }

    @Override
    public void injectGroupClassListFragment(GroupClassListFragment groupClassListFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectIntroFragment(IntroFragment introFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectMainTabFragment(MainTabFragment mainTabFragment) {
    }

    @Override
    public void injectMemberCenterFragment(MemberCenterFragment memberCenterFragment) {
    }

    @Override
    public void injectMembershipDetailFragment(MembershipDetailFragment membershipDetailFragment) {
    }

    @Override
    public void injectMembershipListFragment(MembershipListFragment membershipListFragment) {
    }

    @Override
    public void injectMembershipTabFragment(MembershipTabFragment membershipTabFragment) {
    }

    @Override
    public void injectMyAccountFragment(MyAccountFragment myAccountFragment) {
    }

    @Override
    public void injectMyBookingFragment(MyBookingFragment myBookingFragment) {
    }

    @Override
    public void injectNewsListFragment(NewsListFragment newsListFragment) {
    }

    @Override
    public void injectPackageListFragment(PackageListFragment packageListFragment) {
    }

    @Override
    public void injectPaymentFragment(PaymentFragment paymentFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectPurchaseResultFragment(PurchaseResultFragment purchaseResultFragment) {
    }

    @Override
    public void injectReceiptFragment(ReceiptFragment receiptFragment) {
    }

    @Override
    public void injectSignUpPasswordFragment(SignUpPasswordFragment signUpPasswordFragment) {
    }

    @Override
    public void injectSignUpPhoneFragment(SignUpPhoneFragment signUpPhoneFragment) {
    }

    @Override
    public void injectSignUpProfileFragment(SignUpProfileFragment signUpProfileFragment) {
    }

    @Override
    public void injectSignUpVerificationFragment(
        SignUpVerificationFragment signUpVerificationFragment) {
    }

    @Override
    public void injectSnowSenseiGroupClassInfoFragment(
        SnowSenseiGroupClassInfoFragment snowSenseiGroupClassInfoFragment) {
    }

    @Override
    public void injectSuspendRecordsFragment(SuspendRecordsFragment suspendRecordsFragment) {
    }

    @Override
    public void injectSuspensionReviewFragment(SuspensionReviewFragment suspensionReviewFragment) {
    }

    @Override
    public void injectSystemNotificationFragment(
        SystemNotificationFragment systemNotificationFragment) {
    }

    @Override
    public void injectWebFragment(WebFragment webFragment) {
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
    }

    /**
     * Returns a new builder per call for views attached under this fragment. It passes the
     * fragment component itself as the innermost parent.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  // View component for views attached directly to an activity. It keeps three ancestors and
  // provides nothing further.
  public static final class ViewCImpl extends GApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * The required View is checked by the builder. Only ancestors are stored.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // One instance is created for each Hilt ViewModel being made. It holds one provider per
  // ViewModel type (45 in total, ids 0 to 44), and those providers build the ViewModel from
  // singleton dependencies.
  public static final class ViewModelCImpl extends GApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Unlike the singleton providers, these are not wrapped in DoubleCheck. Every get builds a new
     * ViewModel, and retaining it across configuration changes is left to the ViewModelStore.
     */
    private Provider<AddCardViewModel> addCardViewModelProvider;

    private Provider<AddRelationshipViewModel> addRelationshipViewModelProvider;

    private Provider<ApplySuspensionViewModel> applySuspensionViewModelProvider;

    private Provider<AvailabilityViewModel> availabilityViewModelProvider;

    private Provider<AvailablePeriodViewModel> availablePeriodViewModelProvider;

    private Provider<AvailableSiteViewModel> availableSiteViewModelProvider;

    private Provider<BodyAnalysisViewModel> bodyAnalysisViewModelProvider;

    private Provider<BookSeatViewModel> bookSeatViewModelProvider;

    private Provider<CapacityViewModel> capacityViewModelProvider;

    private Provider<CardInfoViewModel> cardInfoViewModelProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<CoachGroupClassesViewModel> coachGroupClassesViewModelProvider;

    private Provider<CoachInfoViewModel> coachInfoViewModelProvider;

    private Provider<CoachListViewModel> coachListViewModelProvider;

    private Provider<ContractProfileViewModel> contractProfileViewModelProvider;

    private Provider<CooperationDetailViewModel> cooperationDetailViewModelProvider;

    private Provider<CooperationListViewModel> cooperationListViewModelProvider;

    private Provider<CreditCardListViewModel> creditCardListViewModelProvider;

    private Provider<DeductionRecordViewModel> deductionRecordViewModelProvider;

    private Provider<DepositViewModel> depositViewModelProvider;

    private Provider<EditFeaturesViewModel> editFeaturesViewModelProvider;

    private Provider<FundsCustodyViewModel> fundsCustodyViewModelProvider;

    private Provider<GroupClassInfoViewModel> groupClassInfoViewModelProvider;

    private Provider<GroupClassListViewModel> groupClassListViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<IntroViewModel> introViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MemberCenterViewModel> memberCenterViewModelProvider;

    private Provider<MembershipDetailViewModel> membershipDetailViewModelProvider;

    private Provider<MembershipListViewModel> membershipListViewModelProvider;

    private Provider<MyAccountViewModel> myAccountViewModelProvider;

    private Provider<MyBookingViewModel> myBookingViewModelProvider;

    private Provider<NewsListViewModel> newsListViewModelProvider;

    private Provider<PackageListViewModel> packageListViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<PurchaseResultViewModel> purchaseResultViewModelProvider;

    private Provider<ReceiptViewModel> receiptViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<SnowSenseiGroupClassInfoViewModel> snowSenseiGroupClassInfoViewModelProvider;

    private Provider<SuspendRecordsViewModel> suspendRecordsViewModelProvider;

    private Provider<SuspensionReviewViewModel> suspensionReviewViewModelProvider;

    private Provider<SystemNotificationViewModel> systemNotificationViewModelProvider;

    private Provider<WebViewModel> webViewModelProvider;

    /**
     * Runs after the builder has checked that both the handle and the lifecycle are non-null.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The first half assigns ids 0 to 24. Together with initialize2 it must complete before
      // getHiltViewModelMap is read, and the constructor guarantees this.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      // Assigns the remaining ids, 25 to 44. Without it those fields stay null, and the map built
      // in getHiltViewModelMap would receive null providers.
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each provider carries its id. The switch in SwitchingProvider.get maps id 0 to
      // AddCardViewModel, so the id must match both the field type and the case.
      this.addCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addRelationshipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.applySuspensionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.availabilityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.availablePeriodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.availableSiteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.bodyAnalysisViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.bookSeatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.capacityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.cardInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.checkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.coachGroupClassesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.coachInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.coachListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.contractProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.cooperationDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.cooperationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.creditCardListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.deductionRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.depositViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.editFeaturesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.fundsCustodyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.groupClassInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.groupClassListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      // The last id in the first batch. The ids are contiguous so that initialize2 can continue at
      // 25.
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The first id in the second batch, continuing the sequence from initialize.
      this.introViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.memberCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.membershipDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.membershipListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.myAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.myBookingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.newsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.packageListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.purchaseResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.receiptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.snowSenseiGroupClassInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.suspendRecordsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.suspensionReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.systemNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      // The highest id. It matches the expected size of 45 entries used in the map builders.
      this.webViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(45).put(LazyClassKeyProvider.addCardViewModelClassName, ((Provider) addCardViewModelProvider)).put(LazyClassKeyProvider.addRelationshipViewModelClassName, ((Provider) addRelationshipViewModelProvider)).put(LazyClassKeyProvider.applySuspensionViewModelClassName, ((Provider) applySuspensionViewModelProvider)).put(LazyClassKeyProvider.availabilityViewModelClassName, ((Provider) availabilityViewModelProvider)).put(LazyClassKeyProvider.availablePeriodViewModelClassName, ((Provider) availablePeriodViewModelProvider)).put(LazyClassKeyProvider.availableSiteViewModelClassName, ((Provider) availableSiteViewModelProvider)).put(LazyClassKeyProvider.bodyAnalysisViewModelClassName, ((Provider) bodyAnalysisViewModelProvider)).put(LazyClassKeyProvider.bookSeatViewModelClassName, ((Provider) bookSeatViewModelProvider)).put(LazyClassKeyProvider.capacityViewModelClassName, ((Provider) capacityViewModelProvider)).put(LazyClassKeyProvider.cardInfoViewModelClassName, ((Provider) cardInfoViewModelProvider)).put(LazyClassKeyProvider.checkoutViewModelClassName, ((Provider) checkoutViewModelProvider)).put(LazyClassKeyProvider.coachGroupClassesViewModelClassName, ((Provider) coachGroupClassesViewModelProvider)).put(LazyClassKeyProvider.coachInfoViewModelClassName, ((Provider) coachInfoViewModelProvider)).put(LazyClassKeyProvider.coachListViewModelClassName, ((Provider) coachListViewModelProvider)).put(LazyClassKeyProvider.contractProfileViewModelClassName, ((Provider) contractProfileViewModelProvider)).put(LazyClassKeyProvider.cooperationDetailViewModelClassName, ((Provider) cooperationDetailViewModelProvider)).put(LazyClassKeyProvider.cooperationListViewModelClassName, ((Provider) cooperationListViewModelProvider)).put(LazyClassKeyProvider.creditCardListViewModelClassName, ((Provider) creditCardListViewModelProvider)).put(LazyClassKeyProvider.deductionRecordViewModelClassName, ((Provider) deductionRecordViewModelProvider)).put(LazyClassKeyProvider.depositViewModelClassName, ((Provider) depositViewModelProvider)).put(LazyClassKeyProvider.editFeaturesViewModelClassName, ((Provider) editFeaturesViewModelProvider)).put(LazyClassKeyProvider.fundsCustodyViewModelClassName, ((Provider) fundsCustodyViewModelProvider)).put(LazyClassKeyProvider.groupClassInfoViewModelClassName, ((Provider) groupClassInfoViewModelProvider)).put(LazyClassKeyProvider.groupClassListViewModelClassName, ((Provider) groupClassListViewModelProvider)).put(LazyClassKeyProvider.homeViewModelClassName, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.introViewModelClassName, ((Provider) introViewModelProvider)).put(LazyClassKeyProvider.loginViewModelClassName, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.mainViewModelClassName, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.memberCenterViewModelClassName, ((Provider) memberCenterViewModelProvider)).put(LazyClassKeyProvider.membershipDetailViewModelClassName, ((Provider) membershipDetailViewModelProvider)).put(LazyClassKeyProvider.membershipListViewModelClassName, ((Provider) membershipListViewModelProvider)).put(LazyClassKeyProvider.myAccountViewModelClassName, ((Provider) myAccountViewModelProvider)).put(LazyClassKeyProvider.myBookingViewModelClassName, ((Provider) myBookingViewModelProvider)).put(LazyClassKeyProvider.newsListViewModelClassName, ((Provider) newsListViewModelProvider)).put(LazyClassKeyProvider.packageListViewModelClassName, ((Provider) packageListViewModelProvider)).put(LazyClassKeyProvider.paymentViewModelClassName, ((Provider) paymentViewModelProvider)).put(LazyClassKeyProvider.profileViewModelClassName, ((Provider) profileViewModelProvider)).put(LazyClassKeyProvider.purchaseResultViewModelClassName, ((Provider) purchaseResultViewModelProvider)).put(LazyClassKeyProvider.receiptViewModelClassName, ((Provider) receiptViewModelProvider)).put(LazyClassKeyProvider.signUpViewModelClassName, ((Provider) signUpViewModelProvider)).put(LazyClassKeyProvider.snowSenseiGroupClassInfoViewModelClassName, ((Provider) snowSenseiGroupClassInfoViewModelProvider)).put(LazyClassKeyProvider.suspendRecordsViewModelClassName, ((Provider) suspendRecordsViewModelProvider)).put(LazyClassKeyProvider.suspensionReviewViewModelClassName, ((Provider) suspensionReviewViewModelProvider)).put(LazyClassKeyProvider.systemNotificationViewModelClassName, ((Provider) systemNotificationViewModelProvider)).put(LazyClassKeyProvider.webViewModelClassName, ((Provider) webViewModelProvider)).build());
    }

    /**
     * Holds fully qualified ViewModel class names as strings. The annotation tells the code
     * shrinker that these strings name classes, so they are rewritten if the classes are renamed
     * and lookups by class still match.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      /**
       * Each string must equal the exact qualified name of its class. A mismatch means the map key
       * never resolves, and Hilt cannot find that ViewModel's provider.
       */
      public static String addCardViewModelClassName = "com.jaldatra.fitbutler.app.creditCard.addCard.AddCardViewModel";

      public static String addRelationshipViewModelClassName = "com.jaldatra.fitbutler.app.relationships.AddRelationshipViewModel";

      public static String applySuspensionViewModelClassName = "com.jaldatra.fitbutler.app.suspend.apply.ApplySuspensionViewModel";

      public static String availabilityViewModelClassName = "com.jaldatra.fitbutler.app.availability.AvailabilityViewModel";

      public static String availablePeriodViewModelClassName = "com.jaldatra.fitbutler.app.checkout.availablePeriod.AvailablePeriodViewModel";

      public static String availableSiteViewModelClassName = "com.jaldatra.fitbutler.app.checkout.availableSite.AvailableSiteViewModel";

      public static String bodyAnalysisViewModelClassName = "com.jaldatra.fitbutler.app.bodyAnalytics.BodyAnalysisViewModel";

      public static String bookSeatViewModelClassName = "com.jaldatra.fitbutler.app.bookSeat.BookSeatViewModel";

      public static String capacityViewModelClassName = "com.jaldatra.fitbutler.app.capacity.CapacityViewModel";

      public static String cardInfoViewModelClassName = "com.jaldatra.fitbutler.app.creditCard.info.CardInfoViewModel";

      public static String checkoutViewModelClassName = "com.jaldatra.fitbutler.app.checkout.checkout.CheckoutViewModel";

      public static String coachGroupClassesViewModelClassName = "com.jaldatra.fitbutler.app.coachGroupClasses.CoachGroupClassesViewModel";

      public static String coachInfoViewModelClassName = "com.jaldatra.fitbutler.app.coachInfo.CoachInfoViewModel";

      public static String coachListViewModelClassName = "com.jaldatra.fitbutler.app.explore.coachList.CoachListViewModel";

      public static String contractProfileViewModelClassName = "com.jaldatra.fitbutler.app.contractProfile.ContractProfileViewModel";

      public static String cooperationDetailViewModelClassName = "com.jaldatra.fitbutler.app.cooperativeBusiness.detail.CooperationDetailViewModel";

      public static String cooperationListViewModelClassName = "com.jaldatra.fitbutler.app.cooperativeBusiness.CooperationListViewModel";

      public static String creditCardListViewModelClassName = "com.jaldatra.fitbutler.app.creditCard.list.CreditCardListViewModel";

      public static String deductionRecordViewModelClassName = "com.jaldatra.fitbutler.app.deduction.DeductionRecordViewModel";

      public static String depositViewModelClassName = "com.jaldatra.fitbutler.app.deposit.DepositViewModel";

      public static String editFeaturesViewModelClassName = "com.jaldatra.fitbutler.app.editFeatures.EditFeaturesViewModel";

      public static String fundsCustodyViewModelClassName = "com.jaldatra.fitbutler.app.fundsCustody.FundsCustodyViewModel";

      public static String groupClassInfoViewModelClassName = "com.jaldatra.fitbutler.app.explore.groupClassInfo.GroupClassInfoViewModel";

      public static String groupClassListViewModelClassName = "com.jaldatra.fitbutler.app.explore.groupClassList.GroupClassListViewModel";

      public static String homeViewModelClassName = "com.jaldatra.fitbutler.app.home.HomeViewModel";

      public static String introViewModelClassName = "com.jaldatra.fitbutler.app.intro.IntroViewModel";

      public static String loginViewModelClassName = "com.jaldatra.fitbutler.app.login.LoginViewModel";

      public static String mainViewModelClassName = "com.jaldatra.fitbutler.app.main.MainViewModel";

      public static String memberCenterViewModelClassName = "com.jaldatra.fitbutler.app.memberCenter.MemberCenterViewModel";

      public static String membershipDetailViewModelClassName = "com.jaldatra.fitbutler.app.membership.detail.MembershipDetailViewModel";

      public static String membershipListViewModelClassName = "com.jaldatra.fitbutler.app.membership.list.MembershipListViewModel";

      public static String myAccountViewModelClassName = "com.jaldatra.fitbutler.app.myAccount.MyAccountViewModel";

      public static String myBookingViewModelClassName = "com.jaldatra.fitbutler.app.myBookings.MyBookingViewModel";

      public static String newsListViewModelClassName = "com.jaldatra.fitbutler.app.news.NewsListViewModel";

      public static String packageListViewModelClassName = "com.jaldatra.fitbutler.app.packageList.PackageListViewModel";

      public static String paymentViewModelClassName = "com.jaldatra.fitbutler.app.paymentMethods.PaymentViewModel";

      public static String profileViewModelClassName = "com.jaldatra.fitbutler.app.profile.ProfileViewModel";

      public static String purchaseResultViewModelClassName = "com.jaldatra.fitbutler.app.purchaseResult.PurchaseResultViewModel";

      public static String receiptViewModelClassName = "com.jaldatra.fitbutler.app.checkout.receipt.ReceiptViewModel";

      public static String signUpViewModelClassName = "com.jaldatra.fitbutler.app.signUp.SignUpViewModel";

      public static String snowSenseiGroupClassInfoViewModelClassName = "com.jaldatra.fitbutler.app.explore.snowsensei.SnowSenseiGroupClassInfoViewModel";

      public static String suspendRecordsViewModelClassName = "com.jaldatra.fitbutler.app.suspend.record.SuspendRecordsViewModel";

      public static String suspensionReviewViewModelClassName = "com.jaldatra.fitbutler.app.suspend.review.SuspensionReviewViewModel";

      public static String systemNotificationViewModelClassName = "com.jaldatra.fitbutler.app.systemNotification.SystemNotificationViewModel";

      public static String webViewModelClassName = "com.jaldatra.fitbutler.app.web.WebViewModel";

      /**
       * Private and empty, because the class is only a holder for its static strings.
       */
      private LazyClassKeyProvider() {
      }
    }

    /**
     * Selects the construction recipe for one of the 45 ViewModels by id. Dependencies come from
     * the singleton's cached providers, so every ViewModel of any type sees the same repositories
     * and managers.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 44 each construct a ViewModel directly with new. Ids outside that range fall
        // through to the default branch and throw AssertionError.
        switch (id) {
          case 0: // com.jaldatra.fitbutler.app.creditCard.addCard.AddCardViewModel 
          // Arguments are fetched in constructor order. The first repository get in the process
          // triggers the whole singleton build chain of switch case 0 before OrderManager is
          // fetched.
          return (T) new AddCardViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideOrderManageProvider.get());

          case 1: // com.jaldatra.fitbutler.app.relationships.AddRelationshipViewModel 
          return (T) new AddRelationshipViewModel(singletonCImpl.provideRepositoryProvider.get());

          case 2: // com.jaldatra.fitbutler.app.suspend.apply.ApplySuspensionViewModel 
          return (T) new ApplySuspensionViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideImageCompressorProvider.get());

          case 3: // com.jaldatra.fitbutler.app.availability.AvailabilityViewModel 
          // No dependencies, so each get is a plain new call.
          return (T) new AvailabilityViewModel();

          case 4: // com.jaldatra.fitbutler.app.checkout.availablePeriod.AvailablePeriodViewModel 
          return (T) new AvailablePeriodViewModel(singletonCImpl.provideOrderManageProvider.get());

          case 5: // com.jaldatra.fitbutler.app.checkout.availableSite.AvailableSiteViewModel 
          return (T) new AvailableSiteViewModel(singletonCImpl.provideSiteRepositoryProvider.get(), singletonCImpl.provideOrderManageProvider.get());

          case 6: // com.jaldatra.fitbutler.app.bodyAnalytics.BodyAnalysisViewModel 
          return (T) new BodyAnalysisViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideUserInfoManagerProvider.get());

          case 7: // com.jaldatra.fitbutler.app.bookSeat.BookSeatViewModel 
          return (T) new BookSeatViewModel(singletonCImpl.provideRepositoryProvider.get());

          case 8: // com.jaldatra.fitbutler.app.capacity.CapacityViewModel 
          return (T) new CapacityViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideSiteRepositoryProvider.get());

          case 9: // com.jaldatra.fitbutler.app.creditCard.info.CardInfoViewModel 
          return (T) new CardInfoViewModel(singletonCImpl.provideRepositoryProvider.get());

          case 10: // com.jaldatra.fitbutler.app.checkout.checkout.CheckoutViewModel 
          // The widest checkout dependency set: five singleton objects. Since OrderManager is
          // shared, values it holds that were set by AvailablePeriodViewModel or
          // AvailableSiteViewModel are visible here.
          return (T) new CheckoutViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideUserInfoManagerProvider.get(), singletonCImpl.provideSiteRepositoryProvider.get(), singletonCImpl.provideBrandSettingManagerProvider.get(), singletonCImpl.provideOrderManageProvider.get());

          case 11: // com.jaldatra.fitbutler.app.coachGroupClasses.CoachGroupClassesViewModel 
          return (T) new CoachGroupClassesViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideUserInfoManagerProvider.get());

          case 12: // com.jaldatra.fitbutler.app.coachInfo.CoachInfoViewModel 
          return (T) new CoachInfoViewModel(singletonCImpl.provideRepositoryProvider.get());

          case 13: // com.jaldatra.fitbutler.app.explore.coachList.CoachListViewModel 
          return (T) new CoachListViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideSiteRepositoryProvider.get());

          case 14: // com.jaldatra.fitbutler.app.contractProfile.ContractProfileViewModel 
          return (T) new ContractProfileViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideImageCompressorProvider.get());

          case 15: // com.jaldatra.fitbutler.app.cooperativeBusiness.detail.CooperationDetailViewModel 
          return (T) new CooperationDetailViewModel();

          case 16: // com.jaldatra.fitbutler.app.cooperativeBusiness.CooperationListViewModel 
          return (T) new CooperationListViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideSiteRepositoryProvider.get());

          case 17: // com.jaldatra.fitbutler.app.creditCard.list.CreditCardListViewModel 
          return (T) new CreditCardListViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideOrderManageProvider.get());

          case 18: // com.jaldatra.fitbutler.app.deduction.DeductionRecordViewModel 
          return (T) new DeductionRecordViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideOrderManageProvider.get());

          case 19: // com.jaldatra.fitbutler.app.deposit.DepositViewModel 
          return (T) new DepositViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideUserInfoManagerProvider.get());

          case 20: // com.jaldatra.fitbutler.app.editFeatures.EditFeaturesViewModel 
          return (T) new EditFeaturesViewModel(singletonCImpl.provideProtoStoreProvider.get(), singletonCImpl.providePrefsStoreProvider.get());

          case 21: // com.jaldatra.fitbutler.app.fundsCustody.FundsCustodyViewModel 
          return (T) new FundsCustodyViewModel();

          case 22: // com.jaldatra.fitbutler.app.explore.groupClassInfo.GroupClassInfoViewModel 
          return (T) new GroupClassInfoViewModel(singletonCImpl.provideRepositoryProvider.get());

          case 23: // com.jaldatra.fitbutler.app.explore.groupClassList.GroupClassListViewModel 
          return (T) new GroupClassListViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideSiteRepositoryProvider.get(), singletonCImpl.provideUserInfoManagerProvider.get());

          case 24: // com.jaldatra.fitbutler.app.home.HomeViewModel 
          // Pulls five singletons, including ProtoStore. This can be the first ProtoStore request,
          // in which case it builds the store with the application Context.
          return (T) new HomeViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.providePrefsStoreProvider.get(), singletonCImpl.provideUserInfoManagerProvider.get(), singletonCImpl.provideSiteRepositoryProvider.get(), singletonCImpl.provideProtoStoreProvider.get());

          case 25: // com.jaldatra.fitbutler.app.intro.IntroViewModel 
          return (T) new IntroViewModel(singletonCImpl.providePrefsStoreProvider.get());

          case 26: // com.jaldatra.fitbutler.app.login.LoginViewModel 
          // The FcmRepository get depends on the repository, which is fetched just before in the
          // argument list, so it comes out of the cache.
          return (T) new LoginViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.providePrefsStoreProvider.get(), singletonCImpl.provideUserInfoManagerProvider.get(), singletonCImpl.provideFirebaseMessagingProvider.get(), singletonCImpl.provideCryptographyManagerProvider.get());

          case 27: // com.jaldatra.fitbutler.app.main.MainViewModel 
          // Argument order follows MainViewModel's constructor. Reordering the gets changes only
          // when each singleton is first built, not which instance is passed.
          return (T) new MainViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideFirebaseMessagingProvider.get(), singletonCImpl.providePrefsStoreProvider.get(), singletonCImpl.provideUserInfoManagerProvider.get(), singletonCImpl.provideSiteRepositoryProvider.get(), singletonCImpl.provideCryptographyManagerProvider.get());

          case 28: // com.jaldatra.fitbutler.app.memberCenter.MemberCenterViewModel 
          return (T) new MemberCenterViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideUserInfoManagerProvider.get(), singletonCImpl.provideSiteRepositoryProvider.get(), singletonCImpl.providePrefsStoreProvider.get());

          case 29: // com.jaldatra.fitbutler.app.membership.detail.MembershipDetailViewModel 
          return (T) new MembershipDetailViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideUserInfoManagerProvider.get(), singletonCImpl.provideOrderManageProvider.get());

          case 30: // com.jaldatra.fitbutler.app.membership.list.MembershipListViewModel 
          return (T) new MembershipListViewModel(singletonCImpl.provideRepositoryProvider.get());

          case 31: // com.jaldatra.fitbutler.app.myAccount.MyAccountViewModel 
          return (T) new MyAccountViewModel(singletonCImpl.provideUserInfoManagerProvider.get(), singletonCImpl.provideCryptographyManagerProvider.get(), singletonCImpl.providePrefsStoreProvider.get());

          case 32: // com.jaldatra.fitbutler.app.myBookings.MyBookingViewModel 
          return (T) new MyBookingViewModel(singletonCImpl.provideRepositoryProvider.get());

          case 33: // com.jaldatra.fitbutler.app.news.NewsListViewModel 
          return (T) new NewsListViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideSiteRepositoryProvider.get());

          case 34: // com.jaldatra.fitbutler.app.packageList.PackageListViewModel 
          return (T) new PackageListViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideSiteRepositoryProvider.get(), singletonCImpl.provideUserInfoManagerProvider.get());

          case 35: // com.jaldatra.fitbutler.app.paymentMethods.PaymentViewModel 
          return (T) new PaymentViewModel(singletonCImpl.provideRepositoryProvider.get());

          case 36: // com.jaldatra.fitbutler.app.profile.ProfileViewModel 
          return (T) new ProfileViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideUserInfoManagerProvider.get());

          case 37: // com.jaldatra.fitbutler.app.purchaseResult.PurchaseResultViewModel 
          return (T) new PurchaseResultViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideUserInfoManagerProvider.get(), singletonCImpl.provideOrderManageProvider.get());

          case 38: // com.jaldatra.fitbutler.app.checkout.receipt.ReceiptViewModel 
          // The only consumer of G0vRepository. The first receipt screen therefore triggers the
          // second Retrofit chain (cases 13 and 14), reusing the already cached Moshi and OkHttp.
          return (T) new ReceiptViewModel(singletonCImpl.provideG0vRepositoryProvider.get(), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideUserInfoManagerProvider.get(), singletonCImpl.provideOrderManageProvider.get());

          case 39: // com.jaldatra.fitbutler.app.signUp.SignUpViewModel 
          // Six singleton dependencies. FcmRepository and CryptographyManager are the same
          // instances that the login and main ViewModels receive.
          return (T) new SignUpViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.providePrefsStoreProvider.get(), singletonCImpl.provideSiteRepositoryProvider.get(), singletonCImpl.provideUserInfoManagerProvider.get(), singletonCImpl.provideFirebaseMessagingProvider.get(), singletonCImpl.provideCryptographyManagerProvider.get());

          case 40: // com.jaldatra.fitbutler.app.explore.snowsensei.SnowSenseiGroupClassInfoViewModel 
          return (T) new SnowSenseiGroupClassInfoViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideUserInfoManagerProvider.get());

          case 41: // com.jaldatra.fitbutler.app.suspend.record.SuspendRecordsViewModel 
          return (T) new SuspendRecordsViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.providePrefsStoreProvider.get());

          case 42: // com.jaldatra.fitbutler.app.suspend.review.SuspensionReviewViewModel 
          return (T) new SuspensionReviewViewModel();

          case 43: // com.jaldatra.fitbutler.app.systemNotification.SystemNotificationViewModel 
          return (T) new SystemNotificationViewModel(singletonCImpl.provideRepositoryProvider.get());

          case 44: // com.jaldatra.fitbutler.app.web.WebViewModel 
          // Receives the shared OrderManager, so state written during checkout is readable from
          // the web screen.
          return (T) new WebViewModel(singletonCImpl.providePrefsStoreProvider.get(), singletonCImpl.provideOrderManageProvider.get());

          // Reached only for an id beyond 44. This cannot happen through initialize or initialize2
          // as written.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-activity component. It creates fragment, view and ViewModel builders that carry the
  // activity and retained-activity references, and it supplies the key map Hilt's factory uses to
  // recognize ViewModels.
  public static final class ActivityCImpl extends GApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The Activity argument is checked by the builder. Only the parents are stored.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The body is empty, so the activity receives no field injection from this component.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(45).put(LazyClassKeyProvider.addCardViewModelClassName, AddCardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.addRelationshipViewModelClassName, AddRelationshipViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.applySuspensionViewModelClassName, ApplySuspensionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.availabilityViewModelClassName, AvailabilityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.availablePeriodViewModelClassName, AvailablePeriodViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.availableSiteViewModelClassName, AvailableSiteViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.bodyAnalysisViewModelClassName, BodyAnalysisViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.bookSeatViewModelClassName, BookSeatViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.capacityViewModelClassName, CapacityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.cardInfoViewModelClassName, CardInfoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.checkoutViewModelClassName, CheckoutViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.coachGroupClassesViewModelClassName, CoachGroupClassesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.coachInfoViewModelClassName, CoachInfoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.coachListViewModelClassName, CoachListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.contractProfileViewModelClassName, ContractProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.cooperationDetailViewModelClassName, CooperationDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.cooperationListViewModelClassName, CooperationListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.creditCardListViewModelClassName, CreditCardListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.deductionRecordViewModelClassName, DeductionRecordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.depositViewModelClassName, DepositViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.editFeaturesViewModelClassName, EditFeaturesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.fundsCustodyViewModelClassName, FundsCustodyViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.groupClassInfoViewModelClassName, GroupClassInfoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.groupClassListViewModelClassName, GroupClassListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.homeViewModelClassName, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.introViewModelClassName, IntroViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.loginViewModelClassName, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.mainViewModelClassName, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.memberCenterViewModelClassName, MemberCenterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.membershipDetailViewModelClassName, MembershipDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.membershipListViewModelClassName, MembershipListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.myAccountViewModelClassName, MyAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.myBookingViewModelClassName, MyBookingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.newsListViewModelClassName, NewsListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.packageListViewModelClassName, PackageListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.paymentViewModelClassName, PaymentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.profileViewModelClassName, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.purchaseResultViewModelClassName, PurchaseResultViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.receiptViewModelClassName, ReceiptViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.signUpViewModelClassName, SignUpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.snowSenseiGroupClassInfoViewModelClassName, SnowSenseiGroupClassInfoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.suspendRecordsViewModelClassName, SuspendRecordsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.suspensionReviewViewModelClassName, SuspensionReviewViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.systemNotificationViewModelClassName, SystemNotificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.webViewModelClassName, WebViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Holds the same 45 class-name strings as the ViewModel component's holder, in a different
     * order. Field order has no effect, because the put calls in getViewModelKeys reference the
     * fields by name.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      public static String snowSenseiGroupClassInfoViewModelClassName = "com.jaldatra.fitbutler.app.explore.snowsensei.SnowSenseiGroupClassInfoViewModel";

      public static String groupClassListViewModelClassName = "com.jaldatra.fitbutler.app.explore.groupClassList.GroupClassListViewModel";

      public static String systemNotificationViewModelClassName = "com.jaldatra.fitbutler.app.systemNotification.SystemNotificationViewModel";

      public static String groupClassInfoViewModelClassName = "com.jaldatra.fitbutler.app.explore.groupClassInfo.GroupClassInfoViewModel";

      public static String homeViewModelClassName = "com.jaldatra.fitbutler.app.home.HomeViewModel";

      public static String suspensionReviewViewModelClassName = "com.jaldatra.fitbutler.app.suspend.review.SuspensionReviewViewModel";

      public static String memberCenterViewModelClassName = "com.jaldatra.fitbutler.app.memberCenter.MemberCenterViewModel";

      public static String availableSiteViewModelClassName = "com.jaldatra.fitbutler.app.checkout.availableSite.AvailableSiteViewModel";

      public static String addRelationshipViewModelClassName = "com.jaldatra.fitbutler.app.relationships.AddRelationshipViewModel";

      public static String membershipListViewModelClassName = "com.jaldatra.fitbutler.app.membership.list.MembershipListViewModel";

      public static String applySuspensionViewModelClassName = "com.jaldatra.fitbutler.app.suspend.apply.ApplySuspensionViewModel";

      public static String availabilityViewModelClassName = "com.jaldatra.fitbutler.app.availability.AvailabilityViewModel";

      public static String availablePeriodViewModelClassName = "com.jaldatra.fitbutler.app.checkout.availablePeriod.AvailablePeriodViewModel";

      public static String coachListViewModelClassName = "com.jaldatra.fitbutler.app.explore.coachList.CoachListViewModel";

      public static String purchaseResultViewModelClassName = "com.jaldatra.fitbutler.app.purchaseResult.PurchaseResultViewModel";

      public static String depositViewModelClassName = "com.jaldatra.fitbutler.app.deposit.DepositViewModel";

      public static String signUpViewModelClassName = "com.jaldatra.fitbutler.app.signUp.SignUpViewModel";

      public static String cooperationDetailViewModelClassName = "com.jaldatra.fitbutler.app.cooperativeBusiness.detail.CooperationDetailViewModel";

      public static String newsListViewModelClassName = "com.jaldatra.fitbutler.app.news.NewsListViewModel";

      public static String deductionRecordViewModelClassName = "com.jaldatra.fitbutler.app.deduction.DeductionRecordViewModel";

      public static String coachInfoViewModelClassName = "com.jaldatra.fitbutler.app.coachInfo.CoachInfoViewModel";

      public static String membershipDetailViewModelClassName = "com.jaldatra.fitbutler.app.membership.detail.MembershipDetailViewModel";

      public static String webViewModelClassName = "com.jaldatra.fitbutler.app.web.WebViewModel";

      public static String capacityViewModelClassName = "com.jaldatra.fitbutler.app.capacity.CapacityViewModel";

      public static String cooperationListViewModelClassName = "com.jaldatra.fitbutler.app.cooperativeBusiness.CooperationListViewModel";

      public static String contractProfileViewModelClassName = "com.jaldatra.fitbutler.app.contractProfile.ContractProfileViewModel";

      public static String myAccountViewModelClassName = "com.jaldatra.fitbutler.app.myAccount.MyAccountViewModel";

      public static String bookSeatViewModelClassName = "com.jaldatra.fitbutler.app.bookSeat.BookSeatViewModel";

      public static String fundsCustodyViewModelClassName = "com.jaldatra.fitbutler.app.fundsCustody.FundsCustodyViewModel";

      public static String paymentViewModelClassName = "com.jaldatra.fitbutler.app.paymentMethods.PaymentViewModel";

      public static String addCardViewModelClassName = "com.jaldatra.fitbutler.app.creditCard.addCard.AddCardViewModel";

      public static String cardInfoViewModelClassName = "com.jaldatra.fitbutler.app.creditCard.info.CardInfoViewModel";

      public static String packageListViewModelClassName = "com.jaldatra.fitbutler.app.packageList.PackageListViewModel";

      public static String introViewModelClassName = "com.jaldatra.fitbutler.app.intro.IntroViewModel";

      public static String profileViewModelClassName = "com.jaldatra.fitbutler.app.profile.ProfileViewModel";

      public static String receiptViewModelClassName = "com.jaldatra.fitbutler.app.checkout.receipt.ReceiptViewModel";

      public static String suspendRecordsViewModelClassName = "com.jaldatra.fitbutler.app.suspend.record.SuspendRecordsViewModel";

      public static String editFeaturesViewModelClassName = "com.jaldatra.fitbutler.app.editFeatures.EditFeaturesViewModel";

      public static String coachGroupClassesViewModelClassName = "com.jaldatra.fitbutler.app.coachGroupClasses.CoachGroupClassesViewModel";

      public static String bodyAnalysisViewModelClassName = "com.jaldatra.fitbutler.app.bodyAnalytics.BodyAnalysisViewModel";

      public static String myBookingViewModelClassName = "com.jaldatra.fitbutler.app.myBookings.MyBookingViewModel";

      public static String checkoutViewModelClassName = "com.jaldatra.fitbutler.app.checkout.checkout.CheckoutViewModel";

      public static String creditCardListViewModelClassName = "com.jaldatra.fitbutler.app.creditCard.list.CreditCardListViewModel";

      public static String mainViewModelClassName = "com.jaldatra.fitbutler.app.main.MainViewModel";

      public static String loginViewModelClassName = "com.jaldatra.fitbutler.app.login.LoginViewModel";

      /**
       * Private and empty; the class holds only static strings.
       */
      private LazyClassKeyProvider() {
      }
    }
  }

  // Collects the two per-ViewModel inputs Hilt supplies. Each ViewModelCImpl built from it is
  // parented to the retained-activity component, not to any activity.
  public static final class ViewModelCBuilder implements GApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until Hilt sets it; build rejects a missing handle.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public GApp_HiltComponents.ViewModelC build() {
      // Order matters only for which error is reported first: when both are missing, the
      // SavedStateHandle failure is the one thrown.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for the fragment's view component. It carries all four ancestors and needs only the
  // View.
  public static final class ViewWithFragmentCBuilder implements GApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for a fragment component. It needs the Fragment and carries the activity chain.
  public static final class FragmentCBuilder implements GApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public GApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for an activity-level view component. The View is required and checked for null.
  public static final class ViewCBuilder implements GApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for an activity component. The Activity must be set, and it is parented to the
  // retained component that created the builder.
  public static final class ActivityCBuilder implements GApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public GApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for the retained-activity component. It requires a SavedStateHandleHolder.
  public static final class ActivityRetainedCBuilder implements GApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public GApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builder for a per-service component. It requires the Service instance and keeps only the
  // singleton parent.
  public static final class ServiceCBuilder implements GApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public GApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }
}
