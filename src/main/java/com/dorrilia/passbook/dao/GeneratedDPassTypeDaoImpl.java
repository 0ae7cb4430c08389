/*
 * Maps the DPassType entity onto named columns for the generic mardao BaseTypeDaoImpl and adds
 * typed finders and create-if-absent helpers on top of it. The getDomainProperty and
 * setDomainProperty overrides turn a column name into a getter or setter call on the entity and
 * hand unknown names to the base class, while getColumnClass rejects them. Each query method
 * builds an equality Filter on one column and passes it to an inherited query helper with fixed
 * arguments. The two persist overloads look up an existing entity first, by id or by pass type
 * identifier, and insert a new one only when the lookup finds nothing.
 */
package com.dorrilia.passbook.dao;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import net.sf.mardao.core.Filter;

/**
 * Generated DAO implementation for entity DPassType.
 */
public class GeneratedDPassTypeDaoImpl
		extends BaseTypeDaoImpl<com.dorrilia.passbook.domain.DPassType, Long>
		implements GeneratedDPassTypeDao {
	
	/**
	 * Passes the entity class and the Long key class up to BaseTypeDaoImpl, binding this DAO to
	 * DPassType entities keyed by Long ids.
	 */
	public GeneratedDPassTypeDaoImpl() {
		super(com.dorrilia.passbook.domain.DPassType.class, Long.class);
	}
	


	/**
	 * The key column name "id" is the same literal handled by getDomainProperty, setDomainProperty
	 * and getColumnClass, so a rename must touch all of them together.
	 */
	public String getPrimaryKeyColumnName() {
		return "id";
	}
	

	@Override
	public List<String> getColumnNames() {
		// Hands back COLUMN_NAMES itself without copying it, so every call returns the same list
		// instance.
		return COLUMN_NAMES;
	}
	

	@Override
	protected Object getDomainProperty(com.dorrilia.passbook.domain.DPassType domainObj,
		String name) {
		// Each branch compares the requested name with a literal and returns that getter's value;
		// equals is case-sensitive, so "CreatedBy" matches no branch and falls through to the base
		// class.
		if ("id".equals(name)) {
			return domainObj.getId();
		}
		if ("createdBy".equals(name)) {
			return domainObj.getCreatedBy();
		}
		if ("createdDate".equals(name)) {
			return domainObj.getCreatedDate();
		}
		if ("organizationName".equals(name)) {
			return domainObj.getOrganizationName();
		}
		if ("passTypeIdentifier".equals(name)) {
			return domainObj.getPassTypeIdentifier();
		}
		if ("teamIdentifier".equals(name)) {
			return domainObj.getTeamIdentifier();
		}
		if ("updatedBy".equals(name)) {
			return domainObj.getUpdatedBy();
		}
		if ("updatedDate".equals(name)) {
			return domainObj.getUpdatedDate();
		}
		// Any name other than the eight handled above goes to the base implementation instead of
		// failing here.
		return super.getDomainProperty(domainObj, name);
	}

	/**
	 * Gives the Java type stored under each column name; for example "createdDate" yields
	 * Date.class and "id" yields Long.class.
	 */
	public Class getColumnClass(String name) {
		if ("id".equals(name)) {
			return Long.class;
		}
		if ("createdBy".equals(name)) {
			return String.class;
		}
		if ("createdDate".equals(name)) {
			return Date.class;
		}
		if ("organizationName".equals(name)) {
			return String.class;
		}
		if ("passTypeIdentifier".equals(name)) {
			return String.class;
		}
		if ("teamIdentifier".equals(name)) {
			return String.class;
		}
		if ("updatedBy".equals(name)) {
			return String.class;
		}
		if ("updatedDate".equals(name)) {
			return Date.class;
		}
		// Unlike the two property accessors, an unknown name is rejected here rather than passed
		// to the base class, so a column added to the entity also needs a branch in this method.
		throw new IllegalArgumentException("No such column " + name);
	}
	

	/**
	 * Casts the value to the setter's parameter type; a value of the wrong type, such as a String
	 * for "createdDate", throws ClassCastException, while null passes every cast.
	 */
	@Override
	protected void setDomainProperty(com.dorrilia.passbook.domain.DPassType domainObj,
		String name, Object object) {
		if ("id".equals(name)) {
			domainObj.setId((Long) object);
			// Returning after each match keeps the base implementation from also receiving a name
			// that has already been set here.
			return;
		}
		if ("createdBy".equals(name)) {
			domainObj.setCreatedBy((String) object);
			return;
		}
		if ("createdDate".equals(name)) {
			domainObj.setCreatedDate((Date) object);
			return;
		}
		if ("organizationName".equals(name)) {
			domainObj.setOrganizationName((String) object);
			return;
		}
		if ("passTypeIdentifier".equals(name)) {
			domainObj.setPassTypeIdentifier((String) object);
			return;
		}
		if ("teamIdentifier".equals(name)) {
			domainObj.setTeamIdentifier((String) object);
			return;
		}
		if ("updatedBy".equals(name)) {
			domainObj.setUpdatedBy((String) object);
			return;
		}
		if ("updatedDate".equals(name)) {
			domainObj.setUpdatedDate((Date) object);
			return;
		}
		super.setDomainProperty(domainObj, name, object);
	}
	

	@Override
	protected void setCoreProperty(Serializable entity, String name,
		Object object) {
	// A null entity or a null name is ignored silently rather than reaching the base class.
	if (null == entity || null == name) {

		return;
	}
	super.setCoreProperty(entity, name, object);
}
	
	
	
	

			
	/** Algorithm for fetching the single-part Primary Key, and return it in reusable form */		
	@Override
	public Long getSimpleKey(com.dorrilia.passbook.domain.DPassType domainObj) {
		// A null entity yields a null key instead of throwing.
		if (null == domainObj) {
			return null;
		}
		return domainObj.getId();
	}

	/** Sets the single-part Primary Key on the domain object */		
	@Override
	public void setSimpleKey(com.dorrilia.passbook.domain.DPassType domainObj, Long id) {
		// There is no null check here, unlike getSimpleKey, so the domain object must be non-null.
		domainObj.setId(id);
	}

	/** Getter for the physical column name of the creator. */
	public String getCreatedByColumnName() {
		return "createdBy";
	}

	/** {@inheritDoc} */
	@Override
	public String getCreatedBy(com.dorrilia.passbook.domain.DPassType domainObj) {
		// This and the other audit getters below return null for a null entity instead of
		// throwing.
		if (null == domainObj) {
			return null;
		}
		return domainObj.getCreatedBy();
	}
	
	/** {@inheritDoc} */
	@Override
	public void _setCreatedBy(com.dorrilia.passbook.domain.DPassType domainObj, String createdBy) {
		// The underscore setters write straight to the entity with no null check, so a null entity
		// fails at the setter call.
		domainObj.setCreatedBy(createdBy);
	}

	/** Getter for the physical column name of the updater. */
	public String getUpdatedByColumnName() {
		return "updatedBy";
	}

	/** {@inheritDoc} */
	@Override
	public String getUpdatedBy(com.dorrilia.passbook.domain.DPassType domainObj) {
		if (null == domainObj) {
			return null;
		}
		return domainObj.getUpdatedBy();
	}
	
	/** {@inheritDoc} */
	@Override
	public void _setUpdatedBy(com.dorrilia.passbook.domain.DPassType domainObj, String updatedBy) {
		domainObj.setUpdatedBy(updatedBy);
	}

	/** Getter for the physical column name of the creation date. */
	public String getCreatedDateColumnName() {
		return "createdDate";
	}

	/** {@inheritDoc} */
	@Override
	public Date getCreatedDate(com.dorrilia.passbook.domain.DPassType domainObj) {
		if (null == domainObj) {
			return null;
		}
		return domainObj.getCreatedDate();
	}
	
	/** {@inheritDoc} */
	@Override
	public void _setCreatedDate(com.dorrilia.passbook.domain.DPassType domainObj, Date createdDate) {
		domainObj.setCreatedDate(createdDate);
	}

	/** Getter for the physical column name of the update date. */
	public String getUpdatedDateColumnName() {
		return "updatedDate";
	}

	/** {@inheritDoc} */
	@Override
	public Date getUpdatedDate(com.dorrilia.passbook.domain.DPassType domainObj) {
		if (null == domainObj) {
			return null;
		}
		return domainObj.getUpdatedDate();
	}
	
	/** {@inheritDoc} */
	@Override
	public void _setUpdatedDate(com.dorrilia.passbook.domain.DPassType domainObj, Date updatedDate) {
		domainObj.setUpdatedDate(updatedDate);
	}

	/** {@inheritDoc} */
	@Override
	public final Iterable<com.dorrilia.passbook.domain.DPassType> queryByCreatedBy(String createdBy) {
		// Each queryBy method builds an equality filter on a single column and passes it to
		// queryIterable; all of them use the same fixed arguments and differ only in the column
		// and the value.
		Filter filter = createEqualsFilter("createdBy", createdBy);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	/** {@inheritDoc} */
	@Override
	public final Iterable<Long> queryKeysByCreatedBy(String createdBy) {
		Filter filter = createEqualsFilter("createdBy", createdBy);
		// Uses the same filter as queryByCreatedBy, but queryIterableKeys yields only the Long ids
		// rather than whole entities.
		return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
	}

	/** {@inheritDoc} */
	@Override
	public final net.sf.mardao.core.CursorPage<com.dorrilia.passbook.domain.DPassType, Long> queryPageByCreatedBy(
			String createdBy, int pageSize, Serializable pageData) {
		Filter filter = createEqualsFilter("createdBy", createdBy);
		// The page variant forwards the caller's pageSize and the pageData cursor from an earlier
		// page; the other arguments match those of the iterable queries.
		return queryPage(false, pageSize, null, null, null, false, null, false, pageData, filter);
	}

	

	/** {@inheritDoc} */
	@Override
	public final Iterable<com.dorrilia.passbook.domain.DPassType> queryByCreatedDate(Date createdDate) {
		Filter filter = createEqualsFilter("createdDate", createdDate);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	/** {@inheritDoc} */
	@Override
	public final Iterable<Long> queryKeysByCreatedDate(Date createdDate) {
		Filter filter = createEqualsFilter("createdDate", createdDate);
		return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
	}

	/** {@inheritDoc} */
	@Override
	public final net.sf.mardao.core.CursorPage<com.dorrilia.passbook.domain.DPassType, Long> queryPageByCreatedDate(
			Date createdDate, int pageSize, Serializable pageData) {
		Filter filter = createEqualsFilter("createdDate", createdDate);
		return queryPage(false, pageSize, null, null, null, false, null, false, pageData, filter);
	}

	

	/** {@inheritDoc} */
	@Override
	public final Iterable<com.dorrilia.passbook.domain.DPassType> queryByOrganizationName(String organizationName) {
		Filter filter = createEqualsFilter("organizationName", organizationName);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	/** {@inheritDoc} */
	@Override
	public final Iterable<Long> queryKeysByOrganizationName(String organizationName) {
		Filter filter = createEqualsFilter("organizationName", organizationName);
		return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
	}

	/** {@inheritDoc} */
	@Override
	public final net.sf.mardao.core.CursorPage<com.dorrilia.passbook.domain.DPassType, Long> queryPageByOrganizationName(
			String organizationName, int pageSize, Serializable pageData) {
		Filter filter = createEqualsFilter("organizationName", organizationName);
		return queryPage(false, pageSize, null, null, null, false, null, false, pageData, filter);
	}

	

	/** {@inheritDoc} */
	@Override
	public final com.dorrilia.passbook.domain.DPassType findByPassTypeIdentifier(String passTypeIdentifier) {
		Filter filter = createEqualsFilter("passTypeIdentifier", passTypeIdentifier);
		// findUniqueBy returns one entity rather than an iterable, so this finder expects a pass
		// type identifier to match a single entity.
		return findUniqueBy(filter);
	}

	/** {@inheritDoc} */
	@Override
	public final Iterable<com.dorrilia.passbook.domain.DPassType> queryByTeamIdentifier(String teamIdentifier) {
		Filter filter = createEqualsFilter("teamIdentifier", teamIdentifier);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	/** {@inheritDoc} */
	@Override
	public final Iterable<Long> queryKeysByTeamIdentifier(String teamIdentifier) {
		Filter filter = createEqualsFilter("teamIdentifier", teamIdentifier);
		return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
	}

	/** {@inheritDoc} */
	@Override
	public final net.sf.mardao.core.CursorPage<com.dorrilia.passbook.domain.DPassType, Long> queryPageByTeamIdentifier(
			String teamIdentifier, int pageSize, Serializable pageData) {
		Filter filter = createEqualsFilter("teamIdentifier", teamIdentifier);
		return queryPage(false, pageSize, null, null, null, false, null, false, pageData, filter);
	}

	

	/** {@inheritDoc} */
	@Override
	public final Iterable<com.dorrilia.passbook.domain.DPassType> queryByUpdatedBy(String updatedBy) {
		Filter filter = createEqualsFilter("updatedBy", updatedBy);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	/** {@inheritDoc} */
	@Override
	public final Iterable<Long> queryKeysByUpdatedBy(String updatedBy) {
		Filter filter = createEqualsFilter("updatedBy", updatedBy);
		return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
	}

	/** {@inheritDoc} */
	@Override
	public final net.sf.mardao.core.CursorPage<com.dorrilia.passbook.domain.DPassType, Long> queryPageByUpdatedBy(
			String updatedBy, int pageSize, Serializable pageData) {
		Filter filter = createEqualsFilter("updatedBy", updatedBy);
		return queryPage(false, pageSize, null, null, null, false, null, false, pageData, filter);
	}

	

	/** {@inheritDoc} */
	@Override
	public final Iterable<com.dorrilia.passbook.domain.DPassType> queryByUpdatedDate(Date updatedDate) {
		Filter filter = createEqualsFilter("updatedDate", updatedDate);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	/** {@inheritDoc} */
	@Override
	public final Iterable<Long> queryKeysByUpdatedDate(Date updatedDate) {
		Filter filter = createEqualsFilter("updatedDate", updatedDate);
		return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
	}

	/** {@inheritDoc} */
	@Override
	public final net.sf.mardao.core.CursorPage<com.dorrilia.passbook.domain.DPassType, Long> queryPageByUpdatedDate(
			Date updatedDate, int pageSize, Serializable pageData) {
		Filter filter = createEqualsFilter("updatedDate", updatedDate);
		return queryPage(false, pageSize, null, null, null, false, null, false, pageData, filter);
	}

	@Override
	public com.dorrilia.passbook.domain.DPassType persist(Long id, String organizationName, String passTypeIdentifier, String teamIdentifier) {
		com.dorrilia.passbook.domain.DPassType domainObj = null;
			// The lookup runs only when an id is given; with a null id a new entity is always
			// created.
			if (null != id) {
				domainObj = findByPrimaryKey(id);
			}
	        // An entity found by id is returned as stored, and the organization, pass type and
	        // team arguments are not applied to it; for example persist(5L, "A", "p", "t") with id
	        // 5 present returns entity 5 with its own stored values.
	        if (null == domainObj) {

				domainObj = new com.dorrilia.passbook.domain.DPassType();
				if (null != id) {
					// An id that was given but not found becomes the new entity's id; with a null
					// id the key stays unset when persist(domainObj) is called.
					domainObj.setId(id);
				}
				domainObj.setOrganizationName(organizationName);
				domainObj.setPassTypeIdentifier(passTypeIdentifier);
				domainObj.setTeamIdentifier(teamIdentifier);
				persist(domainObj);
			}
			return domainObj;
	}

	@Override
	public com.dorrilia.passbook.domain.DPassType persist(String passTypeIdentifier, String organizationName, String teamIdentifier) {
		// The pass type identifier, not an id, decides whether a new entity is created. This
		// overload takes passTypeIdentifier first, unlike the four-argument one, so swapped String
		// arguments still compile.
		com.dorrilia.passbook.domain.DPassType domainObj = findByPassTypeIdentifier(passTypeIdentifier);
	        if (null == domainObj) {

				domainObj = new com.dorrilia.passbook.domain.DPassType();
				domainObj.setOrganizationName(organizationName);
				domainObj.setPassTypeIdentifier(passTypeIdentifier);
				domainObj.setTeamIdentifier(teamIdentifier);
				// Only a newly built entity is persisted; an existing match is returned unchanged,
				// with the organization and team arguments ignored.
				persist(domainObj);
			}
			return domainObj;
	}

}
