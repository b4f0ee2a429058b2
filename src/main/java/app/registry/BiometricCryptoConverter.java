/*
 * Converts the androidx biometric crypto wrapper into the platform BiometricPrompt.CryptoObject,
 * so the same key material can be handed to the framework prompt. A null holder, or one with every
 * slot empty, yields null.
 */
package app.registry;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import androidx.biometric.BiometricPrompt.CryptoObject;

public abstract class BiometricCryptoConverter {
    public static BiometricPrompt.CryptoObject toCryptoObject(CryptoObject holder) {
        if (holder == null) {
            return null;
        }
        // The first non-null slot wins, in this order: cipher, signature, MAC, then identity
        // credential.
        Cipher cipher = holder.getCipher();
        if (cipher != null) {
            return new BiometricPrompt.CryptoObject(cipher);
        }

        Signature signature = holder.getSignature();
        if (signature != null) {
            return new BiometricPrompt.CryptoObject(signature);
        }

        Mac mac = holder.getMac();
        if (mac != null) {
            return new BiometricPrompt.CryptoObject(mac);
        }

        // The identity credential slot is read only on API level 30 and above; on older releases
        // the method falls through to null even if the holder carries one.
        if (Build.VERSION.SDK_INT >= 30) {
            IdentityCredential identityCredential = holder.getIdentityCredential();
            if (identityCredential != null) {
                return new BiometricPrompt.CryptoObject(identityCredential);
            }
        }

        return null;
    }
}
