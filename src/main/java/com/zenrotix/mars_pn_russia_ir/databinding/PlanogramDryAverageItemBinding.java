/*
 * Binds planogram_dry_average_item, whose root is a TableLayout holding four TextViews. inflate
 * creates the table and delegates to bind. bind looks up the four text cells by id and throws with
 * the first missing id's name. The root itself is not looked up by id; it is reused directly as
 * planogramTableLayout.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.zenrotix.mars_pn_russia_ir.R;

public final class PlanogramDryAverageItemBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView packageFacingPerfect;

  @NonNull
  public final TextView packageFacingWhiskas;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView packageSize;

  /**
   * Same object as rootView, since bind passes the cast root for both, so changes made through
   * either field affect one view.
   */
  @NonNull
  public final TableLayout planogramTableLayout;

  private PlanogramDryAverageItemBinding(@NonNull TableLayout rootView,
      @NonNull TextView packageFacingPerfect, @NonNull TextView packageFacingWhiskas,
      @NonNull TextView packageName, @NonNull TextView packageSize,
      @NonNull TableLayout planogramTableLayout) {
    this.rootView = rootView;
    this.packageFacingPerfect = packageFacingPerfect;
    this.packageFacingWhiskas = packageFacingWhiskas;
    this.packageName = packageName;
    this.packageSize = packageSize;
    this.planogramTableLayout = planogramTableLayout;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanogramDryAverageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanogramDryAverageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; manual attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.planogram_dry_average_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanogramDryAverageItemBinding bind(@NonNull View rootView) {
    int id;
    // Only the four cells are searched for; a missing cell breaks out with its id still set.
    missingId: {
      id = R.id.packageFacingPerfect;
      TextView packageFacingPerfect = ViewBindings.findChildViewById(rootView, id);
      if (packageFacingPerfect == null) {
        break missingId;
      }

      id = R.id.packageFacingWhiskas;
      TextView packageFacingWhiskas = ViewBindings.findChildViewById(rootView, id);
      if (packageFacingWhiskas == null) {
        break missingId;
      }

      id = R.id.packageName;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.packageSize;
      TextView packageSize = ViewBindings.findChildViewById(rootView, id);
      if (packageSize == null) {
        break missingId;
      }

      // The root table itself is also exposed as planogramTableLayout
      TableLayout planogramTableLayout = (TableLayout) rootView;

      // The root cast throws ClassCastException if the layout's root is not a TableLayout.
      return new PlanogramDryAverageItemBinding((TableLayout) rootView, packageFacingPerfect,
          packageFacingWhiskas, packageName, packageSize, planogramTableLayout);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
