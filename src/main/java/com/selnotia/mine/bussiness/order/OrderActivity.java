/*
 * Order screen that shows tabbed order pages in a ViewPager, opening on the tab given by the
 * selectPage extra. initView2 binds the views, then initData2 fills the fragment and title lists
 * from OrderPages, then the adapter and TabLayout are set up and the start page is selected. Each
 * fragment learns which page it is through a pageTypeKey argument equal to its index.
 */
package com.selnotia.mine.bussiness.order;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.base.fragment.BaseFragment;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.adapter.TabFragmentAdapter;
import com.selnotia.mine.util.OrderConstants;
import com.selnotia.mine.util.OrderPages;

import java.util.ArrayList;

/**
 *  我的订单
 * */


public class OrderActivity extends BaseActivity {
    private LinearLayoutCompat topBackLayout;
    private AppCompatTextView topTitle;

    private TabLayout tabLayout;
    private ViewPager viewPager;


    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private TabFragmentAdapter adapter;
    private int selectedIndex = 0;

    /**
     * Must run after initView, because it sets text on topTitle; a missing selectPage extra opens
     * the first tab.
     */
    private void initData2() {
        Intent intent = getIntent();
        selectedIndex = intent.getIntExtra("selectPage", 0);

        topTitle.setText("我的订单");

        ArrayList<BaseFragment> fragments2 = OrderPages.getFragments();
        // Page type equals list position, so the third fragment gets pageTypeKey 2; arguments are
        // set here, before the adapter attaches the fragments.
        for (int i = 0; i < fragments2.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt(OrderConstants.pageTypeKey, i);
            fragments2.get(i).setArguments(bundle);
        }

        fragments.clear();
        fragments.addAll(fragments2);

        titles.clear();
        titles.addAll(OrderPages.getTitles(this));

    }

    /**
     * 初始化控件
     */
    private void initView() {
        topBackLayout = findViewById(MineIds.top_back_ly);
        topTitle = findViewById(MineIds.top_title_tv);

        tabLayout = findViewById(MineIds.mine_fragment_tab_layout);
        viewPager = findViewById(MineIds.mine_fragment_viewpager);

    }

    @Override
    public void openActivityForResult(Class c, Bundle bundle, int requestCode) {
        super.openActivityForResult(c, bundle, requestCode);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        // 状态栏沉浸
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();


        initView();

        topBackLayout.setOnClickListener(v -> finish());

        initData2();


        adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.setData(fragments, titles);
        viewPager.setAdapter(adapter);

        tabLayout.setBackgroundColor(getResources().getColor(ColorRes.colorWhite));
        // A limit equal to the page count keeps every order page retained once created, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());

        // Up to four tabs share the width evenly, five or more scroll: 4 pages gives fixed mode
        // and 5 gives scrollable.
        if (fragments.size() < 5) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // First color is for unselected tabs, second for the selected one.
        tabLayout.setTabTextColors(getResources().getColor(ColorRes.color_333), getResources().getColor(ColorRes
                        .color_666));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(ColorRes.color_select));
        tabLayout.setupWithViewPager(viewPager);
        // Selected after setupWithViewPager so the tab strip follows the start page.
        viewPager.setCurrentItem(selectedIndex);

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_tab_fragment;
    }
}
