package unnamed;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.bravelio.sprk.util.TextHelpers;
import com.bravelio.sprk.widget.TextViewAutoLink;
import androidx.recyclerview.widget.RecyclerView;

public final class HtmlTextBinder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_FLAGS = 0;

    public TextViewAutoLink textView;

    /**
     * A null describable or a null description yields empty text, not an exception.
     */
    public final void bindDescription(Describable describable) {
        TextViewAutoLink textView2 = this.textView;
        String str = "";
        String description = describable != null ? describable.getDescription() : null;
        String cleaned = description != null ? ViewUtils.cleanDescription(description) : str;
        if (describable != null && describable.getDescription() != null) {
            str = ViewUtils.formatDescription(cleaned);
        }
        Spannable textWithHtml;
        // The HTML parser runs only when one of these tag openings appears; otherwise the text is
        // shown literally. The checks are substring matches, so "<s" alone already covers "<span",
        // "<sub", "<strong" and "<sup".
        if (!TextSearch.contains(str, "<u", false) && !TextSearch.contains(str, "<s", false) && !TextSearch.contains(str, "<em", false) && !TextSearch.contains(str, "<p", false) && !TextSearch.contains(str, "<ul", false) && !TextSearch.contains(str, "<li", false) && !TextSearch.contains(str, "<h1", false) && !TextSearch.contains(str, "<sub", false) && !TextSearch.contains(str, "<strong", false) && !TextSearch.contains(str, "<code", false) && !TextSearch.contains(str, "<ol", false) && !TextSearch.contains(str, "<span", false) && !TextSearch.contains(str, "<a", false) && !TextSearch.contains(str, "<sup", false) && !TextSearch.contains(str, "<br", false)) {
            textWithHtml = new SpannableString(str);
        } else {
            // The custom tag handler receives the tags that Html does not handle itself.
            textWithHtml = (Spannable) Html.fromHtml(str, DEFAULT_FLAGS, null, new ListAwareTagHandler(textView2.getContext()));
        }
        TextHelpers.replaceUrlSpans(textWithHtml);
        // Without LinkMovementMethod, link spans in the text do not respond to taps.
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        textView2.setText(textWithHtml);
        textView2.setListener(new DelegateHolder(this, (byte) 16));
    }

    public HtmlTextBinder(View itemView) {
        super(itemView);
    }
}
