// Stand-in for the task type of the app store's core library (asset pack delivery cannot run
// here; see assetpacks/LocalAssetPackManager). Only the members the app calls.
package com.google.android.play.core.tasks;

/** The result of an asynchronous call; listeners are called on the main thread. */
public abstract class Task<ResultT> {
    public abstract boolean isSuccessful();

    /** The result of a successful task. */
    public abstract ResultT getResult();

    public abstract Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener);
}
