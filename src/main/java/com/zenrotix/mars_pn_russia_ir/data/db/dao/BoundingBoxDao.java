package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.annotation.NonNull;

import cj.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.BoundingBoxEntity;

import java.util.List;

import xi.Unit;

/**
 * Results arrive through each Continuation argument. Methods typed with Unit report only that they
 * completed.
 */
public interface BoundingBoxDao {
  Object insertBoundingBox(@NonNull BoundingBoxEntity boundingBoxEntity,
      @NonNull Continuation<? super Unit> $completion);

  Object selectBoundingBoxesByPhotoId(@NonNull String photoId,
      @NonNull Continuation<? super List<BoundingBoxEntity>> $completion);

  Object selectBoundingBoxById(@NonNull String bboxId,
      @NonNull Continuation<? super BoundingBoxEntity> $completion);

  /**
   * The parameter is named bboxId, while the method name refers to a photo id.
   */
  Object deleteBoundingBoxByPhotoId(@NonNull String bboxId, @NonNull Continuation<? super Unit> $completion);

  Object deleteBoundingBoxTable(@NonNull Continuation<? super Unit> $completion);

  Object updateBoundingBoxSku(@NonNull String bboxId, @NonNull String sku,
      @NonNull Continuation<? super Unit> $completion);
}
