// Stands in for the server's live endpoints of com.selnotia.supplierlive.apis.SupService: live
// rooms (create, get), the snapshots of a room's products (list, switch the one presented),
// subscriptions to lives and the IM user signature.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import static server.ApiServer.*;

class LiveApi {
    private final ApiServer s;
    private final Map<String, JsonObject> rooms = new LinkedHashMap<>();
    /** "userId:liveId" of every subscription. */
    private final Set<String> subscriptions = new HashSet<>();

    LiveApi(ApiServer s) {
        this.s = s;
        s.route("POST", "/ypk-api/live/liveroom", USER, this::createRoom);
        s.route("GET", "/ypk-api/live/liveroom/getUserSig", USER, r -> userSig(str(r.user, "mobile")));
        s.route("GET", "/ypk-api/live/liveroom/{id}", USER, this::roomInfo);
        s.route("GET", "/ypk-api/live/liveproductsnapshot/getAll", USER, r -> room(r).get("liveProduct"));
        s.route("GET", "/ypk-api/live/liveproductsnapshot/changeStatus", USER, this::present);
        s.route("POST", "/ypk-api/live/livesubscribe", USER, this::subscribe);
        s.route("DELETE", "/ypk-api/live/livesubscribe", USER, this::unsubscribe);
    }

    private JsonObject room(Req r) {
        JsonObject room = rooms.get(r.params.isEmpty() ? String.valueOf(r.qi("liveId", -1)) : r.p(0));
        if (room == null) throw err("直播间不存在");
        return room;
    }

    /** LiveRoomReq body; only a supplier may open one. Answers LiveRoomRes. */
    private Object createRoom(Req r) {
        if (!"供应商".equals(str(r.user, "profile"))) throw err("只有供应商可以开播");
        JsonObject b = r.jo();
        if (str(b, "roomTitle").isEmpty()) throw err("请输入直播标题");
        if (str(b, "liveCover").isEmpty()) throw err("请上传直播封面");
        String id = String.valueOf(rooms.size() + 1), roomNum = String.valueOf(100001 + rooms.size());
        JsonArray snapshots = new JsonArray();
        for (JsonElement e : b.has("liveProduct") ? b.getAsJsonArray("liveProduct") : new JsonArray()) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = s.shop.productJson(s.shop.product(str(item, item.has("productId") ? "productId" : "id")));
            JsonObject snap = o("id", id + "-" + str(p, "id"), "productId", p.get("id"), "sortNum", snapshots.size(), "status", 0,
                    "destination", p.getAsJsonArray("productDestinationDTOList").get(0).getAsJsonObject().get("areaName"));
            for (String k : new String[]{"name", "minPrice", "activityBigDecimal", "category", "sharePoster", "supplierId", "partnerId", "video"}) {
                if (p.has(k)) snap.add(k, p.get(k));
            }
            snap.add("productVersion", p.get("version"));
            if (item.has("sortNum")) snap.add("sortNum", item.get("sortNum"));
            snapshots.add(snap);
        }
        String now = fmt(now());
        JsonObject room = o("id", id, "liveId", id, "roomNum", roomNum, "roomTitle", b.get("roomTitle"), "liveCover", b.get("liveCover"),
                "startTime", str(b, "startTime").isEmpty() ? now : str(b, "startTime"), "status", b.has("status") ? b.get("status") : 1,
                "pushUrl", s.baseUrl().replace("http:", "rtmp:") + "/live/" + roomNum, "playUrl", s.baseUrl() + "/live/" + roomNum + ".flv",
                "supplierId", r.user.get("supplier"), "supplierNickname", r.user.get("nickname"), "createDate", now);
        JsonObject res = room.deepCopy();
        room.add("liveProduct", snapshots);
        room.addProperty("owner", r.uid());
        rooms.put(id, room);
        return res;
    }

    /** LiveRoomMsg, which wraps the room in its own {code, msg, data}. */
    private Object roomInfo(Req r) {
        JsonObject data = room(r).deepCopy();
        data.remove("owner");
        int subscribed = 0;
        for (String key : subscriptions) if (key.endsWith(":" + r.p(0))) subscribed++;
        data.addProperty("subscribeNum", subscribed);
        return o("code", 0, "msg", "", "data", data);
    }

    /** liveId, productId: the room's owner switches the product presented (status 1, others 0). */
    private Object present(Req r) {
        JsonObject room = room(r);
        if (!str(room, "owner").equals(r.uid())) throw err("无权操作该直播间");
        boolean found = false;
        for (JsonElement e : room.getAsJsonArray("liveProduct")) {
            boolean hit = str(e.getAsJsonObject(), "productId").equals(r.q("productId"));
            e.getAsJsonObject().addProperty("status", hit ? 1 : 0);
            found |= hit;
        }
        if (!found) throw err("该商品不在直播间");
        room.addProperty("explainingLiveProduct", r.q("productId"));
        return null;
    }

    /** LiveSubscribeReq body: the current user subscribes to liveId (again is no change). */
    private Object subscribe(Req r) {
        int liveId = (int) num(r.jo(), "liveId");
        subscriptions.add(r.uid() + ":" + liveId);
        return o("liveId", liveId, "userId", r.uid(), "createDate", fmt(now()));
    }

    /** A JSON list of live ids: the current user's subscriptions to them are removed. */
    private Object unsubscribe(Req r) {
        JsonElement body = r.json();
        boolean removed = false;
        for (JsonElement e : body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
            removed |= subscriptions.remove(r.uid() + ":" + e.getAsInt());
        }
        if (!removed) throw err("未预约该直播");
        return null;
    }
}
