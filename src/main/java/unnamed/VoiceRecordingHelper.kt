/*
 * Connects several single-method interfaces to one untyped target: each override casts target to
 * the type it needs, so an instance works only in the roles that match what it holds. The roles
 * are: swipe-dismissing a view, opening an SQLite connection from a SupportSQLiteOpenHelper,
 * collecting a flow block through a SafeCollector, delegating to a DataStore, recording
 * profile-install result codes, and starting voice recording for a VoiceInputController. Calling a
 * role whose cast does not match throws at call time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.lifecycle.lifecycleScope
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.lorvoria.R
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.File
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.launch

class VoiceRecordingHelper : DataStore<Any?>, ResultCodeCallback, Flow<Any?>, SQLiteDriver, ViewCommand, EnabledState, VoiceInteractionListener {

    /**
     * Holds the object that each override casts to; which roles work depends on what was stored
     * here.
     */
    @JvmField
    var target: Any? = null

    constructor() {
        target = Any()
        // The Handler is created on the main looper with a MainLooperCallback bound to this helper
        // and is not kept in a field.
        Handler(Looper.getMainLooper(), MainLooperCallback(this))
    }

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * Leaves target null, so every override that casts target throws.
     */
    constructor(i: Int)

    companion object {
        @JvmField
        var instance: VoiceRecordingHelper? = null
    }

    override fun canSwipeDismiss(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(view)) {
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val direction = behavior.swipeDirection
            // Moves the view off-screen by its full width toward the swipe side: direction 0 in
            // RTL or 1 in LTR gives -width, anything else +width. For example, width 300, LTR,
            // direction 1 gives an offset of -300.
            val offset = if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width
            view.offsetLeftAndRight(offset)
            // The view is made fully transparent, and true is returned only when the behavior
            // allowed the dismissal.
            view.alpha = 0.0f
            return true
        }
        return false
    }

    override fun open(fileName: String): SQLiteConnection {
        val helper = target as SupportSQLiteOpenHelper
        val databaseName = helper.databaseName
        // A helper with no name backs an in-memory database, so only ":memory:" is accepted.
        if (databaseName == null) {
            if (fileName != ":memory:") {
                throw IllegalArgumentException(
                    "This driver is configured to open an in-memory database but a file-based named '$fileName' was requested."
                )
            }
        } else if (databaseName != fileName) {
            // Differing paths are accepted as long as the file names match.
            if (databaseName.substringAfterLast('/') != fileName.substringAfterLast('/')) {
                throw IllegalArgumentException(
                    "This driver is configured to open a database named '${helper.databaseName}' but '$fileName' was requested."
                )
            }
        }
        // Each call wraps the helper's writable database in a new SupportSQLiteConnection.
        return SupportSQLiteConnection(helper.writableDatabase)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The block emits through a SafeCollector, and the finally below frees its intercepted
        // continuation even if the block throws.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (target as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? {
        // Passes each current value of the target DataStore through transform.
        return (target as DataStore<Any?>).updateData { transform(it) }
    }

    override fun onResult(code: Int, data: Any?) {
        // Codes 6 to 8 carry a Throwable as their data.
        if (code == 6 || code == 7 || code == 8) {
            // This cast only checks the type: a non-Throwable with these codes throws before the
            // code is recorded.
            data as Throwable
        }

        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun isEnabled(): Boolean {
        // Returns true whatever target holds.
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override val data: Flow<Any?>
        get() = (target as DataStore<Any?>).data

    /**
     * Returns true only when a new recording actually started. Checks run in this order: voice
     * enabled, privacy consent version at least 1, record permission, then network. Each failed
     * check ends with false, sometimes after a permission request, opening settings, a toast or a
     * consent dialog.
     */
    fun startVoiceRecording(): Boolean {
        val controller = target as VoiceInputController
        val fragment = controller.fragment
        val hostFragment = controller.fragment
        var started = false
        if (controller.voiceEnabled.value as Boolean) {
            if (controller.voiceSettings.privacyConsentVersion >= 1) {
                // 0 means granted. Until permissionRequested is set, permission is requested;
                // after that, the settings screen opens.
                if (ContextCompat.checkSelfPermission(hostFragment.requireContext(), "android.permission.RECORD_AUDIO") != 0) {
                    if (!controller.voiceSettings.permissionRequested) {
                        controller.requestRecordPermission()
                        return false
                    }
                    controller.openPermissionSettings()
                    return false
                }
                if (controller.isNetworkAvailable()) {
                    var recorder = controller.recorder
                    // The VoiceRecorder is created lazily and kept on the controller, so later
                    // calls reuse it.
                    if (recorder == null) {
                        recorder = VoiceRecorder(fragment.requireContext(), 16)
                        controller.recorder = recorder
                    }
                    recorder.release()
                    val context = recorder.context
                    val directory = File(context.cacheDir, "voice-recordings")
                    directory.mkdirs()
                    val file = File(directory, "voice_" + System.currentTimeMillis() + ".m4a")
                    // API 31 and above use the constructor that takes a context.
                    val mediaRecorder = if (Build.VERSION.SDK_INT >= 31) {
                        MediaRecorder(context)
                    } else {
                        MediaRecorder()
                    }
                    try {
                        // MediaRecorder needs this order: source, format, encoder and its rates,
                        // output file, then prepare and start. The audio is AAC in MPEG-4 at 44.1
                        // kHz and 64 kbit/s.
                        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                        mediaRecorder.setAudioSamplingRate(44100)
                        mediaRecorder.setAudioEncodingBitRate(64000)
                        mediaRecorder.setOutputFile(file.absolutePath)
                        mediaRecorder.prepare()
                        mediaRecorder.start()
                        // The MediaRecorder and the file are stored on the recorder only after
                        // start succeeds.
                        recorder.mediaRecorder = mediaRecorder
                        recorder.outputFile = file
                        started = true
                    } catch (e: IOException) {
                        try {
                            mediaRecorder.release()
                        } catch (ignored: RuntimeException) {
                        }
                        // After any failed setup step, the MediaRecorder is released, errors from
                        // release are ignored, and the partial file is deleted, so started stays
                        // false.
                        file.delete()
                    } catch (e: RuntimeException) {
                        try {
                            mediaRecorder.release()
                        } catch (ignored: RuntimeException) {
                        }
                        file.delete()
                    }
                    if (started) {
                        controller.recordingStartedAt = SystemClock.elapsedRealtime()
                        // Any earlier timer job is cancelled before a new one starts in the view
                        // lifecycle scope, so the timer stops when the fragment's view is
                        // destroyed.
                        controller.timerJob?.cancel(null)
                        controller.timerJob = null
                        controller.timerJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                            controller.updateRecordingTimer()
                        }
                    }
                    return started
                }
                // With no network, the hint toast shows only while the fragment is added;
                // otherwise control falls through to the final false.
                if (hostFragment.isAdded) {
                    val activity = hostFragment.requireContext() as Activity
                    val message = hostFragment.getString(R.string.home_voice_network_unavailable_hint)
                    ToastHelper.show(activity, message)
                    return false
                }
            } else if (fragment.isAdded) {
                val context = fragment.requireContext()
                // Accepting the dialog calls acceptVoicePrivacy, but this call still returns
                // false.
                val onAccept: () -> Unit = { controller.acceptVoicePrivacy() }
                val tag = context.getString(R.string.dialog_tag_voice)
                val title = context.getString(R.string.dialog_voice_privacy_title)
                val message = context.getString(R.string.dialog_voice_privacy_message)
                val secondary = context.getString(R.string.dialog_voice_privacy_secondary)
                val primary = context.getString(R.string.dialog_voice_privacy_primary)
                ConfirmDialog.show(context, tag, title, message, secondary, primary, null, onAccept, null)
                return false
            }
        }
        // Reached when voice is disabled, or when the fragment is not added so no dialog or toast
        // can be shown.
        return false
    }
}
