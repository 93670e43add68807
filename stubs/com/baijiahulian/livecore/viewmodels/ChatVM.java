// Stand-in for the BJY live SDK chat view model.
package com.baijiahulian.livecore.viewmodels;

import com.baijiahulian.livecore.models.LPExpressionModel;

import java.util.List;

public interface ChatVM {
    List<LPExpressionModel> getExpressions();

    void setExpressions(List<LPExpressionModel> expressions);

    void destroy();
}
