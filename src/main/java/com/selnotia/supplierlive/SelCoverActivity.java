/*
 * Runs a cover-selection screen on top of UCropActivity: after the superclass's onCreate it
 * installs its own layout and reads the "path" extra. Its views are bound by
 * SelCoverActivity_ViewBinding, and tv_selcover calls onViewClicked.
 */
package com.selnotia.supplierlive;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.yalantis.ucrop.UCropActivity;

public class SelCoverActivity extends UCropActivity {
    @BindView(3588)
    Guideline lineLeft;
    @BindView(3589)
    Guideline lineRight;
    @BindView(3997)
    TextView tvTitle;
    @BindView(3903)
    TextView tvLeft;
    @BindView(3985)
    TextView tvRight;
    @BindView(3358)
    ConstraintLayout clRoot;
    @BindView(3558)
    ImageView ivSelcover;
    @BindView(3986)
    TextView tvSelcover;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is called after super.onCreate, so this layout replaces any content view the
        // superclass set there.
        setContentView(LayoutIds.activity_selcover);
        getIntent().getExtras().getString("path");
    }

    @OnClick(R2.id.tv_selcover)
    public void onViewClicked() {
    }
}
