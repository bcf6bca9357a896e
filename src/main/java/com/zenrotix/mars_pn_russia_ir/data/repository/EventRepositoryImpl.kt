package com.zenrotix.mars_pn_russia_ir.data.repository

import androidx.concurrent.futures.await
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.normalizeWorkerTs
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.entity.EventNotificationEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.toEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.toModel
import com.zenrotix.mars_pn_russia_ir.data.local.EventLocalDataSource
import com.zenrotix.mars_pn_russia_ir.domain.EventRepository
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.EventNotificationModel
import com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent.SendEventStepUseCase
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository
import com.zenrotix.mars_pn_russia_ir.domain.workers.VisitMissingPolicy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * EventRepositoryImpl
 *
 * Реализация репозитория для работы с событиями.
 *
 * Событие ставится в WorkManager; если это не удалось, оно сохраняется в Room
 * и повторяется позже через sendQueueEvents.
 */

class EventRepositoryImpl(
    private val workManagerRepository: WorkManagerRepository,
    private val localEventDataSource: EventLocalDataSource,
    private val visitDao: VisitDao,
    private val loggerRepository: LoggerRepository,
    dispatcher: CoroutineDispatcher
) : EventRepository {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and every later send;
     * failures that escape a launch reach EventScopeExceptionHandler.
     */
    private val scope = CoroutineScope(
        dispatcher + SupervisorJob() + EventScopeExceptionHandler(loggerRepository)
    )

    // Блокировка для предотвращения конкурентной синхронизации
    private val isSyncing = AtomicBoolean(false)

    /**
     * Попытка enqueue Worker. Возвращает true при успехе, false при ошибке.
     */
    private suspend fun enqueue(event: EventNotificationModel, availability: Boolean = false): Boolean =
        try {
            // Awaiting the operation result makes true mean the enqueue completed; a failed
            // enqueue throws here and is turned into false below.
            workManagerRepository.postEventNotificationWorker(
                event.useridMT,
                event.userId,
                event.visitId,
                event.type.typeName,
                event.state.toString(),
                event.timeStamp,
                availability
            ).result.await()
            true
        } catch (e: CancellationException) {
            // Cancellation must pass through; without this clause the Throwable catch would report
            // it as an enqueue failure.
            throw e
        } catch (e: Throwable) {
            // Worker не поставлен — логируем с visitId, вызывающий решает, что делать с событием.
            loggerRepository.log(
                TAG,
                "enqueue failed type=${event.type.typeName} state=${event.state}: $e",
                com.zenrotix.mars_pn_russia_ir.common.util.LogLevel.ERROR,
                event.visitId
            )
            false
        }

    /**
     * Повторная постановка группы событий из очереди.
     * События с некорректным ts удаляются; из остальных выбирается одно и ставится в Worker,
     * после чего вся группа удаляется из Room.
     */
    private suspend fun replayGroup(group: List<EventNotificationEntity>, now: Long) {
        // Maps each entry with a parseable ts to its normalized value; entries whose ts
        // normalizeWorkerTs rejects are left out.
        val valid = group
            .mapNotNull { e -> normalizeWorkerTs(e.timeStamp)?.let { e to it } }
            .toMap()
        group.filter { it !in valid }.forEach { bad ->
            loggerRepository.log(
                TAG,
                "queued ${bad.type} state=${bad.state} dropped: malformed ts=${bad.timeStamp}",
                com.zenrotix.mars_pn_russia_ir.common.util.LogLevel.WARN,
                bad.visitId
            )
            localEventDataSource.deleteEvent(bad.eventId)
        }
        val keys = valid.keys.toList()
        // Every entry was malformed and is already deleted, so nothing is sent.
        if (keys.isEmpty()) return
        // Для финиша этапа берём самый поздний ts, для остальных — самый ранний.
        val isFinish = keys.last().type == SendEventStepUseCase.EventType.STEP_FINISH.typeName
        val repNorm = if (isFinish) keys.maxBy { valid.getValue(it) } else keys.minBy { valid.getValue(it) }
        // Only a locally known visit is sent, with availability = true; otherwise the group waits
        // or expires.
        val hasLocalVisit = visitDao.selectStateFromVisitOrNull(repNorm.visitId) != null
        when {
            // A failed enqueue returns before deletion, so the whole group stays in Room for the
            // next sendQueueEvents.
            hasLocalVisit -> valid.getValue(repNorm).let { ts ->
                if (!enqueue(
                        event = repNorm.toModel().copy(timeStamp = ts),
                        availability = true
                    )
                ) return
            }
            // Visit still missing: past the VisitMissingPolicy age the group is logged and
            // deleted; younger groups stay queued via the else branch.
            VisitMissingPolicy.isExpired(valid.getValue(repNorm), now) -> {
                loggerRepository.log(
                    TAG,
                    "queued ${repNorm.type} state=${repNorm.state} ts=${valid.getValue(repNorm)} " +
                        "dropped: visit missing locally for over 30 days",
                    com.zenrotix.mars_pn_russia_ir.common.util.LogLevel.WARN,
                    repNorm.visitId
                )
            }
            else -> return
        }
        // Удаляем все события группы с корректным ts
        keys.forEach { localEventDataSource.deleteEvent(it.eventId) }
    }

    // Публичный API для отправки события
    override fun sendEvent(event: EventNotificationModel) {
        // Запускаем корутину в EventRepositoryImpl scope (при ошибке enqueue событие сохраняется в Room)
        scope.launch {
            // On success nothing is stored; Room only holds events WorkManager did not accept.
            if (enqueue(event)) return@launch

            // Enqueue не удался → сохраняем событие в Room, sendQueueEvents повторит его позже.
            // Если и Room дал сбой — событие теряется.
            runCatching { localEventDataSource.saveEvent(event.toEntity()) }.onFailure { e ->
                // CancellationException пробрасываем дальше, остальные ошибки логируем.
                if (e is CancellationException) throw e
                loggerRepository.log(
                    TAG,
                    "park to Room failed, event lost type=${event.type.typeName} state=${event.state}: $e",
                    com.zenrotix.mars_pn_russia_ir.common.util.LogLevel.ERROR,
                    event.visitId
                )
            }
        }
    }

    // Публичный API для повторной отправки событий из оффлайн-очереди.
    override fun sendQueueEvents() {
        // Если синхронизация уже идёт, выходим
        if (!isSyncing.compareAndSet(false, true)) {
            // A call during a running batch is dropped, not deferred; events saved meanwhile wait
            // for the next call.
            return
        }

        // Используем scope EventRepositoryImpl, он не привязан к жизненному циклу экрана
        scope.launch {
            try {
                // Текущее время берём один раз на весь батч.
                val batchNowMs = System.currentTimeMillis()

                // Группируем по визиту, состоянию и типу; каждую группу обрабатываем отдельно.
                localEventDataSource.getUnsentEvents()
                    .groupBy { e -> Triple(e.visitId, e.state, e.type) }
                    .values.forEach { group ->
                        runCatching { replayGroup(group, batchNowMs) }
                            .onFailure { e ->
                                // CancellationException пробрасываем дальше.
                                if (e is CancellationException) throw e
                                // Группа остаётся в Room до следующего запуска; логируем сбой.
                                val head = group.first()
                                loggerRepository.log(
                                    TAG,
                                    "queue group ${head.type} state=${head.state} failed: $e",
                                    com.zenrotix.mars_pn_russia_ir.common.util.LogLevel.ERROR,
                                    head.visitId
                                )
                            }
                    }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                loggerRepository.log(TAG, "sendQueueEvents failed: $e", com.zenrotix.mars_pn_russia_ir.common.util.LogLevel.ERROR)
            } finally {
                // Reset in finally so a failed or cancelled batch cannot block every later call.
                isSyncing.set(false)
            }
        }
    }

    private companion object {
        const val TAG = "EventRepositoryImpl"
    }

}
