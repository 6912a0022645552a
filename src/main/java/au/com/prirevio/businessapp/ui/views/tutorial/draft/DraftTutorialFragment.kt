/*
 * A full-screen tooltip step over the leads list, driven through the injected presenter.
 * onViewCreated attaches the presenter and asks it to place the tooltip at the draft. The
 * presenter answers with onViewReady, which opens the tooltip. The action text closes it, and
 * onClosed finishes the host activity with a fade. onCreate must inject the presenter before the
 * view is built, and onDestroyView detaches it.
 */
package au.com.prirevio.businessapp.ui.views.tutorial.draft

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialActivity
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialMvpView
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialPresenter
import kotlinx.android.synthetic.main.fragment_draft_tutorial.view.*

import javax.inject.Inject

/**
 * Draft tooltip tutorial: highlights the draft in the leads list at the target position it is
 * given, and always ends with RESULT_OK, whichever way it closes.
 */
class DraftTutorialFragment : BaseFragment(), TutorialMvpView {
    companion object {
        const val TAG = "DraftTutorialFragment"

        /**
         * The target position travels in the arguments, so it survives re-creation of the
         * fragment; onViewCreated reads it back.
         */
        fun newInstance(targetPosition: Float) = DraftTutorialFragment().apply {
            arguments = Bundle().apply { putFloat(TutorialActivity.ARG_TARGET_POSITION, targetPosition) }
        }
    }

    /**
     * Set through its setter by the activity component in onCreate.
     */
    @set:Inject
    var tutorialPresenter: TutorialPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an activity nothing is injected, and the presenter stays null.
        activity ?: return
        (activity as BaseActivity).activityComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_draft_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Over the screen that it points at: no white page of its own (BaseFragment paints one).
        view.background = null
        // Attach first: the presenter calls onViewReady once the tooltip is placed.
        tutorialPresenter!!.attachView(this)
        tutorialPresenter!!.setUnderlinedText(requireView().textViewAction)
        // A missing target position reads as 0f, the Bundle default.
        tutorialPresenter!!.getDraftPosition(activity!!, requireView().lin_draft,
                requireView().tooltipContainer, arguments!!.getFloat(TutorialActivity.ARG_TARGET_POSITION))
        requireView().textViewAction.setOnClickListener {
            nextTutorial()
        }
    }

    override fun onViewReady() {
        tutorialPresenter!!.openTooltip(activity!!, requireView().tooltipContainer)
    }

    /**
     * This is the only step, so moving on means closing.
     */
    fun nextTutorial() {
        closeTutorial()
    }

    private fun closeTutorial() {
        // Result is set before the tooltip close starts because onClosed finishes the activity.
        activity!!.setResult(RESULT_OK)
        tutorialPresenter!!.closeTooltip(activity!!, requireView().tooltipContainer)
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
