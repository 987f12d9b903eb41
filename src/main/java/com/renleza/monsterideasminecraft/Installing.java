/*
 * Shows a screen built from the activity_installing layout and does nothing else once created.
 */
package com.renleza.monsterideasminecraft;

import android.app.Activity;
import android.os.Bundle;

public class Installing extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installing);
    }
}
