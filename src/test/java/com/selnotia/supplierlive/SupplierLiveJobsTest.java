/*
 * Covers the supplier-side live screens under Robolectric: the Discover tab and its live entry,
 * opening a live with a cover and products, the poster, arranging and adding goods, the bounty and
 * pay chain, announcing and previewing a live, subscriptions, reports, the live history, two
 * routing demo screens, and the server's checks on who may go live and on token renewal. Most
 * tests log in as SUPPLIER first. They reach the test server both through the screens and directly
 * through SupService, so a screen's effect can be checked on the server. Screens that return data
 * are answered with receiveResult on the captured start intent instead of running the started
 * screen, except where a test starts that screen itself from the intent.
 */
package com.selnotia.supplierlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selnotia.android.apis.ApiService;
import com.selnotia.android.main.MainActivity;
import com.selnotia.android.models.UserReq;
import com.selnotia.base.model.BaseModel;
import com.selnotia.supplierlive.apis.SupService;
import com.selnotia.supplierlive.apis.interceptors.PreRequestInterceptor;
import com.selnotia.supplierlive.models.LiveRoomMsg;
import com.selnotia.supplierlive.models.LiveRoomReq;
import com.selnotia.supplierlive.models.LiveRoomRes;
import com.selnotia.supplierlive.models.ProductListRes;
import com.selnotia.users.testing.AppTest;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.retrofit.ApiServiceCache;
import app.user.UserStore;

/** Jobs L1–L6, L11–L19, L22–L24, X11 and X12: the supplier and live screens around the live room. */
public class SupplierLiveJobsTest extends AppTest {

    /**
     * The supplier account most tests use; the token-renewal test checks that the server maps the
     * new token back to it.
     */
    private static final String SUPPLIER = "13800000000";
    /**
     * Decoded once; the bytes are written into temp files that serve as the cover picked in
     * pickCover and the image cropped in l16.
     */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private static SupService service() {
        // Taken from the shared cache, so these calls go through the same interceptors as the
        // screens, including the ticket the renewal test replaces.
        return ApiServiceCache.getService(SupService.class);
    }

    /** The first n products of the supplier that AddGoodsActivity lists. */
    private static ArrayList<ProductListRes> products(int n) {
        // Asks for page 1 with page size n for one supplier id, so at most n products come back;
        // that supplier has six in all, as l6 and the renewal test show.
        Map<String, Object> query = new HashMap<>();
        query.put("pageNum", 1);
        query.put("pageSize", n);
        query.put("supplierId", "1234567800");
        // Copied into an ArrayList so it can travel as a Serializable extra and be changed by the
        // test.
        return new ArrayList<>(service().productList(query).blockingFirst().data);
    }

    private static Bundle bundle(String key, java.io.Serializable value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, value);
        return bundle;
    }

    private static void layout() {
        // Advances the main looper by 100 ms of clock time so posted layout and delayed work run
        // before views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View row(RecyclerView list, int position) {
        // Lays out first, because findViewHolderForAdapterPosition returns null for a position
        // without a bound holder and itemView would then throw.
        layout();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String startedClass(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static View findText(View view, String text) {
        // Depth-first search for the first TextView whose whole text equals text; unlike
        // findViewsWithText it does not match on substrings or ignore case. Returns null when
        // nothing matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof check in the loop condition ends the loop at once for a leaf view, so the
        // casts only run on ViewGroups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the cover, answers the picker as PictureSelector does with one image, and returns it. */
    private static File pickCover(Activity activity) throws Exception {
        // Storage and camera permissions are granted before the cover tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(activity, R.id.iv_suplive_cover);
        Intent picker = nextStarted(activity);
        // Only the package of the started screen is checked; on failure the message shows its
        // actual class.
        assertTrue(startedClass(picker), startedClass(picker).startsWith("com.luck.picture.lib."));
        File file = File.createTempFile("cover", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The result holds one LocalMedia pointing at the temp file, built with
        // PictureSelector.putIntentResult; idle lets the activity handle it, after which l3 waits
        // for coverUrl to be set.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idle();
        return file;
    }

    private static SupFragment discover(MainActivity main) {
        // The third bottom radio button is the Discover tab; its fragment is then looked up among
        // the activity's fragments, and an AssertionError is thrown if none is a SupFragment.
        click(((RadioGroup) main.findViewById(com.selnotia.users.R.id.rg_bottom)).getChildAt(2));
        for (Object fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SupFragment) {
                return (SupFragment) fragment;
            }
        }
        throw new AssertionError("no Discover tab");
    }

    @Test
    public void l1DiscoverShowsTheBannerWhosePagesOpenTheUpcomingLives() {
        loginAs(SUPPLIER, "123456");
        MainActivity main = start(MainActivity.class);
        SupFragment discover = discover(main);
        assertEquals("发现", ((TextView) discover.getView().findViewById(R.id.tv_title)).getText().toString());
        // The banner has three real pages and the list adapter starts empty.
        assertEquals(3, discover.supBanner.getRealCount());
        assertTrue(discover.adapter.getData().isEmpty());

        ViewPager2 pager = discover.supBanner.getViewPager2();
        // ViewPager2's first child is its internal RecyclerView; layout runs first so the current
        // page's holder exists, and clicking it opens the upcoming-lives list.
        layout();
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        assertEquals(PreLiveListActivity.class.getName(), startedClass(nextStarted(main)));
    }

    @Test
    public void l2ASupplierChoosesToGoLiveOrToAnnounceALive() {
        loginAs(SUPPLIER, "123456");
        MainActivity main = start(MainActivity.class);
        SupFragment discover = discover(main);
        // For a supplier the live button shows; its popup offers going live or announcing a live,
        // and choosing one closes the popup.
        assertEquals(View.VISIBLE, discover.supLiveIv.getVisibility());

        click(discover.supLiveIv);
        assertTrue(discover.popupWindow.isShowing());
        click(discover.popupWindow.getContentView().findViewById(R.id.tv_live_pop));
        assertEquals(OpenLiveActivity.class.getName(), startedClass(nextStarted(main)));
        assertFalse(discover.popupWindow.isShowing());

        click(discover.supLiveIv);
        click(discover.popupWindow.getContentView().findViewById(R.id.tv_prelive_pop));
        assertEquals(ReleasePreLiveActivity.class.getName(), startedClass(nextStarted(main)));
    }

    @Test
    public void l3OpenLiveUploadsTheCoverCreatesTheRoomAndHandsItToThePusher() throws Exception {
        loginAs(SUPPLIER, "123456");
        OpenLiveActivity open = start(OpenLiveActivity.class);
        type(open, R.id.et_suplive_title, "海边日落直播");
        pickCover(open);
        // Waits for the picked cover to be uploaded: coverUrl must be a URL under the server's
        // files path.
        idleUntil(() -> !open.coverUrl.isEmpty());
        assertTrue(open.coverUrl.startsWith(server.baseUrl() + "/files/"));

        // The add button starts GoodsActivity with an empty list, and the start button stays
        // disabled until products come back with result code 100.
        click(open, R.id.tv_suplive_add);
        Intent goods = nextStarted(open);
        assertEquals(GoodsActivity.class.getName(), startedClass(goods));
        assertTrue(((List<?>) goods.getBundleExtra("bundle").getSerializable("list")).isEmpty());
        assertFalse(open.findViewById(R.id.tv_suplive_btn).isEnabled());
        ArrayList<ProductListRes> picked = products(2);
        shadowOf(open).receiveResult(goods, 100, new Intent().putExtra("list", picked));
        // The label then counts the returned products, here 已添加2件商品.
        assertEquals("已添加2件商品", text(open, R.id.tv_suplive_add));

        // Starting finishes the open screen and starts PushActivity with the created room, whose
        // push URL is set.
        click(open, R.id.tv_suplive_btn);
        idleUntil(open::isFinishing);
        Intent push = nextStarted(open);
        assertEquals(PushActivity.class.getName(), startedClass(push));
        LiveRoomRes room = (LiveRoomRes) push.getBundleExtra("bundle").getSerializable("roomData");
        assertFalse(room.getPushUrl().isEmpty());

        // Reading the room back through SupService shows that title, cover and room number were
        // stored; the product snapshots keep the picked order, so the second snapshot is the
        // second pick.
        LiveRoomMsg.DataBean stored = service().liveroomMsg(room.getLiveId()).blockingFirst().data.getData();
        assertEquals("海边日落直播", stored.getRoomTitle());
        assertEquals(open.coverUrl, stored.getLiveCover());
        assertEquals(room.getRoomNum(), stored.getRoomNum());
        Map<String, Object> query = new HashMap<>();
        query.put("liveId", room.getLiveId());
        List<LiveRoomReq.LiveProductBean> snapshots = service().liveproductsnapshotGetAll(query).blockingFirst().data;
        assertEquals(2, snapshots.size());
        assertEquals(picked.get(1).getId(), snapshots.get(1).getProductId());
    }

    @Test
    public void l4ThePosterShowsTheCityTitleAnchorAndCover() throws Exception {
        loginAs(SUPPLIER, "123456");
        OpenLiveActivity open = start(OpenLiveActivity.class);
        type(open, R.id.et_suplive_title, "古镇夜游");
        pickCover(open);
        idleUntil(() -> !open.coverUrl.isEmpty());

        // The poster popup shows the title, the anchor's nickname and the city, and dims the
        // window to alpha 0.5 while open; closing it restores 1.
        click(open, R.id.tv_suplive_preshare);
        assertTrue(open.posterPopup.isShowing());
        View poster = open.posterPopup.getContentView();
        assertEquals("古镇夜游", ((TextView) poster.findViewById(R.id.tv_poster_detail)).getText().toString());
        assertEquals("旅行达人", ((TextView) poster.findViewById(R.id.tv_poster_name)).getText().toString());
        assertEquals("石家庄", ((TextView) poster.findViewById(R.id.tv_poster_addr)).getText().toString());
        assertEquals(0.5f, open.getWindow().getAttributes().alpha, 0);
        click(poster.findViewById(R.id.tv_poster_close));
        assertFalse(open.posterPopup.isShowing());
        assertEquals(1f, open.getWindow().getAttributes().alpha, 0);
    }

    @Test
    public void l5ArrangingProductsPinsDeletesAndReturnsTheListFromTheTitleBar() {
        loginAs(SUPPLIER, "123456");
        ArrayList<ProductListRes> list = products(3);
        GoodsActivity goods = start(GoodsActivity.class, bundle("list", list));
        assertEquals("直播商品", text(goods, R.id.tv_title));

        // Selecting original item 2 and pinning it moves it to index 0, giving items 2, 0, 1 of
        // the original list.
        click(row(goods.recycleLayout, 2).findViewById(R.id.cl_itemgoods));
        click(goods, R.id.et_addgoods_top);
        assertEquals(list.get(2).getId(), goods.productList.get(0).getId());
        // a second pick hides "top", which moves one row only
        click(row(goods.recycleLayout, 1).findViewById(R.id.cl_itemgoods));
        assertEquals(View.GONE, goods.findViewById(R.id.et_addgoods_top).getVisibility());
        // Item 2 stays selected after the pin; with row 1 (item 0) also selected, delete leaves
        // only item 1.
        click(goods, R.id.et_addgoods_del);
        assertEquals(1, goods.productList.size());

        // The title bar's back button finishes with code 100 and returns the remaining list, whose
        // first entry is original item 1.
        click(goods, R.id.tv_left);
        assertTrue(goods.isFinishing());
        assertEquals(100, shadowOf(goods).getResultCode());
        List<?> back = (List<?>) shadowOf(goods).getResultIntent().getSerializableExtra("list");
        assertEquals(list.get(1).getId(), ((ProductListRes) back.get(0)).getId());
    }

    @Test
    public void l6AddingProductsListsTheSuppliersCatalogueAndReturnsThePicks() throws Exception {
        loginAs(SUPPLIER, "123456");
        ArrayList<ProductListRes> already = products(1);
        AddGoodsActivity add = start(AddGoodsActivity.class, bundle("list", already));
        // The catalogue lists the supplier's six products, all with that supplier id; the one
        // product passed in as already added counts 1, and its row offers 取消.
        idleUntil(() -> !add.adapter.getData().isEmpty());
        assertEquals(6, add.adapter.getData().size());
        for (ProductListRes product : add.adapter.getData()) {
            assertEquals("1234567800", product.getSupplierId());
        }
        assertEquals("1", text(add, R.id.tv_addgoods_num));
        TextView first = row(add.recycleLayout, 0).findViewById(R.id.tv_goods_addbtn);
        assertEquals("取消", first.getText().toString());

        // Adding row 2 and then cancelling row 0 keeps the count at 1, and only row 2's product is
        // returned.
        click(row(add.recycleLayout, 2).findViewById(R.id.tv_goods_addbtn));
        click(first);
        assertEquals("添加", first.getText().toString());
        assertEquals("1", text(add, R.id.tv_addgoods_num));

        click(add, R.id.tv_left);
        assertEquals(100, shadowOf(add).getResultCode());
        List<?> picks = (List<?>) shadowOf(add).getResultIntent().getSerializableExtra("list");
        assertEquals(add.adapter.getData().get(2).getId(), ((ProductListRes) picks.get(0)).getId());
        assertEquals(1, picks.size());
    }

    @Test
    public void l11TheBountyFormGoesToPayAndReturnsWhenPayCloses() {
        // With type release, the bounty button starts PayActivity carrying the same type.
        AddBountyActivity bounty = start(AddBountyActivity.class, bundle("type", "release"));
        assertEquals("添加赏金任务", text(bounty, R.id.tv_title));
        click(bounty, R.id.tv_bounty_btn);
        Intent pay = nextStarted(bounty);
        assertEquals(PayActivity.class.getName(), startedClass(pay));
        assertEquals("release", pay.getBundleExtra("bundle").getString("type"));

        // Even a cancelled pay result finishes the bounty form with result code 100.
        shadowOf(bounty).receiveResult(pay, Activity.RESULT_CANCELED, null);
        assertTrue(bounty.isFinishing());
        assertEquals(100, shadowOf(bounty).getResultCode());
    }

    @Test
    public void l12PayingPicksOneWayAndShowsTheStatusPage() {
        PayActivity pay = start(PayActivity.class, bundle("type", "release"));
        assertEquals("支付", text(pay, R.id.tv_title));
        // cbWx starts checked, and checking either box unchecks the other, so only one way stays
        // checked.
        assertTrue(pay.cbWx.isChecked());
        click(pay.cbZfb);
        assertFalse(pay.cbWx.isChecked());
        click(pay.cbWx);
        assertFalse(pay.cbZfb.isChecked());

        // Pay starts PayStatusActivity with the same type and finishes itself.
        click(pay, R.id.tv_pay_btn);
        Intent status = nextStarted(pay);
        assertEquals(PayStatusActivity.class.getName(), startedClass(status));
        assertEquals("release", status.getBundleExtra("bundle").getString("type"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void l13ThePayStatusButtonAnswersItsCallerByType() {
        PayStatusActivity status = start(PayStatusActivity.class, bundle("type", "release"));
        // For type release the status button finishes with code 100 and a result intent aimed at
        // AddBountyActivity.
        click(status, R.id.tv_paystatus_btn);
        assertTrue(status.isFinishing());
        assertEquals(100, shadowOf(status).getResultCode());
        assertEquals(AddBountyActivity.class.getName(), startedClass(shadowOf(status).getResultIntent()));

        // no known type: the button does nothing
        PayStatusActivity unknown = start(PayStatusActivity.class);
        click(unknown, R.id.tv_paystatus_btn);
        assertFalse(unknown.isFinishing());
    }

    @Test
    public void l14ABountyTaskIsToppedUpThroughThePayPage() {
        // The task screen's button starts the top-up screen, which is then started from that
        // intent; its own button starts PayActivity with type addTask and finishes.
        AddTaskActivity task = start(AddTaskActivity.class);
        assertEquals("赏金任务", text(task, R.id.tv_title));
        click(task, R.id.tv_addtask_btn);
        Intent topUp = nextStarted(task);
        assertEquals(AddTaskPayActivity.class.getName(), startedClass(topUp));

        AddTaskPayActivity pay = start(AddTaskPayActivity.class, topUp);
        assertEquals("赏金充值", text(pay, R.id.tv_title));
        click(pay, R.id.tv_addtask_btn);
        Intent next = nextStarted(pay);
        assertEquals(PayActivity.class.getName(), startedClass(next));
        assertEquals("addTask", next.getBundleExtra("bundle").getString("type"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void l15AnnouncingALiveTakesTimeCoverAndProductsThenShowsThePreview() throws Exception {
        loginAs(SUPPLIER, "123456");
        ReleasePreLiveActivity release = start(ReleasePreLiveActivity.class);
        assertEquals("直播预告", text(release, R.id.tv_title));
        type(release, R.id.et_suplive_title, "雪山日出");

        click(release, R.id.tv_suplive_time);
        Calendar day = Calendar.getInstance();
        // Sets 5 March, 16:30, of next year; Calendar.MARCH shows as 03, so the label reads
        // <year>年03月05日 16:30.
        day.set(day.get(Calendar.YEAR) + 1, Calendar.MARCH, 5, 16, 30);
        release.timePicker.setDate(day);
        // The picker's confirm button is found by its exact text 确定 in the dialog's decor view.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals(day.get(Calendar.YEAR) + "年03月05日 16:30", text(release, R.id.tv_suplive_time));

        pickCover(release);
        // Waits until the picked image is drawn in the cover view.
        idleUntil(() -> release.ivSupliveCover.getDrawable() != null);

        click(release, R.id.tv_suplive_preshare);
        assertTrue(release.posterPopup.isShowing());
        click(release.posterPopup.getContentView().findViewById(R.id.tv_poster_close));

        // GoodsActivity is really started from the captured intent and closed with its title bar
        // button, and its own result is delivered back; with the empty list the label reads
        // 已添加0件商品.
        click(release, R.id.tv_suplive_add);
        Intent goodsIntent = nextStarted(release);
        GoodsActivity goods = start(GoodsActivity.class, goodsIntent);
        click(goods, R.id.tv_left);
        shadowOf(release).receiveResult(goodsIntent, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        assertEquals("已添加0件商品", text(release, R.id.tv_suplive_add));
        // A cancelled result leaves the label as it was.
        shadowOf(release).receiveResult(goodsIntent, android.app.Activity.RESULT_CANCELED, null);
        assertEquals("已添加0件商品", text(release, R.id.tv_suplive_add));

        // With title, time and cover set, the button opens PreDetailActivity and finishes the
        // release screen.
        click(release, R.id.tv_suplive_btn);
        assertEquals(PreDetailActivity.class.getName(), startedClass(nextStarted(release)));
        assertTrue(release.isFinishing());
    }

    @Test
    public void l16TheCoverCropScreenOpensOverUCrop() throws Exception {
        File image = File.createTempFile("crop", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(PNG);
        }
        // A UCrop intent is retargeted to SelCoverActivity, with the source path also in the
        // nested bundle; the output file is the source path plus .out.png.
        Intent intent = UCrop.of(Uri.fromFile(image), Uri.fromFile(new File(image.getPath() + ".out.png")))
                .getIntent(RuntimeEnvironment.getApplication())
                .setClass(RuntimeEnvironment.getApplication(), SelCoverActivity.class)
                .putExtra("bundle", bundle("path", image.getPath()));
        SelCoverActivity crop = start(SelCoverActivity.class, intent);
        assertFalse(crop.isFinishing());
        assertEquals("设为封面", text(crop, R.id.tv_selcover));
    }

    @Test
    public void l17ThePreviewDetailAddsABountyTask() {
        // Navigating by route makes a start intent, which nextStarted() then supplies to start the
        // detail screen.
        ARouter.getInstance().build("/supplierlive/PreDetailActivity").navigation();
        PreDetailActivity detail = start(PreDetailActivity.class, nextStarted());
        // The progress bar starts at 50 and the task message is hidden until a bounty result with
        // code 100 comes back, which shows the message and hides the add button.
        assertEquals(50, detail.progressPredetail.getProgress());
        assertEquals(View.GONE, detail.groupTaskMsg.getVisibility());

        click(detail, R.id.ll_addtask);
        Intent bounty = nextStarted(detail);
        assertEquals(AddBountyActivity.class.getName(), startedClass(bounty));
        assertEquals("release", bounty.getBundleExtra("bundle").getString("type"));
        shadowOf(detail).receiveResult(bounty, 100, new Intent());
        assertEquals(View.VISIBLE, detail.groupTaskMsg.getVisibility());
        assertEquals(View.GONE, detail.llAddTask.getVisibility());

        click(detail, R.id.iv_predetail_close);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void l18UpcomingLivesSubscribeAndOpenThePreview() throws Exception {
        loginAs(SUPPLIER, "123456");
        PreLiveListActivity list = start(PreLiveListActivity.class);
        // One upcoming live is listed; subscribing toasts 已订阅.
        assertEquals(1, list.adapter.getData().size());
        click(row(list.recycle, 0).findViewById(R.id.liveadd_tv));
        idleUntil(() -> "已订阅".equals(toast()));
        // the server holds the subscription: removing it succeeds once
        assertEquals(0, service().livesubscribeDel(Collections.singletonList(0)).blockingFirst().code);

        // Tapping the row itself rather than its button opens PreLiveActivity.
        click(row(list.recycle, 0));
        assertEquals(PreLiveActivity.class.getName(), startedClass(nextStarted(list)));
    }

    @Test
    public void l19APreviewSubscribesAndUnsubscribes() throws Exception {
        loginAs(SUPPLIER, "123456");
        PreLiveActivity preview = start(PreLiveActivity.class);
        assertEquals("订阅", text(preview, R.id.tv_prelive_add));
        // The label flips to 已订阅 and back to 订阅 as each server call completes.
        click(preview, R.id.tv_prelive_add);
        idleUntil(() -> "已订阅".equals(text(preview, R.id.tv_prelive_add)));

        click(preview, R.id.tv_prelive_add);
        idleUntil(() -> "订阅".equals(text(preview, R.id.tv_prelive_add)));
        // After the unsubscribe, a second delete is refused with 未预约该直播, so the screen's
        // unsubscribe reached the server.
        BaseModel<Object> again = service().livesubscribeDel(Collections.singletonList(0)).blockingFirst();
        assertEquals("未预约该直播", again.msg);

        click(preview, R.id.iv_prelive_close);
        assertTrue(preview.isFinishing());
    }

    @Test
    public void l22AReportIsAcknowledged() {
        ReportActivity report = start(ReportActivity.class);
        assertEquals("举报", text(report, R.id.tv_title));
        // Choosing a reason and typing text before sending gives the acknowledgment toast.
        click(report, R.id.rb_theft);
        type(report, R.id.et_report_content, "盗用他人视频");
        click(report, R.id.tv_btn);
        assertEquals("举报成功，我们会尽快受理", toast());
    }

    @Test
    public void l23AndL24TheLiveHistoryOpensAnEndSummaryThatCloses() {
        ARouter.getInstance().build("/supplierlive/LiveHistoryActivity").navigation();
        // The history lists five lives; tapping the last one, index 4, opens the end summary,
        // whose close button finishes it.
        LiveHistoryActivity history = start(LiveHistoryActivity.class, nextStarted());
        assertEquals("直播记录", text(history, R.id.tv_title));
        assertEquals(5, history.adapter.getData().size());
        click(row(history.recycleLayout, 4));
        Intent end = nextStarted(history);
        assertEquals(LiveEndActivity.class.getName(), startedClass(end));

        LiveEndActivity summary = start(LiveEndActivity.class, end);
        click(summary, R.id.iv_liveend);
        assertTrue(summary.isFinishing());
    }

    @Test
    public void x11TheAutowiredDemoReceivesItsExtrasThroughTheJsonService() {
        // Strings go through as plain route extras; the map and the list are carried through the
        // router's JSON service and read back into the demo's fields, with testNick1 landing in
        // testNickName.
        Map<String, TestObj> map = new HashMap<>();
        map.put("1", new TestObj());
        ARouter.getInstance().build("/app1/App1TestActivity").withString("test", "hello").withString("testNick1", "nick")
                .withObject("testMap", map).withObject("testList", new ArrayList<>(java.util.Arrays.asList("a", "b"))).navigation();
        App1TestActivity demo = start(App1TestActivity.class, nextStarted());
        assertEquals("hello", demo.test);
        assertEquals("nick", demo.testNickName);
        assertEquals("TestObj{test='testObj'}", demo.testMap.get("1").toString());
        assertEquals(java.util.Arrays.asList("a", "b"), demo.testList);
    }

    @Test
    public void x12TheBlankDemoScreensShowTheirLayout() {
        for (Class<? extends Activity> screen : java.util.Arrays.asList(App1_MainActivity.class, App1_SecondActivity.class)) {
            Activity activity = start(screen);
            // The content frame of each demo screen must hold exactly one child.
            assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        }
    }

    @Test
    public void onlySuppliersSeeTheLiveEntryAndOpenRooms() {
        // A new phone number per run: 137 followed by the microsecond clock modulo 10^8,
        // zero-padded to eight digits, e.g. 1234567 µs gives 13701234567.
        String phone = "137" + String.format("%08d", (System.nanoTime() / 1000) % 100_000_000);
        UserReq req = new UserReq();
        req.loginName = phone;
        req.loginPwd = "member1";
        assertEquals(0, ApiServiceCache.getService(ApiService.class).regist(req).blockingFirst().code);
        loginAs(phone, "member1");
        MainActivity main = start(MainActivity.class);
        // A registered member's Discover tab hides the live button.
        assertEquals(View.GONE, discover(main).supLiveIv.getVisibility());

        LiveRoomReq room = new LiveRoomReq();
        room.setRoomTitle("x");
        room.setLiveCover("y");
        // The server refuses to create a room for a non-supplier with 只有供应商可以开播.
        assertEquals("只有供应商可以开播", service().liveroom(room).blockingFirst().msg);
    }

    @Test
    public void startingALiveNeedsATitleACoverAndProducts() throws Exception {
        loginAs(SUPPLIER, "123456");
        OpenLiveActivity open = start(OpenLiveActivity.class);
        // A whitespace-only title counts as missing, so the poster button toasts 请输入直播标题; with a
        // title but no cover it toasts 请选择直播封面.
        type(open, R.id.et_suplive_title, "   ");
        click(open, R.id.tv_suplive_preshare);
        assertEquals("请输入直播标题", toast());
        type(open, R.id.et_suplive_title, "湖景");
        click(open, R.id.tv_suplive_preshare);
        assertEquals("请选择直播封面", toast());

        pickCover(open);
        idleUntil(() -> !open.coverUrl.isEmpty());
        click(open, R.id.tv_suplive_add);
        Intent goods = nextStarted(open);
        shadowOf(open).receiveResult(goods, 100, new Intent().putExtra("list", products(1)));
        // With title, cover and one product the start button enables; clearing the title disables
        // it again.
        assertTrue(open.findViewById(R.id.tv_suplive_btn).isEnabled());
        type(open, R.id.et_suplive_title, "");
        assertFalse(open.findViewById(R.id.tv_suplive_btn).isEnabled());
        type(open, R.id.et_suplive_title, "湖景");
        // an emptied product list takes the label away and disables the start again
        shadowOf(open).receiveResult(goods, 100, new Intent().putExtra("list", new ArrayList<ProductListRes>()));
        assertEquals("", text(open, R.id.tv_suplive_add));
        assertFalse(open.findViewById(R.id.tv_suplive_btn).isEnabled());
    }

    @Test
    public void supServiceLogsInAgainWhenItsTokenIsRejected() {
        loginAs(SUPPLIER, "123456");
        ((PreRequestInterceptor) SupService.interceptors[0]).setTicket("expired");
        // The product request still returns all six products; afterwards the user store holds a
        // new token that the server maps to the supplier and that the interceptor now sends.
        assertEquals(6, products(20).size());
        String token = UserStore.getUser().token;
        assertNotEquals("expired", token);
        assertEquals(SUPPLIER, server.mobileOfToken(token));
        assertEquals(token, ((PreRequestInterceptor) SupService.interceptors[0]).getTicket());
    }
}
