package com.lorvoria.feature.voice.http

import unnamed.dj0

/**
 * All fields default to null, so any subset may be present. Amounts and measures carry their unit
 * in the name (ml, cm, kg) rather than in a separate field.
 */
data class VoiceRecognizeDraft(
    @dj0("recordType") val recordType: String? = null,
    @dj0("eventTimeMillis") val eventTimeMillis: Long? = null,
    @dj0("note") val note: String? = null,
    @dj0("amountMl") val amountMl: Int? = null,
    @dj0("feedingType") val feedingType: String? = null,
    @dj0("poopColor") val poopColor: String? = null,
    @dj0("poopTexture") val poopTexture: String? = null,
    @dj0("solidFoodName") val solidFoodName: String? = null,
    @dj0("solidFoodAmountText") val solidFoodAmountText: String? = null,
    @dj0("supplementName") val supplementName: String? = null,
    @dj0("supplementDoseText") val supplementDoseText: String? = null,
    @dj0("heightCm") val heightCm: Double? = null,
    @dj0("weightKg") val weightKg: Double? = null,
)
