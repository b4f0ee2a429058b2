package app.registry;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import app.biometric.CryptoObjects;
import app.biometric.IdentityCryptoObjects;
import ui.input.pointer.MultiRoleHolder;

public abstract class BiometricCryptoConverter {
    /**
     * Returns null when holder is null or no slot is set.
     */
    public static BiometricPrompt.CryptoObject toCryptoObject(MultiRoleHolder holder) {
        if (holder == null) {
            return null;
        }
        // The first non-null slot wins, in this order: cipher, signature, MAC, then identity
        // credential. A slot holding another type throws ClassCastException.
        Cipher cipher = (Cipher) holder.second;
        if (cipher != null) {
            return CryptoObjects.forCipher(cipher);
        }

        Signature signature = (Signature) holder.first;
        if (signature != null) {
            return CryptoObjects.forSignature(signature);
        }

        Mac mac = (Mac) holder.third;
        if (mac != null) {
            return CryptoObjects.forMac(mac);
        }

        // IdentityCredential exists only from API 30, so older devices skip that slot.
        if (Build.VERSION.SDK_INT >= 30) {
            IdentityCredential identityCredential = (IdentityCredential) holder.fourth;
            if (identityCredential != null) {
                return IdentityCryptoObjects.forCredential(identityCredential);
            }
        }

        return null;
    }
}
