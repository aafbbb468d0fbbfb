package com.bravelio.sprk.dataaccess.fastclass;

import E.b_2;
import E.c_2;
import E.f_2;
import E.l_2;

import P6.o_2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.m_2;

import c2.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import l2.g_2;

import t5.u0;

import u2.s_2;

import v.e_2;

public final class FastClassDAO_Impl implements FastClassDAO {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfFastClassInfoEntity;
    private final EntityInsertionAdapter __insertionAdapterOfFastClassLearnerEntity;
    private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

    public FastClassDAO_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfFastClassInfoEntity = new EntityInsertionAdapter<FastClassInfoEntity>(roomDatabase) {
            @Override 
            public String createQuery() {
                // With OR REPLACE, a row that conflicts on a unique column replaces the existing
                // row instead of failing.
                return "INSERT OR REPLACE INTO `fastclass` (`class_code`,`name`,`id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(g_2 statement, FastClassInfoEntity fastClassInfoEntity) {
                statement.k(1, fastClassInfoEntity.getClass_code());
                statement.k(2, fastClassInfoEntity.getName());
                statement.y(3, fastClassInfoEntity.getId());
            }
        };
        this.__insertionAdapterOfFastClassLearnerEntity = new EntityInsertionAdapter<FastClassLearnerEntity>(roomDatabase) {
            @Override 
            public String createQuery() {
                // Same replace-on-conflict rule as the fastclass insert, applied per learner row.
                return "INSERT OR REPLACE INTO `fastclasslearner` (`class_code`,`first_name`,`initial`,`avatar`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(g_2 statement, FastClassLearnerEntity fastClassLearnerEntity) {
                statement.k(1, fastClassLearnerEntity.getClass_code());
                statement.k(2, fastClassLearnerEntity.getFirst_name());
                statement.k(3, fastClassLearnerEntity.getInitial());
                statement.k(4, fastClassLearnerEntity.getAvatar());
            }
        };
        this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(roomDatabase) {
            @Override 
            public String createQuery() {
                // Only the fastclass table is cleared; rows in fastclasslearner are left in place.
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
            // The whole list goes in under one transaction, so a failure partway through leaves
            // none of it stored.
            this.__insertionAdapterOfFastClassLearnerEntity.insert((Iterable) list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override 
    public int removeAll() {
        this.__db.assertNotSuspendingTransaction();
        g_2 acquire = this.__preparedStmtOfRemoveAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                int n = acquire.n();
                this.__db.setTransactionSuccessful();
                return n;
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // The statement returns to the shared pool even when the delete throws, and only after
            // the transaction has ended.
            this.__preparedStmtOfRemoveAll.release(acquire);
        }
    }

    @Override 
    public String getFastClassCode() {
        String str;
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = m_2.a(0, "SELECT class_code FROM fastclass LIMIT 1");
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = s_2.E(this.__db, query, false);
        try {
            // Null covers both an empty table and a NULL class_code.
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
        RoomSQLiteQuery query = m_2.a(0, "SELECT id FROM fastclass LIMIT 1");
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = s_2.E(this.__db, query, false);
        try {
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                l = null;
            } else {
                // The return is a boxed Long so that null can mean "no row"; a NULL id column also
                // gives null.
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
        // The query is reused on every LiveData refresh and released only in finalize, never in
        // call().
        final RoomSQLiteQuery statement = m_2.a(0, "SELECT * FROM fastclass LIMIT 1");
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"fastclass"}, false, new Callable<FastClassInfoEntity>() {

            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public FastClassInfoEntity call() {
                FastClassInfoEntity fastClassInfoEntity;
                Cursor cursor = s_2.E(FastClassDAO_Impl.this.__db, statement, false);
                try {
                    int indexOfClassCode = u0.q(cursor, "class_code");
                    int indexOfName = u0.q(cursor, "name");
                    int indexOfId = u0.q(cursor, "id");
                    if (cursor.moveToFirst()) {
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
        final RoomSQLiteQuery statement = m_2.a(0, "SELECT * FROM fastclass LIMIT 1");
        // Both tables are watched, so a change to learners also re-runs call(). The true flag
        // makes Room run the callable inside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"fastclasslearner", "fastclass"}, true, new Callable<FastClassWithLearners>() {

            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public FastClassWithLearners call() {
                FastClassWithLearners fastClassWithLearners;
                // The transaction keeps the class row and its learner rows from changing between
                // the two queries.
                FastClassDAO_Impl.this.__db.beginTransaction();
                try {
                    Cursor cursor = s_2.E(FastClassDAO_Impl.this.__db, statement, true);
                    try {
                        int indexOfClassCode = u0.q(cursor, "class_code");
                        int indexOfName = u0.q(cursor, "name");
                        int indexOfId = u0.q(cursor, "id");
                        f_2 arrayMap = new f_2(0);
                        // Each class code is collected once as a key with an empty list. Because
                        // of LIMIT 1, there is at most one key.
                        while (cursor.moveToNext()) {
                            String string = cursor.getString(indexOfClassCode);
                            if (!arrayMap.containsKey(string)) {
                                arrayMap.put(string, new ArrayList());
                            }
                        }
                        // The key scan left the cursor past the last row, so it is rewound before
                        // moveToFirst reads the class row again.
                        cursor.moveToPosition(-1);
                        FastClassDAO_Impl.this.__fetchRelationshipfastclasslearnerAscomBravelioSprkDataaccessFastclassFastClassLearnerEntity(arrayMap);
                        if (cursor.moveToFirst()) {
                            // The list is the one the relationship fetch filled for this row's
                            // class_code. It stays empty if no learners match.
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

    private o_2 _lambda$__fetchRelationshipfastclasslearnerAscomBravelioSprkDataaccessFastclassFastClassLearnerEntity$0(f_2 arrayMap) {
        __fetchRelationshipfastclasslearnerAscomBravelioSprkDataaccessFastclassFastClassLearnerEntity(arrayMap);
        return o_2.a;
    }

    private void __fetchRelationshipfastclasslearnerAscomBravelioSprkDataaccessFastclassFastClassLearnerEntity(f_2 arrayMap) {
        c_2 keys = (c_2) arrayMap.keySet();
        l_2 map = keys.a;
        if (!map.isEmpty()) {
            // With 2,500 keys the batches hold 999, 999 and 502 keys. Each batch runs its own IN
            // query, so bound parameters stay at or under 999, the long-standing default SQLite
            // limit on host parameters.
            if (arrayMap.c > 999) {
                // Large key sets are fetched in batches of 999 keys.
                f_2 batch = new f_2(999);
                int size = arrayMap.c;
                int index = 0;
                int batchCount = 0;
                while (index < size) {
                    batch.put(arrayMap.f(index), arrayMap.k(index));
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
            // There is one placeholder per key inside IN (...), bound in key-iteration order
            // starting at index 1.
            StringBuilder builder = a_2.l("SELECT `class_code`,`first_name`,`initial`,`avatar` FROM `fastclasslearner` WHERE `class_code` IN (");
            int count = map.c;
            e_2.b(builder, count);
            builder.append(")");
            int argIndex = 1;
            TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
            RoomSQLiteQuery query = m_2.a(count, builder.toString());
            Iterator it = keys.iterator();
            while (true) {
                b_2 keyIterator = (b_2) it;
                if (!keyIterator.hasNext()) {
                    break;
                }
                String next = (String) keyIterator.next();
                query.bindString(argIndex, next);
                argIndex++;
            }
            Cursor cursor = s_2.E(this.__db, query, false);
            try {
                int classCodeIndex = u0.p(cursor, "class_code");
                // A -1 index skips the loop, so no learners are attached.
                if (classCodeIndex != -1) {
                    while (cursor.moveToNext()) {
                        // Rows whose class_code is not a key in the map are ignored.
                        ArrayList arrayList = (ArrayList) arrayMap.get(cursor.getString(classCodeIndex));
                        if (arrayList != null) {
                            // Columns are read by position 0 to 3, which relies on the column
                            // order in the SELECT above.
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
