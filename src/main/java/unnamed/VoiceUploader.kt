package unnamed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.lorvoria.feature.voice.http.VoiceRecognizeResponse
import java.io.File
import java.io.OutputStream
import java.net.HttpURLConnection
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The multipart request's text fields; the key is a setting (BuildConfig) that the request does not carry. */
class UploadMetadata(
    @JvmField val appVersion: String,
    @JvmField val apiKey: String,
    @JvmField val timezone: String = ZoneId.systemDefault().id,
)

typealias RequestHeaders = UploadMetadata

/** An HTTP status and the reply body, when it parsed. */
class UploadResult(@JvmField val code: Int, @JvmField val response: VoiceRecognizeResponse?)

typealias HttpOutcome = UploadResult

/** Posts a recording to the recognition service (VoiceUploadTask) and reads the reply with Gson. */
class VoiceUploader {
    @JvmField
    val responseAdapter: TypeAdapter<VoiceRecognizeResponse> = Gson().getAdapter(VoiceRecognizeResponse::class.java)

    suspend fun uploadVoice(endpointUrl: String, headers: UploadMetadata, audioFile: File): UploadResult =
        withContext(Dispatchers.IO) {
            VoiceUploadTask(endpointUrl, this@VoiceUploader, headers, audioFile, null).doResume(Unit) as UploadResult
        }

    companion object {
        @JvmStatic
        fun writeField(uploader: VoiceUploader, out: OutputStream, boundary: String, name: String, value: String) {
            writeText(out, "--$boundary\r\nContent-Disposition: form-data; name=\"$name\"\r\n\r\n$value\r\n")
        }

        @JvmStatic
        fun writeFile(uploader: VoiceUploader, out: OutputStream, boundary: String, file: File) {
            writeText(
                out,
                "--$boundary\r\nContent-Disposition: form-data; name=\"audio\"; filename=\"${file.name}\"\r\n" +
                    "Content-Type: audio/mp4\r\n\r\n",
            )
            file.inputStream().use { it.copyTo(out) }
            writeText(out, "\r\n")
        }

        @JvmStatic
        fun writeText(out: OutputStream, text: String) {
            out.write(text.toByteArray(Charsets.UTF_8))
        }

        /** Error statuses carry their body on the error stream. */
        @JvmStatic
        fun readResponseBody(uploader: VoiceUploader, connection: HttpURLConnection, code: Int): String? {
            val stream = if (code >= 400) connection.errorStream else connection.inputStream
            return stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
        }
    }
}

typealias VoiceHttpClient = VoiceUploader

/** Voice service settings: the recognition endpoint (the service's URL by default) and its key. */
object BuildConfig {
    @JvmField
    var VOICE_API_ENDPOINT: String = "https://api.voice-records.example/api/voice/recognize"

    @JvmField
    var VOICE_API_KEY: String = ""
}
