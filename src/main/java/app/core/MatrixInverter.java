/*
 * Inverts a 4x4 float matrix held as 16 consecutive values, using 2x2 sub-determinants of the top
 * and bottom row pairs. The result goes into a caller-supplied array, which is left untouched when
 * inversion fails.
 */
package app.core;

public abstract class MatrixInverter {

    //Function to compute the inverse of a 4x4 matrix and return true  if the operation was successful..
    public static final boolean invertTo( float[] mat, float[] inv) {

        // Longer arrays are accepted, and only their first 16 entries are read or written.
        if(mat.length<16 || inv.length<16)
            return false;

        // Entry mat[4*r + c] becomes m<r><c>, and inv uses the same layout. Because the inverse of
        // a transpose is the transpose of the inverse, column-major input also yields a
        // column-major result.
        float m00 = mat[0], m01 = mat[1], m02 = mat[2], m03 = mat[3];
        float m10 = mat[4], m11 = mat[5], m12 = mat[6], m13 = mat[7];
        float m20 = mat[8], m21 = mat[9], m22 = mat[10], m23 = mat[11];
        float m30 = mat[12], m31 = mat[13], m32 = mat[14], m33 = mat[15];
        // b00–b05 are 2x2 minors of rows 0–1 and b06–b11 are those of rows 2–3. The determinant
        // pairs each minor with its complementary one; for the identity matrix, only b00*b11 = 1
        // survives, so det = 1.
        float b00 = m00 * m11 - m01 * m10;
        float b01 = m00 * m12 - m02 * m10;
        float b02 = m00 * m13 - m03 * m10;
        float b03 = m01 * m12 - m02 * m11;
        float b04 = m01 * m13 - m03 * m11;
        float b05 = m02 * m13 - m03 * m12;
        float b06 = m20 * m31 - m21 * m30;
        float b07 = m20 * m32 - m22 * m30;
        float b08 = m20 * m33 - m23 * m30;
        float b09 = m21 * m32 - m22 * m31;
        float b10 = m21 * m33 - m23 * m31;
        float b11 = m22 * m33 - m23 * m32;
        float det = b00 * b11 - b01 * b10 + b02 * b09 + b03 * b08 - b04 * b07 + b05 * b06;

        // Only an exact zero fails; a nearly singular matrix still returns true, with very large
        // values.
        if(det==0)
            return false;

        float invDet = 1 / det;

        // Each entry is a cofactor scaled by 1/det. All inputs were copied into locals before this
        // first write, so mat and inv may be the same array.
        inv[0] = (m11 * b11 - m12 * b10 + m13 * b09) * invDet;
        inv[1] = (-m01 * b11 + m02 * b10 - m03 * b09) * invDet;
        inv[2] = (m31 * b05 - m32 * b04 + m33 * b03) * invDet;
        inv[3] = (-m21 * b05 + m22 * b04 - m23 * b03) * invDet;

        inv[4] = (-m10 * b11 + m12 * b08 - m13 * b07) * invDet;
        inv[5] = (b11 * m00 - m02 * b08 + m03 * b07) * invDet;
        inv[6] = (-m30 * b05 + m32 * b02 - m33 * b01) * invDet;
        inv[7] = (b05 * m20 - m22 * b02 + m23 * b01) * invDet;

        inv[8] = (m10 * b10 - m11 * b08 + m13 * b06) * invDet;
        inv[9] = (-m00 * b10 + b08 * m01 - m03 * b06) * invDet;
        inv[10] = (m30 * b04 - m31 * b02 + m33 * b00) * invDet;
        inv[11] = (-m20 * b04 + b02 * m21 - m23 * b00) * invDet;

        inv[12] = (-m10 * b09 + m11 * b07 - m12 * b06) * invDet;
        inv[13] = (m00 * b09 - m01 * b07 + m02 * b06) * invDet;
        inv[14] = (-m30 * b03 + m31 * b01 - m32 * b00) * invDet;
        inv[15] = (m20 * b03 - m21 * b01 + m22 * b00) * invDet;

        return true;
    };
}
