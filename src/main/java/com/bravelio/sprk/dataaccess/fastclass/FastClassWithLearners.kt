/*
 * Pairs a fastclass row with every learner row whose class_code matches it; Room fills it.
 */
package com.bravelio.sprk.dataaccess.fastclass

import androidx.room.Embedded
import androidx.room.Relation

data class FastClassWithLearners(
    @Embedded val fastClassInfo: FastClassInfoEntity,
    @Relation(
        parentColumn = "class_code",
        entityColumn = "class_code"
    )
    val learners: List<FastClassLearnerEntity>
)
