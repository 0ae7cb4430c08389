/*
 * Connects the DPassField entity to a generic DAO superclass. Named columns are translated to and
 * from entity properties by string comparison, and getColumnClass reports each column's Java type.
 * Key, parent-key and audit values are exposed through small accessors. Every query method
 * delegates to the superclass's queryIterable, queryIterableKeys or queryPage, with either a
 * parent key or a single equality filter. The value-based persist looks a row up by key and
 * creates it only when none is found.
 */
package com.dorrilia.passbook.dao;

import com.dorrilia.passbook.domain.DPassField;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import net.sf.mardao.core.CursorPage;

/**
 * Generated <code>Dao</code> base class for entities of type <code>DPassField</code>.
 */
public class GeneratedDPassFieldDaoImpl extends BaseTypeDaoImpl<DPassField, String> implements GeneratedDPassFieldDao {

    /** Constructor configures the generic superclass with domain class and primary key type. */
    public GeneratedDPassFieldDaoImpl() {
        // The String key type must agree with the type of fieldKey, which getSimpleKey and
        // setSimpleKey read and write as the simple key.
        super(DPassField.class, String.class);
    }

    public String getPrimaryKeyColumnName() {
        // This literal must stay identical to the "fieldKey" branches in getDomainProperty,
        // getColumnClass and setDomainProperty, because every lookup is by exact string match.
        return "fieldKey";
    }

    @Override
    public List<String> getColumnNames() {
        // Returns the COLUMN_NAMES constant itself, so each call yields the same instance rather
        // than a new list.
        return COLUMN_NAMES;
    }
    
    /**
     * Reads a property by comparing propertyName against each literal in turn. The first match
     * wins. A name that matches nothing, including null (because "literal".equals(null) is false),
     * is handed to the superclass.
     */
    @Override
    protected Object getDomainProperty(DPassField domain, String propertyName) {
        Object value;
        if ("fieldKey".equals(propertyName)) {
            value = domain.getFieldKey();
        } 
        else if ("parentKey".equals(propertyName)) {
            // The parent key is held as an untyped Object. getColumnClass reports Object.class for
            // this column to match.
            value = domain.getParentKey();
        } 
        else if ("createdBy".equals(propertyName)) {
            value = domain.getCreatedBy();
        } 
        else if ("createdDate".equals(propertyName)) {
            value = domain.getCreatedDate();
        } 
        else if ("fieldCategory".equals(propertyName)) {
            value = domain.getFieldCategory();
        } 
        else if ("fieldLabel".equals(propertyName)) {
            value = domain.getFieldLabel();
        } 
        else if ("fieldOrder".equals(propertyName)) {
            // Returns the boxed Short, so an unset order comes back as null rather than zero.
            value = domain.getFieldOrder();
        } 
        else if ("fieldValue".equals(propertyName)) {
            value = domain.getFieldValue();
        } 
        else if ("textAlignment".equals(propertyName)) {
            value = domain.getTextAlignment();
        } 
        else if ("updatedBy".equals(propertyName)) {
            value = domain.getUpdatedBy();
        } 
        else if ("updatedDate".equals(propertyName)) {
            value = domain.getUpdatedDate();
        } 
        else {
            // Unknown names go to the superclass here. getColumnClass instead throws for names it
            // does not list, so a column handled only by the superclass can be read but has no
            // reported class.
            value = super.getDomainProperty(domain, propertyName);
        }
        return value;
    }
    
    /**
     * Maps a column name to the Java type its setter expects. The branches mirror the casts in
     * setDomainProperty: String columns cast to String, dates to Date, fieldOrder to Short.
     * parentKey and fieldValue are reported as Object because their setters take the value uncast.
     */
    public Class getColumnClass(String propertyName) {
        final Class clazz;

        if ("fieldKey".equals(propertyName)) {
            clazz = String.class;
        } 
        else if ("parentKey".equals(propertyName)) {
            clazz = Object.class;
        } 
        else if ("createdBy".equals(propertyName)) {
            clazz = String.class;
        } 
        else if ("createdDate".equals(propertyName)) {
            clazz = Date.class;
        } 
        else if ("fieldCategory".equals(propertyName)) {
            clazz = String.class;
        } 
        else if ("fieldLabel".equals(propertyName)) {
            clazz = String.class;
        } 
        else if ("fieldOrder".equals(propertyName)) {
            // Short, not Integer: setDomainProperty casts fieldOrder with (Short), so a value
            // converted to any other numeric type would fail there.
            clazz = Short.class;
        } 
        else if ("fieldValue".equals(propertyName)) {
            clazz = Object.class;
        } 
        else if ("textAlignment".equals(propertyName)) {
            clazz = String.class;
        } 
        else if ("updatedBy".equals(propertyName)) {
            clazz = String.class;
        } 
        else if ("updatedDate".equals(propertyName)) {
            clazz = Date.class;
        } 
        else {
            // For example, getColumnClass("foo") throws with the message "No such column foo", and
            // a null name gives "No such column null". There is no fallback to the superclass
            // here.
            throw new IllegalArgumentException("No such column " + propertyName);
        }
            
        return clazz;
    }
    
    /**
     * Writes a property by name, using the same dispatch order as getDomainProperty. Typed columns
     * are cast, so a value of the wrong class raises ClassCastException. A null value passes every
     * cast and clears the property.
     */
    @Override
    protected void setDomainProperty(DPassField domain, String propertyName, Object value) {
        if ("fieldKey".equals(propertyName)) {
            domain.setFieldKey((String) value);
        } 
        else if ("parentKey".equals(propertyName)) {
            // No cast here, so any object type is accepted as a parent key.
            domain.setParentKey(value);
        } 
        else if ("createdBy".equals(propertyName)) {
            domain.setCreatedBy((String) value);
        } 
        else if ("createdDate".equals(propertyName)) {
            domain.setCreatedDate((Date) value);
        } 
        else if ("fieldCategory".equals(propertyName)) {
            domain.setFieldCategory((String) value);
        } 
        else if ("fieldLabel".equals(propertyName)) {
            domain.setFieldLabel((String) value);
        } 
        else if ("fieldOrder".equals(propertyName)) {
            // An Integer value such as 3 raises ClassCastException here. Only a Short such as
            // (short) 3 is accepted.
            domain.setFieldOrder((Short) value);
        } 
        else if ("fieldValue".equals(propertyName)) {
            // fieldValue is stored uncast, the same as parentKey.
            domain.setFieldValue(value);
        } 
        else if ("textAlignment".equals(propertyName)) {
            domain.setTextAlignment((String) value);
        } 
        else if ("updatedBy".equals(propertyName)) {
            domain.setUpdatedBy((String) value);
        } 
        else if ("updatedDate".equals(propertyName)) {
            domain.setUpdatedDate((Date) value);
        } 
        else {
            // Names not listed above are delegated, matching the read path in getDomainProperty.
            super.setDomainProperty(domain, propertyName, value);
        }
    }

    @Override
    protected void setCoreProperty(Serializable core, String propertyName, Object value) {
        // A null core or null property name returns silently, so the superclass never sees either
        // null.
        if (null == core || null == propertyName) {
            return;
        }
        super.setCoreProperty(core, propertyName, value);
    }

    public String  getParentKeyColumnName() {
        // Must match the "parentKey" literal used in getDomainProperty, getColumnClass and
        // setDomainProperty.
        return "parentKey";
    }
    
    @Override
    public Object getParentKey(DPassField domain) {
        return domain.getParentKey();
    }

    @Override
    public void setParentKey(DPassField domain, Object parentKey) {
        domain.setParentKey(parentKey);
    }

    /**
     * Final, so subclasses cannot change it. The parent key goes in the fourth argument, where the
     * property-filter queries below pass null, and no filter is added.
     */
    @Override
    public final Iterable<DPassField>  queryByParentKey(Object parentKey) {
        Iterable<DPassField> result = 
                queryIterable(false, 0, -1, parentKey, null, null, false, null, false);
        return result;
    }
    
    @Override
    public final Iterable<String>  queryKeysByParentKey(Object parentKey) {
        // Uses the same argument pattern as queryByParentKey but calls the keys-only variant,
        // which has no leading boolean. The results are String fieldKey values rather than
        // entities.
        Iterable<String> result = 
                queryIterableKeys(0, -1, parentKey, null, null, false, null, false);
        return result;
    }
    
    @Override
    public final CursorPage<DPassField, String> queryPageByParentKey(Object parentKey, int pageSize, Serializable cursorString) {
        // Forwards pageSize unchanged and passes the cursor as the final argument, after the same
        // fixed arguments as queryByParentKey.
        CursorPage<DPassField, String> result = 
                queryPage(false, pageSize, parentKey, null, null, false, null, false, cursorString);
        return result;
    }
    
    @Override
    public String getSimpleKey(DPassField domain) {
        // Null-safe: a null entity yields a null key instead of a NullPointerException.
        if (null == domain) {
            return null;
        }
        return domain.getFieldKey();
    }

    @Override
    public void setSimpleKey(DPassField domain, String simpleKey) {
        // Unlike getSimpleKey, there is no null check here, so a null domain throws
        // NullPointerException.
        domain.setFieldKey(simpleKey);
    }

    public String getCreatedByColumnName() {
        return "createdBy";
    }
    
    @Override
    public String getCreatedBy(DPassField domain) {
        if (null == domain) {
            return null;
        }
        return domain.getCreatedBy();
    }

    @Override
    public void _setCreatedBy(DPassField domain, String createdBy) {
        // Writes createdBy directly with no null check on domain. The same holds for the other
        // three audit setters below.
        domain.setCreatedBy(createdBy);
    }

    public String getUpdatedByColumnName() {
        return "updatedBy";
    }
    
    @Override
    public String getUpdatedBy(DPassField domain) {
        // Null-guarded in the same way as getCreatedBy.
        if (null == domain) {
            return null;
        }
        return domain.getUpdatedBy();
    }

    @Override
    public void _setUpdatedBy(DPassField domain, String updatedBy) {
        domain.setUpdatedBy(updatedBy);
    }

    public String getCreatedDateColumnName() {
        return "createdDate";
    }
    
    @Override
    public Date getCreatedDate(DPassField domain) {
        // Returns null for a null entity, like the other audit getters.
        if (null == domain) {
            return null;
        }
        return domain.getCreatedDate();
    }

    @Override
    public void _setCreatedDate(DPassField domain, Date createdDate) {
        domain.setCreatedDate(createdDate);
    }

    public String getUpdatedDateColumnName() {
        return "updatedDate";
    }
    
    @Override
    public Date getUpdatedDate(DPassField domain) {
        // Null-guarded like getCreatedDate.
        if (null == domain) {
            return null;
        }
        return domain.getUpdatedDate();
    }

    @Override
    public void _setUpdatedDate(DPassField domain, Date updatedDate) {
        domain.setUpdatedDate(updatedDate);
    }

    /**
     * Builds one equality filter on the createdBy column. It passes null where queryByParentKey
     * passes a parent key, so the filter is the only selection criterion given. Every property
     * query below follows this same shape.
     */
    @Override
    public final Iterable<DPassField>  queryByCreatedBy(String createdBy) {
        
        final Iterable<DPassField> result = queryIterable(false, 0, -1, 
                null, null, null, false, null, false
            ,  createEqualsFilter("createdBy", createdBy)
            );
        return result;
    }
    
    @Override
    public final Iterable<String>  queryKeysByCreatedBy(String createdBy) {
        
        // Keys-only form of queryByCreatedBy. It returns fieldKey strings for the same filter.
        final Iterable<String> result = queryIterableKeys(0, -1, 
                null, null, null, false, null, false
            ,  createEqualsFilter("createdBy", createdBy)
            );
        return result;
    }
    
    @Override
    public final CursorPage<DPassField, String> queryPageByCreatedBy(String createdBy, int pageSize, Serializable cursorKey) {
        // Paged form of queryByCreatedBy. pageSize and cursorKey are forwarded, with the cursor
        // placed just before the filter argument.
        final CursorPage<DPassField, String> result = queryPage(false, pageSize, 
                null, null, null, false, null, false, cursorKey
            ,  createEqualsFilter("createdBy", createdBy)
            );
        return result;
    }
    
    @Override
    public final Iterable<DPassField>  queryByCreatedDate(Date createdDate) {
        
        // Equality on a Date matches only entities whose stored createdDate equals this exact
        // value, not entities from the same day.
        final Iterable<DPassField> result = queryIterable(false, 0, -1, 
                null, null, null, false, null, false
            ,  createEqualsFilter("createdDate", createdDate)
            );
        return result;
    }
    
    @Override
    public final Iterable<String>  queryKeysByCreatedDate(Date createdDate) {
        
        final Iterable<String> result = queryIterableKeys(0, -1, 
                null, null, null, false, null, false
            ,  createEqualsFilter("createdDate", createdDate)
            );
        return result;
    }
    
    @Override
    public final CursorPage<DPassField, String> queryPageByCreatedDate(Date createdDate, int pageSize, Serializable cursorKey) {
        final CursorPage<DPassField, String> result = queryPage(false, pageSize, 
                null, null, null, false, null, false, cursorKey
            ,  createEqualsFilter("createdDate", createdDate)
            );
        return result;
    }
    
    @Override
    public final Iterable<DPassField>  queryByFieldCategory(String fieldCategory) {
        
        // Uses the same shape as queryByCreatedBy, with the filter on fieldCategory.
        final Iterable<DPassField> result = queryIterable(false, 0, -1, 
                null, null, null, false, null, false
            ,  createEqualsFilter("fieldCategory", fieldCategory)
            );
        return result;
    }
    
    @Override
    public final Iterable<String>  queryKeysByFieldCategory(String fieldCategory) {
        
        final Iterable<String> result = queryIterableKeys(0, -1, 
                null, null, null, false, null, false
            ,  createEqualsFilter("fieldCategory", fieldCategory)
            );
        return result;
    }
    
    @Override
    public final CursorPage<DPassField, String> queryPageByFieldCategory(String fieldCategory, int pageSize, Serializable cursorKey) {
        final CursorPage<DPassField, String> result = queryPage(false, pageSize, 
                null, null, null, false, null, false, cursorKey
            ,  createEqualsFilter("fieldCategory", fieldCategory)
            );
        return result;
    }
    
    @Override
    public final Iterable<DPassField>  queryByFieldLabel(String fieldLabel) {
        
        // Uses the same shape as queryByCreatedBy, with the filter on fieldLabel.
        final Iterable<DPassField> result = queryIterable(false, 0, -1, 
                null, null, null, false, null, false
            ,  createEqualsFilter("fieldLabel", fieldLabel)
            );
        return result;
    }
    
    @Override
    public final Iterable<String>  queryKeysByFieldLabel(String fieldLabel) {
        
        final Iterable<String> result = queryIterableKeys(0, -1, 
                null, null, null, false, null, false
            ,  createEqualsFilter("fieldLabel", fieldLabel)
            );
        return result;
    }
    
    @Override
    public final CursorPage<DPassField, String> queryPageByFieldLabel(String fieldLabel, int pageSize, Serializable cursorKey) {
        final CursorPage<DPassField, String> result = queryPage(false, pageSize, 
                null, null, null, false, null, false, cursorKey
            ,  createEqualsFilter("fieldLabel", fieldLabel)
            );
        return result;
    }
    
    @Override
    public final Iterable<DPassField>  queryByFieldOrder(Short fieldOrder) {
        
        // The filter value is the boxed Short passed in. It is handed to createEqualsFilter
        // without conversion.
        final Iterable<DPassField> result = queryIterable(false, 0, -1, 
                null, null, null, false, null, false
            ,  createEqualsFilter("fieldOrder", fieldOrder)
            );
        return result;
    }
    
    @Override
    public final Iterable<String>  queryKeysByFieldOrder(Short fieldOrder) {
        
        final Iterable<String> result = queryIterableKeys(0, -1, 
                null, null, null, false, null, false
            ,  createEqualsFilter("fieldOrder", fieldOrder)
            );
        return result;
    }
    
    @Override
    public final CursorPage<DPassField, String> queryPageByFieldOrder(Short fieldOrder, int pageSize, Serializable cursorKey) {
        final CursorPage<DPassField, String> result = queryPage(false, pageSize, 
                null, null, null, false, null, false, cursorKey
            ,  createEqualsFilter("fieldOrder", fieldOrder)
            );
        return result;
    }
    
    @Override
    public final Iterable<DPassField>  queryByFieldValue(Object fieldValue) {
        
        // fieldValue is untyped, so any object can serve as the filter value. It is passed through
        // as given.
        final Iterable<DPassField> result = queryIterable(false, 0, -1, 
                null, null, null, false, null, false
            ,  createEqualsFilter("fieldValue", fieldValue)
            );
        return result;
    }
    
    @Override
    public final Iterable<String>  queryKeysByFieldValue(Object fieldValue) {
        
        final Iterable<String> result = queryIterableKeys(0, -1, 
                null, null, null, false, null, false
            ,  createEqualsFilter("fieldValue", fieldValue)
            );
        return result;
    }
    
    @Override
    public final CursorPage<DPassField, String> queryPageByFieldValue(Object fieldValue, int pageSize, Serializable cursorKey) {
        final CursorPage<DPassField, String> result = queryPage(false, pageSize, 
                null, null, null, false, null, false, cursorKey
            ,  createEqualsFilter("fieldValue", fieldValue)
            );
        return result;
    }
    
    @Override
    public final Iterable<DPassField>  queryByTextAlignment(String textAlignment) {
        
        // Uses the same shape as queryByCreatedBy, with the filter on textAlignment.
        final Iterable<DPassField> result = queryIterable(false, 0, -1, 
                null, null, null, false, null, false
            ,  createEqualsFilter("textAlignment", textAlignment)
            );
        return result;
    }
    
    @Override
    public final Iterable<String>  queryKeysByTextAlignment(String textAlignment) {
        
        final Iterable<String> result = queryIterableKeys(0, -1, 
                null, null, null, false, null, false
            ,  createEqualsFilter("textAlignment", textAlignment)
            );
        return result;
    }
    
    @Override
    public final CursorPage<DPassField, String> queryPageByTextAlignment(String textAlignment, int pageSize, Serializable cursorKey) {
        final CursorPage<DPassField, String> result = queryPage(false, pageSize, 
                null, null, null, false, null, false, cursorKey
            ,  createEqualsFilter("textAlignment", textAlignment)
            );
        return result;
    }
    
    @Override
    public final Iterable<DPassField>  queryByUpdatedBy(String updatedBy) {
        
        // Uses the same shape as queryByCreatedBy, with the filter on updatedBy.
        final Iterable<DPassField> result = queryIterable(false, 0, -1, 
                null, null, null, false, null, false
            ,  createEqualsFilter("updatedBy", updatedBy)
            );
        return result;
    }
    
    @Override
    public final Iterable<String>  queryKeysByUpdatedBy(String updatedBy) {
        
        final Iterable<String> result = queryIterableKeys(0, -1, 
                null, null, null, false, null, false
            ,  createEqualsFilter("updatedBy", updatedBy)
            );
        return result;
    }
    
    @Override
    public final CursorPage<DPassField, String> queryPageByUpdatedBy(String updatedBy, int pageSize, Serializable cursorKey) {
        final CursorPage<DPassField, String> result = queryPage(false, pageSize, 
                null, null, null, false, null, false, cursorKey
            ,  createEqualsFilter("updatedBy", updatedBy)
            );
        return result;
    }
    
    @Override
    public final Iterable<DPassField>  queryByUpdatedDate(Date updatedDate) {
        
        // Like queryByCreatedDate, this matches only the exact updatedDate value.
        final Iterable<DPassField> result = queryIterable(false, 0, -1, 
                null, null, null, false, null, false
            ,  createEqualsFilter("updatedDate", updatedDate)
            );
        return result;
    }
    
    @Override
    public final Iterable<String>  queryKeysByUpdatedDate(Date updatedDate) {
        
        final Iterable<String> result = queryIterableKeys(0, -1, 
                null, null, null, false, null, false
            ,  createEqualsFilter("updatedDate", updatedDate)
            );
        return result;
    }
    
    @Override
    public final CursorPage<DPassField, String> queryPageByUpdatedDate(Date updatedDate, int pageSize, Serializable cursorKey) {
        // Paged form of queryByUpdatedDate, using the same argument layout as the other queryPage
        // calls.
        final CursorPage<DPassField, String> result = queryPage(false, pageSize, 
                null, null, null, false, null, false, cursorKey
            ,  createEqualsFilter("updatedDate", updatedDate)
            );
        return result;
    }
    
    /**
     * Find-or-create. When fieldKey is given, the entity is first looked up by parent key and
     * fieldKey. If it is found, it is returned unchanged and the other arguments are ignored. For
     * example, calling persist(p, "k1", "a", ...) and then persist(p, "k1", "b", ...) returns the
     * same entity, still with category "a". With a null fieldKey no lookup happens, so a new
     * entity is built and persisted on every call.
     */
    @Override
    public DPassField persist(Object parentKey, String fieldKey, String fieldCategory, String fieldLabel, Short fieldOrder, Object fieldValue, String textAlignment) {
        DPassField domain = null;
        if (null != fieldKey) {
            // The lookup needs both parts of the key. The same fieldKey under a different
            // parentKey is not found here and leads to a new entity.
            domain = findByPrimaryKey(parentKey, fieldKey);
        }
        if (null == domain) {
            domain = new DPassField();
            domain.setParentKey(parentKey);
            if (null != fieldKey) {
                // Without a supplied key, fieldKey is left unset on the new entity before
                // persist(domain).
                domain.setFieldKey(fieldKey);
            }
            domain.setFieldCategory(fieldCategory);
            domain.setFieldLabel(fieldLabel);
            domain.setFieldOrder(fieldOrder);
            domain.setFieldValue(fieldValue);
            domain.setTextAlignment(textAlignment);
            // Only the creation path stores anything. A found entity is not written back.
            persist(domain);
        }
        // The result is either the entity that was found or the newly persisted one.
        return domain;
    }
}
