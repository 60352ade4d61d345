/*
 * Draws product rows for the product-picking screen and tracks each product's selection in
 * checkedMap, keyed by product id. The activity writes the map after each fetch and on each
 * add-button tap, and convert reads it to choose the button's text, color and background. Every id
 * shown needs a map entry before its row is bound.
 */
package com.selnotia.supplierlive;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.supplierlive.models.ProductListRes;

import app.core.utils.DensityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddGoodsAdapter extends AutoQuickAdapter<ProductListRes, BaseViewHolder> {

    /**
     * Maps a product id to its selected flag. getCheckedMap returns this same map, so the
     * activity's writes are what convert sees.
     */
    private Map<String, Boolean> checkedMap = new HashMap<>();

    public AddGoodsAdapter(List<ProductListRes> list) {
        super(R.layout.item_addgoods, list);
        // Seeds false for the items present at construction. For the empty list AddGoodsActivity
        // passes, nothing is added here.
        for (ProductListRes item : list) {
            checkedMap.put(item.getId(), false);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProductListRes each) {
        // Hides the drag handle and checkbox, shows the add button, and registers that button for
        // item-child clicks so the activity's callback receives taps on it.
        holder.setGone(R.id.iv_goods_drag, false)
                .setGone(R.id.cb_goods, false)
                .setGone(R.id.tv_goods_addbtn, true)
                .addOnClickListener(R.id.tv_goods_addbtn)
                .setText(R.id.tv_goods, each.getDays() + "日游")
                .setText(R.id.tv_goods_addr, each.getStartCityName())
                .setText(R.id.tv_goods_title, each.getName())
                .setText(R.id.tv_goods_price, each.getMinPrice() + "");

        ImageView ivGoods = holder.getView(R.id.iv_goods);
        String url = each.getSharePoster();
        // Loads the poster with its corners rounded to 8 dp, converted to pixels for the screen's
        // density.
        com.bumptech.glide.Glide.with(mContext).load(url).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(ivGoods.getContext(), 8.0F))))
                .into(ivGoods);

        // True draws the cancel style and false the add style, the same pair the activity's tap
        // handler applies directly.
        boolean ischecked = checkedMap.get(each.getId());
        if (ischecked) {
            holder.setText(R.id.tv_goods_addbtn, "取消")
                    .setTextColor(R.id.tv_goods_addbtn, Color.parseColor("#333333"))
                    .setBackgroundRes(R.id.tv_goods_addbtn, DrawableRes.shape_gray_e8_stoken_radius4);
        } else {
            holder.setText(R.id.tv_goods_addbtn, "添加")
                    .setTextColor(R.id.tv_goods_addbtn, Color.parseColor("#ffffff"))
                    .setBackgroundRes(R.id.tv_goods_addbtn, DrawableRes.shape_red_radius4);

        }
    }

    public Map<String, Boolean> getCheckedMap() {
        return checkedMap;
    }
}
