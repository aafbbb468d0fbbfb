/*
 * Converts ActivityDTO objects to and from JSON with Moshi, one property at a time. The
 * constructor asks the Moshi instance once for a delegate adapter per value type. Both fromJson
 * and toJson send every property through those delegates, so lists, dates, tags, duration and the
 * default program are handled by whatever adapters Moshi resolves for them. Reading matches each
 * JSON name by its index in a fixed name table and accepts any subset of keys. Writing emits all
 * thirty-one keys in that same table order.
 */
package com.bravelio.sprk.services.activity;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.bravelio.sprk.model.Duration;
import com.bravelio.sprk.model.ImageRenditions;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.model.Tag;
import com.bravelio.sprk.model.lesson.Jurisdiction;
import com.bravelio.sprk.services.program.ProgramDTO;

import java.util.Date;
import java.util.List;


/**
 * The raw JsonAdapter type makes fromJson return Object and toJson take Object, so both methods
 * cast to and from ActivityDTO themselves.
 */
public final class ActivityDTOJsonAdapter extends JsonAdapter {
  /**
   * A name's position in this table is the index selectName returns, and fromJson uses that index
   * as its case label, so inserting or reordering a name shifts every later case.
   */
  public final JsonReader.Options options;

  /**
   * Shared by local_id, id and latest_public_id, since all three are Long.
   */
  public final JsonAdapter longAdapter;

  /**
   * Shared by the seven string keys, from name through things_you_need.
   */
  public final JsonAdapter stringAdapter;

  /**
   * Used for both created and modified; the date text format is whatever the Date adapter
   * registered with Moshi expects.
   */
  public final JsonAdapter dateAdapter;

  /**
   * Shared by minimum_grade, maximum_grade and like_count.
   */
  public final JsonAdapter intAdapter;

  /**
   * Shared by the six boolean keys, from is_featured to paid_content_purchased.
   */
  public final JsonAdapter booleanAdapter;

  public final JsonAdapter imagesAdapter;

  public final JsonAdapter robotsAdapter;

  public final JsonAdapter floatAdapter;

  public final JsonAdapter stepsAdapter;

  public final JsonAdapter durationAdapter;

  /**
   * Despite its name, this adapter also reads and writes class_tags and subject_tags, because all
   * three keys are List<Tag>.
   */
  public final JsonAdapter themeTagsAdapter;

  public final JsonAdapter defaultProgramAdapter;

  public final JsonAdapter jurisdictionsAdapter;

  public ActivityDTOJsonAdapter(Moshi moshi) {
    super();
    this.options =
            JsonReader.Options.of("local_id", "id", "name", "description", "created", "modified",
            "minimum_grade", "maximum_grade", "language", "owner_name", "owner_image_url",
            "is_featured", "images", "url", "is_liked", "things_you_need", "robots", "score", "like_count",
            "steps", "is_flagged", "duration", "theme_tags", "class_tags", "subject_tags", "default_program",
            "latest_public_id", "edu_standards", "can_be_shared", "paid_content", "paid_content_purchased");
    // The trailing string only names a field for Moshi's lookup, and the adapter that comes back
    // is reused for every property of that type.
    this.longAdapter = moshi.adapter(Long.class, Util.NO_ANNOTATIONS, "id");
    this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
    this.dateAdapter = moshi.adapter(Date.class, Util.NO_ANNOTATIONS, "createdDate");
    this.intAdapter = moshi.adapter(Integer.class, Util.NO_ANNOTATIONS, "minimumGrade");
    this.booleanAdapter = moshi.adapter(Boolean.class, Util.NO_ANNOTATIONS, "isFeatured");
    // Types.newParameterizedType builds the List<ImageRenditions> type, so Moshi returns a list
    // adapter that hands each element to the ImageRenditions adapter.
    this.imagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, ImageRenditions
        .class), Util.NO_ANNOTATIONS, "images");
    this.robotsAdapter = moshi.adapter(Types.newParameterizedType(List.class,
        ProgramRobot.class), Util.NO_ANNOTATIONS, "robots");
    this.floatAdapter = moshi.adapter(Float.class, Util.NO_ANNOTATIONS, "score");
    this.stepsAdapter = moshi.adapter(Types.newParameterizedType(List.class, StepDTO.class),
        Util.NO_ANNOTATIONS, "steps");
    this.durationAdapter = moshi.adapter(Duration.class, Util.NO_ANNOTATIONS, "duration");
    this.themeTagsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Tag.class),
        Util.NO_ANNOTATIONS, "themeTags");
    this.defaultProgramAdapter = moshi.adapter(ProgramDTO.class, Util.NO_ANNOTATIONS,
        "defaultProgram");
    this.jurisdictionsAdapter = moshi.adapter(Types.newParameterizedType(List.class,
        Jurisdiction.class), Util.NO_ANNOTATIONS, "jurisdictions");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    // The next token must be an object start, so a bare JSON null for the whole activity is not
    // accepted here unless the caller wraps this adapter with nullSafe().
    reader.beginObject();
    // Every local starts as null and nothing checks for presence afterwards, so a missing key
    // leaves that DTO property null, and a repeated key keeps its last value.
    Long localId = null;
    Long platformId = null;
    String name = null;
    String description = null;
    Date createdDate = null;
    Date modifiedDate = null;
    Integer minimumGrade = null;
    Integer maximumGrade = null;
    String language = null;
    String ownerName = null;
    String userImageUrl = null;
    Boolean isFeatured = null;
    List<ImageRenditions> images = null;
    String url = null;
    Boolean isFavourite = null;
    String thingsYouNeed = null;
    List<ProgramRobot> robots = null;
    Float score = null;
    Integer likeCount = null;
    List<StepDTO> steps = null;
    Boolean isFlagged = null;
    Duration duration = null;
    List<Tag> themeTags = null;
    List<Tag> classTags = null;
    List<Tag> subjectTags = null;
    ProgramDTO defaultProgram = null;
    Long latestPublicId = null;
    List<Jurisdiction> jurisdictions = null;
    Boolean canBeShared = null;
    Boolean paidContent = null;
    Boolean paidContentPurchased = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0:
          // local_id
          localId = (Long) this.longAdapter.fromJson(reader);
          continue;
        // The id key is stored as platformId, and toJson writes platformId back under id, so both
        // directions must change together.
        case 1:
          // id
          platformId = (Long) this.longAdapter.fromJson(reader);
          continue;
        case 2:
          // name
          name = (String) this.stringAdapter.fromJson(reader);
          continue;
        case 3:
          // description
          description = (String) this.stringAdapter.fromJson(reader);
          continue;
        case 4:
          // created
          createdDate = (Date) this.dateAdapter.fromJson(reader);
          continue;
        case 5:
          // modified
          modifiedDate = (Date) this.dateAdapter.fromJson(reader);
          continue;
        case 6:
          // minimum_grade
          minimumGrade = (Integer) this.intAdapter.fromJson(reader);
          continue;
        case 7:
          // maximum_grade
          maximumGrade = (Integer) this.intAdapter.fromJson(reader);
          continue;
        case 8:
          // language
          language = (String) this.stringAdapter.fromJson(reader);
          continue;
        case 9:
          // owner_name
          ownerName = (String) this.stringAdapter.fromJson(reader);
          continue;
        // owner_image_url maps to userImageUrl; this key name and the property name differ.
        case 10:
          // owner_image_url
          userImageUrl = (String) this.stringAdapter.fromJson(reader);
          continue;
        case 11:
          // is_featured
          isFeatured = (Boolean) this.booleanAdapter.fromJson(reader);
          continue;
        case 12:
          // images
          images = (List<ImageRenditions>) this.imagesAdapter.fromJson(reader);
          continue;
        case 13:
          // url
          url = (String) this.stringAdapter.fromJson(reader);
          continue;
        // is_liked maps to isFavourite, and toJson writes it back under the same key.
        case 14:
          // is_liked
          isFavourite = (Boolean) this.booleanAdapter.fromJson(reader);
          continue;
        case 15:
          // things_you_need
          thingsYouNeed = (String) this.stringAdapter.fromJson(reader);
          continue;
        case 16:
          // robots
          robots = (List<ProgramRobot>) this.robotsAdapter.fromJson(reader);
          continue;
        case 17:
          // score
          score = (Float) this.floatAdapter.fromJson(reader);
          continue;
        case 18:
          // like_count
          likeCount = (Integer) this.intAdapter.fromJson(reader);
          continue;
        case 19:
          // steps
          steps = (List<StepDTO>) this.stepsAdapter.fromJson(reader);
          continue;
        case 20:
          // is_flagged
          isFlagged = (Boolean) this.booleanAdapter.fromJson(reader);
          continue;
        case 21:
          // duration
          duration = (Duration) this.durationAdapter.fromJson(reader);
          continue;
        case 22:
          // theme_tags
          themeTags = (List<Tag>) this.themeTagsAdapter.fromJson(reader);
          continue;
        case 23:
          // class_tags
          classTags = (List<Tag>) this.themeTagsAdapter.fromJson(reader);
          continue;
        case 24:
          // subject_tags
          subjectTags = (List<Tag>) this.themeTagsAdapter.fromJson(reader);
          continue;
        case 25:
          // default_program
          defaultProgram = (ProgramDTO) this.defaultProgramAdapter.fromJson(reader);
          continue;
        case 26:
          // latest_public_id
          latestPublicId = (Long) this.longAdapter.fromJson(reader);
          continue;
        // edu_standards is stored as jurisdictions, a List<Jurisdiction>.
        case 27:
          // edu_standards
          jurisdictions = (List<Jurisdiction>) this.jurisdictionsAdapter.fromJson(reader);
          continue;
        case 28:
          // can_be_shared
          canBeShared = (Boolean) this.booleanAdapter.fromJson(reader);
          continue;
        case 29:
          // paid_content
          paidContent = (Boolean) this.booleanAdapter.fromJson(reader);
          continue;
        case 30:
          // paid_content_purchased
          paidContentPurchased = (Boolean) this.booleanAdapter.fromJson(reader);
          continue;
        // selectName returns -1 without consuming the name, so skipName must run before skipValue;
        // this lets the reader ignore keys outside the table.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
      }
    }
    // Consumes the closing brace, so the caller's reader is left just after this object.
    reader.endObject();
    // The arguments are positional and follow the name table's order, so adding a key means
    // updating the table, the case list, this call and toJson together.
    return new ActivityDTO(localId, platformId, name, description, createdDate, modifiedDate,
        minimumGrade, maximumGrade, language, ownerName, userImageUrl, isFeatured, images, url,
        isFavourite, thingsYouNeed, robots, score, likeCount, steps, isFlagged, duration, themeTags,
        classTags, subjectTags, defaultProgram, latestPublicId, jurisdictions, canBeShared,
        paidContent, paidContentPurchased);
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    ActivityDTO value_ = (ActivityDTO) value;
    // Casting null succeeds, so a null value reaches this check; a non-ActivityDTO value has
    // already thrown ClassCastException during the cast.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    // Each name is written before its value. Whether a null property's name still appears depends
    // on the writer's serializeNulls setting.
    writer.name("local_id");
    this.longAdapter.toJson(writer, value_.localId);
    writer.name("id");
    this.longAdapter.toJson(writer, value_.platformId);
    writer.name("name");
    this.stringAdapter.toJson(writer, value_.name);
    writer.name("description");
    this.stringAdapter.toJson(writer, value_.description);
    writer.name("created");
    this.dateAdapter.toJson(writer, value_.createdDate);
    writer.name("modified");
    this.dateAdapter.toJson(writer, value_.modifiedDate);
    writer.name("minimum_grade");
    this.intAdapter.toJson(writer, value_.minimumGrade);
    writer.name("maximum_grade");
    this.intAdapter.toJson(writer, value_.maximumGrade);
    writer.name("language");
    this.stringAdapter.toJson(writer, value_.language);
    writer.name("owner_name");
    this.stringAdapter.toJson(writer, value_.ownerName);
    writer.name("owner_image_url");
    this.stringAdapter.toJson(writer, value_.userImageUrl);
    writer.name("is_featured");
    this.booleanAdapter.toJson(writer, value_.isFeatured);
    writer.name("images");
    this.imagesAdapter.toJson(writer, value_.images);
    writer.name("url");
    this.stringAdapter.toJson(writer, value_.url);
    writer.name("is_liked");
    this.booleanAdapter.toJson(writer, value_.isFavourite);
    writer.name("things_you_need");
    this.stringAdapter.toJson(writer, value_.thingsYouNeed);
    writer.name("robots");
    this.robotsAdapter.toJson(writer, value_.robots);
    writer.name("score");
    this.floatAdapter.toJson(writer, value_.score);
    writer.name("like_count");
    this.intAdapter.toJson(writer, value_.likeCount);
    writer.name("steps");
    this.stepsAdapter.toJson(writer, value_.steps);
    writer.name("is_flagged");
    this.booleanAdapter.toJson(writer, value_.isFlagged);
    writer.name("duration");
    this.durationAdapter.toJson(writer, value_.duration);
    writer.name("theme_tags");
    this.themeTagsAdapter.toJson(writer, value_.themeTags);
    writer.name("class_tags");
    this.themeTagsAdapter.toJson(writer, value_.classTags);
    writer.name("subject_tags");
    this.themeTagsAdapter.toJson(writer, value_.subjectTags);
    writer.name("default_program");
    this.defaultProgramAdapter.toJson(writer, value_.defaultProgram);
    writer.name("latest_public_id");
    this.longAdapter.toJson(writer, value_.latestPublicId);
    writer.name("edu_standards");
    this.jurisdictionsAdapter.toJson(writer, value_.jurisdictions);
    writer.name("can_be_shared");
    this.booleanAdapter.toJson(writer, value_.canBeShared);
    writer.name("paid_content");
    this.booleanAdapter.toJson(writer, value_.paidContent);
    writer.name("paid_content_purchased");
    this.booleanAdapter.toJson(writer, value_.paidContentPurchased);
    writer.endObject();
  }

  /**
   * Returns a fixed label that identifies this adapter in debugging output.
   */
  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ActivityDTO)";
  }
}
