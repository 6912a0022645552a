/*
 * Stands in for the app server's REST API: the endpoints of data/remote/PrirevioService and
 * APIService, answered from the stand-in's Store with the JSON names the app's models read.
 */
package au.com.prirevio.standin;

import au.com.prirevio.standin.StandInServer.Req;
import au.com.prirevio.standin.StandInServer.Resp;
import au.com.prirevio.standin.Store.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static au.com.prirevio.standin.Store.array;
import static au.com.prirevio.standin.Store.bool;
import static au.com.prirevio.standin.Store.copy;
import static au.com.prirevio.standin.Store.obj;
import static au.com.prirevio.standin.Store.page;
import static au.com.prirevio.standin.Store.str;

/**
 * Answers the app's REST calls from the in-memory Store, and nothing leaves the process. Each
 * route pairs a verb with a path pattern, and handle takes the first route whose pattern and verb
 * both match. It then looks up the session user and runs that route's handler while holding the
 * Store's lock, so two handlers never change the shared records at the same time. No mail, SMS,
 * card charge, phone call or outside account is ever reached. Each result is only written into the
 * Store's JSON records, where later calls read it back.
 */
final class RestApi {

    interface Handler {
        Resp handle(Req r, User u) throws Exception;
    }

    private static final class Route {
        final String verb;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String verb, String path, boolean auth, Handler handler) {
            this.verb = verb;
            this.pattern = Pattern.compile(path.replace(".", "\\.").replaceAll("\\{[a-z_]+\\}", "([^/]+)"));
            this.auth = auth;
            this.handler = handler;
        }
    }

    private static final String V5 = "/api/v5/";
    private static final String V6 = "/api/v6/";
    private static final String BIZ = V5 + "account/business/";
    private static final String JOB_QUOTE = BIZ + "jobs/{job_id}/quotes/{quote_id}";

    private final Store s;
    private final List<Route> routes = new ArrayList<>();
    private final Map<Long, String> smsCodes = new java.util.HashMap<>();
    private final Random random = new Random();

    RestApi(Store store) {
        this.s = store;
        sessions();
        registration();
        account();
        profile();
        leads();
        quotes();
        messages();
        reviews();
        billing();
        prirevioNow();
        // A literal segment wins over a parameter (jobs/unreviewed before jobs/{id}).
        routes.sort(Comparator.comparingInt(r -> r.pattern.pattern().split("\\(", -1).length));
    }

    Resp handle(Req r) throws Exception {
        String path = r.path.endsWith("/") && r.path.length() > 1 ? r.path.substring(0, r.path.length() - 1) : r.path;
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.verb.equals(r.method)) continue;
            r.params = new String[m.groupCount()];
            for (int i = 0; i < m.groupCount(); i++) r.params[i] = java.net.URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8);
            User u = s.session(r.token);
            if (route.auth && u == null) return Resp.error(401, "You need to sign in or sign up before continuing.");
            r.user = u;
            synchronized (s) {
                return route.handler.handle(r, u);
            }
        }
        return Resp.error(pathKnown ? 405 : 404, "No route " + r.method + " " + r.path);
    }

    private void on(String verb, String path, Handler h) {
        routes.add(new Route(verb, path, true, h));
    }

    private void open(String verb, String path, Handler h) {
        routes.add(new Route(verb, path, false, h));
    }

    private static Resp ok() {
        return Resp.ok(new JsonObject());
    }

    private static Resp ok(String key, Object value) {
        return Resp.ok(obj(key, value));
    }

    private static Resp notFound(String what) {
        return Resp.error(404, what + " not found");
    }

    private static Resp invalid(String message) {
        return Resp.error(422, message);
    }

    private static String now() {
        return Store.dateText(OffsetDateTime.now(ZoneOffset.UTC).withNano(0));
    }

    private static boolean contains(JsonObject row, String needle, String... keys) {
        if (needle == null || needle.isEmpty()) return true;
        String n = needle.toLowerCase(Locale.ROOT);
        for (String k : keys) {
            String v = str(row, k);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(n)) return true;
        }
        return false;
    }

    /** The log-in answer (login.LoginUserModel): the user with a new session token. */
    private JsonObject loginAnswer(User u, String token) {
        JsonObject user = copy(u.record);
        user.addProperty("id", u.id());
        user.addProperty("authentication_token", token);
        user.addProperty("is_business", bool(u.record, "business"));
        return obj("user", user);
    }

    // ---------------------------------------------------------------- sessions

    private void sessions() {
        open("POST", V5 + "user_sessions", (r, u) -> {
            String login = r.q("user_session[login]");
            String password = r.q("user_session[password]");
            if (login == null) {
                login = r.q("username");
                password = r.q("password");
            }
            User found = s.login(login, password);
            if (found == null) return Resp.error(401, "Invalid email or password.");
            return Resp.ok(loginAnswer(found, s.openSession(found)));
        });
        on("DELETE", V5 + "user_sessions", (r, u) -> {
            s.closeSession(r.token);
            return Resp.ok(obj("user", copy(u.record)));
        });
        on("POST", V5 + "user_sessions/impersonate", (r, u) -> {
            String email = r.q("email");
            User target = email == null ? u : s.userByEmail(email);
            if (target == null) return notFound("User");
            return Resp.ok(loginAnswer(target, s.openSession(target)));
        });
        on("POST", V5 + "user_sessions/stop_impersonate", (r, u) -> {
            s.closeSession(r.token);
            return Resp.ok(obj("user", copy(u.record)));
        });
        open("POST", V5 + "user_sessions/reset_password", (r, u) -> {
            String email = r.q("email");
            if (email == null || s.userByEmail(email) == null) return notFound("Email");
            // No email is sent: the reply only echoes the address once a user with that email is
            // found in the Store.
            return ok("message", "Password reset instructions have been sent to " + email);
        });
    }

    // ---------------------------------------------------------------- registration and look-ups

    private void registration() {
        open("GET", V5 + "settings", (r, u) -> Resp.ok(s.globals.get("settings")));
        open("GET", V5 + "users/registration_options", (r, u) -> Resp.ok(s.globals.get("registration_options")));
        open("GET", V5 + "autocomplete/service_areas/search", (r, u) -> {
            String zoneType = r.q("zone_type");
            return Resp.ok(array(s.rows("service_areas", null, a -> contains(a, r.q("query"), "text", "name")
                    && (zoneType == null || zoneType.equals(str(a, "type"))))));
        });
        open("GET", V5 + "autocomplete/service_types/search", (r, u) -> {
            JsonArray out = typeViews(s.rows("service_types", null, t -> contains(t, r.q("query"), "name")));
            for (JsonObject c : s.rows("clusters", null, c -> contains(c, r.q("query"), "name")))
                out.add(obj("id", str(c, "id"), "name", c.get("name"), "cluster_id", str(c, "id"),
                        "cluster_name", c.get("name"), "is_cluster", true, "type", "cluster"));
            return Resp.ok(out);
        });
        open("GET", V5 + "categories/search.json", (r, u) ->
                Resp.ok(typeViews(s.rows("service_types", null, t -> contains(t, r.q("search"), "name")))));
        open("GET", V5 + "locations.json", (r, u) ->
                Resp.ok(array(s.rows("locations", null, l -> contains(l, r.q("term"), "suburb", "name", "postcode")))));
        open("GET", V5 + "clusters/{id}", (r, u) -> {
            JsonObject cluster = s.find("clusters", null, r.param(0));
            if (cluster == null) return notFound("Cluster");
            JsonObject out = copy(cluster);
            out.add("service_types", typeViews(s.rows("service_types", null, t -> r.param(0).equals(str(t, "clusterId")))));
            return Resp.ok(out);
        });
        open("GET", V5 + "service_types/{id}/similar.json", (r, u) -> {
            JsonObject type = s.find("service_types", null, r.param(0));
            if (type == null) return notFound("Service type");
            return ok("similar_service_types", typeViews(s.rows("service_types", null, t ->
                    !r.param(0).equals(str(t, "id")) && String.valueOf(str(type, "clusterId")).equals(str(t, "clusterId")))));
        });
        open("GET", V5 + "users/valid_email", (r, u) -> {
            String email = r.q("user[email]");
            boolean valid = email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") && s.userByEmail(email) == null;
            return ok("valid_email", valid);
        });
        open("GET", V5 + "validate/phone", (r, u) -> {
            String phone = r.q("phone") == null ? "" : r.q("phone").replaceAll("[\\s()-]", "");
            boolean valid = phone.matches("(\\+?61|0)[2-478]\\d{8}");
            if (valid && "true".equals(r.q("validate_verified"))) {
                for (User other : s.users) {
                    if (phone.equals(str(other.record, "phone")) && bool(other.record, "mobile_verified")) valid = false;
                }
            }
            return Resp.ok(new JsonPrimitive(valid));
        });
        open("GET", V5 + "jobs/count", (r, u) -> {
            List<String> types = r.all("service_type_ids[]");
            List<String> zones = r.all("zone_ids[]");
            int count = s.rows("jobs", null, j -> (types.isEmpty() || intersects(j.get("category_ids"), types))
                    && (zones.isEmpty() || zones.contains(str(j.getAsJsonObject("location"), "zone_id")))).size();
            return ok("jobs_count", count);
        });
        // The ABN is judged only by the checksum below and by a matching row in the Store's
        // abn_register, so no outside register is queried and unknown but well-formed numbers come
        // back invalid.
        open("GET", V5 + "abn/search", (r, u) -> {
            String abn = digits(r.q("abn"));
            JsonObject known = s.find("abn_register", null, abn);
            return Resp.ok(obj("abn", abn, "valid", validAbn(abn) && known != null,
                    "entity_name", known == null ? null : str(known, "entity_name"),
                    "status", known == null ? null : str(known, "status")));
        });
        open("POST", V5 + "users", (r, u) -> {
            String email = r.q("user[email]");
            String password = r.q("user[password]");
            if (email == null || !email.contains("@")) return invalid("Email is invalid");
            if (s.userByEmail(email) != null) return invalid("Email has already been taken");
            if (password == null || password.length() < 6) return invalid("Password is too short (minimum is 6 characters)");
            long businessId = s.newId();
            String name = r.q("user[name]");
            JsonObject record = obj("user_id", s.newId(), "business_id", businessId, "email", email, "password", password,
                    "name", name, "phone", r.q("user[phone]"), "business", true, "mobile_verified", false,
                    "active_platform", "quoting_credit", "direct_leads_enabled", false,
                    "quoting_credit", obj("quoting_credit_balance", "0"),
                    "notification_settings", copy(s.globals.getAsJsonObject("default_notification_settings")),
                    "sms_deliverability", obj("sms_start", "08:00", "sms_end", "18:00", "timezone", "AEST"),
                    "avatar", obj("url", obj("original", "/api/v5/images/no-avatar.png", "thumb", "/api/v5/images/no-avatar.png")));
            User created = s.addUser(record);
            JsonObject business = obj("id", businessId, "name", r.q("user[business_detail_attributes][name]"),
                    "abn", r.q("user[business_detail_attributes][abn]"), "phone", r.q("user[phone]"),
                    "user", obj("id", created.id(), "name", name, "email", email, "phone", r.q("user[phone]")),
                    "zoneIds", ids(r.all("zones[]"), r.q("suburb_id")),
                    "serviceTypeIds", ids(r.all("user[business_detail_attributes][business_service_types][]"),
                            r.q("user[business_detail_attributes][business_categories_attributes][0][category_id]")),
                    "portfolios", new JsonArray(), "faqs", new JsonArray(), "socialMediaLinks", new JsonArray(),
                    "uniqueSellingPoints", new JsonArray(), "openingHours", new JsonArray(),
                    "feedbackAvg", 0, "feedbackCount", 0, "location", s.find("locations", null, r.q("suburb_id")), "createdAt", now());
            if (!r.files.isEmpty()) {
                String key = "avatars/" + businessId + ".jpg";
                s.uploads.put(key, r.files.values().iterator().next());
                business.add("avatar", obj("id", s.newId(), "url", s.baseUrl + "/uploads/" + key));
                created.record.add("avatar", obj("url", obj("original", s.baseUrl + "/uploads/" + key, "thumb", s.baseUrl + "/uploads/" + key)));
            }
            s.businesses.put(businessId, business);
            return Resp.ok(loginAnswer(created, s.openSession(created)));
        });
    }

    private static boolean intersects(JsonElement ids, List<String> wanted) {
        if (ids == null || !ids.isJsonArray()) return false;
        for (JsonElement e : ids.getAsJsonArray()) if (wanted.contains(e.getAsString())) return true;
        return false;
    }

    private static JsonArray ids(List<String> list, String extra) {
        JsonArray a = new JsonArray();
        for (String x : list) a.add(Long.parseLong(x));
        if (extra != null && !extra.isEmpty()) a.add(Long.parseLong(extra));
        return a;
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** The published ABN check: subtract 1 from the first digit, weight, sum, divisible by 89. */
    static boolean validAbn(String abn) {
        if (abn.length() != 11) return false;
        int[] w = {10, 1, 3, 5, 7, 9, 11, 13, 15, 17, 19};
        int sum = 0;
        for (int i = 0; i < 11; i++) sum += ((abn.charAt(i) - '0') - (i == 0 ? 1 : 0)) * w[i];
        return sum % 89 == 0;
    }

    // ---------------------------------------------------------------- account

    private void account() {
        on("GET", V6 + "account/settings", (r, u) -> Resp.ok(obj("user", copy(u.record))));
        Handler updateSettings = (r, u) -> {
            JsonObject body = r.jsonObject();
            JsonObject changes = body.has("user") && body.get("user").isJsonObject() ? body.getAsJsonObject("user") : body;
            for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                if (e.getKey().equals("user_id") || e.getKey().equals("business_id") || e.getKey().equals("email")) continue;
                // The app sends user.timezone and reads it back from user.sms_deliverability.timezone.
                if (e.getKey().equals("timezone")) { u.record.getAsJsonObject("sms_deliverability").add("timezone", e.getValue()); continue; }
                if (e.getValue().isJsonObject() && u.record.has(e.getKey()) && u.record.get(e.getKey()).isJsonObject()) {
                    for (Map.Entry<String, JsonElement> n : e.getValue().getAsJsonObject().entrySet()) {
                        u.record.getAsJsonObject(e.getKey()).add(n.getKey(), n.getValue());
                    }
                } else if (!e.getValue().isJsonNull()) {
                    u.record.add(e.getKey(), e.getValue());
                }
            }
            return Resp.ok(obj("user", copy(u.record)));
        };
        on("PUT", V6 + "account/settings", updateSettings);
        on("PUT", V5 + "account/passwords", (r, u) -> {
            String current = r.q("user[current_password]");
            String next = r.q("user[new_password]");
            if (!u.password.equals(current)) return invalid("Current password is invalid");
            if (next == null || next.length() < 6) return invalid("Password is too short (minimum is 6 characters)");
            if (!next.equals(r.q("user[confirm_password]"))) return invalid("Password confirmation doesn't match Password");
            setPassword(u, next);
            return ok("message", "Password updated");
        });
        on("POST", V5 + "account/mobile_verifications", (r, u) -> {
            String mobile = r.q("mobile");
            if (mobile == null || !mobile.replaceAll("\\s", "").matches("(\\+?61|0)4\\d{8}")) return invalid("Mobile number is invalid");
            // The code is never sent by SMS. It is printed on standard output and kept in smsCodes
            // under the user's id, so the PUT below can compare it.
            String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
            smsCodes.put(u.id(), code);
            u.record.addProperty("phone", mobile);
            System.out.println("stand-in: SMS code for " + mobile + " is " + code);
            return ok("message", "Verification code sent to " + mobile);
        });
        on("PUT", V5 + "account/mobile_verifications", (r, u) -> {
            String code = smsCodes.get(u.id());
            if (code == null || !code.equals(r.q("token"))) return invalid("Verification code is invalid");
            smsCodes.remove(u.id());
            u.record.addProperty("mobile_verified", true);
            return ok("mobile_verified", true);
        });
        on("PATCH", V5 + "account/last_known_location/update", (r, u) -> {
            u.record.add("last_known_location", obj("lat", r.q("lat"), "lng", r.q("lng"), "updated_at", now()));
            return ok();
        });
        on("POST", V5 + "account/avatar", (r, u) -> {
            if (r.files.isEmpty()) return invalid("Avatar is missing");
            String key = "avatars/" + u.businessId() + "-" + s.newId() + ".jpg";
            s.uploads.put(key, r.files.values().iterator().next());
            String url = s.baseUrl + "/uploads/" + key;
            s.business(u).add("avatar", obj("id", s.newId(), "url", url));
            u.record.add("avatar", obj("url", obj("original", url, "thumb", url)));
            return ok("avatar", u.record.get("avatar"));
        });
        // No card is checked or charged here: only the last four digits and a MM/year expiry are
        // kept on the user record, whichever of the two body forms was sent.
        on("POST", V5 + "account/credit_card", (r, u) -> {
            JsonObject card = r.jsonObject().has("credit_card") ? r.jsonObject().getAsJsonObject("credit_card") : null;
            String last4;
            String expiry;
            if (card != null) {
                last4 = str(card, "last_four_digits");
                expiry = String.format(Locale.ROOT, "%02d/%s", Integer.parseInt(str(card, "exp_month")), str(card, "exp_year"));
            } else {
                String number = digits(r.q("cc[number]"));
                if (number.length() < 12) return invalid("Card number is invalid");
                last4 = number.substring(number.length() - 4);
                expiry = String.format(Locale.ROOT, "%02d/%s", Integer.parseInt(r.q("cc[month]")), r.q("cc[year]"));
            }
            JsonObject saved = obj("last_four_digits", last4, "expiry", expiry);
            u.record.add("credit_card", saved);
            u.record.addProperty("isCreditCardOnFile", true);
            return ok("credit_card", saved);
        });
        on("DELETE", V5 + "account/credit_card", (r, u) -> {
            if (!u.record.has("credit_card") || u.record.get("credit_card").isJsonNull()) return notFound("Credit card");
            u.record.remove("credit_card");
            u.record.addProperty("isCreditCardOnFile", false);
            return ok();
        });
    }

    private static void setPassword(User u, String password) {
        u.password = password;
    }

    // ---------------------------------------------------------------- business profile

    /** The REST profile (BusinessRequestModel / BusinessProfileModel), built from the business. */
    private JsonObject restProfile(User u) {
        JsonObject b = s.business(u);
        List<JsonObject> reviews = s.rows("reviews", u, null);
        JsonObject out = obj("id", str(b, "id"), "name", b.get("name"), "abn", b.get("abn"), "address", b.get("address"),
                "description", b.get("description"), "website", b.get("website"), "landline", b.get("landline"),
                "saved_quote_message", b.get("savedQuoteMessage"), "created_at", b.get("createdAt"),
                "public_profile_url", b.get("profileUrl"), "review_avg", b.get("feedbackAvg"), "review_count", reviews.size(),
                "reviews", array(reviews), "verified", validAbn(digits(str(b, "abn"))),
                "jobs", obj("quotes", String.valueOf(s.rows("quotes", u, q -> !"draft".equals(str(q, "current_state"))).size())),
                "user", b.get("user"), "avatar", b.has("avatar") && b.get("avatar").isJsonObject() ? str(b.getAsJsonObject("avatar"), "url") : null);
        JsonObject location = b.getAsJsonObject("location");
        out.add("location", location == null ? null : obj("address", b.get("address"), "suburb", str(location, "suburb"),
                "state", str(location, "state"), "postcode", str(location, "postcode")));
        out.addProperty("location_id", location == null ? null : str(location, "id"));
        out.add("portfolios", b.get("portfolios"));
        for (String flag : new String[]{"home_care_guarantee", "on_time_guarantee"}) out.addProperty(flag, false);
        // New: joined in the last 30 days.
        out.addProperty("new_business", OffsetDateTime.parse(str(b, "createdAt")).isAfter(OffsetDateTime.now(ZoneOffset.UTC).minusDays(30)));
        out.add("categories", typeViews(s.rows("service_types", null, t -> has(b, "serviceTypeIds", str(t, "id")))));
        out.add("service_types", typeViews(s.rows("service_types", null, t -> has(b, "serviceTypeIds", str(t, "id")))));
        out.add("service_areas", array(s.rows("service_areas", null, a -> has(b, "zoneIds", str(a, "id")))));
        return obj("business", out);
    }

    /** Service types as both type models read them (location.ServiceType, profile.ServiceType). */
    private JsonArray typeViews(List<JsonObject> types) {
        JsonArray out = new JsonArray();
        for (JsonObject t : types) {
            JsonObject v = copy(t);
            JsonObject cluster = s.find("clusters", null, str(t, "clusterId"));
            v.addProperty("cluster_id", str(t, "clusterId"));
            v.addProperty("cluster_name", cluster == null ? null : str(cluster, "name"));
            v.addProperty("is_cluster", false);
            v.addProperty("type", "service_type");
            out.add(v);
        }
        return out;
    }

    static boolean has(JsonObject o, String arrayKey, String id) {
        JsonElement a = o.get(arrayKey);
        if (a == null || !a.isJsonArray() || id == null) return false;
        for (JsonElement e : a.getAsJsonArray()) if (id.equals(e.getAsString())) return true;
        return false;
    }

    static void setMember(JsonObject o, String arrayKey, String id, boolean present) {
        JsonArray a = o.has(arrayKey) ? o.getAsJsonArray(arrayKey) : new JsonArray();
        o.add(arrayKey, a);
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsString().equals(id)) a.remove(i);
        if (present) a.add(Long.parseLong(id));
    }

    private void profile() {
        on("GET", BIZ + "profile", (r, u) -> Resp.ok(restProfile(u)));
        on("PUT", BIZ + "profile", (r, u) -> {
            JsonObject body = r.jsonObject();
            JsonObject changes = body.has("business") && body.get("business").isJsonObject() ? body.getAsJsonObject("business") : body;
            JsonObject b = s.business(u);
            for (String key : new String[] {"name", "abn", "address", "description", "website", "phone"}) {
                if (changes.has(key) && !changes.get(key).isJsonNull()) b.add(key, changes.get(key));
            }
            String abn = str(changes, "abn");
            if (abn != null && !abn.isEmpty() && !validAbn(digits(abn))) return invalid("ABN is invalid");
            String locationId = str(changes, "location_id") != null ? str(changes, "location_id") : str(changes, "business_location");
            if (locationId != null) {
                JsonObject loc = s.find("locations", null, locationId);
                if (loc == null) return notFound("Location");
                b.add("location", copy(loc));
            }
            return Resp.ok(restProfile(u));
        });
        on("POST", BIZ + "profile/verify_abn", (r, u) -> {
            String abn = digits(r.q("abn"));
            JsonObject known = s.find("abn_register", null, abn);
            if (!validAbn(abn) || known == null) return Resp.ok(obj("abn", obj("abn", abn, "valid", false)));
            s.business(u).addProperty("abn", abn);
            return Resp.ok(obj("abn", obj("abn", abn, "valid", true, "verified", true, "business_name", str(known, "entity_name"))));
        });
        on("GET", BIZ + "portfolios", (r, u) -> Resp.ok(s.business(u).get("portfolios")));
        on("POST", BIZ + "portfolios", (r, u) -> {
            if (r.files.isEmpty()) return invalid("Photo is missing");
            return Resp.ok(GraphQlEndpoint.addPhoto(s, s.business(u), "portfolio", keep(r, "portfolios", u)));
        });
        on("POST", BIZ + "verification_documents", (r, u) -> {
            if (r.files.isEmpty()) return invalid("Document is missing");
            String type = r.q("verification_document[document_type]") != null ? r.q("verification_document[document_type]") : r.q("document_type");
            String name = r.files.keySet().iterator().next();
            return Resp.ok(GraphQlEndpoint.addCredential(s, s.business(u), type == null ? "insurance" : type, keep(r, "documents", u), name));
        });
        on("PUT", BIZ + "zones", (r, u) -> {
            JsonObject zones = r.jsonObject().getAsJsonObject("zones");
            if (zones == null) return invalid("zones is missing");
            JsonObject b = s.business(u);
            for (String op : new String[] {"add", "remove"}) {
                if (!zones.has(op)) continue;
                // The service area list sends an array of ids, a suggested area its single id.
                for (JsonElement id : zones.get(op).isJsonArray() ? zones.getAsJsonArray(op) : List.of(zones.get(op))) {
                    if (s.find("service_areas", null, id.getAsString()) == null) return notFound("Service area " + id.getAsString());
                    setMember(b, "zoneIds", id.getAsString(), op.equals("add"));
                }
            }
            return Resp.ok(restProfile(u));
        });
        on("POST", BIZ + "service_types", (r, u) -> {
            if (r.q("cluster_id") != null) return addCluster(r.q("cluster_id"), u);
            String id = r.q("id");
            if (s.find("service_types", null, id) == null) return notFound("Service type");
            setMember(s.business(u), "serviceTypeIds", id, true);
            return Resp.ok(restProfile(u));
        });
        on("DELETE", BIZ + "service_types/{id}", (r, u) -> {
            if (!has(s.business(u), "serviceTypeIds", r.param(0))) return notFound("Service type");
            setMember(s.business(u), "serviceTypeIds", r.param(0), false);
            return Resp.ok(restProfile(u));
        });
        on("POST", BIZ + "clusters/{id}", (r, u) -> addCluster(r.param(0), u));
        on("POST", BIZ + "clusters/{id}/service_types", (r, u) -> addCluster(r.param(0), u));
        on("GET", BIZ + "jobs/recommended_suburbs", (r, u) -> ok("adjacent_service_areas",
                array(suggestedAreas(u, new ArrayList<>()))));
        on("GET", V5 + "service_areas/recommend", (r, u) -> ok("recommended_service_areas",
                array(suggestedAreas(u, r.all("zone_ids[]")))));
        open("GET", "/kml/{id}", (r, u) -> {
            JsonObject area = s.find("service_areas", null, r.param(0).replace(".kml", ""));
            if (area == null) return notFound("Area");
            double lat = Double.parseDouble(String.valueOf(str(area, "lat") == null ? "-33.87" : str(area, "lat")));
            double lng = Double.parseDouble(String.valueOf(str(area, "lng") == null ? "151.21" : str(area, "lng")));
            // The returned shape is not a real boundary. It is a closed square reaching 0.02
            // degrees each way from the area's lat and lng, or from a fixed default point when the
            // area has neither.
            String ring = String.format(Locale.ROOT, "%f,%f %f,%f %f,%f %f,%f %f,%f", lng - .02, lat - .02, lng + .02, lat - .02,
                    lng + .02, lat + .02, lng - .02, lat + .02, lng - .02, lat - .02);
            String kml = "<?xml version=\"1.0\"?><kml xmlns=\"http://www.opengis.net/kml/2.2\"><Placemark><name>"
                    + str(area, "text") + "</name><Polygon><outerBoundaryIs><LinearRing><coordinates>" + ring
                    + "</coordinates></LinearRing></outerBoundaryIs></Polygon></Placemark></kml>";
            return new Resp(200, "application/vnd.google-earth.kml+xml", kml.getBytes(StandardCharsets.UTF_8));
        });
    }

    private String keep(Req r, String folder, User u) {
        String key = folder + "/" + u.businessId() + "-" + s.newId() + ".jpg";
        s.uploads.put(key, r.files.values().iterator().next());
        return s.baseUrl + "/uploads/" + key;
    }

    private Resp addCluster(String clusterId, User u) {
        if (s.find("clusters", null, clusterId) == null) return notFound("Cluster");
        JsonArray added = new JsonArray();
        for (JsonObject t : s.rows("service_types", null, t -> clusterId.equals(str(t, "clusterId")))) {
            setMember(s.business(u), "serviceTypeIds", str(t, "id"), true);
            added.add(t);
        }
        return Resp.ok(obj("service_types", added));
    }

    /** Areas the business doesn't cover yet (nor excluded), with a count of leads in each. */
    private List<JsonObject> suggestedAreas(User u, List<String> exclude) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.rows("service_areas", null, a -> "suburb".equals(str(a, "type")))) {
            String id = str(a, "id");
            if (has(s.business(u), "zoneIds", id) || exclude.contains(id)) continue;
            int leads = s.rows("jobs", u, j -> id.equals(str(j.getAsJsonObject("location"), "zone_id"))).size();
            out.add(obj("id", a.get("id"), "name", str(a, "without_state"), "name_with_state", str(a, "text"),
                    "postcode", str(a, "postcode"), "recommended_leads_count", leads));
        }
        out.sort(Comparator.comparingInt((JsonObject o) -> o.get("recommended_leads_count").getAsInt()).reversed());
        return out;
    }

    // ---------------------------------------------------------------- leads

    private boolean quotedByBusiness(JsonObject job, User u) {
        return !s.rows("quotes", u, q -> str(job, "id").equals(str(q, "job_id")) && !"draft".equals(str(q, "current_state"))).isEmpty();
    }

    private JsonObject jobList(User u, List<JsonObject> jobs, int page) {
        JsonObject out = page("jobs", jobs, page, 30);
        int newLeads = s.rows("jobs", u, j -> !quotedByBusiness(j, u) && isNull(j, "ignored_state") && !bool(j, "seen")).size();
        int unread = 0;
        for (JsonObject c : s.rows("conversations", u, null)) unread += c.has("number_of_unread") ? c.get("number_of_unread").getAsInt() : 0;
        out.add("ui", obj("ignore_job_helptip", s.rows("jobs", u, j -> !isNull(j, "ignored_state")).isEmpty(),
                "relevant_leads_helptip", jobs.isEmpty(), "new_unread_message_count", unread,
                "new_lead_count", newLeads, "total_leads_count", s.rows("jobs", u, j -> !quotedByBusiness(j, u) && isNull(j, "ignored_state")).size()));
        return out;
    }

    private static boolean isNull(JsonObject o, String key) {
        return !o.has(key) || o.get(key).isJsonNull();
    }

    private void leads() {
        on("GET", BIZ + "jobs", (r, u) -> {
            boolean onlyDrafts = r.boolQ("only_drafts");
            boolean onlyIgnored = r.boolQ("only_ignored");
            boolean drafts = r.boolQ("include_drafts") || onlyDrafts;
            boolean ignored = r.boolQ("include_ignored") || onlyIgnored;
            List<JsonObject> jobs = s.rows("jobs", u, j -> {
                if (quotedByBusiness(j, u)) return false;
                boolean isDraft = !isNull(j, "draft_quote");
                boolean isIgnored = !isNull(j, "ignored_state");
                if (onlyDrafts && !isDraft) return false;
                if (onlyIgnored && !isIgnored) return false;
                if (isDraft && !drafts) return false;
                return !isIgnored || ignored;
            });
            Comparator<JsonObject> byDate = Comparator.comparing(j -> String.valueOf(str(j, "created_at")));
            String order = r.q("order");
            Comparator<JsonObject> byCredits = Comparator.comparingDouble(j -> Double.parseDouble(String.valueOf(str(j, "quoting_credit_amount"))));
            jobs.sort("creditsAsc".equals(order) ? byCredits : "creditsDesc".equals(order) ? byCredits.reversed()
                    : "oldest".equals(order) || "asc".equals(order) ? byDate : byDate.reversed());
            return Resp.ok(jobList(u, jobs, r.intQ("page", 1)));
        });
        on("GET", BIZ + "jobs/{id}", (r, u) -> {
            JsonObject job = s.find("jobs", u, r.param(0));
            if (job == null) return notFound("Job");
            job.addProperty("seen", true);
            return ok("job", copy(job));
        });
        on("GET", BIZ + "ignored_jobs", (r, u) -> Resp.ok(jobList(u, s.rows("jobs", u, j -> !isNull(j, "ignored_state")), 1)));
        on("POST", BIZ + "jobs/{id}/ignored_jobs", (r, u) -> ignore(u, r.param(0), null));
        on("PUT", BIZ + "jobs/{id}/ignored_jobs/{reason}", (r, u) -> {
            if (s.find("ignore_reasons", null, r.param(1)) == null) return notFound("Reason");
            return ignore(u, r.param(0), r.param(1));
        });
        on("GET", BIZ + "jobs/ignore_reasons", (r, u) -> ok("ignore_reasons", array(s.rows("ignore_reasons", null, null))));
        on("PATCH", BIZ + "jobs/{job_id}/job_attachments/{id}/flag.json", (r, u) -> {
            JsonObject job = s.find("jobs", u, r.param(0));
            if (job == null) return notFound("Job");
            for (JsonElement a : job.has("attachments") ? job.getAsJsonArray("attachments") : new JsonArray()) {
                if (r.param(1).equals(str(a.getAsJsonObject(), "id"))) {
                    if (bool(a.getAsJsonObject(), "flagged")) return invalid("This photo is already flagged");
                    a.getAsJsonObject().addProperty("flagged", true);
                    a.getAsJsonObject().addProperty("flag_reason", r.q("reason"));
                    return new Resp(204, "text/plain", new byte[0]);
                }
            }
            return notFound("Attachment");
        });
        on("GET", BIZ + "jobs/unreviewed", (r, u) -> {
            JsonArray out = new JsonArray();
            for (JsonObject q : s.rows("quotes", u, q -> bool(q, "picked_by_business") || bool(q, "picked"))) {
                if (!isNull(q, "review_id")) continue;
                JsonObject job = s.find("jobs", u, str(q, "job_id"));
                if (job == null) continue;
                JsonObject loc = job.getAsJsonObject("location");
                out.add(obj("job_id", job.get("id"), "quote_id", q.get("id"), "job_name", job.get("title"),
                        "customer_name", str(job.getAsJsonObject("customer"), "name"),
                        "location", loc == null ? null : str(loc, "suburb"), "created_at", q.get("created_at"),
                        "requested_feedback", bool(q, "requested_feedback")));
            }
            return ok("jobs", out);
        });
    }

    private Resp ignore(User u, String jobId, String reasonId) {
        JsonObject job = s.find("jobs", u, jobId);
        if (job == null) return notFound("Job");
        if (quotedByBusiness(job, u)) return invalid("You have already quoted on this job");
        job.addProperty("ignored_state", "ignored");
        job.addProperty("ignore_reason_id", reasonId);
        return ok("job", copy(job));
    }

    // ---------------------------------------------------------------- quotes

    private JsonObject quoteView(JsonObject q, User u) {
        JsonObject out = copy(q);
        out.add("job", copy(s.find("jobs", u, str(q, "job_id"))));
        out.addProperty("can_mark_as_won", !bool(q, "picked_by_business") && !"draft".equals(str(q, "current_state")));
        out.addProperty("can_request_feedback", bool(q, "picked_by_business") && !bool(q, "requested_feedback"));
        out.add("messages", array(s.rows("messages", u, m -> str(q, "id").equals(str(m, "quote_id")))));
        JsonObject credit = u.record.getAsJsonObject("quoting_credit");
        out.add("user_quoting_credit", obj("quoting_credit_balance", str(credit, "quoting_credit_balance"),
                "auto_recharge", bool(credit, "auto_recharge"), "valid_credit_card", !isNull(u.record, "credit_card"),
                "free_quote", bool(out.getAsJsonObject("job"), "free_quote"), "default_quoting_credit_pack", credit.get("default_quoting_credit_pack")));
        JsonArray message = new JsonArray();
        message.add("Hi " + str(out.getAsJsonObject("job").getAsJsonObject("customer"), "name") + ",");
        for (String line : new String[] {str(s.business(u), "savedQuoteMessage"), str(q, "comment")}) {
            if (line != null) message.add(line);
        }
        out.add("generated_message", message);
        // What the quote costs its sender: free for a free job, otherwise the quote's credits.
        boolean free = bool(out.getAsJsonObject("job"), "free_quote");
        out.add("ui", obj("quote_payment_ui", free ? "free" : "pay_per_quote",
                "quote_payment_label", free ? "This quote is free" : "This quote costs " + str(q, "quoting_credit_amount") + " credits"));
        return out;
    }

    private void applyQuoteFields(JsonObject quote, JsonObject body) {
        JsonObject fields = body.has("quote") && body.get("quote").isJsonObject() ? body.getAsJsonObject("quote") : body;
        for (String key : new String[] {"comment", "inspection_needed", "information_needed"}) {
            if (fields.has(key) && !fields.get(key).isJsonNull()) quote.add(key, fields.get(key));
        }
        for (String key : new String[] {"price", "hours"}) {
            if (fields.has(key) && !fields.get(key).isJsonNull()) quote.addProperty(key, decimal(str(fields, key)));
        }
        if (fields.has("materials")) quote.add("materials_included", fields.get("materials"));
        if (body.has("price_type")) quote.add("type", body.get("price_type"));
    }

    /** A decimal as the server writes it: at least one place, e.g. "45" gives "45.0" and "12.50" gives "12.5". */
    private static String decimal(String value) {
        java.math.BigDecimal d = new java.math.BigDecimal(value.trim()).stripTrailingZeros();
        return (d.scale() < 1 ? d.setScale(1) : d).toPlainString();
    }

    private void quotes() {
        on("POST", BIZ + "jobs/{job_id}/quotes", (r, u) -> {
            JsonObject job = s.find("jobs", u, r.param(0));
            if (job == null) return notFound("Job");
            if (!isNull(job, "draft_quote")) return invalid("A draft quote already exists for this job");
            if (quotedByBusiness(job, u)) return invalid("You have already quoted on this job");
            if (job.has("max_quotes") && job.get("quotes_counter").getAsInt() >= job.get("max_quotes").getAsInt()) {
                return invalid("This job has received the maximum number of quotes");
            }
            JsonObject q = obj("job_id", job.get("id"), "current_state", "draft", "friendly_quote_status", "Draft",
                    "created_at", now(), "archived", false, "seen", false, "picked", false, "picked_by_business", false,
                    "quoting_credit_amount", job.get("quoting_credit_amount"), "pay_per_quote_fee", job.get("pay_per_quote_fee"));
            applyQuoteFields(q, r.jsonObject());
            if (isNull(q, "price") && isNull(q, "hours") && !"site_inspection".equals(str(q, "type"))) return invalid("Price can't be blank");
            s.insert("quotes", u, q);
            q.addProperty("id", str(q, "id"));
            job.add("draft_quote", obj("id", str(q, "id")));
            return ok("quote", quoteView(q, u));
        });
        on("PUT", JOB_QUOTE, (r, u) -> {
            JsonObject q = quote(r, u);
            if (q == null) return notFound("Quote");
            if (!"draft".equals(str(q, "current_state"))) return invalid("Only a draft quote can be edited");
            applyQuoteFields(q, r.jsonObject());
            return ok("quote", quoteView(q, u));
        });
        on("GET", JOB_QUOTE, (r, u) -> {
            JsonObject q = quote(r, u);
            return q == null ? notFound("Quote") : ok("quote", quoteView(q, u));
        });
        on("PUT", JOB_QUOTE + "/finalize", (r, u) -> finalizeQuote(r, u));
        on("GET", BIZ + "quotes", (r, u) -> Resp.ok(quoteList(u, false, r.intQ("page", 1))));
        on("GET", BIZ + "quotes/archived", (r, u) -> Resp.ok(quoteList(u, true, r.intQ("page", 1))));
        on("PUT", JOB_QUOTE + "/archive", (r, u) -> setQuoteFlag(r, u, "archived", true));
        on("PUT", JOB_QUOTE + "/unarchive", (r, u) -> setQuoteFlag(r, u, "archived", false));
        on("PUT", JOB_QUOTE + "/pick", (r, u) -> {
            JsonObject q = quote(r, u);
            if (q == null) return notFound("Quote");
            if (bool(q, "picked_by_business")) return invalid("This quote is already marked as won");
            q.addProperty("picked_by_business", true);
            q.addProperty("current_state", "won");
            q.addProperty("friendly_quote_status", "Won");
            return ok("quote", quoteView(q, u));
        });
        on("PUT", JOB_QUOTE + "/reveal_phone_number", (r, u) -> reveal(r, u, "phone", "phone_revealed"));
        on("PUT", JOB_QUOTE + "/reveal_email_address", (r, u) -> reveal(r, u, "email", "email_revealed"));
        on("PUT", "/account/business/jobs/{job_id}/quotes/{quote_id}/request_feedback", (r, u) -> {
            JsonObject q = quote(r, u);
            if (q == null) return notFound("Quote");
            if (!bool(q, "picked_by_business")) return invalid("Mark the job as won before asking for a review");
            if (bool(q, "requested_feedback")) return invalid("A review has already been requested");
            q.addProperty("requested_feedback", true);
            q.add("feedback_request", obj("message", r.q("custom_message"), "scheduled_at", r.q("send_at"), "created_at", now()));
            return ok("quote", quoteView(q, u));
        });
        on("PUT", BIZ + "quotes/{id}/notes", (r, u) -> {
            JsonObject q = s.find("quotes", u, r.param(0));
            if (q == null) return notFound("Quote");
            JsonObject body = r.jsonObject();
            String content = body.has("note") && body.get("note").isJsonObject() ? str(body.getAsJsonObject("note"), "content")
                    : body.has("note") ? str(body, "note") : str(body, "content");
            if (content == null || content.isEmpty()) {
                q.remove("note");
                return ok("note", null);
            }
            JsonObject note = q.has("note") && q.get("note").isJsonObject() ? q.getAsJsonObject("note")
                    : obj("created_at", now());
            note.addProperty("content", content);
            note.addProperty("updated_at", now());
            q.add("note", note);
            for (JsonObject c : s.rows("conversations", u, c -> r.param(0).equals(str(c, "quote_id")))) {
                c.add("note", obj("noteId", str(q, "id"), "content", content));
            }
            return ok("note", note);
        });
        on("GET", JOB_QUOTE + "/refund_request_policy_checks", (r, u) -> {
            JsonObject q = quote(r, u);
            if (q == null) return notFound("Quote");
            return ok("quote", obj("id", q.get("id"), "refund_request_policy_checks", policyChecks(q, u)));
        });
        on("POST", BIZ + "refund_requests", (r, u) -> {
            JsonObject q = s.find("quotes", u, r.q("quote_id"));
            if (q == null) return notFound("Quote");
            if (!isNull(q, "refund_request")) return invalid("A refund has already been requested for this quote");
            if (!policyChecks(q, u).getAsJsonObject("eligible_period").get("within_eligible_period").getAsBoolean()) {
                return invalid("This quote is no longer eligible for a refund");
            }
            q.add("refund_request", obj("current_state", "pending", "created_at", now()));
            q.addProperty("can_request_refund", false);
            q.addProperty("can_cancel_refund", true);
            return ok("refund_request", q.get("refund_request"));
        });
        on("PUT", V5 + "account/business/refund_requests/cancel", (r, u) -> {
            JsonObject q = s.find("quotes", u, r.q("quote_id"));
            if (q == null) return notFound("Quote");
            if (isNull(q, "refund_request")) return invalid("There is no refund request to cancel");
            q.remove("refund_request");
            q.addProperty("can_request_refund", true);
            q.addProperty("can_cancel_refund", false);
            return ok();
        });
    }

    private JsonObject quote(Req r, User u) {
        JsonObject q = s.find("quotes", u, r.param(1));
        return q != null && r.param(0).equals(str(q, "job_id")) ? q : null;
    }

    private JsonObject quoteList(User u, boolean archived, int page) {
        List<JsonObject> quotes = s.rows("quotes", u, q -> !"draft".equals(str(q, "current_state")) && bool(q, "archived") == archived);
        quotes.sort(Comparator.comparing((JsonObject q) -> String.valueOf(str(q, "created_at"))).reversed());
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject q : quotes) views.add(quoteView(q, u));
        return page("quotes", views, page, 10);
    }

    private Resp setQuoteFlag(Req r, User u, String flag, boolean value) {
        JsonObject q = quote(r, u);
        if (q == null) return notFound("Quote");
        if (bool(q, flag) == value) return invalid("Quote is already " + (value ? "" : "not ") + flag);
        q.addProperty(flag, value);
        for (JsonObject c : s.rows("conversations", u, c -> str(q, "id").equals(str(c, "quote_id")))) c.addProperty(flag, value);
        return ok("quote", quoteView(q, u));
    }

    private Resp reveal(Req r, User u, String field, String flag) {
        JsonObject q = quote(r, u);
        if (q == null) return notFound("Quote");
        if ("draft".equals(str(q, "current_state"))) return invalid("Send the quote first");
        JsonObject job = s.find("jobs", u, str(q, "job_id"));
        q.addProperty(flag, true);
        return ok(field, str(job.getAsJsonObject("customer"), field));
    }

    private JsonObject policyChecks(JsonObject q, User u) {
        OffsetDateTime sent = OffsetDateTime.parse(String.valueOf(str(q, "created_at")));
        boolean within = sent.isAfter(OffsetDateTime.now(ZoneOffset.UTC).minusDays(7));
        boolean followUp = s.rows("messages", u, m -> str(q, "id").equals(str(m, "quote_id")) && bool(m, "from_me")).size() > 1;
        JsonArray eligibility = new JsonArray();
        eligibility.add(obj("type", "phone_revealed", "completed", bool(q, "phone_revealed"), "reason", "Reveal the customer's phone number"));
        eligibility.add(obj("type", "sent_follow_up_message", "completed", followUp, "reason", "Send the customer a follow-up message"));
        JsonArray availability = new JsonArray();
        availability.add(obj("type", "contacted_external", "completed", bool(q, "contacted_external"), "reason", "The customer was contacted outside Prirevio"));
        availability.add(obj("type", "picked_by_business", "completed", bool(q, "picked_by_business"), "reason", "The job was marked as won"));
        availability.add(obj("type", "customer_responded", "completed", bool(q, "customer_responded"), "reason", "The customer has responded"));
        return obj("subscribed", !"quoting_credit".equals(str(u.record, "active_platform")),
                "eligible_period", obj("within_eligible_period", within, "reason", within ? null : "Refunds can be requested within 7 days"),
                "eligibility", eligibility, "availability", availability);
    }

    private static double creditBalance(User u) {
        String balance = str(u.record.getAsJsonObject("quoting_credit"), "quoting_credit_balance");
        return Double.parseDouble(balance == null ? "0" : balance);
    }

    /** Takes the credits from the balance and records the debit in the credits history. */
    private void debit(User u, double balance, int cost, String description) {
        u.record.getAsJsonObject("quoting_credit").addProperty("quoting_credit_balance", String.valueOf((int) (balance - cost)));
        s.insert("credit_transactions", u, obj("created_at", now(), "amount", String.valueOf(-cost),
                "friendly_amount", "-" + cost + " credits", "description", description, "note", null, "type", "debit"));
    }

    private Resp finalizeQuote(Req r, User u) {
        JsonObject q = quote(r, u);
        if (q == null) return notFound("Quote");
        if (!"draft".equals(str(q, "current_state"))) return invalid("This quote has already been sent");
        JsonObject job = s.find("jobs", u, r.param(0));
        int cost = bool(job, "free_quote") ? 0 : (int) Math.ceil(Double.parseDouble(String.valueOf(
                str(job, "quoting_credit_amount") == null ? "0" : str(job, "quoting_credit_amount"))));
        JsonObject credit = u.record.getAsJsonObject("quoting_credit");
        double balance = creditBalance(u);
        String payment = "free";
        if (cost > 0) {
            JsonObject pack = credit.getAsJsonObject("default_quoting_credit_pack");
            if (balance < cost && bool(credit, "auto_recharge") && !isNull(u.record, "credit_card") && pack != null) {
                // Auto top-up: the default pack is charged to the card on file.
                int topUp = Integer.parseInt(str(pack, "quoting_credits")) + Integer.parseInt(String.valueOf(str(pack, "bonus_credits") == null ? "0" : str(pack, "bonus_credits")));
                balance += topUp;
                s.insert("credit_transactions", u, obj("created_at", now(), "amount", String.valueOf(topUp),
                        "friendly_amount", topUp + " credits", "description", "Auto top-up", "note", null, "type", "purchased"));
                s.insert("payments", u, obj("created_at", now(), "status", "paid", "cost", "$" + str(pack, "price"), "trxn_number", "auto-" + s.newId(),
                        "payment_type", "credit_card", "note", topUp + " quoting credits", "type", "credits", "invoice_number", "INV-" + s.newId()));
            }
            if (balance < cost) return Resp.error(402, "You don't have enough credits to send this quote");
            debit(u, balance, cost, "Quote sent: " + str(job, "title"));
            payment = "quoting_credit";
        }
        q.addProperty("current_state", "sent");
        q.addProperty("friendly_quote_status", "Sent");
        q.addProperty("created_at", now());
        q.addProperty("can_request_refund", cost > 0);
        job.add("draft_quote", com.google.gson.JsonNull.INSTANCE);
        job.addProperty("quotes_counter", job.has("quotes_counter") ? job.get("quotes_counter").getAsInt() + 1 : 1);
        JsonObject loc = job.getAsJsonObject("location");
        JsonObject convo = s.insert("conversations", u, obj("name", str(job.getAsJsonObject("customer"), "name"),
                "job_title", job.get("title"), "job_id", job.get("id"), "quote_id", str(q, "id"),
                "latest_message", str(q, "comment"), "latest_message_sent_at", now(), "number_of_unread", 0,
                "seen", false, "archived", false, "current_state", "sent", "friendly_quote_status", "Sent",
                "quote_price", q.get("price"), "enquiry_origin", "lead", "tags", Store.toJson(List.of("quote")),
                "location", loc == null ? null : obj("suburb", str(loc, "suburb"), "postcode", str(loc, "postcode"), "state", str(loc, "state"))));
        q.addProperty("conversation_id", str(convo, "id"));
        if (str(q, "comment") != null) {
            s.insert("messages", u, obj("quote_id", str(q, "id"), "conversation_id", convo.get("id"), "message_type", "text",
                    "raw_message", str(q, "comment"), "from_me", true, "from_id", u.id(), "created_at", now(), "seen", false));
        }
        int similar = s.rows("jobs", u, j -> j != job && !quotedByBusiness(j, u) && intersects(j.get("category_ids"),
                stringsOf(job.get("category_ids")))).size();
        return ok("quote", obj("id", Long.parseLong(str(q, "id")), "similar_leads", similar, "payment", payment,
                "next_renewal_at", str(u.record.getAsJsonObject("subscription"), "next_renewal_at"),
                "amount_of_quotes", s.rows("quotes", u, x -> !"draft".equals(str(x, "current_state"))).size(),
                "bpc_type", new JsonArray()));
    }

    private static List<String> stringsOf(JsonElement a) {
        List<String> out = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) out.add(e.getAsString());
        return out;
    }

    // ---------------------------------------------------------------- messages

    private void messages() {
        on("GET", BIZ + "conversations", (r, u) -> {
            List<String> filters = r.all("filters[]");
            String search = r.q("search");
            List<JsonObject> list = s.rows("conversations", u, c -> contains(c, search, "name", "job_title", "latest_message")
                    && (filters.isEmpty() || filters.stream().anyMatch(f -> conversationMatches(c, f))));
            list.sort(Comparator.comparing((JsonObject c) -> String.valueOf(str(c, "latest_message_sent_at"))).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : list) rows.add(inboxRow(c));
            return Resp.ok(page("conversations", rows, r.intQ("page", 1), r.intQ("per_page", 20)));
        });
        on("GET", V6 + "account/business/messages", (r, u) -> {
            String quoteId = r.q("quote_id");
            JsonObject q = s.find("quotes", u, quoteId);
            if (q == null) return notFound("Quote");
            List<JsonObject> msgs = s.rows("messages", u, m -> quoteId.equals(str(m, "quote_id")));
            msgs.sort(Comparator.comparingLong((JsonObject m) -> m.get("id").getAsLong()));
            String after = r.q("message_id");
            if (after != null) {
                long id = Long.parseLong(after);
                boolean older = "desc".equals(r.q("order")) || "older".equals(r.q("order"));
                msgs.removeIf(m -> older ? m.get("id").getAsLong() >= id : m.get("id").getAsLong() <= id);
            } else {
                msgs.sort(Comparator.comparingLong((JsonObject m) -> m.get("id").getAsLong()).reversed());
            }
            for (JsonObject c : s.rows("conversations", u, c -> quoteId.equals(str(c, "quote_id")))) c.addProperty("number_of_unread", 0);
            for (JsonObject m : msgs) if (!bool(m, "from_me")) m.addProperty("seen", true);
            // The customer's message that opened the conversation carries the job's images in the chat.
            JsonObject first = s.rows("messages", u, m -> quoteId.equals(str(m, "quote_id"))).stream()
                    .min(Comparator.comparingLong((JsonObject m) -> m.get("id").getAsLong())).orElse(null);
            List<JsonObject> answer = new ArrayList<>();
            for (JsonObject m : msgs) {
                JsonObject a = copy(m);
                a.addProperty("initial_enquiry_message", first != null && str(first, "id").equals(str(m, "id")) && !bool(m, "from_me"));
                answer.add(a);
            }
            JsonObject out = page("msgs", answer, r.intQ("page", 1), r.intQ("per_page", 50));
            return Resp.ok(out);
        });
        on("POST", V6 + "account/messages", (r, u) -> {
            String quoteId = r.q("quote_id");
            JsonObject q = s.find("quotes", u, quoteId);
            if (q == null) return notFound("Quote");
            String text = r.q("message[message]");
            if ((text == null || text.trim().isEmpty()) && r.files.isEmpty()) return invalid("Message can't be blank");
            if (bool(q, "interaction_disabled")) return invalid("This conversation is closed");
            JsonObject convo = s.find("conversations", u, str(q, "conversation_id"));
            JsonObject m = obj("quote_id", quoteId, "conversation_id", convo == null ? null : convo.get("id"),
                    "message_type", r.files.isEmpty() ? "text" : "attachment", "raw_message", text, "from_me", true,
                    "from_id", u.id(), "created_at", now(), "seen", false);
            if (!r.files.isEmpty()) {
                String url = keep(r, "attachments", u);
                m.add("attachment", obj("sources", obj("original", url, "lightbox", url, "thumb", url)));
            }
            s.insert("messages", u, m);
            if (convo != null) {
                convo.addProperty("latest_message", text == null ? "Attachment" : text);
                convo.addProperty("latest_message_sent_at", now());
            }
            return Resp.ok(m);
        });
        on("GET", V6 + "account/conversations/{id}/images", (r, u) -> {
            JsonObject c = s.find("conversations", u, r.param(0));
            if (c == null) return notFound("Conversation");
            JsonArray images = new JsonArray();
            JsonObject job = s.find("jobs", u, str(c, "job_id"));
            for (JsonElement a : job != null && job.has("attachments") ? job.getAsJsonArray("attachments") : new JsonArray()) {
                JsonObject url = a.getAsJsonObject().getAsJsonObject("url");
                images.add(obj("id", a.getAsJsonObject().get("id"), "thumb", str(url, "thumb"), "original", str(url, "original"),
                        "source", "job_attachment_response"));
            }
            for (JsonObject m : s.rows("messages", u, m -> r.param(0).equals(str(m, "conversation_id")) && m.has("attachment"))) {
                JsonObject src = m.getAsJsonObject("attachment").getAsJsonObject("sources");
                images.add(obj("id", m.get("id"), "thumb", str(src, "thumb"), "original", str(src, "original"),
                        "source", bool(m, "from_me") ? "business" : "customer"));
            }
            return Resp.ok(obj("attachmentsId", c.get("id"), "attachments", images));
        });
        on("PUT", BIZ + "conversations/{id}/accept", (r, u) -> {
            JsonObject c = s.find("conversations", u, r.param(0));
            if (c == null) return notFound("Conversation");
            if (!tagged(c, "pending_direct_message") && !tagged(c, "pending_quote_invite")) return invalid("Nothing to accept");
            // An accepted invite costs the quote's credits, as a sent quote does; the app names its error screens by their titles.
            String amount = tagged(c, "pending_quote_invite") ? str(s.find("quotes", u, str(c, "quote_id")), "quoting_credit_amount") : null;
            int cost = amount == null ? 0 : (int) Math.ceil(Double.parseDouble(amount));
            double balance = creditBalance(u);
            if (balance < cost) return Resp.error(402, "Insufficient credit balance");
            if (cost > 0) debit(u, balance, cost, "Quote invite accepted: " + str(c, "job_title"));
            retag(c, "pending_", "accepted_");
            settle(c, u, "active", false);
            return ok("conversation", copy(c));
        });
        on("GET", BIZ + "conversation_decline_reasons/list", (r, u) -> ok("decline_reasons", array(s.rows("decline_reasons", null, d -> "direct_message".equals(str(d, "kind"))))));
        on("GET", BIZ + "conversation_decline_reasons/quote_invite_decline_list", (r, u) -> ok("decline_reasons", array(s.rows("decline_reasons", null, d -> "quote_invite".equals(str(d, "kind"))))));
        on("POST", "/api/mobile/v5/account/business/conversation_decline_reasons", (r, u) -> {
            JsonObject c = s.find("conversations", u, r.q("conversation_id"));
            if (c == null) return notFound("Conversation");
            if (s.find("decline_reasons", null, r.q("decline_reason")) == null) return notFound("Decline reason");
            if (!tagged(c, "pending_direct_message") && !tagged(c, "pending_quote_invite")) return invalid("Nothing to decline");
            retag(c, "pending_", "declined_");
            settle(c, u, "declined", true);
            c.addProperty("decline_reason", r.q("decline_reason"));
            c.addProperty("decline_message", r.q("content"));
            return ok("conversation", copy(c));
        });
    }

    private static boolean tagged(JsonObject c, String tag) {
        return c.has("tags") && c.getAsJsonArray("tags").contains(new JsonPrimitive(tag));
    }

    private static void retag(JsonObject c, String from, String to) {
        JsonArray tags = new JsonArray();
        for (JsonElement t : c.getAsJsonArray("tags")) tags.add(t.getAsString().replace(from, to));
        c.add("tags", tags);
    }

    /** An accepted or declined conversation's quote leaves the pending state: the chat reads its state and lock. */
    private void settle(JsonObject c, User u, String state, boolean locked) {
        c.addProperty("current_state", state);
        c.addProperty("interaction_disabled", locked);
        JsonObject q = s.find("quotes", u, str(c, "quote_id"));
        if (q == null) return;
        q.addProperty("current_state", state);
        q.addProperty("interaction_disabled", locked);
    }

    /** The inbox shows latest_message_sent_at as it comes (a time today, a day and month before); the ISO time goes in latest_message_sent_at_datetime. */
    private static JsonObject inboxRow(JsonObject c) {
        JsonObject out = copy(c);
        String at = str(c, "latest_message_sent_at");
        if (at == null) return out;
        java.time.ZonedDateTime sent = OffsetDateTime.parse(at).atZoneSameInstant(java.time.ZoneId.systemDefault());
        boolean today = sent.toLocalDate().equals(java.time.LocalDate.now(sent.getZone()));
        out.addProperty("latest_message_sent_at", sent.format(java.time.format.DateTimeFormatter.ofPattern(today ? "h:mma" : "dd/MM", Locale.ENGLISH)).toLowerCase(Locale.ENGLISH));
        out.addProperty("latest_message_sent_at_datetime", at);
        return out;
    }

    /** An inbox filter: unread_messages and job_removed by state, the others by the row's tags. */
    private static boolean conversationMatches(JsonObject c, String filter) {
        if (filter == null || filter.isEmpty()) return true;
        switch (filter) {
            case "unread":
            case "unread_messages": return c.has("number_of_unread") && c.get("number_of_unread").getAsInt() > 0;
            case "unarchived": return !bool(c, "archived");
            case "archived": return bool(c, "archived");
            case "job_removed": return "job_removed".equals(str(c, "current_state"));
            case "additional_inbox_quote_details": return true;
            default: return tagged(c, filter) || (filter.startsWith("archived") && bool(c, "archived") && tagged(c, filter.replace("archived_", "accepted_")));
        }
    }

    // ---------------------------------------------------------------- reviews and mission control

    private void reviews() {
        on("GET", V6 + "account/business/reviews", (r, u) -> {
            List<JsonObject> reviews = s.rows("reviews", u, null);
            reviews.sort(Comparator.comparing((JsonObject x) -> String.valueOf(str(x, "posted_at"))).reversed());
            return Resp.ok(page("reviews", reviews, r.intQ("page", 1), r.intQ("per_page", 10)));
        });
        on("POST", BIZ + "feedbacks/{id}/feedback_replies.json", (r, u) -> reply(u, r.param(0), "prirevio", r.q("feedback_reply[comment]")));
        on("POST", BIZ + "mission_control/facebook/comments", (r, u) -> reply(u, r.q("id"), "facebook", r.q("message")));
        on("PATCH", BIZ + "mission_control/gmb/reviews/{id}/reply", (r, u) -> reply(u, r.param(0), "google", r.q("message")));
        on("GET", V6 + "account/business/mission_controls", (r, u) -> Resp.ok(missionControl(u)));
        // No Facebook or Google call is made: any non-empty token marks the platform active and
        // synced with the given page name.
        on("POST", BIZ + "mission_control/facebook/pages", (r, u) -> connect(u, "facebook", r.q("page_name"), r.q("access_token")));
        on("PATCH", BIZ + "mission_control/facebook/pages/update_token", (r, u) -> connect(u, "facebook", r.q("page_name"), r.q("access_token")));
        on("GET", BIZ + "mission_control/gmb/locations", (r, u) -> {
            // The refresh token is only checked for being non-empty; the locations always come
            // from the Store's google_locations rows.
            if (r.q("refresh_token") == null || r.q("refresh_token").isEmpty()) return Resp.error(401, "Google authorisation is missing");
            return ok("locations", array(s.rows("google_locations", null, null)));
        });
        on("POST", BIZ + "mission_control/gmb/details", (r, u) -> {
            JsonObject loc = null;
            for (JsonObject l : s.rows("google_locations", null, null)) if (String.valueOf(r.q("location_id")).equals(str(l, "location_id"))) loc = l;
            if (loc == null) return notFound("Google location");
            return connect(u, "google", str(loc, "name"), r.q("refresh_token"));
        });
        for (String platform : new String[] {"facebook", "google"}) {
            String base = BIZ + "mission_control/" + (platform.equals("google") ? "gmb/details" : "facebook/pages");
            on("PATCH", base + "/disconnect", (r, u) -> disconnect(u, platform, "inactive"));
            on("PATCH", base + "/revoke_token", (r, u) -> disconnect(u, platform, "revoked"));
        }
        on("POST", V6 + "account/business/mission_controls/register_interest", (r, u) -> interest(u, "mission_control_interest"));
    }

    private Resp reply(User u, String reviewId, String origin, String message) {
        if (message == null || message.trim().isEmpty()) return invalid("Reply can't be blank");
        for (JsonObject review : s.rows("reviews", u, null)) {
            if (!(reviewId.equals(str(review, "id")) || reviewId.equals(str(review, "uuid")))) continue;
            if (!origin.equalsIgnoreCase(str(review, "origin"))) return invalid("This review is not from " + origin);
            if (!isNull(review, "comment")) return invalid("This review already has a reply");
            review.add("comment", obj("message", message, "attachment_url", null, "posted_at", now()));
            return ok("comment", review.get("comment"));
        }
        return notFound("Review");
    }

    private JsonObject missionControl(User u) {
        JsonObject mc = u.record.has("mission_control") ? u.record.getAsJsonObject("mission_control") : null;
        if (mc == null) {
            mc = obj("id", u.id(), "can_use_mission_control", true, "is_eligible_subscription", true,
                    "is_deactivated_by_subscription", false, "platforms", new JsonArray());
            u.record.add("mission_control", mc);
        }
        return copy(mc);
    }

    private Resp connect(User u, String platform, String name, String token) {
        if (token == null || token.isEmpty()) return invalid("Access token is missing");
        missionControl(u);
        JsonArray platforms = u.record.getAsJsonObject("mission_control").getAsJsonArray("platforms");
        for (int i = platforms.size() - 1; i >= 0; i--) {
            if (platform.equals(str(platforms.get(i).getAsJsonObject(), "name"))) platforms.remove(i);
        }
        platforms.add(obj("name", platform, "page_name", name, "synced", true, "state", "active", "invalid_token", false,
                "deactivated", false, "last_synced_at", now()));
        return Resp.ok(missionControl(u));
    }

    private Resp disconnect(User u, String platform, String state) {
        missionControl(u);
        for (JsonElement p : u.record.getAsJsonObject("mission_control").getAsJsonArray("platforms")) {
            if (platform.equals(str(p.getAsJsonObject(), "name"))) {
                p.getAsJsonObject().addProperty("state", state.equals("revoked") ? "inactive" : state);
                p.getAsJsonObject().addProperty("synced", false);
                p.getAsJsonObject().addProperty("invalid_token", state.equals("revoked"));
                return Resp.ok(missionControl(u));
            }
        }
        return notFound(platform + " account");
    }

    private Resp interest(User u, String flag) {
        if (bool(u.record, flag)) return invalid("Interest already registered");
        u.record.addProperty(flag, true);
        return ok("registered", true);
    }

    // ---------------------------------------------------------------- credits, plans, payments

    private void billing() {
        on("GET", BIZ + "quotes/{id}/payment/quoting_credit_packs.json", (r, u) -> {
            if (s.find("quotes", u, r.param(0)) == null) return notFound("Quote");
            return Resp.ok(array(s.rows("credit_packs", null, null)));
        });
        on("POST", BIZ + "payment/quoting_credits", (r, u) -> {
            JsonObject body = r.jsonObject();
            JsonObject qc = body.getAsJsonObject("quoting_credit");
            JsonObject payment = body.getAsJsonObject("payment");
            // The trxn_number is taken as given, and no payment provider is asked about it; only a
            // number already among this user's payments is refused.
            if (qc == null || payment == null || str(payment, "trxn_number") == null) return invalid("Payment is missing");
            for (JsonObject t : s.rows("payments", u, null)) {
                if (str(payment, "trxn_number").equals(str(t, "trxn_number"))) return invalid("This purchase has already been applied");
            }
            JsonObject pack = qc.has("pack_id") ? s.find("credit_packs", null, str(qc, "pack_id"))
                    : s.rows("credit_packs", null, p -> String.valueOf(str(qc, "quoting_credits")).equals(str(p, "quoting_credits"))).stream().findFirst().orElse(null);
            if (pack == null) return notFound("Credit pack");
            int credits = Integer.parseInt(str(pack, "quoting_credits")) + Integer.parseInt(String.valueOf(str(pack, "bonus_credits") == null ? "0" : str(pack, "bonus_credits")));
            String price = str(pack, "price");
            JsonObject credit = u.record.getAsJsonObject("quoting_credit");
            credit.addProperty("quoting_credit_balance", String.valueOf((int) creditBalance(u) + credits));
            s.insert("credit_transactions", u, obj("created_at", now(), "amount", String.valueOf(credits),
                    "friendly_amount", credits + " credits", "description", "Credits purchased", "note", null, "type", "purchased"));
            s.insert("payments", u, obj("created_at", now(), "status", "paid", "cost", price == null ? null : "$" + price, "trxn_number", str(payment, "trxn_number"),
                    "payment_type", str(payment, "payment_type"), "note", credits + " quoting credits", "type", "credits",
                    "invoice_number", "INV-" + s.newId()));
            return ok("quoting_credit", copy(credit));
        });
        on("GET", V5 + "account/settings/fetch_quoting_credit_history.json", (r, u) -> {
            String type = r.q("type");
            List<JsonObject> rows = s.rows("credit_transactions", u, t -> type == null || type.isEmpty() || "all".equals(type) || type.equals(str(t, "type")));
            rows.sort(Comparator.comparing((JsonObject t) -> String.valueOf(str(t, "created_at"))).reversed());
            return Resp.ok(page("quoting_credit_transactions", rows, r.intQ("page", 1), 20));
        });
        on("GET", V5 + "account/credit_transactions", (r, u) -> ok("credit_transactions", array(s.rows("credit_transactions", u, null))));
        on("GET", V5 + "account/payments.json", (r, u) -> {
            String type = r.q("type");
            List<JsonObject> rows = s.rows("payments", u, t -> type == null || type.isEmpty() || "all".equals(type) || type.equals(str(t, "type")));
            rows.sort(Comparator.comparing((JsonObject t) -> String.valueOf(str(t, "created_at"))).reversed());
            return Resp.ok(page("payments", rows, r.intQ("page", 1), 20));
        });
        on("GET", BIZ + "subscriptions/{id}.json", (r, u) -> {
            JsonObject plan = s.find("subscriptions", u, r.param(0));
            return plan == null ? notFound("Subscription") : Resp.ok(copy(plan));
        });
        on("POST", BIZ + "subscriptions/{id}/renew.json", (r, u) -> {
            JsonObject plan = s.find("subscriptions", u, r.param(0));
            if (plan == null) return notFound("Subscription");
            // No charge is made on renewal: a card on file, or a credit_card key in the body, is
            // enough, and a paid payment row is recorded.
            if (isNull(u.record, "credit_card") && !r.jsonObject().has("credit_card")) return Resp.error(402, "No card on file");
            OffsetDateTime next = OffsetDateTime.parse(String.valueOf(str(plan, "next_renewal_at"))).plusMonths(1);
            plan.addProperty("next_renewal_at", Store.dateText(next));
            plan.addProperty("current_state", "active");
            plan.addProperty("failed_payment_attempt", 0);
            s.insert("payments", u, obj("created_at", now(), "status", "paid", "cost", "$" + str(plan, "fee"), "note", "Plan renewal",
                    "type", "subscription", "invoice_number", "INV-" + s.newId()));
            return Resp.ok(copy(plan));
        });
        on("GET", BIZ + "subscriptions/request_call", (r, u) -> interest(u, "plan_call_requested"));
        on("POST", V6 + "account/business/auto_quoters/register_interest", (r, u) -> interest(u, "auto_quoter_interest"));
    }

    // ---------------------------------------------------------------- Prirevio Now

    private void prirevioNow() {
        on("GET", BIZ + "direct_leads/access_token", (r, u) -> {
            if (!bool(u.record, "direct_leads_enabled")) return Resp.error(403, "Prirevio Now is off");
            // The token is a random UUID behind a fixed prefix, made fresh on each call and
            // neither stored nor checked anywhere in this file.
            return ok("token", "standin-" + java.util.UUID.randomUUID());
        });
        on("GET", BIZ + "direct_leads_call_summaries", (r, u) -> {
            List<JsonObject> calls = s.rows("call_summaries", u, null);
            calls.sort(Comparator.comparing((JsonObject c) -> String.valueOf(str(c, "created_at"))).reversed());
            return ok("call_summaries", array(calls));
        });
        on("PATCH", BIZ + "direct_leads_call_summaries/{id}", (r, u) -> {
            JsonObject call = s.find("call_summaries", u, r.param(0));
            if (call == null) return notFound("Call");
            if (r.q("job_won") == null) return invalid("job_won is missing");
            call.addProperty("job_won", r.boolQ("job_won"));
            return ok("call_summary", copy(call));
        });
        on("PATCH", BIZ + "direct_leads/toggle_direct_leads", (r, u) -> {
            u.record.addProperty("direct_leads_enabled", !bool(u.record, "direct_leads_enabled"));
            return ok("direct_leads", bool(u.record, "direct_leads_enabled"));
        });
        on("PATCH", BIZ + "direct_leads/update_timeframe", (r, u) -> {
            LocalTime start;
            LocalTime end;
            try {
                java.time.format.DateTimeFormatter clock = new java.time.format.DateTimeFormatterBuilder().parseCaseInsensitive()
                        .appendPattern("hh:mm a").toFormatter(Locale.ENGLISH);
                start = LocalTime.parse(r.q("start_time"), clock);
                end = LocalTime.parse(r.q("end_time"), clock);
            } catch (RuntimeException e) {
                return invalid("Times must look like 08:00 AM");
            }
            if (!start.isBefore(end)) return invalid("The start time must be before the end time");
            u.record.addProperty("direct_leads_start_time", r.q("start_time"));
            u.record.addProperty("direct_leads_end_time", r.q("end_time"));
            return Resp.ok(obj("start_time", r.q("start_time"), "end_time", r.q("end_time")));
        });
        on("PATCH", BIZ + "direct_leads/ping", (r, u) -> {
            if (!bool(u.record, "direct_leads_enabled")) return invalid("Prirevio Now is off");
            u.record.addProperty("direct_leads_last_ping_at", now());
            return ok("pinged_at", u.record.get("direct_leads_last_ping_at"));
        });
        on("POST", BIZ + "dsp_mute", (r, u) -> {
            String period = r.q("mute_period");
            JsonObject option = null;
            for (JsonObject o : s.rows("mute_periods", null, null)) if (String.valueOf(period).equals(str(o, "value")) || String.valueOf(period).equals(str(o, "id"))) option = o;
            if (option == null) return invalid("Unknown mute period");
            OffsetDateTime until = OffsetDateTime.now(ZoneOffset.UTC).plusHours(option.get("hours").getAsLong()).withNano(0);
            u.record.add("dsp_mute_period", obj("current_state", "muted", "next_renewal_at", Store.dateText(until), "name", str(option, "label")));
            // In the form the app words it (DndViewModel.postMutePeriod), at the device's time.
            u.record.addProperty("dsp_mute_period_message", "Prirevio Now calls are paused until " + until.atZoneSameInstant(java.time.ZoneId.systemDefault())
                    .format(java.time.format.DateTimeFormatter.ofPattern("h:mm a, dd/MM/yyyy", Locale.ENGLISH)));
            return ok("muted_until", Store.dateText(until));
        });
        on("GET", BIZ + "dsp_mute/mute_periods", (r, u) -> Resp.ok(obj("mute_periods", array(s.rows("mute_periods", null, null)),
                "current", u.record.get("dsp_mute_period"))));
        on("PATCH", BIZ + "dsp_mute/disable", (r, u) -> {
            if (isNull(u.record, "dsp_mute_period")) return invalid("Calls are not paused");
            u.record.remove("dsp_mute_period");
            u.record.remove("dsp_mute_period_message");
            return ok();
        });
        // The app numbers its reason buttons: the reasons come keyed by position, the one after them is "other".
        on("GET", BIZ + "dsp_refund_requests/reasons", (r, u) -> {
            JsonObject reasons = new JsonObject();
            List<JsonObject> rows = s.rows("call_refund_reasons", null, null);
            for (int i = 0; i < rows.size(); i++) reasons.addProperty(String.valueOf(i), str(rows.get(i), "name"));
            return ok("reasons", reasons);
        });
        on("POST", BIZ + "dsp_refund_requests", (r, u) -> {
            JsonObject call = s.find("call_summaries", u, r.q("call_summary_id"));
            if (call == null) return notFound("Call");
            if (bool(call, "refund_requested")) return invalid("A refund has already been requested for this call");
            List<JsonObject> reasons = s.rows("call_refund_reasons", null, null);
            int reason = r.intQ("refund_reason", -1);
            if (reason < 0 || reason > reasons.size()) return invalid("Choose a reason");
            if (reason == reasons.size() && (r.q("content") == null || r.q("content").isBlank())) return invalid("Tell us the reason");
            call.addProperty("refund_requested", true);
            call.addProperty("refund_reason", reason < reasons.size() ? str(reasons.get(reason), "id") : "other");
            call.addProperty("refund_state", "pending");
            call.addProperty("refund_comment", r.q("content"));
            return ok("call_summary", copy(call));
        });
        on("POST", "/api/mobile/v5/account/business/direct_leads/test_call", (r, u) -> {
            if (!bool(u.record, "direct_leads_enabled")) return invalid("Turn Prirevio Now on first");
            // No call is placed: the request only adds a test_calls row holding the user's phone
            // and the current time.
            JsonObject call = s.insert("test_calls", u, obj("created_at", now(), "to", str(u.record, "phone")));
            return ok("test_call", copy(call));
        });
    }
}
