/*
 * Maps DPassEntity objects to named columns for the generic base DAO, and offers equality queries
 * and a find-or-create on them. The base class reads and writes entity fields through
 * getDomainProperty, setDomainProperty and getColumnClass, which share one set of ten column
 * names. Names outside that set are passed up to the base class by the two property methods but
 * rejected by getColumnClass. Each single-column query builds an equals filter and hands it to
 * queryIterable, queryIterableKeys or queryPage. The persist overload chains findByPrimaryKey,
 * findByPassTypeIdSerialNo and persist(domain), so the pair passTypeId plus serialNo acts as a
 * second lookup before anything is created.
 */
package com.dorrilia.passbook.dao;

import com.dorrilia.passbook.domain.DPassEntity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import net.sf.mardao.core.CursorPage;
import net.sf.mardao.core.Filter;

/**
 * Generated base Dao implementation for DPassEntity.
 */
public class GeneratedDPassEntityDaoImpl
        extends BaseTypeDaoImpl<DPassEntity, Long>
        implements GeneratedDPassEntityDao {

    public GeneratedDPassEntityDaoImpl() {
        // Binds the base DAO to DPassEntity with Long primary keys.
        super(DPassEntity.class, Long.class);
    }

    public String getPrimaryKeyColumnName() {
        // The key column is named id, the same name that getDomainProperty and setDomainProperty
        // route to getId and setId.
        return "id";
    }

    @Override
    public List<String> getColumnNames() {
        // Returns the COLUMN_NAMES constant itself, so every call gives back the same list object.
        return COLUMN_NAMES;
    }

    @Override
    protected Object getDomainProperty(DPassEntity domain, String name) {
        // Matches the column by exact, case-sensitive name: "serialNo" returns getSerialNo(),
        // while "SerialNo" matches no branch and falls through to the base class.
        Object value;
        if ("id".equals(name)) {
            value = domain.getId();
        }
        else if ("authToken".equals(name)) {
            value = domain.getAuthToken();
        }
        else if ("barcodeMessage".equals(name)) {
            value = domain.getBarcodeMessage();
        }
        else if ("createdBy".equals(name)) {
            value = domain.getCreatedBy();
        }
        else if ("createdDate".equals(name)) {
            value = domain.getCreatedDate();
        }
        else if ("passStyleId".equals(name)) {
            value = domain.getPassStyleId();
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
            // Names not mapped here, including null, are left to the base implementation.
            value = super.getDomainProperty(domain, name);
        }
        return value;
    }

    public Class getColumnClass(String name) {
        // Reports the Java type of each column: id and passStyleId are Long, the two date columns
        // are Date and the other six are String.
        Class clazz;
        if ("id".equals(name)) {
            clazz = Long.class;
        }
        else if ("authToken".equals(name)) {
            clazz = String.class;
        }
        else if ("barcodeMessage".equals(name)) {
            clazz = String.class;
        }
        else if ("createdBy".equals(name)) {
            clazz = String.class;
        }
        else if ("createdDate".equals(name)) {
            clazz = Date.class;
        }
        else if ("passStyleId".equals(name)) {
            clazz = Long.class;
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
            // Unlike the getter and setter, an unknown name is rejected here rather than
            // delegated, so a new column needs a branch here as well as in both property methods.
            throw new IllegalArgumentException("No such column " + name);
        }
        return clazz;
    }

    @Override
    protected void setDomainProperty(DPassEntity domain, String name, Object value) {
        // Each branch casts value to the type getColumnClass reports for that column; a value of
        // another type throws ClassCastException, while null passes every cast.
        if ("id".equals(name)) {
            domain.setId((Long)value);
        }
        else if ("authToken".equals(name)) {
            domain.setAuthToken((String)value);
        }
        else if ("barcodeMessage".equals(name)) {
            domain.setBarcodeMessage((String)value);
        }
        else if ("createdBy".equals(name)) {
            domain.setCreatedBy((String)value);
        }
        else if ("createdDate".equals(name)) {
            domain.setCreatedDate((Date)value);
        }
        else if ("passStyleId".equals(name)) {
            domain.setPassStyleId((Long)value);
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
            // Unknown names go to the base class, mirroring getDomainProperty.
            super.setDomainProperty(domain, name, value);
        }
    }

    @Override
    protected void setCoreProperty(Serializable core, String name, Object value) {
        // A null core or null name is ignored silently instead of reaching the base
        // implementation.
        if (null == core || null == name) {
            return;
        }
        super.setCoreProperty(core, name, value);
    }

    @Override
    public Long getSimpleKey(DPassEntity domain) {
        // A null entity yields a null key rather than an exception.
        if (null == domain) {
            return null;
        }
        Long key = domain.getId();
        return key;
    }

    @Override
    public void setSimpleKey(DPassEntity domain, Long key) {
        // There is no null guard here, unlike getSimpleKey, so a null domain throws
        // NullPointerException.
        domain.setId(key);
    }

    public String getCreatedByColumnName() {
        return "createdBy";
    }

    @Override
    public String getCreatedBy(DPassEntity domain) {
        // The audit getters return null for a null entity, while the matching underscore setters
        // write straight to the entity without a check.
        if (null == domain) {
            return null;
        }
        return domain.getCreatedBy();
    }

    @Override
    public void _setCreatedBy(DPassEntity domain, String created) {
        domain.setCreatedBy(created);
    }

    public String getUpdatedByColumnName() {
        return "updatedBy";
    }

    @Override
    public String getUpdatedBy(DPassEntity domain) {
        if (null == domain) {
            return null;
        }
        return domain.getUpdatedBy();
    }

    @Override
    public void _setUpdatedBy(DPassEntity domain, String updated) {
        domain.setUpdatedBy(updated);
    }

    public String getCreatedDateColumnName() {
        return "createdDate";
    }

    @Override
    public Date getCreatedDate(DPassEntity domain) {
        if (null == domain) {
            return null;
        }
        return domain.getCreatedDate();
    }

    @Override
    public void _setCreatedDate(DPassEntity domain, Date created) {
        domain.setCreatedDate(created);
    }

    public String getUpdatedDateColumnName() {
        return "updatedDate";
    }

    @Override
    public Date getUpdatedDate(DPassEntity domain) {
        if (null == domain) {
            return null;
        }
        return domain.getUpdatedDate();
    }

    @Override
    public void _setUpdatedDate(DPassEntity domain, Date updated) {
        domain.setUpdatedDate(updated);
    }

    @Override
    public final  Iterable<DPassEntity> queryByAuthToken(String authToken) {
        // The equals filter is the only filter, and every other argument stays at the fixed values
        // shared by all single-column queries in this class, so only the filtered column differs
        // between query methods.
        Filter filter = createEqualsFilter("authToken", authToken);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }


    @Override
    public final  Iterable<Long> queryKeysByAuthToken(String authToken) {
        Filter filter = createEqualsFilter("authToken", authToken);
        // Uses the same filter as queryByAuthToken, but returns only the Long keys of matching
        // entities.
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }

    @Override
    public final  CursorPage<DPassEntity,Long> queryPageByAuthToken(String authToken, int rowsPerPage, Serializable cursorString) {
        Filter filter = createEqualsFilter("authToken", authToken);
        // rowsPerPage and cursorString pass through unchanged, letting a caller resume from a
        // cursor obtained earlier.
        return queryPage(false, rowsPerPage, null, null, null, false, null, false, cursorString, filter);
    }

    @Override
    public final  Iterable<DPassEntity> queryByBarcodeMessage(String barcodeMessage) {
        Filter filter = createEqualsFilter("barcodeMessage", barcodeMessage);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }


    @Override
    public final  Iterable<Long> queryKeysByBarcodeMessage(String barcodeMessage) {
        Filter filter = createEqualsFilter("barcodeMessage", barcodeMessage);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }

    @Override
    public final  CursorPage<DPassEntity,Long> queryPageByBarcodeMessage(String barcodeMessage, int rowsPerPage, Serializable cursorString) {
        Filter filter = createEqualsFilter("barcodeMessage", barcodeMessage);
        return queryPage(false, rowsPerPage, null, null, null, false, null, false, cursorString, filter);
    }

    @Override
    public final  Iterable<DPassEntity> queryByCreatedBy(String createdBy) {
        Filter filter = createEqualsFilter("createdBy", createdBy);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }


    @Override
    public final  Iterable<Long> queryKeysByCreatedBy(String createdBy) {
        Filter filter = createEqualsFilter("createdBy", createdBy);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }

    @Override
    public final  CursorPage<DPassEntity,Long> queryPageByCreatedBy(String createdBy, int rowsPerPage, Serializable cursorString) {
        Filter filter = createEqualsFilter("createdBy", createdBy);
        return queryPage(false, rowsPerPage, null, null, null, false, null, false, cursorString, filter);
    }

    @Override
    public final  Iterable<DPassEntity> queryByCreatedDate(Date createdDate) {
        // Compares against the exact Date value given, not a day or a range.
        Filter filter = createEqualsFilter("createdDate", createdDate);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }


    @Override
    public final  Iterable<Long> queryKeysByCreatedDate(Date createdDate) {
        Filter filter = createEqualsFilter("createdDate", createdDate);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }

    @Override
    public final  CursorPage<DPassEntity,Long> queryPageByCreatedDate(Date createdDate, int rowsPerPage, Serializable cursorString) {
        Filter filter = createEqualsFilter("createdDate", createdDate);
        return queryPage(false, rowsPerPage, null, null, null, false, null, false, cursorString, filter);
    }

    @Override
    public final  Iterable<DPassEntity> queryByPassStyleId(Long passStyleId) {
        Filter filter = createEqualsFilter("passStyleId", passStyleId);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }


    @Override
    public final  Iterable<Long> queryKeysByPassStyleId(Long passStyleId) {
        Filter filter = createEqualsFilter("passStyleId", passStyleId);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }

    @Override
    public final  CursorPage<DPassEntity,Long> queryPageByPassStyleId(Long passStyleId, int rowsPerPage, Serializable cursorString) {
        Filter filter = createEqualsFilter("passStyleId", passStyleId);
        return queryPage(false, rowsPerPage, null, null, null, false, null, false, cursorString, filter);
    }

    @Override
    public final  Iterable<DPassEntity> queryByPassTypeId(String passTypeId) {
        Filter filter = createEqualsFilter("passTypeId", passTypeId);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }


    @Override
    public final  Iterable<Long> queryKeysByPassTypeId(String passTypeId) {
        Filter filter = createEqualsFilter("passTypeId", passTypeId);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }

    @Override
    public final  CursorPage<DPassEntity,Long> queryPageByPassTypeId(String passTypeId, int rowsPerPage, Serializable cursorString) {
        Filter filter = createEqualsFilter("passTypeId", passTypeId);
        return queryPage(false, rowsPerPage, null, null, null, false, null, false, cursorString, filter);
    }

    @Override
    public final  Iterable<DPassEntity> queryBySerialNo(String serialNo) {
        Filter filter = createEqualsFilter("serialNo", serialNo);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }


    @Override
    public final  Iterable<Long> queryKeysBySerialNo(String serialNo) {
        Filter filter = createEqualsFilter("serialNo", serialNo);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }

    @Override
    public final  CursorPage<DPassEntity,Long> queryPageBySerialNo(String serialNo, int rowsPerPage, Serializable cursorString) {
        Filter filter = createEqualsFilter("serialNo", serialNo);
        return queryPage(false, rowsPerPage, null, null, null, false, null, false, cursorString, filter);
    }

    @Override
    public final  Iterable<DPassEntity> queryByUpdatedBy(String updatedBy) {
        Filter filter = createEqualsFilter("updatedBy", updatedBy);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }


    @Override
    public final  Iterable<Long> queryKeysByUpdatedBy(String updatedBy) {
        Filter filter = createEqualsFilter("updatedBy", updatedBy);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }

    @Override
    public final  CursorPage<DPassEntity,Long> queryPageByUpdatedBy(String updatedBy, int rowsPerPage, Serializable cursorString) {
        Filter filter = createEqualsFilter("updatedBy", updatedBy);
        return queryPage(false, rowsPerPage, null, null, null, false, null, false, cursorString, filter);
    }

    @Override
    public final  Iterable<DPassEntity> queryByUpdatedDate(Date updatedDate) {
        Filter filter = createEqualsFilter("updatedDate", updatedDate);
        return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
    }


    @Override
    public final  Iterable<Long> queryKeysByUpdatedDate(Date updatedDate) {
        Filter filter = createEqualsFilter("updatedDate", updatedDate);
        return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
    }

    @Override
    public final  CursorPage<DPassEntity,Long> queryPageByUpdatedDate(Date updatedDate, int rowsPerPage, Serializable cursorString) {
        Filter filter = createEqualsFilter("updatedDate", updatedDate);
        return queryPage(false, rowsPerPage, null, null, null, false, null, false, cursorString, filter);
    }

    
    @Override
    public final DPassEntity findByPassTypeIdSerialNo(String passTypeId, String serialNo) {
        // findUniqueBy resolves both equals filters together to a single entity, or to null when
        // nothing matches, which persist relies on.
        int i = 0;
        Filter[] filters = new Filter[2];
        filters[i++] = createEqualsFilter("passTypeId", passTypeId);
        filters[i++] = createEqualsFilter("serialNo", serialNo);
        return findUniqueBy(filters);
    }

    /**
     * Finds by primary key, then by passTypeId and serialNo; creates and persists a new entity if neither is found.
     */
    @Override
    public DPassEntity persist(Long id, String authToken, String barcodeMessage, Long passStyleId, String passTypeId, String serialNo) {
        // The id lookup runs first, and the natural key is tried only if it misses. For example,
        // persist(5L, ...) with no entity 5 but an existing entity 9 having the same passTypeId
        // and serialNo returns entity 9 unchanged, because the given id and other arguments are
        // never applied to a found entity.
        DPassEntity domain = null;
        if (null != id) {
            domain = findByPrimaryKey(id);
        }
        if (null == domain) {
            domain = findByPassTypeIdSerialNo(passTypeId, serialNo);
        }
        if (null == domain) {
            domain = new DPassEntity();
            // With a null id, no key is set on the new entity before it is stored.
            if (null != id) {
                domain.setId(id);
            }
            domain.setAuthToken(authToken);
            domain.setBarcodeMessage(barcodeMessage);
            domain.setPassStyleId(passStyleId);
            domain.setPassTypeId(passTypeId);
            domain.setSerialNo(serialNo);
            
            // Only a newly built entity is stored; a found entity is returned without being
            // written again.
            persist(domain);
        }
        
        return domain;
    }
}
