/*
 * Activity that only runs the base activity's creation and sets no layout.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;

public class VideoListActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }
}
