/*
 * Covers orders, coupons, points, recharge, learning codes and booking a teacher hour. Each test
 * logs in, acts on the screens, and checks what they show against what the test server reports
 * through `ask`. `tab` reaches the list inside a pager page. `find` searches a view tree with a
 * predicate. `exchange` fills and submits the code dialog that the coupon and recharge screens
 * open.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.ncalendar.calendar.MonthCalendar;
import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.view.activity.myMoney.MoneyRechargeActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyCouponActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.MyPointsActivity;
import com.dravadex.yunduoketang.view.activity.myMoney.PointsExplanationActivity;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.Predicate;

public class WalletScreensTest extends AppTest {

    /** The list on a tab of a screen's pager. */
    static RecyclerView tab(ViewPager pager, int i) {
        // Takes the tab's fragment from the pager adapter and finds its list by swipe_target.
        return ((BasePagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.swipe_target);
    }

    /**
     * Searches in pre-order and returns the first view that passes, checking the root before its
     * children, or null when none does.
     */
    static View find(View root, Predicate<View> p) {
        if (p.test(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), p);
            if (v != null) return v;
        }
        return null;
    }

    /** Types a code into the screen's exchange dialog and submits it. */
    static void exchange(FragmentActivity a, String code) {
        // Settles first so the dialog fragment has been added before it is looked up by its tag.
        settle();
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("cardExchangeDialog");
        ((EditText) d.getDialog().findViewById(R.id.input)).setText(code);
        d.getDialog().findViewById(R.id.submit).performClick();
        // Settles again so the reply to the submitted code has been handled before the caller
        // checks it.
        settle();
    }

    @Test
    public void ordersAreListedPerTabAndAnUnpaidOneCanBeCancelled() throws Exception {
        login();
        // Opening the pay screen for 20 creates an unpaid top-up order.
        PayNewActivity topUp = open(PayNewActivity.class, new Intent().putExtra("key_cost", 20));
        MyOrderActivity a = open(MyOrderActivity.class, new Intent());
        // The paid tab must match the server's count of PAY_SUCCESS orders, and the all tab must
        // equal paid plus unpaid.
        int paid = ask(server, "order/queryMyOrder", "payStatus=PAY_SUCCESS").getAsJsonArray("data").size();
        assertEquals(paid, tab(a.mVpContent, 1).getAdapter().getItemCount());
        RecyclerView unpaid = tab(a.mVpContent, 2);
        int all = tab(a.mVpContent, 0).getAdapter().getItemCount(), open = unpaid.getAdapter().getItemCount();
        assertEquals(all, paid + open);
        // The first unpaid row is the top-up just made.
        assertEquals("余额充值20元", ((TextView) row(unpaid, 0).findViewById(R.id.order_course_name)).getText().toString());
        row(unpaid, 0).findViewById(R.id.order_pay_cancel).performClick();
        settle();
        // After cancelling, `payStatus` reads null for that order, and the unpaid tab is one row
        // shorter.
        assertNull(payStatus(topUp.mOrderId));
        assertEquals(open - 1, unpaid.getAdapter().getItemCount());
    }

    @Test
    public void couponsAreListedPerTabAndExchangingACodeAddsOne() throws Exception {
        login();
        MyCouponActivity a = open(MyCouponActivity.class, new Intent());
        ViewPager tabs = a.findViewById(R.id.viewpager);
        // Tab i must list as many coupons as the server's totalCount for type i, for i from 0 to
        // 2.
        for (int i = 0; i < 3; i++)
            assertEquals(ask(server, "usersIntegral/getCouponByPage", "type=" + i).getAsJsonObject("data").get("totalCount").getAsInt(), tab(tabs, i).getAdapter().getItemCount());
        int usable = tab(tabs, 0).getAdapter().getItemCount();
        a.findViewById(R.id.toolbar_right).performClick();
        // A valid code adds one coupon to the usable tab.
        exchange(a, "gift-2024-a");
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(usable + 1, tab(tabs, 0).getAdapter().getItemCount());
    }

    @Test
    public void pointsShowWithTheirHistoryAndRules() {
        login();
        MyPointsActivity a = open(MyPointsActivity.class, new Intent());
        // The points shown come from the stored user's remaining points.
        assertEquals(String.valueOf(YunApplation.getMDaoSession().getUserInfoDao().loadAll().get(0).getIntegralRemaining()), text(a, R.id.points));
        assertEquals("1元=10积分", text(a, R.id.ration));
        RecyclerView history = a.findViewById(R.id.swipe_target);
        // The last history row is the registration gift.
        assertTrue(find(row(history, history.getAdapter().getItemCount() - 1), "注册赠送") != null);
        a.findViewById(R.id.ic_desc).performClick();
        Activity rules = open(PointsExplanationActivity.class, shadowOf(a).getNextStartedActivity());
        assertTrue(text(rules, R.id.tv_content).contains("10积分抵1元"));
    }

    @Test
    public void buyingPointsGoesToCheckout() {
        login();
        MyPointsActivity a = open(MyPointsActivity.class, new Intent());
        a.findViewById(R.id.toolbar_right).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(d.getWindow().getDecorView(), v -> v instanceof EditText)).setText("50");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        PayNewActivity pay = open(PayNewActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals("50积分", text(pay, R.id.tv_name).trim());
        assertEquals("实付款：￥5.00", text(pay, R.id.tv_buy_price));
    }

    @Test
    public void rechargeCardTopsUpAndAnAmountGoesToCheckout() throws Exception {
        login();
        // Reads the balance first, so the card's 100 is checked against it, both on screen to two
        // decimals and on the server within 0.001.
        double before = ask(server, "user/getCurrentUser", "").getAsJsonObject("data").get("recharge").getAsDouble();
        MoneyRechargeActivity a = open(MoneyRechargeActivity.class, new Intent());
        a.findViewById(R.id.tv_recharge_card).performClick();
        exchange(a, "CARD-100-0001");
        assertEquals(String.format("当前余额：%.2f元", before + 100), text(a, R.id.tv_money));
        assertEquals(before + 100, ask(server, "user/getCurrentUser", "").getAsJsonObject("data").get("recharge").getAsDouble(), 0.001);
        ((EditText) a.findViewById(R.id.et_balance_num)).setText("20");
        a.findViewById(R.id.bt_ok).performClick();
        // An amount of 20 is passed to checkout as the int key_cost.
        assertEquals(20, shadowOf(a).getNextStartedActivity().getIntExtra("key_cost", 0));
    }

    @Test
    public void learningCodeOpensWhatItUnlocksAndABadCodeShowsTheError() {
        login();
        LeaningCodeActivity a = open(LeaningCodeActivity.class, new Intent());
        // The unknown code gets a toast; the valid one then opens a list with one item.
        a.codeEdit.setText("NO-SUCH-CODE");
        a.enter.performClick();
        settle();
        assertEquals("学习码不存在", ShadowToast.getTextOfLatestToast());
        a.codeEdit.setText("learn-pkg-01");
        a.enter.performClick();
        settle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LeaningCodeListActivity.class.getName(), next.getComponent().getClassName());
        LeaningCodeListActivity list = open(LeaningCodeListActivity.class, next);
        assertEquals(1, list.mListAdapter.getItemCount());
    }

    @Test
    public void aTeacherHourBookedFromTheCourseShowsAsBooked() throws Exception {
        login();
        // Course 5 is opened with package 0, and its appointment button leads to the teacher list.
        Activity detail = open(MeetCourseDetailActivity.class, new Intent().putExtra("COURSE_ID", 5L).putExtra("COURSE_PKG_ID", 0));
        detail.findViewById(R.id.tv_appointment).performClick();
        MeetMainActivity main = open(MeetMainActivity.class, shadowOf(detail).getNextStartedActivity());
        RecyclerView teachers = main.findViewById(R.id.swipe_target);
        row(teachers, 0).findViewById(R.id.sb_time).performClick();
        MeetMainTeacherTimeActivity time = open(MeetMainTeacherTimeActivity.class, shadowOf(main).getNextStartedActivity());
        // Sets tomorrow, in yyyy-MM-dd form, on the month calendar, then taps the 09:00 slot.
        String day = LocalDate.now().plusDays(1).toString();
        ((MonthCalendar) time.findViewById(R.id.monthcalendar)).setDate(day);
        find(time.mycalendarmeetview, "09:00").performClick();
        // Moves the main looper on one second so the slot tap's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The buy view is driven by a touch-down event at 0,0 rather than a click; the confirm
        // dialog's right-hand button books the hour.
        time.handle.getBuyView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.exam_dialog_right).performClick();
        settle();
        assertTrue(time.isFinishing());
        boolean booked = false;
        // The hour counts as booked if any hour the server lists for class type 5 begins at 09:00.
        for (JsonElement h : ask(server, "course/findStuHasMeetHour", "classTypeId=5").getAsJsonObject("data").getAsJsonArray("hasMeetHour"))
            booked |= h.getAsJsonObject().get("timeBegin").getAsString().equals("09:00");
        assertTrue(booked);
    }
}
