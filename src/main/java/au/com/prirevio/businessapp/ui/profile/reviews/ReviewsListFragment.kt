/*
 * Shows one of two lists in a RecyclerView with pull to refresh, chosen by the ARG_IS_REVIEWS
 * flag. load asks ReviewsListPresenter for either the first page of reviews or the jobs without
 * one. The presenter answers through showReviews, showNotReviewedJobs or showError, and each
 * answer stops the refresh spinner. A list answer builds a new ReviewAdapter whose click listeners
 * send each item type to its own screen. The binding lives only between onCreateView and
 * onDestroyView, and answers arriving outside that window are ignored.
 */
package au.com.prirevio.businessapp.ui.profile.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.NotReviewedJob
import au.com.prirevio.businessapp.data.models.Review
import au.com.prirevio.businessapp.databinding.FragmentReviewsListBinding
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.profile.reviews.requests.job_details.RequestReviewsJobDetailsActivity
import au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request.RequestReviewActivity
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * The legacy list: received reviews when built with true, jobs still without a review when built
 * with false. A review opens its details; a job opens the review request or the job itself.
 */
class ReviewsListFragment : BaseFragment(), ReviewsListMvpView {

    companion object {
        const val ARG_IS_REVIEWS = "isReviews"
        const val PER_PAGE = 50

        fun newInstance(isReviews: Boolean): ReviewsListFragment {
            val fragment = ReviewsListFragment()
            fragment.arguments = Bundle().apply { putBoolean(ARG_IS_REVIEWS, isReviews) }
            return fragment
        }
    }

    @Inject
    lateinit var reviewsListPresenter: ReviewsListPresenter
    private var binding: FragmentReviewsListBinding? = null
    private var isReviews = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent().inject(this)
        // With no arguments, or no flag, the fragment shows reviews.
        isReviews = arguments?.getBoolean(ARG_IS_REVIEWS, true) ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReviewsListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached here and detached in onDestroyView, so the presenter holds this view only while
        // it has a binding.
        reviewsListPresenter.attachView(this)
        binding!!.reviewsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.swipeRefreshLayout.setOnRefreshListener { load() }
        // The list reloads each time the view is created, including on return from the back stack.
        load()
    }

    override fun onDestroyView() {
        reviewsListPresenter.detachView()
        binding = null
        super.onDestroyView()
    }

    private fun load() {
        binding?.swipeRefreshLayout?.isRefreshing = true
        // Only page 1 is requested, so at most PER_PAGE (50) reviews are shown; nothing here asks
        // for further pages.
        if (isReviews) reviewsListPresenter.getReviews(1, PER_PAGE)
        else reviewsListPresenter.getNotReviewedJobs()
    }

    private fun showItems(items: List<Any>, emptyText: Int) {
        // An answer arriving after onDestroyView finds a null binding and is dropped.
        val binding = binding ?: return
        binding.swipeRefreshLayout.isRefreshing = false
        binding.noReviewText.setText(emptyText)
        // The empty text shows only for an empty list; for example, zero reviews shows
        // review_empty_state_copy.
        binding.noReviewText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        // Each load creates a new adapter that replaces the old one, so a refresh redraws the
        // whole list.
        val adapter = ReviewAdapter(items)
        adapter.setOnClickListener(object : ReviewAdapter.OnItemClickListener {
            override fun onItemClick(item: Any) {
                // Clicks on items of any other type do nothing.
                when (item) {
                    is Review -> startActivity(ReviewDetailsActivity.getIntent(requireContext(), item))
                    is NotReviewedJob -> startActivity(RequestReviewActivity.getIntent(requireContext(), item))
                }
            }
        })
        adapter.setOnJobClickListener(object : ReviewAdapter.OnItemClickListener {
            override fun onItemClick(item: Any) {
                // The cast treats every caller of this listener as a NotReviewedJob row; the quote
                // and job ids go to the job details screen as strings.
                val job = item as NotReviewedJob
                startActivity(RequestReviewsJobDetailsActivity.getIntent(requireContext(), job.quoteId.toString(), job.jobId.toString()))
            }
        })
        binding.reviewsRecyclerView.adapter = adapter
    }

    override fun showReviews(reviews: List<Review>) {
        showItems(reviews, R.string.review_empty_state_copy)
    }

    override fun showNotReviewedJobs(jobs: List<NotReviewedJob>) {
        showItems(jobs, R.string.reviews_no_jobs_to_review)
    }

    override fun showError(message: String) {
        val binding = binding ?: return
        binding.swipeRefreshLayout.isRefreshing = false
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }
}
