/*
 * Shows one private-custom request passed in from the list screen, with a state header, a
 * collapsible info section and a DingZhiShi list. initData reads the passed item and maps its
 * state to a title, a description, the button's visibility and the DataBean list that fills the
 * adapter. initView2 sets up the section toggle, the DingZhiShi list and its child-click handling.
 * It must run before initData because it creates adapter. The cancel dialog is built on first use
 * and reused after that.
 */
package com.selnotia.shop.privatecustom.travel;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.shop.R2;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.adapter.ShopPrivateCustomDetailDingZhiShiAdapter;
import com.selnotia.shop.model.DataBean;
import com.selnotia.shop.model.ShopPrivateCustomDingZhiShi;
import com.selnotia.shop.model.ShopPrivateCustomList;
import com.selnotia.shop.privatecustom.user.ShopPrivateCustomPlanActivity;
import com.selnotia.shop.views.SimpleDialog;

import app.core.utils.ToastUtils;

import java.io.Serializable;
import java.util.List;

public class ShopPrivateCustomNeedsRecordDetailActivity extends ImmersiveActivity {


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
    /**
     * Created in initView2 rather than bound. initData needs it to be non-null whenever the state
     * is 2 or 3.
     */
    ShopPrivateCustomDetailDingZhiShiAdapter adapter;
    @BindView(R2.id.rv_dingzhishi)
    RecyclerView rvDingzhishi;
    @BindView(R2.id.tv_state)
    TextView tvState;
    @BindView(R2.id.tv_state_description)
    TextView tvStateDescription;
    @BindView(R2.id.tv_btn)
    TextView tvBtn;

    /**
     * Maps a state code to the header title. Codes 2, 3 and 4 have text, while 1 and any other
     * value give an empty string, so an unknown state shows a blank header rather than failing.
     */
    private String getStateTitle(int state) {
        String stateTitle = "";
        if (state == 1) {
            stateTitle = "";
        } else if (state == 2) {
            stateTitle = "方案确认中";
        } else if (state == 3) {
            stateTitle = "方案确认成功";
        } else if (state == 4) {
            stateTitle = "已取消";
        }
        return stateTitle;
    }

    /**
     * Follows the same rule as getStateTitle, giving the line shown under the title. Codes outside
     * 2 to 4 give an empty string.
     */
    private String getStateDescription(int state) {
        String stateDescription = "";
        if (state == 1) {
            stateDescription = "";
        } else if (state == 2) {
            stateDescription = "定制师正在制定方案，请及时查看";
        } else if (state == 3) {
            stateDescription = "私人定制服务完成，祝您旅途愉快";
        } else if (state == 4) {
            stateDescription = "私人订制单已取消，期待您的下次使用";
        }
        return stateDescription;
    }


    @Override
    protected void initData() {
        Serializable serializable = getSerializableData();
        // instanceof is false for null or any other type. In that case nothing is set, and the
        // views keep whatever the layout defines.
        if (serializable instanceof ShopPrivateCustomList) {
            ShopPrivateCustomList privateCustomList = (ShopPrivateCustomList) serializable;
            int state = privateCustomList.state;
            tvState.setText(this.getStateTitle(state));
            tvStateDescription.setText(this.getStateDescription(state));
            // The button is shown only while the request is in state 2.
            if (state == 2) {
                tvBtn.setVisibility(View.VISIBLE);
            } else {
                tvBtn.setVisibility(View.GONE);
            }
            // States 2 and 3 each pick their own DataBean list. Every other state hides the list
            // and returns early, so setNewData is never reached. Example: state 4 sets the
            // cancelled title and description, hides the button and hides the list.
            List<ShopPrivateCustomDingZhiShi> list = null;
            if (state == 2) {
                list = DataBean.privateCustomDetailDingZhiShi();
            } else if (state == 3) {
                list = DataBean.privateCustomDetailDingZhiShi1();
            } else {
                rvDingzhishi.setVisibility(View.GONE);
                return;
            }
            adapter.setNewData(list);
        }
    }

    @Override
    protected void initView2() {
        initTitleBar("私人定制单");
        // The listener fires only when the box changes, so the section's starting visibility comes
        // from the layout until the first toggle. Group applies the visibility to every view it
        // references.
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
        rvDingzhishi.setLayoutManager(new LinearLayoutManager(context));
        rvDingzhishi.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new ShopPrivateCustomDetailDingZhiShiAdapter(ShopLayouts.shop_item_private_custom_detail_dingzhishi);
        // Child views of a row are told apart by view id. tv_cancel opens the cancel confirmation,
        // and tv_baojia opens ShopPrivateCustomPlanActivity with no extras.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == ShopViewIds.tv_cancel) {
                    getCancelDialog().show();
                } else if (id == ShopViewIds.tv_lianxi) {
                } else if (id == ShopViewIds.tv_baojia) {
                    openActivity(ShopPrivateCustomPlanActivity.class);
                }
            }
        });
        rvDingzhishi.setAdapter(adapter);
    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ShopLayouts.shop_activity_private_custom_nedds_recored_detail;
    }

    /**
     * Held so the dialog is built once and reused on later cancel taps.
     */
    SimpleDialog dialog;

    /**
     * The click handlers read the dialog field only when clicked. By then the chained builder
     * result has been assigned, so dialog.dismiss() inside them does not see null. Both buttons
     * just dismiss the dialog.
     */
    public SimpleDialog getCancelDialog() {
        if (dialog == null) {
            dialog = new SimpleDialog(context)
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
                        }
                    })
                    .content("一旦取消，定制师将无法为继续为您提供后续服务，您确认取消吗");
        }
        return dialog;
    }

    /**
     * Wired by the generated binding through a debounced listener on tv_btn only, so the id check
     * always matches when called from there; it shows a toast.
     */
    @OnClick(R2.id.tv_btn)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == ShopViewIds.tv_btn) {
            ToastUtils.show(context, "取消订单");
        }
    }
}
