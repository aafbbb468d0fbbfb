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

    /**
     * A null describable or a null description yields empty text, not an exception.
     */
    public final void bindDescription(Lesson describable) {
        TextViewAutoLink textView2 = this.textView;
        String str = "";
        String description = describable != null ? describable.getDescription() : null;
        String cleaned = description != null ? DescriptionDetailHolder.Companion.replaceRGBColorsWithHex(description) : str;
        if (describable != null && describable.getDescription() != null) {
            str = DescriptionDetailHolder.Companion.convertTags(cleaned);
        }
        Spannable textWithHtml;
        // The HTML parser runs only when one of these tag openings appears; otherwise the text is
        // shown literally. The checks are substring matches, so "<s" alone already covers "<span",
        // "<sub", "<strong" and "<sup".
        if (!StringsKt.contains(str, "<u", false) && !StringsKt.contains(str, "<s", false) && !StringsKt.contains(str, "<em", false) && !StringsKt.contains(str, "<p", false) && !StringsKt.contains(str, "<ul", false) && !StringsKt.contains(str, "<li", false) && !StringsKt.contains(str, "<h1", false) && !StringsKt.contains(str, "<sub", false) && !StringsKt.contains(str, "<strong", false) && !StringsKt.contains(str, "<code", false) && !StringsKt.contains(str, "<ol", false) && !StringsKt.contains(str, "<span", false) && !StringsKt.contains(str, "<a", false) && !StringsKt.contains(str, "<sup", false) && !StringsKt.contains(str, "<br", false)) {
            textWithHtml = new SpannableString(str);
        } else {
            // The custom tag handler receives the tags that Html does not handle itself.
            textWithHtml = (Spannable) Html.fromHtml(str, DEFAULT_FLAGS, null, new ListAwareTagHandler(textView2.getContext()));
        }
        StringUtils.removeLinkUnderlines(textWithHtml);
        // Without LinkMovementMethod, link spans in the text do not respond to taps.
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        textView2.setText(textWithHtml);
        textView2.setListener(new DelegateHolder(this, (byte) 16));
    }

    public HtmlTextBinder(View itemView) {
        super(itemView);
    }
}
