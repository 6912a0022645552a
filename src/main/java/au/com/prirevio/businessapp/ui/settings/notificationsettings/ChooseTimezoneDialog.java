/*
 * Shows the timezones in a dialog with one radio button per row, and returns the chosen key to the
 * target fragment. newInstance stores the options and the current key in the fragment arguments.
 * onCreateView reads them back, inflates the layout and hands them to the inner TimezoneAdapter.
 * The adapter keeps the selection in mSelectedValue, redraws the rows when it changes and wires
 * the OK button to pass that key to updateTimezone. Cancel only dismisses.
 */
package au.com.prirevio.businessapp.ui.settings.notificationsettings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import au.com.prirevio.businessapp.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class ChooseTimezoneDialog extends DialogFragment {

    private static final String TAG = "ChooseTimezoneDialog";
    private static final String ARG_OPTIONS = "options";
    private static final String ARG_SELECTED_VALUE = "selected_value";

    @BindView(R.id.lin_container) LinearLayout mLinContainer;

    private ListView listView;
    private TextView okButton;
    private TextView cancelButton;

    public ChooseTimezoneDialog() {

    }

    /**
     * The arguments live in a Bundle, so the fragment can be recreated through its no-argument
     * constructor without losing them. Timezone must be Parcelable for putParcelableArrayList to
     * accept it.
     */
    public static ChooseTimezoneDialog newInstance(ArrayList<Timezone> options, String selectedValue) {
        ChooseTimezoneDialog fragment = new ChooseTimezoneDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_OPTIONS, options);
        args.putString(ARG_SELECTED_VALUE, selectedValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ButterKnife.bind(this.getActivity());
        // getArguments() is only populated when the dialog was built through newInstance. A null
        // options list still shows, as an empty list, because getCount returns 0.
        final ArrayList<Timezone> options = getArguments().getParcelableArrayList(ARG_OPTIONS);
        final String selectedValue = getArguments().getString(ARG_SELECTED_VALUE);

        View v = inflater.inflate(R.layout.dialog_timezone_select, container, false);
        this.cancelButton = v.findViewById(R.id.cancelButton);
        this.okButton = v.findViewById(R.id.OKButton);

        this.listView = v.findViewById(R.id.listView);
        TimezoneAdapter adapter = new TimezoneAdapter(getActivity(), options, selectedValue);
        listView.setAdapter(adapter);

        cancelButton.setOnClickListener((view) -> {
            dismiss();
        });

        return v;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to be called before the dialog's content is set, so it is done here
        // on the freshly created dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }


    @Override
    public void onResume() {
        super.onResume();
        float dialogMargin = getResources().getDimension(R.dimen.timezone_dialog_margin);
        // Sets the window to 90% of the screen width on every resume, e.g. 972 px on a 1080 px
        // display. The height follows the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public class TimezoneAdapter extends BaseAdapter {
        private LayoutInflater inflater = null;
        private ArrayList<Timezone> mOptions;
        private final Context context;
        /**
         * Key of the checked timezone. It starts as the value passed to newInstance and changes
         * whenever a row is checked.
         */
        private String mSelectedValue;

        public TimezoneAdapter(final Context context, ArrayList<Timezone> options, String selectedValue) {
            this.context = context;
            inflater = LayoutInflater.from(this.context);
            mOptions = options;
            mSelectedValue = selectedValue;
        }

        public int getCount() {
            if (mOptions == null) {
                return 0;
            }
            return mOptions.size();
        }

        public Object getItem(int position) {
            return mOptions.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView,
                            final ViewGroup parent) {

            // Rows are recycled through convertView, so the text, checked state and every listener
            // are set again on each call to match the new position.
            View view = convertView;
            if (view == null) {
                view = inflater.inflate(R.layout.row_timezone, null);
            }
            final RadioButton radTimezone = (RadioButton) view.findViewById(R.id.rad_timezone);
            final TextView txtOption = (TextView) view.findViewById(R.id.txt_option);

            final Timezone timezone = mOptions.get(position);
            radTimezone.setTag(mOptions.get(position));
            txtOption.setText(timezone.getValue());
            radTimezone.setChecked(timezone.getKey().equals(mSelectedValue));

            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    radTimezone.setChecked(true);
                }
            });

            radTimezone.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                if (isChecked) {
                    for (Timezone option : mOptions) {
                        // The row is found by comparing its displayed text with each option's
                        // value, so options with equal values resolve to the first match.
                        // notifyDataSetChanged then redraws every row, which unchecks the previous
                        // one.
                        if (option.getValue().equals(txtOption.getText())) {
                            mSelectedValue = option.getKey();
                            notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }));

            // Each getView call replaces this listener, but the listener reads mSelectedValue at
            // click time, so the row that set it does not matter. OK does nothing until the
            // selected key matches some option's key. The target fragment must be a
            // NotificationSettingsFragment, or the cast throws.
            okButton.setOnClickListener((ignored) -> {
               for (Timezone option : mOptions) {
                    if (option.getKey().equals(mSelectedValue)) {
                        ((NotificationSettingsFragment) getTargetFragment()).updateTimezone(mSelectedValue);
                        dismiss();
                        break;
                    }
               }
            });

            return view;
        }
    }
}
