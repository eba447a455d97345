/*
 * Part of the backend stand-in (BackendStandIn), for tests and local runs only: the router
 * (app version check, payment widget), phone sign-in with confirmation codes, the session, the user's
 * profile, second factors, the ESIA sign-in stand-in, settings, documents and file downloads.
 */
package ru.velrefen.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import ru.velrefen.stubs.backend.BackendStandIn.HttpError;
import ru.velrefen.stubs.backend.BackendStandIn.Reply;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import static ru.velrefen.stubs.backend.BackendStandIn.array;
import static ru.velrefen.stubs.backend.BackendStandIn.bool;
import static ru.velrefen.stubs.backend.BackendStandIn.digits;
import static ru.velrefen.stubs.backend.BackendStandIn.id;
import static ru.velrefen.stubs.backend.BackendStandIn.obj;
import static ru.velrefen.stubs.backend.BackendStandIn.page;
import static ru.velrefen.stubs.backend.BackendStandIn.phoneKey;
import static ru.velrefen.stubs.backend.BackendStandIn.str;

final class AccountRoutes {
    private AccountRoutes() { }

    static void register(BackendStandIn b) {
        JsonObject db = b.db;

        // --- RouterApi: the app version check, the unauthorised payment widget
        b.open("GET", "api/router/{routerContext}/version/android", c -> db.getAsJsonObject("appVersion"));
        b.open("POST", "api/router/paymo/widget", c -> {
            String secret = c.header("X-Router-Secret");
            if (secret == null || secret.isBlank()) throw new HttpError(401, "401", "Router secret required");
            JsonObject order = PaymentRoutes.createOrder(b, null, "OPEN_REQUISITES", c.obj());
            return obj("widgetInstanceUrl", str(order, "formUrl"));
        });

        // --- Phone sign-in: status, code send, login (the code is the password)
        b.open("GET", "api/tenants-registration/v2/tenant/status", c -> {
            JsonObject u = c.q("phone") != null ? b.userByPhone(c.q("phone"))
                    : b.find("users", x -> !bool(x, "deleted") && String.valueOf(c.q("email")).equalsIgnoreCase(str(x, "email")));
            return obj("status", u == null ? "NOT_FOUND" : "REGISTERED", "isRegistered", u != null);
        });
        b.open("POST", "api/tenants-registration/v2/code/send", c -> {
            String phone = c.s("phone", "login");
            if (b.userByPhone(phone) == null) throw new HttpError(404, "USER_NOT_FOUND", "No user with this phone");
            b.newCode(phoneKey(phone));
            return obj("codeLength", db.getAsJsonObject("authSettings").get("codeLength"), "resendTimeout", 60);
        });
        BackendStandIn.Handler login = c -> {
            String phone = c.s("phone", "login");
            JsonObject u = b.userByPhone(phone);
            if (u == null) throw new HttpError(404, "USER_NOT_FOUND", "No user with this phone");
            if (!codeMatches(b, phoneKey(phone), c.s("code", "password"))) throw new HttpError(400, "INCORRECT_CODE", "The code is incorrect");
            b.codes.remove(phoneKey(phone));
            return obj("token", b.newSession(u), "tmpToken", null, "factors", null);
        };
        b.open("POST", "api/tenants-registration/v2/login", login);
        b.open("GET", "api/properties/auth", c -> db.getAsJsonObject("authSettings"));
        b.open("GET", "api/mobile/toggles", c -> obj("toggles", db.getAsJsonArray("toggles")));

        b.route("POST", "api/api/clients/logout/{deviceAddress}", c -> {
            b.sessions.remove(c.token);
            if (c.p("deviceAddress").equals(str(c.user, "deviceAddress"))) c.user.add("deviceAddress", null);
            return null;
        });
        b.route("DELETE", "api/api/clients", c -> {
            c.user.addProperty("deleted", true);
            b.sessions.values().removeIf(v -> v == id(c.user));
            return null;
        });

        // --- The user and their profile
        b.route("GET", "api/api/clients", c -> obj("user", userView(c.user), "debtorInfo", c.user.get("debtorInfo"),
                "notViewedDocumentCount", b.list("documents", d -> d.get("userId").getAsLong() == id(c.user) && !bool(d, "viewedByClient")).size()));
        b.route("POST", "api/api/client/information/update-name", c -> {
            String first = c.s("firstName", "name"), last = c.s("lastName", "surname");
            if (first == null || first.isBlank() || last == null || last.isBlank())
                throw new HttpError(400, "400", "First and last name are required");
            c.user.addProperty("firstName", first.trim());
            c.user.addProperty("lastName", last.trim());
            String middle = c.s("middleName", "patronymic");
            c.user.addProperty("middleName", middle == null ? null : middle.trim());
            return null;
        });
        b.route("POST", "api/api/client/information/update-email", c -> {
            String email = c.s("email", "value");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError(400, "400", "Malformed e-mail");
            // The confirmation letter is a stand-in (never sent): the new address stays pending.
            c.user.addProperty("newNotConfirmedEmail", email);
            return null;
        });
        b.route("POST", "api/api/client/information/cancel-update-email", c -> {
            c.user.add("newNotConfirmedEmail", null);
            return null;
        });
        b.route("POST", "api/api/client/information/update-phone", c -> {
            String phone = digits(c.s("phone", "newPhone", "value"));
            if (phone.length() < 10 || phone.length() > 11) throw new HttpError(400, "400", "Malformed phone");
            phone = "7" + phone.substring(phone.length() - 10);
            c.user.addProperty("pendingPhone", phone);
            b.newCode(phoneKey(phone));
            return null;
        });
        b.route("POST", "api/api/client/information/confirm-phone", c -> {
            String phone = digits(c.s("phone", "newPhone"));
            if (phone.isEmpty()) phone = str(c.user, "pendingPhone");
            if (phone == null || !phoneKey(phone).equals(phoneKey(str(c.user, "pendingPhone"))) || !codeMatches(b, phoneKey(phone), c.s("code", "confirmationCode")))
                throw new HttpError(400, "INCORRECT_CODE", "The code is incorrect");
            b.codes.remove(phoneKey(phone));
            phone = str(c.user, "pendingPhone");
            c.user.addProperty("phone", phone);
            c.user.addProperty("mainPhone", "+" + phone);
            c.user.remove("pendingPhone");
            return "OK";
        });
        b.route("POST", "api/api/client/information/update-need-send-email", c -> {
            c.user.addProperty("needSendEmail", c.flag());
            return null;
        });
        b.route("POST", "api/api/client/information/advertisingMailing", c -> {
            c.user.addProperty("advertisingMailing", c.flag() ? "ACCEPT" : "DECLINE");
            return null;
        });
        b.route("GET", "api/api/properties", c -> {
            JsonObject p = db.getAsJsonObject("properties").deepCopy();
            p.add("authMode", db.getAsJsonObject("authSettings").get("authMode"));  // the company's sign-in mode
            return p;
        });
        b.route("GET", "api/api/properties/company-payment-info", c -> db.getAsJsonObject("companyPaymentInfo"));

        // --- ESIA sign-in stand-in: any non-empty code binds an ESIA id
        b.route("POST", "api/api/users/esia/bind", c -> {
            String code = c.s("code", "authCode");
            if (code == null || code.isBlank() || c.s("redirectUrl", "redirectUri", "url") == null)
                throw new HttpError(400, "ESIA_ERROR", "ESIA code and redirect URL are required");
            c.user.addProperty("esiaId", "esia-" + Integer.toHexString(code.hashCode()));
            return null;
        });
        b.route("POST", "api/api/users/esia/unbind", c -> {
            c.user.add("esiaId", null);
            return null;
        });

        // --- Second factors
        b.route("GET", "api/api/clients/auth/factors", c -> factors(b, c.user));
        b.route("POST", "api/api/clients/auth/factors", c -> {
            String type = factorType(c.obj());
            JsonObject f = factor(b, c.user, type);
            if (f == null) {
                f = obj("userId", id(c.user), "type", type, "value", type.equals("EMAIL") ? str(c.user, "email")
                        : type.equals("PHONE") ? str(c.user, "mainPhone") : null, "confirmed", false);
                b.arr("secondFactors").add(f);
            }
            String secret = type.equals("TOTP") ? Base64.getEncoder().withoutPadding()
                    .encodeToString(("totp-" + b.nextId()).getBytes(StandardCharsets.UTF_8)).toUpperCase(Locale.ROOT) : null;
            if (secret != null) f.addProperty("secret", secret);
            if (!bool(f, "confirmed") && secret != null) b.codes.put("factor:TOTP", String.format("%06d", b.random.nextInt(1_000_000)));
            else if (!bool(f, "confirmed")) b.newCode("factor:" + type);  // an authenticator's codes have 6 digits
            return obj("totpSecretKey", secret, "confirmed", bool(f, "confirmed"));
        });
        b.route("POST", "api/api/clients/auth/factors/code", c -> {
            String type = factorType(c.obj());
            b.newCode("factor:" + type);
            return obj("codeLength", db.getAsJsonObject("authSettings").get("codeLength"), "resendTimeout", 60);
        });
        b.route("PUT", "api/api/clients/auth/factors", c -> {
            String type = factorType(c.obj());
            JsonObject f = factor(b, c.user, type);
            if (f == null || !codeMatches(b, "factor:" + type, c.s("factorCode", "code")))
                throw new HttpError(400, "INCORRECT_CODE", "The code is incorrect");
            b.codes.remove("factor:" + type);
            f.addProperty("confirmed", true);
            return null;
        });
        b.route("DELETE", "api/api/clients/auth/factors", c -> {
            String type = factorType(c.obj());
            b.arr("secondFactors").remove(factor(b, c.user, type));
            return factors(b, c.user);
        });

        // --- Documents of the user (documents and photos)
        b.route("GET", "api/api/documents/files", c -> {
            String q = c.q("query") == null ? "" : c.q("query").trim();
            List<JsonObject> docs = b.list("documents", d -> d.get("userId").getAsLong() == id(c.user)
                    && (q.isEmpty() || q.equalsIgnoreCase(str(d, "type"))
                    || str(d, "name").toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))));
            docs.sort((x, y) -> Boolean.compare(bool(x, "viewedByClient"), bool(y, "viewedByClient")) != 0
                    ? Boolean.compare(bool(x, "viewedByClient"), bool(y, "viewedByClient"))
                    : str(y, "creationDate").compareTo(str(x, "creationDate")));
            return page(docs.stream().map(d -> withUrl(b, d)).toList(), c.qi("page", 0), c.qi("size", 20));
        });
        b.route("DELETE", "api/api/documents/files/{id}", c -> {
            JsonObject d = b.require("documents", x -> id(x) == c.pl("id") && x.get("userId").getAsLong() == id(c.user), "Document");
            b.arr("documents").remove(d);
            return null;
        });

        // --- Files (receipts, bills, photos): a small PDF or PNG made on the fly
        b.open("GET", "files/{name}", c -> file(c.p("name")));
    }

    static Reply file(String name) {
        if (name.endsWith(".png") || name.endsWith(".jpg")) {
            byte[] png = Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
            return new Reply(200, "image/png", png);
        }
        return new Reply(200, "application/pdf", pdf(name));
    }

    /** A one-page PDF whose text is the given title. */
    static byte[] pdf(String title) {
        String text = title.replaceAll("[()\\\\]", "");
        String stream = "BT /F1 14 Tf 50 750 Td (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static JsonObject withUrl(BackendStandIn b, JsonObject d) {
        JsonObject v = d.deepCopy();
        v.remove("userId");
        v.addProperty("url", b.abs(str(d, "url")));
        return v;
    }

    /** The user as the app reads it (UserInfo.user). */
    static JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        for (String k : new String[]{"deleted", "pendingPhone", "deviceAddress"}) v.remove(k);
        return v;
    }

    static boolean codeMatches(BackendStandIn b, String key, String code) {
        String expected = b.codes.get(key);
        return expected != null && code != null && expected.equals(code.trim());
    }

    static String factorType(JsonObject body) {
        String t = BackendStandIn.first(body, "factorType", "type");
        if (t == null) throw new HttpError(400, "400", "Factor type is required");
        return t.toUpperCase(Locale.ROOT);
    }

    static JsonObject factor(BackendStandIn b, JsonObject user, String type) {
        return b.find("secondFactors", f -> f.get("userId").getAsLong() == id(user) && type.equals(str(f, "type")));
    }

    static JsonArray factors(BackendStandIn b, JsonObject user) {
        return array(b.list("secondFactors", f -> f.get("userId").getAsLong() == id(user)).stream().map(f -> {
            return (JsonElement) obj("factorType", f.get("type"), "value", f.get("value"), "confirmed", f.get("confirmed"));
        }).toList());
    }
}
