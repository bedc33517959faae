/*
 * Shows the east and north results that MainActivity saves: both are read as strings from the
 * private "mydata" preferences file, so the file name and keys must match what MainActivity
 * writes.
 */
package com.zaltanor.tarek.coord;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

public class Padg2 extends Activity {
    TextView east_p,north_p;
    SharedPreferences myData;
    public static final String myDataFile="mydata";// consitent vareibel fro updateing data
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.padg2);
        east_p=(TextView)findViewById(R.id.rese);// to diplay on layout
        north_p=(TextView)findViewById(R.id.resn);
        myData=getSharedPreferences(myDataFile,MODE_PRIVATE);// data from preference

        // Before any calculation has been saved, both views show the default text "empty".
        east_p.setText(myData.getString("eastpint","empty").toString());
        north_p.setText(myData.getString("northpoint","empty").toString());

    }
}
