/*
 * Lists staging users that the app can log in as, and lets the user change the staging endpoint
 * URL that is stored in Prefs. In onViewCreated the fragment gets the activity-scoped
 * LoginViewModel, calls getSwitchUsers, and observes userSwitcher. Each emission rebuilds the list
 * in setupUI. Tapping an owner or team-member row calls lActivity.login with that row's email and
 * the shared login_password string. The endpoint dialog saves a new URL to Prefs and rewrites the
 * endpoint label, which otherwise shows Prefs.INSTANCE.stagingUrl.
 */
package au.com.prirevio.businessapp.ui.login

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

class UserSwitcherFragment : BaseFragment() {

    /**
     * One adapter for the fragment's lifetime; setupUI clears and refills it on every emission.
     */
    private var groupAdapter = GroupieAdapter()
    /**
     * Replaced by a fresh Section on each setupUI call, so only the latest list's items are held.
     */
    var userSection = Section()
    private lateinit var loginViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The options menu and injection are set up only while attached to an activity, which must
        // be a BaseActivity.
        if (activity != null) {
            setHasOptionsMenu(true)
            (activity as BaseActivity)
                .activityComponent()
                .inject(this)
        }
    }

    /**
     * Home is consumed with no further action; done only hides the keyboard; any other item goes
     * to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            android.R.id.home -> true
            R.id.action_done -> {
                hideKeyboard()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    /**
     * The toolbar is set to the auto_login title before inflating; the nullable cast skips this
     * when there is no activity.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as LoginActivity?)?.changeToolbar(
            resources.getString(R.string.auto_login),
            R.color.darkgrey3,
            true,
        )
        lActivity.toolbar?.run {
            visibility = View.VISIBLE
        }
        return inflater.inflate(R.layout.fragment_user_switcher, container, false)
    }

    /**
     * The keyboard is hidden while the view still exists, before it is torn down.
     */
    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to the activity gives this fragment the same LoginViewModel instance that other
        // users of that activity get.
        activity?.let {
            loginViewModel = ViewModelProvider(it).get(LoginViewModel::class.java)
        }

        // Starts loading the users; the observer below is what receives the result.
        loginViewModel
            .getSwitchUsers()

        loginViewModel
            .userSwitcher
            .observe(viewLifecycleOwner) { stagingUsers ->
                setupUI(
                    stagingUsers,
                )
            }

        val changeEndpointClick = requireView()
            .findViewById<ConstraintLayout>(R.id.change_endpoint_layout)

        changeEndpointClick.setOnClickListener {
            showEnterStagingUrlDialog()
        }

        val endpointLabel = requireView()
            .findViewById<TextView>(R.id.endpoint_label)

        // Label reads the endpoint string, a space, then the stored staging URL.
        endpointLabel.text = StringBuilder()
            .append(
                context?.resources?.getString(R.string.endpoint),
            )
            .append(' ')
            .append(
                Prefs.INSTANCE.stagingUrl,
            ).toString()
    }

    /**
     * Rebuilds the whole list: if userSwitcher or businessUsers is null, the adapter stays empty
     * after the clear.
     */
    private fun setupUI(stagingUsers: StagingUsers) {
        groupAdapter.clear()
        val userRecyclerView = requireView().findViewById<RecyclerView>(R.id.staging_user_recycler)
        userRecyclerView.adapter = groupAdapter
        userRecyclerView.isNestedScrollingEnabled = false

        userSection = Section()

        stagingUsers
            .userSwitcher
            ?.businessUsers
            ?.forEach { businessUsers ->
                val item = UserSwitcherItem(context, businessUsers) {
                    // Every row logs in with the same password resource; only the email varies.
                    lActivity.login(
                        it,
                        resources.getString(R.string.login_password),
                    )
                }
                userSection.add(item)
            }

        // The section's groups are added as separate items, not the Section itself.
        groupAdapter.addAll(userSection.groups)
    }

    private fun showEnterStagingUrlDialog() {
        // Not cancelable, so it closes only through the confirm or cancel button.
        val dialog = context?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.dialog_user_switcher_url)

        val editText = (dialog?.findViewById<View>(R.id.staging_url_input) as EditText)
        val continueButton = dialog.findViewById<View>(R.id.staging_url_confirm) as TextView
        val text = dialog.findViewById<View>(R.id.staging_url_description) as TextView

        text.text = StringBuilder()
            .append(
                context?.resources?.getString(R.string.enter_staging_description1),
            )
            .append(' ')
            .append(Prefs.INSTANCE.stagingUrl)
            .append(' ')
            .append(
                context?.resources?.getString(R.string.enter_staging_description2),
            )
            .toString()

        continueButton.setOnClickListener {
            val url = "https://" +
                editText.text +
                resources.getString(R.string.staging_endpoint)

            Prefs.INSTANCE.saveStagingUrl(url)

            // The label is rewritten directly, because the text set in onViewCreated is not
            // refreshed from Prefs.
            requireView()
                .findViewById<TextView>(R.id.endpoint_label)
                .text = "Endpoint $url"

            dialog.dismiss()
        }

        (
            dialog.findViewById<View>(R.id.staging_url_cancel)
                as TextView
            )
            .setOnClickListener {
                dialog.dismiss()
            }

        val displayMetrics = resources.displayMetrics
        // The width is 20/21 of the screen; with 1080 px this is 21600 / 21 = 1028 after integer
        // division. Multiplying first keeps the fraction from truncating to zero.
        dialog.window?.setLayout(
            20 * displayMetrics.widthPixels / 21,
            WindowManager.LayoutParams.WRAP_CONTENT,
        )
        dialog.show()
    }
}
