package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorvoria.R
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Home's hold-to-speak flow: VoiceRecordingHelper starts the recording, onPressReleased stops it and
 * sends it to the recognition service; errorListener gets the diagnostics event, then resultListener
 * the result.
 */
class VoiceInputController(@JvmField val fragment: HomeFragment) {
    @JvmField val voiceEnabled: StateFlow<Boolean> = MutableStateFlow(true)
    @JvmField var recorder: VoiceRecorder? = null
    @JvmField var recordingStartedAt: Long = 0L
    @JvmField var timerJob: Job? = null
    @JvmField var job: RecognitionJob? = null
    @JvmField var errorListener: Function1<Any?, Any?>? = null
    @JvmField var resultListener: Function1<Any?, Any?>? = null
    @JvmField var pendingEvent: VoiceInputEvent? = null
    internal val recognizer = VoiceRecognizeClient()

    val voiceSettings: VoiceSettings
        get() = VoiceSettings(fragment.requireContext())

    fun requestRecordPermission() {
        voiceSettings.permissionRequested = true
        fragment.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 1)
    }

    fun openPermissionSettings() {
        val context = fragment.requireContext()
        fragment.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val manager = fragment.requireContext().getSystemService(ConnectivityManager::class.java)
        return manager?.activeNetworkInfo?.isConnected == true
    }

    fun acceptVoicePrivacy() {
        voiceSettings.privacyConsentVersion = 1
    }

    /** Shows the seconds recorded so far while the button is recording. */
    suspend fun updateRecordingTimer() {
        while (recorder?.mediaRecorder != null) {
            val button = fragment.binding.voiceInput
            if (button.voiceState == VoiceState.RECORDING) {
                val seconds = (SystemClock.elapsedRealtime() - recordingStartedAt) / 1000
                button.stateText.text = fragment.getString(R.string.home_voice_recording_timer, seconds)
            }
            delay(1000)
        }
    }

    fun dispatchPending() {
        pendingEvent = null
    }

    companion object {
        /** Recordings shorter than this are dropped with the "too short" hint. */
        const val MIN_RECORDING_MILLIS = 1000L

        @JvmStatic
        fun onPressReleased(controller: VoiceInputController) {
            controller.timerJob?.cancel()
            controller.timerJob = null
            val duration = SystemClock.elapsedRealtime() - controller.recordingStartedAt
            val file = controller.recorder?.stop()
            // Home shows the button organizing until the result (or the "too short" hint) puts it back.
            controller.fragment.getViewModel().setVoiceState(HomeVoiceState.ORGANIZING)
            if (file == null || duration < MIN_RECORDING_MILLIS) {
                file?.delete()
                VoiceRecordAction(controller.fragment, 5).invoke(duration)
                return
            }
            // MergedCoroutineLambda body 17 recognizes the file, deletes it and hands the result to the listeners.
            val job = controller.fragment.viewLifecycleOwner.lifecycleScope.launch {
                MergedCoroutineLambda(controller, file.path, null, 17).runFor(this)
            }
            controller.job = RecognitionJob(job)
        }
    }
}

/** A voice step handed to the controller from a flow (HomeRenderer's default kind). */
class VoiceInputEvent

/** The running recognition, cancelled when the press is cancelled. */
class RecognitionJob(@JvmField val job: Job) {
    fun cancel(cause: CancellationException?) = job.cancel(cause)
}

/** The microphone recording: its MediaRecorder and output file while recording. */
class VoiceRecorder(@JvmField val context: Context, kind: Int) {
    @JvmField var mediaRecorder: MediaRecorder? = null
    @JvmField var outputFile: File? = null

    /** Stops the recording and keeps its file; null when nothing was recorded. */
    fun stop(): File? {
        val recorder = mediaRecorder ?: return null
        val file = outputFile
        mediaRecorder = null
        outputFile = null
        return try {
            recorder.stop()
            file
        } catch (e: RuntimeException) {
            file?.delete()
            null
        } finally {
            recorder.release()
        }
    }

    /** Stops and discards any recording. */
    fun release() {
        stop()?.delete()
    }
}

/** The voice settings kept on the device: the accepted privacy notice version, and whether the microphone was asked for. */
class VoiceSettings(context: Context) {
    private val preferences = context.getSharedPreferences("voice_settings", Context.MODE_PRIVATE)

    var privacyConsentVersion: Int
        get() = preferences.getInt("privacy_consent_version", 0)
        set(value) = preferences.edit().putInt("privacy_consent_version", value).apply()

    var permissionRequested: Boolean
        get() = preferences.getBoolean("permission_requested", false)
        set(value) = preferences.edit().putBoolean("permission_requested", value).apply()
}

/** The voice privacy dialog (DialogHelper). */
object ConfirmDialog {
    fun show(
        context: Context,
        tag: String,
        title: String,
        message: String,
        secondaryText: String,
        primaryText: String,
        topActionText: String?,
        onPrimary: (() -> Unit)?,
        onTopAction: (() -> Unit)?,
    ) {
        DialogHelper.showDialog(context, tag, title, message, secondaryText, primaryText, topActionText, onPrimary, onTopAction, 0)
    }
}

typealias ToastHelper = MessageToast

/** Marks the press-and-hold listener VoiceInputButtonView calls (VoiceRecordingHelper). */
interface VoiceInteractionListener

// The other roles VoiceRecordingHelper's code was written for; nothing in the app uses them.
interface ResultCodeCallback {
    fun onResult(code: Int, data: Any?)
}

interface ViewCommand {
    fun canSwipeDismiss(view: View): Boolean
}

interface EnabledState {
    fun isEnabled(): Boolean
}

class MainLooperCallback(private val helper: VoiceRecordingHelper) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean = false
}
