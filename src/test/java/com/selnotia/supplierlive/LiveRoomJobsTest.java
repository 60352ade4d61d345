/*
 * Exercises the anchor's push screen and the viewer and video screens under Robolectric, with
 * rooms created through SupService the way the open-live screen creates them and chat-group
 * viewers made from extra V2TIMManager instances. setUp resets the IM manager, grants the push
 * screen's permissions and logs in one account before each test. goLive keeps the activity's
 * controller in a field so later steps can drive the lifecycle of that same instance. Viewers send
 * custom group messages as JSON-encoded ImMessage bytes, and the helpers read back what the anchor
 * shows from the visible message-list rows and the visible danmaku.
 */
package com.selnotia.supplierlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.selnotia.supplierlive.apis.SupService;
import com.selnotia.supplierlive.danmaku.InputDialog;
import com.selnotia.supplierlive.im.ImMessage;
import com.selnotia.supplierlive.models.LiveRoomReq;
import com.selnotia.supplierlive.models.LiveRoomRes;
import com.selnotia.supplierlive.models.ProductListRes;
import com.selnotia.supplierlive.view.IMMessageListView;
import com.selnotia.users.testing.AppTest;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.rtmp.TXLivePusher;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.retrofit.ApiServiceCache;
import app.user.UserStore;

/**
 * Jobs L7–L10 (the anchor's live room) and L20, L21 (the viewer and video pages), against
 * stubs/server. The audience is played by second members of the IM stand-in.
 */
public class LiveRoomJobsTest extends AppTest {

    /**
     * Controller of the PushActivity opened by goLive, kept so tests can pause, stop, restart and
     * resume the same instance; JUnit makes a new test instance for each test, so it is null until
     * goLive runs.
     */
    private ActivityController<PushActivity> controller;

    @Before
    public void setUp() {
        // Reset before anything else in the test touches the IM manager.
        V2TIMManager.reset();
        // The four permissions are granted up front; the permission test denies CAMERA again on
        // its own afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        loginAs("13800000000", "123456");
    }

    /** Creates a room with products 101 and 102 as OpenLiveActivity does. */
    private static LiveRoomRes openRoom() {
        LiveRoomReq req = new LiveRoomReq();
        req.setRoomTitle("北戴河看日出");
        // The cover URL points into the test server's files path.
        req.setLiveCover(server.baseUrl() + "/files/cover.png");
        req.setStatus(1);
        List<LiveRoomReq.LiveProductBean> products = new ArrayList<>();
        for (String id : new String[]{"101", "102"}) {
            LiveRoomReq.LiveProductBean product = new LiveRoomReq.LiveProductBean();
            product.setProductId(id);
            // Sort numbers come from the list size before each add, so 101 gets 0 and 102 gets 1.
            product.setSortNum(products.size());
            products.add(product);
        }
        req.setLiveProduct(products);
        // blockingFirst waits for the first response, so the room exists on the server before the
        // method returns; data is the payload of that response.
        return ApiServiceCache.getService(SupService.class).liveroom(req).blockingFirst().data;
    }

    /** Opens the room's PushActivity as OpenLiveActivity does and waits for the chat group. */
    private PushActivity goLive(LiveRoomRes room) throws Exception {
        // The room travels under roomData inside a nested Bundle stored under bundle, the shape
        // the open-live screen hands to PushActivity.
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomData", room);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushActivity.class).putExtra("bundle", bundle);
        // setup() takes the activity through create, start and resume; the controller is stored
        // for the lifecycle steps in l8 and the listener test.
        controller = Robolectric.buildActivity(PushActivity.class, intent).setup();
        PushActivity activity = controller.get();
        // Returns only once the toast has reported the room created and both products are loaded,
        // so the tests that follow see the full product list.
        idleUntil(() -> "创建房间成功".equals(toast()) && activity.liveProducts.size() == 2);
        return activity;
    }

    @Test
    public void theRoomOpensWhileItsPermissionsAreStillAsked() {
        // CAMERA is denied after setUp granted it; the screen must still be created and show the
        // logged-in user's extraData as a string in the nickname view.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomData", openRoom());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushActivity.class).putExtra("bundle", bundle);
        PushActivity activity = Robolectric.buildActivity(PushActivity.class, intent).setup().get();
        assertEquals(String.valueOf(UserStore.getUser().extraData), activity.tvLiveNick.getText().toString());
    }

    /** A viewer: a second IM member, logged in and in the group; the code of the join is kept. */
    private static V2TIMManager viewer(String userId, String groupId, int[] joinCode) {
        // A fresh manager instance acts as a separate member: initialised, logged in with a
        // signature built from the user id, then joined to the group.
        V2TIMManager member = new V2TIMManager();
        member.initSDK(RuntimeEnvironment.getApplication(), 0, new V2TIMSDKConfig(), null);
        member.login(userId, "sig-" + userId, null);
        // The callback writes 0 on success or the error code into the caller's one-element array;
        // idle runs the looper so the callback has fired before the method returns.
        member.joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                joinCode[0] = 0;
            }

            @Override
            public void onError(int code, String desc) {
                joinCode[0] = code;
            }
        });
        idle();
        return member;
    }

    private static V2TIMManager viewer(String userId, String groupId) {
        // Starts at -1, so a join whose callback never runs fails the assert just as an error code
        // would.
        int[] code = {-1};
        V2TIMManager member = viewer(userId, groupId, code);
        assertEquals(0, code[0]);
        return member;
    }

    private static void send(V2TIMManager member, String groupId, int type, String content) {
        // The second argument is 0 and the sender name is fixed; only the type and content vary,
        // and the type decides which of the anchor's handlers acts.
        ImMessage message = new ImMessage(type, 0, member.getLoginUser(), "游客", content);
        // Sent as the bytes of the JSON text with priority 1 and no callback; idle lets the
        // anchor's listener handle it before the test reads the screen.
        member.sendGroupCustomMessage(JSON.toJSONString(message).getBytes(), groupId, 1, null);
        idle();
    }

    /** The visible rows of the message list, "name message". */
    private static List<String> messages(PushActivity activity) {
        IMMessageListView list = activity.findViewById(R.id.anchor_message_list_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only visible rows are collected, so rows the list keeps hidden are skipped; each
            // entry is name and message joined by one space, as in "<id> 进入直播间".
            if (row.getVisibility() == View.VISIBLE) {
                rows.add(((TextView) row.findViewById(R.id.im_item_name)).getText() + " "
                        + ((TextView) row.findViewById(R.id.im_item_msg)).getText());
            }
        }
        return rows;
    }

    private static List<String> danmaku(PushActivity activity) {
        List<String> texts = new ArrayList<>();
        // Collects the text of each danmaku currently visible on the anchor's view; a gift shows
        // as sender：content.
        for (BaseDanmaku item : ((DanmakuView) activity.findViewById(R.id.anchor_danmaku_view)).getCurrentVisibleDanmakus()) {
            texts.add(item.text.toString());
        }
        return texts;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(target);
    }

    /** The row views of the popup's list, laid out. */
    private static View row(PopupWindow popup, int position) {
        View content = popup.getContentView();
        // The popup's content is measured at exactly 1080 wide and at most 1920 high, then laid
        // out, so its list has child views; findViewByPosition returns null for a position that is
        // not laid out.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        RecyclerView list = content.findViewById(R.id.recycle_poplive);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void l7BroadcastPushesAndOpensTheChatGroup() throws Exception {
        LiveRoomRes room = openRoom();
        PushActivity activity = goLive(room);

        // The id label is the room number with an id: prefix.
        assertEquals("id:" + room.getRoomNum(), text(activity, R.id.tv_live_id));
        assertEquals("旅行达人", text(activity, R.id.tv_live_nick));
        // pusher is read by reflection; the test only uses it to check pushing and the camera
        // side.
        TXLivePusher pusher = field(activity, "pusher");
        assertTrue(pusher.isPushing());
        // the IM login used the signature the server issued; the group is the live id
        assertEquals("13800000000", V2TIMManager.getInstance().getLoginUser());
        // The viewer helper asserts its join succeeds, which shows that the group named by the
        // live id exists.
        viewer("13900000001", room.getLiveId());

        assertTrue(pusher.isFrontCamera());
        // The camera button switches the pusher from the front camera to the back.
        click(activity, R.id.iv_live_camera);
        assertFalse(pusher.isFrontCamera());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void l8SwitchingTheProductTellsTheServerAndShowsIt() throws Exception {
        LiveRoomRes room = openRoom();
        PushActivity activity = goLive(room);
        click(activity, R.id.iv_live_store);
        PopupWindow popup = activity.popupWindow;
        assertTrue(popup.isShowing());
        assertEquals("共2件商品", ((TextView) popup.getContentView().findViewById(R.id.tv_poplive_num)).getText().toString());

        // Explaining the second product updates the goods bar to its title once the server
        // answers, sets that row's button to 讲解中 and the other back to 讲解.
        click(row(popup, 1).findViewById(R.id.tv_poplive_btn));
        idleUntil(() -> "杭州西湖宁波2日游".equals(text(activity, R.id.tv_live_goods)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.group_goods).getVisibility());
        assertEquals("讲解中", ((TextView) row(popup, 1).findViewById(R.id.tv_poplive_btn)).getText().toString());
        assertEquals("讲解", ((TextView) row(popup, 0).findViewById(R.id.tv_poplive_btn)).getText().toString());
        // The server's room message must then name product 102 as the one being explained.
        assertEquals("102", String.valueOf(ApiServiceCache.getService(SupService.class).liveroomMsg(room.getLiveId())
                .blockingFirst().data.getData().getExplainingLiveProduct()));

        // the goods manager gets the list and its order is kept on return (not fetched again)
        click(popup.getContentView().findViewById(R.id.tv_poplive_manager));
        // The manager screen is not run: the test takes its start intent, reverses the list it
        // carried and delivers that list back with code 100 while the activity goes through stop
        // and restart, as a return from another screen would.
        Intent manager = nextStarted(activity);
        ArrayList<ProductListRes> list = (ArrayList<ProductListRes>) manager.getBundleExtra("bundle").getSerializable("list");
        Collections.reverse(list);
        controller.pause().stop().restart();
        shadowOf(activity).receiveResult(manager, 100, new Intent().putExtra("list", list));
        controller.resume();
        // The short sleep and idle let the result be handled; the reopened popup must still count
        // two products and list the former second product first, without fetching them again.
        Thread.sleep(300);
        idle();
        click(activity, R.id.iv_live_store);
        assertEquals("共2件商品", ((TextView) activity.popupWindow.getContentView().findViewById(R.id.tv_poplive_num)).getText().toString());
        assertEquals("杭州西湖宁波2日游", ((TextView) row(activity.popupWindow, 0).findViewById(R.id.tv_poplive_title)).getText().toString());
    }

    @Test
    public void l9AudienceJoinsGivesAndLeaves() throws Exception {
        LiveRoomRes room = openRoom();
        PushActivity activity = goLive(room);
        V2TIMManager member = viewer("13900000001", room.getLiveId());

        // Type 8 adds an entered row, type 3 shows its content as a danmaku sender：content, and
        // type 2 adds a left row under the first.
        send(member, room.getLiveId(), 8, "");
        assertEquals("[13900000001 进入直播间]", messages(activity).toString());
        send(member, room.getLiveId(), 3, "火箭");
        assertEquals("[13900000001：火箭]", danmaku(activity).toString());
        send(member, room.getLiveId(), 2, "");
        assertEquals("[13900000001 进入直播间, 13900000001 离开直播间]", messages(activity).toString());
    }

    @Test
    public void l10EndingStopsThePushAndDismissesTheGroup() throws Exception {
        LiveRoomRes room = openRoom();
        PushActivity activity = goLive(room);
        TXLivePusher pusher = field(activity, "pusher");

        click(activity, R.id.iv_live_close);
        // Cancel in the close dialog keeps the screen open and the pusher pushing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_closelive_cancle).performClick();
        idle();
        assertFalse(activity.isFinishing());
        assertTrue(pusher.isPushing());

        click(activity, R.id.iv_live_close);
        // Confirm finishes the screen, stops the push, hides the video view and dismisses the
        // group, so a new viewer's join then fails with error code 10010.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_closelive_sure).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertFalse(pusher.isPushing());
        assertEquals(View.GONE, activity.findViewById(R.id.anchor_video_view).getVisibility());
        int[] code = {-1};
        viewer("13900000002", room.getLiveId(), code);
        assertEquals(10010, code[0]);
    }

    @Test
    public void l20ViewerPageShowsItsGoodsShareAndReport() throws Exception {
        // On the viewer page the goods popup hides the manager entry, labels its rows 去购买 and
        // lists four products.
        PullActivity activity = start(PullActivity.class);
        click(activity, R.id.iv_pull_store);
        PopupWindow popup = activity.popupWindow;
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.tv_poplive_manager).getVisibility());
        assertEquals("去购买", ((TextView) row(popup, 0).findViewById(R.id.tv_poplive_btn)).getText().toString());
        assertEquals(4, ((RecyclerView) popup.getContentView().findViewById(R.id.recycle_poplive)).getAdapter().getItemCount());
        click(popup.getContentView().findViewById(R.id.iv_poplive_close));
        assertFalse(popup.isShowing());

        // The share and report popups are reached through the same popupWindow field, read again
        // after each button.
        click(activity, R.id.iv_pull_share);
        assertTrue(activity.popupWindow.isShowing());
        click(activity.popupWindow.getContentView().findViewById(R.id.tv_share_cancle));
        assertFalse(activity.popupWindow.isShowing());

        click(activity, R.id.iv_pull_dian);
        // Clicking the report popup's content view itself opens ReportActivity.
        click(activity.popupWindow.getContentView());
        assertEquals(ReportActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        click(activity, R.id.iv_pull_close);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void l21VideoPageOpensReportShareAndProduct() throws Exception {
        VideoActivity activity = start(VideoActivity.class);
        // On the video page the report popup closes once it has started ReportActivity.
        click(activity, R.id.iv_video_dian);
        click(activity.popupWindow.getContentView());
        assertEquals(ReportActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertFalse(activity.popupWindow.isShowing());

        click(activity, R.id.tv_video_share);
        assertTrue(activity.popupWindow.isShowing());
        click(activity, R.id.tv_video_goods);
        // The goods link starts the shop product screen, checked by class name as a string;
        // nextStarted() without an activity is used for this start.
        assertEquals("com.selnotia.shop.product.ShopProductActivity", nextStarted().getComponent().getClassName());
    }

    /**
     * The message types: 8 joins, 2 leaves, 3 is a gift, 1 a chat (shown nowhere by the anchor);
     * others in a group are dropped. The anchor's own chat goes out as type 1. The listener is
     * added once, also when the screen comes back to the front.
     */
    @Test
    public void messageTypesReachTheirHandlersOnce() throws Exception {
        LiveRoomRes room = openRoom();
        PushActivity activity = goLive(room);
        V2TIMManager member = viewer("13900000001", room.getLiveId());
        Map<String, Integer> heard = new HashMap<>();
        // The viewer records each custom message it hears as getId to type; the expected map shows
        // the sent text as the key and 1 as the type.
        member.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                ImMessage message = JSON.parseObject(new String(customData), ImMessage.class);
                heard.put(message.getId(), message.getType());
            }
        });

        // The full lifecycle round trip comes before any message, so a listener added a second
        // time on resume would show up as doubled rows or danmaku below.
        controller.pause().stop().restart().resume();
        idle();
        // Types 1, 4, 5, 6 and 7 must leave both the list and the danmaku empty, giving the
        // combined string [][].
        for (int type : new int[]{1, 4, 5, 6, 7}) {
            send(member, room.getLiveId(), type, "你好");
        }
        assertEquals("[][]", messages(activity).toString() + danmaku(activity));
        send(member, room.getLiveId(), 8, "");
        assertEquals("[13900000001 进入直播间]", messages(activity).toString());

        // The whitespace-only input is sent first and must send nothing, so heard ends with the
        // second message only, and exactly one danmaku shows.
        InputDialog dialog = field(activity, "inputDialog");
        dialog.show();
        ((TextView) dialog.findViewById(R.id.et_input_message)).setText("  ");
        dialog.findViewById(R.id.tv_input_send).performClick();
        dialog.show();
        ((TextView) dialog.findViewById(R.id.et_input_message)).setText("欢迎光临");
        dialog.findViewById(R.id.tv_input_send).performClick();
        idle();
        assertEquals("{欢迎光临=1}", heard.toString());
        assertEquals(1, danmaku(activity).size());
    }
}
