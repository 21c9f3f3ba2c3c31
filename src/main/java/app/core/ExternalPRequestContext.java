/*
 * Value object holding one optional product id, made only through its Builder, with equals,
 * hashCode and toString all based on that id alone.
 */
package app.core;

final class ExternalPRequestContext extends Prerequest {
    private final Integer originAssociatedProductId;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Prerequest is compared through its getter, so another Prerequest subtype with the
        // same id counts as equal; a null id matches only a null id.
        if (obj instanceof Prerequest) {
            Integer num = this.originAssociatedProductId;
            Prerequest prerequest = (Prerequest) obj;
            Integer originAssociatedProductId = prerequest.getOriginAssociatedProductId();
            if (num != null ? !num.equals(originAssociatedProductId) : originAssociatedProductId != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public Integer getOriginAssociatedProductId() {
        return this.originAssociatedProductId;
    }

    @Override
    public int hashCode() {
        Integer num = this.originAssociatedProductId;
        // A null id hashes to 0 before the XOR; for example id 5 gives 5 ^ 1000003 = 1000006.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override
    public String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }

    private ExternalPRequestContext(Integer num) {
        this.originAssociatedProductId = num;
    }

    static final class Builder extends Prerequest.Builder {
        private Integer originAssociatedProductId;

        Builder() {
        }

        @Override
        public Prerequest build() {
            // If the setter was never called, the object is built with a null id.
            return new ExternalPRequestContext(this.originAssociatedProductId);
        }

        @Override
        public Prerequest.Builder setOriginAssociatedProductId(Integer num) {
            this.originAssociatedProductId = num;
            return this;
        }
    }
}
