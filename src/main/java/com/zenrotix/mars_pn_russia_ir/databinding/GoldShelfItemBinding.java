/*
 * Gives typed access to the four views of one gold_shelf_item layout: a product image and three
 * text views under a LinearLayout root. Either inflate overload loads the layout and passes it to
 * bind, which finds the four children in order and builds the instance only when all exist. The
 * first absent id stops bind with a NullPointerException naming that id.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotix.mars_pn_russia_ir.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GoldShelfItemBinding implements ViewBinding {
  /**
   * The row's LinearLayout root, returned by getRoot; bind casts the passed view to LinearLayout,
   * so the layout root must have that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is set once by the private constructor after bind has found it, so on a
   * returned binding none of them is null.
   */
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productInShelf;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productOutShelf;

  private GoldShelfItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView productImage,
      @NonNull TextView productInShelf, @NonNull TextView productName,
      @NonNull TextView productOutShelf) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productInShelf = productInShelf;
    this.productName = productName;
    this.productOutShelf = productOutShelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldShelfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; attaching is done afterwards with addView, so a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static GoldShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gold_shelf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree with a LinearLayout root; findChildViewById searches only below
   * that root, and each cast assumes the found view has exactly the declared class.
   */
  @NonNull
  public static GoldShelfItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out with id holding that view's id; for example, a missing
    // productName breaks with id set to R.id.productName, after productImage and productInShelf
    // were found.
    missingId: {
      id = R.id.productImage;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productInShelf;
      TextView productInShelf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productInShelf == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productOutShelf;
      TextView productOutShelf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productOutShelf == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root cast comes last, so a root of
      // another type fails only after every child lookup succeeded.
      return new GoldShelfItemBinding((LinearLayout) rootView, productImage, productInShelf,
          productName, productOutShelf);
    }
    // getResourceName turns the failed numeric id into its full resource name, so the error shows
    // which view is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
