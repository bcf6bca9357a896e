package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import cj.e_2;

import com.zenrotix.mars_pn_russia_ir.data.entity.User;

import xi.m0_2;

public interface TokenDao {

    public abstract Object insertUserId(User user, e_2<? super m0_2> continuation);

    /**
     * Yields one stored user, or null when there is none.
     */
    public abstract Object getUserId(e_2<? super User> continuation);

    /**
     * Clears the whole table.
     */
    public abstract Object deleteUserInformation(e_2<? super m0_2> continuation);
}
