/*
 * Runs one pass through its whole life against a PassbookService taken from the Spring context in
 * passbook-context.xml. It creates a pass type, a style for that type and a pass of that style,
 * adds two fields, mails the pass to the address in args[0], then changes the balance field and
 * calls pushNotify. Each step needs the result of the one before it: the style needs the type, the
 * pass needs the style id, and the fields need the pass key.
 */
import static com.dorrilia.passbook.service.PassbookService.*;

import com.dorrilia.passbook.domain.DPassEntity;
import com.dorrilia.passbook.domain.DPassStyle;
import com.dorrilia.passbook.domain.DPassType;
import com.dorrilia.passbook.service.PassbookService;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Issues a pass through PassbookService, mails it, changes a field and tells the devices.
 *
 * Usage: java -cp ... examples/IssuePass.java recipient@example.org
 */
public class IssuePass {

    /** the pass type named by passbook.passTypeId, whose certificates are on the classpath */
    static final String PASS_TYPE_ID = "pass.com.example.passbook";

    public static void main(String[] args) throws Exception {
        // Try-with-resources closes the context whether main returns or throws.
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("passbook-context.xml")) {
            final PassbookService service = context.getBean(PassbookService.class);

            final DPassType type = service.createType(PASS_TYPE_ID, "Example Coffee", "TEAM123");
            final DPassStyle style = service.createStyle(null, PASS_STYLE_GENERIC, type, "rgb(60,65,76)",
                    BARCODE_FORMAT_QR, "Coffee card", "rgb(255,255,255)", "rgb(200,200,200)",
                    "Example Coffee", "Example Coffee", "Your coffee card");

            // The clock supplies the serial number, so runs in different milliseconds get
            // different serials.
            final String serialNo = "example-" + System.currentTimeMillis();
            final String token = createAuthToken(PASS_TYPE_ID, serialNo);
            final DPassEntity pass = service.createPass(PASS_TYPE_ID, style.getId(), serialNo, token, serialNo);
            final Object passKey = service.getEntityKey(pass);
            service.upsertField(passKey, "balance", PASS_STRUCTURE_PRIMARY_FIELDS, "Cups left", (short) 1, "10", null);
            // With no command-line argument, args[0] throws ArrayIndexOutOfBoundsException here,
            // before anything is mailed.
            service.upsertField(passKey, "holder", PASS_STRUCTURE_SECONDARY_FIELDS, "Holder", (short) 2, args[0], null);

            final String link = service.sendPass(service.loadPassBySerialNumber(PASS_TYPE_ID, serialNo),
                    "localhost:8080", args[0]);

            // After the mail, the same field key gets 9 in place of 10, and pushNotify comes next
            // so it only runs after this change has been made.
            service.upsertField(passKey, "balance", PASS_STRUCTURE_PRIMARY_FIELDS, "Cups left", (short) 1, "9", null);
            service.pushNotify(PASS_TYPE_ID, serialNo);

            System.out.println("serialNumber=" + serialNo);
            System.out.println("authenticationToken=" + token);
            System.out.println("link=" + link);
        }
    }
}
