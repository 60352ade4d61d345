/*
 * Live room screen reached through the router path on the class. Setup only hides the system bar;
 * everything else starts from onViewClicked. That method closes the screen via close, opens the
 * shop product route from any of the three goods views, or shows the share, report or goods popup.
 * All three popup builders store into the single popupWindow field, so each replaces the previous
 * reference. The share and goods popups dim the window to 0.5 until their dismiss listener
 * restores it.
 */
package com.selnotia.supplierlive;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.BarHide;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.supplierlive.view.IMMessageListView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/supplierlive/PullActivity")
public class PullActivity extends BaseActivity {

    @BindView(R2.id.iv_pull_close)
    ImageView     ivPullClose;
    @BindView(R2.id.iv_pull_share)
    ImageView     ivPullShare;
    @BindView(R2.id.iv_pull_dian)
    ImageView     ivPullDian;
    @BindView(R2.id.tv_pull_head)
    ImageView     tvPullHead;
    @BindView(R2.id.tv_pull_nick)
    TextView      tvPullNick;
    @BindView(R2.id.tv_pull_num)
    TextView      tvPullNum;
    @BindView(R2.id.tv_pull_id)
    TextView      tvPullId;
    @BindView(R2.id.tv_pull_addr)
    TextView      tvPullAddr;
    @BindView(R2.id.iv_pull_store)
    ImageView     ivPullStore;
    @BindView(R2.id.et_pull_input)
    TextView      etPullInput;
    @BindView(R2.id.anchor_video_view)
    TXCloudVideoView anchor_video_view;
    @BindView(R2.id.anchor_message_list_view)
    IMMessageListView anchor_message_list_view;
    @BindView(R2.id.anchor_message_list)
    LinearLayout  anchor_message_list;

    /**
     * Last popup built by any of the show methods; the listeners read this field when they fire.
     */
    PopupWindow  popupWindow;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_pull;
    }

    @Override
    protected void initView2() {
        // 沉浸栏
        immersionBar.hideBar(BarHide.FLAG_SHOW_BAR);
        immersionBar.removeSupportAllView();
        immersionBar.init();
    }

    /**
     * Sets the alpha of the whole window: 0.5 dims it behind the share and goods popups, and 1
     * restores it.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        localLayoutParams.alpha = alpha;
        getWindow().setAttributes(localLayoutParams);
    }

    /**
     * 举报的pop
     */
    public void showReportPopup() {

        // The report popup is sized to its content and, unlike the other two, leaves the window
        // alpha untouched.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_report, null);
        // WIDTH 包裹内容 HEIGHT 包裹内容
        popupWindow = new PopupWindow(contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setAnimationStyle(R.style.ReportPopStyle);

        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background lets outside touches and the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap)null));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });

        // Offsets are pixels from the anchor's lower-left corner, 40 to the right and 200 upward,
        // so the popup sits above the anchor's bottom edge instead of hanging below it.
        popupWindow.showAsDropDown(ivPullDian, 40, -200);

        contentView.findViewById(R.id.tv_popreport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The report screen opens first and the popup is then dismissed, so the popup is
                // already gone when the user comes back.
                openActivity(ReportActivity.class);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 分享的pop
     */
    public void showSharePopup() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_share, null);

        contentView.findViewById(R.id.tv_share_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != popupWindow) {
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.SharePopStyle);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap)null));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                // Restoring alpha in the dismiss listener covers cancel, outside touch and back
                // alike.
                setWindowAlpha(1f);
            }
        });
        popupWindow.showAtLocation(ivPullShare, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.5f);
    }

    /**
     * 商品
     */
    public void showGoodsPopup() {

        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_livegoods, null);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.SharePopStyle);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap)null));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                setWindowAlpha(1f);
            }
        });
        // Shown before its content is wired; the listeners and list set below still take effect
        // because they attach to views inside the same contentView.
        popupWindow.showAtLocation(ivPullStore, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.5f);

        // Hides the manager entry, so this screen's goods popup offers only the list and the close
        // button.
        contentView.findViewById(R.id.tv_poplive_manager).setVisibility(View.GONE);

        contentView.findViewById(R.id.iv_poplive_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        RecyclerView recyclerView = contentView.findViewById(R.id.recycle_poplive);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Four empty strings give four rows; PullGoodsAdapter decides what each row shows.
        List<String> items = new ArrayList<>();
        items.add("");
        items.add("");
        items.add("");
        items.add("");

        AutoQuickAdapter<String, BaseViewHolder> adapter = new PullGoodsAdapter(items);
        recyclerView.setAdapter(adapter);

        adapter.setItemChildClickCallback(new AutoQuickAdapter.ItemChildClickCallback() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
                return false;
            }
        });
    }

    /**
     * Annotation ids come from R2 because they must be constants, while the body compares R ids of
     * the same views; an id listed here without a branch below would do nothing when clicked.
     */
    @OnClick({ R2.id.iv_pull_close, R2.id.iv_pull_store, R2.id.tv_pull_goods, R2.id.tv_pull_goodsprice, R2.id.iv_pull_goods, R2.id.iv_pull_share, R2.id.iv_pull_dian })
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_pull_close) {
            close();
        }
        else if (view.getId() == R.id.tv_pull_goods || view.getId() == R.id.tv_pull_goodsprice || view.getId() == R.id.iv_pull_goods) {
            // All three goods views lead to the same product route, passing no arguments.
            ARouter.getInstance()
                    .build("/shop/ShopProductActivity")
                    .navigation();
        }
        else if (view.getId() == R.id.iv_pull_share) {
            showSharePopup();
        }
        else if (view.getId() == R.id.iv_pull_dian) {
            showReportPopup();
        }
        else if (view.getId() == R.id.iv_pull_store) {
            showGoodsPopup();
        }
    }
}
