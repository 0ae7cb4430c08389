package com.dorrilia.passbook.dao;

/**
 * Dao interface for DPassField: custom methods go here.
 */
public interface DPassFieldDao extends GeneratedDPassFieldDao {
}
