/*
 * Exercises reusable view pieces under Robolectric against a FragmentActivity that is rebuilt
 * before each test. The pieces are confirm and exam dialogs that route button taps to listeners, a
 * divider decoration that asks its visibility provider about each position, a single-select tag
 * flow layout with a line cap, and pager-hosted BaseFragment subclasses that receive lazy
 * visibility callbacks. Each test drives the widgets with performClick, measure and layout, or
 * setCurrentItem. It then reads back widget state or a list of recorded calls, so the order of the
 * recorded entries is part of each assertion.
 */
package com.dravadex.yunduoketang.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.widget.ViewPager;
import com.dravadex.yunduoketang.view.widget.courseTag.CourseTagAdapter;
import com.dravadex.yunduoketang.view.widget.courseTag.CourseTagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UiPartsTest extends AppTest {
    /**
     * Hosts every widget and dialog; setUp replaces it before each test, so no test sees another
     * test's windows or fragments.
     */
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so dialogs can show and
        // fragments can attach.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void dialogButtonsReachTheirCallbacks() {
        ConfirmDialog confirm = new ConfirmDialog(activity);
        // A single list collects every callback in order: strings from the confirm dialog at
        // indexes 0 to 2, then dialog objects from the exam dialogs at 3 to 5.
        List<Object> calls = new ArrayList<>();
        confirm.setOnclick(v -> calls.add("confirm"));
        confirm.setOnCancelClick(v -> calls.add("cancel"));
        confirm.show();
        // Cancel runs its listener and also dismisses the dialog, and so does confirm below.
        confirm.findViewById(R.id.confirm_dialog_cancel).performClick();
        assertFalse(confirm.isShowing());
        confirm.show();
        confirm.findViewById(R.id.confirm_dialog_configm).performClick();
        assertFalse(confirm.isShowing());
        // The single-button form hides cancel and leaves closing to its listener.
        confirm.setOnlyOnclick(v -> calls.add("only"));
        confirm.show();
        assertEquals(View.GONE, confirm.findViewById(R.id.confirm_dialog_cancel).getVisibility());
        confirm.findViewById(R.id.confirm_dialog_configm).performClick();
        assertTrue(confirm.isShowing());
        // The recorded order shows that each of the three clicks ran exactly one listener.
        assertEquals(Arrays.asList("cancel", "confirm", "only"), calls);

        // The left and right listeners receive the dialog itself, so calls::add stores the
        // ExamDialog rather than a string.
        ExamDialog exam = new ExamDialog(activity).setContent("c").setLeft("l").setLeftClick(calls::add).setRight("r").setRightClick(calls::add);
        exam.show();
        exam.findViewById(R.id.exam_dialog_left).performClick();
        exam.findViewById(R.id.exam_dialog_right).performClick();
        // Entries 3 and 4 follow the three strings recorded above, one for each exam button.
        assertEquals(Arrays.asList(exam, exam), calls.subList(3, 5));
        ExamDialog single = new ExamDialog(activity).setSingleButtonTilte("ok");
        single.show();
        // With no button listener set, the single button still closes the dialog.
        single.findViewById(R.id.exam_dialog_button).performClick();
        assertFalse(single.isShowing());
        // Once setButtonClick is set, the same button hands the dialog to the listener, which
        // lands at index 5.
        single.setButtonClick(calls::add).show();
        single.findViewById(R.id.exam_dialog_button).performClick();
        assertSame(single, calls.get(5));
    }

    @Test
    public void dividerFollowsTheVisibilityProviderAndKeepsTheLastOne() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // A minimal adapter of three 100 by 20 px rows, with nothing bound, gives the decoration
        // real child views to size against.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                tv.setLayoutParams(new RecyclerView.LayoutParams(100, 20));
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // A true answer from the provider means no divider: position 1 gets a zero offset, while
        // positions 0 and 2 get the 4 px size, the last row included.
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(activity)
                .size(4).visibilityProvider((position, parent) -> position == 1).build();
        list.addItemDecoration(divider);
        // Measuring and laying out at 100 by 500 attaches all three rows, since 3 × 20 px fits, so
        // getChildAt(i) returns row i.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 500);
        Rect rect = new Rect();
        int[] bottoms = new int[3];
        for (int i = 0; i < 3; i++) {
            // Each call rewrites rect, so its bottom is copied out before the next row is
            // measured.
            divider.getItemOffsets(rect, list.getChildAt(i), list, new RecyclerView.State());
            bottoms[i] = rect.bottom;
        }
        assertEquals("[4, 0, 4]", Arrays.toString(bottoms));
    }

    @Test
    public void tagFlowMovesTheSingleCheckAndCutsLines() {
        CourseTagFlowLayout layout = new CourseTagFlowLayout(activity);
        // A max select count of 1 makes a tap on another tag move the check instead of adding a
        // second one.
        layout.setMaxSelectCount(1);
        List<Integer> clicked = new ArrayList<>();
        layout.setOnTagClickListener((view, position, parent) -> clicked.add(position));
        // Five tags of 40 by 10 px each, used later for the line arithmetic.
        layout.setAdapter(new CourseTagAdapter<String>(Arrays.asList("a", "b", "c", "d", "e")) {
            @Override
            public View getView(CourseTagFlowLayout parent, int position, String s) {
                View v = new TextView(activity);
                v.setLayoutParams(new ViewGroup.MarginLayoutParams(40, 10));
                return v;
            }
        });
        // Preselects tag 0 through the adapter, and the layout reflects this in that TagView's
        // checked state.
        layout.getAdapter().setSelectedList(0);
        assertTrue(((TagView) layout.getChildAt(0)).isChecked());
        layout.getChildAt(2).performClick();
        assertFalse(((TagView) layout.getChildAt(0)).isChecked());
        assertTrue(((TagView) layout.getChildAt(2)).isChecked());
        // Tapping the checked tag again unchecks it, which leaves nothing selected.
        layout.getChildAt(2).performClick();
        assertTrue(layout.getSelectedList().isEmpty());
        // The listener fired for both taps on tag 2; the preselection through setSelectedList did
        // not call it.
        assertEquals(Arrays.asList(2, 2), clicked);
        // Two 40 px tags fit a 100 px line, so two lines hold tags 0..3.
        layout.setMaxLine(2);
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(3, layout.getMaxIndex());
        // Two lines of 10 px tags give a height of 20 px under the unspecified height spec, and
        // the fifth tag's line is not counted.
        assertEquals(20, layout.getMeasuredHeight());
    }

    /**
     * Records each lazy visibility callback as a string, so a test can compare the exact sequence
     * for each fragment.
     */
    public static class ProbeFragment extends BaseFragment {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void initView(Bundle savedInstanceState) {
            // Supplies a bare TextView as content, which is enough for the fragment to attach.
            setContentView(new TextView(getContext()));
        }

        @Override
        protected void setListener() {
        }

        @Override
        public void onFirstUserVisible(boolean isFirst) {
            calls.add("first:" + isFirst);
        }

        @Override
        public void onUserVisible() {
            calls.add("visible");
        }

        @Override
        public void onUserInvisible() {
            calls.add("invisible");
        }

        @Override
        public void onFirstUserInvisible() {
            calls.add("firstInvisible");
        }
    }

    @Test
    public void pagedFragmentsGetLazyVisibilityCallbacks() {
        // The pager gets an id and becomes the activity's content, so its fragment pages have a
        // container inside the activity.
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        ProbeFragment first = new ProbeFragment(), second = new ProbeFragment();
        pager.setAdapter(new BasePagerAdapter(activity.getSupportFragmentManager(), Arrays.<Fragment>asList(first, second)));
        // Idling the main looper runs the fragment work queued by setAdapter before the assertions
        // read the calls.
        ShadowLooper.idleMainLooper();
        // Only page 0 has been shown so far, so only the first fragment has a callback.
        assertEquals(Arrays.asList("first:true"), first.calls);
        assertEquals(Arrays.asList(), second.calls);
        // Moves to page 1, back to 0, then to 1 again, letting each move settle before the next.
        for (int page : new int[]{1, 0, 1}) {
            pager.setCurrentItem(page);
            ShadowLooper.idleMainLooper();
        }
        // The first fragment is shown at the start, hidden for the first time when page 1 opens,
        // visible again at page 0, and hidden again at the final page 1.
        assertEquals(Arrays.asList("first:true", "firstInvisible", "visible", "invisible"), first.calls);
        // The second fragment is first shown on page 1, gets its first invisible call on the move
        // to 0, and gets a plain visible call on the return to 1.
        assertEquals(Arrays.asList("first:true", "firstInvisible", "visible"), second.calls);
        // Once attached, the BaseFragment keeps the hosting activity as its context.
        assertSame(activity, first.context);
    }
}
