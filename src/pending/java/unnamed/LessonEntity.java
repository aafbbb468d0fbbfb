/*
 * Holds one lesson record, with every field final except csfTag, and exposes it through the Lesson
 * interface. Accessors adapt the raw fields: a null name becomes empty text, the image URL is
 * wrapped as an ImageRenditions with a regular rendition, the id becomes a string, and a missing
 * paid flag reads as false. equals, hashCode and toString each cover all seventeen fields, so two
 * entities match only when every field matches.
 */
package unnamed;

import com.bravelio.sprk.model.ImageRenditions;

import java.util.Date;
import java.util.List;
import com.bravelio.sprk.model.lesson.Lesson;
import kotlin.jvm.internal.Intrinsics;

public final class LessonEntity implements Lesson, Identifiable {
    public final String author;
    /**
     * Separate from lessonId; getIdString exposes this id, and both ids take part in equality.
     */
    public final long id;
    public final String image;
    public final long lessonId;
    public final String maximumGrade;
    public final String minimumGrade;
    public final String name;
    public final String thumbnail;
    public final List tags;
    public final String url;
    /**
     * The only non-final field; reassigning it changes the equals and hashCode results for this
     * entity.
     */
    public String csfTag;
    /**
     * Nullable; isPaid maps null to false, but equals still treats null and false as different
     * values.
     */
    public final Boolean paidContent;
    public final Boolean isFeatured;
    public final Integer likeCount;
    public final Date modifiedDate;
    public final Date createdDate;
    public final String description;

    /**
     * Stores every argument as given without null checks; the two leading longs are lessonId then
     * id, unlike the field order.
     */
    public LessonEntity(long lessonId, long id, String name, String description, Date createdDate, Date modifiedDate, String minimumGrade, String maximumGrade, String author, Boolean isFeatured, Integer likeCount, String image, String thumbnail, String url, List tags, Boolean paidContent, String csfTag) {
        this.lessonId = lessonId;
        this.id = id;
        this.name = name;
        this.description = description;
        this.createdDate = createdDate;
        this.modifiedDate = modifiedDate;
        this.minimumGrade = minimumGrade;
        this.maximumGrade = maximumGrade;
        this.author = author;
        this.isFeatured = isFeatured;
        this.likeCount = likeCount;
        this.image = image;
        this.thumbnail = thumbnail;
        this.url = url;
        this.tags = tags;
        this.paidContent = paidContent;
        this.csfTag = csfTag;
    }

    @Override
    public final AdminInfo getAdminInfo() {
        return null;
    }

    @Override
    public final String getName() {
        String str = this.name;
        // A null name is reported as empty text, so Lesson callers never get null from getName.
        return str == null ? "" : str;
    }

    @Override
    public final String getImage() {
        return this.image;
    }

    @Override
    public final ImageRenditions getImageModel() {
        // Example: image "a.png" yields an ImageRenditions whose regular rendition has url
        // "a.png", the only rendition assigned here; a null image yields null.
        String str = this.image;
        if (str == null) {
            return null;
        }
        ImageRenditions.Rendition rendition = new ImageRenditions.Rendition();
        rendition.url = str;
        ImageRenditions imageRenditions = new ImageRenditions();
        imageRenditions.regular = rendition;
        return imageRenditions;
    }

    @Override
    public final String getIdString() {
        // Uses id, not lessonId; for id 42 this returns "42".
        return String.valueOf(this.id);
    }

    @Override
    public final boolean isPaid() {
        // A null paidContent flag is treated as free content and returns false.
        Boolean bool = this.paidContent;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonEntity)) {
            return false;
        }
        LessonEntity lessonEntity = (LessonEntity) obj;
        // The two longs compare by value, then each object field goes through Intrinsics.areEqual,
        // which counts two nulls as equal; the first mismatch returns false.
        if (this.lessonId != lessonEntity.lessonId) {
            return false;
        }
        if (this.id != lessonEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, lessonEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, lessonEntity.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdDate, lessonEntity.createdDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modifiedDate, lessonEntity.modifiedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimumGrade, lessonEntity.minimumGrade)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maximumGrade, lessonEntity.maximumGrade)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, lessonEntity.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFeatured, lessonEntity.isFeatured)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.likeCount, lessonEntity.likeCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, lessonEntity.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, lessonEntity.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, lessonEntity.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, lessonEntity.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paidContent, lessonEntity.paidContent)) {
            return false;
        }
        return Intrinsics.areEqual(this.csfTag, lessonEntity.csfTag);
    }

    public final int hashCode() {
        // Folds each field into a running sum multiplied by 31, with null fields adding 0;
        // example: lessonId 5 has Long.hashCode 5, giving 155 before id is mixed in by addHash.
        long lessonId = this.lessonId;
        int hashIds = ViewsAndCloseables.addHash(Long.hashCode(lessonId) * 31, 31, this.id);
        String name = this.name;
        int hashName = (hashIds + (name == null ? 0 : name.hashCode())) * 31;
        String description = this.description;
        int hashDescription = (hashName + (description == null ? 0 : description.hashCode())) * 31;
        Date createdDate = this.createdDate;
        int hashCreated = (hashDescription + (createdDate == null ? 0 : createdDate.hashCode())) * 31;
        Date modifiedDate = this.modifiedDate;
        int hashModified = (hashCreated + (modifiedDate == null ? 0 : modifiedDate.hashCode())) * 31;
        String minimumGrade = this.minimumGrade;
        int hashMinimumGrade = (hashModified + (minimumGrade == null ? 0 : minimumGrade.hashCode())) * 31;
        String maximumGrade = this.maximumGrade;
        int hashMaximumGrade = (hashMinimumGrade + (maximumGrade == null ? 0 : maximumGrade.hashCode())) * 31;
        String author = this.author;
        int hashAuthor = (hashMaximumGrade + (author == null ? 0 : author.hashCode())) * 31;
        Boolean isFeatured = this.isFeatured;
        int hashFeatured = (hashAuthor + (isFeatured == null ? 0 : isFeatured.hashCode())) * 31;
        Integer likeCount = this.likeCount;
        int hashLikeCount = (hashFeatured + (likeCount == null ? 0 : likeCount.hashCode())) * 31;
        String image = this.image;
        int hashImage = (hashLikeCount + (image == null ? 0 : image.hashCode())) * 31;
        String thumbnail = this.thumbnail;
        int hashThumbnail = (hashImage + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        String url = this.url;
        int hashUrl = (hashThumbnail + (url == null ? 0 : url.hashCode())) * 31;
        List tags = this.tags;
        // tags uses List.hashCode, so lists with equal elements in the same order hash alike,
        // which keeps hashCode consistent with equals.
        int hashTags = (hashUrl + (tags == null ? 0 : tags.hashCode())) * 31;
        Boolean paidContent = this.paidContent;
        int hashPaid = (hashTags + (paidContent == null ? 0 : paidContent.hashCode())) * 31;
        String csfTag = this.csfTag;
        // The last field is added without a further multiply by 31.
        return hashPaid + (csfTag != null ? csfTag.hashCode() : 0);
    }

    public final String toString() {
        String csfTag = this.csfTag;
        // The text opens with lesson_id and id, then lists the remaining fields in the order
        // equals checks them; null values print as null.
        StringBuilder builder = SensorGroupSteps.newBuilder(this.lessonId, "LessonEntity(lesson_id=", ", id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", createdDate=");
        builder.append(this.createdDate);
        builder.append(", modifiedDate=");
        builder.append(this.modifiedDate);
        builder.append(", minimumGrade=");
        builder.append(this.minimumGrade);
        builder.append(", maximumGrade=");
        builder.append(this.maximumGrade);
        builder.append(", author=");
        builder.append(this.author);
        builder.append(", isFeatured=");
        builder.append(this.isFeatured);
        builder.append(", likeCount=");
        builder.append(this.likeCount);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", thumbnail=");
        builder.append(this.thumbnail);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(", paidContent=");
        builder.append(this.paidContent);
        builder.append(", csfTag=");
        builder.append(csfTag);
        builder.append(")");
        return builder.toString();
    }
}
