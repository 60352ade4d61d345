/*
 * Test screen registered under the ARouter path "/app1/App1TestActivity"; it injects its launch
 * extras into four fields and logs them.
 */
package com.selnotia.supplierlive;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;
import java.util.Map;

@Route(path = "/app1/App1TestActivity")
public class App1TestActivity extends AppCompatActivity {
    /**
     * Package visibility lets the injector class in this package assign the fields directly.
     */
    @Autowired
    String test;
    @Autowired(name = "testNick1")
    String testNickName;
    @Autowired
    Map<String, TestObj> testMap;
    @Autowired
    List<String> testList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.app1_activity_test);
        // Must run before the log calls; until it does, every injected field is still null.
        ARouter.getInstance().inject(this);
        Log.i("xxx", "onCreate: test=" + test);
        Log.i("xxx", "onCreate: testNick=" + testNickName);
        Log.i("xxx", "onCreate: testMap=" + (testMap==null) + " " +  testMap.get("1").toString());
        Log.i("xxx", "onCreate: testList=" + (testList==null));
    }
}
