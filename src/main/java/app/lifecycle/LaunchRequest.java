/*
 * Adapts an ActivityResultLauncherHolder to the ActivityResultLauncher API. The single-argument
 * launch goes through the holder's current launcher and fails if none is set yet. The options
 * overload and unregister forward to the holder, and getContract is unsupported.
 */
package app.lifecycle;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public final class LaunchRequest extends ActivityResultLauncher {
    public final ActivityResultLauncherHolder launcher;

    public LaunchRequest(final ActivityResultLauncherHolder launcher) {
        this.launcher = launcher;
    }

    /**
     * Call only after the holder's launcher is assigned; otherwise IllegalStateException is thrown
     * before anything is launched.
     */
    public final void launch(final Object input) {
        final var dispatcher = launcher.getLauncher();
        if (dispatcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }

        dispatcher.launch(input);
    }

    // ActivityResultLauncher's other members, through the holder as activity-compose's launcher does.
    @Override
    public final void launch(final Object input, final ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public final void unregister() {
        launcher.unregister();
    }

    @Override
    public final ActivityResultContract getContract() {
        throw new UnsupportedOperationException();
    }
}
