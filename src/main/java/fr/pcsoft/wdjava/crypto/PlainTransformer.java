/*
 * Implements Transformer without any cipher: encrypt only encodes bytes with ByteCodec, and
 * decrypt only decodes them back.
 */
package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.hex.ByteCodec;

/**
 * Encrypte/decrypte des messages en texte "clair"
 */
final class PlainTransformer extends Transformer {
    @Override
    public final byte[] encrypt(byte[] data) {
        return ByteCodec.encode(data);
    }

    @Override
    public final byte[] decrypt(byte[] data) {
        return ByteCodec.decode(data);
    }
}
