/*
 * Gathers the views of the coach info layout into typed fields, so callers can reach each button,
 * list, scroll view, text and the nested toolbar without repeated lookups. Callers either inflate
 * the layout, which passes the new root to bind, or pass an already inflated root straight to
 * bind. bind looks up the children by id in a fixed order, and the first one not found stops
 * construction with an exception naming that id. Every view reference is final, so the object
 * keeps the views found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.google.android.material.button.MaterialButton;

/**
 * The view fields are public and final and are set once by the private constructor; getRoot hands
 * out the layout root to satisfy ViewBinding.
 */
public final class FragmentCoachInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuyPrivateClass;

  @NonNull
  public final MaterialButton btnGroupClassInfo;

  @NonNull
  public final RecyclerView contacts;

  @NonNull
  public final RecyclerView photoGallery;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is a nested binding rather than a raw view: bind wraps the included toolbar view with
   * MaterialToolbarBinding, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final MaterialToolbarBinding toolbarCoachInfo;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleContact;

  @NonNull
  public final TextView tvTitleInformation;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already found every view it passes in.
   */
  private FragmentCoachInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuyPrivateClass, @NonNull MaterialButton btnGroupClassInfo,
      @NonNull RecyclerView contacts, @NonNull RecyclerView photoGallery,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbarBinding toolbarCoachInfo,
      @NonNull TextView tvInformation, @NonNull TextView tvName, @NonNull TextView tvTitleContact,
      @NonNull TextView tvTitleInformation, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnBuyPrivateClass = btnBuyPrivateClass;
    this.btnGroupClassInfo = btnGroupClassInfo;
    this.contacts = contacts;
    this.photoGallery = photoGallery;
    this.scrollView = scrollView;
    this.toolbarCoachInfo = toolbarCoachInfo;
    this.tvInformation = tvInformation;
    this.tvName = tvName;
    this.tvTitleContact = tvTitleContact;
    this.tvTitleInformation = tvTitleInformation;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the root passed to bind
    // is the layout's own root and not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coach_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the return at the end of this block is the only success path; any break skips it
    // and lands on the throw below with id still holding the failed lookup.
    missingId: {
      id = R.id.btn_buy_private_class;
      MaterialButton btnBuyPrivateClass = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPrivateClass == null) {
        break missingId;
      }

      id = R.id.btn_group_class_info;
      MaterialButton btnGroupClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupClassInfo == null) {
        break missingId;
      }

      id = R.id.contacts;
      RecyclerView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.photo_gallery;
      RecyclerView photoGallery = ViewBindings.findChildViewById(rootView, id);
      if (photoGallery == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_coach_info;
      // Found as a plain View because the toolbar is handed to its own binding class on the next
      // line instead of being kept here.
      View toolbarCoachInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCoachInfo == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_toolbarCoachInfo = MaterialToolbarBinding.bind(toolbarCoachInfo);

      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title_contact;
      TextView tvTitleContact = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContact == null) {
        break missingId;
      }

      id = R.id.tv_title_information;
      TextView tvTitleInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInformation == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCoachInfoBinding((ConstraintLayout) rootView, btnBuyPrivateClass,
          btnGroupClassInfo, contacts, photoGallery, scrollView, binding_toolbarCoachInfo,
          tvInformation, tvName, tvTitleContact, tvTitleInformation, tvType);
    }
    // getResourceName turns the numeric id back into its resource name, so the exception message
    // names the absent view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
