package flags;

/**
 * A settings flag's state (written from SettingsFlagHolder, which reads only enabled).
 */
public final class FlagState {
    public boolean enabled;
}
