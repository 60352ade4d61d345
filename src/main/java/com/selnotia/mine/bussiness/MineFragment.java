/*
 * Builds the "mine" tab: it fills the header from the stored user, builds a menu list that depends
 * on the role, and routes taps on the header icons, order shortcuts and menu rows to other screens
 * or to dialogs. refreshUserInfo reads RoleStore and UserStore, writes the bound views and refills
 * menuList. initView calls it before wiring the RecyclerView, so the adapter starts with a filled
 * list. The menu click handler and refreshUserInfo share menuList and its display names: a tap is
 * dispatched by matching the row's name string, with the row's target class as the fallback.
 * Header and order-strip clicks arrive through onViewClicked and are chosen by view id.
 */
package com.selnotia.mine.bussiness;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import app.role.RoleStore;
import app.role.UserRole;
import app.user.UserStore;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.base.fragment.BaseFragment;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineDrawables;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.R2;
import com.selnotia.mine.adapter.MineMenuAdapter;
import com.selnotia.mine.bussiness.applyMerchants.ApplyMerchantsActivity;
import com.selnotia.mine.bussiness.applyMerchants.ApplySuccessActivity;
import com.selnotia.mine.bussiness.cityManager.MyCityManagerActivity;
import com.selnotia.mine.bussiness.collection.CollectionActivity;
import com.selnotia.mine.bussiness.message.MessageActivity;
import com.selnotia.mine.bussiness.order.OrderActivity;
import com.selnotia.mine.bussiness.setting.EditUserDataActivity;
import com.selnotia.mine.bussiness.setting.PaySettingActivity;
import com.selnotia.mine.bussiness.setting.SettingActivity;
import com.selnotia.mine.bussiness.setting.UpdateLoginPasswordActivity;
import com.selnotia.mine.bussiness.wallet.WalletActivity;
import com.selnotia.mine.model.MineHomeMenuBean;
import com.selnotia.mine.util.OrderConstants;
import com.selnotia.mine.util.ScreenUtil;
import com.selnotia.mine.utils.loadImageUtils.ImageLoadUtils;
import com.selnotia.mine.view.ViewDialog;

import java.util.ArrayList;

public class MineFragment extends BaseFragment {
    @BindView(R2.id.mine_home_setting_img)
    ImageView mineHomeSettingImg;
    @BindView(R2.id.mine_home_notice_img)
    ImageView mineHomeNoticeImg;

    @BindView(R2.id.mine_home_user_name)
    TextView mineHomeUserName;
    @BindView(R2.id.mine_home_user_number)
    TextView mineHomeUserNumber;
    @BindView(R2.id.mine_home_user_pic)
    ImageView mineHomeUserPic;
    @BindView(R2.id.mine_home_user_role)
    TextView mineHomeUserRole;
    @BindView(R2.id.mine_home_user_vip_time)
    TextView mineHomeUserVipTime;
    @BindView(R2.id.mine_home_user_by_vip)
    TextView mineHomeUserByVip;

    @BindView(R2.id.mine_order_all_ly)
    LinearLayout mineOrderAllLy;
    @BindView(R2.id.mine_order_un_pay_ly)
    LinearLayout mineOrderUnPayLy;
    @BindView(R2.id.mine_order_un_travel_ly)
    LinearLayout mineOrderUnTravelLy;
    @BindView(R2.id.mine_return_goods_ly)
    LinearLayout mineReturnGoodsLy;

    @BindView(R2.id.mine_vip_ly)
    LinearLayout mineVipLy;

    @BindView(R2.id.mine_home_menu_recy)
    RecyclerView mineHomeMenuRecy;
    /**
     * The adapter is handed this list itself, so anything refreshUserInfo adds before initView
     * builds the adapter shows on first layout. refreshUserInfo refills it each time the view is
     * made.
     */
    private  ArrayList<MineHomeMenuBean>menuList=new ArrayList<>();
    /**
     * Created in initView around menuList, so the positions its click listener reports index
     * menuList directly.
     */
    private MineMenuAdapter menuAdapter;

    /**
     * Left empty, so nothing is loaded here; the screen is filled in initView instead.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; unlike ACTION_CALL it needs no
     * CALL_PHONE permission, which nothing here asks for.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Opens the order list with the index of its starting tab under "selectPage". onViewClicked
     * passes 0 from the all-orders row, 1 from the unpaid row, 2 from the un-travel row and 3 from
     * the return-goods row.
     */
    private void openOrderList(int currentItem){
        Intent intent =new Intent(getActivity(),OrderActivity.class);
        intent.putExtra("selectPage",currentItem);
        startActivity(intent);
    }

    /**
     * Reached from the "申请成为实体旅行社" menu row. It passes 0 under OrderConstants.pageTypeKey, the
     * same key SuccessActivity reads its status from.
     */
    private void openApplySuccess(){
        Intent intent =new Intent(getActivity(),ApplySuccessActivity.class);
        intent.putExtra(OrderConstants.pageTypeKey,0);
        startActivity(intent);
    }

    /**
     * 刷新 用户角色 信息
     */
    private void refreshUserInfo(){
        // The role is compared through its phone field against each UserRole constant, and a role
        // that matches none of the branches gets only the five shared rows. For example, TravelVIP
        // gets "申请成为实体旅行社" and "我的城市经理" and then the five, seven rows in all, and the VIP strip is
        // shown.
        UserRole userRole = RoleStore.getRole();
        // Clearing first keeps rows from doubling when the view is built again, because the list
        // lives as long as the fragment, not the view.
        menuList.clear();

        // UserStore.getUser() is read three times; its name, avatar and number fill the header,
        // with the number prefixed by "编号：".
        mineHomeUserName.setText(UserStore.getUser().name);
        ImageLoadUtils.loadCircleImage(getActivity(),UserStore.getUser().avatar,mineHomeUserPic);
        mineHomeUserNumber.setText("编号："+UserStore.getUser().number);

        if (userRole.phone.equals(UserRole.User.phone)||userRole.phone.equals(UserRole.UserVIP.phone)){
            // Rows with a null target class depend on the name match in initView's click handler.
            // If one of these labels is renamed here but not there, tapping the row does nothing.
            menuList.add(new MineHomeMenuBean(MineDrawables.mine_lianxikef,"联系客服",true,null));
            menuList.add(new MineHomeMenuBean(MineDrawables.mine_shenqingchengwielvx,"申请成为旅行社",true,ApplyMerchantsActivity.class));
        }else if (userRole.phone.equals(UserRole.Travel.phone)||userRole.phone.equals(UserRole.TravelVIP.phone)||userRole.phone.equals(UserRole.RealTravel.phone)){
            menuList.add(new MineHomeMenuBean(MineDrawables.mine_shenqingchengweishiti,"申请成为实体旅行社",true,null));
            menuList.add(new MineHomeMenuBean(MineDrawables.mine_chengshijingl,"我的城市经理",true,MyCityManagerActivity.class));
        }else if (userRole.phone.equals(UserRole.RealTravelVIP.phone)){
            menuList.add(new MineHomeMenuBean(MineDrawables.mine_code,"专属二维码",true,null));
            menuList.add(new MineHomeMenuBean(MineDrawables.mine_chengshijingl,"我的城市经理",true,MyCityManagerActivity.class));
        }else if (userRole.phone.equals(UserRole.Supplier.phone)||userRole.phone.equals(UserRole.SupplierVIP.phone)){
            menuList.add(new MineHomeMenuBean(MineDrawables.video_gray_27,"直播记录",true,null));
        }
        // Every role's own rows are followed by the same five.
        menuList.add(new MineHomeMenuBean(MineDrawables.mine_wodeqianb,"我的钱包",true,WalletActivity.class));
        menuList.add(new MineHomeMenuBean(MineDrawables.mine_wodeshouc,"我的收藏",true,CollectionActivity.class));
        menuList.add(new MineHomeMenuBean(MineDrawables.mine_bianjizl,"编辑资料",true,EditUserDataActivity.class));
        menuList.add(new MineHomeMenuBean(MineDrawables.mine_pay_setting,"支付管理",true,PaySettingActivity.class));
        menuList.add(new MineHomeMenuBean(MineDrawables.mine_xiugaidinglmm,"修改登录密码",true,UpdateLoginPasswordActivity.class));

        // The VIP strip shows only for the four VIP roles; View.GONE also removes its space from
        // the layout.
        if (userRole.phone.equals(UserRole.UserVIP.phone)||userRole.phone.equals(UserRole.TravelVIP.phone)||userRole.phone.equals(UserRole.RealTravelVIP.phone)||userRole.phone.equals(UserRole.SupplierVIP.phone)){
            mineVipLy.setVisibility(View.VISIBLE);
        }else{
            mineVipLy.setVisibility(View.GONE);
        }
    }



    @Override
    protected void initView() {
        refreshUserInfo();


        menuAdapter=new MineMenuAdapter(LayoutRes.mine_item_home_menu,menuList,false);
        mineHomeMenuRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mineHomeMenuRecy.setAdapter(menuAdapter);
        // Names are checked in order. The first four names open a dialog, an activity or an
        // ARouter route. Any other row opens its target class, or does nothing when that class is
        // null.
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(menuList.get(position).getMenuName().equals("申请成为实体旅行社")){
                    openApplySuccess();
                }else if(menuList.get(position).getMenuName().equals("专属二维码")){
                    showQrCodeDialog();
                }else if(menuList.get(position).getMenuName().equals("联系客服")){
                    showCustomerServiceDialog();
                }else if(menuList.get(position).getMenuName().equals("直播记录")){
                    // Goes through ARouter by path string rather than by class, so the
                    // live-history screen is resolved at run time from the path registered for it.
                    ARouter.getInstance().build("/supplierlive/LiveHistoryActivity").navigation();
                }else {
                    if(menuList.get(position).getToClass()!=null){
                        startActivity(new Intent(getActivity(),menuList.get(position).getToClass()));
                    }
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.mine_fragment_mine;
    }

    /**
     * ButterKnife binds this one method to all seven views; the binding forwards each debounced
     * click here, and the view id picks the branch.
     */
    @OnClick({R2.id.mine_home_user_by_vip, R2.id.mine_home_notice_img, R2.id.mine_home_setting_img,R2.id.mine_order_all_ly,R2.id.mine_order_un_pay_ly,R2.id.mine_order_un_travel_ly,R2.id.mine_return_goods_ly})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == MineIds.mine_home_user_by_vip) {
           // 会员中心
            ARouter.getInstance().build("/vip/VipActivity").navigation();
        } else if (id == MineIds.mine_order_all_ly) {
            openOrderList(0);
        }else if (id == MineIds.mine_order_un_pay_ly) {
            openOrderList(1);
        }else if (id == MineIds.mine_order_un_travel_ly) {
            openOrderList(2);
        }else if (id == MineIds.mine_return_goods_ly) {
            openOrderList(3);
        }else if (id == MineIds.mine_home_setting_img) {
            startActivity(new Intent(getActivity(),SettingActivity.class));
        } else if (id == MineIds.mine_home_notice_img) {
            startActivity(new Intent(getActivity(),MessageActivity.class));
        }
    }


    /**
     * 专属二维码
     */
    public void showQrCodeDialog() {
        // With a null parent, the root's layout_ attributes are dropped; the children keep theirs,
        // and two of them are resized below.
        View view = LayoutInflater.from(context).inflate(LayoutRes.mine_dialog_code, null);
        final ImageView qrImage = view.findViewById(MineIds.mine_code_img);
        final TextView asset_code_tv1 = view.findViewById(MineIds.mine_code_tv1);
        ViewGroup.LayoutParams linearParams = qrImage.getLayoutParams();
        // Both sides of the QR image get two thirds of the screen width, with the integer division
        // done first. A 1080 px screen gives 1080/3 = 360, times 2 = 720 px; a 1081 px screen
        // gives the same 720.
        linearParams.height= linearParams.width=ScreenUtil.getScreenWidth(getActivity())/3*2;
        qrImage.setLayoutParams(linearParams);

        ViewGroup.LayoutParams linearParams2 = asset_code_tv1.getLayoutParams();
        // The caption gets the same width so it lines up with the image.
        linearParams2.width=ScreenUtil.getScreenWidth(getActivity())/3*2;
        asset_code_tv1.setLayoutParams(linearParams2);

        // Each call builds a fresh view and dialog, shown centred and cancelable.
        final ViewDialog codeDialog = new ViewDialog(getActivity(), view);
        codeDialog.create();
        codeDialog.setGravity(Gravity.CENTER);
        codeDialog.setCancelable(true);
        codeDialog.show();
    }

    /**
     * 联系客服
     */
    public void showCustomerServiceDialog() {
        // Each call inflates a new sheet with two number options and a cancel button, shown at the
        // bottom of the screen.
        final View view = LayoutInflater.from(context).inflate(LayoutRes.mine_dialog_customer_service, null);
        final TextView mine_dialog_customer_service_tv1 = view.findViewById(MineIds.mine_dialog_customer_service_tv1);
        final TextView mine_dialog_customer_service_tv2 = view.findViewById(MineIds.mine_dialog_customer_service_tv2);
        final TextView mine_dialog_customer_service_cancel_tv = view.findViewById(MineIds.mine_dialog_customer_service_cancel_tv);
        final ViewDialog customerServiceDialog = new ViewDialog(getActivity(), view);
        mine_dialog_customer_service_tv1.setOnClickListener(v -> {
            // Dismissing before dialing closes the sheet, so it is not still open when the user
            // comes back from the dialer.
            customerServiceDialog.dismiss();
            callPhone("13000000001");
        });

        mine_dialog_customer_service_tv2.setOnClickListener(v -> {
            customerServiceDialog.dismiss();
            callPhone("13000000002");
        });
        // Cancel only closes the sheet.
        mine_dialog_customer_service_cancel_tv.setOnClickListener(v -> customerServiceDialog.dismiss());

        customerServiceDialog.create();
        customerServiceDialog.setGravity(Gravity.BOTTOM);
        customerServiceDialog.setCancelable(true);
        customerServiceDialog.show();
    }
}
