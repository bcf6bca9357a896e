/*
 * Shows a list of Product rows in a RecyclerView, each drawn by MissingListViewHolder in one of
 * three modes chosen by an integer state. setItems stores the state, the night-mode flag and
 * ifIsaOsaExist on the adapter, and onBindViewHolder passes them to bind for every row, so they
 * apply to all rows at once. State 0 gives each row a checkbox, state 1 a dropdown of reasons, and
 * any other state a read-only reason label; ifIsaOsaExist forces the read-only form. User actions
 * go out through OnItemClickListener, and checkbox and dropdown changes are also written into the
 * Product objects themselves.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osa.adapters;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrotix.mars_pn_russia_ir.R;
import com.zenrotix.mars_pn_russia_ir.data.entity.Product;
import com.zenrotix.mars_pn_russia_ir.databinding.AccordionItemBinding;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import d5.o_2;

import java.util.ArrayList;
import java.util.List;

public final class ResultOsaMissingAdapter extends RecyclerView.Adapter<ResultOsaMissingAdapter.MissingListViewHolder> {

    /**
     * Adapter-owned list that only setItems refills; it holds the caller's Product references, so
     * edits made through the rows change the caller's objects.
     */
    private final ArrayList<Product> items;
    private final OnItemClickListener listener;
    /**
     * Display mode for every row: 0 is the checkbox, 1 is the reason dropdown, and any other value
     * is the read-only reason.
     */
    private int state;
    private boolean nightMode;
    private boolean ifIsaOsaExist;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(ArrayList<Product> products, int state,boolean nightMode, boolean ifIsaOsaExist) {
        this.state = state;
        this.nightMode = nightMode;
        this.ifIsaOsaExist = ifIsaOsaExist;
        items.clear();
        items.addAll(products);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onProductClick(String currentProduct);
        void onCheckBoxClick(Product currentProduct);
        // Optional callback; does nothing unless overridden
        default void onMenuReasonMissingClick(Product product, int position, String textReason) {
        }
    }

    /**
     * Looks up the row's views once at creation so bind only updates them; a holder is reused for
     * other products, so bind must reset anything an earlier bind may have changed.
     */
    public static final class MissingListViewHolder extends RecyclerView.ViewHolder {
        private final List<String> items;
        private final AccordionItemBinding binding;
        private final TextView osaMissingProductName;
        private final TextView osaItemCount;
        private final TextInputLayout osaMenuProductMenu;
        private final MaterialAutoCompleteTextView osaProductMenuItem;
        private final ImageView osaPreviewProduct;
        private final CheckBox osaCheckBoxBefore;
        private final TextView osaOnMatching;
        private final CharSequence onMatchingLabel;

        public MissingListViewHolder(AccordionItemBinding binding) {
            super(binding.getRoot());
            // items is the list the state-1 dropdown adapter shows, built from these three labels;
            // a label the user picks becomes the product's reason.
            items = o_2.l(
                    "Нет на остатке",
                    "Не доступен к выкладке",
                    "Виртуальный сток"
            );
            this.binding = binding;
            this.osaMissingProductName = binding.osaMissingProductNameAccordion;
            this.osaItemCount = binding.osaMissingItemCount;
            this.osaProductMenuItem = binding.reasonMissingResultAfter;
            this.osaMenuProductMenu = binding.missingProductMenuResultAfter;
            this.osaOnMatching = binding.osaMissingProductOnMatching;
            // The label's layout text is saved here because the read-only branches of bind
            // overwrite it with a reason, and bind restores it first so a reused row never keeps
            // an earlier product's reason.
            this.onMatchingLabel = osaOnMatching.getText();
            this.osaCheckBoxBefore = binding.checkboxResultBeforeItem;
            this.osaPreviewProduct = binding.accordionProductPreview;
        }

        @SuppressLint("SetTextI18n")
        public final void bind(Product product, int state, boolean nightMode, boolean ifIsaOsaExist) {
            Log.d("ResultOsa", "stateAdapter " + state);
            osaMissingProductName.setText(product.getDisplayName());
            // A null color leaves the text color as it was; black becomes white in night mode, and
            // any other string goes to Color.parseColor, which throws IllegalArgumentException if
            // it can't parse it.
            if (product.getProductColor() != null) {
                if ("#000000".equals(product.getProductColor()) && nightMode) {
                    osaMissingProductName.setTextColor(Color.WHITE);
                } else {
                    osaMissingProductName.setTextColor(Color.parseColor(product.getProductColor()));
                }
            }
            // Reset text and base visibility from getOnMatching before the branches below may
            // replace both with the reason.
            osaOnMatching.setText(onMatchingLabel);
            osaOnMatching.setVisibility(product.getOnMatching() ? View.VISIBLE : View.GONE);
            osaItemCount.setText(product.getCountProducts());
            // Example: state 0 with a checked product shows only the ticked checkbox; state 1 with
            // a null reason shows the dropdown with an empty field.
            switch (state){
                case 0 :
                    osaProductMenuItem.setVisibility(View.GONE);
                    osaMenuProductMenu.setVisibility(View.GONE);
                    osaCheckBoxBefore.setVisibility(View.VISIBLE);
                    osaCheckBoxBefore.setChecked(product.isChecked());
                    break;
                case 1 :
                    osaProductMenuItem.setVisibility(View.VISIBLE);
                    osaMenuProductMenu.setVisibility(View.VISIBLE);
                    osaCheckBoxBefore.setVisibility(View.GONE);
                    ArrayAdapter adapter =  new ArrayAdapter(this.osaMenuProductMenu.getContext(), R.layout.dropdown_menu_list_item, items);
                    // Show the stored reason, or clear the field so a reused row does not keep an
                    // earlier product's choice.
                    if (product.getReason() != null) {
                        osaProductMenuItem.setText(String.valueOf(product.getReason()));
                        String reason =  "reason " + String.valueOf(o_2.W(items, product.getReason()));
                        System.out.println(reason);
                    } else {
                        osaProductMenuItem.setText("");
                    }

                    osaProductMenuItem.setAdapter(adapter);
                    break;
                // No input controls here; a non-null reason is shown in the matching label, made
                // visible even if getOnMatching was false, while a null reason leaves the label as
                // reset above.
                default:
                    osaProductMenuItem.setVisibility(View.GONE);
                    osaMenuProductMenu.setVisibility(View.GONE);
                    osaCheckBoxBefore.setVisibility(View.GONE);
                    if (product.getReason() != null) {
                        osaOnMatching.setVisibility(View.VISIBLE);
                        osaOnMatching.setText(String.valueOf(product.getReason()));
                        String reason =  "reason " + String.valueOf(o_2.W(items, product.getReason()));
                        System.out.println(reason);
                    }
                    break;
            };
            // Runs after the switch so it overrides every state: state 1 with this flag true still
            // ends with the dropdown hidden and any reason shown read-only.
            if (ifIsaOsaExist) {
                osaProductMenuItem.setVisibility(View.GONE);
                osaMenuProductMenu.setVisibility(View.GONE);
                osaCheckBoxBefore.setVisibility(View.GONE);
                if (product.getReason() != null) {
                    osaOnMatching.setVisibility(View.VISIBLE);
                    osaOnMatching.setText(String.valueOf(product.getReason()));
                    String reason =  "reason " + String.valueOf(o_2.W(items, product.getReason()));
                    System.out.println(reason);
                }
            }
            
            // On API 26 and higher a progress drawable shows while loading and a no-image drawable
            // on failure; on older versions the image loads with neither.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Glide.with(osaPreviewProduct.getContext())
                        .load(product.getImageUrl())
                        .placeholder(R.drawable.ic_progress_placeholder)
                        .error(R.drawable.ic_no_image_placeholder)
                        .fitCenter()
                        .into(osaPreviewProduct);
            } else {
                Glide.with(osaPreviewProduct.getContext())
                        .load(product.getImageUrl())
                        .fitCenter()
                        .into(osaPreviewProduct);
            }
        }

        public final AccordionItemBinding getBinding() {
            return binding;
        }

    }

    @NonNull
    @Override
    public MissingListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AccordionItemBinding binding = AccordionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MissingListViewHolder(binding);
    }


    /**
     * Listeners are set on every bind, replacing those left from the holder's previous product,
     * and they capture this product and position.
     */
    public void onBindViewHolder(@NonNull MissingListViewHolder holder, int position) {
        Object item = items.get(position);
        Product product = (Product) item;
        holder.bind(product, state, nightMode, ifIsaOsaExist);
        holder.getBinding().osaMissingProductNameAccordion.setOnClickListener(view -> {
            listener.onProductClick(product.getDisplayName());
        });
        holder.getBinding().checkboxResultBeforeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggled before the callback, so the listener receives the product with its new
                // checked state.
                product.setChecked(!product.isChecked());
                listener.onCheckBoxClick(product);
            }
        });
        // The listener gets the new reason as an argument while product still holds the old one,
        // since setReason runs after it; notifyItemChanged then rebinds the row so the field shows
        // the stored reason.
        holder.getBinding().reasonMissingResultAfter.setOnItemClickListener(
                (parent, view, pos, id) -> {
                String reason = parent.getItemAtPosition(pos).toString();
                listener.onMenuReasonMissingClick(product, position, reason);
                product.setReason(reason);
                notifyItemChanged(position);
        });
    }


    /**
     * items starts empty, so the list shows nothing until setItems is called.
     */
    public ResultOsaMissingAdapter(OnItemClickListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }
}
