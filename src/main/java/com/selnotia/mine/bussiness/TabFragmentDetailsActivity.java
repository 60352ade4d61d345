/*
 * Hosts a tabbed ViewPager whose fragments, tab titles, header title and starting tab all come
 * from a Bundle stored under the intent extra "bundle". initView2 binds the views and builds the
 * pager adapter on the empty lists. parseBundle then fills those lists from the bundle and passes
 * them to the adapter again. Tab mode, colours and the starting page are set afterwards, once the
 * fragment count is known.
 */
package com.selnotia.mine.bussiness;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import app.core.utils.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.base.fragment.BaseFragment;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.adapter.TabFragmentAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public class TabFragmentDetailsActivity extends BaseActivity {

    private LinearLayoutCompat topLy;
    private LinearLayoutCompat topBackLy;
    private AppCompatImageView topBackIv;
    private AppCompatTextView topTitleTv;
    private LinearLayoutCompat topRightLy;
    private AppCompatImageView topAddImg;
    private AppCompatTextView topSaveTv;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabFragmentAdapter pagerAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Index of the tab shown first; Bundle.getInt gives 0 when "selectPage" is absent.
     */
    private int selectPageIndex = 0;

    @Override
    public void openActivityForResult(Class clazz, Bundle bundle, int requestCode) {
        super.openActivityForResult(clazz, bundle, requestCode);

    }
    /**
     * Appends in order, so fragments from the bundle come after any already in the list.
     */
    private void addFragments(ArrayList<BaseFragment> fragments, boolean useOBundleForAll) {
        if (this.fragments == null) {
            this.fragments = new ArrayList<>();
        }
        int i;
        for (i = 0; i < fragments.size(); ++i) {
            BaseFragment fragment = fragments.get(i);
            //只是添加
            this.fragments.add(fragment);
        }
    }


    private void parseBundle() {
        Intent intent = this.getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        // Without a bundle, the method returns before the second setData, and the pager stays on
        // the empty lists.
        if (bundle == null) return;
        String title = bundle.getString("title");
        // A null or empty title leaves the header text as the layout sets it.
        if (title != null && !StringUtils.isEmpty(title)) {
            this.topTitleTv.setText(title);
        }

        selectPageIndex = bundle.getInt("selectPage");
        Serializable serializable = bundle.getSerializable("titles");
        // A "titles" value that is not an ArrayList is ignored, and the empty list stays.
        if (serializable != null && serializable instanceof ArrayList) {
            titles = (ArrayList<String>) serializable;

            if (titles == null) {
                titles = new ArrayList<>();
            }
        }

        serializable = bundle.getSerializable("fragments");
        if (serializable != null && serializable instanceof ArrayList) {
            ArrayList<BaseFragment> mFragments = (ArrayList<BaseFragment>) serializable;
            if (mFragments != null)
                addFragments(mFragments, bundle.getBoolean("useOBundleForAll"));
        }

        // Needs pagerAdapter, so this method can only run after initView2 has built it.
        pagerAdapter.setData(this.fragments, titles);
    }

    private void initView() {
        this.topLy = this.findViewById(MineIds.top_ly);
        this.topBackLy = this.findViewById(MineIds.top_back_ly);
        this.topBackIv = this.findViewById(MineIds.top_back_iv);
        this.topTitleTv = this.findViewById(MineIds.top_title_tv);
        this.topRightLy = this.findViewById(MineIds.top_right_ly);
        this.topAddImg = this.findViewById(MineIds.top_add_img);
        this.topSaveTv = this.findViewById(MineIds.top_save_tv);

        this.tabLayout = this.findViewById(MineIds.mine_fragment_tab_layout);
        this.viewPager = this.findViewById(MineIds.mine_fragment_viewpager);


    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();
        initView();

        topBackLy.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Built and attached before parseBundle, which calls setData on it.
        pagerAdapter = new TabFragmentAdapter(this.getSupportFragmentManager());
        pagerAdapter.setData(this.fragments, this.titles);
        this.viewPager.setAdapter(this.pagerAdapter);
        parseBundle();

        this.tabLayout.setBackgroundColor(getResources().getColor(ColorRes.colorWhite));

        // A limit equal to the page count keeps every page's fragment alive while the user swipes;
        // ViewPager raises a limit below 1 to 1.
        this.viewPager.setOffscreenPageLimit(this.fragments.size());

        // Fewer than five tabs share the width: four tabs are fixed, while five or more scroll.
        if (this.fragments.size() < 5) {
            this.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            this.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        this.tabLayout.setTabTextColors(getResources().getColor(ColorRes.color_333), getResources().getColor(ColorRes.color_666));
        this.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(ColorRes.color_select));

        // setupWithViewPager builds the tabs from the adapter's page titles, so it comes after
        // parseBundle has set them; setCurrentItem then moves to the requested tab.
        this.tabLayout.setupWithViewPager(viewPager);
        this.viewPager.setCurrentItem(selectPageIndex);

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_tab_fragment;
    }


}
