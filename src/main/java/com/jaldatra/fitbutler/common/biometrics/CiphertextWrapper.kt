/*
 * Pairs encrypted bytes with the GCM initialization vector needed to decrypt them.
 */
package com.jaldatra.fitbutler.common.biometrics

data class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)
