// Stands in for the server's browsing and product endpoints of com.selnotia.shop.apis.ShopService,
// com.selnotia.destination.apis.DestinationService and the regions of ApiService (also the product
// list SupService pages through): regions, hot regions, categories, tags, ads, products with their
// departures, price calendar, trips and cancel rules, collections and travellers.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.ApiServer.*;

class ShopApi {
    private final ApiServer s;
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    /** region id -> {name, parent id}. */
    private final Map<String, String[]> regions = new HashMap<>();
    private final JsonArray tree = new JsonArray(), hot = new JsonArray();
    private final Map<String, Set<String>> collections = new HashMap<>();
    private final List<JsonObject> travellers = new ArrayList<>();

    ShopApi(ApiServer s) {
        this.s = s;
        for (JsonElement pe : s.seed.getAsJsonArray("regions")) {
            JsonArray p = pe.getAsJsonArray(), cities = new JsonArray();
            String pid = p.get(0).getAsString(), pname = p.get(1).getAsString();
            regions.put(pid, new String[]{pname, "0"});
            for (JsonElement ce : p.get(2).getAsJsonArray()) {
                JsonArray c = ce.getAsJsonArray(), counties = new JsonArray();
                regions.put(c.get(0).getAsString(), new String[]{c.get(1).getAsString(), pid});
                for (JsonElement k : c.get(3).getAsJsonArray()) {
                    String[] f = k.getAsString().split(":");
                    regions.put(f[0], new String[]{f[1], c.get(0).getAsString()});
                    counties.add(o("id", f[0], "name", f[1]));
                }
                cities.add(o("id", c.get(0), "name", c.get(1), "pinyin", c.get(2), "provinceName", pname, "counties", counties));
            }
            tree.add(o("id", pid, "name", pname, "cities", cities));
        }
        for (JsonElement h : s.seed.getAsJsonArray("hot")) {
            String[] f = h.getAsString().split(":");
            if (f.length > 2) regions.put(f[0], new String[]{f[2], "0"});
            int id = Integer.parseInt(f[0]);
            hot.add(o("id", id, "regionId", id, "regionName", name(f[0]),
                    "regionProvinceId", Integer.parseInt(regions.get(f[0])[1]), "typeName", f[1]));
        }
        for (JsonElement p : s.seed.getAsJsonArray("products")) products.put(str(p.getAsJsonObject(), "id"), p.getAsJsonObject());

        s.route("GET", "/ypk-api/base/regionList/{showThreeLevel}", BROWSE, r -> regionList(!r.p(0).equals("0")));
        s.route("GET", "/ypk-api/base/hotRegionList", BROWSE, r -> hot);
        s.route("GET", "/ypk-api/base/advertisementList/{position}", BROWSE, r -> rows("ads", "position", r.p(0)));
        s.route("GET", "/ypk-api/base/categoryList/{type}", BROWSE, r -> rows("categories", "type", r.p(0)));
        s.route("GET", "/ypk-api/base/tagList", BROWSE, r -> rows("tags", "status", "1"));
        s.route("GET", "/ypk-api/product/hotProductList", BROWSE, r -> hotProducts());
        s.route("GET", "/ypk-api/product/list", BROWSE, this::productList);
        s.route("GET", "/ypk-api/product/priceList", BROWSE, this::priceList);
        s.route("GET", "/ypk-api/product/getProductInfo/{id}", BROWSE, r -> productJson(product(r.p(0))));
        s.route("GET", "/ypk-api/product/departureListByProductId/{id}", BROWSE, r -> departures(product(r.p(0))));
        s.route("GET", "/ypk-api/product/scheduleActivityAndCancelRule/{id}", BROWSE, r -> travelInfo(product(r.p(0))));
        s.route("GET", "/ypk-api/product/subsidiarByProductId/{id}", BROWSE, r -> extra(product(r.p(0))));
        s.route("GET", "/ypk-api/product/isCollectionProduct/{id}", USER, r -> collected(r).contains(str(product(r.p(0)), "id")) ? 1 : 0);
        s.route("POST", "/ypk-api/product/addOrDelCollectionProduct/{id}", USER, this::toggleCollection);
        s.route("GET", "/ypk-api/product/collectionProductList", USER, this::collectionList);
        s.route("POST", "/ypk-api/productOrder/scheduleActivityAndCancelRule/{id}", USER, this::vipDiscount);
        s.route("POST", "/ypk-api/productOrderTraveller", USER, this::addTraveller);
    }

    /** Provinces → cities → counties; without the third level the counties are left out. */
    private Object regionList(boolean threeLevels) {
        JsonArray out = tree.deepCopy();
        for (JsonElement p : threeLevels ? new JsonArray() : out) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) c.getAsJsonObject().remove("counties");
        }
        return out;
    }

    /** Seed rows of ads (by position), categories (by type) or tags (the enabled ones). */
    private Object rows(String key, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray(key)) if (str(e.getAsJsonObject(), field).equals(value)) out.add(e);
        return out;
    }

    JsonObject product(String id) {
        JsonObject p = products.get(id);
        if (p == null) throw err("产品不存在");
        return p;
    }

    private String name(String regionId) {
        String[] r = regions.get(regionId);
        return r == null ? "" : r[0];
    }

    private static List<String> ids(JsonObject p, String key) {
        List<String> out = new ArrayList<>();
        if (p.has(key)) for (JsonElement e : p.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    static boolean tail(JsonObject p) {
        return p.has("tail") && p.get("tail").getAsBoolean();
    }

    private static int price(JsonObject p) {
        return (int) num(p, "price");
    }

    /** The "VIP立省" amount: 2% of the price, at most 20. */
    private static int vipSave(JsonObject p) {
        return Math.min(20, price(p) / 50);
    }

    private JsonObject supplier(JsonObject p) {
        return s.seed.getAsJsonArray("suppliers").get((int) num(p, "sup")).getAsJsonObject();
    }

    /** A product in the shape of ShopProductListRes / ShopHotProduct / ProductListRes. */
    JsonObject productJson(JsonObject p) {
        String id = str(p, "id"), base = s.baseUrl();
        JsonObject sup = supplier(p).deepCopy();
        JsonArray pics = new JsonArray(), dests = new JsonArray(), cats = new JsonArray();
        JsonArray tags = new JsonArray(), depIds = new JsonArray(), destIds = new JsonArray();
        for (int i = 1; i <= 2; i++) pics.add(o("id", id + "0" + i, "url", base + "/files/p" + id + "_" + i + ".png", "sort", i));
        for (String d : ids(p, "dep")) depIds.add(Integer.parseInt(d));
        for (String d : ids(p, "dest")) {
            destIds.add(Integer.parseInt(d));
            dests.add(o("id", id + "-" + d, "areaId", d, "areaName", name(d), "nodes", regions.get(d)[1] + "," + d));
        }
        for (JsonElement e : s.seed.getAsJsonArray("categories")) {
            String c = str(e.getAsJsonObject(), "id");
            if (ids(p, "cat").contains(c)) cats.add(o("categoryId", c, "categoryName", e.getAsJsonObject().get("name")));
        }
        for (String t : ids(p, "tag")) tags.add(o("tagId", t));
        int goods = 0;
        for (JsonObject q : products.values()) if (num(q, "sup") == num(p, "sup")) goods++;
        sup.addProperty("goodsNum", goods);
        return o("id", id, "name", str(p, "name"), "status", "online", "isOnline", true, "category", str(p, "way"),
                "userType", "commonUser", "activityBigDecimal", String.valueOf(vipSave(p)), "isTailOrder", tail(p),
                "sales", (int) num(p, "sales"), "shareCount", (int) num(p, "share"), "minPrice", price(p),
                "days", (int) num(p, "days"), "supplierId", sup.get("id"), "partnerId", 1, "version", 1,
                "maxProfit", price(p) / 10, "minProfit", price(p) / 20, "startCityName", name(ids(p, "dep").get(0)),
                "supplierContacts", sup.get("linkUser"), "supplierPhone", sup.get("mobile"), "sharePoster", base + "/files/poster" + id + ".png",
                "pictureList", pics, "supplierDTO", sup, "departureIdList", depIds, "destinationIdList", destIds,
                "productDepartureDTOList", departures(p), "productDestinationDTOList", dests,
                "productCategoryDTOList", cats, "productTagDTOList", tags);
    }

    /** ShopArea list; each later departure costs 100 more than the first. */
    private JsonArray departures(JsonObject p) {
        JsonArray out = new JsonArray();
        List<String> deps = ids(p, "dep");
        for (int k = 0; k < deps.size(); k++) {
            String d = deps.get(k);
            out.add(o("id", str(p, "id") + "-" + d, "areaId", d, "areaName", name(d), "productId", str(p, "id"),
                    "minPrice", price(p) + 100 * k, "nodes", regions.get(d)[1] + "," + d));
        }
        return out;
    }

    /** True when one of the areas is the region sent (by id, else by name) or lies in it. */
    private boolean inRegion(List<String> areas, String id, String name) {
        for (String a : areas) {
            String[] r = regions.get(a);
            if (!id.isEmpty() ? a.equals(id) || r[1].equals(id) : name.startsWith(r[0]) || name.equals(name(r[1]))) return true;
        }
        return false;
    }

    /** ShopProductListReq as query: filters, sort, then the page pageNum of pageSize rows. */
    private Object productList(Req r) {
        String cat = r.q("productCategoryId"), tag = r.q("productTagId"), key = r.q("productName"), way = r.q("category");
        String dep = r.q("productDepartureId"), depName = r.q("departure");
        String dest = r.q("productDestinationId"), destName = r.q("destination");
        double min = r.qd("minPrice", -1), max = r.qd("maxPrice", -1);
        int days = r.qi("days", 0), supplier = r.qi("supplierId", 0);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if ((!cat.isEmpty() && !cat.equals("0") && !ids(p, "cat").contains(cat)) // "0" and "" mean all
                    || (!tag.isEmpty() && !ids(p, "tag").contains(tag)) || !str(p, "name").contains(key)
                    || (!way.isEmpty() && !way.equals(str(p, "way"))) || (days != 0 && days != num(p, "days"))
                    || (min >= 0 && price(p) < min) || (max >= 0 && price(p) > max)
                    || (supplier != 0 && supplier != num(supplier(p), "id"))
                    || ("true".equals(r.q("tailOrder")) && !tail(p))
                    || ((!dep.isEmpty() || !depName.isEmpty()) && !inRegion(ids(p, "dep"), dep, depName))
                    || ((!dest.isEmpty() || !destName.isEmpty()) && !inRegion(ids(p, "dest"), dest, destName))) continue;
            hits.add(p);
        }
        String sort = r.q("sortType");
        hits.sort((a, b) -> sort.equals("销量优先") ? Double.compare(num(b, "sales"), num(a, "sales"))
                : sort.equals("低价优先") ? price(a) - price(b) : sort.equals("高价优先") ? price(b) - price(a)
                : sort.equals("分享量优先") ? Double.compare(num(b, "share"), num(a, "share")) : 0);
        JsonArray out = new JsonArray();
        for (JsonObject p : slice(hits, r.qi("pageNum", 1), r.qi("pageSize", 10))) out.add(productJson(p));
        return out;
    }

    /** The best sellers, tail orders left out. */
    private Object hotProducts() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : products.values()) if (!tail(p)) all.add(p);
        all.sort((a, b) -> Double.compare(num(b, "sales"), num(a, "sales")));
        JsonArray out = new JsonArray();
        for (JsonObject p : slice(all, 1, 6)) out.add(productJson(p));
        return out;
    }

    /** Departure dates every 2-4 days from 3 days ahead over the next 3 months, one group a date. */
    private List<JsonObject> calendar(JsonObject p, int k) {
        String id = str(p, "id"), dep = id + "-" + ids(p, "dep").get(k);
        String[] crowds = {"adult", "child", "single_room"};
        int adult = price(p) + 100 * k;
        int[] prices = {adult, adult * 6 / 10, 300};
        long today = time(fmt(now()).substring(0, 10) + " 00:00:00");
        List<JsonObject> groups = new ArrayList<>();
        for (int d = 3; d <= 92; d += 2 + Integer.parseInt(id) % 3) {
            String date = fmt(today + d * DAY);
            JsonArray list = new JsonArray();
            for (int i = 0; i < 3; i++) {
                list.add(o("id", dep + "-" + date.substring(0, 10).replace("-", "") + "-" + crowds[i], "crowdType", crowds[i],
                        "type", i < 2 ? "crowd" : "room", "productCrowdId", i < 2 ? id + "-" + crowds[i] : null,
                        "productId", id, "departureId", dep, "date", date, "retailPrice", prices[i], "stock", 20,
                        "settlementPrice", prices[i] * 9 / 10, "discountPrice", prices[i] - (i == 0 ? vipSave(p) : 0)));
            }
            groups.add(o("date", date, "list", list));
        }
        return groups;
    }

    /** ShopPriceListReq as query → one departure's prices by date (all, or start to end). */
    private Object priceList(Req r) {
        JsonObject p = product(r.q("productId"));
        String dep = r.q("productDepartureId"), from = r.q("startDate"), to = r.q("endDate") + "~";
        List<String> deps = new ArrayList<>();
        for (String d : ids(p, "dep")) deps.add(str(p, "id") + "-" + d);
        int k = dep.isEmpty() ? 0 : deps.indexOf(dep);
        if (k < 0) throw err("出发地不存在");
        JsonArray groups = new JsonArray(), flat = new JsonArray();
        for (JsonObject g : calendar(p, k)) {
            String day = str(g, "date");
            if (day.compareTo(from) < 0 || (to.length() > 1 && day.compareTo(to) > 0)) continue;
            groups.add(g);
            flat.addAll(g.getAsJsonArray("list"));
        }
        return o("priceDTOS", flat, "priceResultDTOList", groups, "crowdDTOS", "1".equals(r.q("isSelectCrowd")) ? s.seed.get("crowds") : null);
    }

    /** ShopProductTravelInfo: the day-by-day trip, the cancel rule and the crowds. */
    private Object travelInfo(JsonObject p) {
        String id = str(p, "id"), dep = name(ids(p, "dep").get(0)), dest = name(ids(p, "dest").get(0));
        List<String> spots = ids(p, "spots");
        int days = (int) num(p, "days");
        JsonArray trips = new JsonArray(), rules = new JsonArray();
        for (int d = 1; d <= days; d++) {
            List<JsonObject> day = new ArrayList<>();
            if (d == 1) {
                day.add(o("category", "gather", "address", dep + "集合点", "intro", "请提前15分钟到达"));
                day.add(o("category", "traffic", "type", "旅游大巴", "address", dest, "minute", "180"));
            }
            day.add(o("category", "play", "address", spots.get((d - 1) % spots.size()), "minute", "240", "intro", "游览拍照"));
            day.add(o("category", "catering", "type", "lunch", "benchmark", 50, "minute", "60", "intro", "品尝当地特色"));
            day.add(d < days ? o("category", "hotel", "address", dest + "精选酒店", "starLevel", "四星级", "intro", "含早餐")
                    : o("category", "back", "backType", "back", "type", "旅游大巴", "address", dep, "minute", "180", "intro", "结束行程"));
            for (int i = 0; i < day.size(); i++) {
                day.get(i).addProperty("productId", id);
                day.get(i).addProperty("day", d);
                day.get(i).addProperty("sort", i + 1);
                trips.add(day.get(i));
            }
        }
        for (JsonElement e : s.seed.getAsJsonArray("cancelRules")) {
            rules.add(o("days", e.getAsJsonArray().get(0), "amount", e.getAsJsonArray().get(1), "unit", "percent",
                    "type", "before", "sort", rules.size() + 1));
        }
        JsonObject rule = o("productId", id, "isRefund", !tail(p), "ruleType", "days", "unit", "percent", "productCancelRuleList", rules);
        return o("scheduleActivityDTOList", trips, "productCancelRuleDTO", rule, "crowdDTOS", s.seed.get("crowds"));
    }

    /** The penalty percent for cancelling this many days before departure (the cancel rules). */
    int penaltyPercent(long daysBefore) {
        for (JsonElement e : s.seed.getAsJsonArray("cancelRules")) {
            if (daysBefore >= e.getAsJsonArray().get(0).getAsInt()) return e.getAsJsonArray().get(1).getAsInt();
        }
        return 100;
    }

    private Object extra(JsonObject p) {
        JsonObject x = s.seed.getAsJsonObject("extra");
        return o("productId", str(p, "id"), "description", "<h3>" + str(p, "name") + "</h3><p>行程亮点："
                + String.join("、", ids(p, "spots")) + "</p>", "feeInclude", x.get("include"),
                "feeExclude", x.get("exclude"), "attention", x.get("attention"));
    }

    private Set<String> collected(Req r) {
        Set<String> set = collections.get(r.uid());
        if (set == null) collections.put(r.uid(), set = new LinkedHashSet<>());
        return set;
    }

    /** Adds or removes the product; answers 1 when it is now collected, 0 when not. */
    private Object toggleCollection(Req r) {
        String id = str(product(r.p(0)), "id");
        Set<String> set = collected(r);
        if (set.remove(id)) return 0;
        set.add(id);
        return 1;
    }

    /** The user's collected products, the latest first. */
    private Object collectionList(Req r) {
        JsonArray out = new JsonArray();
        List<String> ids = new ArrayList<>(collected(r));
        for (int i = ids.size() - 1; i >= 0; i--) out.add(productJson(products.get(ids.get(i))));
        return out;
    }

    /** ShopProductCost body: prices its typePriceAndNumDTOList and takes off the VIP saving. */
    private Object vipDiscount(Req r) {
        JsonObject p = product(r.p(0)), b = r.jo();
        int total = 0;
        for (JsonElement e : b.has("typePriceAndNumDTOList") ? b.getAsJsonArray("typePriceAndNumDTOList") : new JsonArray()) {
            String priceId = str(e.getAsJsonObject(), "priceId");
            JsonObject price = null;
            for (int k = 0; k < ids(p, "dep").size(); k++) {
                for (JsonObject g : calendar(p, k)) for (JsonElement x : g.getAsJsonArray("list")) {
                    if (str(x.getAsJsonObject(), "id").equals(priceId)) price = x.getAsJsonObject();
                }
            }
            if (price == null) throw err("价格已失效，请重新选择");
            total += (int) num(price, "retailPrice") * (int) num(e.getAsJsonObject(), "num");
        }
        if (total <= 0) throw err("请选择出行人数");
        int save = Math.min(total, vipSave(p));
        return o("totalPrice", total, "vipDiscount", save, "payPrice", total - save);
    }

    /** ShopTraveller body; stored for the user and answered with its id. */
    private Object addTraveller(Req r) {
        JsonObject t = r.jo();
        if (str(t, "name").isEmpty()) throw err("请填写出行人姓名");
        if (!str(t, "phone").isEmpty() && !str(t, "phone").matches("1\\d{10}")) throw err("请输入正确的手机号");
        t.addProperty("id", "t" + (travellers.size() + 1));
        t.addProperty("creator", r.uid());
        t.addProperty("createUserUid", r.uid());
        t.addProperty("createDate", fmt(now()));
        travellers.add(t);
        return t;
    }
}
