/* Stand-in for piterwilson's MP3RadioStreamDelegate: told when the player has started, stopped, failed or is buffering. */
package com.piterwilson.audio;

public interface MP3RadioStreamDelegate {
    void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player);

    void onRadioPlayerStopped(MP3RadioStreamPlayer player);

    void onRadioPlayerError(MP3RadioStreamPlayer player);

    void onRadioPlayerBuffering(MP3RadioStreamPlayer player);
}
