/*
 * Tests the destination screens against the stub server. The destination tab on home shows regions
 * on the left and hot places or a region's cities on the right. The standalone DestinationActivity
 * picker returns the chosen place as its result and has a search box. A stale token for the
 * destination module's own interceptor must be renewed. The helpers read row texts by scrolling
 * each adapter position into view, because only rows that are laid out have views to read.
 */
package com.selnotia.destination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selnotia.android.main.MainActivity;
import com.selnotia.destination.apis.DestinationService;
import com.selnotia.destination.apis.interceptors.PreRequestInterceptor;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.product.ShopProductListActivity;
import com.selnotia.users.R;
import com.selnotia.users.testing.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs D1 and D2: browsing, searching and picking a destination, against stubs/server. */
public class DestinationJobsTest extends AppTest {

    /**
     * Left-hand regions in display order; awaitLists uses the size to tell the list has loaded.
     */
    private static final List<String> REGIONS = Arrays.asList("热门", "北京市", "河北", "浙江", "四川", "云南", "海南");

    /** The texts the list shows in views of the given id, row by row (scrolled into view). */
    private static List<String> shown(RecyclerView list, int id) {
        idle();
        List<String> out = new ArrayList<>();
        // Scrolling one position at a time makes the RecyclerView lay out each row in turn.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A row not laid out, or lacking a view of this id, adds nothing, so headers and items
            // can be read apart by id.
            TextView text = holder == null ? null : holder.itemView.findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    private static void clickRow(RecyclerView list, int adapterPosition) {
        list.scrollToPosition(adapterPosition);
        idle();
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the row is
        // scrolled in first.
        click(list.findViewHolderForAdapterPosition(adapterPosition).itemView);
    }

    /** Waits until the regions and the hot places are on the screen. */
    private static void awaitLists(View screen) throws InterruptedException {
        RecyclerView left = screen.findViewById(Ids.recycle_destination_left);
        RecyclerView right = screen.findViewById(Ids.recycle_destination_right);
        // Both lists must be filled: every region on the left and at least one hot place on the
        // right.
        idleUntil(() -> shown(left, Ids.tv_recycle_left).size() == REGIONS.size() && !shown(right, Ids.tv_hot).isEmpty());
    }

    @Test
    public void d1PickingACityOpensTheProductListOfThatPlace() throws Exception {
        loginAs("13800000000", "123456");
        MainActivity main = start(MainActivity.class);
        // Child 1 of the bottom tabs is the destination tab.
        click(((RadioGroup) main.findViewById(R.id.rg_bottom)).getChildAt(1));
        View screen = main.getWindow().getDecorView();
        awaitLists(screen);
        RecyclerView left = screen.findViewById(Ids.recycle_destination_left);
        RecyclerView right = screen.findViewById(Ids.recycle_destination_right);
        assertEquals(REGIONS, shown(left, Ids.tv_recycle_left));
        // the hot grid keeps the domestic places only
        assertEquals(Arrays.asList("北京", "石家庄", "杭州", "丽江", "三亚", "成都", "秦皇岛"), shown(right, Ids.tv_hot));

        // only the first tab is open
        TabLayout tabs = screen.findViewById(Ids.tab_destination);
        // The TabLayout's first child holds the tab views. Tapping the second tab shows the "not
        // open yet" toast, and the selection stays at 0.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        assertEquals("此功能暂未开放", toast());
        assertEquals(0, tabs.getSelectedTabPosition());

        // Row 3 is 浙江, so the right list shows its header and its two cities.
        clickRow(left, 3);
        assertEquals(Arrays.asList("浙江"), shown(right, Ids.tv_headercity));
        assertEquals(Arrays.asList("杭州", "宁波"), shown(right, Ids.tv_recycle_city));
        // the last city (adapter position 2, after the header)
        clickRow(right, 2);
        Intent[] routed = new Intent[1];
        // The one-element array lets the lambda hand the started intent out of the wait.
        idleUntil(() -> (routed[0] = nextStarted()) != null);
        assertEquals(ShopProductListActivity.class.getName(), routed[0].getComponent().getClassName());
        // The chosen city's id and name travel as string extras.
        assertEquals("330200", routed[0].getStringExtra("destinationId"));
        assertEquals("宁波", routed[0].getStringExtra("destinationCity"));

        // the product list takes the place through ARouter's inject and lists its products only
        ShopProductListActivity products = start(ShopProductListActivity.class, routed[0]);
        RecyclerView list = products.findViewById(ShopViewIds.rv_product);
        // Products load asynchronously, so the list is awaited before it is compared.
        idleUntil(() -> !shown(list, R.id.tv_description).isEmpty());
        assertEquals(Arrays.asList("杭州西湖宁波2日游"), shown(list, R.id.tv_description));
    }

    @Test
    public void d2PickerReturnsTheChosenPlaceAndItsHotTabWorks() throws Exception {
        DestinationActivity picker = start(DestinationActivity.class);
        View screen = picker.getWindow().getDecorView();
        // The standalone picker shows the tv_left view.
        assertEquals(View.VISIBLE, picker.findViewById(Ids.tv_left).getVisibility());
        awaitLists(screen);
        RecyclerView left = screen.findViewById(Ids.recycle_destination_left);
        RecyclerView right = screen.findViewById(Ids.recycle_destination_right);

        // Row 2 is 河北, whose three cities appear in this order.
        clickRow(left, 2);
        assertEquals(Arrays.asList("石家庄", "秦皇岛", "承德"), shown(right, Ids.tv_recycle_city));
        // back to 热门: the hot grid again
        clickRow(left, 0);
        idleUntil(() -> !shown(right, Ids.tv_hot).isEmpty());
        assertEquals(Arrays.asList("热门"), shown(right, Ids.tv_headercity));
        // Back on 热门, the grid shows the same seven hot places as the home tab, under one header.
        assertEquals(7, shown(right, Ids.tv_hot).size());

        // the last hot place
        clickRow(right, 7);
        // Position 7 is the seventh hot place after the header at 0. The picker finishes with
        // result code 100 and the place's id and name as extras.
        ShadowActivity shadow = shadowOf(picker);
        assertTrue(picker.isFinishing());
        assertEquals(100, shadow.getResultCode());
        assertEquals("130300", shadow.getResultIntent().getStringExtra("id"));
        assertEquals("秦皇岛", shadow.getResultIntent().getStringExtra("city"));
    }

    @Test
    public void searchFiltersProvincesAndCitiesAndReturnsTheHit() throws Exception {
        DestinationActivity picker = start(DestinationActivity.class);
        awaitLists(picker.getWindow().getDecorView());
        RecyclerView results = picker.findViewById(Ids.search_destination);

        type(picker, Ids.et_destination, "浙江");
        assertEquals(View.VISIBLE, results.getVisibility());
        // A province match lists the province itself and then each of its cities, as
        // province·city.
        assertEquals(Arrays.asList("浙江·浙江", "浙江·杭州", "浙江·宁波"), shown(results, Ids.tv_search_addr));
        // a region named "…市" gets no entry of its own
        type(picker, Ids.et_destination, "北京");
        // The region 北京市 gives only its city entry.
        assertEquals(Arrays.asList("北京市·北京"), shown(results, Ids.tv_search_addr));
        type(picker, Ids.et_destination, "");
        // Clearing the text hides the results.
        assertEquals(View.GONE, results.getVisibility());

        // A single character also matches cities: only 宁波 contains 宁.
        type(picker, Ids.et_destination, "宁");
        assertEquals(Arrays.asList("浙江·宁波"), shown(results, Ids.tv_search_addr));
        clickRow(results, 0);
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(100, shadow.getResultCode());
        assertEquals("330200", shadow.getResultIntent().getStringExtra("id"));
        // A search hit returns the full province·city text as the city, where a grid pick returns
        // the bare name.
        assertEquals("浙江·宁波", shadow.getResultIntent().getStringExtra("city"));
    }

    @Test
    public void aStaleTokenIsRenewedThroughTheLegacyLoginAndTheListsStillLoad() throws Exception {
        loginAs("13800000000", "123456");
        // The destination module keeps its own interceptor array, apart from ApiService's.
        PreRequestInterceptor tickets = (PreRequestInterceptor) DestinationService.interceptors[0];
        tickets.setTicket("stale");
        DestinationActivity picker = start(DestinationActivity.class);
        awaitLists(picker.getWindow().getDecorView());
        // After the lists load, the interceptor holds a token the server maps to the logged-in
        // phone, so "stale" was replaced.
        assertEquals("13800000000", server.mobileOfToken(tickets.getTicket()));
    }
}
