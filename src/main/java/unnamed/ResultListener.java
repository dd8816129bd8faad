/*
 * run is empty; the listener matters only by holding its adapter for as long as the listener
 * itself is referenced.
 */
package unnamed;

/**
 * Runs when a load's future settles; until then it keeps the load's adapter reachable.
 */
public final class ResultListener implements Runnable {
    public final AdResponseHandler adapter;

    public ResultListener(AdResponseHandler adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
    }
}
