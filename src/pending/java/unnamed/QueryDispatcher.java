package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.room.util.CursorUtil;
import com.bravelio.sprk.util.ThreadManager;

/**
 * Runs one fixed action chosen by the kind byte given at construction; the same instance always
 * does the same thing on every invoke call.
 */
public final class QueryDispatcher implements Function1 {
    public final byte kind;

    public QueryDispatcher(ChallengeDao challengeDao, byte b) {
        this.kind = b;
    }

    public QueryDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch sits in this try so that checked throwables from the database calls reach
        // the caller through rethrow unchanged.
        try {
            UnitValue unitValue = UnitValue.INSTANCE;
            switch (this.kind) {
                case 0:
                    ((MessageDialogFragment) obj).getClass();
                    return unitValue;
                case 1:
                    ((String) obj).getClass();
                    return unitValue;
                case 2: {
                    Database database = (Database) obj;
                    database.getClass();
                    // Newest update first; id breaks ties so rows with equal updated_at keep a
                    // stable order.
                    DbStatement statement = database.prepare("SELECT * FROM sensor_ml_model ORDER BY updated_at DESC, id ASC");
                    ArrayList arrayList;
                    try {
                        // Indexes are looked up by name once before stepping, so the column order
                        // that SELECT * yields does not matter.
                        int m = CursorUtil.getColumnIndex(statement, "id");
                        int m2 = CursorUtil.getColumnIndex(statement, "name");
                        int m3 = CursorUtil.getColumnIndex(statement, "model_type");
                        int m4 = CursorUtil.getColumnIndex(statement, "robot_metadata_json");
                        int m5 = CursorUtil.getColumnIndex(statement, "sensor_config_json");
                        int m6 = CursorUtil.getColumnIndex(statement, "stabilization_state_json");
                        int m7 = CursorUtil.getColumnIndex(statement, "training_config_json");
                        int m8 = CursorUtil.getColumnIndex(statement, "created_at");
                        int m9 = CursorUtil.getColumnIndex(statement, "updated_at");
                        int m10 = CursorUtil.getColumnIndex(statement, "portable_source_id");
                        int m11 = CursorUtil.getColumnIndex(statement, "untrained_change_id");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            // Only portable_source_id and untrained_change_id are checked for
                            // NULL; the other text and time columns are read directly.
                            arrayList.add(new SensorMlEntry(statement.getText(m), statement.getText(m2), statement.getText(m3), statement.getText(m4), statement.getText(m5), statement.getText(m6), statement.getText(m7), statement.getLong(m8), statement.getLong(m9), statement.isNull(m10) ? null : statement.getText(m10), statement.isNull(m11) ? null : statement.getText(m11)));
                        }
                    } finally {
                        // The statement is closed even when a read or constructor throws part way
                        // through the rows.
                        statement.close();
                    }
                    return arrayList;
                }
                case 3: {
                    // Unboxing throws NullPointerException on a null input.
                    boolean value = (Boolean) obj;
                    RobotManager.setChargerPower(value);
                    return unitValue;
                }
                // Kinds 3 and 4 do the same thing.
                case 4: {
                    boolean value = (Boolean) obj;
                    RobotManager.setChargerPower(value);
                    return unitValue;
                }
                case 5: {
                    Database database2 = (Database) obj;
                    database2.getClass();
                    DbStatement statement = database2.prepare("DELETE FROM sensor_ml_sync");
                    try {
                        // One step runs the delete; it yields no rows.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unitValue;
                }
                case 6: {
                    Database database3 = (Database) obj;
                    database3.getClass();
                    DbStatement statement = database3.prepare("SELECT * FROM sensor_ml_sync ORDER BY model_id");
                    ArrayList arrayList;
                    try {
                        int m = CursorUtil.getColumnIndex(statement, "model_id");
                        int m2 = CursorUtil.getColumnIndex(statement, "remote_id");
                        int m3 = CursorUtil.getColumnIndex(statement, "local_revision");
                        int m4 = CursorUtil.getColumnIndex(statement, "synced_revision");
                        int m5 = CursorUtil.getColumnIndex(statement, "remote_updated_at");
                        int m6 = CursorUtil.getColumnIndex(statement, "create_attempted");
                        int m7 = CursorUtil.getColumnIndex(statement, "pending_delete");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            // remote_id and remote_updated_at may be NULL and become null Longs.
                            // The two flags are stored as integers, and any nonzero value reads as
                            // true.
                            arrayList.add(new SensorMlKey(statement.getText(m), statement.isNull(m2) ? null : Long.valueOf(statement.getLong(m2)), statement.getLong(m3), statement.getLong(m4), statement.isNull(m5) ? null : Long.valueOf(statement.getLong(m5)), ((int) statement.getLong(m6)) != 0, ((int) statement.getLong(m7)) != 0));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 7:
                    // No null check here: null input is the case this kind tests for.
                    return Boolean.valueOf(obj == null);
                case 8:
                    // Returns the input as is, null included.
                    return obj;
                case 9:
                    ((ProgramSearchResult) obj).getClass();
                    return ((ProgramSearchResult) obj).getData();
                case 10:
                    ((ProgramSearchResult) obj).getClass();
                    return ((ProgramSearchResult) obj).getNetworkState();
                case 11: {
                    Database database4 = (Database) obj;
                    database4.getClass();
                    DbStatement statement = database4.prepare("SELECT * FROM STUDENT");
                    ArrayList arrayList;
                    try {
                        int m = CursorUtil.getColumnIndex(statement, "ID");
                        int m2 = CursorUtil.getColumnIndex(statement, "M_ACTIVE");
                        int m3 = CursorUtil.getColumnIndex(statement, "M_CLASS_ID");
                        int m4 = CursorUtil.getColumnIndex(statement, "M_CLASS_NAME");
                        int m5 = CursorUtil.getColumnIndex(statement, "M_GENDER");
                        int m6 = CursorUtil.getColumnIndex(statement, "M_GRADE");
                        int m7 = CursorUtil.getColumnIndex(statement, "M_GUARDIAN_EMAIL");
                        int m8 = CursorUtil.getColumnIndex(statement, "M_IS_ADULT");
                        int m9 = CursorUtil.getColumnIndex(statement, "M_NAME");
                        int m10 = CursorUtil.getColumnIndex(statement, "M_USER_GROUPS");
                        int m11 = CursorUtil.getColumnIndex(statement, "M_USERNAME");
                        int m12 = CursorUtil.getColumnIndex(statement, "CWIST_ID");
                        int m13 = CursorUtil.getColumnIndex(statement, "M_EMAIL");
                        int m14 = CursorUtil.getColumnIndex(statement, "M_FIRST_NAME");
                        int m15 = CursorUtil.getColumnIndex(statement, "M_IMAGE_URL");
                        int m16 = CursorUtil.getColumnIndex(statement, "M_LAST_NAME");
                        int m17 = CursorUtil.getColumnIndex(statement, "M_CAN_DELETE_ACCOUNT");
                        int m18 = CursorUtil.getColumnIndex(statement, "M_REGISTRATION_CHANNEL");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            // Each nullable integer flag maps to three states: null, true for
                            // nonzero, false for zero.
                            Long id = statement.isNull(m) ? null : Long.valueOf(statement.getLong(m));
                            Integer activeValue = statement.isNull(m2) ? null : Integer.valueOf((int) statement.getLong(m2));
                            Boolean active = activeValue != null ? Boolean.valueOf(activeValue.intValue() != 0) : null;
                            Integer classId = statement.isNull(m3) ? null : Integer.valueOf((int) statement.getLong(m3));
                            String className = statement.isNull(m4) ? null : statement.getText(m4);
                            String gender = statement.isNull(m5) ? null : statement.getText(m5);
                            String grade = statement.isNull(m6) ? null : statement.getText(m6);
                            String guardianEmail = statement.isNull(m7) ? null : statement.getText(m7);
                            Integer adultValue = statement.isNull(m8) ? null : Integer.valueOf((int) statement.getLong(m8));
                            Boolean isAdult = adultValue != null ? Boolean.valueOf(adultValue.intValue() != 0) : null;
                            String name = statement.isNull(m9) ? null : statement.getText(m9);
                            // User groups are stored as one text column and turned into a list; a
                            // NULL column is passed on as null.
                            List userGroups = Converters.stringToList(statement.isNull(m10) ? null : statement.getText(m10));
                            String username = statement.isNull(m11) ? null : statement.getText(m11);
                            // The constructor takes only part of the row; the rest is set through
                            // setters below.
                            StudentProfile2 studentProfile2 = new StudentProfile2(id, active, classId, className, gender, grade, guardianEmail, isAdult, name, userGroups, username);
                            if (statement.isNull(m12)) {
                                studentProfile2.setUserId(null);
                            } else {
                                studentProfile2.setUserId(statement.getLong(m12));
                            }
                            if (statement.isNull(m13)) {
                                studentProfile2.setEmail(null);
                            } else {
                                studentProfile2.setEmail(statement.getText(m13));
                            }
                            if (statement.isNull(m14)) {
                                studentProfile2.setFirstName(null);
                            } else {
                                studentProfile2.setFirstName(statement.getText(m14));
                            }
                            if (statement.isNull(m15)) {
                                studentProfile2.setImageUrl(null);
                            } else {
                                studentProfile2.setImageUrl(statement.getText(m15));
                            }
                            if (statement.isNull(m16)) {
                                studentProfile2.setLastName(null);
                            } else {
                                studentProfile2.setLastName(statement.getText(m16));
                            }
                            // Unlike its neighbours, this column is read without a NULL check; any
                            // nonzero value is true.
                            studentProfile2.setCanDeleteAccount(((int) statement.getLong(m17)) != 0);
                            if (statement.isNull(m18)) {
                                studentProfile2.setRegistrationChannel(null);
                            } else {
                                studentProfile2.setRegistrationChannel(statement.getText(m18));
                            }
                            arrayList.add(studentProfile2);
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 12: {
                    Database database5 = (Database) obj;
                    database5.getClass();
                    DbStatement statement = database5.prepare("SELECT COUNT(ID) FROM INSTRUCTOR");
                    int count;
                    try {
                        // COUNT yields one row; if step finds none, the count is 0. The long is
                        // narrowed to int.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return Integer.valueOf(count);
                }
                case 13: {
                    Database database6 = (Database) obj;
                    database6.getClass();
                    DbStatement statement = database6.prepare("SELECT * FROM INSTRUCTOR");
                    ArrayList arrayList;
                    try {
                        int m = CursorUtil.getColumnIndex(statement, "ID");
                        int m2 = CursorUtil.getColumnIndex(statement, "M_SCREEN_NAME");
                        int m3 = CursorUtil.getColumnIndex(statement, "M_USERNAME");
                        int m4 = CursorUtil.getColumnIndex(statement, "M_BIOGRAPHY");
                        int m5 = CursorUtil.getColumnIndex(statement, "M_TITLE");
                        int m6 = CursorUtil.getColumnIndex(statement, "M_TWITTER_ALIAS");
                        int m7 = CursorUtil.getColumnIndex(statement, "M_LINK");
                        int m8 = CursorUtil.getColumnIndex(statement, "M_SHOW_PROFILE");
                        int m9 = CursorUtil.getColumnIndex(statement, "M_SHOW_AVATAR");
                        int m10 = CursorUtil.getColumnIndex(statement, "M_USER_GROUPS");
                        int m11 = CursorUtil.getColumnIndex(statement, "CWIST_ID");
                        int m12 = CursorUtil.getColumnIndex(statement, "M_EMAIL");
                        int m13 = CursorUtil.getColumnIndex(statement, "M_FIRST_NAME");
                        int m14 = CursorUtil.getColumnIndex(statement, "M_IMAGE_URL");
                        int m15 = CursorUtil.getColumnIndex(statement, "M_LAST_NAME");
                        int m16 = CursorUtil.getColumnIndex(statement, "M_CAN_DELETE_ACCOUNT");
                        int m17 = CursorUtil.getColumnIndex(statement, "M_REGISTRATION_CHANNEL");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            Long id = statement.isNull(m) ? null : Long.valueOf(statement.getLong(m));
                            String screenName = statement.isNull(m2) ? null : statement.getText(m2);
                            String username = statement.isNull(m3) ? null : statement.getText(m3);
                            String biography = statement.isNull(m4) ? null : statement.getText(m4);
                            String title = statement.isNull(m5) ? null : statement.getText(m5);
                            String twitterAlias = statement.isNull(m6) ? null : statement.getText(m6);
                            String link = statement.isNull(m7) ? null : statement.getText(m7);
                            Integer showProfileValue = statement.isNull(m8) ? null : Integer.valueOf((int) statement.getLong(m8));
                            Boolean showProfile = showProfileValue != null ? Boolean.valueOf(showProfileValue.intValue() != 0) : null;
                            Integer showAvatarValue = statement.isNull(m9) ? null : Integer.valueOf((int) statement.getLong(m9));
                            Boolean showAvatar = showAvatarValue != null ? Boolean.valueOf(showAvatarValue.intValue() != 0) : null;
                            List userGroups = Converters.stringToList(statement.isNull(m10) ? null : statement.getText(m10));
                            Instructor instructor = new Instructor(id, screenName, username, biography, title, twitterAlias, link, showProfile, showAvatar, userGroups);
                            if (statement.isNull(m11)) {
                                instructor.setUserId(null);
                            } else {
                                instructor.setUserId(statement.getLong(m11));
                            }
                            if (statement.isNull(m12)) {
                                instructor.setEmail(null);
                            } else {
                                instructor.setEmail(statement.getText(m12));
                            }
                            if (statement.isNull(m13)) {
                                instructor.setFirstName(null);
                            } else {
                                instructor.setFirstName(statement.getText(m13));
                            }
                            if (statement.isNull(m14)) {
                                instructor.setImageUrl(null);
                            } else {
                                instructor.setImageUrl(statement.getText(m14));
                            }
                            if (statement.isNull(m15)) {
                                instructor.setLastName(null);
                            } else {
                                instructor.setLastName(statement.getText(m15));
                            }
                            instructor.setCanDeleteAccount(((int) statement.getLong(m16)) != 0);
                            if (statement.isNull(m17)) {
                                instructor.setRegistrationChannel(null);
                            } else {
                                instructor.setRegistrationChannel(statement.getText(m17));
                            }
                            arrayList.add(instructor);
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 14: {
                    Database database7 = (Database) obj;
                    database7.getClass();
                    DbStatement statement = database7.prepare("SELECT COUNT(ID) FROM STUDENT");
                    int count;
                    try {
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return Integer.valueOf(count);
                }
                case 15: {
                    Database database8 = (Database) obj;
                    database8.getClass();
                    DbStatement statement = database8.prepare("DELETE FROM INSTRUCTOR");
                    int changes;
                    try {
                        statement.step();
                        // The change count is read after the delete step and before close, so it
                        // reports the rows this delete removed.
                        changes = TextViewHelperBase.getChangeCount(database8);
                    } finally {
                        statement.close();
                    }
                    return Integer.valueOf(changes);
                }
                case 16: {
                    Database database9 = (Database) obj;
                    database9.getClass();
                    DbStatement statement = database9.prepare("DELETE FROM STUDENT");
                    int changes;
                    try {
                        statement.step();
                        changes = TextViewHelperBase.getChangeCount(database9);
                    } finally {
                        statement.close();
                    }
                    return Integer.valueOf(changes);
                }
                case 17:
                    Function0 task = (Function0) obj;
                    task.getClass();
                    LinkedBlockingQueue linkedBlockingQueue = BackgroundExecutor3.queue;
                    // The task is only queued here; it does not run on the calling thread.
                    ThreadManager.INSTANCE.runInBackground(task);
                    return unitValue;
                case 18:
                    obj.getClass();
                    // Kinds 18 and 19 both null-check and return toString().
                    return obj.toString();
                case 19:
                    obj.getClass();
                    return obj.toString();
                case 20:
                    ((ResultSourceWrapper) obj).getClass();
                    return ((ResultSourceWrapper) obj).getPrimary();
                case 21:
                    ((ValueHolder) obj).getClass();
                    return ((ValueHolder) obj).getValue();
                case 22:
                    ((ResultSourceWrapper) obj).getClass();
                    return ((ResultSourceWrapper) obj).getSecondary();
                case 23:
                    ((ObservableValue) obj).getClass();
                    return (ObservableValue) obj;
                case 24:
                    ((Resources) obj).getClass();
                    // 48 is the night-mode mask and 32 means night mode is on. For example, uiMode
                    // 33 & 48 = 32 gives true, and uiMode 17 & 48 = 16 gives false.
                    if ((((Resources) obj).getConfiguration().uiMode & 48) == 32) {
                        return true;
                    }
                    return false;
                case 25: {
                    Database database10 = (Database) obj;
                    database10.getClass();
                    // DISTINCT drops repeated ids; column 0 is the only selected column.
                    DbStatement statement = database10.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 26:
                    ((ObservableValue) obj).getClass();
                    return (ObservableValue) obj;
                case 27:
                    ((DbStatement) obj).getClass();
                    // Advances the caller's statement by one row and does not close it; closing
                    // stays with the caller.
                    return Boolean.valueOf(((DbStatement) obj).step());
                case 28: {
                    DbStatement statement = (DbStatement) obj;
                    statement.getClass();
                    SetBuilder setBuilder = new SetBuilder();
                    // Drains the caller's statement and leaves it open; repeated first-column
                    // values collapse in the set.
                    while (statement.step()) {
                        setBuilder.add(Integer.valueOf((int) statement.getLong(0)));
                    }
                    return CollectionBuilders.build(setBuilder);
                }
                // Every kind not listed above lands here, including values above 28 and negative
                // bytes.
                default: {
                    Database database11 = (Database) obj;
                    database11.getClass();
                    // Columns are read by position, so 0, 1 and 2 must match the order of this
                    // select list.
                    DbStatement statement = database11.prepare("select count(*) AS numberRows, programId, sessionIndex from velocitySensor group by programId, sessionIndex order by date desc");
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            int numberRows = (int) statement.getLong(0);
                            String programId = statement.isNull(1) ? null : statement.getText(1);
                            long sessionIndex = statement.getLong(2);
                            // The constructor takes the row count last, not in select order.
                            arrayList.add(new SensorSessionSummary(programId, sessionIndex, numberRows));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
            }
        } catch (Throwable thrown) {
            // The throw keeps the compiler satisfied; rethrow itself always throws.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the database calls through without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
