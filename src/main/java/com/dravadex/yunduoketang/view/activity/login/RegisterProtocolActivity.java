/*
 * Shows one of two fixed texts. startActivity puts the type into the intent, and onCreate picks
 * the title and body from it, building the body around the app name from resources. The back
 * button finishes the screen.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.activity.BaseActivity;

/**
 * Shows the user registration agreement (type 1) or the privacy policy (type 2).
 */
public class RegisterProtocolActivity extends BaseActivity {
    public static final String KEY_TYPE = "key_protocol_type";
    public static final int TYPE_REGISTER = 1;
    public static final int TYPE_PRIVACY = 2;

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, RegisterProtocolActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_protocol);
        // The app name read here is placed into both texts.
        String app = getString(R.string.app_name);
        // A missing extra defaults to TYPE_REGISTER, and any value other than 2 (for example 5)
        // also shows the registration agreement.
        boolean privacy = getIntent().getIntExtra(KEY_TYPE, TYPE_REGISTER) == TYPE_PRIVACY;
        ((TextView) findViewById(R.id.title)).setText(privacy ? "隐私政策" : "用户注册协议");
        ((TextView) findViewById(R.id.tv_content)).setText(privacy
                ? app + "重视您的隐私。我们只收集提供学习服务所必需的信息：账号、手机号、学习记录和设备信息，"
                + "用于登录、同步学习进度和保障账号安全。未经您的同意，我们不会向第三方提供您的个人信息。"
                + "您可以在“设置”中修改个人资料或退出登录。"
                : "欢迎使用" + app + "。注册即表示您同意遵守本协议：请提供真实、有效的注册信息并妥善保管账号和密码；"
                + "课程内容仅供本人学习使用，不得转载或传播；因违反本协议造成的后果由用户自行承担。"
                + "我们会按照《隐私政策》保护您的个人信息。");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
    }
}
