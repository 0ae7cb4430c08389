/*
 * Persists one field of a pass as a child entity. It is keyed by its string field key under a
 * parent key of kind DPassEntity, and its category, label, order, value and alignment are stored
 * as given.
 */
package com.dorrilia.passbook.domain;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.Id;

import net.sf.mardao.core.Parent;
import net.sf.mardao.core.domain.AbstractCreatedUpdatedEntity;

/**
 * A field of a pass, keyed by its pass and field key.
 */
@Entity
public class DPassField extends AbstractCreatedUpdatedEntity {

    @Id
    private String fieldKey;

    /**
     * Typed Object, so the DPassEntity kind is declared only in the annotation; it must be set
     * before saving for the field to sit under its pass.
     */
    @Parent(kind = "DPassEntity")
    private Object parentKey;

    /** headerFields, primaryFields, secondaryFields, auxiliaryFields, backFields or serverFields */
    @Basic
    private String fieldCategory;

    @Basic
    private String fieldLabel;

    /**
     * A Short, so orders range from -32768 to 32767, and the field is null when unset.
     */
    @Basic
    private Short fieldOrder;

    /**
     * Typed Object, like PassField.value, so any value type the store accepts passes through
     * unchanged.
     */
    @Basic
    private Object fieldValue;

    /**
     * Free text; no alignment value is checked here.
     */
    @Basic
    private String textAlignment;

    public String getFieldKey() {
        return fieldKey;
    }

    public void setFieldKey(String fieldKey) {
        this.fieldKey = fieldKey;
    }

    public Object getParentKey() {
        return parentKey;
    }

    public void setParentKey(Object parentKey) {
        this.parentKey = parentKey;
    }

    public String getFieldCategory() {
        return fieldCategory;
    }

    public void setFieldCategory(String fieldCategory) {
        this.fieldCategory = fieldCategory;
    }

    public String getFieldLabel() {
        return fieldLabel;
    }

    public void setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
    }

    public Short getFieldOrder() {
        return fieldOrder;
    }

    public void setFieldOrder(Short fieldOrder) {
        this.fieldOrder = fieldOrder;
    }

    public Object getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(Object fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getTextAlignment() {
        return textAlignment;
    }

    public void setTextAlignment(String textAlignment) {
        this.textAlignment = textAlignment;
    }
}
