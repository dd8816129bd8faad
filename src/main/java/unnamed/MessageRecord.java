/*
 * Message record with a number, name, detail and three flags, plus one shared default instance
 * registered with LiteMessage when the class loads. Field presence is tracked in bitField0, and
 * dispatch answers the base class's numeric requests for initialization status, schema info, new
 * records, builders and the default instance.
 */
package unnamed;

public final class MessageRecord extends  LiteMessage implements MessageContract{
    /**
     * Presence bits: 1 for number, 2 for name, 32 for the extra field.
     */
    private int bitField0;
    private int number;
    private String name = "";
    private DetailRecord detail;
    private boolean enabled;
    private boolean active;
    private boolean visible;

    public static MessageRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageRecordBuilder newBuilder() {
        return (MessageRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    private static final  MessageRecord DEFAULT_INSTANCE;
    static {
        // The default is created and registered during class initialization, before
        // getDefaultInstance or newBuilder can hand it out.
        DEFAULT_INSTANCE = new MessageRecord();
        registerDefaultInstance(MessageRecord.class, DEFAULT_INSTANCE);
    }

    public final boolean hasNumber() {
        return (this.bitField0 & 1) != 0;
    }
    public final int getNumber() {
        return this.number;
    }
    public final String getName() {
        return this.name;
    }
    public final DetailRecord getDetail() {
        DetailRecord value = this.detail;
        // An unset detail reads as DetailRecord's default instance, never null.
        if (value == null) {
            value = DetailRecord.getDefaultInstance();
        }
        return value;
    }
    public final boolean isEnabled() {
        return this.enabled;
    }
    public final boolean isActive() {
        return this.active;
    }
    public final boolean hasExtra() {
        return (this.bitField0 & 32) != 0;
    }
    public final boolean isVisible() {
        return this.visible;
    }
    public final void setName(String name) {
        bitField0 |= 2;
        this.name = name;
    }

    @Override
    public final Object dispatch(int number, Object arg1, Object arg2) {
        // Codes are shifted by one: code 1 reports initialized as byte 1, 3 returns schema info, 4
        // a new empty record, 5 a new builder and 6 the shared default.
        switch (number - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new MessageRecord();
            case 4:
                return new MessageRecordBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
