/*
 * Hosts DestinationFragment as a full-screen picker whose choice goes back to the caller instead
 * of opening the product list. initView2 hides the system bars, takes the fragment from the
 * layout, shows its left text, sets fromMode to 1 and starts its region request. initData then
 * fills the right grid with hot regions and installs the left-column listener. initData relies on
 * initView2 having already assigned destinationFragment.
 */
package com.selnotia.destination;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.BarHide;
import com.selnotia.base.activity.BaseActivity;

@Route(path = "/destination/DestinationActivity")
public class DestinationActivity extends BaseActivity {
    DestinationFragment destinationFragment;
    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return Layouts.activity_destination;
    }

    @Override
    protected void initView2() {
        immersionBar
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .removeSupportAllView()
                .init();
        // The fragment is looked up in the layout by id, so the layout must declare it; otherwise
        // the following lines throw.
        destinationFragment = ((DestinationFragment)getSupportFragmentManager().findFragmentById(Ids.fragmet_destination));
        destinationFragment.tvLeft.setVisibility(View.VISIBLE);
        // Mode 1 makes every pick call setResult(100, ...) and finish instead of routing to the
        // product list.
        destinationFragment.setFromMode(1);
        destinationFragment.lazyLoad();
    }

    @Override
    protected void initData() {
        destinationFragment.loadHotRegions();
        // Replaces the listener set in lazyLoad: row 0 shows the hot list, any other row that
        // region's cities.
        if (destinationFragment.leftAdapter != null) {
            destinationFragment.leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int which) {
                    // Index 0 is the hot placeholder row added in the fragment's initView; any
                    // other index maps straight into regionList.
                    destinationFragment.leftAdapter.setSelectedPosition(which);
                    adapter.notifyDataSetChanged();


                    if (which == 0) {
                        destinationFragment.loadHotRegions();
                    } else {
                        destinationFragment.loadCities(which);
                    }




                }
            });
        }
    }
}
