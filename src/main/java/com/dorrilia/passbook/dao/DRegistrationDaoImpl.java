/*
 * Adds a lookup of registrations that match both a device id and a pass type id.
 */
package com.dorrilia.passbook.dao;

import com.dorrilia.passbook.domain.DRegistration;

/**
 * Dao implementation for DRegistration: custom methods go here.
 */
public class DRegistrationDaoImpl extends GeneratedDRegistrationDaoImpl implements DRegistrationDao {

    @Override
    public Iterable<DRegistration> findByDeviceIdPassTypeId(String deviceId, String passTypeId) {
        // There is no serialNo filter, so every serial of that type registered for the device
        // comes back.
        return queryIterable(false, 0, -1, null, null, null, false, null, false,
                createEqualsFilter("deviceId", deviceId), createEqualsFilter("passTypeId", passTypeId));
    }
}
