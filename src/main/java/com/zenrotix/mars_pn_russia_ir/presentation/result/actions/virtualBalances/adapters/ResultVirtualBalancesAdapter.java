/*
 * Lists Product rows for virtual stock balances, with one shared state that decides how every row
 * shows its missing-balance reason. setItems stores that state and the night-mode flag alongside a
 * copy of the products, then redraws all rows. onBindViewHolder binds each row and attaches
 * listeners that report name taps and reason picks to the OnItemClickListener. Picking a reason
 * also writes it onto the Product itself and rebinds that row, so the choice survives scrolling
 * and recycling.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.virtualBalances.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotix.mars_pn_russia_ir.data.entity.Product;
import com.zenrotix.mars_pn_russia_ir.databinding.VirtualBalancesItemBinding;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ResultVirtualBalancesAdapter extends RecyclerView.Adapter<ResultVirtualBalancesAdapter.ResultVirtualBalancesViewHolder> {
   private final OnItemClickListener listener;
   private final ArrayList<Product> items;
   /**
    * Display mode for all rows: 0 hides the reason menu, 1 shows an editable reason drop-down, and
    * any other value shows the saved reason as read-only text.
    */
   private int state;
   private boolean nightMode;

   @Override
   public void onBindViewHolder(ResultVirtualBalancesViewHolder holder, int position) {
      Product product = this.items.get(position);
      holder.bind(product, position, this.state, this.nightMode);
      // Both listeners are set again on every bind, replacing those left from the product this
      // recycled holder showed before.
      holder.getBinding().virtualBalancesName.setOnClickListener((view) -> {
         this.listener.onProductClick(product.getDisplayName());
      });
      // reasonPosition is the index within the drop-down, not the row; the row position used below
      // is the one captured at bind time.
      holder.getBinding().reasonMissingBalances.setOnItemClickListener((parent, view, reasonPosition, id) -> {
         String textReason = parent.getItemAtPosition(reasonPosition).toString();
         this.listener.onMenuReasonMissingClick(product, reasonPosition, textReason);
         // The listener is told first, then the product is updated, and notifyItemChanged rebinds
         // the row so its field reflects the stored reason.
         product.setVirtualStockReason(textReason);
         this.notifyItemChanged(position);
      });
   }

   @Override
   public ResultVirtualBalancesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      VirtualBalancesItemBinding binding = VirtualBalancesItemBinding.inflate(layoutInflater, parent, false);
      return new ResultVirtualBalancesViewHolder(binding);
   }

   public ResultVirtualBalancesAdapter(OnItemClickListener listener) {
      super();
      this.listener = listener;
      this.items = new ArrayList<>();
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @SuppressLint({"NotifyDataSetChanged"})
   public final void setItems(ArrayList<Product> actions, int state, boolean nightMode) {
      this.state = state;
      this.nightMode = nightMode;
      this.items.clear();
      this.items.addAll(actions);
      this.notifyDataSetChanged();
   }

   public interface OnItemClickListener {
      void onProductClick(String displayName);

      void onMenuReasonMissingClick(Product productItem, int position, String textReason);

      public static final class DefaultImpls {
         public static void onMenuReasonMissingClick(OnItemClickListener listener, Product productItem, int position, String textReason) {
            // Default implementation does nothing.
         }
      }
   }

   public static final class ResultVirtualBalancesViewHolder extends RecyclerView.ViewHolder {
      private final VirtualBalancesItemBinding binding;
      private final TextView virtualBalancesName;
      private final TextInputLayout virtualBalancesMenu;
      private final MaterialAutoCompleteTextView virtualBalancesMenuItem;
      private final TextView virtualBalancesCount;
      private final TextView virtualBalancesOnMatching;
      /**
       * The three fixed reason labels for the drop-down; their order defines the reasonPosition
       * reported to the listener.
       */
      private final List<String> items;

      public ResultVirtualBalancesViewHolder(VirtualBalancesItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
         this.virtualBalancesName = this.binding.virtualBalancesName;
         this.virtualBalancesMenu = this.binding.virtualBalancesMenuResult;
         this.virtualBalancesMenuItem = this.binding.reasonMissingBalances;
         this.virtualBalancesCount = this.binding.virtualBalancesCount;
         this.virtualBalancesOnMatching = this.binding.virtualBalancesProductOnMatchingDetail;
         this.items = CollectionsKt.listOf(new String[]{"Остаток списан", "Отказ точки в списании остатков", "Виртуальный остаток не подтвердился"});
      }

      public final VirtualBalancesItemBinding getBinding() {
         return this.binding;
      }

      @SuppressLint({"SetTextI18n"})
      public final void bind(Product product, int position, int state, boolean nightMode) {
         this.virtualBalancesName.setText(product.getDisplayName());
         this.virtualBalancesCount.setText(product.getCountProducts());
         // -1 is opaque white and -16777216 (0xFF000000) is opaque black, so names are light in
         // night mode and dark otherwise.
         this.virtualBalancesName.setTextColor(nightMode ? -1 : -16777216);
         switch (state) {
            case 0:
               // Visibility 8 is View.GONE, so in state 0 the menu takes no layout space.
               this.virtualBalancesMenu.setVisibility(8);
               break;
            case 1:
               // State 1 builds a new ArrayAdapter over the labels on each bind and fills the
               // field with the product's saved reason, or with an empty string when none is set.
               ArrayAdapter<String> adapter = new ArrayAdapter<>(this.virtualBalancesMenu.getContext(), 2131558584, this.items);
               if (product.getVirtualStockReason() != null) {
                  this.virtualBalancesMenuItem.setText(String.valueOf(product.getVirtualStockReason()));
               } else {
                  this.virtualBalancesMenuItem.setText("");
               }

               this.virtualBalancesMenuItem.setAdapter(adapter);
               break;
            default:
               // Any other state hides both the field and its layout; the saved reason appears as
               // plain text (visibility 0, View.VISIBLE) only when it is non-null.
               this.virtualBalancesMenuItem.setVisibility(8);
               this.virtualBalancesMenu.setVisibility(8);
               if (product.getVirtualStockReason() != null) {
                  this.virtualBalancesOnMatching.setVisibility(0);
                  this.virtualBalancesOnMatching.setText(String.valueOf(product.getVirtualStockReason()));
               } else {
                  this.virtualBalancesOnMatching.setVisibility(8);
               }
         }

      }
   }
}
