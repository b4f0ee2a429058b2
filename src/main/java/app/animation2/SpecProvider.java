/*
 * Supplies a ProcessState spec to callers through a single getter.
 */
package app.animation2;

import app.core5.ProcessState;

public interface SpecProvider {
    ProcessState getSpec();

}
