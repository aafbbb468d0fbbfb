package com.bravelio.sprk.dataaccess.program;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.bravelio.sprk.dataaccess.Converters;
import com.bravelio.sprk.model.CommunityProgram;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramFile;
import java.util.List;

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
}
