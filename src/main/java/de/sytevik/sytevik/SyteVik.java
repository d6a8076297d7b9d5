package de.sytevik.sytevik;

import android.app.Activity;

/**
 * The app's main screen, the iftar finder.
 */
public class SyteVik extends Activity{
}
