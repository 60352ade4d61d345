/*
 * Binds each string in the list to one row of a city manager selection list. The string becomes
 * the row's type text, and the three image views each get the same fixed remote image with rounded
 * corners. Taps on the row's select view are routed back through the adapter. BaseQuickAdapter
 * calls convert once for each row it binds, so the row layout given to the constructor must
 * contain every view id used there.
 */
package com.selnotia.mine.bussiness.applyMerchants.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.utils.loadImageUtils.ImageLoadUtils;

import java.util.List;

/**
 * 商家申请界面-城市经理选择列表适配器
 */
public class SelectCityManagerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectCityManagerAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView img1 = helper.getView(MineIds.mine_item_city_manager_img1);
        ImageView img2 = helper.getView(MineIds.mine_item_city_manager_img2);
        ImageView img3 = helper.getView(MineIds.mine_item_city_manager_img3);
        // All three images use the same URL and the same rounding value 20, and each load is given
        // its image view's own context.
        ImageLoadUtils.loadRoundedImage(img1.getContext(), "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1602390818716&di=8715b6c75dcbd8abd217469bc28f3b12&imgtype=0&src=http%3A%2F%2Fa3.att.hudong.com%2F14%2F75%2F01300000164186121366756803686.jpg", img1, 20);
        ImageLoadUtils.loadRoundedImage(img2.getContext(), "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1602390818716&di=8715b6c75dcbd8abd217469bc28f3b12&imgtype=0&src=http%3A%2F%2Fa3.att.hudong.com%2F14%2F75%2F01300000164186121366756803686.jpg", img2, 20);
        ImageLoadUtils.loadRoundedImage(img3.getContext(), "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1602390818716&di=8715b6c75dcbd8abd217469bc28f3b12&imgtype=0&src=http%3A%2F%2Fa3.att.hudong.com%2F14%2F75%2F01300000164186121366756803686.jpg", img3, 20);
        helper.setText(MineIds.mine_item_city_manager_type_tv, item);
        // Registers the select view as a child click target, so its taps reach the adapter's
        // OnItemChildClickListener rather than the item click listener, and the caller tells rows
        // apart by position.
        helper.addOnClickListener(MineIds.mine_item_city_manager_select_tv);
    }
}
