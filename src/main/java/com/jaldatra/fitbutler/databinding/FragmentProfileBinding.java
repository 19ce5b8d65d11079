/*
 * Holds the views of the fragment_profile layout under a ConstraintLayout root: ten GroupListItem
 * rows, three Header views, a NestedScrollView and an included toolbar wrapped as a
 * MaterialToolbarBinding. inflate builds the tree and hands its root to bind. bind finds each of
 * the 15 children by ID in a fixed order and only then calls the private constructor. A missing
 * child stops the lookup and raises a NullPointerException naming that ID, so bind never builds an
 * instance from an absent view.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.jaldatra.fitbutler.common.view.Header;
import com.jaldatra.fitbutler.common.view.groupList.GroupListItem;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ten rows are declared in the alphabetical order of their IDs, the same order bind checks
   * them in. That order decides which ID is reported when several are missing.
   */
  @NonNull
  public final GroupListItem gliBirthday;

  @NonNull
  public final GroupListItem gliEmail;

  @NonNull
  public final GroupListItem gliEmergencyName;

  @NonNull
  public final GroupListItem gliEmergencyPhone;

  @NonNull
  public final GroupListItem gliEmergencyRelationship;

  @NonNull
  public final GroupListItem gliGender;

  @NonNull
  public final GroupListItem gliHeight;

  @NonNull
  public final GroupListItem gliName;

  @NonNull
  public final GroupListItem gliPhone;

  @NonNull
  public final GroupListItem gliWeight;

  /**
   * Headers are found by ID like the rows; the view with each header ID must be a Header, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Header headerBasicInfo;

  @NonNull
  public final Header headerDetails;

  @NonNull
  public final Header headerEmergency;

  /**
   * A nested binding for the included toolbar; its child views are reached through this object,
   * not through fields of FragmentProfileBinding.
   */
  @NonNull
  public final MaterialToolbarBinding layoutToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only bind calls this, after every lookup has succeeded; the arguments are stored as given.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupListItem gliBirthday, @NonNull GroupListItem gliEmail,
      @NonNull GroupListItem gliEmergencyName, @NonNull GroupListItem gliEmergencyPhone,
      @NonNull GroupListItem gliEmergencyRelationship, @NonNull GroupListItem gliGender,
      @NonNull GroupListItem gliHeight, @NonNull GroupListItem gliName,
      @NonNull GroupListItem gliPhone, @NonNull GroupListItem gliWeight,
      @NonNull Header headerBasicInfo, @NonNull Header headerDetails,
      @NonNull Header headerEmergency, @NonNull MaterialToolbarBinding layoutToolbar,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.gliBirthday = gliBirthday;
    this.gliEmail = gliEmail;
    this.gliEmergencyName = gliEmergencyName;
    this.gliEmergencyPhone = gliEmergencyPhone;
    this.gliEmergencyRelationship = gliEmergencyRelationship;
    this.gliGender = gliGender;
    this.gliHeight = gliHeight;
    this.gliName = gliName;
    this.gliPhone = gliPhone;
    this.gliWeight = gliWeight;
    this.headerBasicInfo = headerBasicInfo;
    this.headerDetails = headerDetails;
    this.headerEmergency = headerEmergency;
    this.layoutToolbar = layoutToolbar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root gets no layout parameters from a container
   * and is not attached.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; passing true would return
    // the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a tree inflated elsewhere, as long as its root is a ConstraintLayout and all 15
   * IDs exist among its descendants; the root itself is not searched.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.gli_birthday;
      GroupListItem gliBirthday = ViewBindings.findChildViewById(rootView, id);
      if (gliBirthday == null) {
        break missingId;
      }

      id = R.id.gli_email;
      GroupListItem gliEmail = ViewBindings.findChildViewById(rootView, id);
      if (gliEmail == null) {
        break missingId;
      }

      id = R.id.gli_emergency_name;
      GroupListItem gliEmergencyName = ViewBindings.findChildViewById(rootView, id);
      if (gliEmergencyName == null) {
        break missingId;
      }

      id = R.id.gli_emergency_phone;
      GroupListItem gliEmergencyPhone = ViewBindings.findChildViewById(rootView, id);
      if (gliEmergencyPhone == null) {
        break missingId;
      }

      id = R.id.gli_emergency_relationship;
      GroupListItem gliEmergencyRelationship = ViewBindings.findChildViewById(rootView, id);
      if (gliEmergencyRelationship == null) {
        break missingId;
      }

      id = R.id.gli_gender;
      GroupListItem gliGender = ViewBindings.findChildViewById(rootView, id);
      if (gliGender == null) {
        break missingId;
      }

      id = R.id.gli_height;
      GroupListItem gliHeight = ViewBindings.findChildViewById(rootView, id);
      if (gliHeight == null) {
        break missingId;
      }

      id = R.id.gli_name;
      GroupListItem gliName = ViewBindings.findChildViewById(rootView, id);
      if (gliName == null) {
        break missingId;
      }

      id = R.id.gli_phone;
      GroupListItem gliPhone = ViewBindings.findChildViewById(rootView, id);
      if (gliPhone == null) {
        break missingId;
      }

      id = R.id.gli_weight;
      GroupListItem gliWeight = ViewBindings.findChildViewById(rootView, id);
      if (gliWeight == null) {
        break missingId;
      }

      // Header lookups come after all ten rows, so a missing header is reported only when every
      // row was found.
      id = R.id.header_basic_info;
      Header headerBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerBasicInfo == null) {
        break missingId;
      }

      id = R.id.header_details;
      Header headerDetails = ViewBindings.findChildViewById(rootView, id);
      if (headerDetails == null) {
        break missingId;
      }

      id = R.id.header_emergency;
      Header headerEmergency = ViewBindings.findChildViewById(rootView, id);
      if (headerEmergency == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The included view is confirmed non-null before wrapping, so MaterialToolbarBinding.bind
      // always receives a real view.
      MaterialToolbarBinding binding_layoutToolbar = MaterialToolbarBinding.bind(layoutToolbar);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check; a root of another type fails here with
      // ClassCastException.
      return new FragmentProfileBinding((ConstraintLayout) rootView, gliBirthday, gliEmail,
          gliEmergencyName, gliEmergencyPhone, gliEmergencyRelationship, gliGender, gliHeight,
          gliName, gliPhone, gliWeight, headerBasicInfo, headerDetails, headerEmergency,
          binding_layoutToolbar, scrollView);
    }
    // id still holds the ID of the failed lookup. For example, it is header_details when
    // header_basic_info was found and header_details was not. getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
