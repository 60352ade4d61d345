/*
 * Shows a product introduction in four tabbed panels: picture-text, trip list, cost and tips.
 * bindView binds the views, links the radio group to selectTab and installs an empty trip adapter,
 * so it must run before any show method. Each show method fills one panel from model data:
 * showCrowed fills up to four rows of the tip table, showTrips feeds the trip list, and showExtra
 * loads HTML and fee text. unbind releases the bindings.
 */
package com.selnotia.shop.product.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tencent.smtt.sdk.WebView;
import com.selnotia.shop.adapter.ShopProductIntroduceTripAdapter;
import com.selnotia.shop.model.DataBean;
import com.selnotia.shop.model.ShopCrowed;
import com.selnotia.shop.model.ShopProductExtra;
import com.selnotia.shop.model.ShopProductRule;
import com.selnotia.shop.model.ShopProductTrip;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ShopProductContentIntroduceProxy {
    @BindView(3586)
    RadioGroup group;

    @BindView(3573)
    RadioButton rbCost;

    @BindView(3576)
    RadioButton rbPictext;

    @BindView(3579)
    RadioButton rbTip;

    @BindView(3580)
    RadioButton rbTrip;

    @BindView(3613)
    RecyclerView rvTrip;

    @BindView(3726)
    TableRow trFour;

    @BindView(3727)
    TableRow trOne;

    @BindView(3728)
    TableRow trThree;

    @BindView(3729)
    TableRow trTwo;

    @BindView(3833)
    TextView tvCostExclude;

    @BindView(3830)
    TextView tvCostInclude;

    @BindView(3812)
    TextView tvFourDesc;

    @BindView(3813)
    TextView tvFourText;

    @BindView(3867)
    TextView tvOneDesc;

    @BindView(3868)
    TextView tvOneText;

    @BindView(3910)
    TextView tvThreeDesc;

    @BindView(3911)
    TextView tvThreeText;

    @BindView(3925)
    TextView tvTwoDesc;

    @BindView(3926)
    TextView tvTwoText;

    @BindView(3971)
    WebView wvPictext;

    @BindView(3271)
    ConstraintLayout clCost;

    @BindView(3272)
    ConstraintLayout clPicText;

    @BindView(3273)
    ConstraintLayout clTip;

    /**
     * The checked tab becomes bold and its panel visible, while all the others become normal and
     * gone. An id that matches no tab changes nothing.
     */
    private void selectTab(int checkedId) {
        if (rbPictext.getId() == checkedId) {
            rbPictext.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rbTrip.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            rbCost.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            rbTip.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            clPicText.setVisibility(View.VISIBLE);
            rvTrip.setVisibility(View.GONE);
            clCost.setVisibility(View.GONE);
            clTip.setVisibility(View.GONE);
        } else if (rbTrip.getId() == checkedId) {
            rbPictext.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            rbTrip.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rbCost.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            rbTip.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            clPicText.setVisibility(View.GONE);
            rvTrip.setVisibility(View.VISIBLE);
            clCost.setVisibility(View.GONE);
            clTip.setVisibility(View.GONE);
        } else if (rbCost.getId() == checkedId) {
            rbPictext.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            rbTrip.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            rbCost.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rbTip.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            clPicText.setVisibility(View.GONE);
            rvTrip.setVisibility(View.GONE);
            clCost.setVisibility(View.VISIBLE);
            clTip.setVisibility(View.GONE);
        } else if (rbTip.getId() == checkedId) {
            rbPictext.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            rbTrip.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            rbCost.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            rbTip.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            clPicText.setVisibility(View.GONE);
            rvTrip.setVisibility(View.GONE);
            clCost.setVisibility(View.GONE);
            clTip.setVisibility(View.VISIBLE);
        }
    }


    ShopProductIntroduceTripAdapter tripAdapter;

    Context context;
    Unbinder unbinder;

    public ShopProductContentIntroduceProxy bindView(View view) {
        context = view.getContext();
        // The returned unbinder is kept so that unbind can release the bindings later.
        unbinder = ButterKnife.bind(this, view);

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                selectTab(checkedId);
            }
        });

        rvTrip.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data; showTrips supplies it later.
        tripAdapter = new ShopProductIntroduceTripAdapter(null);
        rvTrip.setAdapter(tripAdapter);

        return this;
    }

    public void showCrowed(List<ShopCrowed> crowedList) {
        if (crowedList == null || crowedList.isEmpty()) return;
        // The caller's list is sorted in place by ascending sort. Collections.sort is stable, so
        // entries with equal keys keep their input order. The comparison uses no subtraction, so
        // large values cannot overflow.
        Collections.sort(crowedList, new Comparator<ShopCrowed>() {
            @Override
            public int compare(ShopCrowed one, ShopCrowed other) {
                return one.sort > other.sort ? 1 : (one.sort < other.sort ? -1 : 0);
            }
        });

        // Rows one to four are filled from the first four entries, and entries past the fourth are
        // ignored. Rows with no entry keep their earlier visibility; for example, two entries show
        // rows one and two only.
        if (crowedList.size() > 0) {
            trOne.setVisibility(View.VISIBLE);
            tvOneText.setText(formatCrowedType(crowedList.get(0)));
            tvOneDesc.setText(formatCrowedRange(crowedList.get(0)));
        }
        if (crowedList.size() > 1) {
            trTwo.setVisibility(View.VISIBLE);
            tvTwoText.setText(formatCrowedType(crowedList.get(1)));
            tvTwoDesc.setText(formatCrowedRange(crowedList.get(1)));
        }
        if (crowedList.size() > 2) {
            trThree.setVisibility(View.VISIBLE);
            tvThreeText.setText(formatCrowedType(crowedList.get(2)));
            tvThreeDesc.setText(formatCrowedRange(crowedList.get(2)));
        }
        if (crowedList.size() > 3) {
            trFour.setVisibility(View.VISIBLE);
            tvFourText.setText(formatCrowedType(crowedList.get(3)));
            tvFourDesc.setText(formatCrowedRange(crowedList.get(3)));
        }
    }

    /**
     * Builds the range text from start, end and unit, treating a negative bound as absent. For
     * start 2, end 12 and unit "age" the result is "2周岁（含）-12周岁（含）". With end -1 the open end
     * becomes "以上", so start 60 gives "60周岁（含）以上". With both bounds negative, only "以上" remains.
     */
    public String formatCrowedRange(ShopCrowed crowed) {
        StringBuilder result = new StringBuilder();
        if (crowed.start >= 0) {
            result.append(crowed.start);
            result.append(formatUnit(crowed.unit));
            result.append("（含）");
        }
        if (crowed.end >= 0) {
            result.append("-");
            result.append(crowed.end);
            result.append(formatUnit(crowed.unit));
            result.append("（含）");
        } else {
            result.append("以上");
        }

        return result.toString();
    }

    /**
     * Maps a type code to its display label; an unknown or null type gives an empty string.
     */
    public String formatCrowedType(ShopCrowed crowed) {
        return "baby".equals(crowed.type) ? "婴儿" : "child".equals(crowed.type) ? "儿童" :
                "adult".equals(crowed.type) ? "成人" : "old".equals(crowed.type) ? "老人" :
                        "all".equals(crowed.type) ? "人群" : "";
    }

    public String formatUnit(String unit) {
        // An unknown or null unit gives an empty string, so the numbers print with no unit.
        return "age".equals(unit) ? "周岁" : "stature".equals(unit) ? "米" : "";
    }

    public void showRule(ShopProductRule rule) {
    }

    public void showTrips(List<ShopProductTrip> tripList) {
        // A null or empty list leaves the previous trip data in place. Otherwise the list is
        // converted into adapter rows before it is shown.
        if (tripList != null && !tripList.isEmpty())
            tripAdapter.setNewData(DataBean.productContentIntroduceTripData(tripList));
    }

    /**
     * extra must be non-null. The description is an HTML fragment.
     */
    public void showExtra(ShopProductExtra extra) {
        // The description is loaded with no base URL, and the two fee fields are set as plain
        // text.
        wvPictext.loadDataWithBaseURL(null, extra.description, "text/html", "utf-8", null);
        tvCostInclude.setText(extra.feeInclude);
        tvCostExclude.setText(extra.feeExclude);
    }


    public void unbind() {
        // This does nothing if bindView never ran, because unbinder is then still null.
        if (unbinder != null) unbinder.unbind();
    }
}
