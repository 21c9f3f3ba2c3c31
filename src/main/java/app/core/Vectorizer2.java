/*
 * Extends qq4, redeclaring vectorize and vectorizeLegacy with TypedVectorResult and
 * LegacyVectorResult returns, and adds vectorizeTyped, generic over V bounded by pz.
 */
package app.core;

import app.core.pz;
import app.core.qq4;

public interface Vectorizer2 extends qq4 {

    @Override
    TypedVectorResult vectorize(VectorConverter converter);

    <V extends pz> GenericVectorResult vectorizeTyped(VectorConverter converter);

    @Override
    LegacyVectorResult vectorizeLegacy(VectorConverter converter);
}
