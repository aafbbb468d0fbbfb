/*
 * Feeds a RecyclerView with one row per DisplayCategoryManifest in items, each row a title above a
 * nested grid. onCreateViewHolder inflates list_display_animation into a TitleRecyclerViewHolder.
 * onBindViewHolder picks the title text, gives the row's RecyclerView a 4- or 6-column grid, and
 * attaches a new MultiTypeAdapter. That adapter is built from the row's item, the shared
 * sectionInfo and an InputContentHolder wrapping this adapter. Item ids come from hashing each
 * manifest's id string.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.NpaGridLayoutManager;

import java.util.ArrayList;
import java.util.Locale;
import com.bravelio.sprk.util.ContextUtils;

/* Lists display animation categories, each with a grid of its animations */
public final class DisplayAnimationAdapter extends BaseRecyclerAdapter
{
	public final ErrorReporter2 itemListener;
	public final DisplayCategoryManifest sectionInfo;
	public final Context context;
	/**
	 * Each position is cast to DisplayCategoryManifest, so any other element type fails with
	 * ClassCastException at bind or id lookup.
	 */
	public final ArrayList items;

	public DisplayAnimationAdapter(Context context, ErrorReporter2 itemListener, ArrayList items, DisplayCategoryManifest sectionInfo)
	{
		this.itemListener = itemListener;
		this.sectionInfo = sectionInfo;
		this.context = context;
		this.items = items;
	}

	@Override
	public long getItemId(int position)
	{
		// A null id yields 0. Otherwise the String hash is widened to long, so two ids with equal
		// hash codes get the same item id.
		String id = ((DisplayCategoryManifest)this.items.get(position)).getId();
		return id != null ? id.hashCode() : 0;
	}

	@Override
	public void onBindViewHolder(RecyclerViewHolderBase viewHolder, int position)
	{
		TitleRecyclerViewHolder holder = (TitleRecyclerViewHolder)viewHolder;
		RecyclerView recyclerView = holder.recyclerView;
		DisplayCategoryManifest item = (DisplayCategoryManifest)this.items.get(position);
		String title;
		DisplayAssetName name;
		if (item.isAnimationLottie())
		{
			// lottie animation icons always use the English name
			name = item.getName();
			title = (name != null) ? name.getEn() : null;
			holder.titleLabel.setText((CharSequence) title);
		} else
		{
			TextView titleLabel = holder.titleLabel;
			// other animation icons use the name for the device language
			name = item.getName();
			// The default locale is read on every bind, so a locale change affects only rows bound
			// afterwards.
			String language = Locale.getDefault().getLanguage();
			String country = Locale.getDefault().getCountry();
			String script = Locale.getDefault().getScript();

			// Branch order matters. es with country MX fails the first es test and lands on
			// getEsMx, while es-ES gets getEs. Any language not listed falls back to getEn.
			if (language.equals("ar")) {
				title = (name != null) ? name.getAr() : null;
			} else if (language.equals("de")) {
				title = (name != null) ? name.getDe() : null;
			} else if (language.equals("es") && !country.equals("MX")) {
				title = (name != null) ? name.getEs() : null;
			} else if (language.equals("es")) {
				title = (name != null) ? name.getEsMx() : null;
			} else if (language.equals("fi")) {
				title = (name != null) ? name.getFi() : null;
			} else if (language.equals("fr")) {
				title = (name != null) ? name.getFr() : null;
			} else if (language.equals("it")) {
				title = (name != null) ? name.getIt() : null;
			} else if (language.equals("iw")) {
				title = (name != null) ? name.getIw() : null;
			} else if (language.equals("ja")) {
				title = (name != null) ? name.getJa() : null;
			} else if (language.equals("ko")) {
				title = (name != null) ? name.getKo() : null;
			} else if (language.equals("nb")) {
				title = (name != null) ? name.getNb() : null;
			} else if (language.equals("nl")) {
				title = (name != null) ? name.getNl() : null;
			} else if (language.equals("sv")) {
				title = (name != null) ? name.getSv() : null;
			} else if (language.equals("zh") && !(script.equals("Hant") || script.isEmpty() && (country.equals("TW") || country.equals("HK") || country.equals("MO")))) {
				// Simplified unless the script is Hant, or the script is empty and the country is
				// TW, HK or MO. For example, zh-CN gets getZhs and zh-TW with no script gets
				// getZht.
				title = (name != null) ? name.getZhs() : null;
			} else if (language.equals("zh")) {
				title = (name != null) ? name.getZht() : null;
			} else {
				title = (name != null) ? name.getEn() : null;
			}

			titleLabel.setText((CharSequence) title);
		}

		// A new layout manager is installed on each bind, with 6 columns on tablets and 4
		// otherwise.
		recyclerView.setLayoutManager(new NpaGridLayoutManager(this.context, ContextUtils.isTablet(this.context) ? 6 : 4));
		// A new inner adapter per bind means a recycled row never keeps the previous item's grid.
		RecyclerView.Adapter adapter = (RecyclerView.Adapter)(new MultiTypeAdapter(this.context, new InputContentHolder(this), item, this.sectionInfo));
		recyclerView.setAdapter(adapter);
	}

	@Override
	public RecyclerViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = ViewsAndCloseables.inflateView(parent, R.layout.list_display_animation, parent, false);
		return new TitleRecyclerViewHolder(view);
	}

	@Override
	public int getItemCount()
	{
		return this.items.size();
	}
}
