/*
 * Fills in null defaults for the two code arguments of getProductDMPRemote according to a bit
 * mask, then forwards the call with the continuation unchanged to the given repository.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.productDMP;

import kotlin.coroutines.Continuation;

public abstract class ProductDMPRepositoryDefaults {
    public static Object getProductDMPRemoteWithDefaults(ProductDMPRepository productDMPRepository, String codePz, String codeProjectSF, Continuation continuation, int mask, Object marker) {
        // A non-null marker is rejected before any argument is resolved, so this path only serves
        // direct calls, not super calls.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProductDMPRemote");
        }
        String resolvedCodePz = codePz;
        String resolvedCodeProjectSF = codeProjectSF;
        // Bit 1 selects codePz and bit 2 selects codeProjectSF; for example mask 3 nulls both,
        // while mask 2 keeps codePz and nulls only codeProjectSF.
        if ((mask & 1) != 0) {
            resolvedCodePz = null;
        }
        if ((mask & 2) != 0) {
            resolvedCodeProjectSF = null;
        }
        return productDMPRepository.getProductDMPRemote(resolvedCodePz, resolvedCodeProjectSF, continuation);
    }
}
