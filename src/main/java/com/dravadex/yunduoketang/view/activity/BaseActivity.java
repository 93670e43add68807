/*
 * Base for the app's screens. onCreate stores the context, creates the ImmersionBar, applies the
 * stored theme to the system bars, and finally calls the createComponent hook that subclasses
 * override for injection. The theme comes from the first TemplateStyle row in the local database;
 * when there is no row or no colour, it falls back to mode one with "themeBlue". The class also
 * offers keyboard and compound-drawable helpers, reports resume and pause to analytics, and
 * creates a progress dialog lazily, dismissing it in onDestroy.
 */
package com.dravadex.yunduoketang.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.TemplateStyle;
import com.dravadex.yunduoketang.net.subsciber.IProgressDialog;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.dialog.ProgressDialog;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatUserThemeManager;

/**
 * 基类Activity
 */
public class BaseActivity extends AppCompatActivity implements IProgressDialog {
    protected final String TAG = this.getClass().getSimpleName();
    public Context mCtx;
    private ProgressDialog mLoadDialog;
    /**
     * Position keys for setCompoundDrawablesById; they are public, static and not final.
     */
    public static int LEFT=0x1001;
    public static int TOP=0x1002;
    public static int RIGHT=0x1003;
    public static int BOTTOM=0x1004;
    public ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCtx = this;

        // Must be created before initThemeMode, which calls reset on it.
        mImmersionBar = ImmersionBar.with(this);
        initThemeMode();
        // Runs last, so subclasses inject only after the base state and theme are set.
        createComponent();
    }




    protected void createComponent() {

    }

    public Context getContext() {
        return mCtx;
    }

    public void noticeError(String content){
        ToastUtil.showStringToast(this, content);
    }


    protected void changeStatusBar(boolean isDarKFont){

        mImmersionBar.reset()
                .statusBarDarkFont(isDarKFont)
                .navigationBarColorInt(CommonUtil.getColor(R.color.navigation_bottom_color))
                .init();
    }

    protected void initThemeMode(){
        TemplateStyle templateStyle = null;
        try{

            // loadAll().get(0) throws on an empty table; the catch leaves templateStyle null,
            // which selects the defaults below.
            templateStyle = YunApplation.getMDaoSession().getTemplateStyleDao().loadAll().get(0);
        }catch(Exception e){
            e.printStackTrace();
        }

        // MODE_ONE is an enum constant, so the setters below change state that every user of that
        // constant sees.
        ThemeModeEnum themeModeEnum = ThemeModeEnum.MODE_ONE;

        if(templateStyle==null ||  !CheckUtil.isNotEmpty(templateStyle.getThemeColor())){
            themeModeEnum.setWrap(false);
            themeModeEnum.setThemeColor("themeBlue");
        }else{
            // Looks up the mode by indexTemplateStyle, with MODE_ONE as the fallback.
            themeModeEnum = ThemeModeEnum.getTypeEnumByCodeWithDeafultType(templateStyle.indexTemplateStyle,themeModeEnum);
            // Only a wrapFlag of 1 turns wrapping on; every other value turns it off.
            themeModeEnum.setWrap(templateStyle.wrapFlag==1);
            themeModeEnum.setThemeColor(templateStyle.getThemeColor());
        }

        initStatusBarMode(themeModeEnum);
    }


    /**
     * @Description: 初始化状态栏
     */
    protected void initStatusBarMode(ThemeModeEnum modeEnum){
        mImmersionBar.reset()
                .navigationBarColorInt(CommonUtil.getColor(R.color.navigation_bottom_color))
                .init();

        // Any theme colour containing "Two" gets dark status bar text, and all others get light
        // text.
        if(modeEnum.getThemeColor().contains("Two")){
            mImmersionBar.statusBarDarkFont(true)
                    .init();
        }else{
            mImmersionBar.statusBarDarkFont(false)
                    .init();
        }

    }




    /**
     * 设置TextView组件的图片
     *
     * @param textView 组件
     * @param resId 图片资源id
     * @param key   显示位置
     */
    public void setCompoundDrawablesById(TextView textView, int resId, int key) {
        Drawable mDrawable = CommonUtil.getDrawable(resId);
        mDrawable.setBounds(0, 0,
                mDrawable.getMinimumWidth(),
                mDrawable.getMinimumHeight());
        // Only the slot that matches key receives the drawable; a key that matches none of the
        // four clears all of them.
        textView.setCompoundDrawables(
                key == LEFT ? mDrawable : null,
                key == TOP ? mDrawable : null,
                key == RIGHT ? mDrawable : null,
                key == BOTTOM ? mDrawable : null
        );
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Toggles the soft input, and only while the input method manager reports itself active.
        if (imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 隐藏键盘
     */
    public void hideKeyboard(View view) {
        InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        m.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    /**
     * 调起键盘
     */
    public void showKeyboard(View view) {
        InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        m.showSoftInput(view, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public Dialog getIProgressDialog() {
        // The dialog is created once on first request and reused afterwards.
        if (mLoadDialog == null) {
            mLoadDialog = new ProgressDialog(this);
        }
        return mLoadDialog;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses the dialog only if it is showing when the screen is destroyed.
        if (mLoadDialog != null && mLoadDialog.isShowing())
            mLoadDialog.dismiss();

        if(mImmersionBar != null)
            mImmersionBar.destroy();
    }



    /**
     * @Description: 得到基础的皮肤以及 主题色
     */
    protected void initBaseThemeMode(){
        TemplateStyle templateStyle = null;
        try{
            templateStyle = YunApplation.getMDaoSession().getTemplateStyleDao().loadAll().get(0);
        }catch(Exception e){
            e.printStackTrace();
        }


       if (templateStyle!=null && templateStyle.getThemeColor()!=null){
           initTheme(new String[]{templateStyle.getThemeColor()});
       }


       initThemeMode();
    }


    /**
     * @Description: 初始化皮肤包
     */
    protected void initTheme(String[] theme){
        // Runs on the UI thread. For "Two" colours it forces white theme and black title colours;
        // otherwise it clears user colours. It then loads the suffix skin whose name matches the
        // colour, and a colour matching none of the four loads no skin.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(theme[0].contains("Two")){
                    SkinCompatUserThemeManager.get().addColorState(R.color.theme, "#ffffff");
                    SkinCompatUserThemeManager.get().addColorState(R.color.navigation_title_color, "#000000");

                    SkinCompatUserThemeManager.get().apply();
                }else{
                    SkinCompatUserThemeManager.get().clearColors();
                }

                if(theme[0].contains("themeRed"))
                    SkinCompatManager.getInstance().loadSkin("red", 1); // 后缀加载
                else if (theme[0].contains("themeBlue"))
                    SkinCompatManager.getInstance().loadSkin("blue", 1); // 后缀加载
                else if (theme[0].contains("themeGreen"))
                    SkinCompatManager.getInstance().loadSkin("green", 1); // 后缀加载
                else if (theme[0].contains("themeOrange"))
                    SkinCompatManager.getInstance().loadSkin("orange", 1); // 后缀加载
            }
        });


    }
}
