package com.bravelio.sprk.ui.lessons.steps

import android.text.Html
import android.text.Spannable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R
import com.bravelio.sprk.base.detailrows.SingleItemDataBinder
import com.bravelio.sprk.lessons.StepDescriptionItem
import com.bravelio.sprk.model.lesson.Step
import com.bravelio.sprk.ui.adapters.DataBindAdapter
import com.bravelio.sprk.ui.viewholders.DescriptionDetailHolder
import com.bravelio.sprk.util.LessonStepTagHandler
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.StringUtils
import com.bravelio.sprk.util.setFadeView
import com.bravelio.sprk.widget.CodeSnippetView
import com.bravelio.sprk.widget.InternalLinkMovementMethod
import java.util.regex.Pattern
import java.util.stream.Collectors

/**
 * Adapter binder that displays a step's description. If the description contains code snippets,
 * the text before each snippet and the snippet itself are shown in their own view.
 *
 * @param adapter The adapter that this binder will be added to.
 */
open class StepDescriptionDetailBinder(
    adapter: DataBindAdapter,
    private val binderListener: DescriptionDetailBinderListener? = null,
    private val stepSpeakingListener: (StepDescriptionDetailBinder.ViewHolder, Step, String, Boolean) -> Unit,
) : SingleItemDataBinder<StepDescriptionItem, StepDescriptionDetailBinder.ViewHolder>(adapter) {

    var snippetScrollingLocked = false
        /**
         * Prevents scrolling on a snippet view.
         *
         * @param snippetScrollingLocked Determines whether snippet views should be locked from scrolling.
         */
        set(snippetScrollingLocked) {
            field = snippetScrollingLocked

            // Applies the new value to views that already exist. Views created later read the
            // field when they are built.
            snippetViews.forEach { it.setScrollingLocked(field) }
        }

    /**
     * Lazy `.*?` stops each match at the first closing `</pre>`, so adjacent snippets stay
     * separate. DOTALL lets a snippet span line breaks.
     */
    private val snippetPattern: Pattern = Pattern.compile("<pre class=\"code-snippet\">(.*?)</pre>", Pattern.DOTALL)
    private val snippetViews: MutableList<CodeSnippetView> = ArrayList()

    override fun newViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.step_row_description, parent, false))
    }

    /**
     * Open hook that lets subclasses supply different raw content. By default it returns the step
     * description.
     */
    open fun getRawContent(item: StepDescriptionItem): String? {
        var content = item.stepDescription

        return content
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ViewHolder

        val item: StepDescriptionItem = getItem()

        // replace the rgb colors in the raw description with hex colors
        val rawDescription: String? = getRawContent(item)
        // A null description becomes "", which has no matches and binds an empty single view.
        val description = rawDescription?.let { DescriptionDetailHolder.replaceRGBColorsWithHex(it) } ?: ""

        // check for code snippet wrappers and split the code snippets from the paragraphs to
        // display code snippets in a separate text view
        val matcher = snippetPattern.matcher(description)

        // pull out the html snippets into separate elements of the list for later insertion
        // into the text views
        val snippetInstructions: MutableList<String> = java.util.ArrayList<String>()
        val snippets: MutableList<String> = java.util.ArrayList<String>()

        var nextStartIndex = 0
        // For "A<pre class="code-snippet">x</pre>B", this yields instructions ["A", "B"] and
        // snippets ["x"]. The second view then shows "B" with no code.
        while (matcher.find()) {
            val groupStartIndex = matcher.start(0)
            val groupEndIndex = matcher.end(0)

            // check if there is instruction text that comes before this group matching the snippet
            // text view attribute. If not, fill with empty string to preserve the array formatting
            if (groupStartIndex == nextStartIndex) {
                // An empty entry keeps snippetInstructions[i] paired with snippets[i] when a
                // snippet starts the text or follows another snippet directly.
                snippetInstructions.add("")
            } else {
                snippetInstructions.add(description.substring(nextStartIndex, groupStartIndex))
            }

            // add the matched snippet text to the snippets
            matcher.group(1)?.let { snippets.add(it) }

            nextStartIndex = groupEndIndex
        }

        // check if there is any instruction text remaining after the snippets
        if (nextStartIndex < description.length) {
            // Trailing text after the last snippet adds one more instruction than there are
            // snippets. The loop below handles that case.
            snippetInstructions.add(description.substring(nextStartIndex))
        }

        // remove the old snippets from the view
        vh.multiDescriptionContainer.removeAllViews()
        // snippetViews is cleared on every bind, so the locking setter only reaches views in the
        // current layout.
        snippetViews.clear()

        // if there are no snippets in the description it can be displayed in a single view
        val isMultiSnippet = !snippets.isEmpty()

        if (!isMultiSnippet) {
            vh.singleDescription.visibility = View.VISIBLE
            vh.multiDescriptionContainer.visibility = View.GONE

            // convert the tags in the description to special html markup
            val htmlDescription = DescriptionDetailHolder.convertTags(description)
            var markedDescription: Spannable = Html.fromHtml(
                htmlDescription,
                Html.FROM_HTML_MODE_LEGACY,
                null,
                LessonStepTagHandler(vh.singleDescription.context)
            ) as Spannable
            // remove the underline from any links
            markedDescription = StringUtils.removeLinkUnderlines(markedDescription)

            vh.singleDescription.movementMethod =
                InternalLinkMovementMethod(object : InternalLinkMovementMethod.OnLinkClickedListener {
                    override fun onLinkClicked(url: String): Boolean {
                        if (binderListener != null) binderListener.onCheckDeepLinkBeforeClickLink(
                            url
                        )
                        // Returns true whether or not a listener is set, so every link click is
                        // reported as handled.
                        return true
                    }
                })
            vh.singleDescription.text = markedDescription
        } else {
            vh.singleDescription.visibility = View.GONE
            vh.multiDescriptionContainer.visibility = View.VISIBLE

            // create a snippet view for each text block and the snippet that follows it
            for (i in snippetInstructions.indices) {
                // create a new snippet view and add it to the layout
                val snippetView = CodeSnippetView(vh.multiDescriptionContainer.context)

                val htmlDescription = DescriptionDetailHolder.convertTags(snippetInstructions[i])
                val outConvertTags = "converted Tag HTML: $htmlDescription"
                println(outConvertTags)

                snippetView.setSnippetDescription(htmlDescription)
                // Views built after the last setter call take the current lock state here.
                snippetView.setScrollingLocked(snippetScrollingLocked)

                // there may be more text blocks than snippets
                if (snippets.size > i) {
                    snippetView.setCodeSnippet(snippets[i])
                }

                snippetViews.add(snippetView)
                vh.multiDescriptionContainer.addView(snippetView)
            }
        }

        // hide the instructor tips
        vh.instructorTipLabel.visibility = View.GONE
        // Gravity is set on every bind, so a reused holder does not keep another alignment.
        vh.singleDescription.gravity = Gravity.START
        vh.multiDescriptionContainer.gravity = Gravity.START

        updateViewSpeaking(vh, getItem())
        // play/pause and replay buttons for text to speech
        vh.imgPlaySpeech.setOnClickListener {
            // With snippets present, the instruction text and snippet bodies are spoken in order,
            // joined with ", ".
            val textConvertSpeak = if (snippets.isEmpty()) {
                vh.singleDescription.text.toString()
            } else {
                buildSpeechText(snippetInstructions, snippets)
            }
            (getItem() as Step).apply {
                // States 0 and 1 switch to 2, and states 2 and 3 switch to 1. Any other value is
                // left unchanged, but the listener is still invoked.
                when (getStatusSpeaking()) {
                    0 -> (getItem() as Step).setStatusSpeaking(2)

                    1 -> (getItem() as Step).setStatusSpeaking(2)

                    2 -> (getItem() as Step).setStatusSpeaking(1)

                    3 -> (getItem() as Step).setStatusSpeaking(1)

                }
            }
            stepSpeakingListener.invoke(vh, getItem() as Step, textConvertSpeak, false)
            updateViewSpeaking(vh, getItem())
        }

        vh.imgRePlaySpeech.setOnClickListener {
            val textConvertSpeak = if (snippets.isEmpty()) {
                vh.singleDescription.text.toString()
            } else {
                buildSpeechText(snippetInstructions, snippets)
            }
            (getItem() as Step).setStatusSpeaking(3)
            stepSpeakingListener.invoke(vh, getItem() as Step, textConvertSpeak, false)
            updateViewSpeaking(vh, getItem())
        }
    }


    private fun buildSpeechText(instructions: List<String>, snippets: List<String>): String {
        val parts = ArrayList<String>()
        for (i in instructions.indices) {
            parts.add(
                Html.fromHtml(
                    DescriptionDetailHolder.convertTags(instructions[i]),
                    Html.FROM_HTML_MODE_LEGACY
                ).toString()
            )
            if (snippets.size > i) parts.add(snippets[i])
        }
        return parts.filter { it.isNotBlank() }.joinToString(", ")
    }

    private fun updateViewSpeaking(vh: ViewHolder, item: StepDescriptionItem) {
        // When text-to-speech is off, the whole row is hidden and statusSpeaking is never read.
        if (!PrefsManager.getShowTextToSpeech()) {
            vh.lnTextSpeech.visibility = View.GONE
            return
        }
        // Replay is shown by default and hidden only for state 0.
        vh.imgRePlaySpeech.visibility = View.VISIBLE
        // The item must be a Step. Any other StepDescriptionItem throws ClassCastException here,
        // and in the click handlers.
        item as Step
        when (item.getStatusSpeaking()) {
            0 -> {
                vh.imgPlaySpeech.setImageResource(R.drawable.ic_play)
                vh.imgRePlaySpeech.visibility = View.GONE
            }

            1 -> {
                vh.imgPlaySpeech.setImageResource(R.drawable.ic_play)
            }

            2 -> {
                vh.imgPlaySpeech.setImageResource(R.drawable.ic_pause)
                // State 2 calls the listener with empty text and true on every refresh, including
                // the refresh at bind time.
                stepSpeakingListener(vh, item, "", true)
            }

            3 -> {
                vh.imgPlaySpeech.setImageResource(R.drawable.ic_pause)
            }

        }
        vh.lnTextSpeech.setFadeView()

    }


    /**
     * ViewHolder wrapper to hold data binding views.
     *
     * @param v View whose children should be bound.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /** The view where the entire description is put when there are no code snippets */
        val singleDescription: TextView = v.findViewById(R.id.single_description)

        /** The container for multiple views that display part of the description */
        val multiDescriptionContainer: LinearLayout =
            v.findViewById(R.id.multi_description_container)
        val instructorTipLabel: TextView = v.findViewById(R.id.hint_label)

        val imgRePlaySpeech: ImageView = v.findViewById(R.id.imgRePlaySpeech)
        val imgPlaySpeech: ImageView = v.findViewById(R.id.imgPlaySpeech)
        val lnTextSpeech: ConstraintLayout = v.findViewById(R.id.lnTextSpeech)
    }
}
