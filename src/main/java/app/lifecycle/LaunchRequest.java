package app.lifecycle;

import app.http.LauncherBase;

public final class LaunchRequest extends LauncherBase {
    public final LauncherHolder launcher;

    public LaunchRequest(final LauncherHolder launcher) {
        this.launcher = launcher;
    }

    public final void launch(final Object input) {
        // The dispatcher is read at launch time, so it may be set after construction; until it is
        // set, launching throws.
        final var dispatcher = launcher.dispatcher;
        if (dispatcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }

        dispatcher.launch(input);
    }
}
