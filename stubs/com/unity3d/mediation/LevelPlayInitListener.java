// Stand-in for the ironSource LevelPlay SDK (not rebuilt): a type it names.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
}
