/*
 * Drives the static Logger under Robolectric. State changes reach listeners as ChangeInfo values,
 * and isActive follows the latest state. Log lines reach an attached BottomSheetAdapter once the
 * main looper runs, and showToast posts a toast. Since Logger is static, the test resets state,
 * removes its listener and detaches the adapter so no later test inherits them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {
    @Test
    public void listenersHearEachStateAndTheLogFeedsTheBottomSheet() {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the listener is added, yet WAITING_FOR_USER heads the heard list, so adding a
        // listener replays the current state to it.
        Logger.updateState("a", "", StringIds.stateVpnPermission, ChangeInfo.WAITING_FOR_USER);
        List<ChangeInfo> heard = new ArrayList<>();
        Logger.SettingsListener listener = (status, message, resId, state, intent) -> heard.add(state);
        Logger.addListener(listener);
        assertFalse(Logger.isActive());
        // The two-argument form reports STARTING, which counts as active; ERROR does not.
        Logger.updateState("b", "");
        assertTrue(Logger.isActive());
        Logger.updateState("c", "", Logger.getStateMessageRes(ChangeInfo.ERROR), ChangeInfo.ERROR);
        assertFalse(Logger.isActive());
        Logger.removeListener(listener);
        Logger.resetState();
        assertEquals(Arrays.asList(ChangeInfo.WAITING_FOR_USER, ChangeInfo.STARTING, ChangeInfo.ERROR), heard);

        BottomSheetAdapter adapter = new BottomSheetAdapter(new LinearLayoutManager(app), app);
        Logger.attachAdapter(adapter);
        Logger.logMessage("line");
        // Adapter updates only show after the main looper is idled, so counting happens
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        // The count is checked against Logger.log rather than 1 because the log also holds lines
        // from the earlier state changes.
        assertEquals(Logger.log.size(), adapter.getItemCount());
        Logger.clearLog();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, adapter.getItemCount());
        Logger.attachAdapter(null);

        Logger.showToast(StringIds.startFailedToast);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(StringIds.startFailedToast), ShadowToast.getTextOfLatestToast());
    }
}
