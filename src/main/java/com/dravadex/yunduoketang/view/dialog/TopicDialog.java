/*
 * Lets the user pick the question text size or toggle the topic's mark or collection state,
 * reporting each choice to the TopicDialogListener given at construction and then closing.
 * showWidthStatus records whether the topic is already marked or collected before showing, and
 * show picks the row's icon and label from that flag and mMode. The middle size is highlighted
 * when the views are first bound; after that a checked size button turns blue and the others
 * gray_two.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.TopicActivity;

import java.util.List;

public class TopicDialog extends BasicDialog {

    /**
     * Color resolved into an int when the views are bound, used for the unselected size labels.
     */
    @BindColor(R.color.gray_two)
    int gray_two;

    private TopicActivity mTopicActivity;

    /**
     * State set by showWidthStatus. The collect row asks the listener for the opposite of this
     * value.
     */
    boolean isCollect;

    /**
     * Mode given at construction. It selects the icon and label that show uses and is passed back
     * in changeCollectState.
     */
    int mMode;

    TopicDialogListener listener;

    public interface  TopicDialogListener{
        void changeTextSize(int size);
        void changeCollectState(int topicMode,boolean hasCollect);
    }

    public TopicDialog(TopicActivity topicActivity,int mode,TopicDialogListener listener) {
        super(topicActivity);
        this.mTopicActivity = topicActivity;
        this.mMode = mode;
        this.listener = listener;
    }


    @OnClick(R.id.back_ground)
    void clickBack(){
        dismiss();
    }

    @OnCheckedChanged({R.id.topic_dialog_big, R.id.topic_dialog_middle, R.id.topic_dialog_small})
    void sizeChange(CompoundButton button ,boolean isCheck) {
        // Unchecking also fires this callback; only the newly checked button acts, so each change
        // reports a single size.
        if(!isCheck){
            return;
        }
        switch (button.getId()){
            // For example, checking the big button sends 18. The report is skipped unless the
            // listener passes CheckUtil.isNotEmpty, and the dialog closes either way.
            case R.id.topic_dialog_big:
                if(CheckUtil.isNotEmpty(listener)){
                    listener.changeTextSize(TEXTSIZE_BIG);
                }
                dismiss();
                break;
            case R.id.topic_dialog_middle:
                if(CheckUtil.isNotEmpty(listener)){
                    listener.changeTextSize(TEXTSIZE_MIDDLE);
                }
                dismiss();
                break;
            case R.id.topic_dialog_small:
                if(CheckUtil.isNotEmpty(listener)){
                    listener.changeTextSize(TEXTSIZE_SMALL);
                }
                dismiss();
                break;
        }
        // Colors are updated after dismiss, so the new choice is highlighted the next time the
        // dialog opens.
        initAllRadioColor(button.getId());
    }

    @BindViews({R.id.topic_dialog_small, R.id.topic_dialog_middle, R.id.topic_dialog_big})
    List<RadioButton> radioViews;
    @BindView(R.id.topic_dialog_collect)
    SuperTextView topic_dialog_collect;

    /**
     * Values passed to changeTextSize; the listener decides how to apply them.
     */
    public static final int TEXTSIZE_SMALL = 14;
    public static final int TEXTSIZE_MIDDLE = 16;
    public static final int TEXTSIZE_BIG = 18;

    private void initAllRadioColor(int checkId) {
        for(RadioButton button : radioViews){
            if(button.getId() == checkId){
                button.setTextColor(CommonUtil.getColor(R.color.blue));
            }else {
                button.setTextColor(gray_two);
            }
        }
    }

    @BindView(R.id.rl_item_all)
    View rl_item_all;

    @OnClick(R.id.topic_dialog_collect)
    protected void viewClick(View view){
        int id = view.getId();
        if (id == R.id.topic_dialog_collect) {
            if(CheckUtil.isNotEmpty(listener)){
                // The listener receives the requested new state, the inverse of the flag set by
                // showWidthStatus, together with the mode.
                listener.changeCollectState(mMode,!isCollect);
            }
            dismiss();
        }
    }

    /**
     * Callers use this instead of show so isCollect matches the topic; a plain show reuses the
     * last value, which starts as false.
     */
    public void showWidthStatus(boolean isCollect) {
        this.isCollect = isCollect;
        show();
    }

    @Override
    public void show() {
        // On the first call super.show runs onCreate, which binds topic_dialog_collect, so it must
        // come before the view updates below.
        super.show();
        Resources resources = mTopicActivity.getResources();
        // mode 0 marks the topic; modes 1-3 collect it
        switch (mMode){
            case 0:
                if(isCollect){
                    Drawable sign_active = resources.getDrawable(R.mipmap.sign_active);
                    topic_dialog_collect.setLeftTvDrawableLeft(sign_active);
                    topic_dialog_collect.setLeftString(resources.getString(R.string.unsign_topic));
                }else {
                    Drawable sign_default = resources.getDrawable(R.mipmap.sign_default);
                    topic_dialog_collect.setLeftTvDrawableLeft(sign_default);
                    topic_dialog_collect.setLeftString(resources.getString(R.string.sign_topic));
                }
                break;
            case 1:
            case 2:
            case 3:
                // A mode outside 0 to 3 leaves the row as the layout or an earlier show left it.
                if(isCollect){
                    Drawable active = resources.getDrawable(R.mipmap.shoucang_active);
                    topic_dialog_collect.setLeftTvDrawableLeft(active);
                    topic_dialog_collect.setLeftString(resources.getString(R.string.uncollection));
                }else {
                    Drawable shoucang_default = resources.getDrawable(R.mipmap.shoucang_default);
                    topic_dialog_collect.setLeftTvDrawableLeft(shoucang_default);
                    topic_dialog_collect.setLeftString(resources.getString(R.string.collection));
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_topic);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Only colors are set and no radio button is checked here, so the middle one is
        // highlighted without firing sizeChange.
        initAllRadioColor(R.id.topic_dialog_middle);
    }
}
