/*
 * A tooltip step for the inbox filter that has nothing to position. onViewCreated attaches the
 * presenter, underlines the action text and calls onViewReady itself. onViewReady wires the action
 * and opens the tooltip. Tapping the action closes the tooltip through the presenter, which then
 * calls onClosed; only at that point is the step saved as shown and the activity finished.
 */
package au.com.prirevio.businessapp.ui.views.tutorial.inbox_filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialMvpView
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialPresenter
import kotlinx.android.synthetic.main.fragment_inbox_filter_tutorial.view.*

import javax.inject.Inject

/**
 * Inbox filter tooltip tutorial; once the tooltip has closed it is recorded as shown.
 */
class InboxFilterTutorialFragment : BaseFragment(), TutorialMvpView {
    companion object {
        const val TAG = "InboxFilterTutorialFragment"

        /**
         * The arguments are empty because this step takes no input.
         */
        fun newInstance() = InboxFilterTutorialFragment().apply { arguments = Bundle() }
    }

    /**
     * Set through its setter by the activity component in onCreate; it stays null when onCreate
     * finds no activity.
     */
    @set:Inject
    var tutorialPresenter: TutorialPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity ?: return
        (activity as BaseActivity).activityComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_inbox_filter_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Over the screen that it points at: no white page of its own (BaseFragment paints one).
        view.background = null
        // Attach before styling the action text or opening the tooltip, since both go through the
        // presenter.
        tutorialPresenter!!.attachView(this)
        tutorialPresenter!!.setUnderlinedText(requireView().textViewAction)
        // Called directly, since there is no placement step to wait for.
        onViewReady()
    }

    override fun onViewReady() {
        requireView().textViewAction.setOnClickListener {
            nextTutorial()
        }
        tutorialPresenter!!.openTooltip(activity!!, requireView().tooltipContainer)
    }

    fun nextTutorial() {
        closeTutorial()
    }

    private fun closeTutorial() {
        // No result is set here, so the activity ends with the Activity default, RESULT_CANCELED.
        tutorialPresenter!!.closeTooltip(activity!!, requireView().tooltipContainer)
    }

    override fun onClosed() {
        // Recorded only when the tutorial actually closes, so it is shown again if the activity
        // dies before that.
        Prefs.INSTANCE.setTooltipInboxFilterShown(true)
        activity!!.finish()
        // Called right after finish, so the closing uses the fade animations.
        activity!!.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances attachView from onViewCreated.
        tutorialPresenter!!.detachView()
    }
}
