/*
 * Adds a lookup of passes by a set of serial numbers.
 */
package com.dorrilia.passbook.dao;

import com.dorrilia.passbook.domain.DPassEntity;

import java.util.Collections;
import java.util.Set;

/**
 * Dao implementation for DPassEntity: custom methods go here.
 */
public class DPassEntityDaoImpl extends GeneratedDPassEntityDaoImpl implements DPassEntityDao {

    @Override
    public Iterable<DPassEntity> queryBySerialNumbers(Set<String> serialNumbers) {
        // An empty set returns an empty list without a query, so no IN filter is built with no
        // values.
        if (serialNumbers.isEmpty()) {
            return Collections.emptyList();
        }
        return queryIterable(false, 0, -1, null, null, null, false, null, false,
                createInFilter("serialNo", serialNumbers));
    }
}
