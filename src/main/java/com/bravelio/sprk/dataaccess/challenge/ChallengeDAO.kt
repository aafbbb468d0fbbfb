/*
 * Reads and writes challenge rows and their answer rows through Room, with two hand-written
 * upserts built on the annotated insert and update calls. The single upsert inserts with IGNORE
 * and falls back to an update when insert reports -1 for an existing key. The list upsert inserts
 * with REPLACE and then updates only the elements whose insert reported -1. It can first delete
 * every SYNCED challenge and null the ids of the incoming objects. Raw queries return either plain
 * lists or a DataSource.Factory for paging, with the CHALLENGE table observed so results refresh
 * when it changes.
 */
package com.bravelio.sprk.dataaccess.challenge

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ChallengeAnswer
import com.bravelio.sprk.model.SyncState

@Dao
abstract class ChallengeDAO {

    /**
     * Uses Room's default ABORT strategy, so an answer whose key already exists makes the call
     * throw instead of being skipped.
     */
    @Insert
    abstract fun insertChallengeAnswers(challengeAnswers: MutableList<ChallengeAnswer>)

    /**
     * Returns the new row id, or -1 when IGNORE skips a challenge whose key already exists; upsert
     * depends on that -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(challenge: Challenge): Long

    /**
     * Example: a challenge with id 7 already stored makes insert return -1, so the row is updated
     * and 7 is returned; a new challenge returns its fresh row id. On the update path a null id
     * yields 0.
     */
    open fun upsert(challenge: Challenge): Long {
        var id = insert(challenge)
        val uid = if (id == -1L) {
            update(challenge)
            challenge.id ?: 0
        } else {
            id
        }

        return uid
    }

    /**
     * REPLACE removes a clashing row and writes the new one, returning one row id per element in
     * list order.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(challenge: MutableList<Challenge>): List<Long>

    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(challenges: MutableList<Challenge>)

    /**
     * clearExisting keeps rows in any state other than SYNCED, so only synced challenges are
     * dropped before the list is written back.
     */
    open fun upsert(challenges: MutableList<Challenge>, clearExisting: Boolean = false) {
        if (clearExisting) {
            // delete all challenges that are already synced
            deleteAllChallengesSynced(SyncState.SYNCED.toString())

            // reset the ids before inserting the challenges again
            challenges.onEach { it.id = null }
        }

        val insertResult = insert(challenges)
        val updateList = ArrayList<Challenge>()
        // insertResult[i] belongs to challenges[i], so the -1 entries pick out exactly the
        // elements the insert did not write.
        for (i in insertResult.indices) {
            if (insertResult[i] == -1L) {
                updateList.add(challenges[i])
            }
        }
        if (updateList.isNotEmpty()) {
            update(updateList)
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(challengeAnswer: ChallengeAnswer): Long

    /**
     * Matches rows by primary key; a challenge whose key has no row changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(challenge: Challenge)

    @Delete
    abstract fun delete(challenge: Challenge): Int

    @Query("DELETE FROM CHALLENGE WHERE ID = :id")
    abstract fun deleteChallengeById(id: Long): Int

    @Query("SELECT * FROM CHALLENGE WHERE ID = :id")
    abstract fun getChallengesById(id: Long): MutableList<Challenge>

    @Query("DELETE FROM CHALLENGE")
    abstract fun deleteAllChallenges(): Int

    /**
     * The state is compared as text, which is why upsert passes SyncState.SYNCED.toString().
     */
    @Query("DELETE FROM CHALLENGE WHERE SYNC_STATE = :state")
    abstract fun deleteAllChallengesSynced(state: String): Int

    @Query("DELETE FROM CHALLENGE_ANSWER")
    abstract fun deleteAllChallengeAnswers(): Int

    @Query("DELETE FROM CHALLENGE_ANSWER WHERE ID=:id")
    abstract fun deleteChallengeAnswers(id: Long): Int

    /**
     * Answers are linked by a string value in CHALLENGE, not by the numeric ID the challenge
     * lookups use.
     */
    @Query("SELECT * FROM CHALLENGE_ANSWER WHERE CHALLENGE = :id")
    abstract fun getChallengeAnswersForChallenge(id: String): MutableList<ChallengeAnswer>

    /**
     * Returns every answer of the challenge at that sort position, or an empty list.
     */
    @Query("SELECT * FROM CHALLENGE_ANSWER WHERE CHALLENGE = :id AND SORT_ORDER = :sortOrder")
    abstract fun getChallengePreviousAnswer(id: String, sortOrder: Int): MutableList<ChallengeAnswer>

    @Query("SELECT COUNT(ID) FROM CHALLENGE")
    abstract fun countChallenges(): Int

    @Query("SELECT * FROM CHALLENGE WHERE ORIGINAL_ACTIVITY_ID = :originalActivityId")
    abstract fun getChallengesByOriginalActivityId(originalActivityId: Long): MutableList<Challenge>?

    @Query("SELECT * FROM CHALLENGE WHERE ATTACHED_PROGRAM_IDENTIFIER IN (:programCwistIds)")
    abstract fun getChallengesByProgramCwistId(programCwistIds: List<String>): MutableList<Challenge>?

    @Query("SELECT * FROM CHALLENGE WHERE CWIST_ID IN (:cwistIds)")
    abstract fun getChallengesByCwistId(cwistIds: List<String>): MutableList<Challenge>?

    @Query("SELECT * FROM CHALLENGE WHERE LATEST_ACTIVITY_ID = :latestActivityId")
    abstract fun getChallengesByLatestActivityId(latestActivityId: Long): MutableList<Challenge>?

    @Query("SELECT * FROM CHALLENGE WHERE ATTACHED_PROGRAM_IDENTIFIER = :attachedProgramIdentifier")
    abstract fun getChallengesByAttachedProgramIdentifier(attachedProgramIdentifier: String): MutableList<Challenge>?

    @Transaction
    @RawQuery(observedEntities = [Challenge::class])
    abstract fun findChallenges(query: SupportSQLiteQuery): List<Challenge>

    /**
     * Room serves the raw query in pages and invalidates them whenever CHALLENGE changes.
     */
    @Transaction
    @RawQuery(observedEntities = [Challenge::class])
    abstract fun getChallenges(query: SupportSQLiteQuery): DataSource.Factory<Int, Challenge>

    /**
     * The LiveData re-emits the newest limit challenges by MODIFIED whenever the table changes.
     */
    @Transaction
    @Query("SELECT * FROM CHALLENGE ORDER BY MODIFIED DESC LIMIT :limit")
    abstract fun getRecentChallenges(limit: Int): LiveData<MutableList<Challenge>>

    @Transaction
    @Query("SELECT * FROM CHALLENGE")
    abstract fun getAllChallenges(): DataSource.Factory<Int, Challenge>

    /**
     * Returns null when no row has that CWIST_ID.
     */
    @Query("SELECT * FROM CHALLENGE WHERE CWIST_ID = :cwistId")
    abstract fun getCurrentChallenge(cwistId: String): Challenge?
}
