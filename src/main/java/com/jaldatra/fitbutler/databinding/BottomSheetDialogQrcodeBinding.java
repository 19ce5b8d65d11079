/*
 * Inflates or adopts the bottom_sheet_dialog_qrcode layout, a ConstraintLayout root holding seven
 * required children, among them the QR image, its border, a refresh button and a remaining-time
 * label. inflate produces the root view and hands it to bind, which finds each child by ID and
 * builds the binding only when all seven exist; otherwise it throws, naming the first absent ID.
 * The fields are final, so a binding stays tied to the single view tree it was built from.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetDialogQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView admission;

  @NonNull
  public final ImageView borderQrCode;

  @NonNull
  public final MaterialButton btnRefreshQrcode;

  @NonNull
  public final ImageView dragHandler;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final TextView title;

  private BottomSheetDialogQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView admission, @NonNull ImageView borderQrCode,
      @NonNull MaterialButton btnRefreshQrcode, @NonNull ImageView dragHandler,
      @NonNull ImageView qrCode, @NonNull TextView remainingTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.admission = admission;
    this.borderQrCode = borderQrCode;
    this.btnRefreshQrcode = btnRefreshQrcode;
    this.dragHandler = dragHandler;
    this.qrCode = qrCode;
    this.remainingTime = remainingTime;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root even when attachToParent
    // is true. parent still supplies LayoutParams, and a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogQrcodeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if the layout lacked both admission and
      // qr_code, only admission would appear in the exception.
      id = R.id.admission;
      TextView admission = ViewBindings.findChildViewById(rootView, id);
      if (admission == null) {
        break missingId;
      }

      id = R.id.border_qr_code;
      ImageView borderQrCode = ViewBindings.findChildViewById(rootView, id);
      if (borderQrCode == null) {
        break missingId;
      }

      id = R.id.btn_refresh_qrcode;
      MaterialButton btnRefreshQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshQrcode == null) {
        break missingId;
      }

      id = R.id.drag_handler;
      ImageView dragHandler = ViewBindings.findChildViewById(rootView, id);
      if (dragHandler == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.remaining_time;
      TextView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; any other ViewGroup type fails here with
      // ClassCastException after all lookups pass.
      return new BottomSheetDialogQrcodeBinding((ConstraintLayout) rootView, admission,
          borderQrCode, btnRefreshQrcode, dragHandler, qrCode, remainingTime, title);
    }
    // id still holds the ID whose lookup returned null, because each break happens right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
