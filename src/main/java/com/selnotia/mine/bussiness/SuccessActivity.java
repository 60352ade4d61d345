/*
 * Shows a single result message for a top-up or a withdrawal, chosen by an int passed in the
 * intent under OrderConstants.pageTypeKey. The only visible header control is a "完成" button that
 * closes the screen. initView2 reads the status, binds the views, hooks up the button and then
 * sets the text.
 */
package com.selnotia.mine.bussiness;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.util.OrderConstants;

public class SuccessActivity extends BaseActivity {
    private LinearLayoutCompat topLy;
    private LinearLayoutCompat topBackLy;
    private AppCompatImageView topBackIv;
    private AppCompatTextView topTitleTv;
    private LinearLayoutCompat topRightLy;
    private AppCompatImageView topAddImg;
    private AppCompatTextView topSaveTv;
    private TextView contentTv;

    /**
     * Starts at 0 and is overwritten from the intent in initView2; a missing extra also gives 0.
     */
    private int status=0;
    /**
     * Any status other than the two page types leaves the content text as the layout sets it. This
     * must run after initView, which binds contentTv.
     */
    private void showResultText(){
        if(status== OrderConstants.topUpPageType){
            contentTv.setText("充值成功");
        }else if(status== OrderConstants.withdrawalPageType){
            contentTv.setText("提现成功");
        }
    }
    private void initView(){
        topLy=findViewById(MineIds.top_ly);
        topBackLy=findViewById(MineIds.top_back_ly);
        topBackIv=findViewById(MineIds.top_back_iv);
        topTitleTv=findViewById(MineIds.top_title_tv);
        topRightLy=findViewById(MineIds.top_right_ly);
        topAddImg=findViewById(MineIds.top_add_img);
        topSaveTv=findViewById(MineIds.top_save_tv);

        contentTv=findViewById(MineIds.mine_success_content_tv);

        // INVISIBLE rather than GONE keeps the hidden back button and title in their space, so the
        // right-hand button stays in place.
        topBackLy.setVisibility(View.INVISIBLE);
        topTitleTv.setVisibility(View.INVISIBLE);
        topRightLy.setVisibility(View.VISIBLE);
        topSaveTv.setVisibility(View.VISIBLE);
        topSaveTv.setText("完成");
        topSaveTv.setTextColor(getResources().getColor(ColorRes.colorFF4E50));
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();
        // Read before showResultText, which branches on it.
        status=getIntent().getIntExtra(OrderConstants.pageTypeKey,0);
        initView();
        topRightLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showResultText();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_success;
    }
}
