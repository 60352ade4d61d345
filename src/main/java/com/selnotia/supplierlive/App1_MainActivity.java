/*
 * Activity that only inflates app1_activity_main, with no behavior of its own.
 */
package com.selnotia.supplierlive;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class App1_MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.app1_activity_main);
    }
}
