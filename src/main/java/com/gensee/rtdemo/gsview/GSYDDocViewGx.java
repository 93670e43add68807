/*
 * Document view that sets a white background, starts in the width-fit, top-aligned mode and
 * installs a click listener. A double tap switches between fill and adapt display modes, and
 * single taps are consumed. Horizontal end events are left unhandled. initGSDocViewGx hands this
 * view to RtSdk.
 */
package com.gensee.rtdemo.gsview;

import android.content.Context;
import android.util.AttributeSet;

import com.gensee.demo.R;
import com.gensee.doc.OnDocViewEventListener;
import com.gensee.pdu.IGSDocView;
import com.gensee.room.RtSdk;
import com.gensee.view.GSDocViewGx;

public class GSYDDocViewGx extends GSDocViewGx {
    Context context;
    public GSYDDocViewGx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GSYDDocViewGx(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GSYDDocViewGx(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setBackgroundColor(context.getResources().getColor(R.color.white));
        // This width-fit, top-aligned mode is the starting point that the double-tap toggle moves
        // away from.
        showAdaptViewWidthAlignTop();
        setListener();
    }

    protected void setListener() {
        setOnDocViewClickedListener(new OnDocViewEventListener() {
            @Override
            public boolean onDoubleClicked(IGSDocView igsDocView) {
                // show mode 1 is the fill view
                if (igsDocView.getShowMode() != 1) {
                    igsDocView.showFillView();
                } else {
                    igsDocView.showAdaptView();
                }
                // Returning true reports the double tap as handled, while onEndHDirection returns
                // false to leave that event unhandled.
                return true;
            }

            @Override
            public boolean onEndHDirection(IGSDocView view, int direction, int start) {
                return false;
            }

            @Override
            public boolean onSingleClicked(IGSDocView view) {
                return true;
            }
        });
    }

    public void initGSDocViewGx(RtSdk rtSdk) {
        rtSdk.setGSDocViewGx(this);
    }
}
