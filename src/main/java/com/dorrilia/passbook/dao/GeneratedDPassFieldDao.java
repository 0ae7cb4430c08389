/*
 * Declares the data-access contract for DPassField records with String keys, grouped under an
 * untyped parentKey. The column-name constants give each persisted property one spelling shared by
 * callers and implementations, and COLUMN_NAMES lists the nine non-key columns. For the parent key
 * and for each of those nine columns, it declares three query forms: entity iterables, key
 * iterables and cursor pages sized by maxResults. The persist overload takes both keys together
 * with five content fields, but none of the audit fields.
 */
package com.dorrilia.passbook.dao;

import com.dorrilia.passbook.domain.DPassField;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.sf.mardao.core.CursorPage;
import net.sf.mardao.core.dao.Dao;

/**
 * Generated base Dao interface for DPassField.
 */
public interface GeneratedDPassFieldDao extends Dao<DPassField,String> {
    
    /**
     * Interface fields are implicitly public static final, so these names are compile-time
     * constants usable in switch labels and annotations.
     */
    String COLUMN_NAME_FIELDKEY = "fieldKey";
    String COLUMN_NAME_PARENTKEY = "parentKey";
    String COLUMN_NAME_CREATEDBY = "createdBy";
    String COLUMN_NAME_CREATEDDATE = "createdDate";
    String COLUMN_NAME_FIELDCATEGORY = "fieldCategory";
    String COLUMN_NAME_FIELDLABEL = "fieldLabel";
    String COLUMN_NAME_FIELDORDER = "fieldOrder";
    String COLUMN_NAME_FIELDVALUE = "fieldValue";
    String COLUMN_NAME_TEXTALIGNMENT = "textAlignment";
    String COLUMN_NAME_UPDATEDBY = "updatedBy";
    String COLUMN_NAME_UPDATEDDATE = "updatedDate";

    /**
     * fieldKey and parentKey are left out, so the list holds only the nine non-key columns.
     * Arrays.asList gives a fixed-size list: add or remove throws UnsupportedOperationException,
     * and because this one list is shared by every user of the interface, a set call would change
     * it for all of them.
     */
    List<String> COLUMN_NAMES = Arrays.asList(new String[]{
        COLUMN_NAME_CREATEDBY,
        COLUMN_NAME_CREATEDDATE,
        COLUMN_NAME_FIELDCATEGORY,
        COLUMN_NAME_FIELDLABEL,
        COLUMN_NAME_FIELDORDER,
        COLUMN_NAME_FIELDVALUE,
        COLUMN_NAME_TEXTALIGNMENT,
        COLUMN_NAME_UPDATEDBY,
        COLUMN_NAME_UPDATEDDATE
    });
    
    /**
     * parentKey is typed Object, so the compiler does not check what kind of parent key is passed.
     */
    Iterable<DPassField> queryByParentKey(Object parentKey);

    Iterable<String> queryKeysByParentKey(Object parentKey);

    CursorPage<DPassField, String> queryPageByParentKey(Object parentKey, int maxResults, Serializable cursorKey);

    Iterable<DPassField> queryByCreatedBy(String createdBy);

    Iterable<String> queryKeysByCreatedBy(String createdBy);

    CursorPage<DPassField, String> queryPageByCreatedBy(String createdBy, int maxResults, Serializable cursorKey);

    Iterable<DPassField> queryByCreatedDate(Date createdDate);

    Iterable<String> queryKeysByCreatedDate(Date createdDate);

    CursorPage<DPassField, String> queryPageByCreatedDate(Date createdDate, int maxResults, Serializable cursorKey);

    Iterable<DPassField> queryByFieldCategory(String fieldCategory);

    Iterable<String> queryKeysByFieldCategory(String fieldCategory);

    CursorPage<DPassField, String> queryPageByFieldCategory(String fieldCategory, int maxResults, Serializable cursorKey);

    Iterable<DPassField> queryByFieldLabel(String fieldLabel);

    Iterable<String> queryKeysByFieldLabel(String fieldLabel);

    CursorPage<DPassField, String> queryPageByFieldLabel(String fieldLabel, int maxResults, Serializable cursorKey);

    /**
     * fieldOrder uses the Short wrapper, so a call with an int literal such as 3 does not compile,
     * and null is allowed.
     */
    Iterable<DPassField> queryByFieldOrder(Short fieldOrder);

    Iterable<String> queryKeysByFieldOrder(Short fieldOrder);

    CursorPage<DPassField, String> queryPageByFieldOrder(Short fieldOrder, int maxResults, Serializable cursorKey);

    /**
     * fieldValue is also typed Object, as in persist below.
     */
    Iterable<DPassField> queryByFieldValue(Object fieldValue);

    Iterable<String> queryKeysByFieldValue(Object fieldValue);

    CursorPage<DPassField, String> queryPageByFieldValue(Object fieldValue, int maxResults, Serializable cursorKey);

    Iterable<DPassField> queryByTextAlignment(String textAlignment);

    Iterable<String> queryKeysByTextAlignment(String textAlignment);

    CursorPage<DPassField, String> queryPageByTextAlignment(String textAlignment, int maxResults, Serializable cursorKey);

    Iterable<DPassField> queryByUpdatedBy(String updatedBy);

    Iterable<String> queryKeysByUpdatedBy(String updatedBy);

    CursorPage<DPassField, String> queryPageByUpdatedBy(String updatedBy, int maxResults, Serializable cursorKey);

    Iterable<DPassField> queryByUpdatedDate(Date updatedDate);

    Iterable<String> queryKeysByUpdatedDate(Date updatedDate);

    CursorPage<DPassField, String> queryPageByUpdatedDate(Date updatedDate, int maxResults, Serializable cursorKey);

    /**
     * Takes both keys and the five content fields; createdBy, createdDate, updatedBy and
     * updatedDate are not parameters.
     */
    DPassField persist(Object parentKey, String fieldKey, String fieldCategory, String fieldLabel, Short fieldOrder, Object fieldValue, String textAlignment);
}
