/*
 * Stands in for the app server's GraphQL endpoint (/api/mobile/graphql) that Apollo calls with the
 * operation documents in au.com.prirevio.business. A graphql-java engine serves the schema in
 * standin-schema.graphqls (written from those documents); every field resolves from the Store.
 */
package au.com.prirevio.standin;

import au.com.prirevio.standin.StandInServer.Req;
import au.com.prirevio.standin.StandInServer.Resp;
import au.com.prirevio.standin.Store.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLError;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetcherFactories;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLCodeRegistry;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static au.com.prirevio.standin.Store.bool;
import static au.com.prirevio.standin.Store.obj;
import static au.com.prirevio.standin.Store.str;

final class GraphQlEndpoint {

    /** Raised by a resolver that needs a session when the request has none. */
    static final class Unauthorized extends RuntimeException {
        Unauthorized() {
            super("unauthorized");
        }
    }

    /** A resolver's refusal, sent back as a GraphQL error. */
    static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    private final Store s;
    private final GraphQL graphql;

    GraphQlEndpoint(Store store) throws IOException {
        this.s = store;
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring()
                .codeRegistry(GraphQLCodeRegistry.newCodeRegistry()
                        .defaultDataFetcher(DataFetcherFactories.useDataFetcher(GraphQlEndpoint::fromJson)));
        wiring.type(queries(TypeRuntimeWiring.newTypeWiring("Query")));
        wiring.type(mutations(TypeRuntimeWiring.newTypeWiring("Mutation")));
        wiring.type(TypeRuntimeWiring.newTypeWiring("AutoQuoter")
                .dataFetcher("serviceTypes", env -> autoQuoterServiceTypes(user(env)))
                .dataFetcher("serviceAreas", env -> autoQuoterServiceAreas(user(env), env.getArgument("page"), env.getArgument("perPage"))));
        // The business's FAQs hold every profile question (answer "" while open), and its selling
        // points fill 5 slots ("" when empty), as the profile screens expect.
        wiring.type(TypeRuntimeWiring.newTypeWiring("Business")
                .dataFetcher("faqs", env -> {
                    List<Object> out = new ArrayList<>();
                    for (JsonObject q : s.rows("profile_questions", null, x -> true)) {
                        JsonObject faq = obj("id", q.get("id"), "answer", "", "profileQuestion", q);
                        for (JsonElement f : arr(env.getSource(), "faqs"))
                            if (str(q, "id").equals(str(f.getAsJsonObject().getAsJsonObject("profileQuestion"), "id"))) faq = f.getAsJsonObject();
                        out.add(faq);
                    }
                    return out;
                })
                .dataFetcher("uniqueSellingPoints", env -> {
                    List<Object> out = new ArrayList<>();
                    for (JsonElement u : arr(env.getSource(), "uniqueSellingPoints")) out.add(u.getAsString());
                    while (out.size() < 5) out.add("");
                    return out;
                }));
        // The app reads a business location's id as its postcode (the business details show it
        // after the suburb and state, and saving them stores it as the postcode), so the location
        // answers its postcode there.
        wiring.type(TypeRuntimeWiring.newTypeWiring("Location")
                .dataFetcher("id", env -> {
                    String postcode = str(env.getSource(), "postcode");
                    return postcode == null ? null : Long.parseLong(postcode);
                }));
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(
                new SchemaParser().parse(Store.resource("standin-schema.graphqls")), wiring.build());
        this.graphql = GraphQL.newGraphQL(schema).build();
    }

    Resp handle(Req r) {
        JsonObject body = r.jsonObject();
        if (r.method.equals("GET")) {
            body = obj("query", r.q("query"), "operationName", r.q("operationName"));
        }
        String query = str(body, "query");
        if (query == null) return Resp.error(400, "query is missing");
        Map<String, Object> variables = new HashMap<>();
        if (body.has("variables") && body.get("variables").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("variables").entrySet()) {
                variables.put(e.getKey(), plain(e.getValue()));
            }
        }
        User u = s.session(r.token);
        Map<Object, Object> context = new HashMap<>();
        if (u != null) context.put("user", u);
        ExecutionResult result;
        synchronized (s) {
            result = graphql.execute(ExecutionInput.newExecutionInput()
                    .query(query)
                    .operationName(str(body, "operationName"))
                    .variables(variables)
                    .graphQLContext(context)
                    .build());
        }
        for (GraphQLError e : result.getErrors()) {
            if ("unauthorized".equals(e.getMessage()) || String.valueOf(e.getMessage()).endsWith(": unauthorized")) {
                return Resp.error(401, "You need to sign in or sign up before continuing.");
            }
        }
        return Resp.ok(Store.toJson(result.toSpecification()));
    }

    // ---------------------------------------------------------------- plumbing

    /** The default resolver: the field of the parent JSON object, by its schema name. */
    private static Object fromJson(DataFetchingEnvironment env) {
        Object source = env.getSource();
        if (!(source instanceof JsonObject)) return null;
        return unwrap(((JsonObject) source).get(env.getFieldDefinition().getName()));
    }

    static Object unwrap(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) return e;
        if (e.isJsonArray()) {
            List<Object> out = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) out.add(unwrap(x));
            return out;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            BigDecimal d = p.getAsBigDecimal();
            return d.stripTrailingZeros().scale() <= 0 ? (Object) d.longValue() : (Object) d.doubleValue();
        }
        return p.getAsString();
    }

    /** JSON variables as the plain Java values graphql-java coerces. */
    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new HashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) m.put(x.getKey(), plain(x.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(plain(x));
            return l;
        }
        return unwrap(e);
    }

    private static User user(DataFetchingEnvironment env) {
        User u = env.getGraphQlContext().get("user");
        if (u == null) throw new Unauthorized();
        return u;
    }

    private JsonObject business(DataFetchingEnvironment env) {
        return s.business(user(env));
    }

    private static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonObject result(boolean success, String message) {
        return obj("success", success, "message", message);
    }

    private static String now() {
        return Store.dateText(OffsetDateTime.now(ZoneOffset.UTC).withNano(0));
    }

    /** A temporary upload URL the business may attach: one this server signed and received. */
    private String uploaded(String url) {
        String prefix = s.baseUrl + "/uploads/";
        if (url == null || !url.startsWith(prefix)) throw new Refused("Unknown upload: " + url);
        String key = url.substring(prefix.length()).split("\\?")[0];
        if (!s.uploads.containsKey(key)) throw new Refused("Nothing was uploaded to " + url);
        return prefix + key;
    }

    static JsonObject addPhoto(Store s, JsonObject business, String type, String url) {
        JsonArray photos = arr(business, "portfolios");
        JsonObject photo = obj("id", s.newId(), "name", type, "original", url, "thumb", url, "position", photos.size() + 1, "photoType", type);
        photos.add(photo);
        return photo;
    }

    static JsonObject addCredential(Store s, JsonObject business, String type, String url, String fileName) {
        String key = type.toLowerCase().startsWith("licen") ? "licenseVerificationDocuments"
                : type.toLowerCase().startsWith("cert") ? "certificateVerificationDocuments" : "insuranceVerificationDocuments";
        JsonObject cc = business.has("categorisedCredentials") && business.get("categorisedCredentials").isJsonObject()
                ? business.getAsJsonObject("categorisedCredentials") : new JsonObject();
        business.add("categorisedCredentials", cc);
        JsonObject doc = obj("id", s.newId(), "documentOriginalFileName", fileName, "currentState", "pending", "type", type, "url", url);
        arr(cc, key).add(doc);
        return doc;
    }

    private JsonObject photo(JsonObject business, Object id) {
        for (JsonElement p : arr(business, "portfolios")) {
            if (String.valueOf(id).equals(str(p.getAsJsonObject(), "id"))) return p.getAsJsonObject();
        }
        throw new Refused("Photo " + id + " not found");
    }

    private static boolean hasPhoto(JsonObject business, Object id) {
        for (JsonElement p : arr(business, "portfolios")) {
            if (String.valueOf(id).equals(str(p.getAsJsonObject(), "id"))) return true;
        }
        return false;
    }

    private static void renumber(JsonArray photos) {
        for (int i = 0; i < photos.size(); i++) photos.get(i).getAsJsonObject().addProperty("position", i + 1);
    }

    private JsonObject autoQuoter(User u) {
        JsonObject b = s.business(u);
        if (!b.has("autoQuoter")) b.add("autoQuoter", obj("id", u.businessId(), "blockedDates", new JsonArray()));
        return b.getAsJsonObject("autoQuoter");
    }

    private List<JsonObject> autoQuoterServiceTypes(User u) {
        JsonObject aq = autoQuoter(u);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.rows("service_types", null, t -> RestApi.has(s.business(u), "serviceTypeIds", str(t, "id")))) {
            JsonObject cluster = s.find("clusters", null, str(t, "clusterId"));
            out.add(obj("id", t.get("id"), "name", t.get("name"), "clusterId", t.get("clusterId"),
                    "clusterName", cluster == null ? null : cluster.get("name"),
                    "autoQuotingEnabled", RestApi.has(aq, "enabledServiceTypeIds", str(t, "id"))));
        }
        return out;
    }

    private JsonObject autoQuoterServiceAreas(User u, Integer page, Integer perPage) {
        JsonObject aq = autoQuoter(u);
        List<JsonObject> areas = new ArrayList<>();
        for (JsonObject a : s.rows("service_areas", null, a -> RestApi.has(s.business(u), "zoneIds", str(a, "id")))) {
            areas.add(obj("id", a.get("id"), "name", a.get("text"), "state", a.get("state"), "withoutState", a.get("without_state"),
                    "autoQuotingEnabled", RestApi.has(aq, "enabledServiceAreaIds", str(a, "id"))));
        }
        int p = page == null || page < 1 ? 1 : page;
        int per = perPage == null || perPage < 1 ? 25 : perPage;
        int from = Math.min((p - 1) * per, areas.size());
        return obj("pagesCount", Math.max(1, (areas.size() + per - 1) / per),
                "rootServiceAreas", Store.toJson(new ArrayList<Object>(areas.subList(from, Math.min(from + per, areas.size())))));
    }

    private JsonObject leadSettings(User u) {
        JsonObject b = s.business(u);
        JsonArray clusters = new JsonArray();
        JsonArray recommended = new JsonArray();
        int selectedCount = 0;
        for (JsonObject c : s.rows("clusters", null, null)) {
            JsonArray types = new JsonArray();
            boolean any = false;
            for (JsonObject t : s.rows("service_types", null, t -> str(c, "id").equals(str(t, "clusterId")))) {
                boolean selected = RestApi.has(b, "serviceTypeIds", str(t, "id"));
                any |= selected;
                if (selected) selectedCount++;
                int leads = s.rows("jobs", u, j -> RestApi.has(j, "category_ids", str(t, "id"))).size();
                types.add(obj("id", t.get("id"), "name", t.get("name"), "clusterId", c.get("id"), "clusterName", c.get("name"),
                        "selected", selected, "estimatedLeads", leads));
                if (!selected && leads > 0) {
                    recommended.add(obj("id", t.get("id"), "name", t.get("name"), "clusterId", c.get("id"),
                            "clusterName", c.get("name"), "estimatedLeadsCount", String.valueOf(leads)));
                }
            }
            clusters.add(obj("id", c.get("id"), "name", c.get("name"), "selected", any, "serviceTypes", types));
        }
        int areas = arr(b, "zoneIds").size();
        OffsetDateTime weekAgo = OffsetDateTime.now(ZoneOffset.UTC).minusDays(7);
        int sentLastWeek = s.rows("quotes", u, q -> !"draft".equals(str(q, "current_state"))
                && OffsetDateTime.parse(String.valueOf(str(q, "created_at"))).isAfter(weekAgo)).size();
        // Leads of the last month in suburbs the business doesn't cover: what adjacent areas add.
        OffsetDateTime monthAgo = OffsetDateTime.now(ZoneOffset.UTC).minusDays(30);
        int adjacentLeads = s.rows("jobs", u, j -> !RestApi.has(b, "zoneIds", str(j.getAsJsonObject("location"), "zone_id"))
                && OffsetDateTime.parse(String.valueOf(str(j, "created_at"))).isAfter(monthAgo)).size();
        return obj("clusters", clusters, "recommendedServiceTypes", recommended,
                "servicesSummary", selectedCount + (selectedCount == 1 ? " service" : " services"),
                "locationsSummary", areas + (areas == 1 ? " location" : " locations"),
                "estimatedAdjacentLeadsCountSummary", String.valueOf(adjacentLeads),
                "quotesSentLastWeek", sentLastWeek);
    }

    private JsonObject leadStats(User u) {
        OffsetDateTime weekAgo = OffsetDateTime.now(ZoneOffset.UTC).minusDays(7);
        int week = s.rows("jobs", u, j -> OffsetDateTime.parse(String.valueOf(str(j, "created_at"))).isAfter(weekAgo)).size();
        int all = s.rows("jobs", u, null).size();
        JsonArray stats = new JsonArray();
        stats.add(obj("leadsSent", week, "title", "Leads this week", "subtitle", "Sent in the last 7 days", "visible", true));
        stats.add(obj("leadsSent", all, "title", "All leads", "subtitle", "Sent to you so far", "visible", all > 0));
        return obj("leadsSentStats", stats);
    }

    /** currentUser.user as GetUserQuery and GetAccountDeletionEligibilityQuery read it. */
    private JsonObject currentUser(User u) {
        JsonObject r = u.record;
        JsonObject n = r.has("notification_settings") ? r.getAsJsonObject("notification_settings") : new JsonObject();
        JsonObject settings = obj("jobLeadsEmail", bool(n, "job_leads_email"), "jobLeadsAndroid", bool(n, "job_leads_android"),
                "jobLeadsSms", bool(n, "job_leads_sms"), "businessMessageEmail", bool(n, "business_message_email"),
                "businessMessageAndroid", bool(n, "business_message_android"),
                "quotesSeenInstantAndroid", bool(n, "quotes_seen_instant_android"),
                "quotesSeenInstantEmail", bool(n, "quotes_seen_instant_email"), "quotesSeenDailyEmail", bool(n, "quotes_seen_daily_email"));
        JsonObject b = s.business(u);
        JsonArray types = b == null ? null : b.getAsJsonArray("serviceTypeIds");
        return obj("categoryId", types == null || types.size() == 0 ? null : types.get(0), "user", obj("id", u.id(), "phone", r.get("phone"), "teamMember", obj("role", r.get("role"), "name", r.get("name"), "email", r.get("email")),
                "teamMemberPermissions", r.get("team_member_permissions"), "notificationSettings", settings,
                "accountUnderDeletionReview", bool(r, "account_under_deletion_review"),
                "eligibleForDeletion", eligibleForDeletion(u)));
    }

    private boolean eligibleForDeletion(User u) {
        return s.rows("quotes", u, q -> bool(q, "picked_by_business") && !bool(q, "requested_feedback")).isEmpty()
                && s.rows("subscriptions", u, p -> "active".equals(str(p, "current_state"))).isEmpty();
    }

    // ---------------------------------------------------------------- Query

    private TypeRuntimeWiring.Builder queries(TypeRuntimeWiring.Builder q) {
        return q
                .dataFetcher("appConfiguration", env -> s.globals.get("app_configuration"))
                .dataFetcher("business", this::business)
                .dataFetcher("autoQuoter", env -> autoQuoter(user(env)))
                .dataFetcher("leadSettings", env -> leadSettings(user(env)))
                .dataFetcher("leadStats", env -> leadStats(user(env)))
                .dataFetcher("signS3", env -> {
                    user(env);
                    String format = env.getArgument("fileFormat");
                    if (format == null || !format.matches("[A-Za-z0-9]{1,5}")) throw new Refused("Unsupported file format");
                    return s.signUpload(format.toLowerCase(), String.valueOf(env.<String>getArgument("fileCategory")));
                })
                .dataFetcher("currentUser", env -> currentUser(user(env)))
                .dataFetcher("userSwitcher", env -> {
                    JsonArray users = new JsonArray();
                    for (User x : s.users) {
                        if (!bool(x.record, "business")) continue;
                        JsonArray team = new JsonArray();
                        team.add(obj("name", x.record.get("name"), "email", x.email, "role", x.record.get("role")));
                        users.add(obj("name", x.record.get("name"), "business", s.businesses.get(x.businessId()), "teamMembers", team));
                    }
                    return obj("businessUsers", users);
                })
                .dataFetcher("featureFlags", env -> {
                    List<String> names = env.getArgument("names");
                    JsonObject flags = s.globals.getAsJsonObject("feature_flags");
                    List<JsonObject> out = new ArrayList<>();
                    for (Map.Entry<String, JsonElement> f : flags.entrySet()) {
                        if (names == null || names.isEmpty() || names.contains(f.getKey())) {
                            out.add(obj("name", f.getKey(), "enabled", f.getValue().getAsBoolean()));
                        }
                    }
                    return out;
                })
                .dataFetcher("autocompleteServices", env -> searchServices(user(env), env.getArgument("term")));
    }

    /** Service types whose name matches, and clusters whose name or a type of which matches. */
    private JsonObject searchServices(User u, String term) {
        String t = term == null ? "" : term.toLowerCase();
        JsonArray types = new JsonArray();
        JsonArray clusters = new JsonArray();
        for (JsonObject c : s.rows("clusters", null, null)) {
            List<JsonObject> all = s.rows("service_types", null, x -> str(c, "id").equals(str(x, "clusterId")));
            int selected = 0;
            boolean match = String.valueOf(str(c, "name")).toLowerCase().contains(t);
            for (JsonObject x : all) {
                if (RestApi.has(s.business(u), "serviceTypeIds", str(x, "id"))) selected++;
                if (String.valueOf(str(x, "name")).toLowerCase().contains(t)) {
                    match = true;
                    types.add(obj("id", x.get("id"), "name", x.get("name"), "clusterId", c.get("id"), "clusterName", c.get("name")));
                }
            }
            if (match) clusters.add(obj("id", c.get("id"), "name", c.get("name"), "selectedServiceTypeCount", selected, "serviceTypeCount", all.size()));
        }
        return obj("clusters", clusters, "serviceTypes", types);
    }

    // ---------------------------------------------------------------- Mutation

    @SuppressWarnings("unchecked")
    private TypeRuntimeWiring.Builder mutations(TypeRuntimeWiring.Builder m) {
        return m
                .dataFetcher("addServiceType", env -> {
                    String id = String.valueOf((Object) env.getArgument("serviceTypeId"));
                    if (s.find("service_types", null, id) == null) return result(false, "Service type " + id + " not found");
                    if (RestApi.has(business(env), "serviceTypeIds", id)) return result(false, "Service type already added");
                    RestApi.setMember(business(env), "serviceTypeIds", id, true);
                    return result(true, "Service type added");
                })
                .dataFetcher("updateServiceTypes", env -> {
                    for (Map<String, Object> t : (List<Map<String, Object>>) env.getArgument("serviceTypes")) {
                        String id = String.valueOf(t.get("id"));
                        if (s.find("service_types", null, id) == null) return result(false, "Service type " + id + " not found");
                        RestApi.setMember(business(env), "serviceTypeIds", id, Boolean.TRUE.equals(t.get("enabled")));
                    }
                    return result(true, "Services updated");
                })
                .dataFetcher("toggleAdjacentServiceAreas", env -> {
                    JsonObject b = business(env);
                    b.addProperty("adjacentServiceAreasToggled", !bool(b, "adjacentServiceAreasToggled"));
                    return result(true, null);
                })
                .dataFetcher("blockDates", env -> {
                    JsonObject aq = autoQuoter(user(env));
                    JsonArray blocked = arr(aq, "blockedDates");
                    for (Map<String, Object> d : (List<Map<String, Object>>) env.getArgument("dates")) {
                        String date = LocalDate.parse(String.valueOf(d.get("date"))).toString();
                        for (int i = blocked.size() - 1; i >= 0; i--) {
                            if (date.equals(str(blocked.get(i).getAsJsonObject(), "date"))) blocked.remove(i);
                        }
                        if (Boolean.TRUE.equals(d.get("enabled"))) blocked.add(obj("date", date));
                    }
                    return aq;
                })
                .dataFetcher("clearAutoQuoterBlockedDates", env -> {
                    JsonObject aq = autoQuoter(user(env));
                    aq.add("blockedDates", new JsonArray());
                    return aq;
                })
                .dataFetcher("pauseAutoQuoting", env -> {
                    LocalDate date = LocalDate.parse(env.getArgument("reenabledDate"));
                    if (!date.isAfter(LocalDate.now())) throw new Refused("The date must be in the future");
                    JsonObject paused = obj("date", date.toString(),
                            "pausedInterval", LocalDate.now() + " - " + date);
                    autoQuoter(user(env)).add("pausedDate", paused);
                    return paused;
                })
                .dataFetcher("clearAutoQuoterPausedDates", env -> {
                    JsonObject aq = autoQuoter(user(env));
                    aq.add("pausedDate", JsonNull.INSTANCE);
                    return aq;
                })
                .dataFetcher("updateAutoQuoterProfile", env -> {
                    JsonObject aq = autoQuoter(user(env));
                    Map<String, Object> details = env.getArgument("autoQuoterDetails");
                    for (Map.Entry<String, Object> e : details.entrySet()) {
                        if (e.getValue() != null) aq.add(e.getKey(), Store.toJson(e.getValue()));
                    }
                    return aq;
                })
                .dataFetcher("updateAutoQuoterServiceAreas", env -> {
                    JsonObject aq = autoQuoter(user(env));
                    for (Map<String, Object> a : (List<Map<String, Object>>) env.getArgument("serviceAreas")) {
                        String id = String.valueOf(a.get("id"));
                        if (!RestApi.has(business(env), "zoneIds", id)) throw new Refused("Service area " + id + " is not one of yours");
                        RestApi.setMember(aq, "enabledServiceAreaIds", id, Boolean.TRUE.equals(a.get("enabled")));
                    }
                    return aq;
                })
                .dataFetcher("updateAutoQuoterServiceTypes", env -> {
                    JsonObject aq = autoQuoter(user(env));
                    for (Map<String, Object> t : (List<Map<String, Object>>) env.getArgument("serviceTypes")) {
                        String id = String.valueOf(t.get("id"));
                        if (!RestApi.has(business(env), "serviceTypeIds", id)) throw new Refused("Service type " + id + " is not one of yours");
                        RestApi.setMember(aq, "enabledServiceTypeIds", id, Boolean.TRUE.equals(t.get("enabled")));
                    }
                    return aq;
                })
                .dataFetcher("updateBusinessAcceptedPaymentMethods", env -> {
                    JsonObject methods = (JsonObject) Store.toJson(env.getArgument("acceptedPaymentMethods"));
                    business(env).add("acceptedPaymentMethods", methods);
                    return methods;
                })
                .dataFetcher("createBusinessOpeningHour", env -> {
                    JsonObject b = business(env);
                    Map<String, Object> settings = env.getArgument("openingHourSettings");
                    Map<String, Object> hours = env.getArgument("openingHours");
                    b.addProperty("openPublicHolidays", Boolean.TRUE.equals(settings.get("openPublicHolidays")));
                    b.addProperty("available247", Boolean.TRUE.equals(settings.get("available247")));
                    JsonArray days = new JsonArray();
                    for (String day : new String[] {"mon", "tue", "wed", "thu", "fri", "sat", "sun"}) {
                        Map<String, Object> d = (Map<String, Object>) hours.get(day);
                        boolean closed = d == null || Boolean.TRUE.equals(d.get("closed"));
                        JsonElement open = d == null || d.get("openHours") == null ? new JsonArray() : Store.toJson(d.get("openHours"));
                        JsonArray formatted = new JsonArray();
                        for (JsonElement range : open.getAsJsonArray()) {
                            JsonArray f = new JsonArray();
                            for (String t : Store.GSON.fromJson(range, String[].class)) f.add(t);
                            formatted.add(f);
                        }
                        days.add(obj("day", day, "closed", closed, "openHours", open, "formattedOpenHours", formatted,
                                "openStatus", closed ? "closed" : "open", "observedPublicHoliday", null));
                    }
                    b.add("openingHours", days);
                    return b;
                })
                .dataFetcher("createBusinessFaqAnswer", env -> {
                    Object qid = env.getArgument("questionId");
                    JsonObject question = s.find("profile_questions", null, String.valueOf(qid));
                    if (question == null) throw new Refused("Question " + qid + " not found");
                    String answer = env.getArgument("answer");
                    if (answer == null || answer.trim().isEmpty()) throw new Refused("Answer can't be blank");
                    for (JsonElement f : arr(business(env), "faqs")) {
                        if (String.valueOf(qid).equals(str(f.getAsJsonObject().getAsJsonObject("profileQuestion"), "id"))) {
                            f.getAsJsonObject().addProperty("answer", answer);
                            return f;
                        }
                    }
                    // The answer keeps the id its open question had in the business's FAQs.
                    JsonObject faq = obj("id", question.get("id"), "answer", answer, "profileQuestion", question.deepCopy());
                    arr(business(env), "faqs").add(faq);
                    return faq;
                })
                .dataFetcher("deleteBusinessFaqAnswer", env -> deleteFaq(env))
                .dataFetcher("bulkBlankPhotoIds", env -> {
                    int n = env.getArgument("numberNeeded");
                    if (n < 1 || n > 20) throw new Refused("numberNeeded must be 1 to 20");
                    List<Long> ids = new ArrayList<>();
                    JsonArray blanks = arr(business(env), "blankPhotoIds");
                    for (int i = 0; i < n; i++) {
                        long id = s.newId();
                        blanks.add(id);
                        ids.add(id);
                    }
                    business(env).addProperty("blankBatchStart", ids.get(0));
                    return ids;
                })
                .dataFetcher("createPhoto", env -> {
                    Map<String, Object> p = env.getArgument("params");
                    return addPhoto(s, business(env), String.valueOf(p.get("photoType")), uploaded((String) p.get("attachmentTempUrl")));
                })
                .dataFetcher("updatePhoto", env -> {
                    Map<String, Object> p = env.getArgument("params");
                    JsonObject b = business(env);
                    Object id = p.get("photoId");
                    String url = p.get("attachmentTempUrl") == null ? null : uploaded((String) p.get("attachmentTempUrl"));
                    if (RestApi.has(b, "blankPhotoIds", String.valueOf(id))) {
                        RestApi.setMember(b, "blankPhotoIds", String.valueOf(id), false);
                        if (url == null) throw new Refused("attachmentTempUrl is needed for a new photo");
                        JsonObject photo = addPhoto(s, b, String.valueOf(p.get("photoType")), url);
                        long newId = ((Number) id).longValue();
                        photo.addProperty("id", newId);
                        // A batch of new photos goes first, in the order its blank ids were handed out.
                        long first = b.has("blankBatchStart") ? b.get("blankBatchStart").getAsLong() : newId;
                        JsonArray photos = arr(b, "portfolios");
                        photos.remove(photo);
                        List<JsonElement> list = new ArrayList<>();
                        photos.forEach(list::add);
                        int at = 0;
                        while (at < list.size() && list.get(at).getAsJsonObject().get("id").getAsLong() >= first
                                && list.get(at).getAsJsonObject().get("id").getAsLong() < newId) at++;
                        list.add(at, photo);
                        JsonArray ordered = new JsonArray();
                        list.forEach(ordered::add);
                        renumber(ordered);
                        b.add("portfolios", ordered);
                        return photo;
                    }
                    JsonObject photo = photo(b, id);
                    if (url != null) {
                        photo.addProperty("original", url);
                        photo.addProperty("thumb", url);
                    }
                    if (p.get("photoType") != null) photo.addProperty("photoType", (String) p.get("photoType"));
                    return photo;
                })
                .dataFetcher("reorderPhoto", env -> {
                    Map<String, Object> p = env.getArgument("params");
                    JsonArray photos = arr(business(env), "portfolios");
                    JsonObject photo = photo(business(env), p.get("photoId"));
                    int to = ((Number) p.get("newPosition")).intValue();
                    if (to < 0 || to >= photos.size()) throw new Refused("newPosition must be 0 to " + (photos.size() - 1));
                    photos.remove(photo);
                    List<JsonElement> list = new ArrayList<>();
                    photos.forEach(list::add);
                    list.add(to, photo);
                    JsonArray reordered = new JsonArray();
                    list.forEach(reordered::add);
                    renumber(reordered);
                    business(env).add("portfolios", reordered);
                    return unwrap(reordered);
                })
                .dataFetcher("deletePhoto", env -> deletePhoto(env))
                .dataFetcher("updatePhotoCaption", env -> {
                    if (!hasPhoto(business(env), env.getArgument("photoId"))) return result(false, "Photo not found");
                    JsonObject photo = photo(business(env), env.getArgument("photoId"));
                    photo.addProperty("name", (String) env.getArgument("caption"));
                    return result(true, null);
                })
                .dataFetcher("createBusinessCredential", env -> {
                    Map<String, Object> p = env.getArgument("params");
                    return addCredential(s, business(env), String.valueOf(p.get("documentType")),
                            uploaded((String) p.get("documentTempUrl")), String.valueOf(p.get("documentOriginalFileName")));
                })
                .dataFetcher("deleteBusinessCredential", env -> {
                    Object id = env.getArgument("verificationDocumentId");
                    JsonObject cc = business(env).getAsJsonObject("categorisedCredentials");
                    if (cc != null) {
                        for (Map.Entry<String, JsonElement> list : cc.entrySet()) {
                            JsonArray docs = list.getValue().getAsJsonArray();
                            for (int i = 0; i < docs.size(); i++) {
                                if (String.valueOf(id).equals(str(docs.get(i).getAsJsonObject(), "id"))) {
                                    docs.remove(i);
                                    return obj("deletedId", String.valueOf(id), "error", null);
                                }
                            }
                        }
                    }
                    return obj("deletedId", null, "error", "Document " + id + " not found");
                })
                .dataFetcher("updateBusinessAvatar", env -> updateAvatar(env))
                .dataFetcher("updateBusinessSocialMediaLinks", env -> updateSocial(env))
                .dataFetcher("updateBusinessUniqueSellingPoints", env -> updateUsp(env))
                .dataFetcher("updateBusinessProfileDetail", env -> updateContact(env))
                .dataFetcher("updateAccountUnderDeletionReview", env -> {
                    User u = user(env);
                    u.record.addProperty("account_under_deletion_review", Boolean.TRUE.equals(env.getArgument("underReview")));
                    return result(true, null);
                })
                .dataFetcher("deleteUser", env -> {
                    User u = user(env);
                    if (!eligibleForDeletion(u)) return result(false, "This account can't be deleted yet");
                    s.users.remove(u);
                    s.sessions.values().removeIf(x -> x == u);
                    return result(true, "Account deleted");
                })
                .dataFetcher("markNotificationDelivered", env -> {
                    JsonObject n = s.find("notifications", user(env), env.getArgument("notificationId"));
                    if (n == null) return result(false, "Notification not found");
                    n.addProperty("delivered_at", now());
                    return result(true, null);
                })
                .dataFetcher("sendTestPushNotification", env -> {
                    Map<String, Object> p = env.getArgument("params");
                    User u = user(env);
                    String token = str(u.record, "gcm_token");
                    if (token == null) return obj("success", false, "notificationId", null);
                    JsonObject n = s.insert("notifications", u, obj("platform", p.get("platform"), "token", token,
                            "kind", "test", "created_at", now()));
                    return obj("success", true, "notificationId", str(n, "id"));
                });
    }

    private Object deleteFaq(DataFetchingEnvironment env) {
        Object id = env.getArgument("id");
        JsonArray faqs = arr(business(env), "faqs");
        for (int i = 0; i < faqs.size(); i++) {
            if (String.valueOf(id).equals(str(faqs.get(i).getAsJsonObject(), "id"))) {
                faqs.remove(i);
                return result(true, null);
            }
        }
        return result(false, "FAQ answer " + id + " not found");
    }

    private Object deletePhoto(DataFetchingEnvironment env) {
        Object id = env.getArgument("photoId");
        if (!hasPhoto(business(env), id)) return result(false, "Photo " + id + " not found");
        JsonArray photos = arr(business(env), "portfolios");
        photos.remove(photo(business(env), id));
        renumber(photos);
        return result(true, null);
    }

    private Object updateAvatar(DataFetchingEnvironment env) {
        String url = uploaded(env.getArgument("objectUrl"));
        JsonObject avatar = obj("id", s.newId(), "url", url);
        business(env).add("avatar", avatar);
        user(env).record.add("avatar", obj("url", obj("original", url, "thumb", url)));
        return result(true, null);
    }

    @SuppressWarnings("unchecked")
    private Object updateSocial(DataFetchingEnvironment env) {
        JsonArray links = new JsonArray();
        for (Map<String, Object> l : (List<Map<String, Object>>) env.getArgument("socialMediaLinks")) {
            String url = String.valueOf(l.get("url"));
            if (!url.isEmpty() && !url.matches("https?://\\S+")) return result(false, "Invalid link: " + url);
            links.add(obj("platform", l.get("platform"), "url", l.get("url")));
        }
        business(env).add("socialMediaLinks", links);
        return result(true, null);
    }

    private Object updateUsp(DataFetchingEnvironment env) {
        List<String> values = env.getArgument("uniqueSellingPoints");
        if (values == null) values = Collections.emptyList();
        business(env).add("uniqueSellingPoints", Store.toJson(values));
        return result(true, null);
    }

    @SuppressWarnings("unchecked")
    private Object updateContact(DataFetchingEnvironment env) {
        JsonObject b = business(env);
        User u = user(env);
        Map<String, Object> business = env.getArgument("businessDetail");
        Map<String, Object> userDetail = env.getArgument("userDetail");
        if (business != null) {
            if (business.get("locationId") != null) {
                JsonObject loc = s.find("locations", null, String.valueOf(business.get("locationId")));
                if (loc == null) return result(false, "Location " + business.get("locationId") + " not found");
                b.add("location", obj("id", loc.get("id"), "city", loc.get("city"), "suburb", loc.get("suburb"), "state", loc.get("state"), "postcode", loc.get("postcode")));
            }
            for (Map.Entry<String, Object> e : business.entrySet()) {
                if (e.getValue() != null && !(e.getValue() instanceof Map) && !e.getKey().equals("locationId")) b.add(e.getKey(), Store.toJson(e.getValue()));
            }
            if (business.get("canonicalAddress") instanceof Map) {
                b.addProperty("address", String.valueOf(((Map<String, Object>) business.get("canonicalAddress")).get("fullAddress")));
            }
        }
        if (userDetail != null) {
            JsonObject bu = b.has("user") ? b.getAsJsonObject("user") : new JsonObject();
            b.add("user", bu);
            for (Map.Entry<String, Object> e : userDetail.entrySet()) {
                if (e.getValue() == null) continue;
                bu.add(e.getKey(), Store.toJson(e.getValue()));
                if (e.getKey().equals("name") || e.getKey().equals("phone")) u.record.add(e.getKey(), Store.toJson(e.getValue()));
            }
        }
        return result(true, null);
    }
}
