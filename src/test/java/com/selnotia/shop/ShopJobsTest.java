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
public class ShopJobsTest extends AppTest {

    @Before
    public void logIn() {
        loginAs("13800000000", "123456");
    }

    @After
    public void noLocation() {
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
        System.clearProperty("amap.city");
    }

    // ---- helpers ----

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls + " not found");
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Names of the products a list shows. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(item instanceof ShopProductListRes ? ((ShopProductListRes) item).name : ((ShopHotProduct) item).name);
        }
        return names;
    }

    /** The row at the position, laid out first. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickRow(RecyclerView list, int position) {
        click(row(list, position));
    }

    private static void search(Activity activity, int id, String text) {
        type(activity, id, text);
        ((EditText) activity.findViewById(id)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** Caches the hot cities and all cities as the shop tab does once it has shown its picker. */
    private static void cacheCities() {
        ShopService service = ApiServiceCache.getService(ShopService.class);
        ShopCache.saveHotCities(service.hotCities().blockingFirst().data);
        ShopCache.saveAllCities(service.allCities(1).blockingFirst().data);
    }

    private static Bundle bundleOf(Intent intent) {
        return intent.getBundleExtra("bundle");
    }

    private ShopFragment openShopTab() throws Exception {
        MainActivity main = start(MainActivity.class);
        ShopFragment shop = fragment(main, ShopFragment.class);
        idleUntil(() -> count(shop.rvPopular) > 0 && shop.tlTravel.getTabCount() > 1 && count(shop.rvTravel) > 0);
        return shop;
    }

    private static Activity host(Fragment fragment) {
        return fragment.getActivity();
    }

    // ---- the jobs ----

    @Test
    public void s1ShopHomeShowsBannerHotProductsTagsAndOpensWhatIsTapped() throws Exception {
        ShopFragment shop = openShopTab();
        assertEquals(2, shop.banner.getAdapter().getRealCount());
        assertEquals("秦皇岛海洋公园门票", names(shop.rvPopular).get(0));
        assertEquals(6, shop.tlTravel.getTabCount());
        assertEquals("全部", shop.tlTravel.getTabAt(0).getText().toString());
        assertEquals(10, count(shop.rvTravel));

        shop.tlTravel.getTabAt(3).select(); // 雪山
        idleUntil(() -> count(shop.rvTravel) == 1);
        assertEquals("九寨沟成都5日游", names(shop.rvTravel).get(0));

        // a hot product opens itself, whatever the grid shows
        clickRow(shop.rvPopular, 1);
        Intent product = nextStarted(host(shop));
        assertEquals(ShopProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("107", ((ShopProductListRes) bundleOf(product).getSerializable("data")).id);

        clickRow(shop.rvTravel, 0);
        assertEquals("103", ((ShopProductListRes) bundleOf(nextStarted(host(shop))).getSerializable("data")).id);

        click(shop.tvGuoneiyou);
        Intent list = nextStarted(host(shop));
        assertEquals(ShopProductListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("guoneiyou", bundleOf(list).getString("key"));
    }

    @Test
    public void s2PickingACityFromThePickerSetsTheShopCity() throws Exception {
        ShopFragment shop = openShopTab();
        assertEquals("石家庄", ShopCache.getSelectedCity().getName());
        click(shop.tvArea);
        // the cities arrive from the server after the picker opened, and the picker shows them
        idleUntil(() -> picker(shop) != null && picker(shop).getAllCities().size() == 12);
        RecyclerView cities = picker(shop).getView().findViewById(com.zaaach.citypicker.R.id.cp_city_recyclerview);
        assertEquals(14, count(cities));

        ((EditText) picker(shop).getView().findViewById(com.zaaach.citypicker.R.id.cp_search_box)).setText("qin");
        idle();
        assertEquals(3, count(cities));
        clickRow(cities, 2);
        assertEquals("秦皇岛", shop.tvArea.getText().toString());
        assertEquals("秦皇岛", ShopCache.getSelectedCity().getName());
        assertEquals("130300", ShopCache.getSelectedCity().getCode());
        idle();
        assertNull(picker(shop));
    }

    private static com.selnotia.shop.views.city.ShopCityBackDialogFragment picker(Fragment host) {
        return (com.selnotia.shop.views.city.ShopCityBackDialogFragment) host.getChildFragmentManager().findFragmentByTag("CityPicker");
    }

    @Test
    public void x7PickerOffersTheLocatedCityHotCitiesAndTheIndex() throws Exception {
        System.setProperty("amap.latitude", "38.04");
        System.setProperty("amap.longitude", "114.51");
        System.setProperty("amap.city", "石家庄");
        ShopFragment shop = openShopTab();
        click(shop.tvArea);
        idleUntil(() -> picker(shop) != null && picker(shop).getAllCities().size() == 12);
        RecyclerView cities = picker(shop).getView().findViewById(com.zaaach.citypicker.R.id.cp_city_recyclerview);
        TextView located = row(cities, 0).findViewById(com.zaaach.citypicker.R.id.cp_list_item_location);
        idleUntil(() -> "石家庄".equals(((TextView) row(cities, 0).findViewById(com.zaaach.citypicker.R.id.cp_list_item_location)).getText().toString()));
        // the server's hot cities, in its order
        RecyclerView hot = row(cities, 1).findViewById(com.zaaach.citypicker.R.id.cp_hot_list);
        assertEquals(9, count(hot));
        assertEquals("北京", ((TextView) row(hot, 0).findViewById(com.zaaach.citypicker.R.id.cp_grid_item_name)).getText().toString());

        click(row(cities, 0).findViewById(com.zaaach.citypicker.R.id.cp_list_item_location));
        assertEquals("石家庄", shop.tvArea.getText().toString());
        assertEquals("130100", ShopCache.getSelectedCity().getCode());

        click(shop.tvArea);
        idleUntil(() -> picker(shop) != null && picker(shop).getView() != null);
        RecyclerView again = picker(shop).getView().findViewById(com.zaaach.citypicker.R.id.cp_city_recyclerview);
        RecyclerView hot2 = row(again, 1).findViewById(com.zaaach.citypicker.R.id.cp_hot_list);
        click(row(hot2, 5));
        assertEquals("成都", shop.tvArea.getText().toString());
    }

    @Test
    public void s3SearchReturnsThePickedSuggestion() throws Exception {
        ShopFragment shop = openShopTab();
        click(shop.tvSearch);
        Intent intent = nextStarted(host(shop));
        assertEquals(ShopSearchActivity.class.getName(), intent.getComponent().getClassName());

        ShopSearchActivity search = start(ShopSearchActivity.class, intent);
        RecyclerView list = search.findViewById(R.id.rv_search);
        assertEquals(4, count(list));
        type(search, R.id.et_search, "测");
        assertEquals(View.VISIBLE, search.findViewById(R.id.iv_close).getVisibility());
        clickRow(list, 1);
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("测试2", ((SearchBean) shadowOf(search).getResultIntent().getSerializableExtra("result")).text);
    }

    private ShopProductListActivity openList(String key) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        ShopProductListActivity list = start(ShopProductListActivity.class, bundle);
        idleUntil(() -> ((TabLayout) list.findViewById(R.id.tl_product)).getTabCount() == 6 && count(products(list)) > 0);
        return list;
    }

    private static RecyclerView products(Activity list) {
        return list.findViewById(R.id.rv_product);
    }

    /** Waits for the list to show exactly these products. */
    private static void expect(Activity list, String... names) throws Exception {
        List<String> wanted = java.util.Arrays.asList(names);
        try {
            idleUntil(() -> names(products(list)).equals(wanted));
        } catch (AssertionError e) {
            assertEquals(wanted, names(products(list)));
        }
    }

    @Test
    public void s4ListOpensOnTheIconsCategoryFiltersByKeywordAndOpensAProduct() throws Exception {
        ShopProductListActivity list = openList("guoneiyou");
        TabLayout tabs = list.findViewById(R.id.tl_product);
        assertEquals("国内游", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        expect(list, "杭州西湖宁波2日游", "九寨沟成都5日游", "丽江大理古城6日游", "昆明滇池1日游", "曼谷芭提雅6日游", "成都美食尾单3日游");

        search(list, R.id.et_search, "成都");
        assertEquals(java.util.Arrays.asList("九寨沟成都5日游", "成都美食尾单3日游"), names(products(list)));
        type(list, R.id.et_search, "");
        assertEquals(6, count(products(list)));

        clickRow(products(list), 1);
        Intent product = nextStarted(list);
        assertEquals(ShopProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("103", ((ShopProductListRes) bundleOf(product).getSerializable("data")).id);

        tabs.getTabAt(5).select(); // 门票
        expect(list, "秦皇岛海洋公园门票");
    }

    @Test
    public void s5SortAndFilterKeepTheCategoryTab() throws Exception {
        ShopProductListActivity list = openList("guoneiyou");
        click(list, R.id.tv_condition_sort);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_condition_sort).getVisibility());
        clickRow(list.findViewById(R.id.rv_sort), 2); // 低价优先
        assertEquals("低价优先", text(list, R.id.tv_condition_sort));
        assertEquals(View.GONE, list.findViewById(R.id.ll_condition_sort).getVisibility());
        expect(list, "昆明滇池1日游", "成都美食尾单3日游", "杭州西湖宁波2日游", "九寨沟成都5日游", "丽江大理古城6日游", "曼谷芭提雅6日游");

        click(list, R.id.tv_condition_filter);
        clickRow(list.findViewById(R.id.rv_filter_way), 1); // 国内游
        type(list, R.id.et_filter_price_min, "1000");
        type(list, R.id.et_filter_price_max, "4000");
        click(list, R.id.tv_filter_ok);
        expect(list, "杭州西湖宁波2日游", "九寨沟成都5日游", "丽江大理古城6日游");

        click(list, R.id.tv_condition_filter);
        clickRow(list.findViewById(R.id.rv_filter_day), 6); // 6 days
        click(list, R.id.tv_filter_ok);
        expect(list, "丽江大理古城6日游");

        click(list, R.id.tv_condition_filter);
        click(list, R.id.tv_filter_reset);
        click(list, R.id.tv_filter_ok);
        expect(list, "昆明滇池1日游", "成都美食尾单3日游", "杭州西湖宁波2日游", "九寨沟成都5日游", "丽江大理古城6日游", "曼谷芭提雅6日游");
    }

    @Test
    public void s6DepartureFromTheLocationTheHotGridOrThePicker() throws Exception {
        System.setProperty("amap.latitude", "39.9");
        System.setProperty("amap.longitude", "116.4");
        System.setProperty("amap.city", "昆明");
        cacheCities();
        ShopProductListActivity list = start(ShopProductListActivity.class);
        idleUntil(() -> count(products(list)) == 10);
        click(list, R.id.tv_condition_departure);
        click(list, R.id.tv_departure_location);
        idleUntil(() -> text(list, R.id.tv_departure_location).equals("昆明"));
        click(list, R.id.tv_departure_location);
        click(list, R.id.tv_departure_ok);
        assertEquals("昆明", text(list, R.id.tv_condition_departure));
        assertEquals(View.GONE, list.findViewById(R.id.ll_condition_departure).getVisibility());
        expect(list, "昆明滇池1日游");

        click(list, R.id.tv_condition_departure);
        clickRow(list.findViewById(R.id.rv_departure_hot), 6); // 秦皇岛
        click(list, R.id.tv_departure_ok);
        expect(list, "秦皇岛海洋公园门票");

        click(list, R.id.tv_condition_departure);
        click(list, R.id.tv_departure_more);
        DialogFragment picker = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("CityPicker");
        RecyclerView cities = picker.getView().findViewById(com.zaaach.citypicker.R.id.cp_city_recyclerview);
        click(row((RecyclerView) row(cities, 1).findViewById(com.zaaach.citypicker.R.id.cp_hot_list), 2)); // 杭州
        assertEquals("杭州", text(list, R.id.tv_condition_departure));
        expect(list, "千岛湖尾单特价2日游");
    }

    @Test
    public void s7DestinationFromTheHotGridOrTheDestinationScreen() throws Exception {
        cacheCities();
        ShopProductListActivity list = start(ShopProductListActivity.class);
        idleUntil(() -> count(products(list)) == 10);
        click(list, R.id.tv_condition_destination);
        clickRow(list.findViewById(R.id.rv_destination_hot), 2); // 杭州
        click(list, R.id.tv_destination_ok);
        assertEquals("杭州", text(list, R.id.tv_condition_destination));
        expect(list, "杭州西湖宁波2日游", "千岛湖尾单特价2日游");

        click(list, R.id.tv_condition_destination);
        click(list, R.id.tv_destination_more);
        org.robolectric.shadows.ShadowActivity.IntentForResult more = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(111, more.requestCode);
        assertEquals(com.selnotia.destination.DestinationActivity.class.getName(), more.intent.getComponent().getClassName());
        shadowOf(list).receiveResult(more.intent, 100, new Intent().putExtra("id", "530700").putExtra("city", "丽江"));
        idle();
        assertEquals("丽江", text(list, R.id.tv_condition_destination));
        assertEquals(View.GONE, list.findViewById(R.id.ll_condition_destination).getVisibility());
        expect(list, "丽江大理古城6日游");
    }

    @Test
    public void s8SpecialSaleTabsListTheirTailOrders() throws Exception {
        Activity sale = start(com.selnotia.shop.sales.special.ShopSpecialSaleActivity.class, new Bundle());
        TabLayout tabs = sale.findViewById(R.id.tl_product);
        idleUntil(() -> tabs.getTabCount() == 2 && count(products(sale)) == 1);
        assertEquals("限时特价", tabs.getTabAt(0).getText().toString());
        expect(sale, "千岛湖尾单特价2日游");
        tabs.getTabAt(1).select();
        expect(sale, "成都美食尾单3日游");
        clickRow(products(sale), 0);
        assertEquals("112", ((ShopProductListRes) bundleOf(nextStarted(sale)).getSerializable("data")).id);
    }
}
