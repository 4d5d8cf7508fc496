/*
 * Wraps one target object and an integer kind, and routes each method to one of several unrelated
 * jobs by casting target. Those jobs are protobuf field writing on a Tink-shaded
 * CodedOutputStream, Tink keyset decryption and primitive assembly, Reed–Solomon correction with
 * zxing, decoder-thread messaging for zxing-android-embedded, an RxJava OnSubscribe for a
 * challenge screen, search-text forwarding, and length-prefixed byte output. The constructors fix
 * the pairing: kind 4 holds a Keyset from parseKeysetHandle, kind 5 a CodedOutputStream, kind 13 a
 * Picasso LruCache, 16 and 17 a ktor continuation or a ByteArrayOutputStream, and any other kind
 * given to the two-int constructor a Reed–Solomon decoder. Only emitChallengeResult and toString
 * read kind, and the private reflection helpers at the end reach library members by their exact
 * names.
 */
package com.customer.sdpay.Fragments;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.customer.sdpay.codescanner.ScannerHost;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream.OutOfSpaceException;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.elvevio.threeds2.sdk.pojo.CReq;
import com.elvevio.threeds2.sdk.ui.ChallengeNativeActivity;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * One class serves many unrelated callbacks. The value of kind and the runtime type of target
 * decide which methods work. The app's members (TransferFragment's toggle, SdToSdFragment's payment
 * result, the SMS retriever start) moved to FragmentModeHandler. Each method casts target to the type it expects, so calling one on a
 * handler built for another kind throws ClassCastException.
 */
public final class MultiModeHandler implements com.microsoft.clarity.i.f, rx.Observable.OnSubscribe {
    /**
     * Read only by emitChallengeResult (14 selects the resend branch, anything else the f()
     * branch) and toString (4 prints keyset info). It is not final, so it can change after
     * construction.
     */
    public int kind;
    /**
     * Never reassigned; most methods depend on its runtime type, not on kind.
     */
    public final Object target;

    public MultiModeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 3 for a scanner host; nothing in this class casts target to ScannerHost.
     */
    public MultiModeHandler(ScannerHost host) {
        this(host, 3);
    }

    /**
     * Parses the encrypted keyset proto from the reader, decrypts its ciphertext with masterKey
     * using empty associated data, and wraps the parsed Keyset with kind 4. An empty ciphertext
     * and a decrypted keyset with zero keys both fail with "empty keyset". Only the inner parse is
     * inside the try, so a malformed outer proto propagates as InvalidProtocolBufferException, an
     * IOException. A bad inner plaintext becomes GeneralSecurityException.
     */
    public static final MultiModeHandler parseKeysetHandle(com.google.crypto.tink.KeysetReader keysetReader, com.google.crypto.tink.Aead masterKey) throws IOException, GeneralSecurityException {
        com.google.crypto.tink.proto.EncryptedKeyset encryptedKeyset = com.google.crypto.tink.proto.EncryptedKeyset.parseFrom(keysetReader.readEncrypted().toByteArray(), com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
        if (encryptedKeyset.getEncryptedKeyset().size() == 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        try {
            com.google.crypto.tink.proto.Keyset keyset = com.google.crypto.tink.proto.Keyset.parseFrom(masterKey.decrypt(encryptedKeyset.getEncryptedKeyset().toByteArray(), new byte[0]), com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
            if (keyset.getKeyCount() > 0) {
                return new MultiModeHandler(keyset, 4);
            }
            throw new GeneralSecurityException("empty keyset");
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("invalid keyset, corrupted key material");
        }
    }

    /**
     * Zigzag-encodes the signed value so small magnitudes stay short as a varint: -1 becomes (-2)
     * ^ (-1) = 1, 1 becomes 2, and -2 becomes 3.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((com.google.crypto.tink.shaded.protobuf.CodedOutputStream) this.target).writeUInt64(fieldNumber, (value << 1) ^ (value >> 63));
    }

    /**
     * Tag wire type 0 is varint; writeInt32NoTag sign-extends negatives, so any negative value
     * takes ten bytes.
     */
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        com.google.crypto.tink.shaded.protobuf.CodedOutputStream output = (com.google.crypto.tink.shaded.protobuf.CodedOutputStream) this.target;
        output.writeTag(fieldNumber, 0);
        output.writeInt32NoTag(value);
    }

    /**
     * For kind 14, builds a request from p.q() and marks it as a resend with "Y". It sends the
     * request through p.b with q and emits true only when the target activity's a0.a() returns
     * true; otherwise nothing is emitted. Any other kind just calls p.f(). In both branches a
     * thrown error is logged and passed to onError. The finally blocks call onCompleted on every
     * exit, including the early return and the error path.
     */
    public final void emitChallengeResult(rx.Subscriber subscriber) {
        switch (this.kind) {
            case 14:
                try {
                    try {
                        CReq request = com.elvevio.threeds2.sdk.ui.ChallengeScreenBase.p.q();
                        request.setResendChallenge("Y");
                        if (!((ChallengeNativeActivity) this.target).a0.a()) {
                            return;
                        }
                        com.elvevio.threeds2.sdk.ui.ChallengeScreenBase.p.b(request, com.elvevio.threeds2.sdk.ui.ChallengeScreenBase.q);
                        subscriber.onNext(new Boolean(true));
                        return;
                    } catch (Throwable error) {
                        Log.e("elvevio.3dssdk.CllNative", "Error: " + error, error);
                        subscriber.onError(error);
                        return;
                    }
                } finally {
                    subscriber.onCompleted();
                }
            default:
                try {
                    try {
                        Objects.toString(com.elvevio.threeds2.sdk.ui.ChallengeScreenBase.p);
                        com.elvevio.threeds2.sdk.ui.ChallengeScreenBase.p.f();
                    } catch (Throwable error) {
                        Log.e("elvevio.3dssdk.CllNative", "Error: " + error, error);
                        subscriber.onError(error);
                    }
                } finally {
                    subscriber.onCompleted();
                }
        }
    }

    /**
     * Called by rx when a subscriber subscribes; it only casts and delegates.
     */
    @Override
    public final void call(Object subscriber) {
        emitChallengeResult((rx.Subscriber) subscriber);
    }

    /**
     * Corrects one block of codewords in place. Mode 0 takes every byte from offset, mode 1 the
     * even positions and mode 2 the odd ones, halving both counts. Example: dataCount 20, ecCount
     * 20, mode 2 gives total 40 and 20 codewords from positions 1, 3, …, 39, decoded with 10
     * error-correction symbols. Only positions below dataCount are copied back, so
     * error-correction bytes stay uncorrected. A decoding failure becomes the exception from
     * getChecksumInstance.
     */
    public final void decodeReedSolomon(byte[] bytes, int offset, int dataCount, int ecCount, int mode) throws ChecksumException {
        int stride;
        int total = dataCount + ecCount;
        if (mode == 0) {
            stride = 1;
        } else {
            stride = 2;
        }
        int[] codewords = new int[total / stride];
        for (int index = 0; index < total; index++) {
            // For mode 1, index % 2 == 0 keeps even positions; for mode 2 it keeps odd ones, and
            // index / stride packs them densely.
            if (mode == 0 || index % 2 == mode - 1) {
                codewords[index / stride] = bytes[index + offset] & 255;
            }
        }
        try {
            ((com.google.zxing.common.reedsolomon.ReedSolomonDecoder) this.target).decode(codewords, ecCount / stride);
            for (int index = 0; index < dataCount; index++) {
                if (mode == 0 || index % 2 == mode - 1) {
                    bytes[index + offset] = (byte) codewords[index / stride];
                }
            }
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }
    }

    /**
     * Validates the keyset and builds one primitive per ENABLED key into a PrimitiveSet. It then
     * hands the set to the wrapper registered for the set's primitive class. Keys with any other
     * status are skipped in both passes.
     */
    public final Object getPrimitive(Class primitiveClass) throws GeneralSecurityException {
        Logger logger = (Logger) field("com.google.crypto.tink.Registry", null, "logger");
        com.google.crypto.tink.proto.Keyset keyset = (com.google.crypto.tink.proto.Keyset) this.target;
        int utilConstant = 0;
        int primaryKeyId = keyset.getPrimaryKeyId();
        boolean allPublic = true;
        boolean hasPrimary = false;
        int enabledCount = 0;
        // The first pass only validates. Each ENABLED key needs key data and a known prefix type,
        // at most one may carry the primary id, and enabledCount counts them.
        for (com.google.crypto.tink.proto.Keyset.Key key : keyset.getKeyList()) {
            if (key.getStatus() == com.google.crypto.tink.proto.KeyStatusType.ENABLED) {
                if (!key.hasKeyData()) {
                    throw new GeneralSecurityException(String.format("key %d has no key data", Integer.valueOf(key.getKeyId())));
                }
                if (key.getOutputPrefixType() == com.google.crypto.tink.proto.OutputPrefixType.UNKNOWN_PREFIX) {
                    throw new GeneralSecurityException(String.format("key %d has unknown prefix", Integer.valueOf(key.getKeyId())));
                }
                if (key.getStatus() == com.google.crypto.tink.proto.KeyStatusType.UNKNOWN_STATUS) {
                    throw new GeneralSecurityException(String.format("key %d has unknown status", Integer.valueOf(key.getKeyId())));
                }
                if (key.getKeyId() == primaryKeyId) {
                    if (hasPrimary) {
                        throw new GeneralSecurityException("keyset contains multiple primary keys");
                    }
                    hasPrimary = true;
                }
                if (key.getKeyData().getKeyMaterialType() != com.google.crypto.tink.proto.KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC) {
                    allPublic = false;
                }
                enabledCount++;
            }
        }
        if (enabledCount == 0) {
            throw new GeneralSecurityException("keyset must contain at least one ENABLED key");
        }
        // A keyset whose enabled keys are all ASYMMETRIC_PUBLIC may lack a primary; any other
        // keyset needs an ENABLED key whose id equals primaryKeyId.
        if (!hasPrimary && !allPublic) {
            throw new GeneralSecurityException("keyset doesn't contain a valid primary key");
        }
        com.google.crypto.tink.PrimitiveSet primitiveSet = com.google.crypto.tink.PrimitiveSet.newPrimitiveSet(primitiveClass);
        for (com.google.crypto.tink.proto.Keyset.Key key : keyset.getKeyList()) {
            com.google.crypto.tink.proto.KeyStatusType enabled = com.google.crypto.tink.proto.KeyStatusType.ENABLED;
            if (key.getStatus() == enabled) {
                // Creates the primitive from the key's type URL and serialized key value,
                // requesting primitiveClass.
                Object primitive = com.google.crypto.tink.Registry.getPrimitive(key.getKeyData().getTypeUrl(), key.getKeyData().getValue(), primitiveClass);
                if (key.getStatus() != enabled) {
                    throw new GeneralSecurityException("only ENABLED key is allowed");
                }
                byte[] prefix;
                // The prefix is one version byte followed by the key id in big-endian order. A
                // TINK key with id 1 gives 01 00 00 00 01, and a LEGACY or CRUNCHY key with that
                // id gives 00 00 00 00 01. RAW keys use the EMPTY_PREFIX constant.
                switch (key.getOutputPrefixType()) {
                    case LEGACY:
                    case CRUNCHY:
                        prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.getKeyId()).array();
                        break;
                    case TINK:
                        prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(key.getKeyId()).array();
                        break;
                    case RAW:
                        prefix = ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.EMPTY_PREFIX;
                        break;
                    default:
                        throw new GeneralSecurityException("unknown output prefix type");
                }
                // Built by reflection with the parameter list in the Class array; the same
                // primitive fills both primitive slots and the Key argument is null.
                com.google.crypto.tink.PrimitiveSet.Entry entry = (com.google.crypto.tink.PrimitiveSet.Entry) construct("com.google.crypto.tink.PrimitiveSet$Entry", new Class[]{Object.class, Object.class, byte[].class, com.google.crypto.tink.proto.KeyStatusType.class, com.google.crypto.tink.proto.OutputPrefixType.class, int.class, String.class, com.google.crypto.tink.Key.class}, primitive, primitive, prefix, key.getStatus(), key.getOutputPrefixType(), key.getKeyId(), key.getKeyData().getTypeUrl(), null);
                ArrayList entries = new ArrayList();
                entries.add(entry);
                // The identifier bytes, decoded as UTF-8, key the set's internal primitives map.
                String prefixKey = new String(entry.getIdentifier(), (Charset) field("com.google.crypto.tink.Util", null, "UTF_8"));
                ConcurrentHashMap entriesByPrefix = (ConcurrentHashMap) field("com.google.crypto.tink.PrimitiveSet", primitiveSet, "primitives");
                // Entries sharing a prefix are appended to the existing list.
                List previous = (List) entriesByPrefix.put(prefixKey, Collections.unmodifiableList(entries));
                // put has already replaced the list with a one-entry list, so the old entries are
                // copied back ahead of the new one. For example, two RAW keys end up under one
                // prefix as [first, second].
                if (previous != null) {
                    ArrayList merged = new ArrayList();
                    merged.addAll(previous);
                    merged.add(entry);
                    entriesByPrefix.put(prefixKey, Collections.unmodifiableList(merged));
                }
                // This check runs after insertion so getPrimitive can find the entry before the
                // reflected write sets the set's primary field.
                if (key.getKeyId() == keyset.getPrimaryKeyId()) {
                    if (entry.getStatus() != enabled) {
                        throw new IllegalArgumentException("the primary entry has to be ENABLED");
                    }
                    if (primitiveSet.getPrimitive(entry.getIdentifier()).isEmpty()) {
                        throw new IllegalArgumentException("the primary entry cannot be set to an entry which is not held by this primitive set");
                    }
                    setField("com.google.crypto.tink.PrimitiveSet", primitiveSet, "primary", entry);
                }
            }
        }
        // Reads the global registry's wrapper map through two private fields, the AtomicReference
        // registry and then primitiveWrapperMap, and looks up the wrapper by the set's primitive
        // class.
        java.util.Map wrappers = (java.util.Map) field("com.google.crypto.tink.internal.PrimitiveRegistry", ((java.util.concurrent.atomic.AtomicReference) field("com.google.crypto.tink.internal.MutablePrimitiveRegistry", com.google.crypto.tink.internal.MutablePrimitiveRegistry.globalInstance(), "registry")).get(), "primitiveWrapperMap");
        Class setClass = primitiveSet.getPrimitiveClass();
        com.google.crypto.tink.PrimitiveWrapper wrapper = (com.google.crypto.tink.PrimitiveWrapper) wrappers.get(setClass);
        if (wrapper != null) {
            return wrapper.wrap(primitiveSet);
        }
        throw new GeneralSecurityException("No wrapper found for ".concat(setClass.getName()));
    }

    /**
     * Checks running and posts the frame as a zxing_decode message to the decoder thread's
     * handler, both while holding the thread's own LOCK. When running is false the frame is
     * dropped silently.
     */
    public final void enqueueDecode(com.journeyapps.barcodescanner.SourceData sourceData) {
        synchronized (field("com.journeyapps.barcodescanner.DecoderThread", this.target, "LOCK")) {
            com.journeyapps.barcodescanner.DecoderThread decoderThread = (com.journeyapps.barcodescanner.DecoderThread) this.target;
            if ((Boolean) field("com.journeyapps.barcodescanner.DecoderThread", decoderThread, "running")) {
                ((android.os.Handler) field("com.journeyapps.barcodescanner.DecoderThread", decoderThread, "handler")).obtainMessage(com.google.zxing.client.android.R.id.zxing_decode, sourceData).sendToTarget();
            }
        }
    }

    /**
     * Uses the same lock and running check as enqueueDecode but sends zxing_preview_failed with no
     * payload.
     */
    public final void notifyPreviewFailed() {
        synchronized (field("com.journeyapps.barcodescanner.DecoderThread", this.target, "LOCK")) {
            com.journeyapps.barcodescanner.DecoderThread decoderThread = (com.journeyapps.barcodescanner.DecoderThread) this.target;
            if ((Boolean) field("com.journeyapps.barcodescanner.DecoderThread", decoderThread, "running")) {
                ((android.os.Handler) field("com.journeyapps.barcodescanner.DecoderThread", decoderThread, "handler")).obtainMessage(com.google.zxing.client.android.R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    /**
     * Passes the current text to C.c on each change; a null C makes this a no-op.
     */
    @Override
    public final void onQueryTextChange(String query) {
        com.payu.ui.viewmodel.d viewModel = ((com.payu.ui.view.fragments.k) this.target).C;
        if (viewModel != null) {
            viewModel.c(query);
        }
    }

    /**
     * Submitting sends the same text down the same path as typing, so both events have identical
     * effect.
     */
    @Override
    public final void onQueryTextSubmit(String query) {
        com.payu.ui.viewmodel.d viewModel = ((com.payu.ui.view.fragments.k) this.target).C;
        if (viewModel != null) {
            viewModel.c(query);
        }
    }

    /**
     * Unlike writeInt32 the value is not sign-extended, so -1 takes five varint bytes rather than
     * ten.
     */
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        com.google.crypto.tink.shaded.protobuf.CodedOutputStream output = (com.google.crypto.tink.shaded.protobuf.CodedOutputStream) this.target;
        output.writeTag(fieldNumber, 0);
        output.writeUInt32NoTag(value);
    }

    /**
     * Always four little-endian bytes after the tag, whatever the magnitude.
     */
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((com.google.crypto.tink.shaded.protobuf.CodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((com.google.crypto.tink.shaded.protobuf.CodedOutputStream) this.target).writeFixed64(fieldNumber, value);
    }

    /**
     * Zigzag for 32 bits: -3 gives (-6) ^ (-1) = 5 and 3 gives 6, written as an unsigned varint.
     */
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        com.google.crypto.tink.shaded.protobuf.CodedOutputStream output = (com.google.crypto.tink.shaded.protobuf.CodedOutputStream) this.target;
        output.writeTag(fieldNumber, 0);
        output.writeUInt32NoTag((value << 1) ^ (value >> 31));
    }

    /**
     * Writes the raw IEEE-754 bits as fixed32, so 1.0f goes out as 0x3F800000 and NaN bits are
     * kept. The parameter order is value then field number, the reverse of the integer writers.
     */
    public final void writeFloat(float value, int fieldNumber) throws IOException {
        ((com.google.crypto.tink.shaded.protobuf.CodedOutputStream) this.target).writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Brackets the body between a start-group tag (wire type 3) and an end-group tag (wire type 4)
     * with the same field number. The schema writes the body through the output's wrapper field,
     * which the CodedOutputStream constructor here sets to this handler.
     */
    public final void writeGroup(int fieldNumber, Object schema, Object message) throws IOException {
        com.google.crypto.tink.shaded.protobuf.CodedOutputStream output = (com.google.crypto.tink.shaded.protobuf.CodedOutputStream) this.target;
        com.google.crypto.tink.shaded.protobuf.AbstractMessageLite messageLite = (com.google.crypto.tink.shaded.protobuf.AbstractMessageLite) message;
        output.writeTag(fieldNumber, 3);
        invoke("com.google.crypto.tink.shaded.protobuf.Schema", schema, "writeTo", messageLite, field("com.google.crypto.tink.shaded.protobuf.CodedOutputStream", output, "wrapper"));
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Enum numbers go out exactly like int32 varints, negatives included.
     */
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        com.google.crypto.tink.shaded.protobuf.CodedOutputStream output = (com.google.crypto.tink.shaded.protobuf.CodedOutputStream) this.target;
        output.writeTag(fieldNumber, 0);
        output.writeInt32NoTag(value);
    }

    /**
     * Unsigned 64-bit varint of up to ten bytes; 300 takes two.
     */
    public final void writeUInt64Field(int fieldNumber, long value) throws IOException {
        ((com.google.crypto.tink.shaded.protobuf.CodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    /**
     * Length-delimited (wire type 2). The size computed with this schema is written before the
     * body, so it must match what the schema then writes.
     */
    public final void writeMessage(int fieldNumber, Object schema, Object message) throws IOException {
        com.google.crypto.tink.shaded.protobuf.CodedOutputStream output = (com.google.crypto.tink.shaded.protobuf.CodedOutputStream) this.target;
        com.google.crypto.tink.shaded.protobuf.AbstractMessageLite messageLite = (com.google.crypto.tink.shaded.protobuf.AbstractMessageLite) message;
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag((Integer) invoke("com.google.crypto.tink.shaded.protobuf.AbstractMessageLite", messageLite, "getSerializedSize", schema));
        invoke("com.google.crypto.tink.shaded.protobuf.Schema", schema, "writeTo", messageLite, field("com.google.crypto.tink.shaded.protobuf.CodedOutputStream", output, "wrapper"));
    }

    @Override
    public final String toString() {
        // For kind 4, target is a Keyset and Util.getKeysetInfo is called reflectively to print
        // its KeysetInfo. Other kinds use Object's default form.
        switch (this.kind) {
            case 4:
                return invoke("com.google.crypto.tink.Util", null, "getKeysetInfo", this.target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * A varint through writeUInt64, with the same output as writeUInt64Field; no fixed-width
     * encoding is involved.
     */
    public final void writeFixed64Unsigned(int fieldNumber, long value) throws IOException {
        ((com.google.crypto.tink.shaded.protobuf.CodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    /**
     * Length-prefixes the minimal two's-complement big-endian form. For 255 that form is 00 FF, so
     * the stream receives 00 00 00 02 00 FF. Target must be the ByteArrayOutputStream of kind 17.
     */
    public final void writeBigInteger(BigInteger bigInteger) {
        writeRawBytes(bigInteger.toByteArray());
    }

    /**
     * Writes a fixed 4-byte field, not a varint.
     */
    public final void writeUInt32Raw(int fieldNumber, int value) throws IOException {
        ((com.google.crypto.tink.shaded.protobuf.CodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    /**
     * Eight little-endian bytes, the same call as writeFixed64, since signedness does not change
     * fixed encoding.
     */
    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((com.google.crypto.tink.shaded.protobuf.CodedOutputStream) this.target).writeFixed64(fieldNumber, value);
    }

    // Writes a big-endian 4-byte length followed by the bytes.
    public final void writeRawBytes(byte[] bytes) {
        int length = bytes.length;
        ByteArrayOutputStream stream = (ByteArrayOutputStream) this.target;
        stream.write(length >>> 24 & 0xff);
        stream.write(length >>> 16 & 0xff);
        stream.write(length >>> 8 & 0xff);
        stream.write(length & 0xff);
        // write(byte[]) declares IOException from OutputStream; if one is thrown it is rethrown
        // unchecked.
        try {
            stream.write(bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * A single byte 0 or 1 is already a valid one-byte varint, so no varint encoding is needed
     * after the tag.
     */
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        com.google.crypto.tink.shaded.protobuf.CodedOutputStream output = (com.google.crypto.tink.shaded.protobuf.CodedOutputStream) this.target;
        output.writeTag(fieldNumber, 0);
        output.write(value ? (byte) 1 : (byte) 0);
    }

    public final void writeBytes(int fieldNumber, com.google.crypto.tink.shaded.protobuf.ByteString byteString) throws IOException {
        com.google.crypto.tink.shaded.protobuf.CodedOutputStream output = (com.google.crypto.tink.shaded.protobuf.CodedOutputStream) this.target;
        output.writeTag(fieldNumber, 2);
        // writeBytesNoTag writes the length as a varint, then the bytes.
        output.writeBytesNoTag(byteString);
    }

    public final void writeDouble(double value, int fieldNumber) throws IOException {
        com.google.crypto.tink.shaded.protobuf.CodedOutputStream output = (com.google.crypto.tink.shaded.protobuf.CodedOutputStream) this.target;
        // getClass throws NullPointerException here if target is null, before anything is written.
        output.getClass();
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Stores a payment with kind 11; no method here casts target to Payment.
     */
    public MultiModeHandler(com.payu.gpay.utils.PaymentHolder.Payment workSpec) {
        this.kind = 11;
        this.target = workSpec;
    }

    // Cache size is a seventh of the app's memory class, in bytes.
    public MultiModeHandler(Context context) {
        // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP, which selects getLargeMemoryClass. A memory
        // class of 256 gives 256 * 1048576 / 7 = 38347922, passed to the int constructor.
        this((int) ((((context.getApplicationInfo().flags & 0x100000) != 0 ? 1 : 0) != 0
                ? ((ActivityManager) context.getSystemService("activity")).getLargeMemoryClass()
                : ((ActivityManager) context.getSystemService("activity")).getMemoryClass()) * 1048576L / 7L));
    }

    /**
     * Kind 13 owns a Picasso LruCache of maxSize; nothing in this class reads it back.
     */
    public MultiModeHandler(int maxSize) {
        this.kind = 13;
        this.target = new com.squareup.picasso.LruCache(maxSize);
    }

    /**
     * The second argument is not read; kind alone picks target. Kind 16 gets a ktor
     * response-handler continuation built with a null continuation, and 17 a ByteArrayOutputStream
     * for writeRawBytes and writeBigInteger. Anything else gets a Reed–Solomon decoder over
     * MAXICODE_FIELD_64 for decodeReedSolomon.
     */
    public MultiModeHandler(int kind, int unused) {
        this.kind = kind;
        if (kind != 16) {
            if (kind != 17) {
                this.target = new com.google.zxing.common.reedsolomon.ReedSolomonDecoder(com.google.zxing.common.reedsolomon.GenericGF.MAXICODE_FIELD_64);
                return;
            } else {
                this.target = new ByteArrayOutputStream();
                return;
            }
        }
        this.target = construct("io.ktor.client.features.observer.ResponseObserver$Config$responseHandler$1", new Class[]{kotlin.coroutines.Continuation.class}, (Object) null);
    }

    /**
     * Kind 5 rejects null before storing target. It then sets the stream's wrapper field to this
     * handler, so schema writes in writeGroup and writeMessage go through the wrapper to this
     * object.
     */
    public MultiModeHandler(com.google.crypto.tink.shaded.protobuf.CodedOutputStream output) {
        this.kind = 5;
        Charset charset = (Charset) field("com.google.crypto.tink.shaded.protobuf.Internal", null, "UTF_8");
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        setField("com.google.crypto.tink.shaded.protobuf.CodedOutputStream", output, "wrapper", this);
    }

    // Library members that are not public (Tink, its shaded protobuf, zxing-android-embedded,
    // ktor) are reached by reflection.
    private static Object construct(String className, Class[] types, Object... args) {
        try {
            // setAccessible allows non-public constructors. Any reflective failure, including an
            // InvocationTargetException from a throwing constructor, becomes
            // IllegalStateException.
            java.lang.reflect.Constructor constructor = Class.forName(className).getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Finds only fields declared directly on className, not inherited ones, and looks them up
     * again on every call.
     */
    private static java.lang.reflect.Field declaredField(String className, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field declared = Class.forName(className).getDeclaredField(name);
        declared.setAccessible(true);
        return declared;
    }

    /**
     * owner is null for static fields such as Registry.logger. Primitive fields come back boxed,
     * which is why running is cast to Boolean.
     */
    private static Object field(String className, Object owner, String name) {
        try {
            return declaredField(className, name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Same lookup as field; a value of the wrong type makes Field.set throw
     * IllegalArgumentException, which is not caught here.
     */
    private static void setField(String className, Object owner, String name, Object value) {
        try {
            declaredField(className, name).set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Picks the first declared method whose name and parameter count match, so same-arity
     * overloads are chosen in getDeclaredMethods order. An exception thrown by the invoked method
     * is unwrapped and its cause wrapped in IllegalStateException.
     */
    private static Object invoke(String className, Object owner, String name, Object... args) {
        try {
            for (java.lang.reflect.Method method : Class.forName(className).getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                    method.setAccessible(true);
                    return method.invoke(owner, args);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
