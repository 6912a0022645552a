/*
 * Keeps the one view a presenter talks to, from attachView() until detachView(). Subclasses call
 * checkViewAttached() before getMvpView() when a missing view must fail loudly instead of being
 * skipped.
 */
package au.com.prirevio.businessapp.ui;

/**
 * Base class that implements the Presenter interface and provides a base implementation for
 * attachView() and detachView(). It also handles keeping a reference to the mvpView that
 * can be accessed from the children classes by calling getMvpView().
 */
public class BasePresenter<T extends MvpView> implements Presenter<T> {

    private T mMvpView;

    @Override
    public void attachView(T mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void detachView() {
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    /**
     * Null once detachView() has run, so calls made after the view is gone must check first.
     */
    public T getMvpView() {
        return mMvpView;
    }

    public void checkViewAttached() {
        // Throws an unchecked MvpViewNotAttachedException, so a call made before attachView() or
        // after detachView() stops at once rather than failing later on a null view.
        if (!isViewAttached()) throw new MvpViewNotAttachedException();
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" +
                    " requesting data to the Presenter");
        }
    }
}
