package com.dorrilia.passbook.dao;

import com.dorrilia.passbook.domain.DPassLocation;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import net.sf.mardao.core.CursorPage;
import net.sf.mardao.core.Filter;
import net.sf.mardao.core.geo.DLocation;

/*
Generated Mardao DAO implementation for
  com.dorrilia.passbook.domain.DPassLocation
*/
public class GeneratedDPassLocationDaoImpl extends BaseTypeDaoImpl<DPassLocation, Long> implements GeneratedDPassLocationDao {

    public GeneratedDPassLocationDaoImpl() {
        // The key class passed here is Long, which must agree with getSimpleKey, setSimpleKey and
        // the Long casts on "id".
        super(DPassLocation.class, Long.class);
    }

    
    /**
       The name of the @Id column.
       @return The name of the primary key column.
     */
    public String getPrimaryKeyColumnName() {
        return "id";
    }

    /**
     * Getter for the list of column names in this DAO.

     * @return List of column names in this DAO.
     */
    @Override
    public List<String> getColumnNames() {
        return COLUMN_NAMES;
    }

    /**
     * Get a property/field by name from the given domain instance.
     * @param bean The domain instance.
     * @param name The name of the property.
     * @return The property value.
     */
    @Override
    protected Object getDomainProperty(DPassLocation bean, String name) {
        Object value;
        
        // Names are matched exactly and case-sensitively, so "Altitude" does not match here and
        // falls through to the base class.
        if ("id".equals(name)) {
            value = bean.getId();
        }
        else if ("styleKey".equals(name)) {
            value = bean.getStyleKey();
        }
        else if ("altitude".equals(name)) {
            value = bean.getAltitude();
        }
        else if ("createdBy".equals(name)) {
            value = bean.getCreatedBy();
        }
        else if ("createdDate".equals(name)) {
            value = bean.getCreatedDate();
        }
        else if ("location".equals(name)) {
            value = bean.getLocation();
        }
        else if ("relevantText".equals(name)) {
            value = bean.getRelevantText();
        }
        else if ("updatedBy".equals(name)) {
            value = bean.getUpdatedBy();
        }
        else if ("updatedDate".equals(name)) {
            value = bean.getUpdatedDate();
        }
        else {
            // Names not handled here are passed to the base class rather than rejected.
            value = super.getDomainProperty(bean, name);
        }
        
        return value;
    }
    
    /**
     * Get the Class of a named field/attribute.
     * @param name The name of the column.
     * @return The Class of the column.
     */
    public Class getColumnClass(String name) {
        Class clazz;
        
        if ("id".equals(name)) {
            clazz = Long.class;
        }
        else if ("styleKey".equals(name)) {
            // styleKey is reported as Object because the parent key is untyped: getParentKey
            // returns Object and setStyleKey accepts any value.
            clazz = Object.class;
        }
        else if ("altitude".equals(name)) {
            clazz = Float.class;
        }
        else if ("createdBy".equals(name)) {
            clazz = String.class;
        }
        else if ("createdDate".equals(name)) {
            clazz = Date.class;
        }
        else if ("location".equals(name)) {
            clazz = DLocation.class;
        }
        else if ("relevantText".equals(name)) {
            clazz = String.class;
        }
        else if ("updatedBy".equals(name)) {
            clazz = String.class;
        }
        else if ("updatedDate".equals(name)) {
            clazz = Date.class;
        }
        else {
            // getDomainProperty and setDomainProperty hand unknown names to the base class, but an
            // unknown name here throws IllegalArgumentException; a new column needs a branch in
            // all three methods.
            throw new IllegalArgumentException("No such column " + name);
        }
        
        return clazz;
    }
    
    /**
     * Set a property/field by name on the given domain instance.
     * @param bean The domain instance.
     * @param name The name of the property.
     * @param value The new property value.
     */
    @Override
    protected void setDomainProperty(DPassLocation bean, String name, Object value) {
        // Each cast throws ClassCastException when the value has another type, for example an
        // Integer for "altitude", which must be a Float; a null value passes every cast and clears
        // the field.
        if ("id".equals(name)) {
            bean.setId((Long) value);
        }
        else if ("styleKey".equals(name)) {
            bean.setStyleKey(value);
        }
        else if ("altitude".equals(name)) {
            bean.setAltitude((Float) value);
        }
        else if ("createdBy".equals(name)) {
            bean.setCreatedBy((String) value);
        }
        else if ("createdDate".equals(name)) {
            bean.setCreatedDate((Date) value);
        }
        else if ("location".equals(name)) {
            bean.setLocation((DLocation) value);
        }
        else if ("relevantText".equals(name)) {
            bean.setRelevantText((String) value);
        }
        else if ("updatedBy".equals(name)) {
            bean.setUpdatedBy((String) value);
        }
        else if ("updatedDate".equals(name)) {
            bean.setUpdatedDate((Date) value);
        }
        else {
            super.setDomainProperty(bean, name, value);
        }
    }
    
    @Override
    protected void setCoreProperty(Serializable core, String name, Object value) {
        // A null core or a null name is dropped silently here and never reaches the base class.
        if (null == core || null == name) {
            return;
        }
        
        super.setCoreProperty(core, name, value);
    }
    
 /* Implementations of @Parent methods */
    
    public String getParentKeyColumnName() {
        // This string must stay equal to the "styleKey" branches in getDomainProperty,
        // setDomainProperty and getColumnClass.
        return "styleKey";
    }
    
    /**
     * Get the @Parent key of the domain bean.
     * @param bean The domain object
     * @return The parent key.
     */
   @Override
    public Object getParentKey(DPassLocation bean) {
        return bean.getStyleKey();
    }
    @Override
    public void setParentKey(DPassLocation bean, Object parentKey) {
        bean.setStyleKey(parentKey);
    }
    
    /** Find by @Parent method */
    @Override
    public final Iterable<DPassLocation> queryByStyleKey(Object parentKey) {
        // parentKey fills the parent slot and no filter is passed, so the results are restricted
        // only by style key.
        return queryIterable(false, 0, -1, parentKey, null, null, false, null, false);
    }
    
    /** Find keys by @Parent method */
    @Override
    public final Iterable<Long> queryKeysByStyleKey(Object parentKey) {
        // Same arguments as queryByStyleKey without the leading flag; this returns ids instead of
        // beans.
        return queryIterableKeys(0, -1, parentKey, null, null, false, null, false);
    }
    
    /** Find page by @Parent method */
    @Override
    public final CursorPage<DPassLocation, Long> queryPageByStyleKey(Object parentKey, int limit, Serializable cursorKey) {
        // limit bounds the page size, and cursorKey continues from where an earlier page stopped.
        return queryPage(false, limit, parentKey, null, null, false, null, false, cursorKey);
    }
    
 /* Implementations of @Id methods */
    
    /** Get @Id method */
    @Override
    public Long getSimpleKey(DPassLocation bean) {
        // Returns null both for a null bean and for a bean whose id has not been set.
        return null != bean ? bean.getId() : null;
    }
    /** Set @Id method */
    @Override
    public void setSimpleKey(DPassLocation bean, Long key) {
        // Unlike getSimpleKey, this dereferences bean without a check, so a null bean throws
        // NullPointerException.
        bean.setId(key);
    }
    
 /* Implementations of @CreatedBy methods */
    
    /**
     * Get the name of column for @CreatedBy.
     */
    public String getCreatedByColumnName() {
        return "createdBy";
    }
    /**
     * Get the value of the @CreatedBy field.
     * @return The field decorated @CreatedBy
     */
    @Override
    public String getCreatedBy(DPassLocation bean) {
        // This getter and the matching getters below return null for a null bean, while their _set
        // counterparts throw NullPointerException on a null bean.
        return null != bean ? bean.getCreatedBy() : null;
    }
    
    @Override
    public void _setCreatedBy(DPassLocation bean, String createdBy) {
        bean.setCreatedBy(createdBy);
    }
    
 /* Implementations of @UpdatedBy methods */
    
    /**
     * Get the name of column for @UpdatedBy.
     */
    public String getUpdatedByColumnName() {
        return "updatedBy";
    }
    /**
     * Get the value of the @UpdatedBy field.
     * @return The field decorated @UpdatedBy
     */
    @Override
    public String getUpdatedBy(DPassLocation bean) {
        return null != bean ? bean.getUpdatedBy() : null;
    }
    
    @Override
    public void _setUpdatedBy(DPassLocation bean, String updatedBy) {
        bean.setUpdatedBy(updatedBy);
    }
    
 /* Implementations of @CreatedDate methods */
    
    /**
     * Get the name of column for @CreatedDate.
     */
    public String getCreatedDateColumnName() {
        return "createdDate";
    }
    /**
     * Get the value of the @CreatedDate field.
     * @return The field decorated @CreatedDate
     */
    @Override
    public Date getCreatedDate(DPassLocation bean) {
        return null != bean ? bean.getCreatedDate() : null;
    }
    
    @Override
    public void _setCreatedDate(DPassLocation bean, Date createdDate) {
        bean.setCreatedDate(createdDate);
    }
    
 /* Implementations of @UpdatedDate methods */
    
    /**
     * Get the name of column for @UpdatedDate.
     */
    public String getUpdatedDateColumnName() {
        return "updatedDate";
    }
    /**
     * Get the value of the @UpdatedDate field.
     * @return The field decorated @UpdatedDate
     */
    @Override
    public Date getUpdatedDate(DPassLocation bean) {
        return null != bean ? bean.getUpdatedDate() : null;
    }
    
    @Override
    public void _setUpdatedDate(DPassLocation bean, Date updatedDate) {
        bean.setUpdatedDate(updatedDate);
    }
    
 /* Implementations of @GeoLocation methods */
    
    /**
     * Get the name of column for @GeoLocation.
     */
    public String getGeoLocationColumnName() {
        return "location";
    }
    
    /**
     * Get the value of the @GeoLocation field.
     * @param bean The domain object
     * @return The field decorated @GeoLocation
     */
    @Override
    public DLocation getGeoLocation(DPassLocation bean) {
        // There is no geo location setter in this group; the location is written through
        // setDomainProperty with the name "location".
        return null != bean ? bean.getLocation() : null;
    }
    
 /* Finder methods */
    
    /**
       Find entities by value.

       @param value
              The value that must match
       @return An {@code Iterable} of all entities with matching values.
     */
    @Override
    public final Iterable<DPassLocation> queryByAltitude(Float value) {
        // A null value is passed to createEqualsFilter unchanged; the column string must match the
        // one used in getDomainProperty and getColumnClass.
        final Filter filter = createEqualsFilter("altitude", value);
        // The parent slot is null here, so the equality filter is the only restriction; every
        // finder below repeats this argument shape and differs only in column name and value.
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }
    
    /**
       Find entity keys by value.

       @param value The value that must match
       @return An {@code Iterable} of keys for matching values.
     */
    @Override
    public final Iterable<Long> queryKeysByAltitude(Float value) {
        final Filter filter = createEqualsFilter("altitude", value);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }
    
    /**
       Return a page of entities matching a value.

       @param value The value that must match
       @param pageSize Limit page to this size.
       @param cursorKey Continue query from this start-point, or null to start from beginning.
       @return A page for the domain entity with matching fields.
     */
    @Override
    public final CursorPage<DPassLocation, Long> queryPageByAltitude(Float value, int pageSize, Serializable cursorKey) {
        final Filter filter = createEqualsFilter("altitude", value);
        return queryPage(false, pageSize, null, null, null, false, null, false, cursorKey, filter);
    }
    
    /**
       Find entities by value.

       @param value
              The value that must match
       @return An {@code Iterable} of all entities with matching values.
     */
    @Override
    public final Iterable<DPassLocation> queryByCreatedBy(String value) {
        final Filter filter = createEqualsFilter("createdBy", value);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }
    
    /**
       Find entity keys by value.

       @param value The value that must match
       @return An {@code Iterable} of keys for matching values.
     */
    @Override
    public final Iterable<Long> queryKeysByCreatedBy(String value) {
        final Filter filter = createEqualsFilter("createdBy", value);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }
    
    /**
       Return a page of entities matching a value.

       @param value The value that must match
       @param pageSize Limit page to this size.
       @param cursorKey Continue query from this start-point, or null to start from beginning.
       @return A page for the domain entity with matching fields.
     */
    @Override
    public final CursorPage<DPassLocation, Long> queryPageByCreatedBy(String value, int pageSize, Serializable cursorKey) {
        final Filter filter = createEqualsFilter("createdBy", value);
        return queryPage(false, pageSize, null, null, null, false, null, false, cursorKey, filter);
    }
    
    /**
       Find entities by value.

       @param value
              The value that must match
       @return An {@code Iterable} of all entities with matching values.
     */
    @Override
    public final Iterable<DPassLocation> queryByCreatedDate(Date value) {
        final Filter filter = createEqualsFilter("createdDate", value);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }
    
    /**
       Find entity keys by value.

       @param value The value that must match
       @return An {@code Iterable} of keys for matching values.
     */
    @Override
    public final Iterable<Long> queryKeysByCreatedDate(Date value) {
        final Filter filter = createEqualsFilter("createdDate", value);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }
    
    /**
       Return a page of entities matching a value.

       @param value The value that must match
       @param pageSize Limit page to this size.
       @param cursorKey Continue query from this start-point, or null to start from beginning.
       @return A page for the domain entity with matching fields.
     */
    @Override
    public final CursorPage<DPassLocation, Long> queryPageByCreatedDate(Date value, int pageSize, Serializable cursorKey) {
        final Filter filter = createEqualsFilter("createdDate", value);
        return queryPage(false, pageSize, null, null, null, false, null, false, cursorKey, filter);
    }

    /**
       Find entities by value.

       @param value
              The value that must match
       @return An {@code Iterable} of all entities with matching values.
     */
    @Override
    public final Iterable<DPassLocation> queryByLocation(DLocation value) {
        final Filter filter = createEqualsFilter("location", value);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }

    /**
       Find entity keys by value.

       @param value The value that must match
       @return An {@code Iterable} of keys for matching values.
     */
    @Override
    public final Iterable<Long> queryKeysByLocation(DLocation value) {
        final Filter filter = createEqualsFilter("location", value);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }

    /**
       Return a page of entities matching a value.

       @param value The value that must match
       @param pageSize Limit page to this size.
       @param cursorKey Continue query from this start-point, or null to start from beginning.
       @return A page for the domain entity with matching fields.
     */
    @Override
    public final CursorPage<DPassLocation, Long> queryPageByLocation(DLocation value, int pageSize, Serializable cursorKey) {
        final Filter filter = createEqualsFilter("location", value);
        return queryPage(false, pageSize, null, null, null, false, null, false, cursorKey, filter);
    }

    /**
       Find entities by value.

       @param value
              The value that must match
       @return An {@code Iterable} of all entities with matching values.
     */
    @Override
    public final Iterable<DPassLocation> queryByRelevantText(String value) {
        final Filter filter = createEqualsFilter("relevantText", value);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }

    /**
       Find entity keys by value.

       @param value The value that must match
       @return An {@code Iterable} of keys for matching values.
     */
    @Override
    public final Iterable<Long> queryKeysByRelevantText(String value) {
        final Filter filter = createEqualsFilter("relevantText", value);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }

    /**
       Return a page of entities matching a value.

       @param value The value that must match
       @param pageSize Limit page to this size.
       @param cursorKey Continue query from this start-point, or null to start from beginning.
       @return A page for the domain entity with matching fields.
     */
    @Override
    public final CursorPage<DPassLocation, Long> queryPageByRelevantText(String value, int pageSize, Serializable cursorKey) {
        final Filter filter = createEqualsFilter("relevantText", value);
        return queryPage(false, pageSize, null, null, null, false, null, false, cursorKey, filter);
    }
    
    /**
       Find entities by value.

       @param value
              The value that must match
       @return An {@code Iterable} of all entities with matching values.
     */
    @Override
    public final Iterable<DPassLocation> queryByUpdatedBy(String value) {
        final Filter filter = createEqualsFilter("updatedBy", value);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }
    
    /**
       Find entity keys by value.

       @param value The value that must match
       @return An {@code Iterable} of keys for matching values.
     */
    @Override
    public final Iterable<Long> queryKeysByUpdatedBy(String value) {
        final Filter filter = createEqualsFilter("updatedBy", value);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }
    
    /**
       Return a page of entities matching a value.

       @param value The value that must match
       @param pageSize Limit page to this size.
       @param cursorKey Continue query from this start-point, or null to start from beginning.
       @return A page for the domain entity with matching fields.
     */
    @Override
    public final CursorPage<DPassLocation, Long> queryPageByUpdatedBy(String value, int pageSize, Serializable cursorKey) {
        final Filter filter = createEqualsFilter("updatedBy", value);
        return queryPage(false, pageSize, null, null, null, false, null, false, cursorKey, filter);
    }
    
    /**
       Find entities by value.

       @param value
              The value that must match
       @return An {@code Iterable} of all entities with matching values.
     */
    @Override
    public final Iterable<DPassLocation> queryByUpdatedDate(Date value) {
        final Filter filter = createEqualsFilter("updatedDate", value);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }
    
    /**
       Find entity keys by value.

       @param value The value that must match
       @return An {@code Iterable} of keys for matching values.
     */
    @Override
    public final Iterable<Long> queryKeysByUpdatedDate(Date value) {
        final Filter filter = createEqualsFilter("updatedDate", value);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }
    
    /**
       Return a page of entities matching a value.

       @param value The value that must match
       @param pageSize Limit page to this size.
       @param cursorKey Continue query from this start-point, or null to start from beginning.
       @return A page for the domain entity with matching fields.
     */
    @Override
    public final CursorPage<DPassLocation, Long> queryPageByUpdatedDate(Date value, int pageSize, Serializable cursorKey) {
        final Filter filter = createEqualsFilter("updatedDate", value);
        return queryPage(false, pageSize, null, null, null, false, null, false, cursorKey, filter);
    }
    
    /**
       Creates a new PassLocation if the given id doesn't exist,
       otherwise returns the existing one unchanged.
    */
    @Override
    public DPassLocation persist(Object styleKey, Long id, Float altitude, DLocation location, String relevantText) {
        // With a null id no lookup happens at all, so every call with a null id builds and
        // persists a new bean.
        DPassLocation bean = null;
        if (null != id) {
            // The lookup goes through the styleKey parent as well as the id, so an id that exists
            // only under another style is not found here and a new bean is created instead.
            bean = findByPrimaryKey(styleKey, id);
        }
        // When a bean was found, the altitude, location and relevantText arguments are ignored and
        // nothing is written, so this method cannot be used to update an existing location.
        if (null == bean) {
            bean = new DPassLocation();
            bean.setStyleKey(styleKey);
            // With a null id the id is left unset on the new bean before it is handed to
            // persist(bean).
            if (null != id) {
                bean.setId(id);
            }
            bean.setAltitude(altitude);
            bean.setLocation(location);
            bean.setRelevantText(relevantText);
            // Only a newly built bean is persisted; the return value is either the bean found or
            // the one just persisted.
            persist(bean);
        }
        return bean;
    }
}
