/*
 * Static text helpers that build styled Android spannable text and tidy plain strings for display.
 * The span helpers find the first case-insensitive match of a substring and style that range.
 * Except for the bold builder, which makes a new builder, they return the builder they were given,
 * so calls can be chained on one builder. The other helpers trim trailing whitespace, format
 * dollar amounts, shorten names, parse HTML and convert text to sentence case.
 */
package au.com.prirevio.businessapp.util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import androidx.core.content.ContextCompat;

import au.com.prirevio.businessapp.ui.views.CustomTypefaceSpan;

public class StringUtil {
    public static SpannableStringBuilder createSpannableStringBuilderWithBold(String fullString, String boldString) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        result.append(fullString);

        if (fullString.toLowerCase().contains(boldString.toLowerCase())) {
            int startIndex = fullString.toLowerCase().indexOf(boldString.toLowerCase());
            int endIndex = startIndex + boldString.length();

            // Since contains succeeded, indexOf cannot be negative, so this is only a guard. For
            // example, full "Pay Bob now" and bold "bob" give start 4 and end 7, which bolds
            // "Bob".
            if (startIndex >= 0 && endIndex >= 0) {
                result.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return result;
    }

    /**
     * The match is found in fullString but applied to the given builder, so fullString must match
     * the builder's text at those positions. colourId is a colour resource resolved through the
     * context.
     */
    public static SpannableStringBuilder addColourSpan(Context context, SpannableStringBuilder spannableStringBuilder, String fullString, String colourString, int colourId) {
        if (fullString.toLowerCase().contains(colourString.toLowerCase())) {
            int startIndex = fullString.toLowerCase().indexOf(colourString.toLowerCase());
            int endIndex = startIndex + colourString.length();

            if (startIndex >= 0 && endIndex >= 0) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colourId)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableStringBuilder;
    }

    /**
     * Only negative indexes are rejected; an end past the builder's length, or an end before the
     * start, goes straight to setSpan.
     */
    public static SpannableStringBuilder addBoldSpan(SpannableStringBuilder spannableStringBuilder, int startIndex, int endIndex) {
        if (startIndex >= 0 && endIndex >= 0) {
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableStringBuilder;
    }

    /**
     * Same first-match lookup as addColourSpan, but the matched range gets the platform
     * "sans-serif" family.
     */
    public static SpannableStringBuilder addRegularFontSpan(SpannableStringBuilder spannableStringBuilder, String fullString, String regularFontString) {
        if (fullString.toLowerCase().contains(regularFontString.toLowerCase())) {
            int startIndex = fullString.toLowerCase().indexOf(regularFontString.toLowerCase());
            int endIndex = startIndex + regularFontString.length();

            if (startIndex >= 0 && endIndex >= 0) {
                spannableStringBuilder.setSpan(new TypefaceSpan("sans-serif"), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableStringBuilder;
    }

    public static CharSequence trimTrailingWhitespace(CharSequence source) {

        // A null source gives an empty string instead of throwing.
        if(source == null)
            return "";

        // i starts one past the end. The pre-decrement stops it on the last non-whitespace
        // character, so "ab  " stops at 1 and returns "ab". All-whitespace input ends with i at -1
        // and returns an empty sequence.
        int i = source.length();

        // loop back to the first non-whitespace character
        while(--i >= 0 && Character.isWhitespace(source.charAt(i))) {
        }

        return source.subSequence(0, i+1);
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        // The flags overload exists from Android N. FROM_HTML_MODE_LEGACY keeps the older block
        // spacing, and earlier releases fall back to the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * Whole amounts lose the decimal part, so 12.0f gives "12" while 12.5f gives "12.5". The int
     * cast means whole values beyond int range clamp to the int limits.
     */
    public static String determineIfDecimalNeeded(float dollarAmount) {
        if (dollarAmount == 0) {
            return "0";
        } else if (dollarAmount % 1 == 0) {
            return String.valueOf((int) dollarAmount);
        } else {
            return String.valueOf(dollarAmount);
        }
    }

    public static String getShortenedName(String inputName) {
        // This splits on runs of whitespace. For "Alpha Beta Gamma" it returns "Alpha G", and a
        // single word comes back unchanged. Leading whitespace yields an empty first token, so the
        // result then starts with a space.
        String[] split = inputName.split("\\s+");
        StringBuilder shortenedName = new StringBuilder();

        if (split.length > 1) {
            shortenedName.append(split[0]);
            shortenedName.append(" ");
            shortenedName.append(split[split.length - 1].charAt(0));

            return shortenedName.toString();
        } else {
            return inputName;
        }
    }

    public static String getfirstName(String inputName) {
        // This returns the first token, or the whole input when there is only one token. With
        // leading whitespace the first token is empty, so the result is "".
        String[] split = inputName.split("\\s+");
        StringBuilder firstName = new StringBuilder();

        if (split.length > 1) {
            firstName.append(split[0]);
            return firstName.toString();
        } else {
            return inputName;
        }
    }

    public static SpannableString getTypefaceSpan(CharSequence input, Typeface typeface) {
        SpannableString spannableString = new SpannableString(input);
        // The span covers the whole input, from 0 to its length.
        spannableString.setSpan(new CustomTypefaceSpan(typeface), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Everything is lower-cased except the first character and the first non-space character after
     * each '.', '?' or '!'. For example, "hELLO. wORLD" becomes "Hello. World". Empty input gives
     * "", and null throws when length() is called.
     */
    public static String toSentenceCase(String inputString) {
        if (inputString.length() == 0) return "";
        boolean summingMode = false;
        String output = "" + Character.toUpperCase(inputString.charAt(0));
        for (int i = 1; i < inputString.length(); i++) {
            char c = inputString.charAt(i);
            if (summingMode) {
                // Only plain spaces are passed through while waiting. Any other character, even a
                // newline, is upper-cased and ends the wait.
                if (c == ' ') {
                    output += c;
                } else {
                    output += Character.toUpperCase(c);
                    summingMode = false;
                }
            } else {
                output += Character.toLowerCase(c);
            }
            // here, we need to find the next instance of a full stop, question mark or exclamation mark
            char[] sentenceCharacterSplitList = {'.', '?', '!'};
            // The terminator is checked after c has been appended, so the capital lands on the
            // next character and not on the punctuation itself.
            for (char aSentenceCharacterSplitList : sentenceCharacterSplitList) {
                if (c == aSentenceCharacterSplitList) {
                    summingMode = true;
                    break;
                }
            }
        }

        return output;
    }
}
