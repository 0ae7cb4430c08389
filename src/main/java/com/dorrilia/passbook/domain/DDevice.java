/*
 * Persists one device keyed by a caller-supplied string id, with its push token kept beside it; it
 * extends the mardao AbstractCreatedUpdatedEntity base.
 */
package com.dorrilia.passbook.domain;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.Id;

import net.sf.mardao.core.domain.AbstractCreatedUpdatedEntity;

/**
 * A device, keyed by its device library identifier, with its push token.
 */
@Entity
public class DDevice extends AbstractCreatedUpdatedEntity {

    /**
     * Saving two devices with the same id string addresses one stored entity, so a second save
     * replaces the first.
     */
    @Id
    private String deviceId;

    /**
     * Stored as given; nothing here checks for null or format.
     */
    @Basic
    private String pushToken;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}
