/*
 * Passes a visit id to the visit repository's getVCode and returns whatever that suspend call
 * yields, unchanged.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases

import com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository

import javax.inject.Inject
class GetVCodeUseCase @Inject constructor(private val visitRepository: VisitRepository) {
    suspend operator fun invoke(visitId: String) = visitRepository.getVCode(visitId)
}
