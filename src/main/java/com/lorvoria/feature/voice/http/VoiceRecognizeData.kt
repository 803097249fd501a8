/*
 * Gson maps the reply payload into this class; every property is nullable with a null default, so
 * any key the JSON omits reads as null.
 */
package com.lorvoria.feature.voice.http

import com.google.gson.annotations.SerializedName

data class VoiceRecognizeData(
    @SerializedName("status") val status: String? = null,
    @SerializedName("transcript") val transcript: String? = null,
    @SerializedName("timezone") val timezone: String? = null,
    @SerializedName("drafts") val drafts: List<VoiceRecognizeDraft>? = null,
    @SerializedName("missingFields") val missingFields: List<String>? = null,
    @SerializedName("message") val message: String? = null,
)
