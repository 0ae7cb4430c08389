package com.dorrilia.passbook.dao;

/**
 * Dao interface for DPassType: custom methods go here.
 */
public interface DPassTypeDao extends GeneratedDPassTypeDao {
}
