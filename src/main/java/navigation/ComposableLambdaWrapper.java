package navigation;

import app.function.BinaryFunction;

import app.animation.o5_2;

import app.layout.w_2;

import d4.f0_2;
import d4.y_2;

import app.attendance.h0_2;
import app.attendance.o1_2;

import app.functions.q0_2;

import kotlin.Unit;

import modifiers.ModifierSupport;

import nodes.NodeSupport;

import res.Drawables;
import res.Strings;

import app.http.n0;

import state.OperationStatus;

import strings.StringDecoder;

import v4.r0_2;

import x4.d2_2;

import app.registry.sf_2;

import app.screen.a7_2;
import app.screen.x6_2;

// Composable lambdas of the status screen; kind selects which one runs.
public final class ComposableLambdaWrapper implements BinaryFunction {

    /**
     * This overload always yields kind 1; marker only tells the signatures apart.
     */
    public ComposableLambdaWrapper(final OperationStatus status, final int marker) {
        this.kind = 1;
        this.status = status;
    }

    public final OperationStatus status;
    public final int kind;

    /**
     * The byte parameter only separates this overload from the one that forces kind 1.
     */
    public ComposableLambdaWrapper(final OperationStatus status, final int kind, final byte marker) {
        this.kind = kind;
        this.status = status;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 wraps kind 2 in a keyed lambda, kind 1 shows StatusScreen, and any other kind
        // draws the status box.
        switch (kind) {
  case 0 : {
    final h0_2 composer = (h0_2) p1; final int changed = (Integer) p2; StringDecoder.decode(-12857015258751L);
    // (changed & 3) == 2 marks unchanged inputs; R also receives bit 0 to decide whether the body
    // runs, else U is called.
    if (composer.R(changed & 1, (changed & 3) != 2)){
      a7_2.a(p3.j_2.d(-2037024452, new ComposableLambdaWrapper(status, 2, (byte) 0), composer), composer, 6);
    } else { composer.U(); }
    return Unit.INSTANCE;
  }

  case 1 : {
    final h0_2 composer = (h0_2) p1;
    // p2 is ignored here; the flags come from F(1).
    final int updatedFlags = f3.r_2.F(1);
    StatusScreen.show(status, composer, updatedFlags);
    return Unit.INSTANCE;
  }
  default: {
    final h0_2 composer = (h0_2) p1; final int changed = (Integer) p2; StringDecoder.decode(-8944300052095L);
    final boolean isInit = ((changed & 0x00000003) != 2); final int forceRecompose = (changed & 1);
    final d2_2 nodeApplier = composer.a;
    if (composer.R(forceRecompose, isInit)){
      final w3.s_2 boxModifier = v1.n.f(androidx.compose.foundation.layout.b_2.c, y_2.c, f0_2.b); StringDecoder.decode(-9416746454655L);
      final r0_2 boxMeasurePolicy = d2.r_2.d(w3.b_2.a, false); StringDecoder.decode(-9816178413183L);
      // Key hash and local map are read before the modifier is materialized and before the node
      // starts.
      final int currentCompositeKeyHash = Long.hashCode(composer.T);
      final o1_2 localMap = composer.l();
      final w3.s_2 materializedBox = w3.a_2.d(composer, boxModifier);
      final x4.f_2 nodeConstructor = x4.g_2.b; StringDecoder.decode(-10172660698751L);
      // Only when S is set is nodeConstructor passed to k; otherwise n0 runs. The column repeats
      // this choice.
      composer.d0();
      if (composer.S){
        composer.k(nodeConstructor);
      } else {
        composer.n0();
      }
      // Setters run as measure policy, local map, key hash, modifier; the column uses the same
      // order.
      final x4.e_2 setMeasurePolicy = x4.g_2.f; f3.r_2.C(composer, boxMeasurePolicy, setMeasurePolicy);
      final x4.e_2 setLocalMap = x4.g_2.e; f3.r_2.C(composer, localMap, setLocalMap);
      final Integer keyHash = currentCompositeKeyHash;
      final x4.e_2 setCompositeKeyHash = x4.g_2.g; f3.r_2.C(composer, keyHash, setCompositeKeyHash);
      final x4.d_2 keyHashUpdate = x4.g_2.h; f3.r_2.y(composer, keyHashUpdate);
      final x4.e_2 setModifier = x4.g_2.d; f3.r_2.C(composer, materializedBox, setModifier);
      StringDecoder.decode(-10524848017023L);
      StringDecoder.decode(-10632222199423L);
      // The same 24 serves as horizontal padding and as the gap below the icon.
      final float spacing = 24;
      final w3.p_2 modifierCompanion = w3.p_2.a;
      final w3.s_2 paddedModifier = d2.d_2.B(modifierCompanion, spacing, 0.0F, 2);
      final w3.i_2 center = w3.b_2.e;
      final w3.s_2 centeredModifier = w_2.a.a(paddedModifier, center);
      final w3.g_2 horizontalAlignment = w3.b_2.n; StringDecoder.decode(-10761071218303L);
      final d2.a0_2 columnMeasurePolicy = d2.y_2.a(d2.k_2.b, horizontalAlignment, composer, 48); StringDecoder.decode(-11229222653567L);
      final int columnKeyHash = Long.hashCode(composer.T);
      final o1_2 columnLocalMap = composer.l();
      final w3.s_2 materializedColumn = ModifierSupport.materialize(composer, centeredModifier, -11585704939135L, composer);
      if (composer.S){
        composer.k(nodeConstructor);
      } else {
        composer.n0();
      }
      f3.r_2.C(composer, columnMeasurePolicy, setMeasurePolicy);
      f3.r_2.C(composer, columnLocalMap, setLocalMap);
      NodeSupport.updateKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer, keyHashUpdate);
      f3.r_2.C(composer, materializedColumn, setModifier);
      StringDecoder.decode(-11937892257407L);
      StringDecoder.decode(-12058151341695L);
      final i4.a_2 icon = aq.n.a((aq.g_2) Drawables.statusIcon.getValue(), composer);
      final w3.s_2 iconModifier = androidx.compose.foundation.layout.b_2.i(modifierCompanion, 48);
      final long iconTint = x6_2.a(composer).a;
      v1.n.c(icon, null, iconModifier, null, null, 0.0F, new d4.q_2(iconTint, 5), composer, 440, 56);
      d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, spacing));
      // Only Failed selects failure strings; every other status shows success text.
      final OperationStatus failed = OperationStatus.Failed;
      final OperationStatus currentStatus = status;
      final String title = n0.e(currentStatus == failed ? (aq.h0_2) Strings.failureTitle.getValue() : (aq.h0_2) Strings.successTitle.getValue(), composer);
      final q0_2 titleStyle = q0_2.a(x6_2.d(composer).r, 0L, 0L, null, null, sf_2.d(0), 0L, null, 0, 0L, null, 16777087);
      o5_2.b(title, null, x6_2.a(composer).u, 0L, 0L, new t5.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 130042);
      // A 4 gap separates title and message.
      d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, 4));
      final String message = n0.e(currentStatus == failed ? (aq.h0_2) Strings.failureMessage.getValue() : (aq.h0_2) Strings.successMessage.getValue(), composer);
      final q0_2 messageStyle = x6_2.d(composer).b;
      o5_2.b(message, null, x6_2.a(composer).y, 0L, 0L, new t5.k_2(3), 0L, 0, false, 0, 0, messageStyle, composer, 0, 130042);
      // Two closes end the column, then the box, matching the two nodes started above.
      composer.q(true);
      composer.q(true);
    } else { composer.U(); }
    return Unit.INSTANCE;
  }
    }
}
}
