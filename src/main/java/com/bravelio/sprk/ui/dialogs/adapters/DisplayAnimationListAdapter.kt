/*
 * Lists display categories, each row showing a title and a nested grid that
 * DisplayAnimationItemAdapter builds over that category's assets. Lottie categories always use the
 * English name, while other categories are localised by getTitle from the default locale. Every
 * nested adapter receives the same itemSelect, so only the grid whose manifest id matches can show
 * a highlighted cell. Taps in any nested grid are forwarded to this adapter's listener.
 */
package com.bravelio.sprk.ui.dialogs.adapters

import android.content.Context
import com.bravelio.sprk.util.isLandscapeMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R
import com.bravelio.sprk.model.DisplayAssetName
import com.bravelio.sprk.model.DisplayCategoryManifest
import com.bravelio.sprk.widget.NpaGridLayoutManager
import java.util.Locale

class DisplayAnimationListAdapter(
    private val context: Context,
    private val itemListener: DisplayDriveListClick?,
    private var listAnimations: ArrayList<DisplayCategoryManifest>,
    private var itemSelect: DisplayCategoryManifest? = null
) : RecyclerView.Adapter<DisplayAnimationListAdapter.DisplayDriveItemViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): DisplayDriveItemViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.list_display_animation, viewGroup, false)
        return DisplayDriveItemViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: DisplayDriveItemViewHolder, position: Int) {
        val item = listAnimations[position]

        if (item.isAnimationLottie) {
            viewHolder.titleLabel.text = item.name?.en
        } else {
            viewHolder.titleLabel.text = getTitle(item.name)
        }

        // A new layout manager and nested adapter are created on every bind, so a recycled row
        // shows only the current category's assets. The grid has 6 columns in landscape and 4 in
        // portrait.
        viewHolder.rcyItem.layoutManager =
            NpaGridLayoutManager(
                context,
                if (context.isLandscapeMode()) 6 else 4
            )
        viewHolder.rcyItem.adapter =
            DisplayAnimationItemAdapter(
                context,
                object : DisplayAnimationItemAdapter.DisplayDriveClick {
                    override fun onClickItemDisplayDrive(
                        item: DisplayCategoryManifest,
                        position: Int
                    ) {
                        // Here item is the inner manifest, whose position the item adapter has
                        // already set. position is the cell index within that grid, not this row's
                        // index.
                        itemListener?.onClickItemDisplayDrive(item, position)
                    }
                },
                item,
                itemSelect
            )
    }

    private fun getTitle(name: DisplayAssetName?): String? {
        // Matches on the default locale's language code, using region or script for Mexican
        // Spanish and Chinese. Any language not listed uses
        // English. A listed language whose name field is null returns null, with no English
        // fallback.
        val locale = Locale.getDefault()
        // For example, zh with no script and country HK gives zht. zh-Hans-TW gives zhs because a
        // non-empty script other than Hant wins. es-ES falls through to plain es.
        val lang = when {
            locale.language == "es" && locale.country == "MX" -> "es-Mx"
            locale.language == "zh" ->
                if (locale.script == "Hant" ||
                    (locale.script.isEmpty() && locale.country in listOf("TW", "HK", "MO"))
                ) "zht" else "zhs"
            else -> locale.language
        }
        // Each key reads the matching field of DisplayAssetName, and a null name yields null for
        // every key, English included.
        return when (lang) {
            "ar" -> {
                name?.ar
            }
            "de" -> {
                name?.de
            }
            "es" -> name?.es
            "es-Mx" -> name?.esMx
            "fi" -> name?.fi
            "fr" -> name?.fr
            "it" -> name?.it
            "iw" -> name?.iw
            "ja" -> {
                name?.ja
            }
            "ko" -> {
                name?.ko
            }
            "nb" -> {
                name?.nb
            }
            "nl" -> {
                name?.nl
            }
            "sv" -> {
                name?.sv
            }
            "zhs" -> {
                name?.zhs
            }
            "zht" -> {
                name?.zht
            }
            else -> {
                name?.en
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is the hash of the category id, or 0 when the id is null, so every category
        // without an id shares 0.
        return listAnimations[position].id?.hashCode()?.toLong() ?: 0
    }

    override fun getItemCount(): Int {
        return listAnimations.size
    }

    fun setItems(items: List<DisplayCategoryManifest>) {
        // Appends to the list given at construction, keeping existing entries and not filtering
        // duplicates.
        listAnimations.addAll(items)
    }

    interface DisplayDriveListClick {
        fun onClickItemDisplayDrive(item: DisplayCategoryManifest, position: Int)
    }

    /**
     * Display category views holder
     */
    inner class DisplayDriveItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleLabel: TextView = view.findViewById(R.id.title_label)
        val rcyItem: RecyclerView = view.findViewById(R.id.rcyItem)
    }
}
