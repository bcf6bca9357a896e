/*
 * Declares coroutine-style queries for task template rows filtered by store parent id, with or
 * without a matching state.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import kotlin.coroutines.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.store.TaskTemplateEntity;

import java.util.List;

public interface TaskTemplateDao {

    Object selectTaskTemplateByStoreId(String storeId, Continuation<? super List<TaskTemplateEntity>> continuation);


    Object selectTaskTemplateByStoreIdAndState(String tableId, int state, Continuation<? super List<TaskTemplateEntity>> continuation);
}
