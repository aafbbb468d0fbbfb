/*
 * Converts fast-class data between the network DTOs, the database entities and the domain models.
 * A class and its learners are stored as separate entities linked by class code. Converters from
 * DTO or domain model to entity therefore drop the learner list, and learners get their own
 * converters that take the class code. Reading a class back with learners goes through
 * FastClassWithLearners, which pairs the class entity with its learner rows.
 */
package com.bravelio.sprk.services.fastclass

import com.bravelio.sprk.dataaccess.fastclass.FastClassInfoEntity
import com.bravelio.sprk.dataaccess.fastclass.FastClassLearnerEntity
import com.bravelio.sprk.dataaccess.fastclass.FastClassWithLearners
import com.bravelio.sprk.model.FastClassInfo
import com.bravelio.sprk.model.FastClassLearner

/**
 * Entities
 */
fun FastClassInfoDTO.asDatabaseModel() : FastClassInfoEntity {
    // Learners are not kept on this entity. They are stored separately as FastClassLearnerEntity
    // rows under the class_code.
    return FastClassInfoEntity(
        id = this.id,
        class_code = this.class_code,
        name = this.name
    )
}

/**
 * The learners come straight from the DTO here, so no database round trip is needed.
 */
fun FastClassInfoDTO.asDomainModel() : FastClassInfo {
    return FastClassInfo(
        id = this.id,
        classCode = this.class_code,
        name = this.name,
        learners = this.learners.map { FastClassLearner(it.firstName, it.initial, it.avatar) }
    )
}

/**
 * Learners are dropped here as well. Save them separately with List<FastClassLearner>.asEntity
 * under the same class code.
 */
fun FastClassInfo.asEntity() : FastClassInfoEntity {
    return FastClassInfoEntity(
        id = this.id,
        class_code = this.classCode,
        name = this.name
    )
}

/**
 * The caller supplies the class code that links this learner row to its class entity.
 */
fun FastClassLearnerDTO.asDatabaseModel(classCode: String) : FastClassLearnerEntity {
    return FastClassLearnerEntity(
        class_code = classCode,
        first_name = this.firstName,
        initial = this.initial,
        avatar = this.avatar
    )
}

fun List<FastClassLearner>.asEntity(classCode: String) : List<FastClassLearnerEntity> {
    return this.map { FastClassLearnerEntity(classCode, it.first_name, it.initial, it.avatar) }
}

/**
 * The entity alone holds no learners, so the list is always empty. Use FastClassWithLearners when
 * the learners are needed.
 */
fun FastClassInfoEntity.asDomainModel() : FastClassInfo {
    return FastClassInfo(
        id = this.id,
        classCode = this.class_code,
        name = this.name,
        learners = emptyList()
    )
}

fun List<FastClassLearnerEntity>.asDomainModel() : List<FastClassLearner> {
    return this.map { FastClassLearner(it.first_name, it.initial, it.avatar) }
}

/**
 * Merges the class entity with its learner rows into one domain object.
 */
fun FastClassWithLearners.asDomainModel() : FastClassInfo {
    return FastClassInfo(
        id = this.fastClassInfo.id,
        classCode = this.fastClassInfo.class_code,
        name = this.fastClassInfo.name,
        learners = this.learners.asDomainModel()
    )
}
