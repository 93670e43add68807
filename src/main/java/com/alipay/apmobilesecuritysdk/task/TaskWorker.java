/*
 * Drains the queue's pending tasks on one thread, taking each task under the queue's monitor and
 * running it outside that monitor, until a poll finds nothing left.
 */
package com.alipay.apmobilesecuritysdk.task;

/**
 * Runs the queue's tasks one after another, then clears the queue's worker so the next execute starts a new one.
 */
final class TaskWorker implements Runnable {
    private final SerialTaskQueue queue;

    TaskWorker(SerialTaskQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        while (true) {
            Runnable task;
            // The empty check and the clearing of worker happen in one block under the queue's
            // lock. The task itself runs only after the lock is released, so the lock is never
            // held while a task runs.
            synchronized (queue) {
                task = queue.tasks.poll();
                if (task == null) {
                    queue.worker = null;
                    return;
                }
            }
            // A RuntimeException from one task is swallowed, so the tasks after it still run.
            try {
                task.run();
            } catch (RuntimeException ignored) {
            }
        }
    }
}
