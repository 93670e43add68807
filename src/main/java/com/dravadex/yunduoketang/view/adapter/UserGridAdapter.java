/*
 * Shows a grid of user-menu entries from UserHold items, each cell rendering a title, an icon and
 * a click that hands the entry to the owning fragment's toNextPage. Cells are built by UserHolder,
 * whose view fields are filled by ButterKnife, and the adapter remembers the holder bound for the
 * MyMsgActivity entry so callers can fetch it with getMsgHolder and draw or clear a numeric badge
 * through setDot or hide. The fragment supplies both the layout inflater and the badge's context.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.MyMsgActivity;
import com.dravadex.yunduoketang.view.bean.UserHold;
import com.dravadex.yunduoketang.view.fragment.base.UserBaseFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class UserGridAdapter extends RecyclerView.Adapter<UserGridAdapter.UserHolder>{

    private ArrayList<UserHold> mDatas = new ArrayList<UserHold>();

    private UserBaseFragment mUserFragment;

    private UserHolder msgHolder;

    @Inject
    public UserGridAdapter(UserBaseFragment mFragment){
        this.mUserFragment = mFragment;
    }

    /**
     * Copies the entries into the adapter's own list, so a null argument just empties the grid,
     * then redraws every cell.
     */
    public void setData(ArrayList<UserHold> userHolds){
        mDatas.clear();
        if(userHolds!=null) mDatas.addAll(userHolds);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UserGridAdapter.UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The fragment's activity supplies the inflater, so the fragment must be attached when
        // cells are created.
        return new UserHolder(mUserFragment.getActivity().getLayoutInflater().inflate(R.layout.item_user_grid,parent,false));
    }

    public UserHolder getMsgHolder() {
        return msgHolder;
    }



    @Override
    public void onBindViewHolder(@NonNull UserGridAdapter.UserHolder holder, int position) {
        UserHold userHold = mDatas.get(position);

        // The message entry is recognised by its target class; its holder is kept so the badge can
        // change without rebinding. The field is null until that entry is bound and is overwritten
        // on each rebind.
        if (userHold.getClazz() == MyMsgActivity.class)
        {
            msgHolder = holder;
        }

        holder.setData(userHold);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    public  class UserHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_user_grid_name) TextView name;
        @BindView(R.id.item_user_grid_image) ImageView image;
        @BindView(R.id.item_user_grid_root) View item_user_grid_root;
        @BindView(R.id.fl_image) View fl_image;

        private View messageView;

        QBadgeView qBadgeView = null;
        public UserHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            qBadgeView = new QBadgeView(mUserFragment.getActivity());
        }

        public View getMessageView() {
            return messageView;
        }
        public void setMessageView(View messageView) {
            this.messageView = messageView;
        }

        /**
         * Attaches the badge to whatever setMessageView last stored, which only the message entry
         * sets in setData, so this is called on msgHolder. The number goes straight to the badge,
         * and hide passes 0.
         */
        public void setDot(int number) {
            if(qBadgeView != null) {
                qBadgeView.bindTarget(getMessageView())
                        .setBadgeNumber(number)
                        .setBadgeGravity(Gravity.END | Gravity.TOP)
                        .setBadgeTextSize(8, true)
                        .setBadgePadding(2, true)
                        .setBadgeBackgroundColor(0xffff0000)
                        .setGravityOffset(0, 0, true)
                        .setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
                            @Override
                            public void onDragStateChanged(int dragState, Badge badge, View targetView) {
                            }
                        });
            }
        }

        public void hide(){
            setDot(0);
        }

        public void setData(final UserHold userHold){
            // Only the message entry makes its image frame the badge target; other holders leave
            // messageView unset.
            if (userHold.getClazz() == MyMsgActivity.class)
            {
                setMessageView(fl_image);
            }

            // A non-empty alternative name takes precedence over the default name.
            if(CheckUtil.isNotEmpty(userHold.getHoleName())){
                name.setText(userHold.getHoleName());
            }else{
                name.setText(userHold.getName());
            }
            image.setImageResource(userHold.getId());
            // The listener captures this entry and replaces any listener left from the holder's
            // previous binding.
            item_user_grid_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mUserFragment.toNextPage(userHold);
                }
            });
        }
    }
}
