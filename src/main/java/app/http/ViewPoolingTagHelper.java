package app.http;

import android.view.View;

import app.pooling.ListenerHolder;
import ir.renvaro.hamahangg.R;

/** Helper for getting the listener holder stored on a pooling container view, creating it if absent. */
public abstract class ViewPoolingTagHelper {
    /**
     * The first call stores a new holder on the view. Later calls return that same holder.
     */
    public static final ListenerHolder getPoolingContainerListener(View view) {
        ListenerHolder listener = (ListenerHolder) view.getTag(R.id_2.pooling_container_listener_holder_tag);
        if (listener == null) {
            listener = new ListenerHolder();
            view.setTag(
                    R.id_2.pooling_container_listener_holder_tag, listener);
        }
        return listener;
    }
}
