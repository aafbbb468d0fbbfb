package com.bravelio.sprk.services.program

import com.google.gson.annotations.SerializedName

/**
 * Holds rating figures; Gson fills numVotes from the JSON key num_votes.
 */
data class ProgramRating(val average: Long, val total: Long, @SerializedName("num_votes") val numVotes: Long)
