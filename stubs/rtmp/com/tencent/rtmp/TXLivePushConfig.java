// Stand-in for the Tencent live push SDK (com.tencent.rtmp): push settings, here the watermark laid
// over the picture (position and width as fractions of the picture).
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {

    private Bitmap watermark;
    private float watermarkX;
    private float watermarkY;
    private float watermarkWidth;

    public void setWatermark(Bitmap watermark, float x, float y, float width) {
        this.watermark = watermark;
        this.watermarkX = x;
        this.watermarkY = y;
        this.watermarkWidth = width;
    }
}
