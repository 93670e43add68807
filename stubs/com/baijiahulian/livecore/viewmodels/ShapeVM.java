// Stand-in for the BJY live SDK whiteboard shape view model.
package com.baijiahulian.livecore.viewmodels;

public interface ShapeVM {
    interface LPShapeReceiverListener {
    }
}
