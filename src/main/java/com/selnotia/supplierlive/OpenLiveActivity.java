/*
 * Lets the user set up a live broadcast from a title, a cover image picked from the gallery and
 * uploaded, and a product list chosen in GoodsActivity. initData attaches the title watcher,
 * onViewClicked handles the four clickable views, and the cover and product results come back
 * through onActivityResult. The shared state is coverUrl and selectedProducts, and
 * updateSubmitState re-evaluates the start button after the title changes, a cover upload succeeds
 * or a product list returns. Submitting posts a LiveRoomReq built from that state; on success it
 * opens PushActivity with the returned room and calls close().
 */
package com.selnotia.supplierlive;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.base.model.BaseModel;
import com.selnotia.common.model.user.User;
import com.selnotia.supplierlive.apis.SupService;
import com.selnotia.supplierlive.city.SelectedCityHelper;
import com.selnotia.supplierlive.models.FileRes;
import com.selnotia.supplierlive.models.LiveRoomReq;
import com.selnotia.supplierlive.models.LiveRoomRes;
import com.selnotia.supplierlive.models.ProductListRes;

import app.base.presenter.ResultObserver;
import app.user.UserStore;
import app.net.retrofit.ApiServiceCache;
import app.picture.engine.GlideImageEngine;
import lib.common.utils.DateUtils;
import app.core.utils.DensityUtils;
import app.core.utils.FileUtils;
import app.core.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OpenLiveActivity extends BaseActivity {

    @BindView(R2.id.line_left)
    Guideline lineLeft;
    @BindView(R2.id.line_right)
    Guideline lineRight;
    @BindView(R2.id.et_suplive_title)
    EditText etSupliveTitle;
    @BindView(R2.id.iv_suplive_cover)
    ImageView ivSupliveCover;
    @BindView(R2.id.tv_suplive_time)
    TextView etSupliveTime;
    @BindView(R2.id.rl_suplive_time)
    RelativeLayout rlSupliveTime;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_suplive_preshare)
    TextView tvSuplivePreshare;
    @BindView(R2.id.tv_suplive_add)
    TextView tvSupliveAdd;
    @BindView(R2.id.tv_suplive_btn)
    TextView tvSupliveBtn;
    @BindView(R2.id.view_suplive)
    View viewSuplive;
    @BindView(R2.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_left)
    TextView tvLeft;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    /**
     * Used only for the permission check before the gallery opens. The picker itself returns under
     * request code PictureConfig.CHOOSE_REQUEST.
     */
    public static int coverRequestCode = 111;
    /**
     * Products returned by GoodsActivity. Each product result replaces the whole list, and on
     * submit the list becomes the room's product list in the same order.
     */
    ArrayList<ProductListRes> selectedProducts;
    /**
     * Most recent poster popup. A new one is built on every preview tap, and the close button
     * dismisses whichever popup is stored here.
     */
    PopupWindow posterPopup;
    /**
     * Logged-in user, read in initData; the poster takes its name text and avatar from it.
     */
    User user;
    /**
     * Server address of the uploaded cover. It stays empty until an upload reply arrives, and
     * while it is empty both the poster preview and the start button are blocked.
     */
    String coverUrl = "";

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutIds.activity_suplive;
    }


    @Override
    protected void initData() {
        user = UserStore.getUser();

        // Applies the button's starting look and enabled state from the current title, cover and
        // products.
        updateSubmitState();

        selectedProducts = new ArrayList<>();
        // Re-checks the start button on every edit so that it follows the trimmed title; the
        // before and after callbacks do nothing.
        etSupliveTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initView2() {
        // The title bar and button labels are set in code. Clearing the compound drawables turns
        // the left title view into a text-only cancel action.
        initTitleBar("直播");
        tvSupliveBtn.setText("开始直播");
        leftView.setText("取消");
        leftView.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Enables the button only when all three inputs are present: a title that is not blank after
     * trimming, a non-empty coverUrl and at least one product. For example, a title of three
     * spaces trims to length 0, so the button stays disabled with the light background even when a
     * cover and products are set.
     */
    public void updateSubmitState() {
        if (etSupliveTitle.getText().toString().trim().length() > 0 && !coverUrl.isEmpty() && selectedProducts.size() > 0) {
            tvSupliveBtn.setBackgroundResource(DrawableRes.shape_red_radius20);
            tvSupliveBtn.setEnabled(true);
        } else {
            tvSupliveBtn.setBackgroundResource(DrawableRes.shape_redlight_radius20);
            tvSupliveBtn.setEnabled(false);
        }
    }

    // 商品
    public static int goodsRequestCode = 103;

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //0.0-1.0
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Builds a fresh poster popup on each call and centres it over the dimmed window. It fills the
     * popup from the current title, the city chosen in SelectedCityHelper, the user's extraData
     * and avatar, and the cover loaded from coverUrl with 6 dp rounded corners. onViewClicked
     * calls it only after checking for a non-blank title and a non-empty coverUrl.
     */
    public void showPosterPopup() {
        View view = LayoutInflater.from(context).inflate(LayoutIds.pop_poster, null);
        posterPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        posterPopup.setAnimationStyle(StyleIds.SharePopStyle);
        posterPopup.setFocusable(true);
        posterPopup.setClippingEnabled(true);
        posterPopup.setOutsideTouchable(true);
        // On older Android versions a PopupWindow closes on outside touches only when it has a
        // background drawable. This empty drawable meets that need without drawing anything.
        posterPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // 当弹出框消失的时候
        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                posterPopup.dismiss();
                // Restores full window opacity so the dim applied on show does not outlast the
                // popup.
                setWindowAlpha(1.0f);
            }
        });

        // 将视图置于屏幕中央
        posterPopup.showAtLocation(tvSuplivePreshare, Gravity.CENTER, 0, 0);
        // 设置屏幕透明度
        setWindowAlpha(0.5f);

        // 点击事件监听
        view.findViewById(R.id.tv_poster_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (posterPopup != null) {
                    posterPopup.dismiss();
                }
            }
        });
        TextView tv_addr = view.findViewById(R.id.tv_poster_addr);
        tv_addr.setText(SelectedCityHelper.getSelectedCity().getName());
        TextView tv_detail = view.findViewById(R.id.tv_poster_detail);
        tv_detail.setText(etSupliveTitle.getText().toString());
        TextView tv_name = view.findViewById(R.id.tv_poster_name);
        tv_name.setText(user.extraData.toString());
        ImageView tv_src = view.findViewById(R.id.iv_poster);
        // The poster image loads from the uploaded address, not from the local file.
        com.bumptech.glide.Glide.with(this).load(coverUrl).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(this, 6f)))).into(tv_src);


        ImageView tv_head = view.findViewById(R.id.civ_poster);
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().circleCrop();
        com.bumptech.glide.Glide.with(this).load(user.avatarUrl).apply(requestOptions).into(tv_head);

    }

    /**
     * Handles two kinds of reply: a gallery pick, whose image is uploaded and becomes the cover,
     * and the product list from GoodsActivity. Any other request code, or a picker result that is
     * not OK, leaves the state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PictureConfig.CHOOSE_REQUEST must match the forResult code in onPermissionGranted.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first entry is used; the picker runs with selectionMode(PictureConfig.SINGLE).
            if (selectList.size() > 0) {
                boolean isCompressed = selectList.get(0).isCompressed();
                LocalMedia media = selectList.get(0);
                // Path order of preference: the compressed file, then the cropped file, then the
                // original path.
                String photoPath = isCompressed ? media.getCompressPath() : (media.isCut() ? media.getCutPath() : media.getPath());
                final File file = FileUtils.getFile(photoPath);
                // Sends the file as a multipart form field named "file", keeping its local file
                // name.
                MultipartBody.Part part = MultipartBody.Part.createFormData(
                        "file",
                        file.getName(),
                        RequestBody.create(MultipartBody.FORM, file)
                );
                // The upload subscribes on the IO scheduler and observes on the main thread, so
                // handleData can update views. ResultObserver receives the progress dialog.
                ApiServiceCache.getService(SupService.class).upload(part).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new ResultObserver<BaseModel<FileRes>>(context, progressDialog) {
                    @Override
                    public void handleData(BaseModel<FileRes> res) {
                        // coverUrl changes only when the server replies. The preview shows the
                        // local file, and the button is re-checked only after the address is
                        // stored.
                        coverUrl = res.data.getSrc();
                        com.bumptech.glide.Glide.with(context).load(file).into(ivSupliveCover);
                        updateSubmitState();
                    }
                });
            }
        } else if (requestCode == goodsRequestCode && resultCode == 100) {
            // The returned list replaces the old selection instead of adding to it; GoodsActivity
            // was launched with the current list in its bundle. For example, returning 2 items
            // after 5 were chosen leaves 2, and the label shows the count 2.
            selectedProducts.clear();
            ArrayList<ProductListRes> list = (ArrayList<ProductListRes>) data.getSerializableExtra("list");
            selectedProducts.addAll(list);
            // An empty list clears the label instead of showing a zero count.
            if (list.size() > 0) {
                tvSupliveAdd.setText("已添加" + list.size() + "件商品");
            } else {
                tvSupliveAdd.setText("");
            }
            updateSubmitState();
        }
    }


    // 权限通过后打开相册选择封面
    @Override
    public void onPermissionGranted(int code) {
        // The granted code is not inspected: any grant opens the picker. In this class the cover
        // tap is where permissions are requested, using coverRequestCode.
        super.onPermissionGranted(code);
        // Single image with a 1:1 crop frame that can be freely resized. The result arrives in
        // onActivityResult under request code PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.getInstance())
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .isCamera(true)
                .enableCrop(true)
                .compress(false)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(false)
                .isDragFrame(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * One handler for the four clickable views, chosen by comparing the view id.
     */
    @OnClick({R2.id.iv_suplive_cover, R2.id.tv_suplive_preshare, R2.id.tv_suplive_add, R2.id.tv_suplive_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_suplive_cover) {
            // Requests the permissions held in permissions. The gallery opens from
            // onPermissionGranted once they are granted.
            checkPermissions(permissions, coverRequestCode);
        } else if (view.getId() == R.id.tv_suplive_preshare) {
            // The preview checks the title first, then the cover, and shows a toast for the first
            // one missing. Products are not needed for the poster.
            if (etSupliveTitle.getText().toString().trim().length() == 0) {
                ToastUtils.show(context, "请输入直播标题");
            } else if (coverUrl.isEmpty()) {
                ToastUtils.show(context, "请选择直播封面");
            } else {
                showPosterPopup();
            }
        } else if (view.getId() == R.id.tv_suplive_add) {
            // Passes the current selection so GoodsActivity starts from it. The reply arrives in
            // onActivityResult under goodsRequestCode.
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", selectedProducts);
            openActivityForResult(GoodsActivity.class, bundle, goodsRequestCode);
        } else if (view.getId() == R.id.tv_suplive_btn) {
            LiveRoomReq reqData = new LiveRoomReq();
            reqData.setLiveCover(coverUrl);
            reqData.setRoomTitle(etSupliveTitle.getText().toString());
            // The start time is the device's current local time, formatted as year-month-day and
            // hour:minute:second on a 24-hour clock.
            reqData.setStartTime(DateUtils.format(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss"));
            reqData.setStatus(1);

            List<LiveRoomReq.LiveProductBean> sub_data = new ArrayList<>();
            // sortNum follows the selection order starting at 0, so three products get 0, 1 and 2.
            int i = 0;
            for (ProductListRes data : selectedProducts) {
                LiveRoomReq.LiveProductBean bean = new LiveRoomReq.LiveProductBean();
                bean.setActivityBigDecimal(data.getActivityBigDecimal());
                bean.setCategory(data.getCategory());
                bean.setId(data.getId());
                bean.setMinPrice(data.getMinPrice());
                bean.setName(data.getName());
                bean.setPartnerId(data.getPartnerId());
                // Both id and productId receive the product's getId value.
                bean.setProductId(data.getId());
                bean.setSortNum(i++);
                bean.setProductVersion(data.getVersion());
                bean.setSharePoster(data.getSharePoster());
                bean.setSupplierId(data.getSupplierId());
                bean.setVideo(data.getVideo());
                sub_data.add(bean);
            }
            reqData.setLiveProduct(sub_data);
            // On success the returned room data goes to PushActivity under the key "roomData", and
            // close() runs after that activity is launched.
            ApiServiceCache.getService(SupService.class).liveroom(reqData).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new ResultObserver<BaseModel<LiveRoomRes>>(context, progressDialog) {
                @Override
                public void handleData(BaseModel<LiveRoomRes> res) {
                    Bundle bundle_ou = new Bundle();
                    bundle_ou.putSerializable("roomData", res.data);
                    openActivityWithBundle(PushActivity.class, bundle_ou);
                    close();
                }
            });
        }
    }
}
