package com.lorvoria.feature.voice.http

import unnamed.dj0

/**
 * Code and message both default to null, so an error may carry neither.
 */
data class VoiceRecognizeError(
    @dj0("code") val code: String? = null,
    @dj0("message") val message: String? = null,
)
