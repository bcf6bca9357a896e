/*
 * Shows a list of Product values in a RecyclerView, one text row per product. setItems replaces
 * the adapter's own list and redraws all rows; onCreateViewHolder inflates a row binding, and
 * onBindViewHolder looks up the product at the row position and has the view holder write its
 * display name into the row's text view.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotix.mars_pn_russia_ir.data.entity.Product;
import com.zenrotix.mars_pn_russia_ir.databinding.ResultRecognitionProdustsItemBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionProductsAdapter extends RecyclerView.Adapter<RecognitionProductsAdapter.RecognitionProductsViewHolder> {

    /**
     * The adapter's own list: setItems copies the elements in, so later changes to the caller's
     * list do not reach the adapter until setItems is called again.
     */
    private final ArrayList<Product> items = new ArrayList<>();

    public static final class RecognitionProductsViewHolder extends RecyclerView.ViewHolder {

        private final TextView recognitionProductName;

        public RecognitionProductsViewHolder(ResultRecognitionProdustsItemBinding binding) {
            super(binding.getRoot());
            this.recognitionProductName = binding.productRecognitionName;
        }

        public final void bind(Product missingProduct) {
            Intrinsics.checkNotNullParameter(missingProduct, "missingProduct");
            this.recognitionProductName.setText(missingProduct.getDisplayName());
        }
    }

    @Override
    public RecognitionProductsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing the parent with false lets the row take layout parameters from the RecyclerView
        // without being attached to it, since RecyclerView attaches rows itself.
        ResultRecognitionProdustsItemBinding binding = ResultRecognitionProdustsItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new RecognitionProductsViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecognitionProductsViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Product item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        holder.bind(item);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(List<Product> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        // Clearing first means the adapter shows exactly the given products; an empty list leaves
        // no rows.
        this.items.clear();
        this.items.addAll(products);
        // Every row is redrawn because no per-item change is worked out; the matching lint warning
        // is suppressed on this method.
        notifyDataSetChanged();
    }

}
