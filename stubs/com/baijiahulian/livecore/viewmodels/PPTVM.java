// Stand-in for the BJY live SDK PPT view model.
package com.baijiahulian.livecore.viewmodels;

public interface PPTVM {
    interface LPPPTFragmentInterface {
    }
}
