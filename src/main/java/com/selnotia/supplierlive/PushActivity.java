/*
 * Runs the host side of a live stream: the camera push, an IM group used as the chat room,
 * danmaku, a live goods list and a close flow. initView2 reads the room data and asks for
 * permissions. onPermissionGranted then builds the pusher, fetches the IM signature and starts the
 * IM chain of init, login, group creation and listener registration. The steps of that chain share
 * one retry counter. Each onStart after permission takes the live ID and push URL from the room
 * data, starts the push and fetches the product snapshot once. Closing stops the push, dismisses
 * the group whose ID is the live ID, and finishes the activity.
 */
package com.selnotia.supplierlive;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.util.LogUtils;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.base.model.BaseModel;
import com.selnotia.common.model.user.User;
import com.selnotia.supplierlive.apis.SupService;
import com.selnotia.supplierlive.city.SelectedCityHelper;
import com.selnotia.supplierlive.danmaku.InputDialog;
import com.selnotia.supplierlive.danmaku.TCDanmuMgr;
import com.selnotia.supplierlive.im.ImMessage;
import com.selnotia.supplierlive.im.LiveMsgListener;
import com.selnotia.supplierlive.models.LiveRoomReq.LiveProductBean;
import com.selnotia.supplierlive.models.LiveRoomRes;
import com.selnotia.supplierlive.models.ProductListRes;
import com.selnotia.supplierlive.view.IMMessageListView;

import com.gyf.barlibrary.BarHide;

import app.base.presenter.ResultObserver;
import app.user.UserStore;
import app.net.retrofit.ApiServiceCache;
import app.core.utils.DensityUtils;
import app.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PushLive
 */

public class PushActivity extends BaseActivity implements ITXLivePushListener, LiveMsgListener.MsgCallback, InputDialog.InputDialogListener {
    /**
     * Set to true when the IM group is created or reused, and to false when a create attempt fails
     * with any other code.
     */
    private boolean imReady;
    /**
     * Kept so that onDestroy can remove the same instance that registerMsgListener added to the IM
     * manager.
     */
    private LiveMsgListener msgListener;
    @BindView(R2.id.danmaKuView)
    master.flame.danmaku.controller.IDanmakuView danmakuView;

    @BindView(R2.id.anchor_message_list)
    LinearLayout anchor_message_list;

    @BindView(R2.id.anchor_message_list_view)
    IMMessageListView anchor_message_list_view;

    //视频相关

    @BindView(R2.id.anchor_video_view)
    TXCloudVideoView anchor_video_view;
    /**
     * Deserialized from the extras in initView2; onStart takes the live ID, push URL and room
     * number from it.
     */
    LiveRoomRes roomData;


    @BindView(R2.id.iv_live_store)
    ImageView ivLiveStore;
    @BindView(R2.id.iv_live_camera)
    ImageView ivLiveCamera;
    @BindView(R2.id.iv_live_close)
    ImageView ivLiveClose;
    @BindView(R2.id.iv_live_share)
    ImageView ivLiveShare;
    @BindView(R2.id.iv_live_task)
    ImageView ivLiveTask;

    @BindView(R2.id.tv_live_id)
    TextView tvLiveId;

    @BindView(R2.id.tv_live_nick)
    TextView tvLiveNick;

    @BindView(R2.id.tv_live_addr)
    TextView tvLiveAddr;

    @BindView(R2.id.tv_live_num)
    TextView tvLiveNum;

    @BindView(R2.id.tv_live_goods)
    TextView tvLiveGoods;

    @BindView(R2.id.tv_live_goodsprice)
    TextView tvLiveGoodsprice;

    @BindView(R2.id.group_goods)
    Group groupGoods;

    @BindView(R2.id.iv_live_goods)
    ImageView ivLiveGoods;

    @BindView(R2.id.tv_live_head)
    ImageView tvLiveHead;

    private User user;
    /**
     * Created in onPermissionGranted, or in onStart if still null, and destroyed and nulled in
     * onDestroy; every caller checks it for null first.
     */
    private TCDanmuMgr danmuMgr;
    /**
     * Written only by onPermissionGranted; onStart starts the push only when it is true.
     */
    private boolean permissionGranted = false;
    private TXLivePushConfig pushConfig = null;
    /**
     * Null until onPermissionGranted runs, so startPush, stopPush and the camera switch depend on
     * that callback having come first.
     */
    private TXLivePusher pusher = null;

    /**
     * Copied from roomData in onStart; an empty value means startPush is not called.
     */
    private String pushUrl = "";
    /**
     * Empty until onStart; it is the IM group ID, the key for product requests, and the
     * showCloseDialog test between closeLive and a plain finish.
     */
    private String liveId = "";
    /**
     * Raised by member joins and lowered by leaves; onRefreshAudienceCountUI keeps it from going
     * below zero.
     */
    private int audienceCount = 0;

    /**
     * Filled from the stored user's phone in onPermissionGranted and used as the IM login
     * identifier.
     */
    private String userId = "";
    /**
     * Set from the getUserSig response just before initImSdk, and passed with userId to the IM
     * login.
     */
    private String userSig = "";
    /**
     * One counter shared by initImSdk, loginIm and createImGroup. Success resets it to 0 and
     * failure increments it, retrying while it stays below maxRetry. With 10, a step that keeps
     * failing is tried 10 times: the failure that brings it to 10 stops the chain.
     */
    private int retryCount = 0;
    private int maxRetry = 10;
    private InputDialog inputDialog;
    PopupWindow popupWindow;
    /**
     * Rebuilt each time the goods popup opens; onActivityResult hands it the list returned by
     * GoodsActivity.
     */
    PopLiveGoodsAdapter goodsAdapter;
    private int selectedGoodsIndex = 0;
    /**
     * Null until the first onStart with permission. That null check makes the snapshot fetch
     * happen once. The same list object is cleared and refilled by onActivityResult and read by
     * the popup.
     */
    List<LiveProductBean> liveProducts;
    /**
     * Request code passed to checkPermissions in initView2.
     */
    public static int requestCodePermission = 111;
    /**
     * Request code used when opening AddBountyActivity from the task button.
     */
    public static int requestCodeBounty = 102;

    /**
     * Reads the room data and sets up the full-screen bar. It then asks for permissions and fills
     * the name, city and avatar views from the stored user and the selected city.
     */
    @Override
    protected void initView2() {
        roomData = (LiveRoomRes) getBundle().getSerializable("roomData");
        // The bar is configured first and init is called last, because the hide and remove
        // settings are applied by init.
        immersionBar.hideBar(BarHide.FLAG_SHOW_BAR);
        immersionBar.removeSupportAllView();
        immersionBar.init();
        // The lines below read user, which is loaded here as well as in onPermissionGranted.
        checkPermissions(permissions2, requestCodePermission);
        user = UserStore.getUser();
        tvLiveNick.setText(user.extraData.toString());
        tvLiveAddr.setText(SelectedCityHelper.getSelectedCity().getName());
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().circleCrop();
        // circleCrop crops the avatar to a circle before Glide places it in the head view.
        com.bumptech.glide.Glide.with(this).load(user.avatarUrl).apply(options).into(tvLiveHead);

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_push;
    }

    @Override
    protected void initData() {
    }

    /**
     * =================自定义消息相关响应==============
     */
    @Override
    public void onChatReceived(int type, String userId, String userName, String content) {

    }

    @Override
    public void onNoticeReceived(int type, String userId, String userName) {

    }

    /**
     * A leave lowers the count, clamps it at zero and adds a line to the on-screen message list.
     */
    @Override
    public void onMemberLeave(int type, String userId, String userName) {
        audienceCount--;
        onRefreshAudienceCountUI();
        anchor_message_list_view.addMessage(userId, "离开直播间");

    }

    /**
     * The gift name becomes the danmaku text; the event is dropped if the manager was never
     * created.
     */
    @Override
    public void onGiftSent(int type, String userId, String userName, String giftName) {
        if (null != danmuMgr) {
            danmuMgr.addDanmu(userName, userId, giftName);
        }
    }

    /**
     * The mirror of onMemberLeave: the count is raised and a join line is added to the message
     * list.
     */
    @Override
    public void onMemberJoin(int type, String userId, String userName) {
        audienceCount++;
        onRefreshAudienceCountUI();
        anchor_message_list_view.addMessage(userId, "进入直播间");
    }

    @Override
    public void onProductPushed(String productId) {
    }

    @Override
    public void onRoomStopped(String productId) {
    }

    @Override
    public void onMuteChanged(String productId) {
    }

    /**
     * Wraps the activity's callbacks in a LiveMsgListener and adds it to the IM manager. The field
     * keeps the newest instance, which is the one onDestroy removes.
     */
    private void registerMsgListener(LiveMsgListener.MsgCallback msgCb) {
        LogUtils.e("-----------------监听消息推送事件---------------------");
        msgListener = new LiveMsgListener(msgCb);
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
    }

    /**
     * Creates a chat-room group whose ID is liveId and whose name is a fixed prefix plus liveId;
     * for liveId "42" the name is "SampleMallLiveGroup42". Runs after a successful login.
     */
    private void createImGroup() {
        String groupId = liveId;
        String groupName = "SampleMallLiveGroup" + liveId;
        V2TIMManager.getInstance().createGroup("AVChatRoom", groupId, groupName, new V2TIMValueCallback<String>() {
            @Override
            public void onError(int code, String desc) {
                // 10025: 群组 ID 已被使用，直接复用
                if (code == 10025) {
                    LogUtils.e("复用IM群组成功");
                    imReady = true;
                    retryCount = 0;
                    ToastUtils.show(context, "复用IM群组成功");
                    // The reuse path also registers the listener, so chat events flow whether the
                    // group was new or already existed.
                    registerMsgListener(PushActivity.this);
                } else {
                    LogUtils.e("创建IM群组失败：code=" + code + ",desc=" + desc);
                    imReady = false;
                    // A failed create raises the shared counter and calls createImGroup again
                    // until the counter reaches maxRetry.
                    retryCount++;
                    if (retryCount < maxRetry) {
                        createImGroup();
                    }
                }
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.e("创建IM群组成功");
                imReady = true;
                retryCount = 0;
                ToastUtils.show(context, "创建房间成功");
                // Message callbacks reach this activity only from this point, after the group is
                // ready.
                registerMsgListener(PushActivity.this);
            }
        });
    }

    /**
     * Looking up the resource value fills value.density with the density of the folder the drawable was
     * taken from. Using that as the target density makes decodeResource decode without its usual
     * scaling, so the bitmap keeps the file's own pixel size on any screen.
     */
    private Bitmap decodeBitmapResource(Resources res, int resId) {
        TypedValue value = new TypedValue();
        res.getValue(resId, value, true);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inTargetDensity = value.density;
        return BitmapFactory.decodeResource(res, resId, opts);
    }

    /**
     * Dismisses the group keyed by liveId. The result is only logged, and closeLive finishes the
     * activity without waiting for it.
     */
    private void dismissImGroup() {
        String groupId = liveId;
        V2TIMManager.getInstance().dismissGroup(groupId, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.e("解散群组失败：code=" + code + ",desc=" + desc);
            }

            @Override
            public void onSuccess() {
                LogUtils.e("解散群组成功");
            }
        });
    }

    /**
     * 推流网络状态通知
     */
    @Override
    public void onNetStatus(Bundle status) {
        String str = formatPushStats(status);
        // Logs one line of the main push figures. Bundle.getInt returns 0 for a missing key, and
        // getString returns null, which prints as "null".
        LogUtils.e("Current status, CPU:" + status.getString("CPU_USAGE") +
                ", RES:" + status.getInt("VIDEO_WIDTH") + "*" + status.getInt("VIDEO_HEIGHT") +
                ", SPD:" + status.getInt("NET_SPEED") + "Kbps" +
                ", FPS:" + status.getInt("VIDEO_FPS") +
                ", ARA:" + status.getInt("AUDIO_BITRATE") + "Kbps" +
                ", VRA:" + status.getInt("VIDEO_BITRATE") + "Kbps");
    }

    /**
     * Lays out the push statistics as four rows. The first and third rows have three left-aligned
     * columns of widths 14, 14 and 12, the second row has four columns of width 8, and the last
     * row has two of width 14. QUE and DRP put the audio and video figures side by side, separated
     * by "|".
     */
    private String formatPushStats(Bundle dictStatus) {
        String result = String.format("%-14s %-14s %-12s\n%-8s %-8s %-8s %-8s\n%-14s %-14s %-12s\n%-14s %-14s",

                "CPU:" + dictStatus.getString("CPU_USAGE"),
                "RES:" + dictStatus.getInt("VIDEO_WIDTH") + "*" + dictStatus.getInt("VIDEO_HEIGHT"),
                "SPD:" + dictStatus.getInt("NET_SPEED") + "Kbps",
                "JIT:" + dictStatus.getInt("NET_JITTER"),
                "FPS:" + dictStatus.getInt("VIDEO_FPS"),
                "GOP:" + dictStatus.getInt("VIDEO_GOP") + "s",
                "ARA:" + dictStatus.getInt("AUDIO_BITRATE") + "Kbps",
                "QUE:" + dictStatus.getInt("AUDIO_CACHE") + "|" + dictStatus.getInt("VIDEO_CACHE"),
                "DRP:" + dictStatus.getInt("AUDIO_DROP") + "|" + dictStatus.getInt("VIDEO_DROP"),
                "VRA:" + dictStatus.getInt("VIDEO_BITRATE") + "Kbps",
                "SVR:" + dictStatus.getString("SERVER_IP"),
                "AUDIO:" + dictStatus.getString("AUDIO_PLAY_INFO"));

        return result;
    }


    /**
     * 初始化IM SDK
     */
    private void initImSdk() {
        // Builds the SDK config and starts the IM SDK; a successful connection continues to
        // loginIm.
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(4);
        // 第二个参数为腾讯云 IM 应用的 SDKAppID
        V2TIMManager.getInstance().initSDK(this, 0, config, new V2TIMSDKListener() {
            @Override
            public void onConnectFailed(int code, String desc) {
                LogUtils.e("IM连接腾讯云服务器失败，初始化失败！" + desc);
                // A failed connection uses the same counter as login and group creation and calls
                // initImSdk again while below maxRetry.
                retryCount++;
                if (retryCount < maxRetry) {
                    initImSdk();
                }
            }

            @Override
            public void onConnectSuccess() {
                LogUtils.e("IM已经成功连接到腾讯云服务器，初始化成功！");
                retryCount = 0;
                // The counter is reset before login so that login gets its own full set of
                // attempts.
                loginIm();
            }
        });
    }

    /**
     * Logs in with userId and userSig; userSig must already be set by the getUserSig response.
     */
    private void loginIm() {
        V2TIMManager.getInstance().login(String.valueOf(userId), userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.e("IM登录失败：code=" + code + ",desc=" + desc);
                retryCount++;
                if (retryCount < maxRetry) {
                    loginIm();
                }
            }

            @Override
            public void onSuccess() {
                LogUtils.e("IM登录成功");
                retryCount = 0;
                // The group is created only after login succeeds.
                createImGroup();
            }
        });
    }

    /**
     * Sends the text, encoded with the platform default charset, as a custom message to the group
     * keyed by liveId. Success and failure are only logged.
     */
    private void sendGroupCustomMessage(String message) {
        byte[] cmdContent = message.getBytes();
        String groupId = liveId;
        V2TIMManager.getInstance().sendGroupCustomMessage(cmdContent, groupId, 1, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.e("发送群组自定义信息失败：" + message + "：code=" + code + ",desc=" + desc);
            }

            @Override
            public void onSuccess(V2TIMMessage msg) {
                LogUtils.e("发送群组自定义信息成功：" + message);
            }
        });
    }

    /**
     * Dispatches by view ID. The camera button needs pusher to exist. The three goods views open
     * the shop product route. The task button opens AddBountyActivity with type "open", and the
     * close button goes through the confirmation dialog.
     */
    @OnClick({R2.id.iv_live_store, R2.id.iv_live_camera, R2.id.iv_live_close, R2.id.iv_live_share, R2.id.iv_live_task, R2.id.iv_live_goods, R2.id.tv_live_goods, R2.id.tv_live_goodsprice})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_live_store) {
            showGoodsPopup();
        } else if (view.getId() == R.id.iv_live_camera) {
            pusher.switchCamera();
        } else if (view.getId() == R.id.iv_live_goods || view.getId() == R.id.tv_live_goods || view.getId() == R.id.tv_live_goodsprice) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/shop/ShopProductActivity").navigation();
        } else if (view.getId() == R.id.iv_live_task) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "open");
            openActivityForResult(AddBountyActivity.class, bundle, requestCodeBounty);
        } else if (view.getId() == R.id.iv_live_share) {
            showSharePopup();
        } else if (view.getId() == R.id.iv_live_close) {
            showCloseDialog();
        }
    }

    /**
     * The back key is consumed and sent to the close dialog, so leaving always goes through the
     * same confirmation as the close button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCloseDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles only request and result code 100, the pair used when GoodsActivity is opened from
     * the goods popup. The returned items are rebuilt into liveProducts in place, with both id and
     * productId taken from getId and sortNum numbered from 0; three items get 0, 1 and 2.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100) {
            liveProducts.clear();
            ArrayList<ProductListRes> mList = (ArrayList<ProductListRes>) data.getSerializableExtra("list");
            int sortNumIndex = 0;
            for (ProductListRes pdata : mList) {
                LiveProductBean model = new LiveProductBean();
                model.setActivityBigDecimal(pdata.getActivityBigDecimal());
                model.setCategory(pdata.getCategory());
                model.setId(pdata.getId());
                model.setMinPrice(pdata.getMinPrice());
                model.setName(pdata.getName());
                model.setPartnerId(pdata.getPartnerId());
                model.setProductId(pdata.getId());
                model.setSortNum(sortNumIndex++);
                model.setProductVersion(pdata.getVersion());
                model.setSharePoster(pdata.getSharePoster());
                model.setSupplierId(pdata.getSupplierId());
                model.setVideo(pdata.getVideo());
                liveProducts.add(model);
            }
            // goodsAdapter exists here because GoodsActivity is opened only from inside the goods
            // popup, which creates the adapter.
            goodsAdapter.setNewData(liveProducts);
        }
    }

    /**
     * Releases the video view and the danmaku manager and removes the IM listener. Stopping the
     * push and dismissing the group are done in closeLive, not here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != anchor_video_view) {
            anchor_video_view.onDestroy();
        }
        if (danmuMgr != null) {
            danmuMgr.destroy();
            danmuMgr = null;
        }
        if (msgListener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
            msgListener = null;
        }
    }

    /**
     * Pauses the video view and danmaku while the activity is in the background; onResume resumes
     * both.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (null != anchor_video_view) {
            anchor_video_view.onPause();
        }
        if (danmuMgr != null) {
            danmuMgr.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != anchor_video_view) {
            anchor_video_view.onResume();
        }
        if (danmuMgr != null) {
            danmuMgr.resume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground. So whenever permission is held, the push
        // is started again and the selected index goes back to 0. The product snapshot for liveId
        // is fetched only the first time, so a list returned by the goods manager is kept.
        if (!permissionGranted) {
            Toast.makeText(this, "手机权限不足，不能开启直播！", Toast.LENGTH_SHORT).show();
        } else {
            // Creates the danmaku manager here only if onPermissionGranted has not already made
            // one.
            if (danmuMgr == null) {
                danmuMgr = new TCDanmuMgr(this);
                danmuMgr.setDanmakuView(danmakuView);
            }
            // The live ID and push URL are set here, before startPush and the snapshot request
            // that use them.
            liveId = roomData.getLiveId();
            pushUrl = roomData.getPushUrl();
            tvLiveId.setText("id:" + roomData.getRoomNum());
            // An empty push URL skips startPush, so nothing is streamed.
            if (!pushUrl.isEmpty() && pushUrl.length() > 0) {
                startPush();
            }
            selectedGoodsIndex = 0;
            if (liveProducts != null) {
                return;
            }
            liveProducts = new ArrayList<>();
            // 获取直播中商品列表
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("liveId", liveId);
            // The response is added into the list made just above, so later views that read
            // liveProducts see the snapshot.
            ApiServiceCache.getService(SupService.class).liveproductsnapshotGetAll(params)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new ResultObserver<BaseModel<List<LiveProductBean>>>(context, progressDialog) {
                        @Override
                        public void handleData(BaseModel<List<LiveProductBean>> data) {
                            liveProducts.addAll(data.data);

                        }

                    });

        }
    }

    /**
     * Uses the same pause calls as onPause; resuming is left to onResume.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (null != anchor_video_view) {
            anchor_video_view.onPause();
        }
        if (danmuMgr != null) {
            danmuMgr.pause();
        }
    }

    /**
     * 直播事件通知
     */
    @Override
    public void onPushEvent(int event, Bundle param) {
        // Every event is logged. The listed error codes pass without a toast. Among the remaining
        // events only 1101 and 3004 show a fixed message, and any other event returns after
        // logging.
        LogUtils.e("接受推流事件: " + event + ", " + param.getString("EVT_MSG"));
        // 推流错误事件不提示
        if (event != -1307 && event != -1313 && event != -1301 && event != -1302 && event != -1303
                && event != -1304 && event != -1305 && event != -1306) {
            String str;
            if (event == 1101) {
                str = "您当前的网络环境不佳，请尽快更换网络保证正常直播";
            } else if (event == 3004) {
                str = "推流地址有问题";
            } else {
                return;
            }
            ToastUtils.show(PushActivity.this, str);
        }
    }

    /**
     * Sets up the pusher in order: listener, camera preview into the video view, quality, beauty,
     * a colour filter decoded at its native size, and no mirroring. The launcher icon is set as
     * the watermark. setConfig is called before startPusher so that the watermark takes effect for
     * this push.
     */
    private void startPush() {
        pusher.setPushListener(this);
        pusher.startCameraPreview(anchor_video_view);
        pusher.setVideoQuality(1, true, true);
        pusher.setBeautyFilter(2, 5, 5, 5);
        Bitmap beautyFilter = decodeBitmapResource(getResources(), R.drawable.filter_qingxin);
        pusher.setFilter(beautyFilter);
        pusher.setSpecialRatio(0.5f);
        pusher.setMirror(false);
        Bitmap bitmap = decodeBitmapResource(getResources(), R.mipmap.ic_launcher);
        pushConfig.setWatermark(bitmap, 0.1f, 0.1f, 0.1f);
        pusher.setConfig(pushConfig);
        // The URL is trimmed first, so surrounding whitespace in the room data does not reach the
        // call. Only the results -5, -1 and 0 produce a toast; any other result passes silently.
        int result = pusher.startPusher(pushUrl.trim());
        if (result == -5) {
            Toast.makeText(this, "startRTMPPush: license 校验失败", Toast.LENGTH_SHORT).show();
        }
        if (result == -1) {
            Toast.makeText(this, "直播启动失败", Toast.LENGTH_SHORT).show();
        }
        if (result == 0) {
            Toast.makeText(this, "直播开始", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops the push first and dismisses the group next; finish comes last, after both have been
     * requested.
     */
    private void closeLive() {
        stopPush();
        dismissImGroup();
        finish();
    }

    /**
     * The listener is cleared before stopPusher, so push events from the shutdown do not reach the
     * closing activity. The video view is then hidden.
     */
    private void stopPush() {
        pusher.stopCameraPreview(true);
        pusher.setPushListener(null);
        pusher.stopPusher();
        anchor_video_view.setVisibility(View.GONE);
    }

    /**
     * Only clamps the count at zero; for one join followed by two leaves, the count goes 1, 0, -1
     * and is reset to 0.
     */
    private void onRefreshAudienceCountUI() {
        if (audienceCount < 0) {
            audienceCount = 0;
        }
    }

    /**
     * Changes the alpha of the whole activity window; the popups set 0.5 when shown and restore 1
     * from their dismiss listener.
     */
    public void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Builds a new bottom-anchored popup on each call and stores it in popupWindow, replacing any
     * earlier one. It needs liveProducts to be non-null, which holds after an onStart with
     * permission. The header shows the product count, the manager button hands the list to
     * GoodsActivity, and tapping an item's button switches the live product.
     */
    public void showGoodsPopup() {

        View contentView = LayoutInflater.from(context).inflate(
                R.layout.pop_livegoods, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.SharePopStyle);  //设置加载动画

        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        //点击外部关闭
        popupWindow.setOutsideTouchable(true);
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // Android versions, so an empty BitmapDrawable is set.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                setWindowAlpha(1);
            }
        });
        popupWindow.showAtLocation(ivLiveStore, Gravity.BOTTOM, 0, 0);
        //设置背景半透明
        setWindowAlpha(0.5f);
        TextView tvNum = contentView.findViewById(R.id.tv_poplive_num);
        tvNum.setText("共" + liveProducts.size() + "件商品");
        contentView.findViewById(R.id.tv_poplive_manager).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converts each live product to a ProductListRes, with productVersion mapped to
                // version; onActivityResult performs the reverse mapping on the reply.
                ArrayList<ProductListRes> mList = new ArrayList<>();
                for (LiveProductBean pdata : liveProducts) {
                    ProductListRes model = new ProductListRes();
                    model.setActivityBigDecimal(pdata.getActivityBigDecimal());
                    model.setCategory(pdata.getCategory());
                    model.setId(pdata.getId());
                    model.setMinPrice(pdata.getMinPrice());
                    model.setName(pdata.getName());
                    model.setPartnerId(pdata.getPartnerId());
                    model.setVersion(pdata.getProductVersion());
                    model.setSharePoster(pdata.getSharePoster());
                    model.setSupplierId(pdata.getSupplierId());
                    model.setVideo(pdata.getVideo());
                    mList.add(model);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", mList);
                // Request code 100 matches the check in onActivityResult that reads the returned
                // list.
                openActivityForResult(GoodsActivity.class, bundle, 100);

                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.iv_poplive_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        RecyclerView recyclerGoods = contentView.findViewById(R.id.recycle_poplive);
        recyclerGoods.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new PopLiveGoodsAdapter(liveProducts);
        recyclerGoods.setAdapter(goodsAdapter);
        goodsAdapter.setItemChildClickCallback(new AutoQuickAdapter.ItemChildClickCallback() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_poplive_btn) {
                    // Tapping the item that is already selected sends no request.
                    if (goodsAdapter.getSelectedPosition() != position) {
                        // 请求切换直播商品
                        Map<String, Object> params = new HashMap<String, Object>();
                        params.put("liveId", liveId);
                        // The server is told the product ID of the tapped item; the selection
                        // changes on screen only after it answers.
                        params.put("productId", liveProducts.get(position).getProductId());
                        ApiServiceCache.getService(SupService.class).liveproductsnapshotChangeStatus(params)
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .subscribe(new ResultObserver<BaseModel<Object>>(context, progressDialog) {

                                    @Override
                                    public void handleData(BaseModel<Object> data) {
                                        // On success the adapter moves its highlight, and the bar
                                        // above the stream shows the product's name, price and
                                        // poster with 6 dp rounded corners.
                                        goodsAdapter.setSelectedPosition(position);
                                        goodsAdapter.notifyDataSetChanged();
                                        tvLiveGoods.setText(liveProducts.get(position).getName());
                                        tvLiveGoodsprice.setText("¥"+liveProducts.get(position).getMinPrice());
                                        com.bumptech.glide.Glide.with(context).load(liveProducts.get(position).getSharePoster()).apply(com.bumptech.glide.request.RequestOptions
                                                .bitmapTransform(new RoundedCorners(DensityUtils.dp2px(context, 6.0F)))
                                        ).into(ivLiveGoods);

                                        // The goods group becomes visible the first time a product
                                        // is switched successfully.
                                        groupGoods.setVisibility(View.VISIBLE);
                                    }

                                });

                    }
                }


                return false;
            }
        });
    }

    /**
     * Ignores empty text. Otherwise it shows the message as a local danmaku and sends it to the
     * group as a JSON ImMessage.
     */
    @Override
    public void onSend(String message, boolean dismiss) {
        if (message.length() == 0) {
            return;
        }
        if (danmuMgr != null) {
            danmuMgr.addDanmu(" member.getHead_pic()", "member.getNick_name()", message);
        }
        sendGroupCustomMessage(JSON.toJSONString(new ImMessage(1, 0, "member.getNick_name()", " member.getHead_pic()", message)));
    }


    /**
     * Uses the same popup setup and dimming as the goods popup, but with only a cancel button. It
     * reuses popupWindow, so cancel dismisses this popup.
     */
    public void showSharePopup() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.pop_share, null);
        contentView.findViewById(R.id.tv_share_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.SharePopStyle);  //设置加载动画

        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        //点击外部关闭
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                setWindowAlpha(1);
            }
        });
        popupWindow.showAtLocation(ivLiveShare, Gravity.BOTTOM, 0, 0);
        //设置背景半透明
        setWindowAlpha(0.5f);
    }


    /**
     * Confirm dismisses the dialog and runs closeLive when a live ID is set, or a plain finish
     * when it is not; close from the base class is called afterwards in both cases.
     */
    public void showCloseDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.customView(R.layout.pop_closelive, false);
        MaterialDialog dialog = builder.build();
        View view = dialog.getCustomView();
        view.findViewById(R.id.tv_closelive_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_closelive_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!liveId.isEmpty()) {
                    closeLive();
                } else {
                    finish();
                }
                close();
            }
        });
        dialog.show();
    }

    /**
     * Storage, phone state, microphone and camera, requested together in initView2 under
     * requestCodePermission.
     */
    protected String[] permissions2 = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
    };

    /**
     * Only delegates, so permissionGranted stays false and onStart shows the
     * insufficient-permission toast instead of pushing.
     */
    @Override
    public void onPermissionDenied(int requestCode) {
        super.onPermissionDenied(requestCode);
    }

    /**
     * Sets the flag and creates the push config and pusher. It takes userId from the user's phone
     * and requests the IM signature, whose reply starts initImSdk. It also creates the danmaku
     * manager and the input dialog, with this activity as the dialog's send listener.
     */
    @Override
    public void onPermissionGranted(int requestCode) {
        super.onPermissionGranted(requestCode);
        permissionGranted = true;

        user = UserStore.getUser();
        pushConfig = new TXLivePushConfig();
        pusher = new TXLivePusher(this);

        userId = user.phone;
        // 获取APP鉴权凭证
        ApiServiceCache.getService(SupService.class).getUserSig()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new ResultObserver<BaseModel<String>>(context, progressDialog) {

                    @Override
                    public void handleData(BaseModel<String> data) {
                        userSig = data.data;
                        initImSdk();
                    }

                });
        danmuMgr = new TCDanmuMgr(this);
        danmuMgr.setDanmakuView(danmakuView);
        inputDialog = new InputDialog(this, R.style.AudienceInputDialog);
        inputDialog.setInputListener(this);
    }

}
