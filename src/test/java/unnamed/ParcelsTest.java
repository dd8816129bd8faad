/*
 * Round-trips a parcelable through a real Parcel and builds a safe-parcel object by hand to check
 * how a creator reads fields by id. It also runs a statement on an in-memory SQLite database and
 * checks the priority a runnable runs its task at.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Process;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The library parts that need the Android runtime: parcels, SQLite and thread priorities.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    @Test
    public void rewardBonusReadsBackEqualThroughItsCreator() {
        Parcel parcel = Parcel.obtain();
        new RewardBonus("coins", 5).writeToParcel(parcel, 0);
        // Rewinds so reading starts at the first written byte instead of the end.
        parcel.setDataPosition(0);
        assertEquals(new RewardBonus("coins", 5), RewardBonus.CREATOR.createFromParcel(parcel));
        // The creator consumes exactly what writeToParcel wrote, leaving the position at the data
        // size.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void parcelableEntryCreatorSkipsUnknownFields() {
        Parcel parcel = Parcel.obtain();
        // The header records where the object ends; fields go in out of id order, with an unknown
        // id 5, to show the creator reads by id and skips ids it does not know.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, 11);
        SafeParcelWriter.writeString(parcel, 5, "unknown", false);
        SafeParcelWriter.writeBoolean(parcel, 3, true);
        SafeParcelWriter.writeString(parcel, 8, "text", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        ParcelableEntry entry = (ParcelableEntry) new ParcelableEntryCreator().createFromParcel(parcel);
        // Id 1 fills first, id 3 fills flag and id 8 fills text, while the bundle was never
        // written and stays null.
        assertEquals(11, entry.first);
        assertTrue(entry.flag);
        assertEquals("text", entry.text);
        assertNull(entry.bundle);
    }

    @Test
    public void sqlExecutorRunsItsStatement() {
        // A null path opens an in-memory database with no file.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        new SqlExecutor(new DatabaseStore(), "CREATE TABLE t (x INTEGER)").execute(database);
        // sqlite_master lists schema objects, so one row named t shows the CREATE statement ran.
        try (Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE name = ?", new String[]{"t"})) {
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void priorityRunnableRunsTheTaskAtDefaultPriority() {
        // The caller's thread is set to 10, yet the task reads 0, so the task runs at default
        // priority even though 10 is passed in.
        Process.setThreadPriority(10);
        int[] priority = {-1};
        new PriorityRunnable(() -> priority[0] = Process.getThreadPriority(Process.myTid()), 10).run();
        assertEquals(0, priority[0]);
    }
}
