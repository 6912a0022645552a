/*
 * Shows a one-screen intro tutorial whose presenter is injected in onCreate, attached in
 * onViewCreated and detached in onDestroyView, so the view has a presenter only between those
 * calls. Once the view exists, the fragment sets a first-time preference, starts a wobble
 * animation on the phone image and wires two controls. Either control records the intro as shown,
 * sets RESULT_OK on the host activity and finishes that activity with a fade.
 */
package au.com.prirevio.businessapp.ui.views.tutorial.prirevio_now

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialMvpView
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialPresenter

import javax.inject.Inject

class IntroPrirevioNowTutorialFragment : BaseFragment(), TutorialMvpView {

    @set:Inject
    var tutorialPresenter: TutorialPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection happens only when the fragment has an activity, and that activity must be a
        // BaseActivity or the cast throws. Without injection tutorialPresenter stays null, and
        // onViewCreated throws.
        activity?.let {
            (it as BaseActivity).activityComponent().inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_intro_prirevio_now, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Prefs.INSTANCE.prirevioNowIsFirstTime = true
        tutorialPresenter!!.attachView(this)

        // animate the phone image
        tutorialPresenter!!.addWobbleAnimation(activity!!, view.findViewById(R.id.img_phone))

        onViewReady()
    }

    override fun onViewReady() {
        view!!.findViewById<Button>(R.id.btn_explore).setOnClickListener { nextTutorial() }
        view!!.findViewById<ImageView>(R.id.ic_close).setOnClickListener { closeTutorial() }
    }

    /**
     * Does the same three steps as closeTutorial, so the Explore button and the close icon end the
     * tutorial in the same way.
     */
    private fun nextTutorial() {
        Prefs.INSTANCE.setPrirevioNowIntroShown(true)
        activity!!.setResult(Activity.RESULT_OK)
        onClosed()
    }

    fun closeTutorial() {
        Prefs.INSTANCE.setPrirevioNowIntroShown(true)
        activity!!.setResult(Activity.RESULT_OK)
        onClosed()
    }

    /**
     * overridePendingTransition runs right after finish so the closing activity fades out instead
     * of using the default transition.
     */
    override fun onClosed() {
        activity!!.finish()
        activity!!.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tutorialPresenter!!.detachView()
    }

    companion object {
        const val TAG = "IntroPrirevioNowTutorialFragment"

        fun newInstance(): IntroPrirevioNowTutorialFragment {
            val fragment = IntroPrirevioNowTutorialFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
