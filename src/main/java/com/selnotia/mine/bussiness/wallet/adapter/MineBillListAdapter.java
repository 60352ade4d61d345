/*
 * Binds bill entries to rows showing the title, trade time and a signed, coloured amount, and
 * shows a pending label only for status 1. It registers the delete and row views as child click
 * targets, so the owning screen handles them through BaseQuickAdapter's item-child-click callback.
 */
package com.selnotia.mine.bussiness.wallet.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.util.MoneyFormatter;
import com.selnotia.mine.model.BillListBean;

import java.util.List;

public class MineBillListAdapter extends BaseQuickAdapter<BillListBean.ListBean, BaseViewHolder> {
    public MineBillListAdapter(int layoutResId, @Nullable List<BillListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BillListBean.ListBean item) {
        helper.setText(MineIds.mine_item_bill_title, item.getName());//标题
        helper.setText(MineIds.mine_item_bill_time, item.getTradeTime());//时间
        helper.setText(MineIds.mine_item_bill_money, "¥ " + MoneyFormatter.formatTwoDecimals(item.getTradeAmount()));//金额

        TextView tvMoney = helper.getView(MineIds.mine_item_bill_money);
        double money = item.getTradeAmount();

        // Replaces the text set above with a signed form: -12.5 shows as "-¥12.50" and 8 as
        // "+¥8.00". Zero counts as non-negative, so it gets the plus sign and the same colour as
        // positive amounts.
        tvMoney.setText(money < 0 ? "-¥" + MoneyFormatter.formatTwoDecimals(Math.abs(item.getTradeAmount())) : "+¥" + MoneyFormatter.formatTwoDecimals(item.getTradeAmount()));//金额
        tvMoney.setTextColor(tvMoney.getResources().getColor(money < 0 ? ColorRes.color_333 : ColorRes.colorFF4E50));

        int state = item.getStatus();
        if (1 == state) {//状态1显示处理中
            helper.setText(MineIds.mine_item_bill_state, "处理中");
            helper.setVisible(MineIds.mine_item_bill_state, true);
        } else {
            // Hiding the label in every other case keeps a recycled row from showing a previous
            // item's label.
            helper.setVisible(MineIds.mine_item_bill_state, false);
        }

        helper.addOnClickListener(MineIds.mine_item_bill_delete);
        helper.addOnClickListener(MineIds.mine_item_bill_ry);

    }
}
