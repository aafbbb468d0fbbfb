/*
 * Holds one lesson record as fifteen final public fields, and nothing checks any of them for null.
 * Values enter only through the constructor or through copy, which builds a new instance. equals,
 * hashCode and toString each walk the same fields in declaration order. LessonDTOJsonAdapter reads
 * and writes them under the key names given on the constructor parameters. An added field has to
 * be threaded through all of these, the constructor, copy and the adapter's options, switch and
 * toJson to keep them consistent.
 */
package com.bravelio.sprk.services.activity;

import com.bravelio.sprk.model.Tag;

import java.util.Date;
import java.util.List;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

/**
 * With generateAdapter = true, Moshi resolves this type to the class named LessonDTOJsonAdapter in
 * the same package instead of building a reflective adapter.
 */
@JsonClass(generateAdapter = true)
public final class LessonDTO {

    /**
     * Boxed Long, so a lesson read from JSON without an "id" key keeps null here rather than 0.
     */
    public final Long id;

    public final String name;

    public final String description;
    /**
     * Filled from the JSON key "created", not "createdDate", and the Date object is stored by
     * reference.
     */
    public final Date createdDate;
    public final Date modifiedDate;

    public final String minimumGrade;

    public final String maximumGrade;
    public final String author;

    /**
     * Read from the "featured" key; being boxed it has three states: true, false, or null when the
     * key was absent.
     */
    public final Boolean isFeatured;
    public final String image;

    public final String thumbnail;

    public final String url;

    /**
     * Boxed count from "like_count"; null means the key was missing, which is not the same as
     * zero.
     */
    public final Integer likeCount;

    /**
     * The list passed to the constructor is stored as is, not copied, so later changes to that
     * list show through here.
     */
    public final List<Tag> tags;

    /**
     * Read from "paid_content"; it is last in the hash chain, so it is the only term not
     * multiplied by 31.
     */
    public final Boolean paidContent;

    public LessonDTO(@Json(name = "id") Long id, @Json(name = "name") String name, @Json(name = "description") String description, @Json(name = "created") Date createdDate, @Json(name = "modified") Date modifiedDate, @Json(name = "minimum_grade") String minimumGrade, @Json(name = "maximum_grade") String maximumGrade, @Json(name = "author") String author, @Json(name = "featured") Boolean isFeatured, @Json(name = "image") String image, @Json(name = "thumbnail") String thumbnail, @Json(name = "url") String url, @Json(name = "like_count") Integer likeCount, @Json(name = "tags") List<Tag> tags, @Json(name = "paid_content") Boolean paidContent) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.createdDate = createdDate;
        this.modifiedDate = modifiedDate;
        this.minimumGrade = minimumGrade;
        this.maximumGrade = maximumGrade;
        this.author = author;
        this.isFeatured = isFeatured;
        this.image = image;
        this.thumbnail = thumbnail;
        this.url = url;
        this.likeCount = likeCount;
        this.tags = tags;
        this.paidContent = paidContent;
    }

    /**
     * Never reads this instance's fields and returns a new LessonDTO built only from the
     * arguments, so changing one field means passing every other field from the current object.
     */
    public final LessonDTO copy(@Json(name = "id") Long id, @Json(name = "name") String name, @Json(name = "description") String description, @Json(name = "created") Date createdDate, @Json(name = "modified") Date modifiedDate, @Json(name = "minimum_grade") String minimumGrade, @Json(name = "maximum_grade") String maximumGrade, @Json(name = "author") String author, @Json(name = "featured") Boolean isFeatured, @Json(name = "image") String image, @Json(name = "thumbnail") String thumbnail, @Json(name = "url") String url, @Json(name = "like_count") Integer likeCount, @Json(name = "tags") List<Tag> tags, @Json(name = "paid_content") Boolean paidContent) {
        return new LessonDTO(id, name, description, createdDate, modifiedDate, minimumGrade, maximumGrade, author, isFeatured, image, thumbnail, url, likeCount, tags, paidContent);
    }

    /**
     * Two lessons are equal only if all fifteen fields match pairwise, checked in declaration
     * order and stopping at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof com.bravelio.sprk.services.activity.LessonDTO)) {
            return false;
        }
        com.bravelio.sprk.services.activity.LessonDTO lessonDTO = (com.bravelio.sprk.services.activity.LessonDTO) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so a null field never throws here.
        if (!Intrinsics.areEqual(this.id, lessonDTO.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, lessonDTO.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, lessonDTO.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdDate, lessonDTO.createdDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modifiedDate, lessonDTO.modifiedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimumGrade, lessonDTO.minimumGrade)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maximumGrade, lessonDTO.maximumGrade)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, lessonDTO.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFeatured, lessonDTO.isFeatured)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, lessonDTO.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, lessonDTO.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, lessonDTO.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.likeCount, lessonDTO.likeCount)) {
            return false;
        }
        // List equality compares element by element in order, so the same tags in a different
        // order make the lessons unequal.
        if (!Intrinsics.areEqual(this.tags, lessonDTO.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paidContent, lessonDTO.paidContent)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same fifteen fields as equals into a multiply-by-31 chain, with null fields
     * counting as 0, so equal lessons hash alike; int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        // Starts at 0 so that a null paidContent adds nothing. For example, if every other field
        // is null all earlier partials are 0, and a paidContent of Boolean.TRUE yields 1231.
        int paidContentHash = 0;
        int hashCode = ((this.id == null ? 0 : this.id.hashCode()) * 31) + (this.name == null ? 0 : this.name.hashCode());
        int hashCode2 = (((hashCode * 31) + (this.description == null ? 0 : this.description.hashCode())) * 31) + (this.createdDate == null ? 0 : this.createdDate.hashCode());
        int hashCode3 = (((hashCode2 * 31) + (this.modifiedDate == null ? 0 : this.modifiedDate.hashCode())) * 31) + (this.minimumGrade == null ? 0 : this.minimumGrade.hashCode());
        int hashCode4 = (((hashCode3 * 31) + (this.maximumGrade == null ? 0 : this.maximumGrade.hashCode())) * 31) + (this.author == null ? 0 : this.author.hashCode());
        int hashCode5 = (((hashCode4 * 31) + (this.isFeatured == null ? 0 : this.isFeatured.hashCode())) * 31) + (this.image == null ? 0 : this.image.hashCode());
        int hashCode6 = (((hashCode5 * 31) + (this.thumbnail == null ? 0 : this.thumbnail.hashCode())) * 31) + (this.url == null ? 0 : this.url.hashCode());
        int hashCode7 = (((hashCode6 * 31) + (this.likeCount == null ? 0 : this.likeCount.hashCode())) * 31) + (this.tags == null ? 0 : this.tags.hashCode());
        // hashCode7 already covers fourteen fields; one more multiply by 31 makes room for the
        // final paidContent term.
        int partialHash = hashCode7 * 31;
        if (this.paidContent != null) {
            paidContentHash = this.paidContent.hashCode();
        }
        return partialHash + paidContentHash;
    }

    /**
     * Produces "LessonDTO(id=…, name=…, …)" listing every field in declaration order;
     * StringBuilder prints null fields as the text "null".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LessonDTO(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", createdDate=");
        sb.append(this.createdDate);
        sb.append(", modifiedDate=");
        sb.append(this.modifiedDate);
        sb.append(", minimumGrade=");
        sb.append(this.minimumGrade);
        sb.append(", maximumGrade=");
        sb.append(this.maximumGrade).append(", author=").append(this.author).append(", isFeatured=");
        sb.append(this.isFeatured);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail).append(", url=").append(this.url).append(", likeCount=");
        sb.append(this.likeCount);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", paidContent=");
        sb.append(this.paidContent);
        sb.append(")");
        return sb.toString();
    }
}
