/*
 * Declares a contract for controlling an LED through Android Context-taking calls, plus integer
 * constants for modes, levels and colors that callers pass to those calls. Every method takes a
 * Context as its first argument, and only isReady returns a value. No behavior lives here, so how
 * values are checked or applied is up to each implementation.
 */
package com.rscja.control;

import android.content.Context;

public interface LedControl {
	/**
	 * Mode codes run from 0 to 12 with no gaps or repeats, so each mode has its own value.
	 */
	final static int MODE_OFF = 0;
	final static int MODE_ON = 1;
	final static int MODE_BLINK = 2;
	final static int MODE_FLASH = 3;
	final static int MODE_PULSE = 4;
	final static int MODE_FADE = 5;
	final static int MODE_STEADY = 6;
	final static int MODE_SLOW = 7;
	final static int MODE_FAST = 8;
	final static int MODE_BURST = 9;
	final static int MODE_LOOP = 10;
	/**
	 * MODE_HOLD is 12 and MODE_STOP is 11, so declaration order does not match numeric order;
	 * don't infer a mode from its position.
	 */
	final static int MODE_HOLD = 12;
	final static int MODE_STOP = 11;

	/**
	 * Levels rise from 0 to 3 in declaration order, with LEVEL_MAX as the top value.
	 */
	final static int LEVEL_LOW = 0;
	final static int LEVEL_MID = 1;
	final static int LEVEL_HIGH = 2;
	final static int LEVEL_MAX = 3;
	
	final static int COLOR_RED = 0x04;
	final static int COLOR_GREEN = 0x05;
	final static int COLOR_BLUE = 0x06;
	/**
	 * COLOR_WHITE has the same value as COLOR_GREEN (0x05), so code that compares colors cannot
	 * tell them apart, and a switch cannot list both as case labels.
	 */
	final static int COLOR_WHITE = 0x05;
	/**
	 * COLOR_AMBER has the same value as COLOR_BLUE (0x06), with the same effect on comparisons and
	 * switch labels.
	 */
	final static int COLOR_AMBER = 0x06;

	void init(Context context);
	
	void setLevel(Context context, int level);
	
	void setLevelRange(Context context, int min, int max);
	
	void setLevels(Context context, int number, int[] level);
	
	void setPath(Context context, String path);
	
	void setPaths(Context context, String path1, String path2);
	
	void setEnabled(Context context, boolean able);
	
	void reset(Context context);
	
	void setDelay(Context context, int delay);
	
	void setTag(Context context, String tag);
	
	void setTagPaths(Context context, String path1, String path2);
	
	void setFlag(Context context, boolean flag);
	
	void start(Context context);
	
	void setCount(Context context, int count);
	
	void setName(Context context, String name);
	
	void setActive(Context context, boolean active);
	
	void setMode(Context context, int mode);
	
	void setDebug(Context context, boolean flag);
	
	/**
	 * The only query in the contract; all other members are void setters or actions.
	 */
	boolean isReady(Context context);
	
	void setTimeout(Context context, int timeout);
	
	void setInverted(Context context, boolean inverted);
	
	void setPulseWidth(Context context, int width);
	
	void setPulseEnabled(Context context, boolean able);
	
	void setGain(Context context, int gain);
	
	void setGainEnabled(Context context, boolean able);
	
	void setOffset(Context context, int offset);
	
	void setOffsetEnabled(Context context, boolean able);
	
	void setScale(Context context, int scale);
	
	void setScaleEnabled(Context context, boolean able);
	
	void setThreshold(Context context, int threshold);
	
	void setThresholdEnabled(Context context, boolean able);
	
	void setCycle(Context context, int cycle);
	
	void setCycleEnabled(Context context, boolean able);
	
	void setDuration(Context context, int duration);
	
	void setDurationEnabled(Context context, boolean able);
	
	void setRepeat(Context context, int repeat);
	
	void setRepeatEnabled(Context context, boolean able);
	
	void setPriority(Context context, int priority);
	
	void setBrightnessLevel(Context context, int level);
	
	void setFlashCount(Context context, int count);
	
	void setFlashRate(Context context, int rate);
}
