package com.dorrilia.passbook.dao;

import com.dorrilia.passbook.domain.DPassLocation;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.sf.mardao.core.CursorPage;
import net.sf.mardao.core.dao.Dao;
import net.sf.mardao.core.geo.DLocation;

/**
 * Generated Dao interface for entities of type <code>DPassLocation</code>.
 */
public interface GeneratedDPassLocationDao extends Dao<DPassLocation, Long> {

    //
    // Column names
    // 
    /** Property name for the persistent field <code>id</code> */
   String COLUMN_NAME_ID = "id";
   
    /** Property name for the persistent field <code>styleKey</code> */
   String COLUMN_NAME_STYLEKEY = "styleKey";
   
    /** Property name for the persistent field <code>altitude</code> */
   String COLUMN_NAME_ALTITUDE = "altitude";
   
    /** Property name for the persistent field <code>createdBy</code> */
   String COLUMN_NAME_CREATEDBY = "createdBy";
   
    /** Property name for the persistent field <code>createdDate</code> */
   String COLUMN_NAME_CREATEDDATE = "createdDate";
   
    /** Property name for the persistent field <code>location</code> */
   String COLUMN_NAME_LOCATION = "location";
   
    /** Property name for the persistent field <code>relevantText</code> */
   String COLUMN_NAME_RELEVANTTEXT = "relevantText";
   
    /** Property name for the persistent field <code>updatedBy</code> */
   String COLUMN_NAME_UPDATEDBY = "updatedBy";
   
    /** Property name for the persistent field <code>updatedDate</code> */
   String COLUMN_NAME_UPDATEDDATE = "updatedDate";
   
    /** List of the <code>DPassLocation</code> column names, excluding the key columns. */
    List<String> COLUMN_NAMES = Arrays.asList(
            "altitude"
            , "createdBy"
            , "createdDate"
            , "location"
            , "relevantText"
            , "updatedBy"
            , "updatedDate"
            );

    // 
    // Query methods
    //
    /**
     * Select by property styleKey. 
     * @param styleKey The property value to select by.
     * @return An <code>Iterable</code> of <code>DPassLocation</code>s with the given styleKey.
     */
    Iterable<DPassLocation> queryByStyleKey(Object styleKey);
    
    /**
     * Keys-only select by property styleKey. 
     * @param styleKey The property value to select by.
     * @return An <code>Iterable</code> of <code>Long</code>s with the given styleKey.
     */
    Iterable<Long>  queryKeysByStyleKey(Object styleKey);
    
    /**
     * Page-select by property styleKey. 
     * @param styleKey The property value to select by.
     * @param cursorKey A string-representation of a Cursor, or null (first call).
     * @return A <code>CursorPage</code> of <code>DPassLocation</code>s with the given styleKey.
     */
    CursorPage<DPassLocation, Long> queryPageByStyleKey(Object styleKey, int pageSize, Serializable cursorKey);

    /**
     * Select by property altitude. 
     * @param altitude The property value to select by.
     * @return An <code>Iterable</code> of <code>DPassLocation</code>s with the given altitude.
     */
    Iterable<DPassLocation> queryByAltitude(Float altitude);
    
    /**
     * Keys-only select by property altitude. 
     * @param altitude The property value to select by.
     * @return An <code>Iterable</code> of <code>Long</code>s with the given altitude.
     */
    Iterable<Long>  queryKeysByAltitude(Float altitude);
    
    /**
     * Page-select by property altitude. 
     * @param altitude The property value to select by.
     * @param cursorKey A string-representation of a Cursor, or null (first call).
     * @return A <code>CursorPage</code> of <code>DPassLocation</code>s with the given altitude.
     */
    CursorPage<DPassLocation, Long> queryPageByAltitude(Float altitude, int pageSize, Serializable cursorKey);

    /**
     * Select by property createdBy. 
     * @param createdBy The property value to select by.
     * @return An <code>Iterable</code> of <code>DPassLocation</code>s with the given createdBy.
     */
    Iterable<DPassLocation> queryByCreatedBy(String createdBy);
    
    /**
     * Keys-only select by property createdBy. 
     * @param createdBy The property value to select by.
     * @return An <code>Iterable</code> of <code>Long</code>s with the given createdBy.
     */
    Iterable<Long>  queryKeysByCreatedBy(String createdBy);
    
    /**
     * Page-select by property createdBy. 
     * @param createdBy The property value to select by.
     * @param cursorKey A string-representation of a Cursor, or null (first call).
     * @return A <code>CursorPage</code> of <code>DPassLocation</code>s with the given createdBy.
     */
    CursorPage<DPassLocation, Long> queryPageByCreatedBy(String createdBy, int pageSize, Serializable cursorKey);

    /**
     * Select by property createdDate. 
     * @param createdDate The property value to select by.
     * @return An <code>Iterable</code> of <code>DPassLocation</code>s with the given createdDate.
     */
    Iterable<DPassLocation> queryByCreatedDate(Date createdDate);
    
    /**
     * Keys-only select by property createdDate. 
     * @param createdDate The property value to select by.
     * @return An <code>Iterable</code> of <code>Long</code>s with the given createdDate.
     */
    Iterable<Long>  queryKeysByCreatedDate(Date createdDate);
    
    /**
     * Page-select by property createdDate. 
     * @param createdDate The property value to select by.
     * @param cursorKey A string-representation of a Cursor, or null (first call).
     * @return A <code>CursorPage</code> of <code>DPassLocation</code>s with the given createdDate.
     */
    CursorPage<DPassLocation, Long> queryPageByCreatedDate(Date createdDate, int pageSize, Serializable cursorKey);

    /**
     * Select by property location. 
     * @param location The property value to select by.
     * @return An <code>Iterable</code> of <code>DPassLocation</code>s with the given location.
     */
    Iterable<DPassLocation> queryByLocation(DLocation location);
    
    /**
     * Keys-only select by property location. 
     * @param location The property value to select by.
     * @return An <code>Iterable</code> of <code>Long</code>s with the given location.
     */
    Iterable<Long>  queryKeysByLocation(DLocation location);
    
    /**
     * Page-select by property location. 
     * @param location The property value to select by.
     * @param cursorKey A string-representation of a Cursor, or null (first call).
     * @return A <code>CursorPage</code> of <code>DPassLocation</code>s with the given location.
     */
    CursorPage<DPassLocation, Long> queryPageByLocation(DLocation location, int pageSize, Serializable cursorKey);

    /**
     * Select by property relevantText. 
     * @param relevantText The property value to select by.
     * @return An <code>Iterable</code> of <code>DPassLocation</code>s with the given relevantText.
     */
    Iterable<DPassLocation> queryByRelevantText(String relevantText);
    
    /**
     * Keys-only select by property relevantText. 
     * @param relevantText The property value to select by.
     * @return An <code>Iterable</code> of <code>Long</code>s with the given relevantText.
     */
    Iterable<Long>  queryKeysByRelevantText(String relevantText);
    
    /**
     * Page-select by property relevantText. 
     * @param relevantText The property value to select by.
     * @param cursorKey A string-representation of a Cursor, or null (first call).
     * @return A <code>CursorPage</code> of <code>DPassLocation</code>s with the given relevantText.
     */
    CursorPage<DPassLocation, Long> queryPageByRelevantText(String relevantText, int pageSize, Serializable cursorKey);

    /**
     * Select by property updatedBy. 
     * @param updatedBy The property value to select by.
     * @return An <code>Iterable</code> of <code>DPassLocation</code>s with the given updatedBy.
     */
    Iterable<DPassLocation> queryByUpdatedBy(String updatedBy);
    
    /**
     * Keys-only select by property updatedBy. 
     * @param updatedBy The property value to select by.
     * @return An <code>Iterable</code> of <code>Long</code>s with the given updatedBy.
     */
    Iterable<Long>  queryKeysByUpdatedBy(String updatedBy);
    
    /**
     * Page-select by property updatedBy. 
     * @param updatedBy The property value to select by.
     * @param cursorKey A string-representation of a Cursor, or null (first call).
     * @return A <code>CursorPage</code> of <code>DPassLocation</code>s with the given updatedBy.
     */
    CursorPage<DPassLocation, Long> queryPageByUpdatedBy(String updatedBy, int pageSize, Serializable cursorKey);

    /**
     * Select by property updatedDate. 
     * @param updatedDate The property value to select by.
     * @return An <code>Iterable</code> of <code>DPassLocation</code>s with the given updatedDate.
     */
    Iterable<DPassLocation> queryByUpdatedDate(Date updatedDate);
    
    /**
     * Keys-only select by property updatedDate. 
     * @param updatedDate The property value to select by.
     * @return An <code>Iterable</code> of <code>Long</code>s with the given updatedDate.
     */
    Iterable<Long>  queryKeysByUpdatedDate(Date updatedDate);
    
    /**
     * Page-select by property updatedDate. 
     * @param updatedDate The property value to select by.
     * @param cursorKey A string-representation of a Cursor, or null (first call).
     * @return A <code>CursorPage</code> of <code>DPassLocation</code>s with the given updatedDate.
     */
    CursorPage<DPassLocation, Long> queryPageByUpdatedDate(Date updatedDate, int pageSize, Serializable cursorKey);


    /**
     * Persists a <code>DPassLocation</code> with the given values.
     */
    DPassLocation persist(Object styleKey, Long id, Float altitude, DLocation location, String relevantText) ;

}
