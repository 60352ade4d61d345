/*
 * Binds each string in the list to one RecyclerView row. The string becomes the row title, and the
 * row's TagFlowLayout gets a new TagAdapter whose tags come from a fixed two-entry list. Each tag
 * is drawn as a TextView inflated from a shared item layout, and nothing is kept between binds.
 */
package com.selnotia.mine.bussiness.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public ShopAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(MineIds.mine_item_shop_title, item);
            TagFlowLayout mFlowLayout = helper.getView(MineIds.shop_flowlayout);

            // The tag list and its adapter are rebuilt on every bind, so a recycled row's previous
            // adapter is replaced rather than updated.
            ArrayList<String> list = new ArrayList<>();
            list.add("北京");
            list.add("BeiJing");
            TagAdapter<String> mAdapter = new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflating against mFlowLayout with attachToRoot false gives the TextView the
                    // parent's layout params, while the flow layout still adds the view itself.
                    TextView tv = (TextView) LayoutInflater.from(mFlowLayout.getContext()).inflate(LayoutRes.mine_item_flow_layout_text, mFlowLayout, false);
                    tv.setText(s);
                    return tv;
                }
            };
            mFlowLayout.setAdapter(mAdapter);

        }
    }
