/*
 * Runs the shop's user jobs end to end under Robolectric, one test per job: the shop tab home, the
 * city picker, search, the product list with its sort, filter, departure and destination panels,
 * special sales, the product page, the date and traveller screen, customer service and sharing.
 * Each test opens a screen through a shared helper, clicks or types the way a user would, and then
 * checks the labels, the list rows, the started intents and the toasts. The product ids, names and
 * prices asserted are the data the server serves, so the same ids recur across tests; for example
 * 103 is the five-day trip in s1, s4 and s14. Anything that loads asynchronously is waited for
 * with an idleUntil condition rather than a single idle.
 */
package com.selnotia.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.selnotia.android.main.MainActivity;
import com.selnotia.shop.apis.ShopService;
import com.selnotia.shop.model.SearchBean;
import com.selnotia.shop.model.ShopHotProduct;
import com.selnotia.shop.model.ShopProductListRes;
import com.selnotia.shop.product.ShopProductActivity;
import com.selnotia.shop.product.ShopProductListActivity;
import com.selnotia.shop.search.ShopSearchActivity;
import com.selnotia.shop.util.ShopCache;
import com.selnotia.users.testing.AppTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.net.retrofit.ApiServiceCache;

import java.util.ArrayList;
import java.util.List;

/** Jobs S1–S15, X7, X8 and X9: the shop tab and the product screens, against stubs/server. */
public class ShopJobsTest extends ShopTest {

    // ---- the jobs ----

    @Test
    public void s1ShopHomeShowsBannerHotProductsTagsAndOpensWhatIsTapped() throws Exception {
        ShopFragment shop = openShopTab();
        // Two banners, and the hot list's first name, are fixed by the served data; changing that
        // data moves these values.
        assertEquals(2, shop.banner.getAdapter().getRealCount());
        assertEquals("秦皇岛海洋公园门票", names(shop.rvPopular).get(0));
        // Six category tabs, with the "all" tab first, which shows ten products in the grid.
        assertEquals(6, shop.tlTravel.getTabCount());
        assertEquals("全部", shop.tlTravel.getTabAt(0).getText().toString());
        assertEquals(10, count(shop.rvTravel));

        shop.tlTravel.getTabAt(3).select(); // 雪山
        // Choosing a tab reloads the grid asynchronously, so the test waits until one product is
        // left before reading its name.
        idleUntil(() -> count(shop.rvTravel) == 1);
        assertEquals("九寨沟成都5日游", names(shop.rvTravel).get(0));

        // a hot product opens itself, whatever the grid shows
        clickRow(shop.rvPopular, 1);
        // The hot row at index 1 opens product 107 no matter which tab the grid shows; the product
        // travels as the serializable "data" in the intent's bundle.
        Intent product = nextStarted(host(shop));
        assertEquals(ShopProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("107", ((ShopProductListRes) bundleOf(product).getSerializable("data")).id);

        // Row 0 under the selected tab is product 103, the trip whose name was checked above.
        clickRow(shop.rvTravel, 0);
        assertEquals("103", ((ShopProductListRes) bundleOf(nextStarted(host(shop))).getSerializable("data")).id);

        // The category icon passes its key under "key"; s4 opens the list with the same key.
        click(shop.tvGuoneiyou);
        Intent list = nextStarted(host(shop));
        assertEquals(ShopProductListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("guoneiyou", bundleOf(list).getString("key"));
    }

    @Test
    public void s2PickingACityFromThePickerSetsTheShopCity() throws Exception {
        ShopFragment shop = openShopTab();
        // The city set before any pick.
        assertEquals("石家庄", ShopCache.getSelectedCity().getName());
        click(shop.tvArea);
        // the cities arrive from the server after the picker opened, and the picker shows them
        idleUntil(() -> picker(shop) != null && picker(shop).getAllCities().size() == 12);
        RecyclerView cities = picker(shop).getView().findViewById(com.zaaach.citypicker.R.id.cp_city_recyclerview);
        // Fourteen rows for twelve cities: x7 shows that row 0 is the located city and row 1 the
        // hot grid, so the cities begin at row 2.
        assertEquals(14, count(cities));

        ((EditText) picker(shop).getView().findViewById(com.zaaach.citypicker.R.id.cp_search_box)).setText("qin");
        // The filter runs as the text changes; idling lets the list rebuild before the rows are
        // counted.
        idle();
        // Three rows: the two header rows plus the single match at row 2, which is the row clicked
        // next.
        assertEquals(3, count(cities));
        clickRow(cities, 2);
        assertEquals("秦皇岛", shop.tvArea.getText().toString());
        assertEquals("秦皇岛", ShopCache.getSelectedCity().getName());
        // The city's code is stored along with its name, and both are read back from ShopCache.
        assertEquals("130300", ShopCache.getSelectedCity().getCode());
        idle();
        // The picker dismisses itself after the pick; idling lets that fragment transaction run,
        // so the picker can no longer be found.
        assertNull(picker(shop));
    }


    @Test
    public void x7PickerOffersTheLocatedCityHotCitiesAndTheIndex() throws Exception {
        // The location is set before the tab opens, so the located row of the picker has a fix to
        // show.
        locateAt("石家庄");
        ShopFragment shop = openShopTab();
        click(shop.tvArea);
        idleUntil(() -> picker(shop) != null && picker(shop).getAllCities().size() == 12);
        RecyclerView cities = picker(shop).getView().findViewById(com.zaaach.citypicker.R.id.cp_city_recyclerview);
        TextView located = row(cities, 0).findViewById(com.zaaach.citypicker.R.id.cp_list_item_location);
        // The located name arrives after the picker is already showing, so the test waits on the
        // row's text.
        idleUntil(() -> "石家庄".equals(((TextView) row(cities, 0).findViewById(com.zaaach.citypicker.R.id.cp_list_item_location)).getText().toString()));
        // the server's hot cities, in its order
        RecyclerView hot = row(cities, 1).findViewById(com.zaaach.citypicker.R.id.cp_hot_list);
        // Nine hot cities in the server's order; index 5 is picked further down.
        assertEquals(9, count(hot));
        assertEquals("北京", ((TextView) row(hot, 0).findViewById(com.zaaach.citypicker.R.id.cp_grid_item_name)).getText().toString());

        click(row(cities, 0).findViewById(com.zaaach.citypicker.R.id.cp_list_item_location));
        assertEquals("石家庄", shop.tvArea.getText().toString());
        // Picking the located row stores that city's code as well as its name.
        assertEquals("130100", ShopCache.getSelectedCity().getCode());

        Thread.sleep(600); // the home drops a second tap within half a second (ClickUtils)
        click(shop.tvArea);
        // Each tap opens a new picker, so the test waits until that new one has a view before
        // searching it.
        idleUntil(() -> picker(shop) != null && picker(shop).getView() != null);
        RecyclerView again = picker(shop).getView().findViewById(com.zaaach.citypicker.R.id.cp_city_recyclerview);
        RecyclerView hot2 = row(again, 1).findViewById(com.zaaach.citypicker.R.id.cp_hot_list);
        // Index 5 in the server's hot order.
        click(row(hot2, 5));
        assertEquals("成都", shop.tvArea.getText().toString());
    }

    @Test
    public void s3SearchReturnsThePickedSuggestion() throws Exception {
        ShopFragment shop = openShopTab();
        click(shop.tvSearch);
        // The intent is started from the activity hosting the fragment, so it is read from that
        // host.
        Intent intent = nextStarted(host(shop));
        assertEquals(ShopSearchActivity.class.getName(), intent.getComponent().getClassName());

        // Robolectric records started activities but does not launch them, so the search screen is
        // started directly with the intent the tab built.
        ShopSearchActivity search = start(ShopSearchActivity.class, intent);
        RecyclerView list = search.findViewById(R.id.rv_search);
        // Four suggestions before anything is typed; typing shows the clear icon.
        assertEquals(4, count(list));
        type(search, R.id.et_search, "测");
        assertEquals(View.VISIBLE, search.findViewById(R.id.iv_close).getVisibility());
        clickRow(list, 1);
        // Picking a suggestion finishes the screen with RESULT_OK and returns the SearchBean under
        // "result".
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("测试2", ((SearchBean) shadowOf(search).getResultIntent().getSerializableExtra("result")).text);
    }




    @Test
    public void s4ListOpensOnTheIconsCategoryFiltersByKeywordAndOpensAProduct() throws Exception {
        ShopProductListActivity list = openList("guoneiyou");
        TabLayout tabs = list.findViewById(R.id.tl_product);
        // The tab selected on opening is the category that matches the key passed in.
        assertEquals("国内游", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // The expect helper checks the product names in their order.
        expect(list, "杭州西湖宁波2日游", "九寨沟成都5日游", "丽江大理古城6日游", "昆明滇池1日游", "曼谷芭提雅6日游", "成都美食尾单3日游");

        search(list, R.id.et_search, "成都");
        // Two of the six names contain the keyword, and they keep the list's order.
        assertEquals(java.util.Arrays.asList("九寨沟成都5日游", "成都美食尾单3日游"), names(products(list)));
        // Emptying the box brings back all six products.
        type(list, R.id.et_search, "");
        assertEquals(6, count(products(list)));

        // Row 1 is the five-day trip, product 103, the same one s1 opens from the grid.
        clickRow(products(list), 1);
        Intent product = nextStarted(list);
        assertEquals(ShopProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("103", ((ShopProductListRes) bundleOf(product).getSerializable("data")).id);

        tabs.getTabAt(5).select(); // 门票
        // Only the tab has changed, and it alone narrows the list to one product.
        expect(list, "秦皇岛海洋公园门票");
    }

    @Test
    public void s5SortAndFilterKeepTheCategoryTab() throws Exception {
        ShopProductListActivity list = openList("guoneiyou");
        click(list, R.id.tv_condition_sort);
        // The sort panel opens; picking a row closes it and puts the choice on the condition
        // label.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_condition_sort).getVisibility());
        clickRow(list.findViewById(R.id.rv_sort), 2); // 低价优先
        assertEquals("低价优先", text(list, R.id.tv_condition_sort));
        assertEquals(View.GONE, list.findViewById(R.id.ll_condition_sort).getVisibility());
        // Products ordered by ascending price.
        expect(list, "昆明滇池1日游", "成都美食尾单3日游", "杭州西湖宁波2日游", "九寨沟成都5日游", "丽江大理古城6日游", "曼谷芭提雅6日游");

        click(list, R.id.tv_condition_filter);
        clickRow(list.findViewById(R.id.rv_filter_way), 1); // 国内游
        type(list, R.id.et_filter_price_min, "1000");
        type(list, R.id.et_filter_price_max, "4000");
        click(list, R.id.tv_filter_ok);
        // Category row 1 together with the inclusive 1000 to 4000 price range leaves three trips.
        expect(list, "杭州西湖宁波2日游", "九寨沟成都5日游", "丽江大理古城6日游");

        click(list, R.id.tv_condition_filter);
        // Only the day count changes here, yet the other six-day trip disappears, so the way and
        // price set earlier still apply after the panel is reopened.
        clickRow(list.findViewById(R.id.rv_filter_day), 6); // 6 days
        click(list, R.id.tv_filter_ok);
        expect(list, "丽江大理古城6日游");

        click(list, R.id.tv_condition_filter);
        // Reset clears every filter, but the result keeps the low-price order from above, so the
        // sort outlives a filter reset.
        click(list, R.id.tv_filter_reset);
        click(list, R.id.tv_filter_ok);
        expect(list, "昆明滇池1日游", "成都美食尾单3日游", "杭州西湖宁波2日游", "九寨沟成都5日游", "丽江大理古城6日游", "曼谷芭提雅6日游");
    }

    @Test
    public void s6DepartureFromTheLocationTheHotGridOrThePicker() throws Exception {
        locateAt("昆明");
        // The location and the cached cities are in place before the screen starts.
        cacheCities();
        ShopProductListActivity list = start(ShopProductListActivity.class);
        // Ten products before any condition is set.
        idleUntil(() -> count(products(list)) == 10);
        click(list, R.id.tv_condition_departure);
        // The first tap starts locating; once the located name shows, the second tap selects it.
        click(list, R.id.tv_departure_location);
        idleUntil(() -> text(list, R.id.tv_departure_location).equals("昆明"));
        click(list, R.id.tv_departure_location);
        click(list, R.id.tv_departure_ok);
        assertEquals("昆明", text(list, R.id.tv_condition_departure));
        assertEquals(View.GONE, list.findViewById(R.id.ll_condition_departure).getVisibility());
        // Only the product that departs from the located city remains.
        expect(list, "昆明滇池1日游");

        click(list, R.id.tv_condition_departure);
        clickRow(list.findViewById(R.id.rv_departure_hot), 6); // 秦皇岛
        click(list, R.id.tv_departure_ok);
        expect(list, "秦皇岛海洋公园门票");

        click(list, R.id.tv_condition_departure);
        click(list, R.id.tv_departure_more);
        // The picker is found by its fragment tag "CityPicker".
        DialogFragment picker = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("CityPicker");
        RecyclerView cities = picker.getView().findViewById(com.zaaach.citypicker.R.id.cp_city_recyclerview);
        click(row((RecyclerView) row(cities, 1).findViewById(com.zaaach.citypicker.R.id.cp_hot_list), 2)); // 杭州
        // A pick in the picker applies at once; no OK tap is needed.
        assertEquals("杭州", text(list, R.id.tv_condition_departure));
        expect(list, "千岛湖尾单特价2日游");
    }

    @Test
    public void s7DestinationFromTheHotGridOrTheDestinationScreen() throws Exception {
        cacheCities();
        ShopProductListActivity list = start(ShopProductListActivity.class);
        idleUntil(() -> count(products(list)) == 10);
        // The video badge is checked on row 0, which has no video.
        assertEquals(View.GONE, row(products(list), 0).findViewById(R.id.iv_video).getVisibility()); // it has no video
        click(list, R.id.tv_condition_destination);
        clickRow(list.findViewById(R.id.rv_destination_hot), 2); // 杭州
        click(list, R.id.tv_destination_ok);
        assertEquals("杭州", text(list, R.id.tv_condition_destination));
        // Both trips whose destination is the chosen hot city.
        expect(list, "杭州西湖宁波2日游", "千岛湖尾单特价2日游");

        click(list, R.id.tv_condition_destination);
        click(list, R.id.tv_destination_more);
        // The "more" button opens the destination screen for a result, with request code 111.
        org.robolectric.shadows.ShadowActivity.IntentForResult more = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(111, more.requestCode);
        assertEquals(com.selnotia.destination.DestinationActivity.class.getName(), more.intent.getComponent().getClassName());
        // The destination screen answers with result code 100 and the extras "id" and "city"; the
        // list takes the city as both its label and its filter.
        shadowOf(list).receiveResult(more.intent, 100, new Intent().putExtra("id", "530700").putExtra("city", "丽江"));
        // Idling lets the reload that the result started finish.
        idle();
        assertEquals("丽江", text(list, R.id.tv_condition_destination));
        assertEquals(View.GONE, list.findViewById(R.id.ll_condition_destination).getVisibility());
        expect(list, "丽江大理古城6日游");
        // OK without a new pick keeps the destination the screen gave
        click(list, R.id.tv_condition_destination);
        // Nothing new is picked before OK.
        click(list, R.id.tv_destination_ok);
        assertEquals("丽江", text(list, R.id.tv_condition_destination));
        expect(list, "丽江大理古城6日游");
    }

    @Test
    public void s6bClosingTheListStopsItsLocating() throws Exception {
        cacheCities();
        // An activity controller is built so the test can destroy the activity while locating is
        // still going on.
        org.robolectric.android.controller.ActivityController<ShopProductListActivity> controller =
                org.robolectric.Robolectric.buildActivity(ShopProductListActivity.class).setup();
        ShopProductListActivity list = controller.get();
        click(list, R.id.tv_condition_departure);
        click(list, R.id.tv_departure_location); // no fix yet, so it goes on locating
        // Destroyed before any fix has arrived.
        controller.destroy();
        locateAt("昆明");
        // Advances the main looper by five seconds, so any pending location callback gets the
        // chance to run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // A fix that comes after the destroy must not reach the label.
        assertFalse("昆明".equals(text(list, R.id.tv_departure_location)));
    }

    @Test
    public void s8SpecialSaleTabsListTheirTailOrders() throws Exception {
        Activity sale = start(com.selnotia.shop.sales.special.ShopSpecialSaleActivity.class, new Bundle());
        TabLayout tabs = sale.findViewById(R.id.tl_product);
        // The tabs and the first tab's products both load asynchronously, so the test waits for
        // both.
        idleUntil(() -> tabs.getTabCount() == 2 && count(products(sale)) == 1);
        assertEquals("限时特价", tabs.getTabAt(0).getText().toString());
        expect(sale, "千岛湖尾单特价2日游");
        tabs.getTabAt(1).select();
        expect(sale, "成都美食尾单3日游");
        clickRow(products(sale), 0);
        // Row 0 of the second tab opens product 112.
        assertEquals("112", ((ShopProductListRes) bundleOf(nextStarted(sale)).getSerializable("data")).id);
    }


    @Test
    public void s9ProductPageShowsTheProductItsDatesAndIntroduction() throws Exception {
        ShopProductActivity product = openProduct("103");
        assertEquals("九寨沟成都5日游", text(product, R.id.tv_description));
        assertEquals("3299", text(product, R.id.tv_price));
        assertEquals("已售150", text(product, R.id.tv_sales));
        assertEquals("云游假期", text(product, R.id.tv_shop_name));
        assertEquals("北京", text(product, R.id.tv_departure));
        // Only the prefix is checked, because the rest of the text depends on the served dates.
        assertTrue(text(product, R.id.tv_departure_date).startsWith("班期"));
        // The first date row shows the lowest price with a currency sign and a suffix.
        assertEquals("¥3299起", ((TextView) row(product.findViewById(R.id.rv_departure), 0).findViewById(R.id.tv_price)).getText().toString());
        // both crowd rows of the rules tab
        assertEquals("成人", text(product, R.id.tv_one_text));
        assertEquals("18周岁（含）以上", text(product, R.id.tv_one_desc));
        assertEquals("儿童", text(product, R.id.tv_two_text));
        assertEquals("2周岁（含）-17周岁（含）", text(product, R.id.tv_two_desc));
        // The second crowd row is visible because this product has two crowds.
        assertEquals(View.VISIBLE, product.findViewById(R.id.tr_two).getVisibility());
        assertTrue(text(product, R.id.tv_introduce_cost_include_human).startsWith("往返大交通"));
        // the description is rendered as HTML
        android.webkit.WebView web = webView(product.findViewById(R.id.wb_introduce_pictext));
        // The description is loaded with loadDataWithBaseURL, so the shadow keeps the HTML itself.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith("<h3>九寨沟成都5日游</h3>"));

        click(product, R.id.rb_trip);
        // The trip tab swaps out the picture-text panel for the itinerary list.
        assertEquals(View.VISIBLE, product.findViewById(R.id.rv_introduce_trip).getVisibility());
        assertEquals(View.GONE, product.findViewById(R.id.cl_introduce_pictext).getVisibility());
        click(product, R.id.rb_video);
        // The video tab hides the banner.
        assertEquals(View.VISIBLE, product.findViewById(R.id.iv_video).getVisibility());
        assertEquals(View.GONE, product.findViewById(R.id.banner).getVisibility());
    }


    @Test
    public void s10CollectingTogglesTheStarAndTheServersCollection() throws Exception {
        ShopProductActivity product = openProduct("105");
        ShopService service = ApiServiceCache.getService(ShopService.class);
        // The service is queried directly so the server's state can be checked: product 105 starts
        // out not collected.
        assertEquals(0, (int) service.hasCollected("105").blockingFirst().data);
        click(product, R.id.tv_shoucang);
        // The toast follows the server's reply, so the test waits for both the collected state and
        // the first toast.
        idleUntil(() -> service.hasCollected("105").blockingFirst().data == 1 && org.robolectric.shadows.ShadowToast.shownToastCount() == 1);
        assertEquals("收藏成功", toastText());
        // The star is read as the drawable resource the top icon was created from.
        assertEquals(ShopDrawables.star_red_30, topIcon(product));

        click(product, R.id.tv_shoucang);
        idleUntil(() -> org.robolectric.shadows.ShadowToast.shownToastCount() == 2);
        assertEquals("取消收藏成功", toastText());
        // A second click removes the product from the collection again.
        assertEquals(0, (int) service.hasCollected("105").blockingFirst().data);
        assertEquals(ShopDrawables.star_white_30, topIcon(product));
    }

    /**
     * The collect toast carries its own view; its text is read from the view's second child, which
     * must be a TextView.
     */
    private static String toastText() {
        android.view.ViewGroup view = (android.view.ViewGroup) org.robolectric.shadows.ShadowToast.getLatestToast().getView();
        return ((TextView) view.getChildAt(1)).getText().toString();
    }

    private static int topIcon(Activity activity) {
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 1 is
        // the top icon.
        return shadowOf(((TextView) activity.findViewById(R.id.tv_shoucang)).getCompoundDrawables()[1]).getCreatedFromResId();
    }

    @Test
    public void s11ChoosingADepartureReloadsThePrices() throws Exception {
        ShopProductActivity product = openProduct("101");
        click(product, R.id.tv_departure);
        // The last dialog shown is the departure chooser.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView areas = dialog.findViewById(R.id.recycle);
        // Product 101 has two departures; ShopRulesTest shows that the second one is the city
        // searched for here.
        assertEquals(2, count(areas));
        search(dialog, "石");
        assertEquals(1, count(areas));
        // Each row shows the name and the price on two lines.
        assertEquals("石家庄\n¥999", ((TextView) row(areas, 0).findViewById(R.id.tv_area)).getText().toString());
        click(row(areas, 0).findViewById(R.id.tv_area));
        assertFalse(dialog.isShowing());
        // The dialog closes and the label takes the chosen departure.
        assertEquals("石家庄", text(product, R.id.tv_departure));
        RecyclerView dates = product.findViewById(R.id.rv_departure);
        // Prices reload asynchronously for the chosen departure; 999 is that departure's first
        // retail price, the same value ShopRulesTest reads from the price list.
        idleUntil(() -> "¥999起".equals(((TextView) row(dates, 0).findViewById(R.id.tv_price)).getText().toString()));
    }


    @Test
    public void s12BookingNotesShowTheBundledPage() throws Exception {
        ShopProductActivity product = openProduct("102");
        click(product, R.id.tv_order_order);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        android.webkit.WebView notes = dialog.findViewById(R.id.webview_detail);
        // The notes come from a page bundled in the app's assets.
        assertEquals("file:///android_asset/tips/aa.html", shadowOf(notes).getLastLoadedUrl());
        // Opening the asset proves the file exists; the URL check alone would pass even if it were
        // missing.
        assertNotNull(product.getAssets().open("tips/aa.html"));
        click(dialog.findViewById(R.id.iv_close));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void s13VipButtonOpensTheVipScreenForOthersOnly() throws Exception {
        // The role is set before the page opens, and each role gets its own newly opened page.
        loginAs(app.role.UserRole.User);
        ShopProductActivity product = openProduct("102");
        assertEquals("立即开通", text(product, R.id.tv_vip_btn));
        click(product, R.id.tv_vip_btn);
        // The intent is read from the last activity started anywhere, not from the product page.
        assertEquals(com.selnotia.vip.VipActivity.class.getName(), nextStarted().getComponent().getClassName());

        loginAs(app.role.UserRole.UserVIP);
        ShopProductActivity vip = openProduct("102");
        assertEquals("乐享VIP", text(vip, R.id.tv_vip_btn));
        // A VIP sees a disabled button carrying a different label.
        assertFalse(vip.findViewById(R.id.tv_vip_btn).isEnabled());
    }

    @Test
    public void s14DateAndTravellersGiveTheCostAndLeadToTheOrder() throws Exception {
        ShopProductActivity product = openProduct("103");
        click(product, R.id.tv_buy);
        org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(product).getNextStartedActivityForResult();
        // Buy opens the date screen for a result with request code 17; the test then starts that
        // screen from the recorded intent.
        assertEquals(17, forResult.requestCode);
        Activity dates = start(com.selnotia.shop.product.ShopProductDateSelectActivity.class, forResult.intent);

        TabLayout months = dates.findViewById(R.id.tb_month);
        assertTrue(months.getTabCount() >= 3);
        @SuppressWarnings("unchecked")
        List<com.selnotia.shop.model.ShopProductPriceGroup> groups =
                (List<com.selnotia.shop.model.ShopProductPriceGroup>) bundleOf(forResult.intent).getSerializable("dateData");
        // The last date passed in under "dateData" is used, so the last month tab is selected
        // before the day is tapped.
        String last = groups.get(groups.size() - 1).date;
        months.getTabAt(months.getTabCount() - 1).select();
        idle();
        tapDay(dates.findViewById(R.id.calendarView), last);

        RecyclerView humans = dates.findViewById(R.id.rv_human_count);
        // Three rows: adult, child and room.
        assertEquals(3, count(humans));
        assertEquals("0", total(dates));
        click(row(humans, 0).findViewById(R.id.iv_add)); // an adult: a room to himself
        // One adult alone leaves an empty bed, which costs the room's 300: 3299 + 300 = 3599.
        assertEquals(String.valueOf(3299 + 300), total(dates));
        click(row(humans, 1).findViewById(R.id.iv_add)); // a child shares it
        // The child fills that bed, so the room charge drops: 3299 + 1979 = 5278.
        assertEquals(String.valueOf(3299 + 1979), total(dates));

        click(dates, R.id.tv_comfirm);
        Intent order = nextStarted(dates);
        assertEquals("com.selnotia.shop.order.ShopOrderCreateActivity", order.getComponent().getClassName());
        com.selnotia.shop.model.ShopProductCost cost = (com.selnotia.shop.model.ShopProductCost) bundleOf(order).getSerializable("data");
        // The summary text ends with a trailing space.
        assertEquals("成人x1 儿童x1 房间数 x1 ", cost.humanCountStr);
        assertEquals(3, cost.typePriceAndNumDTOList.size());
        // The departure id is the product id and the departure's code joined by a hyphen.
        assertEquals("103-110100", cost.productDepartureId);
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTime(lib.common.utils.DateUtils.parse(last, "yyyy-MM-dd HH:mm:ss"));
        // The start date is built without zero padding, and the month is shifted by one because
        // Calendar months start at 0.
        assertEquals(day.get(java.util.Calendar.YEAR) + "-" + (day.get(java.util.Calendar.MONTH) + 1) + "-"
                + day.get(java.util.Calendar.DAY_OF_MONTH), cost.startDate);

        // P1: the order form's total is the date screen's, for this mix and with a second adult
        assertEquals(total(dates), total(start(com.selnotia.shop.order.ShopOrderCreateActivity.class, order)));
        click(row(humans, 0).findViewById(R.id.iv_add)); // three travellers: one of them alone again
        click(dates, R.id.tv_comfirm);
        // Two adults and one child make three people, so one bed is empty again: 2 × 3299 + 1979 +
        // 300 = 8857.
        assertEquals(String.valueOf(2 * 3299 + 1979 + 300), total(dates));
        // The new intent carries the updated cost, so the order form shows the new total.
        assertEquals(total(dates), total(start(com.selnotia.shop.order.ShopOrderCreateActivity.class, nextStarted(dates))));
    }



    @Test
    public void s15StaticProductPageTogglesVideoAndPicture() {
        // Started with no extras.
        Activity page = start(com.selnotia.shop.product.ShopProductDetailActivity.class);
        click(page, R.id.rb_video);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_video).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.iv_pic).getVisibility());
        click(page, R.id.rb_pic);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_pic).getVisibility());
        click(page, R.id.iv_back);
        // The back icon finishes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void x8CustomerServiceDialsTheChosenNumber() throws Exception {
        ShopProductActivity product = openProduct("102");
        click(product, R.id.tv_kefu);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The second number is chosen, and the dialog closes.
        click(dialog.findViewById(R.id.tv_kefu2));
        assertFalse(dialog.isShowing());
        Intent dial = nextStarted(product);
        // ACTION_DIAL only opens the dialer, so this path needs no call permission.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13000000002", dial.getDataString());
    }

    @Test
    public void x9ShareDialogOffersWeChatAndMomentsAndCloses() throws Exception {
        ShopProductActivity product = openProduct("102");
        click(product, R.id.ll_share);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_pengyouquan).getVisibility());
        click(dialog.findViewById(R.id.tv_weixin));
        assertFalse(dialog.isShowing());
        // Choosing the first share target closes the dialog, and no activity start is recorded.
        assertNull(nextStarted(product));
    }
}
