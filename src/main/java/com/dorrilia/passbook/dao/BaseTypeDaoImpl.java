/*
 * Adapts the inherited TypeDaoImpl for the generated DAOs: it widens the MySQL type table,
 * supplies the Serializable-typed overloads the generated code calls, and handles parent keys
 * itself. A parent key, whether Long or CompositeKey, becomes an equality filter on the parent
 * column through withParent, which count, doFindByPrimaryKey and queryIterable all use. A child
 * table gets a primary key over parent and simple key, and update matches on both.
 */
package com.dorrilia.passbook.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sf.mardao.core.CompositeKey;
import net.sf.mardao.core.CoreEntity;
import net.sf.mardao.core.CursorPage;
import net.sf.mardao.core.Filter;
import net.sf.mardao.core.dao.TypeDaoImpl;
import net.sf.mardao.core.domain.AbstractCreatedUpdatedEntity;

/**
 * Base class of the generated DAOs: fits mardao-mysql's TypeDaoImpl to the
 * generated code, to Spring 5 and to child entities that share field keys.
 */
public abstract class BaseTypeDaoImpl<T, ID extends Serializable> extends TypeDaoImpl<T, ID> {

    static {
        // Runs once when the class loads, before any DAO instance exists: columns of class Object
        // become VARCHAR(500) and Float columns become FLOAT.
        DATA_TYPES_MySQL.setProperty(Object.class.getName(), "VARCHAR(500)");
        DATA_TYPES_MySQL.setProperty(Float.class.getName(), "FLOAT");
    }

    protected BaseTypeDaoImpl(Class<T> type, Class<ID> idType) {
        super(type, idType);
    }

    /** The generated DAOs name every column but the keys in getColumnNames(). */
    @Override
    protected List<String> getBasicColumnNames() {
        // A copy, because getColumnNames may return a shared fixed-size Arrays.asList constant, as
        // GeneratedDDeviceDaoImpl does, and callers may then change this list freely.
        return new ArrayList<String>(getColumnNames());
    }

    /** The generated DAOs pass a Serializable core. */
    protected void setCoreProperty(Serializable core, String name, Object value) {
        // The cast selects the overload taking Object; without it, this call would resolve to this
        // same method and recurse until the stack overflows.
        setCoreProperty((Object) core, name, value);
    }

    /** The generated DAOs pass a Serializable cursor. */
    protected CursorPage<T, ID> queryPage(boolean keysOnly, int pageSize,
            Object ancestorKey, Object simpleKey,
            String primaryOrderBy, boolean primaryIsAscending,
            String secondaryOrderBy, boolean secondaryIsAscending,
            Serializable cursorKey, Filter... filters) {
        // The cursor goes on as its toString(), or as null when there is no cursor.
        return queryPage(keysOnly, pageSize, ancestorKey, simpleKey,
                primaryOrderBy, primaryIsAscending, secondaryOrderBy, secondaryIsAscending,
                null != cursorKey ? cursorKey.toString() : null, filters);
    }

    @Override
    protected void setDomainStringProperty(T domain, String name, Map<String, String> properties) {
        // The stored string is parsed into the column's class; in the generated DAOs an unknown
        // name makes getColumnClass throw IllegalArgumentException.
        setDomainProperty(domain, name, parseProperty(properties.get(name), getColumnClass(name)));
    }

    /** Spring 5 has no queryForInt. */
    @Override
    protected int count(Object ancestorKey, Object simpleKey, Filter... filters) {
        final StringBuffer sql = new StringBuffer("SELECT COUNT(*) FROM ");
        sql.append(getTableName());
        // The simple key is not used; only the filters and the parent filter narrow the count, so
        // ancestor 7 with one filter gives two conditions.
        final Map<String, Object> params = appendWhereFilters(sql, withParent(ancestorKey, filters));
        return jdbcTemplate.queryForObject(sql.toString(), params, Integer.class);
    }

    @Override
    protected T doFindByPrimaryKey(Object parentKey, ID simpleKey) {
        // Matches the primary key column and, when a parent key is given, the parent column as
        // well.
        return findUniqueBy(withParent(parentKey,
                createEqualsFilter(getPrimaryKeyColumnName(), simpleKey)));
    }

    @Override
    protected Iterable<T> queryIterable(boolean keysOnly, int offset, int limit,
            Object ancestorKey, Object simpleKey,
            String primaryOrderBy, boolean primaryIsAscending,
            String secondaryOrderBy, boolean secondaryIsAscending,
            Filter... filters) {
        // The ancestor is handed on as null and added as a parent-column filter instead, so
        // withParent alone does the parent narrowing.
        return super.queryIterable(keysOnly, offset, limit, null, simpleKey,
                primaryOrderBy, primaryIsAscending, secondaryOrderBy, secondaryIsAscending,
                withParent(ancestorKey, filters));
    }

    /** Adds a filter on the parent key column, when there is a parent key. */
    protected Filter[] withParent(Object parentKey, Filter... filters) {
        if (null == parentKey) {
            return filters;
        }
        // Two filters plus parent key 7 give a three-element array whose last element is
        // parentColumn = 7; a null parent returns the array unchanged.
        final Filter[] all = Arrays.copyOf(filters, filters.length + 1);
        all[filters.length] = new Filter(getParentKeyColumnName(), "=", parentId(parentKey));
        return all;
    }

    /** A parent key read back from the database is a Long. */
    protected static Long parentId(Object parentKey) {
        // Any parent key that is neither a CompositeKey nor a Long throws ClassCastException.
        return parentKey instanceof CompositeKey ? ((CompositeKey) parentKey).getId() : (Long) parentKey;
    }

    @Override
    protected CompositeKey createCoreKey(Object parentKey, ID simpleKey) {
        // A bare Long parent is wrapped as CompositeKey(null, id, null) before the inherited key
        // building sees it.
        return super.createCoreKey(parentKey instanceof Long
                ? new CompositeKey(null, (Long) parentKey, null) : parentKey, simpleKey);
    }

    /** Many-to-one columns are read back as the foreign entity's key. */
    @Override
    protected void resolveForeignKeys(Map<String, Object> props) {
        for (String columnName : getColumnNames()) {
            final Object value = props.get(columnName);
            // Only Long values in columns whose class is an AbstractCreatedUpdatedEntity subtype
            // are replaced; null values and all other columns stay as read.
            if (value instanceof Long
                    && AbstractCreatedUpdatedEntity.class.isAssignableFrom(getColumnClass(columnName))) {
                props.put(columnName, new CompositeKey(null, (Long) value, null));
            }
        }
    }

    /** A child's simple key is unique within its parent only. */
    @Override
    protected void appendConstraints(StringBuffer sql) {
        if (null == getParentKeyColumnName()) {
            super.appendConstraints(sql);
            return;
        }
        // Children of different parents may then share a simple key.
        sql.append(String.format(", PRIMARY KEY (`%s`, `%s`)",
                getParentKeyColumnName(), getPrimaryKeyColumnName()));
        appendConstraint(sql, getParentKeyColumnName(), mardaoParentDao);
    }

    /** Updates the row of the same key, and of the same parent for a child. */
    @Override
    public void update(Iterable<T> domains) {
        // Builds one statement, for example UPDATE t SET a = :a, b = :b WHERE k = :k AND p = :p,
        // with the parent part only for child tables.
        final StringBuffer sql = new StringBuffer("UPDATE ");
        sql.append(getTableName());
        String separator = " SET ";
        for (String columnName : getBasicColumnNames()) {
            sql.append(separator).append(columnName).append(" = :").append(columnName);
            separator = ", ";
        }
        sql.append(" WHERE ").append(getPrimaryKeyColumnName())
                .append(" = :").append(getPrimaryKeyColumnName());
        if (null != getParentKeyColumnName()) {
            sql.append(" AND ").append(getParentKeyColumnName())
                    .append(" = :").append(getParentKeyColumnName());
        }

        // One timestamp is shared by every row of the batch.
        final Date currentDate = new Date();
        final List<Map<String, Object>> params = new ArrayList<Map<String, Object>>();
        for (T domain : domains) {
            final CoreEntity core = domainToCore(domain, currentDate);
            params.add(core.getProperties());
        }
        // Each row's named parameters come from its core properties, which must hold the key and
        // parent names used in WHERE; no domains gives an empty batch.
        jdbcTemplate.batchUpdate(sql.toString(), params.toArray(new Map[params.size()]));
    }
}
