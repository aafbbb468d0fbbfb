package com.bravelio.sprk.services.activity

import com.bravelio.sprk.model.ImageRenditions
import unnamed.GenerateAdapter
import unnamed.PropertyOption

/**
 * Three properties take names unlike their JSON keys: sortOrder reads order, stepDescription reads
 * description, and images reads imagesaddsizes. Rename the annotation value, not the property, to
 * change a key.
 */
@GenerateAdapter(generateAdapter = true)
data class StepDTO(
    @PropertyOption(name = "id") val id: Long? = null,
    @PropertyOption(name = "order") val sortOrder: Int?,
    @PropertyOption(name = "description") val stepDescription: String?,
    @PropertyOption(name = "hint") val hint: String?,
    @PropertyOption(name = "title") val title: String?,
    @PropertyOption(name = "url") val url: String?,
    @PropertyOption(name = "imagesaddsizes") val images: List<ImageRenditions>?,
    @PropertyOption(name = "videos") val videos: List<VideoDTO>?,
    @PropertyOption(name = "answer") val answer: StepAnswerDTO?,
    @PropertyOption(name = "others") val others: List<String>?,
    @PropertyOption(name = "include_program") val includeProgram: Boolean? = null,
    @PropertyOption(name = "prompt_button_label") val promptButtonLabel: String? = null,
    @PropertyOption(name = "prompt_id") val promptId: Long? = null
)
