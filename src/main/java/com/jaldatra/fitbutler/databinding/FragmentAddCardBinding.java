/*
 * Binds the card-entry layout to typed view references. inflate loads the layout and passes its
 * root to bind. bind looks up four GroupListItem rows, the add button, the scroll container, the
 * info text and the toolbar, then hands them to the private constructor. bind either returns a
 * fully populated instance or throws, so every public field of a returned object is non-null. The
 * toolbar is exposed as a MaterialToolbarBinding rather than a raw view, and getRoot gives access
 * to the top-level ConstraintLayout.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentAddCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GroupListItem gliCardNumber;

  @NonNull
  public final GroupListItem gliCvv;

  @NonNull
  public final GroupListItem gliExpirationDate;

  @NonNull
  public final GroupListItem gliPhone;

  @NonNull
  public final MaterialButton mbAddNewCard;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView purposeInfo;

  @NonNull
  public final MaterialToolbarBinding toolbarAddCard2;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked.
   */
  private FragmentAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupListItem gliCardNumber, @NonNull GroupListItem gliCvv,
      @NonNull GroupListItem gliExpirationDate, @NonNull GroupListItem gliPhone,
      @NonNull MaterialButton mbAddNewCard, @NonNull NestedScrollView nsvContent,
      @NonNull TextView purposeInfo, @NonNull MaterialToolbarBinding toolbarAddCard2) {
    this.rootView = rootView;
    this.gliCardNumber = gliCardNumber;
    this.gliCvv = gliCvv;
    this.gliExpirationDate = gliExpirationDate;
    this.gliPhone = gliPhone;
    this.mbAddNewCard = mbAddNewCard;
    this.nsvContent = nsvContent;
    this.purposeInfo = purposeInfo;
    this.toolbarAddCard2 = toolbarAddCard2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps inflate
    // returning the inflated root itself; with true it would return parent, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_add_card, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this labeled block leaves id
    // naming the first view that was not found; checks run in this order, so with both gli_cvv and
    // gli_phone absent only gli_cvv is reported.
    missingId: {
      id = R.id.gli_card_number;
      GroupListItem gliCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (gliCardNumber == null) {
        break missingId;
      }

      id = R.id.gli_cvv;
      GroupListItem gliCvv = ViewBindings.findChildViewById(rootView, id);
      if (gliCvv == null) {
        break missingId;
      }

      id = R.id.gli_expiration_date;
      GroupListItem gliExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (gliExpirationDate == null) {
        break missingId;
      }

      id = R.id.gli_phone;
      GroupListItem gliPhone = ViewBindings.findChildViewById(rootView, id);
      if (gliPhone == null) {
        break missingId;
      }

      id = R.id.mb_add_new_card;
      MaterialButton mbAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (mbAddNewCard == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.purpose_info;
      TextView purposeInfo = ViewBindings.findChildViewById(rootView, id);
      if (purposeInfo == null) {
        break missingId;
      }

      id = R.id.toolbar_add_card2;
      // Looked up as a plain View and then wrapped by MaterialToolbarBinding.bind, so the field
      // exposes a nested binding instead of the view.
      View toolbarAddCard2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddCard2 == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_toolbarAddCard2 = MaterialToolbarBinding.bind(toolbarAddCard2);

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentAddCardBinding((ConstraintLayout) rootView, gliCardNumber, gliCvv,
          gliExpirationDate, gliPhone, mbAddNewCard, nsvContent, purposeInfo,
          binding_toolbarAddCard2);
    }
    // Reached only through a break; getResourceName turns the int id into its "package:id/entry"
    // name, so a missing mb_add_new_card yields a message ending in id/mb_add_new_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
