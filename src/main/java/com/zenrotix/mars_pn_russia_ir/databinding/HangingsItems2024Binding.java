/*
 * Binds a single table row from hangings_items_2024 to three TextView fields. inflate creates the
 * row, and bind looks up the three cells by id in order, throwing with the first missing id's
 * name. The root is held as a TableRow.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.zenrotix.mars_pn_russia_ir.R;

public final class HangingsItems2024Binding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView factName;

  @NonNull
  public final TextView recommendedOunt;

  /**
   * Private, so a binding exists only after bind has confirmed all three cells.
   */
  private HangingsItems2024Binding(@NonNull TableRow rootView, @NonNull TextView brandName,
      @NonNull TextView factName, @NonNull TextView recommendedOunt) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.factName = factName;
    this.recommendedOunt = recommendedOunt;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static HangingsItems2024Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HangingsItems2024Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is done below by hand when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.hangings_items_2024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HangingsItems2024Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the failing id in it for the message below.
    missingId: {
      id = R.id.brandName;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.factName;
      TextView factName = ViewBindings.findChildViewById(rootView, id);
      if (factName == null) {
        break missingId;
      }

      id = R.id.recommendedOunt;
      TextView recommendedOunt = ViewBindings.findChildViewById(rootView, id);
      if (recommendedOunt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a TableRow; otherwise ClassCastException is
      // thrown.
      return new HangingsItems2024Binding((TableRow) rootView, brandName, factName,
          recommendedOunt);
    }
    // getResourceName gives a readable name for the id left set by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
