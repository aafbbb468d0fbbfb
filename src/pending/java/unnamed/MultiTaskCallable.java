/*
 * Runs one of three jobs, chosen by kind, on the target. Kind 0 hands out a job scheduler id from
 * a stored counter. Kind 1 reconciles a sample program with its stored copy. Any other kind
 * flushes pending key-value changes to a writer. The target must be the type that the kind
 * expects, or the cast throws.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import com.bravelio.sprk.dataaccess.SprkAppDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiTaskCallable
	implements Callable
{
	public final byte kind;
	public final Object target;

	public MultiTaskCallable(Object target, byte kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object call()
	{
		switch (kind) {
		case 0: {
			// Hands out the stored job scheduler id and stores the next one, wrapping to 0 after Integer.MAX_VALUE.
			WorkDatabase database = (WorkDatabase)((OnConfigChangedListener)target).target;
			Long storedId = database.preferenceDao().getLongValue("next_job_scheduler_id");
			int currentId;
			if (storedId != null) {
				// The stored long is truncated to an int.
				currentId = (int)storedId.longValue();
			} else {
				currentId = 0;
			}

			int nextId = currentId == Integer.MAX_VALUE ? 0 : currentId + 1;
			PreferenceDao dao = database.preferenceDao();
			PreferenceEntity preference = new PreferenceEntity("next_job_scheduler_id", (long)nextId);
			DbUtil.performBlocking(dao.database, false, true, new DaoBlock(dao, preference, (byte)23));

			int result = 0;
			// Example: a stored 7 returns 7 and stores 8, and Integer.MAX_VALUE returns itself and
			// stores 0. A negative value after the cast, say -5, first writes -4; this branch then
			// overwrites that with 1 and returns 0.
			if (currentId >= 0 && currentId <= Integer.MAX_VALUE) {
				result = currentId;
			} else {
				PreferenceDao resetDao = database.preferenceDao();
				PreferenceEntity resetPreference = new PreferenceEntity("next_job_scheduler_id", 1L);
				DbUtil.performBlocking(resetDao.database, false, true, new DaoBlock(resetDao, resetPreference, (byte)23));
			}

			return result;
		}

		case 1: {
			com.bravelio.sprk.model.SampleProgram program = (com.bravelio.sprk.model.SampleProgram)target;
			SprkAppDatabase database = LocalProgramRepository.INSTANCE.getDatabase();
			com.bravelio.sprk.model.SampleProgram stored = LocalProgramRepository.INSTANCE.getProgramById(program.getId());

			// With no stored copy, the program is detached, marked PENDING_DELETE and returned as
			// given.
			if (stored == null) {
				program.setProgram(null);
				program.setSyncState(SyncState.PENDING_DELETE);
			} else {
				// A stored copy already marked PENDING_DELETE is returned unchanged and is not
				// saved.
				if (stored.getSyncState() != SyncState.PENDING_DELETE) {
					com.bravelio.sprk.model.Program2 linked = stored.getProgram();

					if (linked == null) {
						linked = database.programDao().findById(stored.getProgramId());
					}

					boolean needsInsert;
					if (linked != null) {
						needsInsert = ProgramSync.needsInsert(linked);
					} else {
						needsInsert = false;
					}

					if (needsInsert) {
						linked.setId(database.programDao().insert(linked));
					}

					stored.setProgram(linked);

					SyncState syncState;
					// SYNCED needs a linked program that was not just inserted and a stored copy
					// that was not already waiting for upload. Otherwise the state is
					// PENDING_UPLOAD.
					if (linked != null && !needsInsert && stored.getSyncState() != SyncState.PENDING_UPLOAD) {
						syncState = SyncState.SYNCED;
					} else {
						syncState = SyncState.PENDING_UPLOAD;
					}

					stored.setSyncState(syncState);

					database.programDao().save(stored);
				}

				program = stored;
			}

			return program;
		}

		default: {
			SyncTask2 task = (SyncTask2)target;
			((AtomicReference)task.queuedWrite).set(null);

			// The mark flags unsaved changes. The map is copied under the key map's lock and the
			// mark is cleared under the task's lock, so changes marked after this stay for a later
			// flush.
			Map map;
			synchronized (task) {
				if (((AtomicMarkableReference)task.pendingKeys).isMarked()) {
					KeyValueMap keys = (KeyValueMap)((AtomicMarkableReference)task.pendingKeys).getReference();
					synchronized (keys) {
						map = Collections.unmodifiableMap(new HashMap<>(keys.values));
					}

					AtomicMarkableReference reference = (AtomicMarkableReference)task.pendingKeys;
					reference.set((KeyValueMap)reference.getReference(), false);
				} else {
					map = null;
				}
			}

			// persist runs outside both locks and gets only the unmodifiable copy.
			if (map != null) {
				ChartTransformer writer = (ChartTransformer)task.writer;
				((SyncCallback)writer.callback).persist((String)writer.id, map, task.isInternal);
			}

			return null;
		}
		}
	}
}
