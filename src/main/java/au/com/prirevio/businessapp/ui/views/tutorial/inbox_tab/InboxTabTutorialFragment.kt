/*
 * A tooltip step over the inbox tab of the bottom bar. onViewCreated attaches the injected
 * presenter, underlines the action text and sets the weight of the view after the inbox tab. It
 * then asks the presenter to place the tooltip using the activity and its window manager. The
 * presenter answers with onViewReady, which opens the tooltip from the bottom. The action closes
 * it the same way, and onClosed finishes the activity with a fade.
 */
package au.com.prirevio.businessapp.ui.views.tutorial.inbox_tab

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialMvpView
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialPresenter
import kotlinx.android.synthetic.main.fragment_inbox_tab_tutorial.view.*

import javax.inject.Inject

/**
 * Inbox tab tooltip tutorial: the tooltip rises from the bottom navigation over the inbox tab, and
 * the tutorial always ends with RESULT_OK, whichever way it closes.
 */
class InboxTabTutorialFragment : BaseFragment(), TutorialMvpView {
    companion object {
        const val TAG = "InboxTabTutorialFragment"

        /**
         * The arguments are empty because the position comes from the activity and its window
         * manager, not from input.
         */
        fun newInstance() = InboxTabTutorialFragment().apply { arguments = Bundle() }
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
        return inflater.inflate(R.layout.fragment_inbox_tab_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Over the screen that it points at: no white page of its own (BaseFragment paints one).
        view.background = null
        // Attach first: the presenter calls onViewReady once the tooltip is placed.
        tutorialPresenter!!.attachView(this)
        tutorialPresenter!!.setUnderlinedText(requireView().textViewAction)
        // The main screen's bar shows Prirevio Now's tab only while direct leads are on.
        (requireView().view_tabs_after_inbox.layoutParams as LinearLayout.LayoutParams).weight = if (Prefs.INSTANCE.directLeadsEnabled) 4f else 3f
        requireView().textViewAction.setOnClickListener {
            nextTutorial()
        }
        tutorialPresenter!!.getInboxTabTooltipPosition(activity!!, requireView().tooltipContainer,
                activity!!.windowManager)
    }

    override fun onViewReady() {
        // Opening and closing both use the from-bottom variants, so the tooltip leaves the way it
        // came.
        tutorialPresenter!!.openTooltipFromBottom(activity!!, requireView().tooltipContainer)
    }

    fun nextTutorial() {
        closeTutorial()
    }

    private fun closeTutorial() {
        // Result is set before the tooltip close starts because onClosed finishes the activity.
        activity!!.setResult(RESULT_OK)
        tutorialPresenter!!.closeTooltipFromBottom(activity!!, requireView().tooltipContainer)
    }

    override fun onClosed() {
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
