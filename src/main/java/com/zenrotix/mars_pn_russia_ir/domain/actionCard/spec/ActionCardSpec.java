package com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec;

import com.zenrotix.mars_pn_russia_ir.common.StringHolder;
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionPair;
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionType;
import com.zenrotix.mars_pn_russia_ir.domain.model.actionCard.ActionCardContext;
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model.ActionCardUiState;

/**
 * A spec turns one ActionPair into UI state for the ActionType it reports from getType.
 */
public interface ActionCardSpec {
    /**
     * Strings are passed in on each call rather than held by the spec.
     */
    ActionCardUiState build(ActionPair pair, ActionCardContext context, StringHolder strings);

    ActionType getType();
}
