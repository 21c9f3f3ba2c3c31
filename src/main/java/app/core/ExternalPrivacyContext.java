/*
 * Holds one Prerequest, which may be null. Instances are built only through the nested builder,
 * because the constructor is private. Equality compares the held Prerequest with that of any
 * PrerequestHolder. The hash mixes it with a fixed constant, with null counting as zero.
 */
package app.core;

final class ExternalPrivacyContext extends PrerequestHolder {

    private final Prerequest prequest;

    private ExternalPrivacyContext(Prerequest prequest) {
        this.prequest = prequest;
    }

    @Override
    public Prerequest getPrequest() {
        return prequest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PrerequestHolder) {
            PrerequestHolder other = (PrerequestHolder) o;
            Prerequest otherPrequest = other.getPrequest();
            if (prequest == null) {
                return otherPrequest == null;
            }
            return prequest.equals(otherPrequest);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (prequest == null ? 0 : prequest.hashCode()) ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "ExternalPrivacyContext{prequest=" + prequest + "}";
    }

    /**
     * Each build call makes a new holder from the builder's current value. setPrequest returns the
     * builder for chaining, and a builder that was never set yields a holder with a null
     * Prerequest.
     */
    static final class ExternalPrivacyContextBuilder extends PrerequestHolder.PrerequestBuilder {
        private Prerequest prequest;

        @Override
        public PrerequestHolder.PrerequestBuilder setPrequest(Prerequest prequest) {
            this.prequest = prequest;
            return this;
        }

        @Override
        public PrerequestHolder build() {
            return new ExternalPrivacyContext(prequest);
        }
    }
}
