// Stand-in for the BJY live SDK PPT view model.
package com.baijiahulian.livecore.viewmodels.impl;

import com.baijiahulian.livecore.context.LPSDKContext;
import com.baijiahulian.livecore.viewmodels.DocListVM;
import com.baijiahulian.livecore.viewmodels.PPTVM;

public class LPPPTViewModel implements PPTVM {
    public LPPPTViewModel(PPTVM.LPPPTFragmentInterface fragment, LPSDKContext context, DocListVM docListVM) {
    }
}
