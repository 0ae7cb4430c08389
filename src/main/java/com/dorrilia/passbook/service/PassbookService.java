/*
 * Stores pass types, styles, passes, fields and device registrations through DAOs, assembles a
 * stored pass into a PassDetails, and packages it as a signed zip archive. writePass drives the
 * main path: it either streams a prebuilt archive or loads the pass with loadPassBySerialNumber,
 * adds pass.json and image resources, builds and signs a manifest through PassbookSigner, and zips
 * the result. register, unregister and whatChanged work on registration and device records, and
 * they tell the push service when a device gains its first registration or loses its last one. The
 * per-thread host is shared state: writePass must set it before loadPassBySerialNumber builds the
 * web service URL. Every DAO, the push service, the handler map and the key password arrive
 * through setters and must be set before use.
 */
package com.dorrilia.passbook.service;

import com.dorrilia.open.push.PushNotificationService;
import com.dorrilia.passbook.dao.DDeviceDao;
import com.dorrilia.passbook.dao.DPassEntityDao;
import com.dorrilia.passbook.dao.DPassFieldDao;
import com.dorrilia.passbook.dao.DPassLocationDao;
import com.dorrilia.passbook.dao.DPassStyleDao;
import com.dorrilia.passbook.dao.DPassTypeDao;
import com.dorrilia.passbook.dao.DRegistrationDao;
import com.dorrilia.passbook.domain.DDevice;
import com.dorrilia.passbook.domain.DPassEntity;
import com.dorrilia.passbook.domain.DPassField;
import com.dorrilia.passbook.domain.DPassLocation;
import com.dorrilia.passbook.domain.DPassStyle;
import com.dorrilia.passbook.domain.DPassType;
import com.dorrilia.passbook.domain.DRegistration;
import com.dorrilia.passbook.exception.InvalidAuthTokenException;
import com.dorrilia.passbook.exception.NoSuchPassException;
import com.dorrilia.passbook.exception.NoSuchPassStyleException;
import com.dorrilia.passbook.exception.NoSuchPassTypeException;
import com.dorrilia.passbook.exception.NoSuchRegistrationException;
import com.dorrilia.passbook.exception.PassbookException;
import com.dorrilia.passbook.json.JWhatChanged;
import com.dorrilia.passbook.model.PassBarcode;
import com.dorrilia.passbook.model.PassDetails;
import com.dorrilia.passbook.model.PassField;
import com.dorrilia.passbook.model.PassLocation;
import com.dorrilia.passbook.model.PassStructure;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.activation.DataHandler;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

import net.sf.mardao.core.CursorPage;

import org.bouncycastle.cms.CMSException;
import org.bouncycastle.jcajce.provider.asymmetric.rsa.BCRSAPrivateCrtKey;
import org.bouncycastle.operator.OperatorCreationException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.client.HttpClientErrorException;

/**
 * Instance state is configuration set once through setters, plus the per-thread host; everything
 * about a single request otherwise lives in local variables.
 */
public class PassbookService {

    static final Logger LOG = LoggerFactory.getLogger(PassbookService.class);

    /**
     * Category names under which fields are grouped; loadPassFields and savePass use whatever
     * category string a field carries as the map key.
     */
    public static final String PASS_STRUCTURE_BACK_FIELDS = "backFields";
    public static final String PASS_STRUCTURE_HEADER_FIELDS = "headerFields";
    public static final String PASS_STRUCTURE_SECONDARY_FIELDS = "secondaryFields";
    public static final String PASS_STRUCTURE_AUXILIARY_FIELDS = "auxiliaryFields";
    public static final String PASS_STRUCTURE_SERVER_FIELDS = "serverFields";
    public static final String PASS_STRUCTURE_PRIMARY_FIELDS = "primaryFields";

    /**
     * Compared with the stored style name to pick which PassDetails slot receives the field
     * structure; the same name also forms part of the handler key and of the image resource
     * folder.
     */
    public static final String PASS_STYLE_BOARDINGPASS= "boardingPass";
    public static final String PASS_STYLE_COUPON = "coupon";
    public static final String PASS_STYLE_EVENTTICKET = "eventTicket";
    public static final String PASS_STYLE_GENERIC = "generic";
    public static final String PASS_STYLE_STORECARD = "storeCard";

    /**
     * loadPassBySerialNumber labels every barcode it builds with the utf-8 value.
     */
    public static final String BARCODE_MESSAGE_ENCODING_ISO_8859_1 = "iso-8859-1";
    public static final String BARCODE_MESSAGE_ENCODING_UTF8 = "utf-8";

    /**
     * The barcode format is copied from the style record as a string; these constants are the
     * values it is expected to hold.
     */
    public static final String BARCODE_FORMAT_PDF417 = "PKBarcodeFormatPDF417";
    public static final String BARCODE_FORMAT_QR = "PKBarcodeFormatQR";

    /**
     * Alignment and number style values are stored per field as plain strings and passed through
     * without checks.
     */
    public static final String TEXT_ALIGNMENT_CENTER = "PKTextAlignmentCenter";
    public static final String TEXT_ALIGNMENT_JUSTIFIED = "PKTextAlignmentJustified";
    public static final String TEXT_ALIGNMENT_LEFT = "PKTextAlignmentLeft";
    public static final String TEXT_ALIGNMENT_NATURAL = "PKTextAlignmentNatural";
    public static final String TEXT_ALIGNMENT_RIGHT = "PKTextAlignmentRight";

    public static final String NUMBER_STYLE_SPELLOUT = "PKNumberStyleSpellOut";

    /** one formatter a thread, as SimpleDateFormat is not thread-safe */
    public static final ThreadLocal<SimpleDateFormat> SDF = ThreadLocal.withInitial(
            () -> new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS"));

    /**
     * One generator is shared by all createAuthToken calls.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private PushNotificationService pushNotificationService;
    
    private DDeviceDao deviceDao;
    
    private DPassTypeDao passTypeDao;
    
    private DRegistrationDao registrationDao;
    
    private DPassEntityDao passEntityDao;
    
    private DPassStyleDao passStyleDao;
    
    private DPassLocationDao passLocationDao;
    
    private DPassFieldDao passFieldDao;

    /** decrypts the pass type's key.pem */
    private String keyPassword;

    /**
     * Set by writePass and read by loadPassBySerialNumber. Because it is confined to the thread,
     * concurrent downloads for different hosts do not see each other's value. It is never cleared,
     * so a later call on the same thread still sees the last host set.
     */
    private final ThreadLocal<String> host = new ThreadLocal<String>();
    
    /**
     * Keys follow handlerMapKey, such as "pass.demo:coupon". loadPassBySerialNumber throws when no
     * entry matches.
     */
    private Map<String, PassDetailsHandler> passDetailsHandlerMap
            = new TreeMap<String, PassDetailsHandler>();
    
    /**
     * Nothing is prepared here; all collaborators are injected through the setters.
     */
    public void init() {
        // NTD
    }    

    /**
     * Load pass file resources.
     * 
     * @param passFiles
     * @param details
     * @param filename
     * @throws IOException 
     */
    protected void addPassFile(Collection<PassFile> passFiles, 
            PassDetails details, String filename) throws IOException {
        // The resource path is built from type id, style name and file name. For example, type
        // "pass.demo", style "coupon" and "icon.png" give "/pass.demo/coupon/icon.png". style() is
        // the name loadPassBySerialNumber put on the details.
        final InputStream in = getClass()
                .getResourceAsStream(String.format("/%s/%s/%s", 
                details.getPassTypeIdentifier(), details.style(), filename));
        // A missing resource adds nothing, so absent images simply drop out of both the archive
        // and the manifest.
        if (null != in) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte b[] = new byte[1024];
            int len;
            // read returns -1 at end of stream, which stops the 0 < len test; each pass copies at
            // most 1024 bytes.
            while (0 < (len = in.read(b))) {
                baos.write(b, 0, len);
            }
            in.close();

            PassFile pf = new PassFile();
            pf.setFilename(filename);
            pf.setData(baos.toByteArray());
            passFiles.add(pf);
        }
    }    

    
    /**
     * Finds the pass by type and serial and compares the request token with the stored one. A null
     * serial returns null with no lookup, and register, unregister and getPass pass that null on
     * as "nothing to do". Otherwise authToken must be non-null, because equals is called on it. An
     * unknown pass throws NoSuchPassException and a differing token throws
     * InvalidAuthTokenException.
     */
    public DPassEntity checkParameters(String passTypeId, String serialNo,
            String authToken) 
            throws NoSuchPassTypeException, NoSuchPassException, InvalidAuthTokenException {
        if (null == serialNo) {
            return null;
        }
        
        final DPassEntity pass = passEntityDao.findByPassTypeIdSerialNo(passTypeId, serialNo);
        if (null == pass) {
            LOG.debug("No such pass {}", serialNo);
            throw new NoSuchPassException(String.format("For %s:%s", passTypeId, serialNo));
        }
        
        if (!authToken.equals(pass.getAuthToken())) {
            LOG.debug("authToken mismatch request {} pass {}", authToken, pass.getAuthToken());
            throw new InvalidAuthTokenException();
        }
        
        return pass;
    }

    /**
     * Convert Dao Field to POJO Field.
     * 
     * @param from
     * @return
     * 
     */
    protected PassField convertPassField(DPassField from) {
        // Only key, label, alignment and value are copied; the stored field order is not, so
        // display order comes from the order in which the DAO returns fields.
        final PassField to = new PassField();
        // no change message is stored for a field
        to.setChangeMessage(null);
        to.setKey(from.getFieldKey());
        to.setLabel(from.getFieldLabel());
        to.setTextAlignment(from.getTextAlignment());
        to.setValue(from.getFieldValue());
        
        return to;
    }
    
    /**
     * Convert between Dao domain object and POJO model object.
     * @param p
     * @return other layout PassLocation
     * 
     */
    protected PassLocation convertLocation(DPassLocation p) {
        // Latitude and longitude come from the nested location object, while altitude and relevant
        // text come from the entity itself.
        PassLocation location = new PassLocation();
        
        location.setLatitude(p.getLocation().getLatitude());
        location.setLongitude(p.getLocation().getLongitude());
        location.setAltitude(p.getAltitude());
        location.setRelevantText(p.getRelevantText());
        return location;
    }
    
    /**
     * Hashes the decimal form of a random number in the range 0 to 2^160 - 1, followed by the type
     * id and the serial. For example, a random 42, type "t" and serial "7" hash the UTF-8 bytes of
     * "42t7". Every call yields a different token, so the caller must store the returned value
     * with the pass. Returns null only if hashing throws.
     */
    public static String createAuthToken(String passTypeId, String serialNumber) {
        // a random salt, so that no one can compute the token from the pass's identifiers
        String hashBase = String.format("%s%s%s", new BigInteger(160, RANDOM), passTypeId, serialNumber);
        try {
            return PassbookSigner.getSHA1(hashBase.getBytes("UTF-8"));
        }
        catch (Exception e) {
            // will never happen
        }
        return null;
    }
    
    /**
     * Passes straight through to the DAO with the arguments reordered; nothing here checks that
     * passType is stored.
     */
    public DPassStyle createStyle(Long id, String passStyle, DPassType passType, 
            String backgroundColor, String barcodeFormat, String description, 
            String foregroundColor, String labelColor, String logoText,
            String mailFrom, String mailSubject) {
        return passStyleDao.persist(id, backgroundColor, barcodeFormat,
                description, foregroundColor, labelColor, logoText, mailFrom, 
                mailSubject, passStyle, passType);
    }
    
    public DPassType createType(String passTypeId, String organizationName, 
            String teamIdentifier) {
        return passTypeDao.persist(passTypeId, organizationName, teamIdentifier);
    }    
    
    /**
     * The type and style are validated before the persist, so no pass is stored that points at a
     * missing type or style. The pass keeps the type id string and the style id, not the DAO keys.
     */
    public DPassEntity createPass(String passTypeId, Long styleId, String serialNumber, String authToken, String barcodeMessage) {
        // both throw if the type or style does not exist
        getPassType(passTypeId);
        getPassStyle(styleId);

        return passEntityDao.persist(null, authToken, barcodeMessage, styleId, passTypeId, serialNumber);
    }
    
    /**
     * Create webServiceURL of format https://host/
     * @param host
     * @return 
     */
    public static String createWebServiceURL(String host) {
        // A host "h" yields the https scheme, then "h", then a trailing slash;
        // loadPassBySerialNumber places this in every pass it builds.
        return String.format("https://%s/", host);
    }
    
    public Object getEntityKey(DPassEntity entity) {
        return passEntityDao.getPrimaryKey(entity);
    }
    
    /**
     * Styles are stored under their type's DAO key, so the type id string is first resolved to
     * that key. An unknown type id throws NoSuchPassTypeException.
     */
    public DPassStyle getFirstStyle(String passTypeId, String passStyle) {
        final DPassType pType = getPassType(passTypeId);
        final Object typeKey = passTypeDao.getPrimaryKey(pType);
        return passStyleDao.getFirst(typeKey, passStyle);
    }
    
    /**
     * Load a pass after checking its parameters.
     * @param passTypeId
     * @param serialNo
     * @param authToken
     * @return the pass entity
     * @throws NoSuchPassTypeException
     * @throws NoSuchPassException
     * @throws InvalidAuthTokenException 
     */
    public DPassEntity getPass(String passTypeId, String serialNo, String authToken) 
            throws NoSuchPassTypeException, NoSuchPassException, InvalidAuthTokenException {
        // Has the same semantics as checkParameters, including a null return for a null serial.
        return checkParameters(passTypeId, serialNo, authToken);
    }
    
    /**
     * NoSuchPassStyleException is thrown without a throws clause, so it is unchecked; createPass
     * relies on this to abort.
     */
    public DPassStyle getPassStyle(Long styleId) {
        DPassStyle pStyle = passStyleDao.findByPrimaryKey(styleId);
        
        if (null == pStyle) {
            throw new NoSuchPassStyleException("Style "+styleId);
        }
        
        return pStyle;
    }
    
    /**
     * An unknown identifier throws the unchecked NoSuchPassTypeException.
     */
    public DPassType getPassType(String passTypeId) {
        DPassType pType = passTypeDao.findByPassTypeIdentifier(passTypeId);
        
        if (null == pType) {
            throw new NoSuchPassTypeException(passTypeId);
        }
        
        return pType;
    }
    
    /**
     * For example, "pass.demo" and "coupon" give "pass.demo:coupon", which is the form
     * passDetailsHandlerMap keys must take.
     */
    public static final String handlerMapKey(String passTypeId, String passStyle) {
        return String.format("%s:%s", passTypeId, passStyle);
    }

    /**
     * Unlike checkParameters, this does no token check, and the exception message carries only the
     * serial.
     */
    public DPassEntity loadPassEntity(String passTypeId, String serialNo) {
        DPassEntity pe = passEntityDao.findByPassTypeIdSerialNo(passTypeId, serialNo);
        
        if (null == pe) {
            throw new NoSuchPassException(serialNo);
        }
        
        return pe;
    }
    
    
    /**
     * Builds PassDetails from the stored type, pass, style, locations and fields, then returns
     * whatever the handler registered for this type and style makes of it. Throws
     * NoSuchPassException for an unknown serial and NoSuchPassTypeException when no handler is
     * registered.
     */
    public PassDetails loadPassBySerialNumber(String passTypeId, String serialNo) {
        DPassType pType = passTypeDao.findByPassTypeIdentifier(passTypeId);
        final DPassEntity pe = loadPassEntity(passTypeId, serialNo);
        final Object passKey = passEntityDao.getPrimaryKey(pe);
        final DPassStyle style = passStyleDao.findByPrimaryKey(pe.getPassStyleId());
        final Object styleKey = passStyleDao.getPrimaryKey(style);
        
        PassBarcode barcode = null;
        // A barcode is attached only when the pass has a stored message; its format comes from the
        // style, so all passes of one style share it.
        if (null != pe.getBarcodeMessage()) {
            barcode = new PassBarcode();
            barcode.setFormat(style.getBarcodeFormat());
            barcode.setMessage(pe.getBarcodeMessage());
            barcode.setMessageEncoding(BARCODE_MESSAGE_ENCODING_UTF8);        
        }
        
        PassLocation[] locations = null;
        // Locations belong to the style, not the pass, and only the first page of at most 10 is
        // read; the null cursor asks for the start.
        CursorPage<DPassLocation, Long> locationPage = passLocationDao.queryPageByStyleKey(styleKey, 10, null);
        
        // With no locations, the array stays null rather than empty.
        if (!locationPage.getItems().isEmpty()) {
            Collection<DPassLocation> items = locationPage.getItems();
            locations = new PassLocation[items.size()];
            int i = 0;
            for (DPassLocation p : items) {
                locations[i]  = convertLocation(p);
                i++;
            }
        }
        
        PassDetails det = new PassDetails();
        det.setAuthenticationToken(pe.getAuthToken());
        det.setBackgroundColor(style.getBackgroundColor());
        det.setBarcode(barcode);
        det.setDescription(style.getDescription());
        det.setForegroundColor(style.getForegroundColor());
        det.setLabelColor(style.getLabelColor());
        det.setLocations(locations);
        det.setLogoText(style.getLogoText());
        det.setOrganizationName(pType.getOrganizationName());
        det.setPassTypeIdentifier(passTypeId);
        det.setSerialNumber(serialNo);
        det.setTeamIdentifier(pType.getTeamIdentifier());
        // Reads the hostname that writePass stored for the current thread.
        det.setWebServiceURL(createWebServiceURL(host.get()));
        // The style id and style name travel on the details; addPassFile later uses the name as
        // the image folder.
        det.styleId(pe.getPassStyleId());
        det.style(style.getPassStyle());
        
        
        final PassStructure struct = new PassStructure();
        final Map<String, Collection<PassField>> fields = loadPassFields(passKey);
        struct.setFields(fields);
        
        // populate fields
        if (PASS_STYLE_BOARDINGPASS.equals(style.getPassStyle())) {
            det.setBoardingPass(struct);
        }
        else if (PASS_STYLE_COUPON.equals(style.getPassStyle())) {
            det.setCoupon(struct);
        }
        else if (PASS_STYLE_EVENTTICKET.equals(style.getPassStyle())) {
            det.setEventTicket(struct);
        }
        else if (PASS_STYLE_GENERIC.equals(style.getPassStyle())) {
            det.setGeneric(struct);
        }
        else if (PASS_STYLE_STORECARD.equals(style.getPassStyle())) {
            det.setStoreCard(struct);
        }
        
        // The handler may enrich or replace the details, and its return value is what writePass
        // serialises into pass.json.
        final PassDetailsHandler handler = passDetailsHandlerMap
                .get(handlerMapKey(passTypeId, style.getPassStyle()));
        if (null == handler) {
            throw new NoSuchPassTypeException(handlerMapKey(passTypeId, style.getPassStyle()));
        }
        return handler.loadPass(det);
    }

    /**
     * Groups a pass's fields by category. The TreeMap orders categories alphabetically, so
     * "auxiliaryFields" comes before "backFields" and "headerFields". Within a category, fields
     * keep the order the DAO returns them. A pass with no fields yields an empty map.
     */
    protected Map<String, Collection<PassField>> loadPassFields(Object parentKey) {
        System.out.println("  loadPassFields for "+parentKey);
        final Map<String, Collection<PassField>> fields = new TreeMap<String, Collection<PassField>>();
        final Iterable<DPassField> entityFields = passFieldDao.queryByParentKey(parentKey);
        for (DPassField f : entityFields) {
            System.out.println("   field category is "+f.getFieldCategory());
            // The first field seen in a category creates that category's list.
            Collection<PassField> fs = fields.get(f.getFieldCategory());
            if (null == fs) {
                fs = new ArrayList<PassField>();
                fields.put(f.getFieldCategory(), fs);
            }
            fs.add(convertPassField(f));
        }        
        

        return fields;
    }

    /**
     * Push service with passTypeIdentifier, serialNumber.
     * @param passTypeIdentifier
     * @param serialNumber
     * @throws IOException 
     */
    public void pushNotify(String passTypeIdentifier, String serialNumber) 
            throws IOException {
        // find registered devices
        final Iterable<DRegistration> registrations = 
                registrationDao.queryBySerialNo(serialNumber);
                
        // Registrations are found by serial alone, so the type check keeps devices registered for
        // the same serial under another pass type from being pushed. Each matching registration
        // makes its own push call with a single token.
        for (DRegistration reg : registrations) {
            // select matching passTypeId
            if (reg.getPassTypeId().equals(passTypeIdentifier)) {
                final DDevice device = deviceDao.findByPrimaryKey(reg.getDeviceId());
                LOG.debug("Pushing Notification to device {} token {}", reg.getDeviceId(), device.getPushToken());
                pushNotificationService.push(new String[] {device.getPushToken()});            
            }
        }
    }
    
    /**
     * Convert from response parameters to a registration record.
     * @param deviceId
     * @param passTypeId
     * @param serialNo
     * @param authToken
     * @param pushToken 
     * @throws com.dorrilia.passbook.exception.NoSuchPassException 
     * @throws com.dorrilia.passbook.exception.NoSuchPassTypeException 
     * @throws com.dorrilia.passbook.exception.InvalidAuthTokenException 
     * @throws IOException 
     * 
     */
    public void register(String deviceId, String passTypeId, String serialNo, String authToken, String pushToken) 
            throws NoSuchPassException, NoSuchPassTypeException, InvalidAuthTokenException, IOException {
        // A null serial makes checkParameters return null, in which case nothing is stored or
        // sent.
        final DPassEntity pass = checkParameters(passTypeId, serialNo, authToken);

        if (null != pass) {
            // persist Device
            DDevice device = deviceDao.findByPrimaryKey(deviceId);
            // A new device is stored with the given token. An existing one is updated only for a
            // non-null token that differs, so a null token never clears the stored value.
            if (null == device) {
                device = new DDevice();
                device.setDeviceId(deviceId);
                device.setPushToken(pushToken);
                deviceDao.persist(device);
            }
            else if (null != pushToken && !pushToken.equals(device.getPushToken())) {
                device.setPushToken(pushToken);
                deviceDao.update(device);
            }
            
            // if no registrations for this device yet, send register to pushService
            final CursorPage<DRegistration, Long> registrations = registrationDao.queryPageByDeviceId(deviceId, 1, null);
            // A page of size one only asks whether the device has any registration. The check runs
            // before the new registration is persisted, so the push service hears about the device
            // once, on its first pass. A push error is logged, and the registration is still
            // stored.
            if (registrations.getItems().isEmpty()) {
                try {
                    pushNotificationService.register(device.getPushToken());
                }
                catch (HttpClientErrorException pushError) {
                    LOG.warn("Problems with register", pushError);
                }
            }

            // persist Registration
            registrationDao.persist(null, deviceId, passTypeId, serialNo);
        }        
    }

    /**
     * Creates or updates the pass keyed by type id and serial, then creates or updates each field
     * of its structure. Returns the saved entity.
     */
    public DPassEntity savePass(PassDetails pass) {
        // create or update entity
        DPassEntity passEntity = passEntityDao.findByPassTypeIdSerialNo(pass.getPassTypeIdentifier(),
                pass.getSerialNumber());
        final boolean existed = null != passEntity;
        
        if (!existed) {
            passEntity = new DPassEntity();
            passEntity.setPassTypeId(pass.getPassTypeIdentifier());
            passEntity.setSerialNo(pass.getSerialNumber());
        }
        // The token is always overwritten, even with null. The barcode message changes only when a
        // barcode is given, so leaving it out keeps the old message.
        passEntity.setAuthToken(pass.getAuthenticationToken());
        if (null != pass.getBarcode()) {
            passEntity.setBarcodeMessage(pass.getBarcode().getMessage());
        }
        passEntity.setPassStyleId(pass.styleId());
        if (existed) {
            passEntityDao.update(passEntity);
        }
        else {
            passEntityDao.persist(passEntity);
        }
        
        // create or update fields
        final Object passKey = passEntityDao.getPrimaryKey(passEntity);
        // The first non-null slot wins in the order boarding pass, coupon, event ticket, generic,
        // store card. For example, with both coupon and generic set, only the coupon's fields are
        // saved. With no slot set, stored fields are left untouched.
        PassStructure struct = null;
        if (null != pass.getBoardingPass()) {
            struct = pass.getBoardingPass();
        }
        else if (null != pass.getCoupon()) {
            struct = pass.getCoupon();
        }
        else if (null != pass.getEventTicket()) {
            struct = pass.getEventTicket();
        }
        else if (null != pass.getGeneric()) {
            struct = pass.getGeneric();
        }
        else if (null != pass.getStoreCard()) {
            struct = pass.getStoreCard();
        }        
        
        if (null != struct) {
            // Each field is matched by pass key and field key. Stored fields missing from the
            // structure are kept, not removed. Unlike upsertField, the field order is not written
            // here.
            for (Map.Entry<String, Collection<PassField>> entry : struct.allFields().entrySet()) {
                for (PassField f : entry.getValue()) {
                    DPassField df = passFieldDao.findByPrimaryKey(passKey, f.getKey());
                    final boolean fieldExisted = null != df;
                    if (!fieldExisted) {
                        df = new DPassField();
                        df.setParentKey(passKey);
                        df.setFieldKey(f.getKey());
                    }
                    // The category is rewritten on every save, so a field can move to another
                    // category.
                    df.setFieldCategory(entry.getKey());
                    df.setFieldLabel(f.getLabel());
                    df.setFieldValue(f.getValue());
                    df.setTextAlignment(f.getTextAlignment());
                    if (fieldExisted) {
                        passFieldDao.update(df);
                    }
                    else {
                        passFieldDao.persist(df);
                    }
                }
            }
        }
        
        return passEntity;
    }
    
    /**
     * Create signature of manifest
     * @param passTypeId
     * @param manifestJson
     * @param password
     * @return signed manifest
     * @throws com.dorrilia.passbook.exception.NoSuchPassTypeException
     * @throws IOException
     * @throws CertificateEncodingException
     * @throws OperatorCreationException
     * @throws CMSException 
     */
    protected byte[] signManifest(String passTypeId, String manifestJson, 
            String password) throws NoSuchPassTypeException, IOException, 
            CertificateEncodingException, OperatorCreationException, CMSException 
    {
        // Signs with three classpath PEM resources: the signer certificate at
        // "/<type>/certificate.pem", an intermediate certificate at the classpath root, and the
        // private key at "/<type>/key.pem", which is decrypted with password.
        Reader reader;
        
        reader = new InputStreamReader(getClass()
                .getResourceAsStream(String.format("/%s/certificate.pem", 
                passTypeId)));
        X509Certificate signerCert = (X509Certificate)
                PassbookSigner.readPEM(reader, null);

        reader = new InputStreamReader(getClass()
                .getResourceAsStream("/AppleWWDRCA.pem"));
        X509Certificate wwdrCert = (X509Certificate)
                PassbookSigner.readPEM(reader, null);
        
        reader = new InputStreamReader(getClass()
                .getResourceAsStream(String.format("/%s/key.pem", passTypeId)));
        Object keyO = PassbookSigner.readPEM(reader, password);
        PrivateKey key = null;
        // The key file may parse as a key pair or as a bare RSA private key; any other result is
        // reported as NoSuchPassTypeException.
        if (keyO instanceof KeyPair) {
            key = ((KeyPair)keyO).getPrivate();
        }
        else if (keyO instanceof BCRSAPrivateCrtKey) {
            key = (BCRSAPrivateCrtKey)keyO;
        }
        else {
            throw new NoSuchPassTypeException(passTypeId);
        }
        
        return PassbookSigner.signManifest(manifestJson, 
                signerCert, wwdrCert, key);
    }

    /**
     * A null serial does nothing. A missing registration throws NoSuchRegistrationException before
     * anything is deleted or sent to the push service.
     */
    public void unregister(String deviceId, String passTypeId, String serialNo, 
            String authToken) 
            throws NoSuchRegistrationException, NoSuchPassTypeException, 
            NoSuchPassException, InvalidAuthTokenException, IOException {
        final DPassEntity pass = checkParameters(passTypeId, serialNo, authToken);

        if (null != pass) {
            // remove registration
            final DRegistration registration = registrationDao
                    .findByDeviceIdPassTypeIdSerialNo(deviceId, passTypeId, serialNo);
            if (null == registration) {
                throw new NoSuchRegistrationException(
                        String.format("%s:%s:%s", deviceId, passTypeId, serialNo));
            }
            // The delete must come before the check below, or the registration just removed would
            // still count and the device would never be unregistered.
            registrationDao.delete(registration);
                    
            // if no more registrations for this device, send unregister to pushService
            final CursorPage<DRegistration, Long> registrations = registrationDao.queryPageByDeviceId(deviceId, 1, null);
            // Only when the device has no registrations left is its stored push token
            // unregistered; a push error is only logged.
            if (registrations.getItems().isEmpty()) {
                final DDevice device = deviceDao.findByPrimaryKey(deviceId);            
                try {
                    pushNotificationService.unregister(device.getPushToken());
                }
                catch (HttpClientErrorException pushError) {
                    LOG.warn("Problems with unregister", pushError);
                }
            }
        }
    }

    /**
     * Returns the serials of this device's passes of the given type that were updated after the
     * tag, plus a new tag that the device sends next time.
     */
    public JWhatChanged whatChanged(String deviceId, String passTypeId, String tag)
            throws NoSuchPassTypeException, PassbookException {
        checkParameters(passTypeId, null, null);

        // Defaults to -1 ms. With no tag or an unparsable one, every registered pass updated after
        // the epoch counts as changed.
        Long passesUpdatedSince = -1L;
        if( tag!=null ){
            try {
                // The tag uses the same pattern that the return statement formats with, so a tag
                // handed out earlier parses back to the same millisecond. The pattern has no zone,
                // so both directions use the JVM default zone.
                passesUpdatedSince = SDF.get().parse(tag).getTime();
            } catch (ParseException ex) {
                LOG.warn("Could not parse passesUpdatedSince tag ",ex);
            }
        }
        
        // hämta alla kort för denna enhet
        Set<String> serialNumbers = new TreeSet<String>();
        // The TreeSet removes duplicate serials and sorts them, so each pass is fetched and
        // reported once.
        final Iterable<DRegistration> registrations = 
                registrationDao.findByDeviceIdPassTypeId(deviceId,passTypeId);
        for( DRegistration registration : registrations ) {
            LOG.debug("registered serialNumber: {}", registration.getSerialNo());
            serialNumbers.add(registration.getSerialNo());
        }

        // hämta alla kort från passEntity som ligger i serialNumbers
        Iterable<DPassEntity> passes = passEntityDao.queryBySerialNumbers(serialNumbers);
        
        // The TreeSet keeps the changed serials sorted.
        Set<String> changed = new TreeSet<String>();
        // Starts at the given time, so if nothing changed the returned tag equals the one
        // received; with no tag it is one millisecond before the epoch.
        Date lastUpdated = new Date(passesUpdatedSince);
        // Foreach DPassEntity mot passesUpdatedSince
        for( DPassEntity pass : passes ) {
            LOG.debug("hasChanged? passesUpdatedSince {} < pass.updatedDate() {}", passesUpdatedSince, pass.getUpdatedDate().getTime());
            
            // For example, since = 5000: a pass updated at 5000 is skipped, while one updated at
            // 5001 is reported, so an update already reported is not sent again.
            if (null != passesUpdatedSince && passesUpdatedSince >= pass.getUpdatedDate().getTime()) {
                // not updated
                continue;
            }

            LOG.debug("hasChanged! {}",pass.getSerialNo());
            changed.add(pass.getSerialNo());

            // Moves forward to the newest changed pass, whose time becomes the next tag.
            if( lastUpdated.before(pass.getUpdatedDate()) ) {
                 lastUpdated = pass.getUpdatedDate();
            }
        }
        
        LOG.debug("lastUpdated was {}",lastUpdated);
        
        // Returnera changed listan och lastUpdated

        return new JWhatChanged(changed,SDF.get().format(lastUpdated));
    }

    /**
     * Writes the pass archive to out and returns the number of bytes written. The stream is left
     * open for the caller.
     */
    public int writePass(OutputStream out, String passTypeId, String serialNo,
            String hostname)
            throws IOException, NoSuchAlgorithmException, NoSuchPassTypeException,
            CertificateEncodingException, OperatorCreationException, CMSException {
        
        int count = 0;
        
        // A prebuilt archive at "/<type>/<serial>/java.pkpass" takes precedence and is copied as
        // is, with no storage access, signing or host update.
        InputStream in = getClass().getResourceAsStream(String
                .format("/%s/%s/java.pkpass", passTypeId, serialNo));
        if (in != null) {
            byte b[] = new byte[1024];
            int len;
            while (0 < (len = in.read(b))) {
                out.write(b, 0, len);
                count += len;
            }
            in.close();
        } else {            
            // Must be set before loading, because loadPassBySerialNumber builds the web service
            // URL from it.
            host.set(hostname);

            PassDetails passDetails = loadPassBySerialNumber(passTypeId, serialNo);

            String passJson = PassbookSigner.toJSON(passDetails);
            LOG.info("pass.json {}", passJson);
            Collection<PassFile> passFiles = new ArrayList<PassFile>();
            // pass.json is the first file and is covered by the manifest like the images.
            PassFile pf = new PassFile();
            pf.setFilename("pass.json");
            pf.setData(passJson.getBytes("UTF-8"));
            passFiles.add(pf);

            
            // Six optional images come from the style's resource folder; missing ones are skipped.
            addPassFile(passFiles, passDetails, "icon.png");
            addPassFile(passFiles, passDetails, "icon@2x.png");
            addPassFile(passFiles, passDetails, "logo.png");
            addPassFile(passFiles, passDetails, "logo@2x.png");
            addPassFile(passFiles, passDetails, "background.png");
            addPassFile(passFiles, passDetails, "background@2x.png");

            PassFile[] files = passFiles.toArray(new PassFile[passFiles.size()]);

            // The manifest is built over every collected file, so a file added after this line
            // would be missing from it.
            Map manifestMap = PassbookSigner.createManifest(files);
            String manifestJson = PassbookSigner.toJSON(manifestMap);
            LOG.info("manifest.json {}", manifestJson);

            // The signature covers this exact manifest JSON string, and the same string goes into
            // the zip, so the archived manifest matches the signed bytes.
            byte[] signature = signManifest(passTypeId, manifestJson, 
                    keyPassword);

            byte[] zip = PassbookSigner.buildZip(manifestJson, signature, files);
            // On this path the count is the zip length, written in a single call.
            count = zip.length;
            out.write(zip);
        } // end else

        return count;
    }

    /**
     * Send pass as mail.
     * @param pass
     * @param host
     * @param email
     * @return link to the pass
     * @throws java.io.IOException
     * @throws java.security.NoSuchAlgorithmException
     * @throws com.dorrilia.passbook.exception.NoSuchPassTypeException
     * @throws java.security.cert.CertificateEncodingException
     * @throws org.bouncycastle.operator.OperatorCreationException
     * @throws org.bouncycastle.cms.CMSException 
     */
    public String sendPass(PassDetails pass, String host, String email) 
            throws IOException, NoSuchAlgorithmException, 
            NoSuchPassTypeException, CertificateEncodingException, 
            OperatorCreationException, CMSException {
        // Mails the stored pass as an attachment and returns its download link. Only type id and
        // serial are taken from the argument; everything else comes from storage.
        final String passTypeId = pass.getPassTypeIdentifier();
        final String serialNumber = pass.getSerialNumber();

        // An unknown pass throws NoSuchPassException before anything is built or sent.
        final DPassEntity dEntity = loadPassEntity(passTypeId, serialNumber);
        LOG.debug("emailing pass {} loads {}", serialNumber, dEntity);
        
        // The style supplies both the mail subject and the sender display name.
        DPassStyle dStyle = passStyleDao.findByPrimaryKey(dEntity.getPassStyleId());
        String subject = dStyle.getMailSubject();
        
        // The link is only returned; the mail body does not contain it.
        String href = String.format("https://%s/v1/passes/%s/%s", host, passTypeId, serialNumber);

        StringBuffer html = new StringBuffer();
        // The body is just the subject as a heading, and it is non-null, so sendMail takes the
        // attachment path.
        html.append(String.format("<h5>%s</h5>", subject));
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // writePass also sets this thread's host to the given host.
        writePass(baos, passTypeId, serialNumber, host);
        // The sender address is fixed and only its display name comes from the style; there is no
        // CC, and a fixed blind-copy list is added.
        sendMail("noreply@sender.example", dStyle.getMailFrom(), subject, null, html.toString(), baos.toByteArray(),
                Arrays.asList(email), null, 
                Arrays.asList(new String[] {"archive1@mail.example", "archive2@mail.example", "archive3@mail.example"}));
        
        return href;
    }

    /**
     * Send mail with passbook as attachment.
     * @param fromAddress
     * @param fromName
     * @param subject
     * @param text
     * @param html
     * @param passData
     * @param toAddresses
     * @param ccAddresses
     * @param bccAddresses 
     */
    public static void sendMail(String fromAddress, String fromName, String subject, 
            String text, String html, byte[] passData, List<String> toAddresses, 
            List<String> ccAddresses, List<String> bccAddresses) {
        // getDefaultInstance returns the process-wide default session, so properties given here
        // take effect only when that session is first created.
        Session session = Session.getDefaultInstance(new Properties(), null);
        
        LOG.debug(" send from {} : {}", fromAddress, fromName);

        try {

            // A display name that cannot be encoded raises UnsupportedEncodingException, which is
            // handled below.
            InternetAddress from = new InternetAddress(fromAddress, fromName);

            Message msg = new MimeMessage(session);
            msg.setFrom(from);
            // Each recipient list may be null, in which case it is skipped.
            if (toAddresses != null) {
                for (String toAddress : toAddresses) {
                    InternetAddress to = new InternetAddress(toAddress, null);
                    msg.addRecipient(Message.RecipientType.TO, to);
                }
            }
            if (ccAddresses != null) {
                for (String ccAddress : ccAddresses) {
                    InternetAddress cc = new InternetAddress(ccAddress, null);
                    msg.addRecipient(Message.RecipientType.CC, cc);
                }
            }            
            if (bccAddresses != null) {
                for (String bccAddress : bccAddresses) {
                    InternetAddress bcc = new InternetAddress(bccAddress, null);
                    msg.addRecipient(Message.RecipientType.BCC, bcc);
                }
            }
            msg.setSubject(subject);            
            // With html, the message has an html part plus a pkpass attachment named from the
            // subject with each whitespace character replaced by an underscore. For example, "Your
            // ticket" becomes "Your_ticket.pkpass", so subject must be non-null here. Without
            // html, only text is sent and passData is ignored.
            if (null != html) {
                Multipart mp = new MimeMultipart();

                MimeBodyPart htmlPart = new MimeBodyPart();
                htmlPart.setContent(html, "text/html");
                mp.addBodyPart(htmlPart);

                MimeBodyPart attachmentPart = new MimeBodyPart();
                attachmentPart.setFileName(String.format("%s.pkpass", subject.replaceAll("\\s", "_")));
                ByteArrayDataSource source = new ByteArrayDataSource(passData, "application/vnd.apple.pkpass");
                attachmentPart.setDataHandler(new DataHandler(source));
                mp.addBodyPart(attachmentPart);

                msg.setContent(mp);
                msg.saveChanges();
            }
            else {
                msg.setText(text);
            }
            Transport.send(msg);
        } catch (UnsupportedEncodingException ex) {
            LOG.warn("Cannot create InternetAddress in sendMail()", ex);
            throw new PassbookException("Cannot create InternetAddress: " + ex.getMessage());
        } catch (MessagingException me) {
            LOG.warn("Cannot sendMail()", me);
            throw new PassbookException("Cannot sendMail(): " + me.getMessage());
        }        
    }

    /**
     * Create, insert or update a field.
     * 
     * @param parentKey
     * @param fieldKey
     * @param category
     * @param label
     * @param order
     * @param value
     * @param textAlignment
     * @return persisted entity
     * 
     */
    public DPassField upsertField(Object parentKey, String fieldKey, String category,
            String label, Short order, Object value, String textAlignment) {
        // Uses the same create-or-update pattern as savePass for a single field, but also writes
        // the field order.
        DPassField field = passFieldDao.findByPrimaryKey(parentKey, fieldKey);
        final boolean existing = null != field;
        
        if (!existing) {
            field = new DPassField();
            field.setParentKey(parentKey);
            field.setFieldKey(fieldKey);
        }
        field.setFieldCategory(category);
        field.setFieldLabel(label);
        field.setFieldOrder(order);
        field.setFieldValue(value);
        field.setTextAlignment(textAlignment);
        
        if (existing) {
            passFieldDao.update(field);
        }
        else {
            passFieldDao.persist(field);
        }
        
        return field;
    }
    
    public void setDeviceDao(final DDeviceDao deviceDao) {
        this.deviceDao = deviceDao;
    }

    public void setRegistrationDao(final DRegistrationDao registrationDao) {
        this.registrationDao = registrationDao;
    }

    /**
     * Map of handlers for each kind of pass.
     * @return Non-null map. Compose strings in form of
     * <ul>
     * <li>passTypeIdentifier:boardingPass
     * <li>passTypeIdentifier:coupon
     * <li>passTypeIdentifier:eventTicket
     * <li>passTypeIdentifier:generic
     * 
     * </ul>
     */
    public Map<String, PassDetailsHandler> getPassDetailsHandlerMap() {
        return passDetailsHandlerMap;
    }

    /**
     * Stores the given map itself, replacing the default TreeMap; later changes by the caller
     * affect handler lookups.
     */
    public void setPassDetailsHandlerMap(Map<String, PassDetailsHandler> passDetailsHandlerMap) {
        this.passDetailsHandlerMap = passDetailsHandlerMap;
    }

    public void setPassTypeDao(DPassTypeDao passTypeDao) {
        this.passTypeDao = passTypeDao;
    }

    public void setPushNotificationService(PushNotificationService pushNotificationService) {
        this.pushNotificationService = pushNotificationService;
    }

    public void setPassEntityDao(DPassEntityDao passEntityDao) {
        this.passEntityDao = passEntityDao;
    }

    public void setPassStyleDao(DPassStyleDao passStyleDao) {
        this.passStyleDao = passStyleDao;
    }

    public void setPassLocationDao(DPassLocationDao passLocationDao) {
        this.passLocationDao = passLocationDao;
    }

    public void setPassFieldDao(DPassFieldDao passFieldDao) {
        this.passFieldDao = passFieldDao;
    }

    /**
     * writePass passes this to signManifest to decrypt each type's key.pem.
     */
    public void setKeyPassword(String keyPassword) {
        this.keyPassword = keyPassword;
    }
}
