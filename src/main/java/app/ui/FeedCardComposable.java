/*
 * Compose content lambda that renders a feed card with a scroll-driven modifier. invoke takes the
 * composer and a flags int; when R says to render, it reads scopeId from FeedScopeProvider,
 * remembers an IndicatorStyle keyed on that id and on `source`, builds a modifier with
 * ModifierFactory and passes it to FeedCardLayout.render. Otherwise it only calls U. The kind only
 * changes the last IndicatorStyle argument: 1 for kind 0, 6 for any other kind.
 */
package app.ui;

import app.layout.FeedCardLayout;
import app.screen.FeedScopeProvider;
import app.scroll.ModifierFactory;
import app.scroll.ScrollModifierSource;
import app.strings.StringDecoder;

public final class FeedCardComposable implements rm.e_2 {
    public final int kind;
    public final ScrollModifierSource source;

    public FeedCardComposable(ScrollModifierSource scrollModifierSource, int i) {
        this.kind = i;
        this.source = scrollModifierSource;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        f3.h0_2 composeRecomposer = (f3.h0_2) p1;
        int intValue = (Integer) p2;
        switch (i) {
            case 0:
                StringDecoder.decode(-371512554278527L);
                // (intValue & 3) != 2 is false only when bit 1 is set and bit 0 is clear: 2 gives
                // false, while 0 and 3 give true.
                if (composeRecomposer.R(intValue & 1, (intValue & 3) != 2)) {
                    long scopeId = FeedScopeProvider.provide(composeRecomposer).scopeId;
                    StringDecoder.decode(-372173979242111L);
                    // The non-short-circuit | makes both e and f run, so each key is checked even
                    // when the first one already reports a change.
                    boolean changed = composeRecomposer.e(scopeId) | composeRecomposer.f(this.source);
                    ScrollModifierSource provideCheckInId = this.source;
                    Object rememberedValue = composeRecomposer.M();
                    // A new IndicatorStyle is built and stored with k0 only when a key changed or
                    // M returned the f3.k_2.a marker; otherwise the stored one is reused.
                    if (changed || rememberedValue == f3.k_2.a) {
                        rememberedValue = new IndicatorStyle(scopeId, provideCheckInId, 1);
                        composeRecomposer.k0(rememberedValue);
                    }
                    // The factory modifier is wrapped by b_2.b with 1.0f and then by b_2.c with 56
                    // before it is rendered.
                    FeedCardLayout.render(composeRecomposer, androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(ModifierFactory.create(provideCheckInId, (rm.c_2) rememberedValue), 1.0f), 56));
                } else {
                    composeRecomposer.U();
                }
                return kotlin.Unit.INSTANCE;

            default:
                StringDecoder.decode(-313852618329727L);
                if (composeRecomposer.R(intValue & 1, (intValue & 3) != 2)) {
                    long scopeId2 = FeedScopeProvider.provide(composeRecomposer).scopeId;
                    StringDecoder.decode(-314492568456831L);
                    boolean changed2 = composeRecomposer.e(scopeId2) | composeRecomposer.f(this.source);
                    ScrollModifierSource provideCheckInId2 = this.source;
                    Object rememberedValue2 = composeRecomposer.M();
                    if (changed2 || rememberedValue2 == f3.k_2.a) {
                        // Same as kind 0, except that IndicatorStyle receives 6 instead of 1.
                        rememberedValue2 = new IndicatorStyle(scopeId2, provideCheckInId2, 6);
                        composeRecomposer.k0(rememberedValue2);
                    }
                    FeedCardLayout.render(composeRecomposer, androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(ModifierFactory.create(provideCheckInId2, (rm.c_2) rememberedValue2), 1.0f), 56));
                } else {
                    composeRecomposer.U();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
