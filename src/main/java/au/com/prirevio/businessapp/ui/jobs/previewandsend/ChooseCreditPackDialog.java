/*
 * Shows a dialog that lists purchasable credit packs as radio rows and lets the user pick one as
 * the default pack. The packs arrive as a serializable list in the arguments. onCreateView finds
 * the first pack flagged selected and hands its id to PackAdapter, which keeps the tapped row's id
 * in selectedPackId and redraws the list on each tap. Pressing OK walks the same list, flags only
 * the pack whose id matches the adapter's choice, stores that pack's id, credits and formatted
 * price in Prefs, then notifies the optional listener and dismisses. Cancel dismisses without
 * changing anything.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.util.billing_client.IAPMatchProduct;

import java.util.ArrayList;

public class ChooseCreditPackDialog extends DialogFragment {

    /**
     * Holds the list read from the arguments; the OK handler changes the selected flags on these
     * objects in place.
     */
    private ArrayList<IAPMatchProduct> mMatchProducts;
    private static final String ARG_PACKS = "packs";

    private ListView listView;

    private TextView mBtnCancel;
    private TextView mBtnOk;

    /**
     * Puts the packs into the arguments so that onCreate can read them back under ARG_PACKS, also
     * after the fragment is recreated.
     */
    public static ChooseCreditPackDialog newInstance(ArrayList<IAPMatchProduct> packs){
        ChooseCreditPackDialog justifyDenyDialog = new ChooseCreditPackDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PACKS, packs);
        justifyDenyDialog.setArguments(args);
        return justifyDenyDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if (getArguments().containsKey(ARG_PACKS)) {
            mMatchProducts = (ArrayList<IAPMatchProduct>) getArguments().getSerializable(ARG_PACKS);
        }
        // A retained instance keeps this fragment object across configuration changes, and with it
        // the list and any listener set through setListener.
        setRetainInstance(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        // The width is set to 95% of the display width and the height wraps the content; a 1080 px
        // wide display gives (int)(1080 * 0.95) = 1026 px.
        int width = size.x;
        window.setLayout((int)(width * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before the dialog's content is set, which is why
        // this is the first step of onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_choose_pack, container, false);
        listView = view.findViewById(R.id.listView);
        mBtnCancel = view.findViewById(R.id.btn_cancel);
        mBtnOk = view.findViewById(R.id.btn_ok);
        // Defaults to 0 when no pack is flagged selected, so in that case no row shows as checked
        // unless some pack has id 0. The loop stops at the first flagged pack.
        int index = 0;

        for(IAPMatchProduct product : mMatchProducts) {
            if (product.getSelected()) {
                index = product.getId();
                break;
            }
        }

        final PackAdapter packAdapter = new PackAdapter(getActivity(), mMatchProducts, index);
        listView.setAdapter(packAdapter);

        mBtnCancel.setOnClickListener(v -> {
            dismiss();
        });

        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each pack whose id equals the adapter's selection is flagged and saved, and
                // every other pack is unflagged. With ids 3, 5 and 7 and a selection of 5, only
                // pack 5 ends up selected and its values end up in Prefs.
                for (int i = 0; i < mMatchProducts.size(); i++) {
                    IAPMatchProduct product = mMatchProducts.get(i);
                    if(product.getId() == ((PackAdapter) listView.getAdapter()).getSelectedPackId()) {
                        product.setSelected(true);
                        Prefs.INSTANCE.saveDefaultPackId(product.getId());
                        Prefs.INSTANCE.saveDefaultPackCredits(product.quotingCredits());
                        // The saved price is the display-formatted price of the product's one-time
                        // purchase offer.
                        Prefs.INSTANCE.saveDefaultPackPrice(product.getIap().getOneTimePurchaseOfferDetails().getFormattedPrice());
                    } else {
                        product.setSelected(false);
                    }
                    mMatchProducts.set(i, product);
                }
                // The listener is optional; with none set, OK still saves the choice and
                // dismisses.
                if(mCreditPackDialogListener != null) {
                    mCreditPackDialogListener.onCreditPackChosen();
                }

                dismiss();
            }
        });

        return view;
    }

    /**
     * Adapter for the pack rows. selectedPackId is its only changing state, and it decides which
     * radio button is checked on each redraw.
     */
    public class PackAdapter extends BaseAdapter {

        private LayoutInflater inflater = null;

        private int selectedPackId;
        private ArrayList<IAPMatchProduct> packs;

        public PackAdapter(Context context, ArrayList<IAPMatchProduct> packs, int selectedPackId) {
            this.packs = packs;
            inflater = LayoutInflater.from(context);
            this.selectedPackId = selectedPackId;
        }

        @Override
        public int getCount() {
            // A null list is treated as empty.
            return packs == null ? 0 : packs.size();
        }

        @Override
        public Object getItem(int i) {
            return packs.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the item id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Rows are recycled, so every per-row setting below (text, checked state, bonus
            // container) is applied on each call to overwrite the values left by the previous
            // pack.
            if (view == null)
                view = inflater.inflate(R.layout.row_choose_pack, null);

            final IAPMatchProduct pack = packs.get(i);

            RadioButton title = view.findViewById(R.id.planName);
            TextView includes = view.findViewById(R.id.planIncludes);
            RelativeLayout mRelContainer = view.findViewById(R.id.rel_container);

            String upperString = pack.quotingCredits();
            String lowerString = " - " + pack.constIncludeGST();

            // The title reads credits + " - " + GST text, with the credits bold and the rest grey.
            // For "10 Credits", bold covers indices 0 to 9 and grey runs from index 10 to the end.
            SpannableString str = new SpannableString(upperString + lowerString);
            str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.another_grey)), upperString.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(Typeface.BOLD), 0, upperString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.setText(str);
            title.setTag(i);

            String bonusCreditAmount = pack.bonusCredits();
            // Clearing the container first stops a recycled row from keeping the bonus view of the
            // pack it showed before.
            mRelContainer.removeAllViews();

            // A bonus view is added only for a non-empty amount; TextUtils.isEmpty also treats
            // null as empty.
            if(!TextUtils.isEmpty(bonusCreditAmount)) {
                BonusCreditsView mBonusCredits = new BonusCreditsView(getContext(), bonusCreditAmount);
                mRelContainer.addView(mBonusCredits);
                includes.setVisibility(View.GONE);
            }

            includes.setVisibility(View.VISIBLE);

            // The expiry day count picks the plural form and also fills the format, so 1 uses the
            // singular text and 30 uses the plural text.
            String sampleString = String.format(getResources().getQuantityString(R.plurals.credit_expiry, pack.expiryDay()), pack.expiryDay());
            includes.setText(sampleString);

            // The checked state depends only on selectedPackId, so after a tap the other rows show
            // unchecked on the next redraw.
            if (selectedPackId == pack.getId()) {
                title.setChecked(true);
            } else {
                title.setChecked(false);
            }

            // A tap records the pack id and redraws every row; nothing is saved until OK is
            // pressed.
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPackId = pack.getId();
                    notifyDataSetChanged();
                }
            });

            return view;
        }

        /**
         * Read by the OK handler to decide which pack to flag and save.
         */
        public int getSelectedPackId() {
            return selectedPackId;
        }
    }

    /**
     * Set from outside through setListener and may stay null.
     */
    private CreditPackDialogListener mCreditPackDialogListener;

    public void setListener(CreditPackDialogListener creditPackDialogListener) {
        mCreditPackDialogListener = creditPackDialogListener;
    }

    public interface CreditPackDialogListener {
        void onCreditPackChosen();
    }
}
