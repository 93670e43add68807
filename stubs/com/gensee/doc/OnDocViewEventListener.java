// Stand-in for the Gensee SDK's document view gesture listener.
package com.gensee.doc;

import com.gensee.pdu.IGSDocView;

public interface OnDocViewEventListener {
    boolean onDoubleClicked(IGSDocView view);
    boolean onEndHDirection(IGSDocView view, int direction, int distance);
    boolean onSingleClicked(IGSDocView view);
}
