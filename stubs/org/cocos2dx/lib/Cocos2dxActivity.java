/*
 * Stand-in for the cocos2d-x engine's Java activity. The engine and the game it runs are not part of
 * this project; this plain Activity only lets the ads code run.
 */
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Empty here, unlike the engine's activity, which runs the game view.
 */
public class Cocos2dxActivity extends Activity {
}
