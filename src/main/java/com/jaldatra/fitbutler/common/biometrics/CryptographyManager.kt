package com.jaldatra.fitbutler.common.biometrics

import android.content.Context
import com.google.gson.Gson
import java.security.KeyStore
import javax.crypto.Cipher

/**
 * Encrypts the biometric sign-in secret with a cipher that the fingerprint prompt unlocked, and
 * keeps the result in shared preferences; the key lives in the Android key store.
 */
class CryptographyManager {

    fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper =
        CiphertextWrapper(cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8)), cipher.iv)

    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String =
        String(cipher.doFinal(ciphertext), Charsets.UTF_8)

    fun persistCiphertextWrapperToSharedPrefs(
        ciphertextWrapper: CiphertextWrapper,
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    ) {
        context.getSharedPreferences(filename, mode).edit()
            .putString(prefKey, Gson().toJson(ciphertextWrapper)).apply()
    }

    fun reset(context: Context, filename: String, mode: Int, prefKey: String, keyName: String) {
        context.getSharedPreferences(filename, mode).edit().remove(prefKey).apply()
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(keyName)
    }
}
