/*
 * Rebuilds RewardBonus objects from a safe-parcel. It reads the object header to learn where the
 * object ends, then walks field headers up to that point, keeping fields 2 and 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a RewardBonus back as RewardBonus.writeToParcel writes it: type in field 2, amount in 3.
 */
public final class RewardBonusCreator implements Parcelable.Creator<RewardBonus> {
    @Override
    public RewardBonus createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String type = null;
        int amount = 0;
        while (parcel.dataPosition() < end) {
            // Fields may come in any order, and a missing one keeps its default, so a parcel
            // holding only amount 5 gives RewardBonus(null, 5).
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    type = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    amount = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are passed over by their declared size, so extra fields do not
                    // stop the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RewardBonus(type, amount);
    }

    @Override
    public RewardBonus[] newArray(int size) {
        return new RewardBonus[size];
    }
}
