/*
 * Gives typed, non-null access to the suspension review layout under a root ConstraintLayout. It
 * holds seven GroupListItem rows, two TextViews, a NestedScrollView and a nested toolbar binding.
 * bind resolves the eleven children in alphabetical order of their field names and hands them to
 * the private constructor. If a child is missing, it throws naming the first id it could not find.
 * Both inflate overloads inflate the layout and then delegate to bind. Once built, the object only
 * holds references and does no further work.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.jaldatra.fitbutler.common.view.groupList.GroupListItem;

public final class FragmentSuspensionReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other GroupListItem fields, this is found by id and typed by assignment. A view of
   * another class at that id would therefore fail in bind with ClassCastException.
   */
  @NonNull
  public final GroupListItem gliAttached;

  @NonNull
  public final GroupListItem gliEndDate;

  @NonNull
  public final GroupListItem gliMembershipName;

  @NonNull
  public final GroupListItem gliProcess;

  @NonNull
  public final GroupListItem gliReason;

  @NonNull
  public final GroupListItem gliResponse;

  @NonNull
  public final GroupListItem gliStartDate;

  /**
   * Holds the nested binding built from the view at R.id.layout_toolbar, not the view itself.
   */
  @NonNull
  public final MaterialToolbarBinding layoutToolbar;

  /**
   * Declared as NestedScrollView, so the view at R.id.scroll_view in this layout must be that
   * class and not a plain ScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResponse;

  private FragmentSuspensionReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupListItem gliAttached, @NonNull GroupListItem gliEndDate,
      @NonNull GroupListItem gliMembershipName, @NonNull GroupListItem gliProcess,
      @NonNull GroupListItem gliReason, @NonNull GroupListItem gliResponse,
      @NonNull GroupListItem gliStartDate, @NonNull MaterialToolbarBinding layoutToolbar,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvReason, @NonNull TextView tvResponse) {
    this.rootView = rootView;
    this.gliAttached = gliAttached;
    this.gliEndDate = gliEndDate;
    this.gliMembershipName = gliMembershipName;
    this.gliProcess = gliProcess;
    this.gliReason = gliReason;
    this.gliResponse = gliResponse;
    this.gliStartDate = gliStartDate;
    this.layoutToolbar = layoutToolbar;
    this.scrollView = scrollView;
    this.tvReason = tvReason;
    this.tvResponse = tvResponse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuspensionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and added by addView only when attachToParent is true.
   * parent may therefore be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentSuspensionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_suspension_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuspensionReviewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first. A null result breaks out of this block, leaving id naming the
    // view that was not found.
    missingId: {
      id = R.id.gli_attached;
      GroupListItem gliAttached = ViewBindings.findChildViewById(rootView, id);
      if (gliAttached == null) {
        break missingId;
      }

      id = R.id.gli_end_date;
      GroupListItem gliEndDate = ViewBindings.findChildViewById(rootView, id);
      if (gliEndDate == null) {
        break missingId;
      }

      id = R.id.gli_membership_name;
      GroupListItem gliMembershipName = ViewBindings.findChildViewById(rootView, id);
      if (gliMembershipName == null) {
        break missingId;
      }

      id = R.id.gli_process;
      GroupListItem gliProcess = ViewBindings.findChildViewById(rootView, id);
      if (gliProcess == null) {
        break missingId;
      }

      id = R.id.gli_reason;
      GroupListItem gliReason = ViewBindings.findChildViewById(rootView, id);
      if (gliReason == null) {
        break missingId;
      }

      id = R.id.gli_response;
      GroupListItem gliResponse = ViewBindings.findChildViewById(rootView, id);
      if (gliResponse == null) {
        break missingId;
      }

      id = R.id.gli_start_date;
      GroupListItem gliStartDate = ViewBindings.findChildViewById(rootView, id);
      if (gliStartDate == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to exist, so the nested binding is built from a
      // non-null view.
      MaterialToolbarBinding binding_layoutToolbar = MaterialToolbarBinding.bind(layoutToolbar);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_response;
      TextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      return new FragmentSuspensionReviewBinding((ConstraintLayout) rootView, gliAttached,
          gliEndDate, gliMembershipName, gliProcess, gliReason, gliResponse, gliStartDate,
          binding_layoutToolbar, scrollView, tvReason, tvResponse);
    }
    // Example: if gli_process is missing, the first three lookups succeed and the fourth breaks
    // out with id equal to R.id.gli_process. The NullPointerException message then carries that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
