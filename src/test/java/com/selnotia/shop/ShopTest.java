/*
 * Base class for the shop's Robolectric tests, built on AppTest. Each test starts logged in, and
 * any fake location set with locateAt is removed after it, since the location lives in JVM-wide
 * system properties. The helpers that open a screen (openShopTab, openList, openProduct) start the
 * screen and then poll with idleUntil until its lists have rows. The rest find fragments, views
 * and rows, type searches and tap calendar days, so subclasses can drive the screens as a user
 * would.
 */
package com.selnotia.shop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.selnotia.android.main.MainActivity;
import com.selnotia.shop.apis.ShopService;
import com.selnotia.shop.model.ShopHotProduct;
import com.selnotia.shop.model.ShopProductListRes;
import com.selnotia.shop.product.ShopProductActivity;
import com.selnotia.shop.product.ShopProductListActivity;
import com.selnotia.shop.util.ShopCache;
import com.selnotia.shop.views.city.ShopCityBackDialogFragment;
import com.selnotia.users.testing.AppTest;

import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.net.retrofit.ApiServiceCache;

/** What the shop's tests share: the logged-in user, the screens they open and the views they read. */
public abstract class ShopTest extends AppTest {

    /**
     * JUnit runs this before every test in each subclass, so no test has to log in itself.
     */
    @Before
    public void logIn() {
        loginAs("13800000000", "123456");
    }

    /**
     * Runs after every test. Without it, a city set by one test would stay in the system
     * properties for every later test in the same JVM.
     */
    @After
    public void noLocation() {
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
        System.clearProperty("amap.city");
    }

    /**
     * Sets fixed coordinates and the given city under the amap keys. They stay in force for the
     * rest of the test, until noLocation clears them.
     */
    static void locateAt(String city) {
        System.setProperty("amap.latitude", "39.9");
        System.setProperty("amap.longitude", "116.4");
        System.setProperty("amap.city", city);
    }


    /**
     * Searches only the activity's top-level fragments, not their children, and returns the first
     * one of the class. If none matches, the AssertionError fails the test.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls + " not found");
    }

    /**
     * A list with no adapter counts as 0 rows instead of throwing, so idleUntil conditions can
     * poll a list before its adapter is set.
     */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Names of the products a list shows. */
    static List<String> names(RecyclerView list) {
        // Expects a BaseQuickAdapter. Any item that is not a ShopProductListRes is cast to
        // ShopHotProduct, so the helper serves exactly those two list kinds.
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(item instanceof ShopProductListRes ? ((ShopProductListRes) item).name : ((ShopHotProduct) item).name);
        }
        return names;
    }

    /** The row at the position, laid out first. */
    static View row(RecyclerView list, int position) {
        // Lays the list out at a fixed 1080 by 20000 px so rows far down are bound too.
        // findViewHolderForAdapterPosition returns null for a row that was never laid out, and
        // reading its itemView would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void clickRow(RecyclerView list, int position) {
        click(row(list, position));
    }

    /**
     * Fires the search action as the keyboard's search key would. The idle then lets the listener
     * and any request it starts finish before the caller reads the result.
     */
    static void search(Activity activity, int id, String text) {
        type(activity, id, text);
        ((EditText) activity.findViewById(id)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** Caches all cities and the hot cities as the main screen and its shop tab do when they open. */
    static void cacheCities() {
        // Both requests are made synchronously with blockingFirst, so the cache is filled before
        // the test goes on.
        ShopService service = ApiServiceCache.getService(ShopService.class);
        ShopCache.saveHotCities(service.hotCities().blockingFirst().data);
        ShopCache.saveAllCities(service.allCities(1).blockingFirst().data);
    }

    /**
     * The activities in these tests carry their extras in a Bundle stored under the key "bundle".
     */
    static Bundle bundleOf(Intent intent) {
        return intent.getBundleExtra("bundle");
    }

    /**
     * The shop tab counts as loaded only when the popular list has rows, the travel tabs number
     * more than one and the travel list has rows. Asserting earlier would race those requests.
     */
    ShopFragment openShopTab() throws Exception {
        MainActivity main = start(MainActivity.class);
        ShopFragment shop = fragment(main, ShopFragment.class);
        idleUntil(() -> count(shop.rvPopular) > 0 && shop.tlTravel.getTabCount() > 1 && count(shop.rvTravel) > 0);
        return shop;
    }

    static Activity host(Fragment fragment) {
        return fragment.getActivity();
    }


    /**
     * The list screen counts as ready when tl_product shows exactly 6 tabs and rv_product has at
     * least one row.
     */
    ShopProductListActivity openList(String key) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        ShopProductListActivity list = start(ShopProductListActivity.class, bundle);
        idleUntil(() -> ((TabLayout) list.findViewById(R.id.tl_product)).getTabCount() == 6 && count(products(list)) > 0);
        return list;
    }

    static RecyclerView products(Activity list) {
        return list.findViewById(R.id.rv_product);
    }

    /** Waits for the list to show exactly these products. */
    static void expect(Activity list, String... names) throws Exception {
        // If idleUntil times out, its AssertionError is replaced by assertEquals. The failure then
        // shows the wanted and the actual names side by side.
        List<String> wanted = Arrays.asList(names);
        try {
            idleUntil(() -> names(products(list)).equals(wanted));
        } catch (AssertionError e) {
            assertEquals(wanted, names(products(list)));
        }
    }

    /** Opens a product page as the lists do, and waits for its prices. */
    static ShopProductActivity openProduct(String id) throws Exception {
        // Only the id is set, so whatever the page shows beyond it comes from its own requests.
        ShopProductListRes item = new ShopProductListRes();
        item.id = id;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", item);
        ShopProductActivity product = start(ShopProductActivity.class, bundle);
        idleUntil(() -> count(product.findViewById(R.id.rv_departure)) > 0 && count(product.findViewById(R.id.rv_introduce_trip)) > 0);
        // the page's chained requests each show the loading dialog, and the price list loads a
        // second time when the travel info answers before the departures: wait until the last is done
        idleUntil(() -> server.quietFor(100) && org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));
        return product;
    }

    /**
     * Depth-first search that checks the view itself before its children. It returns the first
     * WebView met, or null if the tree has none.
     */
    static android.webkit.WebView webView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Sets the text directly on the dialog's et_search, then fires the search action and idles, as
     * search(Activity, ...) does for a screen.
     */
    static void search(Dialog dialog, String text) {
        EditText box = dialog.findViewById(R.id.et_search);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** The total of the bottom bar (the rows have a tv_price too). */
    static String total(Activity dates) {
        return ((TextView) dates.findViewById(R.id.shaowlayout_bottom).findViewById(R.id.tv_price)).getText().toString();
    }

    /** Taps the day's cell in the month grid the calendar shows (weeks start on Sunday). */
    static void tapDay(android.view.ViewGroup calendar, String date) {
        // The month grid is the calendar's second child. The date must match the pattern
        // "yyyy-MM-dd HH:mm:ss". index is the cell number counted from the grid's first cell: the
        // weekday offset of the 1st plus the day minus one. For example, if the 1st is a Tuesday
        // (DAY_OF_WEEK 3), day 10 gives 3 - 1 + 10 - 1 = 11. That is column 4 of row 1, so the tap
        // lands at x = 4.5 cells and y = 1.5 rows, with rows 56 dp high.
        View grid = calendar.getChildAt(1);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(lib.common.utils.DateUtils.parse(date, "yyyy-MM-dd HH:mm:ss"));
        int day = c.get(java.util.Calendar.DAY_OF_MONTH);
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        int index = c.get(java.util.Calendar.DAY_OF_WEEK) - 1 + day - 1;
        float cell = grid.getWidth() / 7f, height = 56 * grid.getResources().getDisplayMetrics().density;
        float x = (index % 7 + 0.5f) * cell, y = (index / 7 + 0.5f) * height;
        // A down and an up event at the same point make a tap. Idling afterwards runs the handlers
        // the tap triggers.
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Looks among the host's child fragments for the tag "CityPicker". When none is shown,
     * findFragmentByTag gives null and so does this.
     */
    static ShopCityBackDialogFragment picker(Fragment host) {
        return (ShopCityBackDialogFragment) host.getChildFragmentManager().findFragmentByTag("CityPicker");
    }
}
