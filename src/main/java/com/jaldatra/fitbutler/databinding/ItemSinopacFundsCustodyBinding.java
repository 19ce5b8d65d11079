/*
 * Binds item_sinopac_funds_custody, a ConstraintLayout holding ten TextViews. Four of them
 * (address, company name, phone, tax id) each have a matching dot_ view, and the other two are
 * description and search. Inflation always ends in bind, which resolves the ten ids in a fixed
 * order and builds the binding only when all are present; the first absent id stops the search and
 * is reported in a NullPointerException. The public fields are final and set to found views, so
 * once bound a caller can read them without null checks.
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

public final class ItemSinopacFundsCustodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView dotAddress;

  @NonNull
  public final TextView dotCompanyName;

  @NonNull
  public final TextView dotPhone;

  @NonNull
  public final TextView dotTaxId;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView taxId;

  private ItemSinopacFundsCustodyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView companyName, @NonNull TextView description, @NonNull TextView dotAddress,
      @NonNull TextView dotCompanyName, @NonNull TextView dotPhone, @NonNull TextView dotTaxId,
      @NonNull TextView phone, @NonNull TextView search, @NonNull TextView taxId) {
    this.rootView = rootView;
    this.address = address;
    this.companyName = companyName;
    this.description = description;
    this.dotAddress = dotAddress;
    this.dotCompanyName = dotCompanyName;
    this.dotPhone = dotPhone;
    this.dotTaxId = dotTaxId;
    this.phone = phone;
    this.search = search;
    this.taxId = taxId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSinopacFundsCustodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSinopacFundsCustodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the root itself with layout params taken
    // from parent. Attaching afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_sinopac_funds_custody, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSinopacFundsCustodyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run address, company_name, description, dot_address, dot_company_name, dot_phone,
      // dot_tax_id, phone, search, tax_id. Assigning id before each lookup keeps it pointing at
      // the view being searched, so breaking out leaves the failing id in id. For example, a
      // layout missing both dot_phone and search reports dot_phone only.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dot_address;
      TextView dotAddress = ViewBindings.findChildViewById(rootView, id);
      if (dotAddress == null) {
        break missingId;
      }

      id = R.id.dot_company_name;
      TextView dotCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (dotCompanyName == null) {
        break missingId;
      }

      id = R.id.dot_phone;
      TextView dotPhone = ViewBindings.findChildViewById(rootView, id);
      if (dotPhone == null) {
        break missingId;
      }

      id = R.id.dot_tax_id;
      TextView dotTaxId = ViewBindings.findChildViewById(rootView, id);
      if (dotTaxId == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tax_id;
      TextView taxId = ViewBindings.findChildViewById(rootView, id);
      if (taxId == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast expects a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new ItemSinopacFundsCustodyBinding((ConstraintLayout) rootView, address, companyName,
          description, dotAddress, dotCompanyName, dotPhone, dotTaxId, phone, search, taxId);
    }
    // getResourceName gives the full resource name, for example one ending in id/dot_phone, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
