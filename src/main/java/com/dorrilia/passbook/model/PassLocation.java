/*
 * Holds one relevant location as it appears in pass.json, with altitude, latitude and longitude as
 * Floats and an optional text.
 */
package com.dorrilia.passbook.model;

/**
 * A relevant location of a pass, as in pass.json.
 */
public class PassLocation {

    private Float altitude;

    /**
     * DPassLocation keeps the point as a single DLocation; here it is split into separate latitude
     * and longitude Floats.
     */
    private Float latitude;

    private Float longitude;

    private String relevantText;

    public Float getAltitude() {
        return altitude;
    }

    public void setAltitude(Float altitude) {
        this.altitude = altitude;
    }

    public Float getLatitude() {
        return latitude;
    }

    public void setLatitude(Float latitude) {
        this.latitude = latitude;
    }

    public Float getLongitude() {
        return longitude;
    }

    public void setLongitude(Float longitude) {
        this.longitude = longitude;
    }

    public String getRelevantText() {
        return relevantText;
    }

    public void setRelevantText(String relevantText) {
        this.relevantText = relevantText;
    }
}
