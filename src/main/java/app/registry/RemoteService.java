/*
 * Marker interface extending Android's IInterface; BaseService implements it and it adds no
 * methods.
 */
package app.registry;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
