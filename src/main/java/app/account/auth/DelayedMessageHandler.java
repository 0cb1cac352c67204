/*
 * Runs keyed, optionally repeating callbacks on the main looper. schedule registers a HandlerTask
 * under a message key, and resumeTask posts its first message. handleMessage runs the task and,
 * when delayMillis is positive, posts it again after that delay. cancel pauses a task but keeps
 * its key taken, while cancelByToken removes every task that has the given token.
 */
package app.account.auth;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

public class DelayedMessageHandler extends Handler {

    public SparseArray<HandlerTask> tasks = new SparseArray<>();

    public DelayedMessageHandler(HandlerOwner owner) {
        super(Looper.getMainLooper());
    }

    public static DelayedMessageHandler getInstance() {
        return HandlerHolder.handler;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        HandlerTask task = tasks.get(msg.what);
        if (task != null && task.callback != null && task.enabled) {
            task.callback.handleMessage(msg);
            if (task.delayMillis > 0) sendEmptyMessageDelayed(msg.what, task.delayMillis);
        }
    }

    /**
     * This only registers the task and sends no message, so it first runs after resumeTask. A
     * delayMillis of 0 or less makes it run once.
     */
    public void schedule(Object token, int msgKey, long delayMillis, Handler.Callback callback) {
        HandlerTask task = new HandlerTask(null);
        task.callback = callback;
        task.token = token;
        task.delayMillis = delayMillis;

        // 先取消
        removeMessages(msgKey);

        tasks.put(msgKey, task);
    }


    public void cancel(int... msgKeys) {
        for (int key : msgKeys) {
            removeMessages(key);

            HandlerTask task = tasks.get(key);
            if (task == null) continue;
            task.enabled = false;
        }
    }

    /**
     * Returns the first key in [start, start+count) that has no task, or -1 if all are taken. For
     * example, start 100 and count 3 with keys 100 and 101 taken gives 102. Disabled tasks still
     * count as taken.
     */
    public int findFreeKey(int start, int count) {
        for (int i = start; i < start + count; i++) {
            boolean hasKey = tasks.get(i) != null;
            if (!hasKey) return i;
        }

        return -1;
    }

    public void cancelByToken(Object token) {
        if (token == null) return;

        // Keys are collected first because removing from the SparseArray while walking it by index
        // would shift the later entries.
        Set<Integer> keyset = new HashSet<>();
        for (int i = 0; i < tasks.size(); i++) {
            if (token.equals(tasks.valueAt(i).token)) {
                keyset.add(tasks.keyAt(i));
            }
        }

        for (int key : keyset) {
            removeMessages(key);
            tasks.remove(key);
        }
    }

    public void resumeTask(int key, long delayMillis) {
        removeMessages(key);

        HandlerTask task = tasks.get(key);
        if (task != null) {
            task.enabled = true;
        }
        sendEmptyMessageDelayed(key, delayMillis);
    }

}
