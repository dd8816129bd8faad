/*
 * Parcelable reward bonus of a type and an amount, built from the first entry of a JSON array,
 * compared by both values and written as SafeParcel fields 2 and 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.json.JSONArray;
import org.json.JSONException;

public final class RewardBonus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RewardBonus> CREATOR = new RewardBonusCreator();

    public final String type;
    public final int amount;

    public RewardBonus(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public static RewardBonus fromJsonArray(JSONArray jsonArray) throws JSONException {
        // No array, or an empty one, means no bonus, signalled by null.
        if (jsonArray == null || jsonArray.length() == 0) {
            return null;
        }
        // Only element 0 is read; a missing key gives an empty type or amount 0, while a
        // non-object element throws JSONException.
        return new RewardBonus(jsonArray.getJSONObject(0).optString("rb_type"), jsonArray.getJSONObject(0).optInt("rb_amount"));
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof RewardBonus)) {
            return false;
        }

        RewardBonus rewardBonus = (RewardBonus) o;
        return Objects.equal(this.type, rewardBonus.type) && Objects.equal(this.amount, rewardBonus.amount);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(type, amount);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        // With false, a null type is left out of the parcel instead of being written as null.
        SafeParcelWriter.writeString(out, 2, type, false);
        SafeParcelWriter.writeInt(out, 3, amount);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
}
