/*
 * Robolectric tests that drive the VIP screens through their views. Each test runs under a stored
 * login and, where the role matters, replaces it with loginAs(role) before starting MainActivity
 * or a VIP activity directly. It then clicks by view id and checks visibility, text colours,
 * started intents, result codes, dialogs and popups. openVipTab stores MainActivity in main, which
 * later assertions on for-result intents and window alpha read.
 */
package com.selnotia.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.selnotia.android.main.MainActivity;
import com.selnotia.mine.MineIds;
import com.selnotia.users.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.role.UserRole;

/** Jobs V1–V7: the VIP tab, its pay, host, QR code, juniors, tasks and pay status screens. */
public class VipJobsTest extends AppTest {

    /**
     * JUnit makes a new instance per test, so this is set only in tests that open MainActivity and
     * stays null elsewhere.
     */
    private MainActivity main;

    @Before
    public void logIn() {
        // Every test starts logged in with this account; tests whose outcome depends on the role
        // replace it before starting an activity.
        loginAs("13800000000", "123456");
    }

    /** Opens the app's main screen and its VIP tab (tab 3) with the given stored role. */
    private VipFragment openVipTab(UserRole role) {
        loginAs(role);
        main = start(MainActivity.class);
        // Clicking child 3 of rg_bottom selects the tab, after which VipFragment is among the
        // activity's fragments.
        click(((RadioGroup) main.findViewById(R.id.rg_bottom)).getChildAt(3));
        return fragment(main, VipFragment.class);
    }

    /**
     * Searches only fragments added to the activity's own support manager, not child fragments,
     * and fails the test with an AssertionError instead of returning null.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls + " not found");
    }

    private static void click(Fragment fragment, int id) {
        // Looks the id up inside the fragment's view, so the fragment must already have created
        // its view.
        click(fragment.getView().findViewById(id));
    }

    private static int visibility(Fragment fragment, int id) {
        return fragment.getView().findViewById(id).getVisibility();
    }

    @Test
    public void v1ChoosingAPlanAndReturningFromPayShowsTheCentre() {
        VipFragment vip = openVipTab(UserRole.User);
        assertEquals("购买会员", ((TextView) vip.getView().findViewById(R.id.tv_title)).getText().toString());
        // A plain User starts with the centre block hidden and no MaterialDialog showing, unlike
        // the supplier roles below.
        assertEquals(View.GONE, visibility(vip, R.id.cl_vipcenter));
        assertFalse(ShadowDialog.getLatestDialog() instanceof MaterialDialog);

        // Selecting a plan turns its low-price text white and puts the other back to 0xFFD8A972,
        // so only one plan is highlighted at a time.
        click(vip, R.id.tv_vip_month);
        assertEquals(0xFFFFFFFF, vip.tvVipMonthlow.getCurrentTextColor());
        click(vip, R.id.tv_vip_yearprice);
        assertEquals(0xFFFFFFFF, vip.tvVipYearlow.getCurrentTextColor());
        assertEquals(0xFFD8A972, vip.tvVipMonthlow.getCurrentTextColor());

        click(vip, R.id.tv_vip_btn);
        // The buy button starts PayActivity for a result; even a cancelled result reveals the
        // centre and leaves MainActivity open.
        ShadowActivity.IntentForResult pay = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), pay.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(pay.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(View.VISIBLE, visibility(vip, R.id.cl_vipcenter));
        assertFalse(main.isFinishing());
    }

    @Test
    public void v2PayPageTogglesTheWayAndItsButtonDoesNothing() {
        PayActivity pay = start(PayActivity.class);
        assertEquals("支付", text(pay, R.id.tv_title));
        // cbWx starts checked, and the two boxes act as a pair: checking one unchecks the other.
        assertTrue(pay.cbWx.isChecked());
        click(pay, R.id.cb_zfb);
        assertTrue(pay.cbZfb.isChecked());
        assertFalse(pay.cbWx.isChecked());
        click(pay, R.id.cb_wx);
        assertFalse(pay.cbZfb.isChecked());

        // The pay button starts nothing and keeps the page open; only tv_left finishes it.
        click(pay, R.id.tv_pay_btn);
        assertNull(nextStarted(pay));
        assertFalse(pay.isFinishing());
        click(pay, R.id.tv_left);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void v3VipPageFromMineClosesAfterPaying() {
        loginAs(UserRole.User);
        main = start(MainActivity.class);
        // Child 4 opens the tab holding MineFragment, whose vip entry starts VipActivity instead
        // of switching tabs.
        click(((RadioGroup) main.findViewById(R.id.rg_bottom)).getChildAt(4));
        click(fragment(main, com.selnotia.mine.bussiness.MineFragment.class), MineIds.mine_home_user_by_vip);
        Intent opened = nextStarted();
        assertEquals(VipActivity.class.getName(), opened.getComponent().getClassName());

        // Started with the intent that entry sent, VipActivity shows tv_left, and a cancelled pay
        // result finishes it, whereas the tab in v1 stays open.
        VipActivity host = start(VipActivity.class, opened);
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_left).getVisibility());
        click(host, R.id.tv_vip_btn);
        ShadowActivity.IntentForResult pay = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), pay.intent.getComponent().getClassName());
        shadowOf(host).receiveResult(pay.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(host.isFinishing());
    }

    @Test
    public void v4VipRoleShowsAndClosesTheQrCode() {
        VipFragment vip = openVipTab(UserRole.UserVIP);
        assertEquals(View.VISIBLE, visibility(vip, R.id.cl_vipcenter));
        // The code entry opens a PopupWindow and dims the main window to alpha 0.5; tv_popcenter
        // inside the popup closes it and restores alpha 1, compared exactly.
        click(vip, R.id.tv_center_code);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(0.5f, main.getWindow().getAttributes().alpha, 0f);
        click(popup.getContentView().findViewById(R.id.tv_popcenter));
        assertFalse(popup.isShowing());
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0f);
    }

    @Test
    public void v5JuniorsListShowsThePlaceholderRows() {
        VipFragment vip = openVipTab(UserRole.RealTravelVIP);
        click(vip, R.id.tv_center_junior);
        Intent opened = nextStarted();
        assertEquals(JuniorActicity.class.getName(), opened.getComponent().getClassName());

        JuniorActicity juniors = start(JuniorActicity.class, opened);
        assertEquals("我的下级", text(juniors, R.id.tv_title));
        RecyclerView list = juniors.findViewById(R.id.recycle_junior);
        // The list holds three rows; view_junior shows on the first row and is gone on the second.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.view_junior).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.view_junior).getVisibility());
    }

    @Test
    public void v6BountyTasksShowTheEmptyGrid() {
        VipFragment vip = openVipTab(UserRole.UserVIP);
        click(vip, R.id.tv_center_task);
        Intent opened = nextStarted();
        assertEquals(TaskActivity.class.getName(), opened.getComponent().getClassName());

        TaskActivity tasks = start(TaskActivity.class, opened);
        assertEquals("赏金任务", text(tasks, R.id.tv_title));
        TabLayout tabs = tasks.findViewById(R.id.tablayout_task);
        // After tab 1 is selected the task data is empty, yet the list reports one item, so a row
        // is shown even with no tasks.
        tabs.getTabAt(1).select();
        idle();
        assertEquals(0, tasks.adapter.getData().size());
        assertEquals(1, ((RecyclerView) tasks.findViewById(R.id.recycle_task)).getAdapter().getItemCount());
    }

    @Test
    public void v7PayStatusReturnsToTheVipMain() {
        PayStatusActivity status = start(PayStatusActivity.class);
        click(status, R.id.tv_paystatus_btn);
        // The button sets result code 100 with an intent for com.selnotia.vip.MainActivity, a
        // different class from the imported com.selnotia.android.main.MainActivity, and finishes.
        assertEquals(100, shadowOf(status).getResultCode());
        assertEquals(com.selnotia.vip.MainActivity.class.getName(),
                shadowOf(status).getResultIntent().getComponent().getClassName());
        assertTrue(status.isFinishing());
    }

    private static void assertSupplierNotice() {
        // The cast fails the test when the latest dialog is of another type; dismissing it lets a
        // later call check a newly shown notice.
        MaterialDialog notice = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("您当前身份是供应商无法开通vip", notice.getContentView().getText().toString());
        notice.dismiss();
    }

    @Test
    public void suppliersGetTheNoticeOnTheTabAndThePageAndEveryClickIsIgnored() {
        VipFragment vip = openVipTab(UserRole.Supplier);
        // A Supplier gets the notice as soon as the tab opens, the plan highlight ignores clicks
        // and the buy button starts nothing.
        assertSupplierNotice();
        assertEquals(View.GONE, visibility(vip, R.id.cl_vipcenter));
        click(vip, R.id.tv_vip_month);
        assertEquals(0xFFD8A972, vip.tvVipMonthlow.getCurrentTextColor());
        click(vip, R.id.tv_vip_btn);
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        // SupplierVIP sees the centre in VipActivity, yet none of its five entries starts an
        // activity or opens a popup.
        loginAs(UserRole.SupplierVIP);
        VipActivity host = start(VipActivity.class);
        assertSupplierNotice();
        assertEquals(View.VISIBLE, host.findViewById(R.id.cl_vipcenter).getVisibility());
        for (int id : new int[]{R.id.tv_vip_btn, R.id.tv_center_pay, R.id.tv_center_code, R.id.tv_center_junior, R.id.tv_center_task}) {
            click(host, id);
        }
        assertNull(nextStarted());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void onlySuppliersGetTheNoticeOnlyVipRolesTheCentreAndTravelVipNoJuniorsOrTasks() {
        for (UserRole role : UserRole.values()) {
            loginAs(role);
            // The latest dialog carries over between iterations, so comparing it with the one from
            // before start shows whether this role's page opened a new dialog.
            Dialog before = ShadowDialog.getLatestDialog();
            VipActivity host = start(VipActivity.class);
            boolean supplier = role == UserRole.Supplier || role == UserRole.SupplierVIP;
            assertEquals(role.name(), supplier, ShadowDialog.getLatestDialog() != before);
            // The centre shows exactly when role.vip is true; passing role.name() as the message
            // names the failing role.
            assertEquals(role.name(), role.vip, host.findViewById(R.id.cl_vipcenter).getVisibility() == View.VISIBLE);
            boolean entries = role != UserRole.TravelVIP;
            assertEquals(role.name(), entries, host.findViewById(R.id.tv_center_junior).getVisibility() == View.VISIBLE);
            assertEquals(role.name(), entries, host.findViewById(R.id.tv_center_task).getVisibility() == View.VISIBLE);
        }

        loginAs(UserRole.TravelVIP);
        VipActivity host = start(VipActivity.class);
        // For TravelVIP the pay entry starts VipActivity again for a result, and the code entry
        // still opens its popup.
        click(host, R.id.tv_center_pay);
        ShadowActivity.IntentForResult renew = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(VipActivity.class.getName(), renew.intent.getComponent().getClassName());
        click(host, R.id.tv_center_code);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}
