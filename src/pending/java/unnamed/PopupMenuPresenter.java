/*
 * Base for popup menu presenters that measures adapter content width and routes list clicks back
 * into the menu. Item expand and collapse are declined, the id is 0, and presenter initialization
 * does nothing. Subclasses supply anchoring, gravity, offsets, icon display and dismiss handling.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class PopupMenuPresenter implements MenuPresenter, PopupHelper, AdapterView.OnItemClickListener
{
	public Rect epicenterBounds;

	// Returns the widest item width, capped at maxWidth.
	public static int measureContentWidth(ListAdapter listAdapter, Context context, int maxWidth)
	{
		int count = listAdapter.getCount();
		int itemViewType;
		View view = null;
		int index = 0;
		FrameLayout frameLayout = null;
		int widest = 0;
		// An item view is reused as the convert view only while the item view type matches the
		// previous one, and one FrameLayout parent, created on first use, serves every
		// measurement.
		for(itemViewType = 0; index < count; itemViewType = itemViewType)
		{
			int itemViewType2 = listAdapter.getItemViewType(index);
			if(itemViewType2 != itemViewType)
			{
				view = null;
				itemViewType = itemViewType2;
			}
			if(frameLayout == null)
			{
				frameLayout = new FrameLayout(context);
			}
			view = listAdapter.getView(index, view, frameLayout);
			// Zero specs are UNSPECIFIED in both directions, so each view reports its natural
			// width.
			view.measure(0, 0);
			int measuredWidth = view.getMeasuredWidth();
			// Stops early at the cap: with widths 80 and 120 and maxWidth 100, the second item
			// returns 100 without measuring the rest; an empty adapter returns 0.
			if(measuredWidth >= maxWidth)
			{
				return maxWidth;
			}
			if(measuredWidth > widest)
			{
				widest = measuredWidth;
			}
			index++;
		}
		return widest;
	}

	@Override
	public final boolean collapseItem(MenuItemModel menuItem)
	{
		return false;
	}

	@Override
	public final boolean expandItem(MenuItemModel menuItem)
	{
		return false;
	}

	@Override
	public final int getId()
	{
		return 0;
	}

	public void initMenu(FrameData menuBuilder) {}

	@Override
	public final void initMenuPresenter(Context context, FrameData menuBuilder) {}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j)
	{
		ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
		MenuCallbackOwner menuAdapter;
		// A header-wrapped list holds the menu adapter inside, so it is unwrapped to reach its
		// menu.
		if(listAdapter instanceof HeaderViewListAdapter)
		{
			menuAdapter = (MenuCallbackOwner) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
		}
		else
		{
			menuAdapter = (MenuCallbackOwner) listAdapter;
		}
		FrameData menuBuilder = menuAdapter.menu;
		boolean z;
		if(this instanceof SubMenuPopup)
		{
			z = true;
		}
		else
		{
			z = false;
		}
		// The item is taken from the outer adapter, so the position counts any header rows; the
		// flag is 4 only for SubMenuPopup instances, otherwise 0.
		menuBuilder.performItemAction((MenuItem)listAdapter.getItem(i), this, z ? 4 : 0);
	}

	public abstract void setAnchorView(View view);

	public abstract void setForceShowIcon(boolean z);

	public abstract void setGravity(int i);

	public abstract void setHorizontalOffset(int i);

	public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

	public abstract void setOverlapAnchor(boolean z);

	public abstract void setVerticalOffset(int i);
}
