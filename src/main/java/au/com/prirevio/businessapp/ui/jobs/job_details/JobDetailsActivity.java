/*
 * Builds intents for the job-details screen and, on a fresh start, turns their extras into a
 * JobDetailsFragment placed in the container under JobDetailsFragment.TAG. The normal intent
 * carries the free flag but no preview flag, and the preview intent carries the reverse. A missing
 * flag reads as false, so a preview is always opened with isFree false and a normal view with
 * preview false.
 */
package au.com.prirevio.businessapp.ui.jobs.job_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.BaseActivity;

/**
 * Hosts JobDetailsFragment for one job. The preview intent (from a chat) hides the quoting buttons.
 */
public class JobDetailsActivity extends BaseActivity {

    public static final String ARG_JOB_ID = "jobId";
    public static final String ARG_PREVIEW = "preview";
    public static final String ARG_IS_FREE = "isFree";

    /**
     * This static getIntent(Context, ...) overloads the activity's own getIntent(); onCreate calls
     * the no-argument one to read the extras.
     */
    public static Intent getIntent(Context context, String jobId, boolean isFree) {
        Intent intent = new Intent(context, JobDetailsActivity.class);
        intent.putExtra(ARG_JOB_ID, jobId);
        intent.putExtra(ARG_IS_FREE, isFree);
        return intent;
    }

    public static Intent getPreviewIntent(Context context, String jobId) {
        Intent intent = new Intent(context, JobDetailsActivity.class);
        intent.putExtra(ARG_JOB_ID, jobId);
        intent.putExtra(ARG_PREVIEW, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_details);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            JobDetailsFragment fragment = JobDetailsFragment.newInstance(
                    getIntent().getStringExtra(ARG_JOB_ID),
                    getIntent().getBooleanExtra(ARG_PREVIEW, false),
                    getIntent().getBooleanExtra(ARG_IS_FREE, false));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.job_details_container, fragment, JobDetailsFragment.TAG)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
