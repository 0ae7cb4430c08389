/*
 * Unchecked through PassbookException; carries the caller's message unchanged.
 */
package com.dorrilia.passbook.exception;

public class NoSuchPassStyleException extends PassbookException {

    public NoSuchPassStyleException(String message) {
        super(message);
    }
}
