package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending DAO for per-visit product rows. Each result is delivered through the Continuation.
 */
public interface ProductDao {
  @Nullable
  Object insertProduct(@NonNull Product product, @NonNull Continuation<? super Unit> p1);

  @Nullable
  Object selectOnMatchingProduct(@Nullable String displayName, @Nullable String visitId,
      @NonNull Continuation<? super Boolean> p2);

  @Nullable
  Object updateMissingProduct(@Nullable String visitId, boolean missing, long ean,
      @NonNull Continuation<? super Unit> p3);

  @NonNull
  Object hasMissingProduct(@Nullable String visitId, @NonNull Continuation<? super Boolean> p1);

  /**
   * Holds the shared body of hasMissingProduct. Implementations forward to it and pass themselves
   * as db.
   */
  final class DefaultImpls {
    @Deprecated
    @NonNull
    public static Object hasMissingProduct(@NonNull final ProductDao db, @Nullable final String visitId,
        @NonNull final Continuation<? super Boolean> cont) {
      return ProductDaoDefaults.productFallback(db, visitId, cont);
    }
  }
}
