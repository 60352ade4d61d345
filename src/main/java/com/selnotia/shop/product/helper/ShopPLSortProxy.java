/*
 * Runs a sort dropdown for a product list: a single-column list of sort options under a title
 * view. Picking an option writes it into the request's sortType, shows it as the title, reports it
 * through the callback and collapses the panel. Tapping the empty area reports a cancel instead.
 * bindViews must run before reload, which fills the list, and before toggle or setExpanded.
 */
package com.selnotia.shop.product.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.shop.ShopDrawables;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.adapter.ShopPLSortAdapter;
import com.selnotia.shop.model.DataBean;
import com.selnotia.shop.model.ShopProductListReq;

import app.common.ui.proxy.BaseProxy;

public class ShopPLSortProxy extends BaseProxy<ShopProductListReq> {

    @BindView(3618)
    RecyclerView rvSort;
    @BindView(3959)
    View viewEmpty;

    TextView titleView;
    ViewGroup container;
    ShopPLSortAdapter sortAdapter;

    ShopProductListReq request;
    Callback callback;

    private ShopPLSortProxy() {
    }

    public ShopPLSortProxy bindActivity(Activity act, int titleTextRes, int containerRes) {
        // With a null activity or a non-positive id, the proxy is returned unbound and its views
        // stay null.
        if (act == null || titleTextRes <= 0 || containerRes <= 0) return this;
        return bindViews(act.findViewById(titleTextRes), act.findViewById(containerRes));
    }

    public ShopPLSortProxy bindViews(TextView titleView, ViewGroup container) {
        // The context comes from the title if there is one, otherwise from the container, so
        // container must be non-null.
        Context context = titleView == null ? container.getContext() : titleView.getContext();
        this.titleView = titleView;
        this.container = container;

        ButterKnife.bind(this, container);

        rvSort.setLayoutManager(new LinearLayoutManager(context));
        sortAdapter = new ShopPLSortAdapter(ShopLayouts.shop_item_product_list_sort);
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen option's text becomes sortType and then also the title text. For
                // example, picking the second row puts that row's text in the title.
                if (request != null)
                    request.sortType = sortAdapter.getItem(position);

                titleView.setText(request.sortType);

                if (callback != null) callback.onConfirm(request);

                // Collapsing after a pick returns the title to normal weight with the down arrow.
                setExpanded(false);
            }
        });
        rvSort.setAdapter(sortAdapter);

        // The listener makes the container clickable, so taps on its background are consumed
        // instead of reaching views behind it.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        viewEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) callback.onCancel();
            }
        });
        return this;
    }

    public ShopPLSortProxy setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public ShopPLSortProxy setRequest(ShopProductListReq request) {
        this.request = request;
        return this;
    }

    /**
     * The option list stays empty until reload calls this, because bindViews does not load any
     * options.
     */
    protected void loadData() {
        sortAdapter.setNewData(DataBean.getProductListSort());
    }

    public ShopPLSortProxy reload() {
        this.loadData();
        return this;
    }

    public void toggle() {
        setExpanded(container.getVisibility() != View.VISIBLE);
    }

    public void setExpanded(boolean expanded) {
        if (expanded) {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The end-side arrow points up while the panel is open and down while it is closed,
            // matching the bold or normal title.
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ShopDrawables.arrow_balck_up_11_solid, 0);
            container.setVisibility(View.VISIBLE);
        } else {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ShopDrawables.arrow_balck_down_11_solid, 0);
            container.setVisibility(View.GONE);
        }
    }
}
