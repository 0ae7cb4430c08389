/*
 * Carries the values that go into pass.json as bean properties, which Jackson serializes by getter
 * name. Five PassStructure slots exist, one per pass style name, and each is set independently.
 * The style and styleId accessors use fluent names instead of get/set, so Jackson's default bean
 * rules do not see them; they travel with the object but stay out of the JSON. Through
 * PassbookSigner.toJSON, null properties are dropped, so any slot or value left unset is absent
 * rather than written as null.
 */
package com.dorrilia.passbook.model;

/**
 * The details of a pass: serialized, they are its pass.json.
 */
public class PassDetails {

    /** Wallet rejects a pass without it */
    private final int formatVersion = 1;

    /**
     * Written into pass.json; devices following PassKit send it back as "ApplePass <token>", the
     * form PassbookController.authToken reads.
     */
    private String authenticationToken;

    private String backgroundColor;

    private PassBarcode barcode;

    /**
     * One of five structure slots. Nothing here keeps more than one from being set, and a null
     * slot is omitted by a non-null mapper.
     */
    private PassStructure boardingPass;

    private PassStructure coupon;

    private String description;

    private PassStructure eventTicket;

    private String foregroundColor;

    private PassStructure generic;

    private String labelColor;

    /**
     * Serialized in array order. A null array is omitted by a non-null mapper, but an empty one
     * still appears as [].
     */
    private PassLocation[] locations;

    private String logoText;

    private String organizationName;

    private String passTypeIdentifier;

    private String serialNumber;

    private PassStructure storeCard;

    private String teamIdentifier;

    /**
     * PassKit devices call this base URL for the /v1 routes that PassbookController maps.
     */
    private String webServiceURL;

    /**
     * Read and written only through style(), never through a getter or setter, so Jackson skips
     * it.
     */
    private String style;

    /**
     * A Long, so it is null when no style id is known; like style, it stays out of pass.json.
     */
    private Long styleId;

    /**
     * The only route for formatVersion into the JSON: the field is private and final, so Jackson
     * reads it through this getter, and with no setter the value is always 1.
     */
    public int getFormatVersion() {
        return formatVersion;
    }

    public String getAuthenticationToken() {
        return authenticationToken;
    }

    public void setAuthenticationToken(String authenticationToken) {
        this.authenticationToken = authenticationToken;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public PassBarcode getBarcode() {
        return barcode;
    }

    public void setBarcode(PassBarcode barcode) {
        this.barcode = barcode;
    }

    public PassStructure getBoardingPass() {
        return boardingPass;
    }

    public void setBoardingPass(PassStructure boardingPass) {
        this.boardingPass = boardingPass;
    }

    public PassStructure getCoupon() {
        return coupon;
    }

    public void setCoupon(PassStructure coupon) {
        this.coupon = coupon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public PassStructure getEventTicket() {
        return eventTicket;
    }

    public void setEventTicket(PassStructure eventTicket) {
        this.eventTicket = eventTicket;
    }

    public String getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(String foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public PassStructure getGeneric() {
        return generic;
    }

    public void setGeneric(PassStructure generic) {
        this.generic = generic;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public PassLocation[] getLocations() {
        return locations;
    }

    public void setLocations(PassLocation[] locations) {
        this.locations = locations;
    }

    public String getLogoText() {
        return logoText;
    }

    public void setLogoText(String logoText) {
        this.logoText = logoText;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getPassTypeIdentifier() {
        return passTypeIdentifier;
    }

    public void setPassTypeIdentifier(String passTypeIdentifier) {
        this.passTypeIdentifier = passTypeIdentifier;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public PassStructure getStoreCard() {
        return storeCard;
    }

    public void setStoreCard(PassStructure storeCard) {
        this.storeCard = storeCard;
    }

    public String getTeamIdentifier() {
        return teamIdentifier;
    }

    public void setTeamIdentifier(String teamIdentifier) {
        this.teamIdentifier = teamIdentifier;
    }

    public String getWebServiceURL() {
        return webServiceURL;
    }

    public void setWebServiceURL(String webServiceURL) {
        this.webServiceURL = webServiceURL;
    }

    /** The pass style; not a getter, so not in pass.json. */
    public String style() {
        return style;
    }

    /**
     * A one-argument method without the set prefix, so Jackson does not treat it as a setter.
     */
    public void style(String style) {
        this.style = style;
    }

    /** The id of the pass style; not a getter, so not in pass.json. */
    public Long styleId() {
        return styleId;
    }

    /**
     * Fluent setter, hidden from Jackson for the same reason as style(String).
     */
    public void styleId(Long styleId) {
        this.styleId = styleId;
    }
}
