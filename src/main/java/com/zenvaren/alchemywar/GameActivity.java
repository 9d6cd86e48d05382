/*
 * Runs one game board of ten object slots: the player combines two selected objects, swaps one
 * selected object, or rerolls an empty slot, and each move costs one round. onCreate rebuilds a
 * saved board from intent extras or builds a fresh one, and binds button N to catalogue index N-1.
 * Taps fill two selection slots, each held in four paired fields, and checkIfMixIsPossible runs
 * after every tap to mix two objects or to show Change and Info. Every round increment calls
 * isItTimeToFight, which at fixed rounds opens fight dialogs and starts the fight screen;
 * onActivityResult then restarts, quits or offers to save.
 */
package com.zenvaren.alchemywar;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

/**
 * Every listener below reads and writes the same catalogue, selection and round fields, and all of
 * them run from UI callbacks on the main thread.
 */
public class GameActivity extends Activity{
	
	/**
	 * Request code passed to startActivityForResult for the fight screen; onActivityResult acts
	 * only when the returned code equals it.
	 */
	private static final int SUBACTIVITY1 = 2;
	/**
	 * Current round, starting at 1; it rises by one after each completed mix, change or empty-slot
	 * reroll, and isItTimeToFight compares it with a fixed list of fight rounds.
	 */
	private int round = 1;
	private TextView roundText;
	private Button buttonObject1;
	private Button buttonObject2;
	private Button buttonObject3;
	private Button buttonObject4;
	private Button buttonObject5;
	private Button buttonObject6;
	private Button buttonObject7;
	private Button buttonObject8;
	private Button buttonObject9;
	private Button buttonObject10;
	/**
	 * Change and Info start hidden and are shown only while exactly one object is selected; the
	 * toggles in checkIfMixIsPossible and in the Change dialog keep that pairing.
	 */
	private Button buttonChange;
	private Button buttonInfo;
	private Button buttonAll;
	/**
	 * The board buttons holding the first and second selection, or null when that selection slot
	 * is free; taps compare against them by reference to tell a new selection from a deselection.
	 */
	private Button buttonSelected1;
	private Button buttonSelected2;
	/**
	 * Database helper opened in onCreate and closed in onDestroy; here it is used only to save the
	 * game after a won fight.
	 */
	private MyDBAdapter myDBAdapter;
	/**
	 * The flag, object, index and button of one selection slot are always set and cleared
	 * together, so the flag is true exactly when the index is not -1.
	 */
	private boolean objectChosen1Bool = false; //bool de l'etat de selection
	private GameObject objectChosen1; //objet selected
	private int indexObjectChosen1 = -1; //index de l'objet selected dans la liste , -1 si vide
	private boolean objectChosen2Bool = false;
	private GameObject objectChosen2;
	private int indexObjectChosen2 = -1;
	/**
	 * Swaps from the discovered list allowed before the next won fight; the Change dialog lowers
	 * it by one per discovered swap, and a victory resets it to 2.
	 */
	private int discoveredChangeRemaining = 2;
	/**
	 * Position i is shown on board button i+1. Every remove here is followed by an add at the same
	 * index, so the list keeps its length and order, and an emptied slot holds a placeholder with
	 * id -1.
	 */
	private ArrayList<GameObject> catalogue = new ArrayList<GameObject>(); //liste des 10 objets du tableau de jeu
	/**
	 * Ids of objects discovered over the whole game; every addition in this class checks contains
	 * first, so an id is listed once. The list is passed to the catalog screen and to the save.
	 */
	private ArrayList<Integer> allDiscoveredObjects = new ArrayList<Integer>(); //list des objects decouverts
	
	
	/**
	 * Shared analytics tracker; a session is started in onCreate, events are logged on button taps
	 * and fight results, and hits are dispatched in onDestroy.
	 */
	GoogleAnalyticsTracker tracker;

	/**
	 * Builds the screen, loads or creates the board, then registers one listener per button; the
	 * catalogue must hold at least ten entries because indices 0 to 9 are read directly.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {     
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; the platform throws if a window
        // feature is requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.game);
        // Initialize the Mobile Ads SDK
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Load an ad into the AdMob banner view
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A request built with no extra options; it loads into the banner view declared in the
        // game layout.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // The tracker is a single shared instance; this screen opens a session on it and records
        // one page view each time the activity is created.
        tracker = GoogleAnalyticsTracker.getInstance();
        tracker.startNewSession("UA-00000000-0", 20, this);
        tracker.trackPageView("/GameActivity");
        
        roundText = (TextView) findViewById(R.id.textround);
        buttonObject1 = (Button) findViewById(R.id.button_object1);
        buttonObject2 = (Button) findViewById(R.id.button_object2);
        buttonObject3 = (Button) findViewById(R.id.button_object3);
        buttonObject4 = (Button) findViewById(R.id.button_object4);
        buttonObject5 = (Button) findViewById(R.id.button_object5);
        buttonObject6 = (Button) findViewById(R.id.button_object6);
        buttonObject7 = (Button) findViewById(R.id.button_object7);
        buttonObject8 = (Button) findViewById(R.id.button_object8);
        buttonObject9 = (Button) findViewById(R.id.button_object9);
        buttonObject10 = (Button) findViewById(R.id.button_object10);
        buttonChange = (Button) findViewById(R.id.button_change);
        buttonInfo = (Button) findViewById(R.id.button_info);
        buttonAll = (Button) findViewById(R.id.button_alldiscovered);
        
        // Both stay hidden until the first object is selected, because each needs exactly one
        // chosen object to act on.
        buttonChange.setVisibility(View.INVISIBLE);  //Bouton 'Change' grisee au debut
        buttonInfo.setVisibility(View.INVISIBLE);  //Bouton 'Info' grisee au debut
        
        // Places the star drawable on the right side of the Info button; the other three sides get
        // no drawable.
        buttonInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.yellowstar, 0);
        
        //Chargement du catalogue - si aucun n'est chargede la game activity, alors catalogue de depart
        //Chargement de la liste de tous les objets decouverts  - si aucun n'est chargede la game activity, alors catalogue de depart
		Bundle bundle = getIntent().getExtras();
        // Three start paths: extras with a non-zero LOADROUND restore a saved board, while extras
        // without one and no extras at all both start a new game at round 1.
        if(bundle != null){
    		// Bundle.getInt returns 0 for a missing key, so an intent with other extras but no
    		// LOADROUND falls through to the new-game branch.
    		int loadRound = bundle.getInt("LOADROUND");
			if (loadRound != 0) {//chargement La partie
				round = loadRound;
				// Each saved id is turned back into a full object in order, so the saved board
				// positions are kept; the list needs at least ten ids for the button binding
				// below.
				ArrayList<Integer> catalogueIDobject = bundle.getIntegerArrayList("LOADCATALOGUE");
				for(int i=0; i<catalogueIDobject.size(); i++) {
					GameObject gameObject = Utils.getGameObjectAfterMix(catalogueIDobject.get(i), this);
					this.catalogue.add(gameObject);
				}
				// Replaces the initial empty list with the saved one, so discoveries made before
				// the save still count.
				allDiscoveredObjects = bundle.getIntegerArrayList("ALLDISCOVERED");
			}
			else { //new game
				round = 1;
				// Fills the discovered list from the starting board, skipping empty slots (id -1)
				// and repeated ids; for example, a board with two copies of id 3 adds 3 once.
				catalogue = Utils.creerCatalogueComplet(this);
				for(int i=0; i<catalogue.size(); i++){  //on remplit la liste des objets decouverts
					if(catalogue.get(i).getId() != -1 && !allDiscoveredObjects.contains(catalogue.get(i).getId()))			
						allDiscoveredObjects.add(catalogue.get(i).getId()) ;
				}
			}
        }
        else { //New Game directe
			// Same new-game setup as the branch above, for an intent launched with no extras.
			round = 1;
			catalogue = Utils.creerCatalogueComplet(this);
			for(int i=0; i<catalogue.size(); i++){  //on remplit la liste des objets decouverts
				if(catalogue.get(i).getId() != -1 && !allDiscoveredObjects.contains(catalogue.get(i).getId()))
							allDiscoveredObjects.add(catalogue.get(i).getId()) ;
			}
        }

        //Initialisation BDD
        myDBAdapter = new MyDBAdapter(this);
        // Opened before any save can happen; insertPartie after a won fight relies on it being
        // open.
        myDBAdapter.open();
        //On remplit les boutons avec les objets de depart de la partie
       	creerButtonObject(buttonObject1, catalogue.get(0));
       	creerButtonObject(buttonObject2, catalogue.get(1));
       	creerButtonObject(buttonObject3, catalogue.get(2));
       	creerButtonObject(buttonObject4, catalogue.get(3));
       	creerButtonObject(buttonObject5, catalogue.get(4));
       	creerButtonObject(buttonObject6, catalogue.get(5));
       	creerButtonObject(buttonObject7, catalogue.get(6));
       	creerButtonObject(buttonObject8, catalogue.get(7));
       	creerButtonObject(buttonObject9, catalogue.get(8));
       	creerButtonObject(buttonObject10, catalogue.get(9));

        //Affiche le round
        roundText.setText("ROUND "+round);
        
        // The ten slot listeners share one pattern and differ only in their button and index; this
        // one handles index 0.
        buttonObject1.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
                // An empty slot has id -1 and can't be selected; a tap on it goes to the reroll
                // branch instead.
                if (catalogue.get(0).getId() != -1) { //Si l'objet n'est pas empty, on peut agir dessus
		        	// Buttons are compared by reference, so this is true only when this very
		        	// button holds neither selection.
		        	if (!buttonObject1.equals(buttonSelected1) && !buttonObject1.equals(buttonSelected2)){ //si l'actuel bouton selected etait bien le meme on deselectionne
	        			// A new selection fills the first free selection slot; if both are taken
	        			// nothing changes here, though two selections already open a modal dialog
	        			// before another tap can arrive.
	        			if (objectChosen1Bool == false){
			        		buttonObject1.setBackgroundResource(R.drawable.btn_black_selected);
			        		objectChosen1Bool = true;
			        		indexObjectChosen1 = 0;
			        		objectChosen1 = catalogue.get(0);
			        		buttonSelected1 = buttonObject1;
			        	}
		        		else if (objectChosen2Bool == false){
			        		buttonObject1.setBackgroundResource(R.drawable.btn_black_selected);
			        		objectChosen2Bool = true;
			        		indexObjectChosen2 = 0;
			        		objectChosen2 = catalogue.get(0);
			        		buttonSelected2 = buttonObject1;
		        		}
		        	}
		        	else { //deselection si on appuie sur un bouton deja selected
	        			// Restores the unselected background before clearing whichever selection
	        			// slot held this button; both checks run, but only one can match because a
	        			// button is never in both slots.
	        			buttonObject1.setBackgroundResource(R.drawable.btn_black);
			        	if (buttonObject1.equals(buttonSelected1)) {
			        		buttonSelected1 = null;
			        		objectChosen1Bool = false;
			        		objectChosen1 = null;
			        		indexObjectChosen1 = -1;
			        	}
			        	if (buttonObject1.equals(buttonSelected2)) {
			        		buttonSelected2 = null;
			        		objectChosen2Bool = false;
			        		objectChosen2 = null;
			        		indexObjectChosen2 = -1;
			        	}
	        		}
		        	// Runs after every select or deselect: with two selections it tries the mix,
		        	// otherwise it toggles Change and Info.
		        	checkIfMixIsPossible();
		       	}
                else randomObjectDialog(0, buttonObject1);  //Si l'objet est 'empty'
        	}
        });
        
 /* Bouton 02 */       
        buttonObject2.setOnClickListener(new View.OnClickListener() {
        	// Same as the slot 0 listener, for index 1.
        	@Override
        	public void onClick(View v) {
                if (catalogue.get(1).getId() != -1) { //Si l'objet n'est pas empty, on peut agir dessus
        			if (!buttonObject2.equals(buttonSelected1) && !buttonObject2.equals(buttonSelected2)){ //si l'actuel bouton selected etait bien le meme on deselectionne
        				if (objectChosen1Bool == false){
        					buttonObject2.setBackgroundResource(R.drawable.btn_black_selected);
		        			objectChosen1Bool = true;
		        			indexObjectChosen1 = 1;
		        			objectChosen1 = catalogue.get(1);
		        			buttonSelected1 = buttonObject2;
        				}
        				else if (objectChosen2Bool == false){
		        			buttonObject2.setBackgroundResource(R.drawable.btn_black_selected);
		        			objectChosen2Bool = true;
		        			indexObjectChosen2 = 1;
		        			objectChosen2 = catalogue.get(1);
		        			buttonSelected2 = buttonObject2;
        				}
        			}
        			else { //deselection si on appuie sur un bouton deja selected
		        		buttonObject2.setBackgroundResource(R.drawable.btn_black);
			       	 	if (buttonObject2.equals(buttonSelected1)) {
			       	 		buttonSelected1 = null;
			        		objectChosen1Bool = false;
			        		objectChosen1 = null;
			        		indexObjectChosen1 = -1;
			        	}
			       	 	if (buttonObject2.equals(buttonSelected2)) {
			       	 		buttonSelected2 = null;
			        		objectChosen2Bool = false;
			        		objectChosen2 = null;
			        		indexObjectChosen2 = -1;
			        	}
        			}
		        	checkIfMixIsPossible();
		       	}
                else randomObjectDialog(1, buttonObject2); //Si l'objet est 'empty'
        	}
        });

/* Bouton 03 */       
		buttonObject3.setOnClickListener(new View.OnClickListener() {
        	// Same as the slot 0 listener, for index 2.
        	@Override
        	public void onClick(View v) {
                if (catalogue.get(2).getId() != -1) { //Si l'objet n'est pas empty, on peut agir dessus
        			if (!buttonObject3.equals(buttonSelected1) && !buttonObject3.equals(buttonSelected2)){ //si l'actuel bouton selected etait bien le meme on deselectionne
        				if (objectChosen1Bool == false){
        					buttonObject3.setBackgroundResource(R.drawable.btn_black_selected);
		        			objectChosen1Bool = true;
		        			indexObjectChosen1 = 2;
		        			objectChosen1 = catalogue.get(2);
		        			buttonSelected1 = buttonObject3;
        				}
        				else if (objectChosen2Bool == false){
		        			buttonObject3.setBackgroundResource(R.drawable.btn_black_selected);
		        			objectChosen2Bool = true;
		        			indexObjectChosen2 = 2;
		        			objectChosen2 = catalogue.get(2);
		        			buttonSelected2 = buttonObject3;
        				}
        			}
        			else { //deselection si on appuie sur un bouton deja selected
        				buttonObject3.setBackgroundResource(R.drawable.btn_black);
		        		if (buttonObject3.equals(buttonSelected1)) {
		        			buttonSelected1 = null;
		        			objectChosen1 = null;
		        			objectChosen1Bool = false;
		        			indexObjectChosen1 = -1;
		        		}
			       	 	if (buttonObject3.equals(buttonSelected2)) {
			       	 		buttonSelected2 = null;
			        		objectChosen2 = null;
			        		objectChosen2Bool = false;
			        		indexObjectChosen2 = -1;
			        	}
        			}
		        	checkIfMixIsPossible();
		       	}
                else randomObjectDialog(2, buttonObject3); //Si l'objet est 'empty'
        	}
        });
                
 /* Bouton 04 */       
        buttonObject4.setOnClickListener(new View.OnClickListener() {
        	// Same as the slot 0 listener, for index 3.
        	@Override
        	public void onClick(View v) {
                if (catalogue.get(3).getId() != -1) { //Si l'objet n'est pas empty, on peut agir dessus
        			if (!buttonObject4.equals(buttonSelected1) && !buttonObject4.equals(buttonSelected2)){ //si l'actuel bouton selected etait bien le meme on deselectionne
        				if (objectChosen1Bool == false){
        					buttonObject4.setBackgroundResource(R.drawable.btn_black_selected);
		        			objectChosen1Bool = true;
		        			indexObjectChosen1 = 3;
		        			objectChosen1 = catalogue.get(3);
		        			buttonSelected1 = buttonObject4;
        				}
        				else if (objectChosen2Bool == false){
		        			buttonObject4.setBackgroundResource(R.drawable.btn_black_selected);
		        			objectChosen2Bool = true;
		        			indexObjectChosen2 = 3;
		        			objectChosen2 = catalogue.get(3);
		        			buttonSelected2 = buttonObject4;
        				}
        			}
        			else { //deselection si on appuie sur un bouton deja selected
		        		buttonObject4.setBackgroundResource(R.drawable.btn_black);
		        		if (buttonObject4.equals(buttonSelected1)) {
		        			buttonSelected1 = null;
		        			objectChosen1 = null;
		        			objectChosen1Bool = false;
		        			indexObjectChosen1 = -1;
		        		}
			       	 	if (buttonObject4.equals(buttonSelected2)) {
			       	 		buttonSelected2 = null;
			        		objectChosen2 = null;
			        		objectChosen2Bool = false;
			        		indexObjectChosen2 = -1;
			        	}
        			}
		        	checkIfMixIsPossible();
		       	}
                else randomObjectDialog(3, buttonObject4); //Si l'objet est 'empty'
        	}
        });

/* Bouton 05 */       
        buttonObject5.setOnClickListener(new View.OnClickListener() {
        	// Same as the slot 0 listener, for index 4.
        	@Override
        	public void onClick(View v) {
                if (catalogue.get(4).getId() != -1) { //Si l'objet n'est pas empty, on peut agir dessus
        			if (!buttonObject5.equals(buttonSelected1) && !buttonObject5.equals(buttonSelected2)){ //si l'actuel bouton selected etait bien le meme on deselectionne
        				if (objectChosen1Bool == false){
        					buttonObject5.setBackgroundResource(R.drawable.btn_black_selected);
		        			objectChosen1Bool = true;
		        			indexObjectChosen1 = 4;
		        			objectChosen1 = catalogue.get(4);
		        			buttonSelected1 = buttonObject5;
        				}
        				else if (objectChosen2Bool == false){
		        			buttonObject5.setBackgroundResource(R.drawable.btn_black_selected);
		        			objectChosen2Bool = true;
		        			indexObjectChosen2 = 4;
		        			objectChosen2 = catalogue.get(4);
		        			buttonSelected2 = buttonObject5;
        				}
        			}
        			else { //deselection si on appuie sur un bouton deja selected
		        		buttonObject5.setBackgroundResource(R.drawable.btn_black);
		        		if (buttonObject5.equals(buttonSelected1)) {
		        			buttonSelected1 = null;
		        			objectChosen1 = null;
		        			objectChosen1Bool = false;
		        			indexObjectChosen1 = -1;
		        		}
			       	 	if (buttonObject5.equals(buttonSelected2)) {
			       	 		buttonSelected2 = null;
			        		objectChosen2 = null;
			        		objectChosen2Bool = false;
			        		indexObjectChosen2 = -1;
			        	}
        			}
		        	checkIfMixIsPossible();
		       	}
                else randomObjectDialog(4, buttonObject5); //Si l'objet est 'empty'
        	}
        });

/* Bouton 06 */       
        buttonObject6.setOnClickListener(new View.OnClickListener() {

        	// Same as the slot 0 listener, for index 5.
        	@Override
        	public void onClick(View v) {
                if (catalogue.get(5).getId() != -1) { //Si l'objet n'est pas empty, on peut agir dessus
        			if (!buttonObject6.equals(buttonSelected1) && !buttonObject6.equals(buttonSelected2)){ //si l'actuel bouton selected etait bien le meme on deselectionne
        				if (objectChosen1Bool == false){
        					buttonObject6.setBackgroundResource(R.drawable.btn_black_selected);
		        			objectChosen1Bool = true;
		        			indexObjectChosen1 = 5;
		        			objectChosen1 = catalogue.get(5);    	
		        			buttonSelected1 = buttonObject6;
        				}
        				else if (objectChosen2Bool == false){
		        			buttonObject6.setBackgroundResource(R.drawable.btn_black_selected);
		        			objectChosen2Bool = true;
		        			indexObjectChosen2 = 5;
		        			objectChosen2 = catalogue.get(5);
		        			buttonSelected2 = buttonObject6;
        				}
        			}
        			else { //deselection si on appuie sur un bouton deja selected
		        		buttonObject6.setBackgroundResource(R.drawable.btn_black);
		        		if (buttonObject6.equals(buttonSelected1)) {
		        			buttonSelected1 = null;
		        			objectChosen1 = null;
		        			objectChosen1Bool = false;
		        			indexObjectChosen1 = -1;
		        		}
			       	 	if (buttonObject6.equals(buttonSelected2)) {
			       	 		buttonSelected2 = null;
			        		objectChosen2 = null;
			        		objectChosen2Bool = false;
			        		indexObjectChosen2 = -1;
			        	}
        			}
		        	checkIfMixIsPossible();
		       	}
                else randomObjectDialog(5, buttonObject6); //Si l'objet est 'empty'
        	}
        });

/* Bouton 07 */       
        buttonObject7.setOnClickListener(new View.OnClickListener() {

        	// Same as the slot 0 listener, for index 6.
        	@Override
        	public void onClick(View v) {
                if (catalogue.get(6).getId() != -1) { //Si l'objet n'est pas empty, on peut agir dessus
        			if (!buttonObject7.equals(buttonSelected1) && !buttonObject7.equals(buttonSelected2)){ //si l'actuel bouton selected etait bien le meme on deselectionne
        				if (objectChosen1Bool == false){
        					buttonObject7.setBackgroundResource(R.drawable.btn_black_selected);
		        			objectChosen1Bool = true;
		        			indexObjectChosen1 = 6;
		        			objectChosen1 = catalogue.get(6);
		        			buttonSelected1 = buttonObject7;
        				}
        				else if (objectChosen2Bool == false){
		        			buttonObject7.setBackgroundResource(R.drawable.btn_black_selected);
		        			objectChosen2Bool = true;
		        			indexObjectChosen2 = 6;
		        			objectChosen2 = catalogue.get(6);
		        			buttonSelected2 = buttonObject7;
        				}
        			}
        			else { //deselection si on appuie sur un bouton deja selected
		        		buttonObject7.setBackgroundResource(R.drawable.btn_black);
		        		if (buttonObject7.equals(buttonSelected1)) {
		        			buttonSelected1 = null;
		        			objectChosen1 = null;
		        			objectChosen1Bool = false;
		        			indexObjectChosen1 = -1;
		        		}
			       	 	if (buttonObject7.equals(buttonSelected2)) {
			       	 		buttonSelected2 = null;
			        		objectChosen2 = null;
			        		objectChosen2Bool = false;
			        		indexObjectChosen2 = -1;
			        	}
        			}
		        	checkIfMixIsPossible();
		       	}
                else randomObjectDialog(6, buttonObject7); //Si l'objet est 'empty'
        	}
        });

/* Bouton 08 */       
        buttonObject8.setOnClickListener(new View.OnClickListener() {

        	// Same as the slot 0 listener, for index 7.
        	@Override
        	public void onClick(View v) {
                if (catalogue.get(7).getId() != -1) { //Si l'objet n'est pas empty, on peut agir dessus
		        	if (!buttonObject8.equals(buttonSelected1) && !buttonObject8.equals(buttonSelected2)){ //si l'actuel bouton selected etait bien le meme on deselectionne
		        		if (objectChosen1Bool == false){
        					buttonObject8.setBackgroundResource(R.drawable.btn_black_selected);
		        			objectChosen1Bool = true;
		        			indexObjectChosen1 = 7;
		        			objectChosen1 = catalogue.get(7);
		        			buttonSelected1 = buttonObject8;
        				}
		        		else if (objectChosen2Bool == false){
			        		buttonObject8.setBackgroundResource(R.drawable.btn_black_selected);
			        		objectChosen2Bool = true;
			        		indexObjectChosen2 = 7;
			        		objectChosen2 = catalogue.get(7);
			        		buttonSelected2 = buttonObject8;
		        		}
		        	}
		        	else { //deselection si on appuie sur un bouton deja selected
			        	buttonObject8.setBackgroundResource(R.drawable.btn_black);
			        	if (buttonObject8.equals(buttonSelected1)) {
			        		buttonSelected1 = null;
			        		objectChosen1 = null;
			        		objectChosen1Bool = false;
			        		indexObjectChosen1 = -1;
	        			}
			       	 	if (buttonObject8.equals(buttonSelected2)) {
			       	 		buttonSelected2 = null;
			        		objectChosen2 = null;
			        		objectChosen2Bool = false;
			        		indexObjectChosen2 = -1;
			        	}
        			}
		        	checkIfMixIsPossible();
		       	}
                else randomObjectDialog(7, buttonObject8); //Si l'objet est 'empty'
        	}
        });
        
        
/* Bouton 09 */       
        buttonObject9.setOnClickListener(new View.OnClickListener() {

        	// Same as the slot 0 listener, for index 8.
        	@Override
        	public void onClick(View v) {
                if (catalogue.get(8).getId() != -1) { //Si l'objet n'est pas empty, on peut agir dessus
		        	if (!buttonObject9.equals(buttonSelected1) && !buttonObject9.equals(buttonSelected2)){ //si l'actuel bouton selected etait bien le meme on deselectionne
		        		if (objectChosen1Bool == false){
		    				buttonObject9.setBackgroundResource(R.drawable.btn_black_selected);
		        			objectChosen1Bool = true;
		        			indexObjectChosen1 = 8;
		        			objectChosen1 = catalogue.get(8);
		        			buttonSelected1 = buttonObject9;
        				}
		        		else if (objectChosen2Bool == false){
			        		buttonObject9.setBackgroundResource(R.drawable.btn_black_selected);
			        		objectChosen2Bool = true;
			        		indexObjectChosen2 = 8;
			        		objectChosen2 = catalogue.get(8);
			        		buttonSelected2 = buttonObject9;
		        		}
		        	}
		        	else { //deselection si on appuie sur un bouton deja selected
			        	buttonObject9.setBackgroundResource(R.drawable.btn_black);
			        	if (buttonObject9.equals(buttonSelected1)) {
			        		buttonSelected1 = null;
			        		objectChosen1 = null;
			        		objectChosen1Bool = false;
			        		indexObjectChosen1 = -1;
	        			}
			       	 	if (buttonObject9.equals(buttonSelected2)) {
			       	 		buttonSelected2 = null;
			        		objectChosen2 = null;
			        		objectChosen2Bool = false;
			        		indexObjectChosen2 = -1;
			        	}
        			}
		        	checkIfMixIsPossible();
		       	}
                else randomObjectDialog(8, buttonObject9); //Si l'objet est 'empty'
        	}
        });
        
        
/* Bouton 10 */       
        buttonObject10.setOnClickListener(new View.OnClickListener() {

        	// Same as the slot 0 listener, for index 9.
        	@Override
        	public void onClick(View v) {
                if (catalogue.get(9).getId() != -1) { //Si l'objet n'est pas empty, on peut agir dessus
		        	if (!buttonObject10.equals(buttonSelected1) && !buttonObject10.equals(buttonSelected2)){ //si l'actuel bouton selected etait bien le meme on deselectionne
		        		if (objectChosen1Bool == false){
		    				buttonObject10.setBackgroundResource(R.drawable.btn_black_selected);
		        			objectChosen1Bool = true;
		        			indexObjectChosen1 = 9;
		        			objectChosen1 = catalogue.get(9);
		        			buttonSelected1 = buttonObject10;
        				}
		        		else if (objectChosen2Bool == false){
		        			buttonObject10.setBackgroundResource(R.drawable.btn_black_selected);
		        			objectChosen2Bool = true;
		        			indexObjectChosen2 = 9;
		        			objectChosen2 = catalogue.get(9);
		        			buttonSelected2 = buttonObject10;
		        		}
		        	}//deselection si on appuie sur un bouton deja selected
		        	else {
		        		buttonObject10.setBackgroundResource(R.drawable.btn_black);
			        	if (buttonObject10.equals(buttonSelected1)) {
			        		buttonSelected1 = null;
			        		objectChosen1 = null;
			        		objectChosen1Bool = false;
			        		indexObjectChosen1 = -1;
	        			}
			       	 	if (buttonObject10.equals(buttonSelected2)) {
			       	 		buttonSelected2 = null;
			        		objectChosen2 = null;
			        		objectChosen2Bool = false;
			        		indexObjectChosen2 = -1;
			        	}
        			}
		        	checkIfMixIsPossible();
		       	}
                else randomObjectDialog(9, buttonObject10); //Si l'objet est 'empty'
        	}
        });
        
        // Opens a dialog that replaces the one selected object with a base object or, while swaps
        // remain, with an already discovered one; confirming costs a round.
        buttonChange.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
                // The change tap is logged with value 5, while Info and All taps are logged with
                // 0.
                tracker.trackEvent(
						"Change", //Category
		                "Button", //Action
						"Clicked", //Label
						5);             //Value
        		AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);
        		LayoutInflater factory = LayoutInflater.from(GameActivity.this);
        		final View alertView = factory.inflate(R.layout.alert_dialog_change, null);

        		final Spinner spinnerChange = (Spinner) alertView.findViewById(R.id.spinnerChange);
        		List<String> datas = new ArrayList<String>();
        		int i;
        		// Names come from the base-level object list, keeping only entries with id 0 or
        		// above; the OK handler maps the chosen name back to an object.
        		final ArrayList<GameObject> catalogueObjectsDeNiveau0 = Utils.getCatalogueNiveau0(GameActivity.this);
        		for(i=0 ; i<catalogue.size(); i++){ 	//ajout des elements dans spinnerTextData
        			if (catalogueObjectsDeNiveau0.get(i).getId() >= 0)
        				datas.add(catalogueObjectsDeNiveau0.get(i).getName());
        		}     	       
        		ArrayAdapter<String> adapterChange = new ArrayAdapter<String>(GameActivity.this, android.R.layout.simple_spinner_item, datas); //spinner adapter
        		adapterChange.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down vieww
        		spinnerChange.setAdapter(adapterChange);     

        		final Spinner spinnerChange2 = (Spinner) alertView.findViewById(R.id.spinnerChange2);
        		// The discovered spinner starts disabled; the radio listeners only switch which
        		// spinner is enabled, and the OK handler decides by whether the discovered radio
        		// is checked.
        		spinnerChange2.setEnabled(false);
        		List<String> datas2 = new ArrayList<String>(); 
        		// Discovered ids are expanded to objects in list order, so the spinner shows one
        		// name per discovered id.
        		final ArrayList<GameObject> catalogueDiscoveredObjects = transformDiscoveredListToObjectsCatalog(allDiscoveredObjects);
        		for(i=0 ; i<catalogueDiscoveredObjects.size(); i++){ 	//ajout des elements dans spinnerTextData
        			if (catalogueDiscoveredObjects.get(i).getId() >= 0)
        				datas2.add(catalogueDiscoveredObjects.get(i).getName());
        		}     	       
        		ArrayAdapter<String> adapterChange2 = new ArrayAdapter<String>(GameActivity.this, android.R.layout.simple_spinner_item, datas2); //spinner adapter
        		adapterChange2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down vieww
        		spinnerChange2.setAdapter(adapterChange2);   
        		
                RadioGroup group = (RadioGroup) alertView.findViewById(R.id.idRadioGroup);
                final RadioButton radioBasicButton = (RadioButton) alertView.findViewById(R.id.radioBasic);
                // Choosing the base option re-enables the first spinner and locks the second.
                radioBasicButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                       spinnerChange.setEnabled(true);
                       spinnerChange2.setEnabled(false);
                    }
                });
                
        		final RadioButton radioDiscoveredButton = (RadioButton) alertView.findViewById(R.id.radioDiscovered);
        		String textremain = "";
        		// With 0 or 1 swaps left the singular wording is used, with 2 or more the plural;
        		// the count sits between two string resources, e.g. prefix + 1 + singular suffix.
        		if (discoveredChangeRemaining < 2) {
                    textremain = getString(R.string.change_text_fromdiscoveredcourt) + discoveredChangeRemaining + getString(R.string.change_text_fromdiscoveredremainingsingulier);                        			
        		}
        		else {
        			textremain = getString(R.string.change_text_fromdiscoveredcourt) + discoveredChangeRemaining + getString(R.string.change_text_fromdiscoveredremaining);
        		}
                radioDiscoveredButton.setText(textremain);
                // With no swaps left the radio gets no listener and is made unclickable, so the
                // second spinner stays disabled and only base objects can be chosen.
                if (discoveredChangeRemaining != 0){
                    radioDiscoveredButton.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v) {
                           spinnerChange.setEnabled(false);
                           spinnerChange2.setEnabled(true);
                        }
                    });                	
                }
                else
                	radioDiscoveredButton.setClickable(false);
        		
        		
        		// The dialog can't be closed by an outside tap or the back key; the only way out
        		// is OK, which applies the change.
        		builder.setMessage("CHANGE")  
        		.setCancelable(false).setView(alertView)
        		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	             public void onClick(DialogInterface dialog, int id) {
    				   // Fallback used when no name in the base list matches the spinner
    				   // selection, for example when the selection is null.
    				   GameObject gameObjectChosenInList = new GameObject(0, getString(R.string.water), "#919AFF", R.drawable.water, 1, 1);
				       	String stringObjectChange = (String) spinnerChange.getSelectedItem();
				       	int j;
				       	// The name lookup keeps the last match, so two objects with the same name
				       	// resolve to the later one.
				       	for(j=0;j<catalogueObjectsDeNiveau0.size();j++) {
					       if(catalogueObjectsDeNiveau0.get(j).getName().equals(stringObjectChange)) {
					    	   gameObjectChosenInList = catalogueObjectsDeNiveau0.get(j);
					       }
				       	}
				       	// A checked discovered option overrides the base choice and uses up one
				       	// swap; an unchecked one leaves the counter untouched.
				       	if (radioDiscoveredButton.isChecked()) {
					       	String stringObjectChange1 = (String) spinnerChange2.getSelectedItem();
					       	for(j=0;j<catalogueDiscoveredObjects.size();j++) {
						       if(catalogueDiscoveredObjects.get(j).getName().equals(stringObjectChange1)) {
						    	   gameObjectChosenInList = catalogueDiscoveredObjects.get(j);
						       }
					       	}	
					       	// Example: starting from 2, two discovered swaps bring it to 0, after
					       	// which the radio stays unclickable until a won fight.
					       	discoveredChangeRemaining = discoveredChangeRemaining-1; //avec une discovered une possibilite utilisee
				       	}
						
	    			        // Change is visible only with one selection, so at most one index is
	    			        // set; the first slot is tried first, then the second.
	    			        if (indexObjectChosen1 != -1){
	    			       		// remove(int) takes the index overload, so the slot at that
	    			       		// position is dropped and the new object is inserted at the same
	    			       		// place, keeping the other nine slots where they were.
	    			       		catalogue.remove(indexObjectChosen1);
	    			       		catalogue.add(indexObjectChosen1, gameObjectChosenInList);
	    			       		// Redraws the button with the new object, which also restores the
	    			       		// unselected background.
	    			       		creerButtonObject(buttonSelected1, gameObjectChosenInList);
	    			       		buttonSelected1 = null;
	    				       	objectChosen1 = null;
	    				       	objectChosen1Bool = false;
	    				       	indexObjectChosen1 = -1;
	    				       	// The selection just went from one to none, so this toggle hides
	    				       	// Change and Info, matching the rule that they show only with one
	    				       	// selection.
	    				       	if (buttonChange.getVisibility() == View.VISIBLE){
		    				       	buttonChange.setVisibility(View.INVISIBLE);
		    				       	buttonInfo.setVisibility(View.INVISIBLE);
		    				       }
		    				    else { 	
		    				         	buttonChange.setVisibility(View.VISIBLE);   
		    				         	buttonInfo.setVisibility(View.VISIBLE);   
			    				       }
				    			   // A change ends the round like a mix does, so a fight may
				    			   // follow at once.
				    			   round++;
				    			   roundText.setText("ROUND "+round);
				    			   isItTimeToFight();
	    			       } 
	    			       else if (indexObjectChosen2 != -1){
	    			    	   catalogue.remove(indexObjectChosen2);
	    			    	   catalogue.add(indexObjectChosen2, gameObjectChosenInList);
	    			    	   creerButtonObject(buttonSelected2, gameObjectChosenInList);
	    			    	   buttonSelected2 = null;
	    			    	   objectChosen2 = null;
	    			    	   objectChosen2Bool = false;
	    			    	   indexObjectChosen2 = -1;
	    			    	   if (buttonChange.getVisibility() == View.VISIBLE){
		    				       	buttonChange.setVisibility(View.INVISIBLE);
		    				       	buttonInfo.setVisibility(View.INVISIBLE);
		    				   }
		    			        else { 	
		    			        	buttonChange.setVisibility(View.VISIBLE);   
		    			        	buttonInfo.setVisibility(View.VISIBLE);   
			    			   }
		    			        round++;
		    			        roundText.setText("ROUND "+round);
		    			        isItTimeToFight();
	    			       }
        		}
        			});
	             
				// show() builds and shows its own dialog from the builder; the dialog returned by
				// create() is not kept.
				builder.create();
				builder.show();
        		
        		
        	}
        });
        
        // Shows the selected object's name, attack and defence as rows of stars, and how many
        // combinations it takes part in.
        buttonInfo.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
                tracker.trackEvent(
						"Info", //Category
		                "Button", //Action
						"Clicked", //Label
						0);             //Value
        		AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);
        		LayoutInflater factory = LayoutInflater.from(GameActivity.this);
        		final View alertView = factory.inflate(R.layout.alert_dialog_info, null);
        		
        		Button buttonAlertInfo1 = (Button) alertView.findViewById(R.id.button_alert_info1);
        		TextView textViewTotalComb = (TextView) alertView.findViewById(R.id.info_totalCombinaisons);
        		String objectNameString;
        		int starNumberAttack;
        		int starNumberDefence;
        		int totalCombinaisonsForIt;
        		// Info is visible only with exactly one selection, so when the first slot is empty
        		// the second must hold the object.
        		if (objectChosen1Bool == true) {
        			creerButtonObject(buttonAlertInfo1, objectChosen1);
        			objectNameString = getString(R.string.popup_information)+objectChosen1.getName();
        			starNumberAttack = objectChosen1.getAttack();
        			starNumberDefence = objectChosen1.getDefend();
        			// The count comes from the object's row of the mix table; see
        			// findHowManyCombinaisonsForGameObjectId.
        			totalCombinaisonsForIt = findHowManyCombinaisonsForGameObjectId(objectChosen1.getId());
        			textViewTotalComb.setText(" "+totalCombinaisonsForIt);
        		}
        		else {
        			creerButtonObject(buttonAlertInfo1, objectChosen2);
        			objectNameString = getString(R.string.popup_information)+objectChosen2.getName();
        			starNumberAttack = objectChosen2.getAttack();
        			starNumberDefence = objectChosen2.getDefend();
        			totalCombinaisonsForIt = findHowManyCombinaisonsForGameObjectId(objectChosen2.getId());            				
        			textViewTotalComb.setText(" "+totalCombinaisonsForIt);
        		}
        		ImageView imageViewStarAttack1 = (ImageView) alertView.findViewById(R.id.info_attack_star1);
        		ImageView imageViewStarAttack2 = (ImageView) alertView.findViewById(R.id.info_attack_star2);
        		ImageView imageViewStarAttack3 = (ImageView) alertView.findViewById(R.id.info_attack_star3);
        		ImageView imageViewStarAttack4 = (ImageView) alertView.findViewById(R.id.info_attack_star4);
        		ImageView imageViewStarAttack5 = (ImageView) alertView.findViewById(R.id.info_attack_star5);
        		ImageView imageViewStarAttack6 = (ImageView) alertView.findViewById(R.id.info_attack_star6);
        		ImageView imageViewStarAttack7 = (ImageView) alertView.findViewById(R.id.info_attack_star7);
        		ImageView imageViewStarAttack8 = (ImageView) alertView.findViewById(R.id.info_attack_star8);
        		ImageView imageViewStarAttack9 = (ImageView) alertView.findViewById(R.id.info_attack_star9);
        		ImageView imageViewStarDefence1 = (ImageView) alertView.findViewById(R.id.info_defence_star1);
        		ImageView imageViewStarDefence2 = (ImageView) alertView.findViewById(R.id.info_defence_star2);
        		ImageView imageViewStarDefence3 = (ImageView) alertView.findViewById(R.id.info_defence_star3);
        		ImageView imageViewStarDefence4 = (ImageView) alertView.findViewById(R.id.info_defence_star4);
        		ImageView imageViewStarDefence5 = (ImageView) alertView.findViewById(R.id.info_defence_star5);
        		ImageView imageViewStarDefence6 = (ImageView) alertView.findViewById(R.id.info_defence_star6);
        		ImageView imageViewStarDefence7 = (ImageView) alertView.findViewById(R.id.info_defence_star7);
        		ImageView imageViewStarDefence8 = (ImageView) alertView.findViewById(R.id.info_defence_star8);
        		ImageView imageViewStarDefence9 = (ImageView) alertView.findViewById(R.id.info_defence_star9);
        		// Shows the first starNumberAttack star views. Example: attack 3 makes stars 1 to
        		// 3 visible. Values above 9 have no further views and fall to the empty default,
        		// so the display tops out at nine; 0 or less shows none.
        		for (int i=1; i<=starNumberAttack; i++) {
        			switch (i) {
					case 1: imageViewStarAttack1.setVisibility(View.VISIBLE);
							break;
					case 2: imageViewStarAttack2.setVisibility(View.VISIBLE);
					break;
					case 3: imageViewStarAttack3.setVisibility(View.VISIBLE);
					break;
					case 4: imageViewStarAttack4.setVisibility(View.VISIBLE);
					break;
					case 5: imageViewStarAttack5.setVisibility(View.VISIBLE);
					break;
					case 6: imageViewStarAttack6.setVisibility(View.VISIBLE);
					break;
					case 7: imageViewStarAttack7.setVisibility(View.VISIBLE);
					break;
					case 8: imageViewStarAttack8.setVisibility(View.VISIBLE);
					break;
					case 9: imageViewStarAttack9.setVisibility(View.VISIBLE);
					break;
					default:
					
					}
        		}
        		// Same rule for defence: defence 5 makes stars 1 to 5 visible, and anything above
        		// 9 still shows nine.
        		for (int i=1; i<=starNumberDefence; i++) {
        			switch (i) {
					case 1: imageViewStarDefence1.setVisibility(View.VISIBLE);
							break;
					case 2: imageViewStarDefence2.setVisibility(View.VISIBLE);
					break;
					case 3: imageViewStarDefence3.setVisibility(View.VISIBLE);
					break;
					case 4: imageViewStarDefence4.setVisibility(View.VISIBLE);
					break;
					case 5: imageViewStarDefence5.setVisibility(View.VISIBLE);
					break;
					case 6: imageViewStarDefence6.setVisibility(View.VISIBLE);
					break;
					case 7: imageViewStarDefence7.setVisibility(View.VISIBLE);
					break;
					case 8: imageViewStarDefence8.setVisibility(View.VISIBLE);
					break;
					case 9: imageViewStarDefence9.setVisibility(View.VISIBLE);
					break;
					default:
					
					}
        		}


				// The back button has an empty handler; pressing it only closes the dialog, since
				// cancelling by outside tap or back key is turned off.
				builder.setMessage(objectNameString)  
        		.setCancelable(false).setView(alertView)        		
        		.setPositiveButton(getString(R.string.button_alert_dialog_back), new DialogInterface.OnClickListener() {
        			public void onClick(DialogInterface dialog, int id) {
        			}
        		})
				;
				builder.create();
				builder.show();
        	}
        });
        
        // Opens the catalog screen with the discovered ids under the key "Catalog"; it is started
        // without a result, so returning changes nothing here.
        buttonAll.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
                tracker.trackEvent(
						"All", //Category
		                "Button", //Action
						"Clicked", //Label
						0);             //Value
		        Bundle bundle = new Bundle();
		    	bundle.putIntegerArrayList("Catalog", allDiscoveredObjects);
	    		Intent i = new Intent(GameActivity.this, CatalogActivity.class);
	    		i.putExtras(bundle);
	        	startActivity(i);
        	}
        });
        
	}
	
	/**
	 * Draws an object on a button: resets it to the unselected background, puts the icon above the
	 * text, and sets the name and text colour. Used for board slots and for preview buttons inside
	 * dialogs.
	 */
	private void creerButtonObject (Button button, GameObject objectToSet) {
		button.setBackgroundResource(R.drawable.btn_black);
		button.setCompoundDrawablesWithIntrinsicBounds(0, objectToSet.getDrawable(), 0, 0);
		button.setText(objectToSet.getName());
		// parseColor accepts strings such as "#919AFF" and throws IllegalArgumentException for an
		// unknown format, so every object's text colour must be in a parseable form.
		button.setTextColor(Color.parseColor(objectToSet.getTextColor()));
	}
	
	/**
	 * Like creerButtonObject but leaves the background untouched, so a selected highlight stays
	 * on.
	 */
	private void creerButtonObjectChosen(Button button, GameObject objectToSet) {
		button.setCompoundDrawablesWithIntrinsicBounds(0, objectToSet.getDrawable(), 0, 0);
		button.setText(objectToSet.getName());
		button.setTextColor(Color.parseColor(objectToSet.getTextColor()));
	}
	
	/**
	 * Removes the icon and text from a button while keeping its background and text colour.
	 */
	private void clearButtonObjectChosen(Button button) {
		button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		button.setText("");
	}
	
	/**
	 * Called after every slot tap: with two selections it looks up the mix and shows either the
	 * no-mix dialog or the discovery dialog; otherwise it flips Change and Info.
	 */
	private void checkIfMixIsPossible() {
		if (objectChosen1Bool == true && objectChosen2Bool == true){
    		// Hidden during a mix attempt; both dialogs end with no selection, which the toggle
    		// below expects.
    		buttonChange.setVisibility(View.INVISIBLE);  //Bouton 'Change' grisee
    		buttonInfo.setVisibility(View.INVISIBLE);  //Bouton 'Info' grisee
    		// Utils.mixer returns -1 when the two ids have no combination; any other value is the
    		// id of the resulting object.
    		int result = Utils.mixer(objectChosen1.getId(), objectChosen2.getId());
    		if (result == -1) {
        		AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);
        		LayoutInflater factory = LayoutInflater.from(GameActivity.this);
        		final View alertView = factory.inflate(R.layout.alert_dialog_mix, null);
        		
        		Button buttonAlertMix1 = (Button) alertView.findViewById(R.id.button_alert_mix1);
        		Button buttonAlertMix2 = (Button) alertView.findViewById(R.id.button_alert_mix2);
        		creerButtonObject(buttonAlertMix1, objectChosen1);
        		creerButtonObject(buttonAlertMix2, objectChosen2);
        		// Both chosen objects are shown side by side so the player sees which pair failed.
        		buttonAlertMix2.setVisibility(View.VISIBLE);
        		
        		builder.setMessage(getString(R.string.no_mix))  
        		.setCancelable(false).setView(alertView)        		
        		.setNegativeButton(getString(R.string.popup_nomix_back), new DialogInterface.OnClickListener() {
        			public void onClick(DialogInterface dialog, int id) {
        	        	// Clears both selections and their highlights without using a round; the
        	        	// failed pair stays on the board.
        	        	if (buttonSelected1!= null)
        	        		buttonSelected1.setBackgroundResource(R.drawable.btn_black);
        	        	if (buttonSelected2!= null)
        	        		buttonSelected2.setBackgroundResource(R.drawable.btn_black);
        	        	
        	        	buttonSelected1 = null;
        	        	buttonSelected2 = null;
        	        	objectChosen1 = null;
        	        	objectChosen2 = null;
        	        	objectChosen1Bool = false;
        	        	objectChosen2Bool = false;
        	        	indexObjectChosen1 = -1;
        	        	indexObjectChosen2 = -1;
        		}})
				;
				builder.create();
				builder.show();
    		}
    		else { //une combinaison existe, enregistre découvert et creation objet dans boutons
    			// Built before the dialog so the same instance is shown as a preview and later
    			// placed on the board.
    			final GameObject gameObjectCree = Utils.getGameObjectAfterMix(result, GameActivity.this);
        		
        		AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);
        		LayoutInflater factory = LayoutInflater.from(GameActivity.this);
        		final View alertView = factory.inflate(R.layout.alert_dialog_mix, null);
        		Button buttonAlertMix1 = (Button) alertView.findViewById(R.id.button_alert_mix1);
        		creerButtonObject(buttonAlertMix1, gameObjectCree);
        		Button buttonAlertMix2 = (Button) alertView.findViewById(R.id.button_alert_mix2);
        		// Only the result is previewed, so the second preview button is hidden.
        		buttonAlertMix2.setVisibility(View.INVISIBLE);
        		
        		builder.setMessage(getString(R.string.discover_title))  
        		.setCancelable(false).setView(alertView)        		
        		.setPositiveButton(getString(R.string.discover_button_ok), new DialogInterface.OnClickListener() {
        			public void onClick(DialogInterface dialog, int id) {
        				// The result takes the first object's position, and the second position
        				// becomes an empty placeholder. The two indices always differ because one
        				// button can't hold both selections, so replacing one never shifts the
        				// other.
        				catalogue.remove(indexObjectChosen1); //On remplace objet 1 par le nouvel objet (hardcode)
        	        	catalogue.add(indexObjectChosen1, gameObjectCree);
        	        	
						catalogue.remove(indexObjectChosen2); //On enleve objet 2
						GameObject gameObjectEmpty = new GameObject(-1, "empty", "#000000", R.drawable.empty2, 0, 0);
        	        	catalogue.add(indexObjectChosen2, gameObjectEmpty); //On met 'empty' dans la case de l'objet 2
        	        	
        	        	// contains works on the boxed id, so an already discovered result is not
        	        	// added twice.
        	        	if(!allDiscoveredObjects.contains(gameObjectCree.getId())) {
        	        		allDiscoveredObjects.add(gameObjectCree.getId()); //L'objet n'a pas deja ete decouvert pdt l'historique de la partie, on rajoute dans liste complete
        	        	}
        	        			
        	        	buttonSelected1.setBackgroundResource(R.drawable.btn_black);
        	        	buttonSelected2.setBackgroundResource(R.drawable.btn_black);
						// Reads the new values back from the catalogue so each button shows
						// exactly what its slot holds: the result on one, the empty placeholder on
						// the other.
						creerButtonObject(buttonSelected1, catalogue.get(indexObjectChosen1));
						creerButtonObject(buttonSelected2, catalogue.get(indexObjectChosen2));
						
			        	buttonSelected1 = null;
			        	buttonSelected2 = null;
			        	objectChosen1 = null;
			        	objectChosen2 = null;
			        	objectChosen1Bool = false;
			        	objectChosen2Bool = false;
			        	indexObjectChosen1 = -1;
			        	indexObjectChosen2 = -1;
						// A successful mix costs one round and may bring a fight straight away.
						round++;
			        	roundText.setText("ROUND "+round);
			    		isItTimeToFight();
        		}})
				;
				builder.create();
				builder.show();
        	}
    	}
    	else {
    		// The toggle keeps Change and Info shown exactly while one object is selected: a tap
    		// going from none to one shows them, and one going from one to none hides them; two
    		// selections never reach this branch.
    		if (buttonChange.getVisibility() == View.VISIBLE) {
    			buttonChange.setVisibility(View.INVISIBLE);
				buttonInfo.setVisibility(View.INVISIBLE);
			}
    		else {	
    			buttonChange.setVisibility(View.VISIBLE);
    			buttonInfo.setVisibility(View.VISIBLE);
    		}
    	}
	}
	
	
	/**
	 * Replaces an empty slot at once with a random object, without any dialog, and spends a round.
	 */
	private void randomObjectDialog(int numeroButton, Button buttonToChange) {
        catalogue.remove(numeroButton);//On Supprime objet
        // The picker receives the catalogue with the slot already removed, so it sees only the
        // nine other objects.
        GameObject gameObjectAdd = Utils.getRandomGameObject(catalogue, this); //On recupere random automatiquement
        catalogue.add(numeroButton, gameObjectAdd); //On rajoute dans la liste de jeu l'objet tire
        creerButtonObject(buttonToChange, catalogue.get(numeroButton));
        // Rerolling costs a round like any other move.
        round++;
        roundText.setText("ROUND "+round);
		isItTimeToFight();
	}
	
	/**
	 * Checked after every round increment; each call adds exactly one, so each listed round is met
	 * once. Example: at round 9 a mix raises it to 10 and the first fight opens.
	 */
	private void isItTimeToFight() {
		if (round==10 || round==20 || round==35 || round==55 || round==75 || round==100 || round==130 || round==165 || round==200 || round==235 || round==270 ||
			round==300 || round==350 || round==400 || round==440 || round==485 || round==550 || round==645 || round==760 || round==890) {
			
			// The category includes the round number, e.g. "Fight35", so each fight round is
			// logged separately.
			tracker.trackEvent("Fight"+round, //Category
	                "round", //Action
	                "round", //Label
	                round);             //Value
			
    		// A non-cancelable dialog with a custom theme shows the opponent; its own OK button,
    		// part of the inflated layout, moves on to the preparation dialog.
    		AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this, R.style.DialogCustomTheme);
        	LayoutInflater factory = LayoutInflater.from(GameActivity.this);
        	final View alertView = factory.inflate(R.layout.alert_dialog_combat, null);
        	Button buttonAlertCombat = (Button) alertView.findViewById(R.id.button_alert_fighter);
    		
    		// The fighter preview is display only, so taps on it do nothing.
    		buttonAlertCombat.setClickable(false);
    		// The opponent is looked up from the current round alone.
    		final GameObject gameObjectFighter = Utils.getGameFighter(round, this);
        	creerButtonObject(buttonAlertCombat, gameObjectFighter);
    		
        	Button buttonAlertCombatOk = (Button) alertView.findViewById(R.id.button_alert_fight_ok);
    		buttonAlertCombatOk.setVisibility(View.VISIBLE);
    		// The dialog is created here instead of through show() so the layout's OK button can
    		// dismiss this exact instance.
    		final AlertDialog fightDialog = builder
    		.setCancelable(false).setView(alertView)        		
			.create();
    		
    		buttonAlertCombatOk.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
    				tracker.trackEvent("AlertFightOk", //Category
    		                "Button", //Action
    						"Clicked", //Label
    						0);             //Value
    				// Closes the announcement before opening the preparation dialog so the two are
    				// not stacked.
    				fightDialog.dismiss();
    				
    				//Fenetre pour donner deux objets pour attaque et defense
	        		AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);
	        		LayoutInflater factory = LayoutInflater.from(GameActivity.this);
	        		final View alertView = factory.inflate(R.layout.alert_dialog_combat_preparation, null);

        		final Spinner spinnerAttack = (Spinner) alertView.findViewById(R.id.spinnerAttack);
        		List<String> datas = new ArrayList<String>(); 
        		// Both spinners list the same names, those of every non-empty slot, so one object
        		// may be picked for both attack and defence.
        		for(int i=0 ; i<catalogue.size(); i++){ 	//ajout des elements dans spinnerTextData
        			if (catalogue.get(i).getId() >= 0)
        				datas.add(catalogue.get(i).getName());
        		}     	       
        		ArrayAdapter<String> adapterAttack = new ArrayAdapter<String>(GameActivity.this, android.R.layout.simple_spinner_item, datas); //spinner adapter
        		adapterAttack.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down vieww
        		spinnerAttack.setAdapter(adapterAttack);     
        		
        		final Spinner spinnerDefend = (Spinner) alertView.findViewById(R.id.spinnerDefend);
        		ArrayAdapter<String> adapterDefend = new ArrayAdapter<String>(GameActivity.this, android.R.layout.simple_spinner_item, datas); //spinner adapter
        		adapterDefend.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down vieww
        		spinnerDefend.setAdapter(adapterDefend);
        		     	       
        		builder.setMessage(getString(R.string.fight_preparation_title))  
        		.setCancelable(false).setView(alertView)       
        		.setPositiveButton("GO FIGHT", new DialogInterface.OnClickListener() {
        			public void onClick(DialogInterface dialog, int id) {
    					// Stays 0 when no slot name matches, for example when the spinner has no
    					// selection; duplicate names resolve to the last matching slot.
    					int idObjectAttack = 0; //valeur retenue pour servir au combat

					       	String stringObjectAttack = (String) spinnerAttack.getSelectedItem();
					       	int j;
				       	for(j=0;j<catalogue.size();j++) {
					       if(catalogue.get(j).getName().equals(stringObjectAttack)) {
					    	   idObjectAttack = catalogue.get(j).getId();
					       }
				       	}
    					
    					int idObjectDefend = 0; 
				       	String stringObjectDefend = (String) spinnerDefend.getSelectedItem();
			       		for(j=0;j<catalogue.size();j++) {
			       			if(catalogue.get(j).getName().equals(stringObjectDefend)) {
			       				idObjectDefend = catalogue.get(j).getId();
						       }
				       	}
    					
				 	   	// The fight screen receives only ids: the player's attack and defence
				 	   	// objects, the opponent's attack and defence objects for this round, and
				 	   	// the opponent itself.
				 	   	Bundle bundle = new Bundle();
				 	   	bundle.putInt("idMyObjectAttack", idObjectAttack);
				 	   	bundle.putInt("idMyObjectDefend", idObjectDefend);
				 	   	bundle.putInt("idFighterObjectAttack", Utils.getGameFighterAttack(round, GameActivity.this).getId());
				 	   	bundle.putInt("idFighterObjectDefend", Utils.getGameFighterDefend(round, GameActivity.this).getId());
				 	   	bundle.putInt("idFighter", gameObjectFighter.getId());
    		        	Intent i = new Intent(GameActivity.this, FightActivity.class);
    		        	i.putExtras(bundle);
    		        	// The result comes back through onActivityResult under SUBACTIVITY1.
    		        	startActivityForResult(i, SUBACTIVITY1);
    		        	
        			}
    		});
				builder.create();
				builder.show();
        		
        			}
        		});
				// Shown only after its OK listener is wired, so the first tap always moves on.
				fightDialog.show();

		}
	}
	
	/**
	 * Only forwards to the superclass; no game logic runs on focus changes.
	 */
	@Override    
	public void onWindowFocusChanged(boolean hasFocus) {    
	    super.onWindowFocusChanged(hasFocus);    
	}    

    /**
     * Handles the end of a fight: a loss restarts or quits, a win restores the discovered swaps
     * and offers to save, and a cancelled result ends the game screen.
     */
    @Override  
    public void onActivityResult (int requestCode, int resultCode, Intent data) {    
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
        case SUBACTIVITY1:
            if (resultCode == RESULT_OK) {
            	// Both extras default to false, so a result without them counts as a loss without
            	// retry.
            	boolean victoire = data.getBooleanExtra("VICTOIRE", false);
            	boolean tryagain = data.getBooleanExtra("TRYAGAIN", false);
            	if (!victoire){
            		tracker.trackEvent("ResultFight", //Category
        					"round"+round, //Action
    						"defaite", //Label
    						round);             //Value
		            	if (tryagain) {
		            		tracker.trackEvent("Tryagain", //Category
		        					"round"+round, //Action
		    						"defaite", //Label
		    						round);             //Value
		            		// Relaunches with the same intent and its extras: a game loaded from a
		            		// save restarts from that saved board, and a new game restarts at
		            		// round 1.
		            		Intent intent = getIntent();
		            		finish();
		            		startActivity(intent);
		            	}
		            	else {
		            		// A loss without retry leaves the game screen.
		            		finish();
		            	}
            	}
            	else {
            		tracker.trackEvent("ResultFight", //Category
	                		"round"+round, //Action
	                		"victoire", //Label
	                		round);             //Value
            		// Each won fight gives back the full two discovered swaps, whatever was left.
            		discoveredChangeRemaining = 2;
    			    // The save question is non-cancelable; yes writes the round, board and
    			    // discovered ids, and no just closes it.
    			    AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);
    			    builder.setMessage(getString(R.string.alertmessage_save))
    			       .setCancelable(false)
    			       .setPositiveButton(getString(R.string.button_yes), new DialogInterface.OnClickListener() {
    			           public void onClick(DialogInterface dialog, int id) {
    		            		tracker.trackEvent("Sauvegarde", //Category
    		                			"yes save", //Action
    		                			"round"+round, //Label
    		                			round);             //Value
    			        	   // insertPartie returning -1 is treated as a failed write, any other
    			        	   // value as success.
    			        	   if (myDBAdapter.insertPartie(round, catalogue, allDiscoveredObjects) == -1){
    				        	   	final Dialog d = new Dialog(GameActivity.this);
    					        	d.setTitle("Error when saving");
    					        	d.show();
    				            	// The Handler is made on the main thread, so the dismiss runs
    				            	// there 2000 ms later and the short notice closes by itself.
    				            	Handler handler = new Handler();     
    				            	handler.postDelayed(new Runnable() {
    					        		public void run() {
    					        			d.cancel();  
    					        			d.dismiss();
    					        		}
    					        	}, 2000);
    			        	   }
    			        	   else {

    				        	   	final Dialog d = new Dialog(GameActivity.this);
    					        	d.setTitle(getString(R.string.saved_game));
    					        	d.show();
    				            	Handler handler = new Handler();     
    				            	handler.postDelayed(new Runnable() {
    					        		public void run() {
    					        			d.cancel();  
    					        			d.dismiss();
    					        		}
    					        	}, 2000);    			        		   
    			        	   }    				           
    			           }
    			       })
    			       .setNegativeButton(getString(R.string.button_no), new DialogInterface.OnClickListener() {
    			           public void onClick(DialogInterface dialog, int id) {
    		            		tracker.trackEvent("Sauvegarde", //Category
    		                			"no save", //Action
    		                			"round", //Label
    		                			round);             //Value
    			                dialog.cancel();
    			           }
    			       });
        			    builder.create();
        				builder.show();
        				
        				// After the fight at round 20 is won, a second prompt opens on top of the
        				// save question.
        				if (round==20) {
	        				AlertDialog.Builder builder2 = new AlertDialog.Builder(GameActivity.this);
	        				builder2.setTitle(getString(R.string.popup_please_note_title))
	        				.setMessage(getString(R.string.popup_please_note_text))
	        				.setCancelable(true)
	        				.setPositiveButton(getString(R.string.popup_please_note_buttonyes), new DialogInterface.OnClickListener() {
	        					public void onClick(DialogInterface dialog, int id) {
	            					tracker.trackEvent("PleaseNoteYes", //Category
	            			                "Yes", //Action
	            			                "Clicked", //Label
	            			                0);
	        				        // Opens the store page for this package through a market URI;
	        				        // if no app handles it, the exception is caught and the prompt
	        				        // just closes.
	        				        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zenvaren.alchemywar"));
	        				        try {
	        				        	startActivity(i);
	        				        } catch (ActivityNotFoundException e) {}
	        						dialog.cancel();
	        					}
	        				})
	        			    .setNegativeButton(getString(R.string.popup_please_note_buttonno), new DialogInterface.OnClickListener() {
	        				
								@Override
								public void onClick(DialogInterface dialog, int id) {
	            					tracker.trackEvent("PleaseNoteNo", //Category
	            			                "No", //Action
	            			                "Clicked", //Label
	            			                0);
			        				dialog.cancel();	
		        				}

	        			});
	        			    builder2.create();
	        				builder2.show();
        				}
            	}

            }
            // Any cancelled result from the fight screen ends the game screen as well.
            if (resultCode == RESULT_CANCELED) {
            	finish();
            }
        }
    }

    /**
     * Asks before leaving, since finishing drops the board held in this activity's fields.
     */
    @Override
     public void onBackPressed() {
    	
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setMessage(getString(R.string.exitmessage))
	       .setCancelable(true)
	       .setPositiveButton(getString(R.string.button_yes), new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int id) {
	        	   GameActivity.this.finish();
	           }
	       })
	       .setNegativeButton(getString(R.string.button_no), new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int id) {
	                dialog.cancel();
	           }
	       });
	    builder.create();
		builder.show();
    }
	

	
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		// Closes the adapter opened in onCreate. The analytics hits are then flushed; the shared
		// session is left to the menu, which stops it.
		myDBAdapter.close();

		
		tracker.dispatch();
	}
	
	/**
	 * Maps each discovered id to its object with the same helper used to load saved boards; an
	 * empty list gives an empty result.
	 */
	private ArrayList<GameObject> transformDiscoveredListToObjectsCatalog(ArrayList<Integer> discoveredList) {
		ArrayList<GameObject> discoveredObjectsCatalog = new ArrayList<GameObject>();
		for (int i=0; i<discoveredList.size(); i++) {
			discoveredObjectsCatalog.add(Utils.getGameObjectAfterMix(discoveredList.get(i), GameActivity.this));
		}
		return discoveredObjectsCatalog;
	}
	
	/**
	 * Counts the partners an object can be mixed with by scanning its row of Utils.mixRules over
	 * the first NOMBRE_OBJETS columns; each entry other than -1 is one combination. Example: a row
	 * with results in three columns returns 3. Info only calls it for non-empty selections, so id
	 * is never -1 here.
	 */
	private int findHowManyCombinaisonsForGameObjectId(int id) {
		int totalCombinaisons = 0;
		for (int i=0; i<Utils.NOMBRE_OBJETS; i++) {
			if (Utils.mixRules[id][i] != -1) {
				totalCombinaisons++;
			}
		}
		return totalCombinaisons;
	}
}
