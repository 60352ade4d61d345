/*
 * Requirement detail screen with a collapsible info section and one button that asks for
 * confirmation before opening the record detail screen. The checkbox's checked state drives both
 * its own label and the visibility of groupInfo. The confirm dialog is built on first use and
 * reused after that.
 */
package com.selnotia.shop.privatecustom.travel;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R2;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.views.SimpleDialog;

public class ShopPrivateCustomNeedsGrabActivity extends ImmersiveActivity {

    @Override
    protected void initData() {
    }

    @Override
    protected void initView2() {
        initTitleBar("需求详情");
        // When checked, groupInfo is shown and the box is labelled for collapsing. When unchecked,
        // groupInfo is set to GONE, so it takes no space, and the box is labelled for expanding.
        // The listener reacts only to changes, so the starting state comes from the layout.
        cbInfoSection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbInfoSection.setText("收起");
                    groupInfo.setVisibility(View.VISIBLE);
                } else {
                    cbInfoSection.setText("展开");
                    groupInfo.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ShopLayouts.shop_activity_private_custom_needs_grab;
    }

    @BindView(R2.id.cb_info_section)
    CheckBox cbInfoSection;
    @BindView(R2.id.group_info)
    Group groupInfo;
    @BindView(R2.id.tv_departure_destination)
    TextView tvDepartureDestination;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.tv_budget)
    TextView tvBudget;
    @BindView(R2.id.tv_play)
    TextView tvPlay;
    @BindView(R2.id.tv_hotel)
    TextView tvHotel;
    @BindView(R2.id.tv_flight)
    TextView tvFlight;
    @BindView(R2.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R2.id.tv_note)
    TextView tvNote;
    @BindView(R2.id.tv_btn)
    TextView tvBtn;

    @OnClick({R2.id.tv_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == ShopViewIds.tv_btn) {
            getCancelDialog().show();
        }
    }

    /**
     * Builds the dialog once and caches it in the dialog field; later calls return the same
     * instance with the same handlers.
     */
    private SimpleDialog getCancelDialog() {
        if (dialog == null) {
            dialog = new SimpleDialog(context)
                    .content("取消后将再次参与此需求单，确认取消吗")
                    .cancel("放弃取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    })
                    .confirm("确认取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Dismisses first, then forwards this activity's getBundle() unchanged
                            // to ShopPrivateCustomNeedsRecordDetailActivity.
                            openActivityWithBundle(ShopPrivateCustomNeedsRecordDetailActivity.class, getBundle());
                        }
                    });
        }
        return dialog;
    }

    SimpleDialog dialog;
}
