/*
 * Runs the permission checks and the test-call check for the call feature, showing each result as
 * a row of the shared diagnostics table. The view model holds the statuses as LiveData, and
 * observers registered in onCreate push each change into the adapter. Table rows are rebuilt from
 * the permission and call statuses together. The test call is detected through the static listener
 * slot on PrirevioFCMService, which this activity fills in onCreate and empties in onDestroy.
 */
package au.com.prirevio.businessapp.ui.diagnostics.dsp

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.PrirevioFCMService
import au.com.prirevio.businessapp.databinding.ActivityDspTroubleshootingBinding
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.DiagnosticsSettings
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.DiagnosticsStatus
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.NotificationDiagnostics
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.PushNotificationListener
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.PushNotificationsDiagnosticsAdapter

/**
 * Prirevio Now troubleshooter: checks the location and microphone permissions, then asks the
 * server for a test call and waits for it to arrive.
 */
class DSPCallDiagnosticsActivity : BaseActivity(), IncomingCallListener {

    private lateinit var viewModel: DSPCallDiagnosticsViewModel
    private lateinit var adapter: PushNotificationsDiagnosticsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDspTroubleshootingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_back))
        setTitle(getString(R.string.diagnostics_title), ResourcesCompat.getFont(this, R.font.robotomedium))

        // The view model survives rotation, but onCreate still reruns the tests and re-registers
        // the push listener every time.
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(DSPCallDiagnosticsViewModel::class.java)
        adapter = PushNotificationsDiagnosticsAdapter(this)
        adapter.setOnItemClickHandler { onItemClicked(it) }
        binding.diagnosticsRecyclerView.adapter = adapter
        adapter.setTableData(viewModel.tableData)

        // Permission rows set their status and then ask the view model whether every check has
        // finished. The call row rebuilds the table first and then sets its status.
        viewModel.locationSettings.observe(this, statusObserver(NotificationDiagnostics.LOCATION_SETTINGS, true))
        viewModel.micSettings.observe(this, statusObserver(NotificationDiagnostics.MIC_SETTINGS, true))
        viewModel.callSettings.observe(this, statusObserver(NotificationDiagnostics.CALL_SETTINGS, false))
        // A change of the overall permission status rebuilds the rows, which is how NEXT and
        // RUN_TESTS switch the table.
        viewModel.testingPermissions.observe(this, Observer { updateTable() })

        // The test call arrives as a voice push; any push while the call check runs counts as it.
        PrirevioFCMService.notificationListener = object : PushNotificationListener {
            override fun pushNotificationReceived(notificationID: String) {
                // callReceived reads LiveData values, so it is posted to the UI thread.
                runOnUiThread { callReceived() }
            }
        }
        viewModel.runTests()
    }

    private fun statusObserver(type: NotificationDiagnostics, isPermission: Boolean) = Observer<DiagnosticsStatus?> { status ->
        if (status == null) return@Observer
        if (!isPermission) updateTable()
        adapter.updateTestStatus(status, type)
        if (isPermission) viewModel.checkIfTestsCompleted()
    }

    private fun updateTable() {
        // Both statuses are needed to choose the rows; while either is still null, the table is
        // left as it is.
        val permissions = viewModel.testingPermissions.value ?: return
        val call = viewModel.callSettings.value ?: return
        adapter.updateData(viewModel.modifiedItems(permissions, call))
    }

    private fun onItemClicked(item: NotificationDiagnostics) {
        when (item) {
            NotificationDiagnostics.NEXT -> {
                // NEXT resets both statuses to UNKNOWN; both observers fire, and the table is
                // rebuilt for the next step.
                viewModel.callSettings.value = DiagnosticsStatus(DiagnosticsSettings.UNKNOWN)
                viewModel.testingPermissions.value = DiagnosticsStatus(DiagnosticsSettings.UNKNOWN)
            }
            NotificationDiagnostics.GET_TEST_CALL -> viewModel.getTestCall()
            NotificationDiagnostics.RUN_TESTS -> {
                // Marking the permissions as TESTING first rebuilds the table into its running
                // state, and only then are the checks repeated.
                viewModel.testingPermissions.value = DiagnosticsStatus(DiagnosticsSettings.TESTING)
                viewModel.runTests()
            }
            NotificationDiagnostics.DEVICE_SETTINGS -> openDeviceSettings()
            NotificationDiagnostics.SUBMIT_REPORT -> submitReport(viewModel.logsReport)
            else -> {}
        }
    }

    override fun callReceived() {
        // Only a push that arrives while the call row is TESTING counts, so pushes that come
        // before the test call is requested or after it has finished are ignored.
        if (viewModel.callSettings.value?.status == DiagnosticsSettings.TESTING) viewModel.testCallReceived()
    }

    private fun submitReport(report: Map<String, String>) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.diagnostics_title))
        // Each report entry becomes one "key: value" line, and the chooser lets the user pick the
        // app that sends it.
        intent.putExtra(Intent.EXTRA_TEXT, report.entries.joinToString("\n") { "${it.key}: ${it.value}" })
        startActivity(Intent.createChooser(intent, getString(R.string.submit_a_report)))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Clearing the static slot stops the service from calling into this destroyed activity.
        PrirevioFCMService.notificationListener = null
        super.onDestroy()
    }
}
