/*
 * Builds the "发现" ("discover") tab. initView moves the content below the status bar, shows the
 * live-entry icon only for a user whose profile text equals "供应商" ("supplier"), and sets up an
 * empty two-column grid. It then calls lazyLoad, which fills the banner and sets the banner and
 * grid click targets. Tapping the icon opens a bottom popup with two choices, and the window is
 * dimmed to half alpha while the popup shows. Every way of dismissing the popup restores full
 * alpha through its dismiss listener.
 */
package com.selnotia.supplierlive;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.selnotia.base.fragment.BaseFragment;
import com.selnotia.common.model.user.User;

import app.user.UserStore;
import com.selnotia.mine.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class SupFragment extends BaseFragment {
    @BindView(3796)
    Banner supBanner;
    @BindView(3803)
    ImageView supLiveIv;
    @BindView(3807)
    TabLayout supTab;
    @BindView(3804)
    RecyclerView supRecycle;
    @BindView(3358)
    ConstraintLayout clRoot;
    @BindView(3359)
    ConstraintLayout clSup;

    /**
     * popupWindow is replaced each time showLivePopup runs; the popup's click handlers read this
     * field, so they act on the newest popup.
     */
    User user;
    SupAdapter adapter;
    List<String> dataList;
    PopupWindow popupWindow;

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_sup;
    }

    @Override
    protected void initView() {
        initTitleBar("发现");
        // The title bar's left view is hidden, so this tab shows no back button.
        leftView.setVisibility(View.GONE);
        // The cast requires clSup's parent to be a FrameLayout; with any other parent it throws a
        // ClassCastException. The top margin equals the status bar height, so the content starts
        // below the status bar.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) clSup.getLayoutParams();
        int statusBarHeight = ScreenUtil.getStatusBarHeight(context);
        layoutParams.topMargin = statusBarHeight;
        clSup.setLayoutParams(layoutParams);

        user = UserStore.getUser();
        // Only an exact text match shows the icon. A null profile, or any other profile text,
        // hides it.
        if (user.profile != null && user.profile.toString().equals("供应商")) {
            supLiveIv.setVisibility(View.VISIBLE);
        }else{
            supLiveIv.setVisibility(View.GONE);
        }

        // Two columns, so items fill the grid two per row.
        supRecycle.setLayoutManager(new GridLayoutManager(context, 2));
        dataList = new ArrayList<>();
        adapter = new SupAdapter(dataList);
        // The adapter starts with an empty list, so the no-data layout shows until items are
        // added.
        adapter.setEmptyView(LayoutIds.layout_nodata, supRecycle);
        supRecycle.setAdapter(adapter);

        // lazyLoad is called directly here, so the banner and click listeners are set up as soon
        // as the view is initialised.
        lazyLoad();
    }

    @OnClick(R2.id.sup_live_iv)
    public void OnClick(View v){
        showLivePopup();
    }


    @Override
    protected void lazyLoad() {
        // The three URLs only set the page count to three; onBindView shows Drawables.banner_img
        // on every page, whatever the data.
        List<String> list = new ArrayList<>();
        list.add("http://pic1.win4000.com/wallpaper/e/594dcf34d221b.jpg");
        list.add("http://pic1.win4000.com/wallpaper/d/591bb219a4f97.jpg");
        list.add("http://pic1.win4000.com/wallpaper/d/591bb22651a02.jpg");
        // addBannerLifecycleObserver ties the banner to this fragment's lifecycle, and a tap on
        // any page opens PreLiveListActivity.
        supBanner.setAdapter(new BannerImageAdapter<String>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                holder.imageView.setImageResource(Drawables.banner_img);
            }
        }).addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(context))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        startActivityNewTask(PreLiveListActivity.class);
                    }
                });

        // This matches SupAdapter's row styling: position 0 opens VideoActivity and every other
        // position opens PullActivity. Each call to lazyLoad replaces the previous listener.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0){
                    startActivityNewTask(VideoActivity.class);
                }else {
                    startActivityNewTask(PullActivity.class);
                }

            }
        });

    }

    /**
     * getActivity() must be non-null, so call this only while the fragment is attached. The value
     * is a window alpha from 0 to 1: 0.5 dims the screen behind the popup and 1 restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // 此方法用来设置Android窗口的透明度，当PopupWindow显示时背后的屏幕会变暗一些。setBackgroundAlpha(1f)恢复
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 开播/直播预告选择PopupWindow
     */
    public void showLivePopup() {

        // The layout is inflated without a parent, so its size comes from the PopupWindow: full
        // width and height fitted to the content.
        View popView = LayoutInflater.from(context).inflate(LayoutIds.pop_live, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(StyleIds.SharePopStyle);
        // Together with the non-null background drawable set below, focus and outside touch let a
        // tap outside or the back key dismiss the popup, and that dismissal reaches the dismiss
        // listener.
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Every dismissal path ends here (close icon, outside tap, back key or either option), so
        // the alpha is restored to 1 in one place.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                setBackgroundAlpha(1f);
            }
        });
        // The popup is anchored to supLiveIv's window at the bottom edge, and the window is dimmed
        // only after the popup is shown.
        popupWindow.showAtLocation(supLiveIv, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5F);
        View ivClose = popView.findViewById(ResId.iv_close_pop);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        // Each option starts its activity first and then dismisses the popup, and the dismissal
        // triggers the listener that restores the alpha.
        View tvLive = popView.findViewById(ResId.tv_live_pop);//开播
        tvLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                startActivityNewTask(OpenLiveActivity.class);
                popupWindow.dismiss();
            }
        });

        View tvPrelive = popView.findViewById(ResId.tv_prelive_pop);//直播预告
        tvPrelive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                startActivityNewTask(ReleasePreLiveActivity.class);
                popupWindow.dismiss();
            }
        });
    }

}
