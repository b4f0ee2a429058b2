package app.map;

import kotlin.Unit;

/**
 * Holds every argument for a single showSearchBar call. flags gets bit 0 set before F, and
 * extraFlags is passed through unchanged.
 */
public final class MapStatusBar implements rm.e_2 {
	public final v2.m_2 filter;
	public final w3.s_2 modifier;
	public final p3.e_2 leadingContent;
	public final p3.e_2 trailingContent;
	public final boolean enabled;
	public final m2.s0_2 fontResolver;
	public final v2.e_2 eventHandler;
	public final int flags;
	public final int extraFlags;

	public MapStatusBar(final v2.m_2 filter, final w3.s_2 modifier, final p3.e_2 leadingContent, final p3.e_2 trailingContent, final boolean enabled, final m2.s0_2 fontResolver, final v2.e_2 eventHandler, final int flags, final int extraFlags) {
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
		final f3.h0_2 composeRecomposer = (f3.h0_2) obj;
		// For example, flags 0x10 becomes 0x11 before F.
		AttendanceScreens.showSearchBar(this.filter, this.modifier, this.leadingContent, this.trailingContent, this.enabled, this.fontResolver, this.eventHandler, composeRecomposer, f3.r_2.F(this.flags | 0x1), this.extraFlags);
		return Unit.INSTANCE;
	}
}
