// Stands in for the server's member endpoints of com.selnotia.mine.apis.MineService (and
// ShopService.vipAccount): orders with their state rules (cancel, delete, refund apply/revoke),
// the member account, its money flows and the messages.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.ApiServer.*;

class MineApi {
    private static final List<String> CLOSED = Arrays.asList("refund_confirm", "pay_before_cancel", "cancel", "finish_travel");
    private static final List<String> REFUNDABLE = Arrays.asList("pay", "order_confirm");
    private final ApiServer s;
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> accounts = new HashMap<>();
    private final List<JsonObject> flows = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();

    MineApi(ApiServer s) {
        this.s = s;
        for (JsonElement e : s.seed.getAsJsonArray("orders")) orders.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : s.seed.getAsJsonArray("accounts")) accounts.put(str(e.getAsJsonObject(), "memberId"), e.getAsJsonObject());
        for (JsonElement e : s.seed.getAsJsonArray("flows")) flows.add(e.getAsJsonObject());
        for (JsonElement e : s.seed.getAsJsonArray("messages")) messages.add(e.getAsJsonObject());
        s.route("GET", "/ypk-api/memberAccountAndFlow/memberAccount", USER, r -> account(r.uid()));
        s.route("GET", "/ypk-api/memberAccountAndFlow/getMemberFlow", USER, this::flows);
        s.route("GET", "/ypk-api/memberAccountAndFlow/userDeletedMemberFlow/{id}", USER, this::deleteFlow);
        s.route("PUT", "/ypk-api/message/messageInfo/page", USER, this::messages);
        s.route("GET", "/ypk-api/productOrder/page", USER, this::orderList);
        s.route("GET", "/ypk-api/productOrder/orderInfo/{id}", USER, r -> orderJson(order(r)));
        s.route("PUT", "/ypk-api/productOrder/payBeforeCancelOrder/{id}", USER, this::cancel);
        s.route("PUT", "/ypk-api/productOrder/delOrder/{id}", USER, this::delete);
        s.route("GET", "/ypk-api/productOrder/computeBreakMoney/1/{id}", USER, this::breakMoney);
        s.route("PUT", "/ypk-api/productOrder/applyRefund/{id}", USER, this::applyRefund);
        s.route("GET", "/ypk-api/productOrder/revokeOrderRefund/{id}", USER, this::revokeRefund);
        s.route("GET", "/ypk-api/productOrder/ProductOrderRefundInfo/{id}", USER, this::refundInfo);
    }

    /** WalletBean / ShopVipAmount; a new member starts with an empty account. */
    private JsonObject account(String uid) {
        if (!accounts.containsKey(uid)) accounts.put(uid, o("id", "a" + uid, "memberId", uid, "availableBalance", 0, "frozenBalance", 0));
        return accounts.get(uid);
    }

    /** limit, page, type: 1-6 the flow's kind, 7 the flows still settling (status 1); none = all. */
    private Object flows(Req r) {
        int type = r.qi("type", 0);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject f : flows) {
            if (!str(f, "memberId").equals(r.uid()) || num(f, "userDeleted") != 0) continue;
            if (type == 7 ? num(f, "status") != 1 : type != 0 && num(f, "type") != type) continue;
            hits.add(f);
        }
        return page(latestFirst(hits, "tradeTime", true), r.qi("page", 1), r.qi("limit", 20));
    }

    /** A flow still settling (status 1) stays. */
    private Object deleteFlow(Req r) {
        for (JsonObject f : flows) {
            if (str(f, "id").equals(r.p(0)) && str(f, "memberId").equals(r.uid()) && num(f, "userDeleted") == 0) {
                if (num(f, "status") == 1) throw err("处理中的账单不能删除");
                f.addProperty("userDeleted", 1);
                return null;
            }
        }
        throw err("账单不存在");
    }

    /** The user's messages and those sent to everyone; order=desc gives the latest first. */
    private Object messages(Req r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : messages) {
            if (str(m, "memberId").isEmpty() || str(m, "memberId").equals(r.uid())) hits.add(m);
        }
        return page(latestFirst(hits, "createDate", !"asc".equals(r.q("order"))), r.qi("page", 1), r.qi("limit", 20));
    }

    private static List<JsonObject> latestFirst(List<JsonObject> list, String key, boolean desc) {
        list.sort((a, b) -> (desc ? -1 : 1) * str(a, key).compareTo(str(b, key)));
        return list;
    }

    /** Deadlines passed while nobody asked: an unpaid order past applyBy is cancelled, a refund
     *  request past refundBy is confirmed. */
    JsonObject refresh(JsonObject o) {
        long now = now();
        String st = str(o, "status");
        if (st.equals("wait_pay") && !str(o, "applyBy").isEmpty() && time(str(o, "applyBy")) < now) {
            o.addProperty("status", "pay_before_cancel");
        }
        if (st.equals("refund_apply") && time(str(o, "refundBy")) < now) o.addProperty("status", "refund_confirm");
        return o;
    }

    private JsonObject order(Req r) {
        JsonObject o = orders.get(r.p(0));
        if (o == null || !str(o, "user").equals(r.uid()) || num(o, "userDeleted") != 0) throw err("订单不存在");
        return refresh(o);
    }

    private static double amount(JsonObject o) {
        double sum = 0;
        for (JsonElement e : o.getAsJsonArray("lines")) sum += e.getAsJsonArray().get(1).getAsDouble() * e.getAsJsonArray().get(2).getAsInt();
        return sum;
    }

    /** One order in the shape of OrderDetailsBean (a superset of MyOrderListBean.ListBean). */
    private JsonObject orderJson(JsonObject o) {
        JsonObject p = s.shop.productJson(s.shop.product(str(o, "product"))), user = s.users.get(str(o, "user"));
        String id = str(o, "id"), no = "YP" + str(o, "created").substring(0, 10).replace("-", "") + id;
        List<String> dests = new ArrayList<>();
        for (JsonElement d : p.getAsJsonArray("productDestinationDTOList")) dests.add(str(d.getAsJsonObject(), "areaName"));
        JsonObject dep = p.getAsJsonArray("productDepartureDTOList").get(0).getAsJsonObject();
        JsonArray lines = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("lines")) {
            JsonArray l = e.getAsJsonArray();
            lines.add(o("id", id + "-" + l.get(0).getAsString(), "productId", p.get("id"), "productOrderId", id, "type", l.get(0),
                    "productDate", o.get("start"), "productRetailPrice", l.get(1), "productSettlementPrice", l.get(1), "quantity", l.get(2),
                    "amount", l.get(1).getAsDouble() * l.get(2).getAsInt()));
        }
        double amount = amount(o);
        JsonObject payment = !o.has("pay") ? null : o("id", "pr" + id, "productOrderId", id, "productOrderCode", no,
                "memberId", o.get("user"), "modeMode", o.get("pay"), "flowCode", "F" + no, "realAmount", amount,
                "totalAmount", amount, "balanceAmount", num(o, "pay") == 1 ? amount : 0, "createDate", o.get("created"),
                "productOrderCreateTime", o.get("created"));
        return o("id", id, "no", no, "status", o.get("status"), "amount", amount, "source", "normal", "memberId", o.get("user"),
                "memberName", user.get("nickname"), "productId", p.get("id"), "productName", p.get("name"), "productVersion", 1,
                "supplierId", p.get("supplierId"), "departureId", dep.get("areaId"), "departureName", dep.get("areaName"),
                "destinationNames", String.join(",", dests), "travelStartDate", o.get("start"),
                "travelBackDate", fmt(time(str(o, "start")) + (long) (num(p, "days") - 1) * DAY),
                "applyByTime", str(o, "applyBy"), "refundByTime", str(o, "refundBy"), "contacts", user.get("nickname"),
                "contactsPhone", user.get("mobile"), "createDate", o.get("created"), "userDeleted", 0,
                "supplierDTO", p.get("supplierDTO"), "paymentRecordDTO", payment, "productOrderList", lines);
    }

    /** limit, page, status ("" = every order not deleted); the latest first. */
    private Object orderList(Req r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (!str(o, "user").equals(r.uid()) || num(o, "userDeleted") != 0) continue;
            if (!r.q("status").isEmpty() && !r.q("status").equals(str(refresh(o), "status"))) continue;
            hits.add(o);
        }
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : latestFirst(hits, "created", true)) out.add(orderJson(refresh(o)));
        return page(out, r.qi("page", 1), r.qi("limit", 20));
    }

    /** Only an unpaid order can be cancelled; it becomes pay_before_cancel. */
    private Object cancel(Req r) {
        JsonObject o = order(r);
        if (!str(o, "status").equals("wait_pay")) throw err("只有待支付的订单可以取消");
        o.addProperty("status", "pay_before_cancel");
        return null;
    }

    /** Only a closed order (refunded, cancelled, finished) can be deleted; it leaves the lists. */
    private Object delete(Req r) {
        JsonObject o = order(r);
        if (!CLOSED.contains(str(o, "status"))) throw err("该订单当前不能删除");
        o.addProperty("userDeleted", 1);
        return null;
    }

    /** {breakMoney, returnableMoney} by the product's cancel rules and the days left to departure. */
    private double[] money(JsonObject o) {
        if (!REFUNDABLE.contains(str(o, "status"))) throw err("该订单当前不能退款");
        JsonObject p = s.shop.product(str(o, "product"));
        if (ShopApi.tail(p)) throw err("特价产品不支持退款");
        long daysBefore = Math.floorDiv(time(str(o, "start")) - now(), DAY);
        double total = amount(o), penalty = Math.round(total * s.shop.penaltyPercent(daysBefore)) / 100.0;
        if (penalty >= total) throw err("已超过可退款时间");
        return new double[]{penalty, total - penalty};
    }

    private Object breakMoney(Req r) {
        double[] m = money(order(r));
        return o("reasonForRefund", s.seed.getAsJsonArray("refundReasons"), "breakMoney", m[0], "returnableMoney", m[1]);
    }

    /** amount, orderId, reason, reasonIntro, type: the order waits 2 days for the merchant. */
    private Object applyRefund(Req r) {
        JsonObject o = order(r);
        double[] m = money(o);
        if (r.q("reason").isEmpty()) throw err("请选择退款原因");
        double asked = r.qd("amount", m[1]);
        if (asked <= 0 || asked > m[1] + 0.001) throw err("退款金额不能超过可退金额");
        long now = now();
        o.add("refund", o("amount", asked, "reason", r.q("reason"), "reasonIntro", r.q("reasonIntro"), "createDate", fmt(now)));
        o.addProperty("prev", str(o, "status"));
        o.addProperty("status", "refund_apply");
        o.addProperty("refundBy", fmt(now + 2 * DAY));
        return null;
    }

    /** A pending refund request is withdrawn; the order returns to its state before it. */
    private Object revokeRefund(Req r) {
        JsonObject o = order(r);
        if (!str(o, "status").equals("refund_apply")) throw err("该订单没有待处理的退款申请");
        o.addProperty("status", str(o, "prev"));
        o.remove("refund");
        o.addProperty("refundBy", "");
        return null;
    }

    /** ReturnPayBean: the order with its refund (amount and createDate are the refund's). */
    private Object refundInfo(Req r) {
        JsonObject o = order(r);
        JsonObject f = o.getAsJsonObject("refund");
        if (f == null) throw err("该订单没有退款记录");
        JsonObject j = orderJson(o);
        j.addProperty("amount", num(f, "amount"));
        j.addProperty("createDate", str(f, "createDate"));
        j.add("productOrderRefundDTO", o("id", "rf" + str(o, "id"), "productOrderId", str(o, "id"), "amount", (int) num(f, "amount"),
                "reason", str(f, "reason"), "reasonIntro", str(f, "reasonIntro"),
                "status", str(o, "status").equals("refund_apply") ? "apply" : "confirm", "createDate", str(f, "createDate")));
        return j;
    }
}
