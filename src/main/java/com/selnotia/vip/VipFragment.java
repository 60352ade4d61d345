/*
 * Membership purchase screen with month and year plan cards, a buy button, and for members a
 * member-centre panel. initView reads the current role from RoleStore. lazyLoad and every click
 * handler compare that role's phone with the supplier roles; for suppliers the handlers do nothing
 * and lazyLoad shows a notice dialog. Buying opens PayActivity under request 100, and
 * onActivityResult then either finishes the host or reveals the centre panel, depending on
 * resultMode. initView must run before lazyLoad and any click, because they dereference role.
 */
package com.selnotia.vip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selnotia.base.fragment.BaseFragment;

import app.role.RoleStore;
import app.role.UserRole;

import com.selnotia.mine.util.ScreenUtil;

public class VipFragment extends BaseFragment {

    @BindView(R2.id.tv_vip_btn)
    TextView tvVipBtn;
    @BindView(R2.id.tv_center_pay)
    TextView tvCenterPay;
    @BindView(R2.id.tv_center_code)
    TextView tvCenterCode;
    @BindView(R2.id.tv_center_task)
    TextView tvCenterTask;
    @BindView(R2.id.tv_center_junior)
    TextView tvCenterJunior;
    @BindView(R2.id.cl_vipcenter)
    ConstraintLayout clVipcenter;
    @BindView(R2.id.ll_vip)
    LinearLayout llVip;
    @BindView(R2.id.line_left)
    Guideline lineLeft;
    @BindView(R2.id.line_right)
    Guideline lineRight;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_left)
    TextView tvLeft;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R2.id.view_center)
    View viewCenter;
    @BindView(R2.id.iv_center_head)
    ImageView ivCenterHead;
    @BindView(R2.id.tv_center_nick)
    TextView tvCenterNick;
    @BindView(R2.id.tv_center_id)
    TextView tvCenterId;
    @BindView(R2.id.tv_mine_viptime)
    TextView tvMineViptime;
    @BindView(R2.id.rl_vipcenter)
    RelativeLayout rlVipcenter;
    @BindView(R2.id.view_vip)
    View viewVip;
    @BindView(R2.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R2.id.view_vip_month)
    View viewVipMonth;
    @BindView(R2.id.tv_vip_month)
    TextView tvVipMonth;
    @BindView(R2.id.tv_vip_month1)
    TextView tvVipMonth1;
    @BindView(R2.id.tv_vip_month2)
    TextView tvVipMonth2;
    @BindView(R2.id.tv_vip_month3)
    TextView tvVipMonth3;
    @BindView(R2.id.tv_vip_month4)
    TextView tvVipMonth4;
    @BindView(R2.id.tv_vip_monthlow)
    TextView tvVipMonthlow;
    @BindView(R2.id.tv_vip_monthprice)
    TextView tvVipMonthprice;
    @BindView(R2.id.tv_vip_monthlimit)
    TextView tvVipMonthlimit;
    @BindView(R2.id.view_vip_year)
    View viewVipYear;
    @BindView(R2.id.tv_vip_year)
    TextView tvVipYear;
    @BindView(R2.id.tv_vip_year1)
    TextView tvVipYear1;
    @BindView(R2.id.tv_vip_year2)
    TextView tvVipYear2;
    @BindView(R2.id.tv_vip_year3)
    TextView tvVipYear3;
    @BindView(R2.id.tv_vip_year4)
    TextView tvVipYear4;
    @BindView(R2.id.tv_vip_yearlow)
    TextView tvVipYearlow;
    @BindView(R2.id.tv_vip_yearprice)
    TextView tvVipYearprice;
    @BindView(R2.id.tv_vip_yearlimit)
    TextView tvVipYearlimit;
    @BindView(R2.id.tv_vip_task)
    TextView tvVipTask;
    @BindView(R2.id.tv_vip_member)
    TextView tvVipMember;
    @BindView(R2.id.tv_vip_code)
    TextView tvVipCode;
    @BindView(R2.id.group_vip_month)
    Group groupVipMonth;
    @BindView(R2.id.group_vip_year)
    Group groupVipYear;
    /**
     * Assigned once in initView. Every role check calls equals on role.phone against the phone of
     * a UserRole constant, so role.phone must be non-null.
     */
    UserRole role;

    /**
     * The current popup, which is replaced on each showQrCodePopup call and read back by its
     * dismiss listener and close control.
     */
    PopupWindow qrcodePopup;
    /**
     * At 0, the default, a payment result reveals clVipcenter in place. VipActivity sets 1, so the
     * result instead finishes the host activity.
     */
    public int resultMode = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip;
    }

    @Override
    protected void initView() {
        // The cast requires llVip's parent to be a FrameLayout, otherwise a ClassCastException is
        // thrown. Setting the top margin to the status bar height moves llVip's content below the
        // status bar area.
        FrameLayout.LayoutParams vipParams = (FrameLayout.LayoutParams) llVip.getLayoutParams();
        vipParams.topMargin = ScreenUtil.getStatusBarHeight(context);
        llVip.setLayoutParams(vipParams);
        initTitleBar("购买会员");
        // The left title control created by initTitleBar starts hidden. A host can show it again,
        // as VipActivity does with tvLeft.
        leftView.setVisibility(View.GONE);
        role = RoleStore.getRole();
        // Only members get the centre panel. Among them, the TravelVIP role, matched by phone,
        // also loses the junior and task entries. For non-members clVipcenter keeps the visibility
        // the layout gives it.
        if(role.vip){
            clVipcenter.setVisibility(View.VISIBLE);
            if(role.phone.equals(UserRole.TravelVIP.phone)){
                tvCenterJunior.setVisibility(View.GONE);
                tvCenterTask.setVisibility(View.GONE);
            }
        }
        /**
         *  TextView原价文本添加删除线是添加Paint.STRIKE_THRU_TEXT_FLAG
         *
         * 给TextView添加下划线是添加Paint.UNDERLINE_TEXT_FLAG
         */
        tvVipYear3.setPaintFlags(tvVipYear3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Here and on the line above, the strike-through flag is added to the existing flag set,
        // so flags set earlier on these paints, such as anti-aliasing, are kept.
        tvVipYear4.setPaintFlags(tvVipYear4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvVipYearprice.setPaintFlags(tvVipYearprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvVipMonth3.setPaintFlags(tvVipMonth3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvVipMonth4.setPaintFlags(tvVipMonth4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvVipMonthprice.setPaintFlags(tvVipMonthprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void lazyLoad() {
        // Both the Supplier and the SupplierVIP role, matched by phone, get a dialog with a title
        // and text only. The same check in the click handlers leaves every button inert for these
        // roles.
        if (role.phone.equals(UserRole.Supplier.phone) || role.phone.equals(UserRole.SupplierVIP.phone)) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.title(getResources().getString(R.string.common_tip));
            builder.content("您当前身份是供应商无法开通vip");
            MaterialDialog materialDialog = builder.build();
            materialDialog.show();
        }
    }

    /**
     * Alpha runs from 0 to 1. The popup uses 0.5 to dim and 1 to restore. The fragment must be
     * attached, since getActivity is dereferenced.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100, the PayActivity launch in onViewClicked, is handled here. Request 101,
        // from opening VipActivity, takes no branch.
        if (requestCode == 100) {
            // In mode 1 the host activity is finished; otherwise the centre panel becomes visible
            // on this screen.
            if(resultMode==1)
                getActivity().finish();
            else
                clVipcenter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every part of the month card routes here, so a tap anywhere on the card selects the month
     * plan. The selection is only visual: the year card and its label take the unselected look and
     * the month card takes the selected one. Nothing is stored, and the buy button does not read
     * it.
     */
    @OnClick({R2.id.view_vip_month, R2.id.tv_vip_month, R2.id.tv_vip_month1, R2.id.tv_vip_month2, R2.id.tv_vip_month3, R2.id.tv_vip_month4, R2.id.tv_vip_monthlimit, R2.id.tv_vip_monthlow, R2.id.tv_vip_monthprice})
    public void onMonthClicked(View view) {

        // Supplier roles hit the empty branch, so both cards keep their current look.
        if (role.phone.equals(UserRole.Supplier.phone) || role.phone.equals(UserRole.SupplierVIP.phone)) {

        } else {
            // The same three properties are set on each card in both handlers: the card
            // background, the label's text colour and the label's background. Switching back and
            // forth therefore leaves no leftover styling.
            viewVipYear.setBackgroundResource(R.drawable.bg_vip_unsel);
            tvVipYearlow.setTextColor(Color.parseColor("#D8A972"));
            tvVipYearlow.setBackground(null);
            viewVipMonth.setBackgroundResource(R.drawable.bg_vip_sel);
            tvVipMonthlow.setTextColor(Color.WHITE);
            tvVipMonthlow.setBackgroundResource(R.mipmap.juxing);
        }

    }

    /**
     * Mirror of onMonthClicked with the cards swapped: every part of the year card selects the
     * year look and resets the month card.
     */
    @OnClick({R2.id.view_vip_year, R2.id.tv_vip_year, R2.id.tv_vip_year1, R2.id.tv_vip_year2, R2.id.tv_vip_year3, R2.id.tv_vip_year4, R2.id.tv_vip_yearlimit, R2.id.tv_vip_yearlow, R2.id.tv_vip_yearprice})
    public void onYearClicked(View view) {
        if (role.phone.equals(UserRole.Supplier.phone) || role.phone.equals(UserRole.SupplierVIP.phone)) {

        } else {
            // The year card and its label take the selected style, and the month pair is reset to
            // the unselected colour with no label background.
            viewVipYear.setBackgroundResource(R.drawable.bg_vip_sel);
            tvVipYearlow.setTextColor(Color.WHITE);
            tvVipYearlow.setBackgroundResource(R.mipmap.juxing);
            viewVipMonth.setBackgroundResource(R.drawable.bg_vip_unsel);
            tvVipMonthlow.setTextColor(Color.parseColor("#D8A972"));
            tvVipMonthlow.setBackground(null);
        }
    }

    /**
     * One handler covers the buy button and the four centre entries. After the supplier check, it
     * branches on the clicked view's id.
     */
    @OnClick({R2.id.tv_vip_btn, R2.id.tv_center_pay, R2.id.tv_center_code, R2.id.tv_center_junior, R2.id.tv_center_task})
    public void onViewClicked(View view) {
        if (role.phone.equals(UserRole.Supplier.phone) || role.phone.equals(UserRole.SupplierVIP.phone)) {

        } else {
            int i = view.getId();
            if (i == R.id.tv_vip_btn) {
                // Request 100 is the only code onActivityResult reacts to.
                openActivityForResult(PayActivity.class,null,100);
            }
            else if (i == R.id.tv_center_pay) {
                // Opens VipActivity under request 101. That activity's fragment runs in mode 1, so
                // it closes itself after a payment instead of showing its own centre panel.
                openActivityForResult(VipActivity.class, null, 101);
            }
            else if (i == R.id.tv_center_code) {
                showQrCodePopup();

            } else if (i == R.id.tv_center_junior) {
                // Both the junior and task screens are started with startActivityNewTask rather
                // than for a result, so they return nothing here.
                startActivityNewTask(JuniorActicity.class);
            } else if (i == R.id.tv_center_task) {
                startActivityNewTask(TaskActivity.class);
            }
        }
    }

    /**
     * Builds a fresh popup on every call and stores it in qrcodePopup, which the dismiss listener
     * and the close control read back.
     */
    public void showQrCodePopup() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_vipcenter_qrcode, null);
        qrcodePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets an outside tap or the back key dismiss the popup,
        // and every dismissal goes through the listener below.
        qrcodePopup.setFocusable(true);
        qrcodePopup.setClippingEnabled(true);
        qrcodePopup.setOutsideTouchable(true);
        // A background drawable with no bitmap draws nothing but gives the popup a background,
        // which outside-touch dismissal relies on.
        qrcodePopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        qrcodePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                qrcodePopup.dismiss();
                // Restores full window opacity on every dismiss path: outside tap, back key, or
                // the close control.
                setWindowAlpha(1f);
            }
        });
        // Centered in the window that tvCenterCode belongs to. The window is dimmed only after the
        // popup is shown.
        qrcodePopup.showAtLocation(tvCenterCode, Gravity.CENTER, 0, 0);
        setWindowAlpha(0.5f);
        // The close control in the popup layout dismisses through the shared field, which in turn
        // runs the listener that restores the alpha.
        contentView.findViewById(R.id.tv_popcenter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (qrcodePopup != null)
                    qrcodePopup.dismiss();
            }
        });
    }
}
