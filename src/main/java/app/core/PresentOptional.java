/*
 * Holds a present value for an Optional-style type. Every accessor returns the wrapped reference,
 * and each or overload returns it after checking only that its fallback is non-null. transform
 * applies the function to the reference and wraps the result in a new instance, rejecting a null
 * result. Equality and hashing follow the wrapped reference.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

final class PresentOptional extends BaseOptional {
    private static final long serialVersionUID = 0;
    private final Object reference;

    PresentOptional(Object reference2) {
        this.reference = reference2;
    }

    @Override // app.core.BaseOptional
    public boolean isPresent() {
        return true;
    }

    @Override // app.core.BaseOptional
    public Object get() {
        return this.reference;
    }

    @Override // app.core.BaseOptional
    public Object or(Object t) {
        // The fallback is checked even though it is never returned, so passing null fails here
        // too.
        Preconditions4.checkNotNull(t, "use Optional.orNull() instead of Optional.or(null)");
        return this.reference;
    }

    @Override // app.core.BaseOptional
    public BaseOptional or(BaseOptional secondChoice) {
        Preconditions4.checkNotNull(secondChoice);
        // Returns this instance rather than a copy, since a present value always wins over the
        // second choice.
        return this;
    }

    @Override // app.core.BaseOptional
    public Object or(SupplierBase supplierBase) {
        Preconditions4.checkNotNull(supplierBase);
        return this.reference;
    }

    @Override // app.core.BaseOptional
    public Object orNull() {
        return this.reference;
    }

    @Override // app.core.BaseOptional
    public Set<Object> asSet() {
        return Collections.singleton(this.reference);
    }

    @Override // app.core.BaseOptional
    public <V> BaseOptional transform(Transformer transformer) {
        return new PresentOptional(Preconditions4.checkNotNull(transformer.apply(this.reference), "the Function passed to Optional.transform() must not return null."));
    }

    @Override // app.core.BaseOptional
    public boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            return this.reference.equals(((PresentOptional) obj).reference);
        }
        return false;
    }

    @Override // app.core.BaseOptional
    public int hashCode() {
        // Adding a fixed constant keeps this hash apart from the bare reference's hash.
        return this.reference.hashCode() + 1502476572;
    }

    @Override // app.core.BaseOptional
    public String toString() {
        String valueOf = String.valueOf(this.reference);
        // The capacity covers the value plus the 13 characters of prefix and closing parenthesis;
        // for a value of 5 it is 14, for "Optional.of(5)".
        StringBuilder sb = new StringBuilder(valueOf.length() + 13);
        sb.append("Optional.of(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
