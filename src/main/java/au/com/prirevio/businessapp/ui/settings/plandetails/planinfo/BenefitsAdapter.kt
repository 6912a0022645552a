/*
 * Lists the current plan's benefits as text rows in a RecyclerView, one row per string. The list
 * is read from Prefs once, when the adapter is built, so a new adapter is needed to show a changed
 * plan. Each holder's bind puts its string into the row's text view.
 */
package au.com.prirevio.businessapp.ui.settings.plandetails.planinfo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs

class BenefitsAdapter(private var context: Context):RecyclerView.Adapter<BenefitsAdapter.BenefitItemViewHolder>(){

    private var benefitList: List<String> = Prefs.INSTANCE.plan.benefits

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_plan_benefit, parent, false)
        return BenefitItemViewHolder(view)
    }

    override fun getItemCount(): Int = benefitList.size

    override fun onBindViewHolder(holder: BenefitItemViewHolder, position: Int) {
        holder.bind(benefitList[position])
    }

    class BenefitItemViewHolder(val root: View): RecyclerView.ViewHolder(root) {

        fun bind (item: String){
            root.findViewById<TextView>(R.id.textview_benefit).text = item
        }

    }

}
