/*
 * Lists the data centres the SDK reports as IDCInfo rows, marks the current one with a checkbox,
 * and on confirm makes the picked one current. Two positions work together: selectPostion is the
 * row the user is highlighting, and curPostion is the last committed row. Each show resets the
 * highlight to the committed row, so a pick that was not confirmed is dropped. The list and the
 * current position are read from the SDK once, in onCreate, while the list is still empty.
 */
package com.gensee.rtdemo.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gensee.demo.R;
import com.gensee.room.RtSdk;
import com.gensee.routine.IDCInfo;
import com.gensee.rtdemo.MutiVideoActivity;
import com.gensee.utils.CheckUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IDCSOptionDialog extends ZsBasicDialog {


    @BindView(R.id.zs_confirm_dialog_title)
    TextView title;
    @BindView(R.id.zs_recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.zs_confirm_dialog_configm)
    Button confirm;

    private String titleText = "";

    List<IDCInfo> mIdcList = new ArrayList<>();
    IDCSAdapter adapter;
    /**
     * Row currently checked in the list; changes on every row click.
     */
    int selectPostion = 0;
    /**
     * Row last committed through confirm, or the SDK's current IDC found in initView.
     */
    int curPostion = 0;

    /**
     * False by default, which makes the back key do nothing.
     */
    private boolean canBackCancel = false;

    private MutiVideoActivity mActivity;

    @OnClick(R.id.zs_confirm_dialog_cancel)
    void cancelClick() {
        dismiss();
    }

    public IDCSOptionDialog(MutiVideoActivity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
    }

    public void setCanBackCancel(boolean canBackCancel) {
        this.canBackCancel = canBackCancel;
    }

    @OnClick(R.id.zs_confirm_dialog_configm)
    void confirm() {
        dismiss();
        // The highlighted row is committed before its id is passed to setCurIDC with no result
        // callback.
        curPostion = selectPostion;
        IDCInfo cur = adapter.getItem(curPostion);
        mActivity.getRtSdkInstance().setCurIDC(cur.getId(), null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_idcs_option);
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(titleText)){
            title.setText(titleText);
        }
        initView();

    }

    private void initView() {
        RtSdk rtSdk = mActivity.getRtSdkInstance();
        // The match loop sets curPostion to the index whose id equals the SDK's current id; for
        // ids A, B, C with current B it becomes 1, and with no match it stays unchanged.
        if (CheckUtil.isEmpty(mIdcList)) {
            // Arrays.asList gives a fixed-size list backed by the SDK's array.
            mIdcList = Arrays.asList(rtSdk.getIDCs());
            String s = rtSdk.getCurIDC();
            int index = 0;
            for (IDCInfo i :mIdcList){
                if (i.getId().equals(s)){
                    curPostion = index;
                    break;
                }
                index ++;
            }
        }
        adapter = new IDCSAdapter(R.layout.dialog_idcs_option_item, mIdcList);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectPostion = position;
                // Rebinds every row so the previously checked box is cleared as well.
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void show() {
        super.show();
        // The adapter exists here because Dialog.show runs onCreate before the first display.
        selectPostion = curPostion;
        adapter.notifyDataSetChanged();
    }

    public void setText(String title){
        // Usable only after onCreate has bound the views; earlier, title is null.
        this.title.setText(title);
    }

    @Override
    public void onBackPressed() {
        if (canBackCancel) {
            dismiss();
        }
    }

    public class IDCSAdapter extends BaseQuickAdapter<IDCInfo, BaseViewHolder> {

        public IDCSAdapter(@LayoutRes int layoutResId, @Nullable List<IDCInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IDCInfo item) {
            // Header rows are subtracted so the position matches the data index used by
            // selectPostion.
            int position = helper.getLayoutPosition() - getHeaderLayoutCount();
            helper.setText(R.id.confirm_dialog_title, item.getName());
            helper.setChecked(R.id.checkbox, position == selectPostion);
        }
    }


}
