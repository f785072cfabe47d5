package com.fenveno.butterflyinstadp;

import android.app.Activity;

/**
 * Pages through the saved pictures, starting at the tapped one.
 */
public class SingleActivity extends Activity {
}
