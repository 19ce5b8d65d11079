/*
 * Holds direct references to the views of the fragment_member_center layout so callers can reach
 * them without repeated ID lookups. Both inflate methods turn the layout into a view tree and hand
 * its root to bind. bind finds all 22 required descendants by ID and passes them, with the root
 * cast to MotionLayout, to the private constructor. bind can also be called on its own for a tree
 * inflated elsewhere. Every field is final and set once, so an instance stays tied to the one tree
 * it was built from.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.jaldatra.fitbutler.common.view.groupList.GroupListItem;
import com.jaldatra.fitbutler.common.view.groupList.GroupListTallItem;

public final class FragmentMemberCenterBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot, which narrows the
   * return type to MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Each public view field is non-null after construction, because bind throws before reaching the
   * constructor if any of them is missing, so callers need no null checks.
   */
  @NonNull
  public final GroupListItem gliAccount;

  @NonNull
  public final GroupListItem gliAppVersion;

  @NonNull
  public final GroupListItem gliBodyAnalysis;

  @NonNull
  public final GroupListItem gliChangeSite;

  @NonNull
  public final GroupListItem gliClasses;

  @NonNull
  public final GroupListItem gliCustomerService;

  @NonNull
  public final GroupListItem gliDeposit;

  @NonNull
  public final GroupListItem gliFeedback;

  @NonNull
  public final GroupListItem gliLeaveManagement;

  @NonNull
  public final GroupListItem gliMemberships;

  @NonNull
  public final GroupListItem gliNotificationSetting;

  @NonNull
  public final GroupListItem gliPartner;

  @NonNull
  public final GroupListItem gliPaymentMethods;

  @NonNull
  public final GroupListItem gliPrivacyPolicy;

  @NonNull
  public final GroupListItem gliSystemNotifications;

  @NonNull
  public final GroupListItem gliTag1;

  @NonNull
  public final GroupListItem gliTag2;

  @NonNull
  public final GroupListItem gliVenueIntro;

  /**
   * Typed as GroupListTallItem, not GroupListItem, so the view with this ID must be that class or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GroupListTallItem gltiProfile;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMemberCenter2Title;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores references.
   */
  private FragmentMemberCenterBinding(@NonNull MotionLayout rootView,
      @NonNull GroupListItem gliAccount, @NonNull GroupListItem gliAppVersion,
      @NonNull GroupListItem gliBodyAnalysis, @NonNull GroupListItem gliChangeSite,
      @NonNull GroupListItem gliClasses, @NonNull GroupListItem gliCustomerService,
      @NonNull GroupListItem gliDeposit, @NonNull GroupListItem gliFeedback,
      @NonNull GroupListItem gliLeaveManagement, @NonNull GroupListItem gliMemberships,
      @NonNull GroupListItem gliNotificationSetting, @NonNull GroupListItem gliPartner,
      @NonNull GroupListItem gliPaymentMethods, @NonNull GroupListItem gliPrivacyPolicy,
      @NonNull GroupListItem gliSystemNotifications, @NonNull GroupListItem gliTag1,
      @NonNull GroupListItem gliTag2, @NonNull GroupListItem gliVenueIntro,
      @NonNull GroupListTallItem gltiProfile, @NonNull NestedScrollView nsvContent,
      @NonNull TextView tvLogout, @NonNull TextView tvMemberCenter2Title) {
    this.rootView = rootView;
    this.gliAccount = gliAccount;
    this.gliAppVersion = gliAppVersion;
    this.gliBodyAnalysis = gliBodyAnalysis;
    this.gliChangeSite = gliChangeSite;
    this.gliClasses = gliClasses;
    this.gliCustomerService = gliCustomerService;
    this.gliDeposit = gliDeposit;
    this.gliFeedback = gliFeedback;
    this.gliLeaveManagement = gliLeaveManagement;
    this.gliMemberships = gliMemberships;
    this.gliNotificationSetting = gliNotificationSetting;
    this.gliPartner = gliPartner;
    this.gliPaymentMethods = gliPaymentMethods;
    this.gliPrivacyPolicy = gliPrivacyPolicy;
    this.gliSystemNotifications = gliSystemNotifications;
    this.gliTag1 = gliTag1;
    this.gliTag2 = gliTag2;
    this.gliVenueIntro = gliVenueIntro;
    this.gltiProfile = gltiProfile;
    this.nsvContent = nsvContent;
    this.tvLogout = tvLogout;
    this.tvMemberCenter2Title = tvMemberCenter2Title;
  }

  /**
   * Returns the same MotionLayout on every call; this is the view to attach to a parent or hand to
   * the host when inflating without attaching.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, because addView is then called on it;
   * with false the parent may be null.
   */
  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself; with true it
    // would return the parent, and bind would search the wrong tree. The parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView but not rootView itself.
   * Its generic result takes the type of each assignment, so a view with the right ID but the
   * wrong class fails with ClassCastException rather than returning null.
   */
  @NonNull
  public static FragmentMemberCenterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labelled block lets any failed lookup jump to the error code below. id always holds the
    // ID being looked up, so on a break it names the missing view. Lookups run in field order: if
    // gli_account and tv_logout are both missing, only gli_account is reported.
    missingId: {
      id = R.id.gli_account;
      GroupListItem gliAccount = ViewBindings.findChildViewById(rootView, id);
      if (gliAccount == null) {
        break missingId;
      }

      id = R.id.gli_app_version;
      GroupListItem gliAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (gliAppVersion == null) {
        break missingId;
      }

      id = R.id.gli_body_analysis;
      GroupListItem gliBodyAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (gliBodyAnalysis == null) {
        break missingId;
      }

      id = R.id.gli_change_site;
      GroupListItem gliChangeSite = ViewBindings.findChildViewById(rootView, id);
      if (gliChangeSite == null) {
        break missingId;
      }

      id = R.id.gli_classes;
      GroupListItem gliClasses = ViewBindings.findChildViewById(rootView, id);
      if (gliClasses == null) {
        break missingId;
      }

      id = R.id.gli_customer_service;
      GroupListItem gliCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (gliCustomerService == null) {
        break missingId;
      }

      id = R.id.gli_deposit;
      GroupListItem gliDeposit = ViewBindings.findChildViewById(rootView, id);
      if (gliDeposit == null) {
        break missingId;
      }

      id = R.id.gli_feedback;
      GroupListItem gliFeedback = ViewBindings.findChildViewById(rootView, id);
      if (gliFeedback == null) {
        break missingId;
      }

      id = R.id.gli_leave_management;
      GroupListItem gliLeaveManagement = ViewBindings.findChildViewById(rootView, id);
      if (gliLeaveManagement == null) {
        break missingId;
      }

      id = R.id.gli_memberships;
      GroupListItem gliMemberships = ViewBindings.findChildViewById(rootView, id);
      if (gliMemberships == null) {
        break missingId;
      }

      id = R.id.gli_notification_setting;
      GroupListItem gliNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (gliNotificationSetting == null) {
        break missingId;
      }

      id = R.id.gli_partner;
      GroupListItem gliPartner = ViewBindings.findChildViewById(rootView, id);
      if (gliPartner == null) {
        break missingId;
      }

      id = R.id.gli_payment_methods;
      GroupListItem gliPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (gliPaymentMethods == null) {
        break missingId;
      }

      id = R.id.gli_privacy_policy;
      GroupListItem gliPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (gliPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.gli_system_notifications;
      GroupListItem gliSystemNotifications = ViewBindings.findChildViewById(rootView, id);
      if (gliSystemNotifications == null) {
        break missingId;
      }

      id = R.id.gli_tag1;
      GroupListItem gliTag1 = ViewBindings.findChildViewById(rootView, id);
      if (gliTag1 == null) {
        break missingId;
      }

      id = R.id.gli_tag2;
      GroupListItem gliTag2 = ViewBindings.findChildViewById(rootView, id);
      if (gliTag2 == null) {
        break missingId;
      }

      id = R.id.gli_venue_intro;
      GroupListItem gliVenueIntro = ViewBindings.findChildViewById(rootView, id);
      if (gliVenueIntro == null) {
        break missingId;
      }

      id = R.id.glti_profile;
      GroupListTallItem gltiProfile = ViewBindings.findChildViewById(rootView, id);
      if (gltiProfile == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_member_center2_title;
      TextView tvMemberCenter2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCenter2Title == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The root passed to bind must be a
      // MotionLayout; any other type raises ClassCastException here, after every lookup has
      // already run.
      return new FragmentMemberCenterBinding((MotionLayout) rootView, gliAccount, gliAppVersion,
          gliBodyAnalysis, gliChangeSite, gliClasses, gliCustomerService, gliDeposit, gliFeedback,
          gliLeaveManagement, gliMemberships, gliNotificationSetting, gliPartner,
          gliPaymentMethods, gliPrivacyPolicy, gliSystemNotifications, gliTag1, gliTag2,
          gliVenueIntro, gltiProfile, nsvContent, tvLogout, tvMemberCenter2Title);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, such as a name ending
    // in id/gli_tag1 when gli_tag1 was the first one absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
