/*
 * Part of the backend stand-in (BackendStandIn), for tests and local runs only: addresses and
 * personal accounts, debts, invoices, payments, receipts, charge statements, tariffs,
 * auto-payments, receipt delivery, and the payment gateway stand-in (answers unpaid unless a
 * test calls setGatewayPaid(true)).
 */
package ru.velrefen.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import ru.velrefen.stubs.backend.BackendStandIn.HttpError;
import ru.velrefen.stubs.backend.BackendStandIn.Reply;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static ru.velrefen.stubs.backend.BackendStandIn.array;
import static ru.velrefen.stubs.backend.BackendStandIn.bool;
import static ru.velrefen.stubs.backend.BackendStandIn.first;
import static ru.velrefen.stubs.backend.BackendStandIn.id;
import static ru.velrefen.stubs.backend.BackendStandIn.now;
import static ru.velrefen.stubs.backend.BackendStandIn.num;
import static ru.velrefen.stubs.backend.BackendStandIn.obj;
import static ru.velrefen.stubs.backend.BackendStandIn.page;
import static ru.velrefen.stubs.backend.BackendStandIn.round2;
import static ru.velrefen.stubs.backend.BackendStandIn.str;

final class PaymentRoutes {
    private PaymentRoutes() { }

    static void register(BackendStandIn b) {
        // --- Addresses (configuration items) and debts
        b.route("GET", "api/api/client/information/configuration-items", c -> {
            List<JsonObject> items = b.items(c.user);
            return obj("basicConfigurationItem", items.isEmpty() ? null : itemView(b, items.get(0)),
                    "operationConfigurationItems", array(items.stream().map(i -> (JsonElement) itemView(b, i)).toList()));
        });
        b.route("GET", "api/api/client/information/configuration-items/list", c -> obj(
                "configurationItems", array(b.items(c.user).stream().map(i -> (JsonElement) itemView(b, i)).toList()),
                "isVerified", bool(c.user, "isVerified")));
        b.route("GET", "api/api/clients/personal-accounts/summary", c -> {
            List<JsonElement> out = new ArrayList<>();
            for (String type : bool(b.db.getAsJsonObject("properties"), "isRepairActive")
                    ? new String[]{"UTILITIES", "REPAIR"} : new String[]{"UTILITIES"}) {
                double sum = 0;
                List<JsonElement> withDebt = new ArrayList<>();
                for (JsonObject i : b.items(c.user)) {
                    double balance = balance(i, type);
                    if (balance < 0) { sum -= balance; withDebt.add(itemView(b, i)); }
                }
                // several addresses owing one type make a bulk entry; the app reads a plain one as one address
                out.add(obj("type", withDebt.size() > 1 ? "BULK_" + type + "_PAYMENT" : type, "sum", round2(sum), "items", array(withDebt),
                        "paymoInfo", terminal(b, type)));
            }
            return array(out);
        });
        b.route("GET", "api/api/clients/debts", c -> {
            int utilities = 0, repair = 0;
            List<JsonElement> perItem = new ArrayList<>();
            for (JsonObject i : b.items(c.user)) {
                int u = balance(i, "UTILITIES") < 0 ? 1 : 0, r = balance(i, "REPAIR") < 0 ? 1 : 0;
                utilities += u;
                repair += r;
                perItem.add(obj("configurationItemId", id(i), "utilitiesBillsCount", u, "repairBillsCount", r,
                        "invoicesCount", invoices(b, c.user, List.of("PAYMENT_WAITING")).stream().filter(v -> v.get("configurationItemId").getAsLong() == id(i)).count()));
            }
            return obj("utilitiesBillsCount", utilities, "repairBillsCount", repair, "configurationItemsDebtCounters", array(perItem));
        });
        b.route("GET", "api/api/users/payment_statistics", c -> {
            JsonObject i = c.ql("itemId") == null ? b.items(c.user).get(0) : b.item(c.user, c.ql("itemId"));
            return obj("personalAccount", itemView(b, i).get("personalAccount"));
        });
        // Adding an address: the account must be in the company's registry with the given sum.
        b.route("POST", "api/api/tenants/import/configuration-item", c -> {
            String number = c.s("accountNumber", "number");
            long sum = Math.round(Double.parseDouble(c.s("utilitiesBalance", "sum") == null ? "0" : c.s("utilitiesBalance", "sum")));
            JsonObject reg = b.find("accountRegistry", r -> str(r, "accountNumber").equals(number));
            if (reg == null || Math.abs(reg.get("utilitiesBalance").getAsLong()) != Math.abs(sum))
                throw new HttpError(400, "ACCOUNT_NOT_FOUND", "No account with this number and sum");
            if (b.find("configurationItems", i -> str(i.getAsJsonObject("personalAccount"), "number").equals(number)) != null)
                throw new HttpError(409, "ACCOUNT_ALREADY_ADDED", "This account is already added");
            JsonObject item = reg.getAsJsonObject("item").deepCopy();
            item.addProperty("userId", id(c.user));
            b.arr("configurationItems").add(item);
            return null;
        });

        // --- Invoices (service bills)
        b.route("GET", "api/api/billing/count", c -> obj("count", invoices(b, c.user, c.qs("statuses")).size()));
        b.route("GET", "api/api/billing", c -> page(invoices(b, c.user, c.qs("statuses")).stream().map(v -> invoiceView(b, v)).toList(),
                c.qi("page", 0), c.qi("size", 10)));
        b.route("GET", "api/api/billing/ticket/{id}", c -> page(invoices(b, c.user, List.of()).stream()
                .filter(v -> !v.get("ticketId").isJsonNull() && v.get("ticketId").getAsLong() == c.pl("id"))
                .map(v -> invoiceView(b, v)).toList(), 0, 100));
        b.route("GET", "api/api/billing/{id}", c -> invoiceView(b, invoice(b, c.user, c.pl("id"))));

        // --- Payment terminals and commission
        b.route("GET", "api/api/clients/payments_terminal_for_item/{itemId}/{type}", c -> {
            b.item(c.user, c.pl("itemId"));
            return terminal(b, c.p("type").toUpperCase(Locale.ROOT));
        });
        b.route("GET", "api/api/clients/payments_terminal/free", c -> terminal(b, "UTILITIES"));

        // --- Payments, receipts, statements, tariffs
        b.route("GET", "api/api/payments", c -> {
            long account = c.ql("personalAccountId");
            b.accountOwnerItem(c.user, account);
            List<String> types = c.qs("serviceTypes");
            List<JsonObject> l = b.list("payments", p -> p.get("personalAccountId").getAsLong() == account
                    && (types.isEmpty() || types.contains(str(p, "serviceType"))));
            l.sort(Comparator.comparingLong(BackendStandIn::id).reversed());
            return page(l, c.qi("page", 0), c.qi("size", 20));
        });
        b.route("GET", "api/api/personal_account/receipts/{id}", c -> {
            long account = c.pl("id");
            b.accountOwnerItem(c.user, account);
            String type = receiptType(c.q("serviceType"));
            Long year = c.ql("year"), month = c.ql("month");
            List<JsonObject> l = b.list("receipts", r -> r.get("personalAccountId").getAsLong() == account
                    && (type == null || type.equals(str(r, "serviceType")))
                    && (year == null || r.get("year").getAsLong() == year) && (month == null || r.get("month").getAsLong() == month));
            l.sort(Comparator.comparingLong(BackendStandIn::id).reversed());
            return page(l.stream().map(r -> {
                JsonObject v = r.deepCopy();
                String name = String.format("receipt-%s-%d-%02d.pdf", str(r, "serviceType").toLowerCase(Locale.ROOT),
                        r.get("year").getAsInt(), r.get("month").getAsInt());
                v.add("receiptFile", obj("name", name, "url", b.abs("files/" + name)));
                return v;
            }).toList(), c.qi("page", 0), c.qi("size", 50));
        });
        b.route("GET", "api/api/personal_account/receipts_by_period/{id}", c -> {
            long account = c.pl("id");
            b.accountOwnerItem(c.user, account);
            String date = c.q("date") == null ? "" : c.q("date");
            String type = receiptType(c.q("serviceType"));
            JsonObject r = b.require("receipts", x -> x.get("personalAccountId").getAsLong() == account
                    && (type == null || type.equals(str(x, "serviceType")))
                    && date.startsWith(String.format("%d-%02d", x.get("year").getAsInt(), x.get("month").getAsInt())), "Receipt");
            return new Reply(200, "application/pdf", AccountRoutes.pdf("Receipt " + str(r, "serviceType") + " " + str(r, "date")));
        });
        b.route("GET", "api/api/clients/personal-accounts/{id}/turnover-statements", c -> {
            long account = c.pl("id");
            b.accountOwnerItem(c.user, account);
            Long year = c.ql("year");
            String type = c.q("debtType");
            List<JsonObject> l = b.list("turnoverStatements", t -> t.get("personalAccountId").getAsLong() == account
                    && (year == null || t.get("year").getAsLong() == year) && (type == null || type.equals(str(t, "debtType"))));
            l.sort(Comparator.comparingInt((JsonObject t) -> t.get("year").getAsInt() * 100 + t.get("month").getAsInt()).reversed());
            return page(l, c.qi("page", 0), c.qi("size", 12));
        });
        b.route("GET", "api/api/personal_account/charge-details/{id}", c -> {
            long account = c.pl("id");
            b.accountOwnerItem(c.user, account);
            String date = c.q("date") == null ? "" : c.q("date");
            JsonObject d = b.require("chargeDetails", x -> x.get("personalAccountId").getAsLong() == account
                    && date.startsWith(str(x, "date")), "Charge details");
            double total = 0;
            for (JsonElement e : d.getAsJsonArray("items")) total += num(e.getAsJsonObject(), "total");
            return obj("date", d.get("date"), "total", round2(total), "items", d.get("items"));
        });
        b.route("GET", "api/api/tariffs", c -> b.arr("tariffs"));
        b.route("GET", "api/api/tariffs/{id}", c -> b.require("tariffs", t -> id(t) == c.pl("id"), "Tariff"));

        // --- Auto-payments and receipt delivery
        b.route("POST", "api/api/payment/auto/start", c -> autoPayment(b, c, "WAITING_FOR_RECALCULATION"));
        b.route("POST", "api/api/payment/auto/stop", c -> autoPayment(b, c, "STOPPED"));
        b.route("POST", "api/api/payment/auto/change-email", c -> autoPayment(b, c, null));
        b.route("POST", "api/api/personal_account/{id}/receipt/receive_by_mail", c -> {
            JsonObject account = b.accountOwnerItem(c.user, c.pl("id")).getAsJsonObject("personalAccount");
            boolean byMail = bool(c.obj(), "receiveReceiptByMail");
            String email = c.s("email");
            if (!byMail && (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")))
                throw new HttpError(400, "400", "A valid e-mail is required for e-mail delivery");
            account.addProperty("receiveReceiptByMail", byMail);
            if (!byMail) account.addProperty("receiptsEmail", email);
            return null;
        });

        // --- Payment gateway stand-in (RBS order, its payment page, its status)
        b.route("POST", "api/api/clients/payments/{kind}/rbs", c -> {
            String kind = c.p("kind").toUpperCase(Locale.ROOT).replace('-', '_');
            JsonObject o = createOrder(b, c.user, kind.replace("ACCOUNT_COMMON", "TOTAL").replace("_COMMON", ""), c.obj());
            return obj("orderId", o.get("orderId"), "formUrl", o.get("formUrl"));
        });
        b.open("GET", "gateway/pay/{orderId}", c -> {
            JsonObject order = order(b, c.p("orderId"));
            // the router's widget instance (an order with no sum) takes the sum that the app opens it with
            if (c.q("sum") != null && num(order, "amount") == 0) order.addProperty("amount", Double.parseDouble(c.q("sum")));
            JsonObject o = orderView(b, order);
            boolean paid = "PAID".equals(str(o, "status"));
            String target = paid ? str(o, "returnUrl") : str(o, "failUrl");
            return html("Order " + str(o, "orderId") + ": " + str(o, "status"),
                    "<meta http-equiv=\"refresh\" content=\"1; url=" + target + "\"><p>Sum " + str(o, "amount")
                            + "</p><p>" + (paid ? "Paid" : "Not paid") + "</p><a href=\"" + target + "\">Continue</a>");
        });
        b.open("GET", "gateway/{result}/{orderId}", c -> html("Payment " + c.p("result"), "<p>Order " + c.p("orderId") + "</p>"));
        b.open("GET", "offers/{name}", c -> html("Offer", "<p>Public offer: " + c.p("name") + "</p>"));
    }

    // ---------------------------------------------------------------- views and helpers

    static JsonObject itemView(BackendStandIn b, JsonObject i) {
        JsonObject v = i.deepCopy();
        v.remove("userId");
        JsonObject account = v.getAsJsonObject("personalAccount");
        account.addProperty("offerAutoPayUrl", b.abs(str(account, "offerAutoPayUrl")));
        return v;
    }

    /** Receipts exist for UTILITIES and REPAIR; the other payment types map onto them (null = both). */
    static String receiptType(String type) {
        return type == null || type.isEmpty() ? null : type.contains("REPAIR") ? "REPAIR" : "UTILITIES";
    }

    static double balance(JsonObject item, String type) {
        return num(item.getAsJsonObject("personalAccount"), type.startsWith("REPAIR") ? "repairsBalance" : "utilitiesBalance");
    }

    static JsonObject terminal(BackendStandIn b, String type) {
        JsonObject t = b.require("terminals", x -> type.startsWith(str(x, "serviceType")), "Terminal").deepCopy();
        t.addProperty("offerUrl", b.abs(str(t, "offerUrl")));
        return t;
    }

    static List<JsonObject> invoices(BackendStandIn b, JsonObject user, List<String> statuses) {
        List<Long> itemIds = b.items(user).stream().map(BackendStandIn::id).toList();
        List<JsonObject> l = b.list("invoices", v -> itemIds.contains(v.get("configurationItemId").getAsLong())
                && (statuses.isEmpty() || statuses.contains(str(v, "status"))));
        l.sort(Comparator.comparing((JsonObject v) -> str(v, "creationDate")).reversed());
        return l;
    }

    static JsonObject invoice(BackendStandIn b, JsonObject user, long id) {
        return invoices(b, user, List.of()).stream().filter(v -> id(v) == id).findFirst()
                .orElseThrow(() -> new HttpError(404, "NOT_FOUND", "Invoice not found"));
    }

    static JsonObject invoiceView(BackendStandIn b, JsonObject v) {
        JsonObject out = v.deepCopy();
        JsonObject att = out.getAsJsonObject("attachment");
        if (att != null) att.addProperty("url", b.abs(str(att, "url")));
        return out;
    }

    static JsonObject autoPayment(BackendStandIn b, BackendStandIn.Call c, String status) {
        long id = Long.parseLong(c.s("id", "autoPaymentId"));
        for (JsonObject i : b.items(c.user)) {
            JsonObject account = i.getAsJsonObject("personalAccount");
            for (String key : new String[]{"utilitiesAutoPayment", "repairsAutoPayment"}) {
                JsonElement e = account.get(key);
                if (e == null || e.isJsonNull() || id(e.getAsJsonObject()) != id) continue;
                JsonObject ap = e.getAsJsonObject();
                if (status != null) ap.addProperty("status", status);
                String email = c.s("email");
                if (email != null && !email.isBlank()) ap.addProperty("email", email);
                return ap;
            }
        }
        throw new HttpError(404, "NOT_FOUND", "Auto-payment not found");
    }

    /**
     * A gateway order for a payment (RbsSettingsData / RbsCommonSettingsData: configurationItemId(s),
     * sum, email, withInsurance, returnUrl; an invoice id or an auto-payment flag where given).
     */
    static JsonObject createOrder(BackendStandIn b, JsonObject user, String type, JsonObject body) {
        String amount = first(body, "sum", "amount");
        JsonArray items = body.has("configurationItemIds") ? body.getAsJsonArray("configurationItemIds") : new JsonArray();
        if (body.has("configurationItemId")) items.add(body.get("configurationItemId"));
        if (user != null) for (JsonElement i : items) if (!i.isJsonNull()) b.item(user, i.getAsLong());
        if (bool(body, "withInsurance")) type = "UTILITIES_WITH_INSURANCE";
        JsonElement ap = body.has("autoPayment") ? body.get("autoPayment") : body.get("rebill");
        boolean autoPayment = ap != null && !ap.isJsonNull() && (!ap.isJsonPrimitive() || ap.getAsBoolean());
        String orderId = "ord-" + b.nextId();
        String returnUrl = first(body, "returnUrl");
        JsonObject o = obj("orderId", orderId, "status", "UNPAID", "type", type,
                "amount", amount == null ? 0.0 : Double.parseDouble(amount), "configurationItemIds", items,
                "invoiceId", first(body, "invoiceId", "billingId"), "autoPayment", autoPayment, "email", first(body, "email"),
                "userId", user == null ? null : id(user), "formUrl", b.url() + "gateway/pay/" + orderId,
                "returnUrl", returnUrl != null ? returnUrl : b.url() + "gateway/success/" + orderId,
                "failUrl", b.url() + "gateway/fail/" + orderId, "creationDate", now());
        b.orders.add(o);
        return o;
    }

    static JsonObject order(BackendStandIn b, String orderId) {
        for (JsonElement e : b.orders) if (orderId.equals(str(e.getAsJsonObject(), "orderId"))) return e.getAsJsonObject();
        throw new HttpError(404, "NOT_FOUND", "Order not found");
    }

    /** The order's status; with the gateway set to paid, an unpaid order is paid now and booked. */
    static JsonObject orderView(BackendStandIn b, JsonObject o) {
        if (b.isGatewayPaid() && "UNPAID".equals(str(o, "status"))) {
            o.addProperty("status", "PAID");
            book(b, o);
        }
        return obj("orderId", o.get("orderId"), "status", o.get("status"), "amount", o.get("amount"), "paid", "PAID".equals(str(o, "status")),
                "returnUrl", o.get("returnUrl"), "failUrl", o.get("failUrl"));
    }

    private static void book(BackendStandIn b, JsonObject o) {
        if (o.get("userId").isJsonNull() || "OPEN_REQUISITES".equals(str(o, "type"))) return; // a QR receipt is no account's
        JsonObject user = b.user(o.get("userId").getAsLong());
        double amount = num(o, "amount");
        String invoiceId = str(o, "invoiceId");
        if (invoiceId != null) {
            invoice(b, user, Long.parseLong(invoiceId)).addProperty("status", "PAYMENT_EXIST");  // the "paid" the app asks for
            return;
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement i : o.getAsJsonArray("configurationItemIds")) if (!i.isJsonNull()) items.add(b.item(user, i.getAsLong()));
        if (items.isEmpty()) items = b.items(user);
        String type = str(o, "type");
        List<String> keys = type.equals("TOTAL") ? List.of("utilitiesBalance", "repairsBalance")
                : List.of(type.startsWith("REPAIR") ? "repairsBalance" : "utilitiesBalance");
        for (JsonObject i : items) {
            JsonObject account = i.getAsJsonObject("personalAccount");
            for (String key : keys) {
                // One account and one balance take the sum paid; bulk payments settle each debt.
                double pay = items.size() == 1 && keys.size() == 1 ? amount : Math.max(0, -num(account, key));
                if (pay <= 0) continue;
                account.addProperty(key, round2(num(account, key) + pay));
                b.arr("payments").add(obj("id", b.nextId(), "personalAccountId", id(account), "serviceType",
                        key.startsWith("repairs") ? "REPAIR" : type.contains("INSURANCE") ? "UTILITIES_WITH_INSURANCE" : "UTILITIES",
                        "status", "PAID", "paymentSum", round2(pay), "insurance", type.contains("INSURANCE"), "creationDate", now(), "month", now()));
            }
            if (bool(o, "autoPayment")) {
                String apKey = type.startsWith("REPAIR") ? "repairsAutoPayment" : "utilitiesAutoPayment";
                JsonElement ap = account.get(apKey);
                if (ap == null || ap.isJsonNull()) account.add(apKey, obj("id", b.nextId(), "status", "WAITING_FOR_RECALCULATION",
                        "serviceType", type.startsWith("REPAIR") ? "REPAIR" : "UTILITIES", "email", o.get("email"), "nextPayDateString", null));
                else ap.getAsJsonObject().addProperty("status", "WAITING_FOR_RECALCULATION");
            }
        }
    }

    static Reply html(String title, String body) {
        return new Reply(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
