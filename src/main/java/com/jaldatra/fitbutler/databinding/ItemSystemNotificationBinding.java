/*
 * Exposes the item_system_notification layout through typed fields: four TextViews for content,
 * date, link action and title, plus a plain divider View, under a ConstraintLayout root. Both
 * inflate overloads inflate the layout and return bind's result; bind resolves the five children
 * by id, in the order content, date, divider, link_action, title, and throws on the first that is
 * absent.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;

public final class ItemSystemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  /**
   * Held only as a View, so just the View API is available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView linkAction;

  @NonNull
  public final TextView title;

  private ItemSystemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView date, @NonNull View divider,
      @NonNull TextView linkAction, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.divider = divider;
    this.linkAction = linkAction;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so bind always receives the bare root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_system_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemNotificationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block and skips the return; for example, with content and
    // date present but no divider, id is R.id.divider when the throw below resolves its resource
    // name.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.link_action;
      TextView linkAction = ViewBindings.findChildViewById(rootView, id);
      if (linkAction == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSystemNotificationBinding((ConstraintLayout) rootView, content, date, divider,
          linkAction, title);
    }
    // getResourceName converts the failing numeric id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
