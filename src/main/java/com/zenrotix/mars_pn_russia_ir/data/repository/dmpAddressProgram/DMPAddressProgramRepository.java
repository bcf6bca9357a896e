package com.zenrotix.mars_pn_russia_ir.data.repository.dmpAddressProgram;

import coroutines.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP.DMPAddressProgramDto;
import com.zenrotix.mars_pn_russia_ir.domain.model.productDMP.DMPAddressProgram;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;

/**
 * Local and remote access to DMP address programs.
 */
public interface DMPAddressProgramRepository {
    Object insertDMPAddressProgramInDatabase(List<DMPAddressProgramDto> dmpAddressProgramDtoList, Continuation<? super Unit> continuation);
    /**
     * Unlike the local queries, this remote fetch answers with a kotlin.Result, so callers must
     * check it for failure.
     */
    Object getDMPAddressProgramRemote_0E7RQCE(String codePz, String codeProjectSF, Continuation<? super Result> continuation);
    Object getDMPAddressProgramByChicagoCode(String chicagoCode, Continuation<? super List<DMPAddressProgram>> continuation);
    /**
     * Same as the chicagoCode query, further narrowed by article.
     */
    Object getDMPAddressProgramByArticleAndChicagoCode(long article, String chicagoCode, Continuation<? super List<DMPAddressProgram>> continuation);

}
