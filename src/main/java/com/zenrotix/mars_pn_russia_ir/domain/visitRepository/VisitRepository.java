package com.zenrotix.mars_pn_russia_ir.domain.visitRepository;

import cj.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit;

import xi.Unit;

/**
 * Each method takes a Continuation typed with its result and returns Object; the Integer, String
 * or Unit result travels through that Continuation.
 */
public interface VisitRepository {

    Object getStateFromDB(String visitId, Continuation<? super Integer> continuation);

    Object getVCode(String visitId, Continuation<? super Integer> continuation);

    Object selectPreviousVisitIdByStoreId(String visitId, String storeVisitId, Continuation<? super String> continuation);

    Object updateFlagGetResultOk(String flagGetResultOk, String storeId, Continuation<? super Unit> continuation);

    Object saveVisitInDBForView(Visit draftVisit, Continuation<? super Unit> continuation);

}
