/*
 * Shows an amount-due card whose layout is inflated into this ConstraintLayout when the view is
 * built; each setter then finds its child view by id on every call. showRedState switches the text
 * colours, card background and button red state together, and stores the choice in isRed. The
 * click listener reads isRed only when a click happens, so showRedState and
 * setButtonOnClickListener can be called in either order.
 */
package au.com.prirevio.businessapp.ui.settings.plandetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.prirevio.businessapp.R

class AmountDueView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet)
{
    /**
     * Last value given to showRedState; it stays false until that method is first called.
     */
    private var isRed: Boolean = false

    fun showButton(show:Boolean){
        // GONE, unlike INVISIBLE, also frees the button's space in the layout.
        val isShow = if(show) View.VISIBLE else View.GONE
        findViewById<OFButton>(R.id.amount_main_button).visibility = isShow
    }

    init {
        // With attachToRoot false, inflate returns the inflated layout itself, which addView then
        // adds as this view's only child; without addView every findViewById below would return
        // null.
        val layoutBinding = LayoutInflater.from(context).inflate(R.layout.amount_due_view,this,false)
        addView(layoutBinding)
    }

    fun setAmount(amount: String){
        findViewById<TextView>(R.id.amount_textview).text = amount
    }

    fun setDescriptionText(description: String){
        findViewById<TextView>(R.id.amount_description).text = description
    }

    fun setButtonTitle(buttonTitle: String){
        findViewById<OFButton>(R.id.amount_main_button).text = buttonTitle
    }

    fun setButtonOnClickListener(listener:(isRed:Boolean)->Unit){
        // The lambda reads isRed at click time, so a later showRedState(true) makes the next click
        // pass true.
        findViewById<OFButton>(R.id.amount_main_button).setOnClickListener {
            listener(isRed)
        }
    }

    fun showRedState(show:Boolean){
        isRed = show
      // For example, showRedState(true) gives white text on the red_rectangle background, and
      // showRedState(false) brings back the grey text and the calendar_disable background.
      if(show){
          val colorWhite  = resources.getColor(R.color.white)
          findViewById<TextView>(R.id.amount_textview).setTextColor(colorWhite)
          findViewById<TextView>(R.id.amount_due_textview).setTextColor(colorWhite)
          findViewById<TextView>(R.id.amount_description).setTextColor(colorWhite)
          findViewById<ConstraintLayout>(R.id.amount_due_layout).background = resources.getDrawable(R.drawable.red_rectangle)
          findViewById<OFButton>(R.id.amount_main_button).setTextColor(colorWhite)
          findViewById<OFButton>(R.id.amount_main_button).setRedState(true)
      }
        else if(!show){
          findViewById<TextView>(R.id.amount_textview).setTextColor(resources.getColor(R.color.profile_score_header_dark))
          findViewById<TextView>(R.id.amount_due_textview).setTextColor(resources.getColor(R.color.lightgrey5))
          findViewById<TextView>(R.id.amount_description).setTextColor(resources.getColor(R.color.lightgrey5))
          findViewById<ConstraintLayout>(R.id.amount_due_layout).background = resources.getDrawable(R.drawable.calendar_disable)
          findViewById<OFButton>(R.id.amount_main_button).setTextColor(resources.getColor(R.color.darkgrey2))
          findViewById<OFButton>(R.id.amount_main_button).setRedState(false)
      }
    }

}
