package app.ui2;

import androidx.lifecycle.ViewModel;

import wl.EventSink;

/**
 * Abstract base with no members of its own, joining ViewModel with EventSink.
 */
public abstract class BaseLogoutViewModel extends ViewModel implements EventSink {}
