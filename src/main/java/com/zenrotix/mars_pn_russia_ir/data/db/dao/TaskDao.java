/*
 * Declares coroutine-style lookups of task rows: one by task id, and one by a set of template ids
 * within a visit.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import kotlin.coroutines.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.TaskEntity;

import java.util.List;

public interface TaskDao {

    Object selectTaskByTaskId(String taskId, Continuation<? super TaskEntity> continuation);


    Object selectTaskEntityByTasksTemplateId(List<Long> tasksTemplateId, String visitId, Continuation<? super List<TaskEntity>> continuation);
}
