/*
 * Shows a list of AverageWidth rows in a RecyclerView, each row giving a name, a width in
 * centimetres and a count. setItems replaces the whole list and redraws every row.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder hands the item at that position
 * to the holder's bind.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.representation2024.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidth;
import com.zenrotix.mars_pn_russia_ir.databinding.RepresentationItem2024Binding;

import java.util.ArrayList;

public final class RepresentationAdapter2024 extends RecyclerView.Adapter<RepresentationAdapter2024.RepresentationAdapter2024ViewHolder> {
   /**
    * The adapter's own list: setItems copies elements into it, so later changes to the caller's
    * list are not seen until setItems is called again.
    */
   private final ArrayList<AverageWidth> items = new ArrayList<>();

   @Override
   public void onBindViewHolder(RepresentationAdapter2024ViewHolder holder, int position) {
      AverageWidth average = this.items.get(position);
      holder.bind(average);
   }

   @Override
   public RepresentationAdapter2024ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      RepresentationItem2024Binding binding = RepresentationItem2024Binding.inflate(layoutInflater, parent, false);
      return new RepresentationAdapter2024ViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Clearing before adding makes each call a replacement, not an append; an empty list empties
    * the view. notifyDataSetChanged rebinds every visible row because no per-item diff is
    * computed.
    */
   public final void setItems(ArrayList<AverageWidth> averageWidth) {
      this.items.clear();
      this.items.addAll(averageWidth);
      this.notifyDataSetChanged();
   }

   public static final class RepresentationAdapter2024ViewHolder extends RecyclerView.ViewHolder {
      private final RepresentationItem2024Binding binding;
      /**
       * The three text views are taken from the binding once per holder, so bind does no lookups
       * when a recycled row is rebound.
       */
      private final TextView packageName;
      private final TextView packageSize;
      private final TextView packageFacing;

      public RepresentationAdapter2024ViewHolder(RepresentationItem2024Binding binding) {
         super(binding.getRoot());
         this.binding = binding;
         this.packageName = this.binding.packageName;
         this.packageSize = this.binding.packageSize;
         this.packageFacing = this.binding.packageFacing;
      }

      public final RepresentationItem2024Binding getBinding() {
         return this.binding;
      }

      @SuppressLint({"SetTextI18n"})
      public final void bind(AverageWidth averageWidth) {
         this.packageName.setText(averageWidth.getName());
         // The width is turned into text by string concatenation, followed by a space and the unit
         // см; the count goes through String.valueOf.
         this.packageSize.setText(averageWidth.getWidth() + " см");
         this.packageFacing.setText(String.valueOf(averageWidth.getCount()));
      }
   }
}
