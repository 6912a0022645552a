/*
 * Shows the leads filter tooltip on top of the screen it points at. When the view is created, it
 * attaches to TutorialPresenter, underlines the action text and opens the tooltip at once through
 * onViewReady. Tapping the action sets RESULT_OK on the host and asks the presenter to close the
 * tooltip. The host is finished with a fade only in onClosed, which nothing in this class calls.
 */
package au.com.prirevio.businessapp.ui.views.tutorial.leads_filter

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialMvpView
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialPresenter
import kotlinx.android.synthetic.main.fragment_leads_filter_tutorial.view.*

import javax.inject.Inject

class LeadsFilterTutorialFragment : BaseFragment(), TutorialMvpView {
    companion object {
        const val TAG = "LeadsFilterTutorialFragment"

        fun newInstance() = LeadsFilterTutorialFragment().apply { arguments = Bundle() }
    }

    @set:Inject
    var tutorialPresenter: TutorialPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment is not attached, injection is skipped; otherwise the host must be a
        // BaseActivity for the cast.
        activity ?: return
        (activity as BaseActivity).activityComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_leads_filter_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Over the screen that it points at: no white page of its own (BaseFragment paints one).
        view.background = null
        // This is paired with detachView in onDestroyView, so the presenter never keeps a view
        // from an earlier view lifetime.
        tutorialPresenter!!.attachView(this)
        tutorialPresenter!!.setUnderlinedText(requireView().text_view_action)
        // This runs after attachView, so the presenter already holds this view when openTooltip is
        // called.
        onViewReady()
    }

    override fun onViewReady() {
        requireView().text_view_action.setOnClickListener {
            nextTutorial()
        }

        tutorialPresenter!!.openTooltip(activity!!, requireView().tooltip_container)
    }

    fun nextTutorial() {
        closeTutorial()
    }

    private fun closeTutorial() {
        // The result is set before the tooltip closes, so it is already in place whenever onClosed
        // later finishes the activity.
        activity!!.setResult(RESULT_OK)
        tutorialPresenter!!.closeTooltip(activity!!, requireView().tooltip_container)
    }

    override fun onClosed() {
        activity!!.finish()
        // This must come right after finish so the exit animation is replaced by the fade pair.
        activity!!.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tutorialPresenter!!.detachView()
    }
}
