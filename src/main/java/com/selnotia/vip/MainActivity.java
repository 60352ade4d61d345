package com.selnotia.vip;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that only inflates activity_main in onCreate, after the superclass has set itself up.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
