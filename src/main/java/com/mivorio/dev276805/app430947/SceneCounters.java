/*
 * Two package-visible static counters, both starting at zero and shared across the process.
 */
package com.mivorio.dev276805.app430947;

public final class SceneCounters
{
    static int sceneCount = 0;
    static int sceneIndex = 0;
}
