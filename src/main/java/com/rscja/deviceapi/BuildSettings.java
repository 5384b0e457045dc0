/*
 * Holds compile-time constants: a mode label, a debug flag, a type number and several fixed text
 * values, one of them deprecated.
 */
package com.rscja.deviceapi;

public final class BuildSettings {

    public static final String DEBUG_MODE = "debug";

	/**
	 * parseBoolean of this literal yields true.
	 */
	public static final boolean DEBUG_ENABLED = Boolean.parseBoolean("true");

	public static final int TYPE_F = 1;

	public static final String TEXT_G = "";

	public static final String TEXT_H = "";

    public static final String DEFAULT_TEXT_B = "";

	@Deprecated
    public static final String DEPRECATED_TEXT_C = "";

    public static final String SAMPLE_TEXT_E = "";
}
