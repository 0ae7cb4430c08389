/*
 * Declares the DAO contract for DPassType on top of the generic Dao keyed by Long: column-name
 * constants, per-column equality lookups and two persist overloads. Most columns get iterable,
 * key-only and paged queries, while passTypeIdentifier gets a single-result finder instead.
 */
package com.dorrilia.passbook.dao;

import com.dorrilia.passbook.domain.DPassType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.sf.mardao.core.CursorPage;
import net.sf.mardao.core.dao.Dao;

public interface GeneratedDPassTypeDao
	extends Dao<DPassType, Long> {

	public static final String COLUMN_NAME_ID = "id";

	public static final String COLUMN_NAME_CREATEDBY = "createdBy";

	public static final String COLUMN_NAME_CREATEDDATE = "createdDate";

	public static final String COLUMN_NAME_ORGANIZATIONNAME = "organizationName";

	public static final String COLUMN_NAME_PASSTYPEIDENTIFIER = "passTypeIdentifier";

	public static final String COLUMN_NAME_TEAMIDENTIFIER = "teamIdentifier";

	public static final String COLUMN_NAME_UPDATEDBY = "updatedBy";

	public static final String COLUMN_NAME_UPDATEDDATE = "updatedDate";

	/**
	 * Lists seven columns and leaves out "id", which has its own constant. Arrays.asList gives a
	 * fixed-size list, so add or remove on it throws.
	 */
	public static final List<String> COLUMN_NAMES = Arrays.asList(
		"createdBy",
		"createdDate",
		"organizationName",
		"passTypeIdentifier",
		"teamIdentifier",
		"updatedBy",
		"updatedDate");

	public Iterable<DPassType> queryByCreatedBy(String createdBy);

	public Iterable<Long> queryKeysByCreatedBy(String createdBy);

	public CursorPage<DPassType, Long> queryPageByCreatedBy(String createdBy, int limit, Serializable cursorString);

	public Iterable<DPassType> queryByCreatedDate(Date createdDate);

	public Iterable<Long> queryKeysByCreatedDate(Date createdDate);

	public CursorPage<DPassType, Long> queryPageByCreatedDate(Date createdDate, int limit, Serializable cursorString);

	public Iterable<DPassType> queryByOrganizationName(String organizationName);

	public Iterable<Long> queryKeysByOrganizationName(String organizationName);

	public CursorPage<DPassType, Long> queryPageByOrganizationName(String organizationName, int limit, Serializable cursorString);

	/**
	 * Returns one DPassType for a passTypeIdentifier rather than an iterable of matches.
	 */
	public DPassType findByPassTypeIdentifier(String passTypeIdentifier);

	public Iterable<DPassType> queryByTeamIdentifier(String teamIdentifier);

	public Iterable<Long> queryKeysByTeamIdentifier(String teamIdentifier);

	public CursorPage<DPassType, Long> queryPageByTeamIdentifier(String teamIdentifier, int limit, Serializable cursorString);

	public Iterable<DPassType> queryByUpdatedBy(String updatedBy);

	public Iterable<Long> queryKeysByUpdatedBy(String updatedBy);

	public CursorPage<DPassType, Long> queryPageByUpdatedBy(String updatedBy, int limit, Serializable cursorString);

	public Iterable<DPassType> queryByUpdatedDate(Date updatedDate);

	public Iterable<Long> queryKeysByUpdatedDate(Date updatedDate);

	public CursorPage<DPassType, Long> queryPageByUpdatedDate(Date updatedDate, int limit, Serializable cursorString);


	/**
	 * This overload takes organizationName before passTypeIdentifier, while the one below puts
	 * passTypeIdentifier first. Both parameters are Strings, so swapped arguments still compile.
	 */
	public DPassType persist(
		Long id,
		String organizationName,
		String passTypeIdentifier,
		String teamIdentifier);

        /**
         * Has no id parameter, so callers cannot choose the key here.
         */
        public DPassType persist(
		String passTypeIdentifier,
		String organizationName,
		String teamIdentifier);
}
