/*
 * Stands in for the app's server, which can't be reached here: the REST API of
 * data/remote/PrirevioService and APIService (under /api/), the GraphQL endpoint Apollo calls
 * (/api/mobile/graphql) and the storage URLs that GetSignS3Query signs for uploads (/uploads/).
 * One in-memory state for a run, loaded from a seed file; loopback only.
 *
 * Start on its own:  mvn -q exec:java -Dexec.mainClass=au.com.prirevio.standin.StandInServer [-Dexec.args=PORT]
 * The app reaches it when the system property "prirevio.server" holds its address (see baseUrl()).
 */
package au.com.prirevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class StandInServer {

    /** The one setting the app reads for its REST base, GraphQL URL and staging host. */
    public static final String SETTING = "prirevio.server";

    public final Store store;
    private final HttpServer http;
    private final RestApi rest;
    private final GraphQlEndpoint graphql;
    private final AtomicLong taken = new AtomicLong();
    private final AtomicLong answered = new AtomicLong();

    private StandInServer(int port, Store store) throws IOException {
        this.store = store;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        }));
        this.rest = new RestApi(store);
        this.graphql = new GraphQlEndpoint(store);
        this.http.createContext("/", this::handle);
    }

    /** Starts on loopback; port 0 takes any free port. Seed from the default seed file. */
    public static StandInServer start(int port) throws IOException {
        return start(port, Store.loadSeed(null));
    }

    public static StandInServer start(int port, Store store) throws IOException {
        StandInServer server = new StandInServer(port, store);
        server.http.start();
        store.serveAt(server.baseUrl());
        return server;
    }

    /** Address to put in the "prirevio.server" setting, e.g. http://127.0.0.1:8089 */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** How many requests the server has taken so far, and how many of them it has answered. */
    public long requestsTaken() {
        return taken.get();
    }

    public long requestsAnswered() {
        return answered.get();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StandInServer server = start(port);
        Store.User u = server.store.users.get(0);
        System.out.println("Stand-in server at " + server.baseUrl()
                + "  (set -D" + SETTING + "=" + server.baseUrl() + ")  seed account " + u.email + " / " + u.password);
    }

    private void handle(HttpExchange ex) throws IOException {
        taken.incrementAndGet();
        try {
            answer(ex);
        } finally {
            answered.incrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req req = Req.read(ex);
            String path = req.path;
            if (path.startsWith("/uploads/")) {
                resp = uploads(req);
            } else if (path.equals("/api/mobile/graphql") || path.equals("/graphql")) {
                resp = graphql.handle(req);
            } else {
                resp = rest.handle(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            resp = Resp.error(500, "stand-in: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", resp.contentType);
        byte[] body = resp.body;
        ex.sendResponseHeaders(resp.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    /** The signed storage URLs: PUT keeps the file, GET gives it back. */
    private Resp uploads(Req req) {
        String key = req.path.substring("/uploads/".length());
        synchronized (store) {
            if (req.method.equals("PUT")) {
                String expected = store.signatures.get(key);
                if (expected == null || !expected.equals(req.q("signature"))) {
                    return Resp.error(403, "bad or missing signature");
                }
                store.uploads.put(key, req.body);
                return new Resp(200, "text/plain", new byte[0]);
            }
            byte[] file = store.uploads.get(key);
            if (file == null) return Resp.error(404, "no such object");
            return new Resp(200, "application/octet-stream", file);
        }
    }

    // ---------------------------------------------------------------- request / response

    /** One HTTP request, with its query, form fields, JSON body and multipart parts decoded. */
    static final class Req {
        String method;
        String path;
        Map<String, List<String>> query = new LinkedHashMap<>();
        Map<String, List<String>> form = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        JsonElement json;
        byte[] body;
        String token;
        String[] params = new String[0];
        Store.User user;

        static Req read(HttpExchange ex) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath();
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.query);
            r.body = readAll(ex.getRequestBody());
            r.token = ex.getRequestHeaders().getFirst("X_SESSION_KEY");
            if (r.token == null || r.token.isEmpty()) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth != null && auth.startsWith("Bearer")) {
                    r.token = auth.replaceFirst("^Bearer:?\\s*", "");
                }
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null) type = "";
            String text = new String(r.body, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(text, r.form);
            } else if (type.startsWith("multipart/")) {
                parseMultipart(r, type);
            } else if (r.body.length > 0 && type.contains("json")) {
                try {
                    r.json = JsonParser.parseString(text);
                } catch (RuntimeException ignored) {
                    r.json = null;
                }
            }
            return r;
        }

        /** Query parameter, form field or top-level JSON field, first found. */
        String q(String name) {
            List<String> v = query.get(name);
            if (v == null) v = form.get(name);
            if (v != null && !v.isEmpty()) return v.get(0);
            if (json != null && json.isJsonObject()) {
                JsonElement e = json.getAsJsonObject().get(name);
                if (e != null && e.isJsonPrimitive()) return e.getAsString();
            }
            return null;
        }

        List<String> all(String name) {
            List<String> out = new ArrayList<>();
            if (query.containsKey(name)) out.addAll(query.get(name));
            if (form.containsKey(name)) out.addAll(form.get(name));
            return out;
        }

        int intQ(String name, int def) {
            String v = q(name);
            try {
                return v == null || v.isEmpty() ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean boolQ(String name) {
            return "true".equals(q(name)) || "1".equals(q(name));
        }

        JsonObject jsonObject() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        String param(int i) {
            return params[i];
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }

        private static void parseUrlEncoded(String raw, Map<String, List<String>> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        /** Splits multipart/form-data: text parts go to form, parts with a filename to files. */
        private static void parseMultipart(Req r, String type) {
            int b = type.indexOf("boundary=");
            if (b < 0) return;
            String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
            String all = new String(r.body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) continue;
                String head = part.substring(0, headEnd);
                String content = part.substring(headEnd + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) {
                    r.files.put(name.group(1), bytes);
                } else {
                    String value = new String(bytes, StandardCharsets.UTF_8);
                    // Retrofit sends @Part String values through the Gson converter, quoted.
                    if (head.toLowerCase().contains("application/json") && value.startsWith("\"")) {
                        try {
                            value = JsonParser.parseString(value).getAsString();
                        } catch (RuntimeException ignored) {
                            // keep as sent
                        }
                    }
                    r.form.computeIfAbsent(name.group(1), x -> new ArrayList<>()).add(value);
                }
            }
        }
    }

    static final class Resp {
        final int status;
        final String contentType;
        final byte[] body;

        Resp(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Resp json(int status, JsonElement body) {
            return new Resp(status, "application/json; charset=utf-8",
                    Store.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Resp ok(JsonElement body) {
            return json(200, body);
        }

        /** The error shape the app reads (misc.ErrorResponse): error, and errors[].message. */
        static Resp error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("error", message);
            com.google.gson.JsonArray errors = new com.google.gson.JsonArray();
            JsonObject e = new JsonObject();
            e.addProperty("message", message);
            errors.add(e);
            o.add("errors", errors);
            return json(status, o);
        }
    }
}
