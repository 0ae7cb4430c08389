/*
 * Persists the look of one style of a pass type: its colors, logo text, description, barcode
 * format, mail sender and subject, and its pass style name. Each style points to its DPassType
 * through a many-to-one link, so one type can have many styles. Values are stored as given;
 * nothing in this class checks colors, formats or the pass style name against a list.
 */
package com.dorrilia.passbook.domain;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

import net.sf.mardao.core.domain.AbstractLongEntity;

/**
 * A style of a pass type: its look, barcode format and mail settings.
 */
@Entity
public class DPassStyle extends AbstractLongEntity {

    /**
     * Free text, matching the PassDetails property of the same name; the three colors are not
     * validated here.
     */
    @Basic
    private String backgroundColor;

    /**
     * Matches PassBarcode.format by name; no list of allowed formats is enforced here.
     */
    @Basic
    private String barcodeFormat;

    @Basic
    private String description;

    @Basic
    private String foregroundColor;

    @Basic
    private String labelColor;

    @Basic
    private String logoText;

    /**
     * The sender and subject are kept with the style; nothing in this class sends mail.
     */
    @Basic
    private String mailFrom;

    @Basic
    private String mailSubject;

    /** boardingPass, coupon, eventTicket, generic or storeCard */
    @Basic
    private String passStyle;

    @ManyToOne
    private DPassType passType;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getBarcodeFormat() {
        return barcodeFormat;
    }

    public void setBarcodeFormat(String barcodeFormat) {
        this.barcodeFormat = barcodeFormat;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(String foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public String getLogoText() {
        return logoText;
    }

    public void setLogoText(String logoText) {
        this.logoText = logoText;
    }

    public String getMailFrom() {
        return mailFrom;
    }

    public void setMailFrom(String mailFrom) {
        this.mailFrom = mailFrom;
    }

    public String getMailSubject() {
        return mailSubject;
    }

    public void setMailSubject(String mailSubject) {
        this.mailSubject = mailSubject;
    }

    public String getPassStyle() {
        return passStyle;
    }

    public void setPassStyle(String passStyle) {
        this.passStyle = passStyle;
    }

    public DPassType getPassType() {
        return passType;
    }

    public void setPassType(DPassType passType) {
        this.passType = passType;
    }
}
