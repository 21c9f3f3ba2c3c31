/*
 * Static helper that builds a ComposeShader blending two shaders with a BlendMode; this
 * constructor needs API 29.
 */
package app.core;

import android.graphics.BlendMode;
import android.graphics.ComposeShader;
import android.graphics.Shader;

public abstract class ShaderCompat {

    public static ComposeShader compose(Shader shaderA, Shader shaderB, BlendMode blendMode) {
        return new ComposeShader(shaderA, shaderB, blendMode);
    }
}
