/*
 * Persists a pass type under a generated long id with three strings: organization name, pass type
 * identifier and team identifier. The identifier is a plain field, so nothing here makes it
 * unique.
 */
package com.dorrilia.passbook.domain;

import javax.persistence.Basic;
import javax.persistence.Entity;

import net.sf.mardao.core.domain.AbstractLongEntity;

/**
 * A pass type, identified by its Apple pass type identifier.
 */
@Entity
public class DPassType extends AbstractLongEntity {

    @Basic
    private String organizationName;

    /**
     * DPassEntity and DRegistration hold a String passTypeId rather than this entity's long id.
     */
    @Basic
    private String passTypeIdentifier;

    @Basic
    private String teamIdentifier;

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

    public String getTeamIdentifier() {
        return teamIdentifier;
    }

    public void setTeamIdentifier(String teamIdentifier) {
        this.teamIdentifier = teamIdentifier;
    }
}
