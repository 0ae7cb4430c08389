/*
 * Carries the caller's message; PassbookController maps it to HTTP 404.
 */
package com.dorrilia.passbook.exception;

public class NoSuchPassException extends PassbookException {

    public NoSuchPassException(String message) {
        super(message);
    }
}
