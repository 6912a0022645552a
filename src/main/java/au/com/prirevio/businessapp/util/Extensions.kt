/*
 * Small extensions: a one-shot LiveData observer, a non-cancelable loading dialog, and search-term
 * highlighting for strings.
 */
package au.com.prirevio.businessapp.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import au.com.prirevio.businessapp.R

/**
 * The wrapper forwards a value and then removes itself, so the given observer receives at most one
 * update and ignores later changes.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    })
}

fun Activity.loadingDialog() : Dialog{
    val dialog = Dialog(this)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCancelable(false)
    dialog.setContentView(R.layout.dialog_loading_custom)

    return dialog
}

/**
 * Splits the trimmed search on single spaces. It colours each position that indexesOf reports with
 * its own span, covering the keyword's length. An empty search returns the text unstyled.
 */
fun String.highlightSearch(context: Context, searchString: String): Spannable {
    val text = SpannableString(this)
    if (searchString.isNotEmpty()) {
        val keywords = searchString.trim().split(" ")
        for (keyword in keywords) {
            val locations = this.indexesOf(keyword, true)
            for (i in locations) {
                text.setSpan(
                    context.resources?.let { ForegroundColorSpan(it.getColor(R.color.give_a_shit)) },
                    i,
                    i + keyword.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    return text
}
