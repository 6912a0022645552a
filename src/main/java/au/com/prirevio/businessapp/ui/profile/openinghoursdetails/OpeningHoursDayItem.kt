/*
 * A Groupie list row for one day's opening hours, made of an open/closed checkbox, a nested list
 * of shift rows, an add-shift link and a 24-hours label. bind resets the row's working state,
 * applies the closed, open or 24-hours look, rebuilds shift rows from openHours and then wires the
 * listeners. Every edit (toggle, add, delete, time change) rewrites listOfHours, points openHours
 * at that same list and sets isModified, so the owner reads the result back from these public
 * fields. Most view work goes through activity?.runOnUiThread, so nothing in those blocks runs
 * when activity is null.
 */
package au.com.prirevio.businessapp.ui.profile.openinghoursdetails

import android.app.Activity
import android.view.View
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ItemOpeningHoursDayBinding
import au.com.prirevio.businessapp.util.DateUtil
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.BindableItem

class OpeningHoursDayItem(
    var activity: Activity?,
    var isDefaultState: Boolean,
    var isOpen24Hours: Boolean,
    var label: String,
    var isClosed: Boolean,
    var openHours: MutableList<List<String>>,
    var isModified: Boolean = false,
    var clickListener: (() -> Unit)?
) :
    BindableItem<ItemOpeningHoursDayBinding>() {
    /**
     * Single shift given to a day when the checkbox turns it from closed to open.
     */
    private val defaultShift = mutableListOf("9:00", "17:00")
    private val defaultStartShift = mutableListOf("9:00", "12:00")
    private val defaultEndShift = mutableListOf("12:00", "17:00")
    /**
     * The two shifts that replace whatever shifts the day had when add-shift is tapped.
     */
    private val defaultSplitShift: MutableList<MutableList<String>> =
        mutableListOf(defaultStartShift, defaultEndShift)
    /**
     * Working list whose indexes must match groupAdapter positions, because updateShift and
     * deleteShift use one position for both.
     */
    private var listOfHours: MutableList<List<String>> = mutableListOf()
    /**
     * One adapter per item instance, attached to the nested recycler on every bind.
     */
    private val groupAdapter = GroupieAdapter()
    override fun initializeViewBinding(view: View): ItemOpeningHoursDayBinding {
      return ItemOpeningHoursDayBinding.bind(view)
    }

    override fun bind(viewBinding: ItemOpeningHoursDayBinding, position: Int) {
        with(viewBinding.openingHoursSubRecycler) {
            this.adapter = groupAdapter
            this.itemAnimator = null
        }
        viewBinding.tvOpeningHoursParent.text = DateUtil.getNameOfDay(label)
        listOfHours = mutableListOf()
        groupAdapter.clear()
        // Removed before statusOpen or statusClosed sets isChecked, so the programmatic check does
        // not fire the toggle handler and reset shifts or mark the day modified.
        viewBinding.cbOpeningHoursParent.setOnCheckedChangeListener(null)

        if (isClosed) {
            statusClosed(viewBinding, activity)
        } else if (!isClosed) {
            statusOpen(viewBinding, activity)
        }

        // 24 hours overrides the open look: it hides the shift list and disables the checkbox.
        if (isOpen24Hours) {
            viewBinding.openingHoursSubRecycler.visibility = View.GONE
            statusOpen24Hours(viewBinding, activity)
        } else if (!isOpen24Hours && !isClosed) {
            viewBinding.openingHoursSubRecycler.visibility = View.VISIBLE
        }

        // Order matters: shouldShowAddShift counts listOfHours, which populateItems fills.
        populateItems(viewBinding)
        shouldShowAddShift(viewBinding, position)

        // Replaces rather than appends. For example, a single 8:00–18:00 shift becomes 9:00–12:00
        // and 12:00–17:00, and with two shifts the link is then hidden.
        viewBinding.tvAddShift.setOnClickListener {
            val section = Section()
            isModified = true
            listOfHours = mutableListOf()
            defaultSplitShift.forEach { shift ->
                listOfHours.add(shift)
                section.add(
                    OpeningHoursShiftItem(
                        context = activity,
                        isDefaultState = isDefaultState,
                        shift = shift,
                        showDeleteShift = true,
                        deleteShiftListener = {
                            clickListener?.let { it() }
                            deleteShift(
                                pos = it,
                                viewBinding = viewBinding,
                                activity = activity
                            )
                        },
                        shiftListener = {
                            clickListener?.let { it() }
                            updateShift(it)
                        }
                    )
                )
            }
            openHours = listOfHours
            // Diffs the adapter's contents against the section's two rows.
            groupAdapter.updateAsync(section.groups)
            groupAdapter.notifyDataSetChanged()
            shouldShowAddShift(viewBinding, position)
        }

        // Unchecking clears all shifts, and checking starts the day over with one 9:00–17:00
        // shift.
        viewBinding.cbOpeningHoursParent.setOnCheckedChangeListener { _, isChecked ->
            activity?.runOnUiThread {
                isModified = true
                isClosed = !isChecked
                clickListener?.let { it() }
                if (isClosed) {
                    statusClosed(viewBinding, activity)
                    groupAdapter.clear()
                    // A closed day stores one empty list, so openHours becomes [[]] rather than
                    // empty.
                    listOfHours = mutableListOf(mutableListOf())
                    openHours = listOfHours
                } else if (!isClosed) {
                    statusOpen(viewBinding, activity)
                    listOfHours = mutableListOf()
                    listOfHours.add(defaultShift)
                    val item = OpeningHoursShiftItem(
                        context = activity,
                        isDefaultState = isDefaultState,
                        shift = defaultShift,
                        showDeleteShift = listOfHours.size > 1,
                        deleteShiftListener = {
                            deleteShift(it, viewBinding, activity)
                        },
                        shiftListener = {
                            updateShift(it)
                        }
                    )
                    groupAdapter.add(item)
                    openHours = listOfHours
                    shouldShowAddShift(viewBinding, position)
                }
            }
        }
    }

    /**
     * Keeps only the hour of endShift, capped at 24. The end is start+5, or 24 when start+4
     * exceeds 24. For example, "17:30" gives 17:00–22:00 and "21:00" gives 21:00–24:00. A
     * non-numeric hour throws NumberFormatException.
     */
    private fun computeSplitShift(endShift: String): MutableList<String> {
        val timeConstant = 4
        val time = 5
        var startTime = endShift.split(":").first().toInt()
        startTime = if (startTime >= 24) 24 else startTime
        val endTime = if (startTime + timeConstant > 24) 24 else startTime + time
        return mutableListOf("$startTime:00", "$endTime:00")
    }

    /**
     * Every row gets a delete button when the day has more than one shift.
     */
    private fun populateItems(viewBinding: ItemOpeningHoursDayBinding) {
        listOfHours = mutableListOf()
        groupAdapter.clear()
        openHours.forEach { shift ->
            activity?.runOnUiThread {
                listOfHours.add(shift)
                groupAdapter.add(
                    OpeningHoursShiftItem(
                        context = activity,
                        isDefaultState = isDefaultState,
                        shift = shift,
                        showDeleteShift = openHours.size > 1,
                        deleteShiftListener = {
                            deleteShift(it, viewBinding, activity)
                        },
                        shiftListener = {
                            updateShift(it)
                        }
                    )
                )
                // Notifies once per shift, inside the loop.
                groupAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun shouldShowAddShift(viewBinding: ItemOpeningHoursDayBinding, position: Int) {
        // At two or more shifts the link is hidden. Otherwise it is shown only for an open,
        // non-24-hours day, and left as the status method set it in other cases.
        if (listOfHours.size > 1) {
            viewBinding.tvAddShift.visibility = View.GONE
        } else if (!isOpen24Hours && !isClosed) {
            viewBinding.tvAddShift.visibility = View.VISIBLE
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_opening_hours_day
    }

    /**
     * Reads the edited times back from the shift row at pos, so pos must be a valid index in both
     * the adapter and listOfHours.
     */
    private fun updateShift(pos: Int) {
        this.isModified = true
        val shiftItem: OpeningHoursShiftItem = groupAdapter.getItem(pos) as OpeningHoursShiftItem
        listOfHours[pos] = shiftItem.shift
        openHours = listOfHours
    }

    /**
     * Sets isChecked, so callers must detach the checkbox listener first unless a toggle is
     * intended.
     */
    private fun statusOpen(viewBinding: ItemOpeningHoursDayBinding, activity: Activity?) {
        activity?.runOnUiThread {
            viewBinding.cbOpeningHoursParent.isChecked = true
            viewBinding.cbOpeningHoursParent.isEnabled = true
            viewBinding.openingHoursSubRecycler.visibility = View.VISIBLE
            viewBinding.tvClosed.visibility = View.GONE
            viewBinding.tvAddShift.visibility = View.VISIBLE
            viewBinding.tvOpen24Hours.visibility = View.GONE
            groupAdapter.notifyDataSetChanged()
        }
    }

    private fun statusClosed(viewBinding: ItemOpeningHoursDayBinding, activity: Activity?) {
        activity?.runOnUiThread {
            viewBinding.cbOpeningHoursParent.isChecked = false
            viewBinding.cbOpeningHoursParent.isEnabled = true
            viewBinding.openingHoursSubRecycler.visibility = View.GONE
            viewBinding.tvClosed.visibility = View.VISIBLE
            viewBinding.tvAddShift.visibility = View.GONE
            viewBinding.tvOpen24Hours.visibility = View.GONE
            groupAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Leaves the recycler's visibility alone; bind hides it.
     */
    private fun statusOpen24Hours(viewBinding: ItemOpeningHoursDayBinding, activity: Activity?) {
        activity?.runOnUiThread {
            viewBinding.cbOpeningHoursParent.isChecked = true
            viewBinding.cbOpeningHoursParent.isEnabled = false
            viewBinding.tvClosed.visibility = View.GONE
            viewBinding.tvAddShift.visibility = View.GONE
            viewBinding.tvOpen24Hours.visibility = View.VISIBLE
            groupAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Does nothing to the shifts when only one is left.
     */
    private fun deleteShift(
        pos: Int,
        viewBinding: ItemOpeningHoursDayBinding,
        activity: Activity?
    ) {
        activity?.runOnUiThread {
            this.isModified = true
            if (listOfHours.size > 1) {
                // Removes the entry from the list and the row from the adapter at the same
                // position, keeping both in step.
                listOfHours.removeAt(pos)
                openHours = listOfHours
                groupAdapter.remove(groupAdapter.getItem(pos))
                viewBinding.tvAddShift.visibility = View.VISIBLE
                groupAdapter.notifyDataSetChanged()
                // Only one shift is left, so it can no longer be deleted
                val item = groupAdapter.getItem(0) as OpeningHoursShiftItem
                // Rebuilds the adapter from just the first remaining row, with its delete button
                // turned off.
                val section = Section()
                item.showDeleteShift = false
                section.add(item)
                groupAdapter.updateAsync(section.groups)
                groupAdapter.notifyDataSetChanged()
            }
        }
    }
}
