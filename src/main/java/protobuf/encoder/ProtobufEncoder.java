/*
 * Writes objects in protobuf wire format to the stream held in out. Each field's tag comes from
 * the ProtoField entry in its FieldDescriptor properties, and every written field starts with a
 * key varint of tag << 3 | wire type. encodeObject dispatches on the value's runtime type to
 * length-delimited, varint, 64-bit or 32-bit writers. Other objects go to registered object
 * encoders, value encoders or the fallback encoder. Nested messages go through encodeNested, which
 * runs the encoder once against a byte counter to learn the length and again against the real
 * stream.
 */
package protobuf.encoder;

import common.CommonUtils;

import defaults.DefaultObjectEncoder;

import encoding.Encoder;
import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import encoding.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufEncoder implements ObjectEncoderContext {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final DefaultObjectEncoder DEFAULT_CONTEXT;
    /**
     * One shared context for value encoders; encodeObject overwrites its encoded, field and
     * skipDefault values before each use.
     */
    public final SingleValueContext recursiveEncoder = new SingleValueContext(this);
    /**
     * Current destination; encodeNested swaps it for a counting stream during its measuring pass
     * and restores it afterwards.
     */
    public OutputStream out;
    /**
     * Both encoder maps are looked up by exact runtime class, so an encoder registered for a
     * superclass is not used for its subclasses.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final DefaultObjectEncoder fallbackEncoder;

    static {
        // Map entries are written as nested messages whose key uses tag 1 and whose value uses tag
        // 2, encoded through DEFAULT_CONTEXT.
        HashMap m = CommonUtils.mapOf(ProtoField.class, new ProtoFieldImpl(1));
        KEY_DESCRIPTOR = new FieldDescriptor("key", CommonUtils.unmodifiable(m));
        HashMap m2 = CommonUtils.mapOf(ProtoField.class, new ProtoFieldImpl(2));
        VALUE_DESCRIPTOR = new FieldDescriptor("value", CommonUtils.unmodifiable(m2));
        DEFAULT_CONTEXT = new DefaultObjectEncoder(1);
    }

    /**
     * The ByteArrayOutputStream is held as a plain OutputStream so encodeNested can swap a counter
     * in.
     */
    public ProtobufEncoder(ByteArrayOutputStream out, HashMap objectEncoders, HashMap valueEncoders, DefaultObjectEncoder fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Throws EncodingException when the descriptor carries no ProtoField entry.
     */
    public static int getTag(FieldDescriptor field) {
        ProtoField annotation = (ProtoField) field.properties.get(ProtoField.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return ((ProtoFieldImpl) annotation).tag;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException {
        // false becomes 0 and is skipped, so only true writes a field.
        encodeVarint(descriptor, value ? 1 : 0, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
        // Zero writes nothing; otherwise tag 3 with value 150 gives key byte 0x18 then 0x96 0x01.
        // A negative long takes ten bytes.
        if (value != 0) {
            ProtoField annotation = (ProtoField) descriptor.properties.get(ProtoField.class);
            if (annotation == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            ProtoFieldImpl config = (ProtoFieldImpl) annotation;
            writeVarint32((config.tag << 3) | 0);
            writeVarint64(value);
        }
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException {
        encodeVarint(descriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, double value) throws IOException {
        encodeDouble(descriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, Object value) throws IOException {
        encodeObject(descriptor, value, true);
        return this;
    }

    public final void encodeDouble(FieldDescriptor descriptor, double value, boolean skipDefault) throws IOException {
        // Java treats -0.0 as equal to 0.0, so negative zero is also skipped when skipDefault is
        // set.
        if (skipDefault && value == 0.0d) {
            return;
        }
        // Wire type 1 followed by 8 little-endian bytes; tag 2 gives key byte 0x11.
        writeVarint32(((getTag(descriptor) << 3) | 1));
        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    public final void encodeVarint(FieldDescriptor descriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ProtoField annotation = (ProtoField) descriptor.properties.get(ProtoField.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        ProtoFieldImpl config = (ProtoFieldImpl) annotation;
        writeVarint32((config.tag << 3) | 0);
        // The int goes through writeVarint32, so a negative value is written as its 32-bit pattern
        // in five bytes, e.g. -1 becomes FF FF FF FF 0F.
        writeVarint32(value);
    }

    public final void encodeObject(FieldDescriptor descriptor, Object value, boolean skipDefault) throws IOException {
        // Null values write nothing, whatever skipDefault is.
        if (value == null) {
            return;
        }
        if (value instanceof CharSequence) {
            CharSequence cs = (CharSequence) value;
            // Strings are written as UTF-8 with wire type 2, and the length prefix is the byte
            // count, so "é" gives length 2.
            if (!skipDefault || cs.length() != 0) {
                writeVarint32(((getTag(descriptor) << 3) | 2));
                byte[] bytes = cs.toString().getBytes(UTF8_CHARSET);
                writeVarint32(bytes.length);
                out.write(bytes);
            }
            return;
        }
        if (value instanceof Collection) {
            Iterator it = ((Collection) value).iterator();
            while (it.hasNext()) encodeObject(descriptor, it.next(), false);
            return;
        }
        if (value instanceof Map) {
            Iterator it = ((Map) value).entrySet().iterator();
            while (it.hasNext()) encodeNested(DEFAULT_CONTEXT, descriptor, (Map.Entry) it.next(), false);
            return;
        }
        // Double and Float are checked before Number so they are not truncated by longValue.
        if (value instanceof Double) {
            encodeDouble(descriptor, ((Double) value).doubleValue(), skipDefault);
            return;
        }
        if (value instanceof Float) {
            float f = (Float) value;
            if (!skipDefault || f != 0.0f) {
                // Wire type 5 followed by 4 little-endian bytes.
                writeVarint32(((getTag(descriptor) << 3) | 5));
                out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(f).array());
            }
            return;
        }
        if (value instanceof Number) {
            // Any other Number goes through longValue, so a BigDecimal loses its fraction and a
            // negative Integer takes ten bytes here, unlike the five bytes of add(int).
            long longValue = ((Number) value).longValue();
            if (!skipDefault || longValue != 0) {
                ProtoField annotation = (ProtoField) descriptor.properties.get(ProtoField.class);
                if (annotation == null) {
                    throw new EncodingException("Field has no @Protobuf config");
                }
                ProtoFieldImpl config = (ProtoFieldImpl) annotation;
                writeVarint32((config.tag << 3) | 0);
                writeVarint64(longValue);
            }
            return;
        }
        if (value instanceof Boolean) {
            encodeVarint(descriptor, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (!skipDefault || bytes.length != 0) {
                writeVarint32(((getTag(descriptor) << 3) | 2));
                writeVarint32(bytes.length);
                out.write(bytes);
            }
            return;
        }

        // Types not handled above go first to an object encoder, then a value encoder, then enum
        // handling, then the fallback encoder.
        Class cls = value.getClass();
        Object objectEncoder = objectEncoders.get(cls);

        if (objectEncoder != null) {
            encodeNested(((ObjectEncoder) objectEncoder), descriptor, value, skipDefault);
        } else {
            Class cls2 = value.getClass();
            Object valueEncoder = valueEncoders.get(cls2);
            if (valueEncoder != null) {
                SingleValueContext wrapper = recursiveEncoder;
                wrapper.encoded = false;
                wrapper.field = descriptor;
                wrapper.skipDefault = skipDefault;
                Encoder encoder = (ValueEncoder) valueEncoder;
                encoder.encode(value, wrapper);
            } else {
                if (value instanceof ProtoEnum) {
                    // Enum numbers always use skipDefault true, so a number or ordinal of 0 is
                    // never written, even inside a collection.
                    encodeVarint(descriptor, ((ProtoEnum) value).getNumber(), true);
                } else {
                    if (value instanceof Enum) {
                        encodeVarint(descriptor, ((Enum) value).ordinal(), true);
                        return;
                    }
                    encodeNested(fallbackEncoder, descriptor, value, skipDefault);
                }
            }
        }
    }

    public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor descriptor, Object value, boolean skipDefault) throws IOException {
        // Measuring pass: the encoder writes into this counter instead of the real stream.
        LengthCountingOutputStream stream = new LengthCountingOutputStream();
        stream.length = 0L;
        long length;
        try {
            OutputStream old = out;
            out = stream;
            try {
                objectEncoder.encode(value, this);
            } finally {
                // Restored in finally so a throwing encoder does not leave later writes going to
                // the counter.
                out = old;
            }
            length = stream.length;
        } catch (Throwable t) {
            try {
                stream.close();
            } catch (Throwable t2) {
                // A close failure is attached to the original exception rather than replacing it.
                t.addSuppressed(t2);
            }
            throw t;
        }
        stream.close();

        // With skipDefault set, an object that encodes to zero bytes is omitted entirely.
        if (skipDefault && length == 0) return;

        writeVarint32((getTag(descriptor) << 3) | 2);
        writeVarint64(length);

        // The second run writes the real bytes, so the encoder must produce the same output as in
        // the measuring pass or the length prefix is wrong. Each nesting level doubles the work:
        // an object three encodeNested calls deep is encoded eight times.
        objectEncoder.encode(value, this);
    }

    public final void writeVarint32(int value) throws IOException {
        // Writes 7 bits at a time, low bits first, setting 0x80 on every byte but the last; 300
        // becomes 0xAC 0x02.
        while ((value & ~0x7f) != 0) {
            out.write((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write(value & 0x7f);
    }

    public final void writeVarint64(long value) throws IOException {
        // -128 masks every bit above the low seven; the unsigned shift makes a negative value take
        // all ten bytes, with -1 ending in 0x01.
        while (((-128) & value) != 0) {
            out.write((((int) value) & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write(((int) value) & 0x7f);
    }
}
