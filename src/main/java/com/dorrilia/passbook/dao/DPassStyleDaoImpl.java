/*
 * Adds a lookup of a single style by pass type key and style name.
 */
package com.dorrilia.passbook.dao;

import com.dorrilia.passbook.domain.DPassStyle;

import java.util.Iterator;

/**
 * Dao implementation for DPassStyle: custom methods go here.
 */
public class DPassStyleDaoImpl extends GeneratedDPassStyleDaoImpl implements DPassStyleDao {

    @Override
    public DPassStyle getFirst(Object passTypeKey, String passStyle) {
        // Limit 1 with no ordering, so which matching style comes back is up to the database; null
        // is returned when none match.
        final Iterator<DPassStyle> styles = queryIterable(false, 0, 1, null, null, null, false, null, false,
                createEqualsFilter("passType", passTypeKey), createEqualsFilter("passStyle", passStyle)).iterator();
        return styles.hasNext() ? styles.next() : null;
    }
}
