/*
 * Adds styling spans to text: each helper builds a SpannableString, finds phrases with indexOf and
 * attaches bold, colour or ClickableSpan spans over [start, start + length). Helpers that add
 * ClickableSpans also set LinkMovementMethod, without which the spans would not react to taps. The
 * TextView helpers start from text.toString() or a freshly formatted message, so spans already on
 * the view are replaced, not kept.
 */
package au.com.prirevio.businessapp.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import au.com.prirevio.businessapp.R

/**
 * Collects the start of every non-overlapping match, ignoring case by default; a null receiver
 * yields an empty list, and "abAB".indexesOf("ab") gives [0, 2].
 */
fun String?.indexesOf(substr: String, ignoreCase: Boolean = true): List<Int> {
    tailrec fun String.collectIndexesOf(substr: String, ignoreCase: Boolean, fromIndex: Int, acc: List<Int>): List<Int> {
        val index = this.indexOf(substr, startIndex = fromIndex, ignoreCase = ignoreCase)
        if (index == -1) return acc
        // Resuming past the match keeps matches from overlapping: "aaa" searched for "aa" yields
        // only [0].
        return collectIndexesOf(substr, ignoreCase, index + substr.length, acc + index)
    }

    return this?.collectIndexesOf(substr, ignoreCase, fromIndex = 0, acc = emptyList()) ?: emptyList()
}

fun TextView.setClickablePhrase(
        fullText: String?,
        varArg1: String? = null,
        varArg2: String? = null,
        clickablePhrase: String?,
        shouldBoldPhrase: Boolean?,
        shouldUnderlinePhrase: Boolean = true,
        @ColorInt phraseColor: Int? = null,
        clickCallback: (View.OnClickListener)?
) {
    // If fullText, clickablePhrase, shouldBoldPhrase or clickCallback is null, nothing is set and
    // the view keeps its old text.
    if (fullText == null) return

    if (clickablePhrase == null || shouldBoldPhrase == null || clickCallback == null) {
        return
    }

    // The phrase is always the last format argument, so fullText needs one more placeholder than
    // the varArgs given; "%s agreed to %s" with varArg1 "Sam" and phrase "terms" gives "Sam agreed
    // to terms".
    val message = when {
        varArg1 == null && varArg2 == null -> String.format(fullText, clickablePhrase)
        varArg1 != null && varArg2 == null -> String.format(fullText, varArg1, clickablePhrase)
        else -> String.format(fullText, varArg1, varArg2, clickablePhrase)
    }
    val clickableString = SpannableString(message)

    // Only the first occurrence is styled; if the phrase is absent, the plain message is still
    // set.
    with(message.indexOf(clickablePhrase)) {
        if (this != -1) { // is found
            if (shouldBoldPhrase) {
                clickableString.setSpan(StyleSpan(Typeface.BOLD), this, this + clickablePhrase.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            movementMethod = LinkMovementMethod.getInstance()

            clickableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickCallback.onClick(widget)
                }

                // super applies the link colour and underline first; the underline flag and an
                // optional phraseColor then replace them.
                override fun updateDrawState(drawState: TextPaint) {
                    super.updateDrawState(drawState)
                    drawState.isUnderlineText = shouldUnderlinePhrase

                    phraseColor?.let {
                        drawState.color = it
                    }
                }
            }, this, this + clickablePhrase.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    text = clickableString
}

/**
 * Colours and makes tappable the first occurrence of each string in texts; clickHandler receives
 * that string's position in texts, and strings not found are skipped but keep their index.
 */
fun TextView.setClickableText(texts: List<String>, clickHandler: ((index: Int) -> Unit)) {
    val fullText = text.toString()
    val spannableTextString = SpannableString(fullText)

    texts.forEachIndexed { index, specialText ->
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                clickHandler.invoke(index)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        if (fullText.indexOf(specialText) == -1) return@forEachIndexed

        spannableTextString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.info2)),
                fullText.indexOf(specialText),
                fullText.indexOf(specialText) + specialText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableTextString.setSpan(clickable, fullText.indexOf(specialText), fullText.indexOf(specialText) + specialText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    setText(spannableTextString, TextView.BufferType.SPANNABLE)
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * color is a colour resource id resolved through ContextCompat; every non-overlapping occurrence
 * is coloured, so "a-b-a" with "a" spans 0..1 and 4..5.
 */
fun String.highlightTextWithColor(textToHighlight: String, color: Int, context: Context): Spannable =
        with(SpannableString(this)) {
            var startIndexOfLink = 0
            while (true) {
                startIndexOfLink = this@highlightTextWithColor.indexOf(textToHighlight, startIndexOfLink)
                if (startIndexOfLink < 0)
                    break
                setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, color)),
                        startIndexOfLink,
                        startIndexOfLink + textToHighlight.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                startIndexOfLink += textToHighlight.length
            }
            this
        }

/**
 * Bolds every non-overlapping occurrence of each phrase; startIndex is not reset, but each loop
 * leaves it at -1, which indexOf treats as 0, so each phrase is searched from the start.
 */
fun TextView.boldText(textList: List<String>) {
    val fullText = text.toString()
    val spannableTextString = SpannableString(fullText)
    var startIndex = 0

    textList.forEach { specialText ->
        while (true) {
            startIndex = fullText.indexOf(specialText, startIndex)
            if (startIndex < 0)
                break
            spannableTextString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                startIndex + specialText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            startIndex += specialText.length
        }
    }

    text = spannableTextString
}
