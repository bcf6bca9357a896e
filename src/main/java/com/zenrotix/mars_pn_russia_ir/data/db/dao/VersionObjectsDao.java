package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import cj.e_2;

import com.zenrotix.mars_pn_russia_ir.data.entity.VersionObjects;

import xi.m0_2;

public interface VersionObjectsDao {

    /**
     * Saves a version for a type, replacing a conflicting row.
     */
    public abstract Object insertVersionObject(VersionObjects versionObject, e_2<? super m0_2> continuation);

    /**
     * Returns the row for that type, or null.
     */
    public abstract Object selectVersionObject(String type, e_2<? super VersionObjects> continuation);

}
