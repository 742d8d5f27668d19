// Stand-in for the RichText library (com.zzhoujay.richtext), which no registry here serves: renders the HTML
// with android.text.Html (through HtmlCompat). Images are not downloaded: each <img> shows the error
// drawable if one is set, or nothing with noImage(true). autoPlay has no effect.
package com.zzhoujay.richtext;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

public final class RichText {

    private RichText() {
    }

    public static Builder fromHtml(String html) {
        return new Builder(html);
    }

    /** The rendering options, applied by into(TextView). */
    public static final class Builder {
        private final String html;
        private boolean noImage;
        private boolean autoPlay;
        private int errorRes;

        private Builder(String html) {
            this.html = html == null ? "" : html;
        }

        public Builder noImage(boolean noImage) {
            this.noImage = noImage;
            return this;
        }

        public Builder autoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /** Drawable resource shown in place of an image that is not loaded. */
        public Builder error(int errorRes) {
            this.errorRes = errorRes;
            return this;
        }

        public void into(final TextView textView) {
            Html.ImageGetter imageGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    Drawable drawable = null;
                    if (!noImage && errorRes != 0) {
                        drawable = ContextCompat.getDrawable(textView.getContext(), errorRes);
                    }
                    if (drawable == null) {
                        drawable = new ColorDrawable(0);
                        drawable.setBounds(0, 0, 0, 0);
                    } else {
                        drawable.setBounds(0, 0, Math.max(0, drawable.getIntrinsicWidth()),
                                Math.max(0, drawable.getIntrinsicHeight()));
                    }
                    return drawable;
                }
            };
            Spanned text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null);
            textView.setText(text);
            if (text.getSpans(0, text.length(), URLSpan.class).length > 0) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
