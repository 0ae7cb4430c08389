/*
 * Tests the PassbookService calls that set up pass types and styles, issue passes, upsert their
 * fields and check auth tokens, against the database behind the shared Spring context. Each test
 * makes its own type id and serials with unique, so rows left from earlier runs do not match.
 * unique and createTypeAndStyle are public and static because the other two test classes build
 * their fixtures with them. The private helpers structure and fields build a one-category
 * PassStructure and read a pass's stored fields back by key.
 */
package com.dorrilia.passbook.service;

import static com.dorrilia.passbook.service.PassbookService.*;
import static org.junit.Assert.*;

import com.dorrilia.passbook.dao.DPassFieldDao;
import com.dorrilia.passbook.domain.DPassEntity;
import com.dorrilia.passbook.domain.DPassField;
import com.dorrilia.passbook.domain.DPassStyle;
import com.dorrilia.passbook.domain.DPassType;
import com.dorrilia.passbook.exception.InvalidAuthTokenException;
import com.dorrilia.passbook.exception.NoSuchPassStyleException;
import com.dorrilia.passbook.exception.NoSuchPassTypeException;
import com.dorrilia.passbook.model.PassBarcode;
import com.dorrilia.passbook.model.PassDetails;
import com.dorrilia.passbook.model.PassField;
import com.dorrilia.passbook.model.PassStructure;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Pass types, styles, passes and their fields through the program's own Spring context, on MariaDB.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:passbook-context.xml")
public class PassbookServiceTest {

    @Autowired
    private PassbookService service;

    /**
     * Reads stored fields directly, without the service, to check what upsertField and savePass
     * wrote.
     */
    @Autowired
    private DPassFieldDao passFieldDao;

    /** A name not used by an earlier run against the same database. */
    public static String unique(String name) {
        // The System.nanoTime suffix gives names such as serial.123456789, which do not repeat ids
        // kept from earlier runs.
        return name + "." + System.nanoTime();
    }

    /**
     * Creates a type with organization Example Org and team TEAM123, then one style of the given
     * kind with QR barcodes and mail subject Your pass. The returned style's id is what createPass
     * and the location DAO take.
     */
    public static DPassStyle createTypeAndStyle(PassbookService service, String passTypeId, String passStyle) {
        final DPassType type = service.createType(passTypeId, "Example Org", "TEAM123");
        return service.createStyle(null, passStyle, type, "rgb(10,20,30)", BARCODE_FORMAT_QR,
                "Example pass", "rgb(255,255,255)", "rgb(200,200,200)", "Example",
                "Example Sender", "Your pass");
    }

    @Test
    public void setUpPassTypeAndStyles() {
        final String passTypeId = unique("pass.test.type");
        final DPassStyle generic = createTypeAndStyle(service, passTypeId, PASS_STYLE_GENERIC);
        // The type is looked up again by its string id, not taken from the entity createType
        // returned.
        final DPassType type = service.getPassType(passTypeId);
        assertEquals("Example Org", type.getOrganizationName());
        assertEquals("TEAM123", type.getTeamIdentifier());

        final DPassStyle loaded = service.getPassStyle(generic.getId());
        assertEquals(PASS_STYLE_GENERIC, loaded.getPassStyle());
        assertEquals("Your pass", loaded.getMailSubject());
        assertEquals(type.getId(), loaded.getPassType().getId());

        // another type's generic style is not this type's first
        createTypeAndStyle(service, unique("pass.test.other"), PASS_STYLE_GENERIC);
        // getFirstStyle looks only among this type's styles, so the other type's generic style
        // does not win. A kind the type lacks gives null rather than an error.
        assertEquals(generic.getId(), service.getFirstStyle(passTypeId, PASS_STYLE_GENERIC).getId());
        assertNull(service.getFirstStyle(passTypeId, PASS_STYLE_COUPON));
    }

    @Test(expected = NoSuchPassTypeException.class)
    public void unknownPassType() {
        // For a type id never created, getFirstStyle throws instead of returning null.
        service.getFirstStyle(unique("pass.test.unknown"), PASS_STYLE_GENERIC);
    }

    @Test(expected = NoSuchPassStyleException.class)
    public void unknownPassStyle() {
        final String passTypeId = unique("pass.test.type");
        createTypeAndStyle(service, passTypeId, PASS_STYLE_GENERIC);
        // Style id -1 names no style here; createPass is expected to throw
        // NoSuchPassStyleException even though the type exists.
        service.createPass(passTypeId, -1L, unique("serial"), "token", null);
    }

    @Test
    public void issuePassAndFields() {
        final String passTypeId = unique("pass.test.type");
        final DPassStyle style = createTypeAndStyle(service, passTypeId, PASS_STYLE_STORECARD);
        final String serialNo = unique("serial");
        final String token = createAuthToken(passTypeId, serialNo);
        // not computable from the pass's identifiers
        assertNotEquals(token, createAuthToken(passTypeId, serialNo));
        final DPassEntity pass = service.createPass(passTypeId, style.getId(), serialNo, token, "4711");
        final Object passKey = service.getEntityKey(pass);
        service.upsertField(passKey, "balance", PASS_STRUCTURE_PRIMARY_FIELDS, "Balance", (short) 1, "100", null);
        service.upsertField(passKey, "member", PASS_STRUCTURE_SERVER_FIELDS, "Member", (short) 2, "Ann", null);

        final DPassEntity loaded = service.getPass(passTypeId, serialNo, token);
        assertEquals(pass.getId(), loaded.getId());
        assertEquals(style.getId(), loaded.getPassStyleId());
        assertEquals("4711", loaded.getBarcodeMessage());

        // savePass updates the pass and its fields by key
        final PassField balance = new PassField();
        // Only key, label and value are set; the field's category is the map key that structure
        // puts it under.
        balance.setKey("balance");
        balance.setLabel("Saldo");
        balance.setValue("90");
        final PassBarcode barcode = new PassBarcode();
        barcode.setMessage("4712");
        final PassDetails details = new PassDetails();
        details.setPassTypeIdentifier(passTypeId);
        details.setSerialNumber(serialNo);
        details.setAuthenticationToken(token);
        details.setBarcode(barcode);
        details.styleId(style.getId());
        details.setStoreCard(structure(PASS_STRUCTURE_PRIMARY_FIELDS, balance));
        // savePass returns the stored pass these details match; the same id means no second pass
        // was created.
        assertEquals(pass.getId(), service.savePass(details).getId());

        assertEquals("4712", service.getPass(passTypeId, serialNo, token).getBarcodeMessage());
        final Map<String, DPassField> fields = fields(passKey);
        // The member field is absent from the saved details yet still stored. So savePass updates
        // the fields it is given and keeps the others.
        assertEquals(2, fields.size());
        assertEquals("90", fields.get("balance").getFieldValue());
        assertEquals("Saldo", fields.get("balance").getFieldLabel());
        assertEquals(PASS_STRUCTURE_SERVER_FIELDS, fields.get("member").getFieldCategory());
    }

    @Test
    public void passesKeepTheirOwnFieldOfTheSameKey() {
        final String passTypeId = unique("pass.test.type");
        final DPassStyle style = createTypeAndStyle(service, passTypeId, PASS_STYLE_STORECARD);
        final Object first = service.getEntityKey(service.createPass(passTypeId, style.getId(), unique("serial"), "t1", null));
        final Object second = service.getEntityKey(service.createPass(passTypeId, style.getId(), unique("serial"), "t2", null));
        service.upsertField(first, "balance", PASS_STRUCTURE_PRIMARY_FIELDS, "Balance", (short) 1, "100", null);
        service.upsertField(second, "balance", PASS_STRUCTURE_PRIMARY_FIELDS, "Balance", (short) 1, "200", null);
        // This third upsert changes the first pass's balance from 100 to 150, while the second
        // pass keeps its own 200. So a field is matched by pass and key together.
        service.upsertField(first, "balance", PASS_STRUCTURE_PRIMARY_FIELDS, "Balance", (short) 1, "150", null);

        assertEquals("150", fields(first).get("balance").getFieldValue());
        assertEquals("200", fields(second).get("balance").getFieldValue());
        // Still one field: the upserts on the first pass added no row under the second.
        assertEquals(1, fields(second).size());
    }

    @Test(expected = InvalidAuthTokenException.class)
    public void wrongAuthToken() {
        final String passTypeId = unique("pass.test.type");
        final DPassStyle style = createTypeAndStyle(service, passTypeId, PASS_STYLE_GENERIC);
        final String serialNo = unique("serial");
        service.createPass(passTypeId, style.getId(), serialNo, createAuthToken(passTypeId, serialNo), null);
        // The pass exists and only the token is wrong, so this must fail with
        // InvalidAuthTokenException rather than a not-found error.
        service.getPass(passTypeId, serialNo, "wrong");
    }

    /**
     * Builds a structure whose field map holds one category, for example the primary-fields
     * category mapped to the balance field.
     */
    private static PassStructure structure(String category, PassField... fields) {
        final PassStructure structure = new PassStructure();
        final Map<String, Collection<PassField>> map = new TreeMap<String, Collection<PassField>>();
        map.put(category, Arrays.asList(fields));
        structure.setFields(map);
        return structure;
    }

    private Map<String, DPassField> fields(Object passKey) {
        final Map<String, DPassField> fields = new TreeMap<String, DPassField>();
        // Fields are queried by the pass's entity key as parent. Map keys are field keys, so a
        // later row with the same key replaces an earlier one.
        for (DPassField field : passFieldDao.queryByParentKey(passKey)) {
            fields.put(field.getFieldKey(), field);
        }
        return fields;
    }
}
