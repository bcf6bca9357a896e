package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending accessors. Each select yields a single OsaObject, or null when no row matches.
 */
public interface OsaObjectDao {
    Object insertOsaObject(OsaObject data, Continuation<? super Unit> cont);

    Object selectAllOsaObjectByVisitId(String visitId, Continuation<? super OsaObject> cont);

    Object selectAllOsaObjectByVisitIdAndState(String visitId, int state, Continuation<? super OsaObject> cont);
}
