/*
 * Lets the user choose a departure day on a month-paged calendar and a count for each price type,
 * keeping a running total, then passes the filled-in cost to order creation. initData reads the
 * cost and per-day price groups from the bundle, builds one month tab per label and marks each
 * priced day with its lowest retail price. initView2 links tabs and calendar so each follows the
 * other. Selecting a day loads that day's prices into the count adapter, and every count change
 * rebuilds cost.details, the total and the detail panel. On confirm, validateOrder fills the
 * cost's line items first, and an order-created event closes the screen.
 */
package com.selnotia.shop.product;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarView;
import com.lihang.ShadowLayout;
import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R2;
import com.selnotia.shop.ShopColors;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.adapter.ShopProductHumanCountAdapter;
import com.selnotia.shop.model.DataBean;
import com.selnotia.shop.model.ShopCrowed;
import com.selnotia.shop.model.ShopProductCost;
import com.selnotia.shop.model.ShopProductPrice;
import com.selnotia.shop.model.ShopProductPriceGroup;
import com.selnotia.shop.order.ShopOrderCreateActivity;
import com.selnotia.shop.product.calendar.MonthPriceLabel;
import com.selnotia.shop.product.helper.ShopDateSelectDetailProxy;
import com.selnotia.shop.views.BottomKeFuDialog;

import lib.common.utils.DateUtils;
import app.core.utils.StringUtils;
import app.core.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopProductDateSelectActivity extends ImmersiveActivity {

    @BindView(R2.id.calendarView)
    com.haibin.calendarview.CalendarView calendarView;
    @BindView(R2.id.rv_human_count)
    RecyclerView rvHumanCount;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_detail)
    TextView tvDetail;
    @BindView(R2.id.shaowlayout_bottom)
    ShadowLayout shaowlayoutBottom;
    /**
     * Cost record from the bundle, shared across handlers: day selection sets startDate,
     * updatePrice sets details, validateOrder sets line items and the summary, and the record is
     * then handed on as the next screen's data.
     */
    ShopProductCost cost;
    @BindView(R2.id.tb_month)
    TabLayout tbMonth;
    /**
     * Month labels in tab order; a tab's position is used directly as an index into this list.
     */
    List<MonthPriceLabel> dateTabs;
    /**
     * Each group holds one day's date string and its price list; the first and last entries bound
     * the selectable calendar range.
     */
    ArrayList<ShopProductPriceGroup> dateGroups;
    ArrayList<ShopCrowed> crowds;
    ShopProductHumanCountAdapter humanCountAdapter;
    BottomKeFuDialog kefuDialog;
    ShopDateSelectDetailProxy detailProxy;

    @Override
    protected void initImmersionBar() {
        immersionBar.fitsSystemWindows(false);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.flymeOSStatusBarFontColor(ShopColors.colorBlack);
        // Applies the settings above; they take effect only once init is called.
        immersionBar.init();
    }

    @Override
    protected int getLayoutId(Bundle bundle) {
        return ShopLayouts.shop_activity_product_date_select;
    }

    public ShopDateSelectDetailProxy getDetailProxy() {
        // Created on first use and cached. It binds to the detail trigger and the detail panel and
        // starts with the current cost, so a request made before initData would hand it a null
        // cost.
        if (detailProxy == null) {

            final ShopDateSelectDetailProxy selectDetailProxy =
                    app.core.proxy.ProxyFactory.create(ShopDateSelectDetailProxy.class);
            selectDetailProxy.bindFromActivity(this, ShopViewIds.tv_detail, ShopViewIds.cost_detail);
            selectDetailProxy.setData(cost);
            detailProxy = selectDetailProxy;

        }


        return detailProxy;
    }

    @Override
    protected void initData() {
        // Each extra is accepted only when it has the expected type; otherwise the field keeps its
        // previous value, which is null for a fresh activity.
        final Serializable request = getBundle().getSerializable("request");
        if (request != null) {
            if (request instanceof ShopProductCost) {
                cost = (ShopProductCost) request;
            }
        }
        final Serializable dateData = getBundle().getSerializable("dateData");
        if (dateData != null) {
            if (dateData instanceof ArrayList) {
                final ArrayList dates = (ArrayList) dateData;
                // The element type is judged by the first entry only.
                if (dates.get(0) instanceof ShopProductPriceGroup) {
                    dateGroups = dates;
                    dateGroups = dateGroups == null ? new ArrayList<>() : dateGroups;
                }
            }
        }
        final Serializable crowds = getBundle().getSerializable("crowds");
        if (crowds != null) {
            if (crowds instanceof ArrayList) {
                final ArrayList sds = (ArrayList) crowds;
                if (sds.get(0) instanceof ShopCrowed) {
                    this.crowds = sds;
                    this.crowds = this.crowds == null ? new ArrayList<>() : this.crowds;
                }
            }
        }


        // One tab per label, in label order, which keeps tab positions aligned with dateTabs
        // indices; label text is rendered as HTML.
        dateTabs = DataBean.productDateTabs(dateGroups);

        for (MonthPriceLabel label : dateTabs) {
            final TextView child = new TextView(context);
            child.setId(View.generateViewId());
            child.setText(Html.fromHtml(label.getLabel()));
            child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            child.setGravity(Gravity.CENTER);
            final TabLayout.Tab tab = tbMonth.newTab();
            tab.setCustomView(child);
            tbMonth.addTab(tab);

        }

        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();

        final Calendar calendar = Calendar.getInstance();
        for (ShopProductPriceGroup group : dateGroups) {
            calendar.setTime(DateUtils.parse(group.date,
                    "yyyy-MM-dd HH:mm:ss"));
            //找到最低价格
            if (group.list != null && !group.list.isEmpty()) {
                // Lowest retail price of the day, starting from the first entry: for prices 1500,
                // 1299 and 1800, min ends at 1299 and the marker reads ¥1299起. Days with a null or
                // empty list get no marker.
                int min = group.list.get(0).retailPrice;
                for (ShopProductPrice price : group.list) {
                    if (min > price.retailPrice) {
                        min = price.retailPrice;
                    }
                }
                // Calendar.MONTH is zero-based, hence the +1 for the one-based month the calendar
                // view uses; the same shift appears wherever dates are compared with the view.
                com.haibin.calendarview.Calendar scheme = buildScheme(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DATE),
                        ContextCompat.getColor(context,
                                ShopColors.colorRedFF4E50), String.format("¥%s起", min));
                map.put(scheme.toString(), scheme);

            }

        }

        final int year = dateTabs.get(dateTabs.size() - 1).year;
        final int month = dateTabs.get(dateTabs.size() - 1).month;
        calendar.set(year, month, 0);

        calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // The range runs from the first group's day to the last group's day, so the groups are
        // taken to be in ascending date order; with no groups the view keeps its default range.
        if (dateGroups != null && !dateGroups.isEmpty()) {
            calendar.setTime(DateUtils.parse(dateGroups.get(0).date,
                    "yyyy-MM-dd HH:mm:ss"));
            int minYear = calendar.get(Calendar.YEAR);
            int minMonth = calendar.get(Calendar.MONTH) + 1;
            int minDay = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.setTime(DateUtils.parse(dateGroups.get(dateGroups.size() - 1).date,
                    "yyyy-MM-dd HH:mm:ss"));
            int maxYear = calendar.get(Calendar.YEAR);
            int maxMonth = calendar.get(Calendar.MONTH) + 1;
            int maxDay = calendar.get(Calendar.DAY_OF_MONTH);
            calendarView.setRange(minYear, minMonth, minDay, maxYear, maxMonth, maxDay);

        }
        // Posted rather than called directly, so the scroll to today runs on a later turn of the
        // main-thread queue, after this setup finishes.
        calendarView.post(new Runnable() {
            @Override
            public void run() {
                calendarView.scrollToCurrent();
            }
        });


        calendarView.setSchemeDate(map);
    }

    private com.haibin.calendarview.Calendar buildScheme(int year, int month, int day, int color, String schemeText) {
        com.haibin.calendarview.Calendar calendar1 = new com.haibin.calendarview.Calendar();
        calendar1.setYear(year);
        calendar1.setMonth(month);
        calendar1.setDay(day);

        calendar1.setSchemeColor(color);
        calendar1.setScheme(schemeText);
        return calendar1;
    }


    /**
     * The EventBus registration lets onOrderCreated close this screen once an order is created.
     */
    @Override
    protected void initView2() {
        registerEventBus();
        this.initTitleBar("选择出发日期和人数");
        // Tab to calendar: picking the tab for the current month scrolls to today, and any other
        // tab scrolls to day 1 of its month.
        tbMonth.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MonthPriceLabel label = dateTabs.get(tab.getPosition());
                if (dateTabs != null) {
                    if (label.year == calendarView.getCurYear()) {
                        if (label.month == calendarView.getCurMonth()) {
                            calendarView.scrollToCurrent();
                        } else {
                            calendarView.scrollToCalendar(label.year, label.month, 1);
                        }
                    } else {
                        calendarView.scrollToCalendar(label.year, label.month, 1);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        calendarView.setSelectSingleMode();
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                selectTabForMonth(calendar.getYear(), calendar.getMonth());
                // Stored without zero padding, so month 3 day 5 gives year-3-5; validateOrder only
                // checks that the value is non-empty.
                cost.startDate = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                Calendar c = Calendar.getInstance();
                // The matching day's price list, or an empty list when no day matches, replaces
                // the adapter data, and the shown total and cost details are recomputed from it.
                List<ShopProductPrice> dayPrices = new ArrayList<>();
                for (ShopProductPriceGroup group : dateGroups) {
                    c.setTime(DateUtils.parse(group.date,
                            "yyyy-MM-dd HH:mm:ss"));
                    // Matches on year, one-based month and day; the time part of the group's date
                    // string plays no role.
                    if (calendar.getYear() == c.get(Calendar.YEAR) && calendar.getMonth() == c.get(Calendar.MONTH) + 1 && calendar.getDay() == c.get(Calendar.DAY_OF_MONTH)) {
                        dayPrices = group.list;
                        break;
                    }
                }
                humanCountAdapter.setNewData(dayPrices);
                updatePrice(humanCountAdapter.getData());


            }

            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }
        });

        // Calendar to tab: paging months selects the matching tab, which fires onTabSelected and
        // scrolls to that same month. Selecting the tab that is already selected reaches only the
        // empty onTabReselected, which ends the round trip.
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                selectTabForMonth(year, month);
            }
        });
        rvHumanCount.setLayoutManager(new LinearLayoutManager(context));
        rvHumanCount.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The adapter starts with no rows and is filled only when a day is selected, so counts
        // cannot be set before a day is chosen.
        humanCountAdapter = new ShopProductHumanCountAdapter(ShopLayouts.shop_item_product_date_select_humancount);
        humanCountAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final ShopProductPrice data = humanCountAdapter.getItem(position);
                int id = view.getId();
                // Minus and plus change the tapped row's count through the adapter; the total is
                // recomputed after any child click, even one on neither button.
                if (id == ShopViewIds.iv_reduce) {
                    humanCountAdapter.decreaseCount(data);
                } else if (id == ShopViewIds.iv_add) {
                    humanCountAdapter.increaseCount(data);
                }
                updatePrice(humanCountAdapter.getData());
            }
        });
        rvHumanCount.setAdapter(humanCountAdapter);


    }


    @OnClick({R2.id.tv_detail, R2.id.tv_kefu, R2.id.tv_comfirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == ShopViewIds.tv_detail) {
            getDetailProxy().toggle();
        } else if (id == ShopViewIds.tv_kefu) {
            getKefuDialog().show();
        } else if (id == ShopViewIds.tv_comfirm) {
            // The order screen opens only when validateOrder passes, and that call also writes the
            // line items and summary into cost, so the record passed on is complete.
            if (validateOrder()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", cost);
                bundle.putSerializable("productName", getBundle().getString("productName"));
                openActivityWithBundle(ShopOrderCreateActivity.class, bundle);
            }
        }
    }

    private boolean validateOrder() {
        // Checks run in a fixed order: departure, then date, then head count. The first failure
        // shows its toast and stops.
        if (StringUtils.isEmpty(cost.productDepartureId)) {
            ToastUtils.show(context, "请选择 出发地");
            return false;

        }
        if (StringUtils.isEmpty(cost.startDate)) {
            ToastUtils.show(context, "请选择 出发日期");
            return false;
        }
        // Replaced on every call, so repeated confirms do not stack line items; the list and
        // summary are written into cost even when the head-count check below then fails.
        cost.typePriceAndNumDTOList = new ArrayList<>();
        int count = 0;
        String humanCountStr = "";
        for (ShopProductPrice price : humanCountAdapter.getData()) {
            //如果是单人房 该类型的价格不计入人数
            if (!(humanCountAdapter.singleRoomPrice != null && price.id.equals(humanCountAdapter.singleRoomPrice.id))) {
                count += price.count;
            }
            if (price.count > 0)
                humanCountStr += price.getTypeName() + "x" + price.count + " ";
            if (price.count > 0) {
                final ShopProductCost.TypePriceAndNumDTOListBean priceAndNumDTOList = new ShopProductCost.TypePriceAndNumDTOListBean();
                priceAndNumDTOList.num = price.count;
                priceAndNumDTOList.priceId = price.id;
                priceAndNumDTOList.type = price.type;
                cost.typePriceAndNumDTOList.add(priceAndNumDTOList);
            }
        }
        cost.humanCountStr = humanCountStr;
        if (count > 0) {
            return true;
        }
        ToastUtils.show(context, "请选择 人数");
        return false;
    }


    /**
     * Selects the first tab whose label matches the year and one-based month; with no match the
     * current tab stays selected.
     */
    private void selectTabForMonth(int year, int month) {
        for (MonthPriceLabel t : dateTabs) {
            if (t.year == year && t.month == month) {
                tbMonth.getTabAt(dateTabs.indexOf(t)).select();
                break;
            }
        }
    }


    /**
     * 打电话
     */
    private void dialPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Rebuilds details from the given rows and refreshes the detail panel, creating it on the
     * first call. The total sums the details' groupPrice strings, so 2598 and 699 give 3297. A
     * groupPrice that is not a whole number is logged and left out of the total.
     */
    private void updatePrice(List<ShopProductPrice> childs) {
        cost.details = DataBean.productCost(childs);
        getDetailProxy().setData(cost);
        int price = 0;
        for (ShopProductCost.ShopProductCostGroupDetail d : cost.details) {
            try {
                price += Integer.valueOf(d.groupPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tvPrice.setText(price + "");
    }

    private BottomKeFuDialog getKefuDialog() {
        // Built once on first show; choosing an entry passes its phone number to dialPhone.
        if (kefuDialog == null) {
            kefuDialog = new BottomKeFuDialog(context);
            kefuDialog.setOnEventListener(new BottomKeFuDialog.OnEventListener() {
                @Override
                public void onItemClick(View view, String phone) {
                    dialPhone(phone);
                }

            });
        }

        return kefuDialog;
    }


    /**
     * Any ShopProductCost event posted on the bus closes this screen on the main thread; the
     * payload itself is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCreated(ShopProductCost cost) {
        close();
    }

    @Override
    protected void onDestroy() {
        // The proxy is released only if getDetailProxy ever created it, and this happens before
        // super.onDestroy runs.
        if (detailProxy != null) {
            detailProxy.release();
        }
        super.onDestroy();
    }
}
