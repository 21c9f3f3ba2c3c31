package app.core;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder interface through which a result bundle is delivered.
 */
public interface ResultCallback extends IInterface
{
    /**
     * Invoked through the binder with the result bundle.
     */
    public void onResult(Bundle result);
}
