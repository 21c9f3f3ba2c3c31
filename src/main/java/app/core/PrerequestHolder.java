/*
 * Abstract holder of one Prerequest, whose builder() always returns an
 * ExternalPrivacyContext.ExternalPrivacyContextBuilder as the concrete PrerequestBuilder.
 */
package app.core;

public abstract class PrerequestHolder {

    public abstract Prerequest getPrequest();

    public static PrerequestBuilder builder() {
        return new ExternalPrivacyContext.ExternalPrivacyContextBuilder();
    }

    public abstract static class PrerequestBuilder {
        public abstract PrerequestBuilder setPrequest(Prerequest valueObject);

        public abstract PrerequestHolder build();
    }

}
