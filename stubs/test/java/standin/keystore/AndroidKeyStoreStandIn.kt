package standin.keystore

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.Provider
import java.security.KeyStoreSpi
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Stands in for the device's Android key store, the JCA provider "AndroidKeyStore" that Robolectric
 * lacks. Its AES KeyGenerator takes a KeyGenParameterSpec and keeps the new key in memory under the
 * spec's alias, where its KeyStore finds and deletes it. A key here is plain AES, so the JVM's own
 * ciphers use it. Tests register it (Security.addProvider) before the app needs it; a new instance
 * starts with no keys.
 */
class AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "in-memory stand-in for the Android key store") {

    init {
        savedKeys.clear()
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    class Generator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = engineInit(random)

        override fun engineGenerateKey(): SecretKey {
            // An unset key size gives 256 here; Android's key store defaults AES to 128.
            val size = spec!!.keySize.takeIf { it > 0 } ?: 256
            // Unlike Android's key store, whose keys return null from getEncoded, this key exposes
            // its bytes.
            return SecretKeySpec(ByteArray(size / 8).also(SecureRandom()::nextBytes), "AES").also { savedKeys[spec!!.keystoreAlias] = it }
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineGetKey(alias: String, password: CharArray?): Key? = savedKeys[alias]
        override fun engineDeleteEntry(alias: String) { savedKeys.remove(alias) }
        override fun engineContainsAlias(alias: String) = savedKeys.containsKey(alias)
        override fun engineIsKeyEntry(alias: String) = savedKeys.containsKey(alias)
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(savedKeys.keys)
        override fun engineSize() = savedKeys.size
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            savedKeys[alias] = key
        }
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
    }

    private companion object {
        val savedKeys = ConcurrentHashMap<String, Key>()
    }
}
