package com.dorrilia.passbook.dao;

/**
 * Dao implementation for DPassField: custom methods go here.
 */
public class DPassFieldDaoImpl extends GeneratedDPassFieldDaoImpl implements DPassFieldDao {
}
