package shopapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the shop's HTTP API: the endpoints the app's Retrofit interfaces call, served on
 * 127.0.0.1 from the seed data in /shopapi/seed.json, with everything posted kept in memory.
 * The state is held in plain lists of JsonObject so that tests can look at what was stored.
 */
public class ShopApiServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String[] ADDRESS_KEYS = {"building_number", "floor_number", "apartment_number",
            "location_info", "latitude", "longitude"};
    private static final String[] USER_KEYS = {"first_name", "last_name", "email_address", "contact_phone", "password"};
    /** trans_type by the cart's type: 0 delivery, 1 table, 2 pick-up, 3 in-store. */
    private static final String[] TRANS_TYPES = {"delivery", "table", "pickup", "dinein"};

    /** One request's answer, from its query parameters and JSON body (empty object when none). */
    private interface Route {
        JsonElement answer(Map<String, String> query, JsonObject body);
    }

    public final List<JsonObject> branches, categories, items, cities, areas, users;
    public final List<JsonObject> addresses = new CopyOnWriteArrayList<>(), orders = new CopyOnWriteArrayList<>(),
            bookings = new CopyOnWriteArrayList<>(), reviews = new CopyOnWriteArrayList<>(),
            tokens = new CopyOnWriteArrayList<>();

    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;

    private ShopApiServer(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = ShopApiServer.class.getResourceAsStream("/shopapi/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        branches = seeded(seed, "branches");
        categories = seeded(seed, "categories");
        items = seeded(seed, "items");
        cities = seeded(seed, "cities");
        areas = seeded(seed, "areas");
        users = seeded(seed, "users");
        for (JsonObject item : items) {
            for (JsonElement e : item.getAsJsonArray("prices")) {
                JsonObject price = e.getAsJsonObject();
                price.addProperty("compound_key", price.get("parent_id").getAsInt() + "_" + price.get("price_id").getAsInt());
                price.addProperty("item_count", 0);
            }
        }
        addRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the port given (0 picks a free one). */
    public static ShopApiServer start(int port) {
        try {
            return new ShopApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs on the port of system property shopapi.port (8080 by default) until the process ends. */
    public static void main(String[] args) {
        System.out.println(start(Integer.getInteger("shopapi.port", 8080)).baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void addRoutes() {
        routes.put("GET getbranches", (q, b) -> answer(false, array(where(branches, "store_id", num(q, "store_id")))));
        routes.put("POST addreview", (q, b) -> {
            JsonObject review = new JsonObject();
            review.addProperty("review_id", ids.incrementAndGet());
            review.addProperty("user_id", num(q, "user_id"));
            if (q.containsKey("review")) review.addProperty("review", q.get("review"));
            if (q.containsKey("rate")) review.addProperty("rate", Double.parseDouble(q.get("rate")));
            review.addProperty("date_created", now());
            reviews.add(review);
            return new JsonPrimitive("Review added");
        });
        routes.put("GET getmenucategory", (q, b) -> page(where(categories, "merchant_id", num(q, "merchant_id")), q));
        routes.put("GET search-menu-category", (q, b) -> {
            String text = need(q, "query").toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonObject category : where(categories, "merchant_id", num(q, "merchant_id"))) {
                if (str(category, "category_name").toLowerCase(Locale.ROOT).contains(text)
                        || str(category, "category_name_trans").toLowerCase(Locale.ROOT).contains(text)) {
                    found.add(category);
                }
            }
            return answer(false, found);
        });
        routes.put("GET getmenuitems", (q, b) -> answer(false,
                page(where(where(items, "merchant_id", num(q, "merchant_id")), "cat_id", num(q, "category_id")), q)));
        routes.put("POST add-order", (q, b) -> addOrder(b));
        routes.put("GET book", (q, b) -> {
            JsonObject booking = new JsonObject();
            booking.addProperty("booking_id", ids.incrementAndGet());
            for (String key : new String[]{"booking_name", "mobile", "date_booking", "booking_time"}) {
                booking.addProperty(key, need(q, key));
            }
            booking.addProperty("booking_notes", q.getOrDefault("booking_notes", ""));
            booking.addProperty("number_guest", num(q, "number_guest"));
            booking.addProperty("merchant_id", num(q, "merchant_id"));
            booking.addProperty("user_id", num(q, "user_id"));
            booking.addProperty("status", "pending");
            booking.addProperty("date_created", now());
            bookings.add(booking);
            return answer(false, booking.get("booking_id"));
        });
        routes.put("GET getorders", (q, b) -> answer(false,
                newestFirst(where(where(orders, "client_id", num(q, "user_id")), "merchant_id", num(q, "merchant_id")))));
        routes.put("GET userbookinghistory", (q, b) -> answer(false,
                newestFirst(where(where(bookings, "user_id", num(q, "user_id")), "merchant_id", num(q, "merchant_id")))));
        routes.put("GET getcities", (q, b) -> answer(false, array(cities)));
        routes.put("GET getareas", (q, b) -> answer(false, array(where(areas, "city_id", num(q, "city_id")))));
        routes.put("GET addresses", (q, b) -> answer(false, array(where(addresses, "user_id", num(q, "user_id")))));
        routes.put("GET getaddress", (q, b) -> answer(false, array(where(addresses, "user_id", num(q, "user_id")))));
        routes.put("POST add-address", (q, b) -> {
            JsonObject address = new JsonObject();
            address.addProperty("client_address_id", ids.incrementAndGet());
            address.addProperty("user_id", num(b, "user_id"));
            address.addProperty("title", need(b, "title"));
            address.addProperty("city_id", num(b, "city_id"));
            address.addProperty("area_id", num(b, "area_id"));
            address.addProperty("street", need(b, "street"));
            for (String key : ADDRESS_KEYS) {
                if (b.has(key)) address.add(key, b.get(key));
            }
            addresses.add(address);
            return answer(false, address.get("client_address_id"));
        });
        routes.put("POST delete-address", (q, b) -> {
            int id = num(q, "address_id");
            boolean removed = addresses.removeIf(a -> a.get("client_address_id").getAsInt() == id);
            return removed ? answer(false, new JsonPrimitive(id)) : refusal("No such address");
        });
        routes.put("POST login", (q, b) -> {
            String mail = text(b, "mail"), phone = text(b, "phone"), password = need(b, "password");
            if (mail == null && phone == null) throw new IllegalArgumentException("mail or phone is required");
            for (JsonObject user : users) {
                if ((mail != null && mail.equalsIgnoreCase(str(user, "email_address"))
                        || phone != null && phone.equals(str(user, "contact_phone")))
                        && password.equals(str(user, "password"))) {
                    return answer(false, user);
                }
            }
            return refusal("Wrong e-mail, phone or password");
        });
        routes.put("POST register", (q, b) -> {
            String email = need(b, "email"), phone = need(b, "phone");
            for (JsonObject user : users) {
                if (email.equalsIgnoreCase(str(user, "email_address")) || phone.equals(str(user, "contact_phone"))) {
                    return refusal("E-mail or phone already registered");
                }
            }
            JsonObject user = newUser(need(b, "firstname"), need(b, "lastname"), email, phone);
            user.addProperty("password", need(b, "password"));
            users.add(user);
            return answer(false, user);
        });
        routes.put("POST facebook-google-register", (q, b) -> {
            String socialId = need(b, "user_id"), email = text(b, "email");
            for (JsonObject user : users) {
                if (socialId.equals(str(user, "social_id")) || email != null && email.equalsIgnoreCase(str(user, "email_address"))) {
                    user.addProperty("social_id", socialId);
                    return answer(false, user);
                }
            }
            String first = text(b, "firstname"), last = text(b, "lastname");
            JsonObject user = newUser(first == null ? "" : first, last == null ? "" : last, email, text(b, "phone"));
            user.addProperty("social_id", socialId);
            user.addProperty("register_type", text(b, "register_type"));
            users.add(user);
            return answer(false, user);
        });
        routes.put("POST add-mac-address", (q, b) -> {
            String mac = need(q, "mac_address");
            need(q, "firebase_token");
            tokens.removeIf(t -> mac.equals(str(t, "mac_address")));
            tokens.add(GSON.toJsonTree(q).getAsJsonObject());
            return answer(false, new JsonPrimitive("Token saved"));
        });
        routes.put("POST editprofile", (q, b) -> {
            JsonObject user = find(users, "client_id", num(q, "client_id"));
            if (user == null) return refusal("No such user");
            for (String key : USER_KEYS) {
                if (q.containsKey(key)) user.addProperty(key, q.get(key));
            }
            return answer(false, user);
        });
    }

    /** Stores an order built from the posted cart; answers its id, or refuses an empty or unknown cart. */
    private JsonElement addOrder(JsonObject cart) {
        int type = num(cart, "type"), userId = num(cart, "user_id");
        if (type < 0 || type >= TRANS_TYPES.length) throw new IllegalArgumentException("unknown type " + type);
        JsonObject store = find(branches, "merchant_id", num(cart, "store_id"));
        if (store == null) return refusal("No such branch");
        if (find(users, "client_id", userId) == null) return refusal("No such user");
        JsonArray lines = new JsonArray();
        double sum = 0;
        if (cart.has("prices")) {
            for (JsonElement e : cart.getAsJsonArray("prices")) {
                JsonObject posted = e.getAsJsonObject();
                int qty = num(posted, "item_count");
                if (qty <= 0) continue;
                JsonObject item = find(where(items, "merchant_id", store.get("merchant_id").getAsInt()),
                        "item_id", num(posted, "parent_id"));
                JsonObject price = item == null ? null : find(item.getAsJsonArray("prices"), "price_id", num(posted, "price_id"));
                if (price == null) return refusal("No such item in this branch: " + str(posted, "compound_key"));
                double amount = price.get("price").getAsDouble();
                JsonObject line = new JsonObject();
                line.add("item_id", item.get("item_id"));
                line.add("compound_key", price.get("compound_key"));
                line.add("item_name", item.get("item_name"));
                line.add("itemName_ar", item.get("item_name_trans"));
                line.add("item_description", item.get("item_description"));
                line.add("photo", item.get("photo"));
                line.add("discount", item.get("discount"));
                line.add("merchant_id", item.get("merchant_id"));
                line.add("price_id", price.get("price_id"));
                line.addProperty("price", amount);
                line.addProperty("qty", qty);
                line.add("size", price.get("size"));
                line.add("size_trans", price.get("size_trans"));
                line.addProperty("sub_total", amount * qty);
                lines.add(line);
                sum += amount * qty;
            }
        }
        if (lines.size() == 0) return refusal("The cart is empty");
        int charge = type == 0 ? (int) Math.round(store.get("delivery_charges").getAsDouble()) : 0;
        JsonObject order = new JsonObject();
        order.addProperty("order_id", ids.incrementAndGet());
        order.add("merchant_id", store.get("merchant_id"));
        order.addProperty("client_id", userId);
        order.addProperty("trans_type", TRANS_TYPES[type]);
        order.addProperty("payment_type", "cod");
        order.addProperty("sub_total", sum);
        order.addProperty("tax", 0);
        order.addProperty("taxable_total", String.valueOf(sum));
        order.addProperty("delivery_charge", charge);
        order.addProperty("total_w_tax", sum + charge);
        order.addProperty("status", "pending");
        order.addProperty("status_id", 4);
        JsonObject when = object(cart, type == 0 ? "delivery" : "pickUp");
        if (when != null && type == 0) {
            order.add("delivery_date", when.get("deliveryDate"));
            order.add("delivery_time", when.get("deliveryTime"));
            order.add("address", when.get("Address"));
        } else if (when != null && type == 2) {
            order.add("delivery_date", when.get("bookDate"));
            order.add("delivery_time", when.get("bookTime"));
        }
        if (cart.has("Comment")) order.add("delivery_instruction", cart.get("Comment"));
        order.addProperty("date_created", now());
        order.add("store", store);
        order.add("items", lines);
        orders.add(order);
        return answer(false, order.get("order_id"));
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement out;
        try {
            Route route = routes.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring(1));
            if (route == null) {
                status = 404;
                out = message("Not found: " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            } else {
                out = route.answer(query(exchange.getRequestURI().getRawQuery()), body(exchange));
            }
        } catch (IllegalArgumentException | IllegalStateException | UnsupportedOperationException | JsonParseException e) {
            status = 400;
            out = message("Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            out = message(String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.trim().isEmpty()) return new JsonObject();
        JsonElement body = JsonParser.parseString(text);
        if (!body.isJsonObject()) throw new IllegalArgumentException("body must be a JSON object");
        return body.getAsJsonObject();
    }

    private static List<JsonObject> seeded(JsonObject seed, String key) {
        List<JsonObject> list = new CopyOnWriteArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject newUser(String firstName, String lastName, String email, String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("client_id", ids.incrementAndGet());
        user.addProperty("first_name", firstName);
        user.addProperty("last_name", lastName);
        user.addProperty("email_address", email);
        user.addProperty("contact_phone", phone);
        return user;
    }

    /** A query parameter that must be present. */
    private static String need(Map<String, String> query, String key) {
        String value = query.get(key);
        if (value == null) throw new IllegalArgumentException(key + " is required");
        return value;
    }

    private static int num(Map<String, String> query, String key) {
        return Integer.parseInt(need(query, key).trim());
    }

    /** A body field that must be present and not blank. */
    private static String need(JsonObject body, String key) {
        String value = text(body, key);
        if (value == null) throw new IllegalArgumentException(key + " is required");
        return value;
    }

    private static int num(JsonObject body, String key) {
        if (!body.has(key) || body.get(key).isJsonNull()) throw new IllegalArgumentException(key + " is required");
        return body.get(key).getAsInt();
    }

    /** A body field trimmed, or null when absent or blank. */
    private static String text(JsonObject body, String key) {
        String value = str(body, key);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject object(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsJsonObject();
    }

    private static List<JsonObject> where(Iterable<? extends JsonElement> list, String key, int value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list) {
            JsonElement field = e.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsInt() == value) found.add(e.getAsJsonObject());
        }
        return found;
    }

    private static JsonObject find(Iterable<? extends JsonElement> list, String key, int value) {
        List<JsonObject> found = where(list, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    private static JsonArray newestFirst(List<JsonObject> list) {
        Collections.reverse(list);
        return array(list);
    }

    /** Page {@code page} (1-based) of {@code page_size} entries (defaults 1 and 10). */
    private static JsonArray page(List<JsonObject> list, Map<String, String> query) {
        int page = query.containsKey("page") ? num(query, "page") : 1;
        int size = query.containsKey("page_size") ? num(query, "page_size") : 10;
        if (page < 1 || size < 1) throw new IllegalArgumentException("page and page_size start at 1");
        long from = (long) (page - 1) * size;
        return array(from >= list.size() ? Collections.emptyList()
                : list.subList((int) from, (int) Math.min(list.size(), from + size)));
    }

    private static JsonObject answer(boolean error, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", error);
        answer.add("data", data);
        return answer;
    }

    /** An answer with error true, data null and a message saying why. */
    private static JsonObject refusal(String why) {
        JsonObject answer = answer(true, JsonNull.INSTANCE);
        answer.addProperty("message", why);
        return answer;
    }

    private static JsonObject message(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", true);
        answer.addProperty("message", text);
        return answer;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
