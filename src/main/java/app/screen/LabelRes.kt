/*
 * Picks a string resource for a biometric type through one when expression with a branch per type.
 */
package app.screen

import app.core6.BiometricType
import app.resources.Res
import app.resources.biometryFace
import app.resources.biometryFingerprint
import app.resources.biometryIris
import app.resources.biometryOther
import org.jetbrains.compose.resources.StringResource

/** The text that names [type] in the biometric prompts. */
fun labelRes(type: BiometricType): StringResource =
    when (type) {
        // With no else branch, this when must cover every BiometricType, so a new type needs its
        // own line.
        BiometricType.Fingerprint -> Res.string.biometryFingerprint
        BiometricType.Face -> Res.string.biometryFace
        BiometricType.Iris -> Res.string.biometryIris
        BiometricType.Other -> Res.string.biometryOther
    }
