/*
 * Binds one PaymentMethod to a row: Glide loads the enum's drawable resource into
 * payment_method_image, and the label read through the row's context goes into
 * payment_method_name, both looked up by id on each bind.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import com.bumptech.glide.Glide

class AcceptedPaymentMethodsViewHolder(val root: View) :
    RecyclerView.ViewHolder(root) {

    fun bind(item: AcceptedPaymentMethodsView.PaymentMethod) {
        Glide.with(root.context).load(item.paymentMethodImg()).into(
            root.findViewById<ImageView>(
                R.id.payment_method_image
            )
        )

        root.findViewById<TextView>(R.id.payment_method_name).text =
            item.paymentMethodName(root.context)
    }
}
