/*
 * Shows a business's portfolio photos in a three-column grid where the user can drag photos to
 * reorder them, switch into a selection mode to delete some, or add new ones from the camera or
 * gallery. Data comes from the activity-scoped ImageGalleryDetailsViewModel: each
 * imageGalleryLiveData emission rebuilds the grid through setupUI and becomes currentData. Edits
 * are applied to the Section imageList, mirrored into currentPortfolio and
 * currentData.business.portfolios, and sent to the view model. The menu's done item toggles
 * between Select and Cancel modes. currentData and menuItem are lateinit, so any path that uses
 * them relies on the LiveData having emitted and the menu having been prepared.
 */
package au.com.prirevio.businessapp.ui.profile.imagegallerydetails

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.data.models.businesshub.Portfolio
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.extension.moveAt
import au.com.prirevio.businessapp.ui.jobs.details.components.photos.adapter.PhotoGridListSpacer
import au.com.prirevio.businessapp.util.getPickedFileFromCamera
import au.com.prirevio.businessapp.util.pickFromCamera
import au.com.prirevio.businessapp.util.pickFromGallery

import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

import java.io.File

class ImageGalleryDetailsFragment : BaseFragment() {

  /**
   * Obtained from the activity's ViewModelProvider, so it is the same instance anything else gets
   * from that activity.
   */
  lateinit var imageGalleryViewModel: ImageGalleryDetailsViewModel
  private var deviceVibrate: Vibrator? = null
  /**
   * Replaced on every setupUI call; the drag and delete code read this field, so they act on the
   * adapter currently attached.
   */
  var groupAdapter = GroupieAdapter()
  /**
   * Number of items marked selected; it decides the delete button colour and whether the dialogs
   * use singular or plural wording.
   */
  private var imageDeleteCounter = 0
  /**
   * Request codes that onActivityResult and onRequestPermissionsResult match against.
   */
  private val REQUEST_WRITE_PERMISSION_PORTFOLIO = 788
  private val SELECT_IMAGE_PORFOLIO = 7
  private val TAKE_PHOTO_PORFOLIO = 8
  /**
   * Set in onPrepareOptionsMenu; setupUI's delayed callback and shouldEnableSelect read it and
   * would throw if the menu had not been prepared yet.
   */
  private lateinit var menuItem: Menu
  /**
   * Kept in the same order as imageList; reorder and delete handlers change it and write it back
   * into currentData.
   */
  var currentPortfolio = mutableListOf<Portfolio>()
  var imageList = Section()
  lateinit var currentData: BusinessProfile
  private var tempImageName: String = ""

  private val itemTouchHelper: ItemTouchHelper by lazy {
    // Dragging is allowed in every direction to suit the grid; up and down swipes are enabled, but
    // onSwiped is empty.
    val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(
      ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or
          ItemTouchHelper.START or ItemTouchHelper.END,
      ItemTouchHelper.UP or ItemTouchHelper.DOWN
    ) {
      override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
      ): Boolean {
        // onMove fires on each swap during a drag, so one long drag sends several reorderPhoto
        // calls. Example: dropping the first photo over the third gives from 0 and to 2; the item
        // is reinserted at index 2 and the view model gets its id with position 2.
        val from = viewHolder.adapterPosition
        val item: ImageGalleryItem = imageList.groups[from] as ImageGalleryItem
        val to = target.adapterPosition

        imageList.remove(item)
        imageList.add(to, item)
        groupAdapter.update(imageList.groups)

        currentPortfolio.moveAt(from, to)
        currentData.business?.portfolios = currentPortfolio
        imageGalleryViewModel.reorderPhoto(item.portfolio.id, to)
        return true
      }

      override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
      ) {
      }

      override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Only the start of a drag vibrates; idle and swipe states are ignored.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) vibrateDevice()
      }
    }

    ItemTouchHelper(simpleItemTouchCallback)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    // Injection needs the host to be a BaseActivity; any other host throws ClassCastException
    // here.
    activity?.let {
      (it as BaseActivity).activityComponent().inject(this)
    }
    deviceVibrate = context?.getSystemService(Vibrator::class.java)

    // The flag is cleared before the guide is shown, so the guide appears only on the first visit
    // even if it is never dismissed.
    if(Prefs.INSTANCE.getImageGalleryFirstTime(true) == true){
      Prefs.INSTANCE.setImageGalleryFirstTime(false)
      showReorderGuideDialog()
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    // Uses the activity's inflater rather than the one passed in.
    activity?.menuInflater?.inflate(R.menu.business_settings, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    menuItem = menu
    super.onPrepareOptionsMenu(menu)
    // The done item starts hidden; setupUI's delayed callback shows it when there are photos.
    menu.findItem(R.id.action_done).isVisible = false
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Gallery results hand the raw intent to the view model. Camera results read the file that
    // pickFromCamera prepared, and a missing file shows a snackbar instead. Results that are not
    // RESULT_OK are ignored.
    if (resultCode == Activity.RESULT_OK && requestCode == SELECT_IMAGE_PORFOLIO) {
      imageGalleryViewModel.uploadPortfolio(context, currentData, data)

    } else if (resultCode == Activity.RESULT_OK && requestCode == TAKE_PHOTO_PORFOLIO) {
      val pickedFile: File? = context?.let { getPickedFileFromCamera(this, it) }
      if (pickedFile != null) {
        imageGalleryViewModel.uploadFromCamera(context, currentData, pickedFile)
      } else {
        view?.let { Snackbar.make(it, "Failed to upload image", Snackbar.LENGTH_LONG) }
            ?.show()
      }
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    // Only the first grant result is checked; a denial does nothing.
    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      if (requestCode == REQUEST_WRITE_PERMISSION_PORTFOLIO) openGalleryImagePicker(SELECT_IMAGE_PORFOLIO)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.action_done -> {
        shouldEnableSelect()
        true
      }

      android.R.id.home -> {
        // Home does not close the screen directly: it syncs currentData, and the doneSync observer
        // finishes the activity once the view model emits true.
        imageGalleryViewModel.syncDatabase(currentData)
        true
      }

      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.fragment_image_gallery_details, container, false)
    return view
  }

  override fun onDestroyView() {
    hideKeyboard()
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    activity?.let { activity ->
      imageGalleryViewModel =
          ViewModelProvider(activity).get(ImageGalleryDetailsViewModel::class.java)
    }
    imageGalleryViewModel.getBusinessDetailsFromDb()
    // A non-null profile always becomes currentData, but the grid is rebuilt only when it has
    // business portfolios.
    imageGalleryViewModel.imageGalleryLiveData.observe(viewLifecycleOwner, Observer {
      if (it != null) {
        it.business?.portfolios?.let { pf -> setupUI(pf) }
        currentData = it
      }
    })
    
    imageGalleryViewModel.doneSync.observe(viewLifecycleOwner) { isDoneSync ->
      if(isDoneSync) activity?.finish()
    }
  }

  fun setupUI(portfolios: List<Portfolio>) {
    // A new adapter on each emission drops the items left over from earlier rebuilds.
    groupAdapter = GroupieAdapter()
    with(view?.findViewById(R.id.image_gallery_recycler) as RecyclerView) {
      adapter = groupAdapter
      this.isNestedScrollingEnabled = false
      layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
      itemAnimator = null
      // The RecyclerView survives repeated setupUI calls, so the spacer is added only once; each
      // extra decoration would add more spacing.
      if (this.itemDecorationCount == 0) {
        this.addItemDecoration(
            PhotoGridListSpacer(
                spanCount = 3, spacing = 32, includeEdge = false
            )
        )
      }
    }
    view?.findViewById<ImageView>(R.id.empty_state_image)?.let {
      if (portfolios.isEmpty()) {
        it.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.empty_state_description)?.visibility = View.VISIBLE
        view?.findViewById<RecyclerView>(R.id.image_gallery_recycler)?.visibility = View.GONE
      } else {
        it.visibility = View.GONE
        view?.findViewById<TextView>(R.id.empty_state_description)?.visibility = View.GONE
        view?.findViewById<RecyclerView>(R.id.image_gallery_recycler)?.visibility = View.VISIBLE
      }
    }
    // Copied so reorders and deletes do not change the emitted list.
    currentPortfolio = portfolios.toMutableList()
    updateImageList(portfolios, false, false)
    // The section's groups are added directly rather than the Section itself.
    groupAdapter.addAll(imageList.groups)
    groupAdapter.notifyDataSetChanged()

    // Any tap recounts the selected items and recolours the delete button.
    groupAdapter.setOnItemClickListener { item, view -> shouldEnableDelete() }

    view?.findViewById<Button>(R.id.upload_image_btn)
        ?.setOnClickListener { showImagePickerDialog() }

    // Re-attaching to the same RecyclerView on each rebuild is harmless, because ItemTouchHelper
    // returns early when the view is unchanged.
    itemTouchHelper.attachToRecyclerView(view?.findViewById<RecyclerView>(R.id.image_gallery_recycler))

    view?.findViewById<TextView>(R.id.delete_image_btn)?.setOnClickListener {
      if (imageDeleteCounter > 0) showConfirmDeleteDialog()
    }

    // Runs 300 ms later on the current thread's looper. It reads menuItem and shows the item as
    // Select only when the list is non-empty.
    Handler().postDelayed({
      menuItem.findItem(R.id.action_done).let {
        if (portfolios.isEmpty()) it.isVisible = false else {
          it.isVisible = true
          it.title = context?.resources?.getString(R.string.select)
        }
      }
    }, 300)
  }

  private fun shouldEnableDelete() {
    // Example: with three items where the second and third are selected, the count is 2, so the
    // button turns info2 and the dialog uses plural strings; a count of 0 gives lightgrey5.
    imageDeleteCounter = 0
    imageList.groups.forEach { item ->
      val imageItem = item as ImageGalleryItem
      if (imageItem.isImageSelected) imageDeleteCounter += 1
    }
    context?.let {
      view?.findViewById<TextView>(R.id.delete_image_btn)
          ?.setTextColor(
              ContextCompat.getColor(
                  it, if (imageDeleteCounter > 0) R.color.info2 else R.color.lightgrey5
              )
          )
    }
  }

  private fun shouldEnableSelect() {
    menuItem.findItem(R.id.action_done).let {
      // The mode is read from the item's title. Entering select mode shows the delete bar, hides
      // upload, detaches dragging and rebuilds the items with selection enabled; Cancel reverses
      // each of these.
      if (it.title == context?.resources?.getString(R.string.select)) {
        view?.findViewById<ConstraintLayout>(R.id.delete_image_layout)?.visibility = View.VISIBLE
        view?.findViewById<Button>(R.id.upload_image_btn)?.visibility = View.GONE
        it.title = context?.resources?.getString(R.string.cancel)

        itemTouchHelper.attachToRecyclerView(null)
        // Rebuilds from currentData rather than currentPortfolio; the reorder and delete handlers
        // keep the two equal.
        updateImageList(currentData.business?.portfolios, false, true)
        groupAdapter.updateAsync(imageList.groups)
      } else {
        view?.findViewById<ConstraintLayout>(R.id.delete_image_layout)?.visibility = View.GONE
        view?.findViewById<Button>(R.id.upload_image_btn)?.visibility = View.VISIBLE
        it.title = context?.resources?.getString(R.string.select)
        itemTouchHelper.attachToRecyclerView(view?.findViewById<RecyclerView>(R.id.image_gallery_recycler))
        updateImageList(currentData.business?.portfolios, false, false)
        groupAdapter.updateAsync(imageList.groups)
      }
    }

    // Recounting here replaces the item count that updateImageList stored with the real number of
    // selected items.
    shouldEnableDelete()
    groupAdapter.notifyDataSetChanged()
  }

  private fun showImagePickerDialog() {
    // The sheet is built only while resources are reachable, that is while the fragment is
    // attached.
    val imagePickerDialog = context?.resources?.getString(R.string.upload)?.let {
      ImagePickerBottomSheetFragment(it, object : ImagePickerListener {
        override fun onCameraClicked() {
          activity?.let { pickFromCamera(this@ImageGalleryDetailsFragment, it, TAKE_PHOTO_PORFOLIO) }
        }

        override fun onGalleryClicked() {
          openGalleryImagePicker(SELECT_IMAGE_PORFOLIO)
        }

        override fun onCancelClicked() {
        }

      })
    }
    fragmentManager?.let { manager ->
      imagePickerDialog?.show(manager, imagePickerDialog.tag)
    }
  }

  private fun updateImageList(
    images: List<Portfolio>?,
    isImageSelected: Boolean,
    selectEnabled: Boolean
  ) {

    imageList = Section()
    imageList.clear()

    images?.forEach {
      // Each item gets two callbacks: one recounts the selection, the other stores the id in
      // Prefs, persists currentData and opens EditImageDescriptionActivity without passing
      // anything in the intent.
      imageList.add(ImageGalleryItem(context, it, isImageSelected, selectEnabled, { shouldEnableDelete() },
        { id ->
          Prefs.INSTANCE.saveImageGalleryId(id.toString())
          imageGalleryViewModel.updateImageGallerysDb(currentData)
          context?.let {
            it.startActivity(Intent(it, EditImageDescriptionActivity::class.java))
          }
      }))
    }
    // The counter is reset to the number of listed images here
    imageDeleteCounter = imageList.groupCount
    // Repeats the empty-state choice, so paths that skip setupUI, such as delete, still update it.
    if (imageDeleteCounter == 0) {
      view?.findViewById<ImageView>(R.id.empty_state_image)?.visibility = View.VISIBLE
      view?.findViewById<TextView>(R.id.empty_state_description)?.visibility = View.VISIBLE
      view?.findViewById<RecyclerView>(R.id.image_gallery_recycler)?.visibility = View.GONE
    } else {
      view?.findViewById<ImageView>(R.id.empty_state_image)?.visibility = View.GONE
      view?.findViewById<TextView>(R.id.empty_state_description)?.visibility = View.GONE
      view?.findViewById<RecyclerView>(R.id.image_gallery_recycler)?.visibility = View.VISIBLE
    }
  }

  private fun openGalleryImagePicker(uploadType: Int) {
    pickFromGallery(this, uploadType, true)
  }

  fun vibrateDevice() {
    // A single 200 ms pulse at the default amplitude; nothing happens if no vibrator service was
    // found.
    deviceVibrate?.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
  }

  private fun showConfirmDeleteDialog() {
    // Fails with an exception if the fragment is detached, because of the non-null assertion on
    // context.
    val confirmDeleteDialog = Dialog(context!!)
    confirmDeleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    confirmDeleteDialog.setCancelable(false)
    confirmDeleteDialog.setContentView(R.layout.dialog_confirm_delete_image_gallery)

    val confirmBtn =
        confirmDeleteDialog.findViewById(R.id.confirmation_dialog_confirm_btn) as TextView
    val cancelBtn = confirmDeleteDialog.findViewById(R.id.confirmation_dialog_cancel_btn) as TextView
    val description =
        confirmDeleteDialog.findViewById(R.id.confirmation_dialog_description) as TextView
    val title = confirmDeleteDialog.findViewById(R.id.confirmation_dialog_title) as TextView

    // Recounts before choosing the wording: more than one selected item uses the plural title and
    // description, otherwise the singular ones.
    shouldEnableDelete()
    title.text =
            if (imageDeleteCounter > 1) context?.resources?.getString(R.string.delete_image_title_multiple) else context?.resources?.getString(
                R.string.delete_image_title)

    description.text =
            if (imageDeleteCounter > 1) context?.resources?.getString(R.string.delete_image_description_multiple) else context?.resources?.getString(
                R.string.delete_image_description)

    confirmBtn.setOnClickListener {
      // Each selected item is deleted through the view model with its own call and filtered out of
      // currentPortfolio before the saved count and currentData are updated.
      imageList.groups.forEach { item ->
        val imageItem = item as ImageGalleryItem
        if (imageItem.isImageSelected) {
          imageGalleryViewModel.deletePhoto(imageItem.portfolio.id)
          currentPortfolio = currentPortfolio.filter { se -> se.id != imageItem.portfolio.id }.toMutableList()
        }
      }
      Prefs.INSTANCE.savePortfolioCount(currentPortfolio.size)
      currentData.business?.portfolios = currentPortfolio

      updateImageList(currentPortfolio, false, false)
      groupAdapter.updateAsync(imageList.groups)
      // The title is still Cancel at this point, so this leaves select mode, restoring upload and
      // dragging and rebuilding from the now-updated currentData.
      shouldEnableSelect()
      confirmDeleteDialog.dismiss()

    }

    cancelBtn.setOnClickListener {
      confirmDeleteDialog.dismiss()
    }

    val displayMetrics = resources.displayMetrics
    // Integer arithmetic: a 1080 px wide screen gives 21600 / 21 = 1028 px.
    val dialogWidth = displayMetrics.widthPixels * 20 / 21

    confirmDeleteDialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    confirmDeleteDialog.show()
  }

  private fun showReorderGuideDialog() {
    val confirmDeleteDialog = Dialog(context!!)
    confirmDeleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Because it cannot be cancelled, the guide closes only through its button.
    confirmDeleteDialog.setCancelable(false)
    confirmDeleteDialog.setContentView(R.layout.dialog_reoder_guide)

    val confirmRorderBtn =
      confirmDeleteDialog.findViewById(R.id.confirm_reorder_btn) as Button


    confirmRorderBtn.setOnClickListener {
      confirmDeleteDialog.dismiss()
    }

    val displayMetrics = resources.displayMetrics
    val dialogWidth = displayMetrics.widthPixels * 20 / 21

    confirmDeleteDialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    confirmDeleteDialog.show()
  }
}
