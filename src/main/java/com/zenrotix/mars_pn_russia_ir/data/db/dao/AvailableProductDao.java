package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.annotation.NonNull;

import cj.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct;

import java.util.List;

import xi.Unit;

public interface AvailableProductDao {
  /**
   * Every method here takes a Continuation and returns Object. The value of the named type reaches
   * the caller through that continuation, not through the return value.
   */
  Object getAvailableProductListFromDb(@NonNull Continuation<? super List<AvailableProduct>> $completion);

  Object selectProductByEan(long ean, @NonNull Continuation<? super AvailableProduct> $completion);

  Object selectProductsByEanAndTech(long ean, @NonNull String tech,
      @NonNull Continuation<? super AvailableProduct> $completion);

  /**
   * eans is a list, so one call looks up several products and returns a list.
   */
  Object selectAllProductByEAN(@NonNull List<Long> eans,
      @NonNull Continuation<? super List<AvailableProduct>> $completion);

  Object fetchProductsByEan(long ean,
      @NonNull Continuation<? super List<AvailableProduct>> $completion);

  /**
   * Finishes with Unit, so the caller learns only that the call completed.
   */
  Object deleteAvailableProductTable(@NonNull Continuation<? super Unit> $completion);

  Object insertAvailableProduct(@NonNull AvailableProduct availableProduct,
      @NonNull Continuation<? super Unit> $completion);

  Object insertAvailableProductList(@NonNull List<AvailableProduct> availableProductList,
      @NonNull Continuation<? super Unit> $completion);

  Object selectImageURLDownloadPhoto(long eanProduct, @NonNull Continuation<? super String> $completion);

  Object getProduct(long eanProduct, @NonNull Continuation<? super AvailableProduct> $completion);

  Object selectImageURLDownloadPhotoByName(@NonNull String photoFile,
      @NonNull Continuation<? super String> $completion);

  Object selectProductByName(@NonNull String photoFile,
      @NonNull Continuation<? super AvailableProduct> $completion);

  Object getNullImagesAvailableProduct(@NonNull Continuation<? super List<AvailableProduct>> $completion);

  Object getSourceImageUrl(long eanProduct, @NonNull Continuation<? super String> $completion);
}
