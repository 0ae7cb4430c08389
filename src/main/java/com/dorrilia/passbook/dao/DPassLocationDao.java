package com.dorrilia.passbook.dao;

/**
 * Dao interface for DPassLocation: custom methods go here.
 */
public interface DPassLocationDao extends GeneratedDPassLocationDao {
}
