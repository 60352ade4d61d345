/*
 * Form for requesting a custom trip. The user sets a departure city in a city picker, whose
 * located entry can be filled from a device location fix. A destination comes back from another
 * screen, start and end dates come from two time pickers, and the party size comes from a bottom
 * dialog; each value is written into a text view. The pickers, the dialog and the location client
 * are built on first use and kept in fields. onViewClicked routes every tap, onActivityResult
 * receives the destination, and onDestroy releases a running location client.
 */
package com.selnotia.shop.privatecustom.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.map.util.LocationUtil;
import com.selnotia.shop.R2;
import com.selnotia.shop.ShopDrawables;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.model.DataBean;
import com.selnotia.shop.util.ShopCache;
import com.selnotia.shop.util.TimePickers;
import com.selnotia.shop.views.BottomPrivateCustomHumanDialog;
import com.selnotia.shop.views.city.ShopCityPicker;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selnotia.shop.R;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;
import lib.common.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class ShopPrivateCustomPreActivity extends ImmersiveActivity {


    @BindView(R2.id.tv_departure)
    TextView tvDeparture;
    @BindView(R2.id.tv_destination)
    TextView tvDestination;
    @BindView(R2.id.tv_week_start)
    TextView tvWeekStart;
    @BindView(R2.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R2.id.tv_week_end)
    TextView tvWeekEnd;
    @BindView(R2.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R2.id.tv_days)
    TextView tvDays;
    @BindView(R2.id.tv_human)
    TextView tvHuman;
    @BindView(R2.id.tv_get_plan)
    TextView tvGetPlan;
    @BindView(R2.id.tv_custom_list)
    TextView tvCustomList;


    /**
     * Built on first need and then reused. endDatePicker is also set back to null whenever a start
     * date is chosen, so it gets rebuilt from the new start.
     */
    BottomPrivateCustomHumanDialog humanDialog;
    TimePickerView startDatePicker;
    TimePickerView endDatePicker;
    /**
     * Non-null only while a location request is running, and startLocation checks it to avoid
     * starting a second client.
     */
    LocationUtil locationUtil;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        initTitleBar("");
        leftView.setCompoundDrawablesWithIntrinsicBounds(ShopDrawables.arrow_white_left_17,0,0,0);

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ShopLayouts.shop_activity_private_custom_pre;
    }


    @OnClick({R2.id.tv_departure, R2.id.tv_destination, R2.id.tv_date_start, R2.id.tv_date_end, R2.id.tv_human, R2.id.tv_get_plan, R2.id.tv_custom_list})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == ShopViewIds.tv_departure) {
            showCityPicker();
        } else if (viewId == ShopViewIds.tv_destination) {
            String path = "/destination/DestinationActivity";
            // Request code 111 is matched in onActivityResult, which reads the picked city from
            // the result.
            ARouter.getInstance().build(path).navigation(this, 111);
        } else if (viewId == ShopViewIds.tv_date_start) {
            // Built once with no range arguments, so later taps show the same picker again.
            if (startDatePicker == null) {
                startDatePicker = TimePickers.buildTimePicker(context, null, null, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvDateStart.setText(DateUtils.format(date, "MM月dd日"));
                        // The picked Date is kept as the view's tag so the end picker can recover
                        // the year, which the month-day text leaves out.
                        tvDateStart.setTag(date);
                        // An earlier end date may now fall before the new start, so the end picker
                        // and its text are cleared and rebuilt on the next end-date tap.
                        endDatePicker = null;
                        tvDateEnd.setText("");
                    }
                });
            }
            startDatePicker.show();
        } else if (viewId == ShopViewIds.tv_date_end) {
            if (endDatePicker == null) {
                Calendar start = null;
                // With no start date shown, start stays null and the end picker is built without
                // one.
                if (!tvDateStart.getText().toString().isEmpty()) {
                    start = Calendar.getInstance();
                    // If the tag holds no Date, the calendar keeps the current time, so the year
                    // below is the current year.
                    if (tvDateStart.getTag() instanceof Date) start.setTime((Date) tvDateStart.getTag());
                    int year = start.get(Calendar.YEAR);
                    String ymd = tvDateStart.getText().toString();
                    // The shown date holds only month and day, so the year of the picked start date
                    // is supplied for parsing. For example, "03月15日" becomes March 15 of that year.
                    Date date = DateUtils.parse(ymd, "MM月dd日", year + "");
                    start.setTime(date);
                }
                // The end picker receives the parsed start calendar. The chosen end date is stored
                // only as text, with no tag.
                endDatePicker = TimePickers.buildTimePicker(context, start, null, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvDateEnd.setText(DateUtils.format(date, "MM月dd日"));
                    }
                });
            }
            endDatePicker.show();
        } else if (viewId == ShopViewIds.tv_human) {
            getHumanDialog().show();
        } else if (viewId == ShopViewIds.tv_get_plan) {
            openActivity(ShopPrivateCustomActivity.class);
        } else if (viewId == ShopViewIds.tv_custom_list) {
            openActivity(ShopPrivateCustomListActivity.class);
        }
    }

    /** The destination screen answers 100 with the picked "city". */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == 100 && data != null) {
            tvDestination.setText(data.getStringExtra("city"));
        }
    }

    /**
     * Builds the party-size dialog on the first call and returns the same instance afterward. Its
     * listener joins both picks with fixed prefixes, so picks "2" and "1" show as "成人2 儿童1".
     */
    private BottomPrivateCustomHumanDialog getHumanDialog() {
        if (humanDialog == null) {
            humanDialog = new BottomPrivateCustomHumanDialog(context);
            humanDialog.setOnEventListener(new BottomPrivateCustomHumanDialog.OnEventListener() {
                @Override
                public void onItemClick(View view, String selectHuman, String selectChild) {
                    String humanText = "成人" + selectHuman;
                    String childText = "儿童" + selectChild;
                    tvHuman.setText(humanText + " " + childText);
                }
            });
        }
        return humanDialog;
    }

    private void showCityPicker() {
        // The picker is fetched from the activity on each call and set up again each time. The
        // location callback fetches it the same way to update it.
        ShopCityPicker instance = ShopCityPicker.fromActivity(this);
        instance.setAnimEnabled(true);
        instance.setStyle(R.style.SampleAnim);
        // The located entry starts empty and is filled only after onLocate starts a location fix.
        instance.setLocatedCity(null);
        // Hot cities come from the shop cache and are converted by DataBean into the picker's city
        // model.
        instance.setHotCities(DataBean.getHotCities(ShopCache.getHotCities()));
        instance.setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(int position, City data) {
                tvDeparture.setText(data.getName());
            }

            @Override
            public void onLocate() {
                startLocation();
            }

            @Override
            public void onCancel() {

            }
        });
        instance.show();
    }

    private void startLocation() {
        // A request already in progress is left running, so repeated locate taps never start a
        // second client.
        if (locationUtil != null) return;
        locationUtil = new LocationUtil(context);
        locationUtil.start(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // After the first successful fix, the client is stopped, released and cleared,
                // which lets a later locate tap start a new one.
                if(aMapLocation.getErrorCode()==AMapLocation.LOCATION_SUCCESS){
                    locationUtil.stop();
                    locationUtil.destroy();
                    locationUtil = null;
                }
                // Updates the picker's located entry with the fix's city, province and city code.
                ShopCityPicker.fromActivity(ShopPrivateCustomPreActivity.this)
                        .updateLocate(new LocatedCity(aMapLocation.getCity(), aMapLocation.getProvince(), aMapLocation.getCityCode()), LocateState.SUCCESS);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases a client that has not yet reached a successful fix, before the activity is torn
        // down.
        if (locationUtil != null) {
            locationUtil.stop();
            locationUtil.destroy();
            locationUtil = null;
        }
        super.onDestroy();
    }
}
