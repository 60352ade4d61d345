/*
 * Runs an inline filter panel for a product list request: a day grid, a way grid, and minimum and
 * maximum price fields. Taps on grid cells change only private selection strings. Nothing reaches
 * the request until the confirm view is clicked; then the selections and price text are copied
 * into it and passed to the callback. bindViews must run first, because it binds the views and
 * builds and fills both adapters, and setRequest must be called before confirm.
 */
package com.selnotia.shop.product.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.adapter.ShopPLDayAdapter;
import com.selnotia.shop.adapter.ShopPLWayAdapter;
import com.selnotia.shop.model.DataBean;
import com.selnotia.shop.model.ShopProductListReq;
import com.selnotia.views.recyclerview.decorations.GridDecoration;

import app.common.ui.proxy.BaseProxy;

public class ShopPLFilterProxy extends BaseProxy<ShopProductListReq> {
    @BindView(3326)
    EditText etPriceMax;
    @BindView(3327)
    EditText etPriceMin;
    @BindView(3607)
    RecyclerView rvDay;
    @BindView(3608)
    RecyclerView rvWay;
    @BindView(3962)
    View viewEmpty;

    ViewGroup container;
    TextView titleView;
    Context context;
    ShopPLDayAdapter dayAdapter;
    ShopPLWayAdapter wayAdapter;

    ShopProductListReq request;
    /**
     * category and days start as null. Only a grid tap or a reset turns them into strings, so
     * confirming with neither copies null into the request.
     */
    private String category;
    private String days;
    BaseProxy.Callback callback;

    private ShopPLFilterProxy() {
    }

    public ShopPLFilterProxy bindActivity(Activity act, int titleTextRes, int containerRes) {
        // With a null activity or a non-positive id, the proxy is returned unbound and its views
        // and adapters stay null.
        if (act == null || titleTextRes <= 0 || containerRes <= 0) return this;
        return bindViews(act.findViewById(titleTextRes), act.findViewById(containerRes));
    }

    public ShopPLFilterProxy bindViews(TextView titleView, ViewGroup container) {
        // The context comes from the title if there is one, otherwise from the container, so
        // container must be non-null.
        context = titleView == null ? container.getContext() : titleView.getContext();
        this.titleView = titleView;
        this.container = container;

        // The annotated fields are looked up inside container, so both grids, the price fields and
        // the empty view must live in it.
        ButterKnife.bind(this, container);

        rvDay.setLayoutManager(new GridLayoutManager(context, 4));
        rvDay.addItemDecoration(new GridDecoration(context, 4, 10.0F, 10.0F));
        dayAdapter = new ShopPLDayAdapter(ShopLayouts.shop_item_product_list_destination);
        dayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Tapping the selected cell clears it, and tapping any other cell selects it. Cell
                // 0 maps to an empty days value and any other cell to its item text. For example,
                // tapping cell 2 twice leaves selectedPosition at -1 and days at "".
                if (dayAdapter.selectedPosition == position) {
                    dayAdapter.selectedPosition = -1;
                    days = "";
                } else {
                    dayAdapter.selectedPosition = position;
                    days = position == 0 ? "" : dayAdapter.getItem(position);
                }
                // A full refresh redraws both the old and the new selected cell.
                dayAdapter.notifyDataSetChanged();
            }
        });
        rvDay.setAdapter(dayAdapter);


        rvWay.setLayoutManager(new GridLayoutManager(context, 4));
        rvWay.addItemDecoration(new GridDecoration(context, 4, 10.0F, 10.0F));
        wayAdapter = new ShopPLWayAdapter(ShopLayouts.shop_item_product_list_destination);
        wayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (wayAdapter.selectedPosition == position) {
                    wayAdapter.selectedPosition = -1;
                    category = "";
                } else {
                    wayAdapter.selectedPosition = position;
                    // Only cell 0 yields "around"; every other cell yields "inbound".
                    category = position == 0 ? "around" : "inbound";
                }
                wayAdapter.notifyDataSetChanged();
            }
        });
        rvWay.setAdapter(wayAdapter);

        // The listener makes the container clickable, so taps on its background are consumed
        // instead of passing through to views behind it.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        viewEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty area reports a cancel and applies nothing to the request.
                if (callback != null) callback.onCancel();
            }
        });

        loadData(context);

        return this;
    }

    protected void loadData(Context context) {
        dayAdapter.setNewData(DataBean.getProductListDays());
        wayAdapter.setNewData(DataBean.getProductListWays());
    }

    public ShopPLFilterProxy setCallback(BaseProxy.Callback callback) {
        this.callback = callback;
        return this;
    }

    public ShopPLFilterProxy setRequest(ShopProductListReq request) {
        this.request = request;
        return this;
    }

    /**
     * Only the local selections and price text are cleared; the request keeps whatever was last
     * confirmed.
     */
    protected void resetFilters() {
        this.days = "";
        this.resetDayFilter();
        this.category = "";
        this.resetWayFilter();
        etPriceMax.setText("");
        etPriceMin.setText("");
    }

    public ShopPLFilterProxy reset() {
        this.resetFilters();
        return this;
    }

    public void resetDayFilter() {
        dayAdapter.selectedPosition = -1;
        dayAdapter.notifyDataSetChanged();
    }

    public void resetWayFilter() {
        wayAdapter.selectedPosition = -1;
        wayAdapter.notifyDataSetChanged();
    }

    public void toggle() {
        // The panel collapses when it is visible and expands when it is gone or invisible.
        setExpanded(container.getVisibility() != View.VISIBLE);
    }

    public void setExpanded(boolean expanded) {
        if (expanded) {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            container.setVisibility(View.VISIBLE);
        } else {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            container.setVisibility(View.GONE);
        }
    }

    @OnClick({3807, 3806})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == ShopViewIds.tv_filter_reset) {
            resetFilters();
        } else if (id == ShopViewIds.tv_filter_ok) {
            // The prices are copied as raw text, so an empty field gives an empty string, and no
            // numeric check is made here.
            request.days = days;
            request.minPrice = etPriceMin.getText().toString();
            request.maxPrice = etPriceMax.getText().toString();
            request.category = category;
            if (callback != null) callback.onConfirm(request);
        }
    }
}
