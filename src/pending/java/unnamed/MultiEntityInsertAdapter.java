/*
 * Builds SQLite INSERT statements for thirty tables and binds one entity object's fields into a
 * prepared statement for the chosen table. The table is picked by the final byte tableIndex. Both
 * createQuery and bind switch on that byte, so the SQL text for an index and the bind calls for
 * the same index must agree on column order and placeholder count. bind expects a statement
 * prepared from the text createQuery returns for that index, and an object of the class that case
 * casts to. Nullable fields become SQL NULL, boolean flags become 1 or 0, and lists and config
 * objects are stored as Gson JSON text.
 */
package unnamed;

import com.bravelio.sprk.model.Program2;
import java.util.List;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.model.ChallengeAnswer;
import com.bravelio.sprk.dataaccess.activities.EduStandardEntity;
import com.bravelio.sprk.dataaccess.activities.EduThemeTagEntity;
import com.bravelio.sprk.dataaccess.fastclass.FastClassLearnerEntity;
import com.bravelio.sprk.util.Util;
import com.bravelio.sprk.model.config.PlatformConfig;
import com.bravelio.sprk.model.config.PlatformVersion;

/**
 * The only state is the final tableIndex, so an instance cannot change tables after construction,
 * and one adapter can bind many entities of the same table in turn.
 */
public final class MultiEntityInsertAdapter extends ViewUtils {
    /**
     * Values 0 to 28 select named branches in both switches. Any other byte value, including
     * negative ones, falls to the default WorkName branch in both methods.
     */
    public final byte tableIndex;

    /**
     * Records the table selector; the SQL text and the binding code for this adapter follow from
     * it alone.
     */
    public MultiEntityInsertAdapter(Object source, byte tableIndex) {
        this.tableIndex = tableIndex;
    }

    /**
     * Creates an adapter for the given table selector, with the same effect on queries and
     * bindings as the other constructor.
     */
    public MultiEntityInsertAdapter(byte tableIndex) {
        this.tableIndex = tableIndex;
    }

    /**
     * Returns a constant SQL string per index. The order of the backticked columns is the order in
     * which bind fills positions 1, 2, 3 and on, so a column added here needs a matching bind call
     * at the same position in the same bind case.
     */
    @Override
    public final String createQuery() {
        switch (this.tableIndex) {
            case 0:
                // OR ABORT makes a constraint conflict fail this statement and undo its changes
                // with an error. The last placeholder is wrapped in nullif, so binding 0 at
                // position 8 inserts NULL for id, while binding 42 inserts 42.
                return "INSERT OR ABORT INTO `accelerationSensor` (`sessionIndex`,`date`,`programId`,`x`,`y`,`z`,`magnitude`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            case 1:
                // Five placeholders; the id at position 5 goes through nullif, so a bound 0 is
                // inserted as NULL.
                return "INSERT OR ABORT INTO `ambientLightSensor` (`sessionIndex`,`date`,`programId`,`ambientLight`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            case 2:
                // Seven placeholders, with roll, pitch and yaw at positions 4 to 6 and the
                // nullif-wrapped id last.
                return "INSERT OR ABORT INTO `attitudeSensor` (`sessionIndex`,`date`,`programId`,`roll`,`pitch`,`yaw`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            case 3:
                // OR REPLACE deletes any existing row that conflicts on a unique or primary key
                // and then inserts, so writing an answer with an existing key overwrites that row.
                // Here nullif wraps the first placeholder, ID, not the last.
                return "INSERT OR REPLACE INTO `CHALLENGE_ANSWER` (`ID`,`ANSWER`,`CHALLENGE`,`CWIST_ID`,`SORT_ORDER`,`TIMESTAMP`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 4:
                // Ten placeholders: the three colour channels, confidence, index and isValid sit
                // between programId and the nullif-wrapped id.
                return "INSERT OR ABORT INTO `colorSensor` (`sessionIndex`,`date`,`programId`,`red`,`green`,`blue`,`confidence`,`index`,`isValid`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 5:
                // No nullif here, so id is inserted exactly as bound, including 0, and OR REPLACE
                // overwrites a row that conflicts on it.
                return "INSERT OR REPLACE INTO `MOBILE_CONFIG` (`id`,`version`,`video_length`,`matrix_anim_total_frame_limit`,`matrix_anim_frame_limit`,`csfoundations`,`platform_config`) VALUES (?,?,?,?,?,?,?)";
            case 6:
                // OR IGNORE skips a row that would violate a constraint without raising an error,
                // so a conflicting duplicate is dropped and the existing row stays.
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 7:
                // Three placeholders; a language id of 0 becomes NULL through nullif.
                return "INSERT OR REPLACE INTO `EDU_LANGUAGES` (`EDU_LANGUAGE_ID`,`NAME`,`VALUE`) VALUES (nullif(?, 0),?,?)";
            case 8:
                // Seven placeholders; EDU_STANDARD_ID goes through nullif, and the last two
                // columns receive JSON text built in bind.
                return "INSERT OR REPLACE INTO `EDU_STANDARDS` (`EDU_STANDARD_ID`,`ID`,`ABBREVIATION`,`TITLE`,`URL_API`,`EDUCATION_LEVELS`,`STANDARD_SET_CATEGORIES`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 9:
                // Six placeholders with the theme tag id wrapped in nullif; IS_PUBLIC receives 1
                // or 0.
                return "INSERT OR REPLACE INTO `EDU_THEME_TAGS` (`EDU_THEME_TAG_ID`,`ID`,`IS_PUBLIC`,`SLUG`,`TITLE`,`url`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 10:
                // Four plain text placeholders with no nullif; OR REPLACE overwrites a row that
                // conflicts on a key.
                return "INSERT OR REPLACE INTO `fastclasslearner` (`class_code`,`first_name`,`initial`,`avatar`) VALUES (?,?,?,?)";
            case 11:
                // Three placeholders; id is bound as a number without nullif.
                return "INSERT OR REPLACE INTO `fastclass` (`class_code`,`name`,`id`) VALUES (?,?,?)";
            case 12:
                // Sixteen placeholders. OR IGNORE keeps an existing conflicting row instead of
                // replacing it, so re-inserting the same entry does not update its fields.
                return "INSERT OR IGNORE INTO `GETTING_STARTED` (`GETTING_STARTED_ID`,`ID`,`NAME`,`DESCRIPTION`,`CREATED`,`MODIFIED`,`MINIMUM_GRADE`,`MAXIMUM_GRADE`,`AUTHOR`,`FEATURED`,`LIKE_COUNT`,`IMAGE`,`THUMBNAIL`,`URL`,`TAGS`,`PAID_CONTENT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                // Same column layout as accelerationSensor, with the nullif-wrapped id at position
                // 8.
                return "INSERT OR ABORT INTO `gyroscopeSensor` (`sessionIndex`,`date`,`programId`,`x`,`y`,`z`,`magnitude`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            case 14:
                // The first sixteen columns match GETTING_STARTED in the same order, and CSF_TAG
                // is the seventeenth placeholder.
                return "INSERT OR IGNORE INTO `LESSON` (`LESSON_ID`,`ID`,`NAME`,`DESCRIPTION`,`CREATED`,`MODIFIED`,`MINIMUM_GRADE`,`MAXIMUM_GRADE`,`AUTHOR`,`FEATURED`,`LIKE_COUNT`,`IMAGE`,`THUMBNAIL`,`URL`,`TAGS`,`PAID_CONTENT`,`CSF_TAG`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                // Nine placeholders: two coordinates and three running distances follow programId,
                // then the nullif-wrapped id.
                return "INSERT OR ABORT INTO `locationSensor` (`sessionIndex`,`date`,`programId`,`x`,`y`,`totalDistanceX`,`totalDistanceY`,`totalDistance`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 16:
                // Six placeholders with no nullif; is_viewed receives 1 or 0.
                return "INSERT OR REPLACE INTO `message` (`id`,`date`,`title`,`body`,`link`,`is_viewed`) VALUES (?,?,?,?,?,?)";
            case 17:
                // Two placeholders; OR REPLACE makes writing an existing key overwrite its
                // long_value.
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            case 18:
                // Fifteen placeholders; only ID is wrapped in nullif, so an ID of 0 inserts NULL
                // and a nonzero ID can replace the row with that key.
                return "INSERT OR REPLACE INTO `PROGRAM_FILE` (`ID`,`IDENTIFIER`,`NAME`,`DATA`,`SUMMARY`,`MODIFIED_ON`,`CHALLENGE_ID`,`CANVAS_TYPE`,`MEDIA`,`MEDIA_CONTENT_TYPE`,`LOCAL_CHALLENGE_ID`,`SENSOR_ML_MODEL_ID`,`REMOTE_SENSOR_ML_MODEL_ID`,`SENSOR_ML_ASSOCIATION_REVISION`,`SENSOR_ML_ASSOCIATION_SYNCED_REVISION`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 19:
                // The sensor_ml tables take their ids as bound values with no nullif, and OR ABORT
                // fails the statement on a conflicting key.
                return "INSERT OR ABORT INTO `sensor_ml_class` (`id`,`model_id`,`name`,`class_order`) VALUES (?,?,?,?)";
            case 20:
                // Eleven placeholders; four of them take JSON strings that bind passes through
                // unchanged.
                return "INSERT OR ABORT INTO `sensor_ml_model` (`id`,`name`,`model_type`,`robot_metadata_json`,`sensor_config_json`,`stabilization_state_json`,`training_config_json`,`created_at`,`updated_at`,`portable_source_id`,`untrained_change_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 21:
                // No conflict clause, which SQLite treats as ABORT, so a row that conflicts on a
                // key fails the statement just as the OR ABORT inserts do.
                return "INSERT INTO `sensor_ml_model_state` (`model_id`,`model_state_json`,`updated_at`) VALUES (?,?,?)";
            case 22:
                // Six placeholders linking a recording to its class and model ids.
                return "INSERT OR ABORT INTO `sensor_ml_recording` (`id`,`class_id`,`model_id`,`recording_order`,`sensor_sequence_json`,`created_at`) VALUES (?,?,?,?,?,?)";
            case 23:
                // Seven placeholders; create_attempted and pending_delete receive 1 or 0.
                return "INSERT OR ABORT INTO `sensor_ml_sync` (`model_id`,`remote_id`,`local_revision`,`synced_revision`,`remote_updated_at`,`create_attempted`,`pending_delete`) VALUES (?,?,?,?,?,?,?)";
            case 24:
                // Eighteen placeholders with no nullif, so a NULL ID is inserted as NULL rather
                // than coming from a zero.
                return "INSERT OR REPLACE INTO `STUDENT` (`ID`,`M_ACTIVE`,`M_CLASS_ID`,`M_CLASS_NAME`,`M_GENDER`,`M_GRADE`,`M_GUARDIAN_EMAIL`,`M_IS_ADULT`,`M_NAME`,`M_USER_GROUPS`,`M_USERNAME`,`CWIST_ID`,`M_EMAIL`,`M_FIRST_NAME`,`M_IMAGE_URL`,`M_LAST_NAME`,`M_CAN_DELETE_ACCOUNT`,`M_REGISTRATION_CHANNEL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 25:
                // Seventeen placeholders; the column set shares its tail, from M_USER_GROUPS on,
                // with STUDENT.
                return "INSERT OR REPLACE INTO `INSTRUCTOR` (`ID`,`M_SCREEN_NAME`,`M_USERNAME`,`M_BIOGRAPHY`,`M_TITLE`,`M_TWITTER_ALIAS`,`M_LINK`,`M_SHOW_PROFILE`,`M_SHOW_AVATAR`,`M_USER_GROUPS`,`CWIST_ID`,`M_EMAIL`,`M_FIRST_NAME`,`M_IMAGE_URL`,`M_LAST_NAME`,`M_CAN_DELETE_ACCOUNT`,`M_REGISTRATION_CHANNEL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 26:
                // Three placeholders; OR REPLACE overwrites a row that conflicts on a key.
                return "INSERT OR REPLACE INTO `FILE_DOWNLOAD` (`ID`,`DOWNLOAD_ID`,`URL`) VALUES (?,?,?)";
            case 27:
                // Three placeholders: work_spec_id as text, then generation and system_id as
                // numbers.
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            case 28:
                // Seven placeholders: x, y and magnitude, then the nullif-wrapped id.
                return "INSERT OR ABORT INTO `velocitySensor` (`sessionIndex`,`date`,`programId`,`x`,`y`,`magnitude`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            default:
                // Reached for index 29 and for any byte value not listed above, including negative
                // ones.
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
        }
    }

    /**
     * Fills statement positions from 1 up, in the column order of createQuery's text for the same
     * index. Each case first casts obj to one class, so an object of another class throws
     * ClassCastException before anything is bound. Each case binds each position its statement
     * declares, from 1 to the placeholder count, and returns at its end.
     */
    @Override
    public final void bind(SqlStatement statement, Object obj) {
        // Shared by the GETTING_STARTED and LESSON bindings for the PAID_CONTENT column
        Integer paidContentValue = null;
        // Only one case runs per call and each case returns, so paidContentValue starts at null
        // for each entity and cannot carry a value from one call to the next.
        switch (this.tableIndex) {
            case 0: {
                // Each sensor case binds sessionIndex and date as integers at positions 1 and 2
                // and programId as text or NULL at 3.
                AccelerationSample entity = (AccelerationSample) obj;
                statement.bindLong(1, entity.sessionIndex);
                statement.bindLong(2, entity.date);
                String programId = entity.programId;
                // programId is optional: a null binds SQL NULL at position 3 instead of text.
                if (programId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, programId);
                }
                // The three axis values and the magnitude go in as doubles at positions 4 to 7,
                // matching x, y, z and magnitude in the SQL.
                statement.bindDouble(4, entity.accelerationX);
                statement.bindDouble(5, entity.accelerationY);
                statement.bindDouble(6, entity.accelerationZ);
                statement.bindDouble(7, entity.magnitude);
                // cachedHashCode fills the id position; through nullif in the SQL, a value of 0 is
                // stored as NULL.
                statement.bindLong(8, entity.cachedHashCode);
                return;
            }
            case 1: {
                AmbientLightEvent entity = (AmbientLightEvent) obj;
                statement.bindLong(1, entity.sessionIndex);
                statement.bindLong(2, entity.date);
                String programId = entity.programId;
                if (programId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, programId);
                }
                statement.bindDouble(4, entity.ambientLight);
                // id is a primitive bound as is, so a value of 0 becomes NULL through the nullif
                // in the SQL.
                statement.bindLong(5, entity.id);
                return;
            }
            case 2: {
                AttitudeSensorReading entity = (AttitudeSensorReading) obj;
                statement.bindLong(1, entity.sessionIndex);
                statement.bindLong(2, entity.date);
                String programId = entity.programId;
                if (programId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, programId);
                }
                statement.bindDouble(4, entity.roll);
                statement.bindDouble(5, entity.pitch);
                statement.bindDouble(6, entity.yaw);
                // cachedHash fills the nullif-wrapped id at position 7.
                statement.bindLong(7, entity.cachedHash);
                return;
            }
            case 3: {
                ChallengeAnswer entity = (ChallengeAnswer) obj;
                // getLocalId fills ID, and the nullif in the SQL turns a local id of 0 into NULL.
                statement.bindLong(1, entity.getLocalId());
                String answer = entity.getAnswer();
                if (answer == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, answer);
                }
                // Each wrapper getter is checked before unboxing, because unboxing a null Long or
                // Integer would throw NullPointerException; a present value is widened to long,
                // e.g. sortOrder 3 binds 3L at position 5.
                Long challenge = entity.getChallengeId();
                if (challenge == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, challenge);
                }
                Long cwistId = entity.getServerId();
                if (cwistId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, cwistId);
                }
                Integer sortOrder = entity.getSortOrder();
                if (sortOrder == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, sortOrder.intValue());
                }
                // Converters.toTimestamp yields a Long from the answer's timestamp, and a null
                // result binds NULL at position 6.
                Long timestamp = Converters.toTimestamp(entity.getTimestamp());
                if (timestamp == null) {
                    statement.bindNull(6);
                    return;
                } else {
                    statement.bindLong(6, timestamp);
                    return;
                }
            }
            case 4: {
                ColorSensorReading entity = (ColorSensorReading) obj;
                statement.bindLong(1, entity.sessionIndex);
                statement.bindLong(2, entity.date);
                String programId = entity.programId;
                if (programId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, programId);
                }
                // The colour channels and index are integers bound with bindLong, while confidence
                // is a double.
                statement.bindLong(4, entity.red);
                statement.bindLong(5, entity.green);
                statement.bindLong(6, entity.blue);
                statement.bindDouble(7, entity.confidence);
                statement.bindLong(8, entity.index);
                // The primitive flag can only give 1 or 0, so isValid is never NULL.
                statement.bindLong(9, entity.isValid ? 1L : 0L);
                // hashCache fills the nullif-wrapped id at position 10.
                statement.bindLong(10, entity.hashCache);
                return;
            }
            case 5: {
                AnimationLibraryEntity entity = (AnimationLibraryEntity) obj;
                // id is bound exactly as given, because this statement has no nullif.
                statement.bindLong(1, entity.id);
                PlatformVersion version = entity.version;
                // version, csFoundations and platformConfig are each turned into JSON text by a
                // Gson instance from Util.buildGson, built again for each field, and stored in
                // text columns.
                statement.bindText(2, Util.buildGson().toJson(version));
                statement.bindLong(3, entity.videoLength);
                statement.bindLong(4, entity.matrixAnimTotalFrameLimit);
                statement.bindLong(5, entity.matrixAnimFrameLimit);
                List csFoundations = entity.csFoundations;
                statement.bindText(6, Util.buildGson().toJson(csFoundations));
                PlatformConfig platformConfig = entity.platformConfig;
                statement.bindText(7, Util.buildGson().toJson(platformConfig));
                return;
            }
            case 6: {
                WriteRequestE entity = (WriteRequestE) obj;
                // Both work ids are bound as text with no null check.
                statement.bindText(1, entity.workSpecId);
                statement.bindText(2, entity.prerequisiteId);
                return;
            }
            case 7: {
                EduLanguageEntity entity = (EduLanguageEntity) obj;
                // The language id goes through nullif in the SQL, so 0 becomes NULL; value is an
                // integer.
                statement.bindLong(1, entity.eduLanguageId);
                statement.bindText(2, entity.name);
                statement.bindLong(3, entity.value);
                return;
            }
            case 8: {
                EduStandardEntity entity = (EduStandardEntity) obj;
                statement.bindLong(1, entity.eduStandardId);
                statement.bindLong(2, entity.id);
                // abbreviation is bound without a null check, unlike title and urlApi just below.
                statement.bindText(3, entity.abbreviation);
                String title = entity.title;
                if (title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, title);
                }
                String urlApi = entity.urlApi;
                if (urlApi == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, urlApi);
                }
                // Both lists are stored as JSON text at positions 6 and 7.
                List educationLevels = entity.educationLevels;
                statement.bindText(6, Util.buildGson().toJson(educationLevels));
                List standardSetCategories = entity.standardSetCategories;
                statement.bindText(7, Util.buildGson().toJson(standardSetCategories));
                return;
            }
            case 9: {
                EduThemeTagEntity entity = (EduThemeTagEntity) obj;
                statement.bindLong(1, entity.eduThemeTagId);
                statement.bindLong(2, entity.id);
                // isPublic is a primitive boolean, so position 3 gets 1 or 0, never NULL.
                statement.bindLong(3, entity.isPublic ? 1L : 0L);
                String slug = entity.slug;
                if (slug == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, slug);
                }
                String title = entity.title;
                if (title == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, title);
                }
                String url = entity.url;
                if (url == null) {
                    statement.bindNull(6);
                    return;
                } else {
                    statement.bindText(6, url);
                    return;
                }
            }
            case 10: {
                FastClassLearnerEntity entity = (FastClassLearnerEntity) obj;
                // All four learner fields are bound as text with no null checks.
                statement.bindText(1, entity.classCode);
                statement.bindText(2, entity.firstName);
                statement.bindText(3, entity.initial);
                statement.bindText(4, entity.avatar);
                return;
            }
            case 11: {
                WriteRequestF entity = (WriteRequestF) obj;
                statement.bindText(1, entity.classCode);
                statement.bindText(2, entity.name);
                // The numeric id fills position 3 with no nullif in the SQL.
                statement.bindLong(3, entity.id);
                return;
            }
            case 12: {
                GettingStartedEntity entity = (GettingStartedEntity) obj;
                // gettingStartedId fills the nullif-wrapped first column, and entityId fills ID.
                statement.bindLong(1, entity.gettingStartedId);
                statement.bindLong(2, entity.entityId);
                String name = entity.name;
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, name);
                }
                String description = entity.description;
                if (description == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, description);
                }
                // Dates pass through Converters.toTimestamp, and a null result binds NULL at
                // positions 5 and 6.
                Long created = Converters.toTimestamp(entity.createdDate);
                if (created == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, created);
                }
                Long modified = Converters.toTimestamp(entity.modifiedDate);
                if (modified == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, modified);
                }
                String minimumGrade = entity.minimumGrade;
                if (minimumGrade == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, minimumGrade);
                }
                String maximumGrade = entity.maximumGrade;
                if (maximumGrade == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, maximumGrade);
                }
                String author = entity.author;
                if (author == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, author);
                }
                Boolean featured = entity.isFeatured;
                // A nullable Boolean maps to three states: true gives 1, false gives 0, and null
                // gives NULL at position 10.
                Integer featuredValue = featured != null ? (featured.booleanValue() ? 1 : 0) : null;
                if (featuredValue == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, featuredValue.intValue());
                }
                // A null likeCount binds NULL rather than 0, so "unknown" and "zero likes" stay
                // distinct.
                Integer likeCount = entity.likeCount;
                if (likeCount == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, likeCount.intValue());
                }
                String image = entity.image;
                if (image == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, image);
                }
                String thumbnail = entity.thumbnail;
                if (thumbnail == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, thumbnail);
                }
                String url = entity.url;
                if (url == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, url);
                }
                List tags = entity.tags;
                // The tag list is stored as JSON text at position 15.
                statement.bindText(15, Util.buildGson().toJson(tags));
                Boolean paidContent = entity.paidContent;
                // Sets the shared paidContentValue only for a non-null flag: TRUE binds 1 at
                // position 16, FALSE binds 0, and null leaves it null so position 16 gets NULL.
                if (paidContent != null) {
                    paidContentValue = paidContent.booleanValue() ? 1 : 0;
                }
                if (paidContentValue == null) {
                    statement.bindNull(16);
                    return;
                } else {
                    statement.bindLong(16, paidContentValue.intValue());
                    return;
                }
            }
            case 13: {
                GyroscopeSensorReading entity = (GyroscopeSensorReading) obj;
                statement.bindLong(1, entity.sessionIndex);
                statement.bindLong(2, entity.date);
                String programId = entity.programId;
                if (programId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, programId);
                }
                statement.bindDouble(4, entity.x);
                statement.bindDouble(5, entity.y);
                statement.bindDouble(6, entity.z);
                statement.bindDouble(7, entity.magnitude);
                // sampleCount fills the nullif-wrapped id at position 8, so a count of 0 is stored
                // as NULL.
                statement.bindLong(8, entity.sampleCount);
                return;
            }
            case 14: {
                LessonEntity entity = (LessonEntity) obj;
                // Positions 1 to 16 follow the GETTING_STARTED case field by field; only position
                // 17 differs.
                statement.bindLong(1, entity.lessonId);
                statement.bindLong(2, entity.id);
                String name = entity.name;
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, name);
                }
                String description = entity.description;
                if (description == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, description);
                }
                Long created = Converters.toTimestamp(entity.createdDate);
                if (created == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, created);
                }
                Long modified = Converters.toTimestamp(entity.modifiedDate);
                if (modified == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, modified);
                }
                String minimumGrade = entity.minimumGrade;
                if (minimumGrade == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, minimumGrade);
                }
                String maximumGrade = entity.maximumGrade;
                if (maximumGrade == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, maximumGrade);
                }
                String author = entity.author;
                if (author == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, author);
                }
                Boolean featured = entity.isFeatured;
                Integer featuredValue = featured != null ? (featured.booleanValue() ? 1 : 0) : null;
                if (featuredValue == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, featuredValue.intValue());
                }
                Integer likeCount = entity.likeCount;
                if (likeCount == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, likeCount.intValue());
                }
                String image = entity.image;
                if (image == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, image);
                }
                String thumbnail = entity.thumbnail;
                if (thumbnail == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, thumbnail);
                }
                String url = entity.url;
                if (url == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, url);
                }
                List tags = entity.tags;
                statement.bindText(15, Util.buildGson().toJson(tags));
                Boolean paidContent = entity.paidContent;
                // Same three-way mapping as the GETTING_STARTED case, using the shared
                // paidContentValue.
                if (paidContent != null) {
                    paidContentValue = paidContent.booleanValue() ? 1 : 0;
                }
                if (paidContentValue == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, paidContentValue.intValue());
                }
                // csfTag fills position 17, the one column LESSON has beyond GETTING_STARTED.
                String csfTag = entity.csfTag;
                if (csfTag == null) {
                    statement.bindNull(17);
                    return;
                } else {
                    statement.bindText(17, csfTag);
                    return;
                }
            }
            case 15: {
                // The locationSensor row is read from this class: two coordinates, then the three
                // distance totals at positions 6 to 8.
                ChallengeWriteRequest entity = (ChallengeWriteRequest) obj;
                statement.bindLong(1, entity.sessionIndex);
                statement.bindLong(2, entity.date);
                String programId = entity.programId;
                if (programId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, programId);
                }
                statement.bindDouble(4, entity.x);
                statement.bindDouble(5, entity.y);
                statement.bindDouble(6, entity.totalDistanceX);
                statement.bindDouble(7, entity.totalDistanceY);
                statement.bindDouble(8, entity.totalDistance);
                // id fills the nullif-wrapped position 9, so 0 becomes NULL.
                statement.bindLong(9, entity.id);
                return;
            }
            case 16: {
                // title, body and link are bound as text without null checks; isViewed becomes 1
                // or 0.
                LessonWriteRequest entity = (LessonWriteRequest) obj;
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.date);
                statement.bindText(3, entity.title);
                statement.bindText(4, entity.body);
                statement.bindText(5, entity.link);
                statement.bindLong(6, entity.isViewed ? 1L : 0L);
                return;
            }
            case 17: {
                PreferenceEntity entity = (PreferenceEntity) obj;
                // key is text and longValue is a long, matching the two placeholders.
                statement.bindText(1, entity.key);
                statement.bindLong(2, entity.longValue);
                return;
            }
            case 18: {
                Program2 entity = (Program2) obj;
                // getId fills ID through nullif, so an id of 0 inserts NULL.
                statement.bindLong(1, entity.getId());
                // identifier and name are bound with no null check, unlike the optional fields
                // after them.
                statement.bindText(2, entity.getIdentifier());
                statement.bindText(3, entity.getName());
                String data = entity.getData();
                if (data == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, data);
                }
                String summary = entity.getSummary();
                if (summary == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, summary);
                }
                // The modified date is converted by Converters.toTimestamp, and a null result
                // binds NULL at position 6.
                Long modified = Converters.toTimestamp(entity.getModifiedOn());
                if (modified == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, modified);
                }
                // The challenge id is a String here and is stored as text in CHALLENGE_ID.
                String challengeId = entity.getChallengeCwistId();
                if (challengeId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, challengeId);
                }
                // CANVAS_TYPE holds the text returned by name(); the fallback below covers the
                // null cases.
                CanvasType type = entity.getCanvasType();
                String canvasTypeName;
                // A missing canvas type is stored as BLOCK
                if (type == null || (canvasTypeName = type.name()) == null) {
                    canvasTypeName = "BLOCK";
                }
                statement.bindText(8, canvasTypeName);
                String mediaUrl = entity.getMediaUrl();
                if (mediaUrl == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, mediaUrl);
                }
                String mediaContentType = entity.getMediaContentType();
                if (mediaContentType == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, mediaContentType);
                }
                // The local challenge id is a primitive, so position 11 gets a number, never NULL.
                statement.bindLong(11, entity.getLocalChallengeId());
                String sensorMlModelLocalId = entity.getSensorMlModelId();
                if (sensorMlModelLocalId == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, sensorMlModelLocalId);
                }
                // The remote model id is a nullable Long, while the local model id just above is
                // text.
                Long remoteSensorMlModelId = entity.getRemoteSensorMlModelId();
                if (remoteSensorMlModelId == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, remoteSensorMlModelId);
                }
                // Both association revisions are primitives bound as longs at positions 14 and 15.
                statement.bindLong(14, entity.getSensorMlAssociationRevision());
                statement.bindLong(15, entity.getSensorMlAssociationSyncedRevision());
                return;
            }
            case 19: {
                SensorMlClass entity = (SensorMlClass) obj;
                // Ids are text keys, and classOrder is the only numeric column.
                statement.bindText(1, entity.id);
                statement.bindText(2, entity.modelId);
                statement.bindText(3, entity.name);
                statement.bindLong(4, entity.classOrder);
                return;
            }
            case 20: {
                SensorMlEntry entity = (SensorMlEntry) obj;
                // The four JSON fields are strings already and are bound as is, with no Gson step.
                statement.bindText(1, entity.id);
                statement.bindText(2, entity.name);
                statement.bindText(3, entity.modelType);
                statement.bindText(4, entity.robotMetadataJson);
                statement.bindText(5, entity.sensorConfigJson);
                statement.bindText(6, entity.stabilizationStateJson);
                statement.bindText(7, entity.trainingConfigJson);
                statement.bindLong(8, entity.createdAt);
                statement.bindLong(9, entity.updatedAt);
                // Only portableSourceId and untrainedChangeId may be null; the fields before them
                // are bound without checks.
                String portableSourceId = entity.portableSourceId;
                if (portableSourceId == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, portableSourceId);
                }
                String untrainedChangeId = entity.untrainedChangeId;
                if (untrainedChangeId == null) {
                    statement.bindNull(11);
                    return;
                } else {
                    statement.bindText(11, untrainedChangeId);
                    return;
                }
            }
            case 21: {
                SensorMlModelState entity = (SensorMlModelState) obj;
                // Three values with no null checks, for a statement that has no conflict clause.
                statement.bindText(1, entity.modelId);
                statement.bindText(2, entity.modelStateJson);
                statement.bindLong(3, entity.updatedAt);
                return;
            }
            case 22: {
                SensorMlRecordingEntity entity = (SensorMlRecordingEntity) obj;
                // The recording links to its class and model by text id; recordingOrder and
                // createdAt are numbers.
                statement.bindText(1, entity.id);
                statement.bindText(2, entity.classId);
                statement.bindText(3, entity.modelId);
                statement.bindLong(4, entity.recordingOrder);
                statement.bindText(5, entity.sensorSequenceJson);
                statement.bindLong(6, entity.createdAt);
                return;
            }
            case 23: {
                SensorMlKey entity = (SensorMlKey) obj;
                // remoteId and remoteUpdatedAt are nullable and bind NULL when absent; both
                // revisions are primitives.
                statement.bindText(1, entity.modelId);
                Long remoteId = entity.remoteId;
                if (remoteId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, remoteId);
                }
                statement.bindLong(3, entity.localRevision);
                statement.bindLong(4, entity.syncedRevision);
                Long remoteUpdatedAt = entity.remoteUpdatedAt;
                if (remoteUpdatedAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, remoteUpdatedAt);
                }
                // Both flags are primitives, so positions 6 and 7 get 1 or 0.
                statement.bindLong(6, entity.createAttempted ? 1L : 0L);
                statement.bindLong(7, entity.pendingDelete ? 1L : 0L);
                return;
            }
            case 24: {
                CurrentStudent entity = (CurrentStudent) obj;
                // Unlike most tables, a student id can be null, and that binds NULL at position 1
                // directly.
                Long id = entity.getId();
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }
                Boolean active = entity.getActive();
                // active and isAdult use the three-way mapping: true gives 1, false gives 0, and
                // null gives NULL.
                Integer activeValue = active != null ? (active.booleanValue() ? 1 : 0) : null;
                if (activeValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, activeValue.intValue());
                }
                Integer classId = entity.getClassId();
                if (classId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, classId.intValue());
                }
                String className = entity.getClassName();
                if (className == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, className);
                }
                String gender = entity.getGender();
                if (gender == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, gender);
                }
                String grade = entity.getGrade();
                if (grade == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, grade);
                }
                String guardianEmail = entity.getGuardianEmail();
                if (guardianEmail == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, guardianEmail);
                }
                Boolean isAdult = entity.getIsAdult();
                Integer isAdultValue = isAdult != null ? (isAdult.booleanValue() ? 1 : 0) : null;
                if (isAdultValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, isAdultValue.intValue());
                }
                String name = entity.getName();
                if (name == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, name);
                }
                List userGroups = entity.getUserGroups();
                // The user group list is stored as JSON text at position 10.
                statement.bindText(10, Util.buildGson().toJson(userGroups));
                String username = entity.getUsername();
                if (username == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, username);
                }
                Long cwistId = entity.getCwistId();
                if (cwistId == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, cwistId);
                }
                String email = entity.getEmail();
                if (email == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, email);
                }
                String firstName = entity.getFirstName();
                if (firstName == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, firstName);
                }
                String imageUrl = entity.getImageUrl();
                if (imageUrl == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, imageUrl);
                }
                String lastName = entity.getLastName();
                if (lastName == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, lastName);
                }
                // getCanDeleteAccount returns a primitive value here, bound as 1 or 0 at position
                // 17.
                statement.bindLong(17, entity.getCanDeleteAccount() ? 1L : 0L);
                String registrationChannel = entity.getRegistrationChannel();
                if (registrationChannel == null) {
                    statement.bindNull(18);
                    return;
                } else {
                    statement.bindText(18, registrationChannel);
                    return;
                }
            }
            case 25: {
                Instructor entity = (Instructor) obj;
                // Same pattern as the STUDENT case, with profile fields at positions 2 to 9 and
                // the shared tail shifted one position earlier.
                Long id = entity.getId();
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }
                String screenName = entity.getScreenName();
                if (screenName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, screenName);
                }
                String username = entity.getUsername();
                if (username == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, username);
                }
                String biography = entity.getBiography();
                if (biography == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, biography);
                }
                String title = entity.getTitle();
                if (title == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, title);
                }
                String twitterAlias = entity.getTwitterAlias();
                if (twitterAlias == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, twitterAlias);
                }
                String link = entity.getLink();
                if (link == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, link);
                }
                Boolean showProfile = entity.getShowProfile();
                // showProfile and showAvatar each map true to 1, false to 0 and null to NULL.
                Integer showProfileValue = showProfile != null ? (showProfile.booleanValue() ? 1 : 0) : null;
                if (showProfileValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, showProfileValue.intValue());
                }
                Boolean showAvatar = entity.getShowAvatar();
                Integer showAvatarValue = showAvatar != null ? (showAvatar.booleanValue() ? 1 : 0) : null;
                if (showAvatarValue == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, showAvatarValue.intValue());
                }
                List userGroups = entity.getUserGroups();
                statement.bindText(10, Util.buildGson().toJson(userGroups));
                Long cwistId = entity.getCwistId();
                if (cwistId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, cwistId);
                }
                String email = entity.getEmail();
                if (email == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, email);
                }
                String firstName = entity.getFirstName();
                if (firstName == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, firstName);
                }
                String imageUrl = entity.getImageUrl();
                if (imageUrl == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, imageUrl);
                }
                String lastName = entity.getLastName();
                if (lastName == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, lastName);
                }
                statement.bindLong(16, entity.getCanDeleteAccount() ? 1L : 0L);
                String registrationChannel = entity.getRegistrationChannel();
                if (registrationChannel == null) {
                    statement.bindNull(17);
                    return;
                } else {
                    statement.bindText(17, registrationChannel);
                    return;
                }
            }
            case 26: {
                FileDownload entity = (FileDownload) obj;
                // id, downloadId and url are each optional and bind NULL when absent.
                Long id = entity.getId();
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }
                Long downloadId = entity.getDownloadId();
                if (downloadId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, downloadId);
                }
                String url = entity.getUrl();
                if (url == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindText(3, url);
                    return;
                }
            }
            case 27: {
                SystemIdInfo entity = (SystemIdInfo) obj;
                // workSpecId is text; generation and systemId are numbers.
                statement.bindText(1, entity.workSpecId);
                statement.bindLong(2, entity.generation);
                statement.bindLong(3, entity.systemId);
                return;
            }
            case 28: {
                VelocityEvent entity = (VelocityEvent) obj;
                // The velocity row has no z axis: x, y and magnitude fill positions 4 to 6.
                statement.bindLong(1, entity.sessionIndex);
                statement.bindLong(2, entity.date);
                String programId = entity.programId;
                if (programId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, programId);
                }
                statement.bindDouble(4, entity.x);
                statement.bindDouble(5, entity.y);
                statement.bindDouble(6, entity.magnitude);
                // id fills the nullif-wrapped position 7, so 0 becomes NULL.
                statement.bindLong(7, entity.id);
                return;
            }
            default: {
                // Used for index 29 and every unlisted byte value; binds the name first, then the
                // work spec id, matching the column order of the default SQL.
                WorkNameEntity entity = (WorkNameEntity) obj;
                statement.bindText(1, entity.name);
                statement.bindText(2, entity.workSpecId);
                return;
            }
        }
    }
}
