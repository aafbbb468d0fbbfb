/*
 * Turns a description item's HTML-like text into styled, clickable text for a list row. Binding
 * first rewrites rgb() colour values as hex, then renames tags through convertTags, and only then
 * parses the text as HTML with LessonStepTagHandler if a known tag prefix is present. Plain text
 * is wrapped as a SpannableString without parsing. The body view gets a link movement method and a
 * listener that opens each tapped link through the context.
 */
package com.bravelio.sprk.ui.viewholders

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R
import com.bravelio.sprk.model.interfaces.DescriptionDetailItem
import com.bravelio.sprk.util.LessonStepTagHandler
import com.bravelio.sprk.util.StringUtils
import com.bravelio.sprk.util.openLink
import com.bravelio.sprk.widget.TextViewAutoLink
import com.bravelio.sprk.widget.TextViewAutoLinkListener
import java.util.regex.Pattern

class DescriptionDetailHolder(view: View) : RecyclerView.ViewHolder(view) {
    var header: TextView
    var body: TextViewAutoLink

    /**
     * Both views are looked up once per inflated row and reused on every later bind of this
     * holder.
     */
    init {
        header = view.findViewById(R.id.header)
        body = view.findViewById(R.id.body)
    }

    // Only run the text through the HTML parser when it contains a supported tag
    private fun validateDescription(description: String): Spannable {
        // These are plain substring tests, so any text holding one of these prefixes is parsed,
        // e.g. "<span" also matches "<s", and "<unordered_list" left by convertTags still matches
        // "<u".
        val descriptionString =
            if (description.contains("<u") ||
                description.contains("<s") ||
                description.contains("<em") ||
                description.contains("<p") ||
                description.contains("<ul") ||
                description.contains("<li") ||
                description.contains("<h1") ||
                description.contains("<sub") ||
                description.contains("<strong") ||
                description.contains("<code") ||
                description.contains("<ol") ||
                description.contains("<span") ||
                description.contains("<a") ||
                description.contains("<sup") ||
                description.contains("<br")) {
                // Html.fromHtml hands tags it does not handle itself to the tag handler, which is
                // built from the body's context.
                Html.fromHtml(
                    description,
                    Html.FROM_HTML_MODE_LEGACY,
                    null,
                    LessonStepTagHandler(body.context)
                ) as Spannable
            } else {
                SpannableString(description)
            }

        return descriptionString
    }

    fun bindContentViewHolder(item: DescriptionDetailItem?) {
        // A null item or null description gives an empty string here, so the row ends up showing
        // empty text rather than failing.
        val dText: String = item?.description?.let { replaceRGBColorsWithHex(it) } ?: ""
        // Tags are renamed only after the rgb rewrite, and before validateDescription, which then
        // sees the renamed tags.
        val convertedText = if (item != null && item.description != null) convertTags(dText) else ""
        val spannable = StringUtils.removeLinkUnderlines(validateDescription(convertedText))
        // Without LinkMovementMethod the link spans in the parsed text would not respond to taps.
        body.movementMethod = LinkMovementMethod.getInstance()
        body.text = spannable
        // A new listener is set on every bind, so a recycled holder opens links through its
        // current body view.
        body.listener = object : TextViewAutoLinkListener {
            override fun requestNavigateToLink(link: String) {
                body.context.openLink(link = link)
            }
        }
    }

    companion object {

        fun create(parent: ViewGroup): DescriptionDetailHolder {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.detail_row_description, parent, false)
            return DescriptionDetailHolder(view)
        }

        // Rewrites HTML tags into forms that the HTML parser and the custom tag handler can render
        fun convertTags(input: String): String {
            // Each step works on the output of the step before, so the order matters: "<ul" is
            // renamed before "<li", and "</ul>" is untouched by the "<ul" step because "/" follows
            // "<".
            var convertedText = input

            var matcher = Pattern.compile("<pre>").matcher(convertedText)
            convertedText = matcher.replaceAll("<tt>")
            matcher = Pattern.compile("</pre>").matcher(convertedText)
            convertedText = matcher.replaceAll("</tt>")
            matcher = Pattern.compile("<ul").matcher(convertedText)
            convertedText = matcher.replaceAll("<unordered_list")
            matcher = Pattern.compile("</ul>").matcher(convertedText)
            convertedText = matcher.replaceAll("</unordered_list>")

            // Attributes stay on the inner tag: "<h1 class=x>" becomes "<h1><big class=x>", and
            // "</h1>" becomes "</big></h1>" so the nesting still closes in order.
            matcher = Pattern.compile("<h1").matcher(convertedText)
            convertedText = matcher.replaceAll("<h1><big")
            matcher = Pattern.compile("</h1>").matcher(convertedText)
            convertedText = matcher.replaceAll("</big></h1>")

            matcher = Pattern.compile("<strong").matcher(convertedText)
            convertedText = matcher.replaceAll("<strong><span")
            matcher = Pattern.compile("</strong>").matcher(convertedText)
            convertedText = matcher.replaceAll("</span></strong>")

            matcher = Pattern.compile("<sub").matcher(convertedText)
            convertedText = matcher.replaceAll("<sub><span")
            matcher = Pattern.compile("</sub>").matcher(convertedText)
            convertedText = matcher.replaceAll("</span></sub>")

            matcher = Pattern.compile("<sup").matcher(convertedText)
            convertedText = matcher.replaceAll("<sup><span")
            matcher = Pattern.compile("</sup>").matcher(convertedText)
            convertedText = matcher.replaceAll("</span></sup>")

            // The trailing space means only an "<s" tag with attributes is split; a bare "<s>" is
            // left as it is.
            matcher = Pattern.compile("<s ").matcher(convertedText)
            convertedText = matcher.replaceAll("<s><span ")
            matcher = Pattern.compile("</s>").matcher(convertedText)
            convertedText = matcher.replaceAll("</span></s>")

            // As with "<s ", only "<code" followed by a space is split into an outer code tag and
            // an inner span carrying the attributes.
            matcher = Pattern.compile("<code ").matcher(convertedText)
            convertedText = matcher.replaceAll("<code><span ")
            matcher = Pattern.compile("</code>").matcher(convertedText)
            convertedText = matcher.replaceAll("</span></code>")

            // Ordered list
            matcher = Pattern.compile("<ol").matcher(convertedText)
            convertedText = matcher.replaceAll("<ordered_list")
            matcher = Pattern.compile("</ol>").matcher(convertedText)
            convertedText = matcher.replaceAll("</ordered_list>")
            matcher = Pattern.compile("<li").matcher(convertedText)
            convertedText = matcher.replaceAll("<list_item")
            matcher = Pattern.compile("</li>").matcher(convertedText)
            convertedText = matcher.replaceAll("</list_item>")

            return convertedText
        }

        // Find embedded, fully-specified CSS rgb values. Convert them to hex.
        fun replaceRGBColorsWithHex(html: String): String {

            // The pattern is matched against the original html, while replacements pile up in
            // convertedText.
            var convertedText = html

            // Group 1 includes the leading space, so "color: rgb(255, 0, 16)" becomes
            // "color:#ff0010" with the space dropped.
            val rgbPattern = "( rgb\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\))"
            var matcher = Pattern.compile(rgbPattern).matcher(html)
            while (matcher.find()) {
                println("Found: ${matcher.group(1)}")
                println(" separated r value: ${matcher.group(2)}")
                println(" separated g value: ${matcher.group(3)}")
                println(" separated b value: ${matcher.group(4)}")
                // Each decimal channel becomes lower-case hex; a channel too large for Int makes
                // toInt throw.
                val hexR = Integer.toHexString(matcher.group(2).toString().toInt())
                val hexG = Integer.toHexString(matcher.group(3).toString().toInt())
                val hexB = Integer.toHexString(matcher.group(4).toString().toInt())
                // "%2s" left-pads with spaces to at least two characters, which are then turned
                // into zeros, e.g. "0" becomes "00" and "a" becomes "0a".
                val hexRPrepared = String.format("%2s", hexR).replace(" ","0")
                val hexGPrepared = String.format("%2s", hexG).replace(" ","0")
                val hexBPrepared = String.format("%2s", hexB).replace(" ","0")

                println(" converted ${matcher.group(2)} to hex: ${hexRPrepared}")

                println(" converted ${matcher.group(3)} to hex: ${hexGPrepared}")

                println(" converted ${matcher.group(4)} to hex:${hexBPrepared}")

                val hexString = "#${hexRPrepared}${hexGPrepared}${hexBPrepared}"

                println(" replacing ${matcher.group(1)} with ${hexString}")

                // Every copy of the same rgb text is replaced at once, so a later find of an
                // identical value leaves nothing more to change.
                matcher.group(1)?.let { oldRGB ->
                    convertedText = Pattern.compile(
                        Pattern.quote(oldRGB)
                    ).matcher(convertedText).replaceAll(hexString)
                }

            }
            println("converted HTML: $convertedText")

            return convertedText
        }

    }
}
