/*
 * Returns the kotlinx serializer provided by GetConfig's companion object.
 */
package app.map;

import kotlinx.serialization.KSerializer;

public final class ResultUtil {
	public final KSerializer serializer() {
		return GetConfig.Companion.serializer();
	}
}
