/*
 * Checks two document screens. The file viewer gets a serialized viewer parameter under the key
 * "data". It must title itself with the file name and end its root layout with a reader view
 * holding the same path. The web-view activity gets a "url" string and must show its web view at
 * that address. The reader keeps its path in a private field, so the test reads it through
 * reflection.
 */
package com.selnotia.fileviewer;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.selnotia.fileviewer.activity.FileViewerActivity;
import com.selnotia.fileviewer.activity.WebViewActivity;
import com.selnotia.fileviewer.view.X5WebView;
import com.selnotia.users.testing.AppTest;
import com.tencent.smtt.sdk.TbsReaderView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import app.picture.FileType;
import app.picture.R;
import app.picture.viewer.FileViewerParam;

/** Jobs X1 and X2: a document in the reader (the X5 reader's stand-in) and a page in the X5 web view. */
public class DocumentJobsTest extends AppTest {

    @Test
    public void documentsOpenInTheReaderUnderTheirNames() throws Exception {
        // The field is looked up and made accessible once, before the loop, and reused for each
        // file type.
        Field kept = TbsReaderView.class.getDeclaredField("filePath");
        kept.setAccessible(true);
        for (FileType type : new FileType[]{FileType.PDF, FileType.TXT}) {
            // Each name is a non-ASCII base name plus the type's extension, inside the app's files
            // directory. The test never creates the file. Only its path, name and type travel in
            // the parameter.
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "行程单." + type.getValue());
            FileViewerParam<Object> param = new FileViewerParam<>();
            param.path = file.getPath();
            param.name = file.getName();
            param.type = type;
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", param);
            FileViewerActivity viewer = start(FileViewerActivity.class, bundle);
            assertEquals(file.getName(), text(viewer, R.id.tv_title));
            LinearLayout root = viewer.findViewById(R.id.ll_root);
            // The reader is expected as the root's last child. Any view added after it would make
            // this cast fail.
            TbsReaderView reader = (TbsReaderView) root.getChildAt(root.getChildCount() - 1);
            assertEquals(file.getPath(), kept.get(reader));
        }
    }

    @Test
    public void webPageLoadsTheGivenAddress() {
        Bundle bundle = new Bundle();
        // The address is built on the test server's base URL. The same string must come back from
        // getUrl.
        bundle.putString("url", server.baseUrl() + "/files/agreement.html");
        WebViewActivity activity = start(WebViewActivity.class, bundle);
        X5WebView web = activity.findViewById(R.id.webview);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(server.baseUrl() + "/files/agreement.html", web.getUrl());
    }
}
