/*
 * Maps DPassStyle entities to and from the generic column/value form used by BaseTypeDaoImpl,
 * dispatching every property read, property write and column-type lookup on the same column-name
 * strings. The passType relation is held as the key of a DPassType and is converted in both
 * directions through the injected passTypeDao. The audit columns (createdBy, updatedBy,
 * createdDate, updatedDate) are exposed by name and through null-safe getters so that generic code
 * can find and fill them. On top of this mapping sit equality queries per column and a persist
 * helper that creates a style only when no row with the given id exists.
 */
package com.dorrilia.passbook.dao;

import com.dorrilia.passbook.domain.DPassStyle;
import com.dorrilia.passbook.domain.DPassType;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import net.sf.mardao.core.CursorPage;
import net.sf.mardao.core.Filter;

public class GeneratedDPassStyleDaoImpl
	extends BaseTypeDaoImpl<DPassStyle, Long>
	implements GeneratedDPassStyleDao {

	/**
	 * DPassType DAO used to turn a pass type into its key and a stored key back into a DPassType.
	 * It starts null and is only filled by setPassTypeDao, so every passType read, write or query
	 * needs it set first or fails with a NullPointerException.
	 */
	private GeneratedDPassTypeDaoImpl passTypeDao;

	/**
	 * Setter injection point for passTypeDao; nothing in this class checks that it was called
	 * before use.
	 */
	public void setPassTypeDao(GeneratedDPassTypeDaoImpl passTypeDao) {
		this.passTypeDao = passTypeDao;
	}

	public GeneratedDPassStyleDaoImpl() {
		// Hands the entity class and the Long key class to BaseTypeDaoImpl, which is what binds
		// this DAO to DPassStyle rows keyed by Long.
		super(DPassStyle.class, Long.class);
	}

	/**
	 * Must match the "id" branch in getDomainProperty, setDomainProperty and getColumnClass, since
	 * all of them key on the same string.
	 */
	public String getPrimaryKeyColumnName() {
		return "id";
	}

	@Override
	public List<String> getColumnNames() {
		return COLUMN_NAMES;
	}

	/**
	 * Reads one property by column name through a chain of string compares. Adding a column means
	 * adding a matching branch here, in setDomainProperty and in getColumnClass, or the three fall
	 * out of step.
	 */
	@Override
	protected Object getDomainProperty(DPassStyle domain, String propertyName) {
		final Object value;
		if ("id".equals(propertyName)) {
			value = domain.getId();
		}
		else if ("backgroundColor".equals(propertyName)) {
			value = domain.getBackgroundColor();
		}
		else if ("barcodeFormat".equals(propertyName)) {
			value = domain.getBarcodeFormat();
		}
		else if ("createdBy".equals(propertyName)) {
			value = domain.getCreatedBy();
		}
		else if ("createdDate".equals(propertyName)) {
			value = domain.getCreatedDate();
		}
		else if ("description".equals(propertyName)) {
			value = domain.getDescription();
		}
		else if ("foregroundColor".equals(propertyName)) {
			value = domain.getForegroundColor();
		}
		else if ("labelColor".equals(propertyName)) {
			value = domain.getLabelColor();
		}
		else if ("logoText".equals(propertyName)) {
			value = domain.getLogoText();
		}
		else if ("mailFrom".equals(propertyName)) {
			value = domain.getMailFrom();
		}
		else if ("mailSubject".equals(propertyName)) {
			value = domain.getMailSubject();
		}
		else if ("passStyle".equals(propertyName)) {
			value = domain.getPassStyle();
		}
		else if ("updatedBy".equals(propertyName)) {
			value = domain.getUpdatedBy();
		}
		else if ("updatedDate".equals(propertyName)) {
			value = domain.getUpdatedDate();
		}
		else if ("passType".equals(propertyName)) {
			// The relation is read as the referenced DPassType's primary key rather than the
			// object, so a style pointing at pass type 7 yields 7 for "passType".
			com.dorrilia.passbook.domain.DPassType foreign = domain.getPassType();
			value = passTypeDao.getPrimaryKey(foreign);
		}
		else {
			// Names not matched above are left to the base class rather than rejected.
			value = super.getDomainProperty(domain, propertyName);
		}
		return value;
	}

	/**
	 * Reports the Java type of each column under the same names as the property methods. Unlike
	 * those two methods, an unknown name throws here instead of deferring to the base class.
	 */
	public Class getColumnClass(String columnName) {
		final Class clazz;
		if ("id".equals(columnName)) {
			clazz = Long.class;
		}
		else if ("backgroundColor".equals(columnName)) {
			clazz = String.class;
		}
		else if ("barcodeFormat".equals(columnName)) {
			clazz = String.class;
		}
		else if ("createdBy".equals(columnName)) {
			clazz = String.class;
		}
		else if ("createdDate".equals(columnName)) {
			clazz = Date.class;
		}
		else if ("description".equals(columnName)) {
			clazz = String.class;
		}
		else if ("foregroundColor".equals(columnName)) {
			clazz = String.class;
		}
		else if ("labelColor".equals(columnName)) {
			clazz = String.class;
		}
		else if ("logoText".equals(columnName)) {
			clazz = String.class;
		}
		else if ("mailFrom".equals(columnName)) {
			clazz = String.class;
		}
		else if ("mailSubject".equals(columnName)) {
			clazz = String.class;
		}
		else if ("passStyle".equals(columnName)) {
			clazz = String.class;
		}
		else if ("updatedBy".equals(columnName)) {
			clazz = String.class;
		}
		else if ("updatedDate".equals(columnName)) {
			clazz = Date.class;
		}
		else if ("passType".equals(columnName)) {
			// Reported as DPassType, while getDomainProperty hands out the key for this same
			// column.
			clazz = DPassType.class;
		}
		else {
			throw new IllegalArgumentException("No such column " + columnName);
		}
		return clazz;
	}

	/**
	 * Writes one property by name, casting the raw value to the setter's parameter type; a value
	 * of the wrong type fails with ClassCastException, for example a Long given for "createdDate".
	 */
	@Override
	protected void setDomainProperty(DPassStyle domain, String key, Object value) {
	  	if ("id".equals(key)) {
				domain.setId((Long) value);
	  	}
	  	else if ("backgroundColor".equals(key)) {
				domain.setBackgroundColor((String) value);
	  	}
	  	else if ("barcodeFormat".equals(key)) {
				domain.setBarcodeFormat((String) value);
	  	}
	  	else if ("createdBy".equals(key)) {
				domain.setCreatedBy((String) value);
	  	}
	  	else if ("createdDate".equals(key)) {
				domain.setCreatedDate((Date) value);
	  	}
	  	else if ("description".equals(key)) {
				domain.setDescription((String) value);
	  	}
	  	else if ("foregroundColor".equals(key)) {
				domain.setForegroundColor((String) value);
	  	}
	  	else if ("labelColor".equals(key)) {
				domain.setLabelColor((String) value);
	  	}
	  	else if ("logoText".equals(key)) {
				domain.setLogoText((String) value);
	  	}
	  	else if ("mailFrom".equals(key)) {
				domain.setMailFrom((String) value);
	  	}
	  	else if ("mailSubject".equals(key)) {
				domain.setMailSubject((String) value);
	  	}
	  	else if ("passStyle".equals(key)) {
				domain.setPassStyle((String) value);
	  	}
	  	else if ("updatedBy".equals(key)) {
				domain.setUpdatedBy((String) value);
	  	}
	  	else if ("updatedDate".equals(key)) {
				domain.setUpdatedDate((Date) value);
	  	}
	  	else if ("passType".equals(key)) {
			  	// A null stored value leaves the relation null. Otherwise passTypeDao.createDomain
			  	// builds a DPassType from the stored key; if that throws, the error is only logged
			  	// and the relation is still set to null, so the write does not fail.
			  	com.dorrilia.passbook.domain.DPassType foreign = null;
			  	if (null != value) {
				  	try {
						foreign = passTypeDao.createDomain(value);
					} catch (InstantiationException ex) {
					  	LOG.error("Creating foreign domain", ex);
					} catch (IllegalAccessException ex) {
					  	LOG.error("Creating foreign domain", ex);
					}
			  	}
			  	domain.setPassType(foreign);
	  	}
	  	else {
			// Unmatched keys go to the base class, mirroring getDomainProperty.
			super.setDomainProperty(domain, key, value);
	  	}
	}

	@Override
	protected void setCoreProperty(Serializable core, String key, Object value) {
	  	// A null core or null key is dropped silently before the base class ever sees it.
	  	if (null == core || null == key) {
		  	return;
	  	}

		super.setCoreProperty(core, key, value);
	}

	@Override
	public Long getSimpleKey(DPassStyle domain) {
		if (null == domain) {
			// ok, no domain, no simple key
			return null;
		}
		return domain.getId();
	}

	@Override
	public void setSimpleKey(DPassStyle domain, Long val) {
		domain.setId(val);
	}

	/**
	 * The four column-name methods return the same strings used in the property chains, which lets
	 * generic code locate the audit columns by name.
	 */
	public String getCreatedByColumnName() {
		return "createdBy";
	}

	/**
	 * Like the other audit getters, returns null for a null domain; each matching _set method
	 * assumes a non-null domain.
	 */
	@Override
	public String getCreatedBy(DPassStyle domain) {
		if (null == domain) {
			// ok, no domain, no creator
			return null;
		}
		return domain.getCreatedBy();
	}

	@Override
	public void _setCreatedBy(DPassStyle domain, String val) {
		domain.setCreatedBy(val);
	}

	public String getUpdatedByColumnName() {
		return "updatedBy";
	}

	@Override
	public String getUpdatedBy(DPassStyle domain) {
		if (null == domain) {
			// ok, no domain, no updater
			return null;
		}
		return domain.getUpdatedBy();
	}

	@Override
	public void _setUpdatedBy(DPassStyle domain, String val) {
		domain.setUpdatedBy(val);
	}

	public String getCreatedDateColumnName() {
		return "createdDate";
	}

	@Override
	public Date getCreatedDate(DPassStyle domain) {
		if (null == domain) {
			// ok, no domain, no date
			return null;
		}
		return domain.getCreatedDate();
	}

	@Override
	public void _setCreatedDate(DPassStyle domain, Date val) {
		domain.setCreatedDate(val);
	}

	public String getUpdatedDateColumnName() {
		return "updatedDate";
	}

	@Override
	public Date getUpdatedDate(DPassStyle domain) {
		if (null == domain) {
			// ok, no domain, no date
			return null;
		}
		return domain.getUpdatedDate();
	}

	@Override
	public void _setUpdatedDate(DPassStyle domain, Date val) {
		domain.setUpdatedDate(val);
	}

	/**
	 * Every plain column gets the same three equality lookups: all matching entities, only their
	 * Long keys, and one page of entities from a cursor. All of them pass identical fixed
	 * arguments to the base query methods and differ only in the column name and the value of the
	 * equals filter.
	 */
	public final Iterable<DPassStyle> queryByBackgroundColor(String value) {

		Filter filter = createEqualsFilter("backgroundColor", value);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	public final Iterable<Long> queryKeysByBackgroundColor(String value) {

		Filter filter = createEqualsFilter("backgroundColor", value);
		return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
	}

	/**
	 * itemsPerPage and startCursorString pass straight through to queryPage; the returned
	 * CursorPage is what a caller uses to fetch the next page.
	 */
	public final CursorPage<DPassStyle, Long> queryPageByBackgroundColor(String backgroundColor, int itemsPerPage, Serializable startCursorString) {
		Filter filter = createEqualsFilter("backgroundColor", backgroundColor);
		return queryPage(false, itemsPerPage, null, null, null, false, null, false, startCursorString, filter);
	}

	public final Iterable<DPassStyle> queryByBarcodeFormat(String value) {

		Filter filter = createEqualsFilter("barcodeFormat", value);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	public final Iterable<Long> queryKeysByBarcodeFormat(String value) {

		Filter filter = createEqualsFilter("barcodeFormat", value);
		return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
	}

	public final CursorPage<DPassStyle, Long> queryPageByBarcodeFormat(String barcodeFormat, int itemsPerPage, Serializable startCursorString) {
		Filter filter = createEqualsFilter("barcodeFormat", barcodeFormat);
		return queryPage(false, itemsPerPage, null, null, null, false, null, false, startCursorString, filter);
	}

	public final Iterable<DPassStyle> queryByCreatedBy(String value) {

		Filter filter = createEqualsFilter("createdBy", value);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	public final Iterable<Long> queryKeysByCreatedBy(String value) {

		Filter filter = createEqualsFilter("createdBy", value);
		return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
	}

	public final CursorPage<DPassStyle, Long> queryPageByCreatedBy(String createdBy, int itemsPerPage, Serializable startCursorString) {
		Filter filter = createEqualsFilter("createdBy", createdBy);
		return queryPage(false, itemsPerPage, null, null, null, false, null, false, startCursorString, filter);
	}

	/**
	 * Date lookups match on equality with the given Date, not on a range.
	 */
	public final Iterable<DPassStyle> queryByCreatedDate(Date value) {

		Filter filter = createEqualsFilter("createdDate", value);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	public final Iterable<Long> queryKeysByCreatedDate(Date value) {

		Filter filter = createEqualsFilter("createdDate", value);
		return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
	}

	public final CursorPage<DPassStyle, Long> queryPageByCreatedDate(Date createdDate, int itemsPerPage, Serializable startCursorString) {
		Filter filter = createEqualsFilter("createdDate", createdDate);
		return queryPage(false, itemsPerPage, null, null, null, false, null, false, startCursorString, filter);
	}

	public final Iterable<DPassStyle> queryByDescription(String value) {

		Filter filter = createEqualsFilter("description", value);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	public final Iterable<Long> queryKeysByDescription(String value) {

		Filter filter = createEqualsFilter("description", value);
		return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
	}

	public final CursorPage<DPassStyle, Long> queryPageByDescription(String description, int itemsPerPage, Serializable startCursorString) {
		Filter filter = createEqualsFilter("description", description);
		return queryPage(false, itemsPerPage, null, null, null, false, null, false, startCursorString, filter);
	}

	public final Iterable<DPassStyle> queryByForegroundColor(String value) {

		Filter filter = createEqualsFilter("foregroundColor", value);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	public final Iterable<Long> queryKeysByForegroundColor(String value) {

		Filter filter = createEqualsFilter("foregroundColor", value);
		return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
	}

	public final CursorPage<DPassStyle, Long> queryPageByForegroundColor(String foregroundColor, int itemsPerPage, Serializable startCursorString) {
		Filter filter = createEqualsFilter("foregroundColor", foregroundColor);
		return queryPage(false, itemsPerPage, null, null, null, false, null, false, startCursorString, filter);
	}

	public final Iterable<DPassStyle> queryByLabelColor(String value) {

		Filter filter = createEqualsFilter("labelColor", value);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	public final Iterable<Long> queryKeysByLabelColor(String value) {

		Filter filter = createEqualsFilter("labelColor", value);
		return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
	}

	public final CursorPage<DPassStyle, Long> queryPageByLabelColor(String labelColor, int itemsPerPage, Serializable startCursorString) {
		Filter filter = createEqualsFilter("labelColor", labelColor);
		return queryPage(false, itemsPerPage, null, null, null, false, null, false, startCursorString, filter);
	}

	public final Iterable<DPassStyle> queryByLogoText(String value) {

		Filter filter = createEqualsFilter("logoText", value);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	public final Iterable<Long> queryKeysByLogoText(String value) {

		Filter filter = createEqualsFilter("logoText", value);
		return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
	}

	public final CursorPage<DPassStyle, Long> queryPageByLogoText(String logoText, int itemsPerPage, Serializable startCursorString) {
		Filter filter = createEqualsFilter("logoText", logoText);
		return queryPage(false, itemsPerPage, null, null, null, false, null, false, startCursorString, filter);
	}

	public final Iterable<DPassStyle> queryByMailFrom(String value) {

		Filter filter = createEqualsFilter("mailFrom", value);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	public final Iterable<Long> queryKeysByMailFrom(String value) {

		Filter filter = createEqualsFilter("mailFrom", value);
		return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
	}

	public final CursorPage<DPassStyle, Long> queryPageByMailFrom(String mailFrom, int itemsPerPage, Serializable startCursorString) {
		Filter filter = createEqualsFilter("mailFrom", mailFrom);
		return queryPage(false, itemsPerPage, null, null, null, false, null, false, startCursorString, filter);
	}

	public final Iterable<DPassStyle> queryByMailSubject(String value) {

		Filter filter = createEqualsFilter("mailSubject", value);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	public final Iterable<Long> queryKeysByMailSubject(String value) {

		Filter filter = createEqualsFilter("mailSubject", value);
		return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
	}

	public final CursorPage<DPassStyle, Long> queryPageByMailSubject(String mailSubject, int itemsPerPage, Serializable startCursorString) {
		Filter filter = createEqualsFilter("mailSubject", mailSubject);
		return queryPage(false, itemsPerPage, null, null, null, false, null, false, startCursorString, filter);
	}

	public final Iterable<DPassStyle> queryByPassStyle(String value) {

		Filter filter = createEqualsFilter("passStyle", value);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	public final Iterable<Long> queryKeysByPassStyle(String value) {

		Filter filter = createEqualsFilter("passStyle", value);
		return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
	}

	public final CursorPage<DPassStyle, Long> queryPageByPassStyle(String passStyle, int itemsPerPage, Serializable startCursorString) {
		Filter filter = createEqualsFilter("passStyle", passStyle);
		return queryPage(false, itemsPerPage, null, null, null, false, null, false, startCursorString, filter);
	}

	public final Iterable<DPassStyle> queryByUpdatedBy(String value) {

		Filter filter = createEqualsFilter("updatedBy", value);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	public final Iterable<Long> queryKeysByUpdatedBy(String value) {

		Filter filter = createEqualsFilter("updatedBy", value);
		return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
	}

	public final CursorPage<DPassStyle, Long> queryPageByUpdatedBy(String updatedBy, int itemsPerPage, Serializable startCursorString) {
		Filter filter = createEqualsFilter("updatedBy", updatedBy);
		return queryPage(false, itemsPerPage, null, null, null, false, null, false, startCursorString, filter);
	}

	public final Iterable<DPassStyle> queryByUpdatedDate(Date value) {

		Filter filter = createEqualsFilter("updatedDate", value);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	public final Iterable<Long> queryKeysByUpdatedDate(Date value) {

		Filter filter = createEqualsFilter("updatedDate", value);
		return queryIterableKeys(0, -1, null, null, null, false, null, false, filter);
	}

	public final CursorPage<DPassStyle, Long> queryPageByUpdatedDate(Date updatedDate, int itemsPerPage, Serializable startCursorString) {
		Filter filter = createEqualsFilter("updatedDate", updatedDate);
		return queryPage(false, itemsPerPage, null, null, null, false, null, false, startCursorString, filter);
	}

	/**
	 * The filter compares the stored passType key, so the DPassType argument is first reduced to
	 * its primary key through passTypeDao, the same way getDomainProperty reads this column.
	 */
	public final Iterable<DPassStyle> queryByPassType(com.dorrilia.passbook.domain.DPassType value) {

		Object foreignKey = passTypeDao.getPrimaryKey(value);
		Filter filter = createEqualsFilter("passType", foreignKey);
		return queryIterable(false, 0, -1, null, null, null, false, null, false, filter);
	}

	public final CursorPage<DPassStyle, Long> queryPageByPassType(com.dorrilia.passbook.domain.DPassType passType, int itemsPerPage, Serializable startCursorString) {
		Object foreignKey = passTypeDao.getPrimaryKey(passType);
		Filter filter = createEqualsFilter("passType", foreignKey);
		return queryPage(false, itemsPerPage, null, null, null, false, null, false, startCursorString, filter);
	}

	public final List<DPassStyle> findByPassTypeId(Long passTypeId) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	/**
	 * Create-if-absent helper: with a non-null id it first tries findByPrimaryKey, and if a row
	 * exists it is returned as found with none of the other arguments applied.
	 */
	public DPassStyle persist(
		Long id,
		String backgroundColor,
		String barcodeFormat,
		String description,
		String foregroundColor,
		String labelColor,
		String logoText,
		String mailFrom,
		String mailSubject,
		String passStyle,
		DPassType passType) {

		DPassStyle domain = null;
		if (null != id) {
			domain = findByPrimaryKey(id);
		}

		// Reached when id is null or no row had that id. Only the content fields are set here; the
		// audit fields are not.
		if (null == domain) {
			domain = new DPassStyle();
			// A null id leaves the key unset, so persist(domain) stores a new entity without one.
			if (null != id) {
				domain.setId(id);
			}
			domain.setBackgroundColor(backgroundColor);
			domain.setBarcodeFormat(barcodeFormat);
			domain.setDescription(description);
			domain.setForegroundColor(foregroundColor);
			domain.setLabelColor(labelColor);
			domain.setLogoText(logoText);
			domain.setMailFrom(mailFrom);
			domain.setMailSubject(mailSubject);
			domain.setPassStyle(passStyle);
			domain.setPassType(passType);
			// Only this branch writes; the found-row path makes no store call at all.
			persist(domain);
		}

		return domain;
	}
}
