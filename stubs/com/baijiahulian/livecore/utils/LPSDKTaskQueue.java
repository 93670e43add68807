// Stand-in for the BJY live SDK task queue: runs task items one after another and reports to its listener.
package com.baijiahulian.livecore.utils;

import com.baijiahulian.livecore.context.LPError;

import java.util.ArrayList;
import java.util.List;

public class LPSDKTaskQueue {
    public enum TaskQueueState {Idle, Running, Completed, Stopped}

    public interface LPTaskQueueListener {
        void onTaskQueueShouldStart(LPSDKTaskQueue taskQueue);

        boolean areYouNeedPauseTheTaskQueue(LPSDKTaskQueue taskQueue, TaskItem previousReturn);

        void onTaskQueueFinished(LPSDKTaskQueue taskQueue);
    }

    public abstract static class TaskItem<T> {
        private LPSDKTaskQueue queue;
        private TaskItem previous;
        private T result;
        private LPError error;
        private boolean done;

        public TaskItem(LPSDKTaskQueue queue) {
            this.queue = queue;
        }

        public abstract void run();

        public void setResult(T result) {
            this.result = result;
            finish();
        }

        public void setError(LPError error) {
            this.error = error;
            finish();
        }

        public T getResult() {
            return result;
        }

        public LPError getError() {
            return error;
        }

        public TaskItem getPreviousTaskItem() {
            return previous;
        }

        private void finish() {
            if (done) return;
            done = true;
            if (queue != null) queue.onItemDone(this);
        }
    }

    private final LPTaskQueueListener listener;
    private final List<TaskItem> items = new ArrayList<>();
    private TaskQueueState state = TaskQueueState.Idle;
    private int index;

    public LPSDKTaskQueue(LPTaskQueueListener listener) {
        this.listener = listener;
    }

    public void addTaskItem(TaskItem item) {
        item.queue = this;
        if (!items.isEmpty()) item.previous = items.get(items.size() - 1);
        items.add(item);
    }

    public int getTaskCount() {
        return items.size();
    }

    public TaskQueueState getState() {
        return state;
    }

    public void start() {
        state = TaskQueueState.Running;
        index = 0;
        if (listener != null) listener.onTaskQueueShouldStart(this);
        next();
    }

    public void stop() {
        state = TaskQueueState.Stopped;
    }

    private void next() {
        if (state != TaskQueueState.Running) return;
        if (index >= items.size()) {
            state = TaskQueueState.Completed;
            if (listener != null) listener.onTaskQueueFinished(this);
            return;
        }
        items.get(index++).run();
    }

    private void onItemDone(TaskItem item) {
        if (state != TaskQueueState.Running) return;
        if (listener != null && listener.areYouNeedPauseTheTaskQueue(this, item) || item.getError() != null) {
            state = TaskQueueState.Stopped;
            if (listener != null) listener.onTaskQueueFinished(this);
            return;
        }
        next();
    }
}
