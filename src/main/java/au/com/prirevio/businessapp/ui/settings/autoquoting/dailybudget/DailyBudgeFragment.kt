/*
 * Lets the user pick a daily auto-quoting budget from six plan buttons, or type a custom credit
 * amount, and save it through DailyBudgetViewModel. The view model is created in onCreate, the
 * buttons and the host activity's save and back handlers are wired in onViewCreated, and the
 * current budget is requested in onActivityCreated. The loaded budget reaches dailyBudgetLiveData,
 * which fills the current-budget label and preselects the matching button. Button selection state
 * is the only record of the user's choice. Each click asks the view model whether the choice
 * differs enough to enable saving, and a successful update closes the screen.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.dailybudget

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import au.com.prirevio.business.GetAutoQuotingInfoQuery
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.extension.showChangeWillLostAlert
import au.com.prirevio.businessapp.ui.settings.autoquoting.dailyBudgetPlan
import au.com.prirevio.businessapp.ui.settings.autoquoting.dailybudget.DailyBudgePlan.*

class DailyBudgeFragment: BaseFragment() {
    // Order must match the credit_1 to credit_6 buttons, because the button index is used to look
    // up the plan here.
    private val allBudgePlan = listOf(CREDITS_50, CREDITS_100, CREDITS_200,
        CREDITS_250, UNLIMITED, OTHER)
    private lateinit var allButtons : List<Button>
    // Never read or changed in the shown code.
    private var isSaved = false

    private lateinit var viewModel: DailyBudgetViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_daily_budge, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configSaveButton()
        setupView()
        observeBackClickListener()
        setupObserver()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreate has created the view model and onViewCreated has attached the
        // observers, so the loaded result always has a button list to preselect against.
        viewModel.getDailyBudget()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun setupView() {
        // Index 0 to 5 here pairs with allBudgePlan, so credit_6 is the OTHER button.
        allButtons = listOf(requireView().findViewById(R.id.credit_1), requireView().findViewById(R.id.credit_2),
            requireView().findViewById(R.id.credit_3), requireView().findViewById(R.id.credit_4), requireView().findViewById(R.id.credit_5),
            requireView().findViewById(R.id.credit_6))

        allButtons.onEachIndexed { index, button ->
            button.text = allBudgePlan[index].title(activity!!)
            button.setOnClickListener {
                onEachPlanButtonClick(it as Button)
            }
        }
    }

    private fun onEachPlanButtonClick(button: Button) {
        // Clicking a selected button toggles it off, which can leave no plan selected.
        button.isSelected = !button.isSelected
        deselectAllButtonsExcept(button)

        // Choosing OTHER reveals the free-text amount field. The keyboard is shown 200 ms later,
        // after the field has become visible.
        if (button.id == R.id.credit_6) {
            requireView().findViewById<EditText>(R.id.other_input).visibility = View.VISIBLE

            Handler().postDelayed({
                showKeyboardFor(requireView().findViewById(R.id.other_input))
            }, 200)
        }

        // For example, a null plan after a toggle-off is passed through, and the view model
        // decides whether saving is allowed.
        viewModel.shouldEnableSaveButton(selectedPlan()).let {
            if (it) {
                enableSaveButton()
            } else if (!it){
                disableSaveButton()
            }
        }
    }

    private fun deselectAllButtonsExcept(thisButton: Button) {
        allButtons.forEach {
            if (it != thisButton) {
                it.isSelected = false

                if (it.id == R.id.credit_6) {
                    // When OTHER loses selection, its field is reset to the last loaded credit
                    // limit, or emptied if none was loaded, and then hidden.
                    viewModel.dailyBudgetLiveData.value?.dailyCreditLimit()?.let {
                        requireView().findViewById<EditText>(R.id.other_input).setText(it)
                    } ?: kotlin.run {
                        requireView().findViewById<EditText>(R.id.other_input).text.clear()
                    }

                    requireView().findViewById<EditText>(R.id.other_input).visibility = View.GONE
                    requireView().findViewById<EditText>(R.id.other_input).clearFocus()
                    anotherAlternativeHideKeyboard()
                }
            }
        }
    }

    private fun selectedPlan(): DailyBudgePlan? {
        // indexOfFirst returns -1 when no button is selected, so this gives null. Otherwise the
        // result is the plan at the first selected index.
        allButtons.indexOfFirst { it.isSelected }.let {
            if (it < 0) {
                return null
            } else {
                return allBudgePlan[it]
            }
        }
    }

    private fun preselectPlan(autoQuoter: GetAutoQuotingInfoQuery.AutoQuoter) {
        val mActivity = activity as DailyBudgetActivity

        // Buttons are matched by their displayed title, not by index. first throws if no button's
        // text equals the plan's title.
        allButtons.first {
            it.text == autoQuoter.dailyBudgetPlan().title(mActivity)
        }.apply {
            this.isSelected = true

            if (autoQuoter.dailyBudgetPlan() == OTHER) {
                // For a custom budget, the OTHER button's label is replaced by the saved credit
                // amount.
                requireView().findViewById<Button>(R.id.credit_6).text = autoQuoter.dailyCreditLimit()
            }
        }
    }

    private fun configSaveButton() {
        val mActivity = activity as DailyBudgetActivity

        mActivity.setOnSaveButtonClickListener {
            anotherAlternativeHideKeyboard()

            // A custom amount must parse as an integer above zero. For example, "abc" or "0" shows
            // an error and adds a red border, while "75" is sent as "75".
            if (selectedPlan() == OTHER) {
                if (requireView().findViewById<EditText>(R.id.other_input).text.toString().toIntOrNull() == null
                    || requireView().findViewById<EditText>(R.id.other_input).text.toString().toInt() <= 0) {
                    showToastieBoyError(mActivity.resources.getString(R.string.daily_budge_error), view)
                    setOtherErrorBackground()
                } else {
                    viewModel.setDailyBudget(requireView().findViewById<EditText>(R.id.other_input).text.toString())
                }
            } else {
                // Preset plans send their value() string. With nothing selected, pressing save
                // does nothing.
                selectedPlan()?.let { budgePlan ->
                    viewModel.setDailyBudget(budgePlan.value())
                }
            }
        }
    }

    private fun setOtherErrorBackground() {
        requireView().findViewById<Button>(R.id.credit_6).background = activity!!.resources.getDrawable(R.drawable.bg_white_with_red_border)
    }

    private fun setOtherDefaultBackground() {
        requireView().findViewById<Button>(R.id.credit_6).background = activity!!.resources.getDrawable(R.drawable.auto_quoting_daily_budget)
    }

    private fun enableSaveButton() {
        (activity as DailyBudgetActivity).enableSaveToolBar()
    }

    private fun disableSaveButton() {
        (activity as DailyBudgetActivity).disableSaveToolBar()
    }

    private fun observeBackClickListener() {
        val mActivity = activity as DailyBudgetActivity
        mActivity.setOnBackClickListener {
            anotherAlternativeHideKeyboard()
            // Uses the same check that enables saving to decide whether there are unsaved changes
            // to warn about.
            if (viewModel.shouldEnableSaveButton(selectedPlan())) {
                showConfirmationAlert()
            } else {
                mActivity.goBack(false)
            }
        }
    }

    private fun showConfirmationAlert() {
        showChangeWillLostAlert {
            (activity as DailyBudgetActivity).goBack()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(DailyBudgetViewModel::class.java)
    }

    private fun setupObserver() {
        val mActivity = activity as DailyBudgetActivity
        viewModel.dailyBudgetLiveData.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.current_budget_textview).text =
                if (it.dailyBudgetPlan() == OTHER) {
                    // A custom budget is shown as its raw limit, for example "75 credits", rather
                    // than the OTHER title.
                    String.format(mActivity.resources.getString(R.string.current_budget), "${it.dailyCreditLimit()} credits")
                } else {
                    String.format(mActivity.resources.getString(R.string.current_budget), it.dailyBudgetPlan().title(mActivity))
                }
            preselectPlan(it)
        })

        viewModel.updatedDailyBudgetLiveData.observe(viewLifecycleOwner, Observer {
            // Any update result closes the screen, passing true to goBack.
            mActivity.goBack(true)
        })

        viewModel.networkErrorLiveData.observe(viewLifecycleOwner, Observer {
            showToastieBoyError(it, view)
        })
    }
}
