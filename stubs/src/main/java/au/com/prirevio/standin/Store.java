/*
 * Stands in for the app server's data: the in-memory state of one stand-in run (users and
 * sessions, businesses, and the tables of leads, quotes, conversations, reviews and the rest),
 * loaded from the seed file standin-seed.json. Every REST and GraphQL answer is read from here.
 */
package au.com.prirevio.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public final class Store {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String RESOURCE_DIR = "stubs/src/main/resources/";

    /** One account: its log-in and the record v6/account/settings answers with. */
    public static final class User {
        public final String email;
        public String password;
        public final JsonObject record;

        User(JsonObject record) {
            this.record = record;
            this.email = record.get("email").getAsString();
            this.password = record.remove("password").getAsString();
        }

        public long id() {
            return record.get("user_id").getAsLong();
        }

        public long businessId() {
            return record.get("business_id").getAsLong();
        }
    }

    public final List<User> users = new ArrayList<>();
    final Map<String, User> sessions = new HashMap<>();
    /** Businesses by id, in the GraphQL shape (camelCase), which the REST profile is built from. */
    final Map<Long, JsonObject> businesses = new LinkedHashMap<>();
    /** Everything else: name -> rows. Rows that belong to one business carry business_id. */
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** Global, unowned records (v5/settings, app configuration, catalogues). */
    public JsonObject globals;
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> signatures = new HashMap<>();
    String baseUrl = "http://127.0.0.1";
    private long nextId = 90000;

    private Store(JsonObject seed) {
        relativeDates(seed, OffsetDateTime.now(ZoneOffset.UTC).withNano(0));
        for (JsonElement u : seed.remove("users").getAsJsonArray()) {
            users.add(new User(u.getAsJsonObject()));
        }
        for (JsonElement b : seed.remove("businesses").getAsJsonArray()) {
            businesses.put(b.getAsJsonObject().get("id").getAsLong(), b.getAsJsonObject());
        }
        JsonObject t = seed.remove("tables").getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : t.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
            tables.put(e.getKey(), rows);
        }
        globals = seed;
    }

    /** Seed from the given file, or -Dstandin.seed, or the classpath, or stubs/src/main/resources. */
    public static Store loadSeed(String path) throws IOException {
        if (path == null) path = System.getProperty("standin.seed");
        String text = path != null
                ? new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)
                : resource("standin-seed.json");
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    /**
     * Back to the seed's state, in this same object that the server and the tests hold. Open sessions stay
     * open, on the seed's record of their account, so a token given out before stays good.
     */
    public synchronized void reset() throws IOException {
        Store seed = loadSeed(null);
        seed.serveAt(baseUrl);
        sessions.replaceAll((token, u) -> seed.userByEmail(u.email));
        sessions.values().removeIf(u -> u == null);
        users.clear();
        users.addAll(seed.users);
        businesses.clear();
        businesses.putAll(seed.businesses);
        tables.clear();
        tables.putAll(seed.tables);
        globals = seed.globals;
    }

    static String resource(String name) throws IOException {
        return new String(resourceBytes(name), StandardCharsets.UTF_8);
    }

    static byte[] resourceBytes(String name) throws IOException {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(name)) {
            if (in != null) return in.readAllBytes();
        }
        Path p = Paths.get(RESOURCE_DIR + name);
        if (!Files.exists(p)) p = Paths.get(System.getProperty("user.dir"), RESOURCE_DIR + name);
        return Files.readAllBytes(p);
    }

    /**
     * Takes the server's address once it listens. The seed writes its pictures as /uploads/NAME (files in
     * standin-uploads/), which the server then holds as uploads and answers at its own address.
     */
    void serveAt(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        for (List<JsonObject> rows : tables.values()) for (JsonObject row : rows) seedUploads(row);
    }

    private void seedUploads(JsonElement e) throws IOException {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) seedUploads(x);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            String path = x.getValue().isJsonPrimitive() ? x.getValue().getAsString() : "";
            if (path.startsWith("/uploads/")) {
                uploads.put(path.substring(9), resourceBytes("standin-uploads/" + path.substring(9)));
                x.setValue(new JsonPrimitive(baseUrl + path));
            } else {
                seedUploads(x.getValue());
            }
        }
    }

    /** Seed dates are written relative to the start ("now", "now-3d", "now+12h", "now-30m"). */
    private static void relativeDates(JsonElement e, OffsetDateTime now) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                String date = relative(x.getValue(), now);
                if (date != null) x.setValue(new JsonPrimitive(date)); else relativeDates(x.getValue(), now);
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                String date = relative(a.get(i), now);
                if (date != null) a.set(i, new JsonPrimitive(date)); else relativeDates(a.get(i), now);
            }
        }
    }

    private static String relative(JsonElement e, OffsetDateTime now) {
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return null;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("now(?:([+-]\\d+)([dhm]))?").matcher(e.getAsString());
        if (!m.matches()) return null;
        if (m.group(1) == null) return dateText(now);
        long n = Long.parseLong(m.group(1));
        return dateText(m.group(2).equals("d") ? now.plusDays(n) : m.group(2).equals("h") ? now.plusHours(n) : now.plusMinutes(n));
    }

    /** A date as the app reads it, with its seconds even when they are :00 (an OffsetDateTime's own text drops them). */
    static String dateText(OffsetDateTime time) {
        return time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    // ---------------------------------------------------------------- sessions

    synchronized User login(String email, String password) {
        for (User u : users) {
            if (u.email.equalsIgnoreCase(email == null ? "" : email.trim()) && u.password.equals(password)) {
                return u;
            }
        }
        return null;
    }

    synchronized String openSession(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u);
        return token;
    }

    synchronized User session(String token) {
        return token == null ? null : sessions.get(token);
    }

    synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    public synchronized User userByEmail(String email) {
        for (User u : users) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    synchronized User addUser(JsonObject record) {
        User u = new User(record);
        users.add(u);
        return u;
    }

    // ---------------------------------------------------------------- rows

    synchronized long newId() {
        return ++nextId;
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Rows of a table owned by the business (or global rows, which carry no business_id). */
    synchronized List<JsonObject> rows(String table, User u, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (u != null && row.has("business_id") && row.get("business_id").getAsLong() != u.businessId()) continue;
            if (filter == null || filter.test(row)) out.add(row);
        }
        return out;
    }

    synchronized JsonObject find(String table, User u, String id) {
        for (JsonObject row : rows(table, u, null)) {
            if (id != null && id.equals(str(row, "id"))) return row;
        }
        return null;
    }

    synchronized JsonObject insert(String table, User u, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", newId());
        if (u != null) row.addProperty("business_id", u.businessId());
        table(table).add(row);
        return row;
    }

    synchronized boolean delete(String table, User u, String id) {
        JsonObject row = find(table, u, id);
        return row != null && table(table).remove(row);
    }

    public JsonObject business(User u) {
        return businesses.get(u.businessId());
    }

    // ---------------------------------------------------------------- helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equals(e.getAsString()));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], toJson(kv[i + 1]));
        return o;
    }

    static JsonElement toJson(Object v) {
        if (v == null) return com.google.gson.JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) a.add(toJson(x));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), toJson(e.getValue()));
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        return a;
    }

    /** One page of rows and the paging block the list models read (data). */
    static JsonObject page(String key, List<JsonObject> rows, int page, int perPage) {
        if (page < 1) page = 1;
        if (perPage < 1) perPage = 20;
        int from = Math.min((page - 1) * perPage, rows.size());
        int to = Math.min(from + perPage, rows.size());
        int totalPages = Math.max(1, (rows.size() + perPage - 1) / perPage);
        JsonObject out = new JsonObject();
        out.add(key, array(rows.subList(from, to)));
        out.add("data", obj("current_page", page, "total_pages", totalPages,
                "total_entries", rows.size(), "per_page", perPage));
        return out;
    }

    /** Deep copy, so answers never hand out the stored rows themselves. */
    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** A signed upload target under /uploads/ whose PUT the server accepts. */
    synchronized JsonObject signUpload(String format, String category) {
        String key = category + "/" + UUID.randomUUID() + "." + format;
        String signature = UUID.randomUUID().toString().replace("-", "");
        signatures.put(key, signature);
        return obj("objectUrl", baseUrl + "/uploads/" + key,
                "signedUrl", baseUrl + "/uploads/" + key + "?signature=" + signature);
    }
}
