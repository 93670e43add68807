/*
 * Shows a card's answer options as selectable tags and sends the chosen ones to the SDK. Type 1
 * allows exactly one choice and type 2 needs at least two; the submit button is enabled only when
 * the selection meets that rule. On submit, the 0-based tag positions become 1-based indices for
 * cardSubmit, and the host activity is told the card is answered and which positions were picked.
 * Closing the dialog by any path asks the host activity to show the card again.
 */
package com.gensee.rtdemo.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.gensee.demo.R;
import com.gensee.room.RtSdk;
import com.gensee.rtdemo.MutiVideoActivity;
import com.gensee.taskret.OnTaskRet;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Set;

/**
 * The dialog takes its SDK through newInstance; a fragment recreated by the system takes it from
 * the room activity and its card from the saved state.
 */
@SuppressLint("ValidFragment")
public class CardDialog extends DialogFragment {

    /**
     * Comes from newInstance, or from the host activity in onCreate when the fragment was built
     * without it.
     */
    private RtSdk mSdk;
    /**
     * Option labels, one tag each; onResume overwrites a two-entry array in place with √ and ✕.
     */
    public String[] itemTexts;
    /**
     * 1 means exactly one selection is required, 2 means more than one; with any other value
     * submit never becomes enabled.
     */
    public int type;
    /**
     * Captured in onResume and read by the submit listener, so it is null until the dialog has
     * resumed.
     */
    private MutiVideoActivity activity;
    private TagFlowLayout mFlowLayout;
    private Button btn_submit;
    private LayoutInflater mInflater;

    public String[] getItemTexts() {
        return itemTexts;
    }

    public void setItemTexts(String[] itemTexts) {
        this.itemTexts = itemTexts;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The way callers build the dialog; the SDK handle is kept in memory and not saved with the
     * fragment state.
     */
    public static CardDialog newInstance(RtSdk mSdk) {
        return new CardDialog(mSdk);
    }

    private CardDialog(RtSdk mSdk) {
        this.mSdk = mSdk;
    }

    /**
     * Public no-argument constructor, needed when the fragment is re-instantiated; such a dialog
     * takes the SDK and the card back in onCreate.
     */
    public CardDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog re-instantiated on restore takes the room's shared SDK and its card from the
        // saved state.
        if (mSdk == null) {
            // The cast assumes the host is a MutiVideoActivity; any other host throws
            // ClassCastException here.
            mSdk = ((MutiVideoActivity) getActivity()).getRtSdkInstance();
        }
        // Labels already given through setItemTexts take priority over the saved state; the saved
        // type is restored only together with the labels.
        if (itemTexts == null && savedInstanceState != null) {
            itemTexts = savedInstanceState.getStringArray("itemTexts");
            type = savedInstanceState.getInt("type");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putStringArray("itemTexts", itemTexts);
        outState.putInt("type", type);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        // The title feature is requested here, before DialogFragment adds this view as the
        // dialog's content.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_zs_card, container, false);
        mFlowLayout = view.findViewById(R.id.flowlayout);
        btn_submit = view.findViewById(R.id.btn_submit);
        // Starts disabled; only the selection listener enables it once the count fits the type.
        btn_submit.setEnabled(false);
        setListener(view);

        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();

        Point point = new Point();
        window.getWindowManager().getDefaultDisplay() .getSize(point);

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The dialog spans 90% of the display width; for example, a 1080 px wide display gives 972
        // px.
        lp.width = (int) (point.x * 0.9);
        window.setAttributes(lp);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = (MutiVideoActivity) getActivity();
        if (activity != null) {
            // Clears the activity's record of an earlier answer before the card is shown again.
            activity.setMySelected(null);
        }
        if (itemTexts != null) {
            if (itemTexts.length == 2) {
                itemTexts[0] = "√";
                itemTexts[1] = "✕";
            }
            // setDatas needs mFlowLayout, so it can run only after onCreateView has created the
            // view.
            setDatas(itemTexts, type);
        }
    }

    private void setListener(View view) {
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag positions are 0-based; they are sent 1-based, so a selection {0, 2} becomes
                // [1, 3], in the set's iteration order.
                Set<Integer> set = mFlowLayout.getSelectedList();
                int[] ret = new int[set.size()];
                int index = 0;
                for (Integer item : set) {
                    ret[index++] = item+1;
                }
                // The submit result is ignored; the dialog closes without waiting for it.
                mSdk.cardSubmit(ret, new OnTaskRet() {
                    @Override
                    public void onTaskRet(boolean successful, int serial, String desc) {
                    }
                });

                if (activity != null) {
                    // The activity receives the raw 0-based position set, not the 1-based values
                    // sent to the SDK.
                    activity.setCardPublish(false);
                    activity.setMySelected(set);
                }

                dismiss();
            }
        });

        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                boolean btnEnabled = false;
                // For example, with type 2, one selected tag leaves submit disabled and two enable
                // it; with type 1, only a single tag enables it.
                if (type == 1) {
                    btnEnabled = mFlowLayout.getSelectedList().size() == 1;
                } else if (type == 2) {
                    btnEnabled = mFlowLayout.getSelectedList().size() > 1;
                }
                btn_submit.setSelected(btnEnabled);
                btn_submit.setEnabled(btnEnabled);
            }
        });
    }

    public void setDatas(String[] datas, int type) {
        // A maximum of -1 lets type 2 select any number of tags; every other type is limited to
        // one.
        mFlowLayout.setMaxSelectCount(type == 2 ? -1 : 1);
        mFlowLayout.setAdapter(new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Inflated against the flow layout for its layout params but not attached, because
                // the layout adds the returned view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.item_zs_anwser, mFlowLayout, false);
                tv.setText(o);
                return tv;
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every close, including the cancel button and submit, which both call dismiss.
        super.onDismiss(dialog);

        MutiVideoActivity activity = (MutiVideoActivity) getActivity();
        if (activity != null) {
            activity.showCard();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        MutiVideoActivity activity = (MutiVideoActivity) getActivity();
        if (activity != null) {
            activity.showCard();
        }
    }

    /**
     * Maps 0-based positions to their labels; a position outside itemTexts throws
     * ArrayIndexOutOfBoundsException.
     */
    private ArrayList<String> genMySeleted(Set<Integer> selectPosSet) {
        ArrayList<String> mySelected = new ArrayList<>();
        for (Integer postion : selectPosSet) {
            mySelected.add(itemTexts[postion]);
        }
        return mySelected;
    }
}
