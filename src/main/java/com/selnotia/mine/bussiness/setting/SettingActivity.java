/*
 * Shows the settings screen as a two-row menu: one row opens the about page and the other logs
 * out. initView2 binds the header, fills menuItems and attaches a MineMenuAdapter, and the click
 * handler looks up the tapped row in that same list. A row with no target class is treated as
 * logout, which posts an event on the default EventBus and closes this screen.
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
import com.selnotia.mine.model.MineHomeMenuBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    private LinearLayoutCompat topLayout;
    private LinearLayoutCompat backLayout;
    private AppCompatImageView backImage;
    private AppCompatTextView titleText;
    private LinearLayoutCompat rightLayout;
    private AppCompatImageView addImage;
    private AppCompatTextView saveText;
    private RecyclerView settingRecycler;

    private MineMenuAdapter menuAdapter;
    /**
     * Read by both the adapter and the click handler; the logout row is recognised only by its
     * null target class, so any other row added with a null class would also log out.
     */
    private ArrayList<MineHomeMenuBean> menuItems = new ArrayList<>();

    private void initView() {
        topLayout = findViewById(IdRes.top_ly);
        backLayout = findViewById(IdRes.top_back_ly);
        backImage = findViewById(IdRes.top_back_iv);
        titleText = findViewById(IdRes.top_title_tv);
        rightLayout = findViewById(IdRes.top_right_ly);
        addImage = findViewById(IdRes.top_add_img);
        saveText = findViewById(IdRes.top_save_tv);
        settingRecycler = findViewById(IdRes.mine_setting_recy);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {

        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();
        initView();

        titleText.setText("设置");

        backLayout.setOnClickListener(view -> finish());

        // Unlike the payment screen, these rows use the four-argument MineHomeMenuBean
        // constructor.
        menuItems.add(new MineHomeMenuBean(MineDrawables.mine_guanyuwom, "关于我们", true, AboutUsActivity.class));
        // The null target class is what marks this row as logout in the click handler.
        menuItems.add(new MineHomeMenuBean(MineDrawables.mine_login_out, "退出登录", true, null));

        menuAdapter = new MineMenuAdapter(LayoutRes.mine_item_home_menu, menuItems, true);
        settingRecycler.setLayoutManager(new LinearLayoutManager(this));
        settingRecycler.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MineHomeMenuBean item = menuItems.get(position);
                if (item.getToClass() != null) {
                    startActivity(new Intent(SettingActivity.this, item.getToClass()));
                } else {
                    //退出登录
                    try {
                        // The event class is loaded by name and created through its no-argument
                        // constructor, so this module needs no compile-time reference to it. If
                        // loading or construction throws, the exception is printed and finish is
                        // skipped, so the screen stays open.
                        EventBus.getDefault().post(Class.forName("com.selnotia.android.models.LogOutEvent").newInstance());
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        // The layout must contain mine_setting_recy besides the shared header ids.
        return LayoutRes.mine_activity_setting;
    }
}
