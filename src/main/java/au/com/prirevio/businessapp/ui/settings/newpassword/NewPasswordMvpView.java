/*
 * Defines the two callbacks the presenter uses to report the result of a password change.
 */
package au.com.prirevio.businessapp.ui.settings.newpassword;

import au.com.prirevio.businessapp.ui.MvpView;

public interface NewPasswordMvpView extends MvpView{

    void passwordSavedSuccessfully();

    void passwordSaveFailed(String error);
}
