/*
 * Declares one method that builds a TreeNode from a p, a ParseContext and a parent BaseLayer2.
 */
package app.core;

import com.airbnb.lottie.p;

public interface ContentFactory {

    TreeNode toContent(p lottieComposition, ParseContext memoryCache, BaseLayer2 parent);

}
