/*
 * Wraps one FlagState and reads its enabled field on each isEnabled call, so settings must not be
 * null.
 */
package app.settings2;

import flags.FlagState;

public final class SettingsFlagHolder {
    public final FlagState settings;

    public SettingsFlagHolder(FlagState settings) {
        this.settings = settings;
    }

    public final boolean isEnabled() {
        return settings.enabled;
    }
}
