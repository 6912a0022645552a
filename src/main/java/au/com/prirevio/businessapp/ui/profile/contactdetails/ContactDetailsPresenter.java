/*
 * Reads the contact person, mobile, landline, email and business website from the Prefs singleton
 * and pushes each one to the attached ContactDetailsMvpView. There is one method per field. Each
 * method replaces a null preference with an empty string, so the view always receives non-null
 * text. Every method calls getMvpView(), so attachView must run first; ContactDetailsView does
 * this in its init.
 */
package au.com.prirevio.businessapp.ui.profile.contactdetails;

import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.BasePresenter;

public class ContactDetailsPresenter extends BasePresenter<ContactDetailsMvpView> {

    private boolean mEditMode = false;

    public ContactDetailsPresenter() {
    }

    public void getContactPerson() {
        // The contact person shown is the stored user name.
        String contactPerson = Prefs.INSTANCE.getUserName();
        // Turning null into "" lets the view hide the row by checking for an empty string, without
        // a separate null case.
        contactPerson = contactPerson == null ? "" : contactPerson;
        getMvpView().updateContactPerson(contactPerson);
    }

    public void getMobile() {
        String mobile = Prefs.INSTANCE.getPhone();
        mobile = mobile == null ? "" : mobile;
        getMvpView().updateMobile(mobile);
    }

    public void getLandline() {
        String landline = Prefs.INSTANCE.getLandline();
        landline = landline == null ? "" : landline;
        getMvpView().updateLandline(landline);
    }

    public void getEmail() {
        String email = Prefs.INSTANCE.getEmail();
        email = email == null ? "" : email;
        getMvpView().updateEmail(email);
    }

    public void getWebsite() {
        String website = Prefs.INSTANCE.getBusinessWebsite();
        website = website == null ? "" : website;
        getMvpView().updateWebsite(website);
    }
}
