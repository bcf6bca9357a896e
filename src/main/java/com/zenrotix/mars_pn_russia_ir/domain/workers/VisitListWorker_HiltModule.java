package com.zenrotix.mars_pn_russia_ir.domain.workers;

import x6.b_2;

public interface VisitListWorker_HiltModule {
  b_2 bind(VisitListWorker_AssistedFactory factory);
}
