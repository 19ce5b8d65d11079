/*
 * Binds the add-relationship layout. inflate loads it, attached or detached, and passes the root
 * to bind. bind finds two buttons, three GroupListItem rows and the toolbar, then builds the
 * object through the private constructor. A returned instance always has every field set, because
 * bind throws on the first view it cannot find. The toolbar arrives as a nested
 * MaterialToolbarBinding.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.jaldatra.fitbutler.common.view.groupList.GroupListItem;
import com.google.android.material.button.MaterialButton;

public final class FragmentAddRelationshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final GroupListItem gliName;

  @NonNull
  public final GroupListItem gliPhone;

  @NonNull
  public final GroupListItem gliSharePoint;

  @NonNull
  public final MaterialToolbarBinding layoutToolbar;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private FragmentAddRelationshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnSearch,
      @NonNull GroupListItem gliName, @NonNull GroupListItem gliPhone,
      @NonNull GroupListItem gliSharePoint, @NonNull MaterialToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSearch = btnSearch;
    this.gliName = gliName;
    this.gliPhone = gliPhone;
    this.gliSharePoint = gliSharePoint;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root; attachment, when
    // requested, happens on the next lines, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_add_relationship, parent, false);
    // addView is called on parent, so a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddRelationshipBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the failure path can name the view that was missing; a
    // break skips past the return straight to the throw.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_search;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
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

      id = R.id.gli_share_point;
      GroupListItem gliSharePoint = ViewBindings.findChildViewById(rootView, id);
      if (gliSharePoint == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar view is only checked for null here; any lookups inside it are left to
      // MaterialToolbarBinding.bind.
      MaterialToolbarBinding binding_layoutToolbar = MaterialToolbarBinding.bind(layoutToolbar);

      return new FragmentAddRelationshipBinding((ConstraintLayout) rootView, btnAdd, btnSearch,
          gliName, gliPhone, gliSharePoint, binding_layoutToolbar);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message, so an absent btn_search gives "Missing required view with ID: " followed by its
    // id/btn_search name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
