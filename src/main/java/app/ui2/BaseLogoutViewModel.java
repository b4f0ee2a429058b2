package app.ui2;

import androidx.lifecycle.z0_2;

import support.EventSink;

/**
 * Abstract base with no members of its own, joining z0_2 with EventSink.
 */
public abstract class BaseLogoutViewModel extends z0_2 implements EventSink {}
