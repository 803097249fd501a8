package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** Holds the voice recognition preferences' DataStore. */
class VoiceAsrRepository(@JvmField val dataStore: DataStore<Preferences>)
