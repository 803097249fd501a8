package com.lorvoria.feature.voice.http

import unnamed.dj0

/**
 * Every field defaults to null, so a payload missing any key still builds and callers must treat
 * each field as optional.
 */
data class VoiceRecognizeData(
    @dj0("status") val status: String? = null,
    @dj0("transcript") val transcript: String? = null,
    @dj0("timezone") val timezone: String? = null,
    @dj0("drafts") val drafts: List<VoiceRecognizeDraft>? = null,
    @dj0("missingFields") val missingFields: List<String>? = null,
    @dj0("message") val message: String? = null,
)
