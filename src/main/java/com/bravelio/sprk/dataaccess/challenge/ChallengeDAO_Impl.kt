/*
 * Implements the ChallengeDAO contract on a Room database for two tables, CHALLENGE and
 * CHALLENGE_ANSWER. Writes go through insertion, update and deletion adapters and through shared
 * delete statements, all built once in init. Every write method opens a transaction, runs its
 * adapter or statement, marks success and ends the transaction in a finally block, so an exception
 * rolls the work back. Reads acquire a pooled RoomSQLiteQuery, bind arguments, walk a cursor and
 * copy columns into new Challenge or ChallengeAnswer objects, passing dates, status and sync state
 * through one shared Converters instance. Two reads return lazy sources instead of lists: a paging
 * factory over all challenges and a LiveData of the most recently modified ones, both refreshed
 * when CHALLENGE changes.
 */
package com.bravelio.sprk.dataaccess.challenge

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import com.bravelio.sprk.dataaccess.Converters
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ChallengeAnswer
import androidx.room.paging.LimitOffsetDataSource
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * The database given to the constructor is the only one this object talks to: init hands it to
 * every adapter and shared statement, and every query below runs on it. The suppressed warnings
 * cover unchecked casts and deprecated APIs used in the body, so new warnings of those two kinds
 * will not be reported for this class either.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ChallengeDAO_Impl(__db: RoomDatabase) : ChallengeDAO() {
  /**
   * Internal rather than private, so other code in the same module can reach the database through
   * this DAO. init assigns it before anything else, and every transaction and query in the class
   * goes through it.
   */
  internal val __db: RoomDatabase

  /**
   * One Converters object serves every read and write here. On writes, dateToLong, fromStatusType
   * and fromSyncState turn model values into column values, and a null result binds SQL NULL. On
   * reads, fromDate, toStatusType and toSyncState turn column values back, and a NULL column
   * reaches the converter as null.
   */
  private val __converters: Converters = Converters()

  /**
   * Writes whole Challenge rows with INSERT OR IGNORE and is used by both insert overloads, for
   * one challenge and for a list.
   */
  private val __insertionAdapterOfChallenge: EntityInsertionAdapter<Challenge>

  /**
   * Writes ChallengeAnswer rows with INSERT OR REPLACE and is used by insert(answer) and by
   * insertChallengeAnswers.
   */
  private val __insertionAdapterOfChallengeAnswer: EntityInsertionAdapter<ChallengeAnswer>

  /**
   * Deletes a Challenge row by its id alone; only delete(challenge) uses it, and the other fields
   * of the passed object play no part.
   */
  private val __deletionAdapterOfChallenge: EntityDeletionOrUpdateAdapter<Challenge>

  /**
   * Rewrites every column of the Challenge row matched by id; used by both update overloads.
   */
  private val __updateAdapterOfChallenge: EntityDeletionOrUpdateAdapter<Challenge>

  /**
   * Compiled on first use and then reused: a SharedSQLiteStatement hands its one cached statement
   * to a single caller between acquire and release, and builds a fresh one when the cached one is
   * already taken by another caller.
   */
  private val __preparedStmtOfDeleteAllChallenges: SharedSQLiteStatement

  /**
   * Deletes challenges whose SYNC_STATE text equals the string bound at index 1;
   * deleteAllChallengesSynced binds that string again on each call.
   */
  private val __preparedStmtOfDeleteAllChallengesSynced: SharedSQLiteStatement

  /**
   * Deletes the challenge row with the bound ID, so a caller needs only the key rather than a
   * whole Challenge as the entity-based delete does.
   */
  private val __preparedStmtOfDeleteChallengeById: SharedSQLiteStatement

  /**
   * Clears CHALLENGE_ANSWER completely; it takes no parameters.
   */
  private val __preparedStmtOfDeleteAllChallengeAnswers: SharedSQLiteStatement

  /**
   * Matches the answer row's own ID column, not the CHALLENGE column that links answers to a
   * challenge, so it removes a single answer rather than all answers of one challenge.
   */
  private val __preparedStmtOfDeleteChallengeAnswers: SharedSQLiteStatement

  /**
   * Only the assignment of __db comes first for a reason: it is the field the methods use, while
   * each adapter is built around the constructor argument. Nothing is compiled here; each SQL
   * string is prepared the first time its statement is acquired.
   */
  init {
    this.__db = __db
    // Each Challenge maps to 28 columns in a fixed order: createQuery lists them and bind fills
    // placeholders 1 to 28 in that same order. Adding, removing or moving a column means changing
    // the column list, the bind indices after it, the update adapter and every read mapping
    // together.
    this.__insertionAdapterOfChallenge = object : EntityInsertionAdapter<Challenge>(__db) {
      // OR IGNORE makes a row that would break a primary-key or unique constraint be skipped
      // silently instead of failing the statement, and the stored row stays as it was. Example: if
      // ID is the key and row 7 exists, inserting another Challenge with id 7 leaves row 7
      // unchanged and reports -1.
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `CHALLENGE` (`ID`,`ANSWERS_URL`,`APPROVED`,`ATTACHED_PROGRAM_IDENTIFIER`,`CWIST_ID`,`DESCRIPTION`,`LARGE_IMAGE_HEIGHT`,`LARGE_IMAGE_URL`,`LARGE_IMAGE_WIDTH`,`LATEST_ACTIVITY_ID`,`LIKE_COUNT`,`MODIFIED`,`NAME`,`ORIGINAL_ACTIVITY_ID`,`PROGRESSION`,`REGULAR_IMAGE_HEIGHT`,`REGULAR_IMAGE_URL`,`REGULAR_IMAGE_WIDTH`,`SELF_ASSIGNED`,`SMALL_IMAGE_HEIGHT`,`SMALL_IMAGE_URL`,`SMALL_IMAGE_WIDTH`,`STARTED`,`STATUS`,`THUMBNAIL_IMAGE_HEIGHT`,`THUMBNAIL_IMAGE_URL`,`THUMBNAIL_IMAGE_WIDTH`,`SYNC_STATE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one Challenge into the insert statement. Every nullable field follows one pattern:
      // null binds SQL NULL, otherwise the value is bound as a long or a string, and the !! is
      // reached only after its null check.
      public override fun bind(stmt: SupportSQLiteStatement, value: Challenge) {
        // A null id binds NULL to the ID column; if ID is an integer primary key, SQLite then
        // picks the row id itself and insert reports it. The Challenge object passed in is not
        // given that id.
        if (value.id == null) {
          stmt.bindNull(1)
        } else {
          stmt.bindLong(1, value.id!!)
        }
        // Strings are bound exactly as given, so an empty answers URL is stored as an empty
        // string, which is distinct from NULL when read back: the read side returns "" for it, not
        // null.
        if (value.answersUrl == null) {
          stmt.bindNull(2)
        } else {
          stmt.bindString(2, value.answersUrl!!)
        }
        // Dates never reach SQLite as objects: dateToLong turns APPROVED into a nullable long
        // first, and every read turns the stored long back into a Date with fromDate.
        val _tmp: Long? = __converters.dateToLong(value.approved)
        if (_tmp == null) {
          stmt.bindNull(3)
        } else {
          stmt.bindLong(3, _tmp)
        }
        if (value.attachedProgramIdentifier == null) {
          stmt.bindNull(4)
        } else {
          stmt.bindString(4, value.attachedProgramIdentifier!!)
        }
        if (value.cwistId == null) {
          stmt.bindNull(5)
        } else {
          stmt.bindLong(5, value.cwistId!!)
        }
        if (value.description == null) {
          stmt.bindNull(6)
        } else {
          stmt.bindString(6, value.description!!)
        }
        // Image sizes, like count and progression are Int fields widened with toLong, since a
        // statement binds integers only as 64-bit longs; the reads narrow them back to Int with
        // getInt.
        if (value.largeImageHeight == null) {
          stmt.bindNull(7)
        } else {
          stmt.bindLong(7, value.largeImageHeight!!.toLong())
        }
        if (value.largeImageUrl == null) {
          stmt.bindNull(8)
        } else {
          stmt.bindString(8, value.largeImageUrl!!)
        }
        if (value.largeImageWidth == null) {
          stmt.bindNull(9)
        } else {
          stmt.bindLong(9, value.largeImageWidth!!.toLong())
        }
        if (value.latestActivityId == null) {
          stmt.bindNull(10)
        } else {
          stmt.bindLong(10, value.latestActivityId!!)
        }
        if (value.likeCount == null) {
          stmt.bindNull(11)
        } else {
          stmt.bindLong(11, value.likeCount!!.toLong())
        }
        // MODIFIED is the column getRecentChallenges orders by, so the value written here decides
        // where a challenge appears in that list; a null modified date sends the row to the end of
        // it.
        val _tmp_1: Long? = __converters.dateToLong(value.modified)
        if (_tmp_1 == null) {
          stmt.bindNull(12)
        } else {
          stmt.bindLong(12, _tmp_1)
        }
        // The NAME column is filled from rawName, and every read assigns NAME back to rawName, so
        // rawName is the field that round-trips through the table.
        if (value.rawName == null) {
          stmt.bindNull(13)
        } else {
          stmt.bindString(13, value.rawName!!)
        }
        if (value.originalActivityId == null) {
          stmt.bindNull(14)
        } else {
          stmt.bindLong(14, value.originalActivityId!!)
        }
        if (value.progression == null) {
          stmt.bindNull(15)
        } else {
          stmt.bindLong(15, value.progression!!.toLong())
        }
        if (value.regularImageHeight == null) {
          stmt.bindNull(16)
        } else {
          stmt.bindLong(16, value.regularImageHeight!!.toLong())
        }
        if (value.regularImageUrl == null) {
          stmt.bindNull(17)
        } else {
          stmt.bindString(17, value.regularImageUrl!!)
        }
        if (value.regularImageWidth == null) {
          stmt.bindNull(18)
        } else {
          stmt.bindLong(18, value.regularImageWidth!!.toLong())
        }
        // isSelfAssigned is a non-null Boolean and so has no null branch: true binds 1 and false
        // binds 0. The reads treat any non-zero integer as true.
        val _tmp_2: Int = if (value.isSelfAssigned) 1 else 0
        stmt.bindLong(19, _tmp_2.toLong())
        if (value.smallImageHeight == null) {
          stmt.bindNull(20)
        } else {
          stmt.bindLong(20, value.smallImageHeight!!.toLong())
        }
        if (value.smallImageUrl == null) {
          stmt.bindNull(21)
        } else {
          stmt.bindString(21, value.smallImageUrl!!)
        }
        if (value.smallImageWidth == null) {
          stmt.bindNull(22)
        } else {
          stmt.bindLong(22, value.smallImageWidth!!.toLong())
        }
        // STARTED takes the same path as APPROVED and MODIFIED: converted to a nullable long here,
        // converted back with fromDate on read.
        val _tmp_3: Long? = __converters.dateToLong(value.started)
        if (_tmp_3 == null) {
          stmt.bindNull(23)
        } else {
          stmt.bindLong(23, _tmp_3)
        }
        // STATUS holds the string fromStatusType returns; a null string, whether it comes from a
        // null status or from the converter itself, binds NULL.
        val _tmp_4: String? = __converters.fromStatusType(value.status)
        if (_tmp_4 == null) {
          stmt.bindNull(24)
        } else {
          stmt.bindString(24, _tmp_4)
        }
        if (value.thumbnailImageHeight == null) {
          stmt.bindNull(25)
        } else {
          stmt.bindLong(25, value.thumbnailImageHeight!!.toLong())
        }
        if (value.thumbnailImageUrl == null) {
          stmt.bindNull(26)
        } else {
          stmt.bindString(26, value.thumbnailImageUrl!!)
        }
        if (value.thumbnailImageWidth == null) {
          stmt.bindNull(27)
        } else {
          stmt.bindLong(27, value.thumbnailImageWidth!!.toLong())
        }
        // SYNC_STATE holds the string fromSyncState produces. deleteAllChallengesSynced later
        // compares this column against a plain caller-supplied string, so that string must be
        // spelled exactly as this converter writes it.
        val _tmp_5: String? = __converters.fromSyncState(value.syncState)
        if (_tmp_5 == null) {
          stmt.bindNull(28)
        } else {
          stmt.bindString(28, _tmp_5)
        }
      }
    }
    // Answers are written to six columns. The id is always bound as a number; the other five may
    // be NULL.
    this.__insertionAdapterOfChallengeAnswer = object : EntityInsertionAdapter<ChallengeAnswer>(__db)
        {
      // nullif(?, 0) turns a bound id of 0 into NULL, so an answer whose id is still 0 does not
      // claim key 0; if ID is an integer primary key, SQLite then assigns the next row id. OR
      // REPLACE means an answer whose id already exists overwrites that row: id 12 replaces row
      // 12, while id 0 adds a new row.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CHALLENGE_ANSWER` (`ID`,`ANSWER`,`CHALLENGE`,`CWIST_ID`,`SORT_ORDER`,`TIMESTAMP`) VALUES (nullif(?, 0),?,?,?,?,?)"

      public override fun bind(stmt: SupportSQLiteStatement, value: ChallengeAnswer) {
        // The id is read with !!, so a ChallengeAnswer with a null id makes bind throw
        // NullPointerException and the surrounding transaction roll back. A value of 0 is the one
        // that lets the database choose the key.
        stmt.bindLong(1, value.id!!)
        if (value.answer == null) {
          stmt.bindNull(2)
        } else {
          stmt.bindString(2, value.answer!!)
        }
        if (value.challengeId == null) {
          stmt.bindNull(3)
        } else {
          stmt.bindLong(3, value.challengeId!!)
        }
        if (value.cwistId == null) {
          stmt.bindNull(4)
        } else {
          stmt.bindLong(4, value.cwistId!!)
        }
        if (value.sortOrder == null) {
          stmt.bindNull(5)
        } else {
          stmt.bindLong(5, value.sortOrder!!.toLong())
        }
        // TIMESTAMP goes through dateToLong like the challenge dates and comes back through
        // fromDate in both answer reads.
        val _tmp: Long? = __converters.dateToLong(value.timestamp)
        if (_tmp == null) {
          stmt.bindNull(6)
        } else {
          stmt.bindLong(6, _tmp)
        }
      }
    }
    // Only the key column is bound, so the other fields of the Challenge passed to delete have no
    // effect on which row is removed.
    this.__deletionAdapterOfChallenge = object : EntityDeletionOrUpdateAdapter<Challenge>(__db) {
      public override fun createQuery(): String = "DELETE FROM `CHALLENGE` WHERE `ID` = ?"

      // A null id binds NULL, and ID = NULL is never true in SQL, so deleting a Challenge without
      // an id removes nothing and delete returns 0.
      public override fun bind(stmt: SupportSQLiteStatement, value: Challenge) {
        if (value.id == null) {
          stmt.bindNull(1)
        } else {
          stmt.bindLong(1, value.id!!)
        }
      }
    }
    // Updates rewrite the whole row, ID included, so every field of the passed Challenge replaces
    // what is stored, and a null field clears its column.
    this.__updateAdapterOfChallenge = object : EntityDeletionOrUpdateAdapter<Challenge>(__db) {
      // OR ABORT makes a constraint violation undo this one statement and throw; the caller's
      // finally block then ends the transaction without success, so the whole update rolls back.
      // Placeholders 1 to 28 carry the new values and 29 is the key in the WHERE clause.
      public override fun createQuery(): String = "UPDATE OR ABORT `CHALLENGE` SET `ID` = ?,`ANSWERS_URL` = ?,`APPROVED` = ?,`ATTACHED_PROGRAM_IDENTIFIER` = ?,`CWIST_ID` = ?,`DESCRIPTION` = ?,`LARGE_IMAGE_HEIGHT` = ?,`LARGE_IMAGE_URL` = ?,`LARGE_IMAGE_WIDTH` = ?,`LATEST_ACTIVITY_ID` = ?,`LIKE_COUNT` = ?,`MODIFIED` = ?,`NAME` = ?,`ORIGINAL_ACTIVITY_ID` = ?,`PROGRESSION` = ?,`REGULAR_IMAGE_HEIGHT` = ?,`REGULAR_IMAGE_URL` = ?,`REGULAR_IMAGE_WIDTH` = ?,`SELF_ASSIGNED` = ?,`SMALL_IMAGE_HEIGHT` = ?,`SMALL_IMAGE_URL` = ?,`SMALL_IMAGE_WIDTH` = ?,`STARTED` = ?,`STATUS` = ?,`THUMBNAIL_IMAGE_HEIGHT` = ?,`THUMBNAIL_IMAGE_URL` = ?,`THUMBNAIL_IMAGE_WIDTH` = ?,`SYNC_STATE` = ? WHERE `ID` = ?"

      // Binds indices 1 to 28 exactly as the insert adapter does, with the same converters and the
      // same null handling, then binds the key again at 29.
      public override fun bind(stmt: SupportSQLiteStatement, value: Challenge) {
        if (value.id == null) {
          stmt.bindNull(1)
        } else {
          stmt.bindLong(1, value.id!!)
        }
        if (value.answersUrl == null) {
          stmt.bindNull(2)
        } else {
          stmt.bindString(2, value.answersUrl!!)
        }
        // The update repeats the insert's conversions, so a row written by update reads back the
        // same way as one written by insert.
        val _tmp: Long? = __converters.dateToLong(value.approved)
        if (_tmp == null) {
          stmt.bindNull(3)
        } else {
          stmt.bindLong(3, _tmp)
        }
        if (value.attachedProgramIdentifier == null) {
          stmt.bindNull(4)
        } else {
          stmt.bindString(4, value.attachedProgramIdentifier!!)
        }
        if (value.cwistId == null) {
          stmt.bindNull(5)
        } else {
          stmt.bindLong(5, value.cwistId!!)
        }
        if (value.description == null) {
          stmt.bindNull(6)
        } else {
          stmt.bindString(6, value.description!!)
        }
        if (value.largeImageHeight == null) {
          stmt.bindNull(7)
        } else {
          stmt.bindLong(7, value.largeImageHeight!!.toLong())
        }
        if (value.largeImageUrl == null) {
          stmt.bindNull(8)
        } else {
          stmt.bindString(8, value.largeImageUrl!!)
        }
        if (value.largeImageWidth == null) {
          stmt.bindNull(9)
        } else {
          stmt.bindLong(9, value.largeImageWidth!!.toLong())
        }
        if (value.latestActivityId == null) {
          stmt.bindNull(10)
        } else {
          stmt.bindLong(10, value.latestActivityId!!)
        }
        if (value.likeCount == null) {
          stmt.bindNull(11)
        } else {
          stmt.bindLong(11, value.likeCount!!.toLong())
        }
        val _tmp_1: Long? = __converters.dateToLong(value.modified)
        if (_tmp_1 == null) {
          stmt.bindNull(12)
        } else {
          stmt.bindLong(12, _tmp_1)
        }
        if (value.rawName == null) {
          stmt.bindNull(13)
        } else {
          stmt.bindString(13, value.rawName!!)
        }
        if (value.originalActivityId == null) {
          stmt.bindNull(14)
        } else {
          stmt.bindLong(14, value.originalActivityId!!)
        }
        if (value.progression == null) {
          stmt.bindNull(15)
        } else {
          stmt.bindLong(15, value.progression!!.toLong())
        }
        if (value.regularImageHeight == null) {
          stmt.bindNull(16)
        } else {
          stmt.bindLong(16, value.regularImageHeight!!.toLong())
        }
        if (value.regularImageUrl == null) {
          stmt.bindNull(17)
        } else {
          stmt.bindString(17, value.regularImageUrl!!)
        }
        if (value.regularImageWidth == null) {
          stmt.bindNull(18)
        } else {
          stmt.bindLong(18, value.regularImageWidth!!.toLong())
        }
        // Same 1 and 0 encoding as the insert; updating with false stores 0 and reads back as
        // false.
        val _tmp_2: Int = if (value.isSelfAssigned) 1 else 0
        stmt.bindLong(19, _tmp_2.toLong())
        if (value.smallImageHeight == null) {
          stmt.bindNull(20)
        } else {
          stmt.bindLong(20, value.smallImageHeight!!.toLong())
        }
        if (value.smallImageUrl == null) {
          stmt.bindNull(21)
        } else {
          stmt.bindString(21, value.smallImageUrl!!)
        }
        if (value.smallImageWidth == null) {
          stmt.bindNull(22)
        } else {
          stmt.bindLong(22, value.smallImageWidth!!.toLong())
        }
        val _tmp_3: Long? = __converters.dateToLong(value.started)
        if (_tmp_3 == null) {
          stmt.bindNull(23)
        } else {
          stmt.bindLong(23, _tmp_3)
        }
        val _tmp_4: String? = __converters.fromStatusType(value.status)
        if (_tmp_4 == null) {
          stmt.bindNull(24)
        } else {
          stmt.bindString(24, _tmp_4)
        }
        if (value.thumbnailImageHeight == null) {
          stmt.bindNull(25)
        } else {
          stmt.bindLong(25, value.thumbnailImageHeight!!.toLong())
        }
        if (value.thumbnailImageUrl == null) {
          stmt.bindNull(26)
        } else {
          stmt.bindString(26, value.thumbnailImageUrl!!)
        }
        if (value.thumbnailImageWidth == null) {
          stmt.bindNull(27)
        } else {
          stmt.bindLong(27, value.thumbnailImageWidth!!.toLong())
        }
        val _tmp_5: String? = __converters.fromSyncState(value.syncState)
        if (_tmp_5 == null) {
          stmt.bindNull(28)
        } else {
          stmt.bindString(28, _tmp_5)
        }
        // The WHERE key is the same id bound at index 1, so the row keeps its ID. Example: a
        // Challenge with id 42 binds 42 at 1 and at 29 and touches only row 42; a null id binds
        // NULL here, matches no row and changes nothing.
        if (value.id == null) {
          stmt.bindNull(29)
        } else {
          stmt.bindLong(29, value.id!!)
        }
      }
    }
    // Unconditional delete of all challenge rows; with no arguments the cached statement is reused
    // as is on each call.
    this.__preparedStmtOfDeleteAllChallenges = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CHALLENGE"
    }
    // The only bound value is the SYNC_STATE text; rows whose SYNC_STATE is NULL never match,
    // whatever string is passed.
    this.__preparedStmtOfDeleteAllChallengesSynced = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CHALLENGE WHERE SYNC_STATE = ?"
    }
    // Bound with a long at index 1 by deleteChallengeById on each call.
    this.__preparedStmtOfDeleteChallengeById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CHALLENGE WHERE ID = ?"
    }
    // No WHERE clause: every answer row goes, whichever challenge it belongs to.
    this.__preparedStmtOfDeleteAllChallengeAnswers = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CHALLENGE_ANSWER"
    }
    // Matches the answer's own ID, bound as a long by deleteChallengeAnswers; at most one row when
    // ID is the key.
    this.__preparedStmtOfDeleteChallengeAnswers = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CHALLENGE_ANSWER WHERE ID=?"
    }
  }

  /**
   * Inserts one challenge in its own transaction and returns its row id. A conflict does not
   * throw, so the returned value is the only sign of whether the row was stored.
   */
  public override fun insert(challenge: Challenge): Long {
    __db.assertNotSuspendingTransaction()
    // beginTransaction, setTransactionSuccessful and endTransaction in finally: if the insert
    // throws, success is never marked and endTransaction rolls back. When the caller already holds
    // a transaction on this database, this one nests inside it and commits only with the outer
    // one.
    __db.beginTransaction()
    try {
      // insertAndReturnId reports the row id of the inserted row, or -1 when OR IGNORE skipped it.
      // Example: a new challenge might come back as 15, a second one with the same key as -1.
      val _result: Long = __insertionAdapterOfChallenge.insertAndReturnId(challenge)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      // Runs after success and after an exception alike; without it the connection would stay
      // inside an open transaction and hold back other writers.
      __db.endTransaction()
    }
  }

  /**
   * Updates the row whose ID matches the challenge's id; it returns nothing, so the caller cannot
   * tell whether any row matched.
   */
  public override fun update(challenge: Challenge) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handle binds the challenge, runs the UPDATE and returns the number of rows changed, which
      // is dropped here; 0 would mean no row had that id.
      __updateAdapterOfChallenge.handle(challenge)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Wraps the base class's upsert in a transaction, so every statement it runs on this database
   * commits or rolls back as one; the returned long is whatever that implementation returns.
   */
  public override fun upsert(challenge: Challenge): Long {
    __db.beginTransaction()
    try {
      // super@ChallengeDAO_Impl selects the inherited implementation explicitly, so the call does
      // not recurse into this override; any DAO methods it calls open nested transactions that
      // join this one.
      val _result: Long = super@ChallengeDAO_Impl.upsert(challenge)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * List form of upsert; challenges and shouldOverwrite are passed through unchanged, and the
   * whole list is handled in one transaction, so an exception partway leaves none of its writes to
   * this database in place.
   */
  public override fun upsert(challenges: MutableList<Challenge>, shouldOverwrite: Boolean) {
    __db.beginTransaction()
    try {
      // The inherited implementation decides what shouldOverwrite does; this override only
      // supplies the transaction around it.
      super@ChallengeDAO_Impl.upsert(challenges, shouldOverwrite)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Inserts all challenges in one transaction, so an exception rolls back the whole batch; rows
   * that hit a conflict are skipped by OR IGNORE rather than failing it.
   */
  public override fun insert(challenge: MutableList<Challenge>): List<Long> {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // insertAndReturnIdsList returns one id per input item in input order, with -1 for each
      // skipped item. Example: [new, duplicate, new] might return [20, -1, 21]; an empty list
      // returns an empty list and writes nothing.
      val _result: List<Long> = __insertionAdapterOfChallenge.insertAndReturnIdsList(challenge)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Applies the UPDATE to each challenge in turn inside one transaction, so either all updates are
   * applied or, after an exception, none are.
   */
  public override fun update(challenge: MutableList<Challenge>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handleMultiple binds and runs the statement once per challenge and sums the changed-row
      // counts, which this method discards.
      __updateAdapterOfChallenge.handleMultiple(challenge)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Writes one answer with OR REPLACE inside its own transaction and returns the row id SQLite
   * reports for it.
   */
  public override fun insert(answer: ChallengeAnswer): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // For a bound id of 0 the returned value is the key SQLite assigned; the ChallengeAnswer
      // object itself is not updated, so the caller must use this return value to learn the new
      // id.
      val _result: Long = __insertionAdapterOfChallengeAnswer.insertAndReturnId(answer)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Deletes the challenge's row by id and returns how many rows went; 0 means no row had that id,
   * including when the id is null.
   */
  public override fun delete(challenge: Challenge): Int {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handle binds the id, runs the DELETE and returns the count of rows removed.
      val _total: Int = __deletionAdapterOfChallenge.handle(challenge)
      __db.setTransactionSuccessful()
      return _total
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Deletes every challenge and returns the number of rows removed. Only CHALLENGE is touched;
   * answers are cleared separately by deleteAllChallengeAnswers.
   */
  public override fun deleteAllChallenges(): Int {
    __db.assertNotSuspendingTransaction()
    // acquire takes the cached compiled statement, or a new one if another caller holds it; it is
    // paired with release in the outer finally.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllChallenges.acquire()
    try {
      // The transaction is opened inside the outer try, so the statement is released even if
      // beginTransaction itself throws.
      __db.beginTransaction()
      try {
        // executeUpdateDelete returns the count of rows deleted, for example 12 for a table
        // holding 12 challenges and 0 for an empty table.
        val _result: Int = _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    } finally {
      // Returns the statement to the shared slot so the next call reuses it instead of compiling
      // the SQL again.
      __preparedStmtOfDeleteAllChallenges.release(_stmt)
    }
  }

  /**
   * Deletes challenges whose stored sync state text equals syncState exactly and returns the
   * count. The argument is raw text, not the model's sync state type, so it must match what
   * fromSyncState writes.
   */
  public override fun deleteAllChallengesSynced(syncState: String): Int {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllChallengesSynced.acquire()
    var _argIndex: Int = 1
    // Bound before the try, so the value is on the statement before the transaction starts. The
    // shared statement is bound again on every call, so a value from an earlier call never carries
    // over.
    _stmt.bindString(_argIndex, syncState)
    try {
      __db.beginTransaction()
      try {
        // Example: with three rows in one sync state and two in another, passing the first state
        // returns 3 and leaves the other two rows.
        val _result: Int = _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteAllChallengesSynced.release(_stmt)
    }
  }

  /**
   * Deletes the challenge with this ID and returns the count, 0 when no row has it; unlike
   * delete(challenge) it needs only the key.
   */
  public override fun deleteChallengeById(id: Long): Int {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteChallengeById.acquire()
    var _argIndex: Int = 1
    // The id goes in as a long at index 1; _argIndex only names the position.
    _stmt.bindLong(_argIndex, id)
    try {
      __db.beginTransaction()
      try {
        val _result: Int = _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteChallengeById.release(_stmt)
    }
  }

  /**
   * Removes every answer row and returns how many were deleted.
   */
  public override fun deleteAllChallengeAnswers(): Int {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllChallengeAnswers.acquire()
    try {
      __db.beginTransaction()
      try {
        // The count covers all answers of all challenges, since the statement has no condition.
        val _result: Int = _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteAllChallengeAnswers.release(_stmt)
    }
  }

  /**
   * Deletes the answer whose own ID equals id and returns the number removed; it matches the
   * answer ID column, not CHALLENGE, so other answers of the same challenge stay.
   */
  public override fun deleteChallengeAnswers(id: Long): Int {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteChallengeAnswers.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, id)
    try {
      __db.beginTransaction()
      try {
        // Example: deleting an answer id that does not exist returns 0 and still commits an empty
        // transaction.
        val _result: Int = _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteChallengeAnswers.release(_stmt)
    }
  }

  /**
   * Counts challenge rows with one blocking read on the calling thread; no transaction is opened
   * for a single query.
   */
  public override fun countChallenges(): Int {
    // COUNT(ID) counts only rows whose ID is not NULL, unlike COUNT(*), which counts every row.
    val _sql: String = "SELECT COUNT(ID) FROM CHALLENGE"
    // acquire takes a pooled query object sized for 0 arguments; it is released in finally, after
    // the cursor is closed.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    // query runs the statement on __db and returns a cursor; false means the cursor is used as
    // returned rather than first copied into memory.
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _result: Int
      // An aggregate query yields one row even on an empty table, whose value is then 0; the else
      // branch only covers a cursor with no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0)
      } else {
        _result = 0
      }
      return _result
    } finally {
      // Closed before the query object is released, and in finally, so an exception while reading
      // still frees both.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns a paging factory over every challenge. Each data source it creates loads pages on
   * demand and is invalidated when CHALLENGE changes, after which the paging library asks the
   * factory for a new one.
   */
  public override fun getAllChallenges(): DataSource.Factory<Int, Challenge> {
    // No ORDER BY, so page order is whatever order SQLite returns rows in, and it is not tied to
    // MODIFIED or to ID.
    val _sql: String = "SELECT * FROM CHALLENGE"
    // One query object is acquired here and shared by every data source this factory creates, so
    // it outlives this call and is not released by this method.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return object : DataSource.Factory<Int, Challenge>() {
      // Called each time a fresh source is needed, for instance after an invalidation. The
      // arguments mean: no transaction around page loads, the invalidation observer registered at
      // once, and CHALLENGE as the table whose changes invalidate the source.
      public override fun create(): LimitOffsetDataSource<Challenge> = object :
          LimitOffsetDataSource<Challenge>(__db, _statement, false, true, "CHALLENGE") {
        // Converts one page's cursor into challenges. The data source runs the base query wrapped
        // with LIMIT and OFFSET, so the cursor holds only that page's rows, and column positions
        // are looked up by name for each page.
        public override fun convertRows(cursor: Cursor): List<Challenge> {
          // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks a column,
          // so a renamed or dropped column fails at the first page load instead of leaving fields
          // null.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(cursor, "ID")
          val _cursorIndexOfAnswersUrl: Int = getColumnIndexOrThrow(cursor, "ANSWERS_URL")
          val _cursorIndexOfApproved: Int = getColumnIndexOrThrow(cursor, "APPROVED")
          val _cursorIndexOfAttachedProgramIdentifier: Int = getColumnIndexOrThrow(cursor,
              "ATTACHED_PROGRAM_IDENTIFIER")
          val _cursorIndexOfCwistId: Int = getColumnIndexOrThrow(cursor, "CWIST_ID")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(cursor, "DESCRIPTION")
          val _cursorIndexOfLargeImageHeight: Int = getColumnIndexOrThrow(cursor,
              "LARGE_IMAGE_HEIGHT")
          val _cursorIndexOfLargeImageUrl: Int = getColumnIndexOrThrow(cursor, "LARGE_IMAGE_URL")
          val _cursorIndexOfLargeImageWidth: Int = getColumnIndexOrThrow(cursor,
              "LARGE_IMAGE_WIDTH")
          val _cursorIndexOfLatestActivityId: Int = getColumnIndexOrThrow(cursor,
              "LATEST_ACTIVITY_ID")
          val _cursorIndexOfLikeCount: Int = getColumnIndexOrThrow(cursor, "LIKE_COUNT")
          val _cursorIndexOfModified: Int = getColumnIndexOrThrow(cursor, "MODIFIED")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(cursor, "NAME")
          val _cursorIndexOfOriginalActivityId: Int = getColumnIndexOrThrow(cursor,
              "ORIGINAL_ACTIVITY_ID")
          val _cursorIndexOfProgression: Int = getColumnIndexOrThrow(cursor, "PROGRESSION")
          val _cursorIndexOfRegularImageHeight: Int = getColumnIndexOrThrow(cursor,
              "REGULAR_IMAGE_HEIGHT")
          val _cursorIndexOfRegularImageUrl: Int = getColumnIndexOrThrow(cursor,
              "REGULAR_IMAGE_URL")
          val _cursorIndexOfRegularImageWidth: Int = getColumnIndexOrThrow(cursor,
              "REGULAR_IMAGE_WIDTH")
          val _cursorIndexOfSelfAssigned: Int = getColumnIndexOrThrow(cursor, "SELF_ASSIGNED")
          val _cursorIndexOfSmallImageHeight: Int = getColumnIndexOrThrow(cursor,
              "SMALL_IMAGE_HEIGHT")
          val _cursorIndexOfSmallImageUrl: Int = getColumnIndexOrThrow(cursor, "SMALL_IMAGE_URL")
          val _cursorIndexOfSmallImageWidth: Int = getColumnIndexOrThrow(cursor,
              "SMALL_IMAGE_WIDTH")
          val _cursorIndexOfStarted: Int = getColumnIndexOrThrow(cursor, "STARTED")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(cursor, "STATUS")
          val _cursorIndexOfThumbnailImageHeight: Int = getColumnIndexOrThrow(cursor,
              "THUMBNAIL_IMAGE_HEIGHT")
          val _cursorIndexOfThumbnailImageUrl: Int = getColumnIndexOrThrow(cursor,
              "THUMBNAIL_IMAGE_URL")
          val _cursorIndexOfThumbnailImageWidth: Int = getColumnIndexOrThrow(cursor,
              "THUMBNAIL_IMAGE_WIDTH")
          val _cursorIndexOfSyncState: Int = getColumnIndexOrThrow(cursor, "SYNC_STATE")
          // Sized to the page's row count so the list does not have to grow while it fills.
          val _result: MutableList<Challenge> = ArrayList<Challenge>(cursor.getCount())
          // A fresh cursor sits before its first row, so moveToNext visits each row once and an
          // empty page yields an empty list.
          while (cursor.moveToNext()) {
            val _item: Challenge
            val _tmpId: Long?
            if (cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = cursor.getLong(_cursorIndexOfId)
            }
            val _tmpAnswersUrl: String?
            if (cursor.isNull(_cursorIndexOfAnswersUrl)) {
              _tmpAnswersUrl = null
            } else {
              _tmpAnswersUrl = cursor.getString(_cursorIndexOfAnswersUrl)
            }
            val _tmpApproved: Date?
            val _tmp: Long?
            if (cursor.isNull(_cursorIndexOfApproved)) {
              _tmp = null
            } else {
              _tmp = cursor.getLong(_cursorIndexOfApproved)
            }
            // The APPROVED long goes back through fromDate; a NULL column stays null through both
            // steps.
            _tmpApproved = __converters.fromDate(_tmp)
            val _tmpAttachedProgramIdentifier: String?
            if (cursor.isNull(_cursorIndexOfAttachedProgramIdentifier)) {
              _tmpAttachedProgramIdentifier = null
            } else {
              _tmpAttachedProgramIdentifier =
                  cursor.getString(_cursorIndexOfAttachedProgramIdentifier)
            }
            val _tmpCwistId: Long?
            if (cursor.isNull(_cursorIndexOfCwistId)) {
              _tmpCwistId = null
            } else {
              _tmpCwistId = cursor.getLong(_cursorIndexOfCwistId)
            }
            val _tmpDescription: String?
            if (cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpLargeImageHeight: Int?
            if (cursor.isNull(_cursorIndexOfLargeImageHeight)) {
              _tmpLargeImageHeight = null
            } else {
              _tmpLargeImageHeight = cursor.getInt(_cursorIndexOfLargeImageHeight)
            }
            val _tmpLargeImageUrl: String?
            if (cursor.isNull(_cursorIndexOfLargeImageUrl)) {
              _tmpLargeImageUrl = null
            } else {
              _tmpLargeImageUrl = cursor.getString(_cursorIndexOfLargeImageUrl)
            }
            val _tmpLargeImageWidth: Int?
            if (cursor.isNull(_cursorIndexOfLargeImageWidth)) {
              _tmpLargeImageWidth = null
            } else {
              _tmpLargeImageWidth = cursor.getInt(_cursorIndexOfLargeImageWidth)
            }
            val _tmpLatestActivityId: Long?
            if (cursor.isNull(_cursorIndexOfLatestActivityId)) {
              _tmpLatestActivityId = null
            } else {
              _tmpLatestActivityId = cursor.getLong(_cursorIndexOfLatestActivityId)
            }
            val _tmpLikeCount: Int?
            if (cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmpLikeCount = null
            } else {
              _tmpLikeCount = cursor.getInt(_cursorIndexOfLikeCount)
            }
            val _tmpModified: Date?
            val _tmp_1: Long?
            if (cursor.isNull(_cursorIndexOfModified)) {
              _tmp_1 = null
            } else {
              _tmp_1 = cursor.getLong(_cursorIndexOfModified)
            }
            _tmpModified = __converters.fromDate(_tmp_1)
            val _tmpName: String?
            if (cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = cursor.getString(_cursorIndexOfName)
            }
            val _tmpOriginalActivityId: Long?
            if (cursor.isNull(_cursorIndexOfOriginalActivityId)) {
              _tmpOriginalActivityId = null
            } else {
              _tmpOriginalActivityId = cursor.getLong(_cursorIndexOfOriginalActivityId)
            }
            val _tmpProgression: Int?
            if (cursor.isNull(_cursorIndexOfProgression)) {
              _tmpProgression = null
            } else {
              _tmpProgression = cursor.getInt(_cursorIndexOfProgression)
            }
            val _tmpRegularImageHeight: Int?
            if (cursor.isNull(_cursorIndexOfRegularImageHeight)) {
              _tmpRegularImageHeight = null
            } else {
              _tmpRegularImageHeight = cursor.getInt(_cursorIndexOfRegularImageHeight)
            }
            val _tmpRegularImageUrl: String?
            if (cursor.isNull(_cursorIndexOfRegularImageUrl)) {
              _tmpRegularImageUrl = null
            } else {
              _tmpRegularImageUrl = cursor.getString(_cursorIndexOfRegularImageUrl)
            }
            val _tmpRegularImageWidth: Int?
            if (cursor.isNull(_cursorIndexOfRegularImageWidth)) {
              _tmpRegularImageWidth = null
            } else {
              _tmpRegularImageWidth = cursor.getInt(_cursorIndexOfRegularImageWidth)
            }
            val _tmpSelfAssigned: Boolean
            val _tmp_2: Int
            // SELF_ASSIGNED is read with getInt and no null check, and any non-zero value means
            // true, so 2 or -1 read back as true just as 1 does.
            _tmp_2 = cursor.getInt(_cursorIndexOfSelfAssigned)
            _tmpSelfAssigned = _tmp_2 != 0
            val _tmpSmallImageHeight: Int?
            if (cursor.isNull(_cursorIndexOfSmallImageHeight)) {
              _tmpSmallImageHeight = null
            } else {
              _tmpSmallImageHeight = cursor.getInt(_cursorIndexOfSmallImageHeight)
            }
            val _tmpSmallImageUrl: String?
            if (cursor.isNull(_cursorIndexOfSmallImageUrl)) {
              _tmpSmallImageUrl = null
            } else {
              _tmpSmallImageUrl = cursor.getString(_cursorIndexOfSmallImageUrl)
            }
            val _tmpSmallImageWidth: Int?
            if (cursor.isNull(_cursorIndexOfSmallImageWidth)) {
              _tmpSmallImageWidth = null
            } else {
              _tmpSmallImageWidth = cursor.getInt(_cursorIndexOfSmallImageWidth)
            }
            val _tmpStarted: Date?
            val _tmp_3: Long?
            if (cursor.isNull(_cursorIndexOfStarted)) {
              _tmp_3 = null
            } else {
              _tmp_3 = cursor.getLong(_cursorIndexOfStarted)
            }
            _tmpStarted = __converters.fromDate(_tmp_3)
            val _tmp_4: String?
            if (cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null
            } else {
              _tmp_4 = cursor.getString(_cursorIndexOfStatus)
            }
            // STATUS text becomes the model's status type through toStatusType; a NULL column
            // passes null into the converter.
            val _tmpStatus = __converters.toStatusType(_tmp_4)
            val _tmpThumbnailImageHeight: Int?
            if (cursor.isNull(_cursorIndexOfThumbnailImageHeight)) {
              _tmpThumbnailImageHeight = null
            } else {
              _tmpThumbnailImageHeight = cursor.getInt(_cursorIndexOfThumbnailImageHeight)
            }
            val _tmpThumbnailImageUrl: String?
            if (cursor.isNull(_cursorIndexOfThumbnailImageUrl)) {
              _tmpThumbnailImageUrl = null
            } else {
              _tmpThumbnailImageUrl = cursor.getString(_cursorIndexOfThumbnailImageUrl)
            }
            val _tmpThumbnailImageWidth: Int?
            if (cursor.isNull(_cursorIndexOfThumbnailImageWidth)) {
              _tmpThumbnailImageWidth = null
            } else {
              _tmpThumbnailImageWidth = cursor.getInt(_cursorIndexOfThumbnailImageWidth)
            }
            val _tmp_5: String?
            if (cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_5 = null
            } else {
              _tmp_5 = cursor.getString(_cursorIndexOfSyncState)
            }
            // toSyncState receives the stored text, or null for a NULL column, and its result goes
            // straight onto the Challenge.
            val _tmpSyncState = __converters.toSyncState(_tmp_5)
            // The no-argument constructor is used and each field set afterwards, so Challenge must
            // keep an empty constructor and a settable property for each mapped column.
            _item = Challenge()
            _item.id = _tmpId
            _item.answersUrl = _tmpAnswersUrl
            _item.approved = _tmpApproved
            _item.attachedProgramIdentifier = _tmpAttachedProgramIdentifier
            _item.cwistId = _tmpCwistId
            _item.description = _tmpDescription
            _item.largeImageHeight = _tmpLargeImageHeight
            _item.largeImageUrl = _tmpLargeImageUrl
            _item.largeImageWidth = _tmpLargeImageWidth
            _item.latestActivityId = _tmpLatestActivityId
            _item.likeCount = _tmpLikeCount
            _item.modified = _tmpModified
            _item.rawName = _tmpName
            _item.originalActivityId = _tmpOriginalActivityId
            _item.progression = _tmpProgression
            _item.regularImageHeight = _tmpRegularImageHeight
            _item.regularImageUrl = _tmpRegularImageUrl
            _item.regularImageWidth = _tmpRegularImageWidth
            _item.isSelfAssigned = _tmpSelfAssigned
            _item.smallImageHeight = _tmpSmallImageHeight
            _item.smallImageUrl = _tmpSmallImageUrl
            _item.smallImageWidth = _tmpSmallImageWidth
            _item.started = _tmpStarted
            _item.status = _tmpStatus
            _item.thumbnailImageHeight = _tmpThumbnailImageHeight
            _item.thumbnailImageUrl = _tmpThumbnailImageUrl
            _item.thumbnailImageWidth = _tmpThumbnailImageWidth
            _item.syncState = _tmpSyncState
            _result.add(_item)
          }
          return _result
        }
      }
    }
  }

  /**
   * An ID lookup that returns a list: it holds every row whose ID equals challengeId and is empty
   * when none does.
   */
  public override fun getChallengesById(challengeId: Long): MutableList<Challenge> {
    val _sql: String = "SELECT * FROM CHALLENGE WHERE ID = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // challengeId is bound as a long at index 1 of the pooled query object.
    _statement.bindLong(_argIndex, challengeId)
    __db.assertNotSuspendingTransaction()
    // Runs on the calling thread and blocks it until the cursor is ready.
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "ID")
      val _cursorIndexOfAnswersUrl: Int = getColumnIndexOrThrow(_cursor, "ANSWERS_URL")
      val _cursorIndexOfApproved: Int = getColumnIndexOrThrow(_cursor, "APPROVED")
      val _cursorIndexOfAttachedProgramIdentifier: Int = getColumnIndexOrThrow(_cursor,
          "ATTACHED_PROGRAM_IDENTIFIER")
      val _cursorIndexOfCwistId: Int = getColumnIndexOrThrow(_cursor, "CWIST_ID")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "DESCRIPTION")
      val _cursorIndexOfLargeImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "LARGE_IMAGE_HEIGHT")
      val _cursorIndexOfLargeImageUrl: Int = getColumnIndexOrThrow(_cursor, "LARGE_IMAGE_URL")
      val _cursorIndexOfLargeImageWidth: Int = getColumnIndexOrThrow(_cursor, "LARGE_IMAGE_WIDTH")
      val _cursorIndexOfLatestActivityId: Int = getColumnIndexOrThrow(_cursor, "LATEST_ACTIVITY_ID")
      val _cursorIndexOfLikeCount: Int = getColumnIndexOrThrow(_cursor, "LIKE_COUNT")
      val _cursorIndexOfModified: Int = getColumnIndexOrThrow(_cursor, "MODIFIED")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "NAME")
      val _cursorIndexOfOriginalActivityId: Int = getColumnIndexOrThrow(_cursor,
          "ORIGINAL_ACTIVITY_ID")
      val _cursorIndexOfProgression: Int = getColumnIndexOrThrow(_cursor, "PROGRESSION")
      val _cursorIndexOfRegularImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "REGULAR_IMAGE_HEIGHT")
      val _cursorIndexOfRegularImageUrl: Int = getColumnIndexOrThrow(_cursor, "REGULAR_IMAGE_URL")
      val _cursorIndexOfRegularImageWidth: Int = getColumnIndexOrThrow(_cursor,
          "REGULAR_IMAGE_WIDTH")
      val _cursorIndexOfSelfAssigned: Int = getColumnIndexOrThrow(_cursor, "SELF_ASSIGNED")
      val _cursorIndexOfSmallImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "SMALL_IMAGE_HEIGHT")
      val _cursorIndexOfSmallImageUrl: Int = getColumnIndexOrThrow(_cursor, "SMALL_IMAGE_URL")
      val _cursorIndexOfSmallImageWidth: Int = getColumnIndexOrThrow(_cursor, "SMALL_IMAGE_WIDTH")
      val _cursorIndexOfStarted: Int = getColumnIndexOrThrow(_cursor, "STARTED")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "STATUS")
      val _cursorIndexOfThumbnailImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_HEIGHT")
      val _cursorIndexOfThumbnailImageUrl: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_URL")
      val _cursorIndexOfThumbnailImageWidth: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_WIDTH")
      val _cursorIndexOfSyncState: Int = getColumnIndexOrThrow(_cursor, "SYNC_STATE")
      // Sized from the cursor's count, which for a match on ID is normally 0 or 1.
      val _result: MutableList<Challenge> = ArrayList<Challenge>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: Challenge
        val _tmpId: Long?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId)
        }
        val _tmpAnswersUrl: String?
        if (_cursor.isNull(_cursorIndexOfAnswersUrl)) {
          _tmpAnswersUrl = null
        } else {
          _tmpAnswersUrl = _cursor.getString(_cursorIndexOfAnswersUrl)
        }
        val _tmpApproved: Date?
        val _tmp: Long?
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmp = null
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfApproved)
        }
        _tmpApproved = __converters.fromDate(_tmp)
        val _tmpAttachedProgramIdentifier: String?
        if (_cursor.isNull(_cursorIndexOfAttachedProgramIdentifier)) {
          _tmpAttachedProgramIdentifier = null
        } else {
          _tmpAttachedProgramIdentifier = _cursor.getString(_cursorIndexOfAttachedProgramIdentifier)
        }
        val _tmpCwistId: Long?
        if (_cursor.isNull(_cursorIndexOfCwistId)) {
          _tmpCwistId = null
        } else {
          _tmpCwistId = _cursor.getLong(_cursorIndexOfCwistId)
        }
        val _tmpDescription: String?
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        }
        val _tmpLargeImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfLargeImageHeight)) {
          _tmpLargeImageHeight = null
        } else {
          _tmpLargeImageHeight = _cursor.getInt(_cursorIndexOfLargeImageHeight)
        }
        val _tmpLargeImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfLargeImageUrl)) {
          _tmpLargeImageUrl = null
        } else {
          _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl)
        }
        val _tmpLargeImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfLargeImageWidth)) {
          _tmpLargeImageWidth = null
        } else {
          _tmpLargeImageWidth = _cursor.getInt(_cursorIndexOfLargeImageWidth)
        }
        val _tmpLatestActivityId: Long?
        if (_cursor.isNull(_cursorIndexOfLatestActivityId)) {
          _tmpLatestActivityId = null
        } else {
          _tmpLatestActivityId = _cursor.getLong(_cursorIndexOfLatestActivityId)
        }
        val _tmpLikeCount: Int?
        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
          _tmpLikeCount = null
        } else {
          _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount)
        }
        val _tmpModified: Date?
        val _tmp_1: Long?
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfModified)
        }
        _tmpModified = __converters.fromDate(_tmp_1)
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpOriginalActivityId: Long?
        if (_cursor.isNull(_cursorIndexOfOriginalActivityId)) {
          _tmpOriginalActivityId = null
        } else {
          _tmpOriginalActivityId = _cursor.getLong(_cursorIndexOfOriginalActivityId)
        }
        val _tmpProgression: Int?
        if (_cursor.isNull(_cursorIndexOfProgression)) {
          _tmpProgression = null
        } else {
          _tmpProgression = _cursor.getInt(_cursorIndexOfProgression)
        }
        val _tmpRegularImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfRegularImageHeight)) {
          _tmpRegularImageHeight = null
        } else {
          _tmpRegularImageHeight = _cursor.getInt(_cursorIndexOfRegularImageHeight)
        }
        val _tmpRegularImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfRegularImageUrl)) {
          _tmpRegularImageUrl = null
        } else {
          _tmpRegularImageUrl = _cursor.getString(_cursorIndexOfRegularImageUrl)
        }
        val _tmpRegularImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfRegularImageWidth)) {
          _tmpRegularImageWidth = null
        } else {
          _tmpRegularImageWidth = _cursor.getInt(_cursorIndexOfRegularImageWidth)
        }
        val _tmpSelfAssigned: Boolean
        val _tmp_2: Int
        // As in the paging converter, SELF_ASSIGNED has no null branch and any non-zero integer
        // reads as true.
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelfAssigned)
        _tmpSelfAssigned = _tmp_2 != 0
        val _tmpSmallImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfSmallImageHeight)) {
          _tmpSmallImageHeight = null
        } else {
          _tmpSmallImageHeight = _cursor.getInt(_cursorIndexOfSmallImageHeight)
        }
        val _tmpSmallImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfSmallImageUrl)) {
          _tmpSmallImageUrl = null
        } else {
          _tmpSmallImageUrl = _cursor.getString(_cursorIndexOfSmallImageUrl)
        }
        val _tmpSmallImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfSmallImageWidth)) {
          _tmpSmallImageWidth = null
        } else {
          _tmpSmallImageWidth = _cursor.getInt(_cursorIndexOfSmallImageWidth)
        }
        val _tmpStarted: Date?
        val _tmp_3: Long?
        if (_cursor.isNull(_cursorIndexOfStarted)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStarted)
        }
        _tmpStarted = __converters.fromDate(_tmp_3)
        val _tmp_4: String?
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus)
        }
        // The status string becomes the model's status type through the same converter the writes
        // use in reverse.
        val _tmpStatus = __converters.toStatusType(_tmp_4)
        val _tmpThumbnailImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageHeight)) {
          _tmpThumbnailImageHeight = null
        } else {
          _tmpThumbnailImageHeight = _cursor.getInt(_cursorIndexOfThumbnailImageHeight)
        }
        val _tmpThumbnailImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageUrl)) {
          _tmpThumbnailImageUrl = null
        } else {
          _tmpThumbnailImageUrl = _cursor.getString(_cursorIndexOfThumbnailImageUrl)
        }
        val _tmpThumbnailImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageWidth)) {
          _tmpThumbnailImageWidth = null
        } else {
          _tmpThumbnailImageWidth = _cursor.getInt(_cursorIndexOfThumbnailImageWidth)
        }
        val _tmp_5: String?
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSyncState)
        }
        val _tmpSyncState = __converters.toSyncState(_tmp_5)
        // Rows are mapped field by field exactly as in the paging converter; a column added to
        // Challenge must be added to each of these hand-written mappings.
        _item = Challenge()
        _item.id = _tmpId
        _item.answersUrl = _tmpAnswersUrl
        _item.approved = _tmpApproved
        _item.attachedProgramIdentifier = _tmpAttachedProgramIdentifier
        _item.cwistId = _tmpCwistId
        _item.description = _tmpDescription
        _item.largeImageHeight = _tmpLargeImageHeight
        _item.largeImageUrl = _tmpLargeImageUrl
        _item.largeImageWidth = _tmpLargeImageWidth
        _item.latestActivityId = _tmpLatestActivityId
        _item.likeCount = _tmpLikeCount
        _item.modified = _tmpModified
        _item.rawName = _tmpName
        _item.originalActivityId = _tmpOriginalActivityId
        _item.progression = _tmpProgression
        _item.regularImageHeight = _tmpRegularImageHeight
        _item.regularImageUrl = _tmpRegularImageUrl
        _item.regularImageWidth = _tmpRegularImageWidth
        _item.isSelfAssigned = _tmpSelfAssigned
        _item.smallImageHeight = _tmpSmallImageHeight
        _item.smallImageUrl = _tmpSmallImageUrl
        _item.smallImageWidth = _tmpSmallImageWidth
        _item.started = _tmpStarted
        _item.status = _tmpStatus
        _item.thumbnailImageHeight = _tmpThumbnailImageHeight
        _item.thumbnailImageUrl = _tmpThumbnailImageUrl
        _item.thumbnailImageWidth = _tmpThumbnailImageWidth
        _item.syncState = _tmpSyncState
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor is closed and the query object returned to the pool whether mapping succeeded
      // or threw.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Looks up a challenge by its CWIST_ID and returns the first matching row, or null when nothing
   * matches.
   */
  public override fun getCurrentChallenge(cwistId: String): Challenge? {
    val _sql: String = "SELECT * FROM CHALLENGE WHERE CWIST_ID = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, cwistId)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "ID")
      val _cursorIndexOfAnswersUrl: Int = getColumnIndexOrThrow(_cursor, "ANSWERS_URL")
      val _cursorIndexOfApproved: Int = getColumnIndexOrThrow(_cursor, "APPROVED")
      val _cursorIndexOfAttachedProgramIdentifier: Int = getColumnIndexOrThrow(_cursor,
          "ATTACHED_PROGRAM_IDENTIFIER")
      val _cursorIndexOfCwistId: Int = getColumnIndexOrThrow(_cursor, "CWIST_ID")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "DESCRIPTION")
      val _cursorIndexOfLargeImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "LARGE_IMAGE_HEIGHT")
      val _cursorIndexOfLargeImageUrl: Int = getColumnIndexOrThrow(_cursor, "LARGE_IMAGE_URL")
      val _cursorIndexOfLargeImageWidth: Int = getColumnIndexOrThrow(_cursor, "LARGE_IMAGE_WIDTH")
      val _cursorIndexOfLatestActivityId: Int = getColumnIndexOrThrow(_cursor, "LATEST_ACTIVITY_ID")
      val _cursorIndexOfLikeCount: Int = getColumnIndexOrThrow(_cursor, "LIKE_COUNT")
      val _cursorIndexOfModified: Int = getColumnIndexOrThrow(_cursor, "MODIFIED")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "NAME")
      val _cursorIndexOfOriginalActivityId: Int = getColumnIndexOrThrow(_cursor,
          "ORIGINAL_ACTIVITY_ID")
      val _cursorIndexOfProgression: Int = getColumnIndexOrThrow(_cursor, "PROGRESSION")
      val _cursorIndexOfRegularImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "REGULAR_IMAGE_HEIGHT")
      val _cursorIndexOfRegularImageUrl: Int = getColumnIndexOrThrow(_cursor, "REGULAR_IMAGE_URL")
      val _cursorIndexOfRegularImageWidth: Int = getColumnIndexOrThrow(_cursor,
          "REGULAR_IMAGE_WIDTH")
      val _cursorIndexOfSelfAssigned: Int = getColumnIndexOrThrow(_cursor, "SELF_ASSIGNED")
      val _cursorIndexOfSmallImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "SMALL_IMAGE_HEIGHT")
      val _cursorIndexOfSmallImageUrl: Int = getColumnIndexOrThrow(_cursor, "SMALL_IMAGE_URL")
      val _cursorIndexOfSmallImageWidth: Int = getColumnIndexOrThrow(_cursor, "SMALL_IMAGE_WIDTH")
      val _cursorIndexOfStarted: Int = getColumnIndexOrThrow(_cursor, "STARTED")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "STATUS")
      val _cursorIndexOfThumbnailImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_HEIGHT")
      val _cursorIndexOfThumbnailImageUrl: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_URL")
      val _cursorIndexOfThumbnailImageWidth: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_WIDTH")
      val _cursorIndexOfSyncState: Int = getColumnIndexOrThrow(_cursor, "SYNC_STATE")
      // Only the first row is mapped: moveToFirst picks it, and without an ORDER BY the query does
      // not define which row that is when several share a CWIST_ID.
      val _result: Challenge?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId)
        }
        val _tmpAnswersUrl: String?
        if (_cursor.isNull(_cursorIndexOfAnswersUrl)) {
          _tmpAnswersUrl = null
        } else {
          _tmpAnswersUrl = _cursor.getString(_cursorIndexOfAnswersUrl)
        }
        val _tmpApproved: Date?
        val _tmp: Long?
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmp = null
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfApproved)
        }
        _tmpApproved = __converters.fromDate(_tmp)
        val _tmpAttachedProgramIdentifier: String?
        if (_cursor.isNull(_cursorIndexOfAttachedProgramIdentifier)) {
          _tmpAttachedProgramIdentifier = null
        } else {
          _tmpAttachedProgramIdentifier = _cursor.getString(_cursorIndexOfAttachedProgramIdentifier)
        }
        val _tmpCwistId: Long?
        if (_cursor.isNull(_cursorIndexOfCwistId)) {
          _tmpCwistId = null
        } else {
          _tmpCwistId = _cursor.getLong(_cursorIndexOfCwistId)
        }
        val _tmpDescription: String?
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        }
        val _tmpLargeImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfLargeImageHeight)) {
          _tmpLargeImageHeight = null
        } else {
          _tmpLargeImageHeight = _cursor.getInt(_cursorIndexOfLargeImageHeight)
        }
        val _tmpLargeImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfLargeImageUrl)) {
          _tmpLargeImageUrl = null
        } else {
          _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl)
        }
        val _tmpLargeImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfLargeImageWidth)) {
          _tmpLargeImageWidth = null
        } else {
          _tmpLargeImageWidth = _cursor.getInt(_cursorIndexOfLargeImageWidth)
        }
        val _tmpLatestActivityId: Long?
        if (_cursor.isNull(_cursorIndexOfLatestActivityId)) {
          _tmpLatestActivityId = null
        } else {
          _tmpLatestActivityId = _cursor.getLong(_cursorIndexOfLatestActivityId)
        }
        val _tmpLikeCount: Int?
        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
          _tmpLikeCount = null
        } else {
          _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount)
        }
        val _tmpModified: Date?
        val _tmp_1: Long?
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfModified)
        }
        _tmpModified = __converters.fromDate(_tmp_1)
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpOriginalActivityId: Long?
        if (_cursor.isNull(_cursorIndexOfOriginalActivityId)) {
          _tmpOriginalActivityId = null
        } else {
          _tmpOriginalActivityId = _cursor.getLong(_cursorIndexOfOriginalActivityId)
        }
        val _tmpProgression: Int?
        if (_cursor.isNull(_cursorIndexOfProgression)) {
          _tmpProgression = null
        } else {
          _tmpProgression = _cursor.getInt(_cursorIndexOfProgression)
        }
        val _tmpRegularImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfRegularImageHeight)) {
          _tmpRegularImageHeight = null
        } else {
          _tmpRegularImageHeight = _cursor.getInt(_cursorIndexOfRegularImageHeight)
        }
        val _tmpRegularImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfRegularImageUrl)) {
          _tmpRegularImageUrl = null
        } else {
          _tmpRegularImageUrl = _cursor.getString(_cursorIndexOfRegularImageUrl)
        }
        val _tmpRegularImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfRegularImageWidth)) {
          _tmpRegularImageWidth = null
        } else {
          _tmpRegularImageWidth = _cursor.getInt(_cursorIndexOfRegularImageWidth)
        }
        val _tmpSelfAssigned: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelfAssigned)
        _tmpSelfAssigned = _tmp_2 != 0
        val _tmpSmallImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfSmallImageHeight)) {
          _tmpSmallImageHeight = null
        } else {
          _tmpSmallImageHeight = _cursor.getInt(_cursorIndexOfSmallImageHeight)
        }
        val _tmpSmallImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfSmallImageUrl)) {
          _tmpSmallImageUrl = null
        } else {
          _tmpSmallImageUrl = _cursor.getString(_cursorIndexOfSmallImageUrl)
        }
        val _tmpSmallImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfSmallImageWidth)) {
          _tmpSmallImageWidth = null
        } else {
          _tmpSmallImageWidth = _cursor.getInt(_cursorIndexOfSmallImageWidth)
        }
        val _tmpStarted: Date?
        val _tmp_3: Long?
        if (_cursor.isNull(_cursorIndexOfStarted)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStarted)
        }
        _tmpStarted = __converters.fromDate(_tmp_3)
        val _tmp_4: String?
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus)
        }
        val _tmpStatus = __converters.toStatusType(_tmp_4)
        val _tmpThumbnailImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageHeight)) {
          _tmpThumbnailImageHeight = null
        } else {
          _tmpThumbnailImageHeight = _cursor.getInt(_cursorIndexOfThumbnailImageHeight)
        }
        val _tmpThumbnailImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageUrl)) {
          _tmpThumbnailImageUrl = null
        } else {
          _tmpThumbnailImageUrl = _cursor.getString(_cursorIndexOfThumbnailImageUrl)
        }
        val _tmpThumbnailImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageWidth)) {
          _tmpThumbnailImageWidth = null
        } else {
          _tmpThumbnailImageWidth = _cursor.getInt(_cursorIndexOfThumbnailImageWidth)
        }
        val _tmp_5: String?
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSyncState)
        }
        val _tmpSyncState = __converters.toSyncState(_tmp_5)
        // Built as in the list reads, through the empty constructor and one assignment per column,
        // but only once.
        _result = Challenge()
        _result.id = _tmpId
        _result.answersUrl = _tmpAnswersUrl
        _result.approved = _tmpApproved
        _result.attachedProgramIdentifier = _tmpAttachedProgramIdentifier
        _result.cwistId = _tmpCwistId
        _result.description = _tmpDescription
        _result.largeImageHeight = _tmpLargeImageHeight
        _result.largeImageUrl = _tmpLargeImageUrl
        _result.largeImageWidth = _tmpLargeImageWidth
        _result.latestActivityId = _tmpLatestActivityId
        _result.likeCount = _tmpLikeCount
        _result.modified = _tmpModified
        _result.rawName = _tmpName
        _result.originalActivityId = _tmpOriginalActivityId
        _result.progression = _tmpProgression
        _result.regularImageHeight = _tmpRegularImageHeight
        _result.regularImageUrl = _tmpRegularImageUrl
        _result.regularImageWidth = _tmpRegularImageWidth
        _result.isSelfAssigned = _tmpSelfAssigned
        _result.smallImageHeight = _tmpSmallImageHeight
        _result.smallImageUrl = _tmpSmallImageUrl
        _result.smallImageWidth = _tmpSmallImageWidth
        _result.started = _tmpStarted
        _result.status = _tmpStatus
        _result.thumbnailImageHeight = _tmpThumbnailImageHeight
        _result.thumbnailImageUrl = _tmpThumbnailImageUrl
        _result.thumbnailImageWidth = _tmpThumbnailImageWidth
        _result.syncState = _tmpSyncState
      } else {
        // No matching row gives null rather than an exception, so callers must handle the null.
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns LiveData of the newest challenges by MODIFIED, at most limit of them. The list is
   * computed when the LiveData gains observers and again after each change to CHALLENGE while it
   * has observers.
   */
  public override fun getRecentChallenges(limit: Int): LiveData<MutableList<Challenge>> {
    // DESC puts the latest MODIFIED first; rows with a NULL MODIFIED come last, because SQLite
    // orders NULL below every value.
    val _sql: String = "SELECT * FROM CHALLENGE ORDER BY MODIFIED DESC LIMIT ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // limit is bound once here and kept for every recomputation. SQLite treats a negative LIMIT as
    // no limit, so -1 returns every row, while 0 returns an empty list.
    _statement.bindLong(_argIndex, limit.toLong())
    // false means the computation does not run in a transaction; the table array lists what
    // invalidation watches, so changes to CHALLENGE_ANSWER alone do not trigger a reload.
    return __db.invalidationTracker.createLiveData(arrayOf("CHALLENGE"), false,
        object : Callable<MutableList<Challenge>?> {
      // Runs on each refresh of the LiveData, not when getRecentChallenges is called, and reuses
      // the same bound query object every time.
      public override fun call(): MutableList<Challenge>? {
        // Each run opens a new cursor on the same statement, so the list reflects the table at the
        // moment of that refresh.
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "ID")
          val _cursorIndexOfAnswersUrl: Int = getColumnIndexOrThrow(_cursor, "ANSWERS_URL")
          val _cursorIndexOfApproved: Int = getColumnIndexOrThrow(_cursor, "APPROVED")
          val _cursorIndexOfAttachedProgramIdentifier: Int = getColumnIndexOrThrow(_cursor,
              "ATTACHED_PROGRAM_IDENTIFIER")
          val _cursorIndexOfCwistId: Int = getColumnIndexOrThrow(_cursor, "CWIST_ID")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "DESCRIPTION")
          val _cursorIndexOfLargeImageHeight: Int = getColumnIndexOrThrow(_cursor,
              "LARGE_IMAGE_HEIGHT")
          val _cursorIndexOfLargeImageUrl: Int = getColumnIndexOrThrow(_cursor, "LARGE_IMAGE_URL")
          val _cursorIndexOfLargeImageWidth: Int = getColumnIndexOrThrow(_cursor,
              "LARGE_IMAGE_WIDTH")
          val _cursorIndexOfLatestActivityId: Int = getColumnIndexOrThrow(_cursor,
              "LATEST_ACTIVITY_ID")
          val _cursorIndexOfLikeCount: Int = getColumnIndexOrThrow(_cursor, "LIKE_COUNT")
          val _cursorIndexOfModified: Int = getColumnIndexOrThrow(_cursor, "MODIFIED")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "NAME")
          val _cursorIndexOfOriginalActivityId: Int = getColumnIndexOrThrow(_cursor,
              "ORIGINAL_ACTIVITY_ID")
          val _cursorIndexOfProgression: Int = getColumnIndexOrThrow(_cursor, "PROGRESSION")
          val _cursorIndexOfRegularImageHeight: Int = getColumnIndexOrThrow(_cursor,
              "REGULAR_IMAGE_HEIGHT")
          val _cursorIndexOfRegularImageUrl: Int = getColumnIndexOrThrow(_cursor,
              "REGULAR_IMAGE_URL")
          val _cursorIndexOfRegularImageWidth: Int = getColumnIndexOrThrow(_cursor,
              "REGULAR_IMAGE_WIDTH")
          val _cursorIndexOfSelfAssigned: Int = getColumnIndexOrThrow(_cursor, "SELF_ASSIGNED")
          val _cursorIndexOfSmallImageHeight: Int = getColumnIndexOrThrow(_cursor,
              "SMALL_IMAGE_HEIGHT")
          val _cursorIndexOfSmallImageUrl: Int = getColumnIndexOrThrow(_cursor, "SMALL_IMAGE_URL")
          val _cursorIndexOfSmallImageWidth: Int = getColumnIndexOrThrow(_cursor,
              "SMALL_IMAGE_WIDTH")
          val _cursorIndexOfStarted: Int = getColumnIndexOrThrow(_cursor, "STARTED")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "STATUS")
          val _cursorIndexOfThumbnailImageHeight: Int = getColumnIndexOrThrow(_cursor,
              "THUMBNAIL_IMAGE_HEIGHT")
          val _cursorIndexOfThumbnailImageUrl: Int = getColumnIndexOrThrow(_cursor,
              "THUMBNAIL_IMAGE_URL")
          val _cursorIndexOfThumbnailImageWidth: Int = getColumnIndexOrThrow(_cursor,
              "THUMBNAIL_IMAGE_WIDTH")
          val _cursorIndexOfSyncState: Int = getColumnIndexOrThrow(_cursor, "SYNC_STATE")
          // A new list on every refresh, so an observer never sees a list that a later refresh
          // changes.
          val _result: MutableList<Challenge> = ArrayList<Challenge>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: Challenge
            val _tmpId: Long?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId)
            }
            val _tmpAnswersUrl: String?
            if (_cursor.isNull(_cursorIndexOfAnswersUrl)) {
              _tmpAnswersUrl = null
            } else {
              _tmpAnswersUrl = _cursor.getString(_cursorIndexOfAnswersUrl)
            }
            val _tmpApproved: Date?
            val _tmp: Long?
            if (_cursor.isNull(_cursorIndexOfApproved)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfApproved)
            }
            _tmpApproved = __converters.fromDate(_tmp)
            val _tmpAttachedProgramIdentifier: String?
            if (_cursor.isNull(_cursorIndexOfAttachedProgramIdentifier)) {
              _tmpAttachedProgramIdentifier = null
            } else {
              _tmpAttachedProgramIdentifier = _cursor.getString(_cursorIndexOfAttachedProgramIdentifier)
            }
            val _tmpCwistId: Long?
            if (_cursor.isNull(_cursorIndexOfCwistId)) {
              _tmpCwistId = null
            } else {
              _tmpCwistId = _cursor.getLong(_cursorIndexOfCwistId)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpLargeImageHeight: Int?
            if (_cursor.isNull(_cursorIndexOfLargeImageHeight)) {
              _tmpLargeImageHeight = null
            } else {
              _tmpLargeImageHeight = _cursor.getInt(_cursorIndexOfLargeImageHeight)
            }
            val _tmpLargeImageUrl: String?
            if (_cursor.isNull(_cursorIndexOfLargeImageUrl)) {
              _tmpLargeImageUrl = null
            } else {
              _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl)
            }
            val _tmpLargeImageWidth: Int?
            if (_cursor.isNull(_cursorIndexOfLargeImageWidth)) {
              _tmpLargeImageWidth = null
            } else {
              _tmpLargeImageWidth = _cursor.getInt(_cursorIndexOfLargeImageWidth)
            }
            val _tmpLatestActivityId: Long?
            if (_cursor.isNull(_cursorIndexOfLatestActivityId)) {
              _tmpLatestActivityId = null
            } else {
              _tmpLatestActivityId = _cursor.getLong(_cursorIndexOfLatestActivityId)
            }
            val _tmpLikeCount: Int?
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmpLikeCount = null
            } else {
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount)
            }
            val _tmpModified: Date?
            val _tmp_1: Long?
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModified)
            }
            _tmpModified = __converters.fromDate(_tmp_1)
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpOriginalActivityId: Long?
            if (_cursor.isNull(_cursorIndexOfOriginalActivityId)) {
              _tmpOriginalActivityId = null
            } else {
              _tmpOriginalActivityId = _cursor.getLong(_cursorIndexOfOriginalActivityId)
            }
            val _tmpProgression: Int?
            if (_cursor.isNull(_cursorIndexOfProgression)) {
              _tmpProgression = null
            } else {
              _tmpProgression = _cursor.getInt(_cursorIndexOfProgression)
            }
            val _tmpRegularImageHeight: Int?
            if (_cursor.isNull(_cursorIndexOfRegularImageHeight)) {
              _tmpRegularImageHeight = null
            } else {
              _tmpRegularImageHeight = _cursor.getInt(_cursorIndexOfRegularImageHeight)
            }
            val _tmpRegularImageUrl: String?
            if (_cursor.isNull(_cursorIndexOfRegularImageUrl)) {
              _tmpRegularImageUrl = null
            } else {
              _tmpRegularImageUrl = _cursor.getString(_cursorIndexOfRegularImageUrl)
            }
            val _tmpRegularImageWidth: Int?
            if (_cursor.isNull(_cursorIndexOfRegularImageWidth)) {
              _tmpRegularImageWidth = null
            } else {
              _tmpRegularImageWidth = _cursor.getInt(_cursorIndexOfRegularImageWidth)
            }
            val _tmpSelfAssigned: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelfAssigned)
            _tmpSelfAssigned = _tmp_2 != 0
            val _tmpSmallImageHeight: Int?
            if (_cursor.isNull(_cursorIndexOfSmallImageHeight)) {
              _tmpSmallImageHeight = null
            } else {
              _tmpSmallImageHeight = _cursor.getInt(_cursorIndexOfSmallImageHeight)
            }
            val _tmpSmallImageUrl: String?
            if (_cursor.isNull(_cursorIndexOfSmallImageUrl)) {
              _tmpSmallImageUrl = null
            } else {
              _tmpSmallImageUrl = _cursor.getString(_cursorIndexOfSmallImageUrl)
            }
            val _tmpSmallImageWidth: Int?
            if (_cursor.isNull(_cursorIndexOfSmallImageWidth)) {
              _tmpSmallImageWidth = null
            } else {
              _tmpSmallImageWidth = _cursor.getInt(_cursorIndexOfSmallImageWidth)
            }
            val _tmpStarted: Date?
            val _tmp_3: Long?
            if (_cursor.isNull(_cursorIndexOfStarted)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfStarted)
            }
            _tmpStarted = __converters.fromDate(_tmp_3)
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpStatus = __converters.toStatusType(_tmp_4)
            val _tmpThumbnailImageHeight: Int?
            if (_cursor.isNull(_cursorIndexOfThumbnailImageHeight)) {
              _tmpThumbnailImageHeight = null
            } else {
              _tmpThumbnailImageHeight = _cursor.getInt(_cursorIndexOfThumbnailImageHeight)
            }
            val _tmpThumbnailImageUrl: String?
            if (_cursor.isNull(_cursorIndexOfThumbnailImageUrl)) {
              _tmpThumbnailImageUrl = null
            } else {
              _tmpThumbnailImageUrl = _cursor.getString(_cursorIndexOfThumbnailImageUrl)
            }
            val _tmpThumbnailImageWidth: Int?
            if (_cursor.isNull(_cursorIndexOfThumbnailImageWidth)) {
              _tmpThumbnailImageWidth = null
            } else {
              _tmpThumbnailImageWidth = _cursor.getInt(_cursorIndexOfThumbnailImageWidth)
            }
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSyncState)
            }
            // Sync state goes back through toSyncState just as in the single-row and list reads.
            val _tmpSyncState = __converters.toSyncState(_tmp_5)
            _item = Challenge()
            _item.id = _tmpId
            _item.answersUrl = _tmpAnswersUrl
            _item.approved = _tmpApproved
            _item.attachedProgramIdentifier = _tmpAttachedProgramIdentifier
            _item.cwistId = _tmpCwistId
            _item.description = _tmpDescription
            _item.largeImageHeight = _tmpLargeImageHeight
            _item.largeImageUrl = _tmpLargeImageUrl
            _item.largeImageWidth = _tmpLargeImageWidth
            _item.latestActivityId = _tmpLatestActivityId
            _item.likeCount = _tmpLikeCount
            _item.modified = _tmpModified
            _item.rawName = _tmpName
            _item.originalActivityId = _tmpOriginalActivityId
            _item.progression = _tmpProgression
            _item.regularImageHeight = _tmpRegularImageHeight
            _item.regularImageUrl = _tmpRegularImageUrl
            _item.regularImageWidth = _tmpRegularImageWidth
            _item.isSelfAssigned = _tmpSelfAssigned
            _item.smallImageHeight = _tmpSmallImageHeight
            _item.smallImageUrl = _tmpSmallImageUrl
            _item.smallImageWidth = _tmpSmallImageWidth
            _item.started = _tmpStarted
            _item.status = _tmpStatus
            _item.thumbnailImageHeight = _tmpThumbnailImageHeight
            _item.thumbnailImageUrl = _tmpThumbnailImageUrl
            _item.thumbnailImageWidth = _tmpThumbnailImageWidth
            _item.syncState = _tmpSyncState
            _result.add(_item)
          }
          // The returned list becomes the LiveData's new value.
          return _result
        } finally {
          // Only the cursor is closed; the query object must survive for the next refresh, so it
          // is not released here.
          _cursor.close()
        }
      }

      // Releases the shared query object when the garbage collector reclaims this callable, which
      // can happen only after the LiveData that holds it is unreachable.
      public fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Returns every challenge whose LATEST_ACTIVITY_ID equals the argument, in no defined order, and
   * an empty list when none match.
   */
  public override fun getChallengesByLatestActivityId(latestActivityId: Long): MutableList<Challenge> {
    val _sql: String = "SELECT * FROM CHALLENGE WHERE LATEST_ACTIVITY_ID = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Bound as a long, the same type the column is read back as.
    _statement.bindLong(_argIndex, latestActivityId)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "ID")
      val _cursorIndexOfAnswersUrl: Int = getColumnIndexOrThrow(_cursor, "ANSWERS_URL")
      val _cursorIndexOfApproved: Int = getColumnIndexOrThrow(_cursor, "APPROVED")
      val _cursorIndexOfAttachedProgramIdentifier: Int = getColumnIndexOrThrow(_cursor,
          "ATTACHED_PROGRAM_IDENTIFIER")
      val _cursorIndexOfCwistId: Int = getColumnIndexOrThrow(_cursor, "CWIST_ID")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "DESCRIPTION")
      val _cursorIndexOfLargeImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "LARGE_IMAGE_HEIGHT")
      val _cursorIndexOfLargeImageUrl: Int = getColumnIndexOrThrow(_cursor, "LARGE_IMAGE_URL")
      val _cursorIndexOfLargeImageWidth: Int = getColumnIndexOrThrow(_cursor, "LARGE_IMAGE_WIDTH")
      val _cursorIndexOfLatestActivityId: Int = getColumnIndexOrThrow(_cursor, "LATEST_ACTIVITY_ID")
      val _cursorIndexOfLikeCount: Int = getColumnIndexOrThrow(_cursor, "LIKE_COUNT")
      val _cursorIndexOfModified: Int = getColumnIndexOrThrow(_cursor, "MODIFIED")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "NAME")
      val _cursorIndexOfOriginalActivityId: Int = getColumnIndexOrThrow(_cursor,
          "ORIGINAL_ACTIVITY_ID")
      val _cursorIndexOfProgression: Int = getColumnIndexOrThrow(_cursor, "PROGRESSION")
      val _cursorIndexOfRegularImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "REGULAR_IMAGE_HEIGHT")
      val _cursorIndexOfRegularImageUrl: Int = getColumnIndexOrThrow(_cursor, "REGULAR_IMAGE_URL")
      val _cursorIndexOfRegularImageWidth: Int = getColumnIndexOrThrow(_cursor,
          "REGULAR_IMAGE_WIDTH")
      val _cursorIndexOfSelfAssigned: Int = getColumnIndexOrThrow(_cursor, "SELF_ASSIGNED")
      val _cursorIndexOfSmallImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "SMALL_IMAGE_HEIGHT")
      val _cursorIndexOfSmallImageUrl: Int = getColumnIndexOrThrow(_cursor, "SMALL_IMAGE_URL")
      val _cursorIndexOfSmallImageWidth: Int = getColumnIndexOrThrow(_cursor, "SMALL_IMAGE_WIDTH")
      val _cursorIndexOfStarted: Int = getColumnIndexOrThrow(_cursor, "STARTED")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "STATUS")
      val _cursorIndexOfThumbnailImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_HEIGHT")
      val _cursorIndexOfThumbnailImageUrl: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_URL")
      val _cursorIndexOfThumbnailImageWidth: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_WIDTH")
      val _cursorIndexOfSyncState: Int = getColumnIndexOrThrow(_cursor, "SYNC_STATE")
      // Sized from the cursor's count; the list returned is mutable and nothing in this class
      // keeps a reference to it.
      val _result: MutableList<Challenge> = ArrayList<Challenge>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: Challenge
        val _tmpId: Long?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId)
        }
        val _tmpAnswersUrl: String?
        if (_cursor.isNull(_cursorIndexOfAnswersUrl)) {
          _tmpAnswersUrl = null
        } else {
          _tmpAnswersUrl = _cursor.getString(_cursorIndexOfAnswersUrl)
        }
        val _tmpApproved: Date?
        val _tmp: Long?
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmp = null
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfApproved)
        }
        _tmpApproved = __converters.fromDate(_tmp)
        val _tmpAttachedProgramIdentifier: String?
        if (_cursor.isNull(_cursorIndexOfAttachedProgramIdentifier)) {
          _tmpAttachedProgramIdentifier = null
        } else {
          _tmpAttachedProgramIdentifier = _cursor.getString(_cursorIndexOfAttachedProgramIdentifier)
        }
        val _tmpCwistId: Long?
        if (_cursor.isNull(_cursorIndexOfCwistId)) {
          _tmpCwistId = null
        } else {
          _tmpCwistId = _cursor.getLong(_cursorIndexOfCwistId)
        }
        val _tmpDescription: String?
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        }
        val _tmpLargeImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfLargeImageHeight)) {
          _tmpLargeImageHeight = null
        } else {
          _tmpLargeImageHeight = _cursor.getInt(_cursorIndexOfLargeImageHeight)
        }
        val _tmpLargeImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfLargeImageUrl)) {
          _tmpLargeImageUrl = null
        } else {
          _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl)
        }
        val _tmpLargeImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfLargeImageWidth)) {
          _tmpLargeImageWidth = null
        } else {
          _tmpLargeImageWidth = _cursor.getInt(_cursorIndexOfLargeImageWidth)
        }
        val _tmpLatestActivityId: Long?
        if (_cursor.isNull(_cursorIndexOfLatestActivityId)) {
          _tmpLatestActivityId = null
        } else {
          _tmpLatestActivityId = _cursor.getLong(_cursorIndexOfLatestActivityId)
        }
        val _tmpLikeCount: Int?
        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
          _tmpLikeCount = null
        } else {
          _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount)
        }
        val _tmpModified: Date?
        val _tmp_1: Long?
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfModified)
        }
        _tmpModified = __converters.fromDate(_tmp_1)
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpOriginalActivityId: Long?
        if (_cursor.isNull(_cursorIndexOfOriginalActivityId)) {
          _tmpOriginalActivityId = null
        } else {
          _tmpOriginalActivityId = _cursor.getLong(_cursorIndexOfOriginalActivityId)
        }
        val _tmpProgression: Int?
        if (_cursor.isNull(_cursorIndexOfProgression)) {
          _tmpProgression = null
        } else {
          _tmpProgression = _cursor.getInt(_cursorIndexOfProgression)
        }
        val _tmpRegularImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfRegularImageHeight)) {
          _tmpRegularImageHeight = null
        } else {
          _tmpRegularImageHeight = _cursor.getInt(_cursorIndexOfRegularImageHeight)
        }
        val _tmpRegularImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfRegularImageUrl)) {
          _tmpRegularImageUrl = null
        } else {
          _tmpRegularImageUrl = _cursor.getString(_cursorIndexOfRegularImageUrl)
        }
        val _tmpRegularImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfRegularImageWidth)) {
          _tmpRegularImageWidth = null
        } else {
          _tmpRegularImageWidth = _cursor.getInt(_cursorIndexOfRegularImageWidth)
        }
        val _tmpSelfAssigned: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelfAssigned)
        _tmpSelfAssigned = _tmp_2 != 0
        val _tmpSmallImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfSmallImageHeight)) {
          _tmpSmallImageHeight = null
        } else {
          _tmpSmallImageHeight = _cursor.getInt(_cursorIndexOfSmallImageHeight)
        }
        val _tmpSmallImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfSmallImageUrl)) {
          _tmpSmallImageUrl = null
        } else {
          _tmpSmallImageUrl = _cursor.getString(_cursorIndexOfSmallImageUrl)
        }
        val _tmpSmallImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfSmallImageWidth)) {
          _tmpSmallImageWidth = null
        } else {
          _tmpSmallImageWidth = _cursor.getInt(_cursorIndexOfSmallImageWidth)
        }
        val _tmpStarted: Date?
        val _tmp_3: Long?
        if (_cursor.isNull(_cursorIndexOfStarted)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStarted)
        }
        _tmpStarted = __converters.fromDate(_tmp_3)
        val _tmp_4: String?
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus)
        }
        // toStatusType receives null for a NULL STATUS column, so what it returns in that case
        // decides the status of such rows.
        val _tmpStatus = __converters.toStatusType(_tmp_4)
        val _tmpThumbnailImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageHeight)) {
          _tmpThumbnailImageHeight = null
        } else {
          _tmpThumbnailImageHeight = _cursor.getInt(_cursorIndexOfThumbnailImageHeight)
        }
        val _tmpThumbnailImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageUrl)) {
          _tmpThumbnailImageUrl = null
        } else {
          _tmpThumbnailImageUrl = _cursor.getString(_cursorIndexOfThumbnailImageUrl)
        }
        val _tmpThumbnailImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageWidth)) {
          _tmpThumbnailImageWidth = null
        } else {
          _tmpThumbnailImageWidth = _cursor.getInt(_cursorIndexOfThumbnailImageWidth)
        }
        val _tmp_5: String?
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSyncState)
        }
        val _tmpSyncState = __converters.toSyncState(_tmp_5)
        _item = Challenge()
        _item.id = _tmpId
        _item.answersUrl = _tmpAnswersUrl
        _item.approved = _tmpApproved
        _item.attachedProgramIdentifier = _tmpAttachedProgramIdentifier
        _item.cwistId = _tmpCwistId
        _item.description = _tmpDescription
        _item.largeImageHeight = _tmpLargeImageHeight
        _item.largeImageUrl = _tmpLargeImageUrl
        _item.largeImageWidth = _tmpLargeImageWidth
        _item.latestActivityId = _tmpLatestActivityId
        _item.likeCount = _tmpLikeCount
        _item.modified = _tmpModified
        _item.rawName = _tmpName
        _item.originalActivityId = _tmpOriginalActivityId
        _item.progression = _tmpProgression
        _item.regularImageHeight = _tmpRegularImageHeight
        _item.regularImageUrl = _tmpRegularImageUrl
        _item.regularImageWidth = _tmpRegularImageWidth
        _item.isSelfAssigned = _tmpSelfAssigned
        _item.smallImageHeight = _tmpSmallImageHeight
        _item.smallImageUrl = _tmpSmallImageUrl
        _item.smallImageWidth = _tmpSmallImageWidth
        _item.started = _tmpStarted
        _item.status = _tmpStatus
        _item.thumbnailImageHeight = _tmpThumbnailImageHeight
        _item.thumbnailImageUrl = _tmpThumbnailImageUrl
        _item.thumbnailImageWidth = _tmpThumbnailImageWidth
        _item.syncState = _tmpSyncState
        // One Challenge object per row; rows that share a LATEST_ACTIVITY_ID all appear, each as a
        // separate object.
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns every challenge whose ORIGINAL_ACTIVITY_ID equals the argument, mapped the same way as
   * the other list reads.
   */
  public override fun getChallengesByOriginalActivityId(originalActivityId: Long): MutableList<Challenge> {
    val _sql: String = "SELECT * FROM CHALLENGE WHERE ORIGINAL_ACTIVITY_ID = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, originalActivityId)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "ID")
      val _cursorIndexOfAnswersUrl: Int = getColumnIndexOrThrow(_cursor, "ANSWERS_URL")
      val _cursorIndexOfApproved: Int = getColumnIndexOrThrow(_cursor, "APPROVED")
      val _cursorIndexOfAttachedProgramIdentifier: Int = getColumnIndexOrThrow(_cursor,
          "ATTACHED_PROGRAM_IDENTIFIER")
      val _cursorIndexOfCwistId: Int = getColumnIndexOrThrow(_cursor, "CWIST_ID")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "DESCRIPTION")
      val _cursorIndexOfLargeImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "LARGE_IMAGE_HEIGHT")
      val _cursorIndexOfLargeImageUrl: Int = getColumnIndexOrThrow(_cursor, "LARGE_IMAGE_URL")
      val _cursorIndexOfLargeImageWidth: Int = getColumnIndexOrThrow(_cursor, "LARGE_IMAGE_WIDTH")
      val _cursorIndexOfLatestActivityId: Int = getColumnIndexOrThrow(_cursor, "LATEST_ACTIVITY_ID")
      val _cursorIndexOfLikeCount: Int = getColumnIndexOrThrow(_cursor, "LIKE_COUNT")
      val _cursorIndexOfModified: Int = getColumnIndexOrThrow(_cursor, "MODIFIED")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "NAME")
      val _cursorIndexOfOriginalActivityId: Int = getColumnIndexOrThrow(_cursor,
          "ORIGINAL_ACTIVITY_ID")
      val _cursorIndexOfProgression: Int = getColumnIndexOrThrow(_cursor, "PROGRESSION")
      val _cursorIndexOfRegularImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "REGULAR_IMAGE_HEIGHT")
      val _cursorIndexOfRegularImageUrl: Int = getColumnIndexOrThrow(_cursor, "REGULAR_IMAGE_URL")
      val _cursorIndexOfRegularImageWidth: Int = getColumnIndexOrThrow(_cursor,
          "REGULAR_IMAGE_WIDTH")
      val _cursorIndexOfSelfAssigned: Int = getColumnIndexOrThrow(_cursor, "SELF_ASSIGNED")
      val _cursorIndexOfSmallImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "SMALL_IMAGE_HEIGHT")
      val _cursorIndexOfSmallImageUrl: Int = getColumnIndexOrThrow(_cursor, "SMALL_IMAGE_URL")
      val _cursorIndexOfSmallImageWidth: Int = getColumnIndexOrThrow(_cursor, "SMALL_IMAGE_WIDTH")
      val _cursorIndexOfStarted: Int = getColumnIndexOrThrow(_cursor, "STARTED")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "STATUS")
      val _cursorIndexOfThumbnailImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_HEIGHT")
      val _cursorIndexOfThumbnailImageUrl: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_URL")
      val _cursorIndexOfThumbnailImageWidth: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_WIDTH")
      val _cursorIndexOfSyncState: Int = getColumnIndexOrThrow(_cursor, "SYNC_STATE")
      // An empty result is an empty list, never null.
      val _result: MutableList<Challenge> = ArrayList<Challenge>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: Challenge
        val _tmpId: Long?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId)
        }
        val _tmpAnswersUrl: String?
        if (_cursor.isNull(_cursorIndexOfAnswersUrl)) {
          _tmpAnswersUrl = null
        } else {
          _tmpAnswersUrl = _cursor.getString(_cursorIndexOfAnswersUrl)
        }
        val _tmpApproved: Date?
        val _tmp: Long?
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmp = null
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfApproved)
        }
        _tmpApproved = __converters.fromDate(_tmp)
        val _tmpAttachedProgramIdentifier: String?
        if (_cursor.isNull(_cursorIndexOfAttachedProgramIdentifier)) {
          _tmpAttachedProgramIdentifier = null
        } else {
          _tmpAttachedProgramIdentifier = _cursor.getString(_cursorIndexOfAttachedProgramIdentifier)
        }
        val _tmpCwistId: Long?
        if (_cursor.isNull(_cursorIndexOfCwistId)) {
          _tmpCwistId = null
        } else {
          _tmpCwistId = _cursor.getLong(_cursorIndexOfCwistId)
        }
        val _tmpDescription: String?
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        }
        val _tmpLargeImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfLargeImageHeight)) {
          _tmpLargeImageHeight = null
        } else {
          _tmpLargeImageHeight = _cursor.getInt(_cursorIndexOfLargeImageHeight)
        }
        val _tmpLargeImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfLargeImageUrl)) {
          _tmpLargeImageUrl = null
        } else {
          _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl)
        }
        val _tmpLargeImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfLargeImageWidth)) {
          _tmpLargeImageWidth = null
        } else {
          _tmpLargeImageWidth = _cursor.getInt(_cursorIndexOfLargeImageWidth)
        }
        val _tmpLatestActivityId: Long?
        if (_cursor.isNull(_cursorIndexOfLatestActivityId)) {
          _tmpLatestActivityId = null
        } else {
          _tmpLatestActivityId = _cursor.getLong(_cursorIndexOfLatestActivityId)
        }
        val _tmpLikeCount: Int?
        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
          _tmpLikeCount = null
        } else {
          _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount)
        }
        val _tmpModified: Date?
        val _tmp_1: Long?
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfModified)
        }
        _tmpModified = __converters.fromDate(_tmp_1)
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpOriginalActivityId: Long?
        if (_cursor.isNull(_cursorIndexOfOriginalActivityId)) {
          _tmpOriginalActivityId = null
        } else {
          _tmpOriginalActivityId = _cursor.getLong(_cursorIndexOfOriginalActivityId)
        }
        val _tmpProgression: Int?
        if (_cursor.isNull(_cursorIndexOfProgression)) {
          _tmpProgression = null
        } else {
          _tmpProgression = _cursor.getInt(_cursorIndexOfProgression)
        }
        val _tmpRegularImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfRegularImageHeight)) {
          _tmpRegularImageHeight = null
        } else {
          _tmpRegularImageHeight = _cursor.getInt(_cursorIndexOfRegularImageHeight)
        }
        val _tmpRegularImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfRegularImageUrl)) {
          _tmpRegularImageUrl = null
        } else {
          _tmpRegularImageUrl = _cursor.getString(_cursorIndexOfRegularImageUrl)
        }
        val _tmpRegularImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfRegularImageWidth)) {
          _tmpRegularImageWidth = null
        } else {
          _tmpRegularImageWidth = _cursor.getInt(_cursorIndexOfRegularImageWidth)
        }
        val _tmpSelfAssigned: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelfAssigned)
        // The boolean column is decoded with != 0, the reverse of the 1 or 0 written by the
        // adapters.
        _tmpSelfAssigned = _tmp_2 != 0
        val _tmpSmallImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfSmallImageHeight)) {
          _tmpSmallImageHeight = null
        } else {
          _tmpSmallImageHeight = _cursor.getInt(_cursorIndexOfSmallImageHeight)
        }
        val _tmpSmallImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfSmallImageUrl)) {
          _tmpSmallImageUrl = null
        } else {
          _tmpSmallImageUrl = _cursor.getString(_cursorIndexOfSmallImageUrl)
        }
        val _tmpSmallImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfSmallImageWidth)) {
          _tmpSmallImageWidth = null
        } else {
          _tmpSmallImageWidth = _cursor.getInt(_cursorIndexOfSmallImageWidth)
        }
        val _tmpStarted: Date?
        val _tmp_3: Long?
        if (_cursor.isNull(_cursorIndexOfStarted)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStarted)
        }
        _tmpStarted = __converters.fromDate(_tmp_3)
        val _tmp_4: String?
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus)
        }
        val _tmpStatus = __converters.toStatusType(_tmp_4)
        val _tmpThumbnailImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageHeight)) {
          _tmpThumbnailImageHeight = null
        } else {
          _tmpThumbnailImageHeight = _cursor.getInt(_cursorIndexOfThumbnailImageHeight)
        }
        val _tmpThumbnailImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageUrl)) {
          _tmpThumbnailImageUrl = null
        } else {
          _tmpThumbnailImageUrl = _cursor.getString(_cursorIndexOfThumbnailImageUrl)
        }
        val _tmpThumbnailImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageWidth)) {
          _tmpThumbnailImageWidth = null
        } else {
          _tmpThumbnailImageWidth = _cursor.getInt(_cursorIndexOfThumbnailImageWidth)
        }
        val _tmp_5: String?
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSyncState)
        }
        val _tmpSyncState = __converters.toSyncState(_tmp_5)
        _item = Challenge()
        _item.id = _tmpId
        _item.answersUrl = _tmpAnswersUrl
        _item.approved = _tmpApproved
        _item.attachedProgramIdentifier = _tmpAttachedProgramIdentifier
        _item.cwistId = _tmpCwistId
        _item.description = _tmpDescription
        _item.largeImageHeight = _tmpLargeImageHeight
        _item.largeImageUrl = _tmpLargeImageUrl
        _item.largeImageWidth = _tmpLargeImageWidth
        _item.latestActivityId = _tmpLatestActivityId
        _item.likeCount = _tmpLikeCount
        _item.modified = _tmpModified
        _item.rawName = _tmpName
        _item.originalActivityId = _tmpOriginalActivityId
        _item.progression = _tmpProgression
        _item.regularImageHeight = _tmpRegularImageHeight
        _item.regularImageUrl = _tmpRegularImageUrl
        _item.regularImageWidth = _tmpRegularImageWidth
        _item.isSelfAssigned = _tmpSelfAssigned
        _item.smallImageHeight = _tmpSmallImageHeight
        _item.smallImageUrl = _tmpSmallImageUrl
        _item.smallImageWidth = _tmpSmallImageWidth
        _item.started = _tmpStarted
        _item.status = _tmpStatus
        _item.thumbnailImageHeight = _tmpThumbnailImageHeight
        _item.thumbnailImageUrl = _tmpThumbnailImageUrl
        _item.thumbnailImageWidth = _tmpThumbnailImageWidth
        _item.syncState = _tmpSyncState
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      // Releasing returns the query object to Room's pool for reuse by later queries.
      _statement.release()
    }
  }

  /**
   * The caller's query and this DAO are handed unchanged to ChallengesPagingFactory.
   */
  public override fun getChallenges(query: SupportSQLiteQuery): DataSource.Factory<Int, Challenge> {
    // Nothing runs here; the query runs only when the returned factory's sources load data. __db
    // and the cursor converter are internal, so code in this module can reach them through the DAO
    // passed in.
    return ChallengesPagingFactory(this, query)
  }

  /**
   * Runs a query the caller built and maps each row with the tolerant converter, so the query may
   * select any subset of CHALLENGE columns; fields for omitted columns keep the values a new
   * Challenge starts with.
   */
  public override fun findChallenges(query: SupportSQLiteQuery): List<Challenge> {
    __db.assertNotSuspendingTransaction()
    // Fully qualified because the parameter named query shadows the imported query function inside
    // this method.
    val _cursor: Cursor = androidx.room.util.query(__db, query, false)
    try {
      val _result: MutableList<Challenge> = ArrayList<Challenge>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: Challenge
        // Column positions are looked up again for every row inside the converter, a per-row cost
        // the fixed-SQL reads avoid by looking them up once before their loops.
        _item = __entityCursorConverter_comBravelioSprkModelChallenge(_cursor)
        _result.add(_item)
      }
      return _result
    } finally {
      // Only the cursor is closed; the SupportSQLiteQuery belongs to the caller and is neither
      // bound nor released here.
      _cursor.close()
    }
  }

  /**
   * Returns challenges attached to one program, matching programPrimaryIdentifier as text against
   * ATTACHED_PROGRAM_IDENTIFIER.
   */
  public override fun getChallengesByAttachedProgramIdentifier(programPrimaryIdentifier: String):
      MutableList<Challenge> {
    val _sql: String =
        "SELECT * FROM CHALLENGE WHERE ATTACHED_PROGRAM_IDENTIFIER = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Bound as a string at index 1; under SQLite's default BINARY collation a value that differs
    // only in letter case does not match, unless the column was declared with another collation.
    _statement.bindString(_argIndex, programPrimaryIdentifier)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "ID")
      val _cursorIndexOfAnswersUrl: Int = getColumnIndexOrThrow(_cursor, "ANSWERS_URL")
      val _cursorIndexOfApproved: Int = getColumnIndexOrThrow(_cursor, "APPROVED")
      val _cursorIndexOfAttachedProgramIdentifier: Int = getColumnIndexOrThrow(_cursor,
          "ATTACHED_PROGRAM_IDENTIFIER")
      val _cursorIndexOfCwistId: Int = getColumnIndexOrThrow(_cursor, "CWIST_ID")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "DESCRIPTION")
      val _cursorIndexOfLargeImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "LARGE_IMAGE_HEIGHT")
      val _cursorIndexOfLargeImageUrl: Int = getColumnIndexOrThrow(_cursor, "LARGE_IMAGE_URL")
      val _cursorIndexOfLargeImageWidth: Int = getColumnIndexOrThrow(_cursor, "LARGE_IMAGE_WIDTH")
      val _cursorIndexOfLatestActivityId: Int = getColumnIndexOrThrow(_cursor, "LATEST_ACTIVITY_ID")
      val _cursorIndexOfLikeCount: Int = getColumnIndexOrThrow(_cursor, "LIKE_COUNT")
      val _cursorIndexOfModified: Int = getColumnIndexOrThrow(_cursor, "MODIFIED")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "NAME")
      val _cursorIndexOfOriginalActivityId: Int = getColumnIndexOrThrow(_cursor,
          "ORIGINAL_ACTIVITY_ID")
      val _cursorIndexOfProgression: Int = getColumnIndexOrThrow(_cursor, "PROGRESSION")
      val _cursorIndexOfRegularImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "REGULAR_IMAGE_HEIGHT")
      val _cursorIndexOfRegularImageUrl: Int = getColumnIndexOrThrow(_cursor, "REGULAR_IMAGE_URL")
      val _cursorIndexOfRegularImageWidth: Int = getColumnIndexOrThrow(_cursor,
          "REGULAR_IMAGE_WIDTH")
      val _cursorIndexOfSelfAssigned: Int = getColumnIndexOrThrow(_cursor, "SELF_ASSIGNED")
      val _cursorIndexOfSmallImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "SMALL_IMAGE_HEIGHT")
      val _cursorIndexOfSmallImageUrl: Int = getColumnIndexOrThrow(_cursor, "SMALL_IMAGE_URL")
      val _cursorIndexOfSmallImageWidth: Int = getColumnIndexOrThrow(_cursor, "SMALL_IMAGE_WIDTH")
      val _cursorIndexOfStarted: Int = getColumnIndexOrThrow(_cursor, "STARTED")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "STATUS")
      val _cursorIndexOfThumbnailImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_HEIGHT")
      val _cursorIndexOfThumbnailImageUrl: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_URL")
      val _cursorIndexOfThumbnailImageWidth: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_WIDTH")
      val _cursorIndexOfSyncState: Int = getColumnIndexOrThrow(_cursor, "SYNC_STATE")
      // Sized from the cursor count before the loop fills it.
      val _result: MutableList<Challenge> = ArrayList<Challenge>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: Challenge
        val _tmpId: Long?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId)
        }
        val _tmpAnswersUrl: String?
        if (_cursor.isNull(_cursorIndexOfAnswersUrl)) {
          _tmpAnswersUrl = null
        } else {
          _tmpAnswersUrl = _cursor.getString(_cursorIndexOfAnswersUrl)
        }
        val _tmpApproved: Date?
        val _tmp: Long?
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmp = null
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfApproved)
        }
        _tmpApproved = __converters.fromDate(_tmp)
        val _tmpAttachedProgramIdentifier: String?
        if (_cursor.isNull(_cursorIndexOfAttachedProgramIdentifier)) {
          _tmpAttachedProgramIdentifier = null
        } else {
          _tmpAttachedProgramIdentifier = _cursor.getString(_cursorIndexOfAttachedProgramIdentifier)
        }
        val _tmpCwistId: Long?
        if (_cursor.isNull(_cursorIndexOfCwistId)) {
          _tmpCwistId = null
        } else {
          _tmpCwistId = _cursor.getLong(_cursorIndexOfCwistId)
        }
        val _tmpDescription: String?
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        }
        val _tmpLargeImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfLargeImageHeight)) {
          _tmpLargeImageHeight = null
        } else {
          _tmpLargeImageHeight = _cursor.getInt(_cursorIndexOfLargeImageHeight)
        }
        val _tmpLargeImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfLargeImageUrl)) {
          _tmpLargeImageUrl = null
        } else {
          _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl)
        }
        val _tmpLargeImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfLargeImageWidth)) {
          _tmpLargeImageWidth = null
        } else {
          _tmpLargeImageWidth = _cursor.getInt(_cursorIndexOfLargeImageWidth)
        }
        val _tmpLatestActivityId: Long?
        if (_cursor.isNull(_cursorIndexOfLatestActivityId)) {
          _tmpLatestActivityId = null
        } else {
          _tmpLatestActivityId = _cursor.getLong(_cursorIndexOfLatestActivityId)
        }
        val _tmpLikeCount: Int?
        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
          _tmpLikeCount = null
        } else {
          _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount)
        }
        val _tmpModified: Date?
        val _tmp_1: Long?
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfModified)
        }
        _tmpModified = __converters.fromDate(_tmp_1)
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpOriginalActivityId: Long?
        if (_cursor.isNull(_cursorIndexOfOriginalActivityId)) {
          _tmpOriginalActivityId = null
        } else {
          _tmpOriginalActivityId = _cursor.getLong(_cursorIndexOfOriginalActivityId)
        }
        val _tmpProgression: Int?
        if (_cursor.isNull(_cursorIndexOfProgression)) {
          _tmpProgression = null
        } else {
          _tmpProgression = _cursor.getInt(_cursorIndexOfProgression)
        }
        val _tmpRegularImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfRegularImageHeight)) {
          _tmpRegularImageHeight = null
        } else {
          _tmpRegularImageHeight = _cursor.getInt(_cursorIndexOfRegularImageHeight)
        }
        val _tmpRegularImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfRegularImageUrl)) {
          _tmpRegularImageUrl = null
        } else {
          _tmpRegularImageUrl = _cursor.getString(_cursorIndexOfRegularImageUrl)
        }
        val _tmpRegularImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfRegularImageWidth)) {
          _tmpRegularImageWidth = null
        } else {
          _tmpRegularImageWidth = _cursor.getInt(_cursorIndexOfRegularImageWidth)
        }
        val _tmpSelfAssigned: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelfAssigned)
        _tmpSelfAssigned = _tmp_2 != 0
        val _tmpSmallImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfSmallImageHeight)) {
          _tmpSmallImageHeight = null
        } else {
          _tmpSmallImageHeight = _cursor.getInt(_cursorIndexOfSmallImageHeight)
        }
        val _tmpSmallImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfSmallImageUrl)) {
          _tmpSmallImageUrl = null
        } else {
          _tmpSmallImageUrl = _cursor.getString(_cursorIndexOfSmallImageUrl)
        }
        val _tmpSmallImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfSmallImageWidth)) {
          _tmpSmallImageWidth = null
        } else {
          _tmpSmallImageWidth = _cursor.getInt(_cursorIndexOfSmallImageWidth)
        }
        val _tmpStarted: Date?
        val _tmp_3: Long?
        if (_cursor.isNull(_cursorIndexOfStarted)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStarted)
        }
        _tmpStarted = __converters.fromDate(_tmp_3)
        val _tmp_4: String?
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus)
        }
        val _tmpStatus = __converters.toStatusType(_tmp_4)
        val _tmpThumbnailImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageHeight)) {
          _tmpThumbnailImageHeight = null
        } else {
          _tmpThumbnailImageHeight = _cursor.getInt(_cursorIndexOfThumbnailImageHeight)
        }
        val _tmpThumbnailImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageUrl)) {
          _tmpThumbnailImageUrl = null
        } else {
          _tmpThumbnailImageUrl = _cursor.getString(_cursorIndexOfThumbnailImageUrl)
        }
        val _tmpThumbnailImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageWidth)) {
          _tmpThumbnailImageWidth = null
        } else {
          _tmpThumbnailImageWidth = _cursor.getInt(_cursorIndexOfThumbnailImageWidth)
        }
        val _tmp_5: String?
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSyncState)
        }
        // The sync state written by fromSyncState is decoded here with toSyncState, so both
        // converters must stay inverse of each other for rows to round-trip.
        val _tmpSyncState = __converters.toSyncState(_tmp_5)
        _item = Challenge()
        _item.id = _tmpId
        _item.answersUrl = _tmpAnswersUrl
        _item.approved = _tmpApproved
        _item.attachedProgramIdentifier = _tmpAttachedProgramIdentifier
        _item.cwistId = _tmpCwistId
        _item.description = _tmpDescription
        _item.largeImageHeight = _tmpLargeImageHeight
        _item.largeImageUrl = _tmpLargeImageUrl
        _item.largeImageWidth = _tmpLargeImageWidth
        _item.latestActivityId = _tmpLatestActivityId
        _item.likeCount = _tmpLikeCount
        _item.modified = _tmpModified
        _item.rawName = _tmpName
        _item.originalActivityId = _tmpOriginalActivityId
        _item.progression = _tmpProgression
        _item.regularImageHeight = _tmpRegularImageHeight
        _item.regularImageUrl = _tmpRegularImageUrl
        _item.regularImageWidth = _tmpRegularImageWidth
        _item.isSelfAssigned = _tmpSelfAssigned
        _item.smallImageHeight = _tmpSmallImageHeight
        _item.smallImageUrl = _tmpSmallImageUrl
        _item.smallImageWidth = _tmpSmallImageWidth
        _item.started = _tmpStarted
        _item.status = _tmpStatus
        _item.thumbnailImageHeight = _tmpThumbnailImageHeight
        _item.thumbnailImageUrl = _tmpThumbnailImageUrl
        _item.thumbnailImageWidth = _tmpThumbnailImageWidth
        _item.syncState = _tmpSyncState
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns challenges whose ATTACHED_PROGRAM_IDENTIFIER is any of the given strings. The SQL text
   * is built on each call because the number of placeholders depends on the list size.
   */
  public override fun getChallengesByProgramCwistId(programPrimaryIdentifiers: List<String>):
      MutableList<Challenge> {
    // newStringBuilder gives an empty builder; the opening parenthesis is written here and closed
    // after the placeholders.
    val _stringBuilder: StringBuilder =
        newStringBuilder().append("SELECT * FROM CHALLENGE WHERE ATTACHED_PROGRAM_IDENTIFIER IN (")
    val _inputSize: Int = programPrimaryIdentifiers.size
    // appendPlaceholders writes one ? per element, comma separated. Example: three identifiers
    // give IN (?,?,?); an empty list gives IN (), which SQLite accepts and which matches no row,
    // so the result is an empty list.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // One bound argument per element and none besides; very long lists can exceed SQLite's limit
    // on bound parameters and fail when the statement is compiled.
    val _argCount: Int = 0 + _inputSize
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Binds in list order from index 1, so the Nth identifier fills the Nth placeholder; a
    // repeated identifier only repeats a value and does not repeat result rows.
    for (_item: String in programPrimaryIdentifiers) {
      _statement.bindString(_argIndex, _item)
      _argIndex++
    }
    // The guard runs after binding but before the query, so it throws before any cursor is opened.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "ID")
      val _cursorIndexOfAnswersUrl: Int = getColumnIndexOrThrow(_cursor, "ANSWERS_URL")
      val _cursorIndexOfApproved: Int = getColumnIndexOrThrow(_cursor, "APPROVED")
      val _cursorIndexOfAttachedProgramIdentifier: Int = getColumnIndexOrThrow(_cursor,
          "ATTACHED_PROGRAM_IDENTIFIER")
      val _cursorIndexOfCwistId: Int = getColumnIndexOrThrow(_cursor, "CWIST_ID")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "DESCRIPTION")
      val _cursorIndexOfLargeImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "LARGE_IMAGE_HEIGHT")
      val _cursorIndexOfLargeImageUrl: Int = getColumnIndexOrThrow(_cursor, "LARGE_IMAGE_URL")
      val _cursorIndexOfLargeImageWidth: Int = getColumnIndexOrThrow(_cursor, "LARGE_IMAGE_WIDTH")
      val _cursorIndexOfLatestActivityId: Int = getColumnIndexOrThrow(_cursor, "LATEST_ACTIVITY_ID")
      val _cursorIndexOfLikeCount: Int = getColumnIndexOrThrow(_cursor, "LIKE_COUNT")
      val _cursorIndexOfModified: Int = getColumnIndexOrThrow(_cursor, "MODIFIED")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "NAME")
      val _cursorIndexOfOriginalActivityId: Int = getColumnIndexOrThrow(_cursor,
          "ORIGINAL_ACTIVITY_ID")
      val _cursorIndexOfProgression: Int = getColumnIndexOrThrow(_cursor, "PROGRESSION")
      val _cursorIndexOfRegularImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "REGULAR_IMAGE_HEIGHT")
      val _cursorIndexOfRegularImageUrl: Int = getColumnIndexOrThrow(_cursor, "REGULAR_IMAGE_URL")
      val _cursorIndexOfRegularImageWidth: Int = getColumnIndexOrThrow(_cursor,
          "REGULAR_IMAGE_WIDTH")
      val _cursorIndexOfSelfAssigned: Int = getColumnIndexOrThrow(_cursor, "SELF_ASSIGNED")
      val _cursorIndexOfSmallImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "SMALL_IMAGE_HEIGHT")
      val _cursorIndexOfSmallImageUrl: Int = getColumnIndexOrThrow(_cursor, "SMALL_IMAGE_URL")
      val _cursorIndexOfSmallImageWidth: Int = getColumnIndexOrThrow(_cursor, "SMALL_IMAGE_WIDTH")
      val _cursorIndexOfStarted: Int = getColumnIndexOrThrow(_cursor, "STARTED")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "STATUS")
      val _cursorIndexOfThumbnailImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_HEIGHT")
      val _cursorIndexOfThumbnailImageUrl: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_URL")
      val _cursorIndexOfThumbnailImageWidth: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_WIDTH")
      val _cursorIndexOfSyncState: Int = getColumnIndexOrThrow(_cursor, "SYNC_STATE")
      val _result: MutableList<Challenge> = ArrayList<Challenge>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        // Named _item_1 because _item already names the loop variable of the binding loop above;
        // the values come from the row, not from the input list.
        val _item_1: Challenge
        val _tmpId: Long?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId)
        }
        val _tmpAnswersUrl: String?
        if (_cursor.isNull(_cursorIndexOfAnswersUrl)) {
          _tmpAnswersUrl = null
        } else {
          _tmpAnswersUrl = _cursor.getString(_cursorIndexOfAnswersUrl)
        }
        val _tmpApproved: Date?
        val _tmp: Long?
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmp = null
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfApproved)
        }
        _tmpApproved = __converters.fromDate(_tmp)
        val _tmpAttachedProgramIdentifier: String?
        if (_cursor.isNull(_cursorIndexOfAttachedProgramIdentifier)) {
          _tmpAttachedProgramIdentifier = null
        } else {
          _tmpAttachedProgramIdentifier = _cursor.getString(_cursorIndexOfAttachedProgramIdentifier)
        }
        val _tmpCwistId: Long?
        if (_cursor.isNull(_cursorIndexOfCwistId)) {
          _tmpCwistId = null
        } else {
          _tmpCwistId = _cursor.getLong(_cursorIndexOfCwistId)
        }
        val _tmpDescription: String?
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        }
        val _tmpLargeImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfLargeImageHeight)) {
          _tmpLargeImageHeight = null
        } else {
          _tmpLargeImageHeight = _cursor.getInt(_cursorIndexOfLargeImageHeight)
        }
        val _tmpLargeImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfLargeImageUrl)) {
          _tmpLargeImageUrl = null
        } else {
          _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl)
        }
        val _tmpLargeImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfLargeImageWidth)) {
          _tmpLargeImageWidth = null
        } else {
          _tmpLargeImageWidth = _cursor.getInt(_cursorIndexOfLargeImageWidth)
        }
        val _tmpLatestActivityId: Long?
        if (_cursor.isNull(_cursorIndexOfLatestActivityId)) {
          _tmpLatestActivityId = null
        } else {
          _tmpLatestActivityId = _cursor.getLong(_cursorIndexOfLatestActivityId)
        }
        val _tmpLikeCount: Int?
        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
          _tmpLikeCount = null
        } else {
          _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount)
        }
        val _tmpModified: Date?
        val _tmp_1: Long?
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfModified)
        }
        _tmpModified = __converters.fromDate(_tmp_1)
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpOriginalActivityId: Long?
        if (_cursor.isNull(_cursorIndexOfOriginalActivityId)) {
          _tmpOriginalActivityId = null
        } else {
          _tmpOriginalActivityId = _cursor.getLong(_cursorIndexOfOriginalActivityId)
        }
        val _tmpProgression: Int?
        if (_cursor.isNull(_cursorIndexOfProgression)) {
          _tmpProgression = null
        } else {
          _tmpProgression = _cursor.getInt(_cursorIndexOfProgression)
        }
        val _tmpRegularImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfRegularImageHeight)) {
          _tmpRegularImageHeight = null
        } else {
          _tmpRegularImageHeight = _cursor.getInt(_cursorIndexOfRegularImageHeight)
        }
        val _tmpRegularImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfRegularImageUrl)) {
          _tmpRegularImageUrl = null
        } else {
          _tmpRegularImageUrl = _cursor.getString(_cursorIndexOfRegularImageUrl)
        }
        val _tmpRegularImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfRegularImageWidth)) {
          _tmpRegularImageWidth = null
        } else {
          _tmpRegularImageWidth = _cursor.getInt(_cursorIndexOfRegularImageWidth)
        }
        val _tmpSelfAssigned: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelfAssigned)
        _tmpSelfAssigned = _tmp_2 != 0
        val _tmpSmallImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfSmallImageHeight)) {
          _tmpSmallImageHeight = null
        } else {
          _tmpSmallImageHeight = _cursor.getInt(_cursorIndexOfSmallImageHeight)
        }
        val _tmpSmallImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfSmallImageUrl)) {
          _tmpSmallImageUrl = null
        } else {
          _tmpSmallImageUrl = _cursor.getString(_cursorIndexOfSmallImageUrl)
        }
        val _tmpSmallImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfSmallImageWidth)) {
          _tmpSmallImageWidth = null
        } else {
          _tmpSmallImageWidth = _cursor.getInt(_cursorIndexOfSmallImageWidth)
        }
        val _tmpStarted: Date?
        val _tmp_3: Long?
        if (_cursor.isNull(_cursorIndexOfStarted)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStarted)
        }
        _tmpStarted = __converters.fromDate(_tmp_3)
        val _tmp_4: String?
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus)
        }
        val _tmpStatus = __converters.toStatusType(_tmp_4)
        val _tmpThumbnailImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageHeight)) {
          _tmpThumbnailImageHeight = null
        } else {
          _tmpThumbnailImageHeight = _cursor.getInt(_cursorIndexOfThumbnailImageHeight)
        }
        val _tmpThumbnailImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageUrl)) {
          _tmpThumbnailImageUrl = null
        } else {
          _tmpThumbnailImageUrl = _cursor.getString(_cursorIndexOfThumbnailImageUrl)
        }
        val _tmpThumbnailImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageWidth)) {
          _tmpThumbnailImageWidth = null
        } else {
          _tmpThumbnailImageWidth = _cursor.getInt(_cursorIndexOfThumbnailImageWidth)
        }
        val _tmp_5: String?
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSyncState)
        }
        // Each row's values are held in temporaries and only assigned once all columns are read,
        // so a failure midway leaves no half-filled object in the result.
        val _tmpSyncState = __converters.toSyncState(_tmp_5)
        _item_1 = Challenge()
        _item_1.id = _tmpId
        _item_1.answersUrl = _tmpAnswersUrl
        _item_1.approved = _tmpApproved
        _item_1.attachedProgramIdentifier = _tmpAttachedProgramIdentifier
        _item_1.cwistId = _tmpCwistId
        _item_1.description = _tmpDescription
        _item_1.largeImageHeight = _tmpLargeImageHeight
        _item_1.largeImageUrl = _tmpLargeImageUrl
        _item_1.largeImageWidth = _tmpLargeImageWidth
        _item_1.latestActivityId = _tmpLatestActivityId
        _item_1.likeCount = _tmpLikeCount
        _item_1.modified = _tmpModified
        _item_1.rawName = _tmpName
        _item_1.originalActivityId = _tmpOriginalActivityId
        _item_1.progression = _tmpProgression
        _item_1.regularImageHeight = _tmpRegularImageHeight
        _item_1.regularImageUrl = _tmpRegularImageUrl
        _item_1.regularImageWidth = _tmpRegularImageWidth
        _item_1.isSelfAssigned = _tmpSelfAssigned
        _item_1.smallImageHeight = _tmpSmallImageHeight
        _item_1.smallImageUrl = _tmpSmallImageUrl
        _item_1.smallImageWidth = _tmpSmallImageWidth
        _item_1.started = _tmpStarted
        _item_1.status = _tmpStatus
        _item_1.thumbnailImageHeight = _tmpThumbnailImageHeight
        _item_1.thumbnailImageUrl = _tmpThumbnailImageUrl
        _item_1.thumbnailImageWidth = _tmpThumbnailImageWidth
        _item_1.syncState = _tmpSyncState
        _result.add(_item_1)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Same IN-list pattern for CWIST_ID: the strings are bound as text and each matching challenge
   * appears once, in no defined order.
   */
  public override fun getChallengesByCwistId(challengeCwistIds: List<String>): MutableList<Challenge> {
    val _stringBuilder: StringBuilder =
        newStringBuilder().append("SELECT * FROM CHALLENGE WHERE CWIST_ID IN (")
    val _inputSize: Int = challengeCwistIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Each cwist id fills the next placeholder. Example: for ["a", "b"] the SQL ends IN (?,?),
    // with a at 1 and b at 2.
    for (_item: String in challengeCwistIds) {
      _statement.bindString(_argIndex, _item)
      _argIndex++
    }
    // The guard sits between binding and querying, as in the other blocking reads.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "ID")
      val _cursorIndexOfAnswersUrl: Int = getColumnIndexOrThrow(_cursor, "ANSWERS_URL")
      val _cursorIndexOfApproved: Int = getColumnIndexOrThrow(_cursor, "APPROVED")
      val _cursorIndexOfAttachedProgramIdentifier: Int = getColumnIndexOrThrow(_cursor,
          "ATTACHED_PROGRAM_IDENTIFIER")
      val _cursorIndexOfCwistId: Int = getColumnIndexOrThrow(_cursor, "CWIST_ID")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "DESCRIPTION")
      val _cursorIndexOfLargeImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "LARGE_IMAGE_HEIGHT")
      val _cursorIndexOfLargeImageUrl: Int = getColumnIndexOrThrow(_cursor, "LARGE_IMAGE_URL")
      val _cursorIndexOfLargeImageWidth: Int = getColumnIndexOrThrow(_cursor, "LARGE_IMAGE_WIDTH")
      val _cursorIndexOfLatestActivityId: Int = getColumnIndexOrThrow(_cursor, "LATEST_ACTIVITY_ID")
      val _cursorIndexOfLikeCount: Int = getColumnIndexOrThrow(_cursor, "LIKE_COUNT")
      val _cursorIndexOfModified: Int = getColumnIndexOrThrow(_cursor, "MODIFIED")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "NAME")
      val _cursorIndexOfOriginalActivityId: Int = getColumnIndexOrThrow(_cursor,
          "ORIGINAL_ACTIVITY_ID")
      val _cursorIndexOfProgression: Int = getColumnIndexOrThrow(_cursor, "PROGRESSION")
      val _cursorIndexOfRegularImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "REGULAR_IMAGE_HEIGHT")
      val _cursorIndexOfRegularImageUrl: Int = getColumnIndexOrThrow(_cursor, "REGULAR_IMAGE_URL")
      val _cursorIndexOfRegularImageWidth: Int = getColumnIndexOrThrow(_cursor,
          "REGULAR_IMAGE_WIDTH")
      val _cursorIndexOfSelfAssigned: Int = getColumnIndexOrThrow(_cursor, "SELF_ASSIGNED")
      val _cursorIndexOfSmallImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "SMALL_IMAGE_HEIGHT")
      val _cursorIndexOfSmallImageUrl: Int = getColumnIndexOrThrow(_cursor, "SMALL_IMAGE_URL")
      val _cursorIndexOfSmallImageWidth: Int = getColumnIndexOrThrow(_cursor, "SMALL_IMAGE_WIDTH")
      val _cursorIndexOfStarted: Int = getColumnIndexOrThrow(_cursor, "STARTED")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "STATUS")
      val _cursorIndexOfThumbnailImageHeight: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_HEIGHT")
      val _cursorIndexOfThumbnailImageUrl: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_URL")
      val _cursorIndexOfThumbnailImageWidth: Int = getColumnIndexOrThrow(_cursor,
          "THUMBNAIL_IMAGE_WIDTH")
      val _cursorIndexOfSyncState: Int = getColumnIndexOrThrow(_cursor, "SYNC_STATE")
      val _result: MutableList<Challenge> = ArrayList<Challenge>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item_1: Challenge
        val _tmpId: Long?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId)
        }
        val _tmpAnswersUrl: String?
        if (_cursor.isNull(_cursorIndexOfAnswersUrl)) {
          _tmpAnswersUrl = null
        } else {
          _tmpAnswersUrl = _cursor.getString(_cursorIndexOfAnswersUrl)
        }
        val _tmpApproved: Date?
        val _tmp: Long?
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmp = null
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfApproved)
        }
        _tmpApproved = __converters.fromDate(_tmp)
        val _tmpAttachedProgramIdentifier: String?
        if (_cursor.isNull(_cursorIndexOfAttachedProgramIdentifier)) {
          _tmpAttachedProgramIdentifier = null
        } else {
          _tmpAttachedProgramIdentifier = _cursor.getString(_cursorIndexOfAttachedProgramIdentifier)
        }
        val _tmpCwistId: Long?
        if (_cursor.isNull(_cursorIndexOfCwistId)) {
          _tmpCwistId = null
        } else {
          _tmpCwistId = _cursor.getLong(_cursorIndexOfCwistId)
        }
        val _tmpDescription: String?
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        }
        val _tmpLargeImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfLargeImageHeight)) {
          _tmpLargeImageHeight = null
        } else {
          _tmpLargeImageHeight = _cursor.getInt(_cursorIndexOfLargeImageHeight)
        }
        val _tmpLargeImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfLargeImageUrl)) {
          _tmpLargeImageUrl = null
        } else {
          _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl)
        }
        val _tmpLargeImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfLargeImageWidth)) {
          _tmpLargeImageWidth = null
        } else {
          _tmpLargeImageWidth = _cursor.getInt(_cursorIndexOfLargeImageWidth)
        }
        val _tmpLatestActivityId: Long?
        if (_cursor.isNull(_cursorIndexOfLatestActivityId)) {
          _tmpLatestActivityId = null
        } else {
          _tmpLatestActivityId = _cursor.getLong(_cursorIndexOfLatestActivityId)
        }
        val _tmpLikeCount: Int?
        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
          _tmpLikeCount = null
        } else {
          _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount)
        }
        val _tmpModified: Date?
        val _tmp_1: Long?
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfModified)
        }
        _tmpModified = __converters.fromDate(_tmp_1)
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpOriginalActivityId: Long?
        if (_cursor.isNull(_cursorIndexOfOriginalActivityId)) {
          _tmpOriginalActivityId = null
        } else {
          _tmpOriginalActivityId = _cursor.getLong(_cursorIndexOfOriginalActivityId)
        }
        val _tmpProgression: Int?
        if (_cursor.isNull(_cursorIndexOfProgression)) {
          _tmpProgression = null
        } else {
          _tmpProgression = _cursor.getInt(_cursorIndexOfProgression)
        }
        val _tmpRegularImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfRegularImageHeight)) {
          _tmpRegularImageHeight = null
        } else {
          _tmpRegularImageHeight = _cursor.getInt(_cursorIndexOfRegularImageHeight)
        }
        val _tmpRegularImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfRegularImageUrl)) {
          _tmpRegularImageUrl = null
        } else {
          _tmpRegularImageUrl = _cursor.getString(_cursorIndexOfRegularImageUrl)
        }
        val _tmpRegularImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfRegularImageWidth)) {
          _tmpRegularImageWidth = null
        } else {
          _tmpRegularImageWidth = _cursor.getInt(_cursorIndexOfRegularImageWidth)
        }
        val _tmpSelfAssigned: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelfAssigned)
        _tmpSelfAssigned = _tmp_2 != 0
        val _tmpSmallImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfSmallImageHeight)) {
          _tmpSmallImageHeight = null
        } else {
          _tmpSmallImageHeight = _cursor.getInt(_cursorIndexOfSmallImageHeight)
        }
        val _tmpSmallImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfSmallImageUrl)) {
          _tmpSmallImageUrl = null
        } else {
          _tmpSmallImageUrl = _cursor.getString(_cursorIndexOfSmallImageUrl)
        }
        val _tmpSmallImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfSmallImageWidth)) {
          _tmpSmallImageWidth = null
        } else {
          _tmpSmallImageWidth = _cursor.getInt(_cursorIndexOfSmallImageWidth)
        }
        val _tmpStarted: Date?
        val _tmp_3: Long?
        if (_cursor.isNull(_cursorIndexOfStarted)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStarted)
        }
        _tmpStarted = __converters.fromDate(_tmp_3)
        val _tmp_4: String?
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus)
        }
        val _tmpStatus = __converters.toStatusType(_tmp_4)
        val _tmpThumbnailImageHeight: Int?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageHeight)) {
          _tmpThumbnailImageHeight = null
        } else {
          _tmpThumbnailImageHeight = _cursor.getInt(_cursorIndexOfThumbnailImageHeight)
        }
        val _tmpThumbnailImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageUrl)) {
          _tmpThumbnailImageUrl = null
        } else {
          _tmpThumbnailImageUrl = _cursor.getString(_cursorIndexOfThumbnailImageUrl)
        }
        val _tmpThumbnailImageWidth: Int?
        if (_cursor.isNull(_cursorIndexOfThumbnailImageWidth)) {
          _tmpThumbnailImageWidth = null
        } else {
          _tmpThumbnailImageWidth = _cursor.getInt(_cursorIndexOfThumbnailImageWidth)
        }
        val _tmp_5: String?
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSyncState)
        }
        // Status and sync state are decoded last among the converted fields, just before the
        // object is built.
        val _tmpSyncState = __converters.toSyncState(_tmp_5)
        _item_1 = Challenge()
        _item_1.id = _tmpId
        _item_1.answersUrl = _tmpAnswersUrl
        _item_1.approved = _tmpApproved
        _item_1.attachedProgramIdentifier = _tmpAttachedProgramIdentifier
        _item_1.cwistId = _tmpCwistId
        _item_1.description = _tmpDescription
        _item_1.largeImageHeight = _tmpLargeImageHeight
        _item_1.largeImageUrl = _tmpLargeImageUrl
        _item_1.largeImageWidth = _tmpLargeImageWidth
        _item_1.latestActivityId = _tmpLatestActivityId
        _item_1.likeCount = _tmpLikeCount
        _item_1.modified = _tmpModified
        _item_1.rawName = _tmpName
        _item_1.originalActivityId = _tmpOriginalActivityId
        _item_1.progression = _tmpProgression
        _item_1.regularImageHeight = _tmpRegularImageHeight
        _item_1.regularImageUrl = _tmpRegularImageUrl
        _item_1.regularImageWidth = _tmpRegularImageWidth
        _item_1.isSelfAssigned = _tmpSelfAssigned
        _item_1.smallImageHeight = _tmpSmallImageHeight
        _item_1.smallImageUrl = _tmpSmallImageUrl
        _item_1.smallImageWidth = _tmpSmallImageWidth
        _item_1.started = _tmpStarted
        _item_1.status = _tmpStatus
        _item_1.thumbnailImageHeight = _tmpThumbnailImageHeight
        _item_1.thumbnailImageUrl = _tmpThumbnailImageUrl
        _item_1.thumbnailImageWidth = _tmpThumbnailImageWidth
        _item_1.syncState = _tmpSyncState
        _result.add(_item_1)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the answers stored for one challenge at one sort position; a row must match both
   * conditions.
   */
  public override fun getChallengePreviousAnswer(
    originalChallengeId: String,
    originalSortOrder: Int,
  ): MutableList<ChallengeAnswer> {
    val _sql: String =
        "SELECT * FROM CHALLENGE_ANSWER WHERE CHALLENGE = ? AND SORT_ORDER = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // The challenge id is bound as text at index 1 and the sort order as a long at index 2;
    // _argIndex is set to each position in turn.
    _statement.bindString(_argIndex, originalChallengeId)
    _argIndex = 2
    // The Int sort order is widened to long for binding and compared numerically with SORT_ORDER.
    _statement.bindLong(_argIndex, originalSortOrder.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "ID")
      val _cursorIndexOfAnswer: Int = getColumnIndexOrThrow(_cursor, "ANSWER")
      // The CHALLENGE column becomes the answer's challengeId, read as a nullable long.
      val _cursorIndexOfChallengeId: Int = getColumnIndexOrThrow(_cursor, "CHALLENGE")
      val _cursorIndexOfCwistId: Int = getColumnIndexOrThrow(_cursor, "CWIST_ID")
      val _cursorIndexOfSortOrder: Int = getColumnIndexOrThrow(_cursor, "SORT_ORDER")
      val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "TIMESTAMP")
      val _result: MutableList<ChallengeAnswer> = ArrayList<ChallengeAnswer>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: ChallengeAnswer
        val _tmpId: Long
        // ID is read with getLong and no null check, because ChallengeAnswer takes a non-null id;
        // this matches the insert side, which also requires one.
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpAnswer: String?
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer)
        }
        val _tmpChallengeId: Long?
        if (_cursor.isNull(_cursorIndexOfChallengeId)) {
          _tmpChallengeId = null
        } else {
          _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId)
        }
        val _tmpCwistId: Long?
        if (_cursor.isNull(_cursorIndexOfCwistId)) {
          _tmpCwistId = null
        } else {
          _tmpCwistId = _cursor.getLong(_cursorIndexOfCwistId)
        }
        val _tmpSortOrder: Int?
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null
        } else {
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
        }
        val _tmpTimestamp: Date?
        val _tmp: Long?
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp)
        }
        _tmpTimestamp = __converters.fromDate(_tmp)
        // ChallengeAnswer is built through its constructor with all six values in column order,
        // unlike Challenge, which is filled through setters.
        _item =
            ChallengeAnswer(_tmpId, _tmpAnswer, _tmpChallengeId, _tmpCwistId, _tmpSortOrder, _tmpTimestamp)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns every answer linked to challengeId through the CHALLENGE column. There is no ORDER BY;
   * SORT_ORDER is read but not used for ordering, so callers that need a sequence must sort the
   * list.
   */
  public override fun getChallengeAnswersForChallenge(challengeId: String): MutableList<ChallengeAnswer> {
    val _sql: String = "SELECT * FROM CHALLENGE_ANSWER WHERE CHALLENGE = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, challengeId)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "ID")
      val _cursorIndexOfAnswer: Int = getColumnIndexOrThrow(_cursor, "ANSWER")
      val _cursorIndexOfChallengeId: Int = getColumnIndexOrThrow(_cursor, "CHALLENGE")
      val _cursorIndexOfCwistId: Int = getColumnIndexOrThrow(_cursor, "CWIST_ID")
      val _cursorIndexOfSortOrder: Int = getColumnIndexOrThrow(_cursor, "SORT_ORDER")
      val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "TIMESTAMP")
      val _result: MutableList<ChallengeAnswer> = ArrayList<ChallengeAnswer>(_cursor.getCount())
      // Each row becomes a new ChallengeAnswer; an unknown challengeId yields an empty list.
      while (_cursor.moveToNext()) {
        val _item: ChallengeAnswer
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpAnswer: String?
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer)
        }
        val _tmpChallengeId: Long?
        if (_cursor.isNull(_cursorIndexOfChallengeId)) {
          _tmpChallengeId = null
        } else {
          _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId)
        }
        val _tmpCwistId: Long?
        if (_cursor.isNull(_cursorIndexOfCwistId)) {
          _tmpCwistId = null
        } else {
          _tmpCwistId = _cursor.getLong(_cursorIndexOfCwistId)
        }
        val _tmpSortOrder: Int?
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null
        } else {
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
        }
        val _tmpTimestamp: Date?
        val _tmp: Long?
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp)
        }
        _tmpTimestamp = __converters.fromDate(_tmp)
        _item =
            ChallengeAnswer(_tmpId, _tmpAnswer, _tmpChallengeId, _tmpCwistId, _tmpSortOrder, _tmpTimestamp)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Writes the answers in one transaction, each with OR REPLACE. Unlike insert(answer) it returns
   * no ids, so keys assigned for zero ids are not reported back.
   */
  public override fun insertChallengeAnswers(answers: MutableList<ChallengeAnswer>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // insert runs the bound statement once per element; an exception on any element, such as a
      // null id, rolls back the whole batch.
      __insertionAdapterOfChallengeAnswer.insert(answers)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Maps the cursor's current row to a Challenge without assuming which columns exist;
   * findChallenges uses it for caller-written queries.
   */
  internal fun __entityCursorConverter_comBravelioSprkModelChallenge(cursor: Cursor): Challenge {
    // getColumnIndex returns -1 for a column the cursor lacks instead of throwing, and each field
    // below is set only when its index is not -1.
    val _cursorIndexOfId: Int = getColumnIndex(cursor, "ID")
    val _cursorIndexOfAnswersUrl: Int = getColumnIndex(cursor, "ANSWERS_URL")
    val _cursorIndexOfApproved: Int = getColumnIndex(cursor, "APPROVED")
    val _cursorIndexOfAttachedProgramIdentifier: Int = getColumnIndex(cursor,
        "ATTACHED_PROGRAM_IDENTIFIER")
    val _cursorIndexOfCwistId: Int = getColumnIndex(cursor, "CWIST_ID")
    val _cursorIndexOfDescription: Int = getColumnIndex(cursor, "DESCRIPTION")
    val _cursorIndexOfLargeImageHeight: Int = getColumnIndex(cursor, "LARGE_IMAGE_HEIGHT")
    val _cursorIndexOfLargeImageUrl: Int = getColumnIndex(cursor, "LARGE_IMAGE_URL")
    val _cursorIndexOfLargeImageWidth: Int = getColumnIndex(cursor, "LARGE_IMAGE_WIDTH")
    val _cursorIndexOfLatestActivityId: Int = getColumnIndex(cursor, "LATEST_ACTIVITY_ID")
    val _cursorIndexOfLikeCount: Int = getColumnIndex(cursor, "LIKE_COUNT")
    val _cursorIndexOfModified: Int = getColumnIndex(cursor, "MODIFIED")
    val _cursorIndexOfName: Int = getColumnIndex(cursor, "NAME")
    val _cursorIndexOfOriginalActivityId: Int = getColumnIndex(cursor,
        "ORIGINAL_ACTIVITY_ID")
    val _cursorIndexOfProgression: Int = getColumnIndex(cursor, "PROGRESSION")
    val _cursorIndexOfRegularImageHeight: Int = getColumnIndex(cursor,
        "REGULAR_IMAGE_HEIGHT")
    val _cursorIndexOfRegularImageUrl: Int = getColumnIndex(cursor, "REGULAR_IMAGE_URL")
    val _cursorIndexOfRegularImageWidth: Int = getColumnIndex(cursor,
        "REGULAR_IMAGE_WIDTH")
    val _cursorIndexOfSelfAssigned: Int = getColumnIndex(cursor, "SELF_ASSIGNED")
    val _cursorIndexOfSmallImageHeight: Int = getColumnIndex(cursor, "SMALL_IMAGE_HEIGHT")
    val _cursorIndexOfSmallImageUrl: Int = getColumnIndex(cursor, "SMALL_IMAGE_URL")
    val _cursorIndexOfSmallImageWidth: Int = getColumnIndex(cursor, "SMALL_IMAGE_WIDTH")
    val _cursorIndexOfStarted: Int = getColumnIndex(cursor, "STARTED")
    val _cursorIndexOfStatus: Int = getColumnIndex(cursor, "STATUS")
    val _cursorIndexOfThumbnailImageHeight: Int = getColumnIndex(cursor,
        "THUMBNAIL_IMAGE_HEIGHT")
    val _cursorIndexOfThumbnailImageUrl: Int = getColumnIndex(cursor,
        "THUMBNAIL_IMAGE_URL")
    val _cursorIndexOfThumbnailImageWidth: Int = getColumnIndex(cursor,
        "THUMBNAIL_IMAGE_WIDTH")
    val _cursorIndexOfSyncState: Int = getColumnIndex(cursor, "SYNC_STATE")
    val _item: Challenge
    // Created first, so omitted columns leave the constructor's defaults in place.
    _item = Challenge()
    // Example: for SELECT ID, NAME FROM CHALLENGE only id and rawName are assigned;
    // isSelfAssigned, status and the rest keep their defaults.
    if (_cursorIndexOfId != -1) {
      val _tmpId: Long?
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId)
      }
      _item.id = _tmpId
    }
    if (_cursorIndexOfAnswersUrl != -1) {
      val _tmpAnswersUrl: String?
      if (cursor.isNull(_cursorIndexOfAnswersUrl)) {
        _tmpAnswersUrl = null
      } else {
        _tmpAnswersUrl = cursor.getString(_cursorIndexOfAnswersUrl)
      }
      _item.answersUrl = _tmpAnswersUrl
    }
    if (_cursorIndexOfApproved != -1) {
      val _tmpApproved: Date?
      val _tmp: Long?
      if (cursor.isNull(_cursorIndexOfApproved)) {
        _tmp = null
      } else {
        _tmp = cursor.getLong(_cursorIndexOfApproved)
      }
      _tmpApproved = __converters.fromDate(_tmp)
      _item.approved = _tmpApproved
    }
    if (_cursorIndexOfAttachedProgramIdentifier != -1) {
      val _tmpAttachedProgramIdentifier: String?
      if (cursor.isNull(_cursorIndexOfAttachedProgramIdentifier)) {
        _tmpAttachedProgramIdentifier = null
      } else {
        _tmpAttachedProgramIdentifier = cursor.getString(_cursorIndexOfAttachedProgramIdentifier)
      }
      _item.attachedProgramIdentifier = _tmpAttachedProgramIdentifier
    }
    if (_cursorIndexOfCwistId != -1) {
      val _tmpCwistId: Long?
      if (cursor.isNull(_cursorIndexOfCwistId)) {
        _tmpCwistId = null
      } else {
        _tmpCwistId = cursor.getLong(_cursorIndexOfCwistId)
      }
      _item.cwistId = _tmpCwistId
    }
    if (_cursorIndexOfDescription != -1) {
      val _tmpDescription: String?
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription)
      }
      _item.description = _tmpDescription
    }
    if (_cursorIndexOfLargeImageHeight != -1) {
      val _tmpLargeImageHeight: Int?
      if (cursor.isNull(_cursorIndexOfLargeImageHeight)) {
        _tmpLargeImageHeight = null
      } else {
        _tmpLargeImageHeight = cursor.getInt(_cursorIndexOfLargeImageHeight)
      }
      _item.largeImageHeight = _tmpLargeImageHeight
    }
    if (_cursorIndexOfLargeImageUrl != -1) {
      val _tmpLargeImageUrl: String?
      if (cursor.isNull(_cursorIndexOfLargeImageUrl)) {
        _tmpLargeImageUrl = null
      } else {
        _tmpLargeImageUrl = cursor.getString(_cursorIndexOfLargeImageUrl)
      }
      _item.largeImageUrl = _tmpLargeImageUrl
    }
    if (_cursorIndexOfLargeImageWidth != -1) {
      val _tmpLargeImageWidth: Int?
      if (cursor.isNull(_cursorIndexOfLargeImageWidth)) {
        _tmpLargeImageWidth = null
      } else {
        _tmpLargeImageWidth = cursor.getInt(_cursorIndexOfLargeImageWidth)
      }
      _item.largeImageWidth = _tmpLargeImageWidth
    }
    if (_cursorIndexOfLatestActivityId != -1) {
      val _tmpLatestActivityId: Long?
      if (cursor.isNull(_cursorIndexOfLatestActivityId)) {
        _tmpLatestActivityId = null
      } else {
        _tmpLatestActivityId = cursor.getLong(_cursorIndexOfLatestActivityId)
      }
      _item.latestActivityId = _tmpLatestActivityId
    }
    if (_cursorIndexOfLikeCount != -1) {
      val _tmpLikeCount: Int?
      if (cursor.isNull(_cursorIndexOfLikeCount)) {
        _tmpLikeCount = null
      } else {
        _tmpLikeCount = cursor.getInt(_cursorIndexOfLikeCount)
      }
      _item.likeCount = _tmpLikeCount
    }
    if (_cursorIndexOfModified != -1) {
      val _tmpModified: Date?
      val _tmp_1: Long?
      if (cursor.isNull(_cursorIndexOfModified)) {
        _tmp_1 = null
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfModified)
      }
      _tmpModified = __converters.fromDate(_tmp_1)
      _item.modified = _tmpModified
    }
    if (_cursorIndexOfName != -1) {
      val _tmpName: String?
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName)
      }
      _item.rawName = _tmpName
    }
    if (_cursorIndexOfOriginalActivityId != -1) {
      val _tmpOriginalActivityId: Long?
      if (cursor.isNull(_cursorIndexOfOriginalActivityId)) {
        _tmpOriginalActivityId = null
      } else {
        _tmpOriginalActivityId = cursor.getLong(_cursorIndexOfOriginalActivityId)
      }
      _item.originalActivityId = _tmpOriginalActivityId
    }
    if (_cursorIndexOfProgression != -1) {
      val _tmpProgression: Int?
      if (cursor.isNull(_cursorIndexOfProgression)) {
        _tmpProgression = null
      } else {
        _tmpProgression = cursor.getInt(_cursorIndexOfProgression)
      }
      _item.progression = _tmpProgression
    }
    if (_cursorIndexOfRegularImageHeight != -1) {
      val _tmpRegularImageHeight: Int?
      if (cursor.isNull(_cursorIndexOfRegularImageHeight)) {
        _tmpRegularImageHeight = null
      } else {
        _tmpRegularImageHeight = cursor.getInt(_cursorIndexOfRegularImageHeight)
      }
      _item.regularImageHeight = _tmpRegularImageHeight
    }
    if (_cursorIndexOfRegularImageUrl != -1) {
      val _tmpRegularImageUrl: String?
      if (cursor.isNull(_cursorIndexOfRegularImageUrl)) {
        _tmpRegularImageUrl = null
      } else {
        _tmpRegularImageUrl = cursor.getString(_cursorIndexOfRegularImageUrl)
      }
      _item.regularImageUrl = _tmpRegularImageUrl
    }
    if (_cursorIndexOfRegularImageWidth != -1) {
      val _tmpRegularImageWidth: Int?
      if (cursor.isNull(_cursorIndexOfRegularImageWidth)) {
        _tmpRegularImageWidth = null
      } else {
        _tmpRegularImageWidth = cursor.getInt(_cursorIndexOfRegularImageWidth)
      }
      _item.regularImageWidth = _tmpRegularImageWidth
    }
    // When present, SELF_ASSIGNED is decoded with getInt and != 0 as elsewhere; when absent,
    // isSelfAssigned keeps its default.
    if (_cursorIndexOfSelfAssigned != -1) {
      val _tmpSelfAssigned: Boolean
      val _tmp_2: Int
      _tmp_2 = cursor.getInt(_cursorIndexOfSelfAssigned)
      _tmpSelfAssigned = _tmp_2 != 0
      _item.isSelfAssigned = _tmpSelfAssigned
    }
    if (_cursorIndexOfSmallImageHeight != -1) {
      val _tmpSmallImageHeight: Int?
      if (cursor.isNull(_cursorIndexOfSmallImageHeight)) {
        _tmpSmallImageHeight = null
      } else {
        _tmpSmallImageHeight = cursor.getInt(_cursorIndexOfSmallImageHeight)
      }
      _item.smallImageHeight = _tmpSmallImageHeight
    }
    if (_cursorIndexOfSmallImageUrl != -1) {
      val _tmpSmallImageUrl: String?
      if (cursor.isNull(_cursorIndexOfSmallImageUrl)) {
        _tmpSmallImageUrl = null
      } else {
        _tmpSmallImageUrl = cursor.getString(_cursorIndexOfSmallImageUrl)
      }
      _item.smallImageUrl = _tmpSmallImageUrl
    }
    if (_cursorIndexOfSmallImageWidth != -1) {
      val _tmpSmallImageWidth: Int?
      if (cursor.isNull(_cursorIndexOfSmallImageWidth)) {
        _tmpSmallImageWidth = null
      } else {
        _tmpSmallImageWidth = cursor.getInt(_cursorIndexOfSmallImageWidth)
      }
      _item.smallImageWidth = _tmpSmallImageWidth
    }
    if (_cursorIndexOfStarted != -1) {
      val _tmpStarted: Date?
      val _tmp_3: Long?
      if (cursor.isNull(_cursorIndexOfStarted)) {
        _tmp_3 = null
      } else {
        _tmp_3 = cursor.getLong(_cursorIndexOfStarted)
      }
      _tmpStarted = __converters.fromDate(_tmp_3)
      _item.started = _tmpStarted
    }
    // A missing STATUS column skips toStatusType entirely, while a present NULL column still calls
    // it with null.
    if (_cursorIndexOfStatus != -1) {
      val _tmp_4: String?
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmp_4 = null
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfStatus)
      }
      val _tmpStatus = __converters.toStatusType(_tmp_4)
      _item.status = _tmpStatus
    }
    if (_cursorIndexOfThumbnailImageHeight != -1) {
      val _tmpThumbnailImageHeight: Int?
      if (cursor.isNull(_cursorIndexOfThumbnailImageHeight)) {
        _tmpThumbnailImageHeight = null
      } else {
        _tmpThumbnailImageHeight = cursor.getInt(_cursorIndexOfThumbnailImageHeight)
      }
      _item.thumbnailImageHeight = _tmpThumbnailImageHeight
    }
    if (_cursorIndexOfThumbnailImageUrl != -1) {
      val _tmpThumbnailImageUrl: String?
      if (cursor.isNull(_cursorIndexOfThumbnailImageUrl)) {
        _tmpThumbnailImageUrl = null
      } else {
        _tmpThumbnailImageUrl = cursor.getString(_cursorIndexOfThumbnailImageUrl)
      }
      _item.thumbnailImageUrl = _tmpThumbnailImageUrl
    }
    if (_cursorIndexOfThumbnailImageWidth != -1) {
      val _tmpThumbnailImageWidth: Int?
      if (cursor.isNull(_cursorIndexOfThumbnailImageWidth)) {
        _tmpThumbnailImageWidth = null
      } else {
        _tmpThumbnailImageWidth = cursor.getInt(_cursorIndexOfThumbnailImageWidth)
      }
      _item.thumbnailImageWidth = _tmpThumbnailImageWidth
    }
    if (_cursorIndexOfSyncState != -1) {
      val _tmp_5: String?
      if (cursor.isNull(_cursorIndexOfSyncState)) {
        _tmp_5 = null
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfSyncState)
      }
      val _tmpSyncState = __converters.toSyncState(_tmp_5)
      _item.syncState = _tmpSyncState
    }
    // Returns the object it filled without moving the cursor, so the caller drives iteration.
    return _item
  }

  /**
   * Exposes the converter classes that must be supplied to this DAO from outside.
   */
  public companion object {
    /**
     * An empty list: no converter instance has to be registered with the database builder, because
     * Converters is created directly in __converters.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
