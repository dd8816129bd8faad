/*
 * Tests the ad-loading pieces with plain JUnit. RequestQueue hands out items in list order within
 * its limits and settles one LoadFuture with the best-ranked success, reporting each item to the
 * listener. AdLoader passes a request through its request function and executor and renders
 * through the context's handler, and AdIdentifier compares by id and format. rejected and selected
 * are instance fields, so JUnit's fresh instance per test starts them empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class AdLoadingTest {
    /**
     * Filled by the listener in the order the queue reports, so assertions compare exact
     * sequences.
     */
    final List<AdItem> rejected = new ArrayList<>();
    final List<AdItem> selected = new ArrayList<>();
    final QueueListener listener = new QueueListener() {
        public void onRejected(AdItem adItem) {
            rejected.add(adItem);
        }

        public void onSelected(AdItem adItem) {
            selected.add(adItem);
        }
    };

    /**
     * Only the group key and the sequential flag matter to the queue; the two nulls are the params
     * and adapter list that only the rendering test fills.
     */
    static AdItem item(String groupKey, boolean sequential) {
        return new AdItem(groupKey, sequential, null, null);
    }

    /**
     * maxParallel caps how many items next() hands out before results come back, and "unit-1" is
     * the unit id that a total failure reports as its message.
     */
    RequestQueue queue(LoadFuture future, int maxParallel, AdItem... items) {
        return new RequestQueue(new AdRequestParams("unit-1", maxParallel, Arrays.asList(items)), listener, future);
    }

    @Test
    public void queueKeepsBestRankedSuccessAndRejectsWorseOnes() throws Exception {
        AdItem a = item("", false), b = item("", false), c = item("", false);
        LoadFuture future = new LoadFuture();
        RequestQueue queue = queue(future, 3, a, b, c);
        assertSame(a, queue.next());
        assertSame(b, queue.next());
        assertSame(c, queue.next());
        AdLoaderCallback bestCallback = () -> { };
        queue.onSuccess(() -> { }, b);
        queue.onSuccess(() -> { }, c);
        assertFalse(future.isDone()); // a ranks better and still runs
        queue.onSuccess(bestCallback, a);
        assertEquals(Arrays.asList(c, b), rejected);
        assertEquals(Arrays.asList(a), selected);
        assertSame(bestCallback, future.get());
        boolean[] discarded = {false};
        // A success arriving after the future is settled has its callback invoked at once instead
        // of being kept.
        queue.onSuccess(() -> discarded[0] = true, b);
        assertTrue(discarded[0]);
    }

    @Test
    public void queueHoldsGroupKeyInFlightAndPausesOnSequentialItem() throws Exception {
        AdItem a = item("", false), x = item("g", false), y = item("g", false);
        LoadFuture future = new LoadFuture();
        RequestQueue grouped = queue(future, 3, a, x, y);
        assertSame(a, grouped.next());
        assertSame(x, grouped.next());
        assertNull(grouped.next());
        AdLoaderCallback xCallback = () -> { };
        grouped.onSuccess(xCallback, x);
        assertNull(grouped.next()); // x's success keeps group g in flight
        // With a, the better-ranked item, now failed, x is the best success and the future
        // completes with its callback.
        grouped.onFailure(new Exception(), a);
        assertSame(xCallback, future.get());

        // A null group key is accepted, and s being sequential is what makes the next call return
        // null.
        AdItem s = item(null, true), t = item(null, false);
        RequestQueue sequential = queue(new LoadFuture(), 2, s, t);
        assertSame(s, sequential.next());
        assertNull(sequential.next());
        sequential.onFailure(new Exception(), s);
        assertSame(t, sequential.next());
    }

    @Test
    public void queueFailsWithTheKeyWhenNothingSucceeded() {
        AdItem only = item("", false);
        LoadFuture future = new LoadFuture();
        RequestQueue queue = queue(future, 1, only);
        queue.next();
        queue.onFailure(new Exception(), only);
        assertEquals(Collections.singletonList(null), selected);
        ExecutionException e = assertThrows(ExecutionException.class, future::get);
        assertEquals("unit-1", e.getCause().getMessage());
    }

    /**
     * Stands in for the context's receiver: it records the delegate the loader hands over, and it
     * also serves as the ResponseCallback that renderAd passes on.
     */
    class Receiver implements AdResultReceiver, ResponseCallback {
        Object delegate;

        public void setDelegate(Object delegate) {
            this.delegate = delegate;
        }
    }

    @Test
    public void adLoaderWiresRequestListenerAndDelegateAndRendersThroughAdapter() throws Exception {
        List<Runnable> executed = new ArrayList<>();
        List<Object> asked = new ArrayList<>();
        LoadFuture future = new LoadFuture();
        // The request function records the item, the context's config and the item reachable
        // through the callbacks, then returns a result holding the future, the delegate and the
        // value. The last argument is the executor, and executed::add only stores runnables so
        // they can be counted.
        AdLoader loader = new AdLoader(null, new VersionInfoParcel(), (request, callbacks) -> {
            asked.addAll(Arrays.asList(request.item, request.config, callbacks.callback.item));
            return new AdLoadResult(future, "delegate", "result");
        }, executed::add);
        List<Object> rendered = new ArrayList<>();
        // The adapter list arrives joined as "a1,a2", and the item's "{p}" arrives as the params.
        AdResponseHandler adapter = (context, unit, params, adapters, callback) -> rendered.addAll(Arrays.asList(unit, params, adapters, callback));
        Receiver receiver = new Receiver();
        LoadContext loadContext = new LoadContext("config", adapter, receiver);
        AdItem item = new AdItem("", false, "{p}", Arrays.asList("a1", "a2"));
        AdRequestParams params = new AdRequestParams("unit-1", 1, Arrays.asList(item));

        // loadAd returns the result's value and passes the delegate to the receiver through
        // setDelegate.
        assertEquals("result", loader.loadAd(params, item, loadContext));
        assertEquals(Arrays.asList(item, "config", item), asked);
        assertEquals("delegate", receiver.delegate);
        future.complete(null);
        assertEquals(1, executed.size()); // the result listener runs on the loader's executor
        loader.renderAd(params, item, loadContext);
        assertEquals(Arrays.asList("unit-1", "{p}", "a1,a2", receiver), rendered);
    }

    static AdIdentifier identifier(String id, AdFormat format, String content) {
        return new AdIdentifier(new AdRequestSource() {
            public String getId() {
                return id;
            }

            public AdFormat getFormat() {
                return format;
            }

            public String getContent() {
                return content;
            }
        }, null);
    }

    @Test
    public void adIdentifierMatchesOnIdAndFormatOnly() {
        AdIdentifier banner = identifier("id", AdFormat.BANNER, "x");
        assertEquals(banner, identifier("id", AdFormat.BANNER, "y"));
        assertEquals(banner.hashCode(), identifier("id", AdFormat.BANNER, "y").hashCode());
        assertFalse(banner.equals(identifier("id", AdFormat.REWARDED, "x")));
        assertEquals(identifier("id", null, "x"), identifier("id", null, "x"));
        assertEquals("banner", banner.getFormatName());
        assertEquals("unknown", identifier("id", null, "x").getFormatName());
    }
}
