/*
 * Wraps a parent view state so it can be written to and read from a Parcel. EMPTY_STATE marks "no
 * parent state": the constructors turn it into a null field on the way in, and a Parcel that holds
 * null comes back as EMPTY_STATE.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
    public static final Parcelable.Creator<AbsSavedState> CREATOR = new SavedStateCreator(0);
    /**
     * Shared marker for "no parent state". It is passed to the one-argument constructor instead of
     * null, which that constructor rejects.
     */
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public final Parcelable mSuperState;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public AbsSavedState(Parcelable superState) {
        if (superState == null) {
            ErrorThrower.throwIllegalArgument("superState must not be null");
            throw null;
        }
        // The marker is stored as null, so writeToParcel writes a null parcelable rather than the
        // marker object.
        this.mSuperState = superState == EMPTY_STATE ? null : superState;
    }

    public AbsSavedState() {
        this.mSuperState = null;
    }

    public AbsSavedState(Parcel in, ClassLoader loader) {
        Parcelable superState = in.readParcelable(loader);
        // A null read from the Parcel becomes EMPTY_STATE. A state built from the marker and then
        // written and read back therefore ends up holding EMPTY_STATE, not null.
        this.mSuperState = superState == null ? EMPTY_STATE : superState;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mSuperState, flags);
    }
}
