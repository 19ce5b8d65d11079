/*
 * Binds the fragment_cooperation_detail screen: the toolbar, four text views (tv_title,
 * tv_address, tv_phone, tv_information) and the ll_links LinearLayout. Both inflate overloads pass
 * through bind, which resolves each child by ID in a fixed order. It either returns a holder with
 * all six set or throws naming the first ID it could not find.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_cooperation_detail.
 */
public final class FragmentCooperationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only this container is bound; any views placed inside it are not exposed as fields.
   */
  @NonNull
  public final LinearLayout llLinks;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private FragmentCooperationDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llLinks, @NonNull MaterialToolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvInformation, @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLinks = llLinks;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvInformation = tvInformation;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCooperationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCooperationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps parent-derived layout params
    // while controlling attachment. A null parent with true would throw at addView.
    View root = inflater.inflate(R.layout.fragment_cooperation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCooperationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Check order is toolbar, tv_title, tv_address, tv_phone, tv_information, ll_links. id holds
    // the ID being checked, so the break leaves the failing one in place for the message below.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.ll_links;
      LinearLayout llLinks = ViewBindings.findChildViewById(rootView, id);
      if (llLinks == null) {
        break missingId;
      }

      // The constructor takes fields alphabetically, so llLinks comes first here even though it is
      // looked up last.
      return new FragmentCooperationDetailBinding((ConstraintLayout) rootView, llLinks, toolbar, tvAddress, tvInformation, tvPhone, tvTitle);
    }
    // Translates the numeric ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
