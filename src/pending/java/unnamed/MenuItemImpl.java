/*
 * Standalone MenuItem that keeps all its state in its own fields: title, shortcuts, intent, icon
 * and tint. The checkable, checked, visible and enabled states are packed as bits of flags.
 * Setters return this for chaining, and all four icon and tint setters run applyIconTint, so the
 * stored drawable carries the latest tint. The item reports the home id, group 0 and order 0, and
 * has no submenu or action view. The action-view, action-provider and expand-listener setters
 * throw UnsupportedOperationException. context must be set before setIcon(int) or setTitle(int) is
 * used.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class MenuItemImpl implements SupportMenuItem
{
	/**
	 * Becomes true once setIconTintList runs, even with a null list, and nothing resets it, so
	 * applyIconTint keeps applying the stored list.
	 */
	public boolean               hasIconTintList;
	public Context          context;
	public CharSequence     title;
	public CharSequence     condensedTitle;
	public Intent           intent;
	public ColorStateList   iconTintList;
	/**
	 * Follows the same rule for the tint mode through setIconTintMode.
	 */
	public boolean                hasIconTintMode;
	public char             alphabeticShortcut;
	public int              alphabeticModifiers;
	public Drawable         icon;
	public PorterDuff.Mode iconTintMode;
	public CharSequence tooltipText;
	public CharSequence            contentDescription;
	public char             numericShortcut;
	public int              numericModifiers;
	/**
	 * Bit 1 is checkable, 2 checked, 8 hidden, 16 enabled. The default 0 makes a new item visible
	 * but disabled, unchecked and not checkable.
	 */
	public int              flags;

	@Override
	public Drawable getIcon()
	{
		return this.icon;
	}

	@Override
	public Intent getIntent()
	{
		return this.intent;
	}

	@Override
	public int getItemId()
	{
		// Fixed regardless of state, so every instance reports the platform home id.
		return android.R.id.home;
	}

	@Override
	public int getAlphabeticModifiers()
	{
		return this.alphabeticModifiers;
	}

	@Override
	public char getAlphabeticShortcut()
	{
		return this.alphabeticShortcut;
	}

	@Override
	public CharSequence getContentDescription()
	{
		return this.contentDescription;
	}

	@Override
	public int getGroupId()
	{
		return 0;
	}

	@Override
	public ColorStateList getIconTintList()
	{
		return this.iconTintList;
	}

	@Override
	public PorterDuff.Mode        getIconTintMode()
	{
		return this.iconTintMode;
	}

	@Override
	public int                    getNumericModifiers()
	{
		return this.numericModifiers;
	}

	@Override
	public char                   getNumericShortcut()
	{
		return this.numericShortcut;
	}

	@Override
	public int                    getOrder()
	{
		return 0;
	}

	@Override
	public SubMenu                getSubMenu()
	{
		return null;
	}

	@Override
	public CharSequence           getTitle()
	{
		return this.title;
	}

	@Override
	public CharSequence           getTitleCondensed()
	{
		// Falls back to the full title when no condensed title was set.
		return this.condensedTitle != null ? this.condensedTitle : this.title;
	}

	@Override
	public CharSequence           getTooltipText()
	{
		return this.tooltipText;
	}

	@Override
	public MenuItem setIcon(Drawable icon)
	{
		this.icon = icon;
		// Tint is applied to each new icon, so setting the tint before or after the icon gives the
		// same result.
		this.applyIconTint();
		return (MenuItem) this;
	}

	@Override
	public MenuItem setVisible(boolean visible)
	{
		// Mask -9 (~8) clears the hidden bit, which is set again only when hiding. For example,
		// flags 24 stays 24 with visible=false and becomes 16 with visible=true.
		this.flags = this.flags & -9 | (visible ? 0 : 8);
		return (MenuItem) this;
	}

	@Override
	public boolean        collapseActionView()
	{
		return false;
	}

	@Override
	public boolean        expandActionView()
	{
		return false;
	}

	@Override
	public boolean isActionViewExpanded()
	{
		return false;
	}

	@Override
	public boolean                hasSubMenu()
	{
		return false;
	}

	@Override
	public boolean isCheckable()
	{
		// Each getter tests one bit of flags. Only isVisible reads its bit inverted, because bit 8
		// means hidden.
		return (this.flags & 1) != 0;
	}

	@Override
	public boolean                isChecked()
	{
		return (this.flags & 2) != 0;
	}

	@Override
	public boolean                isEnabled()
	{
		return (this.flags & 0x10) != 0;
	}

	@Override
	public boolean                isVisible()
	{
		return (this.flags & 8) == 0;
	}

	@Override
	public MenuItem setActionView(int resId)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public MenuItem setActionView(View view)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public MenuItem setAlphabeticShortcut(char alphaChar, int alphaModifiers)
	{
		// Letters are stored lower-cased, so 'A' and 'a' set the same shortcut, while numeric
		// shortcuts are stored as given.
		this.alphabeticShortcut = (char)Character.toLowerCase(alphaChar);
		// KeyEvent.normalizeMetaState folds left/right modifier bits into their generic flags. The
		// one-argument overloads leave the stored modifiers unchanged.
		this.alphabeticModifiers = KeyEvent.normalizeMetaState(alphaModifiers);
		return (MenuItem) this;
	}

	@Override
	public MenuItem setAlphabeticShortcut(char alphaChar)
	{
		this.alphabeticShortcut = (char)Character.toLowerCase(alphaChar);
		return (MenuItem) this;
	}

	@Override
	public MenuItem setCheckable(boolean checkable)
	{
		// -2 is ~1, so only the checkable bit changes. setChecked and setEnabled use the same
		// pattern with -3 (~2) and -17 (~16).
		this.flags = this.flags & -2 | (checkable ? 1 : 0);
		return (MenuItem) this;
	}

	@Override
	public MenuItem setChecked(boolean checked)
	{
		this.flags = this.flags & -3 | (checked ? 2 : 0);
		return (MenuItem) this;
	}

	@Override
	public SupportMenuItem setContentDescription(CharSequence contentDescription)
	{
		this.contentDescription = contentDescription;
		return (SupportMenuItem) this;
	}

	@Override
	public MenuItem setEnabled(boolean enabled)
	{
		this.flags = this.flags & -17 | (enabled ? 16 : 0);
		return (MenuItem) this;
	}

	@Override
	public MenuItem setIcon(int iconRes)
	{
		// The drawable is loaded through context, which must be non-null, then tinted by
		// applyIconTint.
		this.icon = (Drawable) this.context.getDrawable(iconRes);
		this.applyIconTint();
		return (MenuItem) this;
	}

	@Override
	public MenuItem setIntent(Intent intent)
	{
		this.intent = intent;
		return (MenuItem) this;
	}

	@Override
	public MenuItem setNumericShortcut(char numericChar, int numericModifiers)
	{
		this.numericShortcut = numericChar;
		this.numericModifiers = KeyEvent.normalizeMetaState(numericModifiers);
		return (MenuItem) this;
	}

	@Override
	public MenuItem setNumericShortcut(char numericChar)
	{
		this.numericShortcut = numericChar;
		return (MenuItem) this;
	}

	@Override
	public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener)
	{
		// The listener is not stored, so clicks are never reported through it.
		return (MenuItem) this;
	}

	@Override
	public MenuItem setShortcut(char numericChar, char alphaChar, int numericModifiers, int alphaModifiers)
	{
		this.numericShortcut = numericChar;
		this.numericModifiers = KeyEvent.normalizeMetaState(numericModifiers);
		this.alphabeticShortcut = (char)Character.toLowerCase(alphaChar);
		this.alphabeticModifiers = KeyEvent.normalizeMetaState(alphaModifiers);
		return (MenuItem) this;
	}

	@Override
	public MenuItem setShortcut(char numericChar, char alphaChar)
	{
		this.numericShortcut = numericChar;
		this.alphabeticShortcut = (char)Character.toLowerCase(alphaChar);
		return (MenuItem) this;
	}

	/**
	 * Show-as-action hints are ignored here and in setShowAsActionFlags.
	 */
	@Override
	public void setShowAsAction(int actionEnum)
	{
	}

	@Override
	public MenuItem setIconTintList(ColorStateList tint)
	{
		this.iconTintList = tint;
		this.hasIconTintList = true;
		this.applyIconTint();
		return (MenuItem) this;
	}

	@Override
	public MenuItem setIconTintMode(PorterDuff.Mode tintMode)
	{
		this.iconTintMode = tintMode;
		this.hasIconTintMode = true;
		this.applyIconTint();
		return (MenuItem) this;
	}

	@Override
	public MenuItem setShowAsActionFlags(int actionEnum)
	{
		return (MenuItem) this;
	}

	@Override
	public MenuItem setTitle(CharSequence title)
	{
		this.title = title;
		return (MenuItem) this;
	}

	@Override
	public MenuItem setTitle(int titleRes)
	{
		// The title is resolved once from resources, so a later configuration change does not
		// update it.
		this.title = (CharSequence) (this.context.getResources().getString(titleRes));
		return (MenuItem) this;
	}

	@Override
	public MenuItem setTitleCondensed(CharSequence title)
	{
		this.condensedTitle = title;
		return (MenuItem) this;
	}

	@Override
	public SupportMenuItem setTooltipText(CharSequence tooltipText)
	{
		this.tooltipText = tooltipText;
		return (SupportMenuItem) this;
	}

	@Override
	public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ContextMenu.ContextMenuInfo getMenuInfo()
	{
		return null;
	}

	@Override
	public ActionProvider                 getActionProvider()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public View                   getActionView()
	{
		return null;
	}

	@Override
	public SupportMenuItem        setSupportActionProvider(unnamed.ActionProvider actionProvider)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public unnamed.ActionProvider getSupportActionProvider()
	{
		return null;
	}

	@Override
	public MenuItem               setActionProvider(ActionProvider actionProvider)
	{
		throw new UnsupportedOperationException();
	}

	public void applyIconTint()
	{
		if (this.icon != null && (this.hasIconTintList || this.hasIconTintMode))
		{
			// mutate() gives the drawable its own state, so tinting doesn't alter other users of
			// the same resource. The mutated instance replaces the stored icon.
			this.icon = this.icon.mutate();
			// Only the tint parts that were explicitly set are applied, leaving the drawable's own
			// list or mode otherwise.
			if (this.hasIconTintList)
			{
				this.icon.setTintList(this.iconTintList);
			}

			if (this.hasIconTintMode)
			{
				this.icon.setTintMode(this.iconTintMode);
			}
		}

	}
}
