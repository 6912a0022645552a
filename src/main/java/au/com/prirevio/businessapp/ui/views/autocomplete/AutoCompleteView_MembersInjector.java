/*
 * Dagger members injector for AutoCompleteView. It holds a presenter provider, and each time
 * injectMembers runs it asks that provider for a presenter and stores it in the view's
 * mAutoCompletePresenter field. The static injectMAutoCompletePresenter does only the field write,
 * so it can also be used with a presenter already in hand.
 */
package au.com.prirevio.businessapp.ui.views.autocomplete;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoCompleteView_MembersInjector implements MembersInjector<AutoCompleteView> {
  private final Provider<AutoCompletePresenter> mAutoCompletePresenterProvider;

  public AutoCompleteView_MembersInjector(
      Provider<AutoCompletePresenter> mAutoCompletePresenterProvider) {
    this.mAutoCompletePresenterProvider = mAutoCompletePresenterProvider;
  }

  public static MembersInjector<AutoCompleteView> create(
      Provider<AutoCompletePresenter> mAutoCompletePresenterProvider) {
    return new AutoCompleteView_MembersInjector(mAutoCompletePresenterProvider);
  }

  @Override
  public void injectMembers(AutoCompleteView instance) {
    injectMAutoCompletePresenter(instance, mAutoCompletePresenterProvider.get());
  }

  public static void injectMAutoCompletePresenter(AutoCompleteView instance,
      AutoCompletePresenter mAutoCompletePresenter) {
    instance.mAutoCompletePresenter = mAutoCompletePresenter;
  }
}
