// Stand-in for AMap's search SDK (com.amap.api.services). The places come from the small list
// PLACES that ships here (name|address|type|city|latitude|longitude), not from AMap's servers. A search keeps the places of the query's types and keyword within the bound,
// nearest first, and answers one page on the main thread with code 1000. A city that has no match
// comes back as a suggested city.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String types;
        final String city;
        int pageSize = 20;
        int pageNum;

        public Query(String keyword, String types, String city) {
            this.keyword = keyword == null ? "" : keyword.trim();
            this.types = types == null ? "" : types;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is ignored in this stub, whereas AMap's SDK uses it to run the search against
     * its own service.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        // The search runs at once on the calling thread, and only the callback is posted. AMap's
        // asynchronous search does its work off the calling thread.
        final PoiResult result = search();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, 1000);
                }
            }
        });
    }

    PoiResult search() {
        List<String> types = new ArrayList<>();
        for (String type : query.types.split("\\|")) {
            if (!type.trim().isEmpty()) {
                types.add(type.trim());
            }
        }
        List<PoiItem> found = new ArrayList<>();
        List<SuggestionCity> otherCities = new ArrayList<>();
        for (String[] place : places()) {
            LatLonPoint point = new LatLonPoint(Double.parseDouble(place[4]), Double.parseDouble(place[5]));
            boolean typeOk = types.isEmpty() || types.contains(place[2]);
            boolean keywordOk = query.keyword.isEmpty() || place[0].contains(query.keyword) || place[1].contains(query.keyword);
            if (!typeOk || !keywordOk) {
                continue;
            }
            if (!query.city.isEmpty() && !place[3].startsWith(query.city.replace("市", ""))) {
                otherCities.add(new SuggestionCity(place[3]));
                continue;
            }
            PoiItem item = new PoiItem(place[0], point, place[0], place[1], place[2]);
            if (bound != null) {
                item.setDistance((int) distance(bound.center, point));
                if (item.getDistance() > bound.radius) {
                    continue;
                }
            }
            found.add(item);
        }
        if (bound != null && bound.distanceSort) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return a.getDistance() - b.getDistance();
                }
            });
        }
        int from = Math.min(query.pageNum * query.pageSize, found.size());
        int to = Math.min(from + query.pageSize, found.size());
        return new PoiResult(query, new ArrayList<>(found.subList(from, to)),
                found.isEmpty() ? otherCities : new ArrayList<SuggestionCity>());
    }

    /** Great-circle distance in meters. */
    static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static final String[] PLACES = {
        "天安门广场|东城区东长安街|风景名胜|北京市|39.9032|116.3976",
        "故宫博物院|东城区景山前街4号|风景名胜|北京市|39.9163|116.3972",
        "王府井百货|东城区王府井大街255号|购物服务|北京市|39.9142|116.4109",
        "北京饭店|东城区东长安街33号|住宿服务|北京市|39.9087|116.4086",
        "前门大街|东城区前门大街|风景名胜|北京市|39.8946|116.3980",
        "全聚德前门店|东城区前门大街30号|餐饮服务|北京市|39.8961|116.3982",
        "北京站|东城区毛家湾胡同甲13号|交通设施服务|北京市|39.9029|116.4272",
        "国家大剧院|西城区西长安街2号|科教文化服务|北京市|39.9036|116.3897",
        "北海公园|西城区文津街1号|风景名胜|北京市|39.9253|116.3894",
        "协和医院|东城区帅府园1号|医疗保健服务|北京市|39.9130|116.4155",
        "西单大悦城|西城区西单北大街131号|购物服务|北京市|39.9113|116.3733",
        "天坛公园|东城区天坛东里甲1号|风景名胜|北京市|39.8822|116.4066",
        "外滩|黄浦区中山东一路|风景名胜|上海市|31.2400|121.4900",
        "东方明珠|浦东新区世纪大道1号|风景名胜|上海市|31.2397|121.4998",
    };

    private static List<String[]> places() {
        List<String[]> places = new ArrayList<>();
        for (String place : PLACES) {
            places.add(place.split("\\|"));
        }
        return places;
    }
}
