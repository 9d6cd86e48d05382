/*
 * Catalog screen that lays out every game object as a grid of three buttons per row. It reads the
 * list of unlocked object indices from the launching Intent. For each index it builds a button
 * showing that object's picture, name and text colour, or the object returned for index 1000 when
 * the index is not in the list. Each row is a RelativeLayout whose buttons are chained left to
 * right by id, and the rows stack in the main LinearLayout.
 */
package com.zenvaren.alchemywar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.util.ArrayList;

//Activity du catalogue des objets
public class CatalogActivity extends Activity {
    GoogleAnalyticsTracker tracker;
	private LinearLayout layoutPrincipal;
	private Button buttonBack;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.catalog);
               
        //On démarre le tracker à la création
        tracker = GoogleAnalyticsTracker.getInstance();
        // Restarts the shared tracker's session with a 20-second dispatch period and logs the page
        // view for this screen.
        tracker.startNewSession("UA-XXXXXXXX-X", 20, this);     
        tracker.trackPageView("/CatalogActivity");
        
        buttonBack = (Button) findViewById(R.id.button_catalog_back);
        buttonBack.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
        layoutPrincipal = (LinearLayout) findViewById(R.id.layoutPrincipalCat); 
        
		// Recuperer l'intent et le bundle ici
		Intent intent = getIntent();
		// getExtras returns null when the Intent carries no extras, so the caller has to pass an
		// integer list under "Catalog"; otherwise catalog.contains below throws
		// NullPointerException.
		Bundle bundle = intent.getExtras();
		ArrayList<Integer> catalog = bundle.getIntegerArrayList("Catalog");
		
		int nombreDObjets = Utils.NOMBRE_OBJETS;
		for (int i=0 ; i<nombreDObjets ; i++) {
			// Only every third index starts a row, and that row also builds buttons for i+1 and
			// i+2; with NOMBRE_OBJETS of 7, rows start at 0, 3 and 6, and the last row also asks
			// for indices 7 and 8.
			if (i==0||((i%3)==0)) {
				RelativeLayout relativeLayoutToAdd = new RelativeLayout(this);
			//Creation du Button / Element 1
				Button buttonToAdd1 = new Button(this);
				// A view needs an id before it can serve as a RIGHT_OF anchor for its neighbour.
				buttonToAdd1.setId(10+i);
				if (catalog.contains(i))
					creerButtonObject(buttonToAdd1, Utils.getGameObjectAfterMix(i, this));
				else creerButtonObject(buttonToAdd1, Utils.getGameObjectAfterMix(1000, this));
					RelativeLayout.LayoutParams layoutParamsLine0 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					// Margins are in pixels, 5 left and 5 top, which gives a 5 px gap between
					// neighbours in a row and between rows.
					layoutParamsLine0.setMargins(5, 5, 0, 0);
					buttonToAdd1.setLayoutParams(layoutParamsLine0); 					
				relativeLayoutToAdd.addView(buttonToAdd1);
			//Creation du Button / Element 2
				Button buttonToAdd2 = new Button(this);
				// Button 1's id becomes 11+i here, and that is the id the RIGHT_OF rule below
				// reads.
				buttonToAdd1.setId(11+i);
				if (catalog.contains(i+1))
					creerButtonObject(buttonToAdd2, Utils.getGameObjectAfterMix(i+1, this));
				else creerButtonObject(buttonToAdd2, Utils.getGameObjectAfterMix(1000, this));						
					RelativeLayout.LayoutParams layoutParamsLine = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					layoutParamsLine.addRule(RelativeLayout.RIGHT_OF, buttonToAdd1.getId());
					layoutParamsLine.setMargins(5, 5, 0, 0);
					buttonToAdd2.setLayoutParams(layoutParamsLine); 
				relativeLayoutToAdd.addView(buttonToAdd2);
			//Creation du Button / Element 3
				Button buttonToAdd3 = new Button(this);
				// Button 2 gets id 12+i so that button 3 can be anchored to its right.
				buttonToAdd2.setId(12+i);
				if (catalog.contains(i+2))
					creerButtonObject(buttonToAdd3, Utils.getGameObjectAfterMix(i+2, this));
				else creerButtonObject(buttonToAdd3, Utils.getGameObjectAfterMix(1000, this)); 					
						RelativeLayout.LayoutParams layoutParamsLine2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
						layoutParamsLine2.addRule(RelativeLayout.RIGHT_OF, buttonToAdd2.getId());
						layoutParamsLine2.setMargins(5, 5, 0, 0);
						buttonToAdd3.setLayoutParams(layoutParamsLine2); 
					relativeLayoutToAdd.addView(buttonToAdd3);
				// ON ajoute le relativelayout dans le linear layout 
				layoutPrincipal.addView(relativeLayoutToAdd);
			}// end if
		} //end for
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	// The hits are sent at destruction; the shared session is left to the menu, which stops it
    	tracker.dispatch();
    }
    
    /**
     * Styles a button as a catalog tile: black background, the object's drawable in the top
     * compound slot at its intrinsic size, then its name and colour. getTextColor has to return a
     * string Color.parseColor accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
     */
    private void creerButtonObject(Button button, GameObject objectToSet) {
    	button.setBackgroundResource(R.drawable.btn_black);
    	button.setCompoundDrawablesWithIntrinsicBounds(0, objectToSet.getDrawable(), 0, 0);
    	button.setText(objectToSet.getName());
    	button.setTextColor(Color.parseColor(objectToSet.getTextColor()));
    }
}
