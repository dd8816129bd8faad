/*
 * Runs small tasks and holders directly on the test thread. A conditional-properties query goes
 * through a stubbed ServiceConnector, and an error LogHelper writes into logged. A service connect
 * task runs against a fake client and manager. The rest covers a saved-state holder and several
 * one-shot runnables and factories. used and logged start empty in each test because JUnit creates
 * a new instance per test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.savedstate.SavedStateRegistry;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Mac;

import org.junit.Test;

public class TasksTest {
    final List<List<Object>> logged = new ArrayList<>();
    /**
     * Built with level 6 and the flags false and true, so every call lands in logged as a
     * seven-element list that starts with these three.
     */
    final LogHelper errors = new LogHelper((level, fatal, secure, message, a, b, c) -> logged.add(Arrays.asList(level, fatal, secure, message, a, b, c)), 6, false, true);
    int used;

    ConditionalPropertiesQuery query(AtomicReference<Object> result, PropertiesService service) {
        return query(result, service, "");
    }

    ConditionalPropertiesQuery query(AtomicReference<Object> result, PropertiesService service, String appId) {
        // The supplier chain yields errors, so query failures are logged there; getService injects
        // the fake service and onServiceUsed counts each use.
        ServiceConnector connector = new ServiceConnector(() -> () -> errors) {
            public PropertiesService getService() {
                return service;
            }

            public void onServiceUsed() {
                used++;
            }
        };
        // The app id picks the service call: an empty id gets the plain answer, and "app" gets the
        // per-app answer.
        return new ConditionalPropertiesQuery(connector, result, appId, "pkg", "event", new AppInfo());
    }

    /**
     * A null answer makes the fake throw RemoteException; otherwise it answers only for package
     * "pkg" and event "event", which query always passes, and returns null for anything else.
     */
    static PropertiesService service(List answer) {
        return new PropertiesService() {
            public List getConditionalProperties(String packageName, String name, AppInfo condition) throws RemoteException {
                if (answer == null) {
                    throw new RemoteException();
                }
                return "pkg".equals(packageName) && "event".equals(name) ? answer : null;
            }

            public List getConditionalPropertiesForApp(String appId, String packageName, String name) {
                return "app".equals(appId) && "pkg".equals(packageName) && "event".equals(name) ? List.of(appId) : null;
            }
        };
    }

    @Test
    public void conditionalPropertiesQueryReturnsTheServicesAnswer() {
        AtomicReference<Object> result = new AtomicReference<>();
        List<String> answer = List.of("p");
        query(result, service(answer)).run();
        assertSame(answer, result.get());
        // One successful query counts as one use.
        assertEquals(1, used);
        query(result, service(answer), "app").run();
        assertEquals(List.of("app"), result.get());
    }

    @Test
    public void conditionalPropertiesQueryAnswersEmptyWhenNotConnectedOrOnRemoteException() {
        AtomicReference<Object> result = new AtomicReference<>();
        // A null service means no connection: the result is the empty list, not null, and an error
        // is logged.
        query(result, null).run();
        assertEquals(Collections.EMPTY_LIST, result.get());
        result.set(null);
        query(result, service(null)).run();
        assertEquals(Collections.EMPTY_LIST, result.get());
        // Neither failing path counts as a use, and each logs exactly one error, two in total.
        assertEquals(0, used);
        assertEquals(2, logged.size());
    }

    @Test
    public void logHelperPassesLevelFlagsAndArguments() {
        errors.logWithArgs("m", 1, 2);
        // With only two arguments, the last argument slot is logged as null.
        assertEquals(Arrays.asList(6, false, true, "m", 1, 2, null), logged.get(0));
    }

    @Test
    public void serviceConnectTaskFetchesTheServiceOrReportsTheFailure() {
        List<Object> calls = new ArrayList<>();
        ApiConnectionState.Client client = new ApiConnectionState.Client() {
            public boolean requiresSignIn() {
                return false;
            }

            public void getRemoteService(Object accountAccessor, Set scopes) {
                calls.add(scopes);
            }

            public Set getScopes() {
                return Set.of("scope");
            }

            public void disconnect(String reason) {
                calls.add(reason);
            }
        };
        ApiManagerAccess manager = new ApiManagerAccess();
        ApiConnectionState state = new ApiConnectionState(manager, "api", client);
        new ServiceConnectTask(state, new ConnectResult(0)).run();
        assertFalse(state.connected); // no connection for that API
        List<ConnectResult> failures = new ArrayList<>();
        manager.connections.put("api", (ApiConnection) (result, cause) -> failures.add(result));
        // Once the manager has a connection, code 0 connects: no sign-in is required, so
        // getRemoteService is called with the client's scopes.
        new ServiceConnectTask(state, new ConnectResult(0)).run();
        assertTrue(state.connected);
        // Only getRemoteService was called, and disconnect added nothing.
        assertEquals(List.of(Set.of("scope")), calls);
        ConnectResult failed = new ConnectResult(7);
        // Code 7 is handed to the connection's failure handler instead of connecting.
        new ServiceConnectTask(state, failed).run();
        assertEquals(List.of(failed), failures);
    }

    @Test
    public void savedStateHolderSavesValuesFlowsAndProviders() {
        SavedStateHolder holder = new SavedStateHolder(Map.of("a", 1));
        MutableValue restorable = new MutableValue(null);
        holder.restorableLiveData.put("a", restorable);
        holder.liveData.put("f", new MutableValue("live"));
        Bundle inner = new Bundle();
        holder.providers.put("p", (SavedStateRegistry.SavedStateProvider) () -> inner);
        // set updates both the stored value and the restorable live value under the same key.
        holder.set("a", 2);
        assertEquals(2, restorable.getValue());
        // The saved bundle holds plain values, the live values' current contents and each
        // provider's own bundle, each under its key. A holder built from nulls saves an empty
        // bundle.
        Bundle saved = holder.getSavedStateProvider().saveState();
        assertEquals(2, saved.getInt("a"));
        assertEquals("live", saved.getString("f"));
        assertSame(inner, saved.getBundle("p"));
        assertTrue(new SavedStateHolder(null, 1, null).getSavedStateProvider().saveState().isEmpty());
    }

    @Test
    public void saveStateActionPassesActivityAndStateToTheCallbacks() {
        List<Object> calls = new ArrayList<>();
        Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{Application.ActivityLifecycleCallbacks.class}, (proxy, method, args) -> calls.addAll(Arrays.asList(method.getName(), args[0], args[1])));
        Bundle state = new Bundle();
        new SaveStateAction(new LifecycleDispatcher() { }, null, state).apply(callbacks);
        assertEquals(Arrays.asList("onActivitySaveInstanceState", null, state), calls);
    }

    @Test
    public void delayedReleaseTaskReleasesAtItsTimeAndRejectsNoTarget() {
        List<Object> released = new ArrayList<>();
        // Running hands the stored time to the target, and a null target is refused at
        // construction with NullPointerException.
        new DelayedReleaseTask(released::add, 42L).run();
        assertEquals(List.of(42L), released);
        assertThrows(NullPointerException.class, () -> new DelayedReleaseTask(null, 1));
    }

    @Test
    public void eventDispatchTaskDispatchesThePayload() {
        List<Object> dispatched = new ArrayList<>();
        // Running passes the envelope's payload to the target, not the envelope itself.
        new EventDispatchTask(dispatched::add, new EventEnvelope("payload")).run();
        assertEquals(List.of("payload"), dispatched);
    }

    @Test
    public void wrapperFactoryWrapsTheSource() {
        WrapperSource source = new WrapperSource() { };
        assertSame(source, WrapperFactory.fromWrapper(source).source);
    }

    @Test
    public void typedSlotLooksUpItsHandle() {
        SlotHandle handle = new SlotHandle() { };
        // The constructor looks up its handle by calling the lookup with key 5 and stores the
        // answer; isSameAs and getKind are stubbed because only handle is read.
        TypedSlot slot = new TypedSlot(0, key -> key == 5 ? handle : null, 5) {
            public boolean isSameAs(TypedSlot other) {
                return false;
            }

            public int getKind() {
                return 0;
            }
        };
        assertSame(handle, slot.handle);
    }

    @Test
    public void macFactoryCreatesTheNamedMac() throws Exception {
        // The second argument may be null, and the result is a javax.crypto.Mac for the named
        // algorithm.
        assertEquals("HmacSHA256", ((Mac) new MacFactory().createMac("HmacSHA256", null)).getAlgorithm());
    }

    @Test
    public void webSessionTaskCreatesTheSessionItWasGiven() {
        // The session keeps the first, third, fourth, seventh and eighth constructor arguments as
        // partner name, script language, script content, custom data and custom reference.
        WebSessions session = (WebSessions) new WebSessionTask("partner", "1", "other", "script", null, null, "data", "ref", null).create();
        assertEquals(Arrays.asList("partner", "other", "script", "data", "ref"),
                Arrays.asList(session.partnerName, session.scriptLanguage, session.scriptContent, session.customData, session.customReference));
    }
}
