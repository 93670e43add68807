// Stand-in for the BJY live SDK document list view model.
package com.baijiahulian.livecore.viewmodels;

public interface DocListVM {
    void destroy();
}
