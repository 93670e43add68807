/*
 * A DialogFragment built through newInstance, which stores the course list, title and bought flag
 * in fields. onCreateView builds the header and list from those fields. onStart then turns the
 * window into a full-width panel anchored to the bottom of the screen.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.view.adapter.CoursePackageListDialogAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing all class types of one package stage under the stage title; a row opens
 * that course.
 */
public class CoursePackageListDialog extends DialogFragment {
    /**
     * Starts as an empty list, so the adapter never receives null when newInstance is passed null.
     */
    private List<CourseBean> mClassTypes = new ArrayList<>();
    private String mTitle;
    private boolean mIsBought;

    /**
     * The list is kept by reference, not put in the arguments.
     */
    public static CoursePackageListDialog newInstance(List<CourseBean> classTypes, String title, boolean isBought) {
        CoursePackageListDialog dialog = new CoursePackageListDialog();
        if (classTypes != null) dialog.mClassTypes = classTypes;
        dialog.mTitle = title;
        dialog.mIsBought = isBought;
        return dialog;
    }

    public void showDialog(FragmentManager manager) {
        // Skips show() while the dialog is already on screen, so a second call does not add
        // another copy.
        if (getDialog() != null && getDialog().isShowing()) return;
        show(manager, "CoursePackageListDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog's content is set, which happens after onCreateView;
        // requesting a window feature later throws.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_course_package_list, container, false);
        ((TextView) v.findViewById(R.id.package_list_title)).setText(mTitle);
        v.findViewById(R.id.package_list_close).setOnClickListener(view -> dismiss());
        RecyclerView recyclerView = v.findViewById(R.id.package_list_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The bought flag goes to the adapter unchanged; this class does not use it otherwise.
        CoursePackageListDialogAdapter adapter = new CoursePackageListDialogAdapter(mIsBought);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(mClassTypes);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart(), which shows the dialog, so the attributes below replace the
        // window's defaults.
        Window window = getDialog().getWindow();
        if (window == null) return;
        // A transparent background and zero padding remove the default dialog frame, so the
        // layout's own background reaches the screen edges.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        Point point = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(point);
        // 60% of the height that getSize reports; for example, a 2000-pixel display gives a
        // 1200-pixel panel.
        params.height = (int) (point.y * 0.6);
        window.setAttributes(params);
    }
}
