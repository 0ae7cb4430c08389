package com.dorrilia.passbook.dao;

import com.dorrilia.passbook.domain.DPassStyle;
import com.dorrilia.passbook.domain.DPassType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.sf.mardao.core.CursorPage;
import net.sf.mardao.core.dao.Dao;

/**
 * Mardao Data Access Object interface.
 * DPassStyle
 */
public interface GeneratedDPassStyleDao extends Dao<DPassStyle, Long> {

    /** Column name for #id. */
    public static final String COLUMN_NAME_ID = "id";
    /** Column name for #backgroundColor. */
    public static final String COLUMN_NAME_BACKGROUNDCOLOR = "backgroundColor";
    /** Column name for #barcodeFormat. */
    public static final String COLUMN_NAME_BARCODEFORMAT = "barcodeFormat";
    /** Column name for #createdBy. */
    public static final String COLUMN_NAME_CREATEDBY = "createdBy";
    /** Column name for #createdDate. */
    public static final String COLUMN_NAME_CREATEDDATE = "createdDate";
    /** Column name for #description. */
    public static final String COLUMN_NAME_DESCRIPTION = "description";
    /** Column name for #foregroundColor. */
    public static final String COLUMN_NAME_FOREGROUNDCOLOR = "foregroundColor";
    /** Column name for #labelColor. */
    public static final String COLUMN_NAME_LABELCOLOR = "labelColor";
    /** Column name for #logoText. */
    public static final String COLUMN_NAME_LOGOTEXT = "logoText";
    /** Column name for #mailFrom. */
    public static final String COLUMN_NAME_MAILFROM = "mailFrom";
    /** Column name for #mailSubject. */
    public static final String COLUMN_NAME_MAILSUBJECT = "mailSubject";
    /** Column name for #passStyle. */
    public static final String COLUMN_NAME_PASSSTYLE = "passStyle";
    /** Column name for #passType. */
    public static final String COLUMN_NAME_PASSTYPE = "passType";
    /** Column name for #updatedBy. */
    public static final String COLUMN_NAME_UPDATEDBY = "updatedBy";
    /** Column name for #updatedDate. */
    public static final String COLUMN_NAME_UPDATEDDATE = "updatedDate";

    /** List of column names in this DAO. */
    public static final List<String> COLUMN_NAMES = Arrays.asList(new String[] {COLUMN_NAME_BACKGROUNDCOLOR, COLUMN_NAME_BARCODEFORMAT, COLUMN_NAME_CREATEDBY, COLUMN_NAME_CREATEDDATE, COLUMN_NAME_DESCRIPTION, COLUMN_NAME_FOREGROUNDCOLOR, COLUMN_NAME_LABELCOLOR, COLUMN_NAME_LOGOTEXT, COLUMN_NAME_MAILFROM, COLUMN_NAME_MAILSUBJECT, COLUMN_NAME_PASSSTYLE, COLUMN_NAME_PASSTYPE, COLUMN_NAME_UPDATEDBY, COLUMN_NAME_UPDATEDDATE});

  /**
    Find entities by value.

    @param backgroundColor
           The value that must match
    @return An {@code Iterable} of all entities with matching values.
  */
  Iterable<DPassStyle> queryByBackgroundColor(String backgroundColor);

  /**
    Find entity keys by value.

    @param backgroundColor The value that must match
    @return An {@code Iterable} of keys for matching values.
  */
  Iterable<Long> queryKeysByBackgroundColor(String backgroundColor);

  /**
    Return a page of entities matching a value.

    @param backgroundColor The value that must match
    @param pageSize Limit page to this size.
    @param cursorKey Continue query from this start-point, or null to start from beginning.
    @return A page for the domain entity with matching fields.
  */
  CursorPage<DPassStyle, Long> queryPageByBackgroundColor(String backgroundColor, int pageSize, Serializable cursorKey);
  
  /**
    Find entities by value.

    @param barcodeFormat
           The value that must match
    @return An {@code Iterable} of all entities with matching values.
  */
  Iterable<DPassStyle> queryByBarcodeFormat(String barcodeFormat);

  /**
    Find entity keys by value.

    @param barcodeFormat The value that must match
    @return An {@code Iterable} of keys for matching values.
  */
  Iterable<Long> queryKeysByBarcodeFormat(String barcodeFormat);

  /**
    Return a page of entities matching a value.

    @param barcodeFormat The value that must match
    @param pageSize Limit page to this size.
    @param cursorKey Continue query from this start-point, or null to start from beginning.
    @return A page for the domain entity with matching fields.
  */
  CursorPage<DPassStyle, Long> queryPageByBarcodeFormat(String barcodeFormat, int pageSize, Serializable cursorKey);
  
  /**
    Find entities by value.

    @param createdBy
           The value that must match
    @return An {@code Iterable} of all entities with matching values.
  */
  Iterable<DPassStyle> queryByCreatedBy(String createdBy);

  /**
    Find entity keys by value.

    @param createdBy The value that must match
    @return An {@code Iterable} of keys for matching values.
  */
  Iterable<Long> queryKeysByCreatedBy(String createdBy);

  /**
    Return a page of entities matching a value.

    @param createdBy The value that must match
    @param pageSize Limit page to this size.
    @param cursorKey Continue query from this start-point, or null to start from beginning.
    @return A page for the domain entity with matching fields.
  */
  CursorPage<DPassStyle, Long> queryPageByCreatedBy(String createdBy, int pageSize, Serializable cursorKey);
  
  /**
    Find entities by value.

    @param createdDate
           The value that must match
    @return An {@code Iterable} of all entities with matching values.
  */
  Iterable<DPassStyle> queryByCreatedDate(Date createdDate);

  /**
    Find entity keys by value.

    @param createdDate The value that must match
    @return An {@code Iterable} of keys for matching values.
  */
  Iterable<Long> queryKeysByCreatedDate(Date createdDate);

  /**
    Return a page of entities matching a value.

    @param createdDate The value that must match
    @param pageSize Limit page to this size.
    @param cursorKey Continue query from this start-point, or null to start from beginning.
    @return A page for the domain entity with matching fields.
  */
  CursorPage<DPassStyle, Long> queryPageByCreatedDate(Date createdDate, int pageSize, Serializable cursorKey);
  
  /**
    Find entities by value.

    @param description
           The value that must match
    @return An {@code Iterable} of all entities with matching values.
  */
  Iterable<DPassStyle> queryByDescription(String description);

  /**
    Find entity keys by value.

    @param description The value that must match
    @return An {@code Iterable} of keys for matching values.
  */
  Iterable<Long> queryKeysByDescription(String description);

  /**
    Return a page of entities matching a value.

    @param description The value that must match
    @param pageSize Limit page to this size.
    @param cursorKey Continue query from this start-point, or null to start from beginning.
    @return A page for the domain entity with matching fields.
  */
  CursorPage<DPassStyle, Long> queryPageByDescription(String description, int pageSize, Serializable cursorKey);
  
  /**
    Find entities by value.

    @param foregroundColor
           The value that must match
    @return An {@code Iterable} of all entities with matching values.
  */
  Iterable<DPassStyle> queryByForegroundColor(String foregroundColor);

  /**
    Find entity keys by value.

    @param foregroundColor The value that must match
    @return An {@code Iterable} of keys for matching values.
  */
  Iterable<Long> queryKeysByForegroundColor(String foregroundColor);

  /**
    Return a page of entities matching a value.

    @param foregroundColor The value that must match
    @param pageSize Limit page to this size.
    @param cursorKey Continue query from this start-point, or null to start from beginning.
    @return A page for the domain entity with matching fields.
  */
  CursorPage<DPassStyle, Long> queryPageByForegroundColor(String foregroundColor, int pageSize, Serializable cursorKey);
  
  /**
    Find entities by value.

    @param labelColor
           The value that must match
    @return An {@code Iterable} of all entities with matching values.
  */
  Iterable<DPassStyle> queryByLabelColor(String labelColor);

  /**
    Find entity keys by value.

    @param labelColor The value that must match
    @return An {@code Iterable} of keys for matching values.
  */
  Iterable<Long> queryKeysByLabelColor(String labelColor);

  /**
    Return a page of entities matching a value.

    @param labelColor The value that must match
    @param pageSize Limit page to this size.
    @param cursorKey Continue query from this start-point, or null to start from beginning.
    @return A page for the domain entity with matching fields.
  */
  CursorPage<DPassStyle, Long> queryPageByLabelColor(String labelColor, int pageSize, Serializable cursorKey);
  
  /**
    Find entities by value.

    @param logoText
           The value that must match
    @return An {@code Iterable} of all entities with matching values.
  */
  Iterable<DPassStyle> queryByLogoText(String logoText);

  /**
    Find entity keys by value.

    @param logoText The value that must match
    @return An {@code Iterable} of keys for matching values.
  */
  Iterable<Long> queryKeysByLogoText(String logoText);

  /**
    Return a page of entities matching a value.

    @param logoText The value that must match
    @param pageSize Limit page to this size.
    @param cursorKey Continue query from this start-point, or null to start from beginning.
    @return A page for the domain entity with matching fields.
  */
  CursorPage<DPassStyle, Long> queryPageByLogoText(String logoText, int pageSize, Serializable cursorKey);
  
  /**
    Find entities by value.

    @param mailFrom
           The value that must match
    @return An {@code Iterable} of all entities with matching values.
  */
  Iterable<DPassStyle> queryByMailFrom(String mailFrom);

  /**
    Find entity keys by value.

    @param mailFrom The value that must match
    @return An {@code Iterable} of keys for matching values.
  */
  Iterable<Long> queryKeysByMailFrom(String mailFrom);

  /**
    Return a page of entities matching a value.

    @param mailFrom The value that must match
    @param pageSize Limit page to this size.
    @param cursorKey Continue query from this start-point, or null to start from beginning.
    @return A page for the domain entity with matching fields.
  */
  CursorPage<DPassStyle, Long> queryPageByMailFrom(String mailFrom, int pageSize, Serializable cursorKey);
  
  /**
    Find entities by value.

    @param mailSubject
           The value that must match
    @return An {@code Iterable} of all entities with matching values.
  */
  Iterable<DPassStyle> queryByMailSubject(String mailSubject);

  /**
    Find entity keys by value.

    @param mailSubject The value that must match
    @return An {@code Iterable} of keys for matching values.
  */
  Iterable<Long> queryKeysByMailSubject(String mailSubject);

  /**
    Return a page of entities matching a value.

    @param mailSubject The value that must match
    @param pageSize Limit page to this size.
    @param cursorKey Continue query from this start-point, or null to start from beginning.
    @return A page for the domain entity with matching fields.
  */
  CursorPage<DPassStyle, Long> queryPageByMailSubject(String mailSubject, int pageSize, Serializable cursorKey);
  
  /**
    Find entities by value.

    @param passStyle
           The value that must match
    @return An {@code Iterable} of all entities with matching values.
  */
  Iterable<DPassStyle> queryByPassStyle(String passStyle);

  /**
    Find entity keys by value.

    @param passStyle The value that must match
    @return An {@code Iterable} of keys for matching values.
  */
  Iterable<Long> queryKeysByPassStyle(String passStyle);

  /**
    Return a page of entities matching a value.

    @param passStyle The value that must match
    @param pageSize Limit page to this size.
    @param cursorKey Continue query from this start-point, or null to start from beginning.
    @return A page for the domain entity with matching fields.
  */
  CursorPage<DPassStyle, Long> queryPageByPassStyle(String passStyle, int pageSize, Serializable cursorKey);
  
  /**
    Find entities by value.

    @param updatedBy
           The value that must match
    @return An {@code Iterable} of all entities with matching values.
  */
  Iterable<DPassStyle> queryByUpdatedBy(String updatedBy);

  /**
    Find entity keys by value.

    @param updatedBy The value that must match
    @return An {@code Iterable} of keys for matching values.
  */
  Iterable<Long> queryKeysByUpdatedBy(String updatedBy);

  /**
    Return a page of entities matching a value.

    @param updatedBy The value that must match
    @param pageSize Limit page to this size.
    @param cursorKey Continue query from this start-point, or null to start from beginning.
    @return A page for the domain entity with matching fields.
  */
  CursorPage<DPassStyle, Long> queryPageByUpdatedBy(String updatedBy, int pageSize, Serializable cursorKey);
  
  /**
    Find entities by value.

    @param updatedDate
           The value that must match
    @return An {@code Iterable} of all entities with matching values.
  */
  Iterable<DPassStyle> queryByUpdatedDate(Date updatedDate);

  /**
    Find entity keys by value.

    @param updatedDate The value that must match
    @return An {@code Iterable} of keys for matching values.
  */
  Iterable<Long> queryKeysByUpdatedDate(Date updatedDate);

  /**
    Return a page of entities matching a value.

    @param updatedDate The value that must match
    @param pageSize Limit page to this size.
    @param cursorKey Continue query from this start-point, or null to start from beginning.
    @return A page for the domain entity with matching fields.
  */
  CursorPage<DPassStyle, Long> queryPageByUpdatedDate(Date updatedDate, int pageSize, Serializable cursorKey);
  
  /**
    Find entities by pass type.

    @param passType
           The value that must match
    @return An {@code Iterable} of all entities with matching values.
  */
  Iterable<DPassStyle> queryByPassType(DPassType passType);
  
  
  /**
   * Find all entities with matching pass type id.
   * @param passTypeId The pass type id that must match
   * @return A list of DPassStyle for the matching pass type id.
   */
  List<DPassStyle> findByPassTypeId(final Long passTypeId);

  /**
    Return a page of entities matching a pass type.

    @param passType The value that must match.
    @param pageSize Limit page to this size.
    @param cursorKey Continue query from this start-point, or null to start from beginning.
    @return A page for the domain entity with matching fields.
  */
  CursorPage<DPassStyle, Long> queryPageByPassType(DPassType passType, int pageSize, Serializable cursorKey);

  /**
    Creates a new PassStyle unless one with the given id exists.
  */
  DPassStyle persist(Long id, String backgroundColor, String barcodeFormat, String description, String foregroundColor, String labelColor, String logoText, String mailFrom, String mailSubject, String passStyle, DPassType passType);
}
