/*
 * A popup holding a single-choice list. The caller fixes the initially checked row at construction
 * and then adds string items. A tap records the new row, closes the popup and only then notifies
 * the listener, so the listener runs after dismissal.
 */
package com.dravadex.yunduoketang.view.activity.cc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * 单选下拉菜单（如倍速），选中一项后关闭并回调位置。
 */
public class PopMenu extends PopupWindow {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final ListView listView;
    private final ArrayAdapter<String> adapter;
    private OnItemClickListener listener;
    /**
     * Kept so that a later addItems call re-checks the row chosen last rather than the initial
     * one.
     */
    private int checkedPosition;

    public PopMenu(Context context, int backgroundRes, int checkedPosition, int width) {
        super(context);
        this.checkedPosition = checkedPosition;
        listView = new ListView(context);
        // Single-choice mode lets setItemChecked draw the radio mark of the single-choice row
        // layout.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopMenu.this.checkedPosition = position;
                dismiss();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        setContentView(listView);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(ContextCompat.getDrawable(context, backgroundRes));
        // Focusable plus outside-touchable lets a tap outside the list or the back key close the
        // popup.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void addItems(String[] items) {
        adapter.addAll(items);
        // Checking happens after the items exist, so the index has a row to mark; for example,
        // position 1 with the player's speed list marks "1.0".
        listView.setItemChecked(checkedPosition, true);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
