/*
 * Holds the barcode of pass.json as three strings; unset ones stay null and would be left out by
 * PassbookSigner.toJSON.
 */
package com.dorrilia.passbook.model;

/**
 * The barcode of a pass, as in pass.json.
 */
public class PassBarcode {

    private String format;

    private String message;

    /**
     * No default encoding is set here, so it stays null until a caller sets it.
     */
    private String messageEncoding;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageEncoding() {
        return messageEncoding;
    }

    public void setMessageEncoding(String messageEncoding) {
        this.messageEncoding = messageEncoding;
    }
}
