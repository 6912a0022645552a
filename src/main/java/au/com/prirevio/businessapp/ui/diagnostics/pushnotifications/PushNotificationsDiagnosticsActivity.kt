/*
 * Runs the push-notification checks and a test push, showing each result as a row of the shared
 * diagnostics table. Four status LiveData values in the view model each drive one row through
 * observe, and every status change asks the view model whether all checks are done. runningTests
 * switches the table between its running rows and its finished rows. The activity registers itself
 * as the static push listener on PrirevioFCMService so that the test push can be matched when it
 * arrives, and it unregisters in onDestroy.
 */
package au.com.prirevio.businessapp.ui.diagnostics.pushnotifications

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.PrirevioFCMService
import au.com.prirevio.businessapp.ui.BaseActivity

/**
 * Push-notification troubleshooter: checks the device and app settings and the network, then
 * sends a test push and waits for it to arrive.
 */
class PushNotificationsDiagnosticsActivity : BaseActivity(), PushNotificationListener {

    private lateinit var viewModel: PushNotificationsDiagnosticsViewModel
    private lateinit var adapter: PushNotificationsDiagnosticsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications_troubleshooting)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_back))
        setTitle(getString(R.string.diagnostics_title), ResourcesCompat.getFont(this, R.font.robotomedium))

        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(PushNotificationsDiagnosticsViewModel::class.java)
        adapter = PushNotificationsDiagnosticsAdapter(this)
        adapter.setOnItemClickHandler { onItemClicked(it) }
        val recyclerView = findViewById<RecyclerView>(R.id.diagnostics_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // The table starts in its running layout, because runTests is started at the end of
        // onCreate.
        adapter.setTableData(viewModel.modifiedItems(true))

        observe(viewModel.deviceSettings, NotificationDiagnostics.DEVICE_SETTINGS)
        observe(viewModel.networkStrength, NotificationDiagnostics.NETWORK_STRENGTH)
        observe(viewModel.appSettings, NotificationDiagnostics.APP_SETTINGS)
        observe(viewModel.testPushNotification, NotificationDiagnostics.TEST_PUSH_NOTIFICATION)
        // Each change of runningTests rebuilds the rows for that state.
        viewModel.runningTests.observe(this, Observer { adapter.updateData(viewModel.modifiedItems(it)) })

        // Registered before runTests, so a test push that arrives quickly still reaches this
        // activity.
        PrirevioFCMService.notificationListener = this
        viewModel.runTests(this)
    }

    private fun observe(liveData: MutableLiveData<DiagnosticsStatus>, type: NotificationDiagnostics) {
        liveData.observe(this, Observer {
            adapter.updateTestStatus(it, type)
            viewModel.checkIfTestsCompleted()
        })
    }

    /** Pushes arrive on the messaging service's thread. */
    override fun pushNotificationReceived(notificationID: String) {
        // The view model receives the ID of every push, not only that of the test push.
        runOnUiThread { viewModel.receivedPushNotification(notificationID) }
    }

    private fun onItemClicked(item: NotificationDiagnostics) {
        when (item) {
            NotificationDiagnostics.RUN_TESTS -> {
                // Setting runningTests first switches the table to its running rows before the
                // checks restart.
                viewModel.runningTests.value = true
                viewModel.runTests(this)
            }
            NotificationDiagnostics.DEVICE_SETTINGS -> openDeviceSettings()
            NotificationDiagnostics.SUBMIT_REPORT -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.diagnostics_title))
                // The report is sent as plain text through a chooser, one "key: value" line per
                // entry.
                intent.putExtra(Intent.EXTRA_TEXT, viewModel.logsReport.entries.joinToString("\n") { "${it.key}: ${it.value}" })
                startActivity(Intent.createChooser(intent, getString(R.string.submit_a_report)))
            }
            else -> {}
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Clears the slot only if it still holds this activity, so a listener registered later by
        // another screen is kept.
        if (PrirevioFCMService.notificationListener === this) PrirevioFCMService.notificationListener = null
        super.onDestroy()
    }
}
