/*
 * Drives the member screens under Robolectric against a server this class starts for itself, with
 * the serviceMember setting going from 0 to 1. The tests check that a bought level shows on both
 * the member area and the my-membership screen. Each test opens real activities and reads the
 * rendered recycler rows. It then either follows the started intent into payment, or creates an
 * order on the server and marks it paid. Two tests keep one activity alive and pause then resume
 * it, so the purchase can only appear if the screen reloads on resume.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

/** The member screens of a school whose member service is on. */
public class VipScreensTest extends AppTest {
    /**
     * Runs once before any test, so every test in the class shares the same server and the same
     * purchases made on it.
     */
    @BeforeClass
    public static void memberSchool() throws Exception {
        startOwnServer("\"serviceMember\": 0", "\"serviceMember\": 1");
    }

    /**
     * Runs once after all tests, so the membership purchases made here stay on this server and no
     * other.
     */
    @AfterClass
    public static void sharedServer() throws Exception {
        stopOwnServer();
    }

    @Test
    public void aLevelBoughtInTheMemberAreaShowsInMyMembership() {
        login();
        Activity area = open(VipAreaActivity.class, new Intent());
        View list = rows(area.getWindow().getDecorView(), R.id.recyclerview);
        String s = shown(list);
        assertTrue(s, s.contains("黄金会员") && s.contains("月度会员") && s.contains("￥30.00") && s.contains("年度会员"));
        // Clicks the first buy button found in the list; the intent taken from next() right after
        // must target the payment screen.
        find(list, "去开通").performClick();
        Intent i = next();
        assertEquals(PayNewActivity.class.getName(), i.getComponent().getClassName());
        PayNewActivity pay = open(PayNewActivity.class, i);
        // Marks the order that the payment screen created as paid on the server, with no payment
        // step in the app, so the screen opened next reads the bought level.
        own.markPaid(pay.mOrderId);
        Activity mine = open(MyVipActivity.class, new Intent());
        View header = rows(mine.getWindow().getDecorView(), R.id.recyclerview);
        assertEquals("黄金会员", ((TextView) header.findViewById(R.id.tv_level_name)).getText().toString());
        // The monthly level lasts 30 days, so the expiry text is today plus 30 days in LocalDate's
        // ISO yyyy-MM-dd form.
        assertEquals("到期时间：" + LocalDate.now().plusDays(30), ((TextView) header.findViewById(R.id.tv_time_desc)).getText().toString());
        assertTrue(shown(header).contains("续费"));
    }

    @Test
    public void thePrivilegePageListsTheLevelsCourses() {
        login();
        Activity area = open(VipAreaActivity.class, new Intent());
        // findViewById returns the first bt_enter in the list, and the intent it starts opens the
        // privilege page.
        rows(area.getWindow().getDecorView(), R.id.recyclerview).findViewById(R.id.bt_enter).performClick();
        Activity more = open(VipAreaMoreActivity.class, next());
        assertEquals("会员特权", text(more, R.id.title));
        String s = shown(more.getWindow().getDecorView());
        assertTrue(s, s.contains("黄金会员") && s.contains("Word 长文档排版"));
    }

    @Test
    public void theMemberAreaShowsAMembershipBoughtMeanwhileWhenShownAgain() throws Exception {
        // Uses a login that no other test buys with, so the buy button is still shown whatever
        // order the tests run in.
        login("visitor_li", "visit123");
        ActivityController<VipAreaActivity> area = Robolectric.buildActivity(VipAreaActivity.class, new Intent()).setup();
        settle();
        assertNotNull(find(rows(area.get().getWindow().getDecorView(), R.id.recyclerview), "去开通"));
        // Creates a member order on the server (commodityId 11, memberType gm) while the screen
        // stays open, so only a reload can show it.
        long orderId = ask(own, "payOrder/createAppOrder", "commodityType=MEMBER&commodityId=11&memberType=gm")
                .getAsJsonObject("data").getAsJsonObject("order").get("id").getAsLong();
        own.markPaid(orderId);
        // Pauses and resumes the same activity instance instead of opening a new one, so the check
        // below only passes if the list is fetched again on resume.
        area.pause().resume();
        settle();
        View list = rows(area.get().getWindow().getDecorView(), R.id.recyclerview);
        assertNull(find(list, "去开通"));
        assertNotNull(find(list, "续费"));
    }

    @Test
    public void myMembershipMarksALevelBoughtMeanwhileAsCurrentWhenShownAgain() throws Exception {
        // Uses another distinct login, because the default user may already hold the level bought
        // in the first test.
        login("teacher_wang", "teach123");
        ActivityController<MyVipActivity> mine = Robolectric.buildActivity(MyVipActivity.class, new Intent()).setup();
        settle();
        assertNotNull(find(rows(mine.get().getWindow().getDecorView(), R.id.recyclerview), "去开通"));
        long orderId = ask(own, "payOrder/createAppOrder", "commodityType=MEMBER&commodityId=11&memberType=gm")
                .getAsJsonObject("data").getAsJsonObject("order").get("id").getAsLong();
        own.markPaid(orderId);
        mine.pause().resume();
        settle();
        View list = rows(mine.get().getWindow().getDecorView(), R.id.recyclerview);
        // After the purchase the held level must offer renewal, not an upgrade.
        assertNull(find(list, "升级"));
        assertNotNull(find(list, "续费"));
    }
}
