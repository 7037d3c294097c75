/*
 * Stands in for the app's two servers, which can't be reached here: its REST API
 * (com.cyvolix.data.ServiceInterface, https://api.app.example/api/v1/) and the phone-verification
 * service (com.cyvolix.data.VerifyServiceInterface, https://api.checks.example/). One
 * process-local server on 127.0.0.1 serves both from memory: the REST API under /api/v1/
 * (RestApi), the verification service under /verify/ (VerifyService) and uploaded avatars under
 * /avatars/.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StubServer {

    private static StubServer running;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** "http://127.0.0.1:<port>/" */
    final String baseUrl;
    final RestApi rest;
    final VerifyService verify;

    private StubServer() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        rest = new RestApi(this);
        verify = new VerifyService();
        http.createContext("/api/v1/", ex -> serve(ex, () -> rest.answer(ex)));
        http.createContext("/verify/", ex -> serve(ex, () -> verify.answer(ex)));
        http.createContext("/avatars/", ex -> {
            synchronized (this) {
                rest.sendAvatar(ex);
            }
        });
        http.start();
    }

    /** Starts the server, or returns the one already running, and points the app's settings at it. */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                running = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("mapiz.api.url", running.baseUrl + "api/v1/");
            System.setProperty("mapiz.verify.url", running.baseUrl + "verify/");
        }
        return running;
    }

    /** Signs up a user for the phone (or finds the one signed up), names it and returns a new token. */
    public synchronized String addUser(String phone, String name) {
        return rest.addUser(phone, name);
    }

    /** The id of the user the token belongs to. */
    public synchronized int userId(String token) {
        return rest.userId(token);
    }

    /** The last verification code issued for the phone number, or null if none was. */
    public synchronized String lastIssuedCode(String phone) {
        return verify.lastIssuedCode(phone);
    }

    /**
     * Delivers a message sent from the messenger ("whatsapp" or "telegram") by the phone number to the
     * verification service; true if it carried the code of a verification waiting on that messenger.
     */
    public synchronized boolean deliverMessage(String messenger, String senderPhone, String text) {
        return verify.receive(messenger, senderPhone, text);
    }

    /** An answer other than 200: the HTTP code and the message sent in the JSON body. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Answer {
        Object get() throws IOException;
    }

    private void serve(HttpExchange ex, Answer answer) throws IOException {
        int code = 200;
        Object body;
        synchronized (this) {
            try {
                body = answer.get();
            } catch (Failure f) {
                code = f.code;
                body = map("success", false, "message", f.getMessage());
            } catch (RuntimeException e) {
                code = 500;
                body = map("success", false, "message", String.valueOf(e));
            }
        }
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A JSON object from key/value pairs, in order. */
    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    static void expect(HttpExchange ex, String method) {
        if (!ex.getRequestMethod().equals(method)) {
            throw new Failure(405, "Method not allowed");
        }
    }

    static JsonObject readJson(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) {
            return new JsonObject();
        }
        try {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonObject()) {
                return element.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
        }
        throw new Failure(422, "The body is not a JSON object");
    }

    static String string(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    static String requireString(JsonObject body, String name) {
        String value = string(body, name);
        if (value == null) {
            throw new Failure(422, "The " + name + " field is required");
        }
        return value;
    }

    static int requireInt(JsonObject body, String name) {
        try {
            return Integer.parseInt(requireString(body, name));
        } catch (NumberFormatException e) {
            throw new Failure(422, "The " + name + " field must be a number");
        }
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    static int intParam(Map<String, String> query, String name, int fallback) {
        String value = query.get(name);
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Failure(422, "The " + name + " parameter must be a number");
        }
    }
}
