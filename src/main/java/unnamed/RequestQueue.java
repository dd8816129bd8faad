/*
 * Runs a waterfall over one response's ad items. Items are handed out in response order up to a
 * parallel limit, and a successful load is kept only if it ranks at least as high, by lower
 * position, as the best so far. The future completes once no pending or running item could outrank
 * the held winner. next starts items, onSuccess and onFailure report back, and finish tells the
 * listener the winner and then completes or fails the future. A sequential item pauses the queue
 * until a report arrives, and items sharing a non-empty group key do not run at the same time;
 * every method is synchronized on the queue.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RequestQueue {
    public AdItem currentItem;
    public final String key;
    public final QueueListener listener;
    public final LoadFuture future;
    public final int maxConcurrent;
    public final List pending;
    public final Set inFlight;
    public final List started;
    /**
     * Maps each item to its index in the response; a lower index means higher priority, and an
     * item missing from the map counts as Integer.MAX_VALUE.
     */
    public final Map positions = new HashMap();
    /**
     * Position of the held winner; Integer.MAX_VALUE while nothing has succeeded, so the first
     * success is always kept.
     */
    public int bestPriority = Integer.MAX_VALUE;
    /**
     * Set when a sequential item starts and cleared by the next success or failure report.
     */
    public boolean paused = false;
    public AdLoaderCallback currentCallback = null;

    public RequestQueue(AdRequestParams adRequestParams, QueueListener queueListener, LoadFuture loadFuture) {
        this.pending = new ArrayList();
        this.started = new ArrayList();
        this.inFlight = new HashSet();
        this.maxConcurrent = adRequestParams.responseInfo.settings.maxParallelRequests;
        this.listener = queueListener;
        this.future = loadFuture;
        this.key = RequestKeyFactory.create(adRequestParams);
        List adItems = adRequestParams.responseInfo.adItems;
        // If the same item appears twice, the later put overwrites, so it keeps the index of its
        // last occurrence.
        for (int i = 0; i < adItems.size(); i++) {
            this.positions.put((AdItem) adItems.get(i), Integer.valueOf(i));
        }
        this.pending.addAll(adItems);
    }

    public final synchronized AdItem next() {
        if (!canStart()) {
            return null;
        }
        // Takes the first item in response order whose group is not running, so a blocked group
        // lets later items start ahead of it.
        for (int i = 0; i < this.pending.size(); i++) {
            AdItem adItem = (AdItem) this.pending.get(i);
            String groupKey = adItem.groupKey;
            if (!this.inFlight.contains(groupKey)) {
                if (adItem.sequential) {
                    // Stops next from handing out anything more until some item reports success or
                    // failure.
                    this.paused = true;
                }
                if (!TextUtils.isEmpty(groupKey)) {
                    this.inFlight.add(groupKey);
                }
                this.started.add(adItem);
                return (AdItem) this.pending.remove(i);
            }
        }
        return null;
    }

    public final synchronized void onSuccess(AdLoaderCallback adLoaderCallback, AdItem adItem) {
        this.paused = false;
        this.started.remove(adItem);
        if (isDone()) {
            adLoaderCallback.discard();
            return;
        }
        Integer storedPosition = (Integer) this.positions.get(adItem);
        int position = storedPosition != null ? storedPosition.intValue() : Integer.MAX_VALUE;
        // An item ranked below the winner is rejected at once. Example: with bestPriority 1, an
        // item at position 3 is rejected, while one at position 0 becomes the winner and the old
        // winner is rejected.
        if (position > this.bestPriority) {
            this.listener.onRejected(adItem);
            return;
        }
        if (this.currentCallback != null) {
            this.listener.onRejected(this.currentItem);
        }
        this.bestPriority = position;
        this.currentCallback = adLoaderCallback;
        this.currentItem = adItem;
        // Keeps waiting while any pending or running item could still outrank the new winner.
        if (hasPending()) {
            return;
        }
        finish();
    }

    public final synchronized void onFailure(Throwable throwable, AdItem adItem) {
        this.paused = false;
        this.started.remove(adItem);
        // Frees the item's group so another item of that group can start; in this class only a
        // failure removes a group from inFlight.
        this.inFlight.remove(adItem.groupKey);
        // finish runs only when the future is still open and nothing left could outrank the
        // current winner, which may be none.
        if (isDone() || hasPending()) {
            return;
        }
        finish();
    }

    public final synchronized boolean isDone() {
        return this.future.isDone();
    }

    public final synchronized boolean canStart() {
        if (this.paused) {
            return false;
        }
        List list = this.pending;
        // A sequential item at the head of the queue waits until no item is running.
        if (!list.isEmpty() && ((AdItem) list.get(0)).sequential) {
            if (!this.started.isEmpty()) {
                return false;
            }
        }
        if (isDone()) {
            return false;
        }
        // Also needs a free slot under maxConcurrent and a startable item that outranks the
        // winner.
        return this.started.size() < this.maxConcurrent && hasNext(false);
    }

    /**
     * Walks pending in response order and stops at the first considered item ranked below the
     * winner; when includeInFlight is false, items whose group is running are skipped. Example:
     * with bestPriority 2, pending positions 1 and 4 give true at 1, while 4 and 5 give false at
     * 4. An item at exactly the winner's position is passed over.
     */
    public final synchronized boolean hasNext(boolean includeInFlight) {
        for (AdItem adItem : (List<AdItem>) this.pending) {
            Integer storedPosition = (Integer) this.positions.get(adItem);
            int position = storedPosition != null ? storedPosition.intValue() : Integer.MAX_VALUE;
            if (includeInFlight || !this.inFlight.contains(adItem.groupKey)) {
                int best = this.bestPriority;
                if (position < best) {
                    return true;
                }
                if (position > best) {
                    break;
                }
            }
        }
        return false;
    }

    /**
     * A running item that outranks the winner could still replace it, so the queue must not finish
     * yet.
     */
    public final synchronized boolean hasRunningHigherPriority() {
        for (AdItem adItem : (List<AdItem>) this.started) {
            Integer storedPosition = (Integer) this.positions.get(adItem);
            if ((storedPosition != null ? storedPosition.intValue() : Integer.MAX_VALUE) < this.bestPriority) {
                return true;
            }
        }
        return false;
    }

    public final synchronized boolean hasPending() {
        return hasNext(true) || hasRunningHigherPriority();
    }

    /**
     * Reports currentItem to the listener, which is null if nothing succeeded, then completes the
     * future with the winning callback, or fails it with a LoadError built from the request key.
     */
    public final synchronized void finish() {
        this.listener.onSelected(this.currentItem);
        AdLoaderCallback adLoaderCallback = this.currentCallback;
        if (adLoaderCallback != null) {
            this.future.complete(adLoaderCallback);
        } else {
            this.future.fail(new LoadError(3, this.key));
        }
    }
}
