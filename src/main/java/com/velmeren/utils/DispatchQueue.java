/*
 * Starts its thread on construction; getLooper waits until the thread is looping.
 */
package com.velmeren.utils;

import android.os.HandlerThread;

/**
 * 一条有名字的串行工作线程，创建即启动。
 */
public class DispatchQueue extends HandlerThread {
    public DispatchQueue(String name) {
        super(name);
        start();
    }
}
