/*
 * Binds the item_simple_booking_record layout: a CardView root with four TextViews (class name,
 * class type, duration, time) and a chevron ImageView. inflate builds the view tree and hands it
 * to bind. bind resolves each child by id in a fixed order and creates the binding only once all
 * five are found, so every public field is non-null afterwards.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;

public final class ItemSimpleBookingRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classType;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView ivChevronRight;

  @NonNull
  public final TextView time;

  private ItemSimpleBookingRecordBinding(@NonNull CardView rootView, @NonNull TextView className,
      @NonNull TextView classType, @NonNull TextView duration, @NonNull ImageView ivChevronRight,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.className = className;
    this.classType = classType;
    this.duration = duration;
    this.ivChevronRight = ivChevronRight;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleBookingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleBookingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; when attachToParent is true the caller must also
    // pass a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_simple_booking_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleBookingRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run class_name, class_type, duration, iv_chevron_right, time, and id is set
      // before each lookup so that a break carries the id that failed. If both duration and time
      // are absent, the break happens at duration and only that id is reported.
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_type;
      TextView classType = ViewBindings.findChildViewById(rootView, id);
      if (classType == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.iv_chevron_right;
      ImageView ivChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronRight == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new ItemSimpleBookingRecordBinding((CardView) rootView, className, classType, duration,
          ivChevronRight, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
