// Stand-in for the BJY live SDK document list view model.
package com.baijiahulian.livecore.viewmodels.impl;

import com.baijiahulian.livecore.context.LPSDKContext;
import com.baijiahulian.livecore.viewmodels.DocListVM;

public class LPDocListViewModel implements DocListVM {
    public LPDocListViewModel(LPSDKContext context) {
    }

    public void destroy() {
    }
}
