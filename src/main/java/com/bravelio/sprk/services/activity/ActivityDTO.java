/*
 * Holds one activity as read from or written to JSON, as an immutable set of thirty-one public
 * final fields, each a boxed value or a reference so any of them can be null. The constructor
 * takes every value in one call and stores each one as given, and copy builds a new instance from
 * a full argument list instead of changing this one. equals, hashCode and toString all go through
 * the same fields in declaration order, so two instances are equal only when every field pair is
 * equal, and equal instances hash alike.
 */
package com.bravelio.sprk.services.activity;

import com.bravelio.sprk.model.Duration;
import com.bravelio.sprk.model.ImageRenditions;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.model.Tag;
import com.bravelio.sprk.model.lesson.Jurisdiction;
import com.bravelio.sprk.services.program.ProgramDTO;

import java.util.Date;
import java.util.List;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ActivityDTO {
    /**
     * Comes from the "local_id" key, while platformId below comes from "id"; the two identifiers
     * are separate values and nothing here ties one to the other.
     */
    public final Long localId;
    public final Long platformId;
    public final String name;
    public final String description;
    public final Date createdDate;
    public final Date modifiedDate;
    /**
     * The two grade bounds are stored independently; nothing in this class checks that
     * minimumGrade is at most maximumGrade, or that either one is present.
     */
    public final Integer minimumGrade;
    public final Integer maximumGrade;
    public final String language;
    public final String ownerName;
    public final String userImageUrl;
    public final Boolean isFeatured;
    /**
     * Declared as List<ImageRenditions> although the constructor accepts List<? extends
     * ImageRenditions>, which is why the constructor casts.
     */
    public final List<ImageRenditions> images;
    public final String url;
    public final Boolean isFavourite;
    public final String thingsYouNeed;
    public final List<ProgramRobot> robots;
    /**
     * A boxed Float, so equals compares it with Float.equals: NaN matches NaN, while 0.0f and
     * -0.0f do not match.
     */
    public final Float score;
    public final Integer likeCount;
    /**
     * Kept in the order given; equals treats the same steps in a different order as a different
     * activity.
     */
    public final List<StepDTO> steps;
    public final Boolean isFlagged;
    /**
     * Duration here is the model type imported from com.bravelio.sprk.model, not
     * java.time.Duration.
     */
    public final Duration duration;
    public final List<Tag> themeTags;
    public final List<Tag> classTags;
    public final List<Tag> subjectTags;
    public final ProgramDTO defaultProgram;
    public final Long latestPublicId;
    public final List<Jurisdiction> jurisdictions;
    /**
     * These flags are Boolean, not boolean, so each has three states (true, false and null), and
     * unboxing a null one into a boolean throws NullPointerException.
     */
    public final Boolean canBeShared;
    public final Boolean paidContent;
    public final Boolean paidContentPurchased;

    /**
     * Several @Json names differ from their field names. owner_image_url fills
     * userImageUrl, is_liked fills isFavourite, edu_standards fills jurisdictions, and created and
     * modified fill the two dates.
     */
    public ActivityDTO(
            @Json(name = "local_id") final Long localId,
            @Json(name = "id") final Long platformId,
            @Json(name = "name") final String name,
            @Json(name = "description") final String description,
            @Json(name = "created") final Date createdDate,
            @Json(name = "modified") final Date modifiedDate,
            @Json(name = "minimum_grade") final Integer minimumGrade,
            @Json(name = "maximum_grade") final Integer maximumGrade,
            @Json(name = "language") final String language,
            @Json(name = "owner_name") final String ownerName,
            @Json(name = "owner_image_url") final String userImageUrl,
            @Json(name = "is_featured") final Boolean isFeatured,
            @Json(name = "images") final List<? extends ImageRenditions> images,
            @Json(name = "url") final String url,
            @Json(name = "is_liked") final Boolean isFavourite,
            @Json(name = "things_you_need") final String thingsYouNeed,
            @Json(name = "robots") final List<ProgramRobot> robots,
            @Json(name = "score") final Float score,
            @Json(name = "like_count") final Integer likeCount,
            @Json(name = "steps") final List<StepDTO> steps,
            @Json(name = "is_flagged") final Boolean isFlagged,
            @Json(name = "duration") final Duration duration,
            @Json(name = "theme_tags") final List<Tag> themeTags,
            @Json(name = "class_tags") final List<Tag> classTags,
            @Json(name = "subject_tags") final List<Tag> subjectTags,
            @Json(name = "default_program") final ProgramDTO defaultProgram,
            @Json(name = "latest_public_id") final Long latestPublicId,
            @Json(name = "edu_standards") final List<Jurisdiction> jurisdictions,
            @Json(name = "can_be_shared") final Boolean canBeShared,
            @Json(name = "paid_content") final Boolean paidContent,
            @Json(name = "paid_content_purchased") final Boolean paidContentPurchased
    ) {
        // Every argument is stored by reference, with no copy and no null check, so if a caller
        // later changes a list it passed in, this object's list changes too; final only stops the
        // field from being reassigned.
        this.localId = localId;
        this.platformId = platformId;
        this.name = name;
        this.description = description;
        this.createdDate = createdDate;
        this.modifiedDate = modifiedDate;
        this.minimumGrade = minimumGrade;
        this.maximumGrade = maximumGrade;
        this.language = language;
        this.ownerName = ownerName;
        this.userImageUrl = userImageUrl;
        this.isFeatured = isFeatured;
        // The cast changes only the static type; the same list object is kept, and no element is
        // checked or converted.
        this.images = (List<ImageRenditions>) images;
        this.url = url;
        this.isFavourite = isFavourite;
        this.thingsYouNeed = thingsYouNeed;
        this.robots = robots;
        this.score = score;
        this.likeCount = likeCount;
        this.steps = steps;
        this.isFlagged = isFlagged;
        this.duration = duration;
        this.themeTags = themeTags;
        this.classTags = classTags;
        this.subjectTags = subjectTags;
        this.defaultProgram = defaultProgram;
        this.latestPublicId = latestPublicId;
        this.jurisdictions = jurisdictions;
        this.canBeShared = canBeShared;
        this.paidContent = paidContent;
        this.paidContentPurchased = paidContentPurchased;
    }

    /**
     * There are no defaults, so changing one field still means passing every other field of the
     * source object explicitly. The @Json names repeat the constructor's.
     */
    public final ActivityDTO copy(
            @Json(name = "local_id") final Long localId,
            @Json(name = "id") final Long platformId,
            @Json(name = "name") final String name,
            @Json(name = "description") final String description,
            @Json(name = "created") final Date createdDate,
            @Json(name = "modified") final Date modifiedDate,
            @Json(name = "minimum_grade") final Integer minimumGrade,
            @Json(name = "maximum_grade") final Integer maximumGrade,
            @Json(name = "language") final String language,
            @Json(name = "owner_name") final String ownerName,
            @Json(name = "owner_image_url") final String userImageUrl,
            @Json(name = "is_featured") final Boolean isFeatured,
            @Json(name = "images") final List<? extends ImageRenditions> images,
            @Json(name = "url") final String url,
            @Json(name = "is_liked") final Boolean isFavourite,
            @Json(name = "things_you_need") final String thingsYouNeed,
            @Json(name = "robots") final List<ProgramRobot> robots,
            @Json(name = "score") final Float score,
            @Json(name = "like_count") final Integer likeCount,
            @Json(name = "steps") final List<StepDTO> steps,
            @Json(name = "is_flagged") final Boolean isFlagged,
            @Json(name = "duration") final Duration duration,
            @Json(name = "theme_tags") final List<Tag> themeTags,
            @Json(name = "class_tags") final List<Tag> classTags,
            @Json(name = "subject_tags") final List<Tag> subjectTags,
            @Json(name = "default_program") final ProgramDTO defaultProgram,
            @Json(name = "latest_public_id") final Long latestPublicId,
            @Json(name = "edu_standards") final List<Jurisdiction> jurisdictions,
            @Json(name = "can_be_shared") final Boolean canBeShared,
            @Json(name = "paid_content") final Boolean paidContent,
            @Json(name = "paid_content_purchased") final Boolean paidContentPurchased
    ) {
        // Arguments go straight through in constructor order; the result is a new instance, the
        // receiver is left unchanged, and any list or object passed back in is shared between the
        // two.
        return new ActivityDTO(localId, platformId, name, description, createdDate, modifiedDate, minimumGrade,
                maximumGrade, language, ownerName, userImageUrl, isFeatured, images, url, isFavourite, thingsYouNeed,
                robots, score, likeCount, steps, isFlagged, duration, themeTags, classTags, subjectTags,
                defaultProgram, latestPublicId, jurisdictions, canBeShared, paidContent, paidContentPurchased);
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut: an instance is equal to itself without comparing thirty-one fields.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; because the class is final,
        // only ActivityDTO instances get past this check.
        if (!(o instanceof ActivityDTO)) {
            return false;
        }
        ActivityDTO other = (ActivityDTO) o;
        // Intrinsics.areEqual is a null-safe equals: two nulls match, a null and a non-null do
        // not, and otherwise the first value's equals decides. Lists therefore compare element by
        // element in order, and Dates by their millisecond value.
        return Intrinsics.areEqual(this.localId, other.localId)
                && Intrinsics.areEqual(this.platformId, other.platformId)
                && Intrinsics.areEqual(this.name, other.name)
                && Intrinsics.areEqual(this.description, other.description)
                && Intrinsics.areEqual(this.createdDate, other.createdDate)
                && Intrinsics.areEqual(this.modifiedDate, other.modifiedDate)
                && Intrinsics.areEqual(this.minimumGrade, other.minimumGrade)
                && Intrinsics.areEqual(this.maximumGrade, other.maximumGrade)
                && Intrinsics.areEqual(this.language, other.language)
                && Intrinsics.areEqual(this.ownerName, other.ownerName)
                && Intrinsics.areEqual(this.userImageUrl, other.userImageUrl)
                && Intrinsics.areEqual(this.isFeatured, other.isFeatured)
                && Intrinsics.areEqual(this.images, other.images)
                && Intrinsics.areEqual(this.url, other.url)
                && Intrinsics.areEqual(this.isFavourite, other.isFavourite)
                && Intrinsics.areEqual(this.thingsYouNeed, other.thingsYouNeed)
                && Intrinsics.areEqual(this.robots, other.robots)
                && Intrinsics.areEqual(this.score, other.score)
                && Intrinsics.areEqual(this.likeCount, other.likeCount)
                && Intrinsics.areEqual(this.steps, other.steps)
                && Intrinsics.areEqual(this.isFlagged, other.isFlagged)
                && Intrinsics.areEqual(this.duration, other.duration)
                && Intrinsics.areEqual(this.themeTags, other.themeTags)
                && Intrinsics.areEqual(this.classTags, other.classTags)
                && Intrinsics.areEqual(this.subjectTags, other.subjectTags)
                && Intrinsics.areEqual(this.defaultProgram, other.defaultProgram)
                && Intrinsics.areEqual(this.latestPublicId, other.latestPublicId)
                && Intrinsics.areEqual(this.jurisdictions, other.jurisdictions)
                && Intrinsics.areEqual(this.canBeShared, other.canBeShared)
                && Intrinsics.areEqual(this.paidContent, other.paidContent)
                && Intrinsics.areEqual(this.paidContentPurchased, other.paidContentPurchased);
    }

    /**
     * Uses exactly the fields that equals compares, so equal instances give equal hashes; adding a
     * field to one of the two methods without the other breaks lookups in HashMap and HashSet.
     */
    @Override
    public final int hashCode() {
        // Each step adds a field's hash (0 for null) and multiplies by 31, and the last field is
        // added with no multiply. With every field null the result is 0. With only localId = 1L
        // set, Long.hashCode gives 1, and thirty multiplies give 31 to the thirtieth power,
        // wrapped to a 32-bit int because int overflow is silent.
        int result = (localId == null ? 0 : localId.hashCode()) * 31;
        result = (result + (platformId == null ? 0 : platformId.hashCode())) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (createdDate == null ? 0 : createdDate.hashCode())) * 31;
        result = (result + (modifiedDate == null ? 0 : modifiedDate.hashCode())) * 31;
        result = (result + (minimumGrade == null ? 0 : minimumGrade.hashCode())) * 31;
        result = (result + (maximumGrade == null ? 0 : maximumGrade.hashCode())) * 31;
        result = (result + (language == null ? 0 : language.hashCode())) * 31;
        result = (result + (ownerName == null ? 0 : ownerName.hashCode())) * 31;
        result = (result + (userImageUrl == null ? 0 : userImageUrl.hashCode())) * 31;
        result = (result + (isFeatured == null ? 0 : isFeatured.hashCode())) * 31;
        result = (result + (images == null ? 0 : images.hashCode())) * 31;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        result = (result + (isFavourite == null ? 0 : isFavourite.hashCode())) * 31;
        result = (result + (thingsYouNeed == null ? 0 : thingsYouNeed.hashCode())) * 31;
        result = (result + (robots == null ? 0 : robots.hashCode())) * 31;
        result = (result + (score == null ? 0 : score.hashCode())) * 31;
        result = (result + (likeCount == null ? 0 : likeCount.hashCode())) * 31;
        result = (result + (steps == null ? 0 : steps.hashCode())) * 31;
        result = (result + (isFlagged == null ? 0 : isFlagged.hashCode())) * 31;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        result = (result + (themeTags == null ? 0 : themeTags.hashCode())) * 31;
        result = (result + (classTags == null ? 0 : classTags.hashCode())) * 31;
        result = (result + (subjectTags == null ? 0 : subjectTags.hashCode())) * 31;
        result = (result + (defaultProgram == null ? 0 : defaultProgram.hashCode())) * 31;
        result = (result + (latestPublicId == null ? 0 : latestPublicId.hashCode())) * 31;
        result = (result + (jurisdictions == null ? 0 : jurisdictions.hashCode())) * 31;
        result = (result + (canBeShared == null ? 0 : canBeShared.hashCode())) * 31;
        result = (result + (paidContent == null ? 0 : paidContent.hashCode())) * 31;
        return result + (paidContentPurchased == null ? 0 : paidContentPurchased.hashCode());
    }

    @Override
    public final String toString() {
        // The first label is "id=", but the value printed after it is localId, not platformId;
        // every later label matches its field. A null field prints as the text null, since
        // StringBuilder.append(Object) writes null that way.
        StringBuilder builder = new StringBuilder("ActivityDTO(id=");
        builder.append(localId);
        builder.append(", platformId=");
        builder.append(platformId);
        builder.append(", name=");
        builder.append(name).append(", description=").append(description).append(", createdDate=");
        builder.append(createdDate);
        builder.append(", modifiedDate=");
        builder.append(modifiedDate);
        builder.append(", minimumGrade=");
        builder.append(minimumGrade);
        builder.append(", maximumGrade=");
        builder.append(maximumGrade);
        builder.append(", language=");
        builder.append(language).append(", ownerName=").append(ownerName).append(", userImageUrl=");
        // Lists and nested objects print through their own toString, so the result can be long for
        // an activity with many steps, tags or images.
        return builder.append(userImageUrl).append(", isFeatured=").append(isFeatured).append(", images=")
                .append(images).append(", url=").append(url).append(", isFavourite=").append(isFavourite)
                .append(", thingsYouNeed=").append(thingsYouNeed).append(", robots=").append(robots)
                .append(", score=").append(score).append(", likeCount=").append(likeCount).append(", steps=")
                .append(steps).append(", isFlagged=").append(isFlagged).append(", duration=").append(duration)
                .append(", themeTags=").append(themeTags).append(", classTags=").append(classTags)
                .append(", subjectTags=").append(subjectTags).append(", defaultProgram=").append(defaultProgram)
                .append(", latestPublicId=").append(latestPublicId).append(", jurisdictions=").append(jurisdictions)
                .append(", canBeShared=").append(canBeShared).append(", paidContent=").append(paidContent)
                .append(", paidContentPurchased=").append(paidContentPurchased).append(")").toString();
    }
}
