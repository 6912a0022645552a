/*
 * Pairs each snackbar look with a colour resource id and a flag for the check mark, so a caller
 * changes the style by picking a constant.
 */
package au.com.prirevio.businessapp.ui.views.snackbar.servicearea

import androidx.annotation.ColorRes
import au.com.prirevio.businessapp.R

/**
 * How a PrirevioSnackbar looks: DEFAULT is the green confirmation with its check mark, ERROR the
 * maroon failure without it, in the colours of the app's other "toastie" snackbars.
 */
enum class PrirevioSnackBarState(@ColorRes val backgroundColor: Int, val showCheck: Boolean) {
    DEFAULT(R.color.toastie_boy_green, true),
    ERROR(R.color.fired_up, false)
}
