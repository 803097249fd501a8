package unnamed;

import android.os.Parcelable;

/** The Parcelable type that AndroidCompatHelper.getParcelableCompat reads from a Bundle. */
public interface ParcelableResult extends Parcelable {
}
