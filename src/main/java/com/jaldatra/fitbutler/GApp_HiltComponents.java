/*
 * Declares the dependency injection component tree for the app: a singleton root, an
 * activity-retained child, and activity, fragment, view, view-with-fragment, view-model and
 * service components beneath them. No component class names its parent. Each child is attached by
 * a small builder module whose subcomponents attribute names it, and that module is listed in the
 * parent's modules. Moving a builder module to another component's list therefore moves that whole
 * subtree. Bindings flow only downward: a child sees everything its ancestors provide, and a
 * parent never sees a child's bindings. At runtime the tree is built from the top: the root for
 * the application, then a retained component per activity, then activity, fragment and view
 * components, each from a builder its parent exposes through an entry point.
 */
package com.jaldatra.fitbutler;

import com.jaldatra.fitbutler.app.availability.AvailabilityFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.availability.AvailabilityViewModel_HiltModules;
import com.jaldatra.fitbutler.app.bigImageViewer.BigImageViewerFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.bodyAnalytics.BodyAnalysisFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.bodyAnalytics.BodyAnalysisViewModel_HiltModules;
import com.jaldatra.fitbutler.app.bookSeat.BookSeatFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.bookSeat.BookSeatViewModel_HiltModules;
import com.jaldatra.fitbutler.app.capacity.CapacityFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.capacity.CapacityViewModel_HiltModules;
import com.jaldatra.fitbutler.app.checkout.availablePeriod.AvailablePeriodFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.checkout.availablePeriod.AvailablePeriodViewModel_HiltModules;
import com.jaldatra.fitbutler.app.checkout.availableSite.AvailableSiteFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.checkout.availableSite.AvailableSiteViewModel_HiltModules;
import com.jaldatra.fitbutler.app.checkout.checkout.CheckoutFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.checkout.checkout.CheckoutViewModel_HiltModules;
import com.jaldatra.fitbutler.app.checkout.checkout.ContractAndPaymentFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.checkout.receipt.ReceiptFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.checkout.receipt.ReceiptViewModel_HiltModules;
import com.jaldatra.fitbutler.app.coachGroupClasses.CoachGroupClassesFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.coachGroupClasses.CoachGroupClassesViewModel_HiltModules;
import com.jaldatra.fitbutler.app.coachInfo.CoachInfoFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.coachInfo.CoachInfoViewModel_HiltModules;
import com.jaldatra.fitbutler.app.contractProfile.ContractProfileFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.contractProfile.ContractProfileViewModel_HiltModules;
import com.jaldatra.fitbutler.app.cooperativeBusiness.CooperationListFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.cooperativeBusiness.CooperationListViewModel_HiltModules;
import com.jaldatra.fitbutler.app.cooperativeBusiness.detail.CooperationDetailFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.cooperativeBusiness.detail.CooperationDetailViewModel_HiltModules;
import com.jaldatra.fitbutler.app.creditCard.addCard.AddCardFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.creditCard.addCard.AddCardViewModel_HiltModules;
import com.jaldatra.fitbutler.app.creditCard.info.CardInfoFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.creditCard.info.CardInfoViewModel_HiltModules;
import com.jaldatra.fitbutler.app.creditCard.list.CreditCardListFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.creditCard.list.CreditCardListViewModel_HiltModules;
import com.jaldatra.fitbutler.app.deduction.DeductionRecordFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.deduction.DeductionRecordViewModel_HiltModules;
import com.jaldatra.fitbutler.app.deposit.DepositFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.deposit.DepositViewModel_HiltModules;
import com.jaldatra.fitbutler.app.editFeatures.EditFeaturesFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.editFeatures.EditFeaturesViewModel_HiltModules;
import com.jaldatra.fitbutler.app.explore.ExploreFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.explore.coachList.CoachListFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.explore.coachList.CoachListViewModel_HiltModules;
import com.jaldatra.fitbutler.app.explore.groupClassInfo.GroupClassInfoFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.explore.groupClassInfo.GroupClassInfoViewModel_HiltModules;
import com.jaldatra.fitbutler.app.explore.groupClassList.GroupClassListFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.explore.groupClassList.GroupClassListViewModel_HiltModules;
import com.jaldatra.fitbutler.app.explore.snowsensei.SnowSenseiGroupClassInfoFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.explore.snowsensei.SnowSenseiGroupClassInfoViewModel_HiltModules;
import com.jaldatra.fitbutler.app.fundsCustody.FundsCustodyFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.fundsCustody.FundsCustodyViewModel_HiltModules;
import com.jaldatra.fitbutler.app.home.HomeFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.home.HomeViewModel_HiltModules;
import com.jaldatra.fitbutler.app.intro.IntroFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.intro.IntroViewModel_HiltModules;
import com.jaldatra.fitbutler.app.login.LoginFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.login.LoginViewModel_HiltModules;
import com.jaldatra.fitbutler.app.loginBiometrics.BiometricLoginFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.loginBiometrics.BiometricLoginSettingFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.main.MainActivity_GeneratedInjector;
import com.jaldatra.fitbutler.app.main.MainViewModel_HiltModules;
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.memberCenter.MemberCenterFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.memberCenter.MemberCenterViewModel_HiltModules;
import com.jaldatra.fitbutler.app.membership.detail.MembershipDetailFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.membership.detail.MembershipDetailViewModel_HiltModules;
import com.jaldatra.fitbutler.app.membership.list.MembershipListFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.membership.list.MembershipListViewModel_HiltModules;
import com.jaldatra.fitbutler.app.membership.tab.MembershipTabFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.myAccount.MyAccountFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.myAccount.MyAccountViewModel_HiltModules;
import com.jaldatra.fitbutler.app.myBookings.MyBookingFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.myBookings.MyBookingViewModel_HiltModules;
import com.jaldatra.fitbutler.app.news.NewsListFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.news.NewsListViewModel_HiltModules;
import com.jaldatra.fitbutler.app.packageList.PackageListFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.packageList.PackageListViewModel_HiltModules;
import com.jaldatra.fitbutler.app.paymentMethods.PaymentFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.paymentMethods.PaymentViewModel_HiltModules;
import com.jaldatra.fitbutler.app.profile.ProfileFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.profile.ProfileViewModel_HiltModules;
import com.jaldatra.fitbutler.app.purchaseResult.PurchaseResultFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.purchaseResult.PurchaseResultViewModel_HiltModules;
import com.jaldatra.fitbutler.app.relationships.AddRelationshipFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.relationships.AddRelationshipViewModel_HiltModules;
import com.jaldatra.fitbutler.app.signUp.SignUpViewModel_HiltModules;
import com.jaldatra.fitbutler.app.signUp.signUpPassword.SignUpPasswordFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.signUp.signUpPhone.SignUpPhoneFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.signUp.signUpProfile.SignUpProfileFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.signUp.signUpVerification.SignUpVerificationFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.suspend.apply.ApplySuspensionFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.suspend.apply.ApplySuspensionViewModel_HiltModules;
import com.jaldatra.fitbutler.app.suspend.record.SuspendRecordsFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.suspend.record.SuspendRecordsViewModel_HiltModules;
import com.jaldatra.fitbutler.app.suspend.review.SuspensionReviewFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.suspend.review.SuspensionReviewViewModel_HiltModules;
import com.jaldatra.fitbutler.app.systemNotification.SystemNotificationFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.systemNotification.SystemNotificationViewModel_HiltModules;
import com.jaldatra.fitbutler.app.web.WebFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.web.WebViewFragment_GeneratedInjector;
import com.jaldatra.fitbutler.app.web.WebViewModel_HiltModules;
import com.jaldatra.fitbutler.common.MyFirebaseMessagingService_GeneratedInjector;
import com.jaldatra.fitbutler.di.ApiServiceModule;
import com.jaldatra.fitbutler.di.BrandSettingManagerModule;
import com.jaldatra.fitbutler.di.FirebaseMessagingModule;
import com.jaldatra.fitbutler.di.HelperModule;
import com.jaldatra.fitbutler.di.PrefsStoreModule;
import com.jaldatra.fitbutler.di.ProtoStoreModule;
import com.jaldatra.fitbutler.di.RepositoryModule;
import com.jaldatra.fitbutler.di.SiteRepositoryModule;
import com.jaldatra.fitbutler.di.UserInfoManageModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holder class for the component and module types; everything useful is a nested static type, so
 * the outer class carries no state.
 */
public final class GApp_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are referenced.
   */
  private GApp_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApiServiceModule.class,
          BrandSettingManagerModule.class,
          HelperModule.class,
          PrefsStoreModule.class,
          ProtoStoreModule.class,
          RepositoryModule.class,
          SiteRepositoryModule.class,
          UserInfoManageModule.class,
          FirebaseMessagingModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements GApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          SignUpViewModel_HiltModules.KeyModule.class,
          CheckoutViewModel_HiltModules.KeyModule.class,
          ApplySuspensionViewModel_HiltModules.KeyModule.class,
          AvailabilityViewModel_HiltModules.KeyModule.class,
          AvailablePeriodViewModel_HiltModules.KeyModule.class,
          AvailableSiteViewModel_HiltModules.KeyModule.class,
          BodyAnalysisViewModel_HiltModules.KeyModule.class,
          BookSeatViewModel_HiltModules.KeyModule.class,
          CapacityViewModel_HiltModules.KeyModule.class,
          CoachGroupClassesViewModel_HiltModules.KeyModule.class,
          AddCardViewModel_HiltModules.KeyModule.class,
          CardInfoViewModel_HiltModules.KeyModule.class,
          CreditCardListViewModel_HiltModules.KeyModule.class,
          DeductionRecordViewModel_HiltModules.KeyModule.class,
          DepositViewModel_HiltModules.KeyModule.class,
          EditFeaturesViewModel_HiltModules.KeyModule.class,
          CooperationDetailViewModel_HiltModules.KeyModule.class,
          CooperationListViewModel_HiltModules.KeyModule.class,
          ContractProfileViewModel_HiltModules.KeyModule.class,
          CoachListViewModel_HiltModules.KeyModule.class,
          GroupClassListViewModel_HiltModules.KeyModule.class,
          GroupClassInfoViewModel_HiltModules.KeyModule.class,
          SnowSenseiGroupClassInfoViewModel_HiltModules.KeyModule.class,
          FundsCustodyViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IntroViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          CoachInfoViewModel_HiltModules.KeyModule.class,
          MemberCenterViewModel_HiltModules.KeyModule.class,
          MembershipDetailViewModel_HiltModules.KeyModule.class,
          MembershipListViewModel_HiltModules.KeyModule.class,
          MyAccountViewModel_HiltModules.KeyModule.class,
          MyBookingViewModel_HiltModules.KeyModule.class,
          NewsListViewModel_HiltModules.KeyModule.class,
          AddRelationshipViewModel_HiltModules.KeyModule.class,
          PackageListViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PurchaseResultViewModel_HiltModules.KeyModule.class,
          ReceiptViewModel_HiltModules.KeyModule.class,
          SuspendRecordsViewModel_HiltModules.KeyModule.class,
          SuspensionReviewViewModel_HiltModules.KeyModule.class,
          SystemNotificationViewModel_HiltModules.KeyModule.class,
          WebViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // Concrete builder that ActivityRetainedCBuilderModule exposes as
    // ActivityRetainedComponentBuilder. The root's builder entry point hands it out whenever a new
    // retained component is needed for an activity.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      ActivityComponent,
      GeneratedComponent {
    // Exposed as ActivityComponentBuilder by ActivityCBuilderModule, which is installed in
    // ActivityRetainedC. That is why the activity builder entry point is implemented by the
    // retained component rather than by the root.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Service child of the root with no modules of its own, so an injected service sees the root's
   * bindings plus anything this component can build without a module.
   * MyFirebaseMessagingService_GeneratedInjector is the only service injector listed, so that is
   * the only service injected through it.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements MyFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Exposed as ServiceComponentBuilder by ServiceCBuilderModule in the root.
     * ServiceComponentManager obtains it through the entry point SingletonC implements when a
     * service needs injection.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements AvailabilityFragment_GeneratedInjector,
      BigImageViewerFragment_GeneratedInjector,
      BodyAnalysisFragment_GeneratedInjector,
      BookSeatFragment_GeneratedInjector,
      CapacityFragment_GeneratedInjector,
      AvailablePeriodFragment_GeneratedInjector,
      AvailableSiteFragment_GeneratedInjector,
      CheckoutFragment_GeneratedInjector,
      ContractAndPaymentFragment_GeneratedInjector,
      ReceiptFragment_GeneratedInjector,
      CoachGroupClassesFragment_GeneratedInjector,
      CoachInfoFragment_GeneratedInjector,
      ContractProfileFragment_GeneratedInjector,
      CooperationListFragment_GeneratedInjector,
      CooperationDetailFragment_GeneratedInjector,
      AddCardFragment_GeneratedInjector,
      CardInfoFragment_GeneratedInjector,
      CreditCardListFragment_GeneratedInjector,
      DeductionRecordFragment_GeneratedInjector,
      DepositFragment_GeneratedInjector,
      EditFeaturesFragment_GeneratedInjector,
      ExploreFragment_GeneratedInjector,
      CoachListFragment_GeneratedInjector,
      GroupClassInfoFragment_GeneratedInjector,
      GroupClassListFragment_GeneratedInjector,
      SnowSenseiGroupClassInfoFragment_GeneratedInjector,
      FundsCustodyFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      IntroFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      BiometricLoginFragment_GeneratedInjector,
      BiometricLoginSettingFragment_GeneratedInjector,
      MainTabFragment_GeneratedInjector,
      MemberCenterFragment_GeneratedInjector,
      MembershipDetailFragment_GeneratedInjector,
      MembershipListFragment_GeneratedInjector,
      MembershipTabFragment_GeneratedInjector,
      MyAccountFragment_GeneratedInjector,
      MyBookingFragment_GeneratedInjector,
      NewsListFragment_GeneratedInjector,
      PackageListFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      PurchaseResultFragment_GeneratedInjector,
      AddRelationshipFragment_GeneratedInjector,
      SignUpPasswordFragment_GeneratedInjector,
      SignUpPhoneFragment_GeneratedInjector,
      SignUpProfileFragment_GeneratedInjector,
      SignUpVerificationFragment_GeneratedInjector,
      ApplySuspensionFragment_GeneratedInjector,
      SuspendRecordsFragment_GeneratedInjector,
      SuspensionReviewFragment_GeneratedInjector,
      SystemNotificationFragment_GeneratedInjector,
      WebFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Exposed as FragmentComponentBuilder by FragmentCBuilderModule inside ActivityC.
    // FragmentComponentManager reaches it through the entry point ActivityC implements, so a
    // fragment's component is always built under its activity's component.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Exposed as ViewComponentBuilder by ViewCBuilderModule in ActivityC, and fetched through
     * ViewComponentManager's entry point there.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View child of FragmentC for views built with fragment bindings, so unlike ViewC it also sees
   * fragment-scoped bindings. Like ViewC, it adds no modules or injectors of its own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Exposed as ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule inside
     * FragmentC, and reached through the entry point FragmentC implements.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AddCardViewModel_HiltModules.BindsModule.class,
          AddRelationshipViewModel_HiltModules.BindsModule.class,
          ApplySuspensionViewModel_HiltModules.BindsModule.class,
          AvailabilityViewModel_HiltModules.BindsModule.class,
          AvailablePeriodViewModel_HiltModules.BindsModule.class,
          AvailableSiteViewModel_HiltModules.BindsModule.class,
          BodyAnalysisViewModel_HiltModules.BindsModule.class,
          BookSeatViewModel_HiltModules.BindsModule.class,
          CapacityViewModel_HiltModules.BindsModule.class,
          CardInfoViewModel_HiltModules.BindsModule.class,
          CheckoutViewModel_HiltModules.BindsModule.class,
          CoachGroupClassesViewModel_HiltModules.BindsModule.class,
          CoachInfoViewModel_HiltModules.BindsModule.class,
          CoachListViewModel_HiltModules.BindsModule.class,
          ContractProfileViewModel_HiltModules.BindsModule.class,
          CooperationDetailViewModel_HiltModules.BindsModule.class,
          CooperationListViewModel_HiltModules.BindsModule.class,
          CreditCardListViewModel_HiltModules.BindsModule.class,
          DeductionRecordViewModel_HiltModules.BindsModule.class,
          DepositViewModel_HiltModules.BindsModule.class,
          EditFeaturesViewModel_HiltModules.BindsModule.class,
          FundsCustodyViewModel_HiltModules.BindsModule.class,
          GroupClassInfoViewModel_HiltModules.BindsModule.class,
          GroupClassListViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IntroViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MemberCenterViewModel_HiltModules.BindsModule.class,
          MembershipDetailViewModel_HiltModules.BindsModule.class,
          MembershipListViewModel_HiltModules.BindsModule.class,
          MyAccountViewModel_HiltModules.BindsModule.class,
          MyBookingViewModel_HiltModules.BindsModule.class,
          NewsListViewModel_HiltModules.BindsModule.class,
          PackageListViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PurchaseResultViewModel_HiltModules.BindsModule.class,
          ReceiptViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SnowSenseiGroupClassInfoViewModel_HiltModules.BindsModule.class,
          SuspendRecordsViewModel_HiltModules.BindsModule.class,
          SuspensionReviewViewModel_HiltModules.BindsModule.class,
          SystemNotificationViewModel_HiltModules.BindsModule.class,
          WebViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Exposed as ViewModelComponentBuilder by ViewModelCBuilderModule in ActivityRetainedC. The
    // ViewModel factory builds a new component from it for each ViewModel it creates.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Lets the retained-component manager ask for ActivityRetainedComponentBuilder and receive
     * ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Attaches ActivityC beneath ActivityRetainedC, the component that lists this module. Listing it
   * in SingletonC instead would remove ActivityC's access to retained-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager request ActivityComponentBuilder and get ActivityC.Builder
     * from the retained component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Attaches ServiceC directly beneath SingletonC, so services skip the activity branches
   * entirely.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager request ServiceComponentBuilder and receive ServiceC.Builder
     * from the root.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Attaches ViewC beneath ActivityC, the component that lists this module.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Lets ViewComponentManager request ViewComponentBuilder and receive ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Attaches ViewWithFragmentC beneath FragmentC, which is what gives those views access to
   * fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Lets ViewComponentManager request ViewWithFragmentComponentBuilder and receive
     * ViewWithFragmentC.Builder from the fragment's component.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Attaches FragmentC beneath ActivityC, the component that lists this module, so each fragment
   * component inherits its activity's bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager request FragmentComponentBuilder and receive FragmentC.Builder
     * from the activity's component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }
}
