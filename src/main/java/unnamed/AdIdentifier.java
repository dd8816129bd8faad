/*
 * Holds an ad's id, format and content taken from an AdRequestSource, and defines equality and
 * hashing over id and format only, so instances used as map or set keys ignore content.
 */
package unnamed;

import com.google.android.gms.ads.AdFormat;

import java.util.Objects;

import java.util.Locale;

public final class AdIdentifier {

    public final String content;
    public final String id;

    public final AdFormat format;

    /**
     * Copies the three values once into final fields, so the object never changes after
     * construction.
     */
    public AdIdentifier(AdRequestSource adRequestSource, byte[] marker) {
        this.id = adRequestSource.getId();
        this.format = adRequestSource.getFormat();
        this.content = adRequestSource.getContent();
    }

    public final String getId() {
        return this.id;
    }

    public final String getFormatName() {
        AdFormat adFormat = this.format;
        // Lowercases with a fixed English locale so the result does not depend on the device
        // locale, e.g. BANNER gives "banner"; a null format gives "unknown".
        return adFormat == null ? "unknown" : adFormat.name().toLowerCase(Locale.ENGLISH);
    }

    public final String getContent() {
        return this.content;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof AdIdentifier) {
            AdIdentifier adIdentifier = (AdIdentifier) obj;
            // Content is not part of identity. Two missing formats match, as hashCode has it.
            return this.id.equals(adIdentifier.id) && Objects.equals(this.format, adIdentifier.format);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hashes; a
        // null format is accepted by Objects.hash.
        return Objects.hash(this.id, this.format);
    }
}
