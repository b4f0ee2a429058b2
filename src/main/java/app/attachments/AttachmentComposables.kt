/*
 * Builds the attachment screens from composable functions that share one pattern. Each argument's
 * comparison result is folded into a bit mask, and composer.R gets that mask to decide whether the
 * body runs or composer.U() is called instead. On both paths, a lambda holding the same arguments
 * is then stored in the d field of whatever composer.s() returns. attachmentPreview keeps a
 * snackbar host, a scope and several effects across calls through composer.M()/composer.k0 pairs,
 * then passes four content lambdas to w2_2.a. attachmentItemRow and attachmentDetailRow emit
 * nested d0…q(true) node blocks and use the file-level keyedLambdaA and keyedLambdaB as fixed
 * content.
 */
package app.attachments

import `in`.c0_2
import app.animation.f5_2
import app.animation.q0_2
import app.animation.w2_2
import components.CommonComponents
import components.DetailState
import content.ContentBlocks
import app.layout.n1
import app.dispatch.ActionHandler
import drawables.AppDrawables
import factories.StateFactory
import app.http.ab_2
import app.ui.ComposeLambda
import screens.ScreenContent
import screens.StateSyncEffect
import strings.StringDecoder
import systemui.ScreenEvents
import app.core6.ScreenHelpers
import app.core6.ThemeMode
import theme.AppTheme
import theme.ScreenInfoProvider
import theme.TitledContentLambda

/**
 * Passed by attachmentDetailRow to c3.w_2.f together with onIconClick; being built once at file
 * level, every call hands over this same instance with key -558285685.
 */
val keyedLambdaA =
    p3.e_2(
        -558285685,
        false,
        ScreenContent(
            4,
            0.toByte(),
        ),
    )

// The two keyed lambdas created after this one are built but never kept.
val keyedLambdaB =
    p3.e_2(
        -1396301333,
        false,
        ContentBlocks(20),
    ).also {
        p3.e_2(
            -631487658,
            false,
            ScreenContent(
                5,
                0.toByte(),
            ),
        )
        p3.e_2(
            1273662611,
            false,
            ScreenContent(
                6,
                0.toByte(),
            ),
        )
    }

/**
 * Lays out list through ab_2.a with an 8.0f arrangement from d2.k_2.g, giving it an ActionHandler
 * that pairs list with onItemClick. modifier adds no bit to i1, so only contentPadding, list and
 * onItemClick take part in deciding whether the body runs.
 */
fun attachmentList(
    modifier: w3.s_2,
    contentPadding: d2.w1_2,
    list: List<*>,
    onItemClick: Function1<*, *>,
    composer: f3.h0_2,
    i: Int,
) {
    composer.b0(-917835195)
    StringDecoder.decode(-415372760305279L)
    // Each argument adds one of two bits: a contentPadding for which composer.f returns true adds
    // 32, otherwise 16; list uses 256/128 and onItemClick 2048/1024.
    val i1 = i or (if (composer.f(contentPadding)) 32 else 16) or (if (composer.h(list)) 256 else 128) or (if (composer.h(onItemClick)) 2048 else 1024)
    // 0x493 keeps bit 0 and the bits 2, 16, 128 and 1024. With i = 2 and all three checks false,
    // i1 is 2+16+128+1024 = 1170, so composer.R gets false as its second argument; any true check
    // puts 32, 256 or 2048 in place of the low bit and breaks the match.
    if (composer.R(i1 and 1, (i1 and 0x493) != 1170)) {
        val arrangement = d2.k_2.g(8.0f)
        StringDecoder.decode(-416253228600959L)
        // 0x380 isolates list's bits, where 256 means a change, and 0x1c00 isolates onItemClick's,
        // where 2048 does; composer.h(list) is asked again only when the mask lacks 256.
        val changed = ((i1 and 0x380) == 256 || composer.h(list)) or ((i1 and 0x1c00) == 2048)
        var o = composer.M()
        // A new ActionHandler is built only when list or onItemClick changed or composer.M()
        // returned f3.k_2.a; otherwise the stored one is reused with the same identity.
        if (changed || o === f3.k_2.a) {
            o =
                ActionHandler(
                    1,
                    list,
                    onItemClick,
                )
            composer.k0(o)
        }
        // The shift moves contentPadding's bits into 0x380: 32 becomes 256 and 16 becomes 128.
        ab_2.a(modifier, null, contentPadding, arrangement, null, null, false, null, o as ActionHandler, composer, 0x6006 or ((i1 shl 3) and 0x380), 490)
    } else {
        composer.U()
    }
    // The ScreenLambda gets the original i, not i1, with the same four values, and ends in 0 where
    // attachmentItemRow uses 1 and attachmentPreview uses 2.
    val s = composer.s()
    if (s != null) {
        s.d = ScreenLambda(modifier, contentPadding, list, onItemClick, i, 0)
    }
}

/**
 * Builds the attachment screen from model, with events and onAction feeding one
 * AttachmentLambdaHelper that TitledContentLambda.observe receives, and draws it through w2_2.a on
 * the theme's background colour.
 */
fun attachmentPreview(
    model: AttachmentScreenModel,
    events: ScreenEvents,
    onAction: () -> Unit,
    composer: f3.h0_2,
    i: Int,
) {
    StringDecoder.decode(-402719786651263L)
    StringDecoder.decode(-402762736324223L)
    StringDecoder.decode(-402852930637439L)
    composer.b0(1658591412)
    StringDecoder.decode(-402891585343103L)
    // Same scheme as attachmentList for three arguments: model 4/2, events 32/16, onAction
    // 256/128. With i = 0 and every check false, i1 and 0x93 is 2+16+128 = 146, so the body is not
    // requested.
    val i1 = i or (if (composer.h(model)) 4 else 2) or (if (composer.h(events)) 32 else 16) or (if (composer.h(onAction)) 256 else 128)
    if (composer.R(i1 and 1, (i1 and 0x93) != 146)) {
        ScreenHelpers.setSystemBarStyle(
            ThemeMode.Dark,
            null,
            composer,
            6,
        )
        StringDecoder.decode(-404820025659007L)
        val empty = f3.k_2.a
        // Once stored, this f5_2 is kept across calls and shared by AttachmentLambdaHelper below
        // and the SnackbarContent given to w2_2.a, so both work on one instance.
        var snackbarValue = composer.M()
        if (snackbarValue === empty) {
            snackbarValue = f5_2()
            composer.k0(snackbarValue)
        }
        val snackbarHostState = snackbarValue as f5_2
        StringDecoder.decode(-405013299187327L)
        StringDecoder.decode(-405313946898047L)
        // Created once through f3.r_2.n and then reused; it is also a key of the handler check
        // below, so a different scope value would rebuild the handler.
        var scopeValue = composer.M()
        if (scopeValue === empty) {
            scopeValue = f3.r_2.n(composer)
            composer.k0(scopeValue)
        }
        val scope = scopeValue as c0_2
        StringDecoder.decode(-405447090884223L)
        // 0x380 == 256 tests onAction and 0x70 == 32 tests events. Kotlin's or on Booleans does
        // not short-circuit, so composer.h(scope) runs on each executed pass, while
        // composer.h(events) runs only when the mask lacks 32.
        val changed = ((i1 and 0x380) == 256) or composer.h(scope) or ((i1 and 0x70) == 32 || composer.h(events))
        var eventHandler = composer.M()
        if (changed || eventHandler === empty) {
            eventHandler =
                AttachmentLambdaHelper(
                    onAction,
                    scope,
                    events,
                    snackbarHostState,
                    null,
                    0,
                )
            composer.k0(eventHandler)
        }
        // i1 and 0xe passes on only model's bits.
        TitledContentLambda.observe(
            model,
            null,
            eventHandler as AttachmentLambdaHelper,
            composer,
            i1 and 0xe,
        )
        val uiState = f3.r_2.l(model.state, composer)
        val local = na.b_2.a
        StringDecoder.decode(-405640364412543L)
        val flag = (composer.j(local) as s1.n).a.a().g()
        StringDecoder.decode(-405833637940863L)
        var stateHolder = composer.M()
        if (stateHolder === empty) {
            // Seeded only on the first pass with the uiState value of that moment; later passes
            // keep the same holder, and LayoutChangeEffect receives both this holder and uiState.
            stateHolder = f3.r_2.v(uiState.value as AttachmentScreenState)
            composer.k0(stateHolder)
        }
        val shownState = stateHolder as f3.a1_2
        val value = uiState.value as AttachmentScreenState
        StringDecoder.decode(-406026911469183L)
        // composer.g(flag) and composer.f(uiState) are both evaluated on each pass; either being
        // true replaces the stored LayoutChangeEffect.
        val layoutChanged = composer.g(flag) or composer.f(uiState)
        var layoutEffect = composer.M()
        if (layoutChanged || layoutEffect === empty) {
            layoutEffect =
                LayoutChangeEffect(flag, uiState, shownState, null)
            composer.k0(layoutEffect)
        }
        f3.r_2.g(
            value,
            flag,
            layoutEffect as LayoutChangeEffect,
            composer,
        )
        val value1 = uiState.value as AttachmentScreenState
        StringDecoder.decode(-406220184997503L)
        val stateChanged = composer.f(uiState)
        var syncEffect = composer.M()
        if (stateChanged || syncEffect === empty) {
            // Rebuilt only when composer.f(uiState) reports a change, then handed to f3.r_2.f with
            // the state value read just above.
            syncEffect = StateSyncEffect(uiState, null, 1)
            composer.k0(syncEffect)
        }
        f3.r_2.f(
            composer,
            value1,
            syncEffect as StateSyncEffect,
        )
        val screenInfo = ScreenInfoProvider.current(composer)
        // An empty key array goes to s3.k_2.c; its only other input is StateFactory(28), itself
        // created once and reused.
        val array = arrayOfNulls<Any>(0)
        StringDecoder.decode(-406413458525823L)
        var initializer = composer.M()
        if (initializer === empty) {
            initializer = StateFactory(28)
            composer.k0(initializer)
        }
        val savedState = s3.k_2.c(array, initializer as StateFactory, composer) as f3.a1_2
        val fillMaxSize = androidx.compose.foundation.layout.b_2.c
        val background = AppTheme.colors(composer).background
        // screenInfo and model go into three of the lambdas, uiState and savedState into two each,
        // and shownState only into ComposeContentLambda. Each p3.j_2.d call carries its own fixed
        // key.
        w2_2.a(
            fillMaxSize,
            p3.j_2.d(
                -585744264,
                ScreenLambda(screenInfo, model, uiState, savedState, 2),
                composer,
            ),
            p3.j_2.d(
                1886035769,
                ComposeLambda(screenInfo, model, uiState, 3),
                composer,
            ),
            p3.j_2.d(
                62848506,
                SnackbarContent(snackbarHostState, 0),
                composer,
            ),
            null,
            0,
            background,
            0L,
            null,
            p3.j_2.d(
                -1460672637,
                ComposeContentLambda(screenInfo, savedState, model, shownState),
                composer,
            ),
            composer,
            805309878,
            432,
        )
    } else {
        composer.U()
    }
    val s = composer.s()
    if (s != null) {
        // Tag 4 here, against 3 for the ComposeLambda built above from screenInfo, model and
        // uiState.
        s.d = ComposeLambda(model, events, onAction, i, 4)
    }
}

/**
 * Emits one node block whose modifier comes from d2.d_2.B with 24.0f and v1.n.s with scrollState.
 * Inside, a d2.d_2.i call given contentPadding.c() through b_2.c comes first, then s1.z_2.e with
 * state and keyedLambdaB, and last a d2.d_2.i call with contentPadding.b() plus 16.
 */
fun attachmentItemRow(
    modifier: w3.s_2,
    contentPadding: d2.w1_2,
    state: DetailState,
    scrollState: v1.t1_2,
    composer: f3.h0_2,
    i: Int,
) {
    composer.b0(-1623300100)
    StringDecoder.decode(-412916039011967L)
    // Same bit scheme as attachmentList, but all three checks use composer.f, and modifier again
    // adds no bit of its own.
    val i1 = i or (if (composer.f(contentPadding)) 32 else 16) or (if (composer.f(state)) 256 else 128) or (if (composer.f(scrollState)) 2048 else 1024)
    if (composer.R(i1 and 1, (i1 and 0x493) != 1170)) {
        t1.d_2.t(
            null,
            composer,
            1,
        )
        val columnModifier = v1.n.s(d2.d_2.B(modifier, 24.0f, 0.0f, 2), scrollState, true)
        StringDecoder.decode(-413757852601983L)
        val measurePolicy = d2.y_2.a(d2.k_2.b, w3.b_2.m, composer, 0)
        StringDecoder.decode(-414226004037247L)
        val hashCode = composer.T.hashCode()
        val locals = composer.l()
        val materialized = w3.a_2.d(composer, columnModifier)
        val constructor = x4.g_2.b
        StringDecoder.decode(-414582486322815L)
        // d0 opens the block; composer.k(x4.g_2.b) runs when composer.S is true and composer.n0()
        // otherwise. Then the policy, locals, hash code and materialized modifier go through the
        // x4.g_2 members f, e, g, h and d before any child, and composer.q(true) at the end closes
        // it.
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        f3.r_2.C(composer, measurePolicy, x4.g_2.f)
        f3.r_2.C(composer, locals, x4.g_2.e)
        f3.r_2.C(composer, hashCode, x4.g_2.g)
        f3.r_2.y(composer, x4.g_2.h)
        f3.r_2.C(composer, materialized, x4.g_2.d)
        StringDecoder.decode(-414934673641087L)
        StringDecoder.decode(-415054932725375L)
        val topPadding = contentPadding.c()
        val base = w3.p_2.a
        d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(base, topPadding))
        // (i1 shr 6) and 0xe moves state's bits down: 256 becomes 4 and 128 becomes 2.
        s1.z_2.e(
            state,
            null,
            null,
            null,
            keyedLambdaB,
            composer,
            ((i1 shr 6) and 0xe) or 0x6000,
            14,
        )
        // With contentPadding.b() at 8, the value passed to b_2.c is 24.
        d2.d_2.i(
            composer,
            androidx.compose.foundation.layout.b_2.c(
                base,
                contentPadding.b() + 16,
            ),
        )
        composer.q(true)
    } else {
        composer.U()
    }
    val s = composer.s()
    if (s != null) {
        s.d = ScreenLambda(modifier, contentPadding, state, scrollState, i, 1)
    }
}

/**
 * Nests three node blocks: an outer column, a row and a text column. The q(true) after the
 * subtitle closes the text column, the next closes the row, and the one after the option selector
 * closes the outer column; each a0 branch group is closed by q(false) first.
 */
fun attachmentDetailRow(
    modifier: w3.s_2,
    selectedIndex: Int,
    title: () -> String,
    subtitle: () -> String,
    onSelect: (Int) -> Unit,
    onIconClick: (() -> Unit)?,
    composer: f3.h0_2,
    i1: Int,
) {
    StringDecoder.decode(-406606732054143L)
    StringDecoder.decode(-406645386759807L)
    StringDecoder.decode(-406671156563583L)
    StringDecoder.decode(-406709811269247L)
    composer.b0(1006392126)
    StringDecoder.decode(-406761350876799L)
    // Six arguments each add one of two bits, from modifier (4/2) to onIconClick (131072/65536);
    // composer.d checks the Int and composer.f or h the rest.
    val i2 = i1 or (if (composer.f(modifier)) 4 else 2) or (if (composer.d(selectedIndex)) 32 else 16) or (if (composer.h(title)) 256 else 128) or (if (composer.h(subtitle)) 2048 else 1024) or (if (composer.h(onSelect)) 16384 else 8192) or (if (composer.h(onIconClick)) 131072 else 65536)
    // 0x12493 keeps bit 0 plus the low bit of each pair. With i1 = 0 and all six checks false, i2
    // is 2+16+128+1024+8192+65536 = 74898, so R's second argument is false.
    if (composer.R(i2 and 1, (0x12493 and i2) != 74898)) {
        // Outer column
        val columnModifier =
            androidx.compose.foundation.layout.b_2.b(
                modifier,
                1.0f,
            )
        val horizontalAlignment = w3.b_2.n
        StringDecoder.decode(-407585984597631L)
        val verticalArrangement = d2.k_2.b
        val columnPolicy = d2.y_2.a(verticalArrangement, horizontalAlignment, composer, 48)
        StringDecoder.decode(-408054136032895L)
        val hashCode = composer.T.hashCode()
        val locals = composer.l()
        val materialized = w3.a_2.d(composer, columnModifier)
        val constructor = x4.g_2.b
        StringDecoder.decode(-408410618318463L)
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = x4.g_2.f
        f3.r_2.C(composer, columnPolicy, setMeasurePolicy)
        val setLocals = x4.g_2.e
        f3.r_2.C(composer, locals, setLocals)
        val setHash = x4.g_2.g
        f3.r_2.C(composer, hashCode, setHash)
        val applyHash = x4.g_2.h
        f3.r_2.y(composer, applyHash)
        val setModifier = x4.g_2.d
        f3.r_2.C(composer, materialized, setModifier)
        StringDecoder.decode(-408762805636735L)
        StringDecoder.decode(-408883064721023L)
        // Row with the optional icon button and the two text lines
        val base = w3.p_2.a
        // The row modifier stacks b_2.b with 1.0f, d2.d_2.I, d2.d_2.B with 8.0f and b_2.c with
        // 56.0f; the same 8.0f is used again after the row.
        val paddedRow =
            d2.d_2.I(androidx.compose.foundation.layout.b_2.b(base, 1.0f), d2.d_2.g)
        val padding = 8.0f
        val rowModifier =
            androidx.compose.foundation.layout.b_2.c(
                d2.d_2.B(
                    paddedRow,
                    padding,
                    0.0f,
                    2,
                ),
                56.0f,
            )
        val verticalAlignment = w3.b_2.k
        StringDecoder.decode(-409372690992767L)
        val rowPolicy = d2.f2_2.a(d2.k_2.a, verticalAlignment, composer, 48)
        StringDecoder.decode(-409819367591551L)
        val rowHashCode = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = w3.a_2.d(composer, rowModifier)
        StringDecoder.decode(-410175849877119L)
        // Reuses constructor and the five x4.g_2 members kept in locals for the outer column.
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        f3.r_2.C(composer, rowPolicy, setMeasurePolicy)
        f3.r_2.C(composer, rowLocals, setLocals)
        f3.r_2.C(composer, rowHashCode, setHash)
        f3.r_2.y(composer, applyHash)
        f3.r_2.C(composer, rowMaterialized, setModifier)
        StringDecoder.decode(-410528037195391L)
        StringDecoder.decode(-410639706345087L)
        // Both branches fill a 40.0f slot: the icon gets b_2.i with 40.0f, while the else branch
        // calls d2.d_2.i with b_2.m of 40.0f. A matching 40.0f call follows the text column, and
        // each branch opens a0 with its own key.
        if (onIconClick != null) {
            composer.a0(541235711)
            StringDecoder.decode(-410901699350143L)
            val iconModifier =
                a4.i_2.b(
                    androidx.compose.foundation.layout.b_2.i(base, 40.0f),
                    l2.f_2.a,
                )
            q0_2.a
            // (i2 shr 15) and 0xe moves onIconClick's bits down: 131072 becomes 4 and 65536
            // becomes 2.
            c3.w_2.f(
                onIconClick,
                iconModifier,
                false,
                q0_2.b(d4.y_2.h, 0L, 0L, 0L, composer, 14),
                null,
                keyedLambdaA,
                composer,
                ((i2 shr 15) and 0xe) or 0x180000,
                52,
            )
            composer.q(false)
        } else {
            composer.a0(541717761)
            StringDecoder.decode(-411017663467135L)
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.m(base, 40.0f))
            composer.q(false)
        }
        if (!(1.0f > 0.0)) {
            e2.a_2.a("invalid weight; must be greater than zero")
        }
        // The text column's modifier is this n1 built from 1.0f and true, given to w3.a_2.d
        // directly instead of a chain started from base.
        val weight = n1(1.0f, true)
        StringDecoder.decode(-411073498041983L)
        val textPolicy = d2.y_2.a(verticalArrangement, w3.b_2.m, composer, 0)
        StringDecoder.decode(-411541649477247L)
        val textHashCode = composer.T.hashCode()
        val textLocals = composer.l()
        val textMaterialized = w3.a_2.d(composer, weight)
        StringDecoder.decode(-411898131762815L)
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        f3.r_2.C(composer, textPolicy, setMeasurePolicy)
        f3.r_2.C(composer, textLocals, setLocals)
        f3.r_2.C(composer, textHashCode, setHash)
        f3.r_2.y(composer, applyHash)
        f3.r_2.C(composer, textMaterialized, setModifier)
        StringDecoder.decode(-412250319081087L)
        StringDecoder.decode(-412370578165375L)
        // title and subtitle are invoked here on each executed pass, so the strings are read at
        // this point; both labels share flags and differ only in text and style.
        CommonComponents.label(
            title(),
            androidx.compose.foundation.layout.b_2.b(base, 1.0f),
            i5.q0_2.a(AppTheme.typography(composer).titleStyle, AppTheme.colors(composer).titleText, 0L, null, null, 0L, 0L, null, 3, 0L, null, 16744446),
            2,
            false,
            1,
            1,
            null,
            composer,
            14180400,
            808,
        )
        CommonComponents.label(
            subtitle(),
            androidx.compose.foundation.layout.b_2.b(base, 1.0f),
            i5.q0_2.a(AppTheme.typography(composer).subtitleStyle, AppTheme.colors(composer).subtitleText, 0L, null, null, 0L, 0L, null, 3, 0L, null, 16744446),
            2,
            false,
            1,
            1,
            null,
            composer,
            14180400,
            808,
        )
        composer.q(true)
        d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.m(base, 40.0f))
        composer.q(true)
        d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(base, padding))
        // Option selector below the row
        val selectorBase = androidx.compose.foundation.layout.b_2.b(base, 1.0f)
        val sidePadding = 24.0f
        val selectorModifier = a4.i_2.a(d2.d_2.B(selectorBase, sidePadding, 0.0f, 2), 0.9f)
        val options =
            listOf(
                Pair(aq.n.a(AppDrawables.firstOptionIcon.value as aq.g_2, composer), StringDecoder.decode(-412847319535231L)),
                Pair(aq.n.a(AppDrawables.secondOptionIcon(), composer), StringDecoder.decode(-412864499404415L)),
            )
        // The shift by 3 puts selectedIndex's bits (32/16) in 0xe as 4/2 and onSelect's
        // (16384/8192) in 0x1c00 as 2048/1024; 0x230 is added as is.
        val i3 = i2 shr 3
        CommonComponents.optionSelector(
            selectedIndex,
            selectorModifier,
            options,
            onSelect,
            composer,
            (i3 and 0xe) or 0x230 or (i3 and 0x1c00),
        )
        d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(base, sidePadding))
        composer.q(true)
    } else {
        composer.U()
    }
    // Stores i1, the flags as passed in, not the widened i2.
    val s = composer.s()
    if (s != null) {
        s.d = FormatSpanLambda(modifier, selectedIndex, title, subtitle, onSelect, onIconClick, i1)
    }
}
