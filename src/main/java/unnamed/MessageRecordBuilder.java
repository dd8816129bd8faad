package unnamed;

/**
 * Builder of MessageRecord.
 */
public final class MessageRecordBuilder {
    public MessageRecordBuilder(Object marker) {
    }
}
