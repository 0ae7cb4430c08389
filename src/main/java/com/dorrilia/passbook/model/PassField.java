/*
 * Holds one field as it appears in pass.json: its key, label, value, alignment and change message.
 * The value is typed Object, so Jackson renders it by its runtime type, such as a string or a
 * number.
 */
package com.dorrilia.passbook.model;

/**
 * A field of a pass, as in pass.json.
 */
public class PassField {

    /**
     * DPassField has no matching column, so this value is not stored with the field.
     */
    private String changeMessage;

    private String key;

    private String label;

    private String textAlignment;

    private Object value;

    public String getChangeMessage() {
        return changeMessage;
    }

    public void setChangeMessage(String changeMessage) {
        this.changeMessage = changeMessage;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTextAlignment() {
        return textAlignment;
    }

    public void setTextAlignment(String textAlignment) {
        this.textAlignment = textAlignment;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
