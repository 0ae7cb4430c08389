package com.dorrilia.passbook.dao;

/**
 * Dao interface for DDevice: custom methods go here.
 */
public interface DDeviceDao extends GeneratedDDeviceDao {
}
