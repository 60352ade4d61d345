/*
 * Binds BillClassBean items to category cells in a three-column grid. Each cell shows the item's
 * text and takes its text colour and background from the selection flag. Its margins and width
 * come from its adapter position, so the three columns span the screen. The cast below needs the
 * text view's layout params to be GridLayoutManager.LayoutParams.
 */
package com.selnotia.mine.bussiness.wallet.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.DrawableRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.util.ScreenUtil;
import com.selnotia.mine.model.BillClassBean;

import lib.common.util.Logger;

import java.util.List;

public class BillClassAdapter extends BaseQuickAdapter<BillClassBean, BaseViewHolder> {
    public BillClassAdapter(int layoutResId, @Nullable List<BillClassBean> data) {
        super(layoutResId, data);
    }

    /**
     * Styles a category cell by its selection state and its column in the three-column grid.
     * @param helper 视图助手
     * @param item 此条目数据
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, BillClassBean item) {
        TextView tvClass = helper.getView(MineIds.mine_item_bill_class_tv);
        tvClass.setText(item.getShowData());
        int selectBg;
        if (item.isSelect()) {
            tvClass.setTextColor(tvClass.getResources().getColor(ColorRes.colorFF4E50));
            selectBg = DrawableRes.mine_bg_fff5f5;
        } else {
            tvClass.setTextColor(tvClass.getResources().getColor(ColorRes.colorBlack));
            selectBg = DrawableRes.mine_bg_f3f3f3;
        }
        tvClass.setBackgroundResource(selectBg);
        // During a normal bind this is the row's position. If it were -1, the remainder below
        // would be -1 and match no case, leaving the margins as the view last had them.
        int index = helper.getAdapterPosition();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) tvClass.getLayoutParams();
        // The column is the position modulo 3. Position 4 gives 1, the middle column, with 20 px
        // on both sides. The outer columns get 40 px on their screen edge and none on the inner
        // side.
        int indexStyle = index % 3;
        switch (indexStyle) {
            case 0:
                params.leftMargin = 40;
                params.rightMargin = 0;
                Logger.log("left:" + item.getShowData());
                break;
            case 1:
                Logger.log("center:" + item.getShowData());
                params.leftMargin = 20;
                params.rightMargin = 20;
                break;
            case 2:
                params.leftMargin = 0;
                params.rightMargin = 40;
                Logger.log("right:" + item.getShowData());
                break;
        }
        params.topMargin = 20;
        int screenWidth = ScreenUtil.getScreenWidth(tvClass.getContext());
        // Each cell takes a third of the screen after 120 px of margins: on a 1080 px screen,
        // (1080 - 120) / 3 = 320 px.
        params.width = (screenWidth - 40 * 3) / 3;
        tvClass.setLayoutParams(params);

    }
}
