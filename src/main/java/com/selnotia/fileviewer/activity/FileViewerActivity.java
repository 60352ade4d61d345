/*
 * Shows a local document inside the activity through a TBS reader view. initData reads a
 * FileViewerParam, sets the title to its name and opens the file. Nothing is shown when the extra
 * or the parameter is missing. The reader view fills the ll_root layout and is given a temporary
 * directory under external storage.
 */
package com.selnotia.fileviewer.activity;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.smtt.sdk.TbsReaderView;
import com.selnotia.base.activity.BaseActivity;

import app.picture.R;
import app.picture.viewer.FileViewerParam;

import java.io.File;
import java.io.Serializable;

public class FileViewerActivity extends BaseActivity {
    TbsReaderView readerView;

    @Override
    protected void initData() {
        // The parameter is expected under the "data" key of a bundle stored in the intent as the
        // "bundle" extra.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle == null) return;

        Serializable info = bundle.getSerializable("data");

        if (info instanceof FileViewerParam) {
            FileViewerParam viewerParam = (FileViewerParam) info;

            initTitleBar(viewerParam.getName());

            leftView.setVisibility(View.VISIBLE);

            openFile(viewerParam);

        }
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fileviewer_activity_fileviewer;
    }


    protected void openFile(FileViewerParam fileViewerParam) {
        readerView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer actionType, Object args, Object result) {
            }
        });
        LinearLayout layout = findViewById(R.id.ll_root);
        layout.addView(readerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        String fileCachePath = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";

        File file = new File(fileCachePath);
        // A failed mkdir is only logged, and opening continues with the same temp path.
        if (!file.exists()) {
            Log.i("xxx", "准备创建/TbsReaderTemp！！");
            boolean b = file.mkdir();
            if (!b) {
                Log.i("xxx", "创建/TbsReaderTemp失败！！！！！");
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", fileViewerParam.getPath());
        bundle.putString("tempPath", fileCachePath);

        // preOpen receives the file type's value string. openFile runs only when preOpen returns
        // true; otherwise the view stays blank and no message is shown.
        if (readerView.preOpen(fileViewerParam.getType().getValue(), false)) {
            readerView.openFile(bundle);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // readerView is still null when openFile never ran, for example when the parameter was
        // missing.
        if (readerView != null)
            readerView.onStop();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (readerView != null)
            readerView.destroyDrawingCache();
    }
}
