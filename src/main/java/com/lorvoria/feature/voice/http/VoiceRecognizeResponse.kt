/*
 * Top-level reply envelope that Gson parses, nesting the data payload and error object beside a
 * requestId string.
 */
package com.lorvoria.feature.voice.http

import com.google.gson.annotations.SerializedName

/**
 * success defaults to false, so a reply without that key reads as failed.
 */
data class VoiceRecognizeResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: VoiceRecognizeData? = null,
    @SerializedName("error") val error: VoiceRecognizeError? = null,
    @SerializedName("requestId") val requestId: String? = null,
)
