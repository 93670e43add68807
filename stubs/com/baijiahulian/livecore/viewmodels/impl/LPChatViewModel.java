// Stand-in for the BJY live SDK chat view model: keeps the room's expression list.
package com.baijiahulian.livecore.viewmodels.impl;

import com.baijiahulian.livecore.context.LPSDKContext;
import com.baijiahulian.livecore.models.LPExpressionModel;
import com.baijiahulian.livecore.viewmodels.ChatVM;

import java.util.ArrayList;
import java.util.List;

public class LPChatViewModel implements ChatVM {
    private List<LPExpressionModel> expressions = new ArrayList<>();

    public LPChatViewModel(LPSDKContext context) {
    }

    public List<LPExpressionModel> getExpressions() {
        return expressions;
    }

    public void setExpressions(List<LPExpressionModel> expressions) {
        this.expressions = expressions;
    }

    public void destroy() {
    }
}
