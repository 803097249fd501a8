package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.reflect.KProperty

/** The legal-consent preferences file, one DataStore per process, as a Context property. */
val Context.legalPreferences: DataStore<Preferences> by LegalPreferencesDelegate.dataStore

/** The voice recognition preferences file, one DataStore per process, as a Context property. */
val Context.voiceAsrPreferences: DataStore<Preferences> by VoiceAsrDelegate.dataStore

/** The delegate behind [legalPreferences] and the property it serves. */
object LegalPreferencesDelegate {
    @JvmField
    val dataStore = preferencesDataStore("legal_preferences")

    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(Context::legalPreferences)
}

/** The delegate behind [voiceAsrPreferences] and the property it serves. */
object VoiceAsrDelegate {
    @JvmField
    val dataStore = preferencesDataStore("voice_asr_preferences")

    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(Context::voiceAsrPreferences)
}
