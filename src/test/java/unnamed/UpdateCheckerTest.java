/*
 * Runs UpdateChecker against a live HTTP endpoint. A Python script is given a JSON file and
 * DefaultValues.updateKey, and its first output line is the URL to check. The callback decodes the
 * response with the same key, so the test compares plain JSON. check() logs callbacks into the
 * shared calls list, and the second half clears that list and checks a closed port to reach the
 * failure path.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {
    /**
     * Callbacks append in the order they arrive, and both assertions check that order.
     */
    final List<String> calls = new ArrayList<>();

    /** Runs a check and waits (idling the main looper) until it is over. */
    void check(String url) throws Exception {
        new UpdateChecker(RuntimeEnvironment.getApplication(), url, new UpdateChecker.Callback() {
            public void onShow() { calls.add("show"); }
            public void onHide() { calls.add("hide"); }
            public void onResponse(String response) { calls.add(StringCipher.decode(response, DefaultValues.updateKey)); }
            public void onFailure(String message) { calls.add("failure"); }
        }).check();
        // A finished run is expected to log three entries: show, hide, then either a response or a
        // failure. The 10-second deadline turns a hang into a failed assertion instead of a stuck
        // test. Idling the main looper runs whatever the checker posted there.
        for (long end = System.currentTimeMillis() + 10000; calls.size() < 3 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void servedJsonComesBackDecodedAndUnreachableServerFails() throws Exception {
        File json = File.createTempFile("update", ".json");
        // The é checks that non-ASCII text survives the encode and decode round trip.
        Files.writeString(json.toPath(), "{\"a\":\"\u00e9 1\"}");
        Process server = new ProcessBuilder("python3", "stubs/update-server/update_server.py", json.getPath(), DefaultValues.updateKey, "0")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try {
            check(new BufferedReader(new InputStreamReader(server.getInputStream())).readLine());
            assertEquals(List.of("show", "hide", "{\"a\":\"\u00e9 1\"}"), calls);
        } finally {
            server.destroy();
        }
        int port;
        // Binding port 0 gets a free port. Closing the socket leaves nothing listening there, so
        // the second check cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        calls.clear();
        check("http://127.0.0.1:" + port + "/update");
        assertEquals(List.of("show", "hide", "failure"), calls);
    }
}
