/*
 * Courseware fragment that hosts a single document view inside rl_doc and accepts it either before
 * or after its own layout exists.
 */
package com.gensee.rtdemo.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.gensee.demo.R;
import com.gensee.utils.CheckUtil;

/***
 * 类说明 课件区域
 */
public class ZSDocFragment extends BaseFragment {
    View childView;
    RelativeLayout rl_doc;

    public static ZSDocFragment newInstance() {
        return new ZSDocFragment();
    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.fragment_mutvideo_doc);
        rl_doc = (RelativeLayout) mContentView.findViewById(R.id.rl_doc);
        if(CheckUtil.isNotEmpty(childView)){
            rl_doc.removeAllViews();
            rl_doc.addView(childView);
        }
    }

    /**
     * The view is first detached from any old parent. If rl_doc is not built yet, the view is kept
     * in childView and attached later by initView; otherwise it replaces whatever rl_doc holds
     * right away.
     */
    public void setChildView(View childView) {
        ViewGroup parent = (ViewGroup) childView.getParent();
        if(CheckUtil.isNotEmpty(parent)){
            parent.removeView(childView);
        }
        if(CheckUtil.isEmpty(rl_doc)){
            this.childView=childView;
        }else{
            rl_doc.removeAllViews();
            rl_doc.addView(childView);
        }

    }

    @Override
    protected void setListener() {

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
}
