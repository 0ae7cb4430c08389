/*
 * Persists one device's registration for one pass as three plain strings under a generated long
 * id. Nothing here ties deviceId to a DDevice row or makes the triple unique.
 */
package com.dorrilia.passbook.domain;

import javax.persistence.Basic;
import javax.persistence.Entity;

import net.sf.mardao.core.domain.AbstractLongEntity;

/**
 * A device registered for the updates of a pass.
 */
@Entity
public class DRegistration extends AbstractLongEntity {

    @Basic
    private String deviceId;

    @Basic
    private String passTypeId;

    @Basic
    private String serialNo;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPassTypeId() {
        return passTypeId;
    }

    public void setPassTypeId(String passTypeId) {
        this.passTypeId = passTypeId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
