/*
 * Drives the pass web service through MockMvc on the full web context and checks which calls reach
 * the push service, using a small local HTTP server. The server starts once for the class and
 * records each request as method, path and body in PUSH_REQUESTS. Its address goes into the
 * push.url system property. Before each test, setUp builds a fresh MockMvc and style and empties
 * the list. Tests issue passes through PassbookService, then register, ask what changed, fetch,
 * unregister or notify, mostly over HTTP. They authenticate with the pass's stored token.
 */
package com.dorrilia.passbook.web;

import static com.dorrilia.passbook.service.PassbookService.*;
import static com.dorrilia.passbook.service.PassbookServiceTest.createTypeAndStyle;
import static com.dorrilia.passbook.service.PassbookServiceTest.unique;
import static org.junit.Assert.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import com.dorrilia.passbook.domain.DPassStyle;
import com.dorrilia.passbook.service.PassbookService;
import com.jayway.jsonpath.JsonPath;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.MediaType;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * The PassKit web service through the program's contexts, and the push client.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration({"classpath:passbook-context.xml", "file:src/main/webapp/WEB-INF/passbook-servlet.xml"})
public class PassKitWebServiceTest {

    /** the requests the push server received: method, path and body */
    private static final List<String> PUSH_REQUESTS = Collections.synchronizedList(new ArrayList<String>());

    // Bound in startPushServer and stopped in stopPushServer; all tests of the class share it.
    private static HttpServer pushServer;

    @Autowired
    private WebApplicationContext context;

    @Autowired
    private PassbookService service;

    @Value("${passbook.passTypeId}")
    private String passTypeId;

    private MockMvc mvc;

    private DPassStyle style;

    @BeforeClass
    public static void startPushServer() throws Exception {
        // Port 0 lets the system pick a free port; the second 0 keeps the default backlog.
        pushServer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        pushServer.createContext("/", exchange -> {
            // The list is synchronized because this handler runs on the server's threads while
            // tests read from their own. For a request without a body the line ends in a space,
            // which trim drops, giving entries such as PUT /device_tokens/push-token-1.
            PUSH_REQUESTS.add(String.format("%s %s %s", exchange.getRequestMethod(), exchange.getRequestURI(),
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).trim());
            // Length -1 sends status 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        pushServer.start();
        System.setProperty("push.url", String.format("http://localhost:%d/", pushServer.getAddress().getPort()));
    }

    @AfterClass
    public static void stopPushServer() {
        pushServer.stop(0);
        // Clearing the property keeps this server's address from leaking into later test classes
        // in the same JVM.
        System.clearProperty("push.url");
    }

    @Before
    public void setUp() {
        mvc = MockMvcBuilders.webAppContextSetup(context).build();
        // Runs before each test for the configured passTypeId, so every test has its own style of
        // that type to issue passes under.
        style = createTypeAndStyle(service, passTypeId, PASS_STYLE_GENERIC);
        // Cleared last, so each test sees only the push calls made since it started.
        PUSH_REQUESTS.clear();
    }

    private String issuePass() {
        final String serialNo = unique("serial");
        service.createPass(passTypeId, style.getId(), serialNo, createAuthToken(passTypeId, serialNo), "4711");
        return serialNo;
    }

    private String authorization(String serialNo, String passTypeId) {
        // The header value is the scheme word, a space and the token stored with the pass.
        return "ApplePass " + service.loadPassEntity(passTypeId, serialNo).getAuthToken();
    }

    private String registration(String deviceId, String serialNo) {
        return String.format("/v1/devices/%s/registrations/%s/%s", deviceId, passTypeId, serialNo);
    }

    private void register(String deviceId, String serialNo, String pushToken) throws Exception {
        // The body carries the device's push token as JSON; the helper requires 201 Created.
        mvc.perform(post(registration(deviceId, serialNo))
                .header("Authorization", authorization(serialNo, passTypeId))
                .contentType(MediaType.APPLICATION_JSON)
                .content(String.format("{\"pushToken\": \"%s\"}", pushToken)))
                .andExpect(status().isCreated());
    }

    /** Registers the device for two new passes; returns their serial numbers. */
    private String[] registerForTwoPasses(String deviceId, String pushToken) throws Exception {
        // Both passes are issued before either is registered, and the array keeps their issue
        // order, which askWhatChanged expects back.
        final String[] serialNos = {issuePass(), issuePass()};
        for (String serialNo : serialNos) {
            register(deviceId, serialNo, pushToken);
        }
        return serialNos;
    }

    @Test
    public void registerDevice() throws Exception {
        final String deviceId = unique("device");
        register(deviceId, issuePass(), "push-token-1");
        // A device's first registration sends one PUT to the push server with the push token in
        // the path.
        assertEquals("[PUT /device_tokens/push-token-1]", PUSH_REQUESTS.toString());

        // not the device's first registration: no new push registration
        register(deviceId, issuePass(), "push-token-1");
        // Still one entry: the second pass was registered, but no new push call was made.
        assertEquals(1, PUSH_REQUESTS.size());
    }

    @Test
    public void askWhatChanged() throws Exception {
        final String deviceId = unique("device");
        final String[] serialNos = registerForTwoPasses(deviceId, "push-token-2");
        final String first = serialNos[0];
        final String second = serialNos[1];
        final String changed = String.format("/v1/devices/%s/registrations/%s", deviceId, passTypeId);

        // Without passesUpdatedSince, every pass the device registered is listed, in issue order.
        final MvcResult result = mvc.perform(get(changed))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.serialNumbers[0]").value(first))
                .andExpect(jsonPath("$.serialNumbers[1]").value(second))
                .andReturn();
        final String lastUpdated = JsonPath.read(
                result.getResponse().getContentAsString(), "$.lastUpdated");

        // Sending back the lastUpdated tag from the previous answer yields 204 No Content, since
        // nothing changed after it.
        mvc.perform(get(changed).param("passesUpdatedSince", lastUpdated)).andExpect(status().isNoContent());
        // A device with no registrations also gets 204, not an empty list.
        mvc.perform(get(String.format("/v1/devices/%s/registrations/%s", unique("device"), passTypeId)))
                .andExpect(status().isNoContent());
    }

    /** Many devices at once, with no changes: each gets its own tag back as lastUpdated. */
    @Test
    public void askWhatChangedInParallel() throws Exception {
        // 8 threads run 400 calls at once, so any state shared between overlapping calls that
        // mixed up tags would show as a mismatch.
        final ExecutorService executor = Executors.newFixedThreadPool(8);
        final List<Future<String>> results = new ArrayList<Future<String>>();
        final List<String> tags = new ArrayList<String>();
        for (int i = 0; i < 400; i++) {
            // Builds a distinct timestamp-like tag for each i. For i = 1 it is
            // 2011-02-02T11:01:07.001, and the millisecond part is i itself, which keeps all 400
            // tags apart.
            final String tag = String.format("20%02d-%02d-%02dT%02d:%02d:%02d.%03d",
                    10 + i % 30, 1 + i % 12, 1 + i % 28, 10 + i % 12, i % 60, i * 7 % 60, i);
            tags.add(tag);
            // Each call is for a new device with no registrations, so the expected lastUpdated is
            // exactly the tag passed in.
            results.add(executor.submit(() -> service.whatChanged(unique("device"), passTypeId, tag).getLastUpdated()));
        }
        // shutdown refuses new tasks but lets the queued calls finish; get below waits for each
        // one.
        executor.shutdown();
        for (int i = 0; i < tags.size(); i++) {
            // Futures are checked in submission order, so each result meets its own tag. get
            // rethrows any failure of a call wrapped in an ExecutionException.
            assertEquals(tags.get(i), results.get(i).get());
        }
    }

    @Test
    public void fetchLatestPass() throws Exception {
        final String serialNo = issuePass();
        final byte[] pkpass = mvc.perform(get(String.format("/v1/passes/%s/%s", passTypeId, serialNo))
                .header("Authorization", authorization(serialNo, passTypeId)))
                .andExpect(status().isOk())
                .andExpect(content().contentType("application/vnd.apple.pkpass"))
                .andReturn().getResponse().getContentAsByteArray();

        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(pkpass))) {
            for (ZipEntry entry = zip.getNextEntry(); null != entry; entry = zip.getNextEntry()) {
                if ("pass.json".equals(entry.getName())) {
                    final String json = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                    // MockMvc requests default to server name localhost, so the web service URL
                    // here is built from the request's host.
                    assertTrue(json, json.contains("\"webServiceURL\":\"https://localhost/\""));
                    // Returning at the first pass.json skips the fail below.
                    return;
                }
            }
        }
        fail("no pass.json");
    }

    @Test
    public void unregisterDevice() throws Exception {
        final String deviceId = unique("device");
        final String[] serialNos = registerForTwoPasses(deviceId, "push-token-3");
        final String first = serialNos[0];
        final String second = serialNos[1];
        // Registering sent a PUT for the push token; clearing leaves only the unregistration calls
        // to check.
        PUSH_REQUESTS.clear();

        mvc.perform(delete(registration(deviceId, first)).header("Authorization", authorization(first, passTypeId)))
                .andExpect(status().isOk());
        // The device still has another registration, so no push call is made yet.
        assertTrue(PUSH_REQUESTS.isEmpty());

        // the device's last registration: its push token is unregistered
        mvc.perform(delete(registration(deviceId, second)).header("Authorization", authorization(second, passTypeId)))
                .andExpect(status().isOk());
        assertEquals("[DELETE /device_tokens/push-token-3]", PUSH_REQUESTS.toString());

        // The registration is already gone, so a second delete gives 404.
        mvc.perform(delete(registration(deviceId, second)).header("Authorization", authorization(second, passTypeId)))
                .andExpect(status().isNotFound());
    }

    @Test
    public void pushNotifyRegisteredDevices() throws Exception {
        final String serialNo = issuePass();
        register(unique("device"), serialNo, "push-token-4");
        register(unique("device"), serialNo, "push-token-5");
        PUSH_REQUESTS.clear();

        service.pushNotify(passTypeId, serialNo);
        // One POST to /push for each registered token, each body a JSON array holding that token,
        // in registration order.
        assertEquals("[POST /push [\"push-token-4\"], POST /push [\"push-token-5\"]]", PUSH_REQUESTS.toString());
    }

    @Test
    public void wrongTokenOrUnknownPass() throws Exception {
        final String serialNo = issuePass();
        final String pass = String.format("/v1/passes/%s/%s", passTypeId, serialNo);
        // A wrong token and a missing header both give 401.
        mvc.perform(get(pass).header("Authorization", "ApplePass wrong")).andExpect(status().isUnauthorized());
        mvc.perform(get(pass)).andExpect(status().isUnauthorized());
        // A valid token from another pass, sent for an unknown serial, gives 404 rather than 401.
        mvc.perform(get(String.format("/v1/passes/%s/%s", passTypeId, unique("serial")))
                .header("Authorization", authorization(serialNo, passTypeId)))
                .andExpect(status().isNotFound());
        mvc.perform(post(registration(unique("device"), serialNo))
                .header("Authorization", "ApplePass wrong")
                .contentType(MediaType.APPLICATION_JSON).content("{\"pushToken\": \"t\"}"))
                .andExpect(status().isUnauthorized());
        // None of the rejected requests reached the push server.
        assertTrue(PUSH_REQUESTS.isEmpty());
    }
}
