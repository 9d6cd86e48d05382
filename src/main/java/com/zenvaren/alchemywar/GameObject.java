package com.zenvaren.alchemywar;

/**
 * One object of the game: its id (-1 for an empty slot, below -1 for a fighter), its name, the
 * colour of its name, its picture, and the number of dice it rolls to attack and to defend.
 */
public class GameObject {

	/**
	 * The fields are set only in the constructor and have no setters, so an object keeps its id,
	 * name, picture and dice once built.
	 */
	private int id;
	private String name;
	private String textColor;
	private int drawable;
	private int attack;
	private int defend;

	public GameObject(int id, String name, String textColor, int drawable, int attack, int defend) {
		this.id = id;
		this.name = name;
		this.textColor = textColor;
		this.drawable = drawable;
		this.attack = attack;
		this.defend = defend;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getTextColor() {
		return textColor;
	}

	public int getDrawable() {
		return drawable;
	}

	public int getAttack() {
		return attack;
	}

	public int getDefend() {
		return defend;
	}
}
