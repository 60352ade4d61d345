/*
 * A form screen where the user picks a start time, a cover image and a goods list and enters a
 * title. initView2 sets up the title bar and builds the time picker once. onViewClicked then
 * routes each tapped view by id to the picker, a permission check, a poster preview popup,
 * GoodsActivity, or the submit step. Results come back through onActivityResult. The cover arrives
 * from the gallery that onPermissionGranted opens after the permission check, and a goods count
 * arrives from GoodsActivity. The submit button opens PreDetailActivity and finishes this screen.
 */
package com.selnotia.supplierlive;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.picture.engine.GlideImageEngine;
import lib.common.utils.DateUtils;
import app.core.utils.DensityUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selnotia.base.activity.BaseActivity;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * 直播预告发布界面
 */
public class ReleasePreLiveActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.line_left)
    Guideline lineLeft;
    @BindView(R.id.line_right)
    Guideline lineRight;
    @BindView(R.id.iv_suplive_cover)
    ImageView ivSupliveCover;
    @BindView(R.id.view_suplive)
    View viewSuplive;
    @BindView(R.id.rl_suplive_time)
    RelativeLayout rlSupliveTime;
    @BindView(R.id.tv_suplive_time)
    TextView tvSupliveTime;
    @BindView(R.id.tv_suplive_add)
    TextView tvSupliveAdd;
    @BindView(R.id.et_suplive_title)
    EditText etSupliveTitle;
    @BindView(R.id.tv_suplive_preshare)
    TextView tvSuplivePreshare;
    @BindView(R.id.tv_suplive_btn)
    TextView tvSupliveBtn;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    /**
     * Request codes matched in onActivityResult. REQUEST_COVER is instead the type handed to
     * checkPermissions, and REQUEST_GOODS starts GoodsActivity.
     */
    public static int REQUEST_PICK_IMAGES = 100;
    public static int REQUEST_SEL_COVER = 101;
    public static int REQUEST_GOODS = 103;//商品
    public static int REQUEST_COVER = 111;//主图
    PopupWindow posterPopup;
    /**
     * Built once in initView2 and reused on every tap of the time field, so initView2 must run
     * before any click.
     */
    com.bigkoo.pickerview.view.TimePickerView timePicker;//时间选择器

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        initTitleBar("直播预告");
        leftView.setText("取消");
        leftView.setCompoundDrawables(null, null, null, null);
        rlSupliveTime.setVisibility(View.VISIBLE);

        // The label keeps everything the picker offers. For example, 5 March 2027 at 16:30 becomes
        // "2027年03月05日 16:30".
        com.bigkoo.pickerview.builder.TimePickerBuilder timePickerBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateStr = DateUtils.format(date, "yyyy年MM月dd日 HH:mm");
                tvSupliveTime.setText(dateStr);
            }
        });

        // The six flags turn on year, month, day, hour and minute and leave out seconds, matching
        // the label format above.
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
        timePickerBuilder.setCancelText("取消");//取消按钮文字
        timePickerBuilder.setSubmitText("确定");//确认按钮文字
        timePickerBuilder.setCancelColor(Color.parseColor("#333333"));
        timePickerBuilder.setSubmitColor(Color.parseColor("#333333"));
        timePicker = timePickerBuilder.build();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_suplive;
    }

    /**
     * Sets the alpha of the activity window: 0.5 dims the screen behind the poster popup and 1.0
     * restores it when the popup closes.
     */
    public void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    public void showPosterPopup() {
        // A new view and popup are created on every call, and the field then points to the newest
        // one.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_poster, null);
        posterPopup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        posterPopup.setAnimationStyle(StyleIds.SharePopStyle);
        posterPopup.setFocusable(true);//可获取焦点
        posterPopup.setClippingEnabled(true);
        posterPopup.setOutsideTouchable(true);
        // A non-null background lets outside touches and back dismiss the popup on older platform
        // versions. The empty bitmap keeps that background invisible.
        posterPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                posterPopup.dismiss();
                setWindowAlpha(1.0f);
            }
        });
        // The preview view only supplies the window token; Gravity.CENTER places the popup in the
        // middle of the window.
        posterPopup.showAtLocation(tvSuplivePreshare, Gravity.CENTER, 0, 0);
        setWindowAlpha(0.5f);

        //关闭
        contentView.findViewById(R.id.tv_poster_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (posterPopup != null) {
                    posterPopup.dismiss();
                }
            }
        });

        // The poster is drawn with 6 dp corners, converted to pixels for the device density.
        ImageView ivPoster = contentView.findViewById(R.id.iv_poster);
        com.bumptech.glide.Glide.with(this).load("http://bjimg.focus.cn/upload/photos/2187/Lrr4oLO5.jpg")
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(this, 6.0F)))).into(ivPoster);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cover result from the gallery opened in onPermissionGranted; a cancelled pick leaves the
        // cover unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection leaves the current cover as it is. onPermissionGranted uses single mode,
            // so only the first entry counts.
            if (selectList.size() > 0) {
                boolean compressPath = selectList.get(0).isCompressed();
                LocalMedia media = selectList.get(0);
                // The path is chosen in this order: compressed file, then cropped file, then the
                // original path.
                String path = compressPath ? media.getCompressPath() : (media.isCut() ? media.getCutPath() : media.getPath());
                com.bumptech.glide.Glide.with(context).load(new File(path)).into(ivSupliveCover);
            }
        } else if (requestCode == REQUEST_PICK_IMAGES) {//图片选择器
            // On success, only the first path is forwarded to SelCoverActivity as "path". A null
            // or empty list does nothing.
            if (resultCode == RESULT_OK) {
                List<String> listdata = data.getStringArrayListExtra("select_result");
                if (listdata != null && listdata.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("path", listdata.get(0));
                    openActivityForResult(SelCoverActivity.class, bundle, REQUEST_SEL_COVER);
                }
            }
        } else if (requestCode == REQUEST_SEL_COVER) {//封面选择回调

        } else if (requestCode == REQUEST_GOODS && resultCode == 100) {//商品
            tvSupliveAdd.setText("已添加" + ((List) data.getSerializableExtra("list")).size() + "件商品");
        }
    }

    @OnClick({R.id.tv_suplive_time, R.id.iv_suplive_cover, R.id.tv_suplive_preshare, R.id.tv_suplive_add, R.id.tv_suplive_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_suplive_time) {//选择时间
            // The title field loses focus before the time picker appears.
            if (etSupliveTitle.isFocusable()) {
                etSupliveTitle.clearFocus();
            }
            timePicker.show();
        } else if (view.getId() == R.id.iv_suplive_cover) {//封面
            // The gallery is not opened here. checkPermissions leads to onPermissionGranted, which
            // opens it; permissions is inherited from BaseActivity.
            checkPermissions(permissions, REQUEST_COVER);
        } else if (view.getId() == R.id.tv_suplive_preshare) {//预览分享
            showPosterPopup();
        } else if (view.getId() == R.id.tv_suplive_add) {//添加商品
            // Each tap starts GoodsActivity in release mode with a new empty list, so earlier
            // picks are not sent back in.
            Bundle bundle = new Bundle();
            bundle.putString("type", "release");
            bundle.putSerializable("list", new java.util.ArrayList<>());
            openActivityForResult(GoodsActivity.class, bundle, REQUEST_GOODS);
        } else if (view.getId() == R.id.tv_suplive_btn) {
            // Opens the detail screen and closes this one; no form values go into the call.
            openActivity(PreDetailActivity.class);
            close();
        }
    }

    @Override
    public void onPermissionGranted(int type) {
        // The gallery opens whatever type was granted. It allows a single image with the camera
        // button shown, cropping enabled at 1:1 with the free-style crop option on, and no
        // compression. The pick returns to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        super.onPermissionGranted(type);
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.getInstance())//外部传入图片加载引擎
                .imageSpanCount(3)//每行显示个数int
                .selectionMode(PictureConfig.SINGLE)//PictureConfig.SINGLE单选模式,PictureConfig.MULTIPLE多选模式
                .previewImage(false)// 是否可预览图片true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(true)// 是否裁剪
                .compress(false)// 是否压缩 true or false
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)//裁剪框拖动
                .circleDimmedLayer(false)//是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false   true or false
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
}
