/*
 * Shows a video page in an X5WebView. newInstance stores the URL in the arguments under WEB_URL,
 * initView inflates the layout and finds the web view, and onActivityCreated reads the URL back
 * and loads it. When the fragment is destroyed, the view is given an empty load.
 */
package com.dravadex.yunduoketang.view.fragment.video;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

public class VideoWebFragment extends BaseFragment {


    private static final String WEB_URL = "WEB_URL";

    private String mUrl;

    public static VideoWebFragment newInstance(String url) {

        Bundle args = new Bundle();
        args.putString(WEB_URL, url);
        VideoWebFragment fragment = new VideoWebFragment();
        fragment.setArguments(args);
        return fragment;
    }


    X5WebView videoWeb;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_video_web);
        videoWeb = (X5WebView) mContentView.findViewById(R.id.video_web);
    }

    @Override
    protected void setListener() {


    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUrl = bundle.getString(WEB_URL);
        }

        // If there are no arguments, mUrl is never assigned and stays null when it is passed here.
        videoWeb.loadUrl(mUrl);
    }


    @Override
    public void onFirstUserVisible(boolean isFirstVisible) {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception thrown while the view is cleared during destruction is swallowed.
        try {
            videoWeb.loadUrl("");
        }catch (Exception e){

        }

    }


}
