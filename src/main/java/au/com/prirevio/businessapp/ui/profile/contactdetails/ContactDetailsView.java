/*
 * Displays contact details as rows (contact person, mobile, landline, email, website) plus an
 * optional edit link. Construction inflates the layout into this view, creates and attaches a
 * private ContactDetailsPresenter, binds the fields with ButterKnife, then calls refreshView.
 * refreshView asks the presenter for each field. The presenter answers through the update
 * callbacks, and each callback hides the row of any empty field. The edit link is visible only
 * when edit mode is set, and clicks go to an optional listener.
 */
package au.com.prirevio.businessapp.ui.profile.contactdetails;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ContactDetailsView extends LinearLayout implements ContactDetailsMvpView {

    @BindView(R.id.txt_contact_person)
    TextView mTxtContactPerson;
    @BindView(R.id.txt_mobile)
    TextView mTxtMobile;
    @BindView(R.id.txt_landline)
    TextView mTxtLandline;
    @BindView(R.id.txt_email)
    TextView mTxtEmail;
    @BindView(R.id.txt_website)
    TextView mTxtWebsite;
    @BindView(R.id.rel_contact_person)
    RelativeLayout mRelContactPerson;
    @BindView(R.id.rel_mobile)
    RelativeLayout mRelMobile;
    @BindView(R.id.rel_landline)
    RelativeLayout mRelLandline;
    @BindView(R.id.rel_email)
    RelativeLayout mRelEmail;
    @BindView(R.id.rel_website)
    RelativeLayout mRelWebsite;
    @BindView(R.id.txt_edit)
    TextView mTxtEdit;

    private ContactDetailsPresenter mContactDetailsPresenter;

    /**
     * Set only by the three-argument constructor. It decides both whether the edit link shows and
     * whether it responds to clicks.
     */
    boolean mEditMode = false;

    private ContactDetailsViewListener mContactDetailsViewListener;

    /**
     * Inflation constructor: edit mode stays false and no listener is set, so the edit link is
     * hidden.
     */
    public ContactDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public ContactDetailsView(Context context, boolean editMode, ContactDetailsViewListener contactDetailsViewListener) {
        super(context);

        mEditMode = editMode;
        mContactDetailsViewListener = contactDetailsViewListener;

        init();
    }

    /**
     * The order matters: the layout must be inflated before ButterKnife can find the views, and
     * binding must finish before refreshView, because the update callbacks write to the bound
     * fields.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_contact_details, this, true);

        mContactDetailsPresenter = new ContactDetailsPresenter();
        // Attaching before bind is harmless because the presenter calls back only when refreshView
        // runs.
        mContactDetailsPresenter.attachView(this);

        ButterKnife.bind(this);

        refreshView();
    }

    /**
     * Re-reads every field from Prefs, so calling this after the preferences change updates the
     * rows in place.
     */
    public void refreshView() {
        mContactDetailsPresenter.getContactPerson();
        mContactDetailsPresenter.getMobile();
        mContactDetailsPresenter.getLandline();
        mContactDetailsPresenter.getEmail();
        mContactDetailsPresenter.getWebsite();

        updateEditButton(mEditMode);
    }

    @Override
    public void updateContactPerson(String contactPerson) {
        // Example: a null user name arrives as "", TextUtils.isEmpty is true, and the contact
        // person row is set GONE while its text is cleared.
        mRelContactPerson.setVisibility(!TextUtils.isEmpty(contactPerson) ? VISIBLE : GONE);
        mTxtContactPerson.setText(contactPerson);
    }

    @Override
    public void updateMobile(String mobile) {
        mRelMobile.setVisibility(!TextUtils.isEmpty(mobile) ? VISIBLE : GONE);
        mTxtMobile.setText(mobile);
    }

    @Override
    public void updateLandline(String landline) {
        mRelLandline.setVisibility(!TextUtils.isEmpty(landline) ? VISIBLE : GONE);
        mTxtLandline.setText(landline);
    }

    @Override
    public void updateEmail(String email) {
        mRelEmail.setVisibility(!TextUtils.isEmpty(email) ? VISIBLE : GONE);
        mTxtEmail.setText(email);
    }

    @Override
    public void updateWebsite(String website) {
        mRelWebsite.setVisibility(!TextUtils.isEmpty(website) ? VISIBLE : GONE);
        mTxtWebsite.setText(website);
    }

    /**
     * The argument sets only visibility. Whether a click handler is attached depends on the field
     * mEditMode. refreshView passes mEditMode, so the two match on that path.
     */
    public void updateEditButton(boolean showEditButton) {

        mTxtEdit.setVisibility(showEditButton ? VISIBLE : GONE);

        mTxtEdit.setOnClickListener(mEditMode ?
                (view -> {
                    // The listener is optional; when it is null, the click does nothing.
                    if (mContactDetailsViewListener != null) {
                        mContactDetailsViewListener.onEditContactDetailsClick();
                    }
                }) :
                null);
    }

    /**
     * Implemented by the owner that reacts to edit-link clicks and is passed in through the
     * three-argument constructor.
     */
    public interface ContactDetailsViewListener {
        void onEditContactDetailsClick();
    }
}
