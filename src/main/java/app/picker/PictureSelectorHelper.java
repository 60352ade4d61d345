package app.picker;

import android.app.Activity;

import app.picture.engine.GlideImageEngine;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 打开图片选择器
 */
public class PictureSelectorHelper {

  private static PictureSelectorHelper instance;

  private PictureSelectorHelper() {
  }

  /**
   * Lazily created single instance that keeps no state between calls.
   */
  public static PictureSelectorHelper getInstance() {
    if (instance == null) {
      instance = new PictureSelectorHelper();
    }
    return instance;
  }

  /**
   * 打开图片选择器
   *
   * @param selectList 已经选中的图片
   * @param maxNum 最多选择图片数量
   */
  public void openGallery(Activity activity, List<LocalMedia> selectList, int maxNum) {
    // The picked media come back to the activity's onActivityResult with request code PictureConfig.CHOOSE_REQUEST.
    // selectList marks items as already chosen.
    PictureSelector.create(activity)
        .openGallery(PictureMimeType.ofAll())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
        .loadImageEngine(GlideImageEngine.getInstance())// 外部传入图片加载引擎，必传项
        .isWeChatStyle(true)
        .maxSelectNum(maxNum)// 最大图片选择数量
        .imageSpanCount(4)// 每行显示个数
        .selectionMode(PictureConfig.MULTIPLE)// 多选
        .previewImage(true)// 是否可预览图片
        .isCamera(true)// 是否显示拍照按钮
        .selectionMedia(selectList)// 是否传入已选图片
        .forResult(PictureConfig.CHOOSE_REQUEST);
  }
}
