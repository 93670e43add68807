package com.bokecc.dwlivedemo_new.controller;

/**
 * 直播页各信息区（文档、聊天、问答、简介）控制类的基类。
 */
public abstract class BaseLayoutController {
}
