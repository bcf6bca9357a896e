/*
 * Declares the suspend-style operations on Bbox records that BboxDao_Impl runs through Room. Each
 * method takes a Continuation and returns Object, so the caller suspends until the insert, update,
 * lookup or delete finishes.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import kotlin.Unit;

import com.zenrotix.mars_pn_russia_ir.data.entity.Bbox;

import kotlin.coroutines.Continuation;

public interface BboxDao {

    Object insertNewBBox(Bbox bbox, Continuation<? super Unit> continuation);

    Object updateSku(String idBBox, String sku, Continuation<? super Unit> continuation);

    Object selectBboxByBboxId(String bboxId, Continuation<? super Bbox> continuation);

    Object deleteAllBbox(Continuation<? super Unit> continuation);

    Object deleteAllBboxWherePhotoId(String photoId, Continuation<? super Unit> continuation);
}
