/*
 * Checks the school search, the developer settings, the phone rebinding and the practice options
 * screens against the test's own server from AppTest.OwnServer. `searchSchool` types a domain and
 * runs the search, and both outcomes are checked: a known domain stores the school and moves on,
 * and an unknown one stays on the screen with the server's message. The developer test turns on a
 * static flag and always turns it off again.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.view.activity.login.PhoneChangeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class SchoolScreensTest extends AppTest.OwnServer {
    /**
     * Opens the school search screen, searches for the domain and settles so the reply has been
     * handled before the caller checks it.
     */
    static Activity searchSchool(String domain) {
        Activity a = open(LoginSchoolActivity.class, new Intent());
        type(a, R.id.school_url_edit, domain);
        a.findViewById(R.id.search_school_btn).performClick();
        settle();
        return a;
    }

    @Test
    public void theSchoolsDomainChoosesTheSchoolAndStartsTheApp() {
        Activity a = searchSchool("academy.example");
        // The found school's id goes into the settings and its short name into the company table.
        assertEquals(122803, setting().getCompanyId());
        assertEquals("示例学院", YunApplation.getMDaoSession().getCompanyDao().loadAll().get(0).getCompanyNameShort());
        // A known school continues to ShowActivity and finishes the search screen.
        assertEquals(ShowActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void anUnknownDomainShowsTheServersAnswer() {
        Activity a = searchSchool("nowhere.example");
        // An unknown domain shows the server's message as a toast; the screen stays open and
        // starts nothing.
        assertEquals("机构不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertNull(next());
    }

    @Test
    public void developerSettingsOpenOnThreeTapsAndSaveTheChosenEnvironment() {
        // IS_DEVELOP is static and shared by every test, so it is reset in finally.
        Common.IS_DEVELOP = true;
        try {
            searchSchool("academy.example");
            // Drops the ShowActivity start left by the search, so the next `next()` returns the
            // developer screen.
            next();
            Activity a = open(LoginSchoolActivity.class, new Intent());
            // Three taps on the develop label open the developer settings.
            for (int i = 0; i < 3; i++) click(a, R.id.yd_tv_develop);
            Activity dev = open(DevelopSettingActivity.class, next());
            ((CompoundButton) dev.findViewById(R.id.sw_org)).setChecked(true);
            // Checking the org switch must leave the cn switch off.
            assertFalse(((CompoundButton) dev.findViewById(R.id.sw_cn)).isChecked());
            dev.findViewById(R.id.btn_save).performClick();
            confirm();
            // The chosen environment is stored as the switch's view id, saving clears the company
            // table, and the screen then finishes.
            assertEquals(R.id.sw_org, setting().getSDKEnvironment());
            assertTrue(YunApplation.getMDaoSession().getCompanyDao().loadAll().isEmpty());
            assertTrue(dev.isFinishing());
        } finally {
            Common.IS_DEVELOP = false;
        }
    }

    @Test
    public void aNewPhoneNumberIsBoundWithItsSmsCode() {
        login();
        Activity a = open(PhoneChangeActivity.class, new Intent().putExtra("isToUserName", false));
        type(a, R.id.et_setting_phone, "13900000009");
        click(a, R.id.tv_setting_validate_get);
        settle();
        type(a, R.id.et_setting_verifyCode, "000000");
        // A wrong code must not bind the number, so the screen stays open.
        click(a, R.id.btn_setting_confirm);
        settle();
        assertFalse(a.isFinishing());
        // The server is asked for the code it sent to this number, and that code is submitted.
        type(a, R.id.et_setting_verifyCode, own.smsCode("13900000009"));
        click(a, R.id.btn_setting_confirm);
        settle();
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000009", user().getMobile());
        assertTrue(a.isFinishing());
    }

    @Test
    public void practiceOptionsCountTheChaptersQuestionsAndStartAPractice() {
        SubjectPaperTypeOneActivity bank = QuestionBankTest.openBank();
        // Finds the chapter row by its name in the chapter list and opens its practice options.
        View row = rowOf(find(rows(bank.mFragments.get(0).getView(), R.id.subject_chapter_list), "计算机概述"));
        row.findViewById(R.id.item_subject_v_list).performClick();
        Activity a = open(TopicOptionConfigActivity.class, next());
        // The chapter has three questions in all.
        assertEquals("共3道题", text(a, R.id.tv_top_title));
        assertEquals("全部题(3)", text(a, R.id.sb_category1));
        // Tapping the multiple-choice type, found by its tag, narrows the count to 2.
        a.getWindow().getDecorView().findViewWithTag("TOPIC_TYPE_MULTIPLE").performClick();
        ShadowLooper.idleMainLooper();
        // The count changes only after the looper runs the posted update.
        assertEquals("全部题(2)", text(a, R.id.sb_category1));
        click(a, R.id.img_ks);
        Intent topic = next();
        assertEquals(TopicActivity.class.getName(), topic.getComponent().getClassName());
        // Starting passes the chapter name as the title of the question screen and finishes the
        // options screen.
        assertEquals("计算机概述", topic.getStringExtra("key_title_name"));
        assertTrue(a.isFinishing());
    }
}
