/*
 * Callbacks through which SmsVerificationPresenter drives the verification screen: heading text,
 * code errors, sent notices, failures and closing.
 */
package au.com.prirevio.businessapp.ui.sms_verification;

import au.com.prirevio.businessapp.ui.MvpView;

public interface SmsVerificationMvpView extends MvpView {

    void setDescription(String formattedMobileNumber);

    void incorrectCode(String errorMessage);

    void dismissActivity();

    void showSmsSentMessage();

    void showSmsResentMessage();

    void showError(String friendlyMessage);
}
