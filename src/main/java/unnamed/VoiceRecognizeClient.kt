/*
 * Sends a recorded audio file to the voice API and turns every outcome into a VoiceRecognizeResult
 * instead of throwing. recognize rejects a blank endpoint and a missing, empty or oversized file
 * before any request is made. It then uploads on the IO dispatcher and passes the HttpOutcome to
 * mapResponse, which reads the HTTP code, the success flag and data.status to choose a Complete,
 * Partial or None payload. Every failure is built by failure with a string code, taken from a
 * local check, the HTTP status, a sanitized server code or an exception class. Only cancellation
 * and throwables that aren't Exception are rethrown.
 */
package unnamed

import com.lorvoria.feature.voice.http.VoiceRecognizeDraft

import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.regex.Pattern

import javax.net.ssl.SSLException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VoiceRecognizeClient {
    private val endpointUrl = BuildConfig.VOICE_API_ENDPOINT
    private val appVersion = "1.1.0"
    private val httpClient = VoiceHttpClient()
    /**
     * The lambda reads BuildConfig each time it is invoked, once per recognize call.
     */
    private val apiKeyProvider: () -> String = { BuildConfig.VOICE_API_KEY }

    suspend fun recognize(audioPath: String): VoiceRecognizeResult {
        val endpoint = endpointUrl.trim()
        if (endpoint.isBlank()) return failure("voice_api_endpoint_missing")

        val audioFile = File(audioPath)
        // A path that does not exist reports length 0, and either case gives the same empty-audio
        // code.
        if (!audioFile.exists() || audioFile.length() <= 0L) return failure("INVALID_AUDIO_EMPTY")
        // Uploads are limited to 3 MiB.
        if (audioFile.length() > 3_145_728L) return failure("INVALID_AUDIO_TOO_LARGE")

        // runCatching also covers header building and mapResponse, so an exception from either is
        // classified like a network exception.
        return runCatching {
            val headers = RequestHeaders(appVersion = appVersion, apiKey = apiKeyProvider())
            val outcome = withContext(Dispatchers.IO) {
                httpClient.uploadVoice(
                    endpointUrl = endpoint,
                    headers = headers,
                    audioFile = audioFile,
                )
            }
            mapResponse(outcome)
        }.getOrElse { throwable ->
            when (throwable) {
                is CancellationException -> throw throwable
                is Exception -> exceptionFailure(throwable)
                else -> throw throwable
            }
        }
    }

    /**
     * IOException already covers the listed socket and SSL types, and the keyword scan catches
     * other exceptions by message: IllegalStateException("Connect refused") lowercases to text
     * containing "connect" and is reported as a network failure.
     */
    private fun exceptionFailure(throwable: Throwable): VoiceRecognizeResult {
        val message = throwable.message.orEmpty().lowercase()
        val code = when {
            throwable is UnknownHostException ||
                throwable is SocketTimeoutException ||
                throwable is ConnectException ||
                throwable is SSLException ||
                throwable is IOException ||
                networkErrorKeywords.any(message::contains) -> "voice_api_network_failed"
            else -> "voice_api_request_failed"
        }
        return failure(code)
    }

    private companion object {
        val successRange = 200..299
        val clientErrorRange = 400..499
        val serverErrorRange = 500..599
        val alphanumPattern = Pattern.compile("^[A-Za-z0-9_]+$")
        val networkErrorKeywords = listOf(
            "network",
            "timeout",
            "timed out",
            "connect",
            "unknownhost",
            "ssl",
            "ioexception",
        )

        fun mapResponse(outcome: HttpOutcome): VoiceRecognizeResult {
            val response = outcome.response
            val statusCode = outcome.code
            // With no parsed body, the code comes only from the status, e.g. 503 gives
            // voice_api_server_error.
            if (response == null) return failure(statusToErrorCode(statusCode))
            if (statusCode !in successRange || !response.success) {
                // A valid server error code wins over the status mapping; an invalid or missing
                // one falls back to statusToErrorCode.
                return failure(sanitizeErrorCode(response.error?.code) ?: statusToErrorCode(statusCode))
            }

            val data = response.data ?: return failure("voice_api_invalid_response")
            // Status is trimmed and lowercased, so " Complete " matches "complete"; an unlisted or
            // null status gives voice_api_unknown_status.
            return when (data.status?.trim()?.lowercase()) {
                "complete" -> {
                    val transcript = data.transcript.orEmpty()
                    val drafts = data.drafts.orEmpty()
                        .mapNotNull { it.toRecordDraft(transcript) }
                    if (drafts.isEmpty()) failure("voice_api_invalid_response")
                    else VoiceRecognizeResult(payload = VoiceRecognizePayload.Complete(drafts), meta = null)
                }

                "partial" -> {
                    val transcript = data.transcript.orEmpty()
                    // Only the first convertible draft is kept, and with none the return exits
                    // mapResponse with a failure.
                    val draft = data.drafts.orEmpty().firstNotNullOfOrNull { it.toRecordDraft(transcript) }
                        ?: return failure("voice_api_invalid_response")
                    val missingFields = data.missingFields.orEmpty()
                    VoiceRecognizeResult(
                        payload = VoiceRecognizePayload.Partial(draft, missingFields),
                        meta = VoiceRecognizeMeta(
                            resultType = VoiceResultType.TEXT,
                            statusType = VoiceStatusType.PARTIAL,
                            text = transcript,
                            recordType = draft.recordType,
                            missingFields = missingFields,
                        ),
                    )
                }

                "no_content" -> VoiceRecognizeResult(
                    payload = VoiceRecognizePayload.None,
                    meta = VoiceRecognizeMeta(
                        resultType = VoiceResultType.TEXT,
                        statusType = VoiceStatusType.NO_CONTENT,
                        text = data.transcript,
                    ),
                )

                "no_speech" -> VoiceRecognizeResult(
                    payload = VoiceRecognizePayload.None,
                    meta = VoiceRecognizeMeta(
                        resultType = VoiceResultType.NO_SPEECH,
                        statusType = VoiceStatusType.NO_CONTENT,
                    ),
                )

                "error" -> failure(sanitizeErrorCode(data.message) ?: "voice_api_status_error")
                else -> failure("voice_api_unknown_status")
            }
        }

        /**
         * 429 is listed before the 4xx range because when takes the first match; 404 gives
         * voice_api_request_rejected, 302 gives voice_api_http_failed.
         */
        fun statusToErrorCode(statusCode: Int): String = when (statusCode) {
            429 -> "ASR_TOO_MANY_REQUESTS"
            in clientErrorRange -> "voice_api_request_rejected"
            in serverErrorRange -> "voice_api_server_error"
            else -> "voice_api_http_failed"
        }

        /**
         * A value is kept only if it is 1 to 64 characters of letters, digits or underscores after
         * trimming: " ASR_BUSY " becomes "ASR_BUSY", while "rate-limit" and a 65-character code
         * become null.
         */
        fun sanitizeErrorCode(raw: String?): String? {
            val value = raw?.trim()
            val valid = value?.length?.let { it in 1..64 } == true && value?.let(alphanumPattern::matcher)?.matches() == true
            return value.takeIf { valid }
        }

        fun VoiceRecognizeDraft.toRecordDraft(transcript: String): VoiceRecordDraft? {
            // Matching is case-insensitive after trimming, so "height" maps to HEIGHT; null or any
            // other type returns null so callers can filter it out.
            val type = when (recordType?.trim()?.uppercase()) {
                "FEEDING" -> VoiceRecordType.FEEDING
                "POOP" -> VoiceRecordType.POOP
                "SUPPLEMENT" -> VoiceRecordType.SUPPLEMENT
                "SOLID_FOOD" -> VoiceRecordType.SOLID_FOOD
                "HEIGHT" -> VoiceRecordType.HEIGHT
                "WEIGHT" -> VoiceRecordType.WEIGHT
                else -> return null
            }
            return VoiceRecognizePayload.Draft(
                recordType = type,
                recognizedText = transcript,
                eventTimeMillis = eventTimeMillis,
                amountMl = amountMl,
                feedingType = feedingType,
                poopColor = poopColor,
                poopText = poopTexture,
                solidFoodName = solidFoodName,
                solidFoodText = solidFoodAmountText,
                supplementName = supplementName,
                supplementText = supplementDoseText,
                heightCm = heightCm,
                weightKg = weightKg,
                note = note,
            )
        }

        /**
         * Every failure carries the None payload, FAILED result type and NO_CONTENT status, with
         * the code in error.
         */
        fun failure(message: String): VoiceRecognizeResult = VoiceRecognizeResult(
            payload = VoiceRecognizePayload.None,
            meta = VoiceRecognizeMeta(
                resultType = VoiceResultType.FAILED,
                statusType = VoiceStatusType.NO_CONTENT,
                error = message,
            ),
        )
    }
}
