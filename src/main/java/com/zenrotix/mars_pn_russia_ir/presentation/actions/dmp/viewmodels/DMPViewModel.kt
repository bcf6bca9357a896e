/*
 * Turns a list of DMPObjects into one DMPUiState published through uiState. prepareDmpData takes
 * the first priority-1 entry of each type, gets a wet-only priority from findWetOnlyPriority, and
 * marks a priority complete when its toAdd is exactly 0f. If any priority-1 entry is missing,
 * nothing is posted and observers keep the previous state.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.DMPObjects
import com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.model.DMPUiState
import kotlinx.coroutines.launch

class DMPViewModel : ViewModel() {

    private val _uiState = MutableLiveData<DMPUiState>()
    val uiState: LiveData<DMPUiState> = _uiState

    /**
     * Priority 1 counts as complete only when all three entries are present with toAdd at 0f. Once
     * it is complete, priority2Wet is set to null, while isPriority2Complete is still reported.
     */
    fun prepareDmpData(dmpObjects: List<DMPObjects>) {
        viewModelScope.launch {
            // Извлекаем данные для priority = 1, distinct по type
            val wetPriority1 = dmpObjects.firstOrNull { it.priority == PRIORITY_ONE && it.type == TYPE_WET }
            val dryPriority1 = dmpObjects.firstOrNull { it.priority == PRIORITY_ONE && it.type == TYPE_DRY }
            val treatsPriority1 = dmpObjects.firstOrNull { it.priority == PRIORITY_ONE && it.type == TYPE_TREATS }

            // Проверка на 0 для toAdd для priority 1
            val isPriority1Complete =
                wetPriority1?.toAdd == 0f && dryPriority1?.toAdd == 0f && treatsPriority1?.toAdd == 0f

            // Находим приоритет с только wet
            val wetOnlyPriority = findWetOnlyPriority(dmpObjects)

            // Проверка на 0 для toAdd для wet priority
            val isPriority2Complete = wetOnlyPriority?.toAdd == 0f

            // Обновляем UI
            _uiState.postValue(
                DMPUiState(
                    priority1Wet = wetPriority1 ?: return@launch,
                    priority1Dry = dryPriority1 ?: return@launch,
                    priority1Treats = treatsPriority1 ?: return@launch,
                    priority2Wet = if (!isPriority1Complete) wetOnlyPriority else null,
                    isPriority1Complete = isPriority1Complete,
                    isPriority2Complete = isPriority2Complete
                )
            )
        }
    }

    companion object {
        fun findWetOnlyPriority(dmpObjects: List<DMPObjects>): DMPObjects? {
            // Example: entries (2, wet), (2, dry), (3, wet) and (4, wet) leave priorities 3 and 4,
            // because priority 2 has a dry entry; treats entries never exclude a priority.
            val wetPriorities = dmpObjects
                .filter { it.type == TYPE_WET && it.priority != PRIORITY_ONE }
                .filter { wet ->
                    dmpObjects.none { it.priority == wet.priority && it.type == TYPE_DRY }
                }
            // The lowest priority number wins, and a tie returns the first in list order. An empty
            // filtered list gives null.
            return wetPriorities.minByOrNull { it.priority }
        }

        const val PRIORITY_ONE = 1
        const val TYPE_WET = "wet"
        const val TYPE_DRY = "dry"
        const val TYPE_TREATS = "treats"
    }
}
