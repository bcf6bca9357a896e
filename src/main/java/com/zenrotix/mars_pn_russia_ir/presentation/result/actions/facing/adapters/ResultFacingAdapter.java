/*
 * Fills a RecyclerView with one row per ActionObject, showing fact and target counts, a 1-based
 * row number, a name, an optional text color and a product image loaded with Glide. setItems
 * replaces the adapter's own list and redraws all rows. onCreateViewHolder inflates a row binding,
 * and onBindViewHolder passes the item and position to the holder's bind. It also wires taps on
 * the name text to the listener given to the constructor, which receives the item's value string.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.facing.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrotix.mars_pn_russia_ir.R;
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject;
import com.zenrotix.mars_pn_russia_ir.databinding.RecyclerMarsFacingBinding;

import java.util.ArrayList;

public final class ResultFacingAdapter extends RecyclerView.Adapter<ResultFacingAdapter.FacingListViewHolder> {
    /**
     * Gets the item's value when its name is tapped; only the constructor assigns it.
     */
    private OnItemClickListener listener;

    /**
     * Owned by the adapter: setItems copies the caller's elements into it, so later changes to the
     * caller's list show only after another setItems call.
     */
    private final ArrayList<ActionObject> items;

    public static final class FacingListViewHolder extends RecyclerView.ViewHolder {

        private final RecyclerMarsFacingBinding binding;

        private final TextView facingFact;

        private final ImageView facingProductPreview;

        private final TextView facingTarget;

        private final ImageView facingMark;

        private final TextView facingName;

        private final TextView facingNumber;

        /**
         * Read in the constructor before any bind runs, so rows without a color can go back to the
         * layout's own colors after a recycled view was tinted by an earlier item.
         */
        private final ColorStateList defaultNameColors;

        private final ColorStateList defaultNumberColors;

        public FacingListViewHolder(RecyclerMarsFacingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ImageView markView = binding.exclamationMarkImageFacing;
            this.facingMark = markView;
            TextView numberView = binding.facingNumberItemAccordionCountFacing;
            this.facingNumber = numberView;
            TextView nameView = binding.facingMissingProductNameAccordionCountFacing;
            this.facingName = nameView;
            TextView factView = binding.facingFactCountFacing;
            this.facingFact = factView;
            TextView targetView = binding.facingTargetCountFacing;
            this.facingTarget = targetView;
            ImageView previewView = binding.facingProductPreview;
            this.facingProductPreview = previewView;
            this.defaultNameColors = nameView.getTextColors();
            this.defaultNumberColors = numberView.getTextColors();
        }

        public final RecyclerMarsFacingBinding getBinding() {
            return this.binding;
        }

        public final void bind(ActionObject actionObject, int position) {
            TextView factView = this.facingFact;
            int fact = actionObject.getFact();
            factView.setText(String.valueOf(fact));
            TextView targetView = this.facingTarget;
            int target = actionObject.getTarget();
            targetView.setText(String.valueOf(target));
            // The mark is hidden (GONE) when fact reaches or passes target, e.g. fact 5 and target
            // 5, and shown (VISIBLE) when it falls short, e.g. fact 3 and target 5.
            if (actionObject.getFact() >= actionObject.getTarget()) {
                this.facingMark.setVisibility(8);
            } else {
                this.facingMark.setVisibility(0);
            }
            this.facingName.setText(actionObject.getValue());
            TextView numberView = this.facingNumber;
            // Numbers start at 1: position 0 shows "1", position 4 shows "5".
            int itemNumber = position + 1;
            numberView.setText(String.valueOf(itemNumber));
            // Name and number get the same parsed color, and Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse. The else branch matters
            // because holders are reused and would otherwise keep the previous item's tint.
            if (actionObject.getColor() != null) {
                this.facingName.setTextColor(Color.parseColor(actionObject.getColor()));
                this.facingNumber.setTextColor(Color.parseColor(actionObject.getColor()));
            } else {
                this.facingName.setTextColor(this.defaultNameColors);
                this.facingNumber.setTextColor(this.defaultNumberColors);
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // On API 26 and above, the load shows a placeholder while it runs and a fallback
            // drawable if it fails; below that level, neither is set.
            if (sdkInt >= 26) {
                Glide.with(this.facingProductPreview.getContext()).load(actionObject.getImageUrl()).placeholder(R.drawable.ic_mark_not_configured).error(R.drawable.ic_mars_no_file).fitCenter().into(this.facingProductPreview);
            } else {
                Glide.with(this.facingProductPreview.getContext()).load(actionObject.getImageUrl()).fitCenter().into(this.facingProductPreview);
            }
        }
    }


    public interface OnItemClickListener {
        void onProductClick(String result);
    }

    public ResultFacingAdapter(OnItemClickListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }


    @Override
    public void onBindViewHolder(FacingListViewHolder holder, int position) {
        final ActionObject actionObject = this.items.get(position);

        holder.bind(actionObject, position);
        // A new listener is set on each bind and replaces the one from the holder's previous item,
        // so a tap always reports the item now shown.
        holder.getBinding().facingMissingProductNameAccordionCountFacing.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ResultFacingAdapter.onProductNameClick(ResultFacingAdapter.this, actionObject, view);
            }
        });
    }

    /**
     * Passes on the item's value, the same text shown as the row's name.
     */
    private static final void onProductNameClick(ResultFacingAdapter resultFacingAdapter, ActionObject actionObject, View view) {
        resultFacingAdapter.listener.onProductClick(actionObject.getValue());
    }

    @Override
    public FacingListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerMarsFacingBinding inflate = RecyclerMarsFacingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FacingListViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Clears first, so the rows match only the given list; an empty list leaves no rows.
     * notifyDataSetChanged then redraws every row.
     */
    public final void setItems(ArrayList<ActionObject> actionObject) {
        this.items.clear();
        this.items.addAll(actionObject);
        notifyDataSetChanged();
    }
}
