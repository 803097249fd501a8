/*
 * Error body of a failed reply, holding a code string and a message string.
 */
package com.lorvoria.feature.voice.http

import com.google.gson.annotations.SerializedName

data class VoiceRecognizeError(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null,
)
