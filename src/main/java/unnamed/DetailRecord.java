package unnamed;

/**
 * The detail part of a MessageRecord.
 */
public final class DetailRecord {
    private static final DetailRecord DEFAULT_INSTANCE = new DetailRecord();

    public static DetailRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
