/*
 * Runs the intro tour step full-screen inside its own host activity. After injection, it attaches
 * itself to the shared TutorialPresenter when its view is created and detaches when the view is
 * destroyed. Both buttons end the host activity with a fade. They differ only in the result code
 * the caller receives: RESULT_OK for explore and RESULT_CANCELED for close.
 */
package au.com.prirevio.businessapp.ui.views.tutorial.intro_tour

import android.app.Activity.RESULT_CANCELED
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
import kotlinx.android.synthetic.main.fragment_intro_tour_tutorial.view.*

import javax.inject.Inject

class IntroTourTutorialFragment : BaseFragment(), TutorialMvpView {
    companion object {
        const val TAG = "IntroTourTutorialFragment"

        /**
         * The arguments Bundle is left empty, because nothing in this fragment reads arguments.
         */
        fun newInstance() = IntroTourTutorialFragment().apply { arguments = Bundle() }
    }

    @set:Inject
    var tutorialPresenter: TutorialPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment is not attached, injection is skipped; otherwise the cast needs the host
        // to be a BaseActivity.
        activity ?: return
        (activity as BaseActivity).activityComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_intro_tour_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is paired with detachView in onDestroyView, so the presenter holds this fragment
        // only while its view exists.
        tutorialPresenter!!.attachView(this)
        onViewReady()
    }

    override fun onViewReady() {
        requireView().btn_explore.setOnClickListener {
            nextTutorial()
        }
        requireView().ic_close.setOnClickListener { closeTutorial() }
    }

    private fun nextTutorial() {
        // The result is set before finish so the caller receives RESULT_OK instead of the default
        // RESULT_CANCELED.
        activity!!.setResult(RESULT_OK)
        onClosed()
    }

    fun closeTutorial() {
        activity!!.setResult(RESULT_CANCELED)
        onClosed()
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
