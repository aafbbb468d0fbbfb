package com.bravelio.sprk.dataaccess.program;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.bravelio.sprk.dataaccess.Converters;
import com.bravelio.sprk.model.CommunityProgram;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramFile;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.programs.CanvasType;
import java.util.ArrayList;
import java.util.Collections;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import java.util.Date;
import java.util.TreeMap;
import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.lifecycle.LiveData;
import java.util.concurrent.Callable;
import com.bravelio.sprk.model.ProgramStatus;
import com.bravelio.sprk.model.SyncState;
import com.bravelio.sprk.ui.classcode.programs.ProgramRequestType;

/**
 * Room implementation of ProgramDAO. The insert, update and delete operations each run
 * inside a database transaction.
 */
@SuppressWarnings({"unchecked", "deprecation", "ConstantConditions"})
public final class ProgramDAO_Impl extends ProgramDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfProgram;

  private final EntityInsertionAdapter __insertionAdapterOfProgramFile;

  private final EntityInsertionAdapter __insertionAdapterOfCommunityProgram;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProgramFile;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProgram;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProgram;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProgramFile;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCommunityProgram;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedByRequestType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCommunityPrograms;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProgramsByRequestType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProgramsInternal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSampleProgramsInternal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphanedProgramFiles;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProgramSharing;

  @Override
  public long insert(final Program program) {
    // Rejects this blocking call when made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProgram.insertAndReturnId(program);
      // Marked successful only after the insert returns. If it throws, the finally block ends the
      // transaction unmarked, and it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ProgramFile programFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProgramFile.insertAndReturnId(programFile);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Program program) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows matched by primary key, so 0 means the program was not in the
      // table.
      int _total = __updateAdapterOfProgram.handle(program);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Program> programs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row counts are summed over the list. An empty list gives 0 and commits an empty
      // transaction.
      int _total = __updateAdapterOfProgram.handleMultiple(programs);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProgramFile programFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfProgramFile.handle(programFile);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateCommunityProgram(final CommunityProgram communityProgram) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfCommunityProgram.handle(communityProgram);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateCommunityProgram(final List<? extends CommunityProgram> communityPrograms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfCommunityProgram.handleMultiple(communityPrograms);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ProgramFile programFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfProgramFile.handle(programFile);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final Program program) {
    // Opening the transaction here makes every DAO call inside the parent method join it. On
    // Android, a nested transaction that ends without being marked successful rolls back the outer
    // one too, so the upsert applies fully or not at all.
    __db.beginTransaction();
    try {
      long _result = super.upsert(program);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Program> programs, final int sampleProgramsAuthorId,
      final boolean cacheSampleImagesAndVideos) {
    // The whole list, including whatever the parent does with the sample author id and media flag,
    // commits as one unit. One failed row undoes every earlier row in the batch.
    __db.beginTransaction();
    try {
      super.upsert(programs, sampleProgramsAuthorId, cacheSampleImagesAndVideos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final ProgramFile programFile) {
    __db.beginTransaction();
    try {
      long _result = super.upsert(programFile);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Program program) {
    // Same all-or-nothing wrapping as upsert. The parent's result is returned only after the
    // transaction is marked successful.
    __db.beginTransaction();
    try {
      int _result = super.delete(program);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }


    // All adapters and statements are built once here and tied to the given database. Each query's
    // column list must stay in step with its bind method.
    public ProgramDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProgram = new EntityInsertionAdapter<Program>(__db) {
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, which makes SQLite assign a fresh row
                // id. For example, getId() of 0 yields a new row, while getId() of 5 is stored as
                // row 5. OR IGNORE means a row that clashes with an existing one, for example on
                // ID, is silently skipped, and the stored row keeps its old values.
                return "INSERT OR IGNORE INTO `PROGRAM` (`ID`,`IS_TUTORIAL`,`SYNC_STATE`,`PROGRAM_REQUEST_TYPE`,`SHARED_WITH_TEACHER`,`SHARED_WITH_CLASSMATES`,`RANK`,`IS_SAMPLE_PROGRAM`,`SEARCH_RANK`,`CWIST_ID`,`KID_OR_PARENT`,`IS_PUBLIC`,`CREATED_DATE`,`MODIFIED_DATE`,`PARENT_IMAGE_URL`,`TITLE`,`DESCRIPTION`,`MEDIA`,`MEDIA_CONTENT_TYPE`,`IS_FAVORITE`,`IS_FEATURED`,`PROGRAM`,`YOUTUBE_ID`,`EXTERNAL_MEDIA_URL`,`STATUS`,`M_PROGRAM_FILE`,`IS_FLAGGED`,`CREATOR_NAME`,`LIKE_COUNT`,`CANVAS_TYPE`,`IS_BY_PARTNER`,`ROBOTS_MASK`,`IMAGES_JSON`,`MEDIA_LOCAL`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Bind indices are 1-based and follow the column order in the query above, 34 in
            // total. Adding, removing or reordering a column means renumbering every bind that
            // follows it.
            public void bind(SupportSQLiteStatement stmt, Program value) {
                // The raw id is bound here, and the nullif in the query handles 0, so no branch is
                // needed.
                stmt.bindLong(1, ((long) (value.getId())));
                final int _tmp;
                // Booleans are stored as 1 or 0. Queries such as IS_SAMPLE_PROGRAM = 0 and = 1
                // rely on this encoding.
                _tmp = (value.isTutorial()) ? 1 : 0;
                stmt.bindLong(2, ((long) (_tmp)));
                final String _tmp_1;
                _tmp_1 = __converters.fromSyncState(value.getSyncState());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                // The request type is stored as a number with no null branch. The
                // PROGRAM_REQUEST_TYPE = ? queries must be given the same numeric encoding.
                stmt.bindLong(4, ((long) (__converters.fromProgramRequestType(value.getProgramRequestType()))));
                final int _tmp_2;
                _tmp_2 = (value.getSharedWithTeacher()) ? 1 : 0;
                stmt.bindLong(5, ((long) (_tmp_2)));
                final int _tmp_3;
                _tmp_3 = (value.getSharedWithClassmates()) ? 1 : 0;
                stmt.bindLong(6, ((long) (_tmp_3)));
                stmt.bindLong(7, ((long) (value.getRank())));
                final int _tmp_4;
                _tmp_4 = (value.getSampleProgram()) ? 1 : 0;
                stmt.bindLong(8, ((long) (_tmp_4)));
                // SEARCH_RANK exists only in PROGRAM, not in COMMUNITY_PROGRAM. This is why the
                // two entity layouts differ by one index from here on.
                stmt.bindDouble(9, value.getSearchRank());
                // String columns bound without a null branch are treated as never null. Only the
                // fields with an explicit check may be absent.
                stmt.bindString(10, value.getCwistId());
                stmt.bindString(11, value.getKidOrParent());
                final int _tmp_5;
                _tmp_5 = (value.isPublic()) ? 1 : 0;
                stmt.bindLong(12, ((long) (_tmp_5)));
                final Long _tmp_6;
                // A null date is stored as SQL NULL; any other date is stored as the long the
                // converter returns.
                _tmp_6 = __converters.dateToLong(value.getCreatedDate());
                if (_tmp_6 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, ((long) (_tmp_6)));
                }
                final Long _tmp_7;
                _tmp_7 = __converters.dateToLong(value.getModifiedDate());
                if (_tmp_7 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, ((long) (_tmp_7)));
                }
                stmt.bindString(15, value.getParentImageUrl());
                stmt.bindString(16, value.getTitle());
                if (value.getDescription() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getDescription());
                }
                stmt.bindString(18, value.getMedia());
                stmt.bindString(19, value.getMediaContentType());
                final int _tmp_8;
                _tmp_8 = (value.isFavourite()) ? 1 : 0;
                stmt.bindLong(20, ((long) (_tmp_8)));
                final int _tmp_9;
                _tmp_9 = (value.isFeatured()) ? 1 : 0;
                stmt.bindLong(21, ((long) (_tmp_9)));
                stmt.bindString(22, value.getProgram());
                stmt.bindString(23, value.getYoutubeId());
                stmt.bindString(24, value.getExternalMediaUrl());
                final String _tmp_10;
                _tmp_10 = __converters.fromContentStatus(value.getStatus());
                if (_tmp_10 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, _tmp_10);
                }
                if (value.getMProgramFileId() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getMProgramFileId());
                }
                final int _tmp_11;
                _tmp_11 = (value.isFlagged()) ? 1 : 0;
                stmt.bindLong(27, ((long) (_tmp_11)));
                stmt.bindString(28, value.getCreatorName());
                stmt.bindLong(29, ((long) (value.getLikeCount())));
                final String _tmp_12;
                _tmp_12 = __converters.fromCanvasType(value.getCanvasType());
                if (_tmp_12 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmp_12);
                }
                final int _tmp_13;
                _tmp_13 = (value.isByPartner()) ? 1 : 0;
                stmt.bindLong(31, ((long) (_tmp_13)));
                // The robots mask is stored as a plain integer and is passed through unchanged.
                stmt.bindLong(32, ((long) (value.getRobotsMask())));
                stmt.bindString(33, value.getImagesJson());
                final int _tmp_14;
                _tmp_14 = (value.isMediaLocal()) ? 1 : 0;
                stmt.bindLong(34, ((long) (_tmp_14)));
            }
        };
        this.__insertionAdapterOfProgramFile = new EntityInsertionAdapter<ProgramFile>(__db) {
            public String createQuery() {
                // Unlike the program inserts, OR REPLACE deletes any conflicting row and writes
                // this one in its place. Re-inserting a file with an existing ID therefore
                // overwrites all of its columns. An id of 0 still gets a generated id through
                // nullif.
                return "INSERT OR REPLACE INTO `PROGRAM_FILE` (`ID`,`IDENTIFIER`,`NAME`,`DATA`,`SUMMARY`,`MODIFIED_ON`,`CHALLENGE_ID`,`CANVAS_TYPE`,`MEDIA`,`MEDIA_CONTENT_TYPE`,`LOCAL_CHALLENGE_ID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, ProgramFile value) {
                // Eleven columns are bound in query order. Data, summary, modified date, challenge
                // id, canvas type, media URL and content type may be null.
                stmt.bindLong(1, ((long) (value.getId())));
                stmt.bindString(2, value.getIdentifier());
                stmt.bindString(3, value.getName());
                if (value.getData() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getData());
                }
                if (value.getSummary() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSummary());
                }
                final Long _tmp;
                _tmp = __converters.dateToLong(value.getModifiedOn());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, ((long) (_tmp)));
                }
                if (value.getChallengeCwistId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getChallengeCwistId());
                }
                final String _tmp_1;
                _tmp_1 = __converters.fromCanvasType(value.getCanvasType());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_1);
                }
                if (value.getMediaUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMediaUrl());
                }
                if (value.getMediaContentType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMediaContentType());
                }
                // The local challenge id is always bound as a number, with no null case.
                stmt.bindLong(11, ((long) (value.getLocalChallengeId())));
            }
        };
        this.__insertionAdapterOfCommunityProgram = new EntityInsertionAdapter<CommunityProgram>(__db) {
            public String createQuery() {
                // This query has the same shape as the PROGRAM insert but without SEARCH_RANK, so
                // it has 33 columns. OR IGNORE again leaves an existing conflicting row untouched.
                return "INSERT OR IGNORE INTO `COMMUNITY_PROGRAM` (`ID`,`IS_TUTORIAL`,`SYNC_STATE`,`PROGRAM_REQUEST_TYPE`,`SHARED_WITH_TEACHER`,`SHARED_WITH_CLASSMATES`,`RANK`,`IS_SAMPLE_PROGRAM`,`CWIST_ID`,`KID_OR_PARENT`,`IS_PUBLIC`,`CREATED_DATE`,`MODIFIED_DATE`,`PARENT_IMAGE_URL`,`TITLE`,`DESCRIPTION`,`MEDIA`,`MEDIA_CONTENT_TYPE`,`IS_FAVORITE`,`IS_FEATURED`,`PROGRAM`,`YOUTUBE_ID`,`EXTERNAL_MEDIA_URL`,`STATUS`,`M_PROGRAM_FILE`,`IS_FLAGGED`,`CREATOR_NAME`,`LIKE_COUNT`,`CANVAS_TYPE`,`IS_BY_PARTNER`,`ROBOTS_MASK`,`IMAGES_JSON`,`MEDIA_LOCAL`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Indices run one lower than the Program binder from CWIST_ID onward. For example,
            // CWIST_ID is 10 there but 9 here, and MEDIA_LOCAL is 34 there but 33 here.
            public void bind(SupportSQLiteStatement stmt, CommunityProgram value) {
                stmt.bindLong(1, ((long) (value.getId())));
                final int _tmp;
                _tmp = (value.isTutorial()) ? 1 : 0;
                stmt.bindLong(2, ((long) (_tmp)));
                final String _tmp_1;
                _tmp_1 = __converters.fromSyncState(value.getSyncState());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                stmt.bindLong(4, ((long) (__converters.fromProgramRequestType(value.getProgramRequestType()))));
                final int _tmp_2;
                _tmp_2 = (value.getSharedWithTeacher()) ? 1 : 0;
                stmt.bindLong(5, ((long) (_tmp_2)));
                final int _tmp_3;
                _tmp_3 = (value.getSharedWithClassmates()) ? 1 : 0;
                stmt.bindLong(6, ((long) (_tmp_3)));
                stmt.bindLong(7, ((long) (value.getRank())));
                final int _tmp_4;
                _tmp_4 = (value.getSampleProgram()) ? 1 : 0;
                stmt.bindLong(8, ((long) (_tmp_4)));
                stmt.bindString(9, value.getCwistId());
                stmt.bindString(10, value.getKidOrParent());
                final int _tmp_5;
                _tmp_5 = (value.isPublic()) ? 1 : 0;
                stmt.bindLong(11, ((long) (_tmp_5)));
                final Long _tmp_6;
                _tmp_6 = __converters.dateToLong(value.getCreatedDate());
                if (_tmp_6 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, ((long) (_tmp_6)));
                }
                final Long _tmp_7;
                _tmp_7 = __converters.dateToLong(value.getModifiedDate());
                if (_tmp_7 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, ((long) (_tmp_7)));
                }
                stmt.bindString(14, value.getParentImageUrl());
                stmt.bindString(15, value.getTitle());
                if (value.getDescription() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDescription());
                }
                stmt.bindString(17, value.getMedia());
                stmt.bindString(18, value.getMediaContentType());
                final int _tmp_8;
                _tmp_8 = (value.isFavourite()) ? 1 : 0;
                stmt.bindLong(19, ((long) (_tmp_8)));
                final int _tmp_9;
                _tmp_9 = (value.isFeatured()) ? 1 : 0;
                stmt.bindLong(20, ((long) (_tmp_9)));
                stmt.bindString(21, value.getProgram());
                stmt.bindString(22, value.getYoutubeId());
                stmt.bindString(23, value.getExternalMediaUrl());
                final String _tmp_10;
                _tmp_10 = __converters.fromContentStatus(value.getStatus());
                if (_tmp_10 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_10);
                }
                if (value.getMProgramFileId() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getMProgramFileId());
                }
                final int _tmp_11;
                _tmp_11 = (value.isFlagged()) ? 1 : 0;
                stmt.bindLong(26, ((long) (_tmp_11)));
                stmt.bindString(27, value.getCreatorName());
                stmt.bindLong(28, ((long) (value.getLikeCount())));
                final String _tmp_12;
                _tmp_12 = __converters.fromCanvasType(value.getCanvasType());
                if (_tmp_12 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmp_12);
                }
                final int _tmp_13;
                _tmp_13 = (value.isByPartner()) ? 1 : 0;
                stmt.bindLong(30, ((long) (_tmp_13)));
                stmt.bindLong(31, ((long) (value.getRobotsMask())));
                stmt.bindString(32, value.getImagesJson());
                final int _tmp_14;
                _tmp_14 = (value.isMediaLocal()) ? 1 : 0;
                stmt.bindLong(33, ((long) (_tmp_14)));
            }
        };
        // Deletion matches on ID alone, and no other field of the entity is read.
        this.__deletionAdapterOfProgramFile = new EntityDeletionOrUpdateAdapter<ProgramFile>(__db) {
            public String createQuery() {
                return "DELETE FROM `PROGRAM_FILE` WHERE `ID` = ?";
            }

            // An entity still carrying id 0 matches no row created by the inserts above, because
            // they turn 0 into a generated id.
            public void bind(SupportSQLiteStatement stmt, ProgramFile value) {
                stmt.bindLong(1, ((long) (value.getId())));
            }
        };
        this.__deletionAdapterOfProgram = new EntityDeletionOrUpdateAdapter<Program>(__db) {
            public String createQuery() {
                return "DELETE FROM `PROGRAM` WHERE `ID` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, Program value) {
                stmt.bindLong(1, ((long) (value.getId())));
            }
        };
        this.__updateAdapterOfProgram = new EntityDeletionOrUpdateAdapter<Program>(__db) {
            public String createQuery() {
                // ID appears both in SET and in WHERE, so the row keeps the same id. OR ABORT
                // makes a constraint violation fail this statement instead of skipping or
                // replacing the row.
                return "UPDATE OR ABORT `PROGRAM` SET `ID` = ?,`IS_TUTORIAL` = ?,`SYNC_STATE` = ?,`PROGRAM_REQUEST_TYPE` = ?,`SHARED_WITH_TEACHER` = ?,`SHARED_WITH_CLASSMATES` = ?,`RANK` = ?,`IS_SAMPLE_PROGRAM` = ?,`SEARCH_RANK` = ?,`CWIST_ID` = ?,`KID_OR_PARENT` = ?,`IS_PUBLIC` = ?,`CREATED_DATE` = ?,`MODIFIED_DATE` = ?,`PARENT_IMAGE_URL` = ?,`TITLE` = ?,`DESCRIPTION` = ?,`MEDIA` = ?,`MEDIA_CONTENT_TYPE` = ?,`IS_FAVORITE` = ?,`IS_FEATURED` = ?,`PROGRAM` = ?,`YOUTUBE_ID` = ?,`EXTERNAL_MEDIA_URL` = ?,`STATUS` = ?,`M_PROGRAM_FILE` = ?,`IS_FLAGGED` = ?,`CREATOR_NAME` = ?,`LIKE_COUNT` = ?,`CANVAS_TYPE` = ?,`IS_BY_PARTNER` = ?,`ROBOTS_MASK` = ?,`IMAGES_JSON` = ?,`MEDIA_LOCAL` = ? WHERE `ID` = ?";
            }

            // The columns are bound as for the insert at indices 1 to 34, and then the id is bound
            // again at 35 for the WHERE clause.
            public void bind(SupportSQLiteStatement stmt, Program value) {
                stmt.bindLong(1, ((long) (value.getId())));
                final int _tmp;
                _tmp = (value.isTutorial()) ? 1 : 0;
                stmt.bindLong(2, ((long) (_tmp)));
                final String _tmp_1;
                _tmp_1 = __converters.fromSyncState(value.getSyncState());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                stmt.bindLong(4, ((long) (__converters.fromProgramRequestType(value.getProgramRequestType()))));
                final int _tmp_2;
                _tmp_2 = (value.getSharedWithTeacher()) ? 1 : 0;
                stmt.bindLong(5, ((long) (_tmp_2)));
                final int _tmp_3;
                _tmp_3 = (value.getSharedWithClassmates()) ? 1 : 0;
                stmt.bindLong(6, ((long) (_tmp_3)));
                stmt.bindLong(7, ((long) (value.getRank())));
                final int _tmp_4;
                _tmp_4 = (value.getSampleProgram()) ? 1 : 0;
                stmt.bindLong(8, ((long) (_tmp_4)));
                stmt.bindDouble(9, value.getSearchRank());
                stmt.bindString(10, value.getCwistId());
                stmt.bindString(11, value.getKidOrParent());
                final int _tmp_5;
                _tmp_5 = (value.isPublic()) ? 1 : 0;
                stmt.bindLong(12, ((long) (_tmp_5)));
                final Long _tmp_6;
                _tmp_6 = __converters.dateToLong(value.getCreatedDate());
                if (_tmp_6 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, ((long) (_tmp_6)));
                }
                final Long _tmp_7;
                _tmp_7 = __converters.dateToLong(value.getModifiedDate());
                if (_tmp_7 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, ((long) (_tmp_7)));
                }
                stmt.bindString(15, value.getParentImageUrl());
                stmt.bindString(16, value.getTitle());
                if (value.getDescription() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getDescription());
                }
                stmt.bindString(18, value.getMedia());
                stmt.bindString(19, value.getMediaContentType());
                final int _tmp_8;
                _tmp_8 = (value.isFavourite()) ? 1 : 0;
                stmt.bindLong(20, ((long) (_tmp_8)));
                final int _tmp_9;
                _tmp_9 = (value.isFeatured()) ? 1 : 0;
                stmt.bindLong(21, ((long) (_tmp_9)));
                stmt.bindString(22, value.getProgram());
                stmt.bindString(23, value.getYoutubeId());
                stmt.bindString(24, value.getExternalMediaUrl());
                final String _tmp_10;
                _tmp_10 = __converters.fromContentStatus(value.getStatus());
                if (_tmp_10 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, _tmp_10);
                }
                if (value.getMProgramFileId() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getMProgramFileId());
                }
                final int _tmp_11;
                _tmp_11 = (value.isFlagged()) ? 1 : 0;
                stmt.bindLong(27, ((long) (_tmp_11)));
                stmt.bindString(28, value.getCreatorName());
                stmt.bindLong(29, ((long) (value.getLikeCount())));
                final String _tmp_12;
                _tmp_12 = __converters.fromCanvasType(value.getCanvasType());
                if (_tmp_12 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmp_12);
                }
                final int _tmp_13;
                _tmp_13 = (value.isByPartner()) ? 1 : 0;
                stmt.bindLong(31, ((long) (_tmp_13)));
                stmt.bindLong(32, ((long) (value.getRobotsMask())));
                stmt.bindString(33, value.getImagesJson());
                final int _tmp_14;
                _tmp_14 = (value.isMediaLocal()) ? 1 : 0;
                stmt.bindLong(34, ((long) (_tmp_14)));
                // This is the WHERE id, bound from the same getter as index 1. With id 0, no row
                // is updated.
                stmt.bindLong(35, ((long) (value.getId())));
            }
        };
        this.__updateAdapterOfProgramFile = new EntityDeletionOrUpdateAdapter<ProgramFile>(__db) {
            public String createQuery() {
                // There are twelve placeholders: eleven SET columns followed by the WHERE id.
                return "UPDATE OR ABORT `PROGRAM_FILE` SET `ID` = ?,`IDENTIFIER` = ?,`NAME` = ?,`DATA` = ?,`SUMMARY` = ?,`MODIFIED_ON` = ?,`CHALLENGE_ID` = ?,`CANVAS_TYPE` = ?,`MEDIA` = ?,`MEDIA_CONTENT_TYPE` = ?,`LOCAL_CHALLENGE_ID` = ? WHERE `ID` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, ProgramFile value) {
                stmt.bindLong(1, ((long) (value.getId())));
                stmt.bindString(2, value.getIdentifier());
                stmt.bindString(3, value.getName());
                if (value.getData() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getData());
                }
                if (value.getSummary() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSummary());
                }
                final Long _tmp;
                _tmp = __converters.dateToLong(value.getModifiedOn());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, ((long) (_tmp)));
                }
                if (value.getChallengeCwistId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getChallengeCwistId());
                }
                final String _tmp_1;
                _tmp_1 = __converters.fromCanvasType(value.getCanvasType());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_1);
                }
                if (value.getMediaUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMediaUrl());
                }
                if (value.getMediaContentType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMediaContentType());
                }
                stmt.bindLong(11, ((long) (value.getLocalChallengeId())));
                // The WHERE id reuses getId(). This keeps index 12 matched to the trailing
                // placeholder.
                stmt.bindLong(12, ((long) (value.getId())));
            }
        };
        this.__updateAdapterOfCommunityProgram = new EntityDeletionOrUpdateAdapter<CommunityProgram>(__db) {
            public String createQuery() {
                // Same shape as the PROGRAM update minus SEARCH_RANK, giving 33 SET columns plus
                // the WHERE id.
                return "UPDATE OR ABORT `COMMUNITY_PROGRAM` SET `ID` = ?,`IS_TUTORIAL` = ?,`SYNC_STATE` = ?,`PROGRAM_REQUEST_TYPE` = ?,`SHARED_WITH_TEACHER` = ?,`SHARED_WITH_CLASSMATES` = ?,`RANK` = ?,`IS_SAMPLE_PROGRAM` = ?,`CWIST_ID` = ?,`KID_OR_PARENT` = ?,`IS_PUBLIC` = ?,`CREATED_DATE` = ?,`MODIFIED_DATE` = ?,`PARENT_IMAGE_URL` = ?,`TITLE` = ?,`DESCRIPTION` = ?,`MEDIA` = ?,`MEDIA_CONTENT_TYPE` = ?,`IS_FAVORITE` = ?,`IS_FEATURED` = ?,`PROGRAM` = ?,`YOUTUBE_ID` = ?,`EXTERNAL_MEDIA_URL` = ?,`STATUS` = ?,`M_PROGRAM_FILE` = ?,`IS_FLAGGED` = ?,`CREATOR_NAME` = ?,`LIKE_COUNT` = ?,`CANVAS_TYPE` = ?,`IS_BY_PARTNER` = ?,`ROBOTS_MASK` = ?,`IMAGES_JSON` = ?,`MEDIA_LOCAL` = ? WHERE `ID` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, CommunityProgram value) {
                stmt.bindLong(1, ((long) (value.getId())));
                final int _tmp;
                _tmp = (value.isTutorial()) ? 1 : 0;
                stmt.bindLong(2, ((long) (_tmp)));
                final String _tmp_1;
                _tmp_1 = __converters.fromSyncState(value.getSyncState());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                stmt.bindLong(4, ((long) (__converters.fromProgramRequestType(value.getProgramRequestType()))));
                final int _tmp_2;
                _tmp_2 = (value.getSharedWithTeacher()) ? 1 : 0;
                stmt.bindLong(5, ((long) (_tmp_2)));
                final int _tmp_3;
                _tmp_3 = (value.getSharedWithClassmates()) ? 1 : 0;
                stmt.bindLong(6, ((long) (_tmp_3)));
                stmt.bindLong(7, ((long) (value.getRank())));
                final int _tmp_4;
                _tmp_4 = (value.getSampleProgram()) ? 1 : 0;
                stmt.bindLong(8, ((long) (_tmp_4)));
                stmt.bindString(9, value.getCwistId());
                stmt.bindString(10, value.getKidOrParent());
                final int _tmp_5;
                _tmp_5 = (value.isPublic()) ? 1 : 0;
                stmt.bindLong(11, ((long) (_tmp_5)));
                final Long _tmp_6;
                _tmp_6 = __converters.dateToLong(value.getCreatedDate());
                if (_tmp_6 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, ((long) (_tmp_6)));
                }
                final Long _tmp_7;
                _tmp_7 = __converters.dateToLong(value.getModifiedDate());
                if (_tmp_7 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, ((long) (_tmp_7)));
                }
                stmt.bindString(14, value.getParentImageUrl());
                stmt.bindString(15, value.getTitle());
                if (value.getDescription() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDescription());
                }
                stmt.bindString(17, value.getMedia());
                stmt.bindString(18, value.getMediaContentType());
                final int _tmp_8;
                _tmp_8 = (value.isFavourite()) ? 1 : 0;
                stmt.bindLong(19, ((long) (_tmp_8)));
                final int _tmp_9;
                _tmp_9 = (value.isFeatured()) ? 1 : 0;
                stmt.bindLong(20, ((long) (_tmp_9)));
                stmt.bindString(21, value.getProgram());
                stmt.bindString(22, value.getYoutubeId());
                stmt.bindString(23, value.getExternalMediaUrl());
                final String _tmp_10;
                _tmp_10 = __converters.fromContentStatus(value.getStatus());
                if (_tmp_10 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_10);
                }
                if (value.getMProgramFileId() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getMProgramFileId());
                }
                final int _tmp_11;
                _tmp_11 = (value.isFlagged()) ? 1 : 0;
                stmt.bindLong(26, ((long) (_tmp_11)));
                stmt.bindString(27, value.getCreatorName());
                stmt.bindLong(28, ((long) (value.getLikeCount())));
                final String _tmp_12;
                _tmp_12 = __converters.fromCanvasType(value.getCanvasType());
                if (_tmp_12 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmp_12);
                }
                final int _tmp_13;
                _tmp_13 = (value.isByPartner()) ? 1 : 0;
                stmt.bindLong(30, ((long) (_tmp_13)));
                stmt.bindLong(31, ((long) (value.getRobotsMask())));
                stmt.bindString(32, value.getImagesJson());
                final int _tmp_14;
                _tmp_14 = (value.isMediaLocal()) ? 1 : 0;
                stmt.bindLong(33, ((long) (_tmp_14)));
                // The WHERE id is at 34 here, not 35, because this table has no SEARCH_RANK
                // column.
                stmt.bindLong(34, ((long) (value.getId())));
            }
        };
        this.__preparedStmtOfDeleteSyncedByRequestType = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // This removes only rows of the given request type that are both marked synced and
                // not samples. Rows in any other sync state and all sample programs survive. The
                // text compared must match what fromSyncState writes for the synced state.
                String _query = "DELETE FROM PROGRAM WHERE PROGRAM_REQUEST_TYPE = ? AND SYNC_STATE = \"SYNCED\" AND IS_SAMPLE_PROGRAM = 0";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteCommunityPrograms = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // This clears the whole COMMUNITY_PROGRAM table with no filter. PROGRAM and
                // PROGRAM_FILE are left as they are.
                String _query = "DELETE FROM COMMUNITY_PROGRAM";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllProgramsByRequestType = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // This removes every row of the given request type, whatever its sync state and
                // whether or not it is a sample.
                String _query = "DELETE FROM PROGRAM WHERE PROGRAM_REQUEST_TYPE = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllProgramsInternal = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // This keeps sample programs. Paired with the statement below, which removes only
                // samples, the two together empty the table.
                String _query = "DELETE FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllSampleProgramsInternal = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // This removes only sample programs, relying on the 1/0 boolean encoding used by
                // the binders.
                String _query = "DELETE FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 1";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOrphanedProgramFiles = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Files are linked to programs by IDENTIFIER against CWIST_ID, not by ID. A file
                // referenced from PROGRAM or COMMUNITY_PROGRAM is kept. NULL CWIST_IDs are left out,
                // since one NULL in a NOT IN list would make the condition match nothing.
                String _query = "DELETE FROM PROGRAM_FILE WHERE IDENTIFIER NOT IN (SELECT CWIST_ID FROM PROGRAM WHERE CWIST_ID IS NOT NULL) AND IDENTIFIER NOT IN (SELECT CWIST_ID FROM COMMUNITY_PROGRAM WHERE CWIST_ID IS NOT NULL)";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateProgramSharing = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Parameter order is classmates flag, then teacher flag, then CWIST_ID, which is
                // the reverse of the column order in the entity binders. Rows are matched by
                // CWIST_ID, so every row sharing that value is updated.
                String _query = "UPDATE PROGRAM SET SHARED_WITH_CLASSMATES = ?, SHARED_WITH_TEACHER = ? WHERE CWIST_ID = ?";
                return _query;
            }
        };
    }


  /**
   * Builds a Program from the cursor's current row. Columns missing from the query's projection
   * get index -1 and are skipped, so those fields keep Program's defaults; this lets findPrograms
   * accept queries that select only some columns.
   */
  private Program __entityCursorConverter_comBravelioSprkModelProgram(Cursor cursor) {
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "ID");
    final int _cursorIndexOfTutorial = CursorUtil.getColumnIndex(cursor, "IS_TUTORIAL");
    final int _cursorIndexOfSyncState = CursorUtil.getColumnIndex(cursor, "SYNC_STATE");
    final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndex(cursor, "PROGRAM_REQUEST_TYPE");
    final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndex(cursor, "SHARED_WITH_TEACHER");
    final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndex(cursor, "SHARED_WITH_CLASSMATES");
    final int _cursorIndexOfRank = CursorUtil.getColumnIndex(cursor, "RANK");
    final int _cursorIndexOfSampleProgram = CursorUtil.getColumnIndex(cursor, "IS_SAMPLE_PROGRAM");
    final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndex(cursor, "SEARCH_RANK");
    final int _cursorIndexOfCwistId = CursorUtil.getColumnIndex(cursor, "CWIST_ID");
    final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndex(cursor, "KID_OR_PARENT");
    final int _cursorIndexOfPublic = CursorUtil.getColumnIndex(cursor, "IS_PUBLIC");
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(cursor, "CREATED_DATE");
    final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndex(cursor, "MODIFIED_DATE");
    final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndex(cursor, "PARENT_IMAGE_URL");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "TITLE");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "DESCRIPTION");
    final int _cursorIndexOfMedia = CursorUtil.getColumnIndex(cursor, "MEDIA");
    final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndex(cursor, "MEDIA_CONTENT_TYPE");
    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndex(cursor, "IS_FAVORITE");
    final int _cursorIndexOfFeatured = CursorUtil.getColumnIndex(cursor, "IS_FEATURED");
    final int _cursorIndexOfProgram = CursorUtil.getColumnIndex(cursor, "PROGRAM");
    final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndex(cursor, "YOUTUBE_ID");
    final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndex(cursor, "EXTERNAL_MEDIA_URL");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "STATUS");
    final int _cursorIndexOfMProgramFile = CursorUtil.getColumnIndex(cursor, "M_PROGRAM_FILE");
    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndex(cursor, "IS_FLAGGED");
    final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndex(cursor, "CREATOR_NAME");
    final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndex(cursor, "LIKE_COUNT");
    final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndex(cursor, "CANVAS_TYPE");
    final int _cursorIndexOfByPartner = CursorUtil.getColumnIndex(cursor, "IS_BY_PARTNER");
    final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndex(cursor, "ROBOTS_MASK");
    final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndex(cursor, "IMAGES_JSON");
    final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndex(cursor, "MEDIA_LOCAL");
    final Program _result = new Program();
    // -1 means the query did not select this column; reading at -1 would throw, so the field is
    // left unset.
    if (_cursorIndexOfLocalId != -1) {
      final long _tmpLocalId;
      _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
      _result.setId(_tmpLocalId);
    }
    if (_cursorIndexOfTutorial != -1) {
      final boolean _tmpTutorial;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfTutorial);
      // Flags are stored as integers and any non-zero value counts as true, so both 1 and 2 give
      // true.
      _tmpTutorial = _tmp != 0;
      _result.setTutorial(_tmpTutorial);
    }
    if (_cursorIndexOfSyncState != -1) {
      final String _tmpSyncState;
      // Checked with isNull first so a SQL NULL reaches the converter as null rather than as a
      // default value.
      if (cursor.isNull(_cursorIndexOfSyncState)) {
        _tmpSyncState = null;
      } else {
        _tmpSyncState = cursor.getString(_cursorIndexOfSyncState);
      }
      _result.setSyncState(__converters.toSyncState(_tmpSyncState));
    }
    if (_cursorIndexOfProgramRequestType != -1) {
      final int _tmpProgramRequestType;
      _tmpProgramRequestType = cursor.getInt(_cursorIndexOfProgramRequestType);
      _result.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
    }
    if (_cursorIndexOfSharedWithTeacher != -1) {
      final boolean _tmpSharedWithTeacher;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfSharedWithTeacher);
      _tmpSharedWithTeacher = _tmp_1 != 0;
      _result.setSharedWithTeacher(_tmpSharedWithTeacher);
    }
    if (_cursorIndexOfSharedWithClassmates != -1) {
      final boolean _tmpSharedWithClassmates;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfSharedWithClassmates);
      _tmpSharedWithClassmates = _tmp_2 != 0;
      _result.setSharedWithClassmates(_tmpSharedWithClassmates);
    }
    if (_cursorIndexOfRank != -1) {
      final int _tmpRank;
      _tmpRank = cursor.getInt(_cursorIndexOfRank);
      _result.setRank(_tmpRank);
    }
    if (_cursorIndexOfSampleProgram != -1) {
      final boolean _tmpSampleProgram;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfSampleProgram);
      _tmpSampleProgram = _tmp_3 != 0;
      _result.setSampleProgram(_tmpSampleProgram);
    }
    if (_cursorIndexOfSearchRank != -1) {
      final float _tmpSearchRank;
      _tmpSearchRank = cursor.getFloat(_cursorIndexOfSearchRank);
      _result.setSearchRank(_tmpSearchRank);
    }
    if (_cursorIndexOfCwistId != -1) {
      final String _tmpCwistId;
      _tmpCwistId = cursor.getString(_cursorIndexOfCwistId);
      _result.setCwistId(_tmpCwistId);
    }
    if (_cursorIndexOfKidOrParent != -1) {
      final String _tmpKidOrParent;
      _tmpKidOrParent = cursor.getString(_cursorIndexOfKidOrParent);
      _result.setKidOrParent(_tmpKidOrParent);
    }
    if (_cursorIndexOfPublic != -1) {
      final boolean _tmpPublic;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfPublic);
      _tmpPublic = _tmp_4 != 0;
      _result.setPublic(_tmpPublic);
    }
    if (_cursorIndexOfCreatedDate != -1) {
      final Long _tmpCreatedDate;
      // The date is read as a nullable Long so that a NULL column gives a null date instead of 0.
      if (cursor.isNull(_cursorIndexOfCreatedDate)) {
        _tmpCreatedDate = null;
      } else {
        _tmpCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
      }
      _result.setCreatedDate(__converters.fromDate(_tmpCreatedDate));
    }
    if (_cursorIndexOfModifiedDate != -1) {
      final Long _tmpModifiedDate;
      if (cursor.isNull(_cursorIndexOfModifiedDate)) {
        _tmpModifiedDate = null;
      } else {
        _tmpModifiedDate = cursor.getLong(_cursorIndexOfModifiedDate);
      }
      _result.setModifiedDate(__converters.fromDate(_tmpModifiedDate));
    }
    if (_cursorIndexOfParentImageUrl != -1) {
      final String _tmpParentImageUrl;
      _tmpParentImageUrl = cursor.getString(_cursorIndexOfParentImageUrl);
      _result.setParentImageUrl(_tmpParentImageUrl);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      _result.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      _result.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfMedia != -1) {
      final String _tmpMedia;
      _tmpMedia = cursor.getString(_cursorIndexOfMedia);
      _result.setMedia(_tmpMedia);
    }
    if (_cursorIndexOfMediaContentType != -1) {
      final String _tmpMediaContentType;
      _tmpMediaContentType = cursor.getString(_cursorIndexOfMediaContentType);
      _result.setMediaContentType(_tmpMediaContentType);
    }
    if (_cursorIndexOfFavourite != -1) {
      final boolean _tmpFavourite;
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfFavourite);
      _tmpFavourite = _tmp_5 != 0;
      _result.setFavourite(_tmpFavourite);
    }
    if (_cursorIndexOfFeatured != -1) {
      final boolean _tmpFeatured;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfFeatured);
      _tmpFeatured = _tmp_6 != 0;
      _result.setFeatured(_tmpFeatured);
    }
    if (_cursorIndexOfProgram != -1) {
      final String _tmpProgram;
      _tmpProgram = cursor.getString(_cursorIndexOfProgram);
      _result.setProgram(_tmpProgram);
    }
    if (_cursorIndexOfYoutubeId != -1) {
      final String _tmpYoutubeId;
      _tmpYoutubeId = cursor.getString(_cursorIndexOfYoutubeId);
      _result.setYoutubeId(_tmpYoutubeId);
    }
    if (_cursorIndexOfExternalMediaUrl != -1) {
      final String _tmpExternalMediaUrl;
      _tmpExternalMediaUrl = cursor.getString(_cursorIndexOfExternalMediaUrl);
      _result.setExternalMediaUrl(_tmpExternalMediaUrl);
    }
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
      final Content.Status _tmpStatus_1;
      _tmpStatus_1 = __converters.toContentStatus(_tmpStatus);
      // Status must not be null: if the converter returns null for this row, reading fails with
      // IllegalStateException and the whole find call aborts, not just this row.
      if (_tmpStatus_1 == null) {
        throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
      } else {
        _result.setStatus(_tmpStatus_1);
      }
    }
    if (_cursorIndexOfMProgramFile != -1) {
      final String _tmpMProgramFileId;
      if (cursor.isNull(_cursorIndexOfMProgramFile)) {
        _tmpMProgramFileId = null;
      } else {
        _tmpMProgramFileId = cursor.getString(_cursorIndexOfMProgramFile);
      }
      _result.setMProgramFileId(_tmpMProgramFileId);
    }
    if (_cursorIndexOfFlagged != -1) {
      final boolean _tmpFlagged;
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfFlagged);
      _tmpFlagged = _tmp_7 != 0;
      _result.setFlagged(_tmpFlagged);
    }
    if (_cursorIndexOfCreatorName != -1) {
      final String _tmpCreatorName;
      _tmpCreatorName = cursor.getString(_cursorIndexOfCreatorName);
      _result.setCreatorName(_tmpCreatorName);
    }
    if (_cursorIndexOfLikeCount != -1) {
      final int _tmpLikeCount;
      _tmpLikeCount = cursor.getInt(_cursorIndexOfLikeCount);
      _result.setLikeCount(_tmpLikeCount);
    }
    if (_cursorIndexOfCanvasType != -1) {
      final String _tmpCanvasType;
      if (cursor.isNull(_cursorIndexOfCanvasType)) {
        _tmpCanvasType = null;
      } else {
        _tmpCanvasType = cursor.getString(_cursorIndexOfCanvasType);
      }
      final CanvasType _tmpCanvasType_1;
      _tmpCanvasType_1 = __converters.toCanvasType(_tmpCanvasType);
      // Same rule as status: a null canvas type from the converter aborts the read of the whole
      // result.
      if (_tmpCanvasType_1 == null) {
        throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
      } else {
        _result.setCanvasType(_tmpCanvasType_1);
      }
    }
    if (_cursorIndexOfByPartner != -1) {
      final boolean _tmpByPartner;
      final int _tmp_8;
      _tmp_8 = cursor.getInt(_cursorIndexOfByPartner);
      _tmpByPartner = _tmp_8 != 0;
      _result.setByPartner(_tmpByPartner);
    }
    if (_cursorIndexOfRobotsMask != -1) {
      final long _tmpRobotsMask;
      // Read as a 64-bit long so every bit of the mask is kept; getInt would drop the upper 32
      // bits.
      _tmpRobotsMask = cursor.getLong(_cursorIndexOfRobotsMask);
      _result.setRobotsMask(_tmpRobotsMask);
    }
    if (_cursorIndexOfImagesJson != -1) {
      final String _tmpImagesJson;
      _tmpImagesJson = cursor.getString(_cursorIndexOfImagesJson);
      _result.setImagesJson(_tmpImagesJson);
    }
    if (_cursorIndexOfMediaLocal != -1) {
      final boolean _tmpMediaLocal;
      final int _tmp_9;
      _tmp_9 = cursor.getInt(_cursorIndexOfMediaLocal);
      _tmpMediaLocal = _tmp_9 != 0;
      _result.setMediaLocal(_tmpMediaLocal);
    }
    return _result;
  }

  /**
   * This DAO needs no injected type converters; it uses its own Converters instance.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAllCommunityPrograms() {
    // Runs the inherited method in one transaction so all its statements commit together. If it
    // throws, setTransactionSuccessful is skipped and endTransaction rolls everything back.
    __db.beginTransaction();
    try {
      super.deleteAllCommunityPrograms();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPrograms() {
    __db.beginTransaction();
    try {
      super.deleteAllPrograms();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSamplePrograms() {
    __db.beginTransaction();
    try {
      super.deleteAllSamplePrograms();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletePrograms(final List<? extends Program> programs) {
    __db.beginTransaction();
    try {
      // The count is captured inside the try. The finally block ends the transaction before the
      // caller receives the value.
      final int _result = super.deletePrograms(programs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSamplePrograms(final List<String> cwistIds) {
    __db.beginTransaction();
    try {
      super.deleteSamplePrograms(cwistIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteInternal(final Program program) {
    // Room requires blocking DAO calls to fail fast while a suspending transaction is active,
    // rather than run outside it.
    __db.assertNotSuspendingTransaction();
    int _total;
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 when no stored row matches the entity.
      _total = __deletionAdapterOfProgram.handle(program);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int deleteProgramsInternal(final List<? extends Program> programs) {
    __db.assertNotSuspendingTransaction();
    int _total;
    __db.beginTransaction();
    try {
      // The batch runs in the same transaction, so one failing row undoes the deletion of all the
      // others.
      _total = __deletionAdapterOfProgram.handleMultiple(programs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void deleteProgramFiles(final List<ProgramFile> programFiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProgramFile.handleMultiple(programFiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteProgramFilesInternal(final List<String> identifiers) {
    __db.assertNotSuspendingTransaction();
    // The IN list is built per call with one placeholder per identifier; for example, three
    // identifiers give "IN (?,?,?)". List length is therefore bounded by SQLite's host-parameter
    // limit.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM PROGRAM_FILE WHERE IDENTIFIER IN (");
    StringUtil.appendPlaceholders(_stringBuilder, identifiers.size());
    final String _sql = _stringBuilder.append(")").toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (String _item : identifiers) {
      // Identifiers are bound, never concatenated into the SQL. A null entry is rejected by
      // bindString.
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    int _result;
    // The statement is compiled and bound outside the transaction; only the execution runs inside
    // it.
    __db.beginTransaction();
    try {
      _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public int deleteSampleProgramsInternal(final List<String> cwistIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM PROGRAM WHERE CWIST_ID IN (");
    // Same scheme as deleteProgramFilesInternal: placeholder count equals cwistIds.size().
    StringUtil.appendPlaceholders(_stringBuilder, cwistIds.size());
    final String _sql = _stringBuilder.append(")").toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : cwistIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    int _result;
    __db.beginTransaction();
    try {
      _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public int deleteCommunityPrograms() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired for this call and always released in the outer finally,
    // even if the delete or the commit throws, so it can be reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommunityPrograms.acquire();
    int _result;
    try {
      __db.beginTransaction();
      try {
        _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCommunityPrograms.release(_stmt);
    }
    return _result;
  }

  @Override
  public int deleteAllCommunityProgramsInternal() {
    __db.assertNotSuspendingTransaction();
    // Uses the same prepared statement as deleteCommunityPrograms, so both methods run identical
    // SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommunityPrograms.acquire();
    int _result;
    try {
      __db.beginTransaction();
      try {
        _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCommunityPrograms.release(_stmt);
    }
    return _result;
  }

  @Override
  public int deleteSyncedByRequestType(final int requestType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedByRequestType.acquire();
    int _argIndex = 1;
    // The request type is bound before the transaction begins. The statement is released in
    // finally, so the bound value is not carried into the next acquire.
    _stmt.bindLong(_argIndex, requestType);
    int _result;
    try {
      __db.beginTransaction();
      try {
        _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSyncedByRequestType.release(_stmt);
    }
    return _result;
  }

  @Override
  public int deleteAllProgramsByRequestType(final int requestType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProgramsByRequestType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, requestType);
    int _result;
    try {
      __db.beginTransaction();
      try {
        _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllProgramsByRequestType.release(_stmt);
    }
    return _result;
  }

  @Override
  public int deleteAllSampleProgramsInternal() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSampleProgramsInternal.acquire();
    int _result;
    try {
      __db.beginTransaction();
      try {
        _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllSampleProgramsInternal.release(_stmt);
    }
    return _result;
  }

  @Override
  public int deleteAllProgramsInternal() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProgramsInternal.acquire();
    int _result;
    try {
      __db.beginTransaction();
      try {
        _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllProgramsInternal.release(_stmt);
    }
    return _result;
  }

  @Override
  public int deleteOrphanedProgramFiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrphanedProgramFiles.acquire();
    int _result;
    try {
      __db.beginTransaction();
      try {
        // Runs the prepared delete of PROGRAM_FILE rows. The returned count may be 0 when nothing
        // matched.
        _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOrphanedProgramFiles.release(_stmt);
    }
    return _result;
  }

  @Override
  public List<Program> findPrograms(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // The caller supplies the whole query, including the WHERE clause and the selected columns.
    // Only the columns it selects are copied into each Program.
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      // The list is presized to the row count so it does not grow during the loop.
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Program _item;
        _item = __entityCursorConverter_comBravelioSprkModelProgram(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so a converter exception cannot leak it.
      _cursor.close();
    }
  }

  @Override
  public List<Program> findSamplePrograms(SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
    try {
      // Identical to findPrograms. Whether only sample programs come back depends entirely on the
      // query passed in.
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Program _item;
        _item = __entityCursorConverter_comBravelioSprkModelProgram(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countUserPrograms() {
    // Counts only rows where both IS_SAMPLE_PROGRAM and PROGRAM_REQUEST_TYPE are 0, so sample
    // programs and programs of any other request type are excluded.
    final String _sql = "SELECT COUNT(ID) FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0 AND PROGRAM_REQUEST_TYPE = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // An aggregate COUNT yields exactly one row; the 0 fallback only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released only after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public int countProgramsByCwistId(String cwistId) {
    final String _sql = "SELECT COUNT(ID) FROM PROGRAM WHERE CWIST_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cwistId is rejected by bindString. In any case, "= ?" never matches NULL rows, so
    // such rows cannot be counted this way.
    _statement.bindString(_argIndex, cwistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  @Override
  public List<Program> getAllPrograms() {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM PROGRAM";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This check runs before the cursor is opened and outside the try block. If it throws, there
    // is nothing to close or release yet.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop, so the order of columns under
      // SELECT * does not matter. Every name listed here must still exist in the PROGRAM table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfIsTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
      final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
      final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
      final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
      final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      // The column is spelled IS_FAVORITE while the field uses "Favourite". This string must match
      // the table's column name, not the setter's spelling.
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      // The column M_PROGRAM_FILE feeds setMProgramFileId. The names differ, so renaming either
      // side must keep this string in step with the table.
      final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfIsByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      // getCount only sizes the list up front; the loop decides how many items are actually added.
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Program _item;
        _item = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsTutorial;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTutorial);
        // Boolean columns hold integers, and any non-zero value reads as true, so both 1 and -1
        // give true. The same rule applies to every flag below.
        _tmpIsTutorial = _tmp != 0;
        _item.setTutorial(_tmpIsTutorial);
        final String _tmpSyncState;
        // SYNC_STATE may be NULL, and null is passed on to the converter. Unlike STATUS and
        // CANVAS_TYPE, the converted result goes to the setter with no null check, so a null sync
        // state does not fail the query.
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        _item.setSyncState(__converters.toSyncState(_tmpSyncState));
        final int _tmpProgramRequestType;
        // The stored int goes straight to the converter with no NULL check. getAllUserPrograms
        // filters on this raw value being 0.
        _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _item.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
        final boolean _tmpSharedWithTeacher;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
        _tmpSharedWithTeacher = _tmp_1 != 0;
        _item.setSharedWithTeacher(_tmpSharedWithTeacher);
        final boolean _tmpSharedWithClassmates;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
        _tmpSharedWithClassmates = _tmp_2 != 0;
        _item.setSharedWithClassmates(_tmpSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final boolean _tmpSampleProgram;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpSampleProgram = _tmp_3 != 0;
        _item.setSampleProgram(_tmpSampleProgram);
        final float _tmpSearchRank;
        // SEARCH_RANK is read as a float. A stored REAL is narrowed here, so 0.1 comes back as the
        // nearest float, not the stored double.
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        _item.setSearchRank(_tmpSearchRank);
        final String _tmpCwistId;
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        _item.setCwistId(_tmpCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        _item.setKidOrParent(_tmpKidOrParent);
        final boolean _tmpIsPublic;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_4 != 0;
        _item.setPublic(_tmpIsPublic);
        final Date _tmpCreatedDate;
        // A boxed Long keeps a NULL date as null instead of turning it into 0. The converter
        // receives null and decides the resulting Date.
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_5);
        _item.setCreatedDate(_tmpCreatedDate);
        final Date _tmpModifiedDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _tmpModifiedDate = __converters.fromDate(_tmp_6);
        _item.setModifiedDate(_tmpModifiedDate);
        final String _tmpParentImageUrl;
        _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
        _item.setParentImageUrl(_tmpParentImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpMedia;
        _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        _item.setMedia(_tmpMedia);
        final String _tmpMediaContentType;
        _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        _item.setMediaContentType(_tmpMediaContentType);
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final boolean _tmpIsFeatured;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_8 != 0;
        _item.setFeatured(_tmpIsFeatured);
        final String _tmpProgram;
        _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        _item.setProgram(_tmpProgram);
        final String _tmpYoutubeId;
        _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        _item.setYoutubeId(_tmpYoutubeId);
        final String _tmpExternalMediaUrl;
        _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
        _item.setExternalMediaUrl(_tmpExternalMediaUrl);
        final Content.Status _tmpStatus;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.toContentStatus(_tmp_9);
        // STATUS has no fallback. A NULL STATUS, or a value the converter maps to null, throws
        // here and aborts the whole query. A single bad row therefore means the caller gets no
        // list at all, not a shorter one. The finally block still closes the cursor.
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _item.setStatus(_tmpStatus);
        }
        final String _tmpMProgramFileId;
        // M_PROGRAM_FILE may be NULL and then stays null on the Program; no converter is involved.
        if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
          _tmpMProgramFileId = null;
        } else {
          _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
        }
        _item.setMProgramFileId(_tmpMProgramFileId);
        final boolean _tmpIsFlagged;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFlagged);
        _tmpIsFlagged = _tmp_10 != 0;
        _item.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        _tmpCanvasType = __converters.toCanvasType(_tmp_11);
        // CANVAS_TYPE follows the same rule as STATUS. It must convert to a non-null CanvasType or
        // the entire read fails with IllegalStateException. A NULL column is handed to the
        // converter first, so the converter decides whether such a row survives.
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _item.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpIsByPartner;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsByPartner);
        _tmpIsByPartner = _tmp_12 != 0;
        _item.setByPartner(_tmpIsByPartner);
        final long _tmpRobotsMask;
        // This is read as a long because the setter takes a long. Reading it with getInt would
        // drop the high bits, so a mask of 1L << 40 would come back as 0.
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _item.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _item.setImagesJson(_tmpImagesJson);
        final boolean _tmpMediaLocal;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfMediaLocal);
        _tmpMediaLocal = _tmp_13 != 0;
        _item.setMediaLocal(_tmpMediaLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, including the IllegalStateException thrown for a bad STATUS or
      // CANVAS_TYPE. The cursor is closed before the statement is released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Program> getAllSamplePrograms() {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    // The flag is matched against the literal 1, while the row mapping treats any non-zero value
    // as true. A row whose flag holds another non-zero value is read as a sample elsewhere but is
    // not returned here.
    final String _sql = "SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the cursor exists, as in getAllPrograms.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfIsTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
      final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
      final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
      final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
      final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfIsByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Program _item;
        _item = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsTutorial;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTutorial);
        _tmpIsTutorial = _tmp != 0;
        _item.setTutorial(_tmpIsTutorial);
        final String _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        _item.setSyncState(__converters.toSyncState(_tmpSyncState));
        final int _tmpProgramRequestType;
        _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _item.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
        final boolean _tmpSharedWithTeacher;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
        _tmpSharedWithTeacher = _tmp_1 != 0;
        _item.setSharedWithTeacher(_tmpSharedWithTeacher);
        final boolean _tmpSharedWithClassmates;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
        _tmpSharedWithClassmates = _tmp_2 != 0;
        _item.setSharedWithClassmates(_tmpSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final boolean _tmpSampleProgram;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpSampleProgram = _tmp_3 != 0;
        _item.setSampleProgram(_tmpSampleProgram);
        final float _tmpSearchRank;
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        _item.setSearchRank(_tmpSearchRank);
        final String _tmpCwistId;
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        _item.setCwistId(_tmpCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        _item.setKidOrParent(_tmpKidOrParent);
        final boolean _tmpIsPublic;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_4 != 0;
        _item.setPublic(_tmpIsPublic);
        final Date _tmpCreatedDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_5);
        _item.setCreatedDate(_tmpCreatedDate);
        final Date _tmpModifiedDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _tmpModifiedDate = __converters.fromDate(_tmp_6);
        _item.setModifiedDate(_tmpModifiedDate);
        final String _tmpParentImageUrl;
        _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
        _item.setParentImageUrl(_tmpParentImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpMedia;
        _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        _item.setMedia(_tmpMedia);
        final String _tmpMediaContentType;
        _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        _item.setMediaContentType(_tmpMediaContentType);
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final boolean _tmpIsFeatured;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_8 != 0;
        _item.setFeatured(_tmpIsFeatured);
        final String _tmpProgram;
        _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        _item.setProgram(_tmpProgram);
        final String _tmpYoutubeId;
        _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        _item.setYoutubeId(_tmpYoutubeId);
        final String _tmpExternalMediaUrl;
        _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
        _item.setExternalMediaUrl(_tmpExternalMediaUrl);
        final Content.Status _tmpStatus;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.toContentStatus(_tmp_9);
        // The same non-null rule as getAllPrograms applies: a null Status aborts the whole query.
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _item.setStatus(_tmpStatus);
        }
        final String _tmpMProgramFileId;
        if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
          _tmpMProgramFileId = null;
        } else {
          _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
        }
        _item.setMProgramFileId(_tmpMProgramFileId);
        final boolean _tmpIsFlagged;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFlagged);
        _tmpIsFlagged = _tmp_10 != 0;
        _item.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        _tmpCanvasType = __converters.toCanvasType(_tmp_11);
        // The same non-null rule as getAllPrograms applies: a null CanvasType aborts the whole
        // query.
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _item.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpIsByPartner;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsByPartner);
        _tmpIsByPartner = _tmp_12 != 0;
        _item.setByPartner(_tmpIsByPartner);
        final long _tmpRobotsMask;
        // Read as a long so that bits above 31 in the mask are kept.
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _item.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _item.setImagesJson(_tmpImagesJson);
        final boolean _tmpMediaLocal;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfMediaLocal);
        _tmpMediaLocal = _tmp_13 != 0;
        _item.setMediaLocal(_tmpMediaLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the statement even when a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Program> getAllUserPrograms() {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    // Only rows where both columns hold exactly 0 match. In SQL a NULL in either column never
    // equals 0. A sample flag stored as 2 reads back as true in the mapping below, yet fails both
    // this filter and the "= 1" sample filter. Such rows appear only in getAllPrograms.
    final String _sql = "SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0 AND PROGRAM_REQUEST_TYPE = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the cursor exists, as in getAllPrograms.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfIsTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
      final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
      final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
      final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
      final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfIsByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Program _item;
        _item = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsTutorial;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTutorial);
        _tmpIsTutorial = _tmp != 0;
        _item.setTutorial(_tmpIsTutorial);
        final String _tmpSyncState;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        _item.setSyncState(__converters.toSyncState(_tmpSyncState));
        final int _tmpProgramRequestType;
        // PROGRAM_REQUEST_TYPE is read as a plain int with no NULL check and passed to the
        // converter. The WHERE clause above compares the same stored integer against 0. If the
        // converter changes how request types are encoded, the set of rows this method returns
        // changes too.
        _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _item.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
        final boolean _tmpSharedWithTeacher;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
        _tmpSharedWithTeacher = _tmp_1 != 0;
        _item.setSharedWithTeacher(_tmpSharedWithTeacher);
        final boolean _tmpSharedWithClassmates;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
        _tmpSharedWithClassmates = _tmp_2 != 0;
        _item.setSharedWithClassmates(_tmpSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final boolean _tmpSampleProgram;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpSampleProgram = _tmp_3 != 0;
        _item.setSampleProgram(_tmpSampleProgram);
        final float _tmpSearchRank;
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        _item.setSearchRank(_tmpSearchRank);
        final String _tmpCwistId;
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        _item.setCwistId(_tmpCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        _item.setKidOrParent(_tmpKidOrParent);
        final boolean _tmpIsPublic;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_4 != 0;
        _item.setPublic(_tmpIsPublic);
        final Date _tmpCreatedDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_5);
        _item.setCreatedDate(_tmpCreatedDate);
        final Date _tmpModifiedDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _tmpModifiedDate = __converters.fromDate(_tmp_6);
        _item.setModifiedDate(_tmpModifiedDate);
        final String _tmpParentImageUrl;
        _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
        _item.setParentImageUrl(_tmpParentImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpMedia;
        _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        _item.setMedia(_tmpMedia);
        final String _tmpMediaContentType;
        _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        _item.setMediaContentType(_tmpMediaContentType);
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final boolean _tmpIsFeatured;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_8 != 0;
        _item.setFeatured(_tmpIsFeatured);
        final String _tmpProgram;
        _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        _item.setProgram(_tmpProgram);
        final String _tmpYoutubeId;
        _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        _item.setYoutubeId(_tmpYoutubeId);
        final String _tmpExternalMediaUrl;
        _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
        _item.setExternalMediaUrl(_tmpExternalMediaUrl);
        final Content.Status _tmpStatus;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.toContentStatus(_tmp_9);
        // The same non-null rule as getAllPrograms applies: a null Status aborts the whole query.
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _item.setStatus(_tmpStatus);
        }
        final String _tmpMProgramFileId;
        if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
          _tmpMProgramFileId = null;
        } else {
          _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
        }
        _item.setMProgramFileId(_tmpMProgramFileId);
        final boolean _tmpIsFlagged;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFlagged);
        _tmpIsFlagged = _tmp_10 != 0;
        _item.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        _tmpCanvasType = __converters.toCanvasType(_tmp_11);
        // The same non-null rule as getAllPrograms applies: a null CanvasType aborts the whole
        // query.
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _item.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpIsByPartner;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsByPartner);
        _tmpIsByPartner = _tmp_12 != 0;
        _item.setByPartner(_tmpIsByPartner);
        final long _tmpRobotsMask;
        // Read as a long so that bits above 31 in the mask are kept.
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _item.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _item.setImagesJson(_tmpImagesJson);
        final boolean _tmpMediaLocal;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfMediaLocal);
        _tmpMediaLocal = _tmp_13 != 0;
        _item.setMediaLocal(_tmpMediaLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the statement even when a row throws.
      _cursor.close();
      _statement.release();
    }
  }


  // Looks up a single program by its ID. Returns null when no row matches. If more than one row
  // matched, only the first would be mapped and the rest would be ignored.
  @Override
  public Program getById(final long programId) {
    // The ID is a bound parameter rather than text spliced into the SQL, so the SQL string never
    // changes and no quoting is needed.
    final String _sql = "SELECT * FROM PROGRAM WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite parameter positions start at 1, so the first and only placeholder is position 1.
    _statement.bindLong(_argIndex, programId);
    // This check runs before the cursor is opened, so a rejected call never leaves a cursor to
    // close.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once, before any row is read. Row mapping then uses
      // fixed indices and does not depend on the order that SELECT * returns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
      final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
      final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
      final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
      final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      // The column is spelled IS_FAVORITE, but the model setter is spelled setFavourite. Keep that
      // pairing if either side is renamed.
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      // Column M_PROGRAM_FILE feeds setMProgramFileId. The column and setter names do not match
      // one to one.
      final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      final Program _result;
      // A missing row is not an error here; the method returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        _result = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsTutorial;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTutorial);
        // Booleans are stored as integers, and any nonzero value counts as true. For example, 0
        // gives false, while 1 and 2 both give true. A NULL reads as 0 through getInt, so it
        // becomes false.
        _tmpIsTutorial = _tmp != 0;
        _result.setTutorial(_tmpIsTutorial);
        final String _tmp_1;
        // The isNull check passes a real null into toSyncState, so the converter decides what an
        // absent sync state means.
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
        }
        _result.setSyncState(__converters.toSyncState(_tmp_1));
        final int _tmpProgramRequestType;
        _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
        // The request type is stored as a plain int and turned into the model type only after it
        // is read.
        _result.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
        final boolean _tmpIsSharedWithTeacher;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
        _tmpIsSharedWithTeacher = _tmp_2 != 0;
        _result.setSharedWithTeacher(_tmpIsSharedWithTeacher);
        final boolean _tmpIsSharedWithClassmates;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
        _tmpIsSharedWithClassmates = _tmp_3 != 0;
        _result.setSharedWithClassmates(_tmpIsSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _result.setRank(_tmpRank);
        final boolean _tmpIsSampleProgram;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpIsSampleProgram = _tmp_4 != 0;
        _result.setSampleProgram(_tmpIsSampleProgram);
        final float _tmpSearchRank;
        // SEARCH_RANK is read as a float, so a REAL stored with more precision is narrowed here.
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        _result.setSearchRank(_tmpSearchRank);
        final String _tmpCwistId;
        // No isNull check is needed for plain strings, because getString already returns null for
        // a NULL cell.
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        _result.setCwistId(_tmpCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        _result.setKidOrParent(_tmpKidOrParent);
        final boolean _tmpIsPublic;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_5 != 0;
        _result.setPublic(_tmpIsPublic);
        final Long _tmp_6;
        // Without this check, getLong would read a NULL date as 0. That would become the epoch
        // instead of null. With the check, a NULL CREATED_DATE reaches fromDate as null.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(__converters.fromDate(_tmp_6));
        final Long _tmp_7;
        // The same NULL-to-null rule applies to MODIFIED_DATE, for the same reason as
        // CREATED_DATE.
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _result.setModifiedDate(__converters.fromDate(_tmp_7));
        final String _tmpParentImageUrl;
        _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
        _result.setParentImageUrl(_tmpParentImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpMedia;
        _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        _result.setMedia(_tmpMedia);
        final String _tmpMediaContentType;
        _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        _result.setMediaContentType(_tmpMediaContentType);
        final boolean _tmpIsFavourite;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_8 != 0;
        _result.setFavourite(_tmpIsFavourite);
        final boolean _tmpIsFeatured;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_9 != 0;
        _result.setFeatured(_tmpIsFeatured);
        final String _tmpProgram;
        _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        _result.setProgram(_tmpProgram);
        final String _tmpYoutubeId;
        _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        _result.setYoutubeId(_tmpYoutubeId);
        final String _tmpExternalMediaUrl;
        _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
        _result.setExternalMediaUrl(_tmpExternalMediaUrl);
        final Content.Status _tmpStatus;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfStatus);
        }
        // Status must convert to a non-null value. If STATUS is NULL, or holds text the converter
        // maps to null, the whole read fails with IllegalStateException instead of returning a
        // Program with no status.
        final Content.Status _tmp_11 = __converters.toContentStatus(_tmp_10);
        if (_tmp_11 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _tmpStatus = _tmp_11;
        }
        _result.setStatus(_tmpStatus);
        final String _tmpMProgramFileId;
        if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
          _tmpMProgramFileId = null;
        } else {
          _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
        }
        _result.setMProgramFileId(_tmpMProgramFileId);
        final boolean _tmpIsFlagged;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsFlagged);
        _tmpIsFlagged = _tmp_12 != 0;
        _result.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _result.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        // Canvas type follows the same non-null rule as status. One unconvertible CANVAS_TYPE
        // aborts the read.
        final CanvasType _tmp_14 = __converters.toCanvasType(_tmp_13);
        if (_tmp_14 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _tmpCanvasType = _tmp_14;
        }
        _result.setCanvasType(_tmpCanvasType);
        final boolean _tmpIsByPartner;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfByPartner);
        _tmpIsByPartner = _tmp_15 != 0;
        _result.setByPartner(_tmpIsByPartner);
        final long _tmpRobotsMask;
        // ROBOTS_MASK is read as a full 64-bit long, so values beyond the int range are kept
        // intact.
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _result.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _result.setImagesJson(_tmpImagesJson);
        final boolean _tmpIsMediaLocal;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfMediaLocal);
        _tmpIsMediaLocal = _tmp_16 != 0;
        _result.setMediaLocal(_tmpIsMediaLocal);
      } else {
        // Returning null is the no-match result. Callers must null-check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every exit path, including the IllegalStateException thrown for status or
      // canvas type. The cursor is closed first, then the statement is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a paging factory rather than a list. Rows are loaded page by page through
  // LimitOffsetDataSource over the PROGRAM table.
  @Override
  public DataSource.Factory<Integer, Program> getByRequestType(final int programRequestType) {
    // This query leaves out sample programs and rows whose SYNC_STATE is PENDING_DELETE. A NULL
    // SYNC_STATE also fails the != test in SQL, so those rows are left out as well. Results are
    // ordered newest-modified first. SQLite sorts NULL below every value, so rows with a NULL
    // MODIFIED_DATE come last. A row with NULL in IS_SAMPLE_PROGRAM does not equal 0, so it is
    // left out too.
    final String _sql = "SELECT * FROM PROGRAM WHERE PROGRAM_REQUEST_TYPE = ? AND IS_SAMPLE_PROGRAM = 0 AND SYNC_STATE != \"PENDING_DELETE\" ORDER BY MODIFIED_DATE DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parameter is the raw stored integer for the request type, not the converted model value,
    // so callers pass that integer form.
    _statement.bindLong(_argIndex, programRequestType);
    // The statement is bound once, here, and the same bound statement is handed to every runnable
    // this factory creates. It is not released in this method.
    return new DataSource.Factory<Integer, Program>() {
      @Override
      public LimitOffsetDataSource<Program> create() {
        // PROGRAM is named as the table behind the data source. Rows in any other table do not
        // feed this source.
        return new LimitOffsetDataSource<Program>(__db, _statement, false, true, "PROGRAM") {
          @Override
          public List<Program> convertRows(final Cursor cursor) {
            // Index lookups are repeated for each converted block of rows, but each lookup happens
            // once per block and not once per row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            final int _cursorIndexOfTutorial = CursorUtil.getColumnIndexOrThrow(cursor, "IS_TUTORIAL");
            final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(cursor, "SYNC_STATE");
            final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(cursor, "PROGRAM_REQUEST_TYPE");
            final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(cursor, "SHARED_WITH_TEACHER");
            final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(cursor, "SHARED_WITH_CLASSMATES");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(cursor, "RANK");
            final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(cursor, "IS_SAMPLE_PROGRAM");
            final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(cursor, "SEARCH_RANK");
            final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(cursor, "CWIST_ID");
            final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(cursor, "KID_OR_PARENT");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "IS_PUBLIC");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "CREATED_DATE");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(cursor, "MODIFIED_DATE");
            final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "PARENT_IMAGE_URL");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "TITLE");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "DESCRIPTION");
            final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(cursor, "MEDIA");
            final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(cursor, "MEDIA_CONTENT_TYPE");
            final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(cursor, "IS_FAVORITE");
            final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(cursor, "IS_FEATURED");
            final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(cursor, "PROGRAM");
            final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(cursor, "YOUTUBE_ID");
            final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(cursor, "EXTERNAL_MEDIA_URL");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "STATUS");
            final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(cursor, "M_PROGRAM_FILE");
            final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(cursor, "IS_FLAGGED");
            final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(cursor, "CREATOR_NAME");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "LIKE_COUNT");
            final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(cursor, "CANVAS_TYPE");
            final int _cursorIndexOfByPartner = CursorUtil.getColumnIndexOrThrow(cursor, "IS_BY_PARTNER");
            final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(cursor, "ROBOTS_MASK");
            final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(cursor, "IMAGES_JSON");
            final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(cursor, "MEDIA_LOCAL");
            // The list is presized to the cursor's row count, so appending rows does not grow the
            // list. An empty cursor yields an empty list, never null.
            final List<Program> _result = new ArrayList<Program>(cursor.getCount());
            // moveToNext both advances the cursor and ends the loop after the last row, so every
            // row in the cursor is mapped exactly once.
            while(cursor.moveToNext()) {
              final Program _item;
              _item = new Program();
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final boolean _tmpIsTutorial;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfTutorial);
              _tmpIsTutorial = _tmp != 0;
              _item.setTutorial(_tmpIsTutorial);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfSyncState)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfSyncState);
              }
              // The per-row mapping below matches getById field for field. A change to one reader
              // needs the same change in the other two.
              _item.setSyncState(__converters.toSyncState(_tmp_1));
              final int _tmpProgramRequestType;
              _tmpProgramRequestType = cursor.getInt(_cursorIndexOfProgramRequestType);
              _item.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
              final boolean _tmpIsSharedWithTeacher;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfSharedWithTeacher);
              _tmpIsSharedWithTeacher = _tmp_2 != 0;
              _item.setSharedWithTeacher(_tmpIsSharedWithTeacher);
              final boolean _tmpIsSharedWithClassmates;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfSharedWithClassmates);
              _tmpIsSharedWithClassmates = _tmp_3 != 0;
              _item.setSharedWithClassmates(_tmpIsSharedWithClassmates);
              final int _tmpRank;
              _tmpRank = cursor.getInt(_cursorIndexOfRank);
              _item.setRank(_tmpRank);
              final boolean _tmpIsSampleProgram;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsSampleProgram);
              _tmpIsSampleProgram = _tmp_4 != 0;
              _item.setSampleProgram(_tmpIsSampleProgram);
              final float _tmpSearchRank;
              _tmpSearchRank = cursor.getFloat(_cursorIndexOfSearchRank);
              _item.setSearchRank(_tmpSearchRank);
              final String _tmpCwistId;
              _tmpCwistId = cursor.getString(_cursorIndexOfCwistId);
              _item.setCwistId(_tmpCwistId);
              final String _tmpKidOrParent;
              _tmpKidOrParent = cursor.getString(_cursorIndexOfKidOrParent);
              _item.setKidOrParent(_tmpKidOrParent);
              final boolean _tmpIsPublic;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfIsPublic);
              _tmpIsPublic = _tmp_5 != 0;
              _item.setPublic(_tmpIsPublic);
              final Long _tmp_6;
              if (cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getLong(_cursorIndexOfCreatedDate);
              }
              _item.setCreatedDate(__converters.fromDate(_tmp_6));
              final Long _tmp_7;
              if (cursor.isNull(_cursorIndexOfModifiedDate)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getLong(_cursorIndexOfModifiedDate);
              }
              _item.setModifiedDate(__converters.fromDate(_tmp_7));
              final String _tmpParentImageUrl;
              _tmpParentImageUrl = cursor.getString(_cursorIndexOfParentImageUrl);
              _item.setParentImageUrl(_tmpParentImageUrl);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              _item.setTitle(_tmpTitle);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpMedia;
              _tmpMedia = cursor.getString(_cursorIndexOfMedia);
              _item.setMedia(_tmpMedia);
              final String _tmpMediaContentType;
              _tmpMediaContentType = cursor.getString(_cursorIndexOfMediaContentType);
              _item.setMediaContentType(_tmpMediaContentType);
              final boolean _tmpIsFavourite;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfIsFavourite);
              _tmpIsFavourite = _tmp_8 != 0;
              _item.setFavourite(_tmpIsFavourite);
              final boolean _tmpIsFeatured;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfIsFeatured);
              _tmpIsFeatured = _tmp_9 != 0;
              _item.setFeatured(_tmpIsFeatured);
              final String _tmpProgram;
              _tmpProgram = cursor.getString(_cursorIndexOfProgram);
              _item.setProgram(_tmpProgram);
              final String _tmpYoutubeId;
              _tmpYoutubeId = cursor.getString(_cursorIndexOfYoutubeId);
              _item.setYoutubeId(_tmpYoutubeId);
              final String _tmpExternalMediaUrl;
              _tmpExternalMediaUrl = cursor.getString(_cursorIndexOfExternalMediaUrl);
              _item.setExternalMediaUrl(_tmpExternalMediaUrl);
              final Content.Status _tmpStatus;
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfStatus);
              }
              final Content.Status _tmp_11 = __converters.toContentStatus(_tmp_10);
              // A single bad status row throws and fails the whole page, not just that one item.
              if (_tmp_11 == null) {
                throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
              } else {
                _tmpStatus = _tmp_11;
              }
              _item.setStatus(_tmpStatus);
              final String _tmpMProgramFileId;
              if (cursor.isNull(_cursorIndexOfMProgramFileId)) {
                _tmpMProgramFileId = null;
              } else {
                _tmpMProgramFileId = cursor.getString(_cursorIndexOfMProgramFileId);
              }
              _item.setMProgramFileId(_tmpMProgramFileId);
              final boolean _tmpIsFlagged;
              final int _tmp_12;
              _tmp_12 = cursor.getInt(_cursorIndexOfIsFlagged);
              _tmpIsFlagged = _tmp_12 != 0;
              _item.setFlagged(_tmpIsFlagged);
              final String _tmpCreatorName;
              _tmpCreatorName = cursor.getString(_cursorIndexOfCreatorName);
              _item.setCreatorName(_tmpCreatorName);
              final int _tmpLikeCount;
              _tmpLikeCount = cursor.getInt(_cursorIndexOfLikeCount);
              _item.setLikeCount(_tmpLikeCount);
              final CanvasType _tmpCanvasType;
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfCanvasType)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfCanvasType);
              }
              final CanvasType _tmp_14 = __converters.toCanvasType(_tmp_13);
              // A canvas type that converts to null fails the whole page in the same way a bad
              // status does.
              if (_tmp_14 == null) {
                throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
              } else {
                _tmpCanvasType = _tmp_14;
              }
              _item.setCanvasType(_tmpCanvasType);
              final boolean _tmpIsByPartner;
              final int _tmp_15;
              _tmp_15 = cursor.getInt(_cursorIndexOfByPartner);
              _tmpIsByPartner = _tmp_15 != 0;
              _item.setByPartner(_tmpIsByPartner);
              final long _tmpRobotsMask;
              _tmpRobotsMask = cursor.getLong(_cursorIndexOfRobotsMask);
              _item.setRobotsMask(_tmpRobotsMask);
              final String _tmpImagesJson;
              _tmpImagesJson = cursor.getString(_cursorIndexOfImagesJson);
              _item.setImagesJson(_tmpImagesJson);
              final boolean _tmpIsMediaLocal;
              final int _tmp_16;
              _tmp_16 = cursor.getInt(_cursorIndexOfMediaLocal);
              _tmpIsMediaLocal = _tmp_16 != 0;
              _item.setMediaLocal(_tmpIsMediaLocal);
              // Items are added in cursor order, so the list keeps the MODIFIED_DATE DESC order
              // from the query.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns every non-sample program with the given request type and CWIST_ID, read eagerly into a
  // list. No rows gives an empty list.
  @Override
  public List<Program> getByRequestTypeAndCwistId(final int programRequestType,
      final String cwistId) {
    // A row whose CWIST_ID is NULL never matches, because = with NULL is never true in SQL. Unlike
    // the paged query, this one keeps rows in PENDING_DELETE sync state and sets no order, so the
    // row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM PROGRAM WHERE PROGRAM_REQUEST_TYPE = ? AND IS_SAMPLE_PROGRAM = 0 AND CWIST_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Position 1 is the request type, bound as a long from the int.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programRequestType);
    // Position 2 is the cwist id. Positions must follow the order of the ? marks in the SQL.
    _argIndex = 2;
    _statement.bindString(_argIndex, cwistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
      final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
      final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
      final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
      final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      // The capacity comes from the full result count, because every matching row is loaded at
      // once.
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      // A new cursor starts before the first row, so moveToNext reaches row one on the first pass.
      while(_cursor.moveToNext()) {
        final Program _item;
        _item = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsTutorial;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTutorial);
        _tmpIsTutorial = _tmp != 0;
        _item.setTutorial(_tmpIsTutorial);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
        }
        _item.setSyncState(__converters.toSyncState(_tmp_1));
        final int _tmpProgramRequestType;
        _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _item.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
        final boolean _tmpIsSharedWithTeacher;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
        _tmpIsSharedWithTeacher = _tmp_2 != 0;
        _item.setSharedWithTeacher(_tmpIsSharedWithTeacher);
        final boolean _tmpIsSharedWithClassmates;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
        _tmpIsSharedWithClassmates = _tmp_3 != 0;
        _item.setSharedWithClassmates(_tmpIsSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final boolean _tmpIsSampleProgram;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpIsSampleProgram = _tmp_4 != 0;
        _item.setSampleProgram(_tmpIsSampleProgram);
        final float _tmpSearchRank;
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        _item.setSearchRank(_tmpSearchRank);
        final String _tmpCwistId;
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        _item.setCwistId(_tmpCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        _item.setKidOrParent(_tmpKidOrParent);
        final boolean _tmpIsPublic;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_5 != 0;
        _item.setPublic(_tmpIsPublic);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(__converters.fromDate(_tmp_6));
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _item.setModifiedDate(__converters.fromDate(_tmp_7));
        final String _tmpParentImageUrl;
        _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
        _item.setParentImageUrl(_tmpParentImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpMedia;
        _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        _item.setMedia(_tmpMedia);
        final String _tmpMediaContentType;
        _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        _item.setMediaContentType(_tmpMediaContentType);
        final boolean _tmpIsFavourite;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_8 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final boolean _tmpIsFeatured;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_9 != 0;
        _item.setFeatured(_tmpIsFeatured);
        final String _tmpProgram;
        _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        _item.setProgram(_tmpProgram);
        final String _tmpYoutubeId;
        _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        _item.setYoutubeId(_tmpYoutubeId);
        final String _tmpExternalMediaUrl;
        _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
        _item.setExternalMediaUrl(_tmpExternalMediaUrl);
        final Content.Status _tmpStatus;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Content.Status _tmp_11 = __converters.toContentStatus(_tmp_10);
        // As in the other readers, one row whose status converts to null throws. None of the rows
        // already built are returned.
        if (_tmp_11 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _tmpStatus = _tmp_11;
        }
        _item.setStatus(_tmpStatus);
        final String _tmpMProgramFileId;
        if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
          _tmpMProgramFileId = null;
        } else {
          _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
        }
        _item.setMProgramFileId(_tmpMProgramFileId);
        final boolean _tmpIsFlagged;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsFlagged);
        _tmpIsFlagged = _tmp_12 != 0;
        _item.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        final CanvasType _tmp_14 = __converters.toCanvasType(_tmp_13);
        // One unconvertible canvas type discards the whole result the same way.
        if (_tmp_14 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _tmpCanvasType = _tmp_14;
        }
        _item.setCanvasType(_tmpCanvasType);
        final boolean _tmpIsByPartner;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfByPartner);
        _tmpIsByPartner = _tmp_15 != 0;
        _item.setByPartner(_tmpIsByPartner);
        final long _tmpRobotsMask;
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _item.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _item.setImagesJson(_tmpImagesJson);
        final boolean _tmpIsMediaLocal;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfMediaLocal);
        _tmpIsMediaLocal = _tmp_16 != 0;
        _item.setMediaLocal(_tmpIsMediaLocal);
        _result.add(_item);
      }
      // The list holds every matching row, so a very large match set is held fully in memory.
      return _result;
    } finally {
      // Both resources are freed even when a row fails to convert partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }


  /**
   * Returns a LiveData for the program with the given ID; its value is null when no row has that
   * ID. The SQL is the same as in getProgramById, so a change to one query should be matched in
   * the other.
   */
  @Override
  public LiveData<Program> getProgram(long programId) {
    final String _sql = "SELECT * FROM PROGRAM WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, and this query has a single parameter.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROGRAM"}, false, new Callable<Program>() {
      @Override
      public Program call() throws Exception {
        // The cursor is opened and closed inside each call(), while the bound statement outlives
        // it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // These names must match the PROGRAM columns exactly. Several differ from their setters:
          // IS_FAVORITE feeds setFavourite, SHARED_WITH_TEACHER and SHARED_WITH_CLASSMATES feed
          // the shared flags, M_PROGRAM_FILE feeds setMProgramFileId, and MEDIA_LOCAL feeds
          // setMediaLocal.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfIsTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
          final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
          final int _cursorIndexOfIsSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
          final int _cursorIndexOfIsSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
          final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
          final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
          final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
          final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
          final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
          final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
          final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
          final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
          final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
          final int _cursorIndexOfMProgramFile = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
          final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
          final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
          final int _cursorIndexOfIsByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
          final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
          final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
          final int _cursorIndexOfIsMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
          Program _result;
          // Only the first row is mapped. With no matching row the result is null, not an empty
          // Program.
          if (_cursor.moveToFirst()) {
            _result = new Program();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpIsTutorial;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTutorial);
            // Flags are stored as integers, and any nonzero value counts as true. So 1, 2 or -1
            // all read as true, and only 0 reads as false.
            _tmpIsTutorial = _tmp != 0;
            _result.setTutorial(_tmpIsTutorial);
            final String _tmpSyncState;
            // The NULL check means the converter receives null for a missing sync state rather
            // than a string.
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
            }
            _result.setSyncState(__converters.toSyncState(_tmpSyncState));
            final int _tmpProgramRequestType;
            // PROGRAM_REQUEST_TYPE is read as a plain int with no NULL check, so a NULL column
            // reaches the converter as 0.
            _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
            _result.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
            final boolean _tmpIsSharedWithTeacher;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSharedWithTeacher);
            _tmpIsSharedWithTeacher = _tmp_1 != 0;
            _result.setSharedWithTeacher(_tmpIsSharedWithTeacher);
            final boolean _tmpIsSharedWithClassmates;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSharedWithClassmates);
            _tmpIsSharedWithClassmates = _tmp_2 != 0;
            _result.setSharedWithClassmates(_tmpIsSharedWithClassmates);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _result.setRank(_tmpRank);
            final boolean _tmpIsSampleProgram;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
            _tmpIsSampleProgram = _tmp_3 != 0;
            _result.setSampleProgram(_tmpIsSampleProgram);
            final float _tmpSearchRank;
            _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
            _result.setSearchRank(_tmpSearchRank);
            final String _tmpCwistId;
            _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
            _result.setCwistId(_tmpCwistId);
            final String _tmpKidOrParent;
            _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
            _result.setKidOrParent(_tmpKidOrParent);
            final boolean _tmpIsPublic;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_4 != 0;
            _result.setPublic(_tmpIsPublic);
            final Date _tmpCreatedDate;
            final Long _tmp_5;
            // The NULL check keeps a missing date as null. Reading it with getLong alone would
            // give 0, and the converter would then receive 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __converters.fromDate(_tmp_5);
            _result.setCreatedDate(_tmpCreatedDate);
            final Date _tmpModifiedDate;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfModifiedDate);
            }
            _tmpModifiedDate = __converters.fromDate(_tmp_6);
            _result.setModifiedDate(_tmpModifiedDate);
            final String _tmpParentImageUrl;
            _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
            _result.setParentImageUrl(_tmpParentImageUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            // DESCRIPTION and M_PROGRAM_FILE keep a NULL column as null through an explicit check.
            // The other text columns go straight through getString.
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpMedia;
            _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
            _result.setMedia(_tmpMedia);
            final String _tmpMediaContentType;
            _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
            _result.setMediaContentType(_tmpMediaContentType);
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _result.setFavourite(_tmpIsFavourite);
            final boolean _tmpIsFeatured;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIsFeatured = _tmp_8 != 0;
            _result.setFeatured(_tmpIsFeatured);
            final String _tmpProgram;
            _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
            _result.setProgram(_tmpProgram);
            final String _tmpYoutubeId;
            _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
            _result.setYoutubeId(_tmpYoutubeId);
            final String _tmpExternalMediaUrl;
            _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
            _result.setExternalMediaUrl(_tmpExternalMediaUrl);
            final Content.Status _tmpStatus;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
            }
            // STATUS must convert to a non-null Content.Status. A NULL column, or any stored value
            // the converter turns into null, aborts the whole read with IllegalStateException
            // instead of returning a Program without a status.
            _tmpStatus = __converters.toContentStatus(_tmp_9);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
            } else {
              _result.setStatus(_tmpStatus);
            }
            final String _tmpMProgramFile;
            if (_cursor.isNull(_cursorIndexOfMProgramFile)) {
              _tmpMProgramFile = null;
            } else {
              _tmpMProgramFile = _cursor.getString(_cursorIndexOfMProgramFile);
            }
            _result.setMProgramFileId(_tmpMProgramFile);
            final boolean _tmpIsFlagged;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsFlagged);
            _tmpIsFlagged = _tmp_10 != 0;
            _result.setFlagged(_tmpIsFlagged);
            final String _tmpCreatorName;
            _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _result.setCreatorName(_tmpCreatorName);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            _result.setLikeCount(_tmpLikeCount);
            final CanvasType _tmpCanvasType;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCanvasType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCanvasType);
            }
            // CANVAS_TYPE follows the same rule as STATUS. A null from the converter throws, so a
            // row with a NULL or unconvertible canvas type can never be returned.
            _tmpCanvasType = __converters.toCanvasType(_tmp_11);
            if (_tmpCanvasType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
            } else {
              _result.setCanvasType(_tmpCanvasType);
            }
            final boolean _tmpIsByPartner;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsByPartner);
            _tmpIsByPartner = _tmp_12 != 0;
            _result.setByPartner(_tmpIsByPartner);
            final long _tmpRobotsMask;
            // ROBOTS_MASK is read as a long so that bits above 31 survive. For example, a mask of
            // 1L << 40 (1099511627776) would be lost if it were read with getInt.
            _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
            _result.setRobotsMask(_tmpRobotsMask);
            final String _tmpImagesJson;
            _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
            _result.setImagesJson(_tmpImagesJson);
            final boolean _tmpIsMediaLocal;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsMediaLocal);
            _tmpIsMediaLocal = _tmp_13 != 0;
            _result.setMediaLocal(_tmpIsMediaLocal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter check above throws, so a bad row does not
          // leave it open.
          _cursor.close();
        }
      }

      // call() uses _statement on every run, so the statement is not released at the end of
      // call(). Releasing it here ties its lifetime to this Callable rather than to a single read.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the first program whose CWIST_ID equals cwistId, or null when none does. The query has
   * no ORDER BY, so if several rows share a CWIST_ID, which one comes back is not fixed.
   */
  @Override
  public Program getProgramByCwistIds(String cwistId) {
    final String _sql = "SELECT * FROM PROGRAM WHERE CWIST_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, cwistId);
    // The check runs before any cursor is opened, so a call from a suspending transaction fails
    // without touching the table.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfIsTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfIsSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfIsSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
      final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
      final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
      final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
      final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfMProgramFile = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfIsByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfIsMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      Program _result;
      // Only the first matching row is mapped; later rows with the same CWIST_ID are ignored.
      if (_cursor.moveToFirst()) {
        _result = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsTutorial;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTutorial);
        _tmpIsTutorial = _tmp != 0;
        _result.setTutorial(_tmpIsTutorial);
        final String _tmpSyncState;
        // The mapping below keeps the same rules as getProgram. NULL dates, sync state,
        // description and program file stay null, flags are nonzero-means-true, and a null status
        // or canvas type throws.
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        _result.setSyncState(__converters.toSyncState(_tmpSyncState));
        final int _tmpProgramRequestType;
        _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _result.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
        final boolean _tmpIsSharedWithTeacher;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSharedWithTeacher);
        _tmpIsSharedWithTeacher = _tmp_1 != 0;
        _result.setSharedWithTeacher(_tmpIsSharedWithTeacher);
        final boolean _tmpIsSharedWithClassmates;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSharedWithClassmates);
        _tmpIsSharedWithClassmates = _tmp_2 != 0;
        _result.setSharedWithClassmates(_tmpIsSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _result.setRank(_tmpRank);
        final boolean _tmpIsSampleProgram;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpIsSampleProgram = _tmp_3 != 0;
        _result.setSampleProgram(_tmpIsSampleProgram);
        final float _tmpSearchRank;
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        _result.setSearchRank(_tmpSearchRank);
        final String _tmpCwistId;
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        _result.setCwistId(_tmpCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        _result.setKidOrParent(_tmpKidOrParent);
        final boolean _tmpIsPublic;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_4 != 0;
        _result.setPublic(_tmpIsPublic);
        final Date _tmpCreatedDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_5);
        _result.setCreatedDate(_tmpCreatedDate);
        final Date _tmpModifiedDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _tmpModifiedDate = __converters.fromDate(_tmp_6);
        _result.setModifiedDate(_tmpModifiedDate);
        final String _tmpParentImageUrl;
        _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
        _result.setParentImageUrl(_tmpParentImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpMedia;
        _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        _result.setMedia(_tmpMedia);
        final String _tmpMediaContentType;
        _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        _result.setMediaContentType(_tmpMediaContentType);
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _result.setFavourite(_tmpIsFavourite);
        final boolean _tmpIsFeatured;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_8 != 0;
        _result.setFeatured(_tmpIsFeatured);
        final String _tmpProgram;
        _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        _result.setProgram(_tmpProgram);
        final String _tmpYoutubeId;
        _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        _result.setYoutubeId(_tmpYoutubeId);
        final String _tmpExternalMediaUrl;
        _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
        _result.setExternalMediaUrl(_tmpExternalMediaUrl);
        final Content.Status _tmpStatus;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.toContentStatus(_tmp_9);
        // A null Content.Status throws before the Program leaves this method, so callers never see
        // a Program without a status.
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _result.setStatus(_tmpStatus);
        }
        final String _tmpMProgramFile;
        if (_cursor.isNull(_cursorIndexOfMProgramFile)) {
          _tmpMProgramFile = null;
        } else {
          _tmpMProgramFile = _cursor.getString(_cursorIndexOfMProgramFile);
        }
        _result.setMProgramFileId(_tmpMProgramFile);
        final boolean _tmpIsFlagged;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFlagged);
        _tmpIsFlagged = _tmp_10 != 0;
        _result.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _result.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        _tmpCanvasType = __converters.toCanvasType(_tmp_11);
        // A null CanvasType throws here as well, after most fields have already been set on a
        // Program that is then discarded.
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _result.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpIsByPartner;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsByPartner);
        _tmpIsByPartner = _tmp_12 != 0;
        _result.setByPartner(_tmpIsByPartner);
        final long _tmpRobotsMask;
        // Read as a long for the same reason as in getProgram, so high mask bits are kept.
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _result.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _result.setImagesJson(_tmpImagesJson);
        final boolean _tmpIsMediaLocal;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsMediaLocal);
        _tmpIsMediaLocal = _tmp_13 != 0;
        _result.setMediaLocal(_tmpIsMediaLocal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when a converter
      // check throws. Unlike getProgram, nothing here outlives the method.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Synchronous form of getProgram. It returns the program with this ID, or null when there is
   * none, and runs the query on the calling thread.
   */
  @Override
  public Program getProgramById(long programId) {
    final String _sql = "SELECT * FROM PROGRAM WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    // The check runs before the cursor is opened, as in getProgramByCwistIds.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfIsTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfIsSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfIsSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
      final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
      final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
      final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
      final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfMProgramFile = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfIsByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfIsMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      Program _result;
      // Only the first row is mapped; with no row the result is null.
      if (_cursor.moveToFirst()) {
        _result = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsTutorial;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTutorial);
        _tmpIsTutorial = _tmp != 0;
        _result.setTutorial(_tmpIsTutorial);
        final String _tmpSyncState;
        // The same NULL handling applies as in the other two reads. A change to a column's
        // nullability must be made in all three places.
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        }
        _result.setSyncState(__converters.toSyncState(_tmpSyncState));
        final int _tmpProgramRequestType;
        _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _result.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
        final boolean _tmpIsSharedWithTeacher;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSharedWithTeacher);
        _tmpIsSharedWithTeacher = _tmp_1 != 0;
        _result.setSharedWithTeacher(_tmpIsSharedWithTeacher);
        final boolean _tmpIsSharedWithClassmates;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSharedWithClassmates);
        _tmpIsSharedWithClassmates = _tmp_2 != 0;
        _result.setSharedWithClassmates(_tmpIsSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _result.setRank(_tmpRank);
        final boolean _tmpIsSampleProgram;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpIsSampleProgram = _tmp_3 != 0;
        _result.setSampleProgram(_tmpIsSampleProgram);
        final float _tmpSearchRank;
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        _result.setSearchRank(_tmpSearchRank);
        final String _tmpCwistId;
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        _result.setCwistId(_tmpCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        _result.setKidOrParent(_tmpKidOrParent);
        final boolean _tmpIsPublic;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_4 != 0;
        _result.setPublic(_tmpIsPublic);
        final Date _tmpCreatedDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_5);
        _result.setCreatedDate(_tmpCreatedDate);
        final Date _tmpModifiedDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _tmpModifiedDate = __converters.fromDate(_tmp_6);
        _result.setModifiedDate(_tmpModifiedDate);
        final String _tmpParentImageUrl;
        _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
        _result.setParentImageUrl(_tmpParentImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpMedia;
        _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        _result.setMedia(_tmpMedia);
        final String _tmpMediaContentType;
        _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        _result.setMediaContentType(_tmpMediaContentType);
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _result.setFavourite(_tmpIsFavourite);
        final boolean _tmpIsFeatured;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_8 != 0;
        _result.setFeatured(_tmpIsFeatured);
        final String _tmpProgram;
        _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        _result.setProgram(_tmpProgram);
        final String _tmpYoutubeId;
        _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        _result.setYoutubeId(_tmpYoutubeId);
        final String _tmpExternalMediaUrl;
        _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
        _result.setExternalMediaUrl(_tmpExternalMediaUrl);
        final Content.Status _tmpStatus;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.toContentStatus(_tmp_9);
        // As in the other reads, a null status from the converter aborts the read rather than
        // returning a partial Program.
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _result.setStatus(_tmpStatus);
        }
        final String _tmpMProgramFile;
        if (_cursor.isNull(_cursorIndexOfMProgramFile)) {
          _tmpMProgramFile = null;
        } else {
          _tmpMProgramFile = _cursor.getString(_cursorIndexOfMProgramFile);
        }
        _result.setMProgramFileId(_tmpMProgramFile);
        final boolean _tmpIsFlagged;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFlagged);
        _tmpIsFlagged = _tmp_10 != 0;
        _result.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _result.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        _tmpCanvasType = __converters.toCanvasType(_tmp_11);
        // A null canvas type also aborts the read here.
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _result.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpIsByPartner;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsByPartner);
        _tmpIsByPartner = _tmp_12 != 0;
        _result.setByPartner(_tmpIsByPartner);
        final long _tmpRobotsMask;
        // Read as a long so that bits above 31 of the mask survive.
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _result.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _result.setImagesJson(_tmpImagesJson);
        final boolean _tmpIsMediaLocal;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsMediaLocal);
        _tmpIsMediaLocal = _tmp_13 != 0;
        _result.setMediaLocal(_tmpIsMediaLocal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the statement are released here, whether the mapping returned normally
      // or threw.
      _cursor.close();
      _statement.release();
    }
  }


  /**
   * Looks up a single program by cwist id. It returns null when no row matches. If several rows
   * share the id, only the first one the cursor returns is used.
   */
  @Override
  public Program getProgramByIdentifier(String cwistId) {
    final String _sql = "SELECT * FROM PROGRAM WHERE CWIST_ID = ?";
    final TreeMap<Integer, RoomSQLiteQuery> pool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, cwistId);
    // Room rejects this blocking read when it is made inside a suspending transaction, so the
    // check comes before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once, before any row is read, so the mapping below
      // does not depend on the column order that SELECT * produces.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
      final int _cursorIndexOfSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
      final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
      final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
      final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
      final int _cursorIndexOfPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfMProgramFile = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfIsByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      final Program _result;
      if(_cursor.moveToFirst()) {
        _result = new Program();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpIsTutorial;
        // Booleans are stored as integers. Any non-zero value, for example 2, reads as true, and
        // only 0 reads as false.
        _tmpIsTutorial = _cursor.getInt(_cursorIndexOfTutorial) != 0;
        _result.setTutorial(_tmpIsTutorial);
        final String _tmp;
        // This is checked with isNull so a NULL sync state reaches the converter as null. The
        // Program may then hold a null sync state, which this method allows.
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSyncState);
        }
        _result.setSyncState(__converters.toSyncState(_tmp));
        final int _tmpProgramRequestType;
        _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
        // The request type is read as a plain int with no null check, so the converter always
        // receives a number.
        _result.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
        final boolean _tmpSharedWithTeacher;
        _tmpSharedWithTeacher = _cursor.getInt(_cursorIndexOfSharedWithTeacher) != 0;
        _result.setSharedWithTeacher(_tmpSharedWithTeacher);
        final boolean _tmpSharedWithClassmates;
        _tmpSharedWithClassmates = _cursor.getInt(_cursorIndexOfSharedWithClassmates) != 0;
        _result.setSharedWithClassmates(_tmpSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _result.setRank(_tmpRank);
        final boolean _tmpIsSampleProgram;
        _tmpIsSampleProgram = _cursor.getInt(_cursorIndexOfSampleProgram) != 0;
        _result.setSampleProgram(_tmpIsSampleProgram);
        final float _tmpSearchRank;
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        _result.setSearchRank(_tmpSearchRank);
        final String _tmpCwistId;
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        _result.setCwistId(_tmpCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        _result.setKidOrParent(_tmpKidOrParent);
        final boolean _tmpIsPublic;
        _tmpIsPublic = _cursor.getInt(_cursorIndexOfPublic) != 0;
        _result.setPublic(_tmpIsPublic);
        final Long _tmp_1;
        // Dates are stored as longs. The isNull check keeps a missing date apart from a stored 0,
        // which getLong alone could not tell apart.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(__converters.fromDate(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _result.setModifiedDate(__converters.fromDate(_tmp_2));
        final String _tmpParentImageUrl;
        _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
        _result.setParentImageUrl(_tmpParentImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpMedia;
        _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        _result.setMedia(_tmpMedia);
        final String _tmpMediaContentType;
        _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        _result.setMediaContentType(_tmpMediaContentType);
        final boolean _tmpIsFavorite;
        _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        _result.setFavourite(_tmpIsFavorite);
        final boolean _tmpIsFeatured;
        _tmpIsFeatured = _cursor.getInt(_cursorIndexOfFeatured) != 0;
        _result.setFeatured(_tmpIsFeatured);
        final String _tmpProgram;
        _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        _result.setProgram(_tmpProgram);
        final String _tmpYoutubeId;
        _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        _result.setYoutubeId(_tmpYoutubeId);
        final String _tmpExternalMediaUrl;
        _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
        _result.setExternalMediaUrl(_tmpExternalMediaUrl);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Content.Status _tmpStatus;
        _tmpStatus = __converters.toContentStatus(_tmp_3);
        // Status must convert to a non-null value. A NULL STATUS, or text the converter doesn't
        // map, throws IllegalStateException instead of returning a Program. The finally block
        // still closes the cursor.
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _result.setStatus(_tmpStatus);
        }
        final String _tmpMProgramFileId;
        if (_cursor.isNull(_cursorIndexOfMProgramFile)) {
          _tmpMProgramFileId = null;
        } else {
          _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFile);
        }
        _result.setMProgramFileId(_tmpMProgramFileId);
        final boolean _tmpIsFlagged;
        _tmpIsFlagged = _cursor.getInt(_cursorIndexOfFlagged) != 0;
        _result.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _result.setLikeCount(_tmpLikeCount);
        final String _tmp_4;
        // The same non-null rule as STATUS applies to CANVAS_TYPE below.
        if (!_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_4 = _cursor.getString(_cursorIndexOfCanvasType);
        } else {
          _tmp_4 = null;
        }
        final CanvasType _tmpCanvasType;
        _tmpCanvasType = __converters.toCanvasType(_tmp_4);
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _result.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpIsByPartner;
        _tmpIsByPartner = _cursor.getInt(_cursorIndexOfIsByPartner) != 0;
        _result.setByPartner(_tmpIsByPartner);
        final long _tmpRobotsMask;
        // This is read with getLong so mask bits above bit 31 are kept; getInt would drop them.
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _result.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _result.setImagesJson(_tmpImagesJson);
        final boolean _tmpMediaLocal;
        _tmpMediaLocal = _cursor.getInt(_cursorIndexOfMediaLocal) != 0;
        _result.setMediaLocal(_tmpMediaLocal);
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // This runs on return and on every exception above, including the IllegalStateException
      // thrown for a bad STATUS or CANVAS_TYPE. The statement is released after the cursor closes
      // and must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a program file by its IDENTIFIER column, which the parameter is bound to. It returns
   * null when nothing matches, and only the first row when several do.
   */
  @Override
  public ProgramFile getProgramFileByCwistId(String programId) {
    final String _sql = "SELECT * FROM PROGRAM_FILE WHERE IDENTIFIER = ?";
    final TreeMap<Integer, RoomSQLiteQuery> pool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, programId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "IDENTIFIER");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "SUMMARY");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_ON");
      // The CHALLENGE_ID column feeds challengeCwistId and MEDIA feeds mediaUrl, so the column
      // names and the setters differ.
      final int _cursorIndexOfChallengeCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CHALLENGE_ID");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfLocalChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_CHALLENGE_ID");
      final ProgramFile _result;
      if(_cursor.moveToFirst()) {
        _result = new ProgramFile();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpIdentifier;
        _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        _result.setIdentifier(_tmpIdentifier);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        _result.setSummary(_tmpSummary);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfModifiedOn);
        }
        _result.setModifiedOn(__converters.fromDate(_tmp));
        final String _tmpChallengeCwistId;
        if (_cursor.isNull(_cursorIndexOfChallengeCwistId)) {
          _tmpChallengeCwistId = null;
        } else {
          _tmpChallengeCwistId = _cursor.getString(_cursorIndexOfChallengeCwistId);
        }
        _result.setChallengeCwistId(_tmpChallengeCwistId);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        final CanvasType _tmpCanvasType;
        _tmpCanvasType = __converters.toCanvasType(_tmp_1);
        // CANVAS_TYPE is the only column in a program file that must convert to a non-null value;
        // a NULL or unmapped value throws.
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _result.setCanvasType(_tmpCanvasType);
        }
        final String _tmpMediaUrl;
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _tmpMediaUrl = null;
        } else {
          _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        _result.setMediaUrl(_tmpMediaUrl);
        final String _tmpMediaContentType;
        if (!_cursor.isNull(_cursorIndexOfMediaContentType)) {
          _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        } else {
          _tmpMediaContentType = null;
        }
        _result.setMediaContentType(_tmpMediaContentType);
        final long _tmpLocalChallengeId;
        // This is read without an isNull check, so a NULL LOCAL_CHALLENGE_ID comes back as 0 from
        // Android's SQLite cursor.
        _tmpLocalChallengeId = _cursor.getLong(_cursorIndexOfLocalChallengeId);
        _result.setLocalChallengeId(_tmpLocalChallengeId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a program file by its row ID, with the same mapping and null rules as
   * getProgramFileByCwistId.
   */
  @Override
  public ProgramFile getProgramFileById(long id) {
    final String _sql = "SELECT * FROM PROGRAM_FILE WHERE ID = ?";
    final TreeMap<Integer, RoomSQLiteQuery> pool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "IDENTIFIER");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "SUMMARY");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_ON");
      final int _cursorIndexOfChallengeCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CHALLENGE_ID");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfLocalChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_CHALLENGE_ID");
      final ProgramFile _result;
      if(_cursor.moveToFirst()) {
        _result = new ProgramFile();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpIdentifier;
        _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        _result.setIdentifier(_tmpIdentifier);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        _result.setSummary(_tmpSummary);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfModifiedOn);
        }
        _result.setModifiedOn(__converters.fromDate(_tmp));
        final String _tmpChallengeCwistId;
        if (_cursor.isNull(_cursorIndexOfChallengeCwistId)) {
          _tmpChallengeCwistId = null;
        } else {
          _tmpChallengeCwistId = _cursor.getString(_cursorIndexOfChallengeCwistId);
        }
        _result.setChallengeCwistId(_tmpChallengeCwistId);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        final CanvasType _tmpCanvasType;
        _tmpCanvasType = __converters.toCanvasType(_tmp_1);
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _result.setCanvasType(_tmpCanvasType);
        }
        final String _tmpMediaUrl;
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _tmpMediaUrl = null;
        } else {
          _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        _result.setMediaUrl(_tmpMediaUrl);
        final String _tmpMediaContentType;
        if (!_cursor.isNull(_cursorIndexOfMediaContentType)) {
          _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        } else {
          _tmpMediaContentType = null;
        }
        _result.setMediaContentType(_tmpMediaContentType);
        final long _tmpLocalChallengeId;
        _tmpLocalChallengeId = _cursor.getLong(_cursorIndexOfLocalChallengeId);
        _result.setLocalChallengeId(_tmpLocalChallengeId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the program file for a local challenge id. Only the first matching row is returned,
   * so any other files sharing the id are never seen. No match gives null.
   */
  @Override
  public ProgramFile getProgramFileByIdChallengeLocal(long localChallengeId) {
    final String _sql = "SELECT * FROM PROGRAM_FILE WHERE LOCAL_CHALLENGE_ID = ?";
    final TreeMap<Integer, RoomSQLiteQuery> pool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, localChallengeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "IDENTIFIER");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "SUMMARY");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_ON");
      final int _cursorIndexOfChallengeCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CHALLENGE_ID");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfLocalChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_CHALLENGE_ID");
      final ProgramFile _result;
      if(_cursor.moveToFirst()) {
        _result = new ProgramFile();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpIdentifier;
        _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        _result.setIdentifier(_tmpIdentifier);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        _result.setSummary(_tmpSummary);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfModifiedOn);
        }
        _result.setModifiedOn(__converters.fromDate(_tmp));
        final String _tmpChallengeCwistId;
        if (_cursor.isNull(_cursorIndexOfChallengeCwistId)) {
          _tmpChallengeCwistId = null;
        } else {
          _tmpChallengeCwistId = _cursor.getString(_cursorIndexOfChallengeCwistId);
        }
        _result.setChallengeCwistId(_tmpChallengeCwistId);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        final CanvasType _tmpCanvasType;
        _tmpCanvasType = __converters.toCanvasType(_tmp_1);
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _result.setCanvasType(_tmpCanvasType);
        }
        final String _tmpMediaUrl;
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _tmpMediaUrl = null;
        } else {
          _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        _result.setMediaUrl(_tmpMediaUrl);
        final String _tmpMediaContentType;
        if (!_cursor.isNull(_cursorIndexOfMediaContentType)) {
          _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        } else {
          _tmpMediaContentType = null;
        }
        _result.setMediaContentType(_tmpMediaContentType);
        final long _tmpLocalChallengeId;
        _tmpLocalChallengeId = _cursor.getLong(_cursorIndexOfLocalChallengeId);
        _result.setLocalChallengeId(_tmpLocalChallengeId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ProgramStatus>> getProgramStatus() {
    // Sample programs are left out, so only rows with IS_SAMPLE_PROGRAM = 0 take part in status
    // tracking.
    final String _sql = "SELECT ID, SYNC_STATE, MODIFIED_DATE FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0";
    final TreeMap<Integer, RoomSQLiteQuery> pool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs until the LiveData is observed. While it is observed, the Callable runs again
    // after each change to PROGRAM, so observers get a fresh full list rather than a delta.
    // Passing false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROGRAM"}, false, new Callable<List<ProgramStatus>>() {
      @Override
      public List<ProgramStatus> call() {
        // There is no assertNotSuspendingTransaction here, because the Callable runs on whatever
        // thread re-queries after an invalidation. The cursor is closed after every run, but the
        // statement is kept.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<ProgramStatus> _result = new ArrayList<ProgramStatus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramStatus _item;
            final long _tmpId;
            // Columns are read by position, so indexes 0, 1 and 2 must keep matching ID,
            // SYNC_STATE and MODIFIED_DATE in the SELECT above. Reordering the SELECT changes what
            // each read means.
            _tmpId = _cursor.getLong(0);
            final SyncState _tmpSyncState;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpSyncState = __converters.toSyncState(_tmp);
            // A status entry must have a sync state, unlike the Program mapping, which accepts a
            // null one. A single row with a NULL or unmapped SYNC_STATE makes the whole list fail.
            if (_tmpSyncState == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.SyncState', but it was NULL.");
            }
            final Date _tmpModifiedDate;
            final Long _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(2);
            }
            _tmpModifiedDate = __converters.fromDate(_tmp_1);
            // The same rule applies to MODIFIED_DATE. One row without a date throws instead of
            // being skipped, so every non-sample program needs a modified date for this list to
            // load.
            if (_tmpModifiedDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            _item = new ProgramStatus(_tmpId,_tmpSyncState,_tmpModifiedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only here, not after each query. The Callable reruns the same
      // bound statement every time the PROGRAM table changes, so releasing it earlier would hand
      // it back for reuse while this LiveData still needs it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Program> getProgramsByCwistIds(List<String> cwistIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM PROGRAM WHERE CWIST_ID IN (");
    // An empty list binds no arguments. Each id uses one bound variable, so a very long list can
    // run into SQLite's limit on variables per statement.
    final int _inputSize = cwistIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Sample programs are filtered out here, so a cwist id that belongs only to a sample program
    // is absent from the result.
    _stringBuilder.append(") AND IS_SAMPLE_PROGRAM = 0");
    final String _sql = _stringBuilder.toString();
    final TreeMap<Integer, RoomSQLiteQuery> pool = RoomSQLiteQuery.queryPool;
    // The argument count given here is the list size, and the loop below binds exactly that many
    // strings starting at index 1. The placeholders appended above must therefore match
    // cwistIds.size(). For three ids the arguments sit at indexes 1, 2 and 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Ids are bound in list order. Duplicate ids bind duplicate arguments, but each matching row
    // still comes back once. Ids with no row are simply missing from the result, so callers can't
    // match output to input by position.
    for (String _item : cwistIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
      final int _cursorIndexOfSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
      final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
      final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
      final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
      final int _cursorIndexOfPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfMProgramFile = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfIsByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      // The list is presized to the row count. Rows come back in the order SQLite returns them,
      // not the order of cwistIds.
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Program _item_1;
        _item_1 = new Program();
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpIsTutorial;
        _tmpIsTutorial = _cursor.getInt(_cursorIndexOfTutorial) != 0;
        _item_1.setTutorial(_tmpIsTutorial);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSyncState);
        }
        // A NULL sync state is passed through as null here, while getProgramStatus throws on the
        // same row.
        _item_1.setSyncState(__converters.toSyncState(_tmp));
        final int _tmpProgramRequestType;
        _tmpProgramRequestType = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _item_1.setProgramRequestType(__converters.toProgramRequestType(_tmpProgramRequestType));
        final boolean _tmpSharedWithTeacher;
        _tmpSharedWithTeacher = _cursor.getInt(_cursorIndexOfSharedWithTeacher) != 0;
        _item_1.setSharedWithTeacher(_tmpSharedWithTeacher);
        final boolean _tmpSharedWithClassmates;
        _tmpSharedWithClassmates = _cursor.getInt(_cursorIndexOfSharedWithClassmates) != 0;
        _item_1.setSharedWithClassmates(_tmpSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item_1.setRank(_tmpRank);
        final boolean _tmpIsSampleProgram;
        _tmpIsSampleProgram = _cursor.getInt(_cursorIndexOfSampleProgram) != 0;
        _item_1.setSampleProgram(_tmpIsSampleProgram);
        final float _tmpSearchRank;
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        _item_1.setSearchRank(_tmpSearchRank);
        final String _tmpCwistId;
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        _item_1.setCwistId(_tmpCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        _item_1.setKidOrParent(_tmpKidOrParent);
        final boolean _tmpIsPublic;
        _tmpIsPublic = _cursor.getInt(_cursorIndexOfPublic) != 0;
        _item_1.setPublic(_tmpIsPublic);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item_1.setCreatedDate(__converters.fromDate(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _item_1.setModifiedDate(__converters.fromDate(_tmp_2));
        final String _tmpParentImageUrl;
        _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
        _item_1.setParentImageUrl(_tmpParentImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item_1.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final String _tmpMedia;
        _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        _item_1.setMedia(_tmpMedia);
        final String _tmpMediaContentType;
        _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        _item_1.setMediaContentType(_tmpMediaContentType);
        final boolean _tmpIsFavorite;
        _tmpIsFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        _item_1.setFavourite(_tmpIsFavorite);
        final boolean _tmpIsFeatured;
        _tmpIsFeatured = _cursor.getInt(_cursorIndexOfFeatured) != 0;
        _item_1.setFeatured(_tmpIsFeatured);
        final String _tmpProgram;
        _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        _item_1.setProgram(_tmpProgram);
        final String _tmpYoutubeId;
        _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        _item_1.setYoutubeId(_tmpYoutubeId);
        final String _tmpExternalMediaUrl;
        _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
        _item_1.setExternalMediaUrl(_tmpExternalMediaUrl);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }
        final Content.Status _tmpStatus;
        _tmpStatus = __converters.toContentStatus(_tmp_3);
        // As in getProgramByIdentifier, one row with a NULL or unmapped STATUS or CANVAS_TYPE
        // throws, and the whole list is lost rather than that row being skipped.
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _item_1.setStatus(_tmpStatus);
        }
        final String _tmpMProgramFileId;
        if (_cursor.isNull(_cursorIndexOfMProgramFile)) {
          _tmpMProgramFileId = null;
        } else {
          _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFile);
        }
        _item_1.setMProgramFileId(_tmpMProgramFileId);
        final boolean _tmpIsFlagged;
        _tmpIsFlagged = _cursor.getInt(_cursorIndexOfFlagged) != 0;
        _item_1.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item_1.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item_1.setLikeCount(_tmpLikeCount);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        final CanvasType _tmpCanvasType;
        _tmpCanvasType = __converters.toCanvasType(_tmp_4);
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _item_1.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpIsByPartner;
        _tmpIsByPartner = _cursor.getInt(_cursorIndexOfIsByPartner) != 0;
        _item_1.setByPartner(_tmpIsByPartner);
        final long _tmpRobotsMask;
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _item_1.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _item_1.setImagesJson(_tmpImagesJson);
        final boolean _tmpMediaLocal;
        _tmpMediaLocal = _cursor.getInt(_cursorIndexOfMediaLocal) != 0;
        _item_1.setMediaLocal(_tmpMediaLocal);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the statement even when a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }


  /**
   * Returns the rows whose CWIST_ID is in cwistIds and whose SYNC_STATE is in syncStates. Both
   * lists must be non-null, since their sizes are read before anything is bound. Their sizes set
   * the placeholder count.
   */
  @Override
  public List<Program> getProgramsByCwistIdsSyncState(final List<String> cwistIds, final List<? extends SyncState> syncStates) {
    // One placeholder is appended per list element, so each value is bound rather than spliced
    // into the SQL text.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM PROGRAM WHERE CWIST_ID IN (");
    final int _inputSize = cwistIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND SYNC_STATE IN (");
    final int _inputSize_1 = syncStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // This must equal the total number of placeholders appended above, or binding runs out of
    // range. With 3 ids and 2 states it is 0 + 3 + 2 = 5.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : cwistIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // Placeholders are numbered from 1 across the whole statement, so the sync-state values start
    // right after the last CWIST_ID slot. With 3 ids and 2 states, the ids bind to 1..3 and the
    // states to 4..5.
    _argIndex = 1 + _inputSize;
    for (SyncState _item_1 : syncStates) {
      final String _tmp = __converters.fromSyncState(_item_1);
      // A state that the converter maps to null is bound as SQL NULL. NULL never compares equal
      // inside IN, so that entry matches no row, not even rows whose SYNC_STATE is null.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    // This is a blocking read. Room checks that it is not called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up once per query, before the loop. A renamed or missing column throws
      // here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
      final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
      final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
      final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
      final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
      final int _cursorIndexOfPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      // The column is spelled IS_FAVORITE while the Program setter uses the other spelling. Keep
      // each as it is when renaming either side.
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      // The list is sized from the row count to avoid regrowth. When nothing matches, it is empty
      // rather than null.
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Program _item_2;
        _item_2 = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_2.setId(_tmpId);
        final boolean _tmpTutorial;
        // Booleans are stored as integers, and any nonzero value reads as true.
        _tmpTutorial = _cursor.getInt(_cursorIndexOfTutorial) != 0;
        _item_2.setTutorial(_tmpTutorial);
        final SyncState _tmpSyncState;
        final String _tmp_1;
        // SYNC_STATE may be null, and the converter decides what a null becomes. Unlike STATUS and
        // CANVAS_TYPE, no non-null check follows.
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
        }
        _tmpSyncState = __converters.toSyncState(_tmp_1);
        _item_2.setSyncState(_tmpSyncState);
        final int _tmp_2;
        // This is read as a plain int with no null check, then converted. getProgramsByStateSync
        // filters on the raw value 0 of this column.
        _tmp_2 = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _item_2.setProgramRequestType(__converters.toProgramRequestType(_tmp_2));
        final boolean _tmpSharedWithTeacher;
        _tmpSharedWithTeacher = _cursor.getInt(_cursorIndexOfSharedWithTeacher) != 0;
        _item_2.setSharedWithTeacher(_tmpSharedWithTeacher);
        final boolean _tmpSharedWithClassmates;
        _tmpSharedWithClassmates = _cursor.getInt(_cursorIndexOfSharedWithClassmates) != 0;
        _item_2.setSharedWithClassmates(_tmpSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item_2.setRank(_tmpRank);
        final boolean _tmpIsSampleProgram;
        _tmpIsSampleProgram = _cursor.getInt(_cursorIndexOfIsSampleProgram) != 0;
        _item_2.setSampleProgram(_tmpIsSampleProgram);
        final float _tmpSearchRank;
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        _item_2.setSearchRank(_tmpSearchRank);
        final String _tmpCwistId;
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        _item_2.setCwistId(_tmpCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        _item_2.setKidOrParent(_tmpKidOrParent);
        final boolean _tmpIsPublic;
        _tmpIsPublic = _cursor.getInt(_cursorIndexOfPublic) != 0;
        _item_2.setPublic(_tmpIsPublic);
        final Long _tmp_3;
        // Dates are stored as Long and may be null. The null is passed on to the converter instead
        // of being read as 0.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item_2.setCreatedDate(__converters.fromDate(_tmp_3));
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _item_2.setModifiedDate(__converters.fromDate(_tmp_4));
        final String _tmpParentImageUrl;
        _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
        _item_2.setParentImageUrl(_tmpParentImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item_2.setTitle(_tmpTitle);
        final String _tmpDescription;
        // DESCRIPTION is the only text column checked for null before reading. The other text
        // columns go straight to getString.
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_2.setDescription(_tmpDescription);
        final String _tmpMedia;
        _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        _item_2.setMedia(_tmpMedia);
        final String _tmpMediaContentType;
        _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        _item_2.setMediaContentType(_tmpMediaContentType);
        final boolean _tmpFavourite;
        _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
        _item_2.setFavourite(_tmpFavourite);
        final boolean _tmpFeatured;
        _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured) != 0;
        _item_2.setFeatured(_tmpFeatured);
        final String _tmpProgram;
        _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        _item_2.setProgram(_tmpProgram);
        final String _tmpYoutubeId;
        _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        _item_2.setYoutubeId(_tmpYoutubeId);
        final String _tmpExternalMediaUrl;
        _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
        _item_2.setExternalMediaUrl(_tmpExternalMediaUrl);
        final Content.Status _tmpStatus;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.toContentStatus(_tmp_5);
        // STATUS must convert to a non-null value. A single row with a null or unconvertible
        // status throws here and discards the whole list. The finally block still closes the
        // cursor and releases the statement.
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _item_2.setStatus(_tmpStatus);
        }
        final String _tmpMProgramFileId;
        // M_PROGRAM_FILE feeds the MProgramFileId property and may be null.
        if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
          _tmpMProgramFileId = null;
        } else {
          _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
        }
        _item_2.setMProgramFileId(_tmpMProgramFileId);
        final boolean _tmpFlagged;
        _tmpFlagged = _cursor.getInt(_cursorIndexOfFlagged) != 0;
        _item_2.setFlagged(_tmpFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item_2.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item_2.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        _tmpCanvasType = __converters.toCanvasType(_tmp_6);
        // The same rule applies to CANVAS_TYPE. A null result aborts the whole query, not just
        // this row.
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _item_2.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpByPartner;
        _tmpByPartner = _cursor.getInt(_cursorIndexOfByPartner) != 0;
        _item_2.setByPartner(_tmpByPartner);
        final long _tmpRobotsMask;
        // This is read as a 64-bit long so no bits of the mask are cut off.
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _item_2.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _item_2.setImagesJson(_tmpImagesJson);
        final boolean _tmpMediaLocal;
        _tmpMediaLocal = _cursor.getInt(_cursorIndexOfMediaLocal) != 0;
        _item_2.setMediaLocal(_tmpMediaLocal);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws, so neither leaks
      // on the IllegalStateException paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the non-sample rows whose PROGRAM_REQUEST_TYPE is 0 and whose SYNC_STATE is one of the
   * given strings. The strings are bound as-is, without the SyncState converter, so they must
   * match the stored form exactly.
   */
  @Override
  public List<Program> getProgramsByStateSync(final List<String> syncStates) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM PROGRAM WHERE SYNC_STATE IN (");
    final int _inputSize = syncStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Both extra filters are literals in the SQL, not parameters. Only the state list affects the
    // argument count: two states give two placeholders, bound at 1 and 2.
    _stringBuilder.append(") AND IS_SAMPLE_PROGRAM = 0 AND PROGRAM_REQUEST_TYPE = 0");
    final String _sql = _stringBuilder.toString();
    // This equals the number of states, because the other two filters carry no parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding starts at 1, since SQLite parameters are 1-based.
    int _argIndex = 1;
    for (String _item : syncStates) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
      final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
      final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
      final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
      final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
      final int _cursorIndexOfPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Program _item_1;
        _item_1 = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final boolean _tmpTutorial;
        _tmpTutorial = _cursor.getInt(_cursorIndexOfTutorial) != 0;
        _item_1.setTutorial(_tmpTutorial);
        final SyncState _tmpSyncState;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSyncState);
        }
        _tmpSyncState = __converters.toSyncState(_tmp);
        _item_1.setSyncState(_tmpSyncState);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _item_1.setProgramRequestType(__converters.toProgramRequestType(_tmp_1));
        final boolean _tmpSharedWithTeacher;
        _tmpSharedWithTeacher = _cursor.getInt(_cursorIndexOfSharedWithTeacher) != 0;
        _item_1.setSharedWithTeacher(_tmpSharedWithTeacher);
        final boolean _tmpSharedWithClassmates;
        _tmpSharedWithClassmates = _cursor.getInt(_cursorIndexOfSharedWithClassmates) != 0;
        _item_1.setSharedWithClassmates(_tmpSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item_1.setRank(_tmpRank);
        final boolean _tmpIsSampleProgram;
        _tmpIsSampleProgram = _cursor.getInt(_cursorIndexOfIsSampleProgram) != 0;
        _item_1.setSampleProgram(_tmpIsSampleProgram);
        final float _tmpSearchRank;
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        _item_1.setSearchRank(_tmpSearchRank);
        final String _tmpCwistId;
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        _item_1.setCwistId(_tmpCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        _item_1.setKidOrParent(_tmpKidOrParent);
        final boolean _tmpIsPublic;
        _tmpIsPublic = _cursor.getInt(_cursorIndexOfPublic) != 0;
        _item_1.setPublic(_tmpIsPublic);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item_1.setCreatedDate(__converters.fromDate(_tmp_2));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _item_1.setModifiedDate(__converters.fromDate(_tmp_3));
        final String _tmpParentImageUrl;
        _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
        _item_1.setParentImageUrl(_tmpParentImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item_1.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final String _tmpMedia;
        _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        _item_1.setMedia(_tmpMedia);
        final String _tmpMediaContentType;
        _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        _item_1.setMediaContentType(_tmpMediaContentType);
        final boolean _tmpFavourite;
        _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
        _item_1.setFavourite(_tmpFavourite);
        final boolean _tmpFeatured;
        _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured) != 0;
        _item_1.setFeatured(_tmpFeatured);
        final String _tmpProgram;
        _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        _item_1.setProgram(_tmpProgram);
        final String _tmpYoutubeId;
        _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        _item_1.setYoutubeId(_tmpYoutubeId);
        final String _tmpExternalMediaUrl;
        _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
        _item_1.setExternalMediaUrl(_tmpExternalMediaUrl);
        final Content.Status _tmpStatus;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.toContentStatus(_tmp_4);
        // As in the first query, a null STATUS aborts the whole list.
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _item_1.setStatus(_tmpStatus);
        }
        final String _tmpMProgramFileId;
        if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
          _tmpMProgramFileId = null;
        } else {
          _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
        }
        _item_1.setMProgramFileId(_tmpMProgramFileId);
        final boolean _tmpFlagged;
        _tmpFlagged = _cursor.getInt(_cursorIndexOfFlagged) != 0;
        _item_1.setFlagged(_tmpFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item_1.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item_1.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        _tmpCanvasType = __converters.toCanvasType(_tmp_5);
        // As in the first query, a null CANVAS_TYPE aborts the whole list.
        if (_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _item_1.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpByPartner;
        _tmpByPartner = _cursor.getInt(_cursorIndexOfByPartner) != 0;
        _item_1.setByPartner(_tmpByPartner);
        final long _tmpRobotsMask;
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _item_1.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _item_1.setImagesJson(_tmpImagesJson);
        final boolean _tmpMediaLocal;
        _tmpMediaLocal = _cursor.getInt(_cursorIndexOfMediaLocal) != 0;
        _item_1.setMediaLocal(_tmpMediaLocal);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Both the cursor and the statement are freed here, because this statement is never reused.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the most recently modified non-sample programs, at most limit of them, as LiveData.
   * The query runs inside call(), not here, so building the LiveData reads nothing.
   */
  @Override
  public LiveData<List<Program>> getRecentPrograms(final int limit) {
    // Sample programs are never listed here. Rows with a null MODIFIED_DATE sort after all dated
    // rows, because SQLite orders NULL lowest and the sort is descending.
    final String _sql = "SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0 ORDER BY MODIFIED_DATE DESC LIMIT ?";
    // The statement is bound once here and reused on every re-run of the LiveData query. It is
    // therefore not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // LIMIT is bound as a parameter rather than written into the SQL. In SQLite a negative limit
    // means no upper bound, and 0 returns no rows.
    _statement.bindLong(_argIndex, limit);
    // Observers get a fresh result whenever the PROGRAM table is invalidated while they observe
    // it. Writes to other tables do not trigger a re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROGRAM"}, false, new Callable<List<Program>>() {
      @Override
      public List<Program> call() {
        // This runs once per invalidation, each time against the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
          final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
          final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
          final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
          final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
          final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
          final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
          final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
          final int _cursorIndexOfPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
          final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
          final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
          final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
          final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
          final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
          final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
          final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
          final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
          final int _cursorIndexOfByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
          final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
          final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
          final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
          final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
          // Rows map the same way as in the list queries. A null STATUS or CANVAS_TYPE throws from
          // inside call(), and the cursor is still closed.
          while(_cursor.moveToNext()) {
            final Program _item;
            _item = new Program();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpTutorial;
            _tmpTutorial = _cursor.getInt(_cursorIndexOfTutorial) != 0;
            _item.setTutorial(_tmpTutorial);
            final SyncState _tmpSyncState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSyncState);
            }
            _tmpSyncState = __converters.toSyncState(_tmp);
            _item.setSyncState(_tmpSyncState);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfProgramRequestType);
            _item.setProgramRequestType(__converters.toProgramRequestType(_tmp_1));
            final boolean _tmpSharedWithTeacher;
            _tmpSharedWithTeacher = _cursor.getInt(_cursorIndexOfSharedWithTeacher) != 0;
            _item.setSharedWithTeacher(_tmpSharedWithTeacher);
            final boolean _tmpSharedWithClassmates;
            _tmpSharedWithClassmates = _cursor.getInt(_cursorIndexOfSharedWithClassmates) != 0;
            _item.setSharedWithClassmates(_tmpSharedWithClassmates);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final boolean _tmpIsSampleProgram;
            _tmpIsSampleProgram = _cursor.getInt(_cursorIndexOfIsSampleProgram) != 0;
            _item.setSampleProgram(_tmpIsSampleProgram);
            final float _tmpSearchRank;
            _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
            _item.setSearchRank(_tmpSearchRank);
            final String _tmpCwistId;
            _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
            _item.setCwistId(_tmpCwistId);
            final String _tmpKidOrParent;
            _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
            _item.setKidOrParent(_tmpKidOrParent);
            final boolean _tmpIsPublic;
            _tmpIsPublic = _cursor.getInt(_cursorIndexOfPublic) != 0;
            _item.setPublic(_tmpIsPublic);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(__converters.fromDate(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfModifiedDate);
            }
            _item.setModifiedDate(__converters.fromDate(_tmp_3));
            final String _tmpParentImageUrl;
            _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
            _item.setParentImageUrl(_tmpParentImageUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpMedia;
            _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
            _item.setMedia(_tmpMedia);
            final String _tmpMediaContentType;
            _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
            _item.setMediaContentType(_tmpMediaContentType);
            final boolean _tmpFavourite;
            _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
            _item.setFavourite(_tmpFavourite);
            final boolean _tmpFeatured;
            _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured) != 0;
            _item.setFeatured(_tmpFeatured);
            final String _tmpProgram;
            _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
            _item.setProgram(_tmpProgram);
            final String _tmpYoutubeId;
            _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
            _item.setYoutubeId(_tmpYoutubeId);
            final String _tmpExternalMediaUrl;
            _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
            _item.setExternalMediaUrl(_tmpExternalMediaUrl);
            final Content.Status _tmpStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.toContentStatus(_tmp_4);
            // A throw here ends this run of call() without producing a result list.
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
            } else {
              _item.setStatus(_tmpStatus);
            }
            final String _tmpMProgramFileId;
            if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
              _tmpMProgramFileId = null;
            } else {
              _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
            }
            _item.setMProgramFileId(_tmpMProgramFileId);
            final boolean _tmpFlagged;
            _tmpFlagged = _cursor.getInt(_cursorIndexOfFlagged) != 0;
            _item.setFlagged(_tmpFlagged);
            final String _tmpCreatorName;
            _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _item.setCreatorName(_tmpCreatorName);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            _item.setLikeCount(_tmpLikeCount);
            final CanvasType _tmpCanvasType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCanvasType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCanvasType);
            }
            _tmpCanvasType = __converters.toCanvasType(_tmp_5);
            if (_tmpCanvasType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
            } else {
              _item.setCanvasType(_tmpCanvasType);
            }
            final boolean _tmpByPartner;
            _tmpByPartner = _cursor.getInt(_cursorIndexOfByPartner) != 0;
            _item.setByPartner(_tmpByPartner);
            final long _tmpRobotsMask;
            _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
            _item.setRobotsMask(_tmpRobotsMask);
            final String _tmpImagesJson;
            _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
            _item.setImagesJson(_tmpImagesJson);
            final boolean _tmpMediaLocal;
            _tmpMediaLocal = _cursor.getInt(_cursorIndexOfMediaLocal) != 0;
            _item.setMediaLocal(_tmpMediaLocal);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays alive for later re-runs.
          _cursor.close();
        }
      }

      // Release happens only when the callable is finalized, because each re-run of call() needs
      // the bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }


  /**
   * Matches on ID alone; IS_SAMPLE_PROGRAM is not part of the filter, so any program row with this
   * ID is returned. Returns null when no row matches.
   */
  @Override
  public Program getSampleProgramById(long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PROGRAM WHERE ID = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Guards against running this blocking read from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before any row is read, so the column order
      // of SELECT * does not matter. Each name here must match the table's column name exactly.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfIsTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
      final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
      final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
      final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
      final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
      final int _cursorIndexOfPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      // The column is M_PROGRAM_FILE while the property is MProgramFileId; renaming either side
      // means updating this string in all three methods.
      final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      final Program _result;
      // Only the first row is read. moveToFirst is false on an empty result, which yields null
      // rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsTutorial;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTutorial);
        // Booleans are stored as integers. Any non-zero value, such as 1 or -1, reads as true, and
        // only 0 reads as false.
        _tmpIsTutorial = _tmp != 0;
        _result.setTutorial(_tmpIsTutorial);
        final String _tmp_1;
        // SYNC_STATE may be NULL. The converter then receives null, and its result is set without
        // a null check, unlike STATUS and CANVAS_TYPE below.
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
        }
        _result.setSyncState(__converters.toSyncState(_tmp_1));
        final int _tmp_2;
        // PROGRAM_REQUEST_TYPE is read as a primitive int with no NULL check, so the converter
        // never receives null for it.
        _tmp_2 = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _result.setProgramRequestType(__converters.toProgramRequestType(_tmp_2));
        final boolean _tmpSharedWithTeacher;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
        _tmpSharedWithTeacher = _tmp_3 != 0;
        _result.setSharedWithTeacher(_tmpSharedWithTeacher);
        final boolean _tmpSharedWithClassmates;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
        _tmpSharedWithClassmates = _tmp_4 != 0;
        _result.setSharedWithClassmates(_tmpSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _result.setRank(_tmpRank);
        final boolean _tmpIsSampleProgram;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpIsSampleProgram = _tmp_5 != 0;
        _result.setSampleProgram(_tmpIsSampleProgram);
        final float _tmpSearchRank;
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        _result.setSearchRank(_tmpSearchRank);
        final String _tmpCwistId;
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        _result.setCwistId(_tmpCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        _result.setKidOrParent(_tmpKidOrParent);
        final boolean _tmpPublic;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfPublic);
        _tmpPublic = _tmp_6 != 0;
        _result.setPublic(_tmpPublic);
        final Long _tmp_7;
        // Dates are read as a nullable Long so that a NULL column reaches the converter as null
        // instead of being read as 0.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(__converters.fromDate(_tmp_7));
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _result.setModifiedDate(__converters.fromDate(_tmp_8));
        final String _tmpParentImageUrl;
        _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
        _result.setParentImageUrl(_tmpParentImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        // DESCRIPTION is checked for NULL explicitly. Other text columns, such as TITLE, are
        // passed straight from getString.
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpMedia;
        _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        _result.setMedia(_tmpMedia);
        final String _tmpMediaContentType;
        _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        _result.setMediaContentType(_tmpMediaContentType);
        final boolean _tmpIsFavorite;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_9 != 0;
        _result.setFavourite(_tmpIsFavorite);
        final boolean _tmpIsFeatured;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_10 != 0;
        _result.setFeatured(_tmpIsFeatured);
        final String _tmpProgram;
        _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        _result.setProgram(_tmpProgram);
        final String _tmpYoutubeId;
        _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        _result.setYoutubeId(_tmpYoutubeId);
        final String _tmpExternalMediaUrl;
        _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
        _result.setExternalMediaUrl(_tmpExternalMediaUrl);
        final Content.Status _tmpStatus;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.toContentStatus(_tmp_11);
        // A NULL STATUS, or a value the converter maps to null, aborts the whole read with
        // IllegalStateException instead of producing a Program without a status. The finally block
        // still closes the cursor.
        if(_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _result.setStatus(_tmpStatus);
        }
        final String _tmpMProgramFileId;
        if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
          _tmpMProgramFileId = null;
        } else {
          _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
        }
        _result.setMProgramFileId(_tmpMProgramFileId);
        final boolean _tmpIsFlagged;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsFlagged);
        _tmpIsFlagged = _tmp_12 != 0;
        _result.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _result.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        _tmpCanvasType = __converters.toCanvasType(_tmp_13);
        // Same rule as STATUS: a CANVAS_TYPE that is NULL or converts to null throws rather than
        // leaving the field unset.
        if(_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _result.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpByPartner;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfByPartner);
        _tmpByPartner = _tmp_14 != 0;
        _result.setByPartner(_tmpByPartner);
        final long _tmpRobotsMask;
        // ROBOTS_MASK is read as a 64-bit long, so bits above position 31 are kept.
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _result.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _result.setImagesJson(_tmpImagesJson);
        final boolean _tmpMediaLocal;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfMediaLocal);
        _tmpMediaLocal = _tmp_15 != 0;
        _result.setMediaLocal(_tmpMediaLocal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when a converter check throws, so on every path the cursor is closed and the
      // statement released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every sample program whose CWIST_ID is in the list, and an empty list when none match.
   * Ids with no matching row are simply absent, so the result can be shorter than the input.
   */
  @Override
  public List<Program> getSampleProgramsByCwistIds(List<String> cwistIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM PROGRAM WHERE CWIST_ID IN (");
    final int _inputSize = cwistIds.size();
    // The text appended between the parentheses has to carry exactly _inputSize placeholders,
    // because the loop below binds that many strings starting at index 1. The two counts must
    // change together.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND IS_SAMPLE_PROGRAM = 1");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters precede the list, so the argument count is just the list size; three ids
    // give three bound arguments. With an empty list nothing is bound, and a null list throws at
    // size() before any query is built.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in list order. Duplicate ids in the list do not duplicate
    // rows, because IN matches each row at most once.
    for (String _item : cwistIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfIsTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
      final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
      final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
      final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
      final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
      final int _cursorIndexOfPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      // The list is sized to the row count up front. An empty result returns an empty list, never
      // null.
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every matching row exactly
      // once.
      while(_cursor.moveToNext()) {
        final Program _item_1;
        _item_1 = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final boolean _tmpIsTutorial;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTutorial);
        _tmpIsTutorial = _tmp != 0;
        _item_1.setTutorial(_tmpIsTutorial);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
        }
        _item_1.setSyncState(__converters.toSyncState(_tmp_1));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _item_1.setProgramRequestType(__converters.toProgramRequestType(_tmp_2));
        final boolean _tmpSharedWithTeacher;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
        _tmpSharedWithTeacher = _tmp_3 != 0;
        _item_1.setSharedWithTeacher(_tmpSharedWithTeacher);
        final boolean _tmpSharedWithClassmates;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
        _tmpSharedWithClassmates = _tmp_4 != 0;
        _item_1.setSharedWithClassmates(_tmpSharedWithClassmates);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item_1.setRank(_tmpRank);
        final boolean _tmpIsSampleProgram;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpIsSampleProgram = _tmp_5 != 0;
        _item_1.setSampleProgram(_tmpIsSampleProgram);
        final float _tmpSearchRank;
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        _item_1.setSearchRank(_tmpSearchRank);
        final String _tmpCwistId;
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        _item_1.setCwistId(_tmpCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        _item_1.setKidOrParent(_tmpKidOrParent);
        final boolean _tmpPublic;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfPublic);
        _tmpPublic = _tmp_6 != 0;
        _item_1.setPublic(_tmpPublic);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item_1.setCreatedDate(__converters.fromDate(_tmp_7));
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _item_1.setModifiedDate(__converters.fromDate(_tmp_8));
        final String _tmpParentImageUrl;
        _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
        _item_1.setParentImageUrl(_tmpParentImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item_1.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final String _tmpMedia;
        _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        _item_1.setMedia(_tmpMedia);
        final String _tmpMediaContentType;
        _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        _item_1.setMediaContentType(_tmpMediaContentType);
        final boolean _tmpIsFavorite;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_9 != 0;
        _item_1.setFavourite(_tmpIsFavorite);
        final boolean _tmpIsFeatured;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_10 != 0;
        _item_1.setFeatured(_tmpIsFeatured);
        final String _tmpProgram;
        _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        _item_1.setProgram(_tmpProgram);
        final String _tmpYoutubeId;
        _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        _item_1.setYoutubeId(_tmpYoutubeId);
        final String _tmpExternalMediaUrl;
        _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
        _item_1.setExternalMediaUrl(_tmpExternalMediaUrl);
        final Content.Status _tmpStatus;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.toContentStatus(_tmp_11);
        if(_tmpStatus == null) {
          // In the list methods a single row with an unmappable STATUS fails the entire list; no
          // partial result is returned.
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _item_1.setStatus(_tmpStatus);
        }
        final String _tmpMProgramFileId;
        if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
          _tmpMProgramFileId = null;
        } else {
          _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
        }
        _item_1.setMProgramFileId(_tmpMProgramFileId);
        final boolean _tmpIsFlagged;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsFlagged);
        _tmpIsFlagged = _tmp_12 != 0;
        _item_1.setFlagged(_tmpIsFlagged);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item_1.setCreatorName(_tmpCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item_1.setLikeCount(_tmpLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        _tmpCanvasType = __converters.toCanvasType(_tmp_13);
        if(_tmpCanvasType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _item_1.setCanvasType(_tmpCanvasType);
        }
        final boolean _tmpByPartner;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfByPartner);
        _tmpByPartner = _tmp_14 != 0;
        _item_1.setByPartner(_tmpByPartner);
        final long _tmpRobotsMask;
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        _item_1.setRobotsMask(_tmpRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        _item_1.setImagesJson(_tmpImagesJson);
        final boolean _tmpMediaLocal;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfMediaLocal);
        _tmpMediaLocal = _tmp_15 != 0;
        _item_1.setMediaLocal(_tmpMediaLocal);
        // Rows are added in cursor order. This query has no ORDER BY, so that order is whatever
        // SQLite returns.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData of the top sample programs. The query runs inside call() each time the
   * LiveData recomputes, so this method itself only prepares the statement and binds the limit.
   */
  @Override
  public LiveData<List<Program>> getTopSamplePrograms(int limit) {
    // Featured programs sort first, then lower RANK values, then the most recently modified;
    // tutorials are excluded. The limit is bound once, so a different limit needs a new LiveData.
    // In SQLite a negative LIMIT means no upper bound, so -1 returns every matching sample
    // program.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 1 AND IS_TUTORIAL = 0 ORDER BY IS_FEATURED DESC, RANK, MODIFIED_DATE DESC LIMIT ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Observers are re-queried whenever the PROGRAM table is invalidated, since it is the only
    // table listed. A query that read another table would need that table added here, or changes
    // to it would not refresh the list. The false flag means each run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROGRAM"}, false, new Callable<List<Program>>() {
      @Override
      public List<Program> call() throws Exception {
        // Unlike the blocking methods there is no transaction assertion here; this body runs from
        // Room's LiveData machinery rather than on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfIsTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
          final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
          final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
          final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
          final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
          final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
          final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
          final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
          final int _cursorIndexOfPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
          final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
          final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
          final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
          final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
          final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
          final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
          final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
          final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
          final int _cursorIndexOfByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
          final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
          final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
          final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
          final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Program _item;
            _item = new Program();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsTutorial;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTutorial);
            _tmpIsTutorial = _tmp != 0;
            _item.setTutorial(_tmpIsTutorial);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
            }
            _item.setSyncState(__converters.toSyncState(_tmp_1));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfProgramRequestType);
            _item.setProgramRequestType(__converters.toProgramRequestType(_tmp_2));
            final boolean _tmpSharedWithTeacher;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
            _tmpSharedWithTeacher = _tmp_3 != 0;
            _item.setSharedWithTeacher(_tmpSharedWithTeacher);
            final boolean _tmpSharedWithClassmates;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
            _tmpSharedWithClassmates = _tmp_4 != 0;
            _item.setSharedWithClassmates(_tmpSharedWithClassmates);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final boolean _tmpIsSampleProgram;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
            _tmpIsSampleProgram = _tmp_5 != 0;
            _item.setSampleProgram(_tmpIsSampleProgram);
            final float _tmpSearchRank;
            _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
            _item.setSearchRank(_tmpSearchRank);
            final String _tmpCwistId;
            _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
            _item.setCwistId(_tmpCwistId);
            final String _tmpKidOrParent;
            _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
            _item.setKidOrParent(_tmpKidOrParent);
            final boolean _tmpPublic;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPublic);
            _tmpPublic = _tmp_6 != 0;
            _item.setPublic(_tmpPublic);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(__converters.fromDate(_tmp_7));
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfModifiedDate);
            }
            _item.setModifiedDate(__converters.fromDate(_tmp_8));
            final String _tmpParentImageUrl;
            _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
            _item.setParentImageUrl(_tmpParentImageUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpMedia;
            _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
            _item.setMedia(_tmpMedia);
            final String _tmpMediaContentType;
            _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
            _item.setMediaContentType(_tmpMediaContentType);
            final boolean _tmpIsFavorite;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_9 != 0;
            _item.setFavourite(_tmpIsFavorite);
            final boolean _tmpIsFeatured;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIsFeatured = _tmp_10 != 0;
            _item.setFeatured(_tmpIsFeatured);
            final String _tmpProgram;
            _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
            _item.setProgram(_tmpProgram);
            final String _tmpYoutubeId;
            _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
            _item.setYoutubeId(_tmpYoutubeId);
            final String _tmpExternalMediaUrl;
            _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
            _item.setExternalMediaUrl(_tmpExternalMediaUrl);
            final Content.Status _tmpStatus;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.toContentStatus(_tmp_11);
            if(_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
            } else {
              _item.setStatus(_tmpStatus);
            }
            final String _tmpMProgramFileId;
            if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
              _tmpMProgramFileId = null;
            } else {
              _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
            }
            _item.setMProgramFileId(_tmpMProgramFileId);
            final boolean _tmpIsFlagged;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsFlagged);
            _tmpIsFlagged = _tmp_12 != 0;
            _item.setFlagged(_tmpIsFlagged);
            final String _tmpCreatorName;
            _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _item.setCreatorName(_tmpCreatorName);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            _item.setLikeCount(_tmpLikeCount);
            final CanvasType _tmpCanvasType;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCanvasType)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfCanvasType);
            }
            _tmpCanvasType = __converters.toCanvasType(_tmp_13);
            if(_tmpCanvasType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
            } else {
              _item.setCanvasType(_tmpCanvasType);
            }
            final boolean _tmpByPartner;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfByPartner);
            _tmpByPartner = _tmp_14 != 0;
            _item.setByPartner(_tmpByPartner);
            final long _tmpRobotsMask;
            _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
            _item.setRobotsMask(_tmpRobotsMask);
            final String _tmpImagesJson;
            _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
            _item.setImagesJson(_tmpImagesJson);
            final boolean _tmpMediaLocal;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfMediaLocal);
            _tmpMediaLocal = _tmp_15 != 0;
            _item.setMediaLocal(_tmpMediaLocal);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays open for the next invalidation
          // and is released in finalize below.
          _cursor.close();
        }
      }

      // The statement is bound once, outside call(), and reused every time the LiveData re-runs
      // the query. It can only be released here, when the callable itself is collected. Releasing
      // it in call()'s finally block would leave later re-runs holding a released statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }


  @Override
  public List<Program> getTutorialPrograms() {
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM PROGRAM WHERE IS_TUTORIAL = 1 AND IS_SAMPLE_PROGRAM = 1";
    // The query has no placeholders, so it is created with 0 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects this blocking call when it is made from inside a suspending transaction, so
    // call it only from plain blocking code.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
      final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
      final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
      final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
      final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
      final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
      final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
      final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
      final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
      final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
      final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
      final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
      final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
      final int _cursorIndexOfIsByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
      final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
      final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
      // The list is sized to the row count up front, so it is never grown while rows are read.
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Program _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsTutorial;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTutorial);
        // Booleans are stored as integers, and any nonzero value reads as true.
        _tmpIsTutorial = _tmp != 0;
        final SyncState _tmpSyncState;
        final String _tmp_1;
        // SYNC_STATE is nullable. A NULL column passes null to the converter, and unlike Status
        // the result is stored without a null check.
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
        }
        _tmpSyncState = __converters.toSyncState(_tmp_1);
        final ProgramRequestType _tmpProgramRequestType;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfProgramRequestType);
        _tmpProgramRequestType = __converters.toProgramRequestType(_tmp_2);
        final boolean _tmpSharedWithTeacher;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
        _tmpSharedWithTeacher = _tmp_3 != 0;
        final boolean _tmpSharedWithClassmates;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
        _tmpSharedWithClassmates = _tmp_4 != 0;
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final boolean _tmpIsSampleProgram;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
        _tmpIsSampleProgram = _tmp_5 != 0;
        final float _tmpSearchRank;
        _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
        final String _tmpCwistId;
        _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
        final String _tmpKidOrParent;
        _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
        final boolean _tmpIsPublic;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_6 != 0;
        final Date _tmpCreatedDate;
        final Long _tmp_7;
        // Dates are stored as epoch milliseconds in a Long. A NULL column passes null to the
        // converter instead of 0, so a missing date is not read as the epoch.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __converters.fromDate(_tmp_7);
        final Date _tmpModifiedDate;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _tmpModifiedDate = __converters.fromDate(_tmp_8);
        final String _tmpParentImageUrl;
        _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        // DESCRIPTION is the only text column checked for NULL before reading. The setter receives
        // an explicit null.
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpMedia;
        _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        final String _tmpMediaContentType;
        _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
        final boolean _tmpIsFavourite;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavourite = _tmp_9 != 0;
        final boolean _tmpIsFeatured;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_10 != 0;
        final String _tmpProgram;
        _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
        final String _tmpYoutubeId;
        _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        final String _tmpExternalMediaUrl;
        _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
        final Content.Status _tmpStatus;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfStatus);
        }
        // Status is required on Program. If the converter yields null, for example from a NULL
        // column, the whole read throws and no list is returned. The finally block still closes
        // the cursor.
        final Content.Status _tmp_12 = __converters.toContentStatus(_tmp_11);
        if (_tmp_12 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
        } else {
          _tmpStatus = _tmp_12;
        }
        final String _tmpMProgramFileId;
        if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
          _tmpMProgramFileId = null;
        } else {
          _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
        }
        final boolean _tmpFlagged;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsFlagged);
        _tmpFlagged = _tmp_13 != 0;
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        final CanvasType _tmpCanvasType;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfCanvasType)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfCanvasType);
        }
        // CanvasType is required in the same way as Status. A null from the converter aborts the
        // read with IllegalStateException instead of building a Program without a canvas type.
        final CanvasType _tmp_15 = __converters.toCanvasType(_tmp_14);
        if (_tmp_15 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
        } else {
          _tmpCanvasType = _tmp_15;
        }
        final boolean _tmpIsByPartner;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsByPartner);
        _tmpIsByPartner = _tmp_16 != 0;
        final long _tmpRobotsMask;
        _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        final boolean _tmpMediaLocal;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfMediaLocal);
        _tmpMediaLocal = _tmp_17 != 0;
        _item = new Program();
        _item.setId(_tmpId);
        _item.setTutorial(_tmpIsTutorial);
        _item.setSyncState(_tmpSyncState);
        _item.setProgramRequestType(_tmpProgramRequestType);
        _item.setSharedWithTeacher(_tmpSharedWithTeacher);
        _item.setSharedWithClassmates(_tmpSharedWithClassmates);
        _item.setRank(_tmpRank);
        _item.setSampleProgram(_tmpIsSampleProgram);
        _item.setSearchRank(_tmpSearchRank);
        _item.setCwistId(_tmpCwistId);
        _item.setKidOrParent(_tmpKidOrParent);
        _item.setPublic(_tmpIsPublic);
        _item.setCreatedDate(_tmpCreatedDate);
        _item.setModifiedDate(_tmpModifiedDate);
        _item.setParentImageUrl(_tmpParentImageUrl);
        _item.setTitle(_tmpTitle);
        _item.setDescription(_tmpDescription);
        _item.setMedia(_tmpMedia);
        _item.setMediaContentType(_tmpMediaContentType);
        _item.setFavourite(_tmpIsFavourite);
        _item.setFeatured(_tmpIsFeatured);
        _item.setProgram(_tmpProgram);
        _item.setYoutubeId(_tmpYoutubeId);
        _item.setExternalMediaUrl(_tmpExternalMediaUrl);
        _item.setStatus(_tmpStatus);
        _item.setMProgramFileId(_tmpMProgramFileId);
        _item.setFlagged(_tmpFlagged);
        _item.setCreatorName(_tmpCreatorName);
        _item.setLikeCount(_tmpLikeCount);
        _item.setCanvasType(_tmpCanvasType);
        _item.setByPartner(_tmpIsByPartner);
        _item.setRobotsMask(_tmpRobotsMask);
        _item.setImagesJson(_tmpImagesJson);
        _item.setMediaLocal(_tmpMediaLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The insert returns the new row id. If the insert throws, setTransactionSuccessful is never
   * reached and endTransaction rolls back.
   */
  @Override
  public long insertCommunityProgram(final CommunityProgram program) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCommunityProgram.insertAndReturnId(program);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertCommunityPrograms(final List<? extends CommunityProgram> programs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCommunityProgram.insertAndReturnIdsList(programs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertPrograms(final List<? extends Program> programs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfProgram.insertAndReturnIdsList(programs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int isProgramFileAssociatedToProgram(final String programFileId) {
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    // The result is the number of rows in both tables whose CWIST_ID equals the argument. For
    // example, 2 matches in PROGRAM and 1 in COMMUNITY_PROGRAM return 3. Zero means nothing
    // references it.
    final String _sql = "\n"
            + "        SELECT \n"
            + "        (SELECT COUNT(*) FROM PROGRAM WHERE CWIST_ID = ?) +\n"
            + "        (SELECT COUNT(*) FROM COMMUNITY_PROGRAM WHERE CWIST_ID = ?) AS ProgramCount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The argument is bound twice, once for each subquery. The statement is created with 2
    // arguments to match the two placeholders.
    int _argIndex = 1;
    _statement.bindString(_argIndex, programFileId);
    _argIndex = 2;
    _statement.bindString(_argIndex, programFileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // An aggregate SELECT always yields one row. The zero fallback only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow observePrograms(final int requestType) {
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    // Only non-sample rows of the requested type are returned. Rows whose SYNC_STATE is
    // PENDING_DELETE are hidden, so a local delete disappears from observers before it syncs. The
    // newest MODIFIED_DATE comes first. The literal must match the text the converter stores for
    // that sync state.
    final String _sql = "SELECT * FROM PROGRAM WHERE PROGRAM_REQUEST_TYPE = ? AND IS_SAMPLE_PROGRAM = 0 AND SYNC_STATE != \"PENDING_DELETE\" ORDER BY MODIFIED_DATE DESC";
    // This statement is created with 1 argument for the single request-type placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, requestType);
    // Only PROGRAM is listed here, because the query reads no other table. If the query ever joins
    // another table, that table has to be added to this list.
    final String[] _tables = {"PROGRAM"};
    // The compute function may run many times, once per re-query, against the same bound
    // statement. That is why its finally block closes only the cursor and never releases the
    // statement. Releasing it there would hand a pooled query back while later runs still use it.
    final Callable<List<Program>> _computeFunction = new Callable<List<Program>>() {
      @Override
      public List<Program> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TUTORIAL");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "SYNC_STATE");
          final int _cursorIndexOfProgramRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM_REQUEST_TYPE");
          final int _cursorIndexOfSharedWithTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_TEACHER");
          final int _cursorIndexOfSharedWithClassmates = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARED_WITH_CLASSMATES");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "RANK");
          final int _cursorIndexOfIsSampleProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SAMPLE_PROGRAM");
          final int _cursorIndexOfSearchRank = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_RANK");
          final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
          final int _cursorIndexOfKidOrParent = CursorUtil.getColumnIndexOrThrow(_cursor, "KID_OR_PARENT");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PUBLIC");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "MODIFIED_DATE");
          final int _cursorIndexOfParentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_IMAGE_URL");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA");
          final int _cursorIndexOfMediaContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CONTENT_TYPE");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FAVORITE");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
          final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRAM");
          final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "YOUTUBE_ID");
          final int _cursorIndexOfExternalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTERNAL_MEDIA_URL");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
          final int _cursorIndexOfMProgramFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_PROGRAM_FILE");
          final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FLAGGED");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATOR_NAME");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LIKE_COUNT");
          final int _cursorIndexOfCanvasType = CursorUtil.getColumnIndexOrThrow(_cursor, "CANVAS_TYPE");
          final int _cursorIndexOfIsByPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BY_PARTNER");
          final int _cursorIndexOfRobotsMask = CursorUtil.getColumnIndexOrThrow(_cursor, "ROBOTS_MASK");
          final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGES_JSON");
          final int _cursorIndexOfMediaLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_LOCAL");
          final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Program _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsTutorial;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTutorial);
            _tmpIsTutorial = _tmp != 0;
            final SyncState _tmpSyncState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
            }
            _tmpSyncState = __converters.toSyncState(_tmp_1);
            final ProgramRequestType _tmpProgramRequestType;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfProgramRequestType);
            _tmpProgramRequestType = __converters.toProgramRequestType(_tmp_2);
            final boolean _tmpSharedWithTeacher;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithTeacher);
            _tmpSharedWithTeacher = _tmp_3 != 0;
            final boolean _tmpSharedWithClassmates;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSharedWithClassmates);
            _tmpSharedWithClassmates = _tmp_4 != 0;
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final boolean _tmpIsSampleProgram;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSampleProgram);
            _tmpIsSampleProgram = _tmp_5 != 0;
            final float _tmpSearchRank;
            _tmpSearchRank = _cursor.getFloat(_cursorIndexOfSearchRank);
            final String _tmpCwistId;
            _tmpCwistId = _cursor.getString(_cursorIndexOfCwistId);
            final String _tmpKidOrParent;
            _tmpKidOrParent = _cursor.getString(_cursorIndexOfKidOrParent);
            final boolean _tmpIsPublic;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_6 != 0;
            final Date _tmpCreatedDate;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __converters.fromDate(_tmp_7);
            final Date _tmpModifiedDate;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfModifiedDate);
            }
            _tmpModifiedDate = __converters.fromDate(_tmp_8);
            final String _tmpParentImageUrl;
            _tmpParentImageUrl = _cursor.getString(_cursorIndexOfParentImageUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpMedia;
            _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
            final String _tmpMediaContentType;
            _tmpMediaContentType = _cursor.getString(_cursorIndexOfMediaContentType);
            final boolean _tmpIsFavourite;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavourite = _tmp_9 != 0;
            final boolean _tmpIsFeatured;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIsFeatured = _tmp_10 != 0;
            final String _tmpProgram;
            _tmpProgram = _cursor.getString(_cursorIndexOfProgram);
            final String _tmpYoutubeId;
            _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
            final String _tmpExternalMediaUrl;
            _tmpExternalMediaUrl = _cursor.getString(_cursorIndexOfExternalMediaUrl);
            final Content.Status _tmpStatus;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfStatus);
            }
            final Content.Status _tmp_12 = __converters.toContentStatus(_tmp_11);
            if (_tmp_12 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.Content.Status', but it was NULL.");
            } else {
              _tmpStatus = _tmp_12;
            }
            final String _tmpMProgramFileId;
            if (_cursor.isNull(_cursorIndexOfMProgramFileId)) {
              _tmpMProgramFileId = null;
            } else {
              _tmpMProgramFileId = _cursor.getString(_cursorIndexOfMProgramFileId);
            }
            final boolean _tmpFlagged;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsFlagged);
            _tmpFlagged = _tmp_13 != 0;
            final String _tmpCreatorName;
            _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            final CanvasType _tmpCanvasType;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCanvasType)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfCanvasType);
            }
            final CanvasType _tmp_15 = __converters.toCanvasType(_tmp_14);
            if (_tmp_15 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.programs.CanvasType', but it was NULL.");
            } else {
              _tmpCanvasType = _tmp_15;
            }
            final boolean _tmpIsByPartner;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsByPartner);
            _tmpIsByPartner = _tmp_16 != 0;
            final long _tmpRobotsMask;
            _tmpRobotsMask = _cursor.getLong(_cursorIndexOfRobotsMask);
            final String _tmpImagesJson;
            _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
            final boolean _tmpMediaLocal;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfMediaLocal);
            _tmpMediaLocal = _tmp_17 != 0;
            _item = new Program();
            _item.setId(_tmpId);
            _item.setTutorial(_tmpIsTutorial);
            _item.setSyncState(_tmpSyncState);
            _item.setProgramRequestType(_tmpProgramRequestType);
            _item.setSharedWithTeacher(_tmpSharedWithTeacher);
            _item.setSharedWithClassmates(_tmpSharedWithClassmates);
            _item.setRank(_tmpRank);
            _item.setSampleProgram(_tmpIsSampleProgram);
            _item.setSearchRank(_tmpSearchRank);
            _item.setCwistId(_tmpCwistId);
            _item.setKidOrParent(_tmpKidOrParent);
            _item.setPublic(_tmpIsPublic);
            _item.setCreatedDate(_tmpCreatedDate);
            _item.setModifiedDate(_tmpModifiedDate);
            _item.setParentImageUrl(_tmpParentImageUrl);
            _item.setTitle(_tmpTitle);
            _item.setDescription(_tmpDescription);
            _item.setMedia(_tmpMedia);
            _item.setMediaContentType(_tmpMediaContentType);
            _item.setFavourite(_tmpIsFavourite);
            _item.setFeatured(_tmpIsFeatured);
            _item.setProgram(_tmpProgram);
            _item.setYoutubeId(_tmpYoutubeId);
            _item.setExternalMediaUrl(_tmpExternalMediaUrl);
            _item.setStatus(_tmpStatus);
            _item.setMProgramFileId(_tmpMProgramFileId);
            _item.setFlagged(_tmpFlagged);
            _item.setCreatorName(_tmpCreatorName);
            _item.setLikeCount(_tmpLikeCount);
            _item.setCanvasType(_tmpCanvasType);
            _item.setByPartner(_tmpIsByPartner);
            _item.setRobotsMask(_tmpRobotsMask);
            _item.setImagesJson(_tmpImagesJson);
            _item.setMediaLocal(_tmpMediaLocal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    };
    final Flow<List<Program>> _source = CoroutinesRoom.createFlow(__db, false, _tables, _computeFunction);
    return _source;
  }

  /**
   * The superclass logic can issue several reads and writes. Wrapping it here makes them commit
   * together or not at all. This method has no suspending-transaction assertion, unlike the
   * generated single-statement methods.
   */
  @Override
  public void updateFromServer(final Program serverProgram) {
    __db.beginTransaction();
    try {
      super.updateFromServer(serverProgram);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The update returns the number of rows changed, so 0 means no program had this id. Booleans are
   * stored as 1 or 0, the same encoding the readers turn back with != 0.
   */
  @Override
  public int updateProgramSharing(final String programId, final boolean shareWithTeacher,
      final boolean shareWithClassmates) {
    __db.assertNotSuspendingTransaction();
    // The prepared statement is shared, so every acquire needs a matching release. The outer
    // finally returns the statement even when the update or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgramSharing.acquire();
    // Binding order must follow the placeholder order in the prepared SQL: teacher flag,
    // classmates flag, then program id.
    int _argIndex = 1;
    final int _tmp;
    _tmp = shareWithTeacher ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = shareWithClassmates ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    _stmt.bindString(_argIndex, programId);
    try {
      // The transaction sits inside the acquire and release pair. A failure between acquire and
      // commit rolls back the change and still releases the statement.
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateProgramSharing.release(_stmt);
    }
  }

  /**
   * The superclass upsert logic runs inside one transaction, so a partial batch is never left
   * behind if any step throws.
   */
  @Override
  public void upsertCommunityPrograms(final List<? extends CommunityProgram> programs,
      final boolean isTeacherCommunity) {
    __db.beginTransaction();
    try {
      super.upsertCommunityPrograms(programs,isTeacherCommunity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This uses the same transaction wrapping as the community upsert. Either every sample program
   * in the list is written or none is.
   */
  @Override
  public void upsertSamplePrograms(final List<? extends Program> programs,
      final boolean isTutorial) {
    __db.beginTransaction();
    try {
      super.upsertSamplePrograms(programs,isTutorial);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
