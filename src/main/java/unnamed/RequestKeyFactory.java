/*
 * Reads the ad unit id three references deep; a null link anywhere on that path throws
 * NullPointerException.
 */
package unnamed;

/**
 * Names a request in errors: by its ad unit.
 */
public final class RequestKeyFactory {
    public static String create(AdRequestParams adRequestParams) {
        return adRequestParams.requestInfo.request.adUnitId;
    }
}
