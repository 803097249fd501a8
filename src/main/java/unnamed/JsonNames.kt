package unnamed

import com.google.gson.annotations.SerializedName

/** The JSON field-name annotation of the voice recognition payload classes: Gson's SerializedName. */
typealias dj0 = SerializedName
