// Part of the local asset pack delivery (see LocalAssetPackManager).
package com.google.android.play.core.assetpacks;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/** A task completed once by the manager; its listeners run on the main thread. */
final class LocalTask<ResultT> extends Task<ResultT> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnCompleteListener<ResultT>> listeners = new ArrayList<>();
    private boolean complete;
    private ResultT result;
    private Exception exception;

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized ResultT getResult() {
        // A failed task throws IllegalStateException here; the library throws
        // RuntimeExecutionException holding the cause.
        if (!isSuccessful()) {
            throw new IllegalStateException("task has no result", exception);
        }
        return result;
    }

    @Override
    public synchronized Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        if (complete) {
            main.post(() -> listener.onComplete(this));
        } else {
            listeners.add(listener);
        }
        return this;
    }

    void setResult(ResultT value) {
        finish(value, null);
    }

    void setException(Exception e) {
        finish(null, e);
    }

    /** Called on the main thread; the listeners added so far run at once. */
    private void finish(ResultT value, Exception e) {
        List<OnCompleteListener<ResultT>> waiting;
        synchronized (this) {
            complete = true;
            result = value;
            exception = e;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<ResultT> listener : waiting) {
            listener.onComplete(this);
        }
    }
}
