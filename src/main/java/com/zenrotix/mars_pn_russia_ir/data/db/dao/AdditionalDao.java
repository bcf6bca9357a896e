package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.annotation.NonNull;

import cj.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.Additional;

/**
 * Stores and looks up the sceneEAN recorded for a scene.
 */
public interface AdditionalDao {
  void insertAdditional(@NonNull Additional czAdditional);

  Object selectAdditional(@NonNull String sceneId, @NonNull Continuation<? super Additional> $completion);
}
