package unnamed;

import com.bravelio.sprk.model.Challenge;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.bravelio.sprk.dataaccess.activities.EduStandardEntity;
import com.bravelio.sprk.dataaccess.activities.EduThemeTagEntity;
import com.bravelio.sprk.model.config.PlatformConfig;
import com.bravelio.sprk.model.config.PlatformVersion;
import com.bravelio.sprk.ui.classcode.programs.ProgramRequest;
import com.bravelio.sprk.util.Util;
import com.bravelio.sprk.account.AccountManager;
import kotlinx.coroutines.CoroutineDispatcher;

// Several small lambda bodies share this class; kind selects which one runs.
public final class QueryDispatcher2 implements gw1 {
    /**
     * Picks which body b() runs: kinds 0 to 28 each have their own case, and any other value, 29
     * included, falls through to the EDU_THEME_TAGS query in the default branch.
     */
    public final byte kind;

    public QueryDispatcher2(Object dispatcher, byte kind) {
        this.kind = kind;
    }

    public QueryDispatcher2(byte kind) {
        this.kind = kind;
    }

    /**
     * Formats a Map.Entry as "key : value". A non-String key throws ClassCastException.
     */
    private final Object formatEntry(Object item) {
        Map.Entry entry = (Map.Entry)item;
        final String key = (String)entry.getKey();
        Object value = entry.getValue();
        final StringBuilder builder = new StringBuilder().append(key).append(" : ");
        // Object arrays are expanded so their contents print rather than their identity; for
        // example key "ids" with {1, 2} gives "ids : [1, 2]". Primitive arrays such as int[] are
        // not Object[] and print with their default toString.
        if (value instanceof Object[]) {
            value = Arrays.toString((Object[])value);
        }
        return builder.append(value).toString();
    }

    /**
     * Unboxing the id throws NullPointerException for a null argument, before any database access
     * happens.
     */
    private final Object queryProgram(final Object o) {
        final Long id = (Long)o;
        final ProgramColumns defaults = ProgramColumns.INSTANCE;
        final long longValue = id;
        final ProgramDatabase database = (ProgramDatabase)ProgramRepository3.instance.getValue();
        return database.store.queries().query(new String[] { "PROGRAM" }, false, new SelectAllProgramVersion(longValue, database, (byte)8));
    }

    /**
     * Returns the model of the first enabled option whose alias matches the requested name, or
     * null when no entry or option qualifies. The argument must be a String or the cast throws.
     */
    private final Object findEntryByKey(final Object o) {
        final String requested = (String)o;
        final AliasTable table = ModelRegistry.session;
        // The lock is held for the whole scan and the option checks, so other code that takes the
        // same lock cannot change entries partway through.
        synchronized (table.lock) {
            final ArrayList entries = (ArrayList)table.entries;
            final int size = entries.size();
            ProgramRequest match = null;
            for (int i = 0; i < size; i++) {
                final ProgramRequest next = (ProgramRequest)entries.get(i);
                if (table.matches(next.name, requested)) {
                    match = next;
                    break;
                }
            }
            if (match != null) {
                // Only the first entry with a matching name is searched.
                final Iterator iterator = ki.r0(new AliasOption[] { match.primary, match.secondary }).iterator();
                while (iterator.hasNext()) {
                    final AliasOption option = (AliasOption)iterator.next();
                    // The enabled check runs only after the alias has matched, because &&
                    // short-circuits. A null Boolean from the check would throw
                    // NullPointerException on unboxing.
                    if (table.matches(option.alias, requested) && (Boolean)option.enabledCheck.a()) {
                        return option.model;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Columns are found by name, so their order in the table does not matter. An empty table
     * yields an empty list, and the finally block closes the statement even when row mapping
     * throws.
     */
    private final Object getEducationLanguages(final Object o) throws Exception {
        final s85 database = (s85)o;
        final da4 statement = database.a("SELECT * FROM EDU_LANGUAGES");
        try {
            final int idColumn = dm0.n(statement, "EDU_LANGUAGE_ID");
            final int nameColumn = dm0.n(statement, "NAME");
            final int valueColumn = dm0.n(statement, "VALUE");
            final ArrayList list = new ArrayList();
            while (statement.O()) {
                final long id = statement.getLong(idColumn);
                final String name = statement.C(nameColumn);
                // VALUE is stored as a long and narrowed to int, so values outside the int range
                // wrap around.
                final int value = (int)statement.getLong(valueColumn);
                list.add(new EduLanguageEntity(name, id, value));
            }
            return list;
        }
        finally {
            statement.close();
        }
    }

    /**
     * One step executes the DELETE. pl5.a is returned whatever the number of rows removed.
     */
    private final Object deleteEducationLanguages(final Object o) throws Exception {
        final s85 database = (s85)o;
        final da4 statement = database.a("DELETE FROM EDU_LANGUAGES");
        try {
            statement.O();
        }
        finally {
            statement.close();
        }
        return pl5.a;
    }

    /**
     * TITLE, URL_API, EDUCATION_LEVELS and STANDARD_SET_CATEGORIES may be NULL and map to null.
     * ABBREVIATION and the two id columns are read without a null check.
     */
    private final Object getEducationStandards(final Object o) throws Exception {
        final s85 database = (s85)o;
        final da4 statement = database.a("SELECT * FROM EDU_STANDARDS");
        try {
            final int standardIdColumn = dm0.n(statement, "EDU_STANDARD_ID");
            final int idColumn = dm0.n(statement, "ID");
            final int abbreviationColumn = dm0.n(statement, "ABBREVIATION");
            final int titleColumn = dm0.n(statement, "TITLE");
            final int urlColumn = dm0.n(statement, "URL_API");
            final int levelsColumn = dm0.n(statement, "EDUCATION_LEVELS");
            final int categoriesColumn = dm0.n(statement, "STANDARD_SET_CATEGORIES");
            final ArrayList list = new ArrayList();
            while (statement.O()) {
                final long standardId = statement.getLong(standardIdColumn);
                final int id = (int)statement.getLong(idColumn);
                final String abbreviation = statement.C(abbreviationColumn);
                String categories = null;
                String title;
                if (statement.isNull(titleColumn)) {
                    title = null;
                }
                else {
                    title = statement.C(titleColumn);
                }
                String url;
                if (statement.isNull(urlColumn)) {
                    url = null;
                }
                else {
                    url = statement.C(urlColumn);
                }
                String levels;
                if (statement.isNull(levelsColumn)) {
                    levels = null;
                }
                else {
                    levels = statement.C(levelsColumn);
                }
                // The list columns are stored as single strings. A SQL NULL reaches
                // Converters.toStringList as null.
                final List levelList = Converters.toStringList(levels);
                if (!statement.isNull(categoriesColumn)) {
                    categories = statement.C(categoriesColumn);
                }
                list.add(new EduStandardEntity(standardId, id, abbreviation, title, url, levelList, Converters.toStringList(categories)));
            }
            return list;
        }
        finally {
            statement.close();
        }
    }

    private final Object deleteEducationStandards(final Object o) throws Exception {
        final s85 database = (s85)o;
        final da4 statement = database.a("DELETE FROM EDU_STANDARDS");
        try {
            statement.O();
        }
        finally {
            statement.close();
        }
        return pl5.a;
    }

    /**
     * Every body runs inside one try so that the checked exceptions thrown by the database helpers
     * are rethrown unchanged through sneakyThrow, not wrapped. The caller sees the original
     * exception type.
     */
    @Override
    public final Object b(final Object o) {
        try {
            Object result = null;
            switch (kind) {
                case 0: {
                    final s85 database = (s85)o;
                    // Returns one summary per (programId, sessionIndex) pair with its row count.
                    // For example, three rows for session 1 and two for session 2 of one program
                    // give two summaries, counted 3 and 2.
                    final da4 statement = database.a("select count(*) AS numberRows, programId, sessionIndex from accelerationSensor group by programId, sessionIndex order by date desc");
                    try {
                        final ArrayList list = new ArrayList();
                        while (statement.O()) {
                            // Reads are by position 0, 1 and 2, matching the order of the select
                            // list. Reordering the SELECT breaks this mapping without any error.
                            final int numberRows = (int)statement.getLong(0);
                            final String programId = statement.isNull(1) ? null : statement.C(1);
                            final long sessionIndex = statement.getLong(2);
                            list.add(new SensorSessionSummary(programId, sessionIndex, numberRows));
                        }
                        return list;
                    }
                    finally {
                        statement.close();
                    }
                }
                // Cases 1 to 6 alternate getData and getDataSessions on a SensorDataSource. They
                // stay separate kinds even though the calls repeat.
                case 1:
                    return ((SensorDataSource)o).getData();
                case 2:
                    return ((SensorDataSource)o).getDataSessions();
                case 3:
                    return ((SensorDataSource)o).getData();
                case 4:
                    return ((SensorDataSource)o).getDataSessions();
                case 5:
                    return ((SensorDataSource)o).getData();
                case 6:
                    return ((SensorDataSource)o).getDataSessions();
                case 7:
                    return ((MediaSourceWrapper)o).getItems();
                case 8:
                    return ((MediaSourceWrapper)o).getSessions();
                // Same shape as case 0 but on ambientLightSensor; the positional reads again
                // depend on the select list order.
                case 9: {
                    final s85 database = (s85)o;
                    final da4 statement = database.a("select count(*) AS numberRows, programId, sessionIndex from ambientLightSensor group by programId, sessionIndex order by date desc");
                    try {
                        final ArrayList list = new ArrayList();
                        while (statement.O()) {
                            final int numberRows = (int)statement.getLong(0);
                            final String programId = statement.isNull(1) ? null : statement.C(1);
                            final long sessionIndex = statement.getLong(2);
                            list.add(new SensorSessionSummary(programId, sessionIndex, numberRows));
                        }
                        return list;
                    }
                    finally {
                        statement.close();
                    }
                }
                // Same shape as case 0 but on attitudeSensor.
                case 10: {
                    final s85 database = (s85)o;
                    final da4 statement = database.a("select count(*) AS numberRows, programId, sessionIndex from attitudeSensor group by programId, sessionIndex order by date desc");
                    try {
                        final ArrayList list = new ArrayList();
                        while (statement.O()) {
                            final int numberRows = (int)statement.getLong(0);
                            final String programId = statement.isNull(1) ? null : statement.C(1);
                            final long sessionIndex = statement.getLong(2);
                            list.add(new SensorSessionSummary(programId, sessionIndex, numberRows));
                        }
                        return list;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 11:
                    return ((FirmwareVersion)o).toString();
                case 12: {
                    final s85 database = (s85)o;
                    // Returns at most six challenges, newest MODIFIED first.
                    final da4 statement = database.a("SELECT * FROM CHALLENGE ORDER BY MODIFIED DESC LIMIT ?");
                    try {
                        // Parameter indexes are 1-based, and the value must be bound before the
                        // first step runs the query.
                        statement.e(1, 6L);
                        final int idColumn = dm0.n(statement, "ID");
                        final int answersUrlColumn = dm0.n(statement, "ANSWERS_URL");
                        final int approvedColumn = dm0.n(statement, "APPROVED");
                        final int attachedProgramColumn = dm0.n(statement, "ATTACHED_PROGRAM_IDENTIFIER");
                        final int cwistIdColumn = dm0.n(statement, "CWIST_ID");
                        final int descriptionColumn = dm0.n(statement, "DESCRIPTION");
                        final int largeHeightColumn = dm0.n(statement, "LARGE_IMAGE_HEIGHT");
                        final int largeUrlColumn = dm0.n(statement, "LARGE_IMAGE_URL");
                        final int largeWidthColumn = dm0.n(statement, "LARGE_IMAGE_WIDTH");
                        final int latestActivityColumn = dm0.n(statement, "LATEST_ACTIVITY_ID");
                        final int likeCountColumn = dm0.n(statement, "LIKE_COUNT");
                        final int modifiedColumn = dm0.n(statement, "MODIFIED");
                        final int nameColumn = dm0.n(statement, "NAME");
                        final int originalActivityColumn = dm0.n(statement, "ORIGINAL_ACTIVITY_ID");
                        final int progressionColumn = dm0.n(statement, "PROGRESSION");
                        final int regularHeightColumn = dm0.n(statement, "REGULAR_IMAGE_HEIGHT");
                        final int regularUrlColumn = dm0.n(statement, "REGULAR_IMAGE_URL");
                        final int regularWidthColumn = dm0.n(statement, "REGULAR_IMAGE_WIDTH");
                        final int selfAssignedColumn = dm0.n(statement, "SELF_ASSIGNED");
                        final int smallHeightColumn = dm0.n(statement, "SMALL_IMAGE_HEIGHT");
                        final int smallUrlColumn = dm0.n(statement, "SMALL_IMAGE_URL");
                        final int smallWidthColumn = dm0.n(statement, "SMALL_IMAGE_WIDTH");
                        final int startedColumn = dm0.n(statement, "STARTED");
                        final int statusColumn = dm0.n(statement, "STATUS");
                        final int thumbnailHeightColumn = dm0.n(statement, "THUMBNAIL_IMAGE_HEIGHT");
                        final int thumbnailUrlColumn = dm0.n(statement, "THUMBNAIL_IMAGE_URL");
                        final int thumbnailWidthColumn = dm0.n(statement, "THUMBNAIL_IMAGE_WIDTH");
                        final int syncStateColumn = dm0.n(statement, "SYNC_STATE");
                        final ArrayList list = new ArrayList();
                        while (statement.O()) {
                            // Every field is then set from its column, so the constructor
                            // arguments here only give the object a starting state.
                            final Challenge challenge = new Challenge(null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    false, null, null, null, null, null, null, null, null, null, null, null,
                                    1073741823, null);
                            if (statement.isNull(idColumn)) {
                                challenge.setId(null);
                            } else {
                                challenge.setId(statement.getLong(idColumn));
                            }
                            if (statement.isNull(answersUrlColumn)) {
                                challenge.setAnswersUrl(null);
                            } else {
                                challenge.setAnswersUrl(statement.C(answersUrlColumn));
                            }
                            // Date columns are stored as longs. NULL is passed to
                            // Converters.toDate as null rather than as 0.
                            challenge.setApproved(Converters.toDate(statement.isNull(approvedColumn) ? null : Long.valueOf(statement.getLong(approvedColumn))));
                            if (statement.isNull(attachedProgramColumn)) {
                                challenge.setAttachedProgramIdentifier(null);
                            } else {
                                challenge.setAttachedProgramIdentifier(statement.C(attachedProgramColumn));
                            }
                            if (statement.isNull(cwistIdColumn)) {
                                challenge.setCwistId(null);
                            } else {
                                challenge.setCwistId(statement.getLong(cwistIdColumn));
                            }
                            if (statement.isNull(descriptionColumn)) {
                                challenge.setDescription(null);
                            } else {
                                challenge.setDescription(statement.C(descriptionColumn));
                            }
                            if (statement.isNull(largeHeightColumn)) {
                                challenge.setLargeImageHeight(null);
                            } else {
                                challenge.setLargeImageHeight((int)statement.getLong(largeHeightColumn));
                            }
                            if (statement.isNull(largeUrlColumn)) {
                                challenge.setLargeImageUrl(null);
                            } else {
                                challenge.setLargeImageUrl(statement.C(largeUrlColumn));
                            }
                            if (statement.isNull(largeWidthColumn)) {
                                challenge.setLargeImageWidth(null);
                            } else {
                                challenge.setLargeImageWidth((int)statement.getLong(largeWidthColumn));
                            }
                            if (statement.isNull(latestActivityColumn)) {
                                challenge.setLatestActivityId(null);
                            } else {
                                challenge.setLatestActivityId(statement.getLong(latestActivityColumn));
                            }
                            if (statement.isNull(likeCountColumn)) {
                                challenge.setLikeCount(null);
                            } else {
                                challenge.setLikeCount((int)statement.getLong(likeCountColumn));
                            }
                            challenge.setModified(Converters.toDate(statement.isNull(modifiedColumn) ? null : Long.valueOf(statement.getLong(modifiedColumn))));
                            if (statement.isNull(nameColumn)) {
                                challenge.setName(null);
                            } else {
                                challenge.setName(statement.C(nameColumn));
                            }
                            if (statement.isNull(originalActivityColumn)) {
                                challenge.setOriginalActivityId(null);
                            } else {
                                challenge.setOriginalActivityId(statement.getLong(originalActivityColumn));
                            }
                            if (statement.isNull(progressionColumn)) {
                                challenge.setProgression(null);
                            } else {
                                challenge.setProgression((int)statement.getLong(progressionColumn));
                            }
                            if (statement.isNull(regularHeightColumn)) {
                                challenge.setRegularImageHeight(null);
                            } else {
                                challenge.setRegularImageHeight((int)statement.getLong(regularHeightColumn));
                            }
                            if (statement.isNull(regularUrlColumn)) {
                                challenge.setRegularImageUrl(null);
                            } else {
                                challenge.setRegularImageUrl(statement.C(regularUrlColumn));
                            }
                            if (statement.isNull(regularWidthColumn)) {
                                challenge.setRegularImageWidth(null);
                            } else {
                                challenge.setRegularImageWidth((int)statement.getLong(regularWidthColumn));
                            }
                            // SELF_ASSIGNED is read without a null check, and any nonzero value
                            // counts as true.
                            challenge.setSelfAssigned((int)statement.getLong(selfAssignedColumn) != 0);
                            if (statement.isNull(smallHeightColumn)) {
                                challenge.setSmallImageHeight(null);
                            } else {
                                challenge.setSmallImageHeight((int)statement.getLong(smallHeightColumn));
                            }
                            if (statement.isNull(smallUrlColumn)) {
                                challenge.setSmallImageUrl(null);
                            } else {
                                challenge.setSmallImageUrl(statement.C(smallUrlColumn));
                            }
                            if (statement.isNull(smallWidthColumn)) {
                                challenge.setSmallImageWidth(null);
                            } else {
                                challenge.setSmallImageWidth((int)statement.getLong(smallWidthColumn));
                            }
                            challenge.setStarted(Converters.toDate(statement.isNull(startedColumn) ? null : Long.valueOf(statement.getLong(startedColumn))));
                            // Status and sync state are stored as text and mapped by Converters;
                            // NULL is passed through as null.
                            challenge.setStatus(Converters.toStatus(statement.isNull(statusColumn) ? null : statement.C(statusColumn)));
                            if (statement.isNull(thumbnailHeightColumn)) {
                                challenge.setThumbnailImageHeight(null);
                            } else {
                                challenge.setThumbnailImageHeight((int)statement.getLong(thumbnailHeightColumn));
                            }
                            if (statement.isNull(thumbnailUrlColumn)) {
                                challenge.setThumbnailImageUrl(null);
                            } else {
                                challenge.setThumbnailImageUrl(statement.C(thumbnailUrlColumn));
                            }
                            if (statement.isNull(thumbnailWidthColumn)) {
                                challenge.setThumbnailImageWidth(null);
                            } else {
                                challenge.setThumbnailImageWidth((int)statement.getLong(thumbnailWidthColumn));
                            }
                            challenge.setSyncState(Converters.toSyncState(statement.isNull(syncStateColumn) ? null : statement.C(syncStateColumn)));
                            list.add(challenge);
                        }
                        return list;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 13: {
                    final s85 database = (s85)o;
                    // The return expression is evaluated before the finally block runs, so kg0.m
                    // sees the database while this statement is still open and closes it only
                    // afterwards.
                    final da4 statement = database.a("DELETE FROM CHALLENGE");
                    try {
                        statement.O();
                        return kg0.m(database);
                    }
                    finally {
                        statement.close();
                    }
                }
                case 14: {
                    final s85 database = (s85)o;
                    // Same order as case 13: delete, then kg0.m on the database, then close.
                    final da4 statement = database.a("DELETE FROM CHALLENGE_ANSWER");
                    try {
                        statement.O();
                        return kg0.m(database);
                    }
                    finally {
                        statement.close();
                    }
                }
                // Same shape as case 0 but on colorSensor.
                case 15: {
                    final s85 database = (s85)o;
                    final da4 statement = database.a("select count(*) AS numberRows, programId, sessionIndex from colorSensor group by programId, sessionIndex order by date desc");
                    try {
                        final ArrayList list = new ArrayList();
                        while (statement.O()) {
                            final int numberRows = (int)statement.getLong(0);
                            final String programId = statement.isNull(1) ? null : statement.C(1);
                            final long sessionIndex = statement.getLong(2);
                            list.add(new SensorSessionSummary(programId, sessionIndex, numberRows));
                        }
                        return list;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 16: {
                    final s85 database = (s85)o;
                    // Reads at most one row. When the table is empty, result stays null and null
                    // is returned.
                    final da4 statement = database.a("SELECT * FROM MOBILE_CONFIG LIMIT 1");
                    try {
                        final int idColumn = dm0.n(statement, "id");
                        final int versionColumn = dm0.n(statement, "version");
                        final int videoLengthColumn = dm0.n(statement, "video_length");
                        final int totalFrameLimitColumn = dm0.n(statement, "matrix_anim_total_frame_limit");
                        final int frameLimitColumn = dm0.n(statement, "matrix_anim_frame_limit");
                        final int foundationsColumn = dm0.n(statement, "csfoundations");
                        final int platformConfigColumn = dm0.n(statement, "platform_config");
                        if (statement.O()) {
                            final int id = (int)statement.getLong(idColumn);
                            final String versionJson = statement.isNull(versionColumn) ? null : statement.C(versionColumn);
                            // A new parser is built for each JSON column. The version must parse
                            // to non-null, while foundations and platform config may come back
                            // null.
                            final PlatformVersion platformVersion = (PlatformVersion)Util.buildGson().k(versionJson, new PlatformVersionToken().b());
                            if (platformVersion == null) {
                                // Thrown inside the try, so the finally block still closes the
                                // statement.
                                throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.config.PlatformVersion', but it was NULL.");
                            }
                            final int videoLength = (int)statement.getLong(videoLengthColumn);
                            final int totalFrameLimit = (int)statement.getLong(totalFrameLimitColumn);
                            final int frameLimit = (int)statement.getLong(frameLimitColumn);
                            final String foundationsJson = statement.isNull(foundationsColumn) ? null : statement.C(foundationsColumn);
                            final List foundations = (List)Util.buildGson().k(foundationsJson, new FoundationListToken().b());
                            final String platformConfigJson = statement.isNull(platformConfigColumn) ? null : statement.C(platformConfigColumn);
                            final PlatformConfig platformConfig = (PlatformConfig)Util.buildGson().k(platformConfigJson, new PlatformConfigToken().b());
                            result = new AnimationLibraryEntity(id, platformVersion, videoLength, totalFrameLimit, frameLimit, foundations, platformConfig);
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return result;
                }
                case 17: {
                    final s85 database = (s85)o;
                    // Identical to case 16: same query, same mapping, same null result when no row
                    // exists.
                    final da4 statement = database.a("SELECT * FROM MOBILE_CONFIG LIMIT 1");
                    try {
                        final int idColumn = dm0.n(statement, "id");
                        final int versionColumn = dm0.n(statement, "version");
                        final int videoLengthColumn = dm0.n(statement, "video_length");
                        final int totalFrameLimitColumn = dm0.n(statement, "matrix_anim_total_frame_limit");
                        final int frameLimitColumn = dm0.n(statement, "matrix_anim_frame_limit");
                        final int foundationsColumn = dm0.n(statement, "csfoundations");
                        final int platformConfigColumn = dm0.n(statement, "platform_config");
                        if (statement.O()) {
                            final int id = (int)statement.getLong(idColumn);
                            final String versionJson = statement.isNull(versionColumn) ? null : statement.C(versionColumn);
                            final PlatformVersion platformVersion = (PlatformVersion)Util.buildGson().k(versionJson, new PlatformVersionToken().b());
                            if (platformVersion == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.bravelio.sprk.model.config.PlatformVersion', but it was NULL.");
                            }
                            final int videoLength = (int)statement.getLong(videoLengthColumn);
                            final int totalFrameLimit = (int)statement.getLong(totalFrameLimitColumn);
                            final int frameLimit = (int)statement.getLong(frameLimitColumn);
                            final String foundationsJson = statement.isNull(foundationsColumn) ? null : statement.C(foundationsColumn);
                            final List foundations = (List)Util.buildGson().k(foundationsJson, new FoundationListToken().b());
                            final String platformConfigJson = statement.isNull(platformConfigColumn) ? null : statement.C(platformConfigColumn);
                            final PlatformConfig platformConfig = (PlatformConfig)Util.buildGson().k(platformConfigJson, new PlatformConfigToken().b());
                            result = new AnimationLibraryEntity(id, platformVersion, videoLength, totalFrameLimit, frameLimit, foundations, platformConfig);
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return result;
                }
                case 18: {
                    final AnimationLibraryEntity entity = (AnimationLibraryEntity)o;
                    // A null entity returns null. Otherwise every field except id is copied into
                    // the AnimationLibrary.
                    return entity != null ? new AnimationLibrary(entity.version, entity.videoLength, entity.matrixAnimTotalFrameLimit, entity.matrixAnimFrameLimit, entity.csFoundations, entity.platformConfig) : result;
                }
                case 19: {
                    final Keyed keyed = (Keyed)o;
                    // Returns the argument only when it is a CoroutineDispatcher, and null otherwise.
                    return keyed instanceof CoroutineDispatcher ? (CoroutineDispatcher)keyed : result;
                }
                case 20:
                    return this.formatEntry(o);
                case 21:
                    return this.queryProgram(o);
                case 22:
                    return this.findEntryByKey(o);
                case 23:
                    return AccountManager.INSTANCE.getHandler().handle((ContinuationState3)o);
                case 24:
                    ((String)o).getClass();
                    return null;
                case 25:
                    return this.getEducationLanguages(o);
                case 26:
                    return this.deleteEducationLanguages(o);
                case 27:
                    return this.getEducationStandards(o);
                case 28:
                    return this.deleteEducationStandards(o);
                // Reached for kind 29 and any other value without its own case.
                default: {
                    final s85 database = (s85)o;
                    final da4 statement = database.a("SELECT * FROM EDU_THEME_TAGS");
                    try {
                        final int tagIdColumn = dm0.n(statement, "EDU_THEME_TAG_ID");
                        final int idColumn = dm0.n(statement, "ID");
                        final int isPublicColumn = dm0.n(statement, "IS_PUBLIC");
                        final int slugColumn = dm0.n(statement, "SLUG");
                        final int titleColumn = dm0.n(statement, "TITLE");
                        final int urlColumn = dm0.n(statement, "url");
                        final ArrayList list = new ArrayList();
                        while (statement.O()) {
                            final long tagId = statement.getLong(tagIdColumn);
                            final int id = (int)statement.getLong(idColumn);
                            // Any nonzero IS_PUBLIC counts as true. The slug, title and url
                            // columns may be NULL and map to null.
                            final boolean isPublic = (int)statement.getLong(isPublicColumn) != 0;
                            String slug;
                            if (statement.isNull(slugColumn)) {
                                slug = null;
                            }
                            else {
                                slug = statement.C(slugColumn);
                            }
                            String title;
                            if (statement.isNull(titleColumn)) {
                                title = null;
                            }
                            else {
                                title = statement.C(titleColumn);
                            }
                            String url;
                            if (statement.isNull(urlColumn)) {
                                url = null;
                            }
                            else {
                                url = statement.C(urlColumn);
                            }
                            list.add(new EduThemeTagEntity(tagId, id, isPublic, slug, title, url));
                        }
                        return list;
                    }
                    finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails at run time and the original throwable propagates
        // as is. The method never returns normally, which lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
