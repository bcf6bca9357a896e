/*
 * Shows a numbered list of ActionObject rows, each with its value as the name, its fact as a
 * count, an optional text color and a preview image loaded with Glide. setItems replaces the
 * adapter's list and the night-mode flag together and redraws everything, and onBindViewHolder
 * passes the row position and that flag to NotTargetListViewHolder.bind. Tapping a row's name
 * reports the object's value through OnItemClickListener.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osa.adapters;

import android.annotation.SuppressLint;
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

public final class ResultOsaNotTargetAdapter extends RecyclerView.Adapter<ResultOsaNotTargetAdapter.NotTargetListViewHolder> {
    /**
     * Adapter-owned list that only setItems refills; it holds references to the caller's
     * ActionObject instances.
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

    @SuppressLint("NotifyDataSetChanged")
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
     * Looks up the row's views once so bind only updates them when the holder is reused for
     * another object.
     */
    public static final class NotTargetListViewHolder extends RecyclerView.ViewHolder {
        private final AccordionItemWithCountBinding binding;
        private final TextView noTargetNumber;
        private final TextView noTargetName;
        private final TextView noTargetCount;
        private final ImageView noTargetPreviewProduct;


        public NotTargetListViewHolder(AccordionItemWithCountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.noTargetNumber = binding.osaNumberItemAccordionCount;
            this.noTargetName = binding.osaMissingProductNameAccordionCount;
            this.noTargetCount = binding.osaCount;
            this.noTargetPreviewProduct = binding.osaProductPreview;
        }

        /**
         * Example: position 0 shows number 1, position 4 shows 5, following the adapter position
         * at bind time.
         */
        public final void bind(final ActionObject actionObject, final int position, boolean nightMode) {
            noTargetCount.setText(String.valueOf(actionObject.getFact()));
            noTargetNumber.setText(String.valueOf(position + 1));
            noTargetName.setText(actionObject.getValue());
            // Name and number share one color; null leaves both as they were, black becomes white
            // in night mode, and any other string goes to Color.parseColor, which throws
            // IllegalArgumentException on a string it can't parse.
            if (actionObject.getColor() != null) {
                if ("#000000".equals(actionObject.getColor()) && nightMode) {
                    noTargetName.setTextColor(Color.WHITE);
                    noTargetNumber.setTextColor(Color.WHITE);
                } else {
                    noTargetName.setTextColor(Color.parseColor(actionObject.getColor()));
                    noTargetNumber.setTextColor(Color.parseColor(actionObject.getColor()));
                }
            }
            // On API 26 and higher a progress drawable shows while loading and a no-image drawable
            // on failure; older versions get neither.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Glide.with(noTargetPreviewProduct.getContext())
                        .load(actionObject.getImageUrl())
                        .placeholder(R.drawable.ic_progress_placeholder)
                        .error(R.drawable.ic_no_image_placeholder)
                        .fitCenter()
                        .into(noTargetPreviewProduct);
            } else {
                Glide.with(noTargetPreviewProduct.getContext())
                        .load(actionObject.getImageUrl())
                        .fitCenter()
                        .into(noTargetPreviewProduct);
            }

        }

        public final AccordionItemWithCountBinding getBinding() {
            return binding;
        }
    }

    @NonNull
    @Override
    public NotTargetListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AccordionItemWithCountBinding binding = AccordionItemWithCountBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NotTargetListViewHolder(binding);
    }

    /**
     * The click listener is replaced on each bind and captures this row's object, so a tap reports
     * its value and not a previous occupant's.
     */
    public void onBindViewHolder(@NonNull NotTargetListViewHolder holder, int position) {
        Object item = items.get(position);
        ActionObject actionObject = (ActionObject) item;
        holder.bind(actionObject, position, nightMode);
        holder.getBinding().osaMissingProductNameAccordionCount.setOnClickListener(view -> {
            listener.onProductClick(actionObject.getValue());
        });
    }


    /**
     * items starts empty, so nothing shows until setItems is called.
     */
    public ResultOsaNotTargetAdapter(OnItemClickListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }
}
