// Stand-in for FlycoTabLayout CommonTabLayout: tabs with title and icons from CustomTabEntity, no pager.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends TabStrip {
    private ArrayList<CustomTabEntity> entities = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        // A null list becomes an empty tab row here, while the library throws
        // IllegalStateException for a null or empty list.
        entities = tabEntitys == null ? new ArrayList<CustomTabEntity>() : tabEntitys;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        List<String> titles = new ArrayList<>();
        int[][] icons = new int[entities.size()][];
        boolean anyIcon = false;
        for (int i = 0; i < entities.size(); i++) {
            CustomTabEntity e = entities.get(i);
            titles.add(e.getTabTitle());
            icons[i] = new int[]{e.getTabSelectedIcon(), e.getTabUnselectedIcon()};
            anyIcon |= icons[i][0] != 0 || icons[i][1] != 0;
        }
        build(titles, anyIcon ? icons : null);
    }

    public void setCurrentTab(int currentTab) {
        select(currentTab);
    }

    @Override
    void onTabClick(int position) {
        if (current != position) {
            select(position);
            if (listener != null) listener.onTabSelect(position);
        } else if (listener != null) listener.onTabReselect(position);
    }
}
