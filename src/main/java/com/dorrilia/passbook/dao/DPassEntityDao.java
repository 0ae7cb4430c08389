package com.dorrilia.passbook.dao;

import com.dorrilia.passbook.domain.DPassEntity;

import java.util.Set;

/**
 * Dao interface for DPassEntity: custom methods go here.
 */
public interface DPassEntityDao extends GeneratedDPassEntityDao {

    /**
     * This matches on serialNo only, so passes of any pass type are returned.
     */
    Iterable<DPassEntity> queryBySerialNumbers(Set<String> serialNumbers);
}
