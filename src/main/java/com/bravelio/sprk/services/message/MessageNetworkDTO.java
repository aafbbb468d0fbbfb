/*
 * Immutable message record holding an id, date, title, body, link and a viewed flag, marked for a
 * Moshi-generated adapter; equality, hashing and toString cover all six fields.
 */
package com.bravelio.sprk.services.message;

import java.util.Date;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MessageNetworkDTO {

    public final long id;
    public final Date date;
    public final String title;
    public final String body;
    public final String link;
    public final boolean isViewed;

    public MessageNetworkDTO(
        long id,
        Date date,
        String title,
        String body,
        String link,
        boolean isViewed
    ) {
        this.id = id;
        this.date = date;
        this.title = title;
        this.body = body;
        this.link = link;
        this.isViewed = isViewed;
    }

    @Override public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof MessageNetworkDTO)) {
            return false;
        }
        MessageNetworkDTO other = (MessageNetworkDTO) obj;
        // Date, title, body and link are dereferenced, so each must be non-null here; Date
        // equality compares the exact millisecond instant.
        return id == other.id && date.equals(other.date) && title.equals(other.title) && body.equals(other.body) && link.equals(other.link) && isViewed == other.isViewed;
    }

    @Override public final int hashCode() {
        // Folds each field's hash into a running total multiplied by 31, in declaration order; the
        // flag adds 1231 for true or 1237 for false.
        return (((((((((Long.hashCode(id) * 31) + date.hashCode()) * 31) + title.hashCode()) * 31) + body.hashCode()) * 31) + link.hashCode()) * 31) + Boolean.hashCode(isViewed);
    }

    @Override public final String toString() {
        return "MessageNetworkDTO(id=" + id + ", date=" + date + ", title=" + title + ", body=" + body + ", link=" + link + ", is_viewed=" + isViewed + ')';
    }
}
