/*
 * Binds a lesson's description into an auto-linking text view in a RecyclerView row. RGB colours
 * in the description are rewritten to hex and its tags converted. The result is parsed as HTML
 * only when it contains one of a fixed set of tag openings. Link underlines are then stripped,
 * link taps enabled and a listener attached.
 */
package unnamed;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.bravelio.sprk.widget.TextViewAutoLink;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.ui.viewholders.DescriptionDetailHolder;
import com.bravelio.sprk.util.StringUtils;

public final class HtmlTextBinder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_FLAGS = 0;

    public TextViewAutoLink textView;

    public final void bindDescription(Lesson describable) {
        TextViewAutoLink view = this.textView;
        // With a null lesson or null description, html stays empty and the view is set to empty
        // text.
        String html = "";
        String description = describable != null ? describable.getDescription() : null;
        String cleaned = description != null ? DescriptionDetailHolder.Companion.replaceRGBColorsWithHex(description) : html;
        if (describable != null && describable.getDescription() != null) {
            html = DescriptionDetailHolder.Companion.convertTags(cleaned);
        }
        Spannable textWithHtml;
        // These are plain, case-sensitive substring tests. "<a" also matches "<abbr", "<s" also
        // matches "<strong", and "<P" matches nothing. Text with no match is kept literally, so an
        // entity such as "&amp;" is shown as written.
        if (!StringsKt.contains(html, "<u", false) && !StringsKt.contains(html, "<s", false) && !StringsKt.contains(html, "<em", false) && !StringsKt.contains(html, "<p", false) && !StringsKt.contains(html, "<ul", false) && !StringsKt.contains(html, "<li", false) && !StringsKt.contains(html, "<h1", false) && !StringsKt.contains(html, "<sub", false) && !StringsKt.contains(html, "<strong", false) && !StringsKt.contains(html, "<code", false) && !StringsKt.contains(html, "<ol", false) && !StringsKt.contains(html, "<span", false) && !StringsKt.contains(html, "<a", false) && !StringsKt.contains(html, "<sup", false) && !StringsKt.contains(html, "<br", false)) {
            textWithHtml = new SpannableString(html);
        } else {
            // The tag handler receives the tags Html.fromHtml does not handle itself.
            textWithHtml = (Spannable) Html.fromHtml(html, DEFAULT_FLAGS, null, new ListAwareTagHandler(view.getContext()));
        }
        StringUtils.removeLinkUnderlines(textWithHtml);
        // LinkMovementMethod makes URL spans in the text react to taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(textWithHtml);
        // A new listener is created on every bind and refers back to this holder.
        view.setListener(new DelegateHolder(this, (byte) 16));
    }

    public HtmlTextBinder(View itemView) {
        super(itemView);
    }
}
