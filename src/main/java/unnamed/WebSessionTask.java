/*
 * Holds the nine arguments for a web session and creates the session only when create is called,
 * passing them to WebSessions.createSession in the same order.
 */
package unnamed;

import android.webkit.WebView;

public final class WebSessionTask implements SessionFactory {
    public final String partnerName;
    public final String partnerVersion;
    public final String scriptLanguage;
    public final String scriptContent;
    public final SessionOwner owner;
    public final WebView webView;
    public final String customData;
    public final String customReference;
    public final SessionContext context;

    /**
     * The language and reference parameters are stored as scriptLanguage and customReference.
     */
    public WebSessionTask(String partnerName, String partnerVersion, String language, String scriptContent, SessionOwner owner, WebView webView, String customData, String reference, SessionContext context) {
        this.partnerName = partnerName;
        this.partnerVersion = partnerVersion;
        this.scriptLanguage = language;
        this.scriptContent = scriptContent;
        this.owner = owner;
        this.webView = webView;
        this.customData = customData;
        this.customReference = reference;
        this.context = context;
    }

    @Override
    public final Object create() {
        // Each call forwards again; this class keeps no result.
        return WebSessions.createSession(this.partnerName, this.partnerVersion, this.scriptLanguage, this.scriptContent, this.owner, this.webView, this.customData, this.customReference, this.context);
    }
}
