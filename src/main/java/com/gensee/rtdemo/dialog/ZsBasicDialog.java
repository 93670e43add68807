/*
 * A platform Dialog with the translucent, title-less theme that also keeps its context as an
 * Activity. onCreate runs the base setup and then virtualStatusBar.
 */
package com.gensee.rtdemo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class ZsBasicDialog extends Dialog {


    Activity activity;

    public ZsBasicDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        // The cast means the context passed in must be an Activity; any other Context throws a
        // ClassCastException here.
        activity=(Activity)context;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        virtualStatusBar();
    }


    private void virtualStatusBar(){
    }
}
