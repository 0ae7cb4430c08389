/*
 * Stand-in push server, for runs only: the real one sends each notification to the devices through
 * Apple's push service, which is not rebuilt here. This one keeps the registered push tokens and
 * prints each push it would send.
 *
 *   PUT    /device_tokens/{token}   registers a token (201)
 *   DELETE /device_tokens/{token}   unregisters it (200), or 404 for an unknown one
 *   POST   /push                    body: JSON array of tokens; prints a push for each registered one
 *
 * Run: java stubs/push/PushServer.java 8081
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PushServer {

    private static final String DEVICE_TOKENS = "/device_tokens/";

    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();

    public static void main(String[] args) throws IOException {
        final int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        final HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(DEVICE_TOKENS, PushServer::deviceToken);
        server.createContext("/push", PushServer::push);
        server.start();
        System.out.println("Push server stand-in on http://localhost:" + port + "/");
    }

    private static void deviceToken(HttpExchange exchange) throws IOException {
        final String token = exchange.getRequestURI().getPath().substring(DEVICE_TOKENS.length());
        final int status;
        if ("PUT".equals(exchange.getRequestMethod())) {
            TOKENS.add(token);
            System.out.println("registered " + token);
            status = 201;
        }
        else if ("DELETE".equals(exchange.getRequestMethod())) {
            status = TOKENS.remove(token) ? 200 : 404;
            System.out.println("unregistered " + token + ": " + status);
        }
        else {
            status = 405;
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    private static void push(HttpExchange exchange) throws IOException {
        final String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        final Matcher tokens = Pattern.compile("\"([^\"]*)\"").matcher(body);
        int status = 200;
        while (tokens.find()) {
            if (TOKENS.contains(tokens.group(1))) {
                System.out.println("push to " + tokens.group(1));
            }
            else {
                System.out.println("unknown token " + tokens.group(1));
                status = 404;
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }
}
