/*
 * Picks what the auto quoting settings screen shows from AutoQuotingSettingsViewModel's LiveData.
 * Once getAutoQuotingEnable has loaded the business, the container holds either
 * AutoQuotingSettingsFragment or an inflated empty-state layout, never both. A register-interest
 * result disables the button and shows a confirmation snackbar, and network errors show an error
 * snackbar. showSettings and showEmptyState each clear what the other put in the container, so the
 * observer can switch between them on any emission.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.FragmentAutoQuotingSettingsEmptyBinding
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackBarState
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar

/**
 * Settings → Auto quoting. A business with auto quoting enabled gets AutoQuotingSettingsFragment;
 * any other business gets the empty state, where it can register its interest once.
 */
class AutoQuotingActivity : BaseActivity() {

    /**
     * Scoped to this activity by ViewModelProviders, so it survives rotation, and its LiveData
     * gives the last value to the new observers.
     */
    private lateinit var viewModel: AutoQuotingSettingsViewModel
    /**
     * Null whenever the fragment is showing. The register-interest observer uses it with ?., so a
     * result that arrives while settings are shown changes nothing.
     */
    private var emptyBinding: FragmentAutoQuotingSettingsEmptyBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_quoting)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(AppCompatResources.getDrawable(this, R.drawable.ic_back))
        setToolbarTitle(getString(R.string.title_auto_quoting))

        viewModel = ViewModelProviders.of(this).get(AutoQuotingSettingsViewModel::class.java)
        // A null data, business or flag counts as not enabled, so any of them leads to the empty
        // state.
        viewModel.autoQuotingEnableLiveData.observe(this, Observer { data ->
            if (data?.business()?.autoQuoteEnabled() == true) showSettings() else showEmptyState()
        })
        // Only a true result acts; false or null leaves the button as it was.
        viewModel.autoQuotingRegisterInterestLiveData.observe(this, Observer { registered ->
            if (registered == true) {
                emptyBinding?.registerInterestButton?.isEnabled = false
                PrirevioSnackbar.make(findViewById(R.id.container), getString(R.string.member_will_be_in_touch)).show()
            }
        })
        // A null message falls back to the generic string, so every error emission shows some
        // text.
        viewModel.networkErrorLiveData.observe(this, Observer { message ->
            PrirevioSnackbar.make(findViewById(R.id.container), message ?: getString(R.string.something_went_wrong), 16, PrirevioSnackBarState.ERROR).show()
        })
        // Runs on every onCreate, including after rotation, so the choice of content is loaded
        // again each time.
        viewModel.getAutoQuotingEnable()
    }

    private fun showSettings() {
        // After rotation the fragment manager restores AutoQuotingSettingsFragment on its own, and
        // repeated emissions must not add a second one. This check covers both cases.
        if (supportFragmentManager.findFragmentById(R.id.container) is AutoQuotingSettingsFragment) return
        // The empty state is a plain child view, not a fragment, so replace below would not remove
        // it. It is cleared by hand first.
        findViewById<FrameLayout>(R.id.container).removeAllViews()
        emptyBinding = null
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, AutoQuotingSettingsFragment())
            .commit()
    }

    private fun showEmptyState() {
        val container = findViewById<FrameLayout>(R.id.container)
        // commitNow, not commit, so the fragment and its view are gone before the container is
        // cleared and refilled. An asynchronous commit would run after the inflate.
        supportFragmentManager.findFragmentById(R.id.container)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        container.removeAllViews()
        // attachToParent is true, so the layout goes straight into the container outside any
        // fragment. That is why showSettings clears it with removeAllViews.
        val binding = FragmentAutoQuotingSettingsEmptyBinding.inflate(LayoutInflater.from(this), container, true)
        // Registering is offered once; shouldEnableRegisterInterest is true once it has been done.
        binding.registerInterestButton.isEnabled = !viewModel.shouldEnableRegisterInterest()
        // The tap does not disable the button itself; the register-interest observer does that
        // once the view model reports success.
        binding.registerInterestButton.setOnClickListener { viewModel.registerAQInterest() }
        emptyBinding = binding
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up finishes without setting a result.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
