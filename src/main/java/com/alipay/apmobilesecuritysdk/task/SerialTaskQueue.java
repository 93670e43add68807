/*
 * Collects submitted Runnables in one shared linked list and, on the first submission while no
 * worker exists, starts a single thread built from a TaskWorker given this queue.
 */
package com.alipay.apmobilesecuritysdk.task;

import java.util.LinkedList;

public final class SerialTaskQueue {

    private static SerialTaskQueue instance = new SerialTaskQueue();
    Thread worker = null;
    LinkedList<Runnable> tasks = new LinkedList<Runnable>();

    public static SerialTaskQueue getInstance() {
        return instance;
    }

    /**
     * Synchronized, so the add and the worker check happen together, and concurrent first calls
     * cannot start two threads.
     */
    public synchronized void execute(Runnable task) {
        tasks.add(task);
        if (worker == null) {
            worker = new Thread(new TaskWorker(this));
            worker.start();
        }
    }

}
