/*
 * Fixed message; PassbookController's handler maps it to HTTP 401.
 */
package com.dorrilia.passbook.exception;

public class InvalidAuthTokenException extends PassbookException {

    public InvalidAuthTokenException() {
        super("Invalid authentication token");
    }
}
