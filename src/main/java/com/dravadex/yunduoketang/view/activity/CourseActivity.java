/*
 * Hosts a CourseFragment in R.id.mFragment. It builds a CourseActivityComponent from the
 * application component plus a module bound to this activity. The fragment is created only when
 * none was restored. onStart makes the fragment's back button visible and sets it to close the
 * screen.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.view.View;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.view.activity.component.CourseActivityComponent;
import com.dravadex.yunduoketang.view.activity.module.CourseActivityModule;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;

/**
 * Course list on its own screen, for schools whose bottom bar has no course tab: hosts a
 * CourseFragment and gives it the component it injects from.
 */
public class CourseActivity extends BaseActivity {
    private CourseActivityComponent mComponent;
    private CourseFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        mFragment = (CourseFragment) getSupportFragmentManager().findFragmentById(R.id.mFragment);
        // After a configuration change, the fragment manager restores the old fragment, so a new
        // one is added only on a fresh start; the tab title extra is read only then.
        if (mFragment == null) {
            mFragment = CourseFragment.newInstance(getIntent().getStringExtra("homeTabTitle"));
            getSupportFragmentManager().beginTransaction().add(R.id.mFragment, mFragment).commit();
        }
    }

    @Override
    protected void createComponent() {
        // The component is stored so getComponent hands the fragment this same instance.
        mComponent = ((YunApplation) getApplication()).getAppComponent().plus(new CourseActivityModule(this));
        mComponent.inject(this);
    }

    /** The fragment hides its back button, which this screen needs; its view exists once started. */
    @Override
    protected void onStart() {
        super.onStart();
        if (mFragment.getMBack() != null) {
            mFragment.getMBack().setVisibility(View.VISIBLE);
            mFragment.getMBack().setOnClickListener(v -> finish());
        }
    }

    public CourseActivityComponent getComponent() {
        // Builds and injects on demand if the component is asked for before createComponent has
        // run; later calls return the stored instance.
        if (mComponent == null) {
            createComponent();
        }
        return mComponent;
    }
}
