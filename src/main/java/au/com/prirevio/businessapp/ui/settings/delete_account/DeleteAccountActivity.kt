/*
 * Runs the account deletion flow, whose screen content is driven entirely by the state held in
 * DeleteAccountViewModel. onCreate first stores the eligibility flag from the launching intent in
 * the view model, then builds the toolbar, checklist, click handlers and observers in that order.
 * Each state emission resets the title, subtitle, button text, checklist visibility and back
 * navigation. The primary button either advances the view model or ends the flow, depending on the
 * current state, and the notice text links to notification settings or dials the billing support
 * number.
 */
package au.com.prirevio.businessapp.ui.settings.delete_account

import android.os.Bundle
import android.text.Html
import android.view.MenuItem

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.databinding.ActivityDeleteAccountBinding
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.settings.notificationsettings.NotificationSettingsActivity
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackBarState
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar
import au.com.prirevio.businessapp.util.boldText
import au.com.prirevio.businessapp.util.maskedEmail
import au.com.prirevio.businessapp.util.setClickableText

import android.content.Intent

import au.com.prirevio.businessapp.util.PhoneUtils

class DeleteAccountActivity : BaseActivity() {

    private lateinit var binding: ActivityDeleteAccountBinding
    private lateinit var viewModel: DeleteAccountViewModel
    private lateinit var adapter: DeleteAccountAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    companion object {
        const val ELIGIBLE_FOR_DELETION = "eligible_for_deletion"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model survives configuration changes, so its state and checklist carry over
        // when the activity is recreated.
        viewModel = ViewModelProviders.of(this).get(DeleteAccountViewModel::class.java)
        // A missing extra or missing bundle counts as not eligible.
        viewModel.eligibleForDeletion = intent.extras?.getBoolean(ELIGIBLE_FOR_DELETION) ?: false

        setupUI()
        setupAdapter()
        setupActions()
        setupObserver()
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_back))
        binding.unsubscribeNotification.text =
            Html.fromHtml(resources.getString(R.string.delete_account_unsubscribe_notification))
    }

    private fun setupAdapter() {
        adapter = DeleteAccountAdapter(this)
        // The checklist is handed to the adapter once; later state changes only toggle its
        // visibility.
        adapter.setData(viewModel.deleteAccountChecklist)
        binding.deleteAccountRecyclerView.adapter = adapter
        linearLayoutManager = LinearLayoutManager(this)
        binding.deleteAccountRecyclerView.layoutManager = linearLayoutManager
    }

    private fun setupActions() {
        binding.primaryButton.setOnClickListener {
            onPrimaryButtonClick()
        }

        val phoneNumbers = listOf(
            getString(R.string.delete_account_notification_preferences),
            getString(R.string.support_number_for_billing)
        )

        // The callback receives the position of the tapped phrase in phoneNumbers. Position 0, the
        // notification preferences phrase, opens notification settings; any other position dials
        // the billing support number.
        binding.unsubscribeNotification.setClickableText(phoneNumbers) { index ->
            if (index == phoneNumbers.indexOf(getString(R.string.delete_account_notification_preferences))) {
                goToNotificationSettings()
            } else {
                PhoneUtils.dialAction(
                    this,
                    getString(R.string.support_number_for_billing)
                )
            }
        }
    }

    private fun setupObserver() {
        // Each emitted state rewrites the whole screen, and the checklist and notice are shown or
        // hidden together.
        viewModel.currentState.observe(this, { state ->
            setPageTitle(getString(state.title()))
            setSubtitle(getString(state.subtitle()))
            binding.primaryButton.text = getString(state.primaryButtonTitle())
            binding.deleteAccountRecyclerView.visibility = state.checklistVisibility()
            binding.unsubscribeNotification.visibility = state.checklistVisibility()
            supportActionBar?.setDisplayHomeAsUpEnabled(state.showBackButton())
            supportActionBar?.setDisplayShowHomeEnabled(state.showBackButton())
        })

        viewModel.isLoading.observe(this, { isLoading ->
            if (isLoading) {
                showProgressLoading("", getString(R.string.loading), true)
            } else {
                hideProgressLoading()
            }
        })

        viewModel.networkError.observe(this, { errorMessage ->
            PrirevioSnackbar.make(
                binding.root,
                errorMessage,
                16,
                PrirevioSnackBarState.ERROR
            ).show()
        })
    }

    private fun setPageTitle(title: String) {
        val font = ResourcesCompat.getFont(this, R.font.robotomedium)
        setTitle(title, font)
    }

    private fun setSubtitle(subtitle: String) {
        val maskedEmail = Prefs.INSTANCE.email.maskedEmail()
        // Every state except DELETE_CONFIRMATION treats the subtitle as a format string that takes
        // the masked email; the confirmation subtitle is shown unchanged.
        val formattedSubtitle = if (viewModel.currentState.value != DeleteAccountState.DELETE_CONFIRMATION) {
            String.format(subtitle, maskedEmail)
        } else {
            subtitle
        }
        binding.subtitle.text = formattedSubtitle
        // The listed phrases are bolded wherever they occur in the subtitle, including the masked
        // email that was just inserted.
        binding.subtitle.boldText(
            listOf(
                maskedEmail,
                "This action cannot be undone.",
                "customer",
                "business"
            )
        )
    }

    private fun onPrimaryButtonClick() {
        // ACCOUNT_DELETED logs out and UNDER_REVIEW closes the screen. Every other state,
        // including a null value, is passed to the view model to move the flow forward.
        when (viewModel.currentState.value) {
            DeleteAccountState.ACCOUNT_DELETED -> logout()
            DeleteAccountState.UNDER_REVIEW -> finish()
            else -> {
                viewModel.onContinuePressed()
            }
        }
        // The label is read after the dispatch, so it comes from whatever state the dispatch left.
        // No event is sent when the label is null or empty, or when the tracker is null.
        val trackingLabel = viewModel.currentState.value?.trackingLabel()
        if (!trackingLabel.isNullOrEmpty()) {
            ofApp.snowPlowTracker?.trackAccountDeletionContinuePressed(trackingLabel)
        }
    }

    private fun goToNotificationSettings() {
        startActivity(Intent(this, NotificationSettingsActivity::class.java))
    }

    override fun onBackPressed() {
        // The superclass is not called, so a back press is ignored entirely in states that hide
        // the back button.
        if (viewModel.currentState.value?.showBackButton() == true) {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button always closes the screen, but it is only displayed in states
            // where showBackButton is true.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
