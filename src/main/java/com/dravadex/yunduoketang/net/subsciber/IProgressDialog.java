/*
 * Supplies the Dialog that subscribers show and dismiss around a request.
 */
package com.dravadex.yunduoketang.net.subsciber;

import android.app.Dialog;

public interface IProgressDialog {
    Dialog getIProgressDialog();
}
