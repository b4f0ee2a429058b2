package app.compose;

import app.biometric.BiometricState;

// Maps BiometricState ordinals to the case indices used when switching on the state.
public abstract class BiometricStateOrdinals {
   public static final int[] STATE_ORDINALS;

   static {
      int[] ordinals = new int[BiometricState.values().length];
      // Each lookup is guarded on its own, so a constant missing at run time leaves its slot at
      // zero.
      try {
         ordinals[BiometricState.NotAvailable.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[BiometricState.Enabled.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[BiometricState.Disabled.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      // Zero matches no case index, so a state with zero falls to the switch default.
      STATE_ORDINALS = ordinals;
   }
}
