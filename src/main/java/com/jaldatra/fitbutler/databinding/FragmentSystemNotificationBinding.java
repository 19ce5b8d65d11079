/*
 * Gives typed, non-null access to the system notification layout: a hint TextView, a nested
 * toolbar binding and a RecyclerView under a root ConstraintLayout. bind resolves the three
 * children by id, in that order, and throws on the first one missing. The inflate overloads
 * inflate the layout and delegate to bind.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;

public final class FragmentSystemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final MaterialToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvNotifications;

  private FragmentSystemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hint, @NonNull MaterialToolbarBinding layoutToolbar,
      @NonNull RecyclerView rvNotifications) {
    this.rootView = rootView;
    this.hint = hint;
    this.layoutToolbar = layoutToolbar;
    this.rvNotifications = rvNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching, which leaves the placement of getRoot()
   * to the caller.
   */
  @NonNull
  public static FragmentSystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_system_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the id whose lookup returned null. The code
    // after the block turns that id into an error message.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Built only when the included toolbar view was found. The RecyclerView lookup after it can
      // still fail, in which case this nested binding is discarded.
      MaterialToolbarBinding binding_layoutToolbar = MaterialToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_notifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      return new FragmentSystemNotificationBinding((ConstraintLayout) rootView, hint,
          binding_layoutToolbar, rvNotifications);
    }
    // For example, a layout without rv_notifications gets past hint and the toolbar, then breaks
    // with id set to R.id.rv_notifications and throws naming it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
