/*
 * Persists a relevant location as a child of a DPassStyle key, so each location belongs to a style
 * rather than to a single pass. The point is a mardao DLocation marked for geo handling, with
 * altitude and text kept beside it.
 */
package com.dorrilia.passbook.domain;

import javax.persistence.Basic;
import javax.persistence.Entity;

import net.sf.mardao.core.GeoLocation;
import net.sf.mardao.core.Parent;
import net.sf.mardao.core.domain.AbstractLongEntity;
import net.sf.mardao.core.geo.DLocation;

/**
 * A location where the passes of a style are relevant.
 */
@Entity
public class DPassLocation extends AbstractLongEntity {

    /**
     * Typed Object, so the DPassStyle kind is declared only in the annotation.
     */
    @Parent(kind = "DPassStyle")
    private Object styleKey;

    /**
     * A Float kept apart from the DLocation point, and null when unset.
     */
    @Basic
    private Float altitude;

    @GeoLocation
    private DLocation location;

    @Basic
    private String relevantText;

    public Object getStyleKey() {
        return styleKey;
    }

    public void setStyleKey(Object styleKey) {
        this.styleKey = styleKey;
    }

    public Float getAltitude() {
        return altitude;
    }

    public void setAltitude(Float altitude) {
        this.altitude = altitude;
    }

    public DLocation getLocation() {
        return location;
    }

    public void setLocation(DLocation location) {
        this.location = location;
    }

    public String getRelevantText() {
        return relevantText;
    }

    public void setRelevantText(String relevantText) {
        this.relevantText = relevantText;
    }
}
