package com.zaltanor.tarek.coord;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class MainActivity extends AppCompatActivity {
    EditText EST1,NRT1,DST1,DIG1,MIN1,SCN1;
    Button CALC1,HELP1,BACK1;
    /**
     * One player is shared by all three buttons.
     */
    MediaPlayer playclik;// click sound player
    public static final String myDataFile="mydata";// consitent vareibel fro updateing data
    SharedPreferences myData;
    SharedPreferences.Editor editor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EST1=(EditText)findViewById(R.id.est);
        NRT1=(EditText)findViewById(R.id.nst);
        DST1=(EditText)findViewById(R.id.dist);
        DIG1=(EditText)findViewById(R.id.dig);
        MIN1=(EditText)findViewById(R.id.min);
        SCN1=(EditText)findViewById(R.id.scand);
        CALC1=(Button)findViewById(R.id.calc);
        HELP1=(Button)findViewById(R.id.help);
        BACK1=(Button)findViewById(R.id.back);
        playclik=MediaPlayer.create(this,R.raw.ntitled);// link the music
        // Padg2 opens the same file name, so both screens share these values.
        myData=getSharedPreferences(myDataFile,MODE_PRIVATE);// stored input and results
        editor=myData.edit();
        CALC1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // click here comes to the resuls
                playclik.start();// to start sound
                // All six fields must be filled; if any is empty the click only plays the sound
                // and nothing is computed or saved.
                if(TextUtils.isEmpty(EST1.getText().toString())|| TextUtils.isEmpty(NRT1.getText().toString())|| TextUtils.isEmpty(DST1.getText().toString())|| TextUtils.isEmpty(DIG1.getText().toString())|| TextUtils.isEmpty(MIN1.getText().toString())|| TextUtils.isEmpty(SCN1.getText().toString()))
                {// marker if the texfl is empty

                }
                else
                {
                try {

                double EST= Double.parseDouble(EST1.getText().toString()); // east location
                double NRT= Double.parseDouble(NRT1.getText().toString());// north location
                double DST= Double.parseDouble(DST1.getText().toString());// distnace
                /////////////////////////////////////////////////////////////////////////// dgree representaion starts
                double DIG=Double.parseDouble(DIG1.getText().toString());// degree vareible
                double MIN=Double.parseDouble(MIN1.getText().toString());// minest degree

                double SCNETE =Double.parseDouble(SCN1.getText().toString());//seconata degree
                // Converts degrees, minutes and seconds to decimal degrees: 30°15'36" gives 30 +
                // (36/60 + 15)/60 = 30.26.
                double DECIMAL_X=DIG+(((SCNETE/60)+MIN)/60);// deimcl repas deg
                /////////////////////////////////////////////////////////////
                double SINB=Math.sin(Math.toRadians(DECIMAL_X));// the sin+ rad
                // Bearing 90 with distance 100 adds the full 100 to east; bearing 0 adds nothing
                // to east.
                double E_POINT=EST+(SINB*DST);
                 // The long cast truncates toward zero, keeping three decimals: 1234.56789 becomes
                 // 1234.567, and -1.2345 becomes -1.234.
                 long K=(long)(E_POINT*1000);
                double EPOINT=(double)K/1000;//estpoint
                double COSB=Math.cos(Math.toRadians(DECIMAL_X));// the cos +rad
                // Bearing 0 with distance 100 adds the full 100 to north.
                double N_POINT=NRT+(COSB*DST);
                long Z=(long)(N_POINT*1000);// truncate to three decimals
                double NPOINT=(double)Z/1000;
                    // to svade data to shopefrence for updating
                    editor.putString("eaststation", EST1.getText().toString());
                    editor.putString("northstation", NRT1.getText().toString());
                    editor.putString("distanc", DST1.getText().toString());
                    editor.putString("degree", DIG1.getText().toString());
                    editor.putString("minets", MIN1.getText().toString());
                    editor.putString("sacande", SCN1.getText().toString());
                    editor.putString("eastpint",String.valueOf(EPOINT));
                    editor.putString("northpoint",String.valueOf(NPOINT));
                    // commit writes synchronously, so the values are stored before Padg2 reads
                    // them.
                    editor.commit();

                // Padg2 shows the stored results, so this must start only after the save above.
                Intent I2= new Intent(MainActivity.this,Padg2.class);// open the results page
                startActivity(I2);
                } catch (NumberFormatException e) {
                    // A field that is no number, such as a lone "-", computes and saves nothing.
                }}// end of else linics


            }
        });
        BACK1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// back button restores the last saved input
                playclik.start();
                // Keys never saved yet restore as an empty field.
                EST1.setText(myData.getString("eaststation","").toString());
                NRT1.setText(myData.getString("northstation","").toString());
                DST1.setText(myData.getString("distanc","").toString());
                DIG1.setText(myData.getString("degree","").toString());
                MIN1.setText(myData.getString("minets","").toString());
                SCN1.setText(myData.getString("sacande","").toString());
            }
        });
        HELP1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playclik.start();
                Intent I1= new Intent(MainActivity.this,Padg1.class);// open the help page
                startActivity(I1);
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(playclik!=null) playclik.release();// free the click player's native resources
    }
}
