/*
 * Hands the MainActivity given at construction to the dependency graph.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.fragment.scope.MainScope;

import dagger.Provides;

@dagger.Module
public class MainActivityModule {

    MainActivity mMainActivity;

    public MainActivityModule(MainActivity activity) {
        mMainActivity = activity;
    }

    /**
     * MainScope makes a component of that scope call this once and reuse the result.
     */
    @MainScope
    @Provides
    public MainActivity provideActivity() {
        return mMainActivity;
    }

}
