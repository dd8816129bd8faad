/* Stand-in for the AdMob SDK class RequestConfiguration, which is not served on Maven Central. */
package com.google.android.gms.ads;

import java.util.List;

/** Settings applied to every ad request: the test device ids. */
public class RequestConfiguration {
    public final List<String> testDeviceIds;

    public RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    /** Builds a {@link RequestConfiguration}. */
    public static class Builder {
        /**
         * Null until set; the real builder starts from an empty list.
         */
        public List<String> testDeviceIds;

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            this.testDeviceIds = testDeviceIds;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(testDeviceIds);
        }
    }
}
