package com.dorrilia.passbook.json;

import java.util.Set;

/**
 * The serial numbers of the passes changed since a tag, and the new tag.
 */
public class JWhatChanged {

    /**
     * An empty set makes PassbookController answer 204 with no body.
     */
    private final Set<String> serialNumbers;

    /**
     * The tag a device sends back as passesUpdatedSince on its next request.
     */
    private final String lastUpdated;

    public JWhatChanged(Set<String> serialNumbers, String lastUpdated) {
        this.serialNumbers = serialNumbers;
        this.lastUpdated = lastUpdated;
    }

    public Set<String> getSerialNumbers() {
        return serialNumbers;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }
}
