package com.dorrilia.open.push;

import org.springframework.web.client.RestTemplate;

/**
 * HTTP client of the push server, which notifies the devices holding the push tokens.
 */
public class PushNotificationService {

    private final RestTemplate restTemplate = new RestTemplate();

    /** Base URL of the push server, ending with a slash */
    private String baseUrl;

    /** Add a device's push token at the push server. */
    public void register(String pushToken) {
        // RestTemplate expands and encodes {token} from pushToken. The PUT sends no body.
        restTemplate.put(baseUrl + "device_tokens/{token}", null, pushToken);
    }

    /** Remove a device's push token from the push server. */
    public void unregister(String pushToken) {
        restTemplate.delete(baseUrl + "device_tokens/{token}", pushToken);
    }

    /** Ask the push server to notify the devices with these push tokens. */
    public void push(String[] pushTokens) {
        // The token array is the request body. The returned location is ignored.
        restTemplate.postForLocation(baseUrl + "push", pushTokens);
    }

    /**
     * Paths are appended to baseUrl without a separator, so the value must end with a slash.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
