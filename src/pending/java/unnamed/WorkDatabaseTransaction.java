/*
 * Runs one of twenty key-based operations, chosen by $id whenever invoke is called. In every case
 * but 3 the argument is a Database. The case prepares one SQL statement against sync, download,
 * sensor or work tables, binds key as parameter 1, steps the statement, maps rows into entities,
 * strings or blobs, and closes it in a finally block. Queries yield an entity or null, or a list
 * that may be empty; writes yield a changed-row count or UnitValue.INSTANCE. Case 3 takes a String
 * instead and combines it with key. Any $id outside 0 to 18 runs the tag query.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.room.util.CursorUtil;

/**
 * Implements Kotlin's Function1, so invoke takes and returns Object and every primitive result is
 * boxed before it reaches the caller.
 */
public final class WorkDatabaseTransaction implements Function1 {
    /**
     * Set at construction and never changed. It selects both the operation and the argument type
     * the operation expects, so a mismatched argument fails with ClassCastException at the cast.
     */
    public final byte $id;
    /**
     * The single bound value: every database case binds it as parameter 1, and case 3 uses it as
     * prefix or fallback text.
     */
    public final String key;

    public WorkDatabaseTransaction(String key, byte id) {
        this.$id = id;
        this.key = key;
    }

    @Override
    public final Object invoke(Object _this_) {
        // Each branch yields from inside its try block, and the finally block closes the statement
        // before the switch expression completes.
        return switch (this.$id) {
            case 0 -> {
                unnamed.Database _this_1 = (unnamed.Database) _this_;
                // getClass() serves as a null check here and in every other case: a null argument
                // throws NullPointerException before any statement is prepared.
                _this_1.getClass();
                unnamed.SqlStatement stmt = _this_1.prepare("SELECT * FROM sensor_ml_sync WHERE model_id = ?");
                try {
                    stmt.bindText(1, this.key);
                    // Column positions are resolved by name, so the mapping does not depend on the
                    // order in which SELECT * returns the columns.
                    int _columnIndexOfModelId = CursorUtil.getColumnIndex(stmt, "model_id");
                    int _columnIndexOfRemoteId = CursorUtil.getColumnIndex(stmt, "remote_id");
                    int _columnIndexOfLocalRevision = CursorUtil.getColumnIndex(stmt, "local_revision");
                    int _columnIndexOfSyncedRevision = CursorUtil.getColumnIndex(stmt, "synced_revision");
                    int _columnIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndex(stmt, "remote_updated_at");
                    int _columnIndexOfCreateAttempted = CursorUtil.getColumnIndex(stmt, "create_attempted");
                    int _columnIndexOfPendingDelete = CursorUtil.getColumnIndex(stmt, "pending_delete");
                    unnamed.SensorMlKey _result;
                    // step() is called at most once, so only the first matching row is mapped;
                    // with no match the result is null.
                    if (stmt.step()) {
                        String _tmpModelId;
                        // model_id is read without a null check, unlike remote_id below.
                        _tmpModelId = stmt.getText(_columnIndexOfModelId);
                        Long _tmpRemoteId;
                        // remote_id and remote_updated_at are read null-aware, so an absent value
                        // stays a null Long instead of becoming 0.
                        if (stmt.isNull(_columnIndexOfRemoteId)) {
                            _tmpRemoteId = null;
                        } else {
                            // The long is boxed into a Long, so the same variable can also hold
                            // null.
                            _tmpRemoteId = (long)stmt.getLong(_columnIndexOfRemoteId);
                        }
                        long _tmpLocalRevision;
                        _tmpLocalRevision = stmt.getLong(_columnIndexOfLocalRevision);
                        long _tmpSyncedRevision;
                        _tmpSyncedRevision = stmt.getLong(_columnIndexOfSyncedRevision);
                        Long _tmpRemoteUpdatedAt;
                        if (stmt.isNull(_columnIndexOfRemoteUpdatedAt)) {
                            _tmpRemoteUpdatedAt = null;
                        } else {
                            _tmpRemoteUpdatedAt = (long)stmt.getLong(_columnIndexOfRemoteUpdatedAt);
                        }
                        boolean _tmpCreateAttempted;
                        // Stored integers become booleans by comparison with zero: 0 gives false,
                        // and any non-zero value such as 1 or 2 gives true.
                        final int _tmp = (int)stmt.getLong(_columnIndexOfCreateAttempted);
                        _tmpCreateAttempted = _tmp != 0;
                        boolean _tmpPendingDelete;
                        final int _tmp_1 = (int)stmt.getLong(_columnIndexOfPendingDelete);
                        _tmpPendingDelete = _tmp_1 != 0;
                        // Arguments follow the SensorMlKey constructor order: model id, remote id,
                        // local and synced revisions, remote update time, then the two flags.
                        _result = new unnamed.SensorMlKey(_tmpModelId,_tmpRemoteId,_tmpLocalRevision,_tmpSyncedRevision,_tmpRemoteUpdatedAt,_tmpCreateAttempted,_tmpPendingDelete);
                    } else {
                        // An unknown model_id is not an error; the caller receives null.
                        _result = null;
                    }
                    yield _result;
                } finally {
                    // Runs whether the query finds a row, finds none or throws, so the statement
                    // never outlives this call.
                    stmt.close();
                }
            }
            case 1 -> {
                unnamed.Database _this_2 = (unnamed.Database) _this_;
                _this_2.getClass();
                unnamed.SqlStatement stmt_1;
                // Moves local_revision from 0 to 1 only while the row is untouched on every side:
                // no synced revision, no remote id, no create attempt and no pending delete. For
                // example, a row holding 0, 0, NULL, 0, 0 is bumped, but one with synced_revision
                // 1 is left alone.
                final String _sql = "\n        UPDATE sensor_ml_sync\n        SET local_revision = 1\n        WHERE model_id = ?\n            AND local_revision = 0\n            AND synced_revision = 0\n            AND remote_id IS NULL\n            AND create_attempted = 0\n            AND pending_delete = 0\n        ";
                stmt_1 = _this_2.prepare(_sql);
                int _result_1;
                try {
                    stmt_1.bindText(1, this.key);
                    // The return value of step() is ignored, since an update produces no rows to
                    // read.
                    stmt_1.step();
                    // The count is taken after step() and before close(), so it reflects this
                    // update; a row that fails any guard adds no change.
                    _result_1 = TextViewHelperBase.getTotalChangedRows(_this_2);
                } finally {
                    stmt_1.close();
                }
                // Yielded after the finally block, so the statement is already closed.
                yield _result_1;
            }
            case 2 -> {
                unnamed.Database _this_3 = (unnamed.Database) _this_;
                _this_3.getClass();
                // A URL may match several rows, so all of them are collected; an unknown URL
                // yields an empty list, never null.
                final String _sql_1 = "SELECT * FROM FILE_DOWNLOAD WHERE URL = ?";
                unnamed.SqlStatement stmt_2 = _this_3.prepare(_sql_1);
                try {
                    stmt_2.bindText(1, this.key);
                    final int _columnIndexOfId = CursorUtil.getColumnIndex(stmt_2, "ID");
                    final int _columnIndexOfDownloadId = CursorUtil.getColumnIndex(stmt_2, "DOWNLOAD_ID");
                    final int _columnIndexOfUrl = CursorUtil.getColumnIndex(stmt_2, "URL");
                    // A new list is created on each call.
                    final List<unnamed.FileDownload> _result_2 = new ArrayList<unnamed.FileDownload>();
                    while (stmt_2.step()) {
                        final unnamed.FileDownload _item;
                        Long _tmpId;
                        // All three columns are read null-aware, so a FileDownload can carry a
                        // null id, download id or URL.
                        if (stmt_2.isNull(_columnIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = (long)stmt_2.getLong(_columnIndexOfId);
                        }
                        Long _tmpDownloadId;
                        if (stmt_2.isNull(_columnIndexOfDownloadId)) {
                            _tmpDownloadId = null;
                        } else {
                            _tmpDownloadId = (long)stmt_2.getLong(_columnIndexOfDownloadId);
                        }
                        final String _tmpUrl;
                        if (stmt_2.isNull(_columnIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = stmt_2.getText(_columnIndexOfUrl);
                        }
                        // Rows are added in the order step() returns them, since the query has no
                        // ORDER BY.
                        _item = new unnamed.FileDownload(_tmpId,_tmpDownloadId,_tmpUrl);
                        _result_2.add(_item);
                    }
                    yield _result_2;
                } finally {
                    stmt_2.close();
                }
            }
            case 3 -> {
                String input = (String) _this_;
                // This is the only case whose argument is a String rather than a Database; a null
                // input throws here.
                input.getClass();
                // When CharSequenceSearchKt.isBlankText accepts the input, the longer of input and
                // key is returned, with ties going to input. With a two-character key, a
                // three-character input is returned, while a one-character input gives key.
                if (CharSequenceSearchKt.isBlankText(input)) {
                    yield input.length() >= this.key.length() ? input : (Object)this.key;
                }
                // Otherwise key is prefixed; for example, key "ab" and input "x" give "abx".
                yield this.key.concat(input);
            }
            case 4 -> {
                unnamed.Database _this_4 = (unnamed.Database) _this_;
                _this_4.getClass();
                // Deletes every SystemIdInfo row for this work spec id; having no matching row is
                // not an error.
                final String _sql_2 = "DELETE FROM SystemIdInfo where work_spec_id=?";
                unnamed.SqlStatement stmt_3 = _this_4.prepare(_sql_2);
                try {
                    stmt_3.bindText(1, this.key);
                    stmt_3.step();
                    // UnitValue.INSTANCE is yielded instead of a count, so callers learn only that
                    // the delete ran.
                    yield unnamed.UnitValue.INSTANCE;
                } finally {
                    stmt_3.close();
                }
            }
            case 5 -> {
                unnamed.Database _this_5 = (unnamed.Database) _this_;
                _this_5.getClass();
                // With no ORDER BY, events come back in the order the database returns them; an
                // unknown program gives an empty list.
                final String _sql_3 = "SELECT * FROM velocitySensor WHERE programId = ?";
                unnamed.SqlStatement stmt_4 = _this_5.prepare(_sql_3);
                try {
                    stmt_4.bindText(1, this.key);
                    final int _columnIndexOfSessionIndex = CursorUtil.getColumnIndex(stmt_4, "sessionIndex");
                    final int _columnIndexOfDate = CursorUtil.getColumnIndex(stmt_4, "date");
                    final int _columnIndexOfProgramId = CursorUtil.getColumnIndex(stmt_4, "programId");
                    final int _columnIndexOfX = CursorUtil.getColumnIndex(stmt_4, "x");
                    final int _columnIndexOfY = CursorUtil.getColumnIndex(stmt_4, "y");
                    final int _columnIndexOfMagnitude = CursorUtil.getColumnIndex(stmt_4, "magnitude");
                    final int _columnIndexOfId = CursorUtil.getColumnIndex(stmt_4, "id");
                    // Rows map one to one onto VelocityEvent objects in a list created on each
                    // call.
                    final List<unnamed.VelocityEvent> _result_3 = new ArrayList<unnamed.VelocityEvent>();
                    while (stmt_4.step()) {
                        String _tmpProgramId;
                        final unnamed.VelocityEvent _item_2;
                        long _tmpSessionIndex;
                        long _tmpDate;
                        // sessionIndex and date are read as plain longs, with no null check.
                        _tmpSessionIndex = stmt_4.getLong(_columnIndexOfSessionIndex);
                        _tmpDate = stmt_4.getLong(_columnIndexOfDate);
                        // programId is read null-aware, unlike the other columns of this row.
                        if (stmt_4.isNull(_columnIndexOfProgramId)) {
                            _tmpProgramId = null;
                        } else {
                            _tmpProgramId = stmt_4.getText(_columnIndexOfProgramId);
                        }
                        float _tmpX;
                        // x, y and magnitude are read as doubles and narrowed to float; for
                        // example, 1.0000000001 reads back as 1.0.
                        _tmpX = (float)stmt_4.getDouble(_columnIndexOfX);
                        float _tmpY;
                        _tmpY = (float)stmt_4.getDouble(_columnIndexOfY);
                        float _tmpMagnitude;
                        _tmpMagnitude = (float)stmt_4.getDouble(_columnIndexOfMagnitude);
                        // The constructor takes session index, date, program id and the three
                        // float components, in that order.
                        _item_2 = new unnamed.VelocityEvent(_tmpSessionIndex,_tmpDate,_tmpProgramId,_tmpX,_tmpY,_tmpMagnitude);
                        final int _tmpId_1;
                        // id is not a constructor argument, so it is set on the field after the
                        // event is built, narrowed from long to int.
                        _tmpId_1 = (int)stmt_4.getLong(_columnIndexOfId);
                        _item_2.id = _tmpId_1;
                        _result_3.add(_item_2);
                    }
                    yield _result_3;
                } finally {
                    stmt_4.close();
                }
            }
            case 6 -> {
                unnamed.Database _this_6 = (unnamed.Database) _this_;
                _this_6.getClass();
                // Deletes every velocitySensor row of this programId whose sessionIndex is not
                // among the four highest distinct sessionIndex values that locationSensor holds
                // for it. Example: sessions 1 to 6 recorded for the program leave only rows of
                // sessions 3 to 6. If the program has no locationSensor rows, the subquery is
                // empty and every velocitySensor row of the program is deleted.
                final String _sql_4 = """
                        DELETE FROM velocitySensor WHERE programId = ?1 AND sessionIndex NOT IN \
                        (SELECT DISTINCT sessionIndex FROM locationSensor WHERE programId = ?1 ORDER BY sessionIndex DESC LIMIT ?2)\
                        """;
                unnamed.SqlStatement stmt_5 = _this_6.prepare(_sql_4);
                try {
                    stmt_5.bindText(1, this.key);
                    // ?1 appears twice in the SQL but is bound once, and the 4 bound to ?2 is the
                    // LIMIT, so changing it changes how many sessions are kept.
                    stmt_5.bindLong(2, 4L);
                    stmt_5.step();
                    // Yields the changed-row count, which is the number of velocitySensor rows the
                    // delete removed.
                    yield TextViewHelperBase.getTotalChangedRows(_this_6);
                } finally {
                    stmt_5.close();
                }
            }
            case 7 -> {
                unnamed.Database _this_7 = (unnamed.Database) _this_;
                _this_7.getClass();
                // Only name is selected, so column 0 is read directly; a work spec with no names
                // yields an empty list.
                final String _sql_5 = "SELECT name FROM workname WHERE work_spec_id=?";
                unnamed.SqlStatement stmt_6 = _this_7.prepare(_sql_5);
                try {
                    stmt_6.bindText(1, this.key);
                    final List<String> _result_4 = new ArrayList<String>();
                    while (stmt_6.step()) {
                        final String _item_3;
                        // Column 0 is read without a null check.
                        _item_3 = stmt_6.getText(0);
                        _result_4.add(_item_3);
                    }
                    yield _result_4;
                } finally {
                    stmt_6.close();
                }
            }
            case 8 -> {
                unnamed.Database _this_8 = (unnamed.Database) _this_;
                _this_8.getClass();
                // Like case 4, this deletes by work_spec_id and reports only completion through
                // UnitValue.INSTANCE.
                final String _sql_6 = "DELETE from WorkProgress where work_spec_id=?";
                unnamed.SqlStatement stmt_7 = _this_8.prepare(_sql_6);
                try {
                    stmt_7.bindText(1, this.key);
                    stmt_7.step();
                    yield unnamed.UnitValue.INSTANCE;
                } finally {
                    stmt_7.close();
                }
            }
            case 9 -> {
                unnamed.Database _this_9 = (unnamed.Database) _this_;
                _this_9.getClass();
                // Maps a whole workspec row into a WorkSpecRecord. Only the first row is read, and
                // the result is null when no row has this id.
                final String _sql_7 = "SELECT * FROM workspec WHERE id=?";
                unnamed.SqlStatement stmt_8 = _this_9.prepare(_sql_7);
                try {
                    stmt_8.bindText(1, this.key);
                    // Column indexes are looked up once before the row is read, one for each field
                    // of WorkSpecRecord and its Constraints.
                    final int _columnIndexOfId_1 = CursorUtil.getColumnIndex(stmt_8, "id");
                    final int _columnIndexOfState = CursorUtil.getColumnIndex(stmt_8, "state");
                    final int _columnIndexOfWorkerClassName = CursorUtil.getColumnIndex(stmt_8, "worker_class_name");
                    final int _columnIndexOfInputMergerClassName = CursorUtil.getColumnIndex(stmt_8, "input_merger_class_name");
                    final int _columnIndexOfInput = CursorUtil.getColumnIndex(stmt_8, "input");
                    final int _columnIndexOfOutput = CursorUtil.getColumnIndex(stmt_8, "output");
                    final int _columnIndexOfInitialDelay = CursorUtil.getColumnIndex(stmt_8, "initial_delay");
                    final int _columnIndexOfIntervalDuration = CursorUtil.getColumnIndex(stmt_8, "interval_duration");
                    final int _columnIndexOfFlexDuration = CursorUtil.getColumnIndex(stmt_8, "flex_duration");
                    final int _columnIndexOfRunAttemptCount = CursorUtil.getColumnIndex(stmt_8, "run_attempt_count");
                    final int _columnIndexOfBackoffPolicy = CursorUtil.getColumnIndex(stmt_8, "backoff_policy");
                    final int _columnIndexOfBackoffDelayDuration = CursorUtil.getColumnIndex(stmt_8, "backoff_delay_duration");
                    final int _columnIndexOfLastEnqueueTime = CursorUtil.getColumnIndex(stmt_8, "last_enqueue_time");
                    final int _columnIndexOfMinimumRetentionDuration = CursorUtil.getColumnIndex(stmt_8, "minimum_retention_duration");
                    final int _columnIndexOfScheduleRequestedAt = CursorUtil.getColumnIndex(stmt_8, "schedule_requested_at");
                    final int _columnIndexOfRunInForeground = CursorUtil.getColumnIndex(stmt_8, "run_in_foreground");
                    final int _columnIndexOfOutOfQuotaPolicy = CursorUtil.getColumnIndex(stmt_8, "out_of_quota_policy");
                    final int _columnIndexOfPeriodCount = CursorUtil.getColumnIndex(stmt_8, "period_count");
                    final int _columnIndexOfGeneration = CursorUtil.getColumnIndex(stmt_8, "generation");
                    final int _columnIndexOfNextScheduleTimeOverride = CursorUtil.getColumnIndex(stmt_8, "next_schedule_time_override");
                    final int _columnIndexOfNextScheduleTimeOverrideGeneration = CursorUtil.getColumnIndex(stmt_8, "next_schedule_time_override_generation");
                    final int _columnIndexOfStopReason = CursorUtil.getColumnIndex(stmt_8, "stop_reason");
                    final int _columnIndexOfTraceTag = CursorUtil.getColumnIndex(stmt_8, "trace_tag");
                    final int _columnIndexOfBackoffOnSystemInterruptions = CursorUtil.getColumnIndex(stmt_8, "backoff_on_system_interruptions");
                    final int _columnIndexOfRequiredNetworkType = CursorUtil.getColumnIndex(stmt_8, "required_network_type");
                    final int _columnIndexOfRequiredNetworkRequest = CursorUtil.getColumnIndex(stmt_8, "required_network_request");
                    final int _columnIndexOfRequiresCharging = CursorUtil.getColumnIndex(stmt_8, "requires_charging");
                    final int _columnIndexOfRequiresDeviceIdle = CursorUtil.getColumnIndex(stmt_8, "requires_device_idle");
                    final int _columnIndexOfRequiresBatteryNotLow = CursorUtil.getColumnIndex(stmt_8, "requires_battery_not_low");
                    final int _columnIndexOfRequiresStorageNotLow = CursorUtil.getColumnIndex(stmt_8, "requires_storage_not_low");
                    final int _columnIndexOfTriggerContentUpdateDelay = CursorUtil.getColumnIndex(stmt_8, "trigger_content_update_delay");
                    final int _columnIndexOfTriggerMaxContentDelay = CursorUtil.getColumnIndex(stmt_8, "trigger_max_content_delay");
                    final int _columnIndexOfContentUriTriggers = CursorUtil.getColumnIndex(stmt_8, "content_uri_triggers");
                    final unnamed.WorkSpecRecord _result_5;
                    if (stmt_8.step()) {
                        final String _tmpId_2;
                        _tmpId_2 = stmt_8.getText(_columnIndexOfId_1);
                        final unnamed.WorkInfoState _tmpState;
                        final int _tmp_2;
                        _tmp_2 = (int)stmt_8.getLong(_columnIndexOfState);
                        // Integer codes for state, backoff policy, out-of-quota policy and network
                        // type go through WorkColumnConverters into their enum types. The input,
                        // output, network-request and content-URI blobs are decoded by
                        // CoroutineLauncher.toByteData or by the converters.
                        _tmpState = unnamed.WorkColumnConverters.toWorkInfoState(_tmp_2);
                        final String _tmpWorkerClassName;
                        _tmpWorkerClassName = stmt_8.getText(_columnIndexOfWorkerClassName);
                        final String _tmpInputMergerClassName;
                        _tmpInputMergerClassName = stmt_8.getText(_columnIndexOfInputMergerClassName);
                        final unnamed.ByteData _tmpInput;
                        final byte[] _tmp_3;
                        _tmp_3 = stmt_8.getBlob(_columnIndexOfInput);
                        _tmpInput = unnamed.CoroutineLauncher.toByteData(_tmp_3);
                        final unnamed.ByteData _tmpOutput;
                        final byte[] _tmp_4;
                        _tmp_4 = stmt_8.getBlob(_columnIndexOfOutput);
                        _tmpOutput = unnamed.CoroutineLauncher.toByteData(_tmp_4);
                        final long _tmpInitialDelay;
                        // Durations and timestamps are copied as raw longs, with no unit
                        // conversion here.
                        _tmpInitialDelay = stmt_8.getLong(_columnIndexOfInitialDelay);
                        final long _tmpIntervalDuration;
                        _tmpIntervalDuration = stmt_8.getLong(_columnIndexOfIntervalDuration);
                        final long _tmpFlexDuration;
                        _tmpFlexDuration = stmt_8.getLong(_columnIndexOfFlexDuration);
                        final int _tmpRunAttemptCount;
                        // Counts and generations are stored as longs and narrowed to int.
                        _tmpRunAttemptCount = (int)stmt_8.getLong(_columnIndexOfRunAttemptCount);
                        final unnamed.BackoffPolicy _tmpBackoffPolicy;
                        final int _tmp_5;
                        _tmp_5 = (int)stmt_8.getLong(_columnIndexOfBackoffPolicy);
                        _tmpBackoffPolicy = unnamed.WorkColumnConverters.toBackoffPolicy(_tmp_5);
                        final long _tmpBackoffDelayDuration;
                        _tmpBackoffDelayDuration = stmt_8.getLong(_columnIndexOfBackoffDelayDuration);
                        final long _tmpLastEnqueueTime;
                        _tmpLastEnqueueTime = stmt_8.getLong(_columnIndexOfLastEnqueueTime);
                        final long _tmpMinimumRetentionDuration;
                        _tmpMinimumRetentionDuration = stmt_8.getLong(_columnIndexOfMinimumRetentionDuration);
                        final long _tmpScheduleRequestedAt;
                        _tmpScheduleRequestedAt = stmt_8.getLong(_columnIndexOfScheduleRequestedAt);
                        final boolean _tmpRunInForeground;
                        final int _tmp_6;
                        _tmp_6 = (int)stmt_8.getLong(_columnIndexOfRunInForeground);
                        // run_in_foreground and the four requires_ columns follow the same zero
                        // versus non-zero rule as the flags in case 0.
                        _tmpRunInForeground = _tmp_6 != 0;
                        final unnamed.ExpeditedWorkPolicy _tmpOutOfQuotaPolicy;
                        final int _tmp_7;
                        _tmp_7 = (int)stmt_8.getLong(_columnIndexOfOutOfQuotaPolicy);
                        _tmpOutOfQuotaPolicy = unnamed.WorkColumnConverters.toOutOfQuotaPolicy(_tmp_7);
                        final int _tmpPeriodCount;
                        _tmpPeriodCount = (int)stmt_8.getLong(_columnIndexOfPeriodCount);
                        final int _tmpGeneration;
                        _tmpGeneration = (int)stmt_8.getLong(_columnIndexOfGeneration);
                        final long _tmpNextScheduleTimeOverride;
                        _tmpNextScheduleTimeOverride = stmt_8.getLong(_columnIndexOfNextScheduleTimeOverride);
                        final int _tmpNextScheduleTimeOverrideGeneration;
                        _tmpNextScheduleTimeOverrideGeneration = (int)stmt_8.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration);
                        final int _tmpStopReason;
                        _tmpStopReason = (int)stmt_8.getLong(_columnIndexOfStopReason);
                        final String _tmpTraceTag;
                        // trace_tag and backoff_on_system_interruptions are the only columns this
                        // case reads null-aware.
                        if (stmt_8.isNull(_columnIndexOfTraceTag)) {
                            _tmpTraceTag = null;
                        } else {
                            _tmpTraceTag = stmt_8.getText(_columnIndexOfTraceTag);
                        }
                        final Boolean _tmpBackoffOnSystemInterruptions;
                        final Integer _tmp_8;
                        if (stmt_8.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_8 = null;
                        } else {
                            // Narrowed to int and boxed, so the check below can tell NULL apart
                            // from 0.
                            _tmp_8 = (int)stmt_8.getLong(_columnIndexOfBackoffOnSystemInterruptions);
                        }
                        // The Boolean keeps three states: NULL stays null, 0 gives false, and any
                        // other value gives true.
                        if (_tmp_8 == null) {
                            _tmpBackoffOnSystemInterruptions = null;
                        } else {
                            final int _tmp_9 = _tmp_8;
                            _tmpBackoffOnSystemInterruptions = _tmp_9 != 0;
                        }
                        final unnamed.NetworkType _tmpRequiredNetworkType;
                        final int _tmp_10;
                        _tmp_10 = (int)stmt_8.getLong(_columnIndexOfRequiredNetworkType);
                        _tmpRequiredNetworkType = unnamed.WorkColumnConverters.toNetworkType(_tmp_10);
                        final unnamed.NetworkRequest2 _tmpRequiredNetworkRequest;
                        final byte[] _tmp_11;
                        _tmp_11 = stmt_8.getBlob(_columnIndexOfRequiredNetworkRequest);
                        _tmpRequiredNetworkRequest = unnamed.WorkColumnConverters.toNetworkRequest(_tmp_11);
                        final boolean _tmpRequiresCharging;
                        final int _tmp_12;
                        _tmp_12 = (int)stmt_8.getLong(_columnIndexOfRequiresCharging);
                        _tmpRequiresCharging = _tmp_12 != 0;
                        final boolean _tmpRequiresDeviceIdle;
                        final int _tmp_13;
                        _tmp_13 = (int)stmt_8.getLong(_columnIndexOfRequiresDeviceIdle);
                        _tmpRequiresDeviceIdle = _tmp_13 != 0;
                        final boolean _tmpRequiresBatteryNotLow;
                        final int _tmp_14;
                        _tmp_14 = (int)stmt_8.getLong(_columnIndexOfRequiresBatteryNotLow);
                        _tmpRequiresBatteryNotLow = _tmp_14 != 0;
                        final boolean _tmpRequiresStorageNotLow;
                        final int _tmp_15;
                        _tmp_15 = (int)stmt_8.getLong(_columnIndexOfRequiresStorageNotLow);
                        _tmpRequiresStorageNotLow = _tmp_15 != 0;
                        final long _tmpTriggerContentUpdateDelay;
                        _tmpTriggerContentUpdateDelay = stmt_8.getLong(_columnIndexOfTriggerContentUpdateDelay);
                        final long _tmpTriggerMaxContentDelay;
                        _tmpTriggerMaxContentDelay = stmt_8.getLong(_columnIndexOfTriggerMaxContentDelay);
                        final LinkedHashSet _tmpContentUriTriggers;
                        final byte[] _tmp_16;
                        _tmp_16 = stmt_8.getBlob(_columnIndexOfContentUriTriggers);
                        _tmpContentUriTriggers = unnamed.WorkColumnConverters.toContentUriTriggers(_tmp_16);
                        final unnamed.Constraints _tmpConstraint;
                        // The nine constraint columns are packed into one Constraints value, which
                        // WorkSpecRecord receives in their place.
                        _tmpConstraint = new unnamed.Constraints(_tmpRequiredNetworkRequest,_tmpRequiredNetworkType,_tmpRequiresCharging,_tmpRequiresDeviceIdle,_tmpRequiresBatteryNotLow,_tmpRequiresStorageNotLow,_tmpTriggerContentUpdateDelay,_tmpTriggerMaxContentDelay,_tmpContentUriTriggers);
                        // WorkSpecRecord takes twenty-five values, with the Constraints object
                        // placed right after flex duration rather than at the end where its
                        // columns were read.
                        _result_5 = new unnamed.WorkSpecRecord(_tmpId_2,_tmpState,_tmpWorkerClassName,_tmpInputMergerClassName,_tmpInput,_tmpOutput,_tmpInitialDelay,_tmpIntervalDuration,_tmpFlexDuration,_tmpConstraint,_tmpRunAttemptCount,_tmpBackoffPolicy,_tmpBackoffDelayDuration,_tmpLastEnqueueTime,_tmpMinimumRetentionDuration,_tmpScheduleRequestedAt,_tmpRunInForeground,_tmpOutOfQuotaPolicy,_tmpPeriodCount,_tmpGeneration,_tmpNextScheduleTimeOverride,_tmpNextScheduleTimeOverrideGeneration,_tmpStopReason,_tmpTraceTag,_tmpBackoffOnSystemInterruptions);
                    } else {
                        _result_5 = null;
                    }
                    yield _result_5;
                } finally {
                    stmt_8.close();
                }
            }
            case 10 -> {
                unnamed.Database _this_10 = (unnamed.Database) _this_;
                _this_10.getClass();
                final String _sql_8 = "SELECT state FROM workspec WHERE id=?";
                unnamed.SqlStatement stmt_9 = _this_10.prepare(_sql_8);
                try {
                    stmt_9.bindText(1, this.key);
                    unnamed.WorkInfoState _result_6;
                    if (stmt_9.step()) {
                        final Integer _tmp_17;
                        if (stmt_9.isNull(0)) {
                            _tmp_17 = null;
                        } else {
                            // Boxed so that a NULL state can be told apart from code 0.
                            _tmp_17 = (int)stmt_9.getLong(0);
                        }
                        // The result is null both for an unknown id and for a row whose state is
                        // NULL, so the two cannot be told apart.
                        if (_tmp_17 == null) {
                            _result_6 = null;
                        } else {
                            final int _tmp_18 = _tmp_17;
                            _result_6 = unnamed.WorkColumnConverters.toWorkInfoState(_tmp_18);
                        }
                    } else {
                        _result_6 = null;
                    }
                    yield _result_6;
                } finally {
                    stmt_9.close();
                }
            }
            case 11 -> {
                unnamed.Database _this_11 = (unnamed.Database) _this_;
                _this_11.getClass();
                // Returns the ids of work specs registered under this name whose stored state code
                // is not 2, 3 or 5.
                final String _sql_9 = "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)";
                unnamed.SqlStatement stmt_10 = _this_11.prepare(_sql_9);
                try {
                    stmt_10.bindText(1, this.key);
                    // An unknown name, or one whose work specs all have state 2, 3 or 5, gives an
                    // empty list.
                    final List<String> _result_7 = new ArrayList<String>();
                    while (stmt_10.step()) {
                        final String _item_4;
                        // Column 0 holds the id, the only selected column.
                        _item_4 = stmt_10.getText(0);
                        _result_7.add(_item_4);
                    }
                    yield _result_7;
                } finally {
                    stmt_10.close();
                }
            }
            case 12 -> {
                unnamed.Database _this_12 = (unnamed.Database) _this_;
                _this_12.getClass();
                // Sets state to 5 for this id whatever it held before. stop_reason is computed
                // from the state as it was before the update, because SET expressions read the old
                // row: a prior state of 1 gives 1, and any other state gives -256.
                final String _sql_10 = """
                        UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN \
                        1 ELSE -256 END, state=5 WHERE id=?\
                        """;
                unnamed.SqlStatement stmt_11 = _this_12.prepare(_sql_10);
                try {
                    stmt_11.bindText(1, this.key);
                    stmt_11.step();
                    // Yields the changed-row count, which is 0 when no work spec has this id.
                    yield TextViewHelperBase.getTotalChangedRows(_this_12);
                } finally {
                    stmt_11.close();
                }
            }
            case 13 -> {
                unnamed.Database _this_13 = (unnamed.Database) _this_;
                _this_13.getClass();
                // Sets the attempt counter back to 0; case 16 increments the same column.
                final String _sql_11 = "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
                unnamed.SqlStatement stmt_12 = _this_13.prepare(_sql_11);
                try {
                    stmt_12.bindText(1, this.key);
                    stmt_12.step();
                    // A count of 0 means no workspec row has this id.
                    yield TextViewHelperBase.getTotalChangedRows(_this_13);
                } finally {
                    stmt_12.close();
                }
            }
            case 14 -> {
                unnamed.Database _this_14 = (unnamed.Database) _this_;
                _this_14.getClass();
                // The increment happens inside SQL, so no prior read is needed; unlike case 16,
                // this case yields UnitValue.INSTANCE, not a count.
                final String _sql_12 = "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
                unnamed.SqlStatement stmt_13 = _this_14.prepare(_sql_12);
                try {
                    stmt_13.bindText(1, this.key);
                    stmt_13.step();
                    yield unnamed.UnitValue.INSTANCE;
                } finally {
                    stmt_13.close();
                }
            }
            case 15 -> {
                unnamed.Database _this_15 = (unnamed.Database) _this_;
                _this_15.getClass();
                // Collects the output blobs of every prerequisite listed in dependency for this
                // work spec. The order is unspecified, and a work spec with no prerequisites gives
                // an empty list.
                final String _sql_13 = "SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)";
                unnamed.SqlStatement stmt_14 = _this_15.prepare(_sql_13);
                try {
                    stmt_14.bindText(1, this.key);
                    final List<unnamed.ByteData> _result_8 = new ArrayList<unnamed.ByteData>();
                    while (stmt_14.step()) {
                        final unnamed.ByteData _item_5;
                        final byte[] _tmp_19;
                        _tmp_19 = stmt_14.getBlob(0);
                        // Each blob is decoded by CoroutineLauncher.toByteData, the same decoder
                        // case 9 uses for input and output.
                        _item_5 = unnamed.CoroutineLauncher.toByteData(_tmp_19);
                        _result_8.add(_item_5);
                    }
                    yield _result_8;
                } finally {
                    stmt_14.close();
                }
            }
            case 16 -> {
                unnamed.Database _this_16 = (unnamed.Database) _this_;
                _this_16.getClass();
                // Increments the counter in a single statement; the yielded changed-row count is 0
                // for an unknown id.
                final String _sql_14 = "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
                unnamed.SqlStatement stmt_15 = _this_16.prepare(_sql_14);
                try {
                    stmt_15.bindText(1, this.key);
                    stmt_15.step();
                    yield TextViewHelperBase.getTotalChangedRows(_this_16);
                } finally {
                    stmt_15.close();
                }
            }
            case 17 -> {
                unnamed.Database _this_17 = (unnamed.Database) _this_;
                _this_17.getClass();
                // Yields UnitValue.INSTANCE whether or not a row with this id existed.
                final String _sql_15 = "DELETE FROM workspec WHERE id=?";
                unnamed.SqlStatement stmt_16 = _this_17.prepare(_sql_15);
                try {
                    stmt_16.bindText(1, this.key);
                    stmt_16.step();
                    yield unnamed.UnitValue.INSTANCE;
                } finally {
                    stmt_16.close();
                }
            }
            case 18 -> {
                unnamed.Database _this_18 = (unnamed.Database) _this_;
                _this_18.getClass();
                // Like case 11 this looks up work specs by name, but it returns id and state for
                // every state code, with no filter.
                final String _sql_16 = "SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)";
                unnamed.SqlStatement stmt_17 = _this_18.prepare(_sql_16);
                try {
                    stmt_17.bindText(1, this.key);
                    final List<unnamed.WorkSpecIdAndState> _result_9 = new ArrayList<unnamed.WorkSpecIdAndState>();
                    // Produces one WorkSpecIdAndState per workspec row under this name; an unknown
                    // name gives an empty list.
                    while (stmt_17.step()) {
                        final unnamed.WorkSpecIdAndState _item_6;
                        final String _tmpId_3;
                        _tmpId_3 = stmt_17.getText(0);
                        final unnamed.WorkInfoState _tmpState_1;
                        final int _tmp_20;
                        // State is read from column 1 without a null check and converted through
                        // WorkColumnConverters.
                        _tmp_20 = (int)stmt_17.getLong(1);
                        _tmpState_1 = unnamed.WorkColumnConverters.toWorkInfoState(_tmp_20);
                        // Rejects a null id before it is stored.
                        _tmpId_3.getClass();
                        // WorkSpecIdAndState is built empty and then filled through its fields.
                        _item_6 = new unnamed.WorkSpecIdAndState();
                        _item_6.id = _tmpId_3;
                        _item_6.state = _tmpState_1;
                        _result_9.add(_item_6);
                    }
                    yield _result_9;
                } finally {
                    stmt_17.close();
                }
            }
            default -> {
                unnamed.Database _this_19 = (unnamed.Database) _this_;
                _this_19.getClass();
                // Reached by any $id outside 0 to 18. DISTINCT drops repeated tags, so each tag
                // appears once in the list.
                final String _sql_17 = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
                unnamed.SqlStatement stmt_18 = _this_19.prepare(_sql_17);
                try {
                    stmt_18.bindText(1, this.key);
                    // Tag strings are read from column 0 without a null check.
                    final List<String> _result_10 = new ArrayList<String>();
                    while (stmt_18.step()) {
                        final String _item_7;
                        _item_7 = stmt_18.getText(0);
                        _result_10.add(_item_7);
                    }
                    yield _result_10;
                } finally {
                    stmt_18.close();
                }
            }
        };
    }
}
