/*
 * Carries the caller's message; PassbookController maps it to HTTP 404.
 */
package com.dorrilia.passbook.exception;

public class NoSuchRegistrationException extends PassbookException {

    public NoSuchRegistrationException(String message) {
        super(message);
    }
}
