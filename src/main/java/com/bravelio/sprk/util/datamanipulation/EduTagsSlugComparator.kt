/*
 * Orders EduTag values by slug with compareValues, which sorts null slugs first.
 */
package com.bravelio.sprk.util.datamanipulation

import com.bravelio.sprk.model.EduTag

import java.util.Comparator

class EduTagsSlugComparator<T> : Comparator<EduTag> {
    override fun compare(tag1: EduTag, tag2: EduTag): Int {
        return compareValues(tag1.slug, tag2.slug)
    }
}
