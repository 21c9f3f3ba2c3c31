/*
 * Mutable builder that collects three strings through chained setters, each of which returns the
 * builder, and build passes them in order to a new ResultImpl. Fields never set stay null, and
 * build does not reset them, so later builds reuse earlier values.
 */
package app.core;

final class ResultBuilder extends AbstractResultBuilder {
    private String first;
    private String second;
    private String third;

    ResultBuilder() {
    }

    @Override
    public final AbstractResultBuilder setSecond(String str) {
        this.second = str;
        return this;
    }

    @Override
    public final AbstractResultBuilder setThird(String str) {
        this.third = str;
        return this;
    }

    @Override
    public final AbstractResultBuilder setFirst(String str) {
        this.first = str;
        return this;
    }

    @Override
    public final Result build() {
        return new ResultImpl(this.first, this.second, this.third);
    }
}
