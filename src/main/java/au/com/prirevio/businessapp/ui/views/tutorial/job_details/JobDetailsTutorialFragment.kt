/*
 * Shows the job details tooltip on top of the screen it points at. After injection, it attaches to
 * TutorialPresenter, has the presenter underline the action text, and passes the filters
 * highlight, tooltip container and window manager so the presenter can place the tooltip. Tapping
 * the action hands off to the presenter's closeTooltip. Nothing in this class calls onViewReady or
 * onClosed; both are TutorialMvpView callbacks reached from outside. onClosed marks the tooltip as
 * shown and ends the host activity with a fade.
 */
package au.com.prirevio.businessapp.ui.views.tutorial.job_details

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
import kotlinx.android.synthetic.main.fragment_job_details_tutorial.view.*

import javax.inject.Inject

class JobDetailsTutorialFragment : BaseFragment(), TutorialMvpView {
    companion object {
        const val TAG = "JobDetailsTutorialFragment"

        fun newInstance() = JobDetailsTutorialFragment().apply { arguments = Bundle() }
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
        return inflater.inflate(R.layout.fragment_job_details_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Over the screen that it points at: no white page of its own (BaseFragment paints one).
        view.background = null
        tutorialPresenter!!.attachView(this)

        tutorialPresenter!!.setUnderlinedText(requireView().text_view_action)
        // This needs the inflated views and the activity's WindowManager, so it runs after
        // inflation rather than in onCreate.
        tutorialPresenter!!.getJobDetailsTooltipPosition(requireView().text_view_filters_highlight,
                requireView().tooltip_container, activity!!.windowManager)
        requireView().text_view_action.setOnClickListener {
            nextTutorial()
        }
    }

    override fun onViewReady() {
        // The tooltip opens only when this callback is invoked from outside; unlike the leads
        // filter step, onViewCreated does not call it.
        tutorialPresenter!!.openTooltip(activity!!, requireView().tooltip_container)
    }

    fun nextTutorial() {
        closeTutorial()
    }

    private fun closeTutorial() {
        // This does not finish the activity or set a result; finishing happens only in onClosed.
        tutorialPresenter!!.closeTooltip(activity!!, requireView().tooltip_container)
    }

    override fun onClosed() {
        // The shown flag is written only on this path, so leaving the step any other way does not
        // record it.
        Prefs.INSTANCE.setTooltipJobDetailsShown(true)
        activity!!.finish()
        activity!!.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with attachView in onViewCreated, so the presenter releases this fragment
        // together with its view.
        tutorialPresenter!!.detachView()
    }
}
