/*
 * Shows one review passed in as a serialized argument and lets the business type and send a reply
 * to it. The fragment must be hosted by SendResponseActivity: it casts its host to reach the
 * toolbar send button, shows or hides that button as the text changes, and sends through
 * SendResponseViewModel on click. View model state decides the outcome: success hands the review
 * id and reply back to the caller and finishes the activity, while a permission error starts a
 * Facebook login flow that refreshes the stored account token. Three view models share one loading
 * animation, and each shows or hides it when its isLoading value changes.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.send_response

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.Review
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.extension.showAlert
import au.com.prirevio.businessapp.ui.settings.newsetting.MissionControlViewModel
import au.com.prirevio.businessapp.ui.settings.syncaccounts.viewmodel.SyncAccountsViewModel
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackBarState
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar
import au.com.prirevio.businessapp.util.DateUtil
import au.com.prirevio.businessapp.util.MissionControlHelper
import au.com.prirevio.businessapp.util.ShowMoreTextView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber

class SendResponseFragment : BaseFragment() {

    companion object {
        /**
         * The review is stored under the "REVIEW" key, which setupUI reads back, so the two keys
         * must match and Review must be Serializable.
         */
        fun newInstance(review: Review): SendResponseFragment {
            val sendResponseFragment = SendResponseFragment()
            val args = Bundle()
            args.putSerializable("REVIEW", review)
            sendResponseFragment.arguments = args

            return sendResponseFragment
        }

        const val TAG = "SendResponseFragment"
    }

    private lateinit var currentReview: Review
    /**
     * True while the input holds any non-whitespace character; it is set only by the text watcher
     * in setupUI.
     */
    var hasInputText: Boolean = false
    private lateinit var viewModel: SendResponseViewModel
    private lateinit var syncAccountViewModel: SyncAccountsViewModel
    internal lateinit var missionControlViewModel: MissionControlViewModel

    /**
     * Created once per fragment instance and handed to the Facebook sign-in form, which reports
     * its login result through it.
     */
    val callBackManager = CallbackManager.Factory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // The view models are created here, before the view exists, so they are ready when
        // onViewCreated attaches observers; ViewModelProviders.of(this) scopes them to this
        // fragment.
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_send_review_response, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        // setupUI must run first because the SEND_SUCCESS handler reads currentReview, which
        // setupUI initializes.
        subscribeToViewModel()
    }

    private fun setupUI() {
        arguments?.let {
            // If arguments are null, currentReview stays uninitialized and the next line throws
            // UninitializedPropertyAccessException.
            currentReview = it.getSerializable("REVIEW") as Review
        }

        requireView().findViewById<TextView>(R.id.reviewer_name).text = currentReview.customerName
        currentReview.customerNotes?.let {
            requireView().findViewById<ShowMoreTextView>(R.id.customer_review).text = it
        }

        requireView().findViewById<ImageView>(R.id.review_source).setImageDrawable(currentReview.getPlatformImage(requireContext()))
        // Collapses the review to three lines, with see more and see less links to expand and
        // collapse it.
        requireView().findViewById<ShowMoreTextView>(R.id.customer_review).setShowingLine(3)
        requireView().findViewById<ShowMoreTextView>(R.id.customer_review).addShowMoreText(resources.getString(R.string.see_more))
        requireView().findViewById<ShowMoreTextView>(R.id.customer_review).addShowLessText(resources.getString(R.string.see_less))
        // The color resource is read as text and passed to Color.parseColor, which accepts forms
        // such as #RRGGBB.
        requireView().findViewById<ShowMoreTextView>(R.id.customer_review).setShowMoreColor(Color.parseColor(resources.getString(R.color.info2)))
        requireView().findViewById<ShowMoreTextView>(R.id.customer_review).setShowLessTextColor(Color.parseColor(resources.getString(R.color.info2)))

        // A missing score shows as zero stars.
        requireView().findViewById<RatingBar>(R.id.business_rating_bar).rating = (currentReview.score ?: 0F).toFloat()

        // Milliseconds are stripped before the ISO 8601 date is parsed
        requireView().findViewById<TextView>(R.id.review_date).text =
                DateUtil.getPrettyFormattedDateStringForReview(
                        DateUtil.getDateFromISO8601String(currentReview.createdAt?.replace(".000", "")))

        requireView().findViewById<EditText>(R.id.edit_text_input).requestFocus()
        requireView().findViewById<EditText>(R.id.edit_text_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                // isBlank is true for empty or whitespace-only text, so typing "   " keeps the
                // send button hidden and hasInputText false.
                if (charSequence.isBlank()) {
                    (activity as SendResponseActivity).getToolbarSendButton().visibility = View.GONE
                    hasInputText = false
                } else {
                    (activity as SendResponseActivity).getToolbarSendButton().visibility = View.VISIBLE
                    hasInputText = true
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

        (activity as SendResponseActivity).getToolbarSendButton().setOnClickListener {
            // The text is sent as typed, without trimming, so "  Thanks " keeps its spaces.
            val response = requireView().findViewById<EditText>(R.id.edit_text_input).text.toString()
            viewModel.sendResponseTo(currentReview, response)
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(SendResponseViewModel::class.java)
        syncAccountViewModel = ViewModelProviders.of(this).get(SyncAccountsViewModel::class.java)
        missionControlViewModel = ViewModelProviders.of(this).get(MissionControlViewModel::class.java)
    }

    private fun subscribeToViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            when (it) {
                SendResponseViewModel.SendResponseState.SEND_SUCCESS -> {
                    activity?.apply {
                        // The caller receives the review id together with the reply the view model
                        // recorded in reviewResponse.
                        setResult(Activity.RESULT_OK, SendResponseActivity.getResultIntent(currentReview.reviewId, viewModel.reviewResponse))
                    }
                    activity?.finish()
                }
                SendResponseViewModel.SendResponseState.SEND_ERROR -> {
                    // An error only hides the keyboard; any message reaches the user through
                    // responseMessage.
                    hideKeyboard()
                }
                SendResponseViewModel.SendResponseState.PERMISSION_ERROR -> {
                    presentFacebookAuthConfirmation()
                }
                else -> {
                }
            }
        })

        viewModel.responseMessage.observe(viewLifecycleOwner, Observer {
            // Empty messages are skipped, and the snackbar is shown only while the fragment is
            // attached and still has a view.
            if (isAdded && view != null && it.isNotEmpty()) {
                val snackBar = Snackbar.make(requireView(), it, Snackbar.LENGTH_SHORT)
                snackBar.show()
            }
        })

        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            when (it) {
                true -> {
                    showLoadingView()
                }
                false -> {
                    hideLoadingView()
                }
            }
        })

        // All three view models drive the same loading view, so whichever emits last wins; one
        // finishing hides the animation even if another is still loading.
        syncAccountViewModel.isLoading.observe(viewLifecycleOwner, Observer {
            when (it) {
                true -> {
                    showLoadingView()
                }
                false -> {
                    hideLoadingView()
                }
            }
        })

        missionControlViewModel.isLoading.observe(viewLifecycleOwner, Observer {
            when (it) {
                true -> {
                    showLoadingView()
                }
                false -> {
                    hideLoadingView()
                }
            }
        })
    }

    private fun presentFacebookAuthConfirmation() {
        // Only the confirm action opens the Facebook sign-in form; cancelling leaves the reply
        // unsent.
        this.showAlert(title = requireContext().resources.getString(R.string.permissions_required),
            subTitle = requireContext().resources.getString(R.string.give_facebook_permission),
            cancelText = requireContext().resources.getString(R.string.cancel),
            confirmText = requireContext().resources.getString(R.string.confirm),
            onConfirmListener = {
                presentFacebookAuthForm()
            })
    }

    private fun presentFacebookAuthForm() {
        MissionControlHelper.showFacebookReplySignInForm(requireActivity(), callBackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                getFacebookPageDetail(result.accessToken)
            }

            // Even when login is cancelled, mission control details are reloaded, and if an access
            // token already exists the page lookup still runs with it.
            override fun onCancel() {
                Timber.d("onCancel")
                missionControlViewModel.getMissionControlDetails()
                AccessToken.getCurrentAccessToken()?.let {
                    getFacebookPageDetail(it)
                }
            }

            // Login errors are only logged, with nothing shown to the user.
            override fun onError(error: FacebookException) {
                Timber.d("onError")
            }
        })
    }

    private fun getFacebookPageDetail(accessToken: AccessToken) {
        showLoadingView()
        // A null callback value is treated as success and leads to a token update; a non-null
        // value is shown as an error snackbar at the top for 8000 ms.
        MissionControlHelper.getFacebookPageDetail(requireContext(), accessToken) {
            if (it == null) {
                // The loading view is hidden once the update completes, whether or not it failed,
                // but details are reloaded only when no error came back.
                syncAccountViewModel.updateFacebookAccountToken { completionError ->
                    hideLoadingView()
                    if (completionError == null) {
                        missionControlViewModel.getMissionControlDetails()
                    }
                }
            } else {
                hideLoadingView()
                PrirevioSnackbar.make(requireView(),
                    it, Gravity.TOP, state = PrirevioSnackBarState.ERROR)
                    .setDuration(8000)
                    .show()
            }
        }
    }

    private fun showLoadingView() {
        requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.VISIBLE
    }

    /**
     * Internal rather than private, so code elsewhere in the module can also hide the loading
     * animation.
     */
    internal fun hideLoadingView() {
        requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.GONE
    }
}
