/*
 * Holds a 3x3 float matrix in a nine-element row-major array. It supports copying, in-place
 * multiplication, and an inverse for matrices made only of x and y scale plus translation.
 */
package com.wellavo.utils;

/**
 * 3x3矩阵操作
 */
public class Matrix3 {
//		m00 m01 m02
//		m10 m11 m12
//		m20 m21 m22

    // 3x3矩阵按行存储为一维浮点数组
    private float[] values = new float[9];

    public Matrix3() {}

    public Matrix3(float[] values) {
        this();
        set(values);  // 可以在构造函数初始化对象的属性值
    }

    /**
     * Copies values.length entries from index 0. More than nine throws
     * ArrayIndexOutOfBoundsException, and fewer leave the remaining entries unchanged.
     */
    public void set(float[] values) {
        int len = values.length;
        for (int i = 0; i < len; i++) {
            this.values[i] = values[i];
        }
    }

    /**
     * Returns a fresh copy, so callers cannot alter the matrix through it.
     */
    public float[] get() {
        float[] result = new float[9];
        System.arraycopy(values, 0, result, 0, 9);
        return result;
    }

    public Matrix3 copy() {
        return new Matrix3(get());
    }

    /**
     * Sets this to this × matrix, with this on the left. Both are snapshotted first so entries
     * written early don't feed later ones, which also lets m.multiply(m) square m.
     */
    public void multiply(Matrix3 matrix) {
        float[] thisMatrix = copy().get();
        float[] otherMatrix = matrix.copy().get();

        values[0] = thisMatrix[0] * otherMatrix[0] + thisMatrix[1] * otherMatrix[3] + thisMatrix[2] * otherMatrix[6];
        values[1] = thisMatrix[0] * otherMatrix[1] + thisMatrix[1] * otherMatrix[4] + thisMatrix[2] * otherMatrix[7];
        values[2] = thisMatrix[0] * otherMatrix[2] + thisMatrix[1] * otherMatrix[5] + thisMatrix[2] * otherMatrix[8];

        values[3] = thisMatrix[3] * otherMatrix[0] + thisMatrix[4] * otherMatrix[3] + thisMatrix[5] * otherMatrix[6];
        values[4] = thisMatrix[3] * otherMatrix[1] + thisMatrix[4] * otherMatrix[4] + thisMatrix[5] * otherMatrix[7];
        values[5] = thisMatrix[3] * otherMatrix[2] + thisMatrix[4] * otherMatrix[5] + thisMatrix[5] * otherMatrix[8];

        values[6] = thisMatrix[6] * otherMatrix[0] + thisMatrix[7] * otherMatrix[3] + thisMatrix[8] * otherMatrix[6];
        values[7] = thisMatrix[6] * otherMatrix[1] + thisMatrix[7] * otherMatrix[4] + thisMatrix[8] * otherMatrix[7];
        values[8] = thisMatrix[6] * otherMatrix[2] + thisMatrix[7] * otherMatrix[5] + thisMatrix[8] * otherMatrix[8];
    }

    /**
     * Reads only m00, m11, m02 and m12, treating the matrix as [[a,0,c],[0,b,d],[0,0,1]]. Example:
     * [[2,0,4],[0,4,8],[0,0,1]] gives [[0.5,0,-2],[0,0.25,-2],[0,0,1]]. A zero scale yields
     * infinite values, and this matrix is left unchanged.
     */
    public Matrix3 inverse() {
        float[] thisMatrix = copy().get();
        float m00 = thisMatrix[0];
        float m11 = thisMatrix[4];

        thisMatrix[0] = 1 / m00;
        thisMatrix[1] = 0;
        thisMatrix[2] = -1 * (values[2] / m00);
        thisMatrix[3] = 0;
        thisMatrix[4] = 1 / m11;
        thisMatrix[5] = -1 * (values[5] / m11);
        thisMatrix[6] = 0;
        thisMatrix[7] = 0;
        thisMatrix[8] = 1;

        return new Matrix3(thisMatrix);
    }

    public void print() {
        System.out.println("data--->" + values[0] + "  " + values[1] + "  " + values[2]);
        System.out.println("              " + values[3] + "  " + values[4] + "  " + values[5]);
        System.out.println("              " + values[6] + "  " + values[7] + "  " + values[8]);
    }

}
