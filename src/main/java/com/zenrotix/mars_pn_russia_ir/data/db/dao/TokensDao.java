package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import cj.e_2;

import com.zenrotix.mars_pn_russia_ir.data.entity.Tokens;

import java.util.List;

import xi.m0_2;

public interface TokensDao {
    public abstract Object insertTokenInDB(Tokens tokens, e_2<? super m0_2> continuation);

    /**
     * Deletes every stored token.
     */
    public abstract Object clear(e_2<? super m0_2> continuation);

    /**
     * Returns all tokens, as an empty list when there are none.
     */
    public abstract Object selectAllMTTokens(e_2<? super List<Tokens>> continuation);

    /**
     * Returns the rows equal to the given token.
     */
    public abstract Object selectTokenMT(String token, e_2<? super List<Tokens>> continuation);

}
