/*
 * Loads the native library "nativelib" and exposes its functions: string encryption and
 * decryption, three key/IV string getters, and one key-value map per build environment.
 * getValueFromJNI picks the map that matches the given environment and looks up the key in it.
 */
package com.example.nativelib

class NativeLib {
    companion object {
        /**
         * A companion initializer runs when NativeLib is first loaded, so the library is in place
         * before any external function on an instance is called.
         */
        init {
            System.loadLibrary("nativelib")
        }
    }

    external fun Encryption(data: String): String

    external fun Decryption(data: String): String

    external fun getAesTransformKey(): String

    external fun getMsidIV(): String

    external fun getMsidKey(): String

    external fun DevelopmentKeysValues(): MutableMap<String, String>
    external fun ProductionKeysValues(): MutableMap<String, String>
    external fun PreProdKeysValues(): MutableMap<String, String>

    external fun AlphaKeysValues(): MutableMap<String, String>

    public enum class Environment2 {
        DEVELOPMENT,
        PREPROD,
        PRODUCTION,
        ALPHA
    }

    /**
     * Calls the matching native map function on every lookup. If the key is missing, error throws
     * IllegalStateException. The when has no else branch, so a new Environment2 constant needs its
     * own branch here.
     */
    fun getValueFromJNI(key: String, environment: Environment2): String {
        when (environment) {
            Environment2.DEVELOPMENT ->
                return DevelopmentKeysValues()[key]
                    ?: error("Key was not found, did you forget to add/remove it in native-lib.cpp?")

            Environment2.PRODUCTION ->
                return ProductionKeysValues()[key]
                    ?: error("Key was not found, did you forget to add/remove it in native-lib.cpp?")

            Environment2.PREPROD ->
                return PreProdKeysValues()[key]
                    ?: error("Key was not found, did you forget to add/remove it in native-lib.cpp?")
            Environment2.ALPHA ->
                return AlphaKeysValues()[key]
                    ?: error("Key was not found, did you forget to add/remove it in native-lib.cpp?")
        }
    }
}
