/*
 * Builds screen content in two modes. Mode 0 wraps a mode-1 copy of itself, holding the same view
 * model, state holder, upload callback and modifier, and hands it to c3.k5_2.a. Mode 1 builds top,
 * bottom, snackbar and body contents, passes them with the colour d4.y_2.c to c3.w2_2.a, and then
 * adds the camera permission dialog when the view state asks for it.
 */
package app.recording;

import app.map.AttendanceScreens;
import app.ui.ComposeRenderer;
import app.recording.RecordStatusContent;

import kotlin.Unit;

public final class UploadScreen implements rm.e_2 {
	public final int mode;
	public final RecordingViewModel uploader;
	public final f3.a1_2 stateHolder;
	public final c3.f5_2 onUpload;
	public final r4.b0_2 modifier;

	public UploadScreen(final RecordingViewModel uploader, final f3.a1_2 stateHolder, final c3.f5_2 onUpload, final r4.b0_2 modifier, final int mode) {
		this.mode = mode;
		this.uploader = uploader;
		this.stateHolder = stateHolder;
		this.onUpload = onUpload;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		switch (this.mode) {
			case 0: {
				final f3.h0_2 composeRecomposer = (f3.h0_2) obj;
				// obj2 is unboxed as an int; R gets its low bit and whether its low two bits
				// differ from 2, so 2 gives (0, false) and 3 gives (1, true); when R returns
				// false, U is called and nothing is built.
				final int intValue = (int) obj2;
				eq.a_2.a(-222125001789055L);
				if (composeRecomposer.R(intValue & 1, (intValue & 0x3) != 0x2)) {
					c3.k5_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, p3.j_2.d(-148028622, new UploadScreen(this.uploader, this.stateHolder, this.onUpload, this.modifier, 1), composeRecomposer), composeRecomposer, 12582912, 127);
				} else {
					composeRecomposer.U();
				}
				return Unit.INSTANCE;
			}
			default: {
				final f3.h0_2 composeRecomposer2 = (f3.h0_2) obj;
				final int intValue2 = (int) obj2;
				eq.a_2.a(-220763497156223L);
				if (composeRecomposer2.R(intValue2 & 1, (intValue2 & 0x3) != 0x2)) {
					final long color = d4.y_2.c;
					final f3.a1_2 stateHolder2 = this.stateHolder;
					final RecordingViewModel uploader2 = this.uploader;
					// The two RecordingBarContent instances take the same two values in opposite
					// order, which selects different constructors.
					final p3.e_2 topBarContent = p3.j_2.d(-1712537874, new RecordingBarContent(uploader2, stateHolder2), composeRecomposer2);
					final p3.e_2 bottomBarContent = p3.j_2.d(-1054154995, new RecordingBarContent(stateHolder2, uploader2), composeRecomposer2);
					final p3.e_2 snackbarContent = p3.j_2.d(-395772116, new app.attachments.ButtonRowContent(this.onUpload, 5), composeRecomposer2);
					final p3.e_2 bodyContent = p3.j_2.d(2009674627, new ComposeRenderer(11, this.modifier, stateHolder2), composeRecomposer2);
					final f3.t2_2 state = stateHolder2;
					c3.w2_2.a(null, topBarContent, bottomBarContent, snackbarContent, null, 0, color, 0L, null, bodyContent, composeRecomposer2, 806882736, 433);
					// Camera permission disclosure while the recording is still pending
					if (((RecordingViewState) state.getValue()).step == RecordPhase.Pending && ((RecordingViewState) state.getValue()).showCameraPermissionDisclosure) {
						composeRecomposer2.a0(1020503650);
						eq.a_2.a(-221751339634303L);
						final p3.e_2 dialogContent = p3.j_2.d(-413499856, new RecordStatusContent(5, uploader2), composeRecomposer2);
						eq.a_2.a(-221931728260735L);
						// A new EventCallback is created and saved with k0 only when h returns
						// true for uploader2 or M returns f3.k_2.a; otherwise the object M
						// returned is reused.
						final boolean changed = composeRecomposer2.h(uploader2);
						Object remembered = composeRecomposer2.M();
						if (changed || remembered == f3.k_2.a) {
							remembered = new EventCallback(uploader2, 3);
							composeRecomposer2.k0(remembered);
						}
						final rm.a_2 callback = (rm.a_2) remembered;
						AttendanceScreens.ActionRow(ScreenComponents.composableLambda2, ScreenComponents.composableLambda3, ScreenComponents.composableLambda4, dialogContent, callback, composeRecomposer2, 3510);
						composeRecomposer2.q(false);
					} else {
						// Each branch opens with a0 and its own key and closes with q(false), so
						// both paths make the same pair of calls.
						composeRecomposer2.a0(1021593424);
						composeRecomposer2.q(false);
					}
				} else {
					composeRecomposer2.U();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
