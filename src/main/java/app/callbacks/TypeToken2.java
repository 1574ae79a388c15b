/*
 * Captures a generic type argument at run time through an anonymous subclass, such as new
 * TypeToken2<List<String>>() {}. The constructor reads the subclass's parameterized superclass. It
 * rejects a raw subclass and a bare type variable. Equality, hashing and the string form all come
 * from the captured type alone.
 */
package app.callbacks;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import types.TypeBase;
import update.UpdateSupport;

/** Captures the type argument of its generic superclass. */
public abstract class TypeToken2<T> extends TypeBase<T> implements Serializable {
    /**
     * Set once in the constructor and never null afterwards.
     */
    public final Type type;

    public TypeToken2() {
        // Reads the type argument of the subclass's declared superclass, as in
        // new TypeToken2<List<String>>() {}.
        Type genericSuperclass = getClass().getGenericSuperclass();
        // A subclass that extends TypeToken2 without a type argument lands here and throws
        // IllegalArgumentException.
        if (!(genericSuperclass instanceof ParameterizedType)) {
            throw new IllegalArgumentException(UpdateSupport.format("%s isn't parameterized", genericSuperclass));
        }
        // Index 0 is the only type argument TypeToken2 declares.
        this.type = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
        // Inside a generic class, new TypeToken2<T>() {} captures T itself, which cannot be
        // resolved at run time, so it is rejected.
        if (this.type instanceof TypeVariable) {
            throw new IllegalStateException(UpdateSupport.format("Cannot construct a TypeToken for a type variable.\nYou probably meant to call new TypeToken<%s>(getClass()) that can resolve the type variable for you.\nIf you do need to create a TypeToken of a type variable, please use TypeToken.of() instead.",
                    this.type));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeToken2) {
            // Two different anonymous subclasses are equal if they captured the same type.
            return this.type.equals(((TypeToken2) obj).type);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        Type type = this.type;
        // Class objects print their binary name, such as java.lang.String. Other types use their
        // own toString, such as java.util.List<java.lang.String>.
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }
}
