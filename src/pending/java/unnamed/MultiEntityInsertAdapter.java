package unnamed;

import com.bravelio.sprk.model.Program2;
import java.util.List;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.model.ChallengeAnswer;
import com.bravelio.sprk.dataaccess.activities.EduThemeTagEntity;
import com.bravelio.sprk.dataaccess.fastclass.FastClassLearnerEntity;
import com.bravelio.sprk.util.Util;

/**
 * One adapter serves many tables, and tableIndex picks which one. createQuery and bind switch on
 * the same numbers. For every index, the placeholders in the SQL text and the 1-based positions
 * bound in bind must match in count and order. Adding or moving a column means editing both
 * switches together.
 */
public final class MultiEntityInsertAdapter extends ViewUtils {
    /**
     * This value is fixed at construction, so one instance always produces the same SQL and
     * binding layout.
     */
    public final byte tableIndex;

    /**
     * source is not stored or read. Only tableIndex affects behaviour, exactly as with the
     * single-argument constructor.
     */
    public MultiEntityInsertAdapter(Object source, byte tableIndex) {
        this.tableIndex = tableIndex;
    }

    public MultiEntityInsertAdapter(byte tableIndex) {
        this.tableIndex = tableIndex;
    }

    /**
     * The returned text is a constant per table, so the same index always yields the same
     * statement.
     */
    @Override
    public final String createQuery() {
        // Only 0 to 28 have their own statement. Every other byte value, negatives included, falls
        // to the default and writes a WorkName row. A mistyped index therefore fails quietly as
        // the wrong table rather than throwing.
        switch (this.tableIndex) {
            case 0:
                // nullif(?, 0) turns a bound 0 into NULL. A sample whose id slot holds 0 is
                // therefore inserted with a NULL id instead of 0. OR ABORT makes a conflicting row
                // fail the statement and leaves the existing row untouched.
                return "INSERT OR ABORT INTO `accelerationSensor` (`sessionIndex`,`date`,`programId`,`x`,`y`,`z`,`magnitude`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            case 1:
                return "INSERT OR ABORT INTO `ambientLightSensor` (`sessionIndex`,`date`,`programId`,`ambientLight`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            case 3:
                // OR REPLACE removes any row that conflicts with the new one before inserting. A
                // nullif key of 0 becomes NULL, so a new answer does not collide on ID 0.
                return "INSERT OR REPLACE INTO `CHALLENGE_ANSWER` (`ID`,`ANSWER`,`CHALLENGE`,`CWIST_ID`,`SORT_ORDER`,`TIMESTAMP`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `EDU_THEME_TAGS` (`EDU_THEME_TAG_ID`,`ID`,`IS_PUBLIC`,`SLUG`,`TITLE`,`url`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 12:
                // OR IGNORE skips a row that would conflict. An existing GETTING_STARTED row keeps
                // its old values, unlike the REPLACE tables above.
                return "INSERT OR IGNORE INTO `GETTING_STARTED` (`GETTING_STARTED_ID`,`ID`,`NAME`,`DESCRIPTION`,`CREATED`,`MODIFIED`,`MINIMUM_GRADE`,`MAXIMUM_GRADE`,`AUTHOR`,`FEATURED`,`LIKE_COUNT`,`IMAGE`,`THUMBNAIL`,`URL`,`TAGS`,`PAID_CONTENT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `PROGRAM_FILE` (`ID`,`IDENTIFIER`,`NAME`,`DATA`,`SUMMARY`,`MODIFIED_ON`,`CHALLENGE_ID`,`CANVAS_TYPE`,`MEDIA`,`MEDIA_CONTENT_TYPE`,`LOCAL_CHALLENGE_ID`,`SENSOR_ML_MODEL_ID`,`REMOTE_SENSOR_ML_MODEL_ID`,`SENSOR_ML_ASSOCIATION_REVISION`,`SENSOR_ML_ASSOCIATION_SYNCED_REVISION`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // The default case serves every index not listed above.
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
        }
    }

    /**
     * Every call runs exactly one case, selected by tableIndex. obj must be the entity type that
     * case casts to, or the cast throws ClassCastException before anything is bound. Each case
     * returns right after binding its last column.
     */
    @Override
    public final void bind(SqlStatement statement, Object obj) {
        // Shared by the GETTING_STARTED and LESSON bindings for the PAID_CONTENT column
        Integer paidContentValue = null;
        switch (this.tableIndex) {
            case 0: {
                AccelerationSample entity = (AccelerationSample) obj;
                statement.bindLong(1, entity.sessionIndex);
                statement.bindLong(2, entity.date);
                String programId = entity.programId;
                // A null programId is stored as NULL. The numeric columns around it are primitives
                // and are always written.
                if (programId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, programId);
                }
                statement.bindDouble(4, entity.accelerationX);
                statement.bindDouble(5, entity.accelerationY);
                statement.bindDouble(6, entity.accelerationZ);
                statement.bindDouble(7, entity.magnitude);
                // Position 8 is the id column from the query, wrapped in nullif. Whatever long is
                // passed here becomes the id, and a value of 0 is stored as NULL.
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
                statement.bindLong(5, entity.id);
                return;
            }
            case 3: {
                ChallengeAnswer entity = (ChallengeAnswer) obj;
                // ID is wrapped in nullif. A local id of 0 is written as NULL rather than 0.
                statement.bindLong(1, entity.getLocalId());
                String answer = entity.getAnswer();
                if (answer == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, answer);
                }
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
                // The timestamp goes through Converters.toTimestamp. When that gives null, the
                // column is bound as NULL rather than a number.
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
                statement.bindLong(4, entity.red);
                statement.bindLong(5, entity.green);
                statement.bindLong(6, entity.blue);
                statement.bindDouble(7, entity.confidence);
                statement.bindLong(8, entity.index);
                // A primitive boolean is never null, so it is always stored as 1 or 0.
                statement.bindLong(9, entity.isValid ? 1L : 0L);
                // Position 10 is the id column of colorSensor. A 0 here reaches nullif and is
                // stored as NULL.
                statement.bindLong(10, entity.hashCache);
                return;
            }
            case 9: {
                EduThemeTagEntity entity = (EduThemeTagEntity) obj;
                // EDU_THEME_TAG_ID passes through nullif, so 0 becomes NULL. ID in position 2 does
                // not pass through nullif.
                statement.bindLong(1, entity.eduThemeTagId);
                statement.bindLong(2, entity.id);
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
                statement.bindText(1, entity.classCode);
                statement.bindText(2, entity.firstName);
                statement.bindText(3, entity.initial);
                statement.bindText(4, entity.avatar);
                return;
            }
            case 12: {
                GettingStartedEntity entity = (GettingStartedEntity) obj;
                // Only the first key goes through nullif. entityId is stored exactly as given.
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
                // Nullable Booleans keep three states in the column: true is stored as 1, false as
                // 0, and null as NULL.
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
                // paidContentValue is declared before the switch and starts as null. It is only
                // set when paidContent is non-null, so a null paidContent leaves it null and binds
                // NULL. It is a local variable, so nothing carries over from an earlier call.
                Boolean paidContent = entity.paidContent;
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
                // Position 8 is the id column of gyroscopeSensor. A 0 here reaches nullif and is
                // stored as NULL.
                statement.bindLong(8, entity.sampleCount);
                return;
            }
            case 18: {
                Program2 entity = (Program2) obj;
                // ID is wrapped in nullif, so a program whose id is still 0 is inserted with a
                // NULL ID. OR REPLACE overwrites a row with a matching non-zero ID.
                statement.bindLong(1, entity.getId());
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
                Long modified = Converters.toTimestamp(entity.getModifiedOn());
                if (modified == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, modified);
                }
                String challengeId = entity.getChallengeCwistId();
                if (challengeId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, challengeId);
                }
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
                // LOCAL_CHALLENGE_ID is bound without nullif, so 0 is stored as 0.
                statement.bindLong(11, entity.getLocalChallengeId());
                String sensorMlModelLocalId = entity.getSensorMlModelId();
                if (sensorMlModelLocalId == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, sensorMlModelLocalId);
                }
                // A missing remote model id is stored as NULL, not as 0.
                Long remoteSensorMlModelId = entity.getRemoteSensorMlModelId();
                if (remoteSensorMlModelId == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, remoteSensorMlModelId);
                }
                // Both revision columns are stored as plain longs. Positions 14 and 15 must stay
                // in this order to match the query.
                statement.bindLong(14, entity.getSensorMlAssociationRevision());
                statement.bindLong(15, entity.getSensorMlAssociationSyncedRevision());
                return;
            }
            default: {
                // Name goes in position 1 and workSpecId in position 2, matching the WorkName
                // column order in the query.
                WorkNameEntity entity = (WorkNameEntity) obj;
                statement.bindText(1, entity.name);
                statement.bindText(2, entity.workSpecId);
                return;
            }
        }
    }
}
