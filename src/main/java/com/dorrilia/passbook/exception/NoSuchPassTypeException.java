/*
 * Carries the caller's message; PassbookController maps it to HTTP 404.
 */
package com.dorrilia.passbook.exception;

public class NoSuchPassTypeException extends PassbookException {

    public NoSuchPassTypeException(String message) {
        super(message);
    }
}
