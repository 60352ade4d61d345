/*
 * Shows one private-custom order that arrives as a serializable extra. initData reads it, and its
 * integer state sets the header title and description, decides whether the bottom button shows,
 * and picks which fixed DataBean list fills the planner list. initView2 must run before initData
 * because it creates dingZhiShiAdapter. A check box shows and hides a group of info rows. Child
 * clicks on planner rows either open a cancel dialog, built on first use, or open the plan screen.
 */
package com.selnotia.shop.privatecustom.user;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R2;
import com.selnotia.shop.ShopColors;
import com.selnotia.shop.ShopDrawables;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.adapter.ShopPrivateCustomDetailDingZhiShiAdapter;
import com.selnotia.shop.model.DataBean;
import com.selnotia.shop.model.ShopPrivateCustomList;
import com.selnotia.shop.views.SimpleDialog;

import app.core.utils.ToastUtils;

import java.io.Serializable;

/**
 * desc   : 私人定制单详情
 */
@Route(path = "/shop/ShopPrivateCustomDetailActivity")
public class ShopPrivateCustomDetailActivity extends ImmersiveActivity {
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
    @BindView(R2.id.tv_contacts)
    TextView tvContacts;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_order)
    TextView tvOrder;
    @BindView(R2.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R2.id.rv_dingzhishi)
    RecyclerView rvDingzhishi;
    @BindView(R2.id.tv_state)
    TextView tvState;
    @BindView(R2.id.tv_state_description)
    TextView tvStateDescription;
    @BindView(R2.id.tv_btn)
    TextView tvBtn;

    /**
     * initView2 creates this; initData only gives it data.
     */
    ShopPrivateCustomDetailDingZhiShiAdapter dingZhiShiAdapter;
    /**
     * Built on the first call to getCancelDialog and then reused.
     */
    SimpleDialog cancelDialog;

    @Override
    protected void initData() {
        Serializable serializable = getSerializableData();
        // If the payload is missing or of another type, all of this setup is skipped and the views
        // stay as the layout declares them.
        if (serializable instanceof ShopPrivateCustomList) {
            ShopPrivateCustomList privateCustomList = (ShopPrivateCustomList) serializable;
            int state = privateCustomList.state;

            tvState.setText(getStateTitle(state));
            tvStateDescription.setText(getStateDescription(state));
            // Only state 2 shows the bottom button. For example, state 3 hides the button, sets
            // the title 方案确认成功 and loads the second planner list.
            if (state == 2) {
                tvBtn.setVisibility(View.VISIBLE);
            } else {
                tvBtn.setVisibility(View.GONE);
            }
            if (state == 2) {
                dingZhiShiAdapter.setNewData(DataBean.privateCustomDetailDingZhiShi());
            } else if (state == 3) {
                dingZhiShiAdapter.setNewData(DataBean.privateCustomDetailDingZhiShi1());
            } else {
                // For any state other than 2 or 3, such as 4, the planner list is hidden instead
                // of filled.
                rvDingzhishi.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps a state to the header title. States 2, 3 and 4 have text; state 1 and any other value
     * give an empty string.
     */
    private String getStateTitle(int state) {
        if (state == 1) {
            return "";
        } else if (state == 2) {
            return "方案确认中";
        } else if (state == 3) {
            return "方案确认成功";
        } else if (state == 4) {
            return "已取消";
        }
        return "";
    }

    /**
     * Uses the same state codes as getStateTitle, for the line under the title; the two mappings
     * have to stay in step.
     */
    private String getStateDescription(int state) {
        if (state == 1) {
            return "";
        } else if (state == 2) {
            return "定制师正在制定方案，请及时查看";
        } else if (state == 3) {
            return "私人定制服务完成，祝您旅途愉快";
        } else if (state == 4) {
            return "私人订制单已取消，期待您的下次使用";
        }
        return "";
    }

    @Override
    protected void initView2() {
        initTitleBar("私人定制单");
        // The header uses a white back arrow and a white title; leftView and titleView come from
        // the base class's title bar.
        leftView.setCompoundDrawablesWithIntrinsicBounds(ShopDrawables.arrow_white_left_17, 0, 0, 0);
        titleView.setTextColor(ContextCompat.getColor(context, ShopColors.colorWhite));
        // The listener reacts only to later changes, so the group's visibility before the first
        // toggle comes from the layout. When checked, the group shows and the box reads 收起; when
        // unchecked, the group hides and the box reads 展开.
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

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        // Unlike the other screens, this list keeps the default divider drawable.
        final DividerItemDecoration mItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);

        rvDingzhishi.setLayoutManager(mLinearLayoutManager);
        rvDingzhishi.addItemDecoration(mItemDecoration);
        dingZhiShiAdapter = new ShopPrivateCustomDetailDingZhiShiAdapter(ShopLayouts.shop_item_private_custom_detail_dingzhishi);
        /**点击事件*/
        dingZhiShiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // One listener serves several child views, so it branches on the clicked view's
                // id; ids not listed here do nothing.
                int viewId = view.getId();
                if (viewId == ShopViewIds.tv_cancel) {
                    getCancelDialog().show();
                } else if (viewId == ShopViewIds.tv_lianxi) {

                } else if (viewId == ShopViewIds.tv_baojia) {
                    openActivity(ShopPrivateCustomPlanActivity.class);
                }
            }
        });
        rvDingzhishi.setAdapter(dingZhiShiAdapter);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ShopLayouts.shop_activity_private_custom_detail;
    }

    /**
     * Built on first use. The button listeners read the cancelDialog field only when clicked,
     * after the assignment has finished, so dismiss reaches the built dialog.
     */
    public SimpleDialog getCancelDialog() {
        if (cancelDialog == null) {
            cancelDialog = new SimpleDialog(context)
                    .cancel("放弃取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelDialog.dismiss();
                        }
                    })
                    .confirm("确认取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelDialog.dismiss();
                        }
                    })
                    .content("一旦取消，定制师将无法为继续为您提供后续服务，您确认取消吗");
        }
        return cancelDialog;
    }

    @OnClick(R2.id.tv_btn)
    public void onViewClicked(View view) {
        // The binding passes in the tapped view, and it registers this method only on tv_btn.
        int viewId = view.getId();
        if (viewId == ShopViewIds.tv_btn) {
            ToastUtils.show(context, "取消订单");
        }
    }
}
