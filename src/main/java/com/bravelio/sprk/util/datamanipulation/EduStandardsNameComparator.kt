/*
 * Orders EduTag values by name with compareValues, which places null names before non-null ones.
 */
package com.bravelio.sprk.util.datamanipulation

import com.bravelio.sprk.model.EduTag

import java.util.Comparator

class EduStandardsNameComparator<T> : Comparator<EduTag> {
    override fun compare(tag1: EduTag, tag2: EduTag): Int {
        return compareValues(tag1.name, tag2.name)
    }
}
