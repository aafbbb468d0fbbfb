/*
 * A List view of the values stored under one key of a MapBasedMultimap. It keeps the multimap's
 * totalSize and its key-to-collection map in step with every edit. Reads and writes first call
 * refreshDelegate. For a top-level view, this adopts the map's current collection when its own is
 * empty; for a sublist, it checks that the parent still holds the collection the sublist was made
 * from. Writes change totalSize by the actual change in size, the first element added puts the
 * collection into the map, and emptying the list removes the key. Sublists route these map updates
 * through their top-level parent.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedList extends AbstractCollection implements List {

	public final Object key;
	public final MapBasedMultimap owner;
	public Collection delegate;
	/**
	 * The parent's delegate at creation time. Once the parent holds a different collection, every
	 * refresh of this sublist throws ConcurrentModificationException.
	 */
	public final Collection originalDelegate;
	public final WrappedList parent;
	public final MapBasedMultimap root;

	@Override
	public final ListIterator listIterator(int n) {
		refreshDelegate();
		return new WrappedListIterator(this, n);
	}

	@Override
	public final Object remove(int n) {
		refreshDelegate();
		Object object = ((List) delegate).remove(n);
		// remove(int) either removes exactly one element or throws before this line, so totalSize
		// drops by exactly one.
		root.totalSize--;
		removeIfEmpty();
		return object;
	}

	@Override
	public final void add(int n, Object obj) {
		refreshDelegate();
		// Captured before the insert, because only the change from empty to non-empty needs a new
		// map entry.
		boolean bl = delegate.isEmpty();
		((List) delegate).add(n, obj);
		root.totalSize++;
		if (bl) {
			putDelegate();
		}
	}

	@Override
	public final boolean addAll(Collection c) {
		if (c.isEmpty()) {
			return false;
		}
		// size() refreshes the delegate, so addAll needs no separate refresh call.
		int n = size();
		boolean bl = delegate.addAll(c);
		if (bl) {
			int d = delegate.size();
			// totalSize grows by the real change in size; for example, 2 before and 5 after adds
			// 3.
			owner.totalSize += d - n;
			if (n == 0) {
				putDelegate();
			}
		}
		return bl;
	}

	public WrappedList(MapBasedMultimap multimap, Object obj, List list, WrappedList parentList) {
		super();
		this.root = multimap;
		this.owner = multimap;
		this.key = obj;
		this.delegate = list;
		this.parent = parentList;
		// A top-level list has no parent, so this snapshot stays null and is never checked.
		this.originalDelegate = parentList == null ? null : parentList.delegate;
	}

	@Override
	public final boolean add(Object obj) {
		refreshDelegate();
		boolean bl = delegate.isEmpty();
		boolean bl2 = delegate.add(obj);
		if (bl2) {
			owner.totalSize++;
			if (bl) {
				putDelegate();
			}
		}
		return bl2;
	}

	@Override
	public final boolean addAll(int n, Collection c) {
		if (c.isEmpty()) {
			return false;
		}
		int o = size();
		boolean bl = ((List) delegate).addAll(n, c);
		if (bl) {
			int d = delegate.size();
			root.totalSize += d - o;
			if (o == 0) {
				putDelegate();
			}
		}
		return bl;
	}

	public final void putDelegate() {
		if (parent != null) {
			parent.putDelegate();
			return;
		}
		// Only the top-level view writes to the map, so a sublist puts its parent's whole
		// collection under the key, not its own slice.
		owner.map.put(key, delegate);
	}

	public final void refreshDelegate() {
		WrappedList parentList = parent;
		if (parentList != null) {
			parentList.refreshDelegate();
			if (parentList.delegate != originalDelegate) {
				throw new ConcurrentModificationException();
			}
			return;
		}
		// An empty top-level delegate is replaced by the map's current collection, if there is
		// one, so this view follows values stored under the key after it became empty.
		if (delegate.isEmpty()) {
			Collection collection = (Collection) owner.map.get(key);
			if (collection != null) {
				delegate = collection;
			}
		}
	}

	@Override
	public final void clear() {
		int n = size();
		// Clearing an already empty list returns early and leaves the map and totalSize untouched.
		if (n == 0) {
			return;
		}
		// totalSize drops by the size read before the clear; for example, clearing 4 values
		// subtracts 4.
		delegate.clear();
		owner.totalSize -= n;
		removeIfEmpty();
	}

	@Override
	public final boolean contains(Object obj) {
		refreshDelegate();
		return delegate.contains(obj);
	}

	@Override
	public final boolean containsAll(Collection c) {
		refreshDelegate();
		return delegate.containsAll(c);
	}

	public final void removeIfEmpty() {
		WrappedList parentList = parent;
		if (parentList != null) {
			parentList.removeIfEmpty();
		} else if (delegate.isEmpty()) {
			// A key whose collection is now empty is removed from the map; a sublist triggers this
			// check on its top-level parent.
			owner.map.remove(key);
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) return true;
		refreshDelegate();
		return delegate.equals(obj);
	}

	@Override
	public final Object get(int n) {
		refreshDelegate();
		return ((List) delegate).get(n);
	}

	@Override
	public final int hashCode() {
		refreshDelegate();
		return delegate.hashCode();
	}

	@Override
	public final int indexOf(Object obj) {
		refreshDelegate();
		return ((List) delegate).indexOf(obj);
	}

	@Override
	public final Iterator iterator() {
		refreshDelegate();
		return new WrappedIterator(this);
	}

	@Override
	public final int lastIndexOf(Object obj) {
		refreshDelegate();
		return ((List) delegate).lastIndexOf(obj);
	}

	@Override
	public final ListIterator listIterator() {
		refreshDelegate();
		return new WrappedListIterator(this);
	}

	@Override
	public final boolean remove(Object obj) {
		refreshDelegate();
		boolean bl = delegate.remove(obj);
		if (bl) {
			owner.totalSize--;
			removeIfEmpty();
		}
		return bl;
	}

	@Override
	public final boolean removeAll(Collection c) {
		if (c.isEmpty()) {
			return false;
		}
		int n = size();
		boolean bl = delegate.removeAll(c);
		if (bl) {
			int d = delegate.size();
			// d - n is negative or zero here, so totalSize shrinks by the number of elements
			// actually removed.
			owner.totalSize += d - n;
			removeIfEmpty();
		}
		return bl;
	}

	@Override
	public final boolean retainAll(Collection c) {
		// A null argument fails here, before any size is read.
		c.getClass();
		int n = size();
		boolean bl = delegate.retainAll(c);
		if (bl) {
			int d = delegate.size();
			owner.totalSize += d - n;
			removeIfEmpty();
		}
		return bl;
	}

	@Override
	public final Object set(int n, Object obj) {
		refreshDelegate();
		// set replaces an element in place, so neither totalSize nor the map entry changes.
		return ((List) delegate).set(n, obj);
	}

	@Override
	public final int size() {
		refreshDelegate();
		return delegate.size();
	}

	@Override
	public final List subList(int n, int n2) {
		refreshDelegate();
		List list = ((List) delegate).subList(n, n2);
		WrappedList parentList = parent;
		if (parentList == null) {
			// A sublist of a sublist is attached to the top-level list, so map updates and parent
			// checks go through one level only.
			parentList = this;
		}
		// RandomAccess slices get the WrappedRandomAccessList variant, so the RandomAccess marker
		// is kept on the view.
		return list instanceof RandomAccess ? new WrappedRandomAccessList(root, key, list, parentList) : new WrappedList(root, key, list, parentList);
	}

	@Override
	public final String toString() {
		refreshDelegate();
		return delegate.toString();
	}
}
