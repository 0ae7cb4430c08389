package com.dorrilia.passbook.dao;

/**
 * Dao implementation for DDevice: custom methods go here.
 */
public class DDeviceDaoImpl extends GeneratedDDeviceDaoImpl implements DDeviceDao {
}
