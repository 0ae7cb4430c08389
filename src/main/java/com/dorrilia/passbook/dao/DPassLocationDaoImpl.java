package com.dorrilia.passbook.dao;

/**
 * Dao implementation for DPassLocation: custom methods go here.
 */
public class DPassLocationDaoImpl extends GeneratedDPassLocationDaoImpl implements DPassLocationDao {
}
