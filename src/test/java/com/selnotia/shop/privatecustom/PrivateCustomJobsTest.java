/*
 * Drives the private custom-trip screens through Robolectric, one test per job group: the
 * traveller's request form (departure city, dates, head count, destination), preferences and
 * contact, the order list and detail, booking a plan through the shop order and pay screens, and
 * the agency side's needs hall, its records and its grab screen. Tests reuse the order tests'
 * static helpers to follow started activities, count and pick list rows and deliver results back.
 * The dialog helpers here always act on the latest shown dialog, so each dialog step must come
 * right after the click that opens it. The role or account passed to loginAs decides whether
 * MainActivity's custom entry is labelled as the needs hall or as the ordinary custom trip.
 */
package com.selnotia.shop.privatecustom;

import static com.selnotia.shop.order.ShopOrderJobsTest.deliver;
import static com.selnotia.shop.order.ShopOrderJobsTest.fillTraveller;
import static com.selnotia.shop.order.ShopOrderJobsTest.follow;
import static com.selnotia.shop.order.ShopOrderJobsTest.row;
import static com.selnotia.shop.order.ShopOrderJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotia.android.main.MainActivity;
import com.selnotia.destination.DestinationActivity;
import com.selnotia.shop.R;
import com.selnotia.shop.model.ShopPrivateCustomList;
import com.selnotia.shop.order.ShopOrderCreateActivity;
import com.selnotia.shop.order.ShopPayActivity;
import com.selnotia.shop.order.ShopTravelerAddActivity;
import com.selnotia.shop.privatecustom.travel.ShopPrivateCustomNeedsGrabActivity;
import com.selnotia.shop.privatecustom.travel.ShopPrivateCustomNeedsListActivity;
import com.selnotia.shop.privatecustom.travel.ShopPrivateCustomNeedsRealTravelResultActivity;
import com.selnotia.shop.privatecustom.travel.ShopPrivateCustomNeedsRecordActivity;
import com.selnotia.shop.privatecustom.travel.ShopPrivateCustomNeedsRecordDetailActivity;
import com.selnotia.shop.privatecustom.user.ShopPrivateCustomActivity;
import com.selnotia.shop.privatecustom.user.ShopPrivateCustomDetailActivity;
import com.selnotia.shop.privatecustom.user.ShopPrivateCustomListActivity;
import com.selnotia.shop.privatecustom.user.ShopPrivateCustomPlanActivity;
import com.selnotia.shop.privatecustom.user.ShopPrivateCustomPreActivity;
import com.selnotia.shop.privatecustom.user.ShopPrivateCustomResultActivity;
import com.selnotia.users.testing.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.role.UserRole;

/** Jobs C1–C12: a custom trip from the request to the plan, and the agency's needs hall. */
public class PrivateCustomJobsTest extends AppTest {

    /**
     * Builds the extras for a screen that reads one ShopPrivateCustomList under the key "data";
     * state is the last constructor argument, and c12 passes 2 to the grab screen.
     */
    static Bundle request(int state) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", new ShopPrivateCustomList("石家庄-海南", "09-23 12:23:53发布", "3成人 1儿童",
                "2020-09-06至2020-09-13 8天", "经济", "示例用户", "", state));
        return bundle;
    }

    /**
     * Looks the view up in whichever dialog was shown last, so it must run after the click that
     * opens that dialog and before any other dialog appears; findViewById returns null for an id
     * the dialog lacks.
     */
    static void clickDialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Clicks the TextView with this text in the latest dialog. */
    static void clickDialogText(String text) {
        // Searches the dialog window's whole decor view, so buttons outside the dialog's content
        // layout are found too; findViewsWithText matches ignoring case and also on substrings.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first match in traversal order; with no match, get(0) throws
        // IndexOutOfBoundsException.
        click(found.get(0));
    }

    @Test
    public void c1StartsACustomTripWithDepartureDatesAndTravellers() throws Exception {
        // The three properties give the position and city the picker's location row is expected to
        // show; the finally block clears them even when an assertion fails, so later tests see no
        // fixed location.
        System.setProperty("amap.latitude", "38.04");
        System.setProperty("amap.longitude", "114.51");
        System.setProperty("amap.city", "石家庄市");
        try {
            ShopPrivateCustomPreActivity pre = start(ShopPrivateCustomPreActivity.class);
            click(pre, R.id.tv_departure);
            // The city picker is a DialogFragment found by its tag; row 0 of its list is the
            // location row, which fills in later, hence the idleUntil before the click.
            DialogFragment picker = (DialogFragment) pre.getSupportFragmentManager().findFragmentByTag("CityPicker");
            RecyclerView cities = picker.getView().findViewById(com.zaaach.citypicker.R.id.cp_city_recyclerview);
            TextView located = cities.findViewHolderForAdapterPosition(0).itemView.findViewById(com.zaaach.citypicker.R.id.cp_list_item_location);
            idleUntil(() -> located.getText().toString().equals("石家庄市"));
            click(located);
            assertEquals("石家庄市", text(pre, R.id.tv_departure));
        } finally {
            System.clearProperty("amap.latitude");
            System.clearProperty("amap.longitude");
            System.clearProperty("amap.city");
        }

        // A second fresh screen, so the date and traveller steps do not depend on the city pick
        // above.
        ShopPrivateCustomPreActivity pre = start(ShopPrivateCustomPreActivity.class);
        click(pre, R.id.tv_date_start);
        // Confirms the date dialog's default choice; the start date must then read as two-digit
        // month and day, e.g. 09月06日.
        clickDialogText("确定");
        assertTrue(text(pre, R.id.tv_date_start).matches("\\d\\d月\\d\\d日"));
        click(pre, R.id.tv_date_end);
        clickDialogText("确定");
        // The end picker is also confirmed untouched, and it must give the same day as the start.
        assertEquals(text(pre, R.id.tv_date_start), text(pre, R.id.tv_date_end));

        // Two taps on the grown-up button and one on the child button must give the label 成人2 儿童1
        // once the dialog is confirmed.
        click(pre, R.id.tv_human);
        clickDialog(R.id.tv_add_grownup);
        clickDialog(R.id.tv_add_grownup);
        clickDialog(R.id.tv_add_child);
        clickDialog(R.id.tv_confirm);
        assertEquals("成人2 儿童1", text(pre, R.id.tv_human));
        click(pre, R.id.tv_get_plan);
        assertEquals(ShopPrivateCustomActivity.class.getName(), nextStarted(pre).getComponent().getClassName());
    }

    @Test
    public void c2PicksTheDestinationFromTheDestinationScreen() throws Exception {
        ShopPrivateCustomPreActivity pre = start(ShopPrivateCustomPreActivity.class);
        click(pre, R.id.tv_destination);
        // Picks row 1 only once the right-hand list has more than one row; picking finishes the
        // destination screen with a city extra, which deliver hands back to pre.
        DestinationActivity destination = follow(pre, DestinationActivity.class);
        idleUntil(() -> rows(destination, R.id.recycle_destination_right) > 1);
        click(row(destination, R.id.recycle_destination_right, 1));
        assertTrue(destination.isFinishing());
        String city = shadowOf(destination).getResultIntent().getStringExtra("city");
        deliver(pre, destination);
        // Checked non-empty so the equality below cannot pass on two empty strings.
        assertFalse(city.isEmpty());
        assertEquals(city, text(pre, R.id.tv_destination));
    }

    @Test
    public void c3AndC4ChoosePreferencesLeaveContactAndSubmit() {
        ShopPrivateCustomActivity custom = start(ShopPrivateCustomActivity.class);
        // The budget list has four choices; tapping the second turns its text to 0xFFFFFFFF,
        // opaque white in ARGB, which is how the selection shows.
        assertEquals(4, rows(custom, R.id.rv_budget));
        TextView comfort = row(custom, R.id.rv_budget, 1).findViewById(R.id.tv_text);
        click(comfort);
        assertEquals(0xFFFFFFFF, comfort.getCurrentTextColor());
        click(custom, R.id.tv_confirm);
        // Confirm opens a contact dialog; once name and phone are filled, its own confirm finishes
        // the preferences screen and starts the result screen.
        Dialog contact = ShadowDialog.getLatestDialog();
        ((TextView) contact.findViewById(R.id.et_name)).setText("王五");
        ((TextView) contact.findViewById(R.id.et_phone)).setText("13900000002");
        click(contact.findViewById(R.id.tv_confirm));
        assertTrue(custom.isFinishing());

        ShopPrivateCustomResultActivity result = follow(custom, ShopPrivateCustomResultActivity.class);
        // Both buttons are checked on the same result screen: home starts the request form, order
        // finishes the screen and opens the order list.
        click(result, R.id.tv_home);
        assertEquals(ShopPrivateCustomPreActivity.class.getName(), nextStarted(result).getComponent().getClassName());
        click(result, R.id.tv_order);
        assertTrue(result.isFinishing());
        follow(result, ShopPrivateCustomListActivity.class);
    }

    @Test
    public void c5AndC6ListMyOrdersAndOpenTheDetail() {
        ShopPrivateCustomListActivity list = start(ShopPrivateCustomListActivity.class);
        // The order list holds three rows; the first is in the 方案确认中 state, whose detail shows the
        // bottom button, and tapping it only toasts 取消订单.
        assertEquals(3, rows(list, R.id.recycle));
        click(row(list, R.id.recycle, 0));
        ShopPrivateCustomDetailActivity detail = follow(list, ShopPrivateCustomDetailActivity.class);
        assertEquals("方案确认中", text(detail, R.id.tv_state));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_btn).getVisibility());
        click(detail, R.id.tv_btn);
        assertEquals("取消订单", toast());

        // Unchecking the info section's check box collapses it: its label turns to 展开 and the
        // budget row is hidden.
        CheckBox section = detail.findViewById(R.id.cb_info_section);
        section.setChecked(false);
        assertEquals("展开", section.getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_budget).getVisibility());

        // Row 0 of the planner list offers cancel, which opens a confirmation dialog; the dialog
        // reuses the id tv_cancel, so the second lookup is made on the dialog and closes it.
        click(row(detail, R.id.rv_dingzhishi, 0).findViewById(R.id.tv_cancel));
        Dialog cancel = ShadowDialog.getLatestDialog();
        assertTrue(cancel.isShowing());
        click(cancel.findViewById(R.id.tv_cancel));
        assertFalse(cancel.isShowing());
        // Row 1 offers a quote instead, which opens the plan screen.
        click(row(detail, R.id.rv_dingzhishi, 1).findViewById(R.id.tv_baojia));
        follow(detail, ShopPrivateCustomPlanActivity.class);
    }

    @Test
    public void c7BooksThePlanThroughTheOrderScreen() {
        ShopPrivateCustomPlanActivity plan = start(ShopPrivateCustomPlanActivity.class);
        // The plan's confirm leads to the shop order screen, where tv_detail unfolds the cost
        // detail.
        click(plan, R.id.tv_comfirm);
        ShopOrderCreateActivity order = follow(plan, ShopOrderCreateActivity.class);
        click(order, R.id.tv_detail);
        assertEquals(View.VISIBLE, order.findViewById(R.id.cost_detail).getVisibility());
        click(order, R.id.iv_traveler_add);
        // A traveller is added by filling the traveller screen with the order tests' helper and
        // delivering its result back to the order.
        deliver(order, fillTraveller(follow(order, ShopTravelerAddActivity.class), "张三", "", "13900000001"));
        type(order, R.id.et_contacts, "张三");
        type(order, R.id.et_phone, "13900000001");
        type(order, R.id.et_email, "zs@example.com");
        ((CheckBox) order.findViewById(R.id.cb_agreement)).setChecked(true);
        // With contact, phone, email and the agreement box all set, confirm opens the pay screen,
        // which shows an amount of 0.
        click(order, R.id.tv_comfirm);
        ShopPayActivity pay = follow(order, ShopPayActivity.class);
        assertEquals("0", text(pay, R.id.tv_amount));
    }

    /**
     * Logs in with the role, opens the main screen, checks that the custom entry is labelled as
     * the needs hall, then taps it and returns the hall; a role that gets the ordinary entry fails
     * at the label check.
     */
    private ShopPrivateCustomNeedsListActivity hallAs(UserRole role) {
        loginAs(role);
        MainActivity main = start(MainActivity.class);
        assertEquals("私人定制需求大厅", text(main, R.id.tv_customized));
        click(main, R.id.iv_customized);
        return follow(main, ShopPrivateCustomNeedsListActivity.class);
    }

    @Test
    public void c8AndC9TheHallOpensForAnAgencyAndGrabbingLeadsToTheApplication() {
        ShopPrivateCustomNeedsListActivity hall = hallAs(UserRole.Travel);
        // The hall lists four needs; grabbing the first and confirming the dialog sends a Travel
        // account to the screen for applying as a real travel agency.
        assertEquals(4, rows(hall, R.id.recycle));
        click(row(hall, R.id.recycle, 0).findViewById(R.id.tv_jiedan));
        clickDialog(R.id.tv_confirm);
        ShopPrivateCustomNeedsRealTravelResultActivity apply = follow(hall, ShopPrivateCustomNeedsRealTravelResultActivity.class);
        assertEquals("申请实体旅行社", text(apply, R.id.tv_title));

        // Tapping a row rather than its grab button opens the customer's detail screen; tv_right
        // in the title bar opens the record of needs taken part in.
        click(row(hall, R.id.recycle, 1));
        assertEquals("方案确认中", text(follow(hall, ShopPrivateCustomDetailActivity.class), R.id.tv_state));
        click(hall, R.id.tv_right);
        follow(hall, ShopPrivateCustomNeedsRecordActivity.class);

        // the next login's account is no agency: the entry is the custom trip again
        loginAs("13800000000", "123456");
        assertEquals("私人定制", text(start(MainActivity.class), R.id.tv_customized));
    }

    @Test
    public void c10AndC11ListTheRequestsTakenPartInAndOpenOne() {
        // Started without extras; row 1 of the records is a confirmed plan, whose detail hides the
        // bottom button.
        ShopPrivateCustomNeedsRecordActivity record = start(ShopPrivateCustomNeedsRecordActivity.class);
        assertEquals("我参与的", text(record, R.id.tv_title));
        click(row(record, R.id.recycle, 1));
        ShopPrivateCustomNeedsRecordDetailActivity detail = follow(record, ShopPrivateCustomNeedsRecordDetailActivity.class);
        assertEquals("方案确认成功", text(detail, R.id.tv_state));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_btn).getVisibility());
        CheckBox section = detail.findViewById(R.id.cb_info_section);
        section.setChecked(false);
        assertEquals("展开", section.getText().toString());
        // Checking the box again brings back 收起 and the budget row, so the section toggles both
        // ways.
        section.setChecked(true);
        assertEquals("收起", section.getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_budget).getVisibility());
        click(row(detail, R.id.rv_dingzhishi, 0).findViewById(R.id.tv_baojia));
        follow(detail, ShopPrivateCustomPlanActivity.class);
    }

    @Test
    public void c12CancelsARequestAndShowsItsRecord() {
        // request(2) supplies the need shown on the grab screen; its collapsed info section hides
        // the note.
        ShopPrivateCustomNeedsGrabActivity grab = start(ShopPrivateCustomNeedsGrabActivity.class, request(2));
        CheckBox section = grab.findViewById(R.id.cb_info_section);
        section.setChecked(false);
        assertEquals("展开", section.getText().toString());
        assertEquals(View.GONE, grab.findViewById(R.id.tv_note).getVisibility());
        // The bottom button, once its dialog is confirmed, leads to the record detail in the 方案确认中
        // state.
        click(grab, R.id.tv_btn);
        clickDialog(R.id.tv_confirm);
        ShopPrivateCustomNeedsRecordDetailActivity detail = follow(grab, ShopPrivateCustomNeedsRecordDetailActivity.class);
        assertEquals("方案确认中", text(detail, R.id.tv_state));
    }

    @Test
    public void theHallIsOnlyForAgencyRolesAndOnlyTravelIsAskedToApply() throws Exception {
        // A plain user gets the 私人定制 entry, which opens the request form instead of the hall.
        loginAs(UserRole.User);
        MainActivity main = start(MainActivity.class);
        assertEquals("私人定制", text(main, R.id.tv_customized));
        click(main, R.id.iv_customized);
        follow(main, ShopPrivateCustomPreActivity.class);

        Thread.sleep(600); // the shop tab drops a second tap within half a second
        ShopPrivateCustomNeedsListActivity hall = hallAs(UserRole.RealTravelVIP);
        // The latest dialog is kept before the grab tap and compared by identity afterwards, so
        // for RealTravelVIP any new dialog fails the check, and nothing may be started.
        Dialog before = ShadowDialog.getLatestDialog();
        click(row(hall, R.id.recycle, 0).findViewById(R.id.tv_jiedan));
        assertTrue(ShadowDialog.getLatestDialog() == before);
        assertNull(nextStarted(hall));
    }
}
