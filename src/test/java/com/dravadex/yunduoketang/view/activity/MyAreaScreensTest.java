/*
 * Robolectric tests for the logged-in student's own screens: bought courses and the timetable,
 * balance history, open courses, the live room, offline payment and the member area. Each test
 * logs in against its own server copy, opens a screen with `open`, and reads its list through
 * `rows` and `shown`. `next()` returns the intent of the screen a tap launched, which the test
 * either checks or opens in turn. The payment test reads the order's state back from the server to
 * confirm that the submission reached it.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.activity.myMoney.MoneyRechargeActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyMoneyActivity;
import com.google.gson.JsonElement;
import com.zalrerex.cloudlive.activity.LiveNativeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

public class MyAreaScreensTest extends AppTest.OwnServer {
    @Test
    public void myCoursesListWhatTheStudentBoughtAndOpenTheTimetable() {
        login();
        Activity a = open(MyCourseActivity.class, new Intent());
        String s = shown(rows(a.getWindow().getDecorView(), R.id.swipe_target));
        // The course list must hold the three bought courses. The next assertion makes sure a
        // course in the data that was not bought stays out.
        assertTrue(s, s.contains("商务英语口语直播课") && s.contains("Excel 一对一辅导") && s.contains("英语听说训练营"));
        assertFalse(s.contains("Excel 办公实战"));
        a.findViewById(R.id.toolbar_right).performClick();
        // The toolbar's right button on the course list launches the timetable. Opening that
        // intent shows lessons as "course lesson" rows.
        Activity table = open(MyTimeTableActivity.class, next());
        assertTrue(shown(rows(table.getWindow().getDecorView(), R.id.timetable_list)).contains("商务英语口语直播课 商务会面寒暄"));
    }

    @Test
    public void balanceShowsWithItsHistoryByMonth() {
        login();
        Activity a = open(MyMoneyActivity.class, new Intent());
        // The balance is shown with two decimals, as 50.00.
        assertEquals("50.00", text(a, R.id.points));
        String s = shown(rows(a.getWindow().getDecorView(), R.id.swipe_target));
        assertTrue(s, s.contains("充值卡充值") && s.contains("购买 学习资料包"));
        a.findViewById(R.id.toolbar_right).performClick();
        assertEquals(MoneyRechargeActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void openCoursesAreListedByDayAndATapFollowsTheirState() {
        login();
        Activity a = open(OpenCourseListActivity.class, new Intent().putExtra("homeTabTitle", "公开课"));
        assertEquals("公开课", text(a, R.id.title));
        View list = rows(a.getWindow().getDecorView(), R.id.swipe_target);
        String s = shown(list);
        // The server dates its open courses from today, so tomorrow's date is computed rather than
        // hard-coded. The list must show the date heading and both the not-started and ended
        // states.
        assertTrue(s, s.contains(LocalDate.now().plusDays(1).toString()) && s.contains("职场沟通公开课") && s.contains("未开始") && s.contains("已结束"));
        tapRow(find(list, "职场沟通公开课"));
        // Tapping a course that has not started only shows a toast and opens no room.
        assertEquals("课程未开始", ShadowToast.getTextOfLatestToast());
        tapRow(find(list, "Excel 技巧分享会"));
        // Tapping an ended course without a replay also ends in a toast.
        assertEquals("暂无回放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLiveOpenCourseOpensItsRoom() {
        login();
        // The live room needs microphone and camera, so both are granted first. `Utils.init` sets
        // up the utility library's context, which its helpers use before the room is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Utils.init(RuntimeEnvironment.getApplication());
        Activity a = open(OpenCourseListActivity.class, new Intent().putExtra("homeTabTitle", "公开课"));
        // `tapRow` is reached through `ListScreensTest`, which inherits it from the shared base.
        ListScreensTest.tapRow(find(rows(a.getWindow().getDecorView(), R.id.swipe_target), "Python 入门直播公开课"));
        Intent room = next();
        assertEquals(LiveNativeActivity.class.getName(), room.getComponent().getClassName());
        // The room intent carries the live token the server returned for this course.
        assertEquals("ht-token-703", room.getStringExtra("token"));
    }

    @Test
    public void offlinePaymentShowsTheBankAccountAndSubmittingWaitsForTheTransfer() throws Exception {
        login();
        // `checkout("101", 2)` prepares an order, and `pay(pay)` turns it into the intent for the
        // offline-transfer step. The order id is kept in `pay.mOrderId` for the lookup below.
        PayNewActivity pay = checkout("101", 2);
        Activity a = open(PayStep1Activity.class, pay(pay));
        assertEquals("开户名称:示例学院教育科技有限公司", text(a, R.id.tv_item1));
        assertEquals("开户银行:示例银行东城支行", text(a, R.id.tv_item2));
        assertEquals("收款账号:6222 0210 0000 1234 567", text(a, R.id.tv_item3));
        // Only the end of the amount line is checked, which is the currency sign followed by 99.0.
        assertTrue(text(a, R.id.tv_pay_number).endsWith("￥99.0"));
        a.findViewById(R.id.login_enter_btn).performClick();
        settle();
        // Submitting closes the payment step and moves to the order list.
        assertTrue(a.isFinishing());
        assertEquals(MyOrderActivity.class.getName(), next().getComponent().getClassName());
        String state = null;
        // Asks the server for up to 99 of the student's orders and picks the one whose id matches
        // this checkout. `state` stays null if the order is missing, which makes the final
        // assertion fail.
        for (JsonElement o : ask(own, "order/queryMyOrder", "pageSize=99").getAsJsonArray("data"))
            if (o.getAsJsonObject().get("id").getAsInt() == pay.mOrderId) state = o.getAsJsonObject().get("payStatus").getAsString();
        // The state read back means the order now waits for the bank transfer rather than being
        // paid.
        assertEquals("汇款中", state);
    }

    @Test
    public void memberAreaOfASchoolWithoutMembershipSaysItIsClosed() {
        login();
        Activity a = open(VipAreaActivity.class, new Intent());
        // For a school without membership, the hint and its container are shown and the list is
        // hidden.
        assertEquals("会员专区暂未开放", text(a, R.id.tv_vip_disable_hint));
        assertEquals(View.VISIBLE, a.findViewById(R.id.li_vip_disable_hint).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.recyclerview).getVisibility());
    }
}
