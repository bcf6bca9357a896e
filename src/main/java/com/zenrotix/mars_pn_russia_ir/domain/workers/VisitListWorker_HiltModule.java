/*
 * Declares VisitListWorker_AssistedFactory as a WorkerAssistedFactory binding, with no body.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

public interface VisitListWorker_HiltModule {
  WorkerAssistedFactory bind(VisitListWorker_AssistedFactory factory);
}
