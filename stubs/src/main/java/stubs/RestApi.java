/*
 * Stand-in (stubs/): the cloud REST API that the app's APIInterface declares, on the JDK's own
 * HTTP server, bound to 127.0.0.1. Checks the x-api-key header and the bare access token in
 * Authorization; answers {"status":200,"message":...,"data":...} computed from the Store, errors as
 * {"error":{"code":...,"message":...}} (HTTP 403 for a missing, unknown or expired token).
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

final class RestApi {
    static final class ApiError extends RuntimeException {
        final int http;

        ApiError(int http, String message) {
            super(message);
            this.http = http;
        }
    }

    /** One request: method, path without leading slash, query, JSON body and the signed-in user. */
    static final class Req {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        String rawBody = "";
        String userId;

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }
    }

    interface Handler {
        JsonElement handle(Req r);
    }

    private final Store store;
    private final Units units;
    private final Map<String, Handler> open = new HashMap<>();
    private final Map<String, Handler> signedIn = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    RestApi(Store store, Units units) {
        this.store = store;
        this.units = units;
        Auth.register(this, store);
        Devices.register(this, store, units);
        Schedules.register(this, store);
        Records.register(this, store, units);
    }

    void open(String method, String path, Handler h) {
        open.put(method + " " + path, h);
    }

    void signedIn(String method, String path, Handler h) {
        signedIn.put(method + " " + path, h);
    }

    void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(Settings.host(), Settings.restPort()), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
    }

    void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String out;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            r.path = path.startsWith("/") ? path.substring(1) : path;
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (r.path.startsWith(Settings.bucket() + "/") || r.path.startsWith("files/")) {
                file(ex, r, body);
                return;
            }
            r.rawBody = new String(body, StandardCharsets.UTF_8);
            out = gson.toJson(dispatch(r, ex.getRequestHeaders().getFirst("x-api-key"),
                    ex.getRequestHeaders().getFirst("Authorization")));
        } catch (ApiError e) {
            code = e.http;
            out = error(e.http, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = error(500, "Internal error: " + e);
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        System.out.println("REST " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
    }

    /**
     * Uploaded pictures (PUT /<bucket>/<key>, path style) and firmware files, served back by GET.
     * A request signed as S3's clients sign (AWS4-HMAC-SHA256) needs a session token and access key
     * that user/info gave; a body sent in S3's "aws-chunked" form is stored as its payload.
     */
    private void file(HttpExchange ex, Req r, byte[] body) throws IOException {
        byte[] out;
        int code = 200;
        String signed = ex.getRequestHeaders().getFirst("Authorization");
        String token = ex.getRequestHeaders().getFirst("x-amz-security-token");
        synchronized (Records.BUCKET) {
            boolean bucket = r.path.startsWith(Settings.bucket() + "/");
            String accessKey;
            synchronized (store) {
                accessKey = token == null ? null : store.storageKeys.get(token);
            }
            // S3 recomputes the signature and rejects a mismatch, but this check only looks for
            // the access key tied to the session token in the Credential part; the signature
            // itself is not verified, and a refusal has an empty body where S3 sends an XML error.
            if (signed != null && signed.startsWith("AWS4-HMAC-SHA256")
                    && (accessKey == null || !signed.contains("Credential=" + accessKey + "/"))) {
                code = 403;
                out = new byte[0];
            } else if (r.method.equals("PUT") && bucket) {
                if ("STREAMING-AWS4-HMAC-SHA256-PAYLOAD".equals(ex.getRequestHeaders().getFirst("x-amz-content-sha256"))) {
                    // The chunk signatures are skipped here, whereas S3 verifies each one.
                    body = unchunk(body);
                }
                Records.BUCKET.put(r.path, body);
                try {
                    ex.getResponseHeaders().set("ETag", "\"" + java.util.HexFormat.of().formatHex(
                            java.security.MessageDigest.getInstance("MD5").digest(body)) + "\"");
                } catch (java.security.NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
                out = new byte[0];
            } else if (r.method.equals("DELETE") && bucket) {
                // S3 answers a delete with 204 No Content; this answers 200 with no body.
                Records.BUCKET.remove(r.path);
                out = new byte[0];
            } else {
                out = Records.BUCKET.get(r.path);
                if (out == null) {
                    // A missing key gives 404 with an empty body, whereas S3 sends an XML
                    // NoSuchKey error.
                    code = 404;
                    out = new byte[0];
                }
            }
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        System.out.println("FILE " + r.method + " " + r.path + " -> " + code);
    }

    /** The payload of an "aws-chunked" body: chunks of "<hex size>;chunk-signature=...\r\n<data>\r\n", the last one empty. */
    private static byte[] unchunk(byte[] body) {
        java.io.ByteArrayOutputStream payload = new java.io.ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int end = at;
            while (body[end] != '\r') {
                end++;
            }
            int size = Integer.parseInt(new String(body, at, end - at, StandardCharsets.US_ASCII).split(";")[0], 16);
            payload.write(body, end + 2, size);
            at = end + 2 + size + 2;
            if (size == 0) {
                break;
            }
        }
        return payload.toByteArray();
    }

    private JsonElement dispatch(Req r, String apiKey, String authorization) {
        if (!Settings.apiKey().equals(apiKey)) {
            throw new ApiError(403, "Forbidden");
        }
        String key = r.method + " " + r.path;
        Handler h = open.get(key);
        boolean needsUser = false;
        if (h == null) {
            h = signedIn.get(key);
            needsUser = h != null;
        }
        if (h == null) {
            throw new ApiError(404, "No route " + key);
        }
        if (!r.rawBody.isBlank()) {
            JsonElement body = JsonParser.parseString(r.rawBody);
            if (body.isJsonObject()) {
                r.body = body.getAsJsonObject();
            }
        }
        if (needsUser) {
            r.userId = store.userOf(authorization);
            if (r.userId == null) {
                throw new ApiError(403, "Session expired");
            }
        }
        synchronized (store) {
            return h.handle(r);
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            // Values the app sends pre-encoded keep a raw '+'.
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    URLDecoder.decode(v.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
    }

    private String error(int code, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("error", err);
        return gson.toJson(out);
    }

    // ---- envelopes used by the handlers ----

    static JsonObject ok(String message, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", 200);
        out.addProperty("message", message);
        out.add("data", data == null ? JsonNull.INSTANCE : data);
        return out;
    }

    static JsonObject ok(String message) {
        return ok(message, null);
    }

    static ApiError bad(String message) {
        return new ApiError(400, message);
    }

    static String need(JsonObject o, String name) {
        String v = Json.str(o, name);
        if (v == null || v.isEmpty()) {
            throw bad(name + " is required");
        }
        return v;
    }

    static JsonArray list(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(i -> a.add(i.deepCopy()));
        return a;
    }

    static List<JsonObject> objects(JsonObject o, String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(name);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> {
                if (x.isJsonObject()) {
                    out.add(x.getAsJsonObject());
                }
            });
        }
        return out;
    }
}
