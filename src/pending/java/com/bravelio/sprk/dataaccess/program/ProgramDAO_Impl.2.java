package com.bravelio.sprk.dataaccess.program;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravelio.sprk.dataaccess.Converters;
import com.bravelio.sprk.model.CommunityProgram;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramFile;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgramDAO_Impl extends ProgramDAO {
    // One converter instance is shared by every bind method below. Nullable results such as sync
    // state, status, canvas type and dates are written as SQL NULL, never as a placeholder value.
    private final Converters __converters = new Converters();

    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfProgram;

    private final EntityInsertionAdapter __insertionAdapterOfProgramFile;

    private final EntityInsertionAdapter __insertionAdapterOfCommunityProgram;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProgramFile;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProgram;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfProgram;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfProgramFile;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfCommunityProgram;

    // Each SharedSQLiteStatement holds one compiled query that is reused across calls, so every
    // distinct query needs its own field.
    private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedByRequestType;

    private final SharedSQLiteStatement __preparedStmtOfDeleteCommunityPrograms;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllProgramsByRequestType;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllProgramsInternal;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSampleProgramsInternal;

    private final SharedSQLiteStatement __preparedStmtOfDeleteOrphanedProgramFiles;

    private final SharedSQLiteStatement __preparedStmtOfUpdateProgramSharing;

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
                // Files are linked to programs by IDENTIFIER against CWIST_ID, not by ID. Only
                // PROGRAM is checked, so a file referenced only from COMMUNITY_PROGRAM counts as
                // orphaned and is deleted. Under SQL NOT IN rules, a single NULL CWIST_ID in
                // PROGRAM would make the condition match nothing, and no file would be deleted.
                String _query = "DELETE FROM PROGRAM_FILE WHERE IDENTIFIER NOT IN (SELECT CWIST_ID FROM PROGRAM)";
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
}
