/*
 * Enumerates four playback states; declaration order gives them ordinals 0 to 3.
 */
package com.mivorio.dev276805.app430947;

enum PlaybackState
{
    Stopped,

    Preparing,

    Playing,

    Paused
}
