/*
 * Builds the class screen in code, joins the room from its intent extras, and acts as the room
 * observer, so join and message callbacks update the title and the chat on the main thread.
 * Results go to RoomClient. The input row exists only outside playback, and destroying the screen
 * leaves the room.
 */
package com.zalnotra.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velmeren.room.RoomUser;
import com.velmeren.room.TKRoomManager;
import com.zalnotra.room.RoomClient;

import java.util.ArrayList;

/**
 * 课堂页面：进入课堂后显示聊天，回放时不能发言；离开即退出课堂。
 */
public class RoomActivity extends Activity implements TKRoomManager.RoomObserver {
    public static final String KEY_SERIAL = "serial", KEY_NICKNAME = "nickname", KEY_USERID = "userid", KEY_ROLE = "role", KEY_PLAYBACK = "playback";
    private ArrayAdapter<String> chatAdapter;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        root.addView(title);
        ListView chatList = new ListView(this);
        chatAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        chatList.setAdapter(chatAdapter);
        // Height 0 with weight 1 makes the chat list fill the space the other rows leave.
        root.addView(chatList, new LinearLayout.LayoutParams(-1, 0, 1));
        boolean playback = getIntent().getBooleanExtra(KEY_PLAYBACK, false);
        if (!playback) {
            LinearLayout inputLayout = new LinearLayout(this);
            final EditText input = new EditText(this);
            input.setHint("请输入聊天内容");
            Button send = new Button(this);
            send.setText("发送");
            inputLayout.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            inputLayout.addView(send);
            root.addView(inputLayout);
            send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimmed text goes to the room manager, which drops empty text; the box is
                    // cleared either way.
                    TKRoomManager.getInstance().sendMessage(input.getText().toString().trim());
                    input.setText("");
                }
            });
        }
        Button leave = new Button(this);
        leave.setText("离开课堂");
        leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(leave);
        setContentView(root);

        String serial = getIntent().getStringExtra(KEY_SERIAL);
        title.setText(serial);
        // Role defaults to 2 when absent; a null or empty serial makes joinRoom return 4007.
        int ret = TKRoomManager.getInstance().joinRoom(serial, getIntent().getStringExtra(KEY_USERID),
                getIntent().getStringExtra(KEY_NICKNAME), getIntent().getIntExtra(KEY_ROLE, 2), this);
        if (ret != 0) {
            // Any non-zero code goes to RoomClient's failure callback, and the screen closes.
            RoomClient.getInstance().onJoinFailed(ret);
            finish();
        }
    }

    @Override
    public void onRoomJoined(RoomUser self) {
        // Shows the serial, two spaces, then the nickname: serial 101 and nickname nick give "101
        // nick".
        title.setText(getIntent().getStringExtra(KEY_SERIAL) + "  " + self.nickName);
        RoomClient.getInstance().onClassBegin();
    }

    @Override
    public void onMessage(RoomUser from, String text) {
        // The user's own messages come back here too, shown as the nickname, a full-width colon,
        // then the text.
        chatAdapter.add(from.nickName + "：" + text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the manager's observer and users, so callbacks posted later find no observer.
        TKRoomManager.getInstance().leaveRoom();
    }
}
