/*
 * Shows one category of a business's credentials (certificates, insurance or trade licences) as a
 * list. The user can upload a new document from the gallery or camera, and can delete documents
 * while in an edit mode. The category string travels in the fragment arguments and is resolved to
 * a CredentialType in onViewCreated. Each emission of the view model's credentials LiveData
 * becomes currentData and rebuilds the list through setupUi and updateCredential. The action_done
 * menu item switches between edit mode, titled save, and view mode, titled edit; each switch
 * rebuilds the whole section from currentData because rows capture the edit flag when they are
 * built.
 */
package au.com.prirevio.businessapp.ui.profile.credentialsdetails

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.data.models.businesshub.CategorisedCredentials
import au.com.prirevio.businessapp.data.models.businesshub.CertificateVerificationDocuments
import au.com.prirevio.businessapp.data.models.businesshub.InsuranceVerificationDocuments
import au.com.prirevio.businessapp.data.models.businesshub.LicenseVerificationDocument
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.profile.imagegallerydetails.ImagePickerBottomSheetFragment
import au.com.prirevio.businessapp.ui.profile.imagegallerydetails.ImagePickerListener
import au.com.prirevio.businessapp.util.getPickedFileFromCamera
import au.com.prirevio.businessapp.util.pickFromCamera
import au.com.prirevio.businessapp.util.pickFromGallery
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

/**
 * Requires the hosting activity to be a BaseActivity for injection, and uses the activity-scoped
 * CredentialsViewModel.
 */
class CredentialsFragment : BaseFragment() {
    companion object {
        const val CREDENTIAL_TYPE = "CREDENTIAL_TYPE"
        /**
         * Stores only the type string; onViewCreated maps it back with first {}, which throws
         * NoSuchElementException when no CredentialType carries that string.
         */
        fun newInstance(type: CredentialType): CredentialsFragment {
            val fragment = CredentialsFragment()
            val bundle = Bundle()
            bundle.putString(CREDENTIAL_TYPE, type.type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the whole options menu captured in onPrepareOptionsMenu; it stays null until then, so
     * the ?. calls on it do nothing before the menu is prepared.
     */
    private var menuItem: Menu? = null
    private lateinit var viewmodel: CredentialsViewModel
    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var credentialType: CredentialType
    /**
     * Passed to each CredentialsItem when it is built, so changing it does not affect existing
     * rows until the section is rebuilt.
     */
    private var isEditEnabled = false

    private var categorisedCredentials: CategorisedCredentials? = null
    /**
     * Copies of the last lists shown, used by the delete dialog to work out the remaining
     * documents; they are refreshed only when updateCredential runs the matching setup method.
     */
    private var insuranceList: MutableList<InsuranceVerificationDocuments> = mutableListOf()
    private var certificateList: MutableList<CertificateVerificationDocuments> = mutableListOf()
    private var licenseList: MutableList<LicenseVerificationDocument> = mutableListOf()
    /**
     * Set by the LiveData observer; the upload and delete paths read it, so they need a first
     * emission before they run.
     */
    private lateinit var currentData: BusinessProfile

    private val groupAdapter = GroupieAdapter()
    /**
     * Replaced by a new Section on every updateCredential, so the adapter is always fed the
     * current section's groups rather than a kept reference.
     */
    private var credentialsSection: Section = Section()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Menu registration and injection are both skipped when no activity is attached.
        if (activity != null) {
            setHasOptionsMenu(true)
            (activity as BaseActivity).activityComponent().inject(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.inflate(R.menu.business_settings, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menuItem = menu
        // Fails fast if the credential type has not been set yet.
        credentialType
        val item = menuItem?.findItem(R.id.action_done)
        // This hides the action every time the menu is prepared, which is why setupUi and onResume
        // show it again when items exist.
        item?.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done) {
            shouldEnableEdit()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_credentials, container, false)
    }

    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the view model outlives this fragment's view and is shared
        // with other fragments in the same activity.
        activity?.let { viewmodel = ViewModelProvider(it).get(CredentialsViewModel::class.java) }
        // A missing argument is compared as an empty string; if no type matches, first throws.
        credentialType = CredentialType.values().first { it.type == (arguments?.getString(CREDENTIAL_TYPE) ?: "") }
        // Observers are attached only after credentialType is set, because setupUi reads it.
        initObservers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Gallery selection
                10 -> {
                    // Code 10 is the one passed to pickFromGallery; the raw result Intent goes to
                    // the view model unparsed, and currentData must already hold a loaded profile.
                    viewmodel.uploadCredentialFromGallery(context, currentData, credentialType, data)
                }
                // Camera capture
                11 -> {
                    // Code 11 matches pickFromCamera. The captured file is looked up here, and a
                    // detached context or a null URI drops the upload.
                    val uri = context?.let { getPickedFileFromCamera(this, it) }
                    if (uri != null) {
                        viewmodel.uploadCredentialFromCamera(context, currentData, credentialType, uri)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request 789 with the first permission granted reopens the picker; a denial leaves
        // the screen unchanged.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 789) {
            showImagePickerDialog()
        }
    }

    private fun initObservers() {
        // Each emission replaces currentData even when categorisedCredentials is null, but only a
        // non-null set rebuilds the UI.
        viewmodel.credentialsLiveData.observe(viewLifecycleOwner) {
            currentData = it
            it.business?.categorisedCredentials?.let { setupUi(it) }
        }
        // Loading starts after the observer is attached, so the first result arrives through it.
        viewmodel.getBusinessDetailsFromDb()
    }

    private fun setupUi(credentials: CategorisedCredentials) {
        categorisedCredentials = credentials

        // Both descriptions start from the type's generic text; setupInsurance and setupLicences
        // then overwrite the main one with a type-specific string.
        requireView().findViewById<TextView>(R.id.credentials_description)
            .text = credentialType.description(context)
        requireView().findViewById<TextView>(R.id.empty_state_credentials_description)
            .text = credentialType.description(context)
        requireView().findViewById<TextView>(R.id.btn_upload_credential)
            .setOnClickListener {
                showImagePickerDialog()
            }

        requireView().findViewById<RecyclerView>(R.id.credentials_recycler).apply {
            adapter = groupAdapter
            isNestedScrollingEnabled = false
        }
        // Clearing before addAll keeps earlier groups from piling up when the observer fires
        // again.
        groupAdapter.clear()

        // updateCredential swaps in a fresh section, so its groups must be read after this call.
        updateCredential(credentials)
        groupAdapter.addAll(credentialsSection.groups)

        // With items present, the action is made visible and labelled "edit". With no items, the
        // list drops back to view mode.
        when {
            credentialsSection.groups.isNotEmpty() -> {
                val item = menuItem?.findItem(R.id.action_done)
                item?.isVisible = true
                item?.setTitle(R.string.edit)
            }
            else -> {
                // With nothing to show, toNotEditState resets the edit flag, shows the upload
                // button and rebuilds the empty section.
                toNotEditState()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The 50 ms delay lets this run after a menu preparation that may have hidden the action
        // while the list already held items.
        Handler().postDelayed({
            if (credentialsSection.groups.isNotEmpty()) {
                val item = menuItem?.findItem(R.id.action_done)
                item?.isVisible = true
                item?.setTitle(R.string.edit)
            } }, 50)
    }

    private fun updateCredential(credentialItem: CategorisedCredentials) {
        // A fresh Section discards rows built with the old isEditEnabled value; the matching setup
        // method then fills it.
        credentialsSection = Section()
        credentialsSection.clear()

        when (credentialType) {
            CredentialType.CERTIFICATE -> {
                setupCertificates(credentialItem)
            }
            CredentialType.INSURANCE -> {
                setupInsurance(credentialItem)
            }
            CredentialType.TRADE_LICENSE -> {
                setupLicences(credentialItem)
            }
            else -> {
                return
            }
        }
    }

    /**
     * The parameter shadows the field of the same name.
     */
    private fun showConfirmDeleteDialog(credentialType: CredentialType, deleteId: Int) {
        val builder = AlertDialog.Builder(activity)
        val title = activity?.resources?.getString(R.string.credentials_confirm_delete_title)
        val message = activity?.resources?.getString(R.string.credentials_confirm_delete_message)

        builder.setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ ->
                when (credentialType) {
                    CredentialType.INSURANCE -> {
                        // currentData is rewritten with the list minus deleteId before the view
                        // model is called, so deleteCredential receives the already-filtered
                        // profile. For example, with ids [3, 5], deleting 5 stores [3] and passes
                        // listCount 1.
                        currentData.business?.categorisedCredentials?.insuranceVerificationDocuments = insuranceList.filter { it.id != deleteId }.toMutableList()
                        deleteItem(insuranceList.filter { it.id != deleteId }.size, deleteId)
                    }
                    CredentialType.TRADE_LICENSE -> {
                        currentData.business?.categorisedCredentials?.licenseVerificationDocuments = licenseList.filter { it.id != deleteId }.toMutableList()
                        deleteItem(licenseList.filter { it.id != deleteId }.size, deleteId)
                    }
                    else -> {
                        // Covers CERTIFICATE and every other type not matched above.
                        currentData.business?.categorisedCredentials?.certificateVerificationDocuments = certificateList.filter { it.id != deleteId }.toMutableList()
                        deleteItem(certificateList.count { it.id != deleteId }, deleteId)
                    }
                }
            }
            .setNegativeButton(R.string.cancel) { di, _ ->
                di.dismiss()
            }
            .create()
            .show()
    }

    private fun setupCertificates(credentialItem: CategorisedCredentials) {
        // The empty or non-empty layout is chosen from this copy before any rows are added.
        certificateList = credentialItem.certificateVerificationDocuments.toMutableList()
        when {
            certificateList.isNotEmpty() -> {
                toNotEmptyState()
            }
            else -> {
                toEmptyState()
            }
        }

        credentialItem.certificateVerificationDocuments.forEach {
            // Each document becomes one row. A null id falls back to 0, a null name to the type's
            // fileName plus .png, and a null state to an empty string. The row's callback reports
            // the id to the confirm dialog.
            val topItem = CredentialsItem(context, credentialType, it.id ?: 0, it.documentOriginalFileName ?: "${credentialType.fileName}.png", it.currentState ?: "", isEditEnabled) { id ->
                showConfirmDeleteDialog(credentialType, id)
            }

            credentialsSection.add(topItem)
        }
    }

    private fun setupInsurance(credentialItem: CategorisedCredentials) {
        insuranceList = credentialItem.insuranceVerificationDocuments.toMutableList()
        when {
            insuranceList.isNotEmpty() -> {
                // For insurance, the upload button is hidden as soon as any document exists. This
                // runs after toNotEditState has shown it, so in view mode the hidden state wins.
                requireView().findViewById<TextView>(R.id.btn_upload_credential)
                    .visibility = View.GONE
                toNotEmptyState()
            }
            else -> {
                toEmptyState()
            }
        }

        requireView().findViewById<TextView>(R.id.credentials_description).text = context?.resources?.getString(R.string.credentials_description_insurance)
        credentialItem.insuranceVerificationDocuments.forEach {
            val topItem = CredentialsItem(context, credentialType, it.id ?: 0, it.documentOriginalFileName ?: "${credentialType.fileName}.png", it.currentState ?: "", isEditEnabled) { id ->
                showConfirmDeleteDialog(credentialType, id)
            }

            credentialsSection.add(topItem)
        }
    }

    private fun setupLicences(credentialItem: CategorisedCredentials) {
        // The licence description is set before the list check, whereas insurance sets it
        // afterwards; both overwrite the generic text from setupUi.
        requireView().findViewById<TextView>(R.id.credentials_description)
            .text = context?.resources?.getString(R.string.credentials_description_trade_license)
        licenseList = credentialItem.licenseVerificationDocuments.toMutableList()
        when {
            licenseList.isNotEmpty() -> {
                toNotEmptyState()
            }
            else -> {
                toEmptyState()
            }
        }
        credentialItem.licenseVerificationDocuments.forEach {
            val topItem = CredentialsItem(context, credentialType, it.id ?: 0, it.documentOriginalFileName ?: "${credentialType.fileName}.png", it.currentState ?: "", isEditEnabled) { id ->
                showConfirmDeleteDialog(credentialType, id)
            }

            credentialsSection.add(topItem)
        }
    }

    /**
     * listCount is the number of documents left after the deletion. At zero, shouldEnableEdit
     * switches the action; from edit mode, titled save, that returns to view mode.
     */
    private fun deleteItem(listCount: Int, deleteId: Int) {
        viewmodel.deleteCredential(currentData, deleteId)
        if (listCount == 0) {
            shouldEnableEdit()
        }
    }

    /**
     * Also hides the action, since there is nothing to edit, and shows the upload button together
     * with the empty layout.
     */
    private fun toEmptyState() {
        menuItem?.findItem(R.id.action_done)?.isVisible = false
        requireView().findViewById<TextView>(R.id.btn_upload_credential)
            .visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.empty_credential_layout)
            .visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.credentials_description)
            .visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.credentials_recycler)
            .visibility = View.GONE
    }

    /**
     * Leaves the upload button and the menu action as they are.
     */
    private fun toNotEmptyState() {
        requireView().findViewById<ConstraintLayout>(R.id.empty_credential_layout)
            .visibility = View.GONE
        requireView().findViewById<TextView>(R.id.credentials_description)
            .visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.credentials_recycler)
            .visibility = View.VISIBLE
    }

    /**
     * Works as a toggle keyed on the action's current title. A title equal to the edit string
     * enters edit mode; anything else, including a null item, returns to view mode and shows the
     * list layout.
     */
    private fun shouldEnableEdit() {
        val item = menuItem?.findItem(R.id.action_done)
        item?.isVisible = true

        when (item?.title) {
            context?.resources?.getString(R.string.edit) -> {
                toEditState()
            }
            else -> {
                toNotEditState()
                toNotEmptyState()
            }
        }
        // Forces every row to rebind after the mode change.
        groupAdapter.notifyDataSetChanged()
    }

    private fun toNotEditState() {
        val item = menuItem?.findItem(R.id.action_done)
        // Shown before updateCredential, so setupInsurance can hide it again when documents exist.
        requireView().findViewById<TextView>(R.id.btn_upload_credential)
            .visibility = View.VISIBLE
        // With the title back to edit, the next shouldEnableEdit enters edit mode.
        item?.title = context?.resources?.getString(R.string.edit)
        isEditEnabled = false
        currentData.business?.categorisedCredentials?.let {
            updateCredential(it)

        }
        groupAdapter.updateAsync(credentialsSection.groups)
    }

    private fun toEditState() {
        val item = menuItem?.findItem(R.id.action_done)
        requireView().findViewById<TextView>(R.id.btn_upload_credential)
            .visibility = View.GONE
        item?.title = context?.resources?.getString(R.string.save)
        // Set before updateCredential so the rebuilt rows are created with editing on.
        isEditEnabled = true
        currentData.business?.categorisedCredentials?.let {
            updateCredential(it)
        }
        // updateAsync diffs the rebuilt groups against the adapter's current items.
        groupAdapter.updateAsync(credentialsSection.groups)
    }

    /**
     * Does nothing while detached or when the upload string cannot be resolved.
     */
    private fun showImagePickerDialog() {
        activity?.let { activity ->
            val bottomSheetFragment = context?.resources?.getString(R.string.upload)?.let {
                ImagePickerBottomSheetFragment(it, object : ImagePickerListener {
                    override fun onGalleryClicked() {
                        // Request codes 10 and 11 are the ones onActivityResult dispatches on; the
                        // last argument is false only for insurance.
                        pickFromGallery(this@CredentialsFragment, 10, credentialType != CredentialType.INSURANCE)
                    }

                    override fun onCameraClicked() {
                        pickFromCamera(this@CredentialsFragment, activity, 11)
                    }

                    override fun onCancelClicked() {
                    }
                })
            }
            // The bottom sheet's own tag is used as the transaction tag.
            fragmentManager?.let { bottomSheetFragment?.show(it, bottomSheetFragment.tag) }
        }
    }
}
