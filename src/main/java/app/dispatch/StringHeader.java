/*
 * Immutable string holder with value-based equality and hashing. Two instances are equal exactly
 * when their strings are equal, and toString wraps the value in a labelled form.
 */
package app.dispatch;

public final class StringHeader {

    public final String value;

    public StringHeader(String value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        String otherValue;
        boolean equal;
        StringHeader header;
        if (other instanceof StringHeader) {
            equal = false;
            header = (StringHeader) other;
            otherValue = header.value;
            // A null value throws NullPointerException here, as it does in hashCode.
            if (this.value.equals(otherValue)) {
                equal = true;
            }
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return new StringBuilder("StringHeaderFactory{value='").append(this.value).append("'}").toString();
    }
}
