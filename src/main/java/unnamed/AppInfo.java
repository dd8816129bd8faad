package unnamed;

/**
 * The app a conditional-property query is made for.
 */
public final class AppInfo {
}
