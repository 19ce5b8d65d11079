/*
 * Binds the card info layout: a GroupListItem for the card number, a toolbar and a delete
 * TextView. inflate produces the root, and bind locates the three children in order. bind returns
 * a complete instance or throws with the name of the first missing view. The toolbar is exposed as
 * a nested MaterialToolbarBinding.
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
import com.jaldatra.fitbutler.common.view.groupList.GroupListItem;

public final class FragmentCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GroupListItem gliCardNumber;

  @NonNull
  public final MaterialToolbarBinding toolbarCardInfo;

  @NonNull
  public final TextView tvDelete;

  private FragmentCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupListItem gliCardNumber, @NonNull MaterialToolbarBinding toolbarCardInfo,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.gliCardNumber = gliCardNumber;
    this.toolbarCardInfo = toolbarCardInfo;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_card_info, parent, false);
    // Attaching is done by hand, so a null parent throws here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, and breaking out leaves it on the one that failed; a
    // missing toolbar_card_info, for example, means tv_delete is never searched.
    missingId: {
      id = R.id.gli_card_number;
      GroupListItem gliCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (gliCardNumber == null) {
        break missingId;
      }

      id = R.id.toolbar_card_info;
      View toolbarCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCardInfo == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_toolbarCardInfo = MaterialToolbarBinding.bind(toolbarCardInfo);

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCardInfoBinding((ConstraintLayout) rootView, gliCardNumber,
          binding_toolbarCardInfo, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
