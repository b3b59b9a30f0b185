/*
 * Common contract for the byte-array transformers: encrypt turns data into its stored form and
 * decrypt reverses it, and either may throw the listed JCE checked exceptions. Each implementation
 * holds its own key or password.
 */
package fr.pcsoft.wdjava.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Mnagement de la crypt/décrypt des messages.
 *
 */
abstract class Transformer {
    public abstract byte[] encrypt(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException;

    public abstract byte[] decrypt(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException;
}
