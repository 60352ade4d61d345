/*
 * Runs the agency application, shop, collection, tab-host and wallet screens through their UI,
 * after a login done before every test. It then calls MineService from ApiServiceCache directly to
 * check the bill rules the screens rely on. Helpers lay a list out large enough that the wanted
 * holder exists, read a text view, count adapter rows, drag the pull layout, and build query maps.
 * Picker results are handed back by hand with receiveResult. Timed behaviour is driven by
 * advancing the main looper.
 */
package com.selnotia.mine.bussiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selnotia.base.fragment.BaseFragment;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.apis.MineService;
import com.selnotia.mine.bussiness.applyMerchants.ApplyMerchantsActivity;
import com.selnotia.mine.bussiness.applyMerchants.ApplySuccessActivity;
import com.selnotia.mine.bussiness.applyMerchants.SelectCityManagerActivity;
import com.selnotia.mine.bussiness.cityManager.MyCityManagerActivity;
import com.selnotia.mine.bussiness.collection.CollectionActivity;
import com.selnotia.mine.bussiness.live.LiveListActivity;
import com.selnotia.mine.bussiness.order.OrderFragment;
import com.selnotia.mine.bussiness.shop.ShopActivity;
import com.selnotia.mine.bussiness.shop.ShopDataActivity;
import com.selnotia.mine.bussiness.shop.ShopListActivity;
import com.selnotia.mine.bussiness.wallet.BillListActivity;
import com.selnotia.mine.bussiness.wallet.TopUpActivity;
import com.selnotia.mine.bussiness.wallet.WalletActivity;
import com.selnotia.mine.bussiness.wallet.WithdrawalActivity;
import com.selnotia.mine.model.BillListBean;
import com.selnotia.mine.model.MyOrderListBean;
import com.selnotia.users.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.retrofit.ApiServiceCache;

/**
 * Jobs M14–M28 (the agency application and its pages, collections, shops, the live list, the tab
 * host, the wallet, top-up, withdrawal, the success page and the bills) against stubs/server, then
 * the bill rules. The seeded user's bills: f1 and f7 commission, f3 a withdrawal still settling.
 */
public class AgencyShopWalletJobsTest extends AppTest {

    @Before
    public void logIn() {
        // Runs before each test, so every screen in this class opens with a logged-in user.
        loginAs("13800000000", "123456");
    }

    /** Lays the list out tall enough for all its rows and gives the holder at the position. */
    private static View row(RecyclerView list, int position) {
        // Exact specs force 1080 by 30000 pixels whatever the parent wants, so rows up to that
        // height get holders. A row placed beyond it still has none, and this then throws
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        // Overloads the inherited text helper for any view, such as a laid-out row. The id must
        // name a TextView or the cast fails.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int rows(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** A finger drag on the pull layout: down, then a move by dy (positive pulls down). */
    private static void pull(View layout, int dy) {
        long t = SystemClock.uptimeMillis();
        // The drag starts at y 200, with events 10 ms apart. A negative dy moves the finger up,
        // and a positive dy pulls the layout down.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 200 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 200 + dy, 0));
        idle();
    }

    private static Map<String, String> query(String... kv) {
        Map<String, String> map = new HashMap<>();
        // Arguments alternate key then value, and a repeated key keeps its later value. An odd
        // count throws ArrayIndexOutOfBoundsException on the last key. For example, query("limit",
        // "2", "page", "1") gives {limit=2, page=1}.
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return map;
    }

    @Test
    public void theAgencyApplicationGoesThroughBothStepsToTheSuccessPage() throws Exception {
        ApplyMerchantsActivity activity = start(ApplyMerchantsActivity.class);
        // Submitting the empty form fails first on the name.
        click(activity, MineIds.mine_apply_merchants_submit_tv);
        assertEquals("姓名不能为空", toast());
        type(activity, MineIds.mine_apply_merchants_name_ed, "王五");
        type(activity, MineIds.mine_apply_merchants_job_ed, "导游");
        type(activity, MineIds.mine_apply_merchants_phone_ed, "13800000000");
        // An 11-digit phone number enables send-code.
        assertTrue(activity.findViewById(MineIds.mine_apply_merchants_send_code_tv).isEnabled());
        type(activity, MineIds.mine_apply_merchants_phone_code_ed, "1234");
        type(activity, MineIds.mine_apply_merchants_card_number_ed, "110101199001011234");
        click(activity, MineIds.mine_apply_merchants_submit_tv);
        // With the text fields filled, the next missing item is the front ID photo.
        assertEquals("请上传身份证正面照片", toast());
        for (int upload : new int[]{MineIds.mine_apply_merchants_upload_img1, MineIds.mine_apply_merchants_upload_img2}) {
            forgetLastClicks(); // the picker ignores a second open within 800 ms
            click(activity, upload);
            LocalMedia card = new LocalMedia();
            card.setPath(File.createTempFile("card", ".png").getPath());
            // Each upload click starts the picker. A temporary file path is handed back as the
            // chosen media.
            shadowOf(activity).receiveResult(nextStarted(activity), Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(card))));
        }
        click(activity, MineIds.mine_apply_merchants_submit_tv);
        // With both photos given, submit reveals the second step and relabels the button.
        assertEquals(View.VISIBLE, activity.findViewById(MineIds.mine_apply_merchants_ly2).getVisibility());
        assertEquals("提交申请", text(activity, MineIds.mine_apply_merchants_submit_tv));

        click(activity, MineIds.mine_apply_merchants_submit_tv);
        assertEquals("请选择城市", toast());
        // The city field accepts typing, so the city is entered as text rather than picked.
        assertTrue(activity.findViewById(MineIds.mine_apply_merchants_city_tv).onCheckIsTextEditor());
        type(activity, MineIds.mine_apply_merchants_city_tv, "北京");
        click(activity, MineIds.mine_apply_merchants_manager_tv);
        Intent pick = nextStarted(activity);
        SelectCityManagerActivity picker = start(SelectCityManagerActivity.class, pick);
        // Row 3's select button returns 张三03, since the names run from 张三00 upward by row.
        click(row(picker.findViewById(MineIds.title_recy), 3).findViewById(MineIds.mine_item_city_manager_select_tv));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("张三03", text(activity, MineIds.mine_apply_merchants_manager_tv));
        type(activity, MineIds.mine_apply_merchants_resume_ed, "十年导游经验");
        assertEquals("6/200", text(activity, MineIds.mine_apply_merchants_resume_number_tv));

        click(activity, MineIds.mine_apply_merchants_submit_tv);
        Intent success = nextStarted(activity);
        assertEquals(ApplySuccessActivity.class.getName(), success.getComponent().getClassName());
        // Page type 2 is passed to the success page, and the form finishes.
        assertEquals(2, success.getIntExtra("PAGE_TYPE", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCityManagerListGivesBackTheChosenName() {
        SelectCityManagerActivity activity = start(SelectCityManagerActivity.class);
        assertEquals("选择城市经理", text(activity, MineIds.top_title_tv));
        // Twenty managers are listed, and row 0 hands back 张三00 under CITY_MANAGER_NAME.
        assertEquals(20, rows(activity, MineIds.title_recy));
        click(row(activity.findViewById(MineIds.title_recy), 0).findViewById(MineIds.mine_item_city_manager_select_tv));
        assertTrue(activity.isFinishing());
        assertEquals("张三00", shadowOf(activity).getResultIntent().getStringExtra("CITY_MANAGER_NAME"));
    }

    @Test
    public void theSuccessPageOfAnApplicationClosesItselfAfterThreeSeconds() {
        // Without a page type, the page shows the paid title and text.
        ApplySuccessActivity paid = start(ApplySuccessActivity.class);
        assertEquals("支付成功", text(paid, MineIds.top_title_tv));
        assertEquals("您已成为实体旅行社", text(paid, MineIds.mine_success_details_tv1));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplySuccessActivity.class).putExtra("PAGE_TYPE", 2);
        ApplySuccessActivity applied = start(ApplySuccessActivity.class, intent);
        // Page type 2 hides the top bar.
        assertEquals(View.INVISIBLE, applied.findViewById(MineIds.top_ly).getVisibility());
        // After 1.1 s the label ends in s后跳转 and the page is still open. Three more seconds close
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(text(applied, MineIds.mine_success_jump1).endsWith("s后跳转"));
        assertFalse(applied.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(applied.isFinishing());
    }

    @Test
    public void myCityManagerPageShowsAndCloses() {
        MyCityManagerActivity activity = start(MyCityManagerActivity.class);
        assertEquals("我的城市经理", text(activity, MineIds.top_title_tv));
        // Tapping the qualification text closes the page.
        click(activity, MineIds.mine_city_manager_qualification_tv);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void collectionsLoadMoreAndAPullDownStartsOverAndARowOpensTheProduct() {
        CollectionActivity activity = start(CollectionActivity.class);
        RecyclerView list = activity.findViewById(MineIds.title_recy);
        View pullLayout = activity.findViewById(MineIds.pullrefresh);
        // A page holds 20 rows. Pulling up at row 19 appends a second page, making 40, and pulling
        // down at row 0 reloads to the first 20.
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(19);
        // Laying out after the scroll puts the end row on screen before the drag, and the same is
        // done for row 0 below.
        row(list, 19);
        pull(pullLayout, -600);
        assertEquals(40, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        row(list, 0);
        pull(pullLayout, 600);
        assertEquals(20, list.getAdapter().getItemCount());

        click(row(list, 2));
        // The product screen is checked by its class-name string.
        assertEquals("com.selnotia.shop.product.ShopProductActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void aShopListsGoodsBySearchAndOpensItsInformationAndProducts() {
        ShopActivity activity = start(ShopActivity.class);
        RecyclerView goods = activity.findViewById(MineIds.mine_shop_goods_recy);
        assertEquals(20, goods.getAdapter().getItemCount());
        // Typing 茶 filters the goods, so the first item becomes 商品0茶 and the clear icon appears.
        type(activity, MineIds.top_search_ed, "茶");
        idle();
        assertEquals("商品0茶", ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getItem(0));
        assertEquals(View.VISIBLE, activity.findViewById(MineIds.mine_top_search_close_img).getVisibility());
        click(activity, MineIds.search_by_address_tv);
        // Searching by address only shows a toast.
        assertEquals("暂无数据，请后端提供接口数据", toast());

        click(activity, MineIds.mine_shop_data_ly);
        Intent info = nextStarted(activity);
        assertEquals(ShopDataActivity.class.getName(), info.getComponent().getClassName());
        // Clicking goods row 1 opens the product screen.
        click(row(goods, 1));
        assertEquals("com.selnotia.shop.product.ShopProductActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void theShopInformationPageShowsAndCloses() {
        ShopDataActivity activity = start(ShopDataActivity.class);
        assertEquals("店铺信息", text(activity, MineIds.top_title_tv));
        click(activity, MineIds.top_back_ly);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theShopListSwapsToASearchBarAndOpensAShop() {
        ShopListActivity activity = start(ShopListActivity.class);
        assertEquals(20, rows(activity, MineIds.title_recy));
        // The right button swaps the title bar for the search bar. The close icon clears the typed
        // text, and the search bar's right button swaps back.
        click(activity, MineIds.top_right_ly);
        assertEquals(View.GONE, activity.findViewById(MineIds.top_ly).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(MineIds.search_ly).getVisibility());
        type(activity, MineIds.top_search_ed, "乐途");
        assertEquals(View.VISIBLE, activity.findViewById(MineIds.mine_top_search_close_img).getVisibility());
        click(activity, MineIds.mine_top_search_close_img);
        assertEquals("", text(activity, MineIds.top_search_ed));
        click(activity, MineIds.top_search_right_ly);
        assertEquals(View.VISIBLE, activity.findViewById(MineIds.top_ly).getVisibility());

        // Shop row 4 opens the shop screen.
        click(row(activity.findViewById(MineIds.title_recy), 4));
        assertEquals(ShopActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void theLiveListOpensAsAnEmptyPage() {
        // Checks only that the page opens and stays open.
        LiveListActivity activity = start(LiveListActivity.class);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theTabHostShowsTheGivenPagesFromTheChosenOne() throws Exception {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // Two OrderFragments, for page types 1 and 3, travel serialized in the bundle together
        // with their tab titles.
        for (int type : new int[]{1, 3}) {
            Bundle args = new Bundle();
            args.putInt("PAGE_TYPE", type);
            OrderFragment fragment = new OrderFragment();
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", "订单");
        // selectPage 1 opens on the second page, titled 退款.
        bundle.putInt("selectPage", 1);
        bundle.putSerializable("titles", new ArrayList<>(Arrays.asList("待付款", "退款")));
        bundle.putSerializable("fragments", fragments);
        TabFragmentDetailsActivity activity = start(TabFragmentDetailsActivity.class, bundle);

        assertEquals("订单", text(activity, MineIds.top_title_tv));
        ViewPager pager = activity.findViewById(MineIds.mine_fragment_viewpager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("退款", pager.getAdapter().getPageTitle(1));
        RecyclerView list = fragments.get(1).getView().findViewById(MineIds.no_title_recy);
        // The second fragment's orders load after launch. Each of them must have status
        // refund_confirm.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        for (Object order : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            assertEquals("refund_confirm", ((MyOrderListBean.ListBean) order).getStatus());
        }
    }

    @Test
    public void theWalletShowsTheBalanceAndOpensItsActions() throws Exception {
        WalletActivity activity = start(WalletActivity.class);
        idleUntil(() -> !text(activity, MineIds.mine_wallet_money_tv).isEmpty());
        // Amounts show grouping and two decimals: the total is 1,480.50 and the available part
        // 1,280.50.
        assertEquals("1,480.50", text(activity, MineIds.mine_wallet_money_tv));
        assertEquals("可用余额:1,280.50", text(activity, MineIds.mine_wallet_money_tv2));

        RecyclerView menu = activity.findViewById(MineIds.mine_wallet_menu_recy);
        click(row(menu, 0));
        assertEquals(TopUpActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // Clicking the second action twice gives page type 1 and then 0.
        click(row(menu, 1));
        assertEquals(1, nextStarted(activity).getIntExtra("PAGE_TYPE", -1));
        click(row(menu, 1));
        assertEquals(0, nextStarted(activity).getIntExtra("PAGE_TYPE", -1));
        click(row(menu, 2));
        assertEquals(BillListActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void aTopUpNeedsAnAmountAndEndsOnItsSuccessPage() {
        TopUpActivity activity = start(TopUpActivity.class);
        View submit = activity.findViewById(MineIds.mine_top_up_submit);
        assertFalse(submit.isEnabled());
        // A leading 0 is refused and the field stays empty. 100 then enables submit.
        type(activity, MineIds.mine_top_up_ed, "0");
        assertEquals("", text(activity, MineIds.mine_top_up_ed));
        type(activity, MineIds.mine_top_up_ed, "100");
        assertTrue(submit.isEnabled());
        click(activity, MineIds.mine_top_up_zfb);
        click(submit);
        assertEquals("提交", toast());

        // Submitting toasts 提交 and starts the success page. It shows 充值成功 and closes from its
        // right button.
        SuccessActivity success = start(SuccessActivity.class, nextStarted(activity));
        assertEquals("充值成功", text(success, MineIds.mine_success_content_tv));
        click(success, MineIds.top_right_ly);
        assertTrue(success.isFinishing());
    }

    @Test
    public void aWithdrawalEndsOnItsSuccessPageOrAsksToBindACard() {
        // With page type 1, the bank row is shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawalActivity.class).putExtra("PAGE_TYPE", 1);
        WithdrawalActivity activity = start(WithdrawalActivity.class, intent);
        assertEquals(View.VISIBLE, activity.findViewById(MineIds.mine_withdrawal_bank_ly).getVisibility());
        type(activity, MineIds.mine_withdrawal_ed, "50");
        click(activity, MineIds.mine_top_up_submit);
        // Without the agreement ticked, submit starts nothing. After ticking it, the withdrawal
        // reaches its success page.
        assertNull(nextStarted(activity));
        click(activity, MineIds.mine_withdrawal_agreement_img);
        click(activity, MineIds.mine_top_up_submit);
        SuccessActivity success = start(SuccessActivity.class, nextStarted(activity));
        assertEquals("提现成功", text(success, MineIds.mine_success_content_tv));

        // Without a page type, the bank row is hidden and the bind link opens the add-card screen.
        WithdrawalActivity unbound = start(WithdrawalActivity.class);
        assertEquals(View.GONE, unbound.findViewById(MineIds.mine_withdrawal_bank_ly).getVisibility());
        click(unbound, MineIds.mine_withdrawal_bind_pay_tv);
        assertEquals("com.selnotia.mine.bussiness.setting.card.AddCardActivity", nextStarted(unbound).getComponent().getClassName());
    }

    @Test
    public void billsAreFilteredByCategoryAndDeletedUnlessStillSettling() throws Exception {
        BillListActivity activity = start(BillListActivity.class);
        RecyclerView bills = activity.findViewById(MineIds.bill_list);
        idleUntil(() -> bills.getAdapter().getItemCount() > 0);
        click(activity, MineIds.bill_class_tv);
        assertEquals(View.VISIBLE, activity.findViewById(MineIds.choose_ly).getVisibility());
        // Category row 1 keeps the two commission bills, f1 and f7, with 直播佣金 at +¥36.80 first.
        click(row(activity.findViewById(MineIds.mine_bottom_recy), 1));
        assertEquals("佣金", text(activity, MineIds.bill_class_tv));
        assertEquals(View.GONE, activity.findViewById(MineIds.choose_ly).getVisibility());
        idleUntil(() -> bills.getAdapter().getItemCount() == 2);
        assertEquals("直播佣金", text(row(bills, 0), MineIds.mine_item_bill_title));
        assertEquals("+¥36.80", text(row(bills, 0), MineIds.mine_item_bill_money));

        click(activity, MineIds.bill_class_tv);
        // Category row 7 keeps only f3, at -¥500.00 and 处理中. Deleting it toasts and leaves it
        // listed.
        click(row(activity.findViewById(MineIds.mine_bottom_recy), 7));
        idleUntil(() -> bills.getAdapter().getItemCount() == 1);
        View settling = row(bills, 0);
        assertEquals("-¥500.00", text(settling, MineIds.mine_item_bill_money));
        assertEquals("处理中", text(settling, MineIds.mine_item_bill_state));
        click(settling.findViewById(MineIds.mine_item_bill_delete));
        idleUntil(() -> "处理中的账单不能删除".equals(toast()));
        assertEquals(1, bills.getAdapter().getItemCount());

        click(activity, MineIds.bill_class_tv);
        // Category row 5 holds one deletable bill. After the delete, a direct call for type 5
        // reports a total of 0.
        click(row(activity.findViewById(MineIds.mine_bottom_recy), 5));
        idleUntil(() -> bills.getAdapter().getItemCount() == 1);
        click(row(bills, 0).findViewById(MineIds.mine_item_bill_delete));
        idleUntil(() -> bills.getAdapter().getItemCount() == 0);
        BillListBean left = ApiServiceCache.getService(MineService.class).memberFlowList(query("limit", "20", "page", "1", "type", "5")).blockingFirst().data;
        assertEquals(0, left.getTotal());
    }

    // ---- the rules these jobs rest on ----

    @Test
    public void billCategoriesFilterByKindOrSettlingAndPagesComeLatestFirst() {
        // The bill rules are read from the service directly, without a screen. blockingFirst waits
        // for the first emitted value.
        MineService service = ApiServiceCache.getService(MineService.class);
        List<BillListBean.ListBean> commission = service.memberFlowList(query("limit", "20", "page", "1", "type", "1")).blockingFirst().data.getList();
        assertEquals(Arrays.asList("f1", "f7"), Arrays.asList(commission.get(0).getId(), commission.get(1).getId()));
        // Type 7 selects the settling bills, giving the single bill with status 1.
        List<BillListBean.ListBean> settling = service.memberFlowList(query("limit", "20", "page", "1", "type", "7")).blockingFirst().data.getList();
        assertEquals(1, settling.size());
        assertEquals(1, settling.get(0).getStatus());

        // f1, f3, f7, f2 are the four latest
        BillListBean first = service.memberFlowList(query("limit", "2", "page", "1")).blockingFirst().data;
        // With limit 2, page 2 starts at the third latest bill, and both pages report the same
        // total.
        BillListBean second = service.memberFlowList(query("limit", "2", "page", "2")).blockingFirst().data;
        assertEquals(Arrays.asList("f1", "f3"), Arrays.asList(first.getList().get(0).getId(), first.getList().get(1).getId()));
        assertEquals(Arrays.asList("f7", "f2"), Arrays.asList(second.getList().get(0).getId(), second.getList().get(1).getId()));
        assertEquals(first.getTotal(), second.getTotal());
        // Page 2 of size 20 is empty, so the seeded user has no more than 20 bills.
        assertTrue(service.memberFlowList(query("limit", "20", "page", "2")).blockingFirst().data.getList().isEmpty());
        // An unknown id comes back with the message 账单不存在.
        assertEquals("账单不存在", service.deleteMemberFlow("nope").blockingFirst().msg);
    }
}
