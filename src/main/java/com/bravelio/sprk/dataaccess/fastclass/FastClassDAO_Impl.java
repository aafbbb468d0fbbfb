/*
 * Persists a class record and its learners in two Room tables, fastclass and fastclasslearner,
 * which are linked by class_code. Inserts go through two insertion adapters that replace on
 * conflict, and removeAll reuses one shared DELETE statement that clears only the fastclass table.
 * The single-value lookups read the first fastclass row on the calling thread, while the two
 * LiveData methods register queries with Room's invalidation tracker so they re-run when their
 * tables change. getFastClassWithLearners reads the class row inside a transaction, collects its
 * class codes into a map of empty lists and hands that map to a private loader that fills each
 * list from fastclasslearner.
 */
package com.bravelio.sprk.dataaccess.fastclass;

import androidx.collection.ArrayMap;

import kotlin.Unit;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;

public final class FastClassDAO_Impl implements FastClassDAO {
    private final RoomDatabase __db;
    /**
     * Compiles the fastclass INSERT once; insertFastClassInfo uses it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfFastClassInfoEntity;
    /**
     * insertLearners uses this adapter to write a whole list within one transaction.
     */
    private final EntityInsertionAdapter __insertionAdapterOfFastClassLearnerEntity;
    /**
     * Pooled DELETE statement; each removeAll acquires it and must release it so that later calls
     * can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

    public FastClassDAO_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfFastClassInfoEntity = new EntityInsertionAdapter<FastClassInfoEntity>(roomDatabase) {
            @Override 
            public String createQuery() {
                // OR REPLACE makes a clashing row get replaced instead of failing the insert.
                return "INSERT OR REPLACE INTO `fastclass` (`class_code`,`name`,`id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FastClassInfoEntity fastClassInfoEntity) {
                // Bound in the same order as the column list in createQuery: class_code, name, id.
                statement.bindString(1, fastClassInfoEntity.getClass_code());
                statement.bindString(2, fastClassInfoEntity.getName());
                statement.bindLong(3, fastClassInfoEntity.getId());
            }
        };
        this.__insertionAdapterOfFastClassLearnerEntity = new EntityInsertionAdapter<FastClassLearnerEntity>(roomDatabase) {
            @Override 
            public String createQuery() {
                // bind below fills the four learner columns in this order; a learner that clashes
                // with an existing row replaces it.
                return "INSERT OR REPLACE INTO `fastclasslearner` (`class_code`,`first_name`,`initial`,`avatar`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FastClassLearnerEntity fastClassLearnerEntity) {
                statement.bindString(1, fastClassLearnerEntity.getClass_code());
                statement.bindString(2, fastClassLearnerEntity.getFirst_name());
                statement.bindString(3, fastClassLearnerEntity.getInitial());
                statement.bindString(4, fastClassLearnerEntity.getAvatar());
            }
        };
        this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(roomDatabase) {
            @Override 
            public String createQuery() {
                // Deletes only fastclass rows; learner rows in fastclasslearner stay in place.
                return "DELETE FROM fastclass";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override 
    public void insertFastClassInfo(FastClassInfoEntity fastClassInfoEntity) {
        this.__db.assertNotSuspendingTransaction();
        // The single insert runs in its own transaction; if it throws, endTransaction rolls it
        // back because setTransactionSuccessful was never reached.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFastClassInfoEntity.insert(fastClassInfoEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override 
    public void insertLearners(List<FastClassLearnerEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Every entity in the list is written inside one transaction, so a failure part-way
            // rolls back the rows this call already wrote; an empty list writes nothing.
            this.__insertionAdapterOfFastClassLearnerEntity.insert((Iterable) list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override 
    public int removeAll() {
        this.__db.assertNotSuspendingTransaction();
        // The acquire and release bracket the transaction, so the shared statement returns to the
        // pool even when the delete throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfRemoveAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                // Number of fastclass rows deleted, 0 when the table was already empty.
                int n = acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
                return n;
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfRemoveAll.release(acquire);
        }
    }

    @Override 
    public String getFastClassCode() {
        String str;
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT class_code FROM fastclass LIMIT 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            // Returns null both for an empty table and for a NULL class_code in the first row.
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                str = null;
            } else {
                str = cursor.getString(0);
            }
            return str;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override 
    public Long getFastClassId() {
        Long l;
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM fastclass LIMIT 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                l = null;
            } else {
                // Boxed so that a missing row or a NULL id can be reported as null rather than 0.
                l = Long.valueOf(cursor.getLong(0));
            }
            return l;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override 
    public LiveData<FastClassInfoEntity> getFastClassInfo() {
        final TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM fastclass LIMIT 1", 0);
        // Re-runs only when fastclass changes; edits to learners do not trigger it.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"fastclass"}, false, new Callable<FastClassInfoEntity>() {

            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public FastClassInfoEntity call() {
                FastClassInfoEntity fastClassInfoEntity;
                Cursor cursor = DBUtil.query(FastClassDAO_Impl.this.__db, statement, false);
                try {
                    int indexOfClassCode = CursorUtil.getColumnIndexOrThrow(cursor, "class_code");
                    int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    if (cursor.moveToFirst()) {
                        // Only the first row is mapped; an empty table sends null to observers.
                        fastClassInfoEntity = new FastClassInfoEntity(cursor.getString(indexOfClassCode), cursor.getString(indexOfName), cursor.getLong(indexOfId));
                    } else {
                        fastClassInfoEntity = null;
                    }
                    return fastClassInfoEntity;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override 
    public LiveData<FastClassWithLearners> getFastClassWithLearners() {
        final TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM fastclass LIMIT 1", 0);
        // Watches both tables, so a change to either the class or its learners re-runs the query;
        // true asks Room to run the callable in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"fastclasslearner", "fastclass"}, true, new Callable<FastClassWithLearners>() {

            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public FastClassWithLearners call() {
                FastClassWithLearners fastClassWithLearners;
                // The transaction keeps the class row and its learner rows consistent across the
                // two queries that read them.
                FastClassDAO_Impl.this.__db.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(FastClassDAO_Impl.this.__db, statement, true);
                    try {
                        int indexOfClassCode = CursorUtil.getColumnIndexOrThrow(cursor, "class_code");
                        int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        // Keys are class codes from the fastclass rows, each mapped to a list that
                        // the relationship loader fills in place.
                        ArrayMap arrayMap = new ArrayMap(0);
                        while (cursor.moveToNext()) {
                            String string = cursor.getString(indexOfClassCode);
                            // Duplicate class codes share one list, so each code appears once in
                            // the learner query.
                            if (!arrayMap.containsKey(string)) {
                                arrayMap.put(string, new ArrayList());
                            }
                        }
                        // Rewinds the cursor after the key-collecting pass so that the row can be
                        // read again below.
                        cursor.moveToPosition(-1);
                        FastClassDAO_Impl.this.__fetchRelationshipfastclasslearnerAscomBravelioSprkDataaccessFastclassFastClassLearnerEntity(arrayMap);
                        if (cursor.moveToFirst()) {
                            // Example: a fastclass row with class_code X and two learners with
                            // class_code X gives an entity paired with a two-element list; with no
                            // learners the list is empty, not null, because the loop above gave
                            // every key a list.
                            fastClassWithLearners = new FastClassWithLearners(new FastClassInfoEntity(cursor.getString(indexOfClassCode), cursor.getString(indexOfName), cursor.getLong(indexOfId)), (ArrayList) arrayMap.get(cursor.getString(indexOfClassCode)));
                        } else {
                            fastClassWithLearners = null;
                        }
                        FastClassDAO_Impl.this.__db.setTransactionSuccessful();
                        return fastClassWithLearners;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    FastClassDAO_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    /**
     * Runs the loader on one batch and returns Unit; the batching branch calls it so that each
     * chunk is loaded through the same single-query path.
     */
    private Unit _lambda$__fetchRelationshipfastclasslearnerAscomBravelioSprkDataaccessFastclassFastClassLearnerEntity$0(ArrayMap arrayMap) {
        __fetchRelationshipfastclasslearnerAscomBravelioSprkDataaccessFastclassFastClassLearnerEntity(arrayMap);
        return Unit.INSTANCE;
    }

    private void __fetchRelationshipfastclasslearnerAscomBravelioSprkDataaccessFastclassFastClassLearnerEntity(ArrayMap arrayMap) {
        Set keys = arrayMap.keySet();
        ArrayMap map = arrayMap;
        // An empty map issues no query.
        if (!map.isEmpty()) {
            // Keeps each IN list to at most 999 bound parameters; larger maps are split and passed
            // back through the loader in chunks.
            if (arrayMap.size() > 999) {
                // Large key sets are fetched in batches of 999 keys.
                ArrayMap batch = new ArrayMap(999);
                // Example: 2500 keys produce calls with 999, 999 and 502 keys. Batch values are
                // the same list objects held in arrayMap, so learners added through a batch appear
                // in the caller's map.
                int size = arrayMap.size();
                int index = 0;
                int batchCount = 0;
                while (index < size) {
                    batch.put(arrayMap.keyAt(index), arrayMap.valueAt(index));
                    index++;
                    batchCount++;
                    if (batchCount == 999) {
                        _lambda$__fetchRelationshipfastclasslearnerAscomBravelioSprkDataaccessFastclassFastClassLearnerEntity$0(batch);
                        batch.clear();
                        batchCount = 0;
                    }
                }
                if (batchCount > 0) {
                    _lambda$__fetchRelationshipfastclasslearnerAscomBravelioSprkDataaccessFastclassFastClassLearnerEntity$0(batch);
                    return;
                }
                return;
            }
            // Builds SELECT ... IN (?, ?, ...) with one placeholder per key in the map.
            StringBuilder builder = StringUtil.newStringBuilder().append("SELECT `class_code`,`first_name`,`initial`,`avatar` FROM `fastclasslearner` WHERE `class_code` IN (");
            int count = map.size();
            StringUtil.appendPlaceholders(builder, count);
            builder.append(")");
            int argIndex = 1;
            TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count);
            // Placeholders are bound from index 1 in key-set iteration order; the order does not
            // affect the IN match.
            Iterator it = keys.iterator();
            while (true) {
                Iterator keyIterator = it;
                if (!keyIterator.hasNext()) {
                    break;
                }
                String next = (String) keyIterator.next();
                query.bindString(argIndex, next);
                argIndex++;
            }
            Cursor cursor = DBUtil.query(this.__db, query, false);
            try {
                int classCodeIndex = CursorUtil.getColumnIndex(cursor, "class_code");
                // If class_code is missing from the result columns, no learners are attached.
                if (classCodeIndex != -1) {
                    while (cursor.moveToNext()) {
                        ArrayList arrayList = (ArrayList) arrayMap.get(cursor.getString(classCodeIndex));
                        // Rows whose class_code has no entry in the map are skipped.
                        if (arrayList != null) {
                            // Columns are read by position, matching the explicit SELECT list:
                            // class_code, first_name, initial, avatar.
                            arrayList.add(new FastClassLearnerEntity(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }
}
