/*
 * Builds a travel-customization form with five single-choice option lists and a note field, and on
 * confirm it shows a contact dialog. initView2 sets each RecyclerView's layout and creates its
 * adapter. initData then fills each adapter from fixed DataBean lists, so initView2 must run first
 * or the adapter fields are still null. Each adapter keeps its own selectedPosition, which its
 * child-click listener writes. Confirming goes through a dialog built on first use, then closes
 * this screen and opens the result screen.
 */
package com.selnotia.shop.privatecustom.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R2;
import com.selnotia.shop.ShopBackgroundDrawables;
import com.selnotia.shop.ShopColors;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.adapter.ShopPrivateCustomAdapter;
import com.selnotia.shop.model.DataBean;
import com.selnotia.shop.views.BottomPrivateCustomContactDialog;
import com.selnotia.views.recyclerview.decorations.GridDecoration;

/**
 * desc   : 定制旅行
 */
public class ShopPrivateCustomActivity extends ImmersiveActivity {
    @BindView(R2.id.rv_budget)
    RecyclerView rvBudget;
    @BindView(R2.id.rv_play_rhythm)
    RecyclerView rvPlayRhythm;
    @BindView(R2.id.rv_hotel)
    RecyclerView rvHotel;
    @BindView(R2.id.rv_flight)
    RecyclerView rvFlight;
    @BindView(R2.id.rv_teacher)
    RecyclerView rvTeacher;
    @BindView(R2.id.et_note)
    EditText etNote;

    /**
     * These are created in initView2, not here. Each one holds its own list's current choice in
     * selectedPosition, independent of the other four.
     */
    ShopPrivateCustomAdapter budgetAdapter;
    ShopPrivateCustomAdapter playAdapter;
    ShopPrivateCustomAdapter hotelAdapter;
    ShopPrivateCustomAdapter flightAdapter;
    ShopPrivateCustomAdapter teacherAdapter;

    /**
     * getContactDialog builds this on first use, and every later confirm tap reuses it.
     */
    BottomPrivateCustomContactDialog contactDialog;

    @Override
    protected void initData() {
        // Fills the adapters built in initView2; calling this before initView2 would dereference
        // null fields.
        budgetAdapter.setNewData(DataBean.privateCustomBudget());
        playAdapter.setNewData(DataBean.privateCustomPlay());
        hotelAdapter.setNewData(DataBean.privateCustomHotel());
        flightAdapter.setNewData(DataBean.privateCustomFlight());
        teacherAdapter.setNewData(DataBean.privateCustomTeacher());
    }

    @Override
    protected void initView2() {
        initTitleBar("定制旅行");
        // This vertical divider is used only by the single-column play-rhythm list; the grid lists
        // get their spacing from GridDecoration.
        final DividerItemDecoration mItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        mItemDecoration.setDrawable(ContextCompat.getDrawable(context, ShopBackgroundDrawables.shop_divider_ver_10));
        // The budget, hotel and teacher grids share this column count; the flight grid uses its
        // own value of 2.
        int spanCount = 3;
        // A layout manager can be attached to only one RecyclerView, so the hotel and teacher
        // lists below build their own instead of reusing this one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        // This one decoration instance is added to the three-column grid lists, and it is built with
        // spanCount 3.
        RecyclerView.ItemDecoration decoration = new GridDecoration(context, spanCount, 10.0F, 10.0F);

        rvBudget.setLayoutManager(gridLayoutManager);
        rvBudget.addItemDecoration(decoration);
        budgetAdapter = new ShopPrivateCustomAdapter(ShopLayouts.shop_item_private_custom);
        budgetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped row as this list's choice; for example, tapping the third row
                // stores 2. notifyDataSetChanged then rebinds every row, so both the previous and
                // the new choice redraw.
                budgetAdapter.selectedPosition = position;
                budgetAdapter.notifyDataSetChanged();
            }
        });
        rvBudget.setAdapter(budgetAdapter);


        // Play-rhythm options are shown one per line with the vertical divider, not in a grid.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvPlayRhythm.setLayoutManager(layoutManager);
        rvPlayRhythm.addItemDecoration(mItemDecoration);
        playAdapter = new ShopPrivateCustomAdapter(ShopLayouts.shop_item_private_custom_wid_wrap);
        playAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                playAdapter.selectedPosition = position;
                playAdapter.notifyDataSetChanged();
            }
        });
        rvPlayRhythm.setAdapter(playAdapter);


        GridLayoutManager hotelGridLayoutManager = new GridLayoutManager(context, spanCount);
        rvHotel.setLayoutManager(hotelGridLayoutManager);
        rvHotel.addItemDecoration(decoration);
        hotelAdapter = new ShopPrivateCustomAdapter(ShopLayouts.shop_item_private_custom);
        hotelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                hotelAdapter.selectedPosition = position;
                hotelAdapter.notifyDataSetChanged();
            }
        });
        rvHotel.setAdapter(hotelAdapter);

        // Flight options sit two per row, so they get a GridDecoration built with span 2; the
        // shared decoration would space them as if there were three columns.
        int flightSpanCount = 2;
        GridLayoutManager flightGridLayoutManager = new GridLayoutManager(context, flightSpanCount);
        rvFlight.setLayoutManager(flightGridLayoutManager);
        rvFlight.addItemDecoration(new GridDecoration(context, flightSpanCount, 10.0F, 10.0F));
        flightAdapter = new ShopPrivateCustomAdapter(ShopLayouts.shop_item_private_custom_wid_wrap);
        flightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                flightAdapter.selectedPosition = position;
                flightAdapter.notifyDataSetChanged();
            }
        });
        rvFlight.setAdapter(flightAdapter);

        GridLayoutManager teacherGridLayoutManager = new GridLayoutManager(context, spanCount);
        rvTeacher.setLayoutManager(teacherGridLayoutManager);
        rvTeacher.addItemDecoration(decoration);
        teacherAdapter = new ShopPrivateCustomAdapter(ShopLayouts.shop_item_private_custom);
        teacherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                teacherAdapter.selectedPosition = position;
                teacherAdapter.notifyDataSetChanged();
            }
        });
        rvTeacher.setAdapter(teacherAdapter);
    }

    @Override
    protected void initImmersionBar() {
        // ImmersionBar's init applies the settings made above, so it has to come last.
        immersionBar.fitsSystemWindows(false);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.flymeOSStatusBarFontColor(ShopColors.colorBlack);
        immersionBar.init();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ShopLayouts.shop_activity_private_custom;
    }

    /**
     * Creates the dialog once and caches it in contactDialog. Later calls return the same
     * instance, so its listener is attached only once.
     */
    public BottomPrivateCustomContactDialog getContactDialog() {
        if (contactDialog == null) {
            contactDialog = new BottomPrivateCustomContactDialog(context);
            contactDialog.setOnEventListener(new BottomPrivateCustomContactDialog.OnEventListener() {
                @Override
                public void onItemClick(View view, String name, String phone) {
                    // finish runs before the result screen opens, so pressing back there does not
                    // return to this form.
                    finish();
                    openActivity(ShopPrivateCustomResultActivity.class);
                }
            });
        }
        return contactDialog;
    }

    /**
     * Each tap on the confirm view shows the same cached dialog.
     */
    @OnClick(R2.id.tv_confirm)
    public void onViewClicked() {
        getContactDialog().show();
    }
}
