// Stand-in for a BJY live SDK room model (fields the app reads).
package com.baijiahulian.livecore.models;

public class LPExpressionModel {
    public String key, name, url;
}
