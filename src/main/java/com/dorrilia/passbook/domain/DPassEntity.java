/*
 * Persists an issued pass under a long id taken from AbstractLongEntity. The pass type id and
 * serial number are plain @Basic strings, not a key, so nothing in this class stops two rows from
 * holding the same pair.
 */
package com.dorrilia.passbook.domain;

import javax.persistence.Basic;
import javax.persistence.Entity;

import net.sf.mardao.core.domain.AbstractLongEntity;

/**
 * An issued pass, identified by its pass type and serial number.
 */
@Entity
public class DPassEntity extends AbstractLongEntity {

    @Basic
    private String authToken;

    @Basic
    private String barcodeMessage;

    /**
     * A plain Long holding a style's id rather than a mapped relation, so no join or foreign key
     * comes with it.
     */
    @Basic
    private Long passStyleId;

    /**
     * A string, unlike the Long passStyleId; nothing here links it to a DPassType row.
     */
    @Basic
    private String passTypeId;

    @Basic
    private String serialNo;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getBarcodeMessage() {
        return barcodeMessage;
    }

    public void setBarcodeMessage(String barcodeMessage) {
        this.barcodeMessage = barcodeMessage;
    }

    public Long getPassStyleId() {
        return passStyleId;
    }

    public void setPassStyleId(Long passStyleId) {
        this.passStyleId = passStyleId;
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
