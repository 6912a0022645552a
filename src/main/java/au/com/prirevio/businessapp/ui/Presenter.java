package au.com.prirevio.businessapp.ui;

/**
 * Presenter interface indicating the MvpView type that wants to be attached with.
 */
public interface Presenter<V extends MvpView> {

    /**
     * Connects the presenter to a view of the type it was declared with.
     */
    void attachView(V view);

    /**
     * Disconnects the view that attachView connected.
     */
    void detachView();
}
