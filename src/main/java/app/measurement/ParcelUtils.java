package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    /** Reads what Parcel.writeTypedObject wrote: 0 for null, else 1 and the object. */
    public static <T extends Parcelable> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        // The creator reads only when the flag is nonzero, so a null value uses up just the int.
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
