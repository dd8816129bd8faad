/*
 * Runs an SSH server on the loopback address with a generated host key, accepting any user whose
 * password is "secret". storeLogin writes that address, the bound port and a chosen password into
 * the preferences SSHService connects with. A test can therefore make a login fail or succeed by
 * the password it stores. await lets tests wait for asynchronous results by repeatedly draining
 * the Robolectric main looper until a condition holds.
 */
package com.ixvolia.coreservice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ixvolia.coreservice.service.SSHService;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import unnamed.NightModeChecker;

/**
 * The tunnel's peer in tests: an SSH server on 127.0.0.1 (any port) that accepts the password "secret".
 */
public class SshPeer implements AutoCloseable {
    public final SshServer server = SshServer.setUpDefaultServer();

    public SshPeer() throws IOException {
        server.setHost("127.0.0.1");
        // Port 0 lets the system pick a free port, and getPort reports it only after start. Call
        // storeLogin only after the constructor returns.
        server.setPort(0);
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        // The user name and session are ignored; only the password decides, so storing "wrong"
        // gives a failed login.
        server.setPasswordAuthenticator((user, password, session) -> "secret".equals(password));
        server.start();
    }

    /** Stores this peer and the password under SSHService's keys. */
    public void storeLogin(Context context, String password) {
        new NightModeChecker(context).getPreferences().edit()
                .putString(SSHService.keyHost, "127.0.0.1")
                .putString(SSHService.keyPort, String.valueOf(server.getPort()))
                .putString(SSHService.keyUser, "tester")
                .putString(SSHService.keyPassword, password)
                .commit();
    }

    @Override
    public void close() throws IOException {
        server.stop(true);
    }

    /** Runs the main looper until the condition holds, for at most 15 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Drains the main looper before each check, so tasks that background threads posted to
            // the main thread run; a condition that depends on the UI could otherwise never
            // change.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // Once 15 s have passed without the condition holding, the test fails with "timed
            // out"; between checks the loop sleeps 20 ms.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
