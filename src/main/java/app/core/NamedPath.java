/*
 * Describes a tree node that also exposes an Android graphics Path.
 */
package app.core;

import android.graphics.Path;

import java.util.List;

interface NamedPath extends TreeNode {
    public Path getPath();

    @Override
    public String getName();

    @Override
    void setContents(List before, List after);
}
