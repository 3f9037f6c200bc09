package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's activity, a plain Activity: the engine does not run here.
 */
public class UnityPlayerActivity extends Activity {
}
