/*
 * Holds two unrelated jobs in one set of untyped fields, chosen by constructor. Built from a
 * Chronology, it collects date-time field values through appendSlot and turns them into an instant
 * in parseMillis, with restoreState rolling back to an earlier saved state. In that role config
 * holds the UTC chronology, listeners the zone, snapshotList the SavedField array and currentList
 * an optional fixed offset. Built from an adapter or screen holder, it tracks a current and a
 * snapshot Payload: submitList hands diffs to an executor and reports inserts or removals to a
 * ListUpdateCallback. Each group of methods casts the fields to the types its own constructors
 * store.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

		public final class AsyncPagedListDiffer {
			public final Object config;
			
			/**
			 * For parsing, true means the SavedField array is shared with a restored state and
			 * must be copied before any write. For list submission, it records whether lists are
			 * contiguous.
			 */
			public boolean mutable;
			/**
			 * Count of used SavedField slots when parsing; submitList instead increments it as a
			 * run generation.
			 */
			public int size;
			public final Object executorHolder;
			public Object callback;

			public Serializable listeners;
			public Object snapshotList;
			public Object currentList;

			public AsyncPagedListDiffer(Chronology chronology) {
				AtomicReference defaultChronology = DateTimeUtils.defaultChronology;
				if (chronology == null) {
					// A null chronology falls back to the default one.
					chronology = Chronologies.getDefault();
				}

				DateTimeZone zone = chronology.getZone();
				// The chronology is kept in UTC form and the zone separately in listeners, so
				// parseMillis can build local millis first and apply the zone offset last.
				this.config = chronology.withUTC();
				this.executorHolder = Locale.getDefault();
				this.listeners = zone;
				// Starts with room for 8 saved fields; appendSlot doubles this when it fills.
				this.snapshotList = new SavedField[8];
			}

			public AsyncPagedListDiffer(ViewCallbackAdapter adapter, ActivityBinding binding) {
				this.listeners = new CopyOnWriteArrayList();
				this.callback = new PagingCallback(this);

				this.config = adapter;
				this.executorHolder = binding;
			}

			public AsyncPagedListDiffer(ProgramsScreenHolder screenHolder, ArgumentChecker checker) {
				this.listeners = new CopyOnWriteArrayList();
				this.callback = new PagingCallback(this);

				this.config = new ErrorReporter2(screenHolder, (byte) 4);

				ExecutorService executor;
				// One two-thread pool is created lazily and shared through NetworkUtils; the lock
				// stops two constructors racing and creating separate pools.
				synchronized (NetworkUtils.lock) {
					executor = NetworkUtils.executor;

					if (executor == null) {
						executor = Executors.newFixedThreadPool(2);
						NetworkUtils.executor = executor;
					}
				}

				this.executorHolder = new ActivityBinding(executor, checker, (byte) 17);
			}

			/**
			 * Null or unsupported fields rank lowest, and two supported fields compare in reverse
			 * of their natural order. Example: (supported, null) gives 1, (null, supported) gives
			 * -1, (null, null) gives 0.
			 */
			public static int compareNullable(DurationField v, DurationField v1) {
				if (v != null && v.isSupported()) {
					if (v1 != null && v1.isSupported()) {
						return -v.compareTo(v1);
					} else {
						return 1;
					}
				} else {
					if (v1 != null && v1.isSupported()) {
						return -1;
					} else {
						return 0;
					}

				}
			}

			public final long parseMillis(String s) {
				Chronology chronology = (Chronology) this.config;
				SavedField[] savedFields = (SavedField[]) this.snapshotList;

				int size = this.size;

				// The array may still be referenced by a saved state, so it is cloned before being
				// sorted in place.
				if (this.mutable) {
					savedFields = (SavedField[]) savedFields.clone();
					this.snapshotList = savedFields;
					this.mutable = false;
				}

				// Larger arrays use Arrays.sort; smaller ones use an insertion sort by range
				// duration field, then duration field. Under compareNullable, fields with no
				// supported range field come first, followed by supported ones from the largest
				// range to the smallest.
				if (size > 10) {
					Arrays.sort(savedFields, 0, size);
				} else {
					for (int i = 0; i < size; i++) {
						for (int i1 = i; i1 > 0; i1--) {
							SavedField yt = savedFields[i1 - 1];
							SavedField yt1 = savedFields[i1];

							DurationField rangeDurationField2 = yt1.field.getRangeDurationField();

							int compare1 = compareNullable(yt.field.getRangeDurationField(), rangeDurationField2);
							if (compare1 == 0) {
								compare1 = compareNullable(yt.field.getDurationField(), yt1.field.getDurationField());
							}

							if (compare1 <= 0) {
								break;
							}
							SavedField tmp = savedFields[i1];
							savedFields[i1] = savedFields[i1 - 1];
							savedFields[i1 - 1] = tmp;
						}
					}
				}

				boolean lenientParse = false;

				// If the first sorted field's duration lies between the chronology's LOWER_LIMIT
				// and UPPER_LIMIT fields (inclusive), a FALLBACK field with value 2000 is appended
				// and parsing restarts with the extra slot.
				if (size > 0) {
					DurationField startField = DurationFieldType.LOWER_LIMIT.getField(chronology);
					DurationField durationField = DurationFieldType.UPPER_LIMIT.getField(chronology);
					DurationField durationField1 = savedFields[0].field.getDurationField();

					if (compareNullable(durationField1, startField) >= 0
							&& compareNullable(durationField1, durationField) <= 0) {
						SerialPrimitive ft = DateTimeFieldType.FALLBACK;
						SavedField yt = this.appendSlot();
						yt.field = ft.resolve(chronology);
						yt.value = 2000;
						yt.text = null;

						yt.locale = null;
						return this.parseMillis(s);
					}
				}

				long millis = 0L;

				try {
					// The first pass applies every field in sorted order and adjusts after each
					// one.
					for (int i = 0; i < size; i++) {
						SavedField yt = savedFields[i];

						String text = yt.text;
						DateTimeField et = yt.field;

						if (text == null) {
							millis = et.parseNumeric(millis, yt.value);
						} else {
							millis = et.parseText(millis, text, yt.locale);
						}

						millis = yt.field.adjustValue(millis);
					}

					// The second pass applies each non-lenient field again, so a value shifted by
					// a later field is restored. Only the last array entry is adjusted after this
					// pass.
					for (int i = 0; i < size; i++) {
						DateTimeField field = savedFields[i].field;

						if (!field.isLenient()) {
							SavedField yt = savedFields[i];
							lenientParse = i == size - 1;

							String text = yt.text;
							DateTimeField et = yt.field;
							if (text == null) {
								millis = et.parseNumeric(millis, yt.value);
							} else {
								millis = et.parseText(millis, text, yt.locale);
							}

							if (lenientParse) {
								millis = yt.field.adjustValue(millis);
							}
						}
					}
				} catch (ParseFailure failure) {
					StringBuilder sbatch = new StringBuilder("Cannot parse \"");

					sbatch.append(s);
					sbatch.append('\"');

					String string = sbatch.toString();
					if (failure.message != null) {
							failure.message = string + ": " + failure.message;
					} else {
							failure.message = string;
					}

					throw failure;
				}

				// A fixed offset, when present, takes precedence over the zone. Example: local
				// millis 7,200,000 with offset 3,600,000 gives 3,600,000.
				Integer offset = (Integer) this.currentList;

				if (offset != null) {
					return millis - offset.intValue();
				} else {
					DateTimeZone zone = (DateTimeZone) this.listeners;

					if (zone != null) {
						// Local time is converted using the offset guessed from local millis. If
						// the zone reports a different offset at the resulting instant, the local
						// time fell into a transition gap and parsing fails.
						int i2 = zone.getOffsetFromLocal(millis);

						long l2 = millis - (long) i2;
						if (i2 != ((DateTimeZone) this.listeners).getOffset(l2)) {
							StringBuilder sbatch1 = new StringBuilder("Illegal instant due to time zone offset transition (");

							sbatch1.append(((DateTimeZone) this.listeners));
							sbatch1.append(')');

							String transition = sbatch1.toString();
							StringBuilder batch2 = new StringBuilder("Cannot parse \"");

							batch2.append(s);
							batch2.append("\": ");
							batch2.append(transition);
							String message = batch2.toString();

							throw new DaylightGapException(message);
						}

						return l2;
					} else {
						return millis;
					}
				}
		}

		/**
		 * Reads from the current list when there is one, otherwise from the snapshot taken during
		 * a pending diff. With neither list, throwIndexOutOfBounds is called.
		 */
		public final Object getItem2(int index) {
			Payload snapshot = (Payload) this.currentList;

			if (snapshot == null) {
				snapshot = (Payload) this.snapshotList;

				if (snapshot != null) {
				return snapshot.get(index);
				}

				BundleDispatcher.throwIndexOutOfBounds("Item count is zero, getItem() call is invalid");

				return null;
			}

			Payload currentSnapshot = snapshot;
			currentSnapshot.checkIndex(index);

			Payload aSnapshot = (Payload) this.currentList;
			return aSnapshot.get(index);
		}

		/**
		 * Counts the current list first, then the snapshot, and returns 0 when neither exists.
		 */
		public final int getSize() {
			Payload current = (Payload) this.currentList;
			if (current != null) {
				return current.items.size();
			}

			Payload list = (Payload) this.snapshotList;
			if (list == null) {
				return 0;
			}

			return list.items.size();
		}

		/**
		 * Hands out the next slot. A full array doubles (8 becomes 16), and a shared array is
		 * copied at its current length. A slot left from earlier use is returned with its old
		 * contents, so callers overwrite every field. Clearing callback drops the link to the last
		 * saved state because the fields have now changed.
		 */
		public final SavedField appendSlot() {
	        SavedField[] savedFields = (SavedField[]) this.snapshotList;
	        int size = this.size;

	        if (size == savedFields.length || this.mutable) {
	            SavedField[] grown = new SavedField[size == savedFields.length ? size << 1 : savedFields.length];
	            System.arraycopy(savedFields, 0, grown, 0, size);
	            this.snapshotList = grown;
	            this.mutable = false;
	            savedFields = grown;
	        }

	        this.callback = null;
	        SavedField slot = savedFields[size];
	        if (slot == null) {
	            slot = new SavedField();

	            savedFields[size] = slot;
	        }

	        this.size = size + 1;

	        return slot;
	    }

		public final void notifyListeners() {
			CopyOnWriteArrayList convertedListeners = (CopyOnWriteArrayList) this.listeners;

			Iterator per = convertedListeners.iterator();
			while (per.hasNext()) {
				PagedListListener pagedListListener = (PagedListListener) per.next();
				ProgramsScreenHolder owner = pagedListListener.owner;
			}
		}

		/**
		 * Only accepts an UnpackedState whose builder is this instance. A count smaller than the
		 * current size means the restored array is still shared, so the next write must copy it.
		 */
		public final void restoreState(Object o) {
			if ((o instanceof UnpackedState)) {
				UnpackedState state = (UnpackedState) o;

				if (this == state.builder) {
					this.listeners = state.config;
					this.currentList = state.sessionId;
					this.snapshotList = state.items;

					int count = state.count;
					if (count < this.size) {
						this.mutable = true;
					}

					this.size = count;
					this.callback = state;
				}
			}
		}

		public final void submitList(Payload newList) {
			ListUpdateCallback updateCallback = (ListUpdateCallback) this.config;
			PagingCallback pagingCallback = (PagingCallback) this.callback;

			if (newList != null) {
				// The first non-null list fixes contiguity; a later list of the other kind is
				// rejected.
				if ((Payload) this.currentList == null && (Payload) this.snapshotList == null) {
					this.mutable = newList.isContiguous();
				} else if (newList.isContiguous() != mutable) {
					Intrinsics.throwIllegalState("AsyncPagedListDiffer cannot handle both contiguous and non-contiguous lists.");
					return;
				}
			}

			// Each call bumps size and passes the new value to DiffRunnable as this run's
			// generation.
			int runGeneration = ++size;

			Payload oldList = (Payload) this.currentList;
			if (newList == oldList)
				return;

			Payload snapshot = (Payload) this.snapshotList;
			if (newList != null) {
				// The first list, with no snapshot pending, becomes current at once and all its
				// items are reported as inserted, with no diff.
				if (oldList == null) {
					if (snapshot == null) {
						this.currentList = newList;
						newList.attach(null, pagingCallback);

						updateCallback.onInserted(0, newList.items.size());
						notifyListeners();

						return;
					}
				} else {
					// The outgoing list is detached and kept as the snapshot, copied into a
					// CopiedRequest unless it already is a snapshot, so the diff sees stable
					// contents.
					oldList.removeCallback(pagingCallback);
					snapshot = (Payload) this.currentList;

					if (snapshot.isSnapshot()) {
						snapshot = (Payload) this.currentList;
					} else {
						snapshot = new CopiedRequest((Payload) this.currentList);
					}

					this.snapshotList = snapshot;
					this.currentList = null;
					oldList = null;
				}

				if (oldList == null) {
					Payload payload;
					// The incoming list is snapshotted the same way, and the diff between the two
					// snapshots runs on the shared executor.
					if (newList.isSnapshot()) {
						payload = newList;
					} else {
						payload = new CopiedRequest(newList);
					}

					((ExecutorService) ((ActivityBinding) this.executorHolder).executor).execute(
							new DiffRunnable(this, snapshot, payload, runGeneration, newList));
				} else {
					Intrinsics.throwIllegalState("must be in snapshot state to diff");
				}
			} else {
				// The size is read before clearing so the removal covers every item shown,
				// possibly zero.
				int countRemoved = this.getSize();

				Payload previousList = (Payload) this.currentList;
				if (previousList != null) {
					previousList.removeCallback(pagingCallback);
					this.currentList = null;
				} else if ((Payload) this.snapshotList != null) {
					this.snapshotList = null;
				}

				updateCallback.onRemoved(0, countRemoved);
				notifyListeners();
			}
		}
	}
