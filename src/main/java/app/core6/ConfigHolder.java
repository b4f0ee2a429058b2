/*
 * Wraps one UpdateViewModel reference so it can be passed as a single value.
 */
package app.core6;

public final class ConfigHolder {
    public final UpdateViewModel config;

    public ConfigHolder(UpdateViewModel updateViewModel) {
        this.config = updateViewModel;
    }
}
