// Stands in for mediavrog's irr (in-app rating request) IrrLayout (net.mediavrog.irr), which no registry serves.
package net.mediavrog.irr;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The rating request card. It first shows its nudge (irr_nudge_layout); "yes" leads to the rate
 * step (irr_rate_layout), "no" to the feedback step (irr_feedback_layout). Accepting a step calls
 * the listener's onRate or onFeedback; any answer that ends the exchange hides the card for good.
 */
public class IrrLayout extends FrameLayout {

    public interface OnUserActionListener {
        void onRate(Context ctx);

        void onFeedback(Context ctx);
    }

    private static final String PREFS = "irr";
    private static final String KEY_DONE = "done";

    private OnUserActionListener listener;

    public IrrLayout(Context context) {
        this(context, null);
    }

    public IrrLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IrrLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnUserActionListener(OnUserActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (prefs().getBoolean(KEY_DONE, false)) {
            setVisibility(GONE);
            return;
        }
        showStep("irr_nudge_layout");
        onClick("irr_nudge_accept_btn", () -> showStep("irr_rate_layout"));
        onClick("irr_nudge_decline_btn", () -> showStep("irr_feedback_layout"));
        onClick("irr_rate_accept_btn", () -> {
            finish();
            if (listener != null) {
                listener.onRate(getContext());
            }
        });
        onClick("irr_rate_decline_btn", this::finish);
        onClick("irr_feedback_accept_btn", () -> {
            finish();
            if (listener != null) {
                listener.onFeedback(getContext());
            }
        });
        onClick("irr_feedback_decline_btn", this::finish);
    }

    private void showStep(String step) {
        for (String name : new String[]{"irr_nudge_layout", "irr_rate_layout", "irr_feedback_layout"}) {
            View view = find(name);
            if (view != null) {
                view.setVisibility(name.equals(step) ? VISIBLE : GONE);
            }
        }
    }

    private void finish() {
        prefs().edit().putBoolean(KEY_DONE, true).apply();
        setVisibility(GONE);
    }

    private void onClick(String name, Runnable action) {
        View view = find(name);
        if (view != null) {
            view.setOnClickListener(v -> action.run());
        }
    }

    /** The card's views carry the ids the library names (irr_...), declared by the app's layout. */
    private View find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
