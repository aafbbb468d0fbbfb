/*
 * Turns one fixed byte, kind, into one of several small functions that fit anywhere a Kotlin
 * Function1 is expected, all dispatched through invoke. Four kinds run SQL reads on a
 * SqlConnection argument. Each prepares a query, looks up every column position by name once, and
 * steps through the rows to build one SampleProgram or ProgramFile per row, closing the statement
 * in a finally block. The other kinds format, rank, filter or lower-case a single value, and kind
 * 13 logs a list by handing each element to a new instance of kind 14. Any exception from a
 * branch, checked or not, leaves invoke unchanged through sneakyThrow, and no state is shared
 * between calls.
 */
package unnamed;

import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.SampleProgram;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.room.util.CursorUtil;
import com.bravelio.sprk.programs.CanvasType;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import timber.log.Timber;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}.
 */
public final class ProgramDbTask implements Function1<Object, Object> {
   /**
    * Kinds 0 to 28 have their own branch in invoke. Any other value, including negative bytes,
    * falls to the default branch, which expects an Identified.
    */
   public final byte kind;

   /**
    * The owner argument is not stored. Only kind decides what invoke does, so two instances with
    * the same kind behave the same.
    */
   public ProgramDbTask(Object owner, byte kind) {
      this.kind = kind;
   }

   /**
    * Same as the two-argument form without the unused owner; case 13 builds its kind 14 formatter
    * this way.
    */
   public ProgramDbTask(byte kind) {
      this.kind = kind;
   }

   // Most recent user programs.
   private final Object loadUserPrograms(Object o) throws Exception {
      // The cast runs before prepare, so a wrong argument type fails with ClassCastException while
      // no statement is open yet.
      SqlConnection connection = (SqlConnection) o;
      // The single placeholder is the LIMIT, and rows come back newest MODIFIED_DATE first.
      SqlStatement statement = connection.prepare("SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0 ORDER BY MODIFIED_DATE DESC LIMIT ?");
      ArrayList<SampleProgram> _result;
      try {
         // Binds index 1, the only placeholder, to 6, so the list holds at most six user programs;
         // fewer matching rows give a shorter list.
         statement.bindLong(1, 6L);
         // Each column position is looked up by name once, before the loop, so the per-row reads
         // below use plain indexes and do not depend on the table's column order.
         int _cursorIndexOfId = CursorUtil.getColumnIndex(statement, "ID");
         int _cursorIndexOfTutorial = CursorUtil.getColumnIndex(statement, "IS_TUTORIAL");
         int _cursorIndexOfSyncState = CursorUtil.getColumnIndex(statement, "SYNC_STATE");
         int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndex(statement, "PROGRAM_REQUEST_TYPE");
         int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndex(statement, "SHARED_WITH_TEACHER");
         int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndex(statement, "SHARED_WITH_CLASSMATES");
         int _cursorIndexOfRank = CursorUtil.getColumnIndex(statement, "RANK");
         int _cursorIndexOfSampleProgram = CursorUtil.getColumnIndex(statement, "IS_SAMPLE_PROGRAM");
         int _cursorIndexOfSearchRank = CursorUtil.getColumnIndex(statement, "SEARCH_RANK");
         int _cursorIndexOfCwistId = CursorUtil.getColumnIndex(statement, "CWIST_ID");
         int _cursorIndexOfKidOrParentId = CursorUtil.getColumnIndex(statement, "KID_OR_PARENT");
         int _cursorIndexOfPublic = CursorUtil.getColumnIndex(statement, "IS_PUBLIC");
         int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(statement, "CREATED_DATE");
         int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndex(statement, "MODIFIED_DATE");
         int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndex(statement, "PARENT_IMAGE_URL");
         int _cursorIndexOfTitle = CursorUtil.getColumnIndex(statement, "TITLE");
         int _cursorIndexOfDescription = CursorUtil.getColumnIndex(statement, "DESCRIPTION");
         int _cursorIndexOfMedia = CursorUtil.getColumnIndex(statement, "MEDIA");
         int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndex(statement, "MEDIA_CONTENT_TYPE");
         int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(statement, "IS_FAVORITE");
         int _cursorIndexOfFeatured = CursorUtil.getColumnIndex(statement, "IS_FEATURED");
         int _cursorIndexOfProgram = CursorUtil.getColumnIndex(statement, "PROGRAM");
         int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndex(statement, "YOUTUBE_ID");
         int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndex(statement, "EXTERNAL_MEDIA_URL");
         int _cursorIndexOfStatus = CursorUtil.getColumnIndex(statement, "STATUS");
         int _cursorIndexOfProgramFileId = CursorUtil.getColumnIndex(statement, "M_PROGRAM_FILE");
         int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(statement, "IS_FLAGGED");
         int _cursorIndexOfCreatorName = CursorUtil.getColumnIndex(statement, "CREATOR_NAME");
         int _cursorIndexOfLikeCount = CursorUtil.getColumnIndex(statement, "LIKE_COUNT");
         int _cursorIndexOfCanvasType = CursorUtil.getColumnIndex(statement, "CANVAS_TYPE");
         int _cursorIndexOfByPartner = CursorUtil.getColumnIndex(statement, "IS_BY_PARTNER");
         int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndex(statement, "ROBOTS_MASK");
         int _cursorIndexOfImagesJson = CursorUtil.getColumnIndex(statement, "IMAGES_JSON");
         int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndex(statement, "MEDIA_LOCAL");
         // The list is created before any row is read, so an empty result gives an empty list,
         // never null.
         _result = new ArrayList<>();
         // step moves to the next row and returns false after the last one, which ends the loop.
         while (statement.step()) {
            SampleProgram _item = new SampleProgram();
            _item.setId(statement.getLong(_cursorIndexOfId));
            // Flag columns are stored as integers and any non-zero value maps to true, so 1
            // becomes true and 0 becomes false.
            _item.setTutorial((int) statement.getLong(_cursorIndexOfTutorial) != 0);
            // Checking isNull first hands the converter a real null rather than a value read from
            // a null column.
            _item.setSyncState(Converters.toSyncStatus(statement.isNull(_cursorIndexOfSyncState) ? null : statement.getString(_cursorIndexOfSyncState)));
            // The request type is read as an integer and passed straight to its converter, with no
            // null check.
            _item.setProgramRequestType(Converters.toLessonAudience((int) statement.getLong(_cursorIndexOfProgramRequestType)));
            _item.setSharedWithTeacher((int) statement.getLong(_cursorIndexOfSharedWithTeacher) != 0);
            _item.setSharedWithClassmates((int) statement.getLong(_cursorIndexOfSharedWithClassmates) != 0);
            // Rank is read as a long and narrowed to int, as the like count is further down.
            _item.setRank((int) statement.getLong(_cursorIndexOfRank));
            _item.setSampleProgram((int) statement.getLong(_cursorIndexOfSampleProgram) != 0);
            // The stored double is narrowed to float, so any precision beyond float is dropped.
            _item.setSearchRank((float) statement.getDouble(_cursorIndexOfSearchRank));
            _item.setCwistId(statement.getString(_cursorIndexOfCwistId));
            _item.setKidOrParent(statement.getString(_cursorIndexOfKidOrParentId));
            _item.setPublic((int) statement.getLong(_cursorIndexOfPublic) != 0);
            // Dates follow the same null rule: a null column gives fromTimestamp a null Long,
            // otherwise the stored number is boxed and converted.
            _item.setCreatedDate(Converters.fromTimestamp(statement.isNull(_cursorIndexOfCreatedDate) ? null : Long.valueOf(statement.getLong(_cursorIndexOfCreatedDate))));
            _item.setModifiedDate(Converters.fromTimestamp(statement.isNull(_cursorIndexOfModifiedDate) ? null : Long.valueOf(statement.getLong(_cursorIndexOfModifiedDate))));
            _item.setParentImageUrl(statement.getString(_cursorIndexOfParentImageUrl));
            _item.setTitle(statement.getString(_cursorIndexOfTitle));
            // Description is nullable, so a NULL column is stored as null instead of being read.
            if (statement.isNull(_cursorIndexOfDescription)) {
               _item.setDescription(null);
            } else {
               _item.setDescription(statement.getString(_cursorIndexOfDescription));
            }
            _item.setMedia(statement.getString(_cursorIndexOfMedia));
            _item.setMediaContentType(statement.getString(_cursorIndexOfMediaContentType));
            _item.setFavourite((int) statement.getLong(_cursorIndexOfFavorite) != 0);
            _item.setFeatured((int) statement.getLong(_cursorIndexOfFeatured) != 0);
            _item.setProgram(statement.getString(_cursorIndexOfProgram));
            _item.setYoutubeId(statement.getString(_cursorIndexOfYoutubeId));
            _item.setExternalMediaUrl(statement.getString(_cursorIndexOfExternalMediaUrl));
            // Status must not be null: a null column, or any text the converter maps to null,
            // throws here and the whole call fails instead of returning a partial list.
            Content.Status _status = Converters.toPrivacyStatus(statement.isNull(_cursorIndexOfStatus) ? null : statement.getString(_cursorIndexOfStatus));
            if (_status == null) {
               throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
            }
            _item.setStatus(_status);
            // The program file reference may be absent, and a NULL column keeps it null.
            if (statement.isNull(_cursorIndexOfProgramFileId)) {
               _item.setProgramFileId(null);
            } else {
               _item.setProgramFileId(statement.getString(_cursorIndexOfProgramFileId));
            }
            _item.setFlagged((int) statement.getLong(_cursorIndexOfFlagged) != 0);
            _item.setCreatorName(statement.getString(_cursorIndexOfCreatorName));
            _item.setLikeCount((int) statement.getLong(_cursorIndexOfLikeCount));
            // Same required-value rule as the status: a null canvas type ends the read with
            // IllegalStateException.
            CanvasType _canvasType = Converters.toBlockType(statement.isNull(_cursorIndexOfCanvasType) ? null : statement.getString(_cursorIndexOfCanvasType));
            if (_canvasType == null) {
               throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
            }
            _item.setCanvasType(_canvasType);
            _item.setByPartner((int) statement.getLong(_cursorIndexOfByPartner) != 0);
            // The mask is read as a full 64-bit long with no narrowing.
            _item.setRobotsMask(statement.getLong(_cursorIndexOfRobotsMask));
            _item.setImagesJson(statement.getString(_cursorIndexOfImagesJson));
            _item.setMediaLocal((int) statement.getLong(_cursorIndexOfMediaLocal) != 0);
            _result.add(_item);
         }
      } finally {
         // Runs on normal exit and on the IllegalStateException paths above, so the prepared
         // statement is closed before either the result or the error leaves.
         statement.close();
      }
      // Returned as Object because invoke passes it on as is; callers receive an ArrayList of
      // SampleProgram.
      return _result;
   }

   // Sample programs that are tutorials.
   private final Object loadTutorialPrograms(Object o) throws Exception {
      SqlConnection connection = (SqlConnection) o;
      // Both filters are literals in the SQL, so nothing is bound; with no ORDER BY, rows arrive
      // in whatever order SQLite returns them.
      SqlStatement statement = connection.prepare("SELECT * FROM PROGRAM WHERE IS_TUTORIAL = 1 AND IS_SAMPLE_PROGRAM = 1");
      ArrayList<SampleProgram> _result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndex(statement, "ID");
         int _cursorIndexOfTutorial = CursorUtil.getColumnIndex(statement, "IS_TUTORIAL");
         int _cursorIndexOfSyncState = CursorUtil.getColumnIndex(statement, "SYNC_STATE");
         int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndex(statement, "PROGRAM_REQUEST_TYPE");
         int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndex(statement, "SHARED_WITH_TEACHER");
         int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndex(statement, "SHARED_WITH_CLASSMATES");
         int _cursorIndexOfRank = CursorUtil.getColumnIndex(statement, "RANK");
         int _cursorIndexOfSampleProgram = CursorUtil.getColumnIndex(statement, "IS_SAMPLE_PROGRAM");
         int _cursorIndexOfSearchRank = CursorUtil.getColumnIndex(statement, "SEARCH_RANK");
         int _cursorIndexOfCwistId = CursorUtil.getColumnIndex(statement, "CWIST_ID");
         int _cursorIndexOfKidOrParentId = CursorUtil.getColumnIndex(statement, "KID_OR_PARENT");
         int _cursorIndexOfPublic = CursorUtil.getColumnIndex(statement, "IS_PUBLIC");
         int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(statement, "CREATED_DATE");
         int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndex(statement, "MODIFIED_DATE");
         int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndex(statement, "PARENT_IMAGE_URL");
         int _cursorIndexOfTitle = CursorUtil.getColumnIndex(statement, "TITLE");
         int _cursorIndexOfDescription = CursorUtil.getColumnIndex(statement, "DESCRIPTION");
         int _cursorIndexOfMedia = CursorUtil.getColumnIndex(statement, "MEDIA");
         int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndex(statement, "MEDIA_CONTENT_TYPE");
         int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(statement, "IS_FAVORITE");
         int _cursorIndexOfFeatured = CursorUtil.getColumnIndex(statement, "IS_FEATURED");
         int _cursorIndexOfProgram = CursorUtil.getColumnIndex(statement, "PROGRAM");
         int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndex(statement, "YOUTUBE_ID");
         int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndex(statement, "EXTERNAL_MEDIA_URL");
         int _cursorIndexOfStatus = CursorUtil.getColumnIndex(statement, "STATUS");
         int _cursorIndexOfProgramFileId = CursorUtil.getColumnIndex(statement, "M_PROGRAM_FILE");
         int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(statement, "IS_FLAGGED");
         int _cursorIndexOfCreatorName = CursorUtil.getColumnIndex(statement, "CREATOR_NAME");
         int _cursorIndexOfLikeCount = CursorUtil.getColumnIndex(statement, "LIKE_COUNT");
         int _cursorIndexOfCanvasType = CursorUtil.getColumnIndex(statement, "CANVAS_TYPE");
         int _cursorIndexOfByPartner = CursorUtil.getColumnIndex(statement, "IS_BY_PARTNER");
         int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndex(statement, "ROBOTS_MASK");
         int _cursorIndexOfImagesJson = CursorUtil.getColumnIndex(statement, "IMAGES_JSON");
         int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndex(statement, "MEDIA_LOCAL");
         _result = new ArrayList<>();
         // Same loop as loadUserPrograms: it stops when step returns false, and no matching rows
         // give an empty list.
         while (statement.step()) {
            // Row mapping matches loadUserPrograms field for field, so a change to the PROGRAM
            // columns has to be made in both loops.
            SampleProgram _item = new SampleProgram();
            _item.setId(statement.getLong(_cursorIndexOfId));
            _item.setTutorial((int) statement.getLong(_cursorIndexOfTutorial) != 0);
            _item.setSyncState(Converters.toSyncStatus(statement.isNull(_cursorIndexOfSyncState) ? null : statement.getString(_cursorIndexOfSyncState)));
            _item.setProgramRequestType(Converters.toLessonAudience((int) statement.getLong(_cursorIndexOfProgramRequestType)));
            _item.setSharedWithTeacher((int) statement.getLong(_cursorIndexOfSharedWithTeacher) != 0);
            _item.setSharedWithClassmates((int) statement.getLong(_cursorIndexOfSharedWithClassmates) != 0);
            _item.setRank((int) statement.getLong(_cursorIndexOfRank));
            _item.setSampleProgram((int) statement.getLong(_cursorIndexOfSampleProgram) != 0);
            _item.setSearchRank((float) statement.getDouble(_cursorIndexOfSearchRank));
            _item.setCwistId(statement.getString(_cursorIndexOfCwistId));
            _item.setKidOrParent(statement.getString(_cursorIndexOfKidOrParentId));
            _item.setPublic((int) statement.getLong(_cursorIndexOfPublic) != 0);
            _item.setCreatedDate(Converters.fromTimestamp(statement.isNull(_cursorIndexOfCreatedDate) ? null : Long.valueOf(statement.getLong(_cursorIndexOfCreatedDate))));
            _item.setModifiedDate(Converters.fromTimestamp(statement.isNull(_cursorIndexOfModifiedDate) ? null : Long.valueOf(statement.getLong(_cursorIndexOfModifiedDate))));
            _item.setParentImageUrl(statement.getString(_cursorIndexOfParentImageUrl));
            _item.setTitle(statement.getString(_cursorIndexOfTitle));
            if (statement.isNull(_cursorIndexOfDescription)) {
               _item.setDescription(null);
            } else {
               _item.setDescription(statement.getString(_cursorIndexOfDescription));
            }
            _item.setMedia(statement.getString(_cursorIndexOfMedia));
            _item.setMediaContentType(statement.getString(_cursorIndexOfMediaContentType));
            _item.setFavourite((int) statement.getLong(_cursorIndexOfFavorite) != 0);
            _item.setFeatured((int) statement.getLong(_cursorIndexOfFeatured) != 0);
            _item.setProgram(statement.getString(_cursorIndexOfProgram));
            _item.setYoutubeId(statement.getString(_cursorIndexOfYoutubeId));
            _item.setExternalMediaUrl(statement.getString(_cursorIndexOfExternalMediaUrl));
            // Status stays required here too; a null result aborts the whole read.
            Content.Status _status = Converters.toPrivacyStatus(statement.isNull(_cursorIndexOfStatus) ? null : statement.getString(_cursorIndexOfStatus));
            if (_status == null) {
               throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
            }
            _item.setStatus(_status);
            if (statement.isNull(_cursorIndexOfProgramFileId)) {
               _item.setProgramFileId(null);
            } else {
               _item.setProgramFileId(statement.getString(_cursorIndexOfProgramFileId));
            }
            _item.setFlagged((int) statement.getLong(_cursorIndexOfFlagged) != 0);
            _item.setCreatorName(statement.getString(_cursorIndexOfCreatorName));
            _item.setLikeCount((int) statement.getLong(_cursorIndexOfLikeCount));
            // A null canvas type throws, as in the other loaders.
            CanvasType _canvasType = Converters.toBlockType(statement.isNull(_cursorIndexOfCanvasType) ? null : statement.getString(_cursorIndexOfCanvasType));
            if (_canvasType == null) {
               throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
            }
            _item.setCanvasType(_canvasType);
            _item.setByPartner((int) statement.getLong(_cursorIndexOfByPartner) != 0);
            _item.setRobotsMask(statement.getLong(_cursorIndexOfRobotsMask));
            _item.setImagesJson(statement.getString(_cursorIndexOfImagesJson));
            _item.setMediaLocal((int) statement.getLong(_cursorIndexOfMediaLocal) != 0);
            _result.add(_item);
         }
      } finally {
         // Closes the statement on both the normal path and the exception paths.
         statement.close();
      }
      return _result;
   }

   // Block program files that have no sensor ML model attached.
   private final Object loadBlockFiles(Object o) throws Exception {
      SqlConnection connection = (SqlConnection) o;
      // A row matches when CANVAS_TYPE equals the bound value and SENSOR_ML_MODEL_ID is either
      // NULL or the empty string; both forms count as having no model.
      SqlStatement statement = connection.prepare("SELECT * FROM PROGRAM_FILE WHERE CANVAS_TYPE = ? AND (SENSOR_ML_MODEL_ID IS NULL OR SENSOR_ML_MODEL_ID = '')");
      ArrayList<ProgramFile> _result;
      try {
         // Fills the only placeholder with the text BLOCK.
         statement.bindString(1, "BLOCK");
         int _cursorIndexOfId = CursorUtil.getColumnIndex(statement, "ID");
         int _cursorIndexOfIdentifier = CursorUtil.getColumnIndex(statement, "IDENTIFIER");
         int _cursorIndexOfName = CursorUtil.getColumnIndex(statement, "NAME");
         int _cursorIndexOfData = CursorUtil.getColumnIndex(statement, "DATA");
         int _cursorIndexOfSummary = CursorUtil.getColumnIndex(statement, "SUMMARY");
         int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndex(statement, "MODIFIED_ON");
         int _cursorIndexOfChallengeCwistId = CursorUtil.getColumnIndex(statement, "CHALLENGE_ID");
         int _cursorIndexOfCanvasType = CursorUtil.getColumnIndex(statement, "CANVAS_TYPE");
         int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndex(statement, "MEDIA");
         int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndex(statement, "MEDIA_CONTENT_TYPE");
         int _cursorIndexOfLocalChallengeId = CursorUtil.getColumnIndex(statement, "LOCAL_CHALLENGE_ID");
         int _cursorIndexOfSensorMlModelId = CursorUtil.getColumnIndex(statement, "SENSOR_ML_MODEL_ID");
         int _cursorIndexOfRemoteSensorMlModelId = CursorUtil.getColumnIndex(statement, "REMOTE_SENSOR_ML_MODEL_ID");
         int _cursorIndexOfSensorMlAssociationRevision = CursorUtil.getColumnIndex(statement, "SENSOR_ML_ASSOCIATION_REVISION");
         int _cursorIndexOfSensorMlAssociationSyncedRevision = CursorUtil.getColumnIndex(statement, "SENSOR_ML_ASSOCIATION_SYNCED_REVISION");
         // Created before stepping, so no matching files give an empty list.
         _result = new ArrayList<>();
         while (statement.step()) {
            ProgramFile _item = new ProgramFile();
            _item.setId(statement.getLong(_cursorIndexOfId));
            _item.setIdentifier(statement.getString(_cursorIndexOfIdentifier));
            _item.setName(statement.getString(_cursorIndexOfName));
            // Each nullable text column is checked on its own and set to null explicitly when the
            // column holds NULL.
            if (statement.isNull(_cursorIndexOfData)) {
               _item.setData(null);
            } else {
               _item.setData(statement.getString(_cursorIndexOfData));
            }
            if (statement.isNull(_cursorIndexOfSummary)) {
               _item.setSummary(null);
            } else {
               _item.setSummary(statement.getString(_cursorIndexOfSummary));
            }
            // A null MODIFIED_ON reaches the converter as null, otherwise the stored long is boxed
            // first.
            _item.setModifiedOn(Converters.fromTimestamp(statement.isNull(_cursorIndexOfModifiedOn) ? null : Long.valueOf(statement.getLong(_cursorIndexOfModifiedOn))));
            if (statement.isNull(_cursorIndexOfChallengeCwistId)) {
               _item.setChallengeCwistId(null);
            } else {
               _item.setChallengeCwistId(statement.getString(_cursorIndexOfChallengeCwistId));
            }
            // CANVAS_TYPE is required on every row; a null converted value throws
            // IllegalStateException.
            CanvasType _canvasType = Converters.toBlockType(statement.isNull(_cursorIndexOfCanvasType) ? null : statement.getString(_cursorIndexOfCanvasType));
            if (_canvasType == null) {
               throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
            }
            _item.setCanvasType(_canvasType);
            if (statement.isNull(_cursorIndexOfMediaUrl)) {
               _item.setMediaUrl(null);
            } else {
               _item.setMediaUrl(statement.getString(_cursorIndexOfMediaUrl));
            }
            if (statement.isNull(_cursorIndexOfMediaContentType)) {
               _item.setMediaContentType(null);
            } else {
               _item.setMediaContentType(statement.getString(_cursorIndexOfMediaContentType));
            }
            _item.setLocalChallengeId(statement.getLong(_cursorIndexOfLocalChallengeId));
            if (statement.isNull(_cursorIndexOfSensorMlModelId)) {
               _item.setSensorMlModelId(null);
            } else {
               _item.setSensorMlModelId(statement.getString(_cursorIndexOfSensorMlModelId));
            }
            if (statement.isNull(_cursorIndexOfRemoteSensorMlModelId)) {
               _item.setRemoteSensorMlModelId(null);
            } else {
               // The remote model id goes in as a boxed Long, so a NULL column stays null instead
               // of becoming 0.
               _item.setRemoteSensorMlModelId(statement.getLong(_cursorIndexOfRemoteSensorMlModelId));
            }
            // Both revision counters are read as plain longs.
            _item.setSensorMlAssociationRevision(statement.getLong(_cursorIndexOfSensorMlAssociationRevision));
            _item.setSensorMlAssociationSyncedRevision(statement.getLong(_cursorIndexOfSensorMlAssociationSyncedRevision));
            _result.add(_item);
         }
      } finally {
         statement.close();
      }
      // Callers receive an ArrayList of ProgramFile.
      return _result;
   }

   /**
    * Reads every PROGRAM_FILE row with no filter or order and maps each one with the same steps as
    * loadBlockFiles, so both loops have to change together when the table changes.
    */
   private final Object loadAllFiles(Object o) throws Exception {
      SqlConnection connection = (SqlConnection) o;
      SqlStatement statement = connection.prepare("SELECT * FROM PROGRAM_FILE");
      ArrayList<ProgramFile> _result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndex(statement, "ID");
         int _cursorIndexOfIdentifier = CursorUtil.getColumnIndex(statement, "IDENTIFIER");
         int _cursorIndexOfName = CursorUtil.getColumnIndex(statement, "NAME");
         int _cursorIndexOfData = CursorUtil.getColumnIndex(statement, "DATA");
         int _cursorIndexOfSummary = CursorUtil.getColumnIndex(statement, "SUMMARY");
         int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndex(statement, "MODIFIED_ON");
         int _cursorIndexOfChallengeCwistId = CursorUtil.getColumnIndex(statement, "CHALLENGE_ID");
         int _cursorIndexOfCanvasType = CursorUtil.getColumnIndex(statement, "CANVAS_TYPE");
         int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndex(statement, "MEDIA");
         int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndex(statement, "MEDIA_CONTENT_TYPE");
         int _cursorIndexOfLocalChallengeId = CursorUtil.getColumnIndex(statement, "LOCAL_CHALLENGE_ID");
         int _cursorIndexOfSensorMlModelId = CursorUtil.getColumnIndex(statement, "SENSOR_ML_MODEL_ID");
         int _cursorIndexOfRemoteSensorMlModelId = CursorUtil.getColumnIndex(statement, "REMOTE_SENSOR_ML_MODEL_ID");
         int _cursorIndexOfSensorMlAssociationRevision = CursorUtil.getColumnIndex(statement, "SENSOR_ML_ASSOCIATION_REVISION");
         int _cursorIndexOfSensorMlAssociationSyncedRevision = CursorUtil.getColumnIndex(statement, "SENSOR_ML_ASSOCIATION_SYNCED_REVISION");
         // An empty table gives an empty list.
         _result = new ArrayList<>();
         while (statement.step()) {
            ProgramFile _item = new ProgramFile();
            _item.setId(statement.getLong(_cursorIndexOfId));
            _item.setIdentifier(statement.getString(_cursorIndexOfIdentifier));
            _item.setName(statement.getString(_cursorIndexOfName));
            if (statement.isNull(_cursorIndexOfData)) {
               _item.setData(null);
            } else {
               _item.setData(statement.getString(_cursorIndexOfData));
            }
            if (statement.isNull(_cursorIndexOfSummary)) {
               _item.setSummary(null);
            } else {
               _item.setSummary(statement.getString(_cursorIndexOfSummary));
            }
            _item.setModifiedOn(Converters.fromTimestamp(statement.isNull(_cursorIndexOfModifiedOn) ? null : Long.valueOf(statement.getLong(_cursorIndexOfModifiedOn))));
            if (statement.isNull(_cursorIndexOfChallengeCwistId)) {
               _item.setChallengeCwistId(null);
            } else {
               _item.setChallengeCwistId(statement.getString(_cursorIndexOfChallengeCwistId));
            }
            // Same required canvas type rule as loadBlockFiles.
            CanvasType _canvasType = Converters.toBlockType(statement.isNull(_cursorIndexOfCanvasType) ? null : statement.getString(_cursorIndexOfCanvasType));
            if (_canvasType == null) {
               throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
            }
            _item.setCanvasType(_canvasType);
            if (statement.isNull(_cursorIndexOfMediaUrl)) {
               _item.setMediaUrl(null);
            } else {
               _item.setMediaUrl(statement.getString(_cursorIndexOfMediaUrl));
            }
            if (statement.isNull(_cursorIndexOfMediaContentType)) {
               _item.setMediaContentType(null);
            } else {
               _item.setMediaContentType(statement.getString(_cursorIndexOfMediaContentType));
            }
            _item.setLocalChallengeId(statement.getLong(_cursorIndexOfLocalChallengeId));
            if (statement.isNull(_cursorIndexOfSensorMlModelId)) {
               _item.setSensorMlModelId(null);
            } else {
               _item.setSensorMlModelId(statement.getString(_cursorIndexOfSensorMlModelId));
            }
            if (statement.isNull(_cursorIndexOfRemoteSensorMlModelId)) {
               _item.setRemoteSensorMlModelId(null);
            } else {
               _item.setRemoteSensorMlModelId(statement.getLong(_cursorIndexOfRemoteSensorMlModelId));
            }
            _item.setSensorMlAssociationRevision(statement.getLong(_cursorIndexOfSensorMlAssociationRevision));
            _item.setSensorMlAssociationSyncedRevision(statement.getLong(_cursorIndexOfSensorMlAssociationSyncedRevision));
            _result.add(_item);
         }
      } finally {
         // Closes the statement whether the loop finished or threw.
         statement.close();
      }
      return _result;
   }

   @Override
   public final Object invoke(Object o) {
      // Function1.invoke cannot declare checked exceptions, so the Exception from the SQL branches
      // is caught here and rethrown unchanged; runtime errors such as a ClassCastException from a
      // wrong argument type pass through the same way.
      try {
         // The field is final, so this local copy holds the value set at construction.
         byte kind = this.kind;
         int i = 0;
         // The one Unit value returned by the branches that act only by side effect.
         kotlin.Unit unit = kotlin.Unit.INSTANCE;
         // Only kinds 3, 4, 6, 8, 10 to 14, 23, 24 and 26 have their own cases; every other byte,
         // negative values included, reaches the default case.
         switch (kind) {
            case 3:
               // For kinds 3, 4, 6 and 8 the argument must be a SqlConnection, and the result is
               // an ArrayList of mapped rows.
               return loadUserPrograms(o);
            case 4:
               return loadTutorialPrograms(o);
            case 6:
               return loadBlockFiles(o);
            case 8:
               return loadAllFiles(o);
            // Kinds 10, 11 and 12 ignore the argument and return Unit without doing anything.
            case 10:
               return unit;
            case 11:
               return unit;
            case 12:
               return unit;
            case 13:
               {
                  // The argument must be a List, and each of its elements is formatted by a kind
                  // 14 instance.
                  List list = (List) o;
                  // A limit of -1 means no limit, so every element is joined with comma separators
                  // and an empty prefix and postfix, and the truncation text is never used; the
                  // line is logged at debug level through Timber, then Unit is returned.
                  Timber.d("ProgramSync ".concat(CollectionsKt.joinToString((Iterable) list, ", ", "", "", -1, "...", new ProgramDbTask((byte) 14))));
                  return unit;
               }
            case 14:
               {
                  // Each list element must be a ProgramSyncRecord, or the cast throws.
                  ProgramSyncRecord entry = (ProgramSyncRecord) o;
                  SyncAction action = entry.getAction();
                  // Action and date are concatenated through their own toString, so a null date
                  // prints as null.
                  Date date = entry.getDate();
                  // The braces and the .id text are literals placed around the record's own
                  // toString, so a record printing as R with action A and date D gives {R.id}-A-D.
                  return "{" + entry + ".id}-" + action + "-" + date;
               }
            case 23:
               {
                  // Returns the priority negated, so an ascending order on this value puts higher
                  // priorities first: priorities 5 and 2 give -5 and -2, which places 5 ahead of
                  // 2.
                  RankedEntry entry = (RankedEntry) o;
                  return -entry.getPriority();
               }
            case 24:
               {
                  RankedEntry entry = (RankedEntry) o;
                  // Returns the label with no conversion.
                  return entry.getLabel();
               }
            case 26:
               {
                  // isBlank is true for an empty string or one made only of whitespace, so "" and
                  // "  " give false while " a " gives true.
                  String s = (String) o;
                  return !StringsKt.isBlank(s);
               }
            default:
               {
                  // Every kind without its own case expects an Identified; any other argument type
                  // fails with ClassCastException.
                  Identified item = (Identified) o;
                  // Locale.ROOT makes the result the same under every device locale, for example
                  // AbC becomes abc even where the default locale has its own case rules for i; a
                  // null id throws NullPointerException.
                  String id = item.getId().toLowerCase(Locale.ROOT);
                  return id;
               }
         }
      } catch (Throwable thrown) {
         // The throw keyword lets the compiler see that invoke ends here, since sneakyThrow never
         // returns normally.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is unchecked after
      // erasure, so the original throwable, checked or not, is thrown as is, without wrapping.
      throw (T) thrown;
   }
}
