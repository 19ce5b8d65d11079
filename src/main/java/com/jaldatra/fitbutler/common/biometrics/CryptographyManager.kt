/*
 * Builds AES-GCM ciphers over one Android key store key per name and creates that key on first
 * use. A caller gets an encrypting cipher, has it unlocked, encrypts, and stores the ciphertext
 * and its IV as JSON. Decrypting later needs that stored IV to initialize the cipher.
 */
package com.jaldatra.fitbutler.common.biometrics

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.google.gson.Gson
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts the biometric sign-in secret with a cipher that the fingerprint prompt unlocked, and
 * keeps the result in shared preferences; the key lives in the Android key store.
 */
class CryptographyManager {

    fun getInitializedCipherForEncryption(keyName: String): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(keyName)) }

    fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply {
            // 128 is the GCM tag length in bits. The IV must be the one saved at encryption, or
            // doFinal fails the tag check.
            init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(keyName), GCMParameterSpec(128, initializationVector))
        }

    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        // The Android key store must be loaded, with null as the parameter, before any key can be
        // read from it.
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
        keyStore.getKey(keyName, null)?.let { return it as SecretKey }
        val spec = KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .setUserAuthenticationRequired(true)
            .build()
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE).apply { init(spec) }.generateKey()
    }

    /**
     * The key store chose the IV at init, so it is read from the cipher after use and kept with
     * the ciphertext for decryption.
     */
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
        // Gson writes both byte arrays as JSON number arrays, and apply saves the change
        // asynchronously.
        context.getSharedPreferences(filename, mode).edit()
            .putString(prefKey, Gson().toJson(ciphertextWrapper)).apply()
    }

    /** The stored wrapper, or null when fingerprint sign-in is off. */
    fun getCiphertextWrapperFromSharedPrefs(context: Context, filename: String, mode: Int, prefKey: String): CiphertextWrapper? =
        Gson().fromJson(context.getSharedPreferences(filename, mode).getString(prefKey, null), CiphertextWrapper::class.java)

    /**
     * Removes the stored wrapper and deletes the key. The next cipher request for keyName then
     * creates a fresh key.
     */
    fun reset(context: Context, filename: String, mode: Int, prefKey: String, keyName: String) {
        context.getSharedPreferences(filename, mode).edit().remove(prefKey).apply()
        KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }.deleteEntry(keyName)
    }

    private companion object {
        const val ANDROID_KEYSTORE = "AndroidKeyStore"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
    }
}
