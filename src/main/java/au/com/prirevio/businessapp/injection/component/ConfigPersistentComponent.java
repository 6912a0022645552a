package au.com.prirevio.businessapp.injection.component;

import au.com.prirevio.businessapp.injection.ConfigPersistent;
import au.com.prirevio.businessapp.injection.module.ActivityModule;

import dagger.Component;

/**
 * Component which persists across config changes. All subcomponent's lifecycle are managed.
 */
@ConfigPersistent
@Component(dependencies = ApplicationComponent.class)
public interface ConfigPersistentComponent {
    ActivityComponent activityComponent(ActivityModule activityModule);
}
