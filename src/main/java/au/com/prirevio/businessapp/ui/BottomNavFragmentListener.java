package au.com.prirevio.businessapp.ui;

/**
 * Interface which enables bottom navigation to change tabs from fragments
 */
public interface BottomNavFragmentListener {
    /**
     * This method is called when the bottom navigation is changed by a fragment itself
     * @param id Bottom nav id for new tab
     */
    void onBottomNavChanged(int id);
}
