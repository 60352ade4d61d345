/*
 * Checks the rules that the shop jobs rest on, in three groups. The first calls ShopService
 * directly and blocks on the first reply, covering list filters, sorting, paging, prices,
 * departures, collections and token renewal. The second builds the date selection screen from
 * made-up price groups and traces its month labels, day marks, traveller and room costs and fee
 * detail. The third drives the city picker's side index and its search through touch events and
 * typed text.
 */
package com.selnotia.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarView;
import com.selnotia.base.model.BaseModel;
import com.selnotia.shop.apis.ShopService;
import com.selnotia.shop.apis.interceptors.PreRequestInterceptor;
import com.selnotia.shop.model.ShopProductCost;
import com.selnotia.shop.model.ShopProductListRes;
import com.selnotia.shop.model.ShopProductPrice;
import com.selnotia.shop.model.ShopProductPriceGroup;
import com.selnotia.shop.model.ShopProductTravelInfo;
import com.selnotia.shop.product.ShopProductDateSelectActivity;
import com.selnotia.shop.product.ShopProductListActivity;
import com.selnotia.shop.views.city.ShopCityBackDialogFragment;
import com.zaaach.citypicker.model.City;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.retrofit.ApiServiceCache;
import app.user.UserStore;

/** The rules the shop's jobs rest on: list filters and paging, prices, the calendar, the city index. */
public class ShopRulesTest extends ShopTest {

    private static ShopService shop() {
        // The same service instance that the screens use.
        return ApiServiceCache.getService(ShopService.class);
    }

    /** Ids of the products the server lists for the query. */
    private static List<String> list(String... query) {
        // The arguments are read in key and value pairs, so an odd count runs past the end of the
        // array at query[i + 1].
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < query.length; i += 2) {
            map.put(query[i], query[i + 1]);
        }
        List<String> ids = new ArrayList<>();
        // blockingFirst waits for the reply; data is the page of products.
        for (ShopProductListRes p : shop().productList(map).blockingFirst().data) {
            ids.add(p.id);
        }
        return ids;
    }

    @Test
    public void productListFiltersSortsAndPagesAsAsked() {
        // Twelve products, 101 to 112, in id order: page 3 of size 5 holds only the eleventh and
        // twelfth, and page 4 is empty.
        assertEquals(Arrays.asList("101", "102", "103", "104", "105"), list("pageNum", "1", "pageSize", "5"));
        assertEquals(Arrays.asList("111", "112"), list("pageNum", "3", "pageSize", "5"));
        assertEquals(Arrays.asList(), list("pageNum", "4", "pageSize", "5"));
        // Category 1 sorted by sales, and then page 2 of size 2.
        assertEquals(Arrays.asList("101", "111"), list("pageNum", "2", "pageSize", "2", "productCategoryId", "1", "sortType", "销量优先"));
        assertEquals(Arrays.asList("109", "101", "110", "105"), list("productTagId", "1", "sortType", "低价优先"));
        // prices bound inclusively; a province stands for its cities; a destination by name
        assertEquals(Arrays.asList("101", "102", "112"), list("minPrice", "899", "maxPrice", "1299"));
        // A departure filter on a province code matches products that depart from its cities.
        assertEquals(Arrays.asList("101", "103", "105", "106", "109"), list("productDepartureId", "130000"));
        assertEquals(Arrays.asList("104"), list("destination", "丽江"));
        assertEquals(Arrays.asList("107", "108", "109"), list("days", "1", "category", "around"));
        assertEquals(Arrays.asList("111", "112"), list("tailOrder", "true"));
        assertEquals(Arrays.asList("112"), list("productName", "尾单", "productCategoryId", "7"));
        assertEquals(Arrays.asList("103", "104", "107", "108", "110", "112"), list("supplierId", "1234567801"));
    }

    @Test
    public void pricesDeparturesAndCollectionsFollowTheProduct() {
        Map<String, Object> query = new HashMap<>();
        query.put("productId", "101");
        query.put("productDepartureId", "101-130100");
        // Every date for product 101 from its first departure.
        ShopProductTravelInfo all = shop().priceList(query).blockingFirst().data;
        ShopProductPriceGroup first = all.pricesDateGroup.get(0);
        assertEquals(999, first.list.get(0).retailPrice); // the second departure costs 100 more
        // Three price rows for each date.
        assertEquals(3 * all.pricesDateGroup.size(), all.prices.size());
        // Crowds are sent only when isSelectCrowd asks for them.
        assertNull(all.crowds);

        // The first ten characters are the yyyy-MM-dd part of the "yyyy-MM-dd HH:mm:ss" date.
        String day = first.date.substring(0, 10);
        query.put("startDate", day);
        query.put("endDate", day);
        query.put("isSelectCrowd", "1");
        ShopProductTravelInfo one = shop().priceList(query).blockingFirst().data;
        // A range of one day gives one group, and isSelectCrowd adds the product's two crowds.
        assertEquals(1, one.pricesDateGroup.size());
        assertEquals(2, one.crowds.size());
        query.put("productDepartureId", "101-530100");
        // A departure that does not belong to the product returns a message in place of data.
        BaseModel<ShopProductTravelInfo> wrong = shop().priceList(query).blockingFirst();
        assertEquals("出发地不存在", wrong.msg);

        assertEquals("石家庄", shop().productDeparture("101").blockingFirst().data.get(1).areaName);
        assertTrue(shop().productTravelInfo("101").blockingFirst().data.orderRule.isRefund);
        assertEquals(false, shop().productTravelInfo("111").blockingFirst().data.orderRule.isRefund);

        // Each call to collected flips only its own product: 106 goes on and off while 107 stays
        // on, and the final call leaves both uncollected, as they began.
        assertEquals(0, (int) shop().hasCollected("106").blockingFirst().data);
        shop().collected("106").blockingFirst();
        shop().collected("107").blockingFirst();
        assertEquals(1, (int) shop().hasCollected("106").blockingFirst().data);
        shop().collected("106").blockingFirst();
        assertEquals(0, (int) shop().hasCollected("106").blockingFirst().data);
        assertEquals(1, (int) shop().hasCollected("107").blockingFirst().data);
        shop().collected("107").blockingFirst();
        // An unknown product id returns a message.
        assertEquals("产品不存在", shop().collected("999").blockingFirst().msg);
    }

    @Test
    public void anExpiredShopTokenLogsInAgainAndRetries() {
        // The first interceptor holds the ticket that is sent with each request; it is set to an
        // expired value.
        PreRequestInterceptor tickets = (PreRequestInterceptor) ShopService.interceptors[0];
        tickets.setTicket("expired");
        // The call still succeeds with code 0, and afterwards the ticket is a new one that the
        // server maps to the logged-in mobile number and that matches the stored user token.
        assertEquals(0, shop().hasCollected("101").blockingFirst().code);
        assertEquals("13800000000", server.mobileOfToken(tickets.getTicket()));
        assertEquals(tickets.getTicket(), UserStore.getUser().token);
    }

    // ---- the price calendar ----

    private static ShopProductPriceGroup group(String date, int... prices) {
        // Builds one date's group with prices in the order adult, child, room; passing fewer
        // prices gives fewer rows, and passing more than three runs past the crowds array.
        ShopProductPriceGroup group = new ShopProductPriceGroup();
        // The time suffix matches the format the server's dates use.
        group.date = date + " 00:00:00";
        group.list = new ArrayList<>();
        String[] crowds = {"adult", "child", "single_room"};
        for (int i = 0; i < prices.length; i++) {
            ShopProductPrice price = new ShopProductPrice();
            price.id = date + crowds[i];
            price.crowdType = crowds[i];
            // The first two rows are crowd prices and the third is a room price.
            price.type = i < 2 ? "crowd" : "room";
            price.retailPrice = prices[i];
            group.list.add(price);
        }
        return group;
    }

    private static void tapDay(CalendarView calendar, String date) {
        // The cast selects the overload that takes a ViewGroup, so the call does not recurse into
        // this method.
        tapDay((android.view.ViewGroup) calendar, date + " 00:00:00");
    }

    @Test
    public void priceCalendarMarksDaysGroupsMonthsAndCostsTravellers() {
        ShopProductCost cost = new ShopProductCost();
        cost.productDepartureId = "p-1";
        // Four dates across two months; April 2 has no prices at all.
        ArrayList<ShopProductPriceGroup> dates = new ArrayList<>(Arrays.asList(group("2030-03-05", 500, 300, 200),
                group("2030-03-20", 450), group("2030-04-02"), group("2030-04-10", 600, 380)));
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", cost);
        bundle.putSerializable("dateData", dates);
        bundle.putString("productName", "测试线路");
        Activity screen = start(ShopProductDateSelectActivity.class, bundle);

        TabLayout months = screen.findViewById(R.id.tb_month);
        // One tab per month.
        assertEquals(2, months.getTabCount());
        // A month's label is its lowest price over every row, the room included: the March rows
        // give min(500, 300, 200, 450) = 200.
        assertEquals(Html.fromHtml("<big>3月</big><br>¥200起").toString(), label(months, 0)); // the room too
        // April has only 600 and 380, because the empty date adds nothing.
        assertEquals(Html.fromHtml("<big>4月</big><br>¥380起").toString(), label(months, 1));


        CalendarView calendar = screen.findViewById(R.id.calendarView);
        months.getTabAt(1).select();
        idle();
        Object shown = calendar.getSelectedCalendar(); // the tab's first day
        tapDay(calendar, "2030-04-15"); // after the last date: out of range
        // Tapping a day after the last date leaves the selection where it was.
        assertEquals(shown, calendar.getSelectedCalendar());
        tapDay(calendar, "2030-04-10");
        // A day's mark is that day's lowest price: min(600, 380) = 380.
        assertEquals("¥380起", calendar.getSelectedCalendar().getScheme());
        months.getTabAt(0).select();
        idle();
        tapDay(calendar, "2030-03-05");
        assertEquals("¥200起", calendar.getSelectedCalendar().getScheme());
        // Tapping a day in March keeps the March tab selected.
        assertEquals(0, months.getSelectedTabPosition());

        RecyclerView humans = screen.findViewById(R.id.rv_human_count);
        // A room taken with nobody in it pays for its two empty beds: 2 × 200 = 400.
        add(humans, 2); // a room alone
        assertEquals("400", total(screen));
        click(screen, R.id.tv_comfirm);
        // With no travellers, confirming only shows a prompt.
        assertEquals("请选择 人数", toast());
        for (int i = 0; i < 3; i++) {
            add(humans, 0); // three adults fill the two rooms but one bed
        }
        // Three adults raise the room count to 2 on their own, leaving one bed empty: 3 × 500 +
        // 200 = 1700.
        assertEquals("2", rowText(humans, 2, R.id.tv_count));
        assertEquals(String.valueOf(3 * 500 + 200), total(screen));
        add(humans, 1); // a child takes that bed
        // The child fills the empty bed, so the room charge goes: 1500 + 300 = 1800.
        assertEquals(String.valueOf(3 * 500 + 300), total(screen));
        add(humans, 2); // a third room: two empty beds to pay
        // The third room is kept even though no one fills it.
        assertEquals(String.valueOf(3 * 500 + 300 + 2 * 200), total(screen));
        click(row(humans, 0).findViewById(R.id.iv_reduce));
        // Two adults and a child now occupy three rooms, six beds, so three beds are empty: 1000 +
        // 300 + 600 = 1900.
        assertEquals(String.valueOf(2 * 500 + 300 + 3 * 200), total(screen));

        click(screen, R.id.tv_detail);
        RecyclerView detail = screen.findViewById(R.id.rv_detail);
        // Two fee rows: the base fee of 2 × 500 + 300 = 1300, and 600 for the three empty beds.
        assertEquals(2, count(detail));
        assertEquals("基本团费", rowText(detail, 0, R.id.tv_group_name));
        assertEquals("¥1300", rowText(detail, 0, R.id.tv_group_price));
        assertEquals("¥600", rowText(detail, 1, R.id.tv_group_price));
    }

    private static void add(RecyclerView humans, int row) {
        click(row(humans, row).findViewById(R.id.iv_add));
    }

    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) row(list, row).findViewById(id)).getText().toString();
    }

    private static String label(TabLayout tabs, int i) {
        // A month tab's text lives in its custom view.
        return ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString();
    }

    // ---- the city index and search ----

    @Test
    public void cityPickerIndexesByInitialAndSearchesNamesAndPinyin() throws Exception {
        cacheCities();
        ShopProductListActivity list = start(ShopProductListActivity.class);
        click(list, R.id.tv_condition_departure);
        click(list, R.id.tv_departure_more);
        // The picker is found by its fragment tag.
        ShopCityBackDialogFragment picker = (ShopCityBackDialogFragment) list.getSupportFragmentManager().findFragmentByTag("CityPicker");
        List<String> names = new ArrayList<>();
        // getAllCities gives the picker's order, without the header rows.
        for (City city : picker.getAllCities()) {
            names.add(city.getName());
        }
        // by the first letter only, in province order within a letter
        assertEquals(Arrays.asList("阿坝", "北京", "承德", "成都", "大理", "杭州", "昆明", "丽江", "宁波", "秦皇岛", "石家庄", "三亚"), names);

        View root = picker.getView();
        RecyclerView cities = root.findViewById(com.zaaach.citypicker.R.id.cp_city_recyclerview);
        View index = root.findViewById(com.zaaach.citypicker.R.id.cp_side_index_bar);
        TextView overlay = root.findViewById(com.zaaach.citypicker.R.id.cp_overlay);
        // The index bar is given a size by hand so that touch coordinates map onto its entries.
        index.layout(0, 0, 40, 29 * 40);
        row(cities, 0);
        // the finger slides down the index until it is on "H"
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 1, 0));
        for (int y = 1; !"H".equals(overlay.getText().toString()) && y < 29 * 40; y += 4) {
            index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 20, y, 0));
        }
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // The list is measured and laid out at 200 pixels tall so that its scroll position can be
        // read.
        cities.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        cities.layout(0, 0, 1080, 200);
        // Two header rows plus the five cities before the H city give position 7.
        assertEquals(5 + 2, ((LinearLayoutManager) cities.getLayoutManager()).findFirstVisibleItemPosition()); // 杭州
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20, 1, 0));
        // Lifting the finger hides the overlay again.
        assertEquals(View.GONE, overlay.getVisibility());

        EditText box = root.findViewById(com.zaaach.citypicker.R.id.cp_search_box);
        View empty = root.findViewById(com.zaaach.citypicker.R.id.cp_empty_view);
        // The search matches pinyin: CH finds the two cities beginning with that sound, which with
        // the two header rows gives four rows, the first match at row 2.
        box.setText("CH");
        assertEquals("承德", rowTextOf(cities, 2));
        assertEquals(4, count(cities));
        // A character matches anywhere in a name, not just at its start.
        box.setText("州");
        assertEquals("杭州", rowTextOf(cities, 2));
        box.setText("zz");
        // With no match the empty view shows; clearing the box hides it and brings back all
        // fourteen rows.
        assertEquals(View.VISIBLE, empty.getVisibility());
        click(root.findViewById(com.zaaach.citypicker.R.id.cp_clear_all));
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(14, count(cities));

        // a picker opened without provinces searches an empty list
        Activity custom = start(com.selnotia.shop.privatecustom.user.ShopPrivateCustomPreActivity.class);
        // This screen opens the same picker, but without provinces.
        click(custom, R.id.tv_departure);
        ShopCityBackDialogFragment bare = (ShopCityBackDialogFragment) ((androidx.fragment.app.FragmentActivity) custom)
                .getSupportFragmentManager().findFragmentByTag("CityPicker");
        ((EditText) bare.getView().findViewById(com.zaaach.citypicker.R.id.cp_search_box)).setText("bei");
        assertEquals(View.VISIBLE, bare.getView().findViewById(com.zaaach.citypicker.R.id.cp_empty_view).getVisibility());
    }

    private static String rowTextOf(RecyclerView cities, int position) {
        return ((TextView) row(cities, position).findViewById(com.zaaach.citypicker.R.id.cp_list_item_name)).getText().toString();
    }
}
