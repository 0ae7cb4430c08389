/*
 * Wraps a map from category name to fields and exposes five category getters, which Jackson turns
 * into pass.json arrays. A category missing from the map yields null, and every getter throws
 * NullPointerException if setFields was never called.
 */
package com.dorrilia.passbook.model;

import static com.dorrilia.passbook.service.PassbookService.*;

import java.util.Collection;
import java.util.Map;

/**
 * The fields of a pass by category; pass.json holds all but the serverFields.
 */
public class PassStructure {

    private Map<String, Collection<PassField>> fields;

    /**
     * Named without the get prefix so Jackson skips it; it returns every category in the map,
     * including any not covered by a getter.
     */
    public Map<String, Collection<PassField>> allFields() {
        return fields;
    }

    public void setFields(Map<String, Collection<PassField>> fields) {
        this.fields = fields;
    }

    /**
     * Keys come from the PassbookService constants; a missing key returns null, which a non-null
     * mapper omits.
     */
    public Collection<PassField> getHeaderFields() {
        return fields.get(PASS_STRUCTURE_HEADER_FIELDS);
    }

    public Collection<PassField> getPrimaryFields() {
        return fields.get(PASS_STRUCTURE_PRIMARY_FIELDS);
    }

    public Collection<PassField> getSecondaryFields() {
        return fields.get(PASS_STRUCTURE_SECONDARY_FIELDS);
    }

    public Collection<PassField> getAuxiliaryFields() {
        return fields.get(PASS_STRUCTURE_AUXILIARY_FIELDS);
    }

    public Collection<PassField> getBackFields() {
        return fields.get(PASS_STRUCTURE_BACK_FIELDS);
    }
}
