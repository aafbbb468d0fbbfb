/*
 * Shows text with each web address turned into a clickable, non-underlined link in the view's link
 * colour. setText finds the addresses with the platform WEB_URL pattern and wraps each one in the
 * inner span. Clicks go to the listener when one is set and to the default URLSpan handling
 * otherwise. The constructor installs LinkMovementMethod, which delivers those clicks to the
 * spans.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class TextViewAutoLink extends AppCompatTextView {

    /**
     * When this is null, clicks fall back to the default URLSpan behaviour.
     */
    public TextViewAutoLinkListener listener;

    public final class URLSpanNoUnderline extends URLSpan {

        public final ColorStateList linkColors;

        public URLSpanNoUnderline(String url, ColorStateList linkColors) {
            super(url);
            this.linkColors = linkColors;
        }

        @Override
        public final void onClick(View widget) {
            TextViewAutoLinkListener listener = TextViewAutoLink.this.listener;
            if (listener != null) {
                String url = this.getURL();
                listener.requestNavigateToLink(url);
            } else {
                super.onClick(widget);
            }

        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Only the default colour of the state list is used, so pressed or focused states
            // don't change the link colour.
            ds.linkColor = linkColors.getDefaultColor();
            ds.setUnderlineText(false);
        }
    }

    public final void setListener(TextViewAutoLinkListener listener) {
        this.listener = listener;
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        // Null text is treated as empty, so the matching below always has a string to work on.
        SpannableString original = new SpannableString(text != null ? text : "");

        SpannableString spannable = new SpannableString(original);
        ArrayList<String> matchList = new ArrayList<>();
        Matcher matcher = Pattern.compile(Patterns.WEB_URL.pattern(), Pattern.CASE_INSENSITIVE).matcher(original);

        while (matcher.find()) {
            matchList.add(matcher.group());
        }

        int currentSearchIndex = 0;

        // Searching from the end of the previous match keeps repeated addresses apart: in "see
        // a.com and a.com" the first is spanned at 4-9, then the search from 9 finds the second
        // and spans 14-19.
        for (String match : matchList) {
            int start = StringsKt.indexOf(original, match, currentSearchIndex, false);
            currentSearchIndex = start + match.length();
            // requireNonNull throws if the view has no link colours.
            URLSpanNoUnderline span = new URLSpanNoUnderline(match, Objects.requireNonNull(this.getLinkTextColors()));
            spannable.setSpan(span, start, currentSearchIndex, 0);
        }

        super.setText(spannable, type);
    }

    public TextViewAutoLink(Context context, AttributeSet attr) {
        super(context, attr, android.R.attr.textViewStyle);
        this.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
