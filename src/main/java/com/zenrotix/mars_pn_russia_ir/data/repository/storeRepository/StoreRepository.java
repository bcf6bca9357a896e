package com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository;

import coroutines.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.remote.dto.StoreDto;
import com.zenrotix.mars_pn_russia_ir.domain.Result;
import com.zenrotix.mars_pn_russia_ir.domain.model.Store;

import java.util.List;

import lang.Unit;

public interface StoreRepository {
    Object getStoresListApi(String token, String idMT, Continuation<? super Result<Unit>> continuation);

    /**
     * Takes the same createEmptyOrder flag as insertStoreInDatabase, on top of the list of store
     * ids to fetch.
     */
    Object getStoresListByStoreIdApi(List<Long> storeIdList, String token, String idMT, boolean createEmptyOrder, Continuation<? super Result<Unit>> continuation);

    Object getStoresListDB(Continuation<? super List<Store>> continuation);

    Object getChicagoCodeByStoreId(String storeId, Continuation<? super String> continuation);

    /**
     * Looks up by storeId. The next method keys on storeIdMT instead, and both are plain Strings,
     * so swapping the two identifiers still compiles.
     */
    Object getStoreInDB(String storeId, Continuation<? super Store> continuation);
    Object getStoreInDBByStoreIdMT(String storeIdMT, Continuation<? super Store> continuation);

    Object insertStoreInDatabase(List<StoreDto> list, boolean createEmptyOrder, Continuation<? super Unit> continuation);
}
