package com.dorrilia.passbook.dao;

/**
 * Dao implementation for DPassType: custom methods go here.
 */
public class DPassTypeDaoImpl extends GeneratedDPassTypeDaoImpl implements DPassTypeDao {
}
