/*
 * Binds ProductListRes items to draggable rows and keeps a tick flag per product id, which
 * GoodsActivity reads and writes through getSelected. Items can be loaded through the constructor,
 * addData or setNewData. Each path first records every incoming id as unticked, so a row's
 * checkbox can be restored from the map whenever the row is rebound.
 */
package com.selnotia.supplierlive;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.supplierlive.models.ProductListRes;

import app.core.utils.DensityUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsAdapter extends BaseItemDraggableAdapter<ProductListRes, BaseViewHolder> {
    /**
     * Keyed by product id, not position, so flags follow items through drags and deletions; items
     * sharing an id share one flag. getSelected returns this map itself.
     */
    private Map<String, Boolean> selected = new HashMap<>();

    public GoodsAdapter(List<ProductListRes> data) {
        super(LayoutIds.item_addgoods, data);
        for (ProductListRes res : data) {
            selected.put(res.getId(), false);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductListRes item) {
        // Registering cl_itemgoods for child clicks sends row taps to the activity's child-click
        // listener.
        helper.addOnClickListener(ResId.cl_itemgoods)
                .setText(ResId.tv_goods, item.getDays() + "日游")
                .setText(ResId.tv_goods_addr, item.getStartCityName())
                .setText(ResId.tv_goods_title, item.getName())
                .setText(ResId.tv_goods_price, item.getMinPrice() + "");
        ImageView ivGoods = helper.getView(ResId.iv_goods);
        String pic = item.getSharePoster();

        Glide
                .with(mContext)
                .load(pic)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(ivGoods.getContext(), 8.0f))))
                .into(ivGoods);
        // For an id with no entry, the checkbox keeps whatever state the recycled view held.
        if (selected.get(item.getId()) != null) {
            helper.setChecked(ResId.cb_goods, selected.get(item.getId()));
        }
    }


    @Override
    public void addData(@NonNull Collection<? extends ProductListRes> newData) {
        for (ProductListRes res : newData) {
            selected.put(res.getId(), false);
        }
        super.addData(newData);
    }

    public Map<String, Boolean> getSelected() {
        return selected;
    }

    @Override
    public void setNewData(@Nullable List<ProductListRes> data) {
        // Existing ids are reset to unticked as well, so reloading the same list clears every
        // selection.
        for (ProductListRes res : data) {
            selected.put(res.getId(), false);
        }
        super.setNewData(data);
    }
}
