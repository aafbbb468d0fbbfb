/*
 * Reads a lesson step's JSON into StepDTO through a generated Moshi adapter, then converts one DTO
 * or a list of them into domain Step objects, turning nested videos and answer into domain form.
 */
package com.bravelio.sprk.services.activity

import com.bravelio.sprk.model.ImageRenditions
import com.bravelio.sprk.model.lesson.Step
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Three properties differ from their JSON keys: sortOrder reads order, stepDescription reads
 * description, and images reads imagesaddsizes.
 */
@JsonClass(generateAdapter = true)
data class StepDTO(
    @Json(name = "id") @JvmField val id: Long? = null,
    @Json(name = "order") @JvmField val sortOrder: Int?,
    @Json(name = "description") @JvmField val stepDescription: String?,
    @Json(name = "hint") @JvmField val hint: String?,
    @Json(name = "title") @JvmField val title: String?,
    @Json(name = "url") @JvmField val url: String?,
    @Json(name = "imagesaddsizes") @JvmField val images: List<ImageRenditions>?,
    @Json(name = "videos") @JvmField val videos: List<VideoDTO>?,
    @Json(name = "answer") @JvmField val answer: StepAnswerDTO?,
    @Json(name = "others") @JvmField val others: List<String>?,
    @Json(name = "include_program") @JvmField val includeProgram: Boolean? = null,
    @Json(name = "prompt_button_label") @JvmField val promptButtonLabel: String? = null,
    @Json(name = "prompt_id") @JvmField val promptId: Long? = null
)

/**
 * Safe calls keep a null videos or answer null, while images and others go to Step unconverted.
 */
fun StepDTO.asDomain() = Step(id, sortOrder, stepDescription, hint, title, url, images, videos?.asDomain(), answer?.asDomain(),
    others, includeProgram, promptButtonLabel, promptId)

/**
 * Keeps order and length, so an empty list gives an empty list.
 */
fun List<StepDTO>.asDomain() = this.map { it.asDomain() }
