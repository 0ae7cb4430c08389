/*
 * Declares the DAO contract for DPassEntity with a Long id: column name constants, then three
 * queries for each non-key column, followed by a lookup by pass type and serial number and a
 * persist. In each trio, one query returns entities, one returns Long keys, and one returns a
 * CursorPage. The page query takes a Serializable cursor, the type that BaseTypeDaoImpl's
 * queryPage overload accepts.
 */
package com.dorrilia.passbook.dao;

import com.dorrilia.passbook.domain.DPassEntity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.sf.mardao.core.CursorPage;
import net.sf.mardao.core.dao.Dao;

/**
 * Generated base Dao interface for DPassEntity.
 */
public interface GeneratedDPassEntityDao extends Dao<DPassEntity, Long> {

    /**
     * The key column id; it is not in COLUMN_NAMES.
     */
    String COLUMN_NAME_ID = "id";
    String COLUMN_NAME_AUTHTOKEN = "authToken";
    String COLUMN_NAME_BARCODEMESSAGE = "barcodeMessage";
    String COLUMN_NAME_CREATEDBY = "createdBy";
    String COLUMN_NAME_CREATEDDATE = "createdDate";
    String COLUMN_NAME_PASSSTYLEID = "passStyleId";
    String COLUMN_NAME_PASSTYPEID = "passTypeId";
    String COLUMN_NAME_SERIALNO = "serialNo";
    String COLUMN_NAME_UPDATEDBY = "updatedBy";
    String COLUMN_NAME_UPDATEDDATE = "updatedDate";

    /**
     * Lists every column except id, alphabetically; a DAO whose getColumnNames returns this list
     * gets these as the SET columns in BaseTypeDaoImpl's update, with the key used only in WHERE.
     */
    List<String> COLUMN_NAMES = Arrays.asList(new String[]{
        COLUMN_NAME_AUTHTOKEN,
        COLUMN_NAME_BARCODEMESSAGE,
        COLUMN_NAME_CREATEDBY,
        COLUMN_NAME_CREATEDDATE,
        COLUMN_NAME_PASSSTYLEID,
        COLUMN_NAME_PASSTYPEID,
        COLUMN_NAME_SERIALNO,
        COLUMN_NAME_UPDATEDBY,
        COLUMN_NAME_UPDATEDDATE
    });

    /**
     * The authToken trio: entities, their Long keys, or a CursorPage given rowsPerPage and a
     * cursor; every column below repeats this shape.
     */
    Iterable<DPassEntity> queryByAuthToken(String authToken);

    Iterable<Long> queryKeysByAuthToken(String authToken);

    CursorPage<DPassEntity, Long> queryPageByAuthToken(String authToken, int rowsPerPage, Serializable cursorString);

    Iterable<DPassEntity> queryByBarcodeMessage(String barcodeMessage);

    Iterable<Long> queryKeysByBarcodeMessage(String barcodeMessage);

    CursorPage<DPassEntity, Long> queryPageByBarcodeMessage(String barcodeMessage, int rowsPerPage, Serializable cursorString);

    Iterable<DPassEntity> queryByCreatedBy(String createdBy);

    Iterable<Long> queryKeysByCreatedBy(String createdBy);

    CursorPage<DPassEntity, Long> queryPageByCreatedBy(String createdBy, int rowsPerPage, Serializable cursorString);

    Iterable<DPassEntity> queryByCreatedDate(Date createdDate);

    Iterable<Long> queryKeysByCreatedDate(Date createdDate);

    CursorPage<DPassEntity, Long> queryPageByCreatedDate(Date createdDate, int rowsPerPage, Serializable cursorString);

    /**
     * passStyleId is the only filter column here of type Long.
     */
    Iterable<DPassEntity> queryByPassStyleId(Long passStyleId);

    Iterable<Long> queryKeysByPassStyleId(Long passStyleId);

    CursorPage<DPassEntity, Long> queryPageByPassStyleId(Long passStyleId, int rowsPerPage, Serializable cursorString);

    Iterable<DPassEntity> queryByPassTypeId(String passTypeId);

    Iterable<Long> queryKeysByPassTypeId(String passTypeId);

    CursorPage<DPassEntity, Long> queryPageByPassTypeId(String passTypeId, int rowsPerPage, Serializable cursorString);

    Iterable<DPassEntity> queryBySerialNo(String serialNo);

    Iterable<Long> queryKeysBySerialNo(String serialNo);

    CursorPage<DPassEntity, Long> queryPageBySerialNo(String serialNo, int rowsPerPage, Serializable cursorString);

    Iterable<DPassEntity> queryByUpdatedBy(String updatedBy);

    Iterable<Long> queryKeysByUpdatedBy(String updatedBy);

    CursorPage<DPassEntity, Long> queryPageByUpdatedBy(String updatedBy, int rowsPerPage, Serializable cursorString);

    Iterable<DPassEntity> queryByUpdatedDate(Date updatedDate);

    Iterable<Long> queryKeysByUpdatedDate(Date updatedDate);

    CursorPage<DPassEntity, Long> queryPageByUpdatedDate(Date updatedDate, int rowsPerPage, Serializable cursorString);

    /**
     * Returns a single result for a pass type id and serial number pair, the same two values the
     * example passes to loadPassBySerialNumber.
     */
    DPassEntity findByPassTypeIdSerialNo(String passTypeId, String serialNo);

    /**
     * Takes the key and the settable columns, but none of the audit columns.
     */
    DPassEntity persist(Long id, String authToken, String barcodeMessage, Long passStyleId, String passTypeId, String serialNo);
}
