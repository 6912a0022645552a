/*
 * Connects ProfileEditFragment's six @BindView fields to views found by id under the given root
 * view, and clears them again on unbind. findRequiredViewAsType stops with an error naming the
 * field when an id is absent or the view has a different type.
 */
package au.com.prirevio.businessapp.ui.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfileEditFragment_ViewBinding implements Unbinder {
  private ProfileEditFragment target;

  public ProfileEditFragment_ViewBinding(ProfileEditFragment target, View source) {
    this.target = target;

    // Each lookup searches source, the root view that onCreateView passes to ButterKnife.bind.
    target.mTxtEditBusinessDetails = Utils.findRequiredViewAsType(source, R.id.txt_edit_business_details, "field 'mTxtEditBusinessDetails'", TextView.class);
    target.mLinContactDetails = Utils.findRequiredViewAsType(source, R.id.lin_contact_details, "field 'mLinContactDetails'", LinearLayout.class);
    target.mLinLiabilityContainer = Utils.findRequiredViewAsType(source, R.id.lin_liability_container, "field 'mLinLiabilityContainer'", LinearLayout.class);
    target.mTxtBusinessAbn = Utils.findRequiredViewAsType(source, R.id.txt_business_abn, "field 'mTxtBusinessAbn'", TextView.class);
    target.mTxtBusinessDescription = Utils.findRequiredViewAsType(source, R.id.txt_business_description, "field 'mTxtBusinessDescription'", TextView.class);
    target.mTxtEditBusinessDescription = Utils.findRequiredViewAsType(source, R.id.txt_edit_business_description, "field 'mTxtEditBusinessDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileEditFragment target = this.target;
    // target doubles as the bound flag: it is nulled on the first unbind, so a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer holds on to the old view hierarchy
    // after unbind.
    target.mTxtEditBusinessDetails = null;
    target.mLinContactDetails = null;
    target.mLinLiabilityContainer = null;
    target.mTxtBusinessAbn = null;
    target.mTxtBusinessDescription = null;
    target.mTxtEditBusinessDescription = null;
  }
}
