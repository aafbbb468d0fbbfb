package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Work depends on kind: 0 allocates a job scheduler id, 1 reconciles a sample program with its
 * stored copy, and any other value flushes a SyncTask2's marked keys.
 */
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
		default: {
			// queuedWrite is cleared before the snapshot is taken.
			SyncTask2 task = (SyncTask2)target;
			((AtomicReference)task.queuedWrite).set(null);

			Map map;
			synchronized (task) {
				// The map is copied under the keys' lock and the mark cleared under the task's
				// lock, keeping the reference; a later mark triggers another write.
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

			// Persists outside the lock, using the unmodifiable copy.
			if (map != null) {
				ChartTransformer writer = (ChartTransformer)task.writer;
				((SyncCallback)writer.callback).persist((String)writer.id, map, task.isInternal);
			}

			return null;
		}
		}
	}
}
