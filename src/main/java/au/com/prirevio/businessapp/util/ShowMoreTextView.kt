package au.com.prirevio.businessapp.util

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

class ShowMoreTextView : TextView {

    private lateinit var mainText: String
    private var showingLine = 1
    private var showMore = "Show more"
    private var showLess = "Show less"
    private val dots = "... "
    // extra characters trimmed so the ellipsis and "show more" fit on the last line
    private val MAGIC_NUMBER = 5
    private var showMoreTextColor = Color.RED
    private var showLessTextColor = Color.RED
    private var isCollapse = true
    private var isAlreadySet = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        mainText = text.toString()
    }


    /**
     * Waits for a pre-draw pass because lineCount and layout are only valid once the view has been
     * measured.
     */
    private fun addShowMore() {
        val vto = viewTreeObserver
        vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {

                val str = text.toString()
                // mainText keeps the full text from the first pass so later collapses never
                // truncate an already truncated string.
                if (!isAlreadySet) {
                    mainText = text.toString()
                    isAlreadySet = true
                }
                // Collapsing only applies when the text wraps past showingLine; otherwise the
                // listener removes itself and this draw is cancelled.
                if (showingLine < lineCount) {
                    val iterator = showingLine
                    var modString = ""
                    var temp = 0

                    // getting your substring on the basis of set line number
                    for (i in 0 until iterator) {
                        val end = layout.getLineEnd(i)
                        modString += str.substring(temp, end)
                        temp = end
                    }
                    // Cuts room for dots, the show-more label and MAGIC_NUMBER extra characters,
                    // e.g. 4 + 9 + 5 = 18 with the default label; keeps nothing if the shown lines
                    // hold fewer characters than that.
                    var finalModeString = modString.substring(
                        0,
                        (modString.length - (dots.length + showMore.length + MAGIC_NUMBER)).coerceAtLeast(0)
                    )

                    // for ignoring . at last word instead of ellipsise
                    if(finalModeString.endsWith(".")) {
                        finalModeString = finalModeString.substring(0,(finalModeString.length-1) )
                    }
                    finalModeString += dots // adding your ellipsise
                    finalModeString += showMore // adding Show more after the string


                    isCollapse = true
                    // Setting text triggers a new layout; the listener is removed afterwards so it
                    // runs once per addShowMore call.
                    text = finalModeString
                    setShowMoreColoringAndClickable()

                    val obs = viewTreeObserver
                    obs.removeOnPreDrawListener(this)
                    return true
                } else {
                    try {
                        throw Exception("Line Number cannot be exceed total line count")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val obs = viewTreeObserver
                    obs.removeOnPreDrawListener(this)
                    return false
                }
            }


        })
    }

    private fun setShowMoreColoringAndClickable() {
        val ss = SpannableString(text)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            // After Click
            override fun onClick(widget: View) {
                // Lifts the line limit before restoring the full text so it is not clipped again.
                maxLines = Int.MAX_VALUE
                text = mainText
                isCollapse = false
                showLessButton()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Not to make span text underline
                ds.isUnderlineText = false
            }
        }

        // Adding Show More
        ss.setSpan(
            clickableSpan,
            text.length - (dots.length + showMore.length),
            text.length,
            0
        )

        // Adding colour to show more
        ss.setSpan(
            ForegroundColorSpan(showMoreTextColor),
            text.length - showMore.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Makes the clickable span respond to taps
        movementMethod = LinkMovementMethod.getInstance()
        setText(ss, TextView.BufferType.SPANNABLE)
    }

    // Show Less Button logic
    private fun showLessButton() {
        // The show-less label is appended after a space to the full text currently shown.
        val ss = SpannableString(text.toString() + " " + showLess)
        val slcs: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Restores the line limit, then waits for the next draw to rebuild the collapsed
                // text.
                maxLines = showingLine
                addShowMore()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // Adding Show Less
        ss.setSpan(slcs, ss.length - (dots.length + showLess.length), ss.length, 0)
        // Adding colour to show less
        ss.setSpan(
            ForegroundColorSpan(showLessTextColor),
            ss.length - showLess.length,
            ss.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Makes the clickable span respond to taps
        movementMethod = LinkMovementMethod.getInstance()
        setText(ss, TextView.BufferType.SPANNABLE)
    }

    /**
     * Zero is rejected; expanded views keep the full text and only refresh the show-less label.
     */
    fun setShowingLine(lineNumber: Int) {
        if (lineNumber != 0) {
            showingLine = lineNumber
            maxLines = lineNumber
            if (isCollapse) { // checking if its expanded or Collapsed
                addShowMore()
            } else {
                // set full text with ShowLess text
                // if its not collapsed
                maxLines = Int.MAX_VALUE
                showLessButton()
            }

        } else {
            try {
                throw Exception("Line Number cannot be 0")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun addShowMoreText(text: String) {
        showMore = text
    }

    fun addShowLessText(text: String) {
        showLess = text
    }

    fun setShowMoreColor(color: Int) {
        showMoreTextColor = color
    }

    fun setShowLessTextColor(color: Int) {
        showLessTextColor = color
    }
}
