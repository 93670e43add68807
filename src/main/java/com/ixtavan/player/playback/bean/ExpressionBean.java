/*
 * Gson maps the reply's code and a nested data object that holds the expression model list.
 */
package com.ixtavan.player.playback.bean;

import com.baijiahulian.livecore.models.LPExpressionModel;

import java.util.List;

/**
 * Reply of the expression request.
 */
public class ExpressionBean {
    public int code;
    public Data data;

    public static class Data {
        public List<LPExpressionModel> expression;
    }
}
