/*
 * Adds no behaviour of its own; it passes the context to its parent and inherits all drawing from
 * it.
 */
package au.com.prirevio.businessapp.ui.views;

import android.content.Context;

/**
 * The list divider the quotes list uses: the same thin line VerificationDividerItemDecoration
 * draws above every regular row (view type 1) after the first, which leaves a header card of
 * another view type undivided.
 */
public class SimpleDividerItemDecoration extends VerificationDividerItemDecoration {

    public SimpleDividerItemDecoration(Context ctx) {
        super(ctx);
    }
}
