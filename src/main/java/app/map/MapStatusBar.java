/*
 * Keeps every argument of AttendanceScreens.showSearchBar except the Composer, so the same search
 * bar call can be made again each time this function is invoked with a Composer as its first
 * argument. The second invoke argument is never read, and the field values are fixed at
 * construction.
 */
package app.map;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.function.BinaryFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapStatusBar implements BinaryFunction {
	public final TextFieldState filter;
	public final Modifier modifier;
	public final Function2 leadingContent;
	public final Function2 trailingContent;
	public final boolean enabled;
	/**
	 * Holds the KeyboardOptions passed to showSearchBar, whatever the field name suggests.
	 */
	public final KeyboardOptions fontResolver;
	public final KeyboardActionHandler eventHandler;
	public final int flags;
	public final int extraFlags;

	public MapStatusBar(final TextFieldState filter, final Modifier modifier, final Function2 leadingContent, final Function2 trailingContent, final boolean enabled, final KeyboardOptions fontResolver, final KeyboardActionHandler eventHandler, final int flags, final int extraFlags) {
		this.filter = filter;
		this.modifier = modifier;
		this.leadingContent = leadingContent;
		this.trailingContent = trailingContent;
		this.enabled = enabled;
		this.fontResolver = fontResolver;
		this.eventHandler = eventHandler;
		this.flags = flags;
		this.extraFlags = extraFlags;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		final Composer composeRecomposer = (Composer) obj;
		// flags gets bit 0 set before RecomposeScopeImplKt.updateChangedFlags sees it, so 0x10
		// becomes 0x11, while extraFlags is forwarded exactly as captured.
		AttendanceScreens.showSearchBar(this.filter, this.modifier, this.leadingContent, this.trailingContent, this.enabled, this.fontResolver, this.eventHandler, composeRecomposer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), this.extraFlags);
		return Unit.INSTANCE;
	}
}
