/*
 * Member-centre screen whose buttons open payment, a junior screen, or a QR-code popup. Clicks on
 * the bound text views arrive in onViewClicked, which branches on the view id. showQrCodePopup
 * dims the host window while the popup is up and restores it on dismissal. The popup is kept in
 * qrcodePopup so the dismiss listener and the close button act on it.
 */
package com.selnotia.vip;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnotia.base.fragment.BaseFragment;

public class VipCenterFragment extends BaseFragment {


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
    @BindView(R2.id.tv_center_code)
    TextView tvCenterCode;
    @BindView(R2.id.tv_center_junior)
    TextView tvCenterJunior;
    @BindView(R2.id.tv_center_task)
    TextView tvCenterTask;
    @BindView(R2.id.tv_center_pay)
    TextView tvCenterPay;
    /**
     * Holds the most recently built popup. Each showQrCodePopup call replaces it with a new
     * instance.
     */
    PopupWindow qrcodePopup;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vipcenter;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Alpha runs from 0 to 1. The popup code uses 0.5 to dim the whole activity window and 1 to
     * restore it. The fragment must be attached, since getActivity is dereferenced.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    @OnClick({R2.id.tv_center_pay, R2.id.tv_center_code, R2.id.tv_center_junior, R2.id.tv_center_task})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id. Any bound id that matches none of the branches does
        // nothing.
        int i = view.getId();
        if (i == R.id.tv_center_pay) {
            // Opens PayActivity with no extras under request code 100.
            openActivityForResult(PayActivity.class,null,100);
        } else if (i == R.id.tv_center_code) {
            showQrCodePopup();
        } else if (i == R.id.tv_center_junior) {
            startActivityNewTask(JuniorActicity.class);
        }
    }

    public void showQrCodePopup(){
        // Inflated without a parent, so the popup size comes from the WRAP_CONTENT values passed
        // to the PopupWindow below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_vipcenter_qrcode, null);
        qrcodePopup = new PopupWindow(contentView,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup or the back key dismiss
        // it, and dismissal runs the listener that undoes the dimming.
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
                // Restores full opacity on every dismiss path: outside tap, back key, or the close
                // control.
                setWindowAlpha(1f);
            }
        });
        // tvCenterCode only supplies the window to show in. Gravity.CENTER with zero offsets
        // centers the popup in that window.
        qrcodePopup.showAtLocation(tvCenterCode, Gravity.CENTER, 0, 0);
        // Dimming follows showAtLocation, so it applies only once the popup is actually shown.
        setWindowAlpha(0.5f);
        // The close control inside the popup layout dismisses it through the field, and that
        // triggers the same listener.
        contentView.findViewById(R.id.tv_popcenter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(qrcodePopup!=null)
                    qrcodePopup.dismiss();
            }
        });
    }
}
