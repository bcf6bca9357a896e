package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import com.zenrotix.mars_pn_russia_ir.data.entity.tables.Price;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Prices are addressed by product, visit and the tsPrice timestamp together.
 */
public interface PriceDao {
    Object selectPrice(int productId, String visitId, long tsPrice, Continuation<? super Price> cont);

    Object insertPrice(Price data, Continuation<? super Unit> cont);

    Object selectPriceTableByVisitIdAndState(String visitId, int state, Continuation<? super List<Price>> cont);

    /**
     * Takes its key in the order tsPrice, productId, visitId, unlike selectPrice.
     */
    Object deletePriceColumn(long tsPrice, int productId, String visitId, Continuation<? super Unit> cont);

    Object selectPriceTableByStateAndVisitId(String visitId, int state, Continuation<? super List<Price>> cont);
}
