package com.bravelio.sprk.services.program;

import java.util.List;

import unnamed.cf2;
import unnamed.io5;
import unnamed.ke2;
import unnamed.kg1;
import unnamed.m33;
import unnamed.me2;
import unnamed.StringUtils3;
import unnamed.TypedFactory;
import unnamed.rd2;
import unnamed.uu3;

/**
 * Reads and writes the four page keys. count and results are required and must be non-null; next
 * and previous may be absent or null.
 */
public final class PageableProgramsDTOJsonAdapter extends rd2 {
    public final rd2 countAdapter;
    public final rd2 nextAdapter;
    public final rd2 resultsAdapter;
    public final ke2 options;

    public PageableProgramsDTOJsonAdapter(m33 moshi) {
        kg1 noAnnotations = kg1.D;
        // The order of these names fixes the indices the reader loop tests: 0 count, 1 next, 2
        // previous, 3 results.
        this.options = ke2.a("count", "next", "previous", "results");
        this.countAdapter = moshi.a(Integer.TYPE, noAnnotations, "count");
        this.nextAdapter = moshi.a(String.class, noAnnotations, "next");
        this.resultsAdapter = moshi.a(uu3.G(List.class, ProgramDTO.class), noAnnotations, "results");
    }

    @Override
    public final Object a(me2 reader) {
        PageableProgramsDTO pageableProgramsDTO;
        String previous = null;
        reader.getClass();
        reader.g();
        Integer count = null;
        String next = null;
        List list = null;
        while (reader.m()) {
            int index = reader.L(this.options);
            // -1 means the name matches no option, and the else branch sets no field for it. A
            // repeated key overwrites the earlier value.
            if (index != -1) {
                if (index == 0) {
                    count = (Integer) this.countAdapter.a(reader);
                    if (count == null) {
                        throw io5.l("count", "count", reader);
                    }
                } else if (index != 1) {
                    if (index != 2) {
                        if (index == 3 && (list = (List) this.resultsAdapter.a(reader)) == null) {
                            throw io5.l("results", "results", reader);
                        }
                    }
                    else {
                        // previous reuses the next adapter, so both strings get the same handling
                        // and may stay null.
                        previous = (String) this.nextAdapter.a(reader);
                    }
                }
                else {
                    next = (String) this.nextAdapter.a(reader);
                }
            }
            else {
                reader.N();
                reader.T();
            }
        }
        reader.j();
        // An explicit null count or results is rejected as it is read; these checks catch keys
        // that never appeared at all.
        if (count == null) {
            throw io5.f("count", "count", reader);
        }
        int countValue = count.intValue();
        if (list != null) {
            pageableProgramsDTO = new PageableProgramsDTO(countValue, next, previous, list);
        } else {
            throw io5.f("results", "results", reader);
        }
        return pageableProgramsDTO;
    }

    @Override
    public final void c(cf2 jsonWriter, Object obj) {
        PageableProgramsDTO pageableProgramsDTO = (PageableProgramsDTO) obj;
        jsonWriter.getClass();
        if (pageableProgramsDTO != null) {
            jsonWriter.g();
            jsonWriter.k("count");
            this.countAdapter.c(jsonWriter, pageableProgramsDTO.count);
            jsonWriter.k("next");
            this.nextAdapter.c(jsonWriter, pageableProgramsDTO.next);
            jsonWriter.k("previous");
            this.nextAdapter.c(jsonWriter, pageableProgramsDTO.previous);
            jsonWriter.k("results");
            this.resultsAdapter.c(jsonWriter, pageableProgramsDTO.results);
            jsonWriter.i();
            return;
        }
        TypedFactory.k("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 41 is the length of the literal: 21 + 19 + 1.
        return StringUtils3.l(41, "GeneratedJsonAdapter(PageableProgramsDTO)");
    }
}
