/*
 * One entry from the drafts list of VoiceRecognizeData, kept as one flat class of nullable fields
 * so every draft shares a single shape.
 */
package com.lorvoria.feature.voice.http

import com.google.gson.annotations.SerializedName

/**
 * Units live in the key names: amountMl is an Int, heightCm and weightKg are Doubles,
 * eventTimeMillis is a Long, while solid food and supplement amounts stay free text.
 */
data class VoiceRecognizeDraft(
    @SerializedName("recordType") val recordType: String? = null,
    @SerializedName("eventTimeMillis") val eventTimeMillis: Long? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("amountMl") val amountMl: Int? = null,
    @SerializedName("feedingType") val feedingType: String? = null,
    @SerializedName("poopColor") val poopColor: String? = null,
    @SerializedName("poopTexture") val poopTexture: String? = null,
    @SerializedName("solidFoodName") val solidFoodName: String? = null,
    @SerializedName("solidFoodAmountText") val solidFoodAmountText: String? = null,
    @SerializedName("supplementName") val supplementName: String? = null,
    @SerializedName("supplementDoseText") val supplementDoseText: String? = null,
    @SerializedName("heightCm") val heightCm: Double? = null,
    @SerializedName("weightKg") val weightKg: Double? = null,
)
