/*
 * Three getters that supply an ad request's id, its AdFormat and its content string.
 */
package unnamed;

import com.google.android.gms.ads.AdFormat;

/**
 * Where an ad request's id, format and content come from; the caller hands it in.
 */
public interface AdRequestSource {
    String getId();

    AdFormat getFormat();

    String getContent();
}
