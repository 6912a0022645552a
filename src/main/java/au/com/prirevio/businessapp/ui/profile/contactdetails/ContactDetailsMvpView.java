/*
 * Defines the five callbacks through which ContactDetailsPresenter pushes each contact field's
 * display string into a view, one field per call.
 */
package au.com.prirevio.businessapp.ui.profile.contactdetails;

import au.com.prirevio.businessapp.ui.MvpView;

public interface ContactDetailsMvpView extends MvpView {

    public void updateContactPerson(String contactPerson);

    public void updateMobile(String mobile);

    public void updateLandline(String landline);

    public void updateEmail(String email);

    public void updateWebsite(String website);

}
