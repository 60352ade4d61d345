/*
 * Runs a two-step application form: the first step collects personal details and two ID photos,
 * and the second collects city, city manager and a résumé. Both steps share one submit button, and
 * onClick uses the step counter to decide whether to reveal the second layout or open the success
 * page. validateForm checks only the fields of the current step. Photo picking and manager
 * selection return through onActivityResult. uploadTarget and frontMedia/backMedia carry state
 * between the click that launches a picker and the result that fills the matching slot.
 */
package com.selnotia.mine.bussiness.applyMerchants;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.util.OrderConstants;
import com.selnotia.mine.utils.loadImageUtils.ImageLoadUtils;

import app.picker.PictureSelectorHelper;
import app.picture.media.MediaPathUtils;
import app.core.util.PhoneValidator;
import app.core.utils.ToastUtils;

import java.io.File;
import java.util.List;

public class ApplyMerchantsActivity extends BaseActivity implements View.OnClickListener {

    //顶部导航栏
    private androidx.appcompat.widget.LinearLayoutCompat topBar;
    private androidx.appcompat.widget.LinearLayoutCompat topBackLayout;
    private androidx.appcompat.widget.AppCompatImageView topBackIcon;
    private androidx.appcompat.widget.AppCompatTextView topTitle;
    private androidx.appcompat.widget.LinearLayoutCompat topRightLayout;
    private androidx.appcompat.widget.AppCompatImageView topAddImage;
    private androidx.appcompat.widget.AppCompatTextView topSaveText;

    //第一步
    private LinearLayout firstStepLayout;
    private EditText nameEdit;//姓名
    private EditText jobEdit;//职业
    private EditText phoneEdit;//手机号
    private TextView sendCodeText;//点击发送验证码
    private EditText phoneCodeEdit;//验证码
    private EditText cardNumberEdit;//身份证号码
    private ImageView uploadImage1;//上传的图片1
    private ImageView uploadImage2;//上传的图片2
    /**
     * Filled only in onActivityResult from the first picked item; validateForm refuses the first
     * step while either this or backMedia is still null.
     */
    private LocalMedia frontMedia;
    private LocalMedia backMedia;

    //第二步
    private LinearLayout secondStepLayout;
    private TextView cityText;//城市
    private TextView managerText;//选择城市经理
    private EditText resumeEdit;//简历
    private TextView resumeCountText;//简历字数
    private TextView submitText;//提交

    //0表示第一步，1表示第二步
    private int step = 0;

    /**
     * Distinguishes the manager-picker result from the photo-picker result
     * (PictureConfig.CHOOSE_REQUEST) in onActivityResult, so it must not equal that constant.
     */
    private int selectCityRequestCode = 2312;

    //1表示正在上传第一张图片，2表示正在上传第二张图片
    private int uploadTarget = 1;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();
        initView();
        // The send-code button starts disabled and is re-enabled only by the phone watcher below,
        // once the trimmed input passes PhoneValidator.isMobile.
        sendCodeText.setEnabled(false);
        topBackLayout.setOnClickListener(view -> {
            finish();
        });
        topTitle.setText("申请成为旅行社");
        sendCodeText.setOnClickListener(this);
        uploadImage1.setOnClickListener(this);
        uploadImage2.setOnClickListener(this);
        cityText.setOnClickListener(this);
        managerText.setOnClickListener(this);
        submitText.setOnClickListener(this);
        resumeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the raw text including surrounding spaces against a fixed 200, e.g. 37
                // characters typed shows "37/200"; the count is shown only and no length limit is
                // enforced here.
                int length = resumeEdit.getText().toString().length();
                resumeCountText.setText(length + "/" + 200);
            }
        });
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, so the button toggles both its enabled state and its colour
                // each time the text turns valid or invalid, for example while digits are deleted.
                boolean isPhone = PhoneValidator.isMobile(phoneEdit.getText().toString().trim());
                if (isPhone) {
                    sendCodeText.setEnabled(true);
                    sendCodeText.setTextColor(getResources().getColor(ColorRes.color_select));
                } else {
                    sendCodeText.setEnabled(false);
                    sendCodeText.setTextColor(getResources().getColor(ColorRes.color_un_select));
                }
            }
        });
    }

    private void initView() {
        topBar = findViewById(MineIds.top_ly);
        topBackLayout = findViewById(MineIds.top_back_ly);
        topBackIcon = findViewById(MineIds.top_back_iv);
        topTitle = findViewById(MineIds.top_title_tv);
        topRightLayout = findViewById(MineIds.top_right_ly);
        topAddImage = findViewById(MineIds.top_add_img);
        topSaveText = findViewById(MineIds.top_save_tv);

        //第一步
        firstStepLayout = findViewById(MineIds.mine_apply_merchants_ly1);
        nameEdit = findViewById(MineIds.mine_apply_merchants_name_ed);
        jobEdit = findViewById(MineIds.mine_apply_merchants_job_ed);
        phoneEdit = findViewById(MineIds.mine_apply_merchants_phone_ed);
        sendCodeText = findViewById(MineIds.mine_apply_merchants_send_code_tv);
        phoneCodeEdit = findViewById(MineIds.mine_apply_merchants_phone_code_ed);
        cardNumberEdit = findViewById(MineIds.mine_apply_merchants_card_number_ed);
        uploadImage1 = findViewById(MineIds.mine_apply_merchants_upload_img1);
        uploadImage2 = findViewById(MineIds.mine_apply_merchants_upload_img2);

        //第二步
        secondStepLayout = findViewById(MineIds.mine_apply_merchants_ly2);
        cityText = findViewById(MineIds.mine_apply_merchants_city_tv);
        managerText = findViewById(MineIds.mine_apply_merchants_manager_tv);
        resumeEdit = findViewById(MineIds.mine_apply_merchants_resume_ed);
        resumeCountText = findViewById(MineIds.mine_apply_merchants_resume_number_tv);
        submitText = findViewById(MineIds.mine_apply_merchants_submit_tv);

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_apply_merchants;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return a non-OK result and are ignored, so any previously chosen photo
        // or manager stays in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);

                // An empty or missing selection leaves both photo slots untouched.
                if (localMedias == null || localMedias.size() < 1) {
                    return;
                }
                // Only the first selected item is used; uploadTarget, set in onClick just before
                // the gallery opened, decides whether it becomes the front or back ID photo.
                String picPath = MediaPathUtils.resolveFilePath(localMedias.get(0));
                if (uploadTarget == 1) {
                    frontMedia = localMedias.get(0);
                    ImageLoadUtils.loadImage(this, new File(picPath), uploadImage1);
                } else {
                    backMedia = localMedias.get(0);
                    ImageLoadUtils.loadImage(this, new File(picPath), uploadImage2);

                }
            } else if (requestCode == selectCityRequestCode) {
                // SelectCityManagerActivity always attaches this extra when it returns RESULT_OK;
                // the text set here is what the second step's manager check reads.
                String managerName = data.getStringExtra(OrderConstants.cityManagerNameKey);
                managerText.setText(managerName);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == MineIds.mine_apply_merchants_send_code_tv) {

        } else if (id == MineIds.mine_apply_merchants_upload_img1) {
            // The target must be recorded before the gallery opens because the result arrives
            // later in onActivityResult with no other hint of which image was tapped.
            uploadTarget = 1;
            PictureSelectorHelper.getInstance().openGallery(this, null, 1);
        } else if (id == MineIds.mine_apply_merchants_upload_img2) {
            uploadTarget = 2;
            PictureSelectorHelper.getInstance().openGallery(this, null, 1);
        } else if (id == MineIds.mine_apply_merchants_city_tv) {

        } else if (id == MineIds.mine_apply_merchants_manager_tv) {
            Intent intent = new Intent(this, SelectCityManagerActivity.class);
            startActivityForResult(intent, selectCityRequestCode);
        } else if (id == MineIds.mine_apply_merchants_submit_tv) {
            // A failed check has already shown a toast, so the click ends without changing step.
            if (!validateForm()) {
                return;
            }
            // On the first pass the counter moves to 1 and the same button is relabelled, so the
            // next tap submits. Any later tap goes to the success page with page type 2, which
            // makes it count down and then close itself.
            if (step == 0) {
                step++;
                firstStepLayout.setVisibility(View.GONE);
                secondStepLayout.setVisibility(View.VISIBLE);
                submitText.setText("提交申请");
            } else {
                Intent intent = new Intent(this, ApplySuccessActivity.class);
                intent.putExtra(OrderConstants.pageTypeKey, 2);
                startActivity(intent);
                finish();
            }

        }
    }

    /**
     * 验证提交的表单
     */
    private boolean validateForm() {
        String msg;
        // Fields are checked top to bottom and only the first empty one is reported. With both
        // name and job blank, only the name message is shown.
        if (step == 0) {//第一步的验证
            String name = nameEdit.getText().toString().trim();
            String job = jobEdit.getText().toString().trim();
            String phone = phoneEdit.getText().toString().trim();
            String phoneCode = phoneCodeEdit.getText().toString().trim();
            String cardNumber = cardNumberEdit.getText().toString().trim();
            if (name.isEmpty()) {
                msg = "姓名不能为空";
            } else if (job.isEmpty()) {
                msg = "职业不能为空";
            } else if (phone.isEmpty()) {
                msg = "手机号不能为空";
            } else if (phoneCode.isEmpty()) {
                msg = "验证码不能为空";
            } else if (cardNumber.isEmpty()) {
                msg = "身份证号码不能为空";
            } else if (frontMedia == null) {
                msg = "请上传身份证正面照片";
            } else if (backMedia == null) {
                msg = "请上传身份证反面照片";
            } else {
                return true;
            }
        } else {//第二步的验证
            String city = cityText.getText().toString().trim();
            String manager = managerText.getText().toString().trim();
            String resume = resumeEdit.getText().toString().trim();
            if (city.isEmpty()) {
                msg = "请选择城市";
            } else if (manager.isEmpty()) {
                msg = "请选择城市经理";
            } else if (resume.isEmpty()) {
                msg = "请填写个人简历";
            } else {
                return true;
            }
        }
        // Every branch that does not return true has assigned msg, so one toast line serves both
        // steps.
        ToastUtils.show(this, msg);
        return false;
    }
}
