package com.dorrilia.passbook.dao;

import com.dorrilia.passbook.domain.DPassStyle;

/**
 * Dao interface for DPassStyle: custom methods go here.
 */
public interface DPassStyleDao extends GeneratedDPassStyleDao {

    /**
     * @return the first style of this pass type and style name, or null
     */
    DPassStyle getFirst(Object passTypeKey, String passStyle);
}
