/*
 * Maps DDevice to and from its columns by name. getDomainProperty, getColumnClass and
 * setDomainProperty each test the same six names in turn, and the audit accessors expose
 * createdBy, createdDate, updatedBy and updatedDate under fixed column names. The key is the
 * caller's deviceId string, so nothing here generates a key. A column added to COLUMN_NAMES needs
 * a branch in all three chains, or getColumnClass throws for it.
 */
package com.dorrilia.passbook.dao;

import com.dorrilia.passbook.domain.DDevice;

import java.util.Date;
import java.util.List;

/**
 * Generated base Dao implementation for DDevice.
 */
public class GeneratedDDeviceDaoImpl
        extends BaseTypeDaoImpl<DDevice, String>
        implements GeneratedDDeviceDao {

    public GeneratedDDeviceDaoImpl() {
        // Tells the base class the entity class and the String key class.
        super(DDevice.class, String.class);
    }

    public String getPrimaryKeyColumnName() {
        return "deviceId";
    }

    @Override
    public List<String> getColumnNames() {
        return COLUMN_NAMES;
    }

    @Override
    protected Object getDomainProperty(DDevice domain, String name) {
        // Names other than these six fall through to the superclass.
        Object value;
        if ("deviceId".equals(name)) {
            value = domain.getDeviceId();
        }
        else if ("createdBy".equals(name)) {
            value = domain.getCreatedBy();
        }
        else if ("createdDate".equals(name)) {
            value = domain.getCreatedDate();
        }
        else if ("pushToken".equals(name)) {
            value = domain.getPushToken();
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

    /**
     * BaseTypeDaoImpl uses this to parse stored strings and to find foreign keys; no column here
     * is an entity type, so resolveForeignKeys changes nothing for devices.
     */
    public Class getColumnClass(String name) {
        Class clazz;
        if ("deviceId".equals(name)) {
            clazz = String.class;
        }
        else if ("createdBy".equals(name)) {
            clazz = String.class;
        }
        else if ("createdDate".equals(name)) {
            clazz = Date.class;
        }
        else if ("pushToken".equals(name)) {
            clazz = String.class;
        }
        else if ("updatedBy".equals(name)) {
            clazz = String.class;
        }
        else if ("updatedDate".equals(name)) {
            clazz = Date.class;
        }
        else {
            // An unknown name fails here rather than returning null.
            throw new IllegalArgumentException("No such column " + name);
        }
        return clazz;
    }

    @Override
    protected void setDomainProperty(DDevice domain, String name, Object value) {
        // Each cast throws ClassCastException when the value has another type, for example a
        // String given for createdDate.
        if ("deviceId".equals(name)) {
            domain.setDeviceId((String)value);
        }
        else if ("createdBy".equals(name)) {
            domain.setCreatedBy((String)value);
        }
        else if ("createdDate".equals(name)) {
            domain.setCreatedDate((Date)value);
        }
        else if ("pushToken".equals(name)) {
            domain.setPushToken((String)value);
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
    public String getSimpleKey(DDevice domain) {
        // A null domain gives a null key rather than an exception.
        if (null == domain) {
            return null;
        }
        return domain.getDeviceId();
    }

    @Override
    public void setSimpleKey(DDevice domain, String key) {
        // Unlike getSimpleKey, there is no null check here, so a null domain throws
        // NullPointerException.
        domain.setDeviceId(key);
    }

    /**
     * The four audit column names and accessors follow one pattern: getters return null for a null
     * domain, and setters assume a domain is given.
     */
    public String getCreatedByColumnName() {
        return "createdBy";
    }

    @Override
    public String getCreatedBy(DDevice domain) {
        if (null == domain) {
            return null;
        }
        return domain.getCreatedBy();
    }

    @Override
    public void _setCreatedBy(DDevice domain, String created) {
        domain.setCreatedBy(created);
    }

    public String getUpdatedByColumnName() {
        return "updatedBy";
    }

    @Override
    public String getUpdatedBy(DDevice domain) {
        if (null == domain) {
            return null;
        }
        return domain.getUpdatedBy();
    }

    @Override
    public void _setUpdatedBy(DDevice domain, String updated) {
        domain.setUpdatedBy(updated);
    }

    public String getCreatedDateColumnName() {
        return "createdDate";
    }

    @Override
    public Date getCreatedDate(DDevice domain) {
        if (null == domain) {
            return null;
        }
        return domain.getCreatedDate();
    }

    @Override
    public void _setCreatedDate(DDevice domain, Date created) {
        domain.setCreatedDate(created);
    }

    public String getUpdatedDateColumnName() {
        return "updatedDate";
    }

    @Override
    public Date getUpdatedDate(DDevice domain) {
        if (null == domain) {
            return null;
        }
        return domain.getUpdatedDate();
    }

    @Override
    public void _setUpdatedDate(DDevice domain, Date updated) {
        domain.setUpdatedDate(updated);
    }
}
