/*
 * Binds the fragment_missing_products_list layout to a typed holder: inflate builds the view tree
 * and passes its root to bind. bind finds the one required RecyclerView and stores it beside the
 * root, and throws rather than return a partly filled holder when that view is absent.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotix.mars_pn_russia_ir.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMissingProductsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerMissingAllProducts;

  /**
   * Private, so every instance comes from bind after both views are known to exist.
   */
  private FragmentMissingProductsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerMissingAllProducts) {
    this.rootView = rootView;
    this.recyclerMissingAllProducts = recyclerMissingAllProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissingProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissingProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the new root, not parent; attaching is then done by
    // hand, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_missing_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissingProductsListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.recycler_missing_all_products;
      RecyclerView recyclerMissingAllProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMissingAllProducts == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentMissingProductsListBinding((ConstraintLayout) rootView,
          recyclerMissingAllProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
