/*
 * Wraps the social media link details layout so callers get typed fields instead of id lookups:
 * inflate builds the view tree from R.layout.fragment_social_media_link_details, and bind finds 31
 * child views by id and passes them, with the root ConstraintLayout, to a private constructor. The
 * fields are public and final, so each is set once, and none is null once bind has returned. bind
 * checks the ids in a fixed order and stops at the first one missing, which it reports in a
 * NullPointerException. The suffixes Facebook, Instagram, Linkedin, Pinterest, Twitter and Youtube
 * each have cl, et and tv fields, while iv and lb fields exist for only the first five.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

/**
 * Instances come only from bind, called directly or through either inflate overload, because the
 * constructor is private.
 */
public final class FragmentSocialMediaLinkDetailsBinding implements ViewBinding {
    /**
     * Six ConstraintLayouts, one per suffix, bound from the cl_ ids in bind. Their order here
     * matches the constructor parameters.
     */
    public final ConstraintLayout clFacebook;
    public final ConstraintLayout clInstagram;
    public final ConstraintLayout clLinkedin;
    public final ConstraintLayout clPinterest;
    public final ConstraintLayout clTwitter;
    public final ConstraintLayout clYoutube;
    /**
     * Editable fields for the six suffixes, bound from the et_ ids. They are the only EditText
     * views in this binding.
     */
    public final EditText etFacebook;
    public final EditText etInstagram;
    public final EditText etLinkedin;
    public final EditText etPinterest;
    public final EditText etTwitter;
    public final EditText etYoutube;
    /**
     * Bound from R.id.imageView8 and kept as its own field, outside the per-suffix iv group.
     */
    public final ImageView imageView8;
    /**
     * Five ImageViews, one for each suffix except Youtube, bound from the iv_ ids.
     */
    public final ImageView ivFacebook;
    public final ImageView ivInstagram;
    public final ImageView ivLinkedin;
    public final ImageView ivPinterest;
    public final ImageView ivTwitter;
    /**
     * Bound from R.id.label. Like imageView8, it belongs to no suffix group.
     */
    public final TextView label;
    /**
     * Five TextViews bound from the lb_ ids. As in the iv group, there is no Youtube entry.
     */
    public final TextView lbFacebook;
    public final TextView lbInstagram;
    public final TextView lbLinkedin;
    public final TextView lbPinterest;
    public final TextView lbTwitter;
    /**
     * The only LinearLayout in the binding, bound from R.id.linearLayout6.
     */
    public final LinearLayout linearLayout6;
    /**
     * Reached only through getRoot. It is the view that was passed to bind, cast to
     * ConstraintLayout, not a child looked up by id.
     */
    private final ConstraintLayout rootView;
    /**
     * Six TextViews bound from the tv_ ids, one per suffix including Youtube, and kept separate
     * from the lb group.
     */
    public final TextView tvFacebook;
    public final TextView tvInstagram;
    public final TextView tvLinkedin;
    public final TextView tvPinterest;
    public final TextView tvTwitter;
    public final TextView tvYoutube;

    /**
     * Declares ConstraintLayout, a narrower return type than the View in the ViewBinding
     * interface, so callers need no cast to use the root as a ConstraintLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only stores its arguments. bind checks every one for null before calling it, which is why
     * the public fields can be relied on as non-null.
     */
    private FragmentSocialMediaLinkDetailsBinding(ConstraintLayout rootView, ConstraintLayout clFacebook, ConstraintLayout clInstagram, ConstraintLayout clLinkedin, ConstraintLayout clPinterest, ConstraintLayout clTwitter, ConstraintLayout clYoutube, EditText etFacebook, EditText etInstagram, EditText etLinkedin, EditText etPinterest, EditText etTwitter, EditText etYoutube, ImageView imageView8, ImageView ivFacebook, ImageView ivInstagram, ImageView ivLinkedin, ImageView ivPinterest, ImageView ivTwitter, TextView label, TextView lbFacebook, TextView lbInstagram, TextView lbLinkedin, TextView lbPinterest, TextView lbTwitter, LinearLayout linearLayout6, TextView tvFacebook, TextView tvInstagram, TextView tvLinkedin, TextView tvPinterest, TextView tvTwitter, TextView tvYoutube) {
        this.rootView = rootView;
        this.clFacebook = clFacebook;
        this.clInstagram = clInstagram;
        this.clLinkedin = clLinkedin;
        this.clPinterest = clPinterest;
        this.clTwitter = clTwitter;
        this.clYoutube = clYoutube;
        this.etFacebook = etFacebook;
        this.etInstagram = etInstagram;
        this.etLinkedin = etLinkedin;
        this.etPinterest = etPinterest;
        this.etTwitter = etTwitter;
        this.etYoutube = etYoutube;
        this.imageView8 = imageView8;
        this.ivFacebook = ivFacebook;
        this.ivInstagram = ivInstagram;
        this.ivLinkedin = ivLinkedin;
        this.ivPinterest = ivPinterest;
        this.ivTwitter = ivTwitter;
        this.label = label;
        this.lbFacebook = lbFacebook;
        this.lbInstagram = lbInstagram;
        this.lbLinkedin = lbLinkedin;
        this.lbPinterest = lbPinterest;
        this.lbTwitter = lbTwitter;
        this.linearLayout6 = linearLayout6;
        this.tvFacebook = tvFacebook;
        this.tvInstagram = tvInstagram;
        this.tvLinkedin = tvLinkedin;
        this.tvPinterest = tvPinterest;
        this.tvTwitter = tvTwitter;
        this.tvYoutube = tvYoutube;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, the inflater has no
     * container to build layout parameters from, so the root's layout attributes in the XML are
     * not applied until the view is added somewhere.
     */
    public static FragmentSocialMediaLinkDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Precondition: viewGroup must be non-null when attachToParent is true, or addView throws
     * NullPointerException. Otherwise viewGroup may be null.
     */
    public static FragmentSocialMediaLinkDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes the parent but always false to the inflater, so here the parent only supplies
        // layout parameters for the root. Attaching, if requested, is done by the next step.
        View view = layoutInflater.inflate(R.layout.fragment_social_media_link_details, viewGroup, false);
        // The view is added before bind runs, so if bind then throws, the view stays attached to
        // viewGroup.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Each required child is checked in a fixed order, one nested null check per view. Only when
     * all 31 are found is the binding built; otherwise control falls out of the nesting to the
     * throw.
     */
    public static FragmentSocialMediaLinkDetailsBinding bind(View view) {
        // Holds the id being looked up, so a missing view can be reported by name
        int id = R.id.cl_facebook;
        // findChildViewById searches below the given view, so the root's own id is not matched. A
        // view found under an id but of another type fails the cast with ClassCastException, not
        // the missing-view error.
        ConstraintLayout clFacebook = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_facebook);
        if (clFacebook != null) {
            id = R.id.cl_instagram;
            ConstraintLayout clInstagram = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_instagram);
            if (clInstagram != null) {
                id = R.id.cl_linkedin;
                ConstraintLayout clLinkedin = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_linkedin);
                if (clLinkedin != null) {
                    id = R.id.cl_pinterest;
                    ConstraintLayout clPinterest = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_pinterest);
                    if (clPinterest != null) {
                        id = R.id.cl_twitter;
                        ConstraintLayout clTwitter = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_twitter);
                        if (clTwitter != null) {
                            id = R.id.cl_youtube;
                            ConstraintLayout clYoutube = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_youtube);
                            if (clYoutube != null) {
                                // The six et_ lookups follow in the same suffix order as the cl_
                                // ones: Facebook, Instagram, Linkedin, Pinterest, Twitter,
                                // Youtube.
                                id = R.id.et_facebook;
                                EditText etFacebook = (EditText) ViewBindings.findChildViewById(view, R.id.et_facebook);
                                if (etFacebook != null) {
                                    id = R.id.et_instagram;
                                    EditText etInstagram = (EditText) ViewBindings.findChildViewById(view, R.id.et_instagram);
                                    if (etInstagram != null) {
                                        id = R.id.et_linkedin;
                                        EditText etLinkedin = (EditText) ViewBindings.findChildViewById(view, R.id.et_linkedin);
                                        if (etLinkedin != null) {
                                            id = R.id.et_pinterest;
                                            EditText etPinterest = (EditText) ViewBindings.findChildViewById(view, R.id.et_pinterest);
                                            if (etPinterest != null) {
                                                id = R.id.et_twitter;
                                                EditText etTwitter = (EditText) ViewBindings.findChildViewById(view, R.id.et_twitter);
                                                if (etTwitter != null) {
                                                    id = R.id.et_youtube;
                                                    EditText etYoutube = (EditText) ViewBindings.findChildViewById(view, R.id.et_youtube);
                                                    if (etYoutube != null) {
                                                        // imageView8 is checked between the EditTexts and
                                                        // the iv_ group, so its absence is reported before
                                                        // any missing icon.
                                                        id = R.id.imageView8;
                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView8);
                                                        if (imageView8 != null) {
                                                            // Only five iv_ lookups follow. No iv_youtube id is
                                                            // read, so bind does not fail when the layout has
                                                            // none.
                                                            id = R.id.iv_facebook;
                                                            ImageView ivFacebook = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_facebook);
                                                            if (ivFacebook != null) {
                                                                id = R.id.iv_instagram;
                                                                ImageView ivInstagram = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_instagram);
                                                                if (ivInstagram != null) {
                                                                    id = R.id.iv_linkedin;
                                                                    ImageView ivLinkedin = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_linkedin);
                                                                    if (ivLinkedin != null) {
                                                                        id = R.id.iv_pinterest;
                                                                        ImageView ivPinterest = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_pinterest);
                                                                        if (ivPinterest != null) {
                                                                            id = R.id.iv_twitter;
                                                                            ImageView ivTwitter = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_twitter);
                                                                            if (ivTwitter != null) {
                                                                                id = R.id.label;
                                                                                TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.label);
                                                                                if (label != null) {
                                                                                    // The lb_ group mirrors the iv_ group: five lookups
                                                                                    // and none for Youtube.
                                                                                    id = R.id.lb_facebook;
                                                                                    TextView lbFacebook = (TextView) ViewBindings.findChildViewById(view, R.id.lb_facebook);
                                                                                    if (lbFacebook != null) {
                                                                                        id = R.id.lb_instagram;
                                                                                        TextView lbInstagram = (TextView) ViewBindings.findChildViewById(view, R.id.lb_instagram);
                                                                                        if (lbInstagram != null) {
                                                                                            id = R.id.lb_linkedin;
                                                                                            TextView lbLinkedin = (TextView) ViewBindings.findChildViewById(view, R.id.lb_linkedin);
                                                                                            if (lbLinkedin != null) {
                                                                                                id = R.id.lb_pinterest;
                                                                                                TextView lbPinterest = (TextView) ViewBindings.findChildViewById(view, R.id.lb_pinterest);
                                                                                                if (lbPinterest != null) {
                                                                                                    id = R.id.lb_twitter;
                                                                                                    TextView lbTwitter = (TextView) ViewBindings.findChildViewById(view, R.id.lb_twitter);
                                                                                                    if (lbTwitter != null) {
                                                                                                        // linearLayout6 is the last view outside the suffix
                                                                                                        // groups to be checked before the six tv_ lookups.
                                                                                                        id = R.id.linearLayout6;
                                                                                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout6);
                                                                                                        if (linearLayout6 != null) {
                                                                                                            id = R.id.tv_facebook;
                                                                                                            TextView tvFacebook = (TextView) ViewBindings.findChildViewById(view, R.id.tv_facebook);
                                                                                                            if (tvFacebook != null) {
                                                                                                                id = R.id.tv_instagram;
                                                                                                                TextView tvInstagram = (TextView) ViewBindings.findChildViewById(view, R.id.tv_instagram);
                                                                                                                if (tvInstagram != null) {
                                                                                                                    id = R.id.tv_linkedin;
                                                                                                                    TextView tvLinkedin = (TextView) ViewBindings.findChildViewById(view, R.id.tv_linkedin);
                                                                                                                    if (tvLinkedin != null) {
                                                                                                                        id = R.id.tv_pinterest;
                                                                                                                        TextView tvPinterest = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pinterest);
                                                                                                                        if (tvPinterest != null) {
                                                                                                                            id = R.id.tv_twitter;
                                                                                                                            TextView tvTwitter = (TextView) ViewBindings.findChildViewById(view, R.id.tv_twitter);
                                                                                                                            if (tvTwitter != null) {
                                                                                                                                // tv_youtube is the last lookup, and reaching it
                                                                                                                                // means the other 30 children were found.
                                                                                                                                id = R.id.tv_youtube;
                                                                                                                                TextView tvYoutube = (TextView) ViewBindings.findChildViewById(view, R.id.tv_youtube);
                                                                                                                                if (tvYoutube != null) {
                                                                                                                                    // The arguments must follow the constructor's
                                                                                                                                    // parameter order exactly. Several neighbours share
                                                                                                                                    // a type (six ConstraintLayouts, many TextViews), so
                                                                                                                                    // a swapped pair would still compile and bind the
                                                                                                                                    // wrong view to a field. The root is cast only here,
                                                                                                                                    // after every child is found.
                                                                                                                                    return new FragmentSocialMediaLinkDetailsBinding((ConstraintLayout) view, clFacebook, clInstagram, clLinkedin, clPinterest, clTwitter, clYoutube, etFacebook, etInstagram, etLinkedin, etPinterest, etTwitter, etYoutube, imageView8, ivFacebook, ivInstagram, ivLinkedin, ivPinterest, ivTwitter, label, lbFacebook, lbInstagram, lbLinkedin, lbPinterest, lbTwitter, linearLayout6, tvFacebook, tvInstagram, tvLinkedin, tvPinterest, tvTwitter, tvYoutube);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id whose lookup returned null. For example, if cl_facebook and
        // lb_twitter are both absent, the first lookup fails and id is still R.id.cl_facebook, so
        // only cl_facebook is named. getResourceName turns the int id into its readable resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
