/*
 * Callbacks that RegStep2Presenter uses to drive the step 2 screen: loader, messages, job counts,
 * completion, and email and phone results split into a rejected value versus a failed check.
 */
package au.com.prirevio.businessapp.ui.registration.step2;

import au.com.prirevio.businessapp.data.models.login.LoginUserModel;
import au.com.prirevio.businessapp.ui.MvpView;

interface RegStep2MvpView extends MvpView {

    void displayMessage(String message);

    void trackJobCount(int jobCount);

    void displayJobsCount(int count);

    void displayNoJobsCount();

    void showLoader(boolean show);

    void step2Completed(LoginUserModel loginUserModel);

    void displayEmailValidError();

    void displayEmailNotValid();

    void displayPhoneValidError();

    void displayPhoneNotValid();

}
