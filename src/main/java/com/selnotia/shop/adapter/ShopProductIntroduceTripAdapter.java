/*
 * Binds a two-level trip itinerary list. Each entry is either a group header that shows only a
 * name, or a detail row with a type icon, name, text, an optional three-column image grid and
 * vertical connector lines. The constructor registers one layout per item type, and convert
 * dispatches on getItemType to convertGroup or convertItem. Detail rows reuse a nested
 * RecyclerView whose grid and image adapter are set up once per recycled view and then refreshed
 * with the row's image list.
 */
package com.selnotia.shop.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.core.utils.DensityUtils;
import com.selnotia.shop.R;
import com.selnotia.shop.model.ShopProductIntroduceTripItem;

import java.util.List;

public class ShopProductIntroduceTripAdapter extends BaseMultiItemQuickAdapter<ShopProductIntroduceTripItem, BaseViewHolder> {
    /**
     * These are the item type codes that ShopProductIntroduceTripItem.getItemType must return, and
     * convert leaves rows of any other type unbound.
     */
    public static int groupItemType = 16;
    public static int itemItemType = 17;

    public ShopProductIntroduceTripAdapter(List<ShopProductIntroduceTripItem> data) {
        super(data);
        addItemType(groupItemType, R.layout.shop_item_product_introduce_trip_group);
        addItemType(itemItemType, R.layout.shop_item_product_introduce_trip_item);
    }

    /**
     * Maps iconType values 1 through 7 to seven distinct mipmaps; any other value, including 0,
     * keeps the default, which is the same image as type 1.
     */
    private void setTypeIcon(BaseViewHolder helper, ShopProductIntroduceTripItem item) {
        int res = R.mipmap.shop_introduce_jihe;
        if (item.iconType == 1) {
            res = R.mipmap.shop_introduce_jihe;
        } else if (item.iconType == 2) {
            res = R.mipmap.shop_introduce_jiaotong;
        } else if (item.iconType == 3) {
            res = R.mipmap.shop_introduce_youwan;
        } else if (item.iconType == 4) {
            res = R.mipmap.shop_introduce_canyin;
        } else if (item.iconType == 5) {
            res = R.mipmap.shop_introduce_gouwu;
        } else if (item.iconType == 6) {
            res = R.mipmap.shop_introduce_jiudian;
        } else if (item.iconType == 7) {
            res = R.mipmap.shop_introduce_fancheng;
        }
        helper.<ImageView>getView(R.id.iv_tip).setImageResource(res);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopProductIntroduceTripItem item) {

        if (item.getItemType() == groupItemType) {
            convertGroup(helper, item);
        } else if (item.getItemType() == itemItemType) {
            convertItem(helper, item);
        }

    }

    protected void convertItem(@NonNull BaseViewHolder helper, ShopProductIntroduceTripItem item) {
        setTypeIcon(helper, item);
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_text, item.text);
        // A null or empty image list hides the grid with GONE so it takes no space; otherwise the
        // grid is made visible.
        if (item.images != null && item.images.size() > 0) {
            helper.setGone(R.id.recycle, true);
            RecyclerView recyclerView = helper.getView(R.id.recycle);
            // A new manager is built on every bind but is installed only when the recycled view
            // has none, so the grid keeps its first manager.
            GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 3);
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(layoutManager);
            }
            // The image adapter is created once per RecyclerView and captures that first manager;
            // later binds only swap its data through setNewData.
            if (recyclerView.getAdapter() == null) {

                recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.shop_item_product_introduce_trip_item_image) {

                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, String item) {
                        // Square cells: height equals one column's width
                        ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
                        // For example, a grid 900 px wide with 3 spans gives cells 300 px tall.
                        lp.height = layoutManager.getWidth() / layoutManager.getSpanCount();
                        helper.itemView.setLayoutParams(lp);
                        ImageView ivImage = helper.getView(R.id.iv_image);
                        Glide.with(ivImage).load(item).apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(ivImage.getContext(), 6)))).into(ivImage);
                    }
                });
            }
            ((BaseQuickAdapter) recyclerView.getAdapter()).setNewData(item.images);
        } else {
            helper.setGone(R.id.recycle, false);
        }

        // At adapter position 1 the upper connector is made INVISIBLE, so it keeps its space;
        // every other row shows it.
        if (helper.getAdapterPosition() == 1) {
            helper.setVisible(R.id.view_line_ver1, false);
        } else {
            helper.setGone(R.id.view_line_ver1, true);
        }
        // Only the row whose adapter position equals mData.size() - 1 drops its lower connector
        // with GONE.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.setGone(R.id.view_line_ver, false);
        } else {
            helper.setGone(R.id.view_line_ver, true);
        }
    }

    protected void convertGroup(BaseViewHolder helper, ShopProductIntroduceTripItem item) {
        helper.setText(R.id.tv_text, item.name);
    }
}
