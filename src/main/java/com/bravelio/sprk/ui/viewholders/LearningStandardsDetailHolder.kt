/*
 * Renders a jurisdiction's learning standards as one line: a bold label formatted with the
 * jurisdiction, then each standard's notation, separated by commas. Every notation is a clickable
 * span that reports its Standard to the optional LessonDetailItemClick. The bind method grows the
 * string and records each notation's offsets as StandardSpan entries, then applies all spans once
 * the full text exists.
 */
package com.bravelio.sprk.ui.viewholders

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R
import com.bravelio.sprk.model.lesson.Standard
import com.bravelio.sprk.ui.dialogs.LessonDetailItemClick

class LearningStandardsDetailHolder(view: View, private val itemListener: LessonDetailItemClick?) :
    RecyclerView.ViewHolder(view) {
    private val standardList: TextView

    init {
        standardList = view.findViewById(R.id.standard_list)
    }

    /**
     * Example: with a 10-character label and notations "A.1" and "B.2", the first span covers 11
     * to 14 and the text grows to 14 characters. The second span then starts at 14 + 2 = 16 and
     * ends at 19. An empty list leaves only the bold label.
     */
    fun bindContentViewHolder(jurisdiction: String, standardsJurisdiction: List<Standard>) {
        val startIndexList = mutableListOf<StandardSpan>()

        val labelText =
            itemView.context.getString(R.string.standard_set_label, jurisdiction)
        // Offsets are read from this string before each append, so they must match the separators
        // the append uses.
        var standardListText = labelText

        standardsJurisdiction.forEachIndexed { index, standard ->
            // Skip the separator: a single space before the first notation, ", " before the others
            val standardStart = standardListText.length + if (index > 0) 2 else 1
            val standardEnd = standardStart + standard.getNotationOrEmpty().length

            // A separate span per standard, so each tap reports its own Standard.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    itemListener?.onStandardsJurisdictionClick(standard)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(itemView.context, R.color.sprk_blue)
                    ds.isFakeBoldText = false
                    ds.textSize =
                        itemView.context.resources.getDimensionPixelSize(R.dimen.pt_27)
                            .toFloat()
                }
            }

            startIndexList.add(StandardSpan(clickableSpan, standardStart, standardEnd))

            standardListText = if (index > 0) {
                "$standardListText, ${standard.getNotationOrEmpty()}"
            } else {
                "$standardListText ${standard.getNotationOrEmpty()}"
            }
        }

        // Spans are set only after the text is complete; the bold span runs from 0 up to, but not
        // including, labelText.length.
        val standardSpannableString = SpannableString(standardListText)
        standardSpannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            labelText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        for (standard in startIndexList) {
            standardSpannableString.setSpan(
                standard.clickableSpan,
                standard.startIndex,
                standard.endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        standardList.setLinksClickable(true)
        // LinkMovementMethod routes taps on the TextView to each ClickableSpan's onClick.
        standardList.movementMethod = LinkMovementMethod.getInstance();

        standardList.setText(standardSpannableString, TextView.BufferType.SPANNABLE)
    }

    companion object {
        fun create(parent: ViewGroup, itemListener: LessonDetailItemClick?): LearningStandardsDetailHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.detail_row_learning_standard, parent, false)
            return LearningStandardsDetailHolder(view, itemListener)
        }
    }

    /**
     * endIndex is exclusive, as setSpan expects.
     */
    data class StandardSpan(val clickableSpan: ClickableSpan, val startIndex: Int, val endIndex: Int)
}
