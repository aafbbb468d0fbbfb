/*
 * Holds one getting-started lesson as an immutable value that can be shown through the Lesson
 * interface. Equality, hashing and toString cover all sixteen fields in one fixed order, starting
 * with the two long ids. The Lesson getters adapt the nullable fields: getName turns null into an
 * empty string, isPaidContent turns null into false, getImageModel wraps the single image URL, and
 * getCourse returns null.
 */
package unnamed;

import com.bravelio.sprk.model.ImageRenditions;

import java.util.Date;
import java.util.List;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.model.lesson.Lesson;
import kotlin.jvm.internal.Intrinsics;

public final class GettingStartedEntity implements Lesson, Identifiable {
    public final String author;

    public final String description;
    public final String image;
    public final Boolean isFeatured;
    public final Integer likeCount;
    public final String maximumGrade;
    public final String minimumGrade;
    public final String name;
    public final Boolean paidContent;
    /**
     * This raw list is compared with List.equals inside equals, so element order matters. Two
     * lists holding the same tags in a different order make the entities unequal.
     */
    public final List tags;
    public final String thumbnail;
    public final long gettingStartedId;
    public final String url;
    public final Date createdDate;
    public final Date modifiedDate;
    /**
     * Exposed as a string by getIdString and labelled id in toString. By contrast,
     * gettingStartedId is read only by equals, hashCode and toString.
     */
    public final long entityId;

    @Override
    public final boolean equals(Object object) {
        // Compares gettingStartedId and entityId first, then each remaining field in the same
        // order as hashCode. Intrinsics.areEqual treats two nulls as equal, and the first mismatch
        // returns false.
        boolean eq;
        if (this != object) {
            if (object instanceof GettingStartedEntity) {
                final GettingStartedEntity gettingStartedEntity = (GettingStartedEntity) object;
                if (this.gettingStartedId == gettingStartedEntity.gettingStartedId) {
                    if (this.entityId == gettingStartedEntity.entityId) {
                        if (!Intrinsics.areEqual(this.name, gettingStartedEntity.name)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.description, gettingStartedEntity.description)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.createdDate, gettingStartedEntity.createdDate)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.modifiedDate, gettingStartedEntity.modifiedDate)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.minimumGrade, gettingStartedEntity.minimumGrade)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.maximumGrade, gettingStartedEntity.maximumGrade)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.author, gettingStartedEntity.author)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.isFeatured, gettingStartedEntity.isFeatured)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.likeCount, gettingStartedEntity.likeCount)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.image, gettingStartedEntity.image)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.thumbnail, gettingStartedEntity.thumbnail)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.url, gettingStartedEntity.url)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.tags, gettingStartedEntity.tags)) {
                            return false;
                        }
                        // paidContent is the last field checked, so a match here is the only way
                        // two distinct objects can compare equal.
                        if (Intrinsics.areEqual(this.paidContent, gettingStartedEntity.paidContent)) {
                            return true;
                        }
                    }
                }
            }
            // Reached when the other object is null or not a GettingStartedEntity, when either id
            // differs, or when paidContent differs.
            eq = false;
        } else {
            eq = true;
        }
        return eq;
    }

    @Override
    public final String getIdString() {
        // Based on entityId only, so entities that differ in any other field can still share an id
        // string.
        return String.valueOf(this.entityId);
    }

    @Override
    public final CanvasType getCourse() {
        return null;
    }

    @Override
    public final String getName() {
        // A null name becomes the empty string here, while the field itself, equals and toString
        // keep it as null.
        String name = this.name;
        if (name == null) {
            name = "";
        }

        return name;
    }

    @Override
    public final String getImage() {
        return this.image;
    }

    @Override
    public final ImageRenditions getImageModel() {
        ImageRenditions renditions;
        // With no image URL there is no model at all. Otherwise a fresh ImageRenditions is built
        // on each call, with only its regular rendition set by this code, pointing at the image
        // URL.
        if (this.image == null) {
            renditions = null;
        } else {
            ImageRenditions.Rendition regular = new ImageRenditions.Rendition();
            regular.url = this.image;
            renditions = new ImageRenditions();
            renditions.regular = regular;
        }

        return renditions;
    }

    @Override
    public final boolean isPaidContent() {
        boolean paid;
        // Unboxes the nullable flag, so both null and Boolean.FALSE report the lesson as not paid.
        if (this.paidContent != null) {
            paid = this.paidContent;
        } else {
            paid = false;
        }

        return paid;
    }

    @Override
    public final int hashCode() {
        // Mixes the two ids through combineLongHash, then folds in each other field in equals
        // order, adding 0 for null and multiplying by 31 after each one; int overflow wraps
        // silently. For example, when every field after entityId is null, the result is the
        // combined id value times 31 to the thirteenth power, wrapped to an int.
        int result = ViewsAndCloseables.combineLongHash(Long.hashCode(this.gettingStartedId) * 31, 31, this.entityId);
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.createdDate == null ? 0 : this.createdDate.hashCode())) * 31;
        result = (result + (this.modifiedDate == null ? 0 : this.modifiedDate.hashCode())) * 31;
        result = (result + (this.minimumGrade == null ? 0 : this.minimumGrade.hashCode())) * 31;
        result = (result + (this.maximumGrade == null ? 0 : this.maximumGrade.hashCode())) * 31;
        result = (result + (this.author == null ? 0 : this.author.hashCode())) * 31;
        result = (result + (this.isFeatured == null ? 0 : this.isFeatured.hashCode())) * 31;
        result = (result + (this.likeCount == null ? 0 : this.likeCount.hashCode())) * 31;
        result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
        result = (result + (this.thumbnail == null ? 0 : this.thumbnail.hashCode())) * 31;
        result = (result + (this.url == null ? 0 : this.url.hashCode())) * 31;
        result = (result + (this.tags == null ? 0 : this.tags.hashCode())) * 31;
        return result + (this.paidContent == null ? 0 : this.paidContent.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order, labelling entityId as id and writing null for
        // absent values.
        return "GettingStartedEntity(gettingStartedId=" + this.gettingStartedId + ", id=" + this.entityId + ", name=" + this.name
                + ", description=" + this.description + ", createdDate=" + this.createdDate + ", modifiedDate=" + this.modifiedDate
                + ", minimumGrade=" + this.minimumGrade + ", maximumGrade=" + this.maximumGrade + ", author=" + this.author
                + ", isFeatured=" + this.isFeatured + ", likeCount=" + this.likeCount + ", image=" + this.image + ", thumbnail="
                + this.thumbnail + ", url=" + this.url + ", tags=" + this.tags + ", paidContent=" + this.paidContent + ")";
    }

    /**
     * Stores every argument as given, with no null checks or copies. Any field except the two ids
     * may therefore be null, and the dates and tags list stay the caller's own objects.
     */
    public GettingStartedEntity(long gettingStartedId, long entityId, String name, String description,
            Date createdDate, Date modifiedDate, String minimumGrade, String maximumGrade, String author,
            Boolean isFeatured, Integer likeCount, String image, String thumbnail, String url,
            List tags, Boolean paidContent) {
        this.gettingStartedId = gettingStartedId;
        this.entityId = entityId;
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
    }
}
