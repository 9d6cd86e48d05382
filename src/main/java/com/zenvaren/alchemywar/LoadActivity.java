/*
 * Shows the saved games stored in the database as up to ten buttons, each of which offers to
 * delete or resume that game. onCreate opens MyDBAdapter and reads every saved row once into five
 * parallel lists, where index i in every list describes the same row. It builds a label for each
 * row, then reveals one button per row and gives it a listener fixed to that row's index. A click
 * opens a dialog. Deleting removes the row by its stored id and hides the button. Loading packs
 * the row's round, ten object ids and parsed discovered list into an Intent for GameActivity and
 * finishes this screen. onDestroy closes the adapter and dispatches pending analytics hits.
 */
package com.zenvaren.alchemywar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.util.ArrayList;

public class LoadActivity extends Activity 
{	
	/**
	 * Ten fixed slots: slot n shows the row at list index n-1, so at most ten saved games can be
	 * offered on this screen.
	 */
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	private Button button6;
	private Button button7;
	private Button button8;
	private Button button9;
	private Button button10;

	/**
	 * Opened in onCreate and closed in onDestroy; the delete listeners call it in between, so it
	 * must stay open while any dialog can be shown.
	 */
	private MyDBAdapter myDBAdapter; // Adapteur my DataBase
	/**
	 * Round of each row, in cursor order; index i here matches index i in the other four lists and
	 * the button in slot i+1.
	 */
	private ArrayList <Integer> partiesRound; 
	/**
	 * Label built for each row, such as "Round 3 - Game 2".
	 */
	private ArrayList <String> partiesItems;
	/**
	 * Database id of each row, read from COLUMN_ID; delete uses this id, not the list position.
	 */
	private ArrayList <Integer> partiesItemsID;
	/**
	 * One inner list per row, holding the ten IDOBJECT columns in order 1 to 10.
	 */
	private ArrayList <ArrayList<Integer>> cataloguesID;
	/**
	 * One inner list per row, parsed from that row's COLUMN_CATALOG text.
	 */
	private ArrayList <ArrayList <Integer>> allDiscoveredObjectsForAllParties;
	
	/**
	 * Shared tracker instance; the session is started in onCreate and flushed in onDestroy.
	 */
	GoogleAnalyticsTracker tracker;

	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        // Hide the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        setContentView(R.layout.load);
        
        // Google Analytics
        tracker = GoogleAnalyticsTracker.getInstance();
      	// Start the tracker, dispatching every 20 seconds
      	tracker.startNewSession("UA-00000000-0", 20, this);
      	// Records one view of this screen under this path in the current session.
      	tracker.trackPageView("/LoadActivity");
              
      	// Get the views from load.xml
        button1 = (Button) findViewById(R.id.button_1);
        button2 = (Button) findViewById(R.id.button_2);
        button3 = (Button) findViewById(R.id.button_3);
        button4 = (Button) findViewById(R.id.button_4);
        button5 = (Button) findViewById(R.id.button_5);
        button6 = (Button) findViewById(R.id.button_6);
        button7 = (Button) findViewById(R.id.button_7);
        button8 = (Button) findViewById(R.id.button_8);
        button9 = (Button) findViewById(R.id.button_9);
        button10 = (Button) findViewById(R.id.button_10);
        // Buttons chosen parties invisibles a priori
        button1.setVisibility(View.GONE);
        button2.setVisibility(View.GONE);
        button3.setVisibility(View.GONE);
        button4.setVisibility(View.GONE);
        button5.setVisibility(View.GONE);
        button6.setVisibility(View.GONE);
        button7.setVisibility(View.GONE);
        button8.setVisibility(View.GONE);
        button9.setVisibility(View.GONE);
        button10.setVisibility(View.GONE);

       	// The lists are created fresh on every onCreate, so a recreated activity rebuilds them
       	// from the database instead of keeping stale rows.
       	partiesRound = new ArrayList<Integer>();
       	partiesItems = new ArrayList<String>();
       	partiesItemsID = new ArrayList<Integer>();
       	cataloguesID = new ArrayList <ArrayList<Integer>>();
       	allDiscoveredObjectsForAllParties = new ArrayList <ArrayList <Integer>>();        
       	
    	// Instanciation de l'adapteur de BD
    	myDBAdapter = new MyDBAdapter(this);
    	// Must be opened before the cursor is requested on the next line.
    	myDBAdapter.open();
    	
    	// Get a cursor over the saved parties
		Cursor partiesCursor = myDBAdapter.getAllPartiesCursor();   
		// Ties the cursor to this activity's lifecycle, so the activity deactivates and closes it;
		// that is why no explicit close appears after the loop.
		startManagingCursor(partiesCursor);
		
		// Rebuild the lists of saved parties
		partiesItems.clear();
		partiesRound.clear();
		partiesItemsID.clear();
		cataloguesID.clear();
		allDiscoveredObjectsForAllParties.clear();
		// Together, these two values number the games within one round. roundprecedent is the
		// round of the previous row, and compteur is the next game number for that round.
		int roundprecedent = 0;
		int compteur=1;
		
	    // On an empty cursor, moveToFirst returns false and the loop is skipped. The lists then
	    // stay empty and all ten buttons remain hidden.
	    if (partiesCursor.moveToFirst())
	    {
	        do
	        {       
	        	// A new list is made for each row, so every entry in cataloguesID owns its own
	        	// list.
	        	ArrayList <Integer> catalogueId = new ArrayList <Integer>();
	    		// Get the round of the current party
	        	int round = partiesCursor.getInt(MyDBAdapter.COLUMN_ROUND);
	        	partiesRound.add(round);	      
	        	// The order of these adds matters: index k of the list holds IDOBJECT(k+1), and
	        	// the list is passed to GameActivity in this order.
	        	catalogueId.add(partiesCursor.getInt(MyDBAdapter.COLUMN_IDOBJECT1));
	        	catalogueId.add(partiesCursor.getInt(MyDBAdapter.COLUMN_IDOBJECT2));
	        	catalogueId.add(partiesCursor.getInt(MyDBAdapter.COLUMN_IDOBJECT3));
	        	catalogueId.add(partiesCursor.getInt(MyDBAdapter.COLUMN_IDOBJECT4));
	        	catalogueId.add(partiesCursor.getInt(MyDBAdapter.COLUMN_IDOBJECT5));
	        	catalogueId.add(partiesCursor.getInt(MyDBAdapter.COLUMN_IDOBJECT6));
	        	catalogueId.add(partiesCursor.getInt(MyDBAdapter.COLUMN_IDOBJECT7));
	        	catalogueId.add(partiesCursor.getInt(MyDBAdapter.COLUMN_IDOBJECT8));
	        	catalogueId.add(partiesCursor.getInt(MyDBAdapter.COLUMN_IDOBJECT9));
	        	catalogueId.add(partiesCursor.getInt(MyDBAdapter.COLUMN_IDOBJECT10));
	        	// The row's own key is kept so that delete can target the row even though the
	        	// buttons are positional.
	        	int id = partiesCursor.getInt(MyDBAdapter.COLUMN_ID); // L'ID de la partie
	        	String allDiscoveredObjectsString = partiesCursor.getString(MyDBAdapter.COLUMN_CATALOG);

	    		// Create a string message with the number of round
	    		if(roundprecedent != round)
	    		{
	    			partiesItems.add("Round "+round+" - Game "+"1");
	    			compteur=2;
	    			roundprecedent=round;
	    		}
	    		else
	    		{
		    		partiesItems.add("Round "+round+" - Game "+compteur); // Affiche le n° du round
		    		compteur++;
		    		roundprecedent=round;
	    		}
	    		// All five lists gain exactly one entry per row at this point, which keeps them
	    		// parallel for the index-based listeners.
	    		partiesItemsID.add(id);
	        	cataloguesID.add(catalogueId);
	        	// MyDBAdapter's parser turns the stored catalog text into the list of discovered
	        	// object ids for this row.
	        	allDiscoveredObjectsForAllParties.add(MyDBAdapter.parseStringToArrayDiscovered(allDiscoveredObjectsString));
	        }
	        while (partiesCursor.moveToNext());
	    }
		
		
		// Parse parties Items to buttons
		if(partiesItems != null && partiesItems.size()>0)
		{
			// Each row index picks its slot through the switch. Indices 10 and above match no
			// case, so those rows are read but get no button.
			for(int i=0;i<partiesItems.size();i++)
			{
				switch(i)
				{
				case 0:
					// The first slot shows the fixed load_last_game string instead of its built
					// label, unlike slots two to ten.
					button1.setText(getString(R.string.load_last_game));
					button1.setVisibility(View.VISIBLE);
					button1.setOnClickListener (new View.OnClickListener() 
					{	
						// A new dialog is built on each click, so repeated clicks on the same
						// button open a fresh dialog every time.
						public void onClick(View v)
						{
							// Show a popup message to ask if it will be deleted or loaded
							AlertDialog.Builder builder = new AlertDialog.Builder(LoadActivity.this);
							// setCancelable(true) lets the back key dismiss the dialog without
							// deleting or loading anything.
							builder.setMessage(getString(R.string.load_popup_title))
							       .setCancelable(true)
							       .setPositiveButton(getString(R.string.load_popup_button_delete), new DialogInterface.OnClickListener() 
							       {
							           // The positive button is labelled delete. The lists are not
							           // rebuilt afterwards, so the other buttons keep their
							           // indices and still point at their own rows.
							           public void onClick(DialogInterface dialog, int id) 
							           {
							        	   // Delete this party on my data base
											myDBAdapter.removePartie(partiesItemsID.get(0));
											// Hiding the button keeps the deleted row from being
											// chosen again, although its entries remain in the
											// lists.
											button1.setVisibility(View.GONE); 
							           }
							       })
							       .setNegativeButton(getString(R.string.load_popup_button_load), 
							    	new DialogInterface.OnClickListener() 
									{	
										// The negative button is labelled load, and it resumes the
										// game stored at index 0.
										public void onClick(DialogInterface dialog, int which) 
										{
							        		// Load the party		        		
							        		Bundle bMap = new Bundle();
											// GameActivity receives the round, the ten object ids
											// and the discovered list under these three keys.
											bMap.putInt("LOADROUND",partiesRound.get(0));
									    	bMap.putIntegerArrayList("LOADCATALOGUE", cataloguesID.get(0));
											bMap.putIntegerArrayList("ALLDISCOVERED", allDiscoveredObjectsForAllParties.get(0));
											Intent intent = new Intent(LoadActivity.this,GameActivity.class);
											intent.putExtras(bMap);
											startActivity(intent);
											// Finishing removes this screen from the back stack,
											// so leaving the game does not return to a list that
											// may be out of date.
											LoadActivity.this.finish();
									    }
									});
							builder.create();
							builder.show();
						}
					});
					break;
				case 1:
					// From this slot on, the button shows the row's built label, for example
					// "Round 3 - Game 2".
					button2.setText(partiesItems.get(i));
					button2.setVisibility(View.VISIBLE);
					button2.setOnClickListener (new View.OnClickListener() 
					{	
						public void onClick(View v)
						{
							// Show a popup message to ask if it will be deleted or loaded
							AlertDialog.Builder builder = new AlertDialog.Builder(LoadActivity.this);
							builder.setMessage(getString(R.string.load_popup_title))
							       .setCancelable(true)
							       .setPositiveButton(getString(R.string.load_popup_button_delete), new DialogInterface.OnClickListener() 
							       {
							           public void onClick(DialogInterface dialog, int id) 
							           {
							        	   // Delete this party on my data base
											myDBAdapter.removePartie(partiesItemsID.get(1));
											button2.setVisibility(View.GONE); 
							           }
							       })
							       .setNegativeButton(getString(R.string.load_popup_button_load), 
			    	        		new DialogInterface.OnClickListener() 
									{	
										public void onClick(DialogInterface dialog, int which) 
										{
							        		// Load the party		        		
									    	Bundle bMap = new Bundle();
											// Loads the second row's data, using the same keys as
											// slot one.
											bMap.putInt("LOADROUND",partiesRound.get(1));
									    	bMap.putIntegerArrayList("LOADCATALOGUE", cataloguesID.get(1));
											bMap.putIntegerArrayList("ALLDISCOVERED", allDiscoveredObjectsForAllParties.get(1));
											Intent intent = new Intent(LoadActivity.this,GameActivity.class);
											intent.putExtras(bMap);
											startActivity(intent);
											LoadActivity.this.finish();
									    }
									});
							builder.create();
							builder.show();
						}
					});
					break;
					
				case 2:
					// Third slot, bound to index 2 in every list.
					button3.setText(partiesItems.get(i));
					button3.setVisibility(View.VISIBLE);
					button3.setOnClickListener (new View.OnClickListener() 
					{	
						public void onClick(View v)
						{
							// Show a popup message to ask if it will be deleted or loaded
							AlertDialog.Builder builder = new AlertDialog.Builder(LoadActivity.this);
							builder.setMessage(getString(R.string.load_popup_title))
							       .setCancelable(true)
							       .setPositiveButton(getString(R.string.load_popup_button_delete), new DialogInterface.OnClickListener() 
							       {
							           public void onClick(DialogInterface dialog, int id) 
							           {
							        	   // Delete this party on my data base
											myDBAdapter.removePartie(partiesItemsID.get(2));
											button3.setVisibility(View.GONE); 
							           }
							       })
							       .setNegativeButton(getString(R.string.load_popup_button_load), 
					        		new DialogInterface.OnClickListener() 
									{	
										public void onClick(DialogInterface dialog, int which) 
										{
									    	Bundle bMap = new Bundle();
											// Passes the third row's round, objects and discovered
											// list to the game.
											bMap.putInt("LOADROUND",partiesRound.get(2));
									    	bMap.putIntegerArrayList("LOADCATALOGUE", cataloguesID.get(2));
									    	bMap.putIntegerArrayList("ALLDISCOVERED", allDiscoveredObjectsForAllParties.get(2));
											Intent intent = new Intent(LoadActivity.this,GameActivity.class);
											intent.putExtras(bMap);
											startActivity(intent);
											LoadActivity.this.finish();
									    }
									});
							builder.create();
							builder.show();

						}
					});
					break;
					
				case 3:
					// Fourth slot, bound to index 3.
					button4.setText(partiesItems.get(i));
					button4.setVisibility(View.VISIBLE);
					button4.setOnClickListener (new View.OnClickListener() 
					{	
						public void onClick(View v)
						{
							// Show a popup message to ask if it will be deleted or loaded
							AlertDialog.Builder builder = new AlertDialog.Builder(LoadActivity.this);
							builder.setMessage(getString(R.string.load_popup_title))
							       .setCancelable(true)
							       .setPositiveButton(getString(R.string.load_popup_button_delete), new DialogInterface.OnClickListener() 
							       {
							           public void onClick(DialogInterface dialog, int id) 
							           {
							        	   // Delete this party on my data base
											myDBAdapter.removePartie(partiesItemsID.get(3));
											button4.setVisibility(View.GONE); 
							           }
							       })
							       .setNegativeButton(getString(R.string.load_popup_button_load), 
					        		new DialogInterface.OnClickListener() 
									{	
										public void onClick(DialogInterface dialog, int which) 
										{
									    	Bundle bMap = new Bundle();
											// Passes the fourth row's data to the game.
											bMap.putInt("LOADROUND", partiesRound.get(3));
									    	bMap.putIntegerArrayList("LOADCATALOGUE", cataloguesID.get(3));
									    	bMap.putIntegerArrayList("ALLDISCOVERED", allDiscoveredObjectsForAllParties.get(3));
											Intent intent = new Intent(LoadActivity.this,GameActivity.class);
											intent.putExtras(bMap);
											startActivity(intent);
											LoadActivity.this.finish();
									    }
									});
							builder.create();
							builder.show();
						}
					});
					break;					
				case 4:
					// Fifth slot, bound to index 4.
					button5.setText(partiesItems.get(i));
					button5.setVisibility(View.VISIBLE);
					button5.setOnClickListener (new View.OnClickListener() 
					{	
						public void onClick(View v)
						{
							// Show a popup message to ask if it will be deleted or loaded
							AlertDialog.Builder builder = new AlertDialog.Builder(LoadActivity.this);
							builder.setMessage(getString(R.string.load_popup_title))
							       .setCancelable(true)
							       .setPositiveButton(getString(R.string.load_popup_button_delete), new DialogInterface.OnClickListener() 
							       {
							           public void onClick(DialogInterface dialog, int id) 
							           {
							        	   // Delete this party on my data base
											myDBAdapter.removePartie(partiesItemsID.get(4));
											button5.setVisibility(View.GONE); 
							           }
							       })
							       .setNegativeButton(getString(R.string.load_popup_button_load), 
					        		new DialogInterface.OnClickListener() 
									{	
										public void onClick(DialogInterface dialog, int which) 
										{
									    	Bundle bMap = new Bundle();
											// Passes the fifth row's data to the game.
											bMap.putInt("LOADROUND", partiesRound.get(4));
									    	bMap.putIntegerArrayList("LOADCATALOGUE", cataloguesID.get(4));
									    	bMap.putIntegerArrayList("ALLDISCOVERED", allDiscoveredObjectsForAllParties.get(4));
											Intent intent = new Intent(LoadActivity.this,GameActivity.class);
											intent.putExtras(bMap);
											startActivity(intent);
											LoadActivity.this.finish();
									    }
									});
							builder.create();
							builder.show();
						}
					});
	
					break;
				case 5:
					// Sixth slot, bound to index 5.
					button6.setText(partiesItems.get(i));
					button6.setVisibility(View.VISIBLE);
					button6.setOnClickListener (new View.OnClickListener() 
					{	
						public void onClick(View v)
						{
							// Show a popup message to ask if it will be deleted or loaded
							AlertDialog.Builder builder = new AlertDialog.Builder(LoadActivity.this);
							builder.setMessage(getString(R.string.load_popup_title))
							       .setCancelable(true)
							       .setPositiveButton(getString(R.string.load_popup_button_delete), new DialogInterface.OnClickListener() 
							       {
							           public void onClick(DialogInterface dialog, int id) 
							           {
							        	   // Delete this party on my data base
											myDBAdapter.removePartie(partiesItemsID.get(5));
											button6.setVisibility(View.GONE); 
							           }
							       })
							       .setNegativeButton(getString(R.string.load_popup_button_load), 
					        		new DialogInterface.OnClickListener() 
									{	
										public void onClick(DialogInterface dialog, int which) 
										{
									    	Bundle bMap = new Bundle();
											// Passes the sixth row's data to the game.
											bMap.putInt("LOADROUND", partiesRound.get(5));
									    	bMap.putIntegerArrayList("LOADCATALOGUE", cataloguesID.get(5));
									    	bMap.putIntegerArrayList("ALLDISCOVERED", allDiscoveredObjectsForAllParties.get(5));
											Intent intent = new Intent(LoadActivity.this,GameActivity.class);
											intent.putExtras(bMap);
											startActivity(intent);
											LoadActivity.this.finish();
									    }
									});
							builder.create();
							builder.show();
						}
					});						
					break;
				case 6:
					// Seventh slot, bound to index 6.
					button7.setText(partiesItems.get(i));
					button7.setVisibility(View.VISIBLE);
					button7.setOnClickListener (new View.OnClickListener() 
					{	
						public void onClick(View v)
						{
							// Show a popup message to ask if it will be deleted or loaded
							AlertDialog.Builder builder = new AlertDialog.Builder(LoadActivity.this);
							builder.setMessage(getString(R.string.load_popup_title))
							       .setCancelable(true)
							       .setPositiveButton(getString(R.string.load_popup_button_delete), new DialogInterface.OnClickListener() 
							       {
							           public void onClick(DialogInterface dialog, int id) 
							           {
							        	   // Delete this party on my data base
											myDBAdapter.removePartie(partiesItemsID.get(6));
											button7.setVisibility(View.GONE); 
							           }
							       })
							       .setNegativeButton(getString(R.string.load_popup_button_load), 
					        		new DialogInterface.OnClickListener() 
									{	
										public void onClick(DialogInterface dialog, int which) 
										{
									    	Bundle bMap = new Bundle();
											// Passes the seventh row's data to the game.
											bMap.putInt("LOADROUND", partiesRound.get(6));
									    	bMap.putIntegerArrayList("LOADCATALOGUE", cataloguesID.get(6));
									    	bMap.putIntegerArrayList("ALLDISCOVERED", allDiscoveredObjectsForAllParties.get(6));
											Intent intent = new Intent(LoadActivity.this,GameActivity.class);
											intent.putExtras(bMap);
											startActivity(intent);
											LoadActivity.this.finish();
									    }
									});
							builder.create();
							builder.show();
						}
					});					
					break;
				case 7:
					// Eighth slot, bound to index 7.
					button8.setText(partiesItems.get(i));
					button8.setVisibility(View.VISIBLE);
					button8.setOnClickListener (new View.OnClickListener() 
					{	
						public void onClick(View v)
						{
							// Show a popup message to ask if it will be deleted or loaded
							AlertDialog.Builder builder = new AlertDialog.Builder(LoadActivity.this);
							builder.setMessage(getString(R.string.load_popup_title))
							       .setCancelable(true)
							       .setPositiveButton(getString(R.string.load_popup_button_delete), new DialogInterface.OnClickListener() 
							       {
							           public void onClick(DialogInterface dialog, int id) 
							           {
							        	   // Delete this party on my data base
											myDBAdapter.removePartie(partiesItemsID.get(7));
											button8.setVisibility(View.GONE); 
							           }
							       })
							       .setNegativeButton(getString(R.string.load_popup_button_load), 
					        		new DialogInterface.OnClickListener() 
									{	
										public void onClick(DialogInterface dialog, int which) 
										{
									    	Bundle bMap = new Bundle();
											// Passes the eighth row's data to the game.
											bMap.putInt("LOADROUND", partiesRound.get(7));
									    	bMap.putIntegerArrayList("LOADCATALOGUE", cataloguesID.get(7));
									    	bMap.putIntegerArrayList("ALLDISCOVERED", allDiscoveredObjectsForAllParties.get(7));
											Intent intent = new Intent(LoadActivity.this,GameActivity.class);
											intent.putExtras(bMap);
											startActivity(intent);
											LoadActivity.this.finish();
									    }
									});
							builder.create();
							builder.show();
						}
					});						
					break;
				case 8:
					// Ninth slot, bound to index 8.
					button9.setText(partiesItems.get(i));
					button9.setVisibility(View.VISIBLE);
					button9.setOnClickListener (new View.OnClickListener() 
					{	
						public void onClick(View v)
						{
							// Show a popup message to ask if it will be deleted or loaded
							AlertDialog.Builder builder = new AlertDialog.Builder(LoadActivity.this);
							builder.setMessage(getString(R.string.load_popup_title))
							       .setCancelable(true)
							       .setPositiveButton(getString(R.string.load_popup_button_delete), new DialogInterface.OnClickListener() 
							       {
							           public void onClick(DialogInterface dialog, int id) 
							           {
							        	   // Delete this party on my data base
											myDBAdapter.removePartie(partiesItemsID.get(8));
											button9.setVisibility(View.GONE); 
							           }
							       })
							       .setNegativeButton(getString(R.string.load_popup_button_load), 
					        		new DialogInterface.OnClickListener() 
									{	
										public void onClick(DialogInterface dialog, int which) 
										{
									    	Bundle bMap = new Bundle();
											// Passes the ninth row's data to the game.
											bMap.putInt("LOADROUND", partiesRound.get(8));
									    	bMap.putIntegerArrayList("LOADCATALOGUE", cataloguesID.get(8));
									    	bMap.putIntegerArrayList("ALLDISCOVERED", allDiscoveredObjectsForAllParties.get(8));
											Intent intent = new Intent(LoadActivity.this,GameActivity.class);
											intent.putExtras(bMap);
											startActivity(intent);
											LoadActivity.this.finish();
									    }
									});
							builder.create();
							builder.show();
						}
					});							
					break;
				case 9:
					// Tenth and last slot, bound to index 9; any further rows have no button.
					button10.setText(partiesItems.get(i));
					button10.setVisibility(View.VISIBLE);
					button10.setOnClickListener (new View.OnClickListener() 
					{	
						public void onClick(View v)
						{
							// Show a popup message to ask if it will be deleted or loaded
							AlertDialog.Builder builder = new AlertDialog.Builder(LoadActivity.this);
							builder.setMessage(getString(R.string.load_popup_title))
							       .setCancelable(true)
							       .setPositiveButton(getString(R.string.load_popup_button_delete), new DialogInterface.OnClickListener() 
							       {
							           public void onClick(DialogInterface dialog, int id) 
							           {
							        	   // Delete this party on my data base
											myDBAdapter.removePartie(partiesItemsID.get(9));
											button10.setVisibility(View.GONE); 
							           }
							       })
							       .setNegativeButton(getString(R.string.load_popup_button_load), 
					        		new DialogInterface.OnClickListener() 
									{	
										public void onClick(DialogInterface dialog, int which) 
										{
									    	Bundle bMap = new Bundle();
											// Passes the tenth row's data to the game.
											bMap.putInt("LOADROUND", partiesRound.get(9));
									    	bMap.putIntegerArrayList("LOADCATALOGUE", cataloguesID.get(9));
									    	bMap.putIntegerArrayList("ALLDISCOVERED", allDiscoveredObjectsForAllParties.get(9));
											Intent intent = new Intent(LoadActivity.this,GameActivity.class);
											intent.putExtras(bMap);
											startActivity(intent);
											LoadActivity.this.finish();
									    }
									});
							builder.create();
							builder.show();
						}
					});	
					break;
				}
				
			}
		}
    }

	/**
	 * This also runs after either load path calls finish, so the adapter is closed whether the
	 * user loads a game or simply leaves.
	 */
	public void onDestroy()
    {
    	super.onDestroy();
    	// Once the adapter is closed, the delete listeners can no longer reach the database. That
    	// is harmless here, because the activity is already being destroyed.
    	myDBAdapter.close(); // Close the data Base
    	
    	// Google Analytics: the shared session is left to the menu, which stops it.
    	tracker.dispatch();          
    }
}
