/*
 * Setter interface for a URI, a Bundle of extras and int flags, with build returning a
 * RequestInfo.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface RequestBuilder {
    RequestInfo build();

    void setUri(Uri uri);

    void setExtras(Bundle bundle);

    void setFlags(int flags);
}
