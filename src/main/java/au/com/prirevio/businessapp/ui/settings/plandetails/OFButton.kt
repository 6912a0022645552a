/*
 * Lets a button show a custom red drawable state: setRedState stores the flag and refreshes, and
 * Android then rebuilds the state array through onCreateDrawableState.
 */
package au.com.prirevio.businessapp.ui.settings.plandetails

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import au.com.prirevio.businessapp.R

class OFButton(context: Context, attributeSet: AttributeSet):AppCompatButton(context, attributeSet) {

    private var stateRed = false
    private val STATE_RED = intArrayOf(R.attr.state_red)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        if(stateRed){
            // Asks the parent for one extra free slot so mergeDrawableStates has room to append
            // the single red attribute.
            val state = super.onCreateDrawableState(extraSpace + 1)
            mergeDrawableStates(state, STATE_RED)
            return state
        }else{
            val state = super.onCreateDrawableState(extraSpace)
            return state
        }
    }


    override fun setTextAppearance(id: Int) {
        super.setTextAppearance(id)
    }

    fun setRedState(red:Boolean){
        stateRed = red
        refreshDrawableState()
    }


}
