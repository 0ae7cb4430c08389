package com.dorrilia.passbook.dao;

import com.dorrilia.passbook.domain.DRegistration;

/**
 * Dao interface for DRegistration: custom methods go here.
 */
public interface DRegistrationDao extends GeneratedDRegistrationDao {

    /**
     * This returns every registration of the device for one pass type, whatever the serial number.
     */
    Iterable<DRegistration> findByDeviceIdPassTypeId(String deviceId, String passTypeId);
}
