package app.picture.media;

import android.os.Build;

import com.luck.picture.lib.entity.LocalMedia;

import app.core.utils.StringUtils;

public  class MediaPathUtils {

    /**
     *  多媒体文件选择器中获取
     * @param media 多媒体文件
     * @return 多媒体文件路径
     */
    public static String resolveFilePath(LocalMedia media) {
        // Null media yields an empty string, not null.
        if (media == null) {
            return "";
        }
        String path;
        // From API 29 a non-empty getAndroidQToPath() wins. Otherwise getPath() is the default,
        // replaced by the first of getCompressPath(), getCutPath(), getOriginalPath() whose flag
        // isCompressed(), isCut(), isOriginal() is true.
        if (isAndroidQ() && !StringUtils.isEmpty(media.getAndroidQToPath())) {
            path = media.getAndroidQToPath();
        } else {
            path = media.getPath();
            if (media.isCompressed()) {
                path = media.getCompressPath();
            } else if (media.isCut()) {
                path = media.getCutPath();
            } else if(media.isOriginal()) {
                path = media.getOriginalPath();
            }
        }
        return path;
    }

    /**
     * 安卓 Q 判断
     * @return boolean
     */
    public static boolean isAndroidQ() {
        // P is API 28, so this is true from API 29 upward.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
    }



}
