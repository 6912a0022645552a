package au.com.prirevio.businessapp.ui;

/**
 * A view interface representing a model-view-presenter pattern that contains no interesting state.
 */
public interface MvpView {

}
