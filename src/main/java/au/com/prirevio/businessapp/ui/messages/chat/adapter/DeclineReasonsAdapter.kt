package au.com.prirevio.businessapp.ui.messages.chat.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import au.com.prirevio.businessapp.databinding.RowDeclineItemBinding
import au.com.prirevio.businessapp.ui.messages.DeclineReason
import au.com.prirevio.businessapp.ui.messages.chat.listener.DeclineReasonsInterface

/**
 * One radio row per decline reason. Picking a reason reports its text; the "something else" row
 * opens a text box and reports what is typed there instead.
 */
class DeclineReasonsAdapter(
    private val context: Context,
    private val reasons: List<DeclineReason>,
    private val listener: DeclineReasonsInterface,
    quote: PrepareQuoteResponseModel.Quote?
) : BaseAdapter() {

    private var selected = -1
    private var typedReason = ""

    override fun getCount(): Int = reasons.size

    override fun getItem(position: Int): DeclineReason = reasons[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = RowDeclineItemBinding.inflate(LayoutInflater.from(context), parent, false)
        val reason = getItem(position)
        val open = position == selected && reason.isSomethingElse()
        binding.rbReason.text = reason.reason
        binding.rbReason.isChecked = position == selected
        binding.etReason.visibility = if (open) View.VISIBLE else View.GONE
        binding.textReasonCount.visibility = if (open) View.VISIBLE else View.GONE
        binding.etReason.hint = context.getString(R.string.decline_reason_hint)
        binding.etReason.setText(typedReason)
        binding.textReasonCount.text = context.getString(R.string.decline_reason_count, typedReason.length)
        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                typedReason = s.toString()
                binding.textReasonCount.text = context.getString(R.string.decline_reason_count, typedReason.length)
                listener.onItemClicked(position, typedReason)
            }
        })
        binding.rbReason.setOnClickListener {
            selected = position
            notifyDataSetChanged()
            listener.onItemClicked(position, if (reason.isSomethingElse()) typedReason else reason.reason ?: "")
        }
        return binding.root
    }
}
