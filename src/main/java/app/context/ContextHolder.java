/*
 * Declares a holder for an Android Context that can be set and later read back.
 */
package app.context;

import android.content.Context;

public interface ContextHolder {
    void setContext(Context context);

    Context getContext();
}
