/*
 * Thin FileStoreBase subclass whose three constructors pass one, two or three arguments straight
 * to the matching superclass constructors.
 */
package app.core;

import java.io.File;

public class FileStore2 extends FileStoreBase {
    public FileStore2(File input) {
        super(input);
    }

    public FileStore2(File input1, File input2) {
        super(input1, input2);
    }

    public FileStore2(File input1, File input2, TokenGenerator input3) {
        super(input1, input2, input3);
    }
}
