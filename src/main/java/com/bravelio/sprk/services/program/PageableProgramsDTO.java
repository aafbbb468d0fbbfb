/*
 * Holds one page of programs decoded from JSON: a total count, two optional strings next and
 * previous, and the page's results. It compares, hashes and prints by value over all four fields.
 */
package com.bravelio.sprk.services.program;

import java.util.List;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi looks up the generated PageableProgramsDTOJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
public final class PageableProgramsDTO {
    public final int count;
    public final String next, previous;
    public final List<ProgramDTO> results;

    public PageableProgramsDTO(int count, String next, String previous, List<ProgramDTO> results) {
        this.count = count;
        this.next = next;
        this.previous = previous;
        this.results = results;
    }

    @Override
    public final boolean equals(Object obj){
        if (this!=obj){
            if (obj instanceof PageableProgramsDTO) {
                PageableProgramsDTO dto = (PageableProgramsDTO)obj;
                // next and previous may be null and are compared null-tolerantly, while results is
                // dereferenced directly, so equality and hashing expect a non-null list, as the
                // adapter builds it.
                return this.count==dto.count && Intrinsics.areEqual(this.next, dto.next) && Intrinsics.areEqual(this.previous, dto.previous) && this.results.equals(dto.results);
            }
            else {
                return false;
            }
        }
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses 31-based folding, with a null string contributing 0; for example, count 2 with both
        // strings null gives ((2*31+0)*31+0)*31 = 59582 plus results.hashCode().
        return (((((Integer.hashCode(this.count)*31)+(this.next==null ? 0 : this.next.hashCode()))*31)+(this.previous==null ? 0 : this.previous.hashCode()))*31)+this.results.hashCode();
    }

    @Override
    public final String toString() {
        return "PageableProgramsDTO(count=" + this.count + ", next=" + this.next + ", previous=" + this.previous + ", results=" + this.results + ")";
    }
}
