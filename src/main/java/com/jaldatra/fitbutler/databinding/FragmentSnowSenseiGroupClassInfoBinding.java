/*
 * Binds the group class info screen: a toolbar, a TextView for class details and a book button.
 * bind looks up toolbar, tv_class_info and btn_book in that order. The first one not found stops
 * binding with a NullPointerException naming it; otherwise the private constructor stores all
 * three.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_snow_sensei_group_class_info.
 */
public final class FragmentSnowSenseiGroupClassInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; getRoot returns this exact view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBook;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvClassInfo;

  private FragmentSnowSenseiGroupClassInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBook, @NonNull MaterialToolbar toolbar, @NonNull TextView tvClassInfo) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.toolbar = toolbar;
    this.tvClassInfo = tvClassInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnowSenseiGroupClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSnowSenseiGroupClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // while still returning the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_snow_sensei_group_class_info, parent, false);
    // A true flag with a null parent makes addView throw, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnowSenseiGroupClassInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_class_info;
      TextView tvClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvClassInfo == null) {
        break missingId;
      }

      id = R.id.btn_book;
      MaterialButton btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      // Argument order here is btnBook, toolbar, tvClassInfo, which differs from the lookup order
      // above.
      return new FragmentSnowSenseiGroupClassInfoBinding((ConstraintLayout) rootView, btnBook, toolbar, tvClassInfo);
    }
    // The id variable still holds the failed lookup's id, which is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
