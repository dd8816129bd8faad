/*
 * An immutable bundle of the nine values a web session is created from: partner name and version,
 * script language and content, owner, WebView, custom data, custom reference and context. All
 * fields are final and set once; none is checked for null.
 */
package unnamed;

import android.webkit.WebView;

/**
 * A web session: the partner it is for, the script it runs in the WebView and its custom data.
 */
public final class WebSessions {
    public final String partnerName;
    public final String partnerVersion;
    public final String scriptLanguage;
    public final String scriptContent;
    public final SessionOwner owner;
    public final WebView webView;
    public final String customData;
    public final String customReference;
    public final SessionContext context;

    public WebSessions(String partnerName, String partnerVersion, String scriptLanguage, String scriptContent, SessionOwner owner, WebView webView, String customData, String customReference, SessionContext context) {
        this.partnerName = partnerName;
        this.partnerVersion = partnerVersion;
        this.scriptLanguage = scriptLanguage;
        this.scriptContent = scriptContent;
        this.owner = owner;
        this.webView = webView;
        this.customData = customData;
        this.customReference = customReference;
        this.context = context;
    }

    /**
     * A static factory that forwards its arguments to the constructor in the same order; swapping
     * two of the six String parameters compiles and goes unnoticed.
     */
    public static WebSessions createSession(String partnerName, String partnerVersion, String scriptLanguage, String scriptContent, SessionOwner owner, WebView webView, String customData, String customReference, SessionContext context) {
        return new WebSessions(partnerName, partnerVersion, scriptLanguage, scriptContent, owner, webView, customData, customReference, context);
    }
}
