/*
 * Adapts an InstanceProvider that has to be a SetInstanceFactory: each getValues call wraps that
 * factory's current values in a new SetHolder.
 */
package unnamed;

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
        return new SetHolder(((SetInstanceFactory) this.provider).getValues());
    }
}
