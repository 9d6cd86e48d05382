/*
 * Runs a three-round dice duel between the player's two chosen objects and an opponent's two, then
 * returns the outcome to the caller. onCreate reads the fighter id and four object ids from the
 * launching intent's extras, resolves each through Utils.getGameObjectAfterMix, and shows them on
 * display-only buttons styled by creerButtonObject. Each press of the attack button calls
 * jouerCombat, which rolls dice, fills that round's row of text views, records the winner in
 * round1gagnant to round3gagnant and advances round. Once round reaches 4, the next press shows a
 * non-cancelable dialog whose button puts VICTOIRE (and TRYAGAIN on defeat) in a result intent and
 * finishes the activity.
 */
package com.zenvaren.alchemywar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class FightActivity extends Activity {

	/**
	 * The player's objects: gameObjectAttack supplies the attack dice count and gameObjectDefend
	 * the defend dice count in jouerCombat.
	 */
	private GameObject gameObjectAttack;
	private GameObject gameObjectDefend;
	/**
	 * The opponent's objects, used the same way for the fighter's rolls.
	 */
	private GameObject fighterGameObjectAttack;
	private GameObject fighterGameObjectDefend;
	/**
	 * The opponent itself; its name labels the screen and fills a round's winner cell when the
	 * fighter takes that round.
	 */
	private GameObject gameObjectFighter;

	/**
	 * Display-only buttons for the four objects, plus buttonAttack, which drives every round, and
	 * buttonDefend, which onCreate hides.
	 */
	private Button buttonMyObjectAttack;
	private Button buttonAttack;
	private Button buttonFighterObjectAttack;
	private Button buttonMyObjectDefend;
	private Button buttonDefend;
	private Button buttonFighterObjectDefend;
	
	private TextView textViewFighter;
	
	/**
	 * Round 1 row: the A and D views show the player's attack and defend totals, the b views show
	 * the fighter's, and T names the round's winner; the round 2 and 3 rows below follow the same
	 * layout.
	 */
	private TextView textViewA1;
	private TextView textViewA1b;
	private TextView textViewD1;
	private TextView textViewD1b;
	private TextView textViewT1;

	private TextView textViewA2;
	private TextView textViewA2b;
	private TextView textViewD2;
	private TextView textViewD2b;
	private TextView textViewT2;

	private TextView textViewA3;
	private TextView textViewA3b;
	private TextView textViewD3;
	private TextView textViewD3b;
	private TextView textViewT3;
	
	/**
	 * Next round to play, 1 to 3; after the third jouerCombat call it is 4, which switches the
	 * attack button to showing the final dialog.
	 */
	private int round = 1;
	
	/**
	 * Each is set to 1 when the player wins that round and to 0 otherwise; their sum decides the
	 * fight.
	 */
	private int round1gagnant = 0;
	private int round2gagnant = 0;
	private int round3gagnant = 0;
	
	/**
	 * Kept so the end-of-fight dialogs can look the fighter up again by id.
	 */
	private int idFighter = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fight);

		buttonMyObjectAttack = (Button) findViewById(R.id.button_you_object_attack);
		buttonAttack = (Button) findViewById(R.id.button_attack);
		buttonFighterObjectAttack = (Button) findViewById(R.id.button_fighter_defend);
		buttonMyObjectDefend = (Button) findViewById(R.id.button_you_object_defend);
		buttonDefend = (Button) findViewById(R.id.button_defend);
		buttonFighterObjectDefend = (Button) findViewById(R.id.button_fighter_attack);
		
		textViewFighter = (TextView) findViewById(R.id.TextViewFighter);
		
		//round1
		textViewA1 = (TextView) findViewById(R.id.text_view_a1);
		textViewA1b = (TextView) findViewById(R.id.textViewA1b);
		textViewD1 = (TextView) findViewById(R.id.textViewD1);
		textViewD1b = (TextView) findViewById(R.id.textViewD1b);
		textViewT1 = (TextView) findViewById(R.id.textViewT1);
		//round2
		textViewA2 = (TextView) findViewById(R.id.textViewA2);
		textViewA2b = (TextView) findViewById(R.id.textViewA2b);
		textViewD2 = (TextView) findViewById(R.id.textViewD2);
		textViewD2b = (TextView) findViewById(R.id.textViewD2b);
		textViewT2 = (TextView) findViewById(R.id.textViewT2);
		//round3
		textViewA3 = (TextView) findViewById(R.id.textViewA3);
		textViewA3b = (TextView) findViewById(R.id.textViewA3b);
		textViewD3 = (TextView) findViewById(R.id.textViewD3);
		textViewD3b = (TextView) findViewById(R.id.textViewD3b);
		textViewT3 = (TextView) findViewById(R.id.textViewT3);
		
		Bundle extras = getIntent().getExtras();
	    // Bundle.getInt yields 0 for a missing key, so an absent extra resolves id 0 rather than
	    // failing here.
	    idFighter = extras.getInt("idFighter");
	    gameObjectFighter = Utils.getGameObjectAfterMix(idFighter,this);
		textViewFighter.setText(gameObjectFighter.getName());
		
		int idMyObjectAttack = extras.getInt("idMyObjectAttack");
		gameObjectAttack = Utils.getGameObjectAfterMix(idMyObjectAttack,this);
		creerButtonObject(buttonMyObjectAttack, gameObjectAttack);

		int idMyObjectDefend = extras.getInt("idMyObjectDefend");
		gameObjectDefend = Utils.getGameObjectAfterMix(idMyObjectDefend,this);
		creerButtonObject(buttonMyObjectDefend, gameObjectDefend);

		int idFighterObjectAttack = extras.getInt("idFighterObjectAttack");
		fighterGameObjectAttack = Utils.getGameObjectAfterMix(idFighterObjectAttack,this);
		creerButtonObject(buttonFighterObjectAttack, fighterGameObjectAttack);

		int idFighterObjectDefend = extras.getInt("idFighterObjectDefend");
		fighterGameObjectDefend = Utils.getGameObjectAfterMix(idFighterObjectDefend,this);
		creerButtonObject(buttonFighterObjectDefend, fighterGameObjectDefend);
		
		// The object buttons only show what is fighting; the attack button is the sole input.
		buttonMyObjectAttack.setClickable(false);
		buttonFighterObjectAttack.setClickable(false);
		buttonMyObjectDefend.setClickable(false);
		buttonFighterObjectDefend.setClickable(false);
		
		buttonDefend.setVisibility(View.INVISIBLE);
		
		// One handler covers both phases: presses while round is 1 to 3 play a round, and any
		// later press ends the fight.
		buttonAttack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (round<4) {
					jouerCombat();
					// jouerCombat has already incremented round, so the label announces the
					// upcoming round; for example, after round 1 it reads ROUND 2.
					buttonAttack.setText("ROUND "+round);
					// After the third round there is no round 4 to announce, so the label switches
					// to Continue.
					if (round==4) buttonAttack.setText("Continue");
				} else {
					// Each flag is 0 or 1, so a sum of 2 or 3 means the player took a majority;
					// for example, wins in rounds 1 and 3 give 1+0+1 = 2.
					if (round1gagnant+round2gagnant+round3gagnant>=2) {
				       AlertDialog.Builder builder = new AlertDialog.Builder(FightActivity.this);
				       
				       LayoutInflater li = LayoutInflater.from(FightActivity.this);
				       // The view is inflated with no parent, so null is passed and the lint
				       // warning is suppressed.
				       @SuppressLint("InflateParams")
					   View alertView = li.inflate(R.layout.alert_dialog_combat, null);
				       
				       Button buttonAlertCombat = (Button) alertView.findViewById(R.id.button_alert_fighter);
				       TextView textDefy = (TextView) alertView.findViewById(R.id.textDefy);
				       textDefy.setText(getString(R.string.fight_winning_text));
				       GameObject gameObjectFighter = Utils.getGameObjectAfterMix(idFighter,FightActivity.this);
				       creerButtonObject(buttonAlertCombat, gameObjectFighter);

				       Button buttonAlertOk = (Button) alertView.findViewById(R.id.button_alert_fight_ok);
				       // The layout's own OK button is hidden; the dialog's positive button closes
				       // the fight instead.
				       buttonAlertOk.setVisibility(View.GONE);
				       
				       // setCancelable(false) forces the player through a dialog button, so a
				       // result is always set before finish.
				       builder.setMessage(getString(R.string.fight_victory))
					       .setCancelable(false)	
					       .setView(alertView)
					       .setPositiveButton("Ok", new DialogInterface.OnClickListener() {               
						           public void onClick(DialogInterface dialog, int id) {
						        	    // The result code is RESULT_OK for every outcome, so the
						        	    // caller must read the VICTOIRE extra to tell a win from a
						        	    // loss.
						        	    Intent result = new Intent();
						        	    result.putExtra("VICTOIRE", true);
							   			setResult(RESULT_OK, result);
							       		finish();
						           }
					       });

				       builder.create();
				       builder.show();
					} else {
					    // Defeat means zero or one round won; the same layout is reused with the
					    // losing text.
					    AlertDialog.Builder builder = new AlertDialog.Builder(FightActivity.this);
					    
					    LayoutInflater li = LayoutInflater.from(FightActivity.this);
					    @SuppressLint("InflateParams")
						View alertView = li.inflate(R.layout.alert_dialog_combat, null);
					    
					    Button buttonAlertCombat = (Button) alertView.findViewById(R.id.button_alert_fighter);
					    TextView textDefy = (TextView) alertView.findViewById(R.id.textDefy);
					    textDefy.setText(getString(R.string.fight_losing_text));
					    GameObject gameObjectFighter = Utils.getGameObjectAfterMix(idFighter,FightActivity.this);
					    creerButtonObject(buttonAlertCombat, gameObjectFighter);
						
					    Button buttonAlertOk = (Button) alertView.findViewById(R.id.button_alert_fight_ok);
					    buttonAlertOk.setVisibility(View.GONE);
					      
					    // Both exits return RESULT_OK with VICTOIRE false; TRYAGAIN tells the
					    // caller which button was chosen.
					    builder.setMessage(getString(R.string.fight_defeat))
					      	.setCancelable(false)
					      	.setView(alertView)
					      	.setPositiveButton(getString(R.string.fight_back_to_menu), new DialogInterface.OnClickListener() {               
					        	public void onClick(DialogInterface dialog, int id) {
					        		Intent result = new Intent();
					        		result.putExtra("VICTOIRE", false);
					        		result.putExtra("TRYAGAIN", false);
					        		setResult(RESULT_OK, result);
					        		finish();
					        	}
					        }).setNegativeButton(getString(R.string.fight_try_again), new DialogInterface.OnClickListener() {               
					        	public void onClick(DialogInterface dialog, int id) {
					        		Intent result = new Intent();
					        		result.putExtra("VICTOIRE", false);
					            	result.putExtra("TRYAGAIN", true);
					        		setResult(RESULT_OK, result);
					        		finish();
					        	}
					        });
					      
					    builder.create();
				        builder.show();
					}
				}
			}
		});
	}

	/**
	 * Styles a button to stand for an object: black background, the object's drawable above the
	 * text, its name, and its text color. Color.parseColor throws IllegalArgumentException if
	 * getTextColor returns a string it cannot parse.
	 */
	private void creerButtonObject(final Button button, GameObject objectToSet) {	

		button.setBackgroundResource(R.drawable.btn_black);
		button.setCompoundDrawablesWithIntrinsicBounds(0, objectToSet.getDrawable(), 0, 0);
		button.setText(objectToSet.getName());
		button.setTextColor(Color.parseColor(objectToSet.getTextColor()));
	}
	
	/**
	 * Plays the current round: sums dice for each side, compares totals, writes the four sums and
	 * the winner into the row chosen by round, sets that round's flag, then increments round. The
	 * caller must keep round within 1 to 3, since any other value matches no case yet still
	 * increments it.
	 */
	@SuppressLint("DefaultLocale")
	private void jouerCombat(){
		// Each side rolls one die per attack point and per defend point; ties go to the player
		int nombreDeDesMyAttack = gameObjectAttack.getAttack();
		int resultatMyAttack = 0;
		for (int i=0;i<nombreDeDesMyAttack;i++){
			resultatMyAttack = resultatMyAttack + rollDice();
		}
		
		int nombreDeDesFighterAttack = fighterGameObjectAttack.getAttack();
		int resultatFighterAttack = 0;
		for (int i=0;i<nombreDeDesFighterAttack;i++){
			resultatFighterAttack = resultatFighterAttack + rollDice();
		}

		int nombreDeDesMyDefend = gameObjectDefend.getDefend();
		int resultatMyDefend = 0;
		for (int i=0;i<nombreDeDesMyDefend;i++){
			resultatMyDefend = resultatMyDefend + rollDice();
		}
		
		int nombreDeDesFighterDefend = fighterGameObjectDefend.getDefend();
		int resultatFighterDefend = 0;
		for (int i=0;i<nombreDeDesFighterDefend;i++){
			resultatFighterDefend = resultatFighterDefend + rollDice();
		}
		
		// Only the combined sums are compared, so a weak attack can be offset by a strong defense;
		// for example, player 9+8 = 17 against fighter 10+7 = 17 is a tie and goes to the player.
		if (resultatMyAttack+resultatMyDefend>=resultatFighterAttack+resultatFighterDefend) {
			switch (round) {
			case 1:
				String resultatMyAttackString = Integer.toString(resultatMyAttack);
				// Single-digit totals get a leading space so every cell is two characters wide: 7
				// becomes space 7, while 12 is left as is.
				if (resultatMyAttackString.length()<2) resultatMyAttackString = " "+resultatMyAttackString;
				textViewA1.setText(resultatMyAttackString);

				String resultatFighterAttackString = Integer.toString(resultatFighterAttack);
				if (resultatFighterAttackString.length()<2) resultatFighterAttackString =" "+resultatFighterAttackString ;
				textViewA1b.setText(resultatFighterAttackString);

				String resultatMyDefendString = Integer.toString(resultatMyDefend);
				if (resultatMyDefendString.length()<2) resultatMyDefendString =" "+resultatMyDefendString ;
				textViewD1.setText(resultatMyDefendString);

				String resultatFighterDefendString = Integer.toString(resultatFighterDefend);
				if (resultatFighterDefendString.length()<2) resultatFighterDefendString =" "+resultatFighterDefendString ;
				textViewD1b.setText(resultatFighterDefendString);
				
				// The winner cell shows a fixed player label on a background distinct from the one
				// used for the fighter.
				textViewT1.setText(getString(R.string.fight_colonne_winner_me));
				textViewT1.setBackgroundColor(Color.parseColor("#A8A9FF"));
				
				round1gagnant = 1;
				break;
			case 2:
				String resultatMyAttackString2 = Integer.toString(resultatMyAttack);
				if (resultatMyAttackString2.length()<2) resultatMyAttackString2 = " "+resultatMyAttackString2;
				textViewA2.setText(resultatMyAttackString2);

				String resultatFighterAttackString2 = Integer.toString(resultatFighterAttack);
				if (resultatFighterAttackString2.length()<2) resultatFighterAttackString2 =" "+resultatFighterAttackString2 ;
				textViewA2b.setText(resultatFighterAttackString2);

				String resultatMyDefendString2 = Integer.toString(resultatMyDefend);
				if (resultatMyDefendString2.length()<2) resultatMyDefendString2 =" "+resultatMyDefendString2 ;
				textViewD2.setText(resultatMyDefendString2);

				String resultatFighterDefendString2 = Integer.toString(resultatFighterDefend);
				if (resultatFighterDefendString2.length()<2) resultatFighterDefendString2 =" "+resultatFighterDefendString2 ;
				textViewD2b.setText(resultatFighterDefendString2);
				
				textViewT2.setText(getString(R.string.fight_colonne_winner_me));
				textViewT2.setBackgroundColor(Color.parseColor("#A8A9FF"));
				round2gagnant = 1;
				break;
			case 3:
				String resultatMyAttackString3 = Integer.toString(resultatMyAttack);
				if (resultatMyAttackString3.length()<2) resultatMyAttackString3 = " "+resultatMyAttackString3;
				textViewA3.setText(resultatMyAttackString3);

				String resultatFighterAttackString3 = Integer.toString(resultatFighterAttack);
				if (resultatFighterAttackString3.length()<2) resultatFighterAttackString3 =" "+resultatFighterAttackString3 ;
				textViewA3b.setText(resultatFighterAttackString3);

				String resultatMyDefendString3 = Integer.toString(resultatMyDefend);
				if (resultatMyDefendString3.length()<2) resultatMyDefendString3 =" "+resultatMyDefendString3 ;
				textViewD3.setText(resultatMyDefendString3);

				String resultatFighterDefendString3 = Integer.toString(resultatFighterDefend);
				if (resultatFighterDefendString3.length()<2) resultatFighterDefendString3 =" "+resultatFighterDefendString3 ;
				textViewD3b.setText(resultatFighterDefendString3);
				
				textViewT3.setText(getString(R.string.fight_colonne_winner_me));
				textViewT3.setBackgroundColor(Color.parseColor("#A8A9FF"));
				round3gagnant = 1;
				break;
			}
		} else {
			// Fighter's win: the same four cells are filled, but the winner cell shows the
			// fighter's name on the other background and the flag is set to 0.
			switch (round) {
			case 1:
				String resultatMyAttackString = Integer.toString(resultatMyAttack);
				if (resultatMyAttackString.length()<2) resultatMyAttackString = " "+resultatMyAttackString;
				textViewA1.setText(resultatMyAttackString);

				String resultatFighterAttackString = Integer.toString(resultatFighterAttack);
				if (resultatFighterAttackString.length()<2) resultatFighterAttackString =" "+resultatFighterAttackString ;
				textViewA1b.setText(resultatFighterAttackString);

				String resultatMyDefendString = Integer.toString(resultatMyDefend);
				if (resultatMyDefendString.length()<2) resultatMyDefendString =" "+resultatMyDefendString ;
				textViewD1.setText(resultatMyDefendString);

				String resultatFighterDefendString = Integer.toString(resultatFighterDefend);
				if (resultatFighterDefendString.length()<2) resultatFighterDefendString =" "+resultatFighterDefendString ;
				textViewD1b.setText(resultatFighterDefendString);
				
				textViewT1.setText(gameObjectFighter.getName());
				textViewT1.setBackgroundColor(Color.parseColor("#F6FFA8"));
				
				round1gagnant = 0;
				break;
			case 2:
				String resultatMyAttackString2 = Integer.toString(resultatMyAttack);
				if (resultatMyAttackString2.length()<2) resultatMyAttackString2 = " "+resultatMyAttackString2;
				textViewA2.setText(resultatMyAttackString2);

				String resultatFighterAttackString2 = Integer.toString(resultatFighterAttack);
				if (resultatFighterAttackString2.length()<2) resultatFighterAttackString2 =" "+resultatFighterAttackString2 ;
				textViewA2b.setText(resultatFighterAttackString2);

				String resultatMyDefendString2 = Integer.toString(resultatMyDefend);
				if (resultatMyDefendString2.length()<2) resultatMyDefendString2 =" "+resultatMyDefendString2 ;
				textViewD2.setText(resultatMyDefendString2);

				String resultatFighterDefendString2 = Integer.toString(resultatFighterDefend);
				if (resultatFighterDefendString2.length()<2) resultatFighterDefendString2 =" "+resultatFighterDefendString2 ;
				textViewD2b.setText(resultatFighterDefendString2);
				
				textViewT2.setText(gameObjectFighter.getName());
				textViewT2.setBackgroundColor(Color.parseColor("#F6FFA8"));
				round2gagnant = 0;
				break;
			case 3:
				String resultatMyAttackString3 = Integer.toString(resultatMyAttack);
				if (resultatMyAttackString3.length()<2) resultatMyAttackString3 = " "+resultatMyAttackString3;
				textViewA3.setText(resultatMyAttackString3);

				String resultatFighterAttackString3 = Integer.toString(resultatFighterAttack);
				if (resultatFighterAttackString3.length()<2) resultatFighterAttackString3 =" "+resultatFighterAttackString3 ;
				textViewA3b.setText(resultatFighterAttackString3);

				String resultatMyDefendString3 = Integer.toString(resultatMyDefend);
				if (resultatMyDefendString3.length()<2) resultatMyDefendString3 =" "+resultatMyDefendString3 ;
				textViewD3.setText(resultatMyDefendString3);

				String resultatFighterDefendString3 = Integer.toString(resultatFighterDefend);
				if (resultatFighterDefendString3.length()<2) resultatFighterDefendString3 =" "+resultatFighterDefendString3 ;
				textViewD3b.setText(resultatFighterDefendString3);
				
				textViewT3.setText(gameObjectFighter.getName());
				textViewT3.setBackgroundColor(Color.parseColor("#F6FFA8"));
				round3gagnant = 0;
				break;
			}
		}
		
		// Incremented after the switch so the next call fills the next row; the click handler
		// reads the new value to relabel the button.
		round++;
	}
	
	/**
	 * Returns 1 to 6, each as often. The value 1.0 + random*6.0 lies in [1, 7) and is cut to its
	 * whole part, so each face covers a range of width 1. With random = 0.55 the raw value is 4.3,
	 * which gives 4.
	 */
	private int rollDice(){
		return (int) (1.0 + Math.random()*6.0);
	}

	@Override
	public void onBackPressed() {
	    // Back asks for confirmation instead of closing at once; super is not called, so only Yes
	    // ends the activity.
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setMessage(this.getString(R.string.exitmessage))
	      	.setCancelable(false)
	      	.setPositiveButton(this.getString(R.string.button_yes), new DialogInterface.OnClickListener() {               
	        	public void onClick(DialogInterface dialog, int id) {
	        		// Finishes without setResult, so the caller receives the default
	        		// RESULT_CANCELED and no VICTOIRE extra.
	        		FightActivity.this.finish();
	        	}
	        }).setNegativeButton(this.getString(R.string.button_no), new DialogInterface.OnClickListener() {               
	        	public void onClick(DialogInterface dialog, int id) {
	        		// Dismisses the dialog only; the fight stays at its current round.
	        		dialog.cancel();
	        	}
	        });
	      
	    builder.create();
        builder.show();
	}

}
