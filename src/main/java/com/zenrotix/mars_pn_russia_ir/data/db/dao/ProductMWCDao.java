package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMWCEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending DAO for ProductMWCEntity rows. Each result is delivered through the Continuation.
 */
public interface ProductMWCDao {
  @Nullable
  Object insertProductMWCEntityList(@NonNull List<ProductMWCEntity> list,
      @NonNull Continuation<? super Unit> p1);

  @Nullable
  Object getProduct(@NonNull String name, @NonNull Continuation<? super ProductMWCEntity> p1);

  @Nullable
  Object getProductList(@NonNull Continuation<? super List<ProductMWCEntity>> p0);

  @Nullable
  Object clearProductMWCTable(@NonNull Continuation<? super Unit> p0);

  /**
   * Returns a list, so several entities may come back for one pbc.
   */
  @Nullable
  Object findProductByPBC(long pbc, @NonNull Continuation<? super List<ProductMWCEntity>> p1);

  @Nullable
  Object findProductByGRD(@Nullable String grd, @NonNull Continuation<? super ProductMWCEntity> p1);

  /**
   * Both tech and value are nullable, while name lookups require a non-null name.
   */
  @Nullable
  Object findProductByTech(@Nullable String tech, @Nullable String value,
      @NonNull Continuation<? super ProductMWCEntity> p2);

  @Nullable
  Object findProductByName(@NonNull String name, @NonNull Continuation<? super ProductMWCEntity> p1);

  @Nullable
  Object getProductPhotoUrlByName(@NonNull String name, @NonNull Continuation<? super String> p1);

  /**
   * Returns whole entities rather than URL strings, unlike getProductPhotoUrlByName.
   */
  @Nullable
  Object getProductPhotoUrlByPBC(long pbc, @NonNull Continuation<? super List<ProductMWCEntity>> p1);
}
