/*
 * Presenter for the autocomplete view; it declares no members of its own, and Dagger builds it
 * through the injectable no-argument constructor.
 */
package au.com.prirevio.businessapp.ui.views.autocomplete;

import au.com.prirevio.businessapp.ui.BasePresenter;

import javax.inject.Inject;

public class AutoCompletePresenter extends BasePresenter<AutocompleteMvpView.View> implements AutocompleteMvpView {

    @Inject
    public AutoCompletePresenter() {}

}
