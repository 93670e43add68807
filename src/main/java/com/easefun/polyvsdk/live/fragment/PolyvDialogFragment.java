/*
 * Shows a one-button alert dialog whose message is set through show and kept across recreation in
 * the saved-state Bundle.
 */
package com.easefun.polyvsdk.live.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.easefun.polyvsdk.live.R;

public class PolyvDialogFragment extends DialogFragment {
    public String message;

    public void show(FragmentManager manager, String tag, String message ) {
        this.message = message;
        show( manager, tag );
    }

    @Override
    @NonNull
    public Dialog onCreateDialog( Bundle savedInstanceState) {
        // A recreated fragment starts with a null field, so the message is read back from the
        // Bundle written in onSaveInstanceState; a message set beforehand takes precedence.
        if ( savedInstanceState != null && message == null ) {
            message = savedInstanceState.getString( "message" );
        }

        // show() is called here so that getButton returns the positive button, which does not
        // exist before the dialog is shown; its null click listener means it only dismisses.
        AlertDialog dialog =
                new AlertDialog.Builder( getContext() )
                        .setTitle( "温馨提示" )
                        .setMessage( message )
                        .setPositiveButton( "知道了", null )
                        .show();

        Button btn_confirm = dialog.getButton( DialogInterface.BUTTON_POSITIVE );
        btn_confirm.setTextColor( getResources().getColor( R.color.center_view_color_blue ));

        return dialog;
    }

    @Override
    public void onSaveInstanceState( @NonNull Bundle outState ) {
        super.onSaveInstanceState( outState );
        outState.putString( "message", message );
    }

}
