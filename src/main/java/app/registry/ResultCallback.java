package app.registry;

import app.biometric.SearchResult;

/**
 * Every callback is a no-op, so subclasses override only the events they need.
 */
public abstract class ResultCallback {

    public ResultCallback() {
    }

    public void onReset() {
    }

    public void onText(int position, CharSequence text) {
    }

    public void onResult(SearchResult result) {
    }
}
