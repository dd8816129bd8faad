/*
 * Builds the nested request and response objects from three flat values. Readers reach the ad unit
 * through requestInfo.request, and the item list and parallel limit through responseInfo.
 */
package unnamed;

import java.util.List;

/**
 * An ad request (its ad unit) and the server's answer to it (the items to try, in rank order, and
 * how many may load at once).
 */
public final class AdRequestParams {
    public final RequestInfo requestInfo;
    public final ResponseInfo responseInfo;

    /**
     * The adItems list is stored by reference, not copied, so later changes to it show through
     * responseInfo.adItems, and a null list stays null.
     */
    public AdRequestParams(String adUnitId, int maxParallelRequests, List adItems) {
        this.requestInfo = new RequestInfo(new Request(adUnitId));
        this.responseInfo = new ResponseInfo(new Settings(maxParallelRequests), adItems);
    }

    public static final class RequestInfo {
        public final Request request;

        public RequestInfo(Request request) {
            this.request = request;
        }
    }

    public static final class Request {
        public final String adUnitId;

        public Request(String adUnitId) {
            this.adUnitId = adUnitId;
        }
    }

    public static final class ResponseInfo {
        public final Settings settings;
        public final List adItems;

        public ResponseInfo(Settings settings, List adItems) {
            this.settings = settings;
            this.adItems = adItems;
        }
    }

    /**
     * The parallel limit is kept exactly as passed; nothing here checks that it is positive.
     */
    public static final class Settings {
        public final int maxParallelRequests;

        public Settings(int maxParallelRequests) {
            this.maxParallelRequests = maxParallelRequests;
        }
    }
}
