/*
 * Shows the help screen; it only inflates the padg1 layout and holds no logic.
 */
package com.zaltanor.tarek.coord;

import android.app.Activity;
import android.os.Bundle;

public class Padg1 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.padg1);
    }
}
