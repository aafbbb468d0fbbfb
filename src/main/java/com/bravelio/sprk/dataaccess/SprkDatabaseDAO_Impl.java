/*
 * Stores, reads, counts and deletes STUDENT, INSTRUCTOR and FILE_DOWNLOAD rows for SprkDatabaseDAO
 * on top of one RoomDatabase. The constructor builds reusable insert, delete and whole-table
 * statements bound to that database. The write methods run one of those statements inside their
 * own transaction. The read methods acquire a RoomSQLiteQuery, walk the resulting Cursor and turn
 * each row back into a model object. Nullable boxed fields travel as SQL NULL, Booleans as 1 or 0,
 * and user-group lists pass through the shared Converters instance as a single string column, so
 * binding and reading must agree on column names and encodings.
 */
package com.bravelio.sprk.dataaccess;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.bravelio.sprk.account.model.Instructor;
import com.bravelio.sprk.account.model.Student;
import com.bravelio.sprk.model.FileDownload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

/**
 * Concrete DAO tied to the single RoomDatabase given at construction. Every adapter and query
 * below runs against that same database, so one instance serves one database.
 */
public final class SprkDatabaseDAO_Impl extends SprkDatabaseDAO {
  /**
   * Database that each statement runs against. Its beginTransaction/endTransaction pair brackets
   * every write so a failed statement is rolled back.
   */
  private final RoomDatabase __db;

  /**
   * Reused insert statement for Student rows. Its INSERT OR REPLACE means a row that conflicts on
   * a unique key is replaced instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<Student> __insertionAdapterOfStudent;

  private final EntityInsertionAdapter<Instructor> __insertionAdapterOfInstructor;

  private final EntityInsertionAdapter<FileDownload> __insertionAdapterOfFileDownload;

  /**
   * Delete statement for FileDownload that matches on the ID column alone; no other field of the
   * passed object affects which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<FileDownload> __deletionAdapterOfFileDownload;

  /**
   * Reusable whole-table delete. Each use must pair acquire() with release() so the shared
   * compiled statement is handed back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStudent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInstructor;

  /**
   * Translates user-group lists to and from one string column. The same instance is used when
   * binding and when reading, so both directions must use the same format or stored groups will
   * not round-trip.
   */
  private final Converters __converters = new Converters();

  public SprkDatabaseDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudent = new EntityInsertionAdapter<Student>(__db) {
      @Override
      public String createQuery() {
        // The column list, the eighteen placeholders and the bind indices 1 to 18 below must stay
        // in the same order. Adding or moving a column means changing all three together, or
        // values land in the wrong columns.
        return "INSERT OR REPLACE INTO `STUDENT` (`ID`,`M_ACTIVE`,`M_CLASS_ID`,`M_CLASS_NAME`,`M_GENDER`,`M_GRADE`,`M_GUARDIAN_EMAIL`,`M_IS_ADULT`,`M_NAME`,`M_USER_GROUPS`,`M_USERNAME`,`CWIST_ID`,`M_EMAIL`,`M_FIRST_NAME`,`M_IMAGE_URL`,`M_LAST_NAME`,`M_CAN_DELETE_ACCOUNT`,`M_REGISTRATION_CHANNEL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Student value) {
        // A null id is bound as SQL NULL. Passing it straight to bindLong would fail when the Long
        // is unboxed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }

        final Integer _tmp;
        // Keeps three states for a Boolean: null stays null, true becomes 1 and false becomes 0.
        // For example, Boolean.FALSE is stored as 0, and getStudents reads 0 back as false.
        _tmp = value.getMActive() == null ? null : (value.getMActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }

        if (value.getMClassId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMClassId());
        }

        if (value.getMClassName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMClassName());
        }

        if (value.getMGender() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMGender());
        }

        if (value.getMGrade() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMGrade());
        }

        if (value.getGuardianEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuardianEmail());
        }

        final Integer _tmp_1;
        _tmp_1 = value.getMIsAdult() == null ? null : (value.getMIsAdult() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }

        if (value.getMName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMName());
        }

        // The list is encoded to a string first. A null result from the converter is stored as
        // NULL rather than as text.
        final String _tmp_2 = __converters.stringListToJsonString(value.getMUserGroups());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }

        if (value.getMUsername() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMUsername());
        }

        // CWIST_ID is bound here even though the Student constructor used when reading does not
        // take it. getStudents restores it afterwards with a setter.
        if (value.getCwistId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCwistId());
        }

        if (value.getMEmail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMEmail());
        }

        if (value.getMFirstName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMFirstName());
        }

        if (value.getMImageUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMImageUrl());
        }

        if (value.getMLastName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMLastName());
        }

        final int _tmp_3;
        // No null branch here, so this column always receives 1 or 0. getStudents relies on that
        // by reading it without an isNull check.
        _tmp_3 = value.getMCanDeleteAccount() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);

        // Index 18 is the last placeholder. Anything added after it must extend the column list
        // and placeholder count in createQuery.
        if (value.getMRegistrationChannel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMRegistrationChannel());
        }
      }
    };
    this.__insertionAdapterOfInstructor = new EntityInsertionAdapter<Instructor>(__db) {
      @Override
      public String createQuery() {
        // Same scheme as the Student statement but with seventeen columns. The bind indices below
        // run from 1 to 17 in exactly this column order.
        return "INSERT OR REPLACE INTO `INSTRUCTOR` (`ID`,`M_SCREEN_NAME`,`M_USERNAME`,`M_BIOGRAPHY`,`M_TITLE`,`M_TWITTER_ALIAS`,`M_LINK`,`M_SHOW_PROFILE`,`M_SHOW_AVATAR`,`M_USER_GROUPS`,`CWIST_ID`,`M_EMAIL`,`M_FIRST_NAME`,`M_IMAGE_URL`,`M_LAST_NAME`,`M_CAN_DELETE_ACCOUNT`,`M_REGISTRATION_CHANNEL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Instructor value) {
        // A null id is bound as SQL NULL instead of being unboxed by bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }

        if (value.getMScreenName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMScreenName());
        }

        if (value.getMUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMUsername());
        }

        if (value.getMBiography() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMBiography());
        }

        if (value.getMTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMTitle());
        }

        if (value.getMTwitterAlias() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMTwitterAlias());
        }

        if (value.getMLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMLink());
        }

        final Integer _tmp;
        // Tri-state Boolean encoding: null becomes NULL, true becomes 1 and false becomes 0.
        // getInstructors decodes it the same way.
        _tmp = value.getMShowProfile() == null ? null : (value.getMShowProfile() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }

        final Integer _tmp_1;
        _tmp_1 = value.getMShowAvatar() == null ? null : (value.getMShowAvatar() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }

        // User groups use the same Converters encoding as Student, so the two tables store the
        // list in one format.
        final String _tmp_2 = __converters.stringListToJsonString(value.getMUserGroups());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }

        if (value.getCwistId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCwistId());
        }

        if (value.getMEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMEmail());
        }

        if (value.getMFirstName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMFirstName());
        }

        if (value.getMImageUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMImageUrl());
        }

        if (value.getMLastName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMLastName());
        }

        final int _tmp_3;
        _tmp_3 = value.getMCanDeleteAccount() ? 1 : 0;
        // Always written as 1 or 0 with no NULL case, matching the unchecked getInt read in
        // getInstructors.
        stmt.bindLong(16, _tmp_3);

        if (value.getMRegistrationChannel() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMRegistrationChannel());
        }
      }
    };
    this.__insertionAdapterOfFileDownload = new EntityInsertionAdapter<FileDownload>(__db) {
      @Override
      public String createQuery() {
        // Three columns, bound as ID from getDbId, DOWNLOAD_ID from getDownloadId and URL from
        // getUrl, in that order.
        return "INSERT OR REPLACE INTO `FILE_DOWNLOAD` (`ID`,`DOWNLOAD_ID`,`URL`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileDownload value) {
        // ID comes from getDbId rather than getDownloadId. The two identifiers go to separate
        // columns and must not be swapped.
        if (value.getDbId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDbId());
        }

        if (value.getDownloadId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDownloadId());
        }

        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
      }
    };
    this.__deletionAdapterOfFileDownload = new EntityDeletionOrUpdateAdapter<FileDownload>(__db) {
      @Override
      public String createQuery() {
        // Only the ID placeholder is bound. A FileDownload whose dbId is null binds NULL, and "ID
        // = NULL" matches no row in SQL, so such a call deletes nothing.
        return "DELETE FROM `FILE_DOWNLOAD` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileDownload value) {
        if (value.getDbId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDbId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllStudent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every STUDENT row.
        final String _query = "DELETE FROM STUDENT";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllInstructor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every INSTRUCTOR row.
        final String _query = "DELETE FROM INSTRUCTOR";
        return _query;
      }
    };
  }

  /**
   * Returns an empty, immutable list, so no converter classes are declared as required by this
   * DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Student student) {
    // Room check that this blocking call is not made while a suspending transaction is active on
    // the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction begun above. If the insert throws, setTransactionSuccessful is
      // skipped and endTransaction in the finally block rolls the write back.
      long _result = __insertionAdapterOfStudent.insertAndReturnId(student);
      // Marked successful only after the insert returns. Moving this before the insert would
      // commit even a partial failure.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Instructor instructor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfInstructor.insertAndReturnId(instructor);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final FileDownload fileDownload) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row ID SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfFileDownload.insertAndReturnId(fileDownload);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteFileDownload(final FileDownload fileDownload) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's dbId and runs the delete. The returned total is the number of
      // rows removed, which is 0 when no row has that ID.
      int _total = __deletionAdapterOfFileDownload.handle(fileDownload);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllStudent() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction. The outer finally releases it even if
    // beginning or ending the transaction throws, so the shared statement is never left checked
    // out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStudent.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows removed. With three students stored, this returns 3, and a
        // second call right after returns 0.
        int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllStudent.release(_stmt);
    }
  }

  @Override
  public int deleteAllInstructor() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release nesting as deleteAllStudent, applied to the instructor
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInstructor.acquire();
    try {
      __db.beginTransaction();
      try {
        int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllInstructor.release(_stmt);
    }
  }

  @Override
  public List<FileDownload> getFileDownloadByUrl(final String url) {
    final String _sql = "SELECT * FROM FILE_DOWNLOAD WHERE URL = ?";
    // Acquires a pooled query with room for one argument. It must be released in the finally block
    // below so it returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The url is bound as the only argument, so rows match only when their URL text is exactly
    // equal.
    _statement.bindString(_argIndex, url);
    __db.assertNotSuspendingTransaction();
    // Reads outside any explicit transaction. The cursor is closed in the finally block whether or
    // not mapping succeeds.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name because SELECT * follows the table's schema. A missing
      // column throws here instead of returning wrong data.
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_ID");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
      // Pre-sizes the list to the row count, so an empty result gives an empty list rather than
      // null.
      final List<FileDownload> _result = new ArrayList<FileDownload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileDownload _item;
        final Long _tmpDbId;
        // SQL NULL is kept as a null Long instead of the 0 that getLong would give.
        if (_cursor.isNull(_cursorIndexOfDbId)) {
          _tmpDbId = null;
        } else {
          _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
        }
        final Long _tmpDownloadId;
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _tmpDownloadId = null;
        } else {
          _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        // One FileDownload is built per matching row. Several rows with the same URL all appear in
        // the list.
        _item = new FileDownload(_tmpDbId,_tmpDownloadId,_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the statement. Both run even when column lookup or row
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countStudents() {
    // COUNT(ID) counts only rows whose ID is not NULL. For example, a table of five rows with one
    // NULL ID gives 4.
    final String _sql = "SELECT COUNT(ID) FROM STUDENT";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // An aggregate query returns one row, so moveToFirst normally succeeds. The else branch only
      // supplies 0 if no row comes back.
      if (_cursor.moveToFirst()) {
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
  public int countInstructors() {
    // Same counting rule as countStudents: only rows with a non-NULL ID are counted in INSTRUCTOR.
    final String _sql = "SELECT COUNT(ID) FROM INSTRUCTOR";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
  public List<Student> getStudents() {
    final String _sql = "SELECT * FROM STUDENT";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Resolves every column index once before the loop, so each row only does index-based reads.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfMActive = CursorUtil.getColumnIndexOrThrow(_cursor, "M_ACTIVE");
      final int _cursorIndexOfMClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_CLASS_ID");
      final int _cursorIndexOfMClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "M_CLASS_NAME");
      final int _cursorIndexOfMGender = CursorUtil.getColumnIndexOrThrow(_cursor, "M_GENDER");
      final int _cursorIndexOfMGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "M_GRADE");
      final int _cursorIndexOfGuardianEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "M_GUARDIAN_EMAIL");
      final int _cursorIndexOfMIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "M_IS_ADULT");
      final int _cursorIndexOfMName = CursorUtil.getColumnIndexOrThrow(_cursor, "M_NAME");
      final int _cursorIndexOfMUserGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "M_USER_GROUPS");
      final int _cursorIndexOfMUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "M_USERNAME");
      final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
      final int _cursorIndexOfMEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "M_EMAIL");
      final int _cursorIndexOfMFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "M_FIRST_NAME");
      final int _cursorIndexOfMImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "M_IMAGE_URL");
      final int _cursorIndexOfMLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "M_LAST_NAME");
      final int _cursorIndexOfMCanDeleteAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "M_CAN_DELETE_ACCOUNT");
      final int _cursorIndexOfMRegistrationChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "M_REGISTRATION_CHANNEL");
      final List<Student> _result = new ArrayList<Student>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Student _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Boolean _tmpMActive;
        final Integer _tmp;
        // Reads M_ACTIVE as a nullable Integer first, so a NULL column becomes a null Boolean
        // rather than false.
        if (_cursor.isNull(_cursorIndexOfMActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfMActive);
        }
        // Decodes 0 as false and any non-zero value as true, so a stored 2 also reads back as
        // true.
        _tmpMActive = _tmp == null ? null : _tmp != 0;
        final Integer _tmpMClassId;
        if (_cursor.isNull(_cursorIndexOfMClassId)) {
          _tmpMClassId = null;
        } else {
          // M_CLASS_ID is read with getInt, giving an Integer, while the bind side writes it with
          // bindLong.
          _tmpMClassId = _cursor.getInt(_cursorIndexOfMClassId);
        }
        final String _tmpMClassName;
        if (_cursor.isNull(_cursorIndexOfMClassName)) {
          _tmpMClassName = null;
        } else {
          _tmpMClassName = _cursor.getString(_cursorIndexOfMClassName);
        }
        final String _tmpMGender;
        if (_cursor.isNull(_cursorIndexOfMGender)) {
          _tmpMGender = null;
        } else {
          _tmpMGender = _cursor.getString(_cursorIndexOfMGender);
        }
        final String _tmpMGrade;
        if (_cursor.isNull(_cursorIndexOfMGrade)) {
          _tmpMGrade = null;
        } else {
          _tmpMGrade = _cursor.getString(_cursorIndexOfMGrade);
        }
        final String _tmpGuardianEmail;
        if (_cursor.isNull(_cursorIndexOfGuardianEmail)) {
          _tmpGuardianEmail = null;
        } else {
          _tmpGuardianEmail = _cursor.getString(_cursorIndexOfGuardianEmail);
        }
        final Boolean _tmpMIsAdult;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMIsAdult)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfMIsAdult);
        }
        // Same tri-state decoding as M_ACTIVE: NULL becomes null, 0 becomes false, anything else
        // becomes true.
        _tmpMIsAdult = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpMName;
        if (_cursor.isNull(_cursorIndexOfMName)) {
          _tmpMName = null;
        } else {
          _tmpMName = _cursor.getString(_cursorIndexOfMName);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMUserGroups)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMUserGroups);
        }
        // The raw string, possibly null, is handed to the converter, which turns it back into the
        // list written by stringListToJsonString.
        final List<String> _tmpMUserGroups = __converters.fromStringList(_tmp_2);
        final String _tmpMUsername;
        if (_cursor.isNull(_cursorIndexOfMUsername)) {
          _tmpMUsername = null;
        } else {
          _tmpMUsername = _cursor.getString(_cursorIndexOfMUsername);
        }
        // The constructor takes only the first eleven columns. The remaining fields are filled in
        // by the setters below, so the object must exist before those reads are applied.
        _item = new Student(_tmpId,_tmpMActive,_tmpMClassId,_tmpMClassName,_tmpMGender,_tmpMGrade,_tmpGuardianEmail,_tmpMIsAdult,_tmpMName,_tmpMUserGroups,_tmpMUsername);
        final Long _tmpCwistId;
        if (_cursor.isNull(_cursorIndexOfCwistId)) {
          _tmpCwistId = null;
        } else {
          _tmpCwistId = _cursor.getLong(_cursorIndexOfCwistId);
        }
        // CWIST_ID is restored through a setter because the constructor above does not accept it.
        _item.setCwistId(_tmpCwistId);
        final String _tmpMEmail;
        if (_cursor.isNull(_cursorIndexOfMEmail)) {
          _tmpMEmail = null;
        } else {
          _tmpMEmail = _cursor.getString(_cursorIndexOfMEmail);
        }
        _item.setMEmail(_tmpMEmail);
        final String _tmpMFirstName;
        if (_cursor.isNull(_cursorIndexOfMFirstName)) {
          _tmpMFirstName = null;
        } else {
          _tmpMFirstName = _cursor.getString(_cursorIndexOfMFirstName);
        }
        _item.setMFirstName(_tmpMFirstName);
        final String _tmpMImageUrl;
        if (_cursor.isNull(_cursorIndexOfMImageUrl)) {
          _tmpMImageUrl = null;
        } else {
          _tmpMImageUrl = _cursor.getString(_cursorIndexOfMImageUrl);
        }
        _item.setMImageUrl(_tmpMImageUrl);
        final String _tmpMLastName;
        if (_cursor.isNull(_cursorIndexOfMLastName)) {
          _tmpMLastName = null;
        } else {
          _tmpMLastName = _cursor.getString(_cursorIndexOfMLastName);
        }
        _item.setMLastName(_tmpMLastName);
        final boolean _tmpMCanDeleteAccount;
        final int _tmp_3;
        // Read without an isNull check, matching the bind side, which always writes 1 or 0. A
        // non-zero value becomes true.
        _tmp_3 = _cursor.getInt(_cursorIndexOfMCanDeleteAccount);
        _tmpMCanDeleteAccount = _tmp_3 != 0;
        _item.setMCanDeleteAccount(_tmpMCanDeleteAccount);
        final String _tmpMRegistrationChannel;
        if (_cursor.isNull(_cursorIndexOfMRegistrationChannel)) {
          _tmpMRegistrationChannel = null;
        } else {
          _tmpMRegistrationChannel = _cursor.getString(_cursorIndexOfMRegistrationChannel);
        }
        // The last setter; the row's Student is complete only after this and is then added to the
        // result.
        _item.setMRegistrationChannel(_tmpMRegistrationChannel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query even if a column lookup or a converter
      // call throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Instructor> getInstructors() {
    final String _sql = "SELECT * FROM INSTRUCTOR";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved by name once for the whole cursor, as in getStudents.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfMScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "M_SCREEN_NAME");
      final int _cursorIndexOfMUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "M_USERNAME");
      final int _cursorIndexOfMBiography = CursorUtil.getColumnIndexOrThrow(_cursor, "M_BIOGRAPHY");
      final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "M_TITLE");
      final int _cursorIndexOfMTwitterAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "M_TWITTER_ALIAS");
      final int _cursorIndexOfMLink = CursorUtil.getColumnIndexOrThrow(_cursor, "M_LINK");
      final int _cursorIndexOfMShowProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "M_SHOW_PROFILE");
      final int _cursorIndexOfMShowAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "M_SHOW_AVATAR");
      final int _cursorIndexOfMUserGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "M_USER_GROUPS");
      final int _cursorIndexOfCwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "CWIST_ID");
      final int _cursorIndexOfMEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "M_EMAIL");
      final int _cursorIndexOfMFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "M_FIRST_NAME");
      final int _cursorIndexOfMImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "M_IMAGE_URL");
      final int _cursorIndexOfMLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "M_LAST_NAME");
      final int _cursorIndexOfMCanDeleteAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "M_CAN_DELETE_ACCOUNT");
      final int _cursorIndexOfMRegistrationChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "M_REGISTRATION_CHANNEL");
      final List<Instructor> _result = new ArrayList<Instructor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Instructor _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpMScreenName;
        if (_cursor.isNull(_cursorIndexOfMScreenName)) {
          _tmpMScreenName = null;
        } else {
          _tmpMScreenName = _cursor.getString(_cursorIndexOfMScreenName);
        }
        final String _tmpMUsername;
        if (_cursor.isNull(_cursorIndexOfMUsername)) {
          _tmpMUsername = null;
        } else {
          _tmpMUsername = _cursor.getString(_cursorIndexOfMUsername);
        }
        final String _tmpMBiography;
        if (_cursor.isNull(_cursorIndexOfMBiography)) {
          _tmpMBiography = null;
        } else {
          _tmpMBiography = _cursor.getString(_cursorIndexOfMBiography);
        }
        final String _tmpMTitle;
        if (_cursor.isNull(_cursorIndexOfMTitle)) {
          _tmpMTitle = null;
        } else {
          _tmpMTitle = _cursor.getString(_cursorIndexOfMTitle);
        }
        final String _tmpMTwitterAlias;
        if (_cursor.isNull(_cursorIndexOfMTwitterAlias)) {
          _tmpMTwitterAlias = null;
        } else {
          _tmpMTwitterAlias = _cursor.getString(_cursorIndexOfMTwitterAlias);
        }
        final String _tmpMLink;
        if (_cursor.isNull(_cursorIndexOfMLink)) {
          _tmpMLink = null;
        } else {
          _tmpMLink = _cursor.getString(_cursorIndexOfMLink);
        }
        final Boolean _tmpMShowProfile;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfMShowProfile)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfMShowProfile);
        }
        // Tri-state decoding: a NULL M_SHOW_PROFILE stays null, 0 becomes false and any other
        // value becomes true.
        _tmpMShowProfile = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpMShowAvatar;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMShowAvatar)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfMShowAvatar);
        }
        // M_SHOW_AVATAR is decoded the same way, so NULL stays null rather than collapsing to
        // false.
        _tmpMShowAvatar = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMUserGroups)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMUserGroups);
        }
        // User groups are decoded with the same converter instance used when binding Instructor
        // rows.
        final List<String> _tmpMUserGroups = __converters.fromStringList(_tmp_2);
        // The constructor covers the first ten columns. CWIST_ID, the name, email and image
        // fields, the delete flag and the registration channel are applied afterwards through
        // setters.
        _item = new Instructor(_tmpId,_tmpMScreenName,_tmpMUsername,_tmpMBiography,_tmpMTitle,_tmpMTwitterAlias,_tmpMLink,_tmpMShowProfile,_tmpMShowAvatar,_tmpMUserGroups);
        final Long _tmpCwistId;
        if (_cursor.isNull(_cursorIndexOfCwistId)) {
          _tmpCwistId = null;
        } else {
          _tmpCwistId = _cursor.getLong(_cursorIndexOfCwistId);
        }
        _item.setCwistId(_tmpCwistId);
        final String _tmpMEmail;
        if (_cursor.isNull(_cursorIndexOfMEmail)) {
          _tmpMEmail = null;
        } else {
          _tmpMEmail = _cursor.getString(_cursorIndexOfMEmail);
        }
        _item.setMEmail(_tmpMEmail);
        final String _tmpMFirstName;
        if (_cursor.isNull(_cursorIndexOfMFirstName)) {
          _tmpMFirstName = null;
        } else {
          _tmpMFirstName = _cursor.getString(_cursorIndexOfMFirstName);
        }
        _item.setMFirstName(_tmpMFirstName);
        final String _tmpMImageUrl;
        if (_cursor.isNull(_cursorIndexOfMImageUrl)) {
          _tmpMImageUrl = null;
        } else {
          _tmpMImageUrl = _cursor.getString(_cursorIndexOfMImageUrl);
        }
        _item.setMImageUrl(_tmpMImageUrl);
        final String _tmpMLastName;
        if (_cursor.isNull(_cursorIndexOfMLastName)) {
          _tmpMLastName = null;
        } else {
          _tmpMLastName = _cursor.getString(_cursorIndexOfMLastName);
        }
        _item.setMLastName(_tmpMLastName);
        final boolean _tmpMCanDeleteAccount;
        final int _tmp_3;
        // No NULL check; relies on the insert path always writing 1 or 0 for M_CAN_DELETE_ACCOUNT.
        _tmp_3 = _cursor.getInt(_cursorIndexOfMCanDeleteAccount);
        _tmpMCanDeleteAccount = _tmp_3 != 0;
        _item.setMCanDeleteAccount(_tmpMCanDeleteAccount);
        final String _tmpMRegistrationChannel;
        if (_cursor.isNull(_cursorIndexOfMRegistrationChannel)) {
          _tmpMRegistrationChannel = null;
        } else {
          _tmpMRegistrationChannel = _cursor.getString(_cursorIndexOfMRegistrationChannel);
        }
        _item.setMRegistrationChannel(_tmpMRegistrationChannel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, and both steps run on
      // success or failure.
      _cursor.close();
      _statement.release();
    }
  }
}
