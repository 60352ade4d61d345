/*
 * Drives the order screens of the mine module under Robolectric, then calls MineService directly,
 * checking both what the user sees and what the server stub records. The UI tests open
 * OrderActivity on a tab and take the current tab's RecyclerView out of its fragment. They force a
 * layout so row views exist, then act on rows, dialogs and started intents. The later tests skip
 * the UI and read the message or data of single API calls. Every test begins logged in through the
 * @Before hook, and the static helpers keep no state beyond the activity or list passed to them.
 */
package com.selnotia.mine.bussiness.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selnotia.base.model.BaseModel;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.R;
import com.selnotia.mine.apis.MineService;
import com.selnotia.mine.bussiness.order.adapter.OrderAdapter;
import com.selnotia.mine.model.MyOrderListBean;
import com.selnotia.mine.model.ReturnPayDataBean;
import com.selnotia.users.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.retrofit.ApiServiceCache;
import app.role.UserRole;

/**
 * Jobs M2–M8 (my orders, cancel, delete, pay, details, refund apply and revoke) against
 * stubs/server, then the order rules they rest on. Each test that changes an order uses its own
 * seeded order: 9001 wait_pay, 9002 order_confirm, 9005 refund_confirm stay as they are; 9007
 * (wait_pay) is cancelled, 9008 (cancel) deleted, 9009 (order_confirm, 5 days ahead, 1000) refunded,
 * 9004 (refund_apply) revoked.
 */
public class OrderJobsTest extends AppTest {

    /**
     * Used by the rule tests and to read server-side results after a UI action; each call is read
     * with blockingFirst, so it completes before the assertion that follows.
     */
    private static MineService service() {
        return ApiServiceCache.getService(MineService.class);
    }

    @Before
    public void logIn() {
        // Runs before every test, so each one starts as the same account; only the account-switch
        // test changes it partway through.
        loginAs("13800000000", "123456");
    }

    private static OrderActivity openOrders(int selectPage) {
        // The selectPage extra picks the tab the pager opens on; the tests below show tab 1
        // holding wait_pay orders and tab 3 holding refund_confirm orders.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("selectPage", selectPage);
        return start(OrderActivity.class, intent);
    }

    /** The list of the tab shown, once its first page has arrived. */
    private static RecyclerView shownList(OrderActivity activity) throws InterruptedException {
        ViewPager pager = activity.findViewById(MineIds.mine_fragment_viewpager);
        // The fragment comes from the pager adapter at the current index, and its view holds the
        // list; the casts to TabFragmentAdapter and OrderFragment hold only for this screen.
        OrderFragment fragment = (OrderFragment) ((com.selnotia.mine.adapter.TabFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        RecyclerView list = fragment.getView().findViewById(MineIds.no_title_recy);
        // The list is returned only once at least one row has arrived, so a tab with no orders
        // never meets the condition.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static List<MyOrderListBean.ListBean> rows(RecyclerView list) {
        // Reads the adapter's data when it is called, so calling it again after a reload sees the
        // new rows.
        return ((OrderAdapter) list.getAdapter()).getData();
    }

    /** Lays the list out tall enough for all its rows and gives the row at the position. */
    private static View holder(RecyclerView list, int position) {
        // Measures at an exact 1080 by 20000 size so the RecyclerView lays out every row of these
        // short lists; findViewHolderForAdapterPosition gives null for a position that was not
        // laid out, and reading itemView would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row view of the order, or null when the list doesn't hold it. */
    private static View row(RecyclerView list, String orderId) {
        // Matches by id in the adapter data, then lays the list out to reach that position's view;
        // the null result lets idleUntil conditions wait for a row to appear or disappear.
        List<MyOrderListBean.ListBean> data = rows(list);
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(orderId)) return holder(list, i);
        }
        return null;
    }

    private static String text(View row, int id) {
        // The cast is unchecked, so the id must name a TextView inside the given view.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean shown(View row, int id) {
        // INVISIBLE and GONE both count as not shown.
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static AlertDialog confirm(String message) {
        // Takes the latest dialog Robolectric recorded and checks its message. It then presses the
        // positive button and idles, so the request the button starts can run before the caller
        // checks results.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return dialog;
    }

    private static OrderDetailsActivity openDetails(String orderId, String status) throws InterruptedException {
        // PAGE_TYPE carries the order status, the same extra the list sends when a row is tapped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("ORDER_ID", orderId).putExtra("PAGE_TYPE", status);
        OrderDetailsActivity activity = start(OrderDetailsActivity.class, intent);
        // The order number field stays empty until the details arrive, so its text serves as the
        // load signal.
        idleUntil(() -> !text(activity, R.id.mine_order_number_tv).isEmpty());
        return activity;
    }

    @Test
    public void ordersAreListedByStatusTab() throws Exception {
        // On tab 1 every row must be wait_pay; row 9001 shows the pay and cancel buttons but no
        // refund button.
        OrderActivity activity = openOrders(1);
        ViewPager pager = activity.findViewById(MineIds.mine_fragment_viewpager);
        assertEquals("待付款", pager.getAdapter().getPageTitle(1));
        RecyclerView unpaid = shownList(activity);
        for (MyOrderListBean.ListBean order : rows(unpaid)) assertEquals("wait_pay", order.getStatus());
        View row = row(unpaid, "9001");
        assertEquals("待支付", text(row, MineIds.mine_item_order_state));
        assertEquals("¥2337.00", text(row, MineIds.mine_item_order_price));
        assertTrue(shown(row, MineIds.mine_item_order_pay_tv) && shown(row, MineIds.mine_item_order_cancel_tv));
        assertFalse(shown(row, MineIds.mine_item_order_refund_tv));

        // Switching to tab 3 and idling lets that tab's fragment request its first page before
        // shownList waits on it.
        pager.setCurrentItem(3);
        idle();
        RecyclerView refunded = shownList(activity);
        for (MyOrderListBean.ListBean order : rows(refunded)) assertEquals("refund_confirm", order.getStatus());
        View refundedRow = row(refunded, "9005");
        assertEquals("已退款", text(refundedRow, MineIds.mine_item_order_state));
        assertTrue(shown(refundedRow, MineIds.mine_item_order_delete_tv));
    }

    @Test
    public void afterAnotherAccountLogsInTheListHoldsOnlyItsOrders() throws Exception {
        // The first account sees seeded order 9001. After logging in as UserRole.User, a newly
        // opened list must hold only that account's single order 9011, so no rows from the first
        // account remain.
        assertNotNull(row(shownList(openOrders(0)), "9001"));
        loginAs(UserRole.User);
        List<MyOrderListBean.ListBean> own = rows(shownList(openOrders(0)));
        assertEquals(1, own.size());
        assertEquals("9011", own.get(0).getId());
    }

    @Test
    public void cancellingAnUnpaidOrderAsksFirstAndReloadsTheOtherTabs() throws Exception {
        // Both the unpaid and the all lists are taken before cancelling, so the later conditions
        // poll lists that are already on screen. Returning to tab 1 makes the cancel click act on
        // the unpaid tab.
        OrderActivity activity = openOrders(1);
        RecyclerView unpaid = shownList(activity);
        ViewPager pager = activity.findViewById(MineIds.mine_fragment_viewpager);
        pager.setCurrentItem(0);
        idle();
        RecyclerView all = shownList(activity);
        pager.setCurrentItem(1);
        idle();

        click(row(unpaid, "9007").findViewById(MineIds.mine_item_order_cancel_tv));
        confirm("确认要取消该订单？");
        // After the confirm, the server must mark 9007 pay_before_cancel and the row must leave
        // the unpaid list; both have to hold before the test goes on.
        idleUntil(() -> "pay_before_cancel".equals(server.orderStatus("9007")) && row(unpaid, "9007") == null);
        // the "all" tab reloads and shows it cancelled
        idleUntil(() -> row(all, "9007") != null && "已取消".equals(text(row(all, "9007"), MineIds.mine_item_order_state)));
        assertTrue(shown(row(all, "9007"), MineIds.mine_item_order_delete_tv));
    }

    @Test
    public void deletingAClosedOrderAsksFirstAndTheServerForgetsIt() throws Exception {
        OrderActivity activity = openOrders(0);
        RecyclerView all = shownList(activity);
        // 9008 starts cancelled, so its row offers delete.
        View row = row(all, "9008");
        assertEquals("已取消", text(row, MineIds.mine_item_order_state));
        click(row.findViewById(MineIds.mine_item_order_delete_tv));
        confirm("删除后无法恢复，确认删除？");
        idleUntil(() -> row(all, "9008") == null);
        // Deletion is checked on the server side: asking for the order's info afterwards returns
        // the not-found message instead of data.
        BaseModel<?> info = service().orderInfo("9008").blockingFirst();
        assertEquals("订单不存在", info.msg);
    }

    @Test
    public void payingFromTheListOrTheDetailsOnlyTellsOfFailure() throws Exception {
        OrderActivity activity = openOrders(1);
        // Both pay buttons end in the same failure toast, and the server still holds 9001 as
        // wait_pay afterwards.
        click(row(shownList(activity), "9001").findViewById(MineIds.mine_item_order_pay_tv));
        assertEquals("支付失败", toast());

        OrderDetailsActivity details = openDetails("9001", "wait_pay");
        assertEquals(View.VISIBLE, details.findViewById(R.id.mine_order_bottom_pay_tv).getVisibility());
        // The details of an unpaid order show the pay button and a countdown text whose prefix is
        // checked here.
        assertTrue(text(details, R.id.mine_order_state_details_tv).startsWith("剩余：23小时"));
        click(details, R.id.mine_order_bottom_pay_tv);
        assertEquals("支付失败", toast());
        assertEquals("wait_pay", server.orderStatus("9001"));
    }

    @Test
    public void detailsShowTheOrderCopyItsNumberCallTheMerchantAndOpenTheRefund() throws Exception {
        OrderActivity list = openOrders(2);
        // Tapping the row body of 9002 on tab 2 asks for the details screen; the captured intent
        // is then started by hand, since Robolectric does not launch started activities itself.
        click(row(shownList(list), "9002").findViewById(MineIds.mine_item_order_ly));
        Intent opened = nextStarted(list);
        assertEquals("order_confirm", opened.getStringExtra("PAGE_TYPE"));

        OrderDetailsActivity activity = start(OrderDetailsActivity.class, opened);
        idleUntil(() -> !text(activity, R.id.mine_order_number_tv).isEmpty());
        assertEquals("待出行", text(activity, R.id.mine_order_state_tv));
        assertEquals("杭州西湖宁波2日游", text(activity, R.id.order_goods_title_tv));
        assertEquals("余额支付", text(activity, R.id.mine_order_pay_type_tv));
        assertEquals("¥1299.00", text(activity, R.id.mine_order_pay_money_tv));
        RecyclerView people = activity.findViewById(R.id.mine_order_people_recy);
        // The passenger list has two items, and the item at position 1 holds the adult line with
        // its price and count.
        assertEquals(2, people.getAdapter().getItemCount());
        assertEquals("成人", text(holder(people, 1), MineIds.mine_item_order_people_title));
        assertEquals("¥1299.00 x1", text(holder(people, 1), MineIds.mine_item_order_people_content));

        String number = text(activity, R.id.mine_order_number_tv);
        assertTrue(number.endsWith("9002"));
        click(activity, R.id.mine_copy_order_number);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put exactly the displayed number into the clipboard's first item.
        assertEquals(number, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());

        click(activity, R.id.mine_order_contact_shop);
        Intent call = nextStarted(activity);
        // Contacting the merchant starts a dial intent for the shop's number rather than placing a
        // call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13000000001", call.getDataString());

        click(activity, R.id.mine_order_bottom_refund_tv);
        Intent refund = nextStarted(activity);
        // The expected destinations are built from the same API response with commas turned into
        // spaces, so "A,B" must arrive as "A B".
        String destinations = service().orderInfo("9002").blockingFirst().data.getDestinationNames();
        assertEquals(destinations.replace(",", " "), refund.getStringExtra("ORDER_DESTINATION"));
        assertEquals("杭州西湖宁波2日游", refund.getStringExtra("ORDER_TITLE"));
    }

    @Test
    public void aRefundNeedsAReasonIsAppliedForWithTheReturnableAmountAndReloadsTheLists() throws Exception {
        OrderActivity list = openOrders(0);
        RecyclerView all = shownList(list);
        // The refund button on the all tab leads to OrderReturnActivity for 9009, whose amount of
        // 1000 splits into 800 returnable and 200 kept.
        click(row(all, "9009").findViewById(MineIds.mine_item_order_refund_tv));
        Intent opened = nextStarted(list);
        OrderReturnActivity activity = start(OrderReturnActivity.class, opened);
        idleUntil(() -> !text(activity, MineIds.order_return_price_tv1).isEmpty());
        // five days before departure the cancel rules keep 20%
        assertEquals("¥ 800.0", text(activity, MineIds.order_return_price_tv1));
        assertEquals("¥ 200.0", text(activity, MineIds.order_return_price_tv2));
        assertTrue(text(activity, MineIds.mine_order_tv2).startsWith("目的地："));

        // Submitting before a reason is chosen only shows a toast and keeps the screen open.
        click(activity, MineIds.mine_order_return_submit_tv);
        assertEquals("请选择退款原因", toast());

        click(activity, MineIds.mine_order_return_select_tv);
        // The reason sheet's item at position 1 is picked and confirmed, and its label lands in
        // the select field.
        click(holder(activity.findViewById(MineIds.mine_bottom_recy), 1));
        click(activity, MineIds.mine_bottom_submit_tv);
        assertEquals("重复下单", text(activity, MineIds.mine_order_return_select_tv));
        type(activity, MineIds.mine_order_return_content_ed, "买重了");
        click(activity, MineIds.mine_order_return_submit_tv);
        // The screen finishes once the request succeeds. The server then holds refund_apply with
        // the full returnable 800, and the all tab reloads to show the row as refunding.
        idleUntil(activity::isFinishing);

        assertEquals("refund_apply", server.orderStatus("9009"));
        assertEquals(800, service().returnPayDetails("9009").blockingFirst().data.getAmount(), 0.001);
        idleUntil(() -> row(all, "9009") != null && "退款中".equals(text(row(all, "9009"), MineIds.mine_item_order_state)));
    }

    @Test
    public void aPendingRefundIsTrackedAndRevokedAndTheDetailsClose() throws Exception {
        // 9004 has a pending refund; the in-progress screen shows the seeded amount, reason and
        // detail text, plus a countdown while the merchant decides.
        OrderDetailsActivity details = openDetails("9004", "refund_apply");
        assertEquals("退款中", text(details, R.id.mine_order_state_tv));
        click(details, R.id.mine_order_bottom_refund_ing_tv);
        OrderReturnIngActivity activity = start(OrderReturnIngActivity.class, nextStarted(details));
        idleUntil(() -> !text(activity, MineIds.mine_order_tv4).isEmpty());
        assertEquals("退款金额：¥4599.00", text(activity, MineIds.mine_order_tv4));
        assertEquals("行程有变", text(activity, MineIds.mine_order_return_select_tv));
        assertEquals("临时出差", text(activity, MineIds.mine_order_return_details_tv));
        assertTrue(text(activity, MineIds.mine_return_ing_apply_state_tv).startsWith("请等待商家处理，还剩余："));

        // On this screen the same submit id revokes the request: the server puts 9004 back to
        // order_confirm, and both this screen and the details screen close.
        click(activity, MineIds.mine_order_return_submit_tv);
        idleUntil(activity::isFinishing);
        assertEquals("order_confirm", server.orderStatus("9004"));
        assertTrue(details.isFinishing());
    }

    // ---- the rules these jobs rest on ----

    private static Map<String, String> query(String... kv) {
        // Turns alternating key and value arguments into the query map; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps its later
        // value.
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return map;
    }

    @Test
    public void anOrderChangesStateOnlyFromTheStatesThatAllowIt() {
        // Each call targets an order whose state does not allow the action and reads the message
        // of the response; the status checks that follow show the rejected calls left 9002 and
        // 9001 unchanged.
        assertEquals("只有待支付的订单可以取消", service().cancelOrder("9002").blockingFirst().msg);
        assertEquals("该订单当前不能删除", service().deleteOrder("9002").blockingFirst().msg);
        assertEquals("该订单没有待处理的退款申请", service().returnPayUnDo("9002").blockingFirst().msg);
        assertEquals("order_confirm", server.orderStatus("9002"));
        assertEquals("该订单当前不能退款", service().orderReturnPay("9001", query("reason", "行程有变")).blockingFirst().msg);
        // 9006 and 9003 are used only here, for refund info and refund details.
        assertEquals("该订单当前不能退款", service().orderReturnPayInfo("9006").blockingFirst().msg);
        assertEquals("wait_pay", server.orderStatus("9001"));
        assertEquals("该订单没有退款记录", service().returnPayDetails("9003").blockingFirst().msg);
        // a refunded order is closed and may be deleted, but not cancelled
        assertEquals("只有待支付的订单可以取消", service().cancelOrder("9005").blockingFirst().msg);
    }

    @Test
    public void theRefundAmountFollowsTheDaysLeftAndCannotBeExceeded() {
        // 9002 departs far enough ahead that nothing is kept, so all 1299 is returnable, and the
        // reason list offers four choices.
        ReturnPayDataBean farAhead = service().orderReturnPayInfo("9002").blockingFirst().data;
        assertEquals(0, farAhead.getBreakMoney(), 0.001);
        assertEquals(1299, farAhead.getReturnableMoney(), 0.001);
        assertEquals(4, farAhead.getReasonForRefund().size());
        // departing tomorrow: half of 800 + 200 is kept
        ReturnPayDataBean tomorrow = service().orderReturnPayInfo("9010").blockingFirst().data;
        assertEquals(500, tomorrow.getBreakMoney(), 0.001);
        assertEquals(500, tomorrow.getReturnableMoney(), 0.001);

        // With 500 returnable for 9010, asking for 600 is rejected for going over it, and asking
        // for exactly 500 with an empty reason is rejected for the reason; neither call moves the
        // order off pay.
        assertEquals("退款金额不能超过可退金额",
                service().orderReturnPay("9010", query("amount", "600.0", "reason", "行程有变")).blockingFirst().msg);
        assertEquals("请选择退款原因", service().orderReturnPay("9010", query("amount", "500.0", "reason", "")).blockingFirst().msg);
        assertEquals("pay", server.orderStatus("9010"));
    }

    @Test
    public void listsFilterByStatusAndPageLatestFirst() {
        // Filtering by wait_pay must return a non-empty page in which every order has that status.
        MyOrderListBean unpaid = service().orderList(query("limit", "20", "page", "1", "status", "wait_pay")).blockingFirst().data;
        assertFalse(unpaid.getList().isEmpty());
        for (MyOrderListBean.ListBean order : unpaid.getList()) assertEquals("wait_pay", order.getStatus());

        // With a limit of 3, pages 1 and 2 report the same total and share no ids, so pages do not
        // overlap; page 9 at a limit of 20 lies past the end and comes back empty.
        MyOrderListBean first = service().orderList(query("limit", "3", "page", "1", "status", "")).blockingFirst().data;
        MyOrderListBean second = service().orderList(query("limit", "3", "page", "2", "status", "")).blockingFirst().data;
        assertEquals(first.getTotal(), second.getTotal());
        assertEquals(3, first.getList().size());
        List<String> ids = new ArrayList<>();
        // The start value sorts above date strings that begin with a lower digit, so the first
        // comparison passes; each later date must sort at or below the one before it, giving
        // newest first.
        String previous = "9999";
        for (MyOrderListBean.ListBean order : first.getList()) ids.add(order.getId());
        for (MyOrderListBean.ListBean order : second.getList()) {
            assertFalse(ids.contains(order.getId()));
            ids.add(order.getId());
        }
        for (MyOrderListBean.ListBean order : first.getList()) {
            // The cast assumes createDate comes back as a String whose text sorts in time order.
            assertTrue(((String) order.getCreateDate()).compareTo(previous) <= 0);
            previous = (String) order.getCreateDate();
        }
        assertTrue(service().orderList(query("limit", "20", "page", "9", "status", "")).blockingFirst().data.getList().isEmpty());
        // A non-zero total ensures the paging checks above did not pass on an empty result set.
        assertNotEquals(0, first.getTotal());
    }
}
