/*
 * Binds one review row in the all-reviews list: reviewer labels, date, star rating, job tag,
 * attached photo, the business reply or a send-reply button, and an optional promotional banner.
 * `bind` sets everything on each call and ends with `setItemView`, which truncates long review
 * text to three lines with a coloured see-more suffix after layout. Tapping the review toggles
 * between collapsed and expanded text, storing the state in the `Review`'s `isExpanded` flag.
 * Banner and reply actions are forwarded to `AllReviewsAdapter.Listener`.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.all_reviews

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import at.blogc.android.views.ExpandableTextView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.BusinessReplyToReview
import au.com.prirevio.businessapp.data.models.Review
import au.com.prirevio.businessapp.ui.profile.reviews.photos.ReviewPhotoGridView
import au.com.prirevio.businessapp.ui.quotes.QuoteStatusHelper
import au.com.prirevio.businessapp.util.DateUtil
import au.com.prirevio.businessapp.util.ShowMoreTextView

/**
 * Every view is looked up through `root` on demand rather than cached, so each helper reads the
 * current state of the row's views.
 */
class ReviewViewHolder(
    val root: View,
    val listener: AllReviewsAdapter.Listener
) : RecyclerView.ViewHolder(root) {

    /**
     * All visibility is set explicitly here, both shown and hidden, so a recycled row never keeps
     * the previous review's state. The subscription banner is checked before the upsell banner, so
     * when both flags are true only the subscription banner is shown.
     */
    fun bind(context: Context?, item: Review, showUpSellBanner: Boolean, showUpSubscriptionBanner: Boolean) {
        // bind the labels
        root.findViewById<ImageView>(R.id.review_source).setImageDrawable(context?.let { item.getPlatformImage(it) })
        root.findViewById<TextView>(R.id.reviewer_name).text = item.customerName

        // The handler captures `item`, so a tap always toggles the review most recently bound to
        // this holder.
        root.findViewById<ExpandableTextView>(R.id.customer_review).setOnClickListener {
            // The full notes are restored before measuring, because the displayed text may already
            // be cut short with a suffix.
            val reviewText = item.customerNotes.toString()
            root.findViewById<ExpandableTextView>(R.id.customer_review).text = reviewText
            // Text of three lines or fewer gets no toggle and no suffix; the tap only resets the
            // text and movement method.
            if (root.findViewById<ExpandableTextView>(R.id.customer_review).lineCount > 3) {
                if (item.isExpanded) {
                    item.isExpanded = false
                    root.findViewById<ExpandableTextView>(R.id.customer_review).maxLines = 3
                } else {
                    item.isExpanded = true
                    root.findViewById<ExpandableTextView>(R.id.customer_review).maxLines = 100
                }

                // After collapsing to 3, any text over three lines meets this test and gets
                // see-more. After expanding to 100, only text of 100 lines or more is cut;
                // anything shorter gets the full text plus see-less.
                if (root.findViewById<ExpandableTextView>(R.id.customer_review).lineCount >= root.findViewById<ExpandableTextView>(R.id.customer_review).maxLines) {
                    val lineEnd = root.findViewById<ExpandableTextView>(R.id.customer_review).getLayout().getLineEnd(root.findViewById<ExpandableTextView>(R.id.customer_review).maxLines - 1)
                    // The cut point is the end offset of the last visible line, minus the see-more
                    // string's length plus 5, clamped at 0. For example, if that line ends at
                    // offset 120 and the string has length 9, the first 106 characters are kept.
                    val string = root.findViewById<ExpandableTextView>(R.id.customer_review).text.subSequence(0, (lineEnd - (context?.resources?.getString(R.string.see_more)?.length?.plus(5) ?: 0)).coerceAtLeast(0)).toString()
                    addTextColor(context, addSeeMoreText(context, string))
                } else {
                    addTextColor(context, addSeeLessText(context, reviewText))
                }

            }
            // The movement method is set after the text so the styled text can take touch events.
            root.findViewById<ExpandableTextView>(R.id.customer_review).setMovementMethod(LinkMovementMethod.getInstance())
        }
        // `createdAt` is parsed with `getDateFromISOString2`, while the reply date below uses the
        // ISO-8601 parser.
        root.findViewById<TextView>(R.id.review_date).text = DateUtil.getPrettyFormattedDateStringForReview(
            DateUtil.getDateFromISOString2(item.createdAt)
        )

        //set rating text
        setRatingCount(item)

        // Tapping send-reply hands the whole `Review` to the listener.
        root.findViewById<TextView>(R.id.send_reply).setOnClickListener { listener.onSendReplyClick(item) }
        root.findViewById<TextView>(R.id.suburb_and_service).text = item.getLocationAndJobTitle()

        //manage visibility
        shouldShowLocationText(item)
        // `won` is nullable, so `false` and `null` both hide the tag. Only `true` formats and
        // shows it, passing status code 1 to `QuoteStatusHelper`.
        root.findViewById<TextView>(R.id.job_tag).visibility = when (item.won) {
            true -> {
                QuoteStatusHelper.formatLabel(
                    context,
                    1, root.findViewById<TextView>(R.id.job_tag)
                )
                View.VISIBLE
            }
            false -> {
                View.GONE
            }
            else -> {
                View.GONE
            }
        }
        shouldShowAttachmentPhoto(item.attachmentUrl)
        // Showing a banner hides the divider. Closing it and tapping learn-more both animate the
        // banner out, restore the divider right away, then notify the listener.
        if (showUpSubscriptionBanner){
            root.findViewById<View>(R.id.divider).visibility = View.GONE
            root.findViewById<View>(R.id.upsubscribe_banner).visibility = View.VISIBLE
            root.findViewById<View>(R.id.upsubscribe_banner).findViewById<ImageView>(R.id.upgrade_close).setOnClickListener {
                hideUpSubscriptionBanner(root,context)
                root.findViewById<View>(R.id.divider).visibility = View.VISIBLE
                listener.onUpSubscriptionBannerDidClose()
            }
            root.findViewById<View>(R.id.upsubscribe_banner).findViewById<TextView>(R.id.tx_learn_more).setOnClickListener{
                hideUpSubscriptionBanner(root,context)
                root.findViewById<View>(R.id.divider).visibility = View.VISIBLE
                listener.onUpSubscriptionBannerLearnMoreDidTap()
            }
        }else if(showUpSellBanner) {
            root.findViewById<View>(R.id.divider).visibility = View.GONE
            root.findViewById<View>(R.id.upsell_banner).visibility = View.VISIBLE
            root.findViewById<View>(R.id.upsell_banner).findViewById<ImageView>(R.id.upsell_close).setOnClickListener {
                hideUpSellBanner(root,context)
                root.findViewById<View>(R.id.divider).visibility = View.VISIBLE
                listener.onUpSellBannerDidClose()
            }
            root.findViewById<View>(R.id.upsell_banner).findViewById<TextView>(R.id.tv_learn_more).setOnClickListener {
                hideUpSellBanner(root,context)
                root.findViewById<View>(R.id.divider).visibility = View.VISIBLE
                listener.onUpSellBannerLearnMoreDidTap()
            }
        }else{
            // With no banner requested, both banners are hidden and the divider is shown.
            root.findViewById<View>(R.id.upsubscribe_banner).visibility = View.GONE
            root.findViewById<View>(R.id.upsell_banner).visibility = View.GONE
            root.findViewById<View>(R.id.divider).visibility = View.VISIBLE
        }
        // This runs last, so the collapsed text and the reply section are set after all other
        // fields.
        setItemView(context, item)

    }

    private fun hasEllipsis(): Boolean {
        root.findViewById<ExpandableTextView>(R.id.customer_review).layout?.let {
            val lines = it.lineCount
            if (lines > 0) {
                if (it.getEllipsisCount(lines - 1) > 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * A missing score shows as zero stars; any other score is converted to a float for the rating
     * bar.
     */
    private fun setRatingCount(item: Review) {
        val ratingCount = item.score
        val finalRatingCount: Float = if (ratingCount == null) 0F else ratingCount.toFloat()
        root.findViewById<RatingBar>(R.id.business_rating_bar).rating = finalRatingCount
    }

    /**
     * The status row stays visible when the job was won, even if the location and job title text
     * is empty, because it also holds the job tag.
     */
    private fun shouldShowLocationText(item: Review) {
        if (item.won == true || item.getLocationAndJobTitle().isNotEmpty()) {
            root.findViewById<LinearLayout>(R.id.lin_status).visibility = View.VISIBLE
        } else {
            root.findViewById<LinearLayout>(R.id.lin_status).visibility = View.GONE
        }
    }

    /**
     * The grid is given a one-element list holding only this URL.
     */
    private fun shouldShowAttachmentPhoto(url: String?) {
        // A null or empty url hides the grid.
        if (url != null) {
            if (url.isNotEmpty()) {
                root.findViewById<ReviewPhotoGridView>(R.id.photo_grid_list).visibility = View.VISIBLE
                root.findViewById<ReviewPhotoGridView>(R.id.photo_grid_list).initWithData(arrayListOf(url))
            } else {
                root.findViewById<ReviewPhotoGridView>(R.id.photo_grid_list).visibility = View.GONE
            }
        } else {
            root.findViewById<ReviewPhotoGridView>(R.id.photo_grid_list).visibility = View.GONE
        }
    }

    /**
     * A reply object with neither a comment nor a parsable date counts as no reply, and the
     * send-reply button is shown instead.
     */
    private fun shouldShowReplyView(businessReply: BusinessReplyToReview?) {
        if (businessReply == null) {
            showReplyButton()
        } else {
            val reviewBody = businessReply.comment ?: ""
            val dateReview: String =
                businessReply.createdAt?.let {
                    DateUtil.getPrettyFormattedDateStringForReview(
                        DateUtil.getDateFromISO8601String(
                            it.replace(".000", "")
                        )
                    )
                } ?: ""
            if (reviewBody.isEmpty() && dateReview.isEmpty()) {
                showReplyButton()
            } else {
                root.findViewById<ShowMoreTextView>(R.id.business_review).text = reviewBody
                root.findViewById<TextView>(R.id.business_review_date).text = dateReview
                hideReplyButton()
            }
        }
    }

    /**
     * The reply section and the send-reply button are always in opposite states: `true` shows the
     * button, `false` shows the business response.
     */
    private fun showReplyButton(show: Boolean = true) {
        if (show) {
            root.findViewById<ConstraintLayout>(R.id.layout_business_response).visibility = View.GONE
            root.findViewById<TextView>(R.id.send_reply).visibility = View.VISIBLE
        } else if (!show) {
            root.findViewById<ConstraintLayout>(R.id.layout_business_response).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.send_reply).visibility = View.GONE
        }
    }

    private fun hideReplyButton() {
        showReplyButton(false)
    }

    /**
     * The banner is set to `GONE` only in `onAnimationEnd`, so it keeps its space while sliding
     * out. The listener is notified from the click handler, not when the animation finishes.
     */
    private fun hideUpSubscriptionBanner(root: View, context: Context?){
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_right).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    root.findViewById<View>(R.id.upsubscribe_banner).visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation) {

                }
            })
        }
        root.findViewById<View>(R.id.upsubscribe_banner).startAnimation(animation)
    }

    /**
     * Works the same way as `hideUpSubscriptionBanner`, but targets the upsell banner.
     */
    private fun hideUpSellBanner(root: View,context: Context?){
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_right).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    root.findViewById<View>(R.id.upsell_banner).visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation) {

                }
            })
        }
        root.findViewById<View>(R.id.upsell_banner).startAnimation(animation)
    }

    /**
     * Line counts are read inside `post` so they come from a layout made after the text was set.
     * The reply section is updated right away, without waiting for that callback.
     */
    private fun setItemView(context: Context?, item: Review) {
        var reviewText = item.customerNotes.toString()
        root.findViewById<ExpandableTextView>(R.id.customer_review).text = reviewText
        root.findViewById<ExpandableTextView>(R.id.customer_review).post {
            // `isExpanded` is not read here, so every bind shows the collapsed form even if the
            // review was left expanded.
            if (root.findViewById<ExpandableTextView>(R.id.customer_review).lineCount > 3) {
                root.findViewById<ExpandableTextView>(R.id.customer_review).maxLines = 3

                // With `maxLines` just set to 3 and more than three lines counted, this test
                // always passes here. The truncation uses the same offset arithmetic as the click
                // handler.
                if (root.findViewById<ExpandableTextView>(R.id.customer_review).lineCount >= root.findViewById<ExpandableTextView>(R.id.customer_review).maxLines) {
                    val lineEnd =
                        root.findViewById<ExpandableTextView>(R.id.customer_review).getLayout().getLineEnd(root.findViewById<ExpandableTextView>(R.id.customer_review).maxLines - 1)
                    reviewText = root.findViewById<ExpandableTextView>(R.id.customer_review).text.subSequence(
                        0,
                        (lineEnd - (context?.resources?.getString(R.string.see_more)?.length?.plus(5)
                            ?: 0)).coerceAtLeast(0)
                    ).toString()
                    reviewText = addSeeMoreText(context, reviewText)
                    addTextColor(context, reviewText)
                }

            } else {
                // A limit of 100 lets short reviews show in full without a suffix.
                root.findViewById<ExpandableTextView>(R.id.customer_review).maxLines = 100
            }
        }

        //set business reply
        shouldShowReplyView(item.businessReply)
    }

    /**
     * The result ends with the ellipsis string followed by the see-more string, with no space
     * between them.
     */
    private fun addSeeMoreText(context: Context?, text: String): String {
        return StringBuilder(text)
            .append(context?.getString(R.string.ellipsis))
            .append(context?.getString(R.string.see_more))
            .toString()
    }

    /**
     * Unlike `addSeeMoreText`, a single space separates the text from the see-less string and no
     * ellipsis is added.
     */
    private fun addSeeLessText(context: Context?, text: String): String {
        return StringBuilder(text)
            .append(' ')
            .append(context?.getString(R.string.see_less))
            .toString()
    }

    /**
     * Only the last eight characters of the string are coloured, on the assumption that the
     * appended suffix sits at the end. The text is then set as spannable so the span is kept.
     */
    private fun addTextColor(context: Context?, reviewText: String) {
        val mySpannable: Spannable = SpannableString(reviewText)
        var myNormalTextSpan: ForegroundColorSpan? = null
        context?.let { myNormalTextSpan = ForegroundColorSpan(context.resources.getColor(R.color.info2)) }
        mySpannable.setSpan(
            myNormalTextSpan,
            reviewText.length - 8,
            reviewText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        root.findViewById<ExpandableTextView>(R.id.customer_review).setText(mySpannable, TextView.BufferType.SPANNABLE)
    }

}
