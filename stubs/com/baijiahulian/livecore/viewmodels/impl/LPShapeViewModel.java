// Stand-in for the BJY live SDK whiteboard shape view model.
package com.baijiahulian.livecore.viewmodels.impl;

import com.baijiahulian.livecore.context.LPSDKContext;
import com.baijiahulian.livecore.viewmodels.DocListVM;
import com.baijiahulian.livecore.viewmodels.ShapeVM;

public class LPShapeViewModel implements ShapeVM {
    public LPShapeViewModel(LPSDKContext context, DocListVM docListVM, ShapeVM.LPShapeReceiverListener listener) {
    }
}
