package au.com.prirevio.businessapp.ui.views

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.BusEvent
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.util.RxEventBus
import au.com.prirevio.businessapp.util.Utility
import java.util.HashMap
import javax.inject.Inject

class CustomAlertDialog: DialogFragment(){

    companion object{
        /**
         * Argument keys for the bundle built in newInstance and read back in onViewCreated.
         */
        val DIALOG_Y_POS = "dialogYPos"
        val DIALOG_SIDE = "dialogSide"
        val DIALOG_LAYOUT_HEIGHT = "dialogLayoutHeight"
        /**
         * dialogSide values; any other value leaves every triangle and section in its layout
         * default.
         */
        val DIALOG_LEFT = 0
        val DIALOG_RIGHT = 1
        val DIALOG_FREE_TO_CONNECT = 2
        val DIALOG_ANSWERS = "dialogAnswers"
        val DIALOG_MESSAGE = "dialogMessage"

        /**
         * Method to create the CustomAlertDialog fragment.
         * @param layoutHeight, height Dimension needed for the mask layout.
         * @param yCoords, the ycoordinate of the job card clicked by user, needed for positioning the dialog popup in the right spot.
         * @param   dialogSide, determine if the triangle should be displayed on the left or right of the dialog.
         * @param answers, the attribute list for the current quote card.
         * @param dialogMsg, string to be displayed on the dialog message box.
         * @return Returns the new CustomAlertDialog Object.
         */
        fun newInstance(
            yCoords: Int,
            layoutHeight: Int,
            dialogSide: Int,
            answers: HashMap<String, String>?,
            dialogMsg: String
        ): CustomAlertDialog {
            val fragment =
                CustomAlertDialog()
            val args = Bundle()
            args.putInt(DIALOG_Y_POS, yCoords)
            args.putInt(
                DIALOG_LAYOUT_HEIGHT,
                layoutHeight
            )
            args.putInt(DIALOG_SIDE, dialogSide)
            args.putSerializable(DIALOG_ANSWERS, answers)
            args.putString(
                DIALOG_MESSAGE,
                dialogMsg
            )
            // Values go through fragment arguments so they survive the fragment being recreated.
            fragment.arguments = args
            return fragment
        }
    }

    private var yCoords = 0
    private var layoutHeight = 0
    private var dialogSide = 0

    @Inject
    lateinit var eventBus: RxEventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.JobStatusDialog
        )

        (activity as BaseActivity?)!!.activityComponent().inject(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.dialog_alert, container)
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Caps the attribute list at 300 dp of height; taller content scrolls.
        requireView().findViewById<MaxHeightScrollView>(R.id.attributeScrollView).maxHeight = Utility.convertDpToPx(activity, 300)
        val args = arguments
        // Without arguments no positioning or content is applied; only the close listeners are
        // set.
        if (args != null) {
            yCoords =
                args.getInt(
                    DIALOG_Y_POS
                )
            layoutHeight =
                args.getInt(
                    DIALOG_LAYOUT_HEIGHT
                )
            dialogSide = args.getInt(DIALOG_SIDE)
            //set dimension for layout_mask
            var layoutParams = requireView().findViewById<LinearLayout>(
                R.id.layout_mask
            )?.layoutParams
            // The mask covers the whole height given by the caller, and the top spacer fills the
            // space above the tapped card.
            layoutParams?.height = layoutHeight
            requireView().findViewById<LinearLayout>(
                R.id.layout_mask
            )?.layoutParams = layoutParams

            layoutParams = requireView().findViewById<View>(R.id.topView)?.layoutParams
            layoutParams?.height = yCoords
            requireView().findViewById<View>(R.id.topView)?.layoutParams = layoutParams

            //move the rootDialog to the clicked job card's ycoordinate
            requireView().findViewById<LinearLayout>(
                R.id.rootDialog
            )?.y = yCoords.toFloat()

            /**
             * Populate the attributes in the attributes_layout.
             * */
            args.getSerializable(DIALOG_ANSWERS)?.let { drawAttributesView(it as HashMap<String, String>) }

            /**
             * Populate the message box.
             * */
            args.getString(DIALOG_MESSAGE)?.let { requireView().findViewById<TextView>(
                R.id.dialogMessage
            ).setText(it) }

            //Set the position of the bottomView to be just below the rootDialog.
            requireView().findViewById<View>(R.id.bottomView)?.y =
                (requireView().findViewById<LinearLayout>(
                    R.id.rootDialog
                ).height + requireView().findViewById<LinearLayout>(
                    R.id.rootDialog
                ).y)
            /**
             * Display either the left or right RelativeLayout in the root_dialog Linearlayout(mins the one with the triangle).
             * */
            showLeftOrRightLayout(dialogSide)
        }
        /**
         * Close button event handler.
         * */
        requireView().findViewById<ImageButton>(R.id.btnDialogClose)?.setOnClickListener {
            dismiss()
        }

        /**
         * Any clickable View surrounding the dialog, when clicked,should dismiss the dialog too.
         * */
        requireView().findViewById<View>(R.id.clickableView)?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Display either the left or right RelativeLayout in the root_dialog Linearlayout(mins the one with the triangle).
     * */
    private fun showLeftOrRightLayout(dialogSide: Int) {
        // Left shows the attribute answers with no message; right shows the message and hides the
        // attributes; free-to-connect hides the attributes and keeps the message beside a left
        // triangle.
        if (dialogSide == DIALOG_LEFT) {
            requireView().findViewById<ImageView>(
                R.id.leftTriangle
            ).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(
                R.id.rightLayout
            ).setBackgroundResource(R.color.white_transparent)
            requireView().findViewById<TextView>(
                R.id.dialogMessage
            ).visibility = View.GONE
        } else if (dialogSide == DIALOG_RIGHT) {
            requireView().findViewById<ImageView>(
                R.id.rightTriangle
            ).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(
                R.id.leftLayout
            ).setBackgroundResource(R.color.white_transparent)
            requireView().findViewById<TextView>(
                R.id.txtAttributeTitle
            ).visibility = View.GONE
            requireView().findViewById<LinearLayout>(
                R.id.attributesView
            ).visibility = View.GONE
        } else if (dialogSide == DIALOG_FREE_TO_CONNECT) {
            requireView().findViewById<ImageView>(
                R.id.leftTriangle
            ).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(
                R.id.rightLayout
            ).setBackgroundResource(R.color.white_transparent)
            requireView().findViewById<TextView>(R.id.txtAttributeTitle).visibility = View.GONE
            requireView().findViewById<LinearLayout>(
                R.id.attributesView
            ).visibility = View.GONE
        }
    }

    /**
     * Inflate the attributesView Linearlayout and populate this using the attributes hashmap data in the current quote card.
     * */
    private fun drawAttributesView(attributesMap: HashMap<String, String>) {
        var count = 0
        // HashMap has no set order, so the rows may appear in any order; counting up to the size
        // still marks exactly one row as last. For 3 entries, only the third row loses its
        // divider.
        for ((key, value) in attributesMap) {
            count += 1
            drawQuestionAndAnswerView(key, value, count == attributesMap.size)
        }
    }

    /**
     * Add the question and answer views,sets the question and answer value and also hides the divider if lastAttribute
     * @param question, question part of the attribute.
     * @param answer, answer part of the attribute.
     * @param lastAttribute, this is needed to determine if it's the last attribute, this side is needed,when the divider should be hidden after inflating the layout.
     * */
    private fun drawQuestionAndAnswerView(question: String, answer: String, lastAttribute: Boolean) {
        // Requires the fragment to be attached; context is null after detach and this throws.
        val inflaterService = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val layout = inflaterService!!.inflate(
            R.layout.item_job_customer_answer,
            null
        )
        val questionView = layout.findViewById<TextView>(R.id.txtQuestion)
        val answerView = layout.findViewById<TextView>(R.id.txtAnswer)
        questionView.text = question
        answerView.text = answer
        if (lastAttribute) {
            layout.findViewById<View>(R.id.bottomDivider).visibility = View.GONE
        }
        requireView().findViewById<LinearLayout>(
            R.id.attributesView
        ).addView(layout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal path, whether the close button, the surrounding view or the system,
        // posts this event so listeners can react to the dialog closing.
        eventBus.post(BusEvent.DialogClose())
    }

}
