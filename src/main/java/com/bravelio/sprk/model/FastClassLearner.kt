/*
 * Holds one learner, whose text form joins first name and initial with a space.
 */
package com.bravelio.sprk.model

data class FastClassLearner(val first_name: String, val initial: String, val avatar: String) {
    override fun toString(): String {
        return "$first_name $initial"
    }
}
