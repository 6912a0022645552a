package au.com.prirevio.businessapp.injection.module;

import android.app.Activity;

import dagger.Module;

/**
 * Module of the per-activity subcomponent. It holds the activity the component was built for; the
 * component takes every binding it injects from the enclosing components.
 */
@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }
}
