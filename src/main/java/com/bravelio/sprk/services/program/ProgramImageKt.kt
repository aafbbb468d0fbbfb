/*
 * Converts network program images into Image models, copying each of the four sizes into a new
 * ImageSize.
 */
package com.bravelio.sprk.services.program

import com.bravelio.sprk.model.Image

/**
 * The output list has the same length and order as the input. For example, two ProgramImages give
 * two Images.
 */
fun List<ProgramImage>.asModel(): List<Image> {
    return this.map { source ->
        val programImage: Image = Image()

        // Every entry is filled from its own image of the list
        source.let {
            // Height, width and URL are copied for each size, and each copy is a new ImageSize.
            programImage.regular = Image.ImageSize().apply {
                height = it.regular.height
                width = it.regular.width
                url = it.regular.url
            }
            programImage.large = Image.ImageSize().apply {
                height = it.large.height
                width = it.large.width
                url = it.large.url
            }
            programImage.small = Image.ImageSize().apply {
                height = it.small.height
                width = it.small.width
                url = it.small.url
            }
            programImage.thumbnail = Image.ImageSize().apply {
                height = it.thumbnail.height
                width = it.thumbnail.width
                url = it.thumbnail.url
            }
        }

        programImage
    }
}
