/*
 * Holds DDevice's column names; COLUMN_NAMES lists every column except the key deviceId, and
 * BaseTypeDaoImpl copies that list for the SET part of updates.
 */
package com.dorrilia.passbook.dao;

import com.dorrilia.passbook.domain.DDevice;

import java.util.Arrays;
import java.util.List;

import net.sf.mardao.core.dao.Dao;

/**
 * Generated base Dao interface for DDevice.
 */
public interface GeneratedDDeviceDao extends Dao<DDevice, String> {

    String COLUMN_NAME_DEVICEID = "deviceId";
    String COLUMN_NAME_CREATEDBY = "createdBy";
    String COLUMN_NAME_CREATEDDATE = "createdDate";
    String COLUMN_NAME_PUSHTOKEN = "pushToken";
    String COLUMN_NAME_UPDATEDBY = "updatedBy";
    String COLUMN_NAME_UPDATEDDATE = "updatedDate";

    /**
     * Arrays.asList makes this a fixed-size list.
     */
    List<String> COLUMN_NAMES = Arrays.asList(new String[]{
        COLUMN_NAME_CREATEDBY,
        COLUMN_NAME_CREATEDDATE,
        COLUMN_NAME_PUSHTOKEN,
        COLUMN_NAME_UPDATEDBY,
        COLUMN_NAME_UPDATEDDATE
    });
}
