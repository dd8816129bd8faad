package unnamed;

import java.util.Set;

public final class SetProvider implements InstanceFactory {
    public final InstanceProvider provider;

    public SetProvider(InstanceProvider provider) {
        this.provider = provider;
    }

    public static SetProvider fromProvider(InstanceProvider provider) {
        return new SetProvider(provider);
    }

    @Override
    public final SetHolder getValues() {
        Set set = ((SetInstanceFactory) this.provider).getValues();
        return new SetHolder(set);
    }
}
