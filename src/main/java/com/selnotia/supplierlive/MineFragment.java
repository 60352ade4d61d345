/*
 * Holds the profile screen's views through @BindView and receives clicks from ten of them through
 * one handler. The loading and view setup hooks are empty, so the screen shows only what its
 * layout declares.
 */
package com.selnotia.supplierlive;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnotia.base.fragment.BaseFragment;

public class MineFragment extends BaseFragment {
    @BindView(3529)
    ImageView ivMineSet;
    @BindView(3528)
    ImageView ivMineMsg;
    @BindView(3925)
    TextView tvMineNick;
    @BindView(3924)
    TextView tvMineId;
    @BindView(3527)
    ImageView ivMine;
    @BindView(3929)
    TextView tvMineViptime;
    @BindView(3720)
    RelativeLayout rlMineVip;
    @BindView(4028)
    View viewMineOrder;
    @BindView(3920)
    TextView tvMineAll;
    @BindView(3926)
    TextView tvMineNopay;
    @BindView(3927)
    TextView tvMineNouse;
    @BindView(3928)
    TextView tvMineRefund;
    @BindView(4027)
    View viewMine;
    @BindView(3930)
    TextView tvMineWallet;
    @BindView(3922)
    TextView tvMineCustom;
    @BindView(3921)
    TextView tvMineCollection;
    @BindView(3923)
    TextView tvMineHistory;

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_mine;
    }


    /**
     * Ten views share this handler, and the view it receives is what tells them apart. The body is
     * empty, so these clicks have no effect.
     */
    @OnClick({3529, 3528, 3920, 3926, 3927, 3928, 3930, 3922, 3921, 3923})
    public void onViewClicked(View view) {
    }
}
