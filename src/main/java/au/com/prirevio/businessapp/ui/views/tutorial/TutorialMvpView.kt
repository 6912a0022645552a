/*
 * Callbacks TutorialPresenter fires when positioning finishes and when a close animation ends.
 */
package au.com.prirevio.businessapp.ui.views.tutorial

import au.com.prirevio.businessapp.ui.MvpView

interface TutorialMvpView : MvpView {

    fun onViewReady()

    fun onClosed()
}
