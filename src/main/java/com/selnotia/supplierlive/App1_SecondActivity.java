/*
 * Shows the same app1_activity_main layout as App1_MainActivity and adds no logic.
 */
package com.selnotia.supplierlive;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class App1_SecondActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.app1_activity_main);
    }
}
