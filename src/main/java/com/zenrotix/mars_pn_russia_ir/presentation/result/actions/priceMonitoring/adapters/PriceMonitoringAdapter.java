/*
 * Shows a RecyclerView list of products for price entry, each row with name, image and a price
 * field. setItems replaces the list and the night-mode and finished-visit flags shared by all
 * rows, then rebinds everything. Each bind wires three taps: edit unlocks the price field, confirm
 * stores the typed text as the product's reason, tags it "manual" or "auto" and passes the product
 * to the listener's lockPrice, and the name reports the display name through onProductClick. A
 * per-holder TextWatcher validates input and toggles the confirm button.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.priceMonitoring.adapters;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrotix.mars_pn_russia_ir.data.entity.Product;
import com.zenrotix.mars_pn_russia_ir.databinding.PriceMonitoringItemBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PriceMonitoringAdapter extends RecyclerView.Adapter<PriceMonitoringAdapter.PriceMonitoringViewHolder> {
   private final OnItemClickListener listener;
   /**
    * Adapter-owned list that setItems refills, so later edits to the caller's list show only after
    * another setItems call.
    */
   private final ArrayList<Product> items;
   /**
    * Both flags apply to every row and change only in setItems, taking effect on each row's next
    * bind.
    */
   private boolean nightMode;
   private boolean visitIsFinish;
   public static final PriceMonitoringAdapter.Companion Companion = new PriceMonitoringAdapter.Companion();
   /**
    * Same strings the confirm handler writes as the virtual stock reason: "manual" when the price
    * changed, "auto" when it matched the saved one.
    */
   public static final String PRICE_TYPE_MERCH = "manual";
   public static final String PRICE_TYPE_AUTO = "auto";

   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Clears before adding so the list holds exactly the given actions; notifyDataSetChanged then
    * rebinds all visible rows with the new flags.
    */
   @SuppressLint({"NotifyDataSetChanged"})
   public final void setItems(ArrayList<Product> actions, boolean nightMode, boolean visitIsFinish) {
      this.nightMode = nightMode;
      this.visitIsFinish = visitIsFinish;
      this.items.clear();
      this.items.addAll(actions);
      Log.d("PriceAdapter", "items " + this.items);
      Log.d("PriceAdapter", "actions " + actions);
      this.notifyDataSetChanged();
   }

   public void onBindViewHolder(PriceMonitoringAdapter.PriceMonitoringViewHolder holder, int position) {
      Product item = this.items.get(position);
      // Listeners are replaced on each bind, so a recycled holder acts on the product now at this
      // position.
      final Product product = item;
      holder.bind(item, this.nightMode, this.visitIsFinish);
      // priceText is the TextInputLayout the holder calls priceMonitoringPrice; enabling and
      // focusing it reopens a price that bind locked.
      holder.getBinding().priceMonitoringEdit.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            holder.getBinding().priceText.setEnabled(true);
            holder.getBinding().priceText.requestFocus();
         }
      });
      holder.getBinding().priceMonitoringConfirm.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            String enteredPrice = String.valueOf(holder.getBinding().priceEditText.getText());
            // Previously saved price, or an Integer zero when none was saved
            String savedReason = product.getReason();
            Number savedPrice;
            if (savedReason != null && savedReason.length() != 0) {
               savedPrice = Float.parseFloat(savedReason);
            } else {
               savedPrice = 0;
            }
            // Empty input does nothing: the field stays editable and the listener is not called.
            if (enteredPrice.length() != 0) {
               float parsedPrice;
               try {
                  // A lone "-" passes the watcher but fails parsing here, so the click is ignored
                  // and nothing is saved.
                  parsedPrice = Float.parseFloat(enteredPrice);
               } catch (NumberFormatException e) {
                  return;
               }
               // Compares numbers, not text: saved "12.5" and entered "12.50" both give 12.5 and
               // count as unchanged ("auto"); entering "13" differs, so the product is marked
               // "manual" and its count flag set to "true".
               if (!Intrinsics.areEqual(savedPrice, parsedPrice)) {
                  product.setVirtualStockReason("manual");
                  product.setCountProducts("true");
               } else {
                  product.setVirtualStockReason("auto");
               }
               // The raw entered text, not the parsed float, becomes the saved price; the field is
               // locked before the listener is told, and later binds keep it locked because
               // virtualStockReason is now non-empty.
               product.setReason(enteredPrice);
               holder.getBinding().priceText.setEnabled(false);
               PriceMonitoringAdapter.this.listener.lockPrice(product);
            }

         }
      });
      holder.getBinding().priceMonitoringProductName.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            PriceMonitoringAdapter.this.listener.onProductClick(product.getDisplayName());
         }
      });
   }

   public PriceMonitoringAdapter.PriceMonitoringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the row view itself; parent supplies
      // layout params and theme context.
      PriceMonitoringItemBinding binding = PriceMonitoringItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new PriceMonitoringAdapter.PriceMonitoringViewHolder(binding);
   }

   public PriceMonitoringAdapter(PriceMonitoringAdapter.OnItemClickListener listener) {
      super();
      this.listener = listener;
      this.items = new ArrayList<>();
   }

   public static final class Companion {
      private Companion() {
      }
   }

   /**
    * Caches the row's views from the binding once, so bind does not look them up on every recycle.
    */
   public static final class PriceMonitoringViewHolder extends RecyclerView.ViewHolder {
      private final PriceMonitoringItemBinding binding;
      private final TextView priceMonitoringName;
      private final TextInputEditText priceMonitoringPriceText;
      private final ImageView priceMonitoringPreview;
      private final TextInputLayout priceMonitoringPrice;
      private final ImageView priceMonitoringEdit;
      private final ImageView priceMonitoringConfirm;
      /**
       * Kept so the next bind can remove the previous watcher; otherwise a recycled row would
       * gather one watcher per bind, all firing on each keystroke.
       */
      private TextWatcher priceWatcher;

      public final void bind(Product product, boolean nightMode, boolean isVisitFinish) {
         this.priceMonitoringName.setText(product.getDisplayName());
         if (this.priceWatcher != null) {
            this.priceMonitoringPriceText.removeTextChangedListener(this.priceWatcher);
         }
         this.priceWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               Intrinsics.checkNotNull(s);
               // A lone "." is rejected, up to 10 characters are accepted, longer is rejected:
               // "123.45" enables confirm, "12345678901" (11 characters) disables it; a "." inside
               // longer text passes.
               if (StringsKt.contains(s, ".", false) && s.length() == 1) {
                  PriceMonitoringViewHolder.this.priceMonitoringPrice.setError("Поле цены не может состоять из одной точки!");
                  PriceMonitoringViewHolder.this.priceMonitoringConfirm.setEnabled(false);
               } else if (s.length() <= 10) {
                  PriceMonitoringViewHolder.this.priceMonitoringPrice.setError(null);
                  PriceMonitoringViewHolder.this.priceMonitoringConfirm.setEnabled(true);
               } else {
                  PriceMonitoringViewHolder.this.priceMonitoringPrice.setError("Введенная цена превышает допустимую стоимость!");
                  PriceMonitoringViewHolder.this.priceMonitoringConfirm.setEnabled(false);
               }

            }
         };
         // Added before setText below, so loading the saved price runs this check and sets the
         // confirm button for that text.
         this.priceMonitoringPriceText.addTextChangedListener(this.priceWatcher);
         this.priceMonitoringPriceText.setImeOptions(5);
         // Accepts only digits with a sign and a decimal point.
         this.priceMonitoringPriceText.setKeyListener(DigitsKeyListener.getInstance(true, true));
         // Finished visits lock the field and hide both the edit and confirm buttons.
         if (isVisitFinish) {
            this.priceMonitoringPrice.setEnabled(false);
            this.priceMonitoringEdit.setVisibility(8);
            this.priceMonitoringConfirm.setVisibility(8);
         }

         // One fixed name colour for night mode, another otherwise.
         if (nightMode) {
            this.priceMonitoringName.setTextColor(-1);
         } else {
            this.priceMonitoringName.setTextColor(-16777216);
         }

         // Confirm sets this to "manual" or "auto", so a confirmed product binds with the field
         // locked until edit is tapped; an empty value leaves it editable.
         String virtualStockReason = product.getVirtualStockReason();
         if (virtualStockReason != null && virtualStockReason.length() != 0) {
            this.priceMonitoringPrice.setEnabled(false);
         } else {
            this.priceMonitoringPrice.setEnabled(true);
         }

         // Shows the saved price text and triggers the watcher above.
         this.priceMonitoringPriceText.setText(product.getReason());
         Log.d("PriceAdapter", "product reason " + product.getReason());
         Log.d("PriceAdapter", "product virtualStockReason " + product.getVirtualStockReason());
         // Placeholder and error images are only applied on API 26+
         (Build.VERSION.SDK_INT >= 26
               ? Glide.with(this.priceMonitoringPreview.getContext()).load(product.getImageUrl())
                     .placeholder(2131230914).error(2131230927)
               : Glide.with(this.priceMonitoringPreview.getContext()).load(product.getImageUrl()))
               .fitCenter()
               .into(this.priceMonitoringPreview);
      }

      public final PriceMonitoringItemBinding getBinding() {
         return this.binding;
      }

      public PriceMonitoringViewHolder(PriceMonitoringItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
         this.priceMonitoringName = binding.priceMonitoringProductName;
         this.priceMonitoringPriceText = binding.priceEditText;
         this.priceMonitoringPreview = binding.priceMonitoringProductPreview;
         this.priceMonitoringPrice = binding.priceText;
         this.priceMonitoringEdit = binding.priceMonitoringEdit;
         this.priceMonitoringConfirm = binding.priceMonitoringConfirm;
      }
   }

   /**
    * lockPrice receives the product already holding the new reason and tags; onProductClick gets
    * only the display name.
    */
   public interface OnItemClickListener {
      void lockPrice(Product product);

      void onProductClick(String displayName);
   }
}
