// Stand-in for Realm's RealmAsyncTask (io.realm): the handle of executeTransactionAsync. Cancelling
// it keeps the outcome callbacks from being called.
package io.realm;

public class RealmAsyncTask {

    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
