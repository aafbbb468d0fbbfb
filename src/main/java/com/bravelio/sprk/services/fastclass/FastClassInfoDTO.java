/*
 * Immutable value holding a class's numeric id, name, class code and learner list, which
 * FastClassInfoDTOJsonAdapter reads from and writes to JSON under the keys "id", "name",
 * "class_code" and "learners". Equality, hashing and toString each cover exactly these four
 * fields, so two instances parsed from identical payloads compare equal and hash alike.
 */
package com.bravelio.sprk.services.fastclass;

import java.util.List;

import com.squareup.moshi.JsonClass;
import unnamed.CommonHelpers;

@JsonClass(generateAdapter = true)
public final class FastClassInfoDTO {

    public final String class_code;

    public final List<FastClassLearnerDTO> learners;

    public final String name;

    public final long id;

    /**
     * Parameter order (id, name, classCode, learners) differs from the field declaration order;
     * FastClassInfoDTOJsonAdapter passes its arguments in this order.
     */
    public FastClassInfoDTO(long id, String name, String classCode, List<FastClassLearnerDTO> learners) {
        this.id = id;
        this.name = name;
        this.class_code = classCode;
        this.learners = learners;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FastClassInfoDTO) {
                FastClassInfoDTO fastClassInfoDTO = (FastClassInfoDTO) obj;
                // learners is compared with List.equals, so two lists holding the same learners in
                // a different order make the objects unequal.
                if (this.id == fastClassInfoDTO.id && this.name.equals(fastClassInfoDTO.name) && this.class_code.equals(fastClassInfoDTO.class_code) && this.learners.equals(fastClassInfoDTO.learners)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, name and class_code through CommonHelpers.combineHash with a factor of 31,
        // then adds the learner list's hash, so it draws on exactly the fields equals compares.
        return CommonHelpers.combineHash(CommonHelpers.combineHash(Long.hashCode(this.id) * 31, 31, this.name), 31, this.class_code) + this.learners.hashCode();
    }

    @Override
    public final String toString() {
        return "FastClassInfoDTO(id=" + this.id + ", name=" + this.name + ", class_code=" + this.class_code + ", learners=" + this.learners + ")";
    }
}
