/*
 * Builds LearnerContentFilterSettings from a Context provider; each get() reads the context once
 * and passes it to newInstance. The settings object keeps only the preferences it opens by a fixed
 * name, so instances made from the same context read and write the same file.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.settings;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link LearnerContentFilterSettings} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class LearnerContentFilterSettings_Factory implements Factory<LearnerContentFilterSettings> {
  private final Provider<Context> contextProvider;

  public LearnerContentFilterSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LearnerContentFilterSettings get() {
    return newInstance(contextProvider.get());
  }

  public static LearnerContentFilterSettings_Factory create(Provider<Context> contextProvider) {
    return new LearnerContentFilterSettings_Factory(contextProvider);
  }

  public static LearnerContentFilterSettings newInstance(Context context) {
    return new LearnerContentFilterSettings(context);
  }
}
