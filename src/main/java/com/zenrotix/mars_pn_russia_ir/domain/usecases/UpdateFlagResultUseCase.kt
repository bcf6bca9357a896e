/*
 * Sets a visit's result flag through the visit repository's updateFlagGetResultOk. Callers get
 * nothing back and only wait for the suspend call to finish.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases

import com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository

import javax.inject.Inject
class UpdateFlagResultUseCase @Inject constructor(private val visitRepository: VisitRepository) {
    suspend operator fun invoke(visitId: String, flag: String) {
        visitRepository.updateFlagGetResultOk(visitId, flag)
    }
}
