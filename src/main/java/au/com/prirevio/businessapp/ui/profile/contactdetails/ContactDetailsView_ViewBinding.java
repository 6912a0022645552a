/*
 * Connects ContactDetailsView's annotated fields to views in its inflated layout and later
 * releases them. The constructor looks up each of the eleven ids under the source view and casts
 * it to the declared type. unbind nulls the same fields and clears its own target, so it can
 * succeed only once. The one-argument constructor uses the target itself as the source view.
 */
package au.com.prirevio.businessapp.ui.profile.contactdetails;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactDetailsView_ViewBinding implements Unbinder {
  private ContactDetailsView target;

  public ContactDetailsView_ViewBinding(ContactDetailsView target) {
    // The view is both the target and the root to search, because it inflated its layout into
    // itself.
    this(target, target);
  }

  public ContactDetailsView_ViewBinding(ContactDetailsView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type, naming the quoted
    // field in the message. Layout ids and field types must therefore stay in step.
    target.mTxtContactPerson = Utils.findRequiredViewAsType(source, R.id.txt_contact_person, "field 'mTxtContactPerson'", TextView.class);
    target.mTxtMobile = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'mTxtMobile'", TextView.class);
    target.mTxtLandline = Utils.findRequiredViewAsType(source, R.id.txt_landline, "field 'mTxtLandline'", TextView.class);
    target.mTxtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'mTxtEmail'", TextView.class);
    target.mTxtWebsite = Utils.findRequiredViewAsType(source, R.id.txt_website, "field 'mTxtWebsite'", TextView.class);
    target.mRelContactPerson = Utils.findRequiredViewAsType(source, R.id.rel_contact_person, "field 'mRelContactPerson'", RelativeLayout.class);
    target.mRelMobile = Utils.findRequiredViewAsType(source, R.id.rel_mobile, "field 'mRelMobile'", RelativeLayout.class);
    target.mRelLandline = Utils.findRequiredViewAsType(source, R.id.rel_landline, "field 'mRelLandline'", RelativeLayout.class);
    target.mRelEmail = Utils.findRequiredViewAsType(source, R.id.rel_email, "field 'mRelEmail'", RelativeLayout.class);
    target.mRelWebsite = Utils.findRequiredViewAsType(source, R.id.rel_website, "field 'mRelWebsite'", RelativeLayout.class);
    target.mTxtEdit = Utils.findRequiredViewAsType(source, R.id.txt_edit, "field 'mTxtEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactDetailsView target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references. After this, any update callback on the view
    // would hit null fields.
    target.mTxtContactPerson = null;
    target.mTxtMobile = null;
    target.mTxtLandline = null;
    target.mTxtEmail = null;
    target.mTxtWebsite = null;
    target.mRelContactPerson = null;
    target.mRelMobile = null;
    target.mRelLandline = null;
    target.mRelEmail = null;
    target.mRelWebsite = null;
    target.mTxtEdit = null;
  }
}
