/*
 * Abstract Android Application base that adds nothing to Application.
 */
package navigation;

import android.app.Application;

public abstract class BaseApplication extends Application {
}
