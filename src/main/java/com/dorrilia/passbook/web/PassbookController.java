/*
 * Maps the device-facing PassKit routes under /v1 onto PassbookService: registering and
 * unregistering a device for a pass, listing changed passes, and serving a pass archive. For the
 * routes that read the Authorization header, authToken extracts the token before the service sees
 * it. Service exceptions become status codes through the handlers at the end: an invalid token
 * gives 401, and a missing pass, type or registration gives 404. The service is injected through
 * the setter and must be set before any request arrives.
 */
package com.dorrilia.passbook.web;

import com.dorrilia.passbook.exception.InvalidAuthTokenException;
import com.dorrilia.passbook.exception.NoSuchPassException;
import com.dorrilia.passbook.exception.NoSuchPassTypeException;
import com.dorrilia.passbook.exception.NoSuchRegistrationException;
import com.dorrilia.passbook.json.JWhatChanged;
import com.dorrilia.passbook.service.PassbookService;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * The PassKit web service that devices call, mapped onto PassbookService.
 */
@Controller
@RequestMapping("/v1")
public class PassbookController {

    /**
     * Includes the trailing space, so its length, 10, is where the token starts.
     */
    static final String AUTHORIZATION_PREFIX = "ApplePass ";

    private PassbookService passbookService;

    /** The token of an "ApplePass token" Authorization header; an empty one matches no pass. */
    static String authToken(String authorization) {
        // A null header or another scheme yields "": "Basic abc" gives "", and "ApplePass abc123"
        // gives "abc123". startsWith is case-sensitive, so "applepass abc" also gives "".
        return null != authorization && authorization.startsWith(AUTHORIZATION_PREFIX)
                ? authorization.substring(AUTHORIZATION_PREFIX.length()) : "";
    }

    /**
     * Answers 201 whenever the service returns without throwing, so the controller cannot tell a
     * new registration from a repeated one.
     */
    @PostMapping("/devices/{deviceLibraryIdentifier}/registrations/{passTypeIdentifier}/{serialNumber}")
    @ResponseStatus(HttpStatus.CREATED)
    public void register(@PathVariable String deviceLibraryIdentifier,
            @PathVariable String passTypeIdentifier, @PathVariable String serialNumber,
            @RequestHeader(value = "Authorization", required = false) String authorization,
            @RequestBody Map<String, String> body) throws Exception {
        // A body without pushToken passes null as the token. A missing body is rejected by Spring
        // before this runs, because @RequestBody is required by default.
        passbookService.register(deviceLibraryIdentifier, passTypeIdentifier, serialNumber,
                authToken(authorization), body.get("pushToken"));
    }

    @GetMapping("/devices/{deviceLibraryIdentifier}/registrations/{passTypeIdentifier}")
    public ResponseEntity<JWhatChanged> whatChanged(@PathVariable String deviceLibraryIdentifier,
            @PathVariable String passTypeIdentifier,
            @RequestParam(required = false) String passesUpdatedSince) {
        // passesUpdatedSince is null when the query parameter is absent and is passed through as
        // is.
        final JWhatChanged changed = passbookService.whatChanged(deviceLibraryIdentifier,
                passTypeIdentifier, passesUpdatedSince);
        // An empty set answers 204 with no body; otherwise the answer is 200, carrying the serial
        // numbers and the new tag.
        if (changed.getSerialNumbers().isEmpty()) {
            return ResponseEntity.noContent().build();
        }
        return ResponseEntity.ok(changed);
    }

    @GetMapping("/passes/{passTypeIdentifier}/{serialNumber}")
    public void getPass(@PathVariable String passTypeIdentifier, @PathVariable String serialNumber,
            @RequestHeader(value = "Authorization", required = false) String authorization,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        // The return value is unused. The call is made so that any exception it throws reaches the
        // handlers before the content type is set or any bytes are written.
        passbookService.getPass(passTypeIdentifier, serialNumber, authToken(authorization));
        // Set before writing, because headers cannot change once the output stream commits the
        // response.
        response.setContentType("application/vnd.apple.pkpass");
        // getServerName gives the host the client addressed; the service receives it together with
        // the stream it writes the archive into.
        passbookService.writePass(response.getOutputStream(), passTypeIdentifier, serialNumber,
                request.getServerName());
    }

    @DeleteMapping("/devices/{deviceLibraryIdentifier}/registrations/{passTypeIdentifier}/{serialNumber}")
    @ResponseStatus(HttpStatus.OK)
    public void unregister(@PathVariable String deviceLibraryIdentifier,
            @PathVariable String passTypeIdentifier, @PathVariable String serialNumber,
            @RequestHeader(value = "Authorization", required = false) String authorization)
            throws Exception {
        // Answers 200 with no body when the service returns without throwing.
        passbookService.unregister(deviceLibraryIdentifier, passTypeIdentifier, serialNumber,
                authToken(authorization));
    }

    /**
     * The body is empty, so the annotated status is the whole response.
     */
    @ExceptionHandler(InvalidAuthTokenException.class)
    @ResponseStatus(HttpStatus.UNAUTHORIZED)
    public void unauthorized() {
    }

    /**
     * Each listed exception type answers 404 with an empty body.
     */
    @ExceptionHandler({NoSuchPassException.class, NoSuchPassTypeException.class,
            NoSuchRegistrationException.class})
    @ResponseStatus(HttpStatus.NOT_FOUND)
    public void notFound() {
    }

    public void setPassbookService(PassbookService passbookService) {
        this.passbookService = passbookService;
    }
}
