package com.lorvoria.feature.voice.http

import unnamed.dj0

/**
 * success defaults to false, so a missing flag means not successful even when data is set.
 */
data class VoiceRecognizeResponse(
    @dj0("success") val success: Boolean = false,
    @dj0("data") val data: VoiceRecognizeData? = null,
    @dj0("error") val error: VoiceRecognizeError? = null,
    @dj0("requestId") val requestId: String? = null,
)
