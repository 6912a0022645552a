/*
 * Shows one tutorial screen, chosen by the integer type carried in the launching Intent. The
 * companion's getIntent builders put that type into the extras, and for the draft tooltip a
 * vertical target position as well. On first creation onCreate adds the matching fragment into
 * R.id.container under a fixed tag; after recreation it fetches that fragment again by the same
 * tag. The type is kept in a field so onBackPressed can send Back to that same fragment's close or
 * next step. Only the lateinit field for the current type is ever assigned, so the others must not
 * be read.
 */
package au.com.prirevio.businessapp.ui.views.tutorial

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.views.tutorial.draft.DraftTutorialFragment
import au.com.prirevio.businessapp.ui.views.tutorial.inbox_filter.InboxFilterTutorialFragment
import au.com.prirevio.businessapp.ui.views.tutorial.inbox_tab.InboxTabTutorialFragment
import au.com.prirevio.businessapp.ui.views.tutorial.intro_tour.IntroTourTutorialFragment
import au.com.prirevio.businessapp.ui.views.tutorial.job_details.JobDetailsTutorialFragment
import au.com.prirevio.businessapp.ui.views.tutorial.leads_filter.LeadsFilterTutorialFragment
import au.com.prirevio.businessapp.ui.views.tutorial.prirevio_now.IntroPrirevioNowTutorialFragment

class TutorialActivity : BaseActivity() {

    companion object{

        /**
         * Tutorial type codes read by both onCreate and onBackPressed; a value outside 4000–4006
         * shows no fragment and leaves Back to the default behaviour.
         */
        const val INTRO_TOUR = 4000
        const val TOOLTIP_LEADS_FILTER = 4001
        const val TOOLTIP_DRAFT = 4002
        const val TOOLTIP_INBOX_TAB = 4003
        const val TOOLTIP_INBOX_FILTER = 4004
        const val TOOLTIP_JOB_DETAILS = 4005
        const val INTRO_PRIREVIO_NOW = 4006

        /**
         * Extra keys shared by the builders and onCreate; if one side changes alone, the type
         * comes back as getInt's default of 0 or the position as 0f.
         */
        const val ARG_TUTORIAL_TYPE = "tutorialType"
        const val ARG_TARGET_POSITION = "targetPosition"

        /**
         * Carries only the type, so a TOOLTIP_DRAFT launched through this builder gives its
         * fragment a position of 0f.
         */
        fun getIntent(context: Context, tutorialType: Int): Intent {
            val intent = Intent(context, TutorialActivity::class.java)
            intent.putExtra(ARG_TUTORIAL_TYPE, tutorialType)
            return intent
        }

        /**
         * Only the TOOLTIP_DRAFT branch reads the target position; for any other type the extra is
         * carried but ignored.
         */
        fun getIntent(context: Context, tutorialType: Int, targetPosition: Float): Intent {
            val intent = Intent(context, TutorialActivity::class.java)
            intent.putExtra(ARG_TUTORIAL_TYPE, tutorialType)
            intent.putExtra(ARG_TARGET_POSITION, targetPosition)
            return intent
        }
    }

    /**
     * Null until onCreate sets it, then held for the activity's lifetime so Back matches the
     * fragment that was shown.
     */
    private var type: Int? = null
    /**
     * Each lateinit field is assigned only in the branch for its own type, so reading one that
     * belongs to another type throws UninitializedPropertyAccessException.
     */
    private lateinit var introTourTutorialFragment: IntroTourTutorialFragment
    private lateinit var leadsFilterTutorialFragment: LeadsFilterTutorialFragment
    private lateinit var draftTutorialFragment: DraftTutorialFragment
    private lateinit var inboxTabTutorialFragment: InboxTabTutorialFragment
    private lateinit var inboxFilterTutorialFragment: InboxFilterTutorialFragment
    private lateinit var jobDetailsTutorialFragment: JobDetailsTutorialFragment
    private lateinit var introPrirevioNowTutorialFragment: IntroPrirevioNowTutorialFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tutorial)

        // The condition is true on every API level except 26 (O), so portrait is locked on every
        // release but that one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT > Build.VERSION_CODES.O){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The !! throws if the activity starts with no extras at all; with extras but no type key,
        // getInt yields 0, which matches none of the branches below.
        type = intent.extras!!.getInt(ARG_TUTORIAL_TYPE)

        // After recreation the fragment manager restores the fragment, so nothing is added again;
        // the lateinit field for the matching type is then looked up by its tag instead.
        if (savedInstanceState == null){
            // replace with a tag, rather than add, keeps a single fragment in the container and
            // records the tag the else branch looks up on recreation.
            when(type){
                INTRO_TOUR -> {
                    introTourTutorialFragment = IntroTourTutorialFragment.newInstance()
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.container, introTourTutorialFragment, "IntroTourTutorialFragment")
                            .commit()
                }
                TOOLTIP_LEADS_FILTER -> {
                    leadsFilterTutorialFragment = LeadsFilterTutorialFragment.newInstance()
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.container, leadsFilterTutorialFragment, "LeadsFilterTutorialFragment")
                            .commit()
                }
                TOOLTIP_DRAFT -> {
                    // Falls back to 0f when the Intent was built without a target position.
                    draftTutorialFragment = DraftTutorialFragment.newInstance(intent.getFloatExtra(ARG_TARGET_POSITION, 0f))
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.container, draftTutorialFragment, "DraftTutorialFragment")
                            .commit()
                }
                TOOLTIP_INBOX_TAB -> {
                    inboxTabTutorialFragment = InboxTabTutorialFragment.newInstance()
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.container, inboxTabTutorialFragment, "InboxTabTutorialFragment")
                            .commit()
                }
                TOOLTIP_INBOX_FILTER -> {
                    inboxFilterTutorialFragment = InboxFilterTutorialFragment.newInstance()
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.container, inboxFilterTutorialFragment, "InboxFilterTutorialFragment")
                            .commit()
                }
                TOOLTIP_JOB_DETAILS -> {
                    jobDetailsTutorialFragment = JobDetailsTutorialFragment.newInstance()
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.container, jobDetailsTutorialFragment, "JobDetailsTutorialFragment")
                            .commit()
                }
                INTRO_PRIREVIO_NOW -> {
                    introPrirevioNowTutorialFragment = IntroPrirevioNowTutorialFragment.newInstance()
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.container, introPrirevioNowTutorialFragment, "IntroPrirevioNowTutorialFragment")
                            .commit()
                }
            }
        } else {
            // Each cast is non-null, so if no fragment was restored under the expected tag this
            // throws instead of leaving the field unset.
            when(type){
                INTRO_TOUR -> introTourTutorialFragment = supportFragmentManager.findFragmentByTag("IntroTourTutorialFragment") as IntroTourTutorialFragment
                TOOLTIP_LEADS_FILTER -> leadsFilterTutorialFragment = supportFragmentManager.findFragmentByTag("LeadsFilterTutorialFragment") as LeadsFilterTutorialFragment
                TOOLTIP_DRAFT -> draftTutorialFragment = supportFragmentManager.findFragmentByTag("DraftTutorialFragment") as DraftTutorialFragment
                TOOLTIP_INBOX_TAB -> inboxTabTutorialFragment = supportFragmentManager.findFragmentByTag("InboxTabTutorialFragment") as InboxTabTutorialFragment
                TOOLTIP_INBOX_FILTER -> inboxFilterTutorialFragment = supportFragmentManager.findFragmentByTag("InboxFilterTutorialFragment") as InboxFilterTutorialFragment
                TOOLTIP_JOB_DETAILS -> jobDetailsTutorialFragment = supportFragmentManager.findFragmentByTag("JobDetailsTutorialFragment") as JobDetailsTutorialFragment
                INTRO_PRIREVIO_NOW -> introPrirevioNowTutorialFragment = supportFragmentManager.findFragmentByTag("IntroPrirevioNowTutorialFragment") as IntroPrirevioNowTutorialFragment
            }
        }
    }

    /**
     * For a known type Back goes to the fragment: the two intro screens call closeTutorial and the
     * tooltip screens call nextTutorial. super.onBackPressed runs only for unrecognised types,
     * including the 0 read when the type extra is missing.
     */
    override fun onBackPressed() {
        when(type){
            INTRO_TOUR -> {
                introTourTutorialFragment.closeTutorial()
            }
            TOOLTIP_LEADS_FILTER -> {
                leadsFilterTutorialFragment.nextTutorial()
            }
            TOOLTIP_DRAFT -> {
                draftTutorialFragment.nextTutorial()
            }
            TOOLTIP_INBOX_TAB -> {
                inboxTabTutorialFragment.nextTutorial()
            }
            TOOLTIP_INBOX_FILTER -> {
                inboxFilterTutorialFragment.nextTutorial()
            }
            TOOLTIP_JOB_DETAILS -> {
                jobDetailsTutorialFragment.nextTutorial()
            }
            INTRO_PRIREVIO_NOW -> {
                introPrirevioNowTutorialFragment.closeTutorial()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }
}
