package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. Each answers its operations through dispatch, by number: 1
 * is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance.
 */
public abstract class LiteMessage {
    /**
     * Each message class's default instance.
     */
    public static final Map defaultInstances = new ConcurrentHashMap();

    public abstract Object dispatch(int number, Object arg1, Object arg2);

    public final Object createBuilder() {
        return dispatch(5, null, null);
    }

    public static void registerDefaultInstance(Class type, LiteMessage defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public static Object newMessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    /**
     * A message's field layout: its encoded description and the objects it names.
     */
    public static final class MessageInfo {
        public final LiteMessage defaultInstance;
        public final String info;
        public final Object[] objects;

        public MessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }
}
