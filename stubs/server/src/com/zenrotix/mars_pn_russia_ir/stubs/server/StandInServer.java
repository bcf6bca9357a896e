package com.zenrotix.mars_pn_russia_ir.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * A STAND-IN FOR THE BACKEND, which can't be had: it serves the app's REST calls (under /api/v1/),
 * the dev server's panel/mp_logs and the web socket visit/status/{visitId}?state= on 127.0.0.1.
 * It starts from seed.json beside it, keeps what the app sends in memory and answers from it, with
 * the error bodies {"code","text"} the app acts on (5 scene missing, 7 visit exists, 8 md5
 * mismatch). The recognition results (bounding boxes, the osa action) are NOT a recogniser: they
 * are a plain stand-in computed from the size and MD5 of each photo received.
 * One runs per JVM: start() returns its URL and sets the system property mars.server.url to it,
 * the setting that points the app's base URLs here; stop() ends it (a later start() is fresh).
 */
public final class StandInServer {
    private static final String API = "/api/v1/";

    /** One request as the server received it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Headers headers;
        public final String body;

        Call(String method, String path, Headers headers, String body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }
    }

    private final Gson gson = new Gson();
    private final MockWebServer server = new MockWebServer();
    private final JsonObject seed;
    private final List<Call> received = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, JsonObject> visits = new LinkedHashMap<>();
    private final Map<String, JsonObject> photos = new LinkedHashMap<>();
    private final Map<String, byte[]> photoBytes = new HashMap<>();
    private final Map<String, List<Object[]>> sockets = new HashMap<>();
    private int nextVcode = 1001;
    private static StandInServer running;

    private StandInServer(Path seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        // the placeholder picture of the catalog's products, served as /photos/product.jpg
        photoBytes.put("product.jpg", Files.readAllBytes(seedFile.resolveSibling("product.jpg")));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    /** Starts the server with stubs/server/seed.json (once; later calls return the same URL). */
    public static synchronized String start() throws IOException {
        if (running == null) running = new StandInServer(Paths.get("stubs/server/seed.json"));
        System.setProperty("mars.server.url", url());
        return url();
    }

    /** The root URL, e.g. http://127.0.0.1:40123. */
    public static synchronized String url() {
        return "http://127.0.0.1:" + running.server.getPort();
    }

    public static synchronized void stop() throws IOException {
        if (running != null) running.server.shutdown();
        running = null;
    }

    /** Every request received, in order. */
    public static List<Call> received() {
        List<Call> calls = running.received;
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** A visit as the server holds it (with its scenes, events, states, feedbacks...), or null. */
    public static JsonObject visit(String visitId) {
        synchronized (running) {
            JsonObject v = running.visits.get(visitId);
            return v == null ? null : v.deepCopy();
        }
    }

    /** The metadata of an uploaded photo, or null. */
    public static JsonObject photo(String photoId) {
        synchronized (running) {
            JsonObject p = running.photos.get(photoId);
            return p == null ? null : p.deepCopy();
        }
    }

    private synchronized MockResponse handle(RecordedRequest r) {
        byte[] body = r.getBody().readByteArray();
        String path = r.getRequestUrl().encodedPath();
        String method = r.getMethod();
        received.add(new Call(method, r.getPath(), r.getHeaders(), new String(body, StandardCharsets.UTF_8)));
        if (path.startsWith("/visit/status/")) return socket(path.substring("/visit/status/".length()), r.getRequestUrl().queryParameter("state"));
        if (path.startsWith("/photos/") && photoBytes.containsKey(path.substring(8))) {
            return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(photoBytes.get(path.substring(8))));
        }
        if (!path.startsWith(API)) return error(404, 0, "unknown path " + path);
        String[] p = path.substring(API.length()).split("/", -1);
        String route = method + " " + p[0] + (p.length > 1 ? "/" + p[1] : "");
        String last = p[p.length - 1];
        JsonElement json = body.length > 0 && !route.startsWith("POST photo/upload") && !route.startsWith("POST panel/mp_logs")
                ? JsonParser.parseString(new String(body, StandardCharsets.UTF_8)) : null;
        try {
            switch (route) {
                case "GET ": return ok(new JsonObject());
                case "POST user/login": return login(json.getAsJsonObject());
                case "GET store/list": return ok(seed.get("stores"));
                case "POST store/list": return storesByMtId(json.getAsJsonArray());
                case "GET visit/list": return visitList(r);
                case "POST visit/list": return visitsOfStores(json.getAsJsonArray(), r);
                case "POST visit/create": return createVisit(json.getAsJsonObject());
                case "GET visit/result": return p.length > 3 && p[3].equals("ready") ? ready(p[2]) : result(last);
                case "POST visit/scene_v2": return saveScene(last, json.getAsJsonObject(), true);
                case "PUT visit/scene_v2": return saveScene(last, json.getAsJsonObject(), false);
                case "DELETE visit/scene_v2": return deleteScene(last, r.getRequestUrl().queryParameter("scene_id"));
                case "POST visit/subscene": return subScene(last, json.getAsJsonObject());
                case "POST visit/state": return state(last, json.getAsJsonObject());
                case "POST visit/event": return append(last, "events", json);
                case "POST visit/feedback": return append(last, "feedbacks_received", json);
                case "POST visit/price": return append(last, "prices", json);
                case "POST visit/error": return append(last, "recognition_errors", json);
                case "POST visit/additional": return append(last, "additional", json);
                case "POST visit/posm_qr": return append(last, "posm_qr", json);
                case "POST visit/dmp": return dmpFeedback(last, json.getAsJsonObject());
                case "POST photo/upload": return upload(last, r.getHeader("Content-Type"), r.getHeader("Content-MD5"), body);
                case "GET product/list": return ok(products("products"));
                case "GET product/list_mwc": return ok(products("products_mwc"));
                case "GET product/posm_qr": return ok(seed.get("posm_qr"));
                case "GET product/dmp": return ok(p[2].equals("address_program") ? seed.get("address_program") : seed.get("dmp"));
                case "GET product/classes_mapping": return ok(seed.get("classes_mapping"));
                case "GET panel/tokens": return ok(seed.get("tokens"));
                case "GET panel/version": return version(r.getRequestUrl().queryParameter("type"));
                case "POST panel/mp_logs": return ok(new JsonObject());
                default:
                    if (method.equals("DELETE") && p[0].equals("photo")) return deletePhoto(last);
                    return error(404, 0, "unknown endpoint " + method + " " + path);
            }
        } catch (RuntimeException | IOException e) {
            return error(400, 0, "bad request: " + e);
        }
    }

    private MockResponse login(JsonObject b) {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("email").getAsString().equalsIgnoreCase(b.get("email").getAsString())
                    && md5(u.get("password").getAsString().getBytes(StandardCharsets.UTF_8)).equalsIgnoreCase(b.get("password").getAsString())) {
                JsonObject user = new JsonObject();
                user.addProperty("user_id", u.get("user_id").getAsString());
                return ok(user);
            }
        }
        return error(401, 1, "wrong email or password");
    }

    private MockResponse storesByMtId(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement s : seed.getAsJsonArray("stores")) {
            JsonElement code = s.getAsJsonObject().get("inner_code");
            for (JsonElement id : ids) if (code != null && code.getAsString().equals(id.getAsString())) out.add(s);
        }
        return ok(out);
    }

    /** GET visit/list?store_id&limit[&offset=<start time>]: newest first, older than offset. */
    private MockResponse visitList(RecordedRequest r) {
        String store = r.getRequestUrl().queryParameter("store_id");
        String offset = r.getRequestUrl().queryParameter("offset");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : visits.values()) {
            if (v.get("store_id").getAsString().equals(store) && (offset == null || v.get("start").getAsString().compareTo(offset) < 0)) list.add(v);
        }
        return ok(page(list, r));
    }

    /** POST visit/list?limit with store ids: the newest [limit] visits of each store. */
    private MockResponse visitsOfStores(JsonArray storeIds, RecordedRequest r) {
        JsonArray out = new JsonArray();
        for (JsonElement id : storeIds) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : visits.values()) if (v.get("store_id").getAsString().equals(id.getAsString())) list.add(v);
            out.addAll(page(list, r));
        }
        return ok(out);
    }

    private JsonArray page(List<JsonObject> list, RecordedRequest r) {
        list.sort((a, b) -> b.get("start").getAsString().compareTo(a.get("start").getAsString()));
        String limit = r.getRequestUrl().queryParameter("limit");
        JsonArray out = new JsonArray();
        for (JsonObject v : list) {
            if (limit != null && out.size() >= Integer.parseInt(limit)) break;
            out.add(withResult(v));
        }
        return out;
    }

    private MockResponse createVisit(JsonObject b) {
        String id = b.get("visit_id").getAsString();
        if (visits.containsKey(id)) return error(400, 7, "visit " + id + " already exists");
        JsonObject v = b.deepCopy();
        v.addProperty("vcode", nextVcode++);
        JsonObject scenes = new JsonObject();
        scenes.addProperty("ts", v.get("start").getAsString());
        scenes.addProperty("visitId", id);
        scenes.add("scenes", new JsonArray());
        v.add("scenes", scenes);
        visits.put(id, v);
        return ok(withResult(v));
    }

    private MockResponse result(String visitId) {
        JsonObject v = visits.get(visitId);
        return v == null ? error(404, 4, "visit not found") : ok(withResult(v));
    }

    /** The stand-in results are computed on request, so they are ready once a photo is in. */
    private MockResponse ready(String visitId) {
        if (!visits.containsKey(visitId)) return error(404, 4, "visit not found");
        JsonObject o = new JsonObject();
        o.addProperty("ready", !photosOf(visitId, null).isEmpty());
        return ok(o);
    }

    private MockResponse saveScene(String visitId, JsonObject b, boolean create) {
        JsonObject v = visits.get(visitId);
        if (v == null) return error(404, 4, "visit not found");
        JsonObject scene = findScene(v, b.get("scene_id").getAsString());
        if (scene == null && !create) return error(404, 5, "scene not found");
        if (scene == null) {
            scene = new JsonObject();
            scene.add("photos", new JsonArray());
            scenes(v).add(scene);
        }
        for (Map.Entry<String, JsonElement> e : b.entrySet()) scene.add(e.getKey(), e.getValue());
        scene.addProperty("visit_id", visitId);
        return ok(withPhotos(scene));
    }

    private MockResponse deleteScene(String visitId, String sceneId) {
        JsonObject v = visits.get(visitId);
        JsonObject scene = v == null ? null : findScene(v, sceneId);
        if (scene == null) return error(404, 5, "scene not found");
        scenes(v).remove(scene);
        return ok(new JsonObject());
    }

    private MockResponse subScene(String sceneId, JsonObject b) {
        for (JsonObject v : visits.values()) {
            JsonObject scene = findScene(v, sceneId);
            if (scene == null) continue;
            if (!scene.has("subscenes")) scene.add("subscenes", new JsonArray());
            scene.getAsJsonArray("subscenes").add(b);
            return ok(new JsonObject());
        }
        return error(404, 5, "scene not found");
    }

    private MockResponse state(String visitId, JsonObject b) {
        JsonObject v = visits.get(visitId);
        if (v == null) return error(404, 4, "visit not found");
        v.add("state", b.get("state"));
        if (b.has("history")) v.add("history", b.get("history"));
        if (b.get("state").getAsInt() == 2) v.add("finish", b.get("ts"));
        notifySockets(visitId);
        return ok(new JsonObject());
    }

    private MockResponse append(String visitId, String key, JsonElement b) {
        JsonObject v = visits.get(visitId);
        if (v == null) return error(404, 4, "visit not found");
        if (!v.has(key)) v.add(key, new JsonArray());
        v.getAsJsonArray(key).add(b);
        return ok(new JsonObject());
    }

    private MockResponse dmpFeedback(String sceneId, JsonObject b) {
        for (JsonObject v : visits.values()) {
            JsonObject scene = findScene(v, sceneId);
            if (scene == null) continue;
            if (!v.has("dmp_feedbacks")) v.add("dmp_feedbacks", new JsonArray());
            JsonObject f = b.deepCopy();
            f.add("article", scene.get("article"));
            v.getAsJsonArray("dmp_feedbacks").add(f);
            return ok(new JsonObject());
        }
        return error(404, 5, "scene not found");
    }

    /** Multipart: part photo plus text fields; Content-MD5 must be the hex MD5 of the photo. */
    private MockResponse upload(String photoId, String contentType, String md5, byte[] body) throws IOException {
        JsonObject meta = new JsonObject();
        byte[] image = null;
        try (MultipartReader reader = new MultipartReader(ResponseBody.create(body, MediaType.get(contentType)))) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(part.headers().get("Content-Disposition"));
                String name = m.find() ? m.group(1) : "";
                byte[] bytes = part.body().readByteArray();
                if (name.equals("photo")) image = bytes;
                else meta.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
        if (image == null) return error(400, 0, "no photo part");
        if (md5 == null || !md5.equalsIgnoreCase(md5(image))) return error(400, 8, "md5 mismatch");
        if (photos.containsKey(photoId)) return error(409, 9, "photo already uploaded");
        String visitId = meta.has("visit_id") ? meta.get("visit_id").getAsString() : "";
        JsonObject v = visits.get(visitId);
        if (v == null) return error(404, 4, "visit not found");
        if (findScene(v, meta.has("scene_id") ? meta.get("scene_id").getAsString() : "") == null) return error(404, 5, "scene not found");
        meta.addProperty("photo_id", photoId);
        meta.addProperty("photo_url", "http://127.0.0.1:" + server.getPort() + "/photos/" + photoId);
        photos.put(photoId, meta);
        photoBytes.put(photoId, image);
        notifySockets(visitId);
        return ok(meta);
    }

    private MockResponse deletePhoto(String photoId) {
        JsonObject meta = photos.remove(photoId);
        photoBytes.remove(photoId);
        return meta == null ? error(404, 0, "photo not found") : ok(new JsonObject());
    }

    private MockResponse version(String type) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        JsonObject versions = seed.getAsJsonObject("versions");
        o.addProperty("version", versions.has(type) ? versions.get(type).getAsInt() : 1);
        return ok(o);
    }

    /** A catalog of the seed; an image_url that is a path on this server becomes its full URL. */
    private JsonObject products(String key) {
        JsonArray products = seed.getAsJsonArray(key).deepCopy();
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("image_url") && p.get("image_url").getAsString().startsWith("/")) {
                p.addProperty("image_url", "http://127.0.0.1:" + server.getPort() + p.get("image_url").getAsString());
            }
        }
        JsonObject o = new JsonObject();
        o.add("products", products);
        return o;
    }

    /** ws visit/status/{visitId}?state=n: sends ready_ids/actions_ready now and on every change. */
    private MockResponse socket(String visitId, String state) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (StandInServer.this) {
                    sockets.computeIfAbsent(visitId, k -> new ArrayList<>()).add(new Object[]{webSocket, state});
                    webSocket.send(statusMessage(visitId, state));
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                synchronized (StandInServer.this) {
                    List<Object[]> list = sockets.get(visitId);
                    if (list != null) list.removeIf(s -> s[0] == webSocket);
                }
                webSocket.close(1000, null);
            }
        });
    }

    private void notifySockets(String visitId) {
        for (Object[] s : sockets.getOrDefault(visitId, Collections.emptyList())) {
            ((WebSocket) s[0]).send(statusMessage(visitId, (String) s[1]));
        }
    }

    private String statusMessage(String visitId, String state) {
        JsonObject o = new JsonObject();
        JsonArray ids = new JsonArray();
        for (JsonObject p : photosOf(visitId, state)) ids.add(p.get("photo_id"));
        o.add("ready_ids", ids);
        o.addProperty("actions_ready", ids.size() > 0);
        return gson.toJson(o);
    }

    // ---- the visit as the app reads it back; bboxes and actions are the stand-in part ----

    private JsonObject withResult(JsonObject v) {
        JsonObject out = v.deepCopy();
        String visitId = v.get("visit_id").getAsString();
        JsonArray scenes = new JsonArray();
        for (JsonElement s : scenes(v)) scenes.add(withPhotos(s.getAsJsonObject()));
        out.getAsJsonObject("scenes").add("scenes", scenes);
        JsonArray actions = new JsonArray();
        for (String state : statesWithPhotos(visitId)) actions.add(osaAction(visitId, state));
        for (String state : statesWithPhotos(visitId)) actions.addAll(shelfActions(visitId, state));
        for (String state : statesWithPhotos(visitId)) actions.addAll(productActions(visitId, state));
        out.add("actions", actions);
        return out;
    }

    private JsonObject withPhotos(JsonObject scene) {
        JsonObject out = scene.deepCopy();
        JsonArray list = new JsonArray();
        for (JsonObject meta : photos.values()) {
            if (!meta.get("scene_id").getAsString().equals(scene.get("scene_id").getAsString())) continue;
            JsonObject p = new JsonObject();
            // the recognised copy, with its own id (the app keeps the photo it shot under the uploaded id)
            String copyId = meta.get("photo_id").getAsString() + "-recognised";
            p.addProperty("photo_id", copyId);
            p.add("scene_id", meta.get("scene_id"));
            p.add("ts", meta.get("ts"));
            p.add("photo_url", meta.get("photo_url"));
            if (meta.has("subscene_id")) p.add("subscene_id", meta.get("subscene_id"));
            // original_id: the photo as uploaded (or the one it replaces)
            p.add("original_id", meta.has("replaces_photo_id") ? meta.get("replaces_photo_id") : meta.get("photo_id"));
            JsonArray boxes = bboxes(meta.get("photo_id").getAsString());
            for (JsonElement b : boxes) b.getAsJsonObject().addProperty("photo_id", copyId);
            p.add("bboxes", boxes);
            list.add(p);
        }
        out.add("photos", list);
        return out;
    }

    /** Stand-in boxes: 1..4 equal columns across the photo, in fractions of its size (as the app draws them), EANs picked by its MD5. */
    private JsonArray bboxes(String photoId) {
        byte[] digest = digest(photoBytes.get(photoId));
        JsonArray products = seed.getAsJsonArray("products");
        int n = 1 + (digest[0] & 0xff) % 4;
        JsonArray out = new JsonArray();
        for (int i = 0; i < n; i++) {
            JsonObject product = products.get((digest[i + 1] & 0xff) % products.size()).getAsJsonObject();
            JsonObject b = new JsonObject();
            b.addProperty("bbox_id", photoId + "-" + i);
            b.addProperty("photo_id", photoId);
            b.addProperty("x1", (float) i / n);
            b.addProperty("y1", 0.25f);
            b.addProperty("x2", (float) (i + 1) / n);
            b.addProperty("y2", 0.75f);
            b.addProperty("sku", product.get("ean").getAsString());
            b.addProperty("sku_conf", 0.5f);
            b.add("brand", product.get("brand"));
            b.add("technology", product.get("tech"));
            b.add("category", product.get("cat"));
            out.add(b);
        }
        return out;
    }

    /** Stand-in osa: the catalog EANs seen in the step's boxes against the whole catalog. */
    private JsonObject osaAction(String visitId, String state) {
        Map<String, Integer> seen = boxCounts(visitId, state, "sku");
        int faces = total(seen);
        JsonObject objects = presence(seed.getAsJsonArray("products"), seen);
        int target = seed.getAsJsonArray("products").size();
        JsonObject a = new JsonObject();
        a.addProperty("name", "osa");
        a.addProperty("rate", 100f * seen.size() / target);
        a.addProperty("fact", (float) seen.size());
        a.addProperty("fact_faces", faces);
        a.addProperty("target", (float) target);
        a.addProperty("target_faces", faces);
        a.addProperty("state", Integer.parseInt(state));
        a.add("osa_objects", objects);
        return a;
    }

    /** How many boxes of the step's photos carry each value of [field]. */
    private Map<String, Integer> boxCounts(String visitId, String state, String field) {
        Map<String, Integer> counts = new HashMap<>();
        for (JsonObject p : photosOf(visitId, state)) {
            for (JsonElement b : bboxes(p.get("photo_id").getAsString())) counts.merge(b.getAsJsonObject().get(field).getAsString(), 1, Integer::sum);
        }
        return counts;
    }

    private static int total(Map<String, Integer> counts) {
        return counts.values().stream().mapToInt(Integer::intValue).sum();
    }

    /** Each catalog product as target (seen) or missing (not seen), by name, one face wanted. */
    private static JsonObject presence(JsonArray catalog, Map<String, Integer> seen) {
        JsonObject objects = new JsonObject();
        JsonArray missing = new JsonArray(), target = new JsonArray();
        for (JsonElement e : catalog) {
            JsonObject product = e.getAsJsonObject();
            int fact = seen.getOrDefault(product.get("ean").getAsString(), 0);
            JsonObject o = new JsonObject();
            if (product.has("product_base_code")) o.add("product_base_code", product.get("product_base_code"));
            o.add("value", product.get("display_name"));
            o.addProperty("fact", fact);
            o.addProperty("target", 1);
            (fact == 0 ? missing : target).add(o);
        }
        objects.add("missing", missing);
        objects.add("target", target);
        objects.add("not_target", new JsonArray());
        return objects;
    }

    /**
     * Stand-in shelf actions of a step, from the categories and EANs of its boxes. Steps 0/1: dmp (the seed's
     * pet food, chocolate and gum stand for the DMP's wet, dry and treats, 2 faces each at priority 1, 4 wet at
     * priority 2), dedicated and adjoined sections (2 faces of each category) and representation (mars_24, the
     * same targets, 0.1 m a face). TSP steps 3/4: the assortment (targeted range), osa_tsp (each catalog product seen
     * or missing) and golden_shelf (the faces of each product seen in the middle third of a photo's width, taken as the
     * eye-level shelf, against those outside it). MW steps 5/6: the assortment and osa_mwc (each MW catalog product
     * seen or missing).
     */
    private JsonArray shelfActions(String visitId, String state) {
        Map<String, Integer> faces = boxCounts(visitId, state, "category"), seen = boxCounts(visitId, state, "sku");
        int all = total(seen);
        int s = Integer.parseInt(state);
        JsonArray out = new JsonArray();
        if (s == 3 || s == 4) {
            shelfAction(out, "assort_type", s, 0, 0, null, null).addProperty("value", "TR");
            JsonObject objects = presence(seed.getAsJsonArray("products"), seen);
            int found = objects.getAsJsonArray("target").size();
            shelfAction(out, "osa_tsp", s, found, seed.getAsJsonArray("products").size(), "osa_objects", objects);
            Map<String, int[]> golden = new TreeMap<>(); // per EAN: faces inside, outside
            for (JsonObject p : photosOf(visitId, state)) {
                for (JsonElement e : bboxes(p.get("photo_id").getAsString())) {
                    JsonObject b = e.getAsJsonObject();
                    float middle = (b.get("x1").getAsFloat() + b.get("x2").getAsFloat()) / 2;
                    golden.computeIfAbsent(b.get("sku").getAsString(), k -> new int[2])[middle > 1f / 3 && middle < 2f / 3 ? 0 : 1]++;
                }
            }
            JsonArray goldenObjects = new JsonArray();
            int inside = 0;
            for (Map.Entry<String, int[]> g : golden.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("value", g.getKey());
                o.addProperty("inside", g.getValue()[0]);
                o.addProperty("outside", g.getValue()[1]);
                goldenObjects.add(o);
                inside += g.getValue()[0];
            }
            shelfAction(out, "golden_shelf", s, inside, all, "golden_shelf_objects", goldenObjects);
            return out;
        }
        if (s == 5 || s == 6) {
            shelfAction(out, "assort_type", s, 0, 0, null, null).addProperty("value", "MR");
            JsonObject objects = presence(seed.getAsJsonArray("products_mwc"), seen);
            int found = objects.getAsJsonArray("target").size();
            shelfAction(out, "osa_mwc", s, found, found + objects.getAsJsonArray("missing").size(), "objects_mwc", objects);
            return out;
        }
        Map<String, String> dmpTypes = Map.of("petfood", "wet", "chocolate", "dry", "gum", "treats");
        JsonArray sections = new JsonArray(), dmp = new JsonArray();
        int fact = 0, target = 0;
        for (JsonElement e : seed.getAsJsonObject("classes_mapping").getAsJsonArray("cat")) {
            JsonObject cat = e.getAsJsonObject();
            int f = faces.getOrDefault(cat.get("name").getAsString(), 0);
            sections.add(shelfCount(cat.get("value").getAsString(), f, 2));
            JsonObject d = shelfCount(null, f, 2);
            d.addProperty("priority", 1);
            d.addProperty("type", dmpTypes.get(cat.get("name").getAsString()));
            dmp.add(d);
            fact += Math.min(f, 2);
            target += 2;
        }
        JsonObject wet2 = shelfCount(null, faces.getOrDefault("petfood", 0), 4);
        wet2.addProperty("priority", 2);
        wet2.addProperty("type", "wet");
        dmp.add(wet2);
        shelfAction(out, "dmp", s, fact, target, "dmp_objects", dmp);
        shelfAction(out, "dedicated_section", s, fact, target, "dedicated_section_objects", sections);
        shelfAction(out, "adjoined_section", s, fact, target, "adjoined_section_objects", sections);
        JsonObject mars = shelfCount("mars", Math.min(all, target), target);
        mars.addProperty("fact", Math.min(all, target) / 10f);
        mars.addProperty("target", target / 10f);
        mars.addProperty("to_add", Math.max(target - all, 0) / 10f);
        mars.addProperty("faces_to_add", Math.max(target - all, 0));
        mars.addProperty("sum_size", all / 10f);
        mars.addProperty("linear", false);
        JsonArray marsObjects = new JsonArray();
        marsObjects.add(mars);
        shelfAction(out, "mars_24", s, Math.min(all, target) / 10f, target / 10f, "mars_objects", marsObjects).addProperty("linear", false);
        return out;
    }

    /** Adds one action of step [state] to [out]: its rate from fact and target, and its objects when a key is given. */
    private static JsonObject shelfAction(JsonArray out, String name, int state, float fact, float target, String objectsKey, JsonElement objects) {
        JsonObject a = new JsonObject();
        a.addProperty("name", name);
        a.addProperty("rate", target == 0 ? 0f : 100f * fact / target);
        a.addProperty("fact", fact);
        a.addProperty("target", target);
        a.addProperty("state", state);
        if (objectsKey != null) a.add(objectsKey, objects);
        out.add(a);
        return a;
    }

    /** One counted line of a shelf action: faces seen against faces wanted. */
    private static JsonObject shelfCount(String value, int fact, int target) {
        JsonObject o = new JsonObject();
        if (value != null) o.addProperty("value", value);
        o.addProperty("fact", fact);
        o.addProperty("fact_faces", fact);
        o.addProperty("target", target);
        o.addProperty("target_faces", target);
        o.addProperty("to_add", Math.max(target - fact, 0));
        o.addProperty("rate", 100f * Math.min(fact, target) / target);
        return o;
    }

    /**
     * Stand-in product actions of steps 0/1, from the EANs of the step's boxes against the seed's catalog (one
     * face of each product wanted): the assortment (the contract matrix), top12 (facing), delta (ISA/OSA: the
     * products not seen, one left to add each), hangings_24 (by brand), super_premium_hangings and planogram (by
     * category; pouches wet, the rest dry) and price_monitoring (the EANs seen; no price is read from a tag here).
     */
    private JsonArray productActions(String visitId, String state) {
        int s = Integer.parseInt(state);
        JsonArray out = new JsonArray();
        if (s != 0 && s != 1) return out;
        Map<String, Integer> seen = boxCounts(visitId, state, "sku");
        JsonArray products = seed.getAsJsonArray("products");
        JsonArray facing = new JsonArray(), missing = new JsonArray(), prices = new JsonArray();
        Map<String, int[]> brands = new TreeMap<>(), cats = new TreeMap<>(); // per group: products seen, products, faces
        Map<String, String> techs = new HashMap<>();
        for (JsonElement e : products) {
            JsonObject product = e.getAsJsonObject();
            int f = seen.getOrDefault(product.get("ean").getAsString(), 0);
            JsonObject o = new JsonObject();
            o.add("value", product.get("display_name"));
            o.addProperty("fact", f);
            o.addProperty("target", 1);
            facing.add(o);
            if (f == 0) {
                JsonObject m = o.deepCopy();
                m.addProperty("remains", "1");
                m.addProperty("problem", 0);
                missing.add(m);
            } else {
                JsonObject price = new JsonObject();
                price.add("ean", product.get("ean"));
                prices.add(price);
            }
            for (int[] c : new int[][]{brands.computeIfAbsent(product.get("brand").getAsString(), k -> new int[3]),
                    cats.computeIfAbsent(product.get("cat").getAsString(), k -> new int[3])}) {
                c[0] += f > 0 ? 1 : 0;
                c[1]++;
                c[2] += f;
            }
            techs.putIfAbsent(product.get("cat").getAsString(), product.get("tech").getAsString());
        }
        int n = products.size(), found = n - missing.size();
        // the catalog stands for the store's contract matrix
        shelfAction(out, "assort_type", s, 0, 0, null, null).addProperty("value", "Контрактная матрица");
        shelfAction(out, "top12", s, found, n, "objects", facing);
        shelfAction(out, "delta", s, 100f * missing.size() / n, 100f, "objects", missing);
        JsonArray hangings = new JsonArray();
        for (Map.Entry<String, int[]> g : brands.entrySet()) hangings.add(shelfCount(g.getKey(), g.getValue()[0], g.getValue()[1]));
        shelfAction(out, "hangings_24", s, found, n, "hangings_objects", hangings);
        JsonArray premium = new JsonArray(), planogram = new JsonArray();
        for (Map.Entry<String, int[]> g : cats.entrySet()) {
            int[] c = g.getValue();
            JsonObject o = shelfCount(g.getKey(), c[0], c[1]);
            o.addProperty("fact_faces", c[2]);
            premium.add(o);
            JsonObject p = new JsonObject();
            p.addProperty("name", g.getKey());
            p.addProperty("type", "pouch".equals(techs.get(g.getKey())) ? "wet" : "dry");
            p.addProperty("fact", c[0]);
            p.addProperty("target", c[1] - c[0]);
            p.addProperty("target_total", c[1]);
            p.addProperty("rate", 100f * c[0] / c[1]);
            p.addProperty("fact_faces", c[2]);
            p.addProperty("target_faces", Math.max(c[1] - c[2], 0));
            p.addProperty("target_total_faces", c[1]);
            planogram.add(p);
        }
        shelfAction(out, "super_premium_hangings", s, found, n, "super_premium_hangings_objects", premium);
        shelfAction(out, "planogram", s, found, n, "planogram_objects", planogram);
        shelfAction(out, "price_monitoring", s, 0, prices.size(), "price_monitoring", prices);
        return out;
    }

    private List<JsonObject> photosOf(String visitId, String state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : photos.values()) {
            if (p.get("visit_id").getAsString().equals(visitId) && (state == null || (p.has("state") && p.get("state").getAsString().equals(state)))) out.add(p);
        }
        return out;
    }

    private Set<String> statesWithPhotos(String visitId) {
        Set<String> states = new TreeSet<>();
        for (JsonObject p : photosOf(visitId, null)) if (p.has("state")) states.add(p.get("state").getAsString());
        return states;
    }

    private static JsonArray scenes(JsonObject v) {
        return v.getAsJsonObject("scenes").getAsJsonArray("scenes");
    }

    private static JsonObject findScene(JsonObject v, String sceneId) {
        for (JsonElement s : scenes(v)) if (s.getAsJsonObject().get("scene_id").getAsString().equals(sceneId)) return s.getAsJsonObject();
        return null;
    }

    private MockResponse ok(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body));
    }

    private MockResponse error(int status, int code, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("text", text);
        return ok(o).setStatus("HTTP/1.1 " + status + " " + Map.of(400, "BAD REQUEST", 401, "UNAUTHORIZED", 404, "NOT FOUND", 409, "CONFLICT").get(status)); // the backend's reason phrases, which the app matches
    }

    private static byte[] digest(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : digest(bytes)) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** Runs the stand-in alone until killed (from the project root). */
    public static void main(String[] args) throws Exception {
        System.out.println("stand-in backend at " + start() + " (-Dmars.server.url=" + url() + ")");
        Thread.currentThread().join();
    }
}
