/*
 * Holds the views of one store card from the store_item layout: name, address, distance and image,
 * plus the card itself. inflate creates the tree and delegates to bind. bind checks every required
 * child in a fixed order and reports the first missing one by resource name. cardStoreItem and the
 * private root are the same MaterialCardView object.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.card.MaterialCardView;

public final class StoreItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardStoreItem;

  @NonNull
  public final TextView distanceToStore;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final TextView storeName;

  private StoreItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardStoreItem, @NonNull TextView distanceToStore,
      @NonNull TextView storeAddress, @NonNull ImageView storeImage, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.cardStoreItem = cardStoreItem;
    this.distanceToStore = distanceToStore;
    this.storeAddress = storeAddress;
    this.storeImage = storeImage;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the card rather than the parent. Attaching happens
    // afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the card, so it is cast before any lookup and cannot be reported as missing. A
      // root of another type throws ClassCastException before any child id is checked.
      MaterialCardView cardStoreItem = (MaterialCardView) rootView;

      // Lookups run in the order distance, address, image, name. When several views are missing,
      // only the first in this order is named in the exception.
      id = R.id.distanceToStore;
      TextView distanceToStore = ViewBindings.findChildViewById(rootView, id);
      if (distanceToStore == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeImage;
      ImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      return new StoreItemBinding((MaterialCardView) rootView, cardStoreItem, distanceToStore,
          storeAddress, storeImage, storeName);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
