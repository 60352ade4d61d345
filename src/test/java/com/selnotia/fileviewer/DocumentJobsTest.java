package com.selnotia.fileviewer;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import com.selnotia.fileviewer.activity.WebViewActivity;
import com.selnotia.fileviewer.view.X5WebView;
import com.selnotia.users.testing.AppTest;

import org.junit.Test;

import app.picture.R;

/** Job X2: a page in the X5 web view (X1's reader is refused by the served X5 SDK: README). */
public class DocumentJobsTest extends AppTest {

    @Test
    public void webPageLoadsTheGivenAddress() {
        Bundle bundle = new Bundle();
        bundle.putString("url", server.baseUrl() + "/files/agreement.html");
        WebViewActivity activity = start(WebViewActivity.class, bundle);
        X5WebView web = activity.findViewById(R.id.webview);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(server.baseUrl() + "/files/agreement.html", web.getUrl());
    }
}
