package com.dorrilia.passbook.exception;

/**
 * Base of the exceptions thrown by the Passbook service.
 */
public class PassbookException extends RuntimeException {

    /**
     * Unchecked, so service methods throw it without declaring it.
     */
    public PassbookException(String message) {
        super(message);
    }
}
