/*
 * Shows the payment management screen as a list of three menu rows, each opening another activity
 * when tapped. initView2 sets the status bar colour, binds the views, turns off pulling, fills
 * menuItems and attaches a MineMenuAdapter built from that list. The click handler reads rows back
 * from the same list by position, so list and adapter must stay in step.
 */
package com.selnotia.mine.bussiness.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.IdRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineDrawables;
import com.selnotia.mine.adapter.MineMenuAdapter;
import com.selnotia.mine.bussiness.setting.card.CardManagerActivity;
import com.selnotia.mine.model.MineHomeMenuBean;
import com.selnotia.views.pulllayout.SimplePullLayout;

import java.util.ArrayList;

/**
 * 支付管理
 */
public class PaySettingActivity extends BaseActivity {

    private LinearLayoutCompat topLayout;
    private LinearLayoutCompat backLayout;
    private AppCompatImageView backImage;
    private AppCompatTextView titleText;
    private LinearLayoutCompat rightLayout;
    private AppCompatImageView addImage;
    private AppCompatTextView saveText;

    private RecyclerView titleRecycler;
    private SimplePullLayout pullLayout;

    private MineMenuAdapter menuAdapter;
    /**
     * Shared by the adapter and the click handler; rows are fetched by adapter position, so the
     * list must not change without the adapter being told.
     */
    private ArrayList<MineHomeMenuBean> menuItems = new ArrayList<>();

    /**
     * Binds views by id; findViewById returns null for any id missing from the current content
     * view, so the layout from getLayoutId must hold them all.
     */
    private void initView() {
        topLayout = findViewById(IdRes.top_ly);
        backLayout = findViewById(IdRes.top_back_ly);
        backImage = findViewById(IdRes.top_back_iv);
        titleText = findViewById(IdRes.top_title_tv);
        rightLayout = findViewById(IdRes.top_right_ly);
        addImage = findViewById(IdRes.top_add_img);
        saveText = findViewById(IdRes.top_save_tv);

        titleRecycler = findViewById(IdRes.title_recy);
        pullLayout = findViewById(IdRes.pullrefresh);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView2() {
        // immersionBar is inherited from BaseActivity; the white bar colour is applied before the
        // view lookups.
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();
        initView();
        // Both pull directions are off, so the pull layout only wraps the fixed menu and never
        // triggers refresh or load-more.
        pullLayout.setPullDownEnable(false);
        pullLayout.setPullUpEnable(false);

        backLayout.setOnClickListener(view -> finish());

        titleText.setText("支付管理");

        // Rows are appended here rather than replaced, so running initView2 a second time on the
        // same instance would add the three rows again.
        menuItems.add(new MineHomeMenuBean(MineDrawables.mine_bianjizl, "设置支付密码", false, true, SettingPayPasswordActivity.class));
        menuItems.add(new MineHomeMenuBean(MineDrawables.mine_bianjizl, "修改支付密码", false, true, UpdatePayPasswordActivity.class));
        menuItems.add(new MineHomeMenuBean(MineDrawables.mine_bianjizl, "银行卡管理", false, true, CardManagerActivity.class));

        menuAdapter = new MineMenuAdapter(LayoutRes.mine_item_home_menu, menuItems, true);
        titleRecycler.setLayoutManager(new LinearLayoutManager(this));
        titleRecycler.setAdapter(menuAdapter);

        // The position indexes menuItems directly, and a row whose target class is null is ignored
        // instead of started.
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MineHomeMenuBean item = menuItems.get(position);
                if (item.getToClass() != null) {
                    startActivity(new Intent(PaySettingActivity.this, item.getToClass()));
                }
            }
        });
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        // This layout has to provide title_recy and pullrefresh as well as the shared header ids
        // used in initView.
        return LayoutRes.mine_activity_recy_title_white;
    }
}
