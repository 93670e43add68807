// Stand-in for the BJY live classroom screen: shows the room and the user; back closes it.
package com.baijiahulian.live.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class LiveRoomActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getIntent().getLongExtra("roomId", 0) + " " + getIntent().getStringExtra("name"));
        setContentView(view);
    }
}
