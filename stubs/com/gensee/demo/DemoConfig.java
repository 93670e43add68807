// Stand-in for the Gensee demo's shared join parameters.
package com.gensee.demo;

import com.gensee.entity.InitParam;

public class DemoConfig {
    private static final DemoConfig ins = new DemoConfig();
    private final InitParam initParam = new InitParam();

    public static DemoConfig getIns() { return ins; }

    public InitParam getInitParam() { return initParam; }
}
