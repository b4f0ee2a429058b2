package app.map;

import jk.d0_2;
import lk.o;
import v4.y_2;

public final class MapPaddingState extends o {
	public y_2 coordinates;
	public boolean enabled;
	public d0_2 size;

	// True when attached and both width and height are non-zero
	@Override
	public final boolean b() {
		final y_2 coordinates = this.coordinates;
		if (coordinates != null && coordinates.o()) {
			final y_2 coordinates2 = this.coordinates;
			// Width is the high 32 bits of j() and height the low 32. For example,
			// 0x0000012C000000C8 gives 300 by 200.
			if (coordinates2 == null || (int) (coordinates2.j() >> 32) != 0) {
				final y_2 coordinates3 = this.coordinates;
				if (coordinates3 == null || (int) (coordinates3.j() & 0xFFFFFFFFL) != 0) {
					return true;
				}
			}
		}
		return false;
	}

	// Width and height are packed into the high and low 32 bits
	@Override
	public final d0_2 d() {
		final y_2 coordinates = this.coordinates;
		int right;
		// Null coordinates give a 0 by 0 result rather than throwing.
		if (coordinates != null) {
			right = (int) (coordinates.j() >> 32);
		} else {
			right = 0;
		}
		final y_2 coordinates2 = this.coordinates;
		int bottom;
		if (coordinates2 != null) {
			bottom = (int) (coordinates2.j() & 0xFFFFFFFFL);
		} else {
			bottom = 0;
		}
		return new d0_2(right, bottom);
	}
}
