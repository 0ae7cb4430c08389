/*
 * Tests how a pass issued through PassbookService comes back as loaded details, as a signed zip
 * archive and as a mail. The helper issuePass stores a pass of the configured type with one
 * header, one primary and one server field. Each test reads that pass back through one service
 * call and checks the result. The archive tests unpack the bytes with unzip into a map sorted by
 * name. Types and serials get fresh names from unique, so tests and repeated runs do not reuse
 * each other's rows.
 */
package com.dorrilia.passbook.service;

import static com.dorrilia.passbook.service.PassbookService.*;
import static com.dorrilia.passbook.service.PassbookServiceTest.createTypeAndStyle;
import static com.dorrilia.passbook.service.PassbookServiceTest.unique;
import static org.junit.Assert.*;

import com.dorrilia.passbook.dao.DPassLocationDao;
import com.dorrilia.passbook.domain.DPassStyle;
import com.dorrilia.passbook.exception.NoSuchPassTypeException;
import com.dorrilia.passbook.model.PassDetails;
import com.dorrilia.passbook.model.PassStructure;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HexFormat;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import net.sf.mardao.core.geo.DLocation;

import org.bouncycastle.asn1.cms.CMSAttributes;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * A pass's details, its signed .pkpass file and its mail.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:passbook-context.xml")
public class PassFilesTest {

    @Autowired
    private PassbookService service;

    /**
     * Used only to attach a location to a style, which loadPassDetails then expects among the
     * pass's details.
     */
    @Autowired
    private DPassLocationDao passLocationDao;

    /** the pass type with handlers and stand-in certificates */
    @Value("${passbook.passTypeId}")
    private String passTypeId;

    /** Issues a generic pass of the configured pass type, with a field of three categories. */
    private String issuePass(DPassStyle style) {
        final String serialNo = unique("serial");
        // createPass takes the type, style id, serial, auth token and barcode message. The key of
        // the stored entity is the parent key that upsertField stores fields under.
        final Object passKey = service.getEntityKey(service.createPass(passTypeId, style.getId(),
                serialNo, createAuthToken(passTypeId, serialNo), "4711"));
        // After the key come field key, category, label, order, value and text alignment. The null
        // alignment must not appear as a JSON null in pass.json, which writeSignedPass checks.
        service.upsertField(passKey, "name", PASS_STRUCTURE_HEADER_FIELDS, "Name", (short) 1, "Åsa", null);
        service.upsertField(passKey, "balance", PASS_STRUCTURE_PRIMARY_FIELDS, "Balance", (short) 2, "100", TEXT_ALIGNMENT_RIGHT);
        // A server field: loadPassDetails reaches it through allFields, while writeSignedPass
        // expects it left out of pass.json.
        service.upsertField(passKey, "member", PASS_STRUCTURE_SERVER_FIELDS, "Member", (short) 3, "gold", null);
        return serialNo;
    }

    @Test
    public void loadPassDetails() {
        final DPassStyle style = createTypeAndStyle(service, passTypeId, PASS_STYLE_GENERIC);
        // The location is stored against the style id, not a pass, yet it must show in the pass's
        // details. Altitude 12.5 and coordinates 59.33, 18.06 must come back within 0.0001.
        passLocationDao.persist(style.getId(), null, 12.5f, new DLocation(59.33f, 18.06f), "Near the shop");
        final String serialNo = issuePass(style);

        final PassDetails details = service.loadPassBySerialNumber(passTypeId, serialNo);
        assertEquals("4711", details.getBarcode().getMessage());
        assertEquals(BARCODE_FORMAT_QR, details.getBarcode().getFormat());
        // The details carry the token stored on the entity, which issuePass set from
        // createAuthToken.
        assertEquals(service.loadPassEntity(passTypeId, serialNo).getAuthToken(), details.getAuthenticationToken());
        assertEquals(1, details.getLocations().length);
        assertEquals(59.33f, details.getLocations()[0].getLatitude(), 0.0001f);
        assertEquals(18.06f, details.getLocations()[0].getLongitude(), 0.0001f);
        assertEquals(12.5f, details.getLocations()[0].getAltitude(), 0.0001f);
        assertEquals("Near the shop", details.getLocations()[0].getRelevantText());
        assertEquals(PASS_STYLE_GENERIC, details.style());
        assertEquals(style.getId(), details.styleId());
        assertNull(details.getStoreCard());

        final PassStructure generic = details.getGeneric();
        assertEquals("Åsa", generic.getHeaderFields().iterator().next().getValue());
        assertNull(generic.getHeaderFields().iterator().next().getChangeMessage());
        assertEquals(TEXT_ALIGNMENT_RIGHT, generic.getPrimaryFields().iterator().next().getTextAlignment());
        // Server fields are read from the category map that allFields returns, under
        // PASS_STRUCTURE_SERVER_FIELDS.
        assertEquals("gold", generic.allFields().get(PASS_STRUCTURE_SERVER_FIELDS).iterator().next().getValue());
        assertNull(generic.getBackFields());
    }

    @Test(expected = NoSuchPassTypeException.class)
    public void passTypeWithoutHandler() {
        // A fresh type id, unlike the configured passTypeId the other tests use. The test passes
        // only if NoSuchPassTypeException is thrown somewhere in the calls below.
        final String otherTypeId = unique("pass.test.type");
        final DPassStyle style = createTypeAndStyle(service, otherTypeId, PASS_STYLE_GENERIC);
        final String serialNo = unique("serial");
        service.createPass(otherTypeId, style.getId(), serialNo, "token", null);
        service.loadPassBySerialNumber(otherTypeId, serialNo);
    }

    @Test
    public void writeSignedPass() throws Exception {
        final String serialNo = issuePass(createTypeAndStyle(service, passTypeId, PASS_STYLE_GENERIC));
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The last argument is the host for webServiceURL. The returned count is the number of
        // bytes written, so it must equal what the buffer holds.
        final int count = service.writePass(out, passTypeId, serialNo, "passes.example.com");
        assertEquals(out.size(), count);

        // unzip sorts entries by name, so the key list below is alphabetical whatever order the
        // archive stores them in.
        final Map<String, byte[]> files = unzip(out.toByteArray());
        assertEquals("[icon.png, manifest.json, pass.json, signature]", files.keySet().toString());
        final ObjectMapper mapper = new ObjectMapper();
        final JsonNode manifest = mapper.readTree(files.get("manifest.json"));
        // The manifest lists just the two content files, not itself or the signature. Each maps to
        // the lowercase hex SHA-1 of that file's bytes.
        assertEquals(2, manifest.size());
        for (String name : new String[] {"icon.png", "pass.json"}) {
            assertEquals(HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(files.get(name))),
                    manifest.get(name).asText());
        }

        final String json = new String(files.get("pass.json"), "UTF-8");
        final JsonNode pass = mapper.readTree(json);
        assertEquals(1, pass.get("formatVersion").asInt());
        assertEquals("https://passes.example.com/", pass.get("webServiceURL").asText());
        assertEquals(serialNo, pass.get("serialNumber").asText());
        assertEquals("100", pass.get("generic").get("primaryFields").get(0).get("value").asText());
        // UTF-8, whatever the platform's default charset
        assertEquals("Åsa", pass.get("generic").get("headerFields").get(0).get("value").asText());
        assertFalse(pass.get("generic").has("serverFields"));
        // No property may be written as a JSON null; the assertion message shows the whole JSON if
        // one is.
        assertFalse(json, json.contains("null"));

        // The signature is detached, so it is parsed together with the exact manifest.json bytes
        // it signs.
        final CMSSignedData signed = new CMSSignedData(
                new CMSProcessableByteArray(files.get("manifest.json")), files.get("signature"));
        // The signer is checked against a certificate on the classpath, in a folder named after
        // the pass type.
        final X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(getClass().getResourceAsStream("/" + passTypeId + "/certificate.pem"));
        final SignerInformation signer = signed.getSignerInfos().getSigners().iterator().next();
        assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(certificate)));
        assertNotNull(signer.getSignedAttributes().get(CMSAttributes.signingTime));
        // getMatches(null) returns every certificate embedded in the signature; there must be two.
        assertEquals(2, signed.getCertificates().getMatches(null).size());
    }

    @Test
    public void writePrebuiltPass() throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // No pass with serial prebuilt is issued in this test, yet writePass must return these
        // exact bytes rather than build and sign an archive.
        service.writePass(out, passTypeId, "prebuilt", "passes.example.com");
        assertEquals("a prebuilt pass archive\n", out.toString("UTF-8"));
    }

    @Test
    public void mailPass() throws Exception {
        final String serialNo = issuePass(createTypeAndStyle(service, passTypeId, PASS_STYLE_GENERIC));
        // GreenMail listens for SMTP on port 25, so mail from sendPass must go to that port for
        // the wait below to succeed. The finally block frees the port even when an assertion
        // fails.
        final GreenMail greenMail = new GreenMail(new ServerSetup(25, null, ServerSetup.PROTOCOL_SMTP));
        greenMail.start();
        try {
            final String href = service.sendPass(service.loadPassBySerialNumber(passTypeId, serialNo),
                    "passes.example.com", "holder@wallet.example");
            assertEquals(String.format("https://passes.example.com/v1/passes/%s/%s", passTypeId, serialNo), href);

            // the holder and three archive copies
            assertTrue(greenMail.waitForIncomingEmail(5000, 4));
            for (String archive : new String[] {"archive1", "archive2", "archive3"}) {
                // GreenMail sets up a user for each address it delivers to, so this checks that
                // every archive address got a copy.
                assertTrue(archive, greenMail.getUserManager().hasUser(archive + "@mail.example"));
            }
            final MimeMessage[] received = greenMail.getReceivedMessages();
            assertEquals("holder@wallet.example", received[0].getRecipients(Message.RecipientType.TO)[0].toString());
            assertEquals("Your pass", received[0].getSubject());
            final BodyPart attachment = ((MimeMultipart) received[0].getContent()).getBodyPart(1);
            assertEquals("Your_pass.pkpass", attachment.getFileName());
            assertTrue(attachment.getContentType().startsWith("application/vnd.apple.pkpass"));
            assertTrue(unzip(attachment.getInputStream().readAllBytes()).containsKey("signature"));
        }
        finally {
            greenMail.stop();
        }
    }

    /**
     * Reads every entry of a zip into a map from entry name to bytes. The TreeMap keeps names
     * sorted, and a repeated name keeps only its last entry's bytes.
     */
    private static Map<String, byte[]> unzip(byte[] zip) throws Exception {
        final Map<String, byte[]> files = new TreeMap<String, byte[]>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); null != entry; entry = in.getNextEntry()) {
                // readAllBytes stops at the end of the current entry, because ZipInputStream
                // reports end of stream at each entry's boundary.
                files.put(entry.getName(), in.readAllBytes());
            }
        }
        return files;
    }
}
