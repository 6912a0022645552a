/*
 * Builders for three kinds of dialog: a plain message with an OK button, a blocking update prompt,
 * and a loading spinner. Each returns the dialog without showing it, so the caller decides when to
 * show and dismiss it.
 */
package au.com.prirevio.businessapp.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import au.com.prirevio.businessapp.R;

public final class DialogFactory {

    public static Dialog createSimpleOkErrorDialog(Context context, String message) {
        // A null listener is enough, because the button closes the dialog by itself.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, null);
        return alertDialog.create();
    }

    /**
     * Shown when the installed version is below the minimum the server accepts, so it cannot be
     * dismissed; its button opens the app's store listing.
     */
    public static Dialog createUpgradeAppDialog(final Context context) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context)
                .setTitle("Update required")
                .setMessage("This version of the app is no longer supported. Please update to the latest version to continue.")
                .setCancelable(false)
                .setPositiveButton("Update", (dialog, which) -> {
                    // The store link comes from a string resource and is opened with ACTION_VIEW,
                    // leaving the system to pick the app that handles it.
                    String url = context.getString(R.string.google_play_store_url);
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                });
        return alertDialog.create();
    }

    /**
     * A spinner on a transparent background that the user cannot dismiss; the caller shows and
     * dismisses it.
     */
    public static Dialog createLoadingAlert(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        // Not cancelable, so neither back nor a tap outside closes it; only the caller's dismiss
        // does.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // getWindow can return null, hence the check. The transparent background leaves only
            // the spinner visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
