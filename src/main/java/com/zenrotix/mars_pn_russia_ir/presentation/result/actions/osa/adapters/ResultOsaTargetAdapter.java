/*
 * Shows a numbered list of ActionObject rows, each with its value as the name, its fact as a
 * count, an optional text color and a preview image loaded with Glide. setItems replaces the list
 * and the night-mode flag together and redraws every row; onBindViewHolder hands each object, its
 * position and that flag to TargetListViewHolder.bind. Tapping a row's name sends the object's
 * value to OnItemClickListener.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osa.adapters;

import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrotix.mars_pn_russia_ir.R;
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject;
import com.zenrotix.mars_pn_russia_ir.databinding.AccordionItemWithCountBinding;

import java.util.ArrayList;

public final class ResultOsaTargetAdapter extends RecyclerView.Adapter<ResultOsaTargetAdapter.TargetListViewHolder> {

    /**
     * Adapter-owned list that only setItems refills; its entries are the caller's ActionObject
     * references.
     */
    private final ArrayList<ActionObject> items;
    private final OnItemClickListener listener;
    /**
     * One flag for all rows, read by each bind.
     */
    private boolean nightMode;

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The flag is stored before notifyDataSetChanged so the full redraw uses it; an empty list
     * clears the view.
     */
    public final void setItems(ArrayList<ActionObject> actionObject, boolean nightMode) {
        items.clear();
        this.nightMode = nightMode;
        items.addAll(actionObject);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onProductClick(String currentProduct);
    }

    /**
     * Looks up the row's views once so bind only updates them when the holder is reused.
     */
    public static final class TargetListViewHolder extends RecyclerView.ViewHolder {
        private final AccordionItemWithCountBinding binding;
        private final TextView targetNumber;
        private final TextView targetName;
        private final TextView targetCount;
        private final ImageView targetPreviewProduct;

        public TargetListViewHolder(AccordionItemWithCountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.targetNumber = binding.osaNumberItemAccordionCount;
            this.targetName = binding.osaMissingProductNameAccordionCount;
            this.targetCount = binding.osaCount;
            this.targetPreviewProduct = binding.osaProductPreview;
        }


        /**
         * Example: position 2 shows number 3, since the number is the adapter position at bind
         * time plus one.
         */
        public final void bind(final ActionObject actionObject, final int position, boolean nightMode) {
            targetCount.setText(String.valueOf(actionObject.getFact()));
            targetNumber.setText(String.valueOf(position + 1));
            targetName.setText(actionObject.getValue());
            // Name and number share one color; null leaves both unchanged, black turns white in
            // night mode, and other strings go to Color.parseColor, which throws
            // IllegalArgumentException if it can't parse them.
            if (actionObject.getColor() != null) {
                if ("#000000".equals(actionObject.getColor()) && nightMode) {
                    targetName.setTextColor(Color.WHITE);
                    targetNumber.setTextColor(Color.WHITE);
                } else {
                    targetName.setTextColor(Color.parseColor(actionObject.getColor()));
                    targetNumber.setTextColor(Color.parseColor(actionObject.getColor()));
                }
            }
            // On API 26 and higher a progress drawable shows while loading and a no-image drawable
            // on failure; older versions load without either.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Glide.with(targetPreviewProduct.getContext())
                        .load(actionObject.getImageUrl())
                        .placeholder(R.drawable.ic_progress_placeholder)
                        .error(R.drawable.ic_no_image_placeholder)
                        .fitCenter()
                        .into(targetPreviewProduct);
            } else {
                Glide.with(targetPreviewProduct.getContext())
                        .load(actionObject.getImageUrl())
                        .fitCenter()
                        .into(targetPreviewProduct);
            }

        }

        public final AccordionItemWithCountBinding getBinding() {
            return binding;
        }
    }

    @NonNull
    @Override
    public TargetListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AccordionItemWithCountBinding binding = AccordionItemWithCountBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TargetListViewHolder(binding);
    }

    /**
     * The click listener is replaced on every bind and captures this row's object, so a tap
     * reports the value now shown.
     */
    public void onBindViewHolder(@NonNull TargetListViewHolder holder, int position) {
        Object item = items.get(position);
        ActionObject actionObject = (ActionObject) item;
        holder.bind(actionObject, position, nightMode);
        holder.getBinding().osaMissingProductNameAccordionCount.setOnClickListener(view -> {
            listener.onProductClick(actionObject.getValue());
        });
    }


    /**
     * items starts empty, so the list stays blank until setItems is called.
     */
    public ResultOsaTargetAdapter(OnItemClickListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }
}
