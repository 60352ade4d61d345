/*
 * Binds each order to a list row: a fixed icon, the product name, amount, start date and
 * destinations, then a status label whose text and color, along with which action buttons show,
 * are picked from the order's status string. Only the branch for the matching status sets
 * visibility, so each status maps to one fixed set of buttons. Every row then registers the same
 * child views for clicks, and the code listening for this adapter's child clicks tells them apart
 * by view id.
 */
package com.selnotia.mine.bussiness.order.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.MineDrawables;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.model.MyOrderListBean;
import com.selnotia.mine.util.MoneyFormatter;
import com.selnotia.mine.util.OrderConstants;
import com.selnotia.mine.util.TextUtil;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<MyOrderListBean.ListBean, BaseViewHolder  > {


    /**
     * The layout id must contain every view id that convert binds.
     */
    public OrderAdapter(int layoutResId, @Nullable List<MyOrderListBean.ListBean> data) {
        super(layoutResId, data);


    }

    /**
     * Runs on every bind, including when a recycled holder is reused, so any value a row shows has
     * to be set here rather than left over from an earlier bind.
     */
    @Override
    protected void convert(@NonNull   BaseViewHolder helper, MyOrderListBean.ListBean item) {

        // Every row gets the same error_pic drawable; no image from the item is loaded here.
        helper.setImageResource(MineIds.mine_item_order_icon, MineDrawables.error_pic);
        helper.setText(MineIds.mine_item_order_title, item.getProductName());
        helper.setText(MineIds.mine_item_order_price, "¥" + MoneyFormatter.formatTwoDecimals(item.getAmount()));
        helper.setText(MineIds.mine_item_order_tv1, "出发日期：" + TextUtil.getFirstWord(item.getTravelStartDate()));
        // The comma is a regex but matches only itself, so "A,B,C" shows as "目的地：A B C".
        helper.setText(MineIds.mine_item_order_tv2, "目的地：" + item.getDestinationNames().replaceAll(",", " "));
        TextView textView = helper.getView(MineIds.mine_item_order_state);

        // Compared with equals on the status, so a null status throws before any branch runs; a
        // value matching no constant skips every branch, and the label and buttons keep whatever
        // the recycled holder last showed.
        String status = item.getStatus();
        if (status.equals(OrderConstants.waitPayStatus)) {
            textView.setText("待支付");
            textView.setTextColor(textView.getResources().getColor(ColorRes.colorEC8939));
            // With this BaseViewHolder, setGone(id, true) makes the view visible and false sets it
            // GONE; awaiting payment is the only state here that shows two actions, cancel and
            // pay.
            helper.setGone(MineIds.mine_item_order_cancel_tv, true);
            helper.setGone(MineIds.mine_item_order_pay_tv, true);
            helper.setGone(MineIds.mine_item_order_refund_tv, false);
            helper.setGone(MineIds.mine_item_order_refund_ing_tv, false);
            helper.setGone(MineIds.mine_item_order_delete_tv, false);
            helper.setGone(MineIds.mine_item_order_contact_merchant_tv, false);

        } else if (status.equals(OrderConstants.payStatus)) {
            textView.setText("待确认");
            textView.setTextColor(textView.getResources().getColor(ColorRes.colorEC8939));
            helper.setGone(MineIds.mine_item_order_cancel_tv, false);
            helper.setGone(MineIds.mine_item_order_pay_tv, false);
            // Paid but not yet confirmed: only the refund request button shows.
            helper.setGone(MineIds.mine_item_order_refund_tv, true);
            helper.setGone(MineIds.mine_item_order_refund_ing_tv, false);
            helper.setGone(MineIds.mine_item_order_delete_tv, false);
            helper.setGone(MineIds.mine_item_order_contact_merchant_tv, false);
        } else if (status.equals(OrderConstants.refundApplyStatus)) {
            textView.setText("退款中");
            textView.setTextColor(textView.getResources().getColor(ColorRes.color_select));
            helper.setGone(MineIds.mine_item_order_cancel_tv, false);
            helper.setGone(MineIds.mine_item_order_pay_tv, false);
            helper.setGone(MineIds.mine_item_order_refund_tv, false);
            // While a refund is in progress, the in-progress view replaces the refund button and
            // no other action shows.
            helper.setGone(MineIds.mine_item_order_refund_ing_tv, true);
            helper.setGone(MineIds.mine_item_order_delete_tv, false);
            helper.setGone(MineIds.mine_item_order_contact_merchant_tv, false);

        } else if (status.equals(OrderConstants.refundConfirmStatus)) {
            textView.setText("已退款");
            textView.setTextColor(textView.getResources().getColor(ColorRes.color_999));
            helper.setGone(MineIds.mine_item_order_cancel_tv, false);
            helper.setGone(MineIds.mine_item_order_pay_tv, false);
            helper.setGone(MineIds.mine_item_order_refund_tv, false);
            helper.setGone(MineIds.mine_item_order_refund_ing_tv, false);
            // Refunded, both cancelled states and finished all show only the delete button.
            helper.setGone(MineIds.mine_item_order_delete_tv, true);
            helper.setGone(MineIds.mine_item_order_contact_merchant_tv, false);

        } else if (status.equals(OrderConstants.payBeforeCancelStatus)) {
            textView.setText("已取消");
            textView.setTextColor(textView.getResources().getColor(ColorRes.color_999));
            helper.setGone(MineIds.mine_item_order_cancel_tv, false);
            helper.setGone(MineIds.mine_item_order_pay_tv, false);
            helper.setGone(MineIds.mine_item_order_refund_tv, false);
            helper.setGone(MineIds.mine_item_order_refund_ing_tv, false);
            helper.setGone(MineIds.mine_item_order_delete_tv, true);
            helper.setGone(MineIds.mine_item_order_contact_merchant_tv, false);
        } else if (status.equals(OrderConstants.cancelStatus)) {
            // Same label, color and buttons as the branch above; the two constants differ but
            // render the same.
            textView.setText("已取消");
            textView.setTextColor(textView.getResources().getColor(ColorRes.color_999));
            helper.setGone(MineIds.mine_item_order_cancel_tv, false);
            helper.setGone(MineIds.mine_item_order_pay_tv, false);
            helper.setGone(MineIds.mine_item_order_refund_tv, false);
            helper.setGone(MineIds.mine_item_order_refund_ing_tv, false);
            helper.setGone(MineIds.mine_item_order_delete_tv, true);
            helper.setGone(MineIds.mine_item_order_contact_merchant_tv, false);

        } else if (status.equals(OrderConstants.orderConfirmStatus)) {
            textView.setText("待出行");
            textView.setTextColor(textView.getResources().getColor(ColorRes.colorEC8939));
            helper.setGone(MineIds.mine_item_order_cancel_tv, false);
            helper.setGone(MineIds.mine_item_order_pay_tv, false);
            // Confirmed orders waiting for travel keep the refund button, as in the paid state.
            helper.setGone(MineIds.mine_item_order_refund_tv, true);
            helper.setGone(MineIds.mine_item_order_refund_ing_tv, false);
            helper.setGone(MineIds.mine_item_order_delete_tv, false);
            helper.setGone(MineIds.mine_item_order_contact_merchant_tv, false);


        } else if (status.equals(OrderConstants.travelingStatus)) {
            textView.setText("出行中");
            textView.setTextColor(textView.getResources().getColor(ColorRes.color3279FF));
            helper.setGone(MineIds.mine_item_order_cancel_tv, false);
            helper.setGone(MineIds.mine_item_order_pay_tv, false);
            helper.setGone(MineIds.mine_item_order_refund_tv, false);
            helper.setGone(MineIds.mine_item_order_refund_ing_tv, false);
            helper.setGone(MineIds.mine_item_order_delete_tv, false);
            // During travel the only action shown is contacting the merchant.
            helper.setGone(MineIds.mine_item_order_contact_merchant_tv, true);


        } else if (status.equals(OrderConstants.finishTravelStatus)) {
            textView.setText("已完成");
            textView.setTextColor(textView.getResources().getColor(ColorRes.color_333));
            helper.setGone(MineIds.mine_item_order_cancel_tv, false);
            helper.setGone(MineIds.mine_item_order_pay_tv, false);
            helper.setGone(MineIds.mine_item_order_refund_tv, false);
            helper.setGone(MineIds.mine_item_order_refund_ing_tv, false);
            helper.setGone(MineIds.mine_item_order_delete_tv, true);
            helper.setGone(MineIds.mine_item_order_contact_merchant_tv, false);


        }

        // Listeners are attached to all seven views whatever the status; views set GONE cannot be
        // tapped, so only the actions shown for the current status can fire.
        helper.addOnClickListener(MineIds.mine_item_order_ly);
        helper.addOnClickListener(MineIds.mine_item_order_cancel_tv);
        helper.addOnClickListener(MineIds.mine_item_order_pay_tv);
        helper.addOnClickListener(MineIds.mine_item_order_refund_tv);
        helper.addOnClickListener(MineIds.mine_item_order_refund_ing_tv);
        helper.addOnClickListener(MineIds.mine_item_order_delete_tv);
        helper.addOnClickListener(MineIds.mine_item_order_contact_merchant_tv);
    }
}
