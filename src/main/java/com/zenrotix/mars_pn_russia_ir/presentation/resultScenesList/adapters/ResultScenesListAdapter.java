/*
 * Shows a list of scenes in a RecyclerView. setItems replaces the held list and redraws every row,
 * and onCreateViewHolder inflates a row binding. onBindViewHolder fills each row through
 * ResultScenesViewHolder and sends a tap on the row's card to the OnSceneClickListener given at
 * construction. Scenes with zero photos stay in the list, but their card is hidden and cannot be
 * clicked, so getItemCount can be larger than the number of visible cards.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultScenesList.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotix.mars_pn_russia_ir.data.entity.Scene;
import com.zenrotix.mars_pn_russia_ir.databinding.ResultItemScenesBinding;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public final class ResultScenesListAdapter extends RecyclerView.Adapter<ResultScenesListAdapter.ResultScenesViewHolder> {
    /**
     * The adapter's own list of scenes, filled only by setItems; because it copies the elements,
     * later changes to the caller's list are not seen until setItems is called again.
     */
    private final ArrayList<Scene> items;
    private final OnSceneClickListener listener;

    public ResultScenesListAdapter(OnSceneClickListener listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public ResultScenesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ResultItemScenesBinding inflate = ResultItemScenesBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ResultScenesViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ResultScenesViewHolder resultScenesViewHolder, int i) {
        Object obj = this.items.get(i);
        final Scene scene = (Scene) obj;
        resultScenesViewHolder.bind(scene);
        // A new listener is set on every bind and replaces the one left from the row's previous
        // scene, so a recycled card reports the scene it is showing now.
        resultScenesViewHolder.getBinding().sceneItemCardResult.setOnClickListener(view -> listener.onSceneClick(scene));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(List<Scene> scene) {
        this.items.clear();
        this.items.addAll(scene);
        // Every row is redrawn and no diff is computed, which is why the lint warning is
        // suppressed.
        notifyDataSetChanged();
    }

    public interface OnSceneClickListener {
        void onSceneClick(Scene scene);

        public static final class DefaultImpls {
            // Default implementation does nothing.
            public static void onSceneClick(OnSceneClickListener onSceneClickListener, Scene scene) {
            }
        }
    }

    public static final class ResultScenesViewHolder extends RecyclerView.ViewHolder {
        private final TextView scenesName;
        private final TextView scenesCountPhoto;
        private final MaterialCardView materialCard;
        private final ResultItemScenesBinding binding;

        public ResultScenesViewHolder(ResultItemScenesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            TextView scenesNameResult = binding.sceneName;
            this.scenesName = scenesNameResult;
            TextView scenesCountPhotoResult = binding.scenePhotoCount;
            this.scenesCountPhoto = scenesCountPhotoResult;
            MaterialCardView sceneItemCardResult = binding.sceneItemCardResult;
            this.materialCard = sceneItemCardResult;
        }

        @SuppressLint("SetTextI18n")
        public final void bind(Scene scene) {
            this.scenesName.setText(scene.getScene_name());
            // With a photo count of 0 the card is hidden; the count text keeps whatever the
            // recycled row held, which is not seen while the card is GONE.
            if (scene.getPhotoCount() == 0) {
                this.materialCard.setVisibility(View.GONE);
                this.materialCard.setClickable(false);
            } else {
                // Visibility and clickability are both reset here because a recycled holder may
                // have been hidden earlier by a zero-count scene; for example, a count of 3 shows
                // "3 фото".
                this.materialCard.setVisibility(View.VISIBLE);
                this.materialCard.setClickable(true);
                this.scenesCountPhoto.setText(scene.getPhotoCount() + " фото");
            }
        }

        public final ResultItemScenesBinding getBinding() {
            return binding;
        }
    }
}
