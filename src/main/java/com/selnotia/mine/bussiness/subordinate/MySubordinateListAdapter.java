/*
 * Binds each subordinate name string to a row: the name goes into the text view, and the icon
 * always gets the same drawable, loaded with rounded corners through ImageLoadUtils.
 */
package com.selnotia.mine.bussiness.subordinate;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.mine.MineDrawables;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.utils.loadImageUtils.ImageLoadUtils;

import java.util.List;

public class MySubordinateListAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {


    public MySubordinateListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView ivPic=helper.getView(MineIds.mine_item_subordinate_icon);

        // The 10 is passed straight to loadRoundedImage as its rounding value, and the context
        // comes from the icon view itself.
        ImageLoadUtils.loadRoundedImage(ivPic.getContext(), MineDrawables.error_pic,
                ivPic, 10);

        helper.setText(MineIds.mine_item_subordinate_name_tv, item);
    }
}
