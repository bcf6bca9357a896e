/*
 * Shows a list of products in a RecyclerView, each row with its name, count, a Glide-loaded
 * preview, a mark when the product's missing flag is true, and, depending on a shared state value,
 * an editable reason menu, a read-only reason label or neither. setItems replaces the adapter's
 * own list and sets state and night mode for every row. onBindViewHolder then hands each product
 * to the holder's bind and wires that row's click handlers. Choosing a reason reports it to the
 * listener, stores it on the product and rebinds the row so the stored reason shows.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.isaosa.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zenrotix.mars_pn_russia_ir.R;
import com.zenrotix.mars_pn_russia_ir.data.entity.Product;
import com.zenrotix.mars_pn_russia_ir.databinding.IsaOsaItemBinding;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class IsaOsaMissingAdapter extends RecyclerView.Adapter<IsaOsaMissingAdapter.IsaOsaMissingListViewHolder> {
   /**
    * Receives name taps and reason choices; set once in the constructor.
    */
   private final OnItemClickListener listener;
   /**
    * Belongs to the adapter and changes only through setItems, which copies the caller's elements
    * in rather than keeping the caller's list.
    */
   private final ArrayList<Product> items;
   /**
    * Display mode shared by all rows: 0 hides the reason menu, 1 shows it for editing, and any
    * other value shows the chosen reason read-only.
    */
   private int state;
   /**
    * True makes product names white, false black.
    */
   private boolean nightMode;

   @Override
   public void onBindViewHolder(IsaOsaMissingAdapter.IsaOsaMissingListViewHolder holder, int position) {
      Product item = this.items.get(position);
      holder.bind(item, this.state, this.nightMode);
      // Listeners are set again on every bind because a recycled holder may now show a different
      // product, and each one closes over the current item.
      holder.getBinding().isaOsaMissingProductNameAccordion.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            listener.onProductClick(item.getDisplayName());
         }
      });
      holder.getBinding().isaOsaReasonMissingResultAfter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public final void onItemClick(AdapterView<?> res, View resView, int resPosition, long resResId) {
            // The label comes from the dropdown's adapter, so it is one of the holder's five
            // reason strings.
            String it = res.getItemAtPosition(resPosition).toString();
            // resPosition is the index within the reason menu (0 to 4), not the row's index in the
            // list.
            listener.onMenuReasonMissingClick(item, resPosition, it);
            // Storing the reason on the product lets the next bind of this row show it in the menu
            // field or the read-only label.
            item.setIsaOsaReason(it);
            // Refresh the row that was edited, not the row matching the menu index
            int itemPosition = holder.getAdapterPosition();
            if (itemPosition != RecyclerView.NO_POSITION) {
               IsaOsaMissingAdapter.this.notifyItemChanged(itemPosition);
            }
         }
      });
   }

   @Override
   public IsaOsaMissingAdapter.IsaOsaMissingListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToParent is false because RecyclerView adds the row view to the parent itself.
      IsaOsaItemBinding itemBinding = IsaOsaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new IsaOsaMissingAdapter.IsaOsaMissingListViewHolder(itemBinding);
   }

   public IsaOsaMissingAdapter(OnItemClickListener listener) {
      super();
      this.listener = listener;
      this.items = new ArrayList<>();
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Every row may change, since state and nightMode apply to all of them, so the whole list is
    * refreshed rather than single items.
    */
   @SuppressLint({"NotifyDataSetChanged"})
   public final void setItems(ArrayList<Product> actions, int state, boolean nightMode) {
      this.state = state;
      this.nightMode = nightMode;
      this.items.clear();
      this.items.addAll(actions);
      this.notifyDataSetChanged();
   }

   public static final class IsaOsaMissingListViewHolder extends RecyclerView.ViewHolder {
      private final IsaOsaItemBinding binding;
      private final TextView isaOsaName;
      private final TextView isaOsaProductCount;
      private final ImageView isaOsaProductPreview;
      private final TextInputLayout isaOsaProductMenu;
      private final MaterialAutoCompleteTextView isaOsaProductMenuItem;
      private final TextView isaOsaOnMatching;
      private final ImageView isaOsaVirtualBalancesMark;
      private final List<String> items;

      public IsaOsaMissingListViewHolder(IsaOsaItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
         this.isaOsaName = this.binding.isaOsaMissingProductNameAccordion;
         this.isaOsaProductCount = this.binding.isaOsaMissingItemCount;
         this.isaOsaProductPreview = this.binding.isaAccordionProductPreview;
         this.isaOsaProductMenu = this.binding.isaOsaMissingProductMenuResultAfter;
         this.isaOsaProductMenuItem = this.binding.isaOsaReasonMissingResultAfter;
         this.isaOsaOnMatching = this.binding.isaOsaMissingProductOnMatching;
         this.isaOsaVirtualBalancesMark = this.binding.isaOsaVirtualBalancesMark;
         // The same five reason labels are used by every holder, and this list also backs each
         // bind's ArrayAdapter.
         this.items = Arrays.asList(new String[]{"Нет на остатке", "Не доступен к выкладке", "Виртуальный сток", "Подан на списание", "Отказ точки от списания"});
      }

      public final IsaOsaItemBinding getBinding() {
         return this.binding;
      }

      public final void bind(Product product, int state, boolean nightMode) {
         this.isaOsaName.setText(product.getDisplayName());
         this.isaOsaProductCount.setText(product.getCountProducts());
         // 0 is View.VISIBLE and 8 is View.GONE; a null or false missing flag hides the mark.
         this.isaOsaVirtualBalancesMark.setVisibility(Boolean.TRUE.equals(product.getMissing()) ? 0 : 8);
         TextView nameView;
         if (nightMode) {
            nameView = this.isaOsaName;
            // -1 is opaque white as an ARGB int, and MEASURED_STATE_MASK below is 0xFF000000,
            // opaque black.
            int textColor = -1;
            nameView.setTextColor(textColor);
         } else {
            nameView = this.isaOsaName;
            int textColor = ViewCompat.MEASURED_STATE_MASK;
            nameView.setTextColor(textColor);
         }

         // In state 0 only the menu and its field are hidden, and the read-only label is not
         // touched here.
         switch (state) {
            case 0:
               this.isaOsaProductMenu.setVisibility(8);
               this.isaOsaProductMenuItem.setVisibility(8);
               break;
            case 1:
               this.isaOsaProductMenu.setVisibility(0);
               this.isaOsaProductMenuItem.setVisibility(0);
               this.isaOsaOnMatching.setVisibility(8);
               // A new ArrayAdapter is built on each bind from the holder's labels and the
               // isa_list_items row layout.
               ArrayAdapter<String> adapterProductMenu = new ArrayAdapter<>(this.isaOsaProductMenu.getContext(), R.layout.isa_list_items, this.items);
               if (product.getIsaOsaReason() != null) {
                  // The field text is set before setAdapter is called, and the empty string in the
                  // else branch clears a reason left over from a recycled row.
                  this.isaOsaProductMenuItem.setText(String.valueOf(product.getIsaOsaReason()));
                  // indexOf gives -1 when the stored reason is not one of the five labels.
                  String printLog = "reason " + this.items.indexOf(product.getIsaOsaReason());
                  System.out.println(printLog);
               } else {
                  this.isaOsaProductMenuItem.setText("");
               }

               this.isaOsaProductMenuItem.setAdapter(adapterProductMenu);
               break;
            default:
               this.isaOsaProductMenuItem.setVisibility(8);
               this.isaOsaProductMenu.setVisibility(8);
               // With no stored reason the label is hidden, so the row shows no reason in this
               // state.
               if (product.getIsaOsaReason() != null) {
                  this.isaOsaOnMatching.setVisibility(0);
                  this.isaOsaOnMatching.setText(String.valueOf(product.getIsaOsaReason()));
                  String printLog = "reason " + this.items.indexOf(product.getIsaOsaReason());
                  System.out.println(printLog);
               } else {
                  this.isaOsaOnMatching.setVisibility(8);
               }
         }

         RequestBuilder request;
         // On API 26 and above the request adds ic_no_image while loading and ic_no_photo on
         // failure; below 26 neither drawable is set.
         if (Build.VERSION.SDK_INT >= 26) {
            request = Glide.with(this.isaOsaProductPreview.getContext()).load(product.getImageUrl()).placeholder(R.drawable.ic_no_image).error(R.drawable.ic_no_photo).fitCenter();
         } else {
            request = Glide.with(this.isaOsaProductPreview.getContext()).load(product.getImageUrl()).fitCenter();
         }

         // Glide ties the request to this ImageView, so a later bind of the same holder replaces
         // the earlier load.
         request.into(this.isaOsaProductPreview);
      }
   }

   /**
    * The hosting screen implements these callbacks: onProductClick gets the display name when the
    * name is tapped, and onMenuReasonMissingClick is called when a reason is picked.
    */
   public interface OnItemClickListener {
      void onProductClick(String productName);

      void onMenuReasonMissingClick(Product productItem, int position, String textReason);

      public static final class DefaultImpls {
         // The default reaction to a chosen reason does nothing
         public static void onMenuReasonMissingClick(IsaOsaMissingAdapter.OnItemClickListener listener, Product productItem, int position, String textReason) {
         }
      }
   }
}
