/*
 * An abstract link to a properties service: subclasses supply getService and onServiceUsed, and
 * errors reach a LogHelper through the host's Monitor.
 */
package unnamed;

/**
 * A connection to the properties service, with the host whose monitor logs its errors; the caller
 * hands it in.
 */
public abstract class ServiceConnector {
    public final Host host;

    public ServiceConnector(Host host) {
        this.host = host;
    }

    /**
     * The connected service, or null when not connected.
     */
    public abstract PropertiesService getService();

    public abstract void onServiceUsed();

    public interface Host {
        Monitor getMonitor();
    }

    public interface Monitor {
        LogHelper error();
    }
}
