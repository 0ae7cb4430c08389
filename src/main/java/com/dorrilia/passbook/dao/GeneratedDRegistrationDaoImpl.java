/*
 * Maps DRegistration, keyed by a Long id, to and from its columns and implements its generated
 * queries. The name chains in getDomainProperty, getColumnClass and setDomainProperty cover the
 * same eight names. Every query builds one equality filter and hands it to BaseTypeDaoImpl's
 * queryIterable, to queryIterableKeys, or to the Serializable-cursor queryPage, with no ancestor,
 * no simple key and no ordering. findByDeviceIdPassTypeIdSerialNo matches all three identifying
 * columns, and persist uses it to return an existing registration instead of storing a duplicate.
 */
package com.dorrilia.passbook.dao;

import com.dorrilia.passbook.domain.DRegistration;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import net.sf.mardao.core.CursorPage;
import net.sf.mardao.core.Filter;

/**
 * Generated base Dao implementation for DRegistration.
 */
public class GeneratedDRegistrationDaoImpl
        extends BaseTypeDaoImpl<DRegistration, Long>
        implements GeneratedDRegistrationDao {

    public GeneratedDRegistrationDaoImpl() {
        // Gives the base class the entity class and the Long key class.
        super(DRegistration.class, Long.class);
    }

    public String getPrimaryKeyColumnName() {
        // The key column is id; the other columns come from the inherited COLUMN_NAMES constant
        // through getColumnNames.
        return "id";
    }

    @Override
    public List<String> getColumnNames() {
        return COLUMN_NAMES;
    }

    @Override
    protected Object getDomainProperty(DRegistration domain, String name) {
        // Unknown names fall through to the superclass, unlike in getColumnClass, which throws for
        // them.
        Object value;
        if ("id".equals(name)) {
            value = domain.getId();
        }
        else if ("createdBy".equals(name)) {
            value = domain.getCreatedBy();
        }
        else if ("createdDate".equals(name)) {
            value = domain.getCreatedDate();
        }
        else if ("deviceId".equals(name)) {
            value = domain.getDeviceId();
        }
        else if ("passTypeId".equals(name)) {
            value = domain.getPassTypeId();
        }
        else if ("serialNo".equals(name)) {
            value = domain.getSerialNo();
        }
        else if ("updatedBy".equals(name)) {
            value = domain.getUpdatedBy();
        }
        else if ("updatedDate".equals(name)) {
            value = domain.getUpdatedDate();
        }
        else {
            value = super.getDomainProperty(domain, name);
        }
        return value;
    }

    public Class getColumnClass(String name) {
        Class clazz;
        // Every column is a String, Date or Long and none is an entity type, so resolveForeignKeys
        // in BaseTypeDaoImpl leaves registration rows unchanged.
        if ("id".equals(name)) {
            clazz = Long.class;
        }
        else if ("createdBy".equals(name)) {
            clazz = String.class;
        }
        else if ("createdDate".equals(name)) {
            clazz = Date.class;
        }
        else if ("deviceId".equals(name)) {
            clazz = String.class;
        }
        else if ("passTypeId".equals(name)) {
            clazz = String.class;
        }
        else if ("serialNo".equals(name)) {
            clazz = String.class;
        }
        else if ("updatedBy".equals(name)) {
            clazz = String.class;
        }
        else if ("updatedDate".equals(name)) {
            clazz = Date.class;
        }
        else {
            // An unknown name throws here, and BaseTypeDaoImpl's setDomainStringProperty passes
            // that exception on.
            throw new IllegalArgumentException("No such column " + name);
        }
        return clazz;
    }

    @Override
    protected void setDomainProperty(DRegistration domain, String name, Object value) {
        // The casts assume the value already has the column's class; a value of any other class
        // throws ClassCastException.
        if ("id".equals(name)) {
            domain.setId((Long)value);
        }
        else if ("createdBy".equals(name)) {
            domain.setCreatedBy((String)value);
        }
        else if ("createdDate".equals(name)) {
            domain.setCreatedDate((Date)value);
        }
        else if ("deviceId".equals(name)) {
            domain.setDeviceId((String)value);
        }
        else if ("passTypeId".equals(name)) {
            domain.setPassTypeId((String)value);
        }
        else if ("serialNo".equals(name)) {
            domain.setSerialNo((String)value);
        }
        else if ("updatedBy".equals(name)) {
            domain.setUpdatedBy((String)value);
        }
        else if ("updatedDate".equals(name)) {
            domain.setUpdatedDate((Date)value);
        }
        else {
            super.setDomainProperty(domain, name, value);
        }
    }

    @Override
    protected void setCoreProperty(Serializable core, String name, Object value) {
        // A null core or name returns quietly; otherwise the call goes to BaseTypeDaoImpl's
        // Serializable overload, which forwards it to the Object one.
        if (null == core || null == name) {
            return;
        }
        super.setCoreProperty(core, name, value);
    }

    @Override
    public Long getSimpleKey(DRegistration domain) {
        // A null domain gives a null key; otherwise the id is returned as held, which is null if
        // it was never set.
        if (null == domain) {
            return null;
        }
        Long key = domain.getId();
        return key;
    }

    @Override
    public void setSimpleKey(DRegistration domain, Long key) {
        // There is no null check, so a null domain throws NullPointerException.
        domain.setId(key);
    }

    /**
     * In the audit accessors below, getters return null for a null domain, and setters assume a
     * domain is given.
     */
    public String getCreatedByColumnName() {
        return "createdBy";
    }

    @Override
    public String getCreatedBy(DRegistration domain) {
        if (null == domain) {
            return null;
        }
        return domain.getCreatedBy();
    }

    @Override
    public void _setCreatedBy(DRegistration domain, String created) {
        domain.setCreatedBy(created);
    }

    public String getUpdatedByColumnName() {
        return "updatedBy";
    }

    @Override
    public String getUpdatedBy(DRegistration domain) {
        if (null == domain) {
            return null;
        }
        return domain.getUpdatedBy();
    }

    @Override
    public void _setUpdatedBy(DRegistration domain, String updated) {
        domain.setUpdatedBy(updated);
    }

    public String getCreatedDateColumnName() {
        return "createdDate";
    }

    @Override
    public Date getCreatedDate(DRegistration domain) {
        if (null == domain) {
            return null;
        }
        return domain.getCreatedDate();
    }

    @Override
    public void _setCreatedDate(DRegistration domain, Date created) {
        domain.setCreatedDate(created);
    }

    public String getUpdatedDateColumnName() {
        return "updatedDate";
    }

    @Override
    public Date getUpdatedDate(DRegistration domain) {
        if (null == domain) {
            return null;
        }
        return domain.getUpdatedDate();
    }

    @Override
    public void _setUpdatedDate(DRegistration domain, Date updated) {
        domain.setUpdatedDate(updated);
    }

    @Override
    public final  Iterable<DRegistration> queryByCreatedBy(String createdBy) {
        // The createdBy trio: each method builds the same equality filter, and they return
        // entities, only Long ids, or one page.
        Filter filter = createEqualsFilter("createdBy", createdBy);
        // Offset 0, limit -1, no ancestor, no simple key and no ordering; with a null ancestor,
        // BaseTypeDaoImpl's queryIterable adds no parent filter.
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }


    @Override
    public final  Iterable<Long> queryKeysByCreatedBy(String createdBy) {
        Filter filter = createEqualsFilter("createdBy", createdBy);
        // queryIterableKeys takes no keysOnly flag, as it returns keys and nothing else.
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }

    @Override
    public final  CursorPage<DRegistration,Long> queryPageByCreatedBy(String createdBy, int rowsPerPage, Serializable cursorString) {
        Filter filter = createEqualsFilter("createdBy", createdBy);
        // rowsPerPage and the cursor go to BaseTypeDaoImpl's Serializable overload, which passes
        // the cursor on as its string, or as null.
        return queryPage(false, rowsPerPage, null, null, null, false, null, false, cursorString, filter);
    }

    @Override
    public final  Iterable<DRegistration> queryByCreatedDate(Date createdDate) {
        // Equality on a Date matches only rows holding exactly that value.
        Filter filter = createEqualsFilter("createdDate", createdDate);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }


    @Override
    public final  Iterable<Long> queryKeysByCreatedDate(Date createdDate) {
        Filter filter = createEqualsFilter("createdDate", createdDate);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }

    @Override
    public final  CursorPage<DRegistration,Long> queryPageByCreatedDate(Date createdDate, int rowsPerPage, Serializable cursorString) {
        Filter filter = createEqualsFilter("createdDate", createdDate);
        return queryPage(false, rowsPerPage, null, null, null, false, null, false, cursorString, filter);
    }

    @Override
    public final  Iterable<DRegistration> queryByDeviceId(String deviceId) {
        // Returns every registration of this device id, across all pass types and serial numbers.
        Filter filter = createEqualsFilter("deviceId", deviceId);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }


    @Override
    public final  Iterable<Long> queryKeysByDeviceId(String deviceId) {
        Filter filter = createEqualsFilter("deviceId", deviceId);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }

    @Override
    public final  CursorPage<DRegistration,Long> queryPageByDeviceId(String deviceId, int rowsPerPage, Serializable cursorString) {
        Filter filter = createEqualsFilter("deviceId", deviceId);
        return queryPage(false, rowsPerPage, null, null, null, false, null, false, cursorString, filter);
    }

    @Override
    public final  Iterable<DRegistration> queryByPassTypeId(String passTypeId) {
        // Returns every registration of this pass type, from any device.
        Filter filter = createEqualsFilter("passTypeId", passTypeId);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }


    @Override
    public final  Iterable<Long> queryKeysByPassTypeId(String passTypeId) {
        Filter filter = createEqualsFilter("passTypeId", passTypeId);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }

    @Override
    public final  CursorPage<DRegistration,Long> queryPageByPassTypeId(String passTypeId, int rowsPerPage, Serializable cursorString) {
        Filter filter = createEqualsFilter("passTypeId", passTypeId);
        return queryPage(false, rowsPerPage, null, null, null, false, null, false, cursorString, filter);
    }

    @Override
    public final  Iterable<DRegistration> queryBySerialNo(String serialNo) {
        // Matches serialNo alone, so the same serial registered under two pass types matches under
        // both.
        Filter filter = createEqualsFilter("serialNo", serialNo);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }


    @Override
    public final  Iterable<Long> queryKeysBySerialNo(String serialNo) {
        Filter filter = createEqualsFilter("serialNo", serialNo);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }

    @Override
    public final  CursorPage<DRegistration,Long> queryPageBySerialNo(String serialNo, int rowsPerPage, Serializable cursorString) {
        Filter filter = createEqualsFilter("serialNo", serialNo);
        return queryPage(false, rowsPerPage, null, null, null, false, null, false, cursorString, filter);
    }

    @Override
    public final  Iterable<DRegistration> queryByUpdatedBy(String updatedBy) {
        // Same shape as the createdBy trio, filtering on the last writer's name.
        Filter filter = createEqualsFilter("updatedBy", updatedBy);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }


    @Override
    public final  Iterable<Long> queryKeysByUpdatedBy(String updatedBy) {
        Filter filter = createEqualsFilter("updatedBy", updatedBy);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }

    @Override
    public final  CursorPage<DRegistration,Long> queryPageByUpdatedBy(String updatedBy, int rowsPerPage, Serializable cursorString) {
        Filter filter = createEqualsFilter("updatedBy", updatedBy);
        return queryPage(false, rowsPerPage, null, null, null, false, null, false, cursorString, filter);
    }

    @Override
    public final  Iterable<DRegistration> queryByUpdatedDate(Date updatedDate) {
        // Like createdDate, this filter matches only an exact timestamp.
        Filter filter = createEqualsFilter("updatedDate", updatedDate);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }


    @Override
    public final  Iterable<Long> queryKeysByUpdatedDate(Date updatedDate) {
        Filter filter = createEqualsFilter("updatedDate", updatedDate);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }

    @Override
    public final  CursorPage<DRegistration,Long> queryPageByUpdatedDate(Date updatedDate, int rowsPerPage, Serializable cursorString) {
        Filter filter = createEqualsFilter("updatedDate", updatedDate);
        return queryPage(false, rowsPerPage, null, null, null, false, null, false, cursorString, filter);
    }

    
    @Override
    public final DRegistration findByDeviceIdPassTypeIdSerialNo(String deviceId, String passTypeId, String serialNo) {
        // Three equality filters together identify a registration; this is the triple that persist
        // checks when no row is found by id.
        int i = 0;
        Filter[] filters = new Filter[3];
        filters[i++] = createEqualsFilter("deviceId", deviceId);
        filters[i++] = createEqualsFilter("passTypeId", passTypeId);
        filters[i++] = createEqualsFilter("serialNo", serialNo);
        return findUniqueBy(filters);
    }

    /**
     * Finds by primary key, then by deviceId, passTypeId and serialNo; creates and persists a new entity if neither is found.
     */
    @Override
    public DRegistration persist(Long id, String deviceId, String passTypeId, String serialNo) {
        DRegistration domain = null;
        // A given id is tried first, and a row found by it is returned as is, even if its
        // deviceId, passTypeId or serialNo differ from the arguments.
        if (null != id) {
            domain = findByPrimaryKey(id);
        }
        if (null == domain) {
            // Otherwise the triple is tried, so calling persist(null, "d1", "t1", "s1") a second
            // time returns the registration the first call stored.
            domain = findByDeviceIdPassTypeIdSerialNo(deviceId, passTypeId, serialNo);
        }
        if (null == domain) {
            domain = new DRegistration();
            // A new registration keeps any given id; with a null id, none is set here.
            if (null != id) {
                domain.setId(id);
            }
            domain.setDeviceId(deviceId);
            domain.setPassTypeId(passTypeId);
            domain.setSerialNo(serialNo);
            
            // Only a new registration is stored; a found one is returned without any write, and
            // its fields are not updated from the arguments.
            persist(domain);
        }
        
        return domain;
    }
}
