/*
 * Returns the same spec it was built with, and keeps a velocity state that starts at a zero packed
 * size.
 */
package app.animation2;

import app.attendance.IntMath;
import app.attendance.MutableStateFlow;
import app.core5.ProcessState;

import text.units.PackedSize;

public final class StaticSpecProvider implements SpecProvider {
    public final ProcessState spec;
    public final MutableStateFlow velocity;

    public StaticSpecProvider(ProcessState spec) {
        this.spec = spec;
        // 0L packs zero into both the width half and the height half.
        this.velocity = IntMath.stateOf(new PackedSize(0L));
    }

    @Override
    public final ProcessState getSpec() {
        return this.spec;
    }
}
