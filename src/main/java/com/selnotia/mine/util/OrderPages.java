package com.selnotia.mine.util;

import android.content.Context;

import com.selnotia.base.fragment.BaseFragment;
import com.selnotia.mine.bussiness.order.OrderFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * The tabs of "my orders". Their order matters: OrderActivity gives each fragment its index as
 * page type, which OrderFragment maps to all, wait_pay, order_confirm and refund_confirm.
 */
public class OrderPages {

    /**
     * A fresh list of new fragments on every call.
     */
    public static ArrayList<BaseFragment> getFragments() {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            fragments.add(new OrderFragment());
        }
        return fragments;
    }

    public static Collection<String> getTitles(Context context) {
        return Arrays.asList("全部", "待付款", "待出行", "退款");
    }
}
