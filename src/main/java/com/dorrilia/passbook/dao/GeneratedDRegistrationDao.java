/*
 * Declares the data-access contract for DRegistration entities keyed by Long, extending the mardao
 * Dao. Column names are exposed as string constants. For each non-key column it declares three
 * lookups by equal value: one returning entities, one returning only ids, and one returning a
 * cursor page. A single-entity finder on the device, pass type and serial number together and an
 * id-based persist overload complete it.
 */
package com.dorrilia.passbook.dao;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.sf.mardao.core.dao.Dao;

/**
 * Generated DAO interface for entity DRegistration.
 */
public interface GeneratedDRegistrationDao extends Dao<com.dorrilia.passbook.domain.DRegistration, Long> {
	
	/**
	 * Each constant's value is the camel-case field name, for example COLUMN_NAME_SERIALNO is
	 * "serialNo".
	 */
	String COLUMN_NAME_ID = "id";
	String COLUMN_NAME_CREATEDBY = "createdBy";
	String COLUMN_NAME_CREATEDDATE = "createdDate";
	String COLUMN_NAME_DEVICEID = "deviceId";
	String COLUMN_NAME_PASSTYPEID = "passTypeId";
	String COLUMN_NAME_SERIALNO = "serialNo";
	String COLUMN_NAME_UPDATEDBY = "updatedBy";
	/**
	 * COLUMN_NAMES is built with Arrays.asList, so it is fixed-size: add or remove throws
	 * UnsupportedOperationException, though set can still replace elements.
	 */
	String COLUMN_NAME_UPDATEDDATE = "updatedDate";
	/** All column names except the primary key. */
	List<String> COLUMN_NAMES = Arrays.asList(COLUMN_NAME_CREATEDBY, COLUMN_NAME_CREATEDDATE, COLUMN_NAME_DEVICEID, COLUMN_NAME_PASSTYPEID, COLUMN_NAME_SERIALNO, COLUMN_NAME_UPDATEDBY, COLUMN_NAME_UPDATEDDATE);
	
	Iterable<com.dorrilia.passbook.domain.DRegistration> queryByCreatedBy(String createdBy);

	Iterable<Long> queryKeysByCreatedBy(String createdBy);

	/**
	 * pageData carries the cursor from an earlier CursorPage, and pageSize gives the requested
	 * number of entities per page; the same shape repeats for every column below.
	 */
	net.sf.mardao.core.CursorPage<com.dorrilia.passbook.domain.DRegistration, Long> queryPageByCreatedBy(
			String createdBy, int pageSize, Serializable pageData);


	Iterable<com.dorrilia.passbook.domain.DRegistration> queryByCreatedDate(Date createdDate);

	Iterable<Long> queryKeysByCreatedDate(Date createdDate);

	net.sf.mardao.core.CursorPage<com.dorrilia.passbook.domain.DRegistration, Long> queryPageByCreatedDate(
			Date createdDate, int pageSize, Serializable pageData);


	Iterable<com.dorrilia.passbook.domain.DRegistration> queryByDeviceId(String deviceId);

	Iterable<Long> queryKeysByDeviceId(String deviceId);

	net.sf.mardao.core.CursorPage<com.dorrilia.passbook.domain.DRegistration, Long> queryPageByDeviceId(
			String deviceId, int pageSize, Serializable pageData);


	Iterable<com.dorrilia.passbook.domain.DRegistration> queryByPassTypeId(String passTypeId);

	Iterable<Long> queryKeysByPassTypeId(String passTypeId);

	net.sf.mardao.core.CursorPage<com.dorrilia.passbook.domain.DRegistration, Long> queryPageByPassTypeId(
			String passTypeId, int pageSize, Serializable pageData);


	Iterable<com.dorrilia.passbook.domain.DRegistration> queryBySerialNo(String serialNo);

	Iterable<Long> queryKeysBySerialNo(String serialNo);

	net.sf.mardao.core.CursorPage<com.dorrilia.passbook.domain.DRegistration, Long> queryPageBySerialNo(
			String serialNo, int pageSize, Serializable pageData);


	Iterable<com.dorrilia.passbook.domain.DRegistration> queryByUpdatedBy(String updatedBy);

	Iterable<Long> queryKeysByUpdatedBy(String updatedBy);

	net.sf.mardao.core.CursorPage<com.dorrilia.passbook.domain.DRegistration, Long> queryPageByUpdatedBy(
			String updatedBy, int pageSize, Serializable pageData);


	Iterable<com.dorrilia.passbook.domain.DRegistration> queryByUpdatedDate(Date updatedDate);

	Iterable<Long> queryKeysByUpdatedDate(Date updatedDate);

	net.sf.mardao.core.CursorPage<com.dorrilia.passbook.domain.DRegistration, Long> queryPageByUpdatedDate(
			Date updatedDate, int pageSize, Serializable pageData);


	/**
	 * Matches on all three values at once and returns a single entity, unlike the single-column
	 * queries, which return iterables.
	 */
	com.dorrilia.passbook.domain.DRegistration findByDeviceIdPassTypeIdSerialNo(String deviceId, String passTypeId, String serialNo);

	/**
	 * Takes the optional id first, then the same three registration values in the same order as
	 * the finder above.
	 */
	com.dorrilia.passbook.domain.DRegistration persist(Long id, String deviceId, String passTypeId, String serialNo);
}
