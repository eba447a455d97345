/*
 * Part of the backend stand-in (BackendStandIn), for tests and local runs only: the service
 * catalogue, time slots, requests (tickets) and passes, cars, request notifications, house
 * information, news, and the intercoms behind the gatekeeper (list, WebRTC answer, door).
 */
package ru.velrefen.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import ru.velrefen.stubs.backend.BackendStandIn.HttpError;
import ru.velrefen.stubs.backend.BackendStandIn.Part;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import static ru.velrefen.stubs.backend.BackendStandIn.array;
import static ru.velrefen.stubs.backend.BackendStandIn.bool;
import static ru.velrefen.stubs.backend.BackendStandIn.first;
import static ru.velrefen.stubs.backend.BackendStandIn.id;
import static ru.velrefen.stubs.backend.BackendStandIn.now;
import static ru.velrefen.stubs.backend.BackendStandIn.num;
import static ru.velrefen.stubs.backend.BackendStandIn.obj;
import static ru.velrefen.stubs.backend.BackendStandIn.page;
import static ru.velrefen.stubs.backend.BackendStandIn.str;

final class ServiceRoutes {
    private ServiceRoutes() { }

    private static final int MAX_FILES = 5;

    static void register(BackendStandIn b) {
        // --- Service catalogue
        b.route("GET", "api/api/services/client-services/search", c -> {
            b.item(c.user, c.ql("clientItemId"));
            String q = c.q("query") == null ? "" : c.q("query").toLowerCase(Locale.ROOT);
            return array(services(b, s -> !bool(s, "isCategory") && (str(s, "name").toLowerCase(Locale.ROOT).contains(q)
                    || String.valueOf(str(s, "description")).toLowerCase(Locale.ROOT).contains(q))));
        });
        b.route("GET", "api/api/services/client-services/popular", c -> array(services(b, s -> bool(s, "popular"))));
        b.route("GET", "api/api/services/client-services/system/{name}", c ->
                serviceView(b, node(b, s -> c.p("name").equalsIgnoreCase(str(s, "systemName")))));
        b.route("GET", "api/api/services/client-services/{serviceId}", c -> serviceView(b, node(b, s -> id(s) == c.pl("serviceId"))));
        b.route("GET", "api/api/services/client-services", c -> {
            if (c.q("forUtilities") == null) b.item(c.user, c.ql("clientItemId"));
            Long category = c.ql("categoryId");
            return serviceView(b, category == null ? b.db.getAsJsonObject("services") : node(b, s -> id(s) == category));
        });
        b.route("GET", "api/api/lk/services/{serviceId}/available-addresses", c -> {
            node(b, s -> id(s) == c.pl("serviceId"));
            return array(b.items(c.user).stream().filter(i -> bool(i, "isServices"))
                    .map(i -> (JsonElement) obj("configurationItemId", id(i), "address", str(i.getAsJsonObject("address"), "location"))).toList());
        });
        b.route("POST", "api/api/calendars/services/{serviceId}/reserves/available", c -> slots(b, node(b, s -> id(s) == c.pl("serviceId")), c.obj()));

        // --- Requests (tickets) and passes
        b.route("POST", "api/api/clients/tickets/service-ticket", c -> requestView(b, createRequest(b, c, false)));
        b.route("POST", "api/api/clients/tickets/reception-ticket", c -> requestView(b, createRequest(b, c, true)));
        b.route("POST", "api/api/v3/tickets/fast_create_with_product_count", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject order : fastOrders(c.json())) {
                JsonObject r = fastRequest(b, c.user, c.ql("itemId"), order);
                JsonObject bonus = bonusInfo(b);
                out.add(obj("id", id(r), "bonusBeforePayInfo", bonus != null ? bonus : obj("url", null)));
            }
            return out;
        });
        b.route("POST", "api/api/tickets/fast_create_with_pay", c -> PaymentRoutes.invoiceView(b, fastInvoice(b, c.user, c.obj())));
        b.route("GET", "api/api/clients/tickets/{id}", c -> requestView(b, request(b, c.user, c.pl("id"))));
        b.route("GET", "api/api/tickets/{id}/files", c -> {
            JsonObject r = requestView(b, request(b, c.user, c.pl("id")));
            JsonArray all = r.getAsJsonArray("photos").deepCopy();
            all.addAll(r.getAsJsonArray("files"));
            return all;
        });
        b.route("GET", "api/api/cars", c -> {
            String q = c.q("query") == null ? "" : c.q("query").toLowerCase(Locale.ROOT);
            return page(b.list("cars", car -> car.get("userId").getAsLong() == id(c.user)
                    && (str(car, "number").toLowerCase(Locale.ROOT).contains(q) || String.valueOf(str(car, "firm")).toLowerCase(Locale.ROOT).contains(q)))
                    .stream().map(car -> obj("id", car.get("id"), "firm", car.get("firm"), "number", car.get("number"), "color", car.get("color"),
                            "isInternational", car.get("isInternational"))).toList(), c.qi("page", 0), c.qi("size", 20));
        });
        b.route("GET", "api/api/client/information/notifies/count", c -> b.arr("notifies"));
        b.route("POST", "api/api/client/information/notifies/reset", c -> {
            b.list("notifies", n -> String.valueOf(n.get("ticketId")).equals(c.q("ticket_id"))
                    && (c.q("notify_type") == null || c.q("notify_type").equals(str(n, "notifyType")))).forEach(b.arr("notifies")::remove);
            return b.arr("notifies");
        });

        // --- House information and news
        b.route("GET", "api/api/client/information/configuration-items/info/list", c -> array(b.items(c.user).stream()
                .filter(i -> b.find("houseInfo", h -> h.get("itemId").getAsLong() == id(i)) != null)
                .map(i -> (JsonElement) PaymentRoutes.itemView(b, i)).toList()));
        b.route("GET", "api/api/client/information/configuration-items/{itemId}/info", c -> {
            b.item(c.user, c.pl("itemId"));
            JsonObject h = b.require("houseInfo", x -> x.get("itemId").getAsLong() == c.pl("itemId"), "House info").deepCopy();
            h.getAsJsonArray("photos").forEach(p -> p.getAsJsonObject().addProperty("url", b.abs(str(p.getAsJsonObject(), "url"))));
            h.getAsJsonArray("documents").forEach(d -> d.getAsJsonObject().addProperty("url", b.abs(str(d.getAsJsonObject(), "url"))));
            return h;
        });
        b.route("GET", "api/api/news", c -> {
            Long category = c.ql("categoryId");
            List<JsonObject> l = b.list("news", n -> category == null || id(n.getAsJsonObject("category")) == category);
            l.sort(Comparator.comparing((JsonObject n) -> str(n, "creationDate")).reversed());
            return page(l, c.qi("page", 0), c.qi("size", 10));
        });
        b.route("GET", "api/api/news/uuid/{uuid}", c -> b.require("news", n -> c.p("uuid").equals(str(n, "uuid")), "News"));

        // --- Intercoms behind the gatekeeper (IntercomsApi sends no session headers)
        b.open("GET", "*/intercoms/by-item/{itemId}", c -> {
            JsonObject item = b.require("configurationItems", i -> id(i) == c.pl("itemId"), "Configuration item");
            return array(b.list("intercoms", x -> x.get("itemId").getAsLong() == id(item)).stream().map(x -> (JsonElement) obj(
                    "id", id(x), "name", str(x, "name"), "hasCalls", !b.list("calls", k -> k.get("intercomId").getAsLong() == id(x)).isEmpty(),
                    "configurationItem", obj("id", id(item), "address", str(item.getAsJsonObject("address"), "location")),
                    "cameraPreviewUrl", b.abs(str(x, "cameraPreviewUrl")), "rtspUrl", str(x, "rtspUrl"))).toList());
        });
        b.open("POST", "*/intercoms/{id}/webrtc", c -> {
            JsonObject x = intercom(b, c.pl("id"));
            String offer = new String(c.body, java.nio.charset.StandardCharsets.UTF_8);
            if (!offer.startsWith("v=0")) throw new HttpError(400, "400", "An SDP offer is required");
            // The media side is a stand-in: the answer mirrors the offer's media lines, receive-only from us.
            String answer = offer.replace("a=setup:actpass", "a=setup:passive").replace("a=recvonly", "a=sendonly")
                    .replaceAll("o=\\S+ ", "o=intercom-" + id(x) + " ");
            // The answer copies the offer's ICE credentials, fingerprint, candidates and codec
            // lines unchanged, whereas a real WebRTC answerer sends its own ICE credentials and
            // DTLS fingerprint. Only three things change: a=setup:actpass becomes passive,
            // a=recvonly becomes sendonly, and the origin line is renamed.
            return obj("sdp", answer);
        });
        b.open("POST", "*/intercoms/{id}/open-door", c -> {
            JsonObject x = intercom(b, c.pl("id"));
            b.doorOpenings.add(obj("id", b.nextId(), "intercomId", id(x), "date", now()));
            return null;
        });
    }

    // ---------------------------------------------------------------- catalogue helpers

    /** All nodes of the service tree, depth first. */
    static List<JsonObject> nodes(BackendStandIn b) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> todo = new ArrayList<>(List.of(b.db.getAsJsonObject("services")));
        while (!todo.isEmpty()) {
            JsonObject n = todo.remove(0);
            out.add(n);
            if (n.has("children")) n.getAsJsonArray("children").forEach(ch -> todo.add(ch.getAsJsonObject()));
        }
        return out;
    }

    static JsonObject node(BackendStandIn b, Predicate<JsonObject> p) {
        return nodes(b).stream().filter(p).findFirst().orElseThrow(() -> new HttpError(404, "NOT_FOUND", "Service not found"));
    }

    static List<JsonObject> services(BackendStandIn b, Predicate<JsonObject> p) {
        return nodes(b).stream().filter(p).map(s -> serviceView(b, s)).toList();
    }

    /** A service as the app reads it: absolute icon and picture URLs, no slot pattern. */
    static JsonObject serviceView(BackendStandIn b, JsonObject s) {
        JsonObject v = s.deepCopy();
        List<JsonObject> todo = new ArrayList<>(List.of(v));
        while (!todo.isEmpty()) {
            JsonObject n = todo.remove(0);
            n.remove("slots");
            n.addProperty("iconUrlBase", b.abs(str(n, "iconUrlBase")));
            if (n.has("fileUrl")) n.addProperty("fileUrl", b.abs(str(n, "fileUrl")));
            if (!n.has("isCategory")) n.addProperty("isCategory", false);
            if (n.has("children")) n.getAsJsonArray("children").forEach(ch -> todo.add(ch.getAsJsonObject()));
        }
        return v;
    }

    /**
     * Free time slots of a service within the filter's dates: the seed's day pattern less reserved
     * slots. A day is a server date (yyyy-MM-dd) and its times are HH:mm, as the app joins them
     * ("<date>T<from>") and matches a picked day (DatesHelper.getSimple) against the date.
     */
    static JsonArray slots(BackendStandIn b, JsonObject service, JsonObject filter) {
        JsonArray out = new JsonArray();
        JsonObject pattern = service.getAsJsonObject("slots");
        if (pattern == null) return out;
        String from = first(filter, "start", "dateFrom", "startDate", "from");
        String to = first(filter, "end", "dateTo", "endDate", "to");
        LocalDate day = from == null || from.length() < 10 ? LocalDate.now() : LocalDate.parse(from.substring(0, 10));
        if (day.isBefore(LocalDate.now())) day = LocalDate.now();
        LocalDate last = to == null || to.length() < 10 ? day.plusDays(pattern.get("days").getAsInt() - 1) : LocalDate.parse(to.substring(0, 10));
        for (; !day.isAfter(last) && !day.isAfter(LocalDate.now().plusDays(pattern.get("days").getAsInt() - 1)); day = day.plusDays(1)) {
            JsonArray times = new JsonArray();
            String date = day.toString();
            for (JsonElement t : pattern.getAsJsonArray("times")) {
                String start = t.getAsJsonArray().get(0).getAsString(), end = t.getAsJsonArray().get(1).getAsString();
                boolean taken = b.find("requests", r -> r.get("serviceId").getAsLong() == id(service)
                        && r.get("slotReservationForm").isJsonObject() && isSlot(r.getAsJsonObject("slotReservationForm"), date, start)) != null;
                if (!taken) times.add(obj("from", start, "to", end));
            }
            if (!times.isEmpty()) out.add(obj("date", date, "times", times));
        }
        return out;
    }

    /** Whether a reservation (DateRequest: date, from, to) is the slot of that day and start. */
    static boolean isSlot(JsonObject form, String date, String from) {
        String d = str(form, "date");
        return d != null && d.startsWith(date) && from.equals(str(form, "from"));
    }

    // ---------------------------------------------------------------- request helpers

    static JsonObject request(BackendStandIn b, JsonObject user, long id) {
        return b.require("requests", r -> id(r) == id && r.get("userId").getAsLong() == id(user), "Request");
    }

    /** A request as the app reads it (Request): its service, address, files with URLs, bills. */
    static JsonObject requestView(BackendStandIn b, JsonObject r) {
        JsonObject v = r.deepCopy();
        v.remove("userId");
        JsonObject service = node(b, s -> id(s) == r.get("serviceId").getAsLong());
        v.add("service", serviceView(b, service));
        v.addProperty("serviceName", str(service, "name"));
        v.addProperty("price", num(service, "price") * r.get("productCount").getAsInt());
        JsonObject item = b.find("configurationItems", i -> id(i) == r.get("configurationItemId").getAsLong());
        if (item != null) v.add("item", PaymentRoutes.itemView(b, item));
        for (String list : new String[]{"photos", "files"})
            v.getAsJsonArray(list).forEach(f -> f.getAsJsonObject().addProperty("value", b.abs(str(f.getAsJsonObject(), "value"))));
        v.addProperty("showContactPerson", str(r, "contactPersonName") != null);
        v.add("invoices", array(b.list("invoices", i -> !i.get("ticketId").isJsonNull() && i.get("ticketId").getAsLong() == id(r))
                .stream().map(i -> (JsonElement) PaymentRoutes.invoiceView(b, i)).toList()));
        return v;
    }

    /**
     * A service request (RequestCreateData) or a pass (NewKppRequestServerModel) from the multipart
     * form: the "ticket" part, photos and documents as "files" parts, dynamic fields' files as
     * "field_<id>" parts.
     */
    static JsonObject createRequest(BackendStandIn b, BackendStandIn.Call c, boolean pass) {
        List<Part> parts = c.parts();
        JsonObject t = parts.stream().filter(p -> p.fileName() == null && p.text().trim().startsWith("{")).findFirst()
                .map(p -> com.google.gson.JsonParser.parseString(p.text()).getAsJsonObject()).orElseGet(c::obj);
        String serviceId = first(t, "serviceId");
        JsonObject service = serviceId != null ? node(b, s -> id(s) == Long.parseLong(serviceId)) : node(b, s -> pass && bool(s, "isKpp"));
        if (bool(service, "isCategory") || pass != bool(service, "isKpp")) throw new HttpError(400, "400", "Wrong service for this request");
        String itemId = first(t, "configurationItemId");
        JsonObject item = itemId == null ? b.items(c.user).get(0) : b.item(c.user, Long.parseLong(itemId));
        String countText = first(t, "productCount");
        int count = countText == null ? 1 : (int) Double.parseDouble(countText);
        if (!pass && (count < service.get("productMinCount").getAsInt() || count > service.get("productMaxCount").getAsInt()))
            throw new HttpError(400, "WRONG_PRODUCT_COUNT", "The quantity is out of range");
        if (bool(service, "isBlockedForDebtors") && bool(c.user.getAsJsonObject("debtorInfo"), "isDebtor"))
            throw new HttpError(403, "BLOCKED_FOR_DEBTORS", "The service is not available to debtors");
        long id = b.nextId();
        JsonArray photos = new JsonArray(), files = new JsonArray();
        java.util.Map<String, String> fieldFiles = new java.util.HashMap<>();
        for (Part p : parts) {
            if (p.fileName() == null) continue;
            String url = "files/req-" + id + "-" + (photos.size() + files.size() + fieldFiles.size()) + "-" + p.fileName().replaceAll("[^\\w.-]", "_");
            if (p.name().startsWith("field_")) { fieldFiles.put(p.name().substring(6), url); continue; }
            boolean image = p.contentType().startsWith("image/");
            (image ? photos : files).add(obj("fileName", p.fileName(), "date", now(), "value", url, "isImage", image));
        }
        if (photos.size() > MAX_FILES || files.size() > MAX_FILES) throw new HttpError(400, "TOO_MANY_FILES", "At most 5 photos and 5 documents");
        JsonObject slot = t.has("slotReservationForm") && t.get("slotReservationForm").isJsonObject() ? t.getAsJsonObject("slotReservationForm") : null;
        if (slot != null && (str(slot, "date") == null || str(slot, "from") == null || !slots(b, service, obj("start", str(slot, "date"), "end", str(slot, "date"))).asList().stream()
                .anyMatch(d -> d.getAsJsonObject().getAsJsonArray("times").asList().stream().anyMatch(x -> isSlot(slot, str(d.getAsJsonObject(), "date"), str(x.getAsJsonObject(), "from"))))))
            throw new HttpError(409, "SLOT_TAKEN", "This time slot is not available");
        JsonObject r = obj("id", id, "userId", id(c.user), "configurationItemId", id(item), "serviceId", id(service),
                "subject", first(t, "subject") != null ? first(t, "subject") : str(service, "name"), "description", first(t, "description"),
                "status", "WAIT_TO_ASSIGN", "creationDate", now(), "deadline", null,
                "contactPersonName", first(t, "contactPersonName"), "contactPersonPhone", first(t, "contactPersonPhone"),
                "productCount", count, "slotReservationForm", slot, "rating", null,
                "dynamicFields", dynamicFields(service, t.get("dynamicFields"), fieldFiles), "photos", photos, "files", files,
                "bonusBeforePayInfo", null);
        if (pass) {
            JsonArray visitors = t.has("visitors") && t.get("visitors").isJsonArray() ? t.getAsJsonArray("visitors") : new JsonArray();
            JsonArray transports = t.has("transports") && t.get("transports").isJsonArray() ? t.getAsJsonArray("transports") : new JsonArray();
            if (visitors.isEmpty() && transports.isEmpty()) throw new HttpError(400, "400", "A pass needs a visitor or a vehicle");
            JsonArray vehicles = new JsonArray();  // as the app reads a pass's vehicle (Transport): plate, model
            for (JsonElement e : transports) {
                String number = first(e.getAsJsonObject(), "number");
                if (number == null || number.isBlank()) throw new HttpError(400, "400", "A vehicle needs a number");
                vehicles.add(obj("plate", number, "model", first(e.getAsJsonObject(), "firm"), "color", first(e.getAsJsonObject(), "color"),
                        "isInternational", bool(e.getAsJsonObject(), "isInternational")));
                if (b.find("cars", car -> car.get("userId").getAsLong() == id(c.user) && number.equalsIgnoreCase(str(car, "number"))) == null)
                    b.arr("cars").add(obj("id", b.nextId(), "userId", id(c.user), "number", number.toUpperCase(Locale.ROOT),
                            "firm", first(e.getAsJsonObject(), "firm"), "color", first(e.getAsJsonObject(), "color"),
                            "isInternational", bool(e.getAsJsonObject(), "isInternational")));
            }
            r.add("passData", obj("visitors", visitors, "transports", vehicles, "isMultiUsed", bool(t, "isMultiUsed"),
                    "whenDate", first(t, "whenDate"), "fromDate", first(t, "fromDate"), "toDate", first(t, "toDate")));
        }
        b.arr("requests").add(r);
        return r;
    }

    /** The service's dynamic fields (ObjectDynamicField) with the values sent as DynamicFieldValue. */
    static JsonArray dynamicFields(JsonObject service, JsonElement sent, java.util.Map<String, String> fieldFiles) {
        JsonArray out = new JsonArray();
        JsonArray defs = service.has("serviceDynamicFields") ? service.getAsJsonArray("serviceDynamicFields") : new JsonArray();
        for (JsonElement d : defs) {
            JsonObject def = d.getAsJsonObject().getAsJsonObject("dynamicField");
            String fieldId = String.valueOf(id(def)), value = fieldFiles.get(fieldId);
            if (sent != null && sent.isJsonArray()) for (JsonElement v : sent.getAsJsonArray())
                if (fieldId.equals(str(v.getAsJsonObject(), "dynamicFieldId")) && str(v.getAsJsonObject(), "value") != null)
                    value = str(v.getAsJsonObject(), "value");
            if (value != null) out.add(obj("dynamicField", def, "value", value));
        }
        return out;
    }

    /** The orders of a RequestIdFastOrderList body ("services"), or a single RequestIdFastOrder. */
    static List<JsonObject> fastOrders(JsonElement body) {
        JsonArray a = body.isJsonArray() ? body.getAsJsonArray() : body.getAsJsonObject().getAsJsonArray("services");
        if (a == null) return List.of(body.getAsJsonObject());
        List<JsonObject> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** A request created at once (RequestIdFastOrder: id of the service, count, dateRequest). */
    static JsonObject fastRequest(BackendStandIn b, JsonObject user, Long itemId, JsonObject order) {
        JsonObject service = node(b, s -> id(s) == Long.parseLong(first(order, "id", "serviceId")));
        if (!bool(service, "isFastTicketCreation") && !bool(service, "isFastPayment")) throw new HttpError(400, "400", "This service cannot be ordered at once");
        String count = first(order, "count");
        int n = count == null ? 1 : (int) Double.parseDouble(count);
        if (n < service.get("productMinCount").getAsInt() || n > service.get("productMaxCount").getAsInt())
            throw new HttpError(400, "WRONG_PRODUCT_COUNT", "The quantity is out of range");
        JsonObject i = itemId != null ? b.item(user, itemId) : b.items(user).get(0);
        long id = b.nextId();
        JsonObject r = obj("id", id, "userId", id(user), "configurationItemId", id(i), "serviceId", id(service),
                "subject", str(service, "name"), "description", null, "status", "WAIT_TO_ASSIGN", "creationDate", now(), "deadline", null,
                "contactPersonName", str(user, "firstName") + " " + str(user, "lastName"), "contactPersonPhone", str(user, "mainPhone"),
                "productCount", n, "slotReservationForm", order.get("dateRequest"), "rating", null, "dynamicFields", new JsonArray(),
                "photos", new JsonArray(), "files", new JsonArray(), "bonusBeforePayInfo", bonusInfo(b));
        b.arr("requests").add(r);
        return r;
    }

    static JsonObject bonusInfo(BackendStandIn b) {
        String url = str(b.db.getAsJsonObject("properties"), "bonusBeforePayServiceUrl");
        return url == null ? null : obj("url", b.abs(url));
    }

    /** A request created at once with its bill waiting for payment. */
    static JsonObject fastInvoice(BackendStandIn b, JsonObject user, JsonObject order) {
        JsonObject r = fastRequest(b, user, null, order);
        JsonObject service = node(b, s -> id(s) == r.get("serviceId").getAsLong());
        JsonObject item = b.item(user, r.get("configurationItemId").getAsLong());
        double sum = num(service, "price") * r.get("productCount").getAsInt();
        long id = b.nextId();
        JsonObject inv = obj("id", id, "configurationItemId", id(item), "ticketId", id(r), "title", str(service, "name"), "label", "Service bill",
                "billNumber", "B-" + id, "status", "PAYMENT_WAITING", "sum", sum, "creationDate", now(), "period", now(),
                "itemLocation", str(item.getAsJsonObject("address"), "shortLocation"),
                "billServices", List.of(obj("id", id(service), "name", str(service, "name"), "productName", str(service, "productName"),
                        "price", num(service, "price"), "productCount", r.get("productCount"))),
                "attachment", obj("url", "files/bill-" + id + ".pdf", "fileName", "bill-" + id + ".pdf"),
                "paymentTicketBasis", obj("id", id(r), "subject", str(service, "name"), "date", r.get("creationDate"), "item", obj("id", id(item))),
                "paymentServiceBasis", obj("id", id(service), "name", str(service, "name"), "price", num(service, "price")));
        b.arr("invoices").add(inv);
        return inv;
    }

    static JsonObject intercom(BackendStandIn b, long id) {
        return b.require("intercoms", x -> id(x) == id, "Intercom");
    }
}
