/*
 * Drives the news detail, question-and-answer detail, messages and exam result screens through the
 * AppTest helpers, and reads back what their views show. Each test opens an activity with an
 * Intent built by hand. `news` and `reads` let one test open the same article twice and compare
 * the two read counts. `msgTab` builds a new messages screen on every call, so each check sees the
 * lists as loaded after the action before it.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class QaNewsScreensTest extends AppTest {
    static Activity news(int id) {
        return open(NewsDetailActivity.class, new Intent().putExtra("newsId", id).putExtra("title", "新闻详情"));
    }

    /**
     * Takes the read count as the integer after the last space of the time line, so a text ending
     * in " 12" gives 12. A text with no space is parsed whole, and one with no number after the
     * space throws.
     */
    static int reads(Activity news) {
        String t = text(news, R.id.tv_time);
        return Integer.parseInt(t.substring(t.lastIndexOf(' ') + 1));
    }

    @Test
    public void newsDetailShowsTheArticleAndCountsTheRead() {
        Activity a = news(2);
        assertEquals("办公技能认证考试安排", text(a, R.id.tv_title));
        // The left side is evaluated first, so the second open of the same article must show
        // exactly one more read than the first.
        assertEquals(reads(a) + 1, reads(news(2)));
    }

    @Test
    public void aReplyToAnAnswerShowsUpUnderIt() {
        login("student", "study123");
        Activity a = open(QaDetailActivity.class, new Intent().putExtra("TYPE", 3).putExtra("CanDel", true).putExtra("ID", 1)
                .putExtra("IsCorP", "").putExtra("ReplyPrivilege", 1));
        assertTrue(shown(a.getWindow().getDecorView()).contains("数据透视表怎么按月份汇总"));
        // Position 0 of the list is the question itself, so position 1 is the first answer;
        // tapping its comment button aims the reply at that answer.
        rows(a.getWindow().getDecorView(), R.id.swipe_target).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_comment).performClick();
        a.findViewById(R.id.tv_send).performClick();
        // Sending with the field still empty must be refused with a toast before any text is
        // typed.
        assertEquals("回复不能为空", ShadowToast.getTextOfLatestToast());
        // Lets the toast and any queued work finish before the real reply is typed.
        settle();
        ((EditText) a.findViewById(R.id.ed_content)).setText("谢谢，按月组合成功了");
        a.findViewById(R.id.tv_send).performClick();
        settle();
        assertTrue(shown(rows(a.getWindow().getDecorView(), R.id.swipe_target)).contains("谢谢，按月组合成功了"));
    }

    /** The list of a tab of a fresh messages screen: 0 all, 1 unread, 2 read. */
    static View msgTab(int tab) {
        Activity a = open(MyMsgActivity.class, new Intent());
        // Asks the pager's adapter for the tab's fragment, then finds the list inside that
        // fragment's view by the shared swipe_target id.
        return rows(((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter()).getItem(tab).getView(), R.id.swipe_target);
    }

    @Test
    public void readingAMessageMarksItRead() {
        login("student", "study123");
        // Before the read, the message must be absent from the read tab.
        assertFalse(shown(msgTab(2)).contains("欢迎加入示例学院"));
        ((RecyclerView) msgTab(1)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content).performClick();
        Activity detail = open(MsgDetailActivity.class, next());
        assertEquals("欢迎加入示例学院", text(detail, R.id.tv_title));
        // Each `msgTab` call builds a new screen, so these checks see the lists as reloaded after
        // the detail was shown: the message has moved from unread to read.
        assertTrue(shown(msgTab(2)).contains("欢迎加入示例学院"));
        assertFalse(shown(msgTab(1)).contains("欢迎加入示例学院"));
    }

    @Test
    public void examResultCountsTheHandedInPaper() {
        // key_data holds one radio question with three correctFlag entries, two of them 1 and one
        // 0. The description therefore reads 2 right and 1 wrong, and a score of 4.0 below the
        // pass mark of 6.0 gives the not-passed wording.
        Activity a = open(ExamResultActivity.class, new Intent().putExtra(TopicActivity.KEY_TITLE_NAME, "结课考试")
                .putExtra("key_data", "{\"1\":{\"topicType\":\"TOPIC_TYPE_RADIO\",\"correctList\":[{\"correctFlag\":1},{\"correctFlag\":0},{\"correctFlag\":1}]}}")
                .putExtra("KEY_SCORE", 4.0).putExtra(TopicActivity.KEY_CHAPTERMODE, 6).putExtra(TopicActivity.KEY_COURSE_TEST_PASSMARK, 6.0));
        assertEquals("4.0分", text(a, R.id.tv_score));
        assertEquals("答对2题，答错1题，考试未通过", text(a, R.id.tv_desc));
        assertTrue(shown(rows(a.getWindow().getDecorView(), R.id.recyclerview)).contains("单选题"));
    }
}
