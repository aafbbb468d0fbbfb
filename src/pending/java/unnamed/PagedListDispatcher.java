/*
 * Applies a page-load result to a paged list's storage and notifies the list, with the branch
 * chosen by mode. Mode 0 casts the target to PositionalPagedList and takes initial (0), append (1)
 * and prepend (2) results, optionally trimming pages beyond maxSize. Any other mode casts it to
 * TiledPagedList and takes initial (0) and tile (3) results. An INVALID result detaches the list,
 * and results that arrive after detach are dropped. Each path updates storage first, then reports
 * changed, inserted or removed ranges, then defers boundary callbacks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PagedListDispatcher extends ObjectUtils {
	/**
	 * Set at construction; it picks both the branch and the cast of target in dispatchUpdate.
	 */
	public final byte mode;
	public final Payload target;
	
	public PagedListDispatcher(final Payload target, final byte mode) {
		this.mode = mode;
		this.target = target;
	}
	
	@Override
	public final void dispatchUpdate(final int resultType, final LoadResult result) {
		final Payload target = this.target;
		switch (this.mode) {
			case 0: {
				result.getClass();
				final boolean invalid = result == LoadResult.INVALID;
				final int offset = result.positionOffset;
				final int leading = result.leadingNulls;
				final List items = result.data;
				final PositionalPagedList list = (PositionalPagedList)target;
				final boolean shouldTrim = list.shouldTrim;
				final int max_SIZE = list.maxSize;
				final RangeSpec config = list.config;
				final PagedStorage storage = list.storage;
				if (invalid) {
					list.detach();
				}
				else if (!list.detached.get()) {
					if (resultType == 0) {
						// An initial load replaces storage with the new page and its placeholder
						// counts, then reports every position as inserted.
						storage.init(leading, result.trailingNulls, offset, items);
						list.notifyInserted(0, storage.size());
						list.hasPlaceholders = (storage.leadingNullCount > 0 || storage.trailingNullCount > 0);
						// A lastLoad of -1 means no position has been recorded yet, so it starts
						// at the middle of the loaded items; for example, 10 leading nulls, offset
						// 0 and 20 items give 20.
						if (list.lastLoad == -1) {
							list.lastLoad = items.size() / 2 + (leading + offset);
						}
					}
					else {
						final int lastLoad = list.lastLoad;
						// the last accessed position lies past the middle of the loaded range
						final boolean trimFromFront = lastLoad > storage.storageCount / 2 + (storage.leadingNullCount + storage.positionOffset);
						boolean overLimit;
						// overLimit holds only when trimming is on, more than one page is held,
						// loadedCount is already at maxSize and this page would push it past; for
						// example, maxSize 100, 100 loaded and 20 new items.
						if (shouldTrim) {
							config.getClass();
							final int size = items.size();
							overLimit = (storage.loadedCount + size > max_SIZE && storage.pages.size() > 1 && storage.loadedCount >= max_SIZE);
						}
						else {
							overLimit = false;
						}
						applyPage: {
							if (resultType == 1) {
								// An append is dropped when trimming would take from the back
								// anyway: the outstanding request is cleared and appendState is
								// reset to 0.
								if (overLimit && !trimFromFront) {
									list.appendItemsRequested = 0;
									list.appendState = 0;
									break applyPage;
								}
								final ArrayList pages = storage.pages;
								final int count = items.size();
								// An empty page sets appendState to 2 and leaves storage
								// unchanged.
								if (count == 0) {
									list.appendState = 2;
									break applyPage;
								}
								// pageSize stays positive only while pages are uniform; it becomes
								// -1 once the previous last page is not full size or the new page
								// is larger.
								if (storage.pageSize > 0) {
									final int lastSize = ((List)SensorGroupSteps.fromEnd(1, pages)).size();
									final int pageSize = storage.pageSize;
									if (lastSize != pageSize || count > pageSize) {
										storage.pageSize = -1;
									}
								}
								pages.add(items);
								storage.loadedCount += count;
								storage.storageCount += count;
								// New items first fill trailing placeholders in place and only the
								// rest are inserted; for example, 5 trailing nulls and 20 items
								// give 5 changed and 15 inserted.
								final int min = Math.min(storage.trailingNullCount, count);
								final int added = count - min;
								if (min != 0) {
									storage.trailingNullCount -= min;
								}
								storage.numberAppended += count;
								// Start of the new page, computed after storageCount already
								// includes it.
								final int endPosition = storage.leadingNullCount + storage.storageCount - count;
								final int requested = list.appendItemsRequested - min;
								list.appendItemsRequested = requested - added;
								list.appendState = 0;
								if (requested - added > 0) {
									list.scheduleAppend();
								}
								list.notifyChanged(endPosition, min);
								list.notifyInserted(endPosition + min, added);
								break applyPage;
							}
							if (resultType != 2) {
								Intrinsics.throwIllegalState(Strings.getSkipInterfaceMethods(resultType, "unexpected resultType "));
								return;
							}
							// This mirrors the append case: a prepend is dropped when trimming
							// would take from the front.
							if (overLimit && trimFromFront) {
								list.prependItemsRequested = 0;
								list.prependState = 0;
								break applyPage;
							}
							final ArrayList pages = storage.pages;
							final int count = items.size();
							if (count == 0) {
								list.prependState = 2;
								break applyPage;
							}
							final int pageSize = storage.pageSize;
							// With a single page held, a larger prepended page sets the new
							// pageSize; any other mismatch sets -1.
							if (pageSize > 0 && count != pageSize) {
								if (pages.size() == 1 && count > storage.pageSize) {
									storage.pageSize = count;
								}
								else {
									storage.pageSize = -1;
								}
							}
							pages.add(0, items);
							storage.loadedCount += count;
							storage.storageCount += count;
							// Items fill the leading placeholders first and the rest extend the
							// front, so positionOffset moves back by that rest; for example, 3
							// leading nulls and 10 items give 3 changed at 0 and 7 inserted at 0.
							final int min = Math.min(storage.leadingNullCount, count);
							final int added = count - min;
							if (min != 0) {
								storage.leadingNullCount -= min;
							}
							storage.positionOffset -= added;
							storage.numberPrepended += count;
							final int leadingCount = storage.leadingNullCount;
							final int requested = list.prependItemsRequested;
							list.prependItemsRequested = requested - min - added;
							list.prependState = 0;
							if (requested - min - added > 0) {
								list.schedulePrepend();
							}
							list.notifyChanged(leadingCount, min);
							list.notifyInserted(0, added);
							// Tracked indices shift by the inserted count so they still refer to
							// the same items.
							list.lastLoad += added;
							list.lowestIndexAccessed += added;
							list.highestIndexAccessed += added;
						}
						// Trimming drops pages from the side away from lastLoad, and is skipped
						// while that side's state is 1.
						if (shouldTrim) {
							if (trimFromFront) {
								if (list.prependState != 1) {
									final boolean placeholders = list.hasPlaceholders;
									config.getClass();
									int removed = 0;
									while (storage.needsTrim(max_SIZE, 0)) {
										final List page = (List)storage.pages.remove(0);
										int pageCount;
										// A null page counts as pageSize positions but no loaded
										// items.
										if (page == null) {
											pageCount = storage.pageSize;
										}
										else {
											pageCount = page.size();
										}
										removed += pageCount;
										storage.storageCount -= pageCount;
										int loaded;
										if (page == null) {
											loaded = 0;
										}
										else {
											loaded = page.size();
										}
										storage.loadedCount -= loaded;
									}
									if (removed > 0) {
										// With placeholders, the removed pages become leading
										// nulls so positions stay the same; without them, the
										// items are removed and positionOffset advances.
										if (placeholders) {
											final int oldLeading = storage.leadingNullCount;
											storage.leadingNullCount = oldLeading + removed;
											list.onPagesSwappedToPlaceholder(oldLeading, removed);
										}
										else {
											storage.positionOffset += removed;
											list.onPagesRemoved(storage.leadingNullCount, removed);
										}
									}
									if ((removed > 0) ? true : false) {
										list.prependState = 0;
									}
								}
							}
							else if (list.appendState != 1) {
								final boolean placeholders = list.hasPlaceholders;
								config.getClass();
								int removed = 0;
								ArrayList pages;
								while (true) {
									pages = storage.pages;
									if (!storage.needsTrim(max_SIZE, pages.size() - 1)) {
										break;
									}
									final List page = (List)pages.remove(pages.size() - 1);
									int pageCount;
									if (page == null) {
										pageCount = storage.pageSize;
									}
									else {
										pageCount = page.size();
									}
									removed += pageCount;
									storage.storageCount -= pageCount;
									int loaded;
									if (page == null) {
										loaded = 0;
									}
									else {
										loaded = page.size();
									}
									storage.loadedCount -= loaded;
								}
								if (removed > 0) {
									if (placeholders) {
										// The new trailing placeholders begin right after the
										// remaining stored items.
										final int position = storage.leadingNullCount + storage.storageCount;
										storage.trailingNullCount += removed;
										list.onPagesSwappedToPlaceholder(position, removed);
									}
									else {
										list.onPagesRemoved(storage.leadingNullCount + storage.storageCount, removed);
									}
								}
								if ((removed > 0) ? true : false) {
									list.appendState = 0;
								}
							}
						}
					}
					// The flags passed are: list empty, prepend returned nothing, append returned
					// nothing.
					if (list.boundaryCallback != null) {
						final boolean empty = storage.size() == 0;
						list.deferBoundaryCallbacks(empty, !empty && resultType == 2 && items.size() == 0, !empty && resultType == 1 && items.size() == 0);
					}
				}
				return;
			}
			default: {
				result.getClass();
				final boolean invalid = result == LoadResult.INVALID;
				final int trailingNulls = result.trailingNulls;
				final int leading = result.leadingNulls;
				final int offset = result.positionOffset;
				final TiledPagedList list = (TiledPagedList)target;
				final RangeSpec config = list.config;
				final PagedStorage storage = list.storage;
				if (invalid) {
					list.detach();
				}
				else if (!list.detached.get()) {
					if (resultType == 0 || resultType == 3) {
						final List items = result.data;
						// On the first load the items are cut into config.pageSize chunks using
						// ceiling division; for example, pageSize 10 and 25 items give chunks of
						// 10, 10 and 5.
						if (storage.pages.size() == 0) {
							final int pageSize = config.pageSize;
							storage.getClass();
							final int pageCount = (pageSize - 1 + items.size()) / pageSize;
							int page = 0;
							while (page < pageCount) {
								final int start = page * pageSize;
								final int size = items.size();
								final int next = page + 1;
								final List subList = items.subList(start, Math.min(size, next * pageSize));
								if (page == 0) {
									// The first chunk initializes storage, with the other chunks
									// counted as trailing placeholders; the later insertPage calls
									// fill them at leading plus each chunk's start.
									storage.init(leading, items.size() + trailingNulls - subList.size(), offset, subList);
								}
								else {
									final int position = page * pageSize;
									storage.insertPage(leading + position, subList, null);
								}
								page = next;
							}
							list.notifyInserted(0, storage.size());
						}
						else {
							config.getClass();
							// Later tiles go to their offset, with the list passed in place of the
							// null used during the first load.
							storage.insertPage(offset, items, list);
						}
						if (list.boundaryCallback != null) {
							final boolean empty = storage.size() == 0;
							// atFront means nothing comes before the data; the end is reached when
							// an initial load has no trailing nulls or a tile reaches the storage
							// size.
							final boolean atFront = !empty && leading == 0 && offset == 0;
							final int storageSize = storage.size();
							list.deferBoundaryCallbacks(empty, atFront, !empty && ((resultType == 0 && trailingNulls == 0) || (resultType == 3 && offset + config.pageSize >= storageSize)));
						}
					}
					else {
						Intrinsics.throwIllegalState(Strings.getSkipInterfaceMethods(resultType, "unexpected resultType"));
					}
				}
				return;
			}
		}
	}
}
