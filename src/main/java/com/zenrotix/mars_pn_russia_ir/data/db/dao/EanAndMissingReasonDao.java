/*
 * Declares suspend-style operations on EanAndMissingReasonProduct records identified by a scene id
 * and a numeric ean. They cover single and batch inserts, an update, per-scene and per-ean
 * lookups, and a delete of the whole list.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import kotlin.Unit;

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.EanAndMissingReasonProduct;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface EanAndMissingReasonDao {

    Object insertEanAndMissing(EanAndMissingReasonProduct eanAndMissingReasonProduct, Continuation<? super Unit> continuation);

    Object insertEanAndMissingList(List<EanAndMissingReasonProduct> list, Continuation<? super Unit> continuation);

    Object updateVirtualStockReason(String sceneId, long ean, Continuation<? super Unit> continuation);

    Object selectEanAndMissing(String sceneId, Continuation<? super List<EanAndMissingReasonProduct>> continuation);

    Object selectIsaOsaReason(String sceneId, long ean, Continuation<? super String> continuation);

    Object deleteEanAndMissingReasonList(Continuation<? super Unit> continuation);

    /**
     * Takes ean before sceneId, the reverse of selectIsaOsaReason, so callers passing both must
     * watch the argument order.
     */
    Object selectFeedbackByEan(long ean, String sceneId, Continuation<? super EanAndMissingReasonProduct> continuation);
}
