package com.zenrotix.mars_pn_russia_ir.domain.usecases

import com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository

/**
 * Returns the repository's V code for the visit without mapping.
 */
class GetVCodeUseCase(private val visitRepository: VisitRepository) {
    suspend operator fun invoke(visitId: String) = visitRepository.getVCode(visitId)
}
