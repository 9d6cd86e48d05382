/*
 * Holds the game's fixed object data: the starting objects, a table of which two objects combine
 * into which result, and factory methods that turn an id into a GameObject. The mixer method looks
 * two ids up in a static table that creerRules fills once when the class initialises.
 * getGameObjectAfterMix then turns the resulting id, or -1 when there is no recipe, into a new
 * GameObject whose name comes from the activity's string resources. getRandomGameObject draws one
 * of the nine starting ids that a given list does not already hold twice. The three getGameFighter
 * methods map fixed level values to a fighter and to its attack and defence objects through the
 * same factory.
 */
package com.zenvaren.alchemywar;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Has only static members, so callers use it without creating an instance. The switches below
 * handle these ids: 0 to 125 for objects that take part in mixing, -1 for the empty object, and -2
 * to -21 for fighters.
 */
public class Utils {

    /**
     * Sets both dimensions of the mix table, so valid mix ids run from 0 to 125. It must stay
     * declared above mixRules. Java runs static initialisers in textual order, so if the two were
     * swapped, creerRules would see 0 and build an empty table, and every mixer call would then
     * throw. The field is not final, but changing it after class loading does not resize the table
     * that already exists.
     */
    public static int NOMBRE_OBJETS = 126;
    /**
     * Built once, when the class is first initialised, by calling creerRules, and read by mixer on
     * every lookup. With 126 by 126 cells it holds 15876 ints. Nothing rebuilds it later, so a new
     * recipe has to be added inside creerRules.
     */
    public static int[][] mixRules = creerRules();

    /**
     * Returns a new list of ten entries: the nine starting objects in ascending id order (0, 2, 3,
     * 4, 6, 13, 17, 21, 23), then the empty object with id -1. Names come from the activity's
     * string resources, so the activity must be able to resolve them; the empty entry uses a
     * literal name instead. The content matches getCatalogueNiveau0 entry for entry, and the nine
     * ids match listeIdNiveauZero in getRandomGameObject.
     */
    public static ArrayList<GameObject> creerCatalogueComplet(Activity activity) {
        ArrayList<GameObject> catalogue = new ArrayList<>();

        GameObject objet;

        // Each entry passes the same arguments as the case with its id in getGameObjectAfterMix.
        // An object from this list and one built from the same id therefore share name, colour
        // string, drawable and trailing numbers. Stone, id 4, is the only starting object with
        // trailing values 2, 1 instead of 1, 1.
        objet = new GameObject(0,activity.getString(R.string.water),"#919AFF", R.drawable.water,1,1);
        catalogue.add(objet);
        objet = new GameObject(2,activity.getString(R.string.tree),"#156D11",R.drawable.tree,1,1);
        catalogue.add(objet);
        objet = new GameObject(3,activity.getString(R.string.iron),"#848484",R.drawable.iron,1,1);
        catalogue.add(objet);
        objet = new GameObject(4,activity.getString(R.string.stone),"#8B8589",R.drawable.stone,2,1);
        catalogue.add(objet);
        objet = new GameObject(6,activity.getString(R.string.cow),"#ADADAD",R.drawable.cow,1,1);
        catalogue.add(objet);
        objet = new GameObject(13,activity.getString(R.string.sun),"#FE3F00",R.drawable.sun,1,1);
        catalogue.add(objet);
        objet = new GameObject(17,activity.getString(R.string.cotton),"#F1EDEC",R.drawable.cotton,1,1);
        catalogue.add(objet);
        objet = new GameObject(21,activity.getString(R.string.clay),"#8F5B38",R.drawable.clay,1,1);
        catalogue.add(objet);
        objet = new GameObject(23,activity.getString(R.string.bird),"#2C8EC1",R.drawable.bird,1,1);
        catalogue.add(objet);
        // The empty slot uses id -1, the same id that creerRules stores for pairs that do not
        // combine. Like case -1 of getGameObjectAfterMix, it uses a literal name and the empty2
        // drawable with trailing values 1, 1.
        objet = new GameObject(-1,"empty","#000000",R.drawable.empty2,1,1);
        catalogue.add(objet);

        return catalogue;
    }

    /**
     * Builds a fresh table of NOMBRE_OBJETS by NOMBRE_OBJETS cells, where cell [a][b] holds the id
     * produced by mixing a and b, or -1 if they do not combine. It first sets every cell to -1 and
     * then writes each recipe. Recipes between two different ids are written in mirrored pairs,
     * [a][b] and [b][a], so the table stays symmetric. A recipe of an id with itself occupies a
     * single diagonal cell and is written once. The static initialiser of mixRules calls this
     * once; any other call returns a separate new array.
     */
    public static int[][] creerRules() {

        // Every index written below must stay under NOMBRE_OBJETS (126). A recipe naming an id of
        // 126 or more, or a negative id, throws ArrayIndexOutOfBoundsException while the class
        // initialises, and the whole class then fails to load.
        int[][] mixRulesInit = new int[NOMBRE_OBJETS][NOMBRE_OBJETS];

        /************** creer rules *************/

        // -1 means the two objects do not combine
        for (int r = 0; r < mixRulesInit.length; r++) {
            // Java fills new int arrays with 0, and 0 is a real id (the first starting object).
            // Without this pass, every pair with no recipe would look as if it produced object 0;
            // filling with -1 makes "no recipe" the default instead.
            for (int c = 0; c < mixRulesInit[r].length; c++) {
                mixRulesInit[r][c] = -1;
            }
        }

        // Recipes follow, each written at [a][b] and again at [b][a]. mixer reads only the cell
        // whose row is the smaller id, but keeping both halves filled gives the same answer in
        // either order when the table is read directly. Writing a cell twice keeps the last value,
        // so a later line here would replace an earlier recipe for the same pair without any
        // warning.
        mixRulesInit[0][0] = -1 ;
        // Different pairs may share a result: ids 2 and 3 give 1 here, and ids 2 and 4 give 1 as
        // well a few entries down. A result id therefore does not identify which pair produced it.
        mixRulesInit[2][3] = 1 ;
        mixRulesInit[3][2] = 1 ;
        mixRulesInit[3][5] = 8 ;
        mixRulesInit[5][3] = 8 ;
        mixRulesInit[1][3] = 9 ;
        mixRulesInit[3][1] = 9 ;
        mixRulesInit[0][4] = 10 ;
        mixRulesInit[4][0] = 10 ;
        mixRulesInit[0][1] = 14 ;
        mixRulesInit[1][0] = 14 ;
        mixRulesInit[0][2] = 7 ;
        mixRulesInit[2][0] = 7 ;
        mixRulesInit[2][4] = 1 ;
        mixRulesInit[4][2] = 1 ;
        mixRulesInit[4][7] = 11 ;
        mixRulesInit[7][4] = 11 ;
        mixRulesInit[1][11] = 5 ;
        mixRulesInit[11][1] = 5 ;
        mixRulesInit[2][11] = 5 ;
        mixRulesInit[11][2] = 5 ;
        // Result 11 can be reached several ways: from 1 with 2, from 4 with 4, from 7 with 13, and
        // from 12 with 13 here. All of them produce the same object through getGameObjectAfterMix.
        mixRulesInit[12][13] = 11 ;
        mixRulesInit[13][12] = 11 ;
        mixRulesInit[17][20] = 18 ;
        mixRulesInit[20][17] = 18 ;
        mixRulesInit[9][23] = 24 ;
        mixRulesInit[23][9] = 24 ;
        mixRulesInit[19][23] = 24 ;
        mixRulesInit[23][19] = 24 ;
        mixRulesInit[1][2] = 11 ;
        mixRulesInit[2][1] = 11 ;
        mixRulesInit[1][8] = 20 ;
        mixRulesInit[8][1] = 20 ;
        mixRulesInit[1][10] = 14 ;
        mixRulesInit[10][1] = 14 ;
        mixRulesInit[1][20] = 43 ;
        mixRulesInit[20][1] = 43 ;
        mixRulesInit[0][21] = 22 ;
        mixRulesInit[21][0] = 22 ;
        mixRulesInit[7][13] = 11 ;
        mixRulesInit[13][7] = 11 ;
        mixRulesInit[18][20] = 15 ;
        mixRulesInit[20][18] = 15 ;
        mixRulesInit[4][11] = 12 ;
        mixRulesInit[11][4] = 12 ;
        // A pair of the same id sits on the diagonal, so it needs one write. mixer(4, 4) takes its
        // else branch, reads [4][4], and returns 11.
        mixRulesInit[4][4] = 11 ;
        mixRulesInit[6][23] = 25 ;
        mixRulesInit[23][6] = 25 ;
        mixRulesInit[6][9] = 26 ;
        mixRulesInit[9][6] = 26 ;
        mixRulesInit[6][19] = 26 ;
        mixRulesInit[19][6] = 26 ;
        mixRulesInit[6][20] = 32 ;
        mixRulesInit[20][6] = 32 ;
        mixRulesInit[1][16] = 34 ;
        mixRulesInit[16][1] = 34 ;
        mixRulesInit[1][24] = 33 ;
        mixRulesInit[24][1] = 33 ;
        mixRulesInit[3][22] = 28 ;
        mixRulesInit[22][3] = 28 ;
        mixRulesInit[11][12] = 29 ;
        mixRulesInit[12][11] = 29 ;
        mixRulesInit[9][20] = 19 ;
        mixRulesInit[20][9] = 19 ;
        mixRulesInit[14][15] = 37 ;
        mixRulesInit[15][14] = 37 ;
        mixRulesInit[18][18] = 16 ;
        mixRulesInit[11][26] = 36 ;
        mixRulesInit[26][11] = 36 ;
        mixRulesInit[8][34] = 35 ;
        mixRulesInit[34][8] = 35 ;
        mixRulesInit[15][32] = 31 ;
        mixRulesInit[32][15] = 31 ;
        mixRulesInit[16][33] = 27 ;
        mixRulesInit[33][16] = 27 ;
        // Results feed later recipes. 1 and 20 give 43, and 20 with that 43 gives 50 here. 50 in
        // turn combines with 39, 33, 58, 64, 91, 95 and 106 further down, so changing this result
        // would also cut off every object that is built from 50.
        mixRulesInit[20][43] = 50 ;
        mixRulesInit[43][20] = 50 ;
        mixRulesInit[27][3] = 39 ;
        mixRulesInit[3][27] = 39 ;
        mixRulesInit[39][50] = 40 ;
        mixRulesInit[50][39] = 40 ;
        mixRulesInit[33][50] = 48 ;
        mixRulesInit[50][33] = 48 ;
        mixRulesInit[1][32] = 41 ;
        mixRulesInit[32][1] = 41 ;
        mixRulesInit[15][41] = 42 ;
        mixRulesInit[41][15] = 42 ;
        mixRulesInit[31][42] = 49 ;
        mixRulesInit[42][31] = 49 ;
        // Mixing 43 with itself gives 44, and mixing 44 with itself gives 58 further down. Two
        // same-id mixes in a row therefore turn a pair of 43s into a 44, and a pair of 44s into a
        // 58.
        mixRulesInit[43][43] = 44 ;
        mixRulesInit[44][25] = 45 ;
        mixRulesInit[25][44] = 45 ;
        mixRulesInit[45][40] = 46 ;
        mixRulesInit[40][45] = 46 ;
        mixRulesInit[46][48] = 47 ;
        mixRulesInit[48][46] = 47 ;
        mixRulesInit[25][29] = 38 ;
        mixRulesInit[29][25] = 38 ;
        mixRulesInit[7][17] = 52 ;
        mixRulesInit[17][7] = 52 ;
        mixRulesInit[15][24] = 53 ;
        mixRulesInit[24][15] = 53 ;
        mixRulesInit[52][53] = 54 ;
        mixRulesInit[53][52] = 54 ;
        mixRulesInit[1][56] = 57 ;
        mixRulesInit[56][1] = 57 ;
        mixRulesInit[8][20] = 55 ;
        mixRulesInit[20][8] = 55 ;
        mixRulesInit[4][55] = 56 ;
        mixRulesInit[55][4] = 56 ;
        mixRulesInit[57][58] = 59 ;
        mixRulesInit[58][57] = 59 ;
        mixRulesInit[39][59] = 60 ;
        mixRulesInit[59][39] = 60 ;
        mixRulesInit[44][44] = 58 ;
        mixRulesInit[50][58] = 61 ;
        mixRulesInit[58][50] = 61 ;
        mixRulesInit[38][61] = 62 ;
        mixRulesInit[61][38] = 62 ;
        mixRulesInit[1][40] = 63 ;
        mixRulesInit[40][1] = 63 ;
        mixRulesInit[1][55] = 64 ;
        mixRulesInit[55][1] = 64 ;
        mixRulesInit[50][64] = 65 ;
        mixRulesInit[64][50] = 65 ;
        mixRulesInit[12][20] = 66 ;
        mixRulesInit[20][12] = 66 ;
        mixRulesInit[16][25] = 67 ;
        mixRulesInit[25][16] = 67 ;
        mixRulesInit[32][67] = 68 ;
        mixRulesInit[67][32] = 68 ;
        mixRulesInit[0][8] = 69 ;
        mixRulesInit[8][0] = 69 ;
        mixRulesInit[2][7] = 70 ;
        mixRulesInit[7][2] = 70 ;
        mixRulesInit[11][70] = 76 ;
        mixRulesInit[70][11] = 76 ;
        mixRulesInit[13][21] = 71 ;
        mixRulesInit[21][13] = 71 ;
        mixRulesInit[71][71] = 72 ;
        mixRulesInit[7][72] = 73 ;
        mixRulesInit[72][7] = 73 ;
        mixRulesInit[0][23] = 74 ;
        mixRulesInit[23][0] = 74 ;
        mixRulesInit[7][23] = 75 ;
        mixRulesInit[23][7] = 75 ;
        // Id 25 is reachable from three pairs: 6 with 23, 6 with 74 here, and 6 with 100 further
        // down. Removing one of these rules still leaves the other two.
        mixRulesInit[6][74] = 25 ;
        mixRulesInit[74][6] = 25 ;
        mixRulesInit[43][75] = 45 ;
        mixRulesInit[75][43] = 45 ;
        mixRulesInit[7][7] = 77 ;
        mixRulesInit[4][22] = 78 ;
        mixRulesInit[22][4] = 78 ;
        mixRulesInit[7][78] = 79 ;
        mixRulesInit[78][7] = 79 ;
        mixRulesInit[22][35] = 78 ;
        mixRulesInit[35][22] = 78 ;
        mixRulesInit[19][22] = 78 ;
        mixRulesInit[22][19] = 78 ;
        mixRulesInit[1][22] = 78 ;
        mixRulesInit[22][1] = 78 ;
        mixRulesInit[2][6] = 87 ;
        mixRulesInit[6][2] = 87 ;
        mixRulesInit[3][4] = 85 ;
        mixRulesInit[4][3] = 85 ;
        mixRulesInit[85][56] = 88 ;
        mixRulesInit[56][85] = 88 ;
        mixRulesInit[4][6] = 32 ;
        mixRulesInit[6][4] = 32 ;
        mixRulesInit[4][21] = 80 ;
        mixRulesInit[21][4] = 80 ;
        // Here the larger index is written first. The order of the two writes inside a mirrored
        // pair has no effect, because they target different cells with the same value.
        mixRulesInit[23][4] = 24 ;
        mixRulesInit[4][23] = 24 ;
        mixRulesInit[6][13] = 32 ;
        mixRulesInit[13][6] = 32 ;
        mixRulesInit[17][6] = 86 ;
        mixRulesInit[6][17] = 86 ;
        mixRulesInit[11][21] = 81 ;
        mixRulesInit[21][11] = 81 ;
        mixRulesInit[80][21] = 81 ;
        mixRulesInit[21][80] = 81 ;
        mixRulesInit[3][11] = 82 ;
        mixRulesInit[11][3] = 82 ;
        mixRulesInit[82][1] = 33 ;
        mixRulesInit[1][82] = 33 ;
        mixRulesInit[23][11] = 83 ;
        mixRulesInit[11][23] = 83 ;
        mixRulesInit[83][25] = 84 ;
        mixRulesInit[25][83] = 84 ;
        mixRulesInit[84][48] = 46 ;
        mixRulesInit[48][84] = 46 ;
        mixRulesInit[4][81] = 78 ;
        mixRulesInit[81][4] = 78 ;
        mixRulesInit[86][24] = 53 ;
        mixRulesInit[24][86] = 53 ;
        mixRulesInit[87][25] = 38 ;
        mixRulesInit[25][87] = 38 ;
        mixRulesInit[28][36] = 30 ;
        mixRulesInit[36][28] = 30 ;
        mixRulesInit[7][77] = 51 ;
        mixRulesInit[77][7] = 51 ;
        mixRulesInit[51][87] = 93 ;
        mixRulesInit[87][51] = 93 ;
        mixRulesInit[71][87] = 93 ;
        mixRulesInit[87][71] = 93 ;
        mixRulesInit[17][51] = 52 ;
        mixRulesInit[51][17] = 52 ;
        mixRulesInit[29][87] = 93 ;
        mixRulesInit[87][29] = 93 ;
        // A chain of steps that each add id 8: 69 with 11 gives 91, 91 with 8 gives 89, 89 with 8
        // gives 94, and 94 with 8 gives 99. Each result is an input to the next recipe, so the
        // later objects depend on every earlier step.
        mixRulesInit[69][11] = 91 ;
        mixRulesInit[11][69] = 91 ;
        mixRulesInit[91][8] = 89 ;
        mixRulesInit[8][91] = 89 ;
        mixRulesInit[91][50] = 89 ;
        mixRulesInit[50][91] = 89 ;
        mixRulesInit[89][8] = 94 ;
        mixRulesInit[8][89] = 94 ;
        mixRulesInit[94][8] = 99 ;
        mixRulesInit[8][94] = 99 ;
        mixRulesInit[94][62] = 99 ;
        mixRulesInit[62][94] = 99 ;
        mixRulesInit[18][15] = 97 ;
        mixRulesInit[15][18] = 97 ;
        mixRulesInit[97][0] = 101 ;
        mixRulesInit[0][97] = 101 ;
        mixRulesInit[22][69] = 95 ;
        mixRulesInit[69][22] = 95 ;
        mixRulesInit[95][7] = 96 ;
        mixRulesInit[7][95] = 96 ;
        mixRulesInit[96][7] = 51 ;
        mixRulesInit[7][96] = 51 ;
        mixRulesInit[97][1] = 98 ;
        mixRulesInit[1][97] = 98 ;
        mixRulesInit[11][29] = 90 ;
        mixRulesInit[29][11] = 90 ;
        mixRulesInit[90][5] = 100 ;
        mixRulesInit[5][90] = 100 ;
        mixRulesInit[6][100] = 25 ;
        mixRulesInit[100][6] = 25 ;
        mixRulesInit[95][50] = 92 ;
        mixRulesInit[50][95] = 92 ;
        // Ids 2 with 23 and ids 1 with 23 both give 103, and 103 mixed with 1 gives 102. 102 can
        // also be made directly from 11 with 52.
        mixRulesInit[2][23] = 103 ;
        mixRulesInit[23][2] = 103 ;
        mixRulesInit[1][103] = 102 ;
        mixRulesInit[103][1] = 102 ;
        mixRulesInit[1][23] = 103 ;
        mixRulesInit[23][1] = 103 ;
        mixRulesInit[52][11] = 102 ;
        mixRulesInit[11][52] = 102 ;
        mixRulesInit[27][8] = 104 ;
        mixRulesInit[8][27] = 104 ;
        mixRulesInit[104][20] = 106 ;
        mixRulesInit[20][104] = 106 ;
        mixRulesInit[106][50] = 39 ;
        mixRulesInit[50][106] = 39 ;
        // A recipe may name an id whose own recipe appears further down, as 108 here, which 8 and
        // 16 only produce two entries later. The order of recipes inside this method does not
        // matter, because the table is complete before mixer can read it.
        mixRulesInit[53][108] = 107 ;
        mixRulesInit[108][53] = 107 ;
        mixRulesInit[8][16] = 108 ;
        mixRulesInit[16][8] = 108 ;
        mixRulesInit[57][56] = 109 ;
        mixRulesInit[56][57] = 109 ;
        mixRulesInit[109][8] = 110 ;
        mixRulesInit[8][109] = 110 ;
        mixRulesInit[108][58] = 60 ;
        mixRulesInit[58][108] = 60 ;
        mixRulesInit[104][90] = 106 ;
        mixRulesInit[90][104] = 106 ;
        // Another diagonal entry: two copies of id 19 give 105, stored in the single cell
        // [19][19].
        mixRulesInit[19][19] = 105 ;
        mixRulesInit[34][108] = 107 ;
        mixRulesInit[108][34] = 107 ;
        mixRulesInit[20][32] = 111 ;
        mixRulesInit[32][20] = 111 ;
        mixRulesInit[111][16] = 112 ;
        mixRulesInit[16][111] = 112 ;
        mixRulesInit[112][109] = 113 ;
        mixRulesInit[109][112] = 113 ;
        mixRulesInit[2][13] = 114 ;
        mixRulesInit[13][2] = 114 ;
        mixRulesInit[114][8] = 115 ;
        mixRulesInit[8][114] = 115 ;
        // 37 with itself gives 116, and 116 with another 37 gives 117, so repeated 37s extend a
        // short chain.
        mixRulesInit[37][37] = 116 ;
        mixRulesInit[116][37] = 117 ;
        mixRulesInit[37][116] = 117 ;
        mixRulesInit[115][56] = 118 ;
        mixRulesInit[56][115] = 118 ;
        mixRulesInit[86][32] = 119 ;
        mixRulesInit[32][86] = 119 ;
        mixRulesInit[119][90] = 120 ;
        mixRulesInit[90][119] = 120 ;
        mixRulesInit[82][85] = 121 ;
        mixRulesInit[85][82] = 121 ;
        mixRulesInit[121][119] = 122 ;
        mixRulesInit[119][121] = 122 ;
        // A result need not be a new id: 122 with 49 gives 31, which 15 with 32 also produces near
        // the top.
        mixRulesInit[122][49] = 31 ;
        mixRulesInit[49][122] = 31 ;
        mixRulesInit[3][20] = 125 ;
        mixRulesInit[20][3] = 125 ;
        mixRulesInit[57][125] = 123 ;
        mixRulesInit[125][57] = 123 ;
        mixRulesInit[121][123] = 124 ;
        mixRulesInit[123][121] = 124 ;
        mixRulesInit[43][125] = 44 ;
        mixRulesInit[125][43] = 44 ;
        mixRulesInit[64][125] = 65 ;
        mixRulesInit[125][64] = 65 ;

        // Every value stored lies between -1 and 125, so each one has a matching case in
        // getGameObjectAfterMix.
        return mixRulesInit;

    }


    /**
     * Returns the id produced by mixing two ids, or -1 when no recipe exists, by reading mixRules.
     * Both ids must lie from 0 to 125. The empty id -1, or any fighter id, would index outside the
     * array and throw ArrayIndexOutOfBoundsException. Its result, -1 included, can be passed
     * straight to getGameObjectAfterMix, which turns -1 into the empty object.
     */
    public static int mixer(int idObject1, int idObject2) {
        int idObjectToFind;
        // Using the smaller id as the row makes the result independent of argument order, so only
        // the diagonal and the cells with row below column are consulted. For example, mixer(3, 2)
        // takes the else branch and reads [2][3], which holds 1, and mixer(2, 3) reads the same
        // cell. Equal ids fall to the else branch, which reads their diagonal cell.
        if (idObject1 < idObject2) {
            idObjectToFind = mixRules[idObject1][idObject2];
        } else {
            idObjectToFind = mixRules[idObject2][idObject1];
        }
        return idObjectToFind;
    }

    /**
     * Builds a new GameObject for an id through one switch. Id -1 gives the empty object, 0 to 125
     * give items whose names are string resources of the activity, and -2 to -21 give the fighters
     * used by getGameFighter. Any other id falls to the default, which also carries id -1 and the
     * name "empty" but uses a different drawable. Each call constructs a new object, and nothing
     * is cached between calls.
     */
    public static GameObject getGameObjectAfterMix(int idObjectToFind, Activity activity) {
        // 0 water
        // 2 tree
        // 3 iron
        // 4 stone
        // 6 cow
        // 13 sun
        // 17 cotton
        // 21 clay
        // 23 bird
        GameObject gameObjectAfterMix;
        // The id is matched exactly. The cases from 0 to 125 cover the whole range of mixRules, so
        // any value mixer returns from the table as creerRules builds it has a case here.
        switch(idObjectToFind) {
            // Id -1 is what mixer returns for pairs with no recipe. This case uses the empty2
            // drawable with trailing values 1, 1, the same as the empty entry at the end of the
            // catalogue lists.
            case -1: gameObjectAfterMix = new GameObject(-1,"empty","#000000",R.drawable.empty2,1,1);
                break;
            case 0: gameObjectAfterMix = new GameObject(0,activity.getString(R.string.water),"#919AFF",R.drawable.water,1,1);
                break;
            // Id 1 is not one of the nine starting objects. Within this class it is produced by
            // recipes such as 2 with 3 and 2 with 4, and by the fallback branch of
            // getGameFighterDefend.
            case 1: gameObjectAfterMix = new GameObject(1,activity.getString(R.string.wood),"#D38754", R.drawable.wood,2,2);
                break;
            case 2: gameObjectAfterMix = new GameObject(2,activity.getString(R.string.tree),"#156D11", R.drawable.tree,1,1);
                break;
            case 3: gameObjectAfterMix = new GameObject(3,activity.getString(R.string.iron),"#848484", R.drawable.iron,1,1);
                break;
            case 4: gameObjectAfterMix = new GameObject(4,activity.getString(R.string.stone),"#8B8589", R.drawable.stone,2,1);
                break;
            case 5: gameObjectAfterMix = new GameObject(5, activity.getString(R.string.carbon),"#FFFFFF", R.drawable.carbon,1,1);
                break;
            case 6: gameObjectAfterMix = new GameObject(6, activity.getString(R.string.cow),"#ADADAD", R.drawable.cow,1,1);
                break;
            case 7: gameObjectAfterMix = new GameObject(7, activity.getString(R.string.paper),"#F3D991", R.drawable.paper,1,1);
                break;
            case 8: gameObjectAfterMix = new GameObject(8, activity.getString(R.string.steel),"#D8DAD5", R.drawable.steel,2,2);
                break;
            case 9: gameObjectAfterMix = new GameObject(9, activity.getString(R.string.spear),"#A4795C", R.drawable.spear,3,1);
                break;
            case 10: gameObjectAfterMix = new GameObject(10, activity.getString(R.string.stoneskipping),"#9A9B91", R.drawable.stone_skipping,2,1);
                break;
            case 11: gameObjectAfterMix = new GameObject(11, activity.getString(R.string.fire),"#E47D45", R.drawable.fire,2,2);
                break;
            case 12: gameObjectAfterMix = new GameObject(12, activity.getString(R.string.glass),"#C6C6C6", R.drawable.glass,1,2);
                break;
            case 13: gameObjectAfterMix = new GameObject(13, activity.getString(R.string.sun),"#FE3F00", R.drawable.sun,1,1);
                break;
            case 14: gameObjectAfterMix = new GameObject(14, activity.getString(R.string.craft),"#945429", R.drawable.craft,1,3);
                break;
            case 15: gameObjectAfterMix = new GameObject(15, activity.getString(R.string.cloth),"#E3D3BC", R.drawable.cloth,1,3);
                break;
            case 16: gameObjectAfterMix = new GameObject(16, activity.getString(R.string.rope),"#CC7E66", R.drawable.rope,4,2);
                break;
            case 17: gameObjectAfterMix = new GameObject(17, activity.getString(R.string.cotton),"#F1EDEC", R.drawable.cotton,1,1);
                break;
            case 18: gameObjectAfterMix = new GameObject(18, activity.getString(R.string.thread),"#BC9990", R.drawable.thread,1,1);
                break;
            case 19: gameObjectAfterMix = new GameObject(19, activity.getString(R.string.axe),"#D0AD77", R.drawable.axe,5,1);
                break;
            case 20: gameObjectAfterMix = new GameObject(20, activity.getString(R.string.tools),"#C6C7C9", R.drawable.tools,3,2);
                break;
            case 21: gameObjectAfterMix = new GameObject(21, activity.getString(R.string.clay),"#8F5B38", R.drawable.clay,1,1);
                break;
            case 22: gameObjectAfterMix = new GameObject(22, activity.getString(R.string.pottery),"#D9B59D", R.drawable.pottery,2,2);
                break;
            case 23: gameObjectAfterMix = new GameObject(23, activity.getString(R.string.bird),"#2C8EC1", R.drawable.bird,1,1);
                break;
            case 24: gameObjectAfterMix = new GameObject(24, activity.getString(R.string.feather),"#F2E4DC", R.drawable.feather,1,1);
                break;
            case 25: gameObjectAfterMix = new GameObject(25, activity.getString(R.string.flyingcow),"#D6CBC7", R.drawable.flyingcow,2,1);
                break;
            case 26: gameObjectAfterMix = new GameObject(26, activity.getString(R.string.rawmeat),"#C0343C", R.drawable.raw_meat,1,2);
                break;
            case 27: gameObjectAfterMix = new GameObject(27, activity.getString(R.string.bow),"#A06B62", R.drawable.bow,5,1);
                break;
            case 28: gameObjectAfterMix = new GameObject(28, activity.getString(R.string.emptycan),"#D5D1D2", R.drawable.emptycan,2,1);
                break;
            case 29: gameObjectAfterMix = new GameObject(29, activity.getString(R.string.bottle),"#F2F2F2", R.drawable.bottle,2,1);
                break;
            case 30: gameObjectAfterMix = new GameObject(30, activity.getString(R.string.fullcan),"#D3B89F", R.drawable.fullcan,3,1);
                break;
            case 31: gameObjectAfterMix = new GameObject(31, activity.getString(R.string.cowboy),"#6E4227", R.drawable.cowboy,6,2);
                break;
            case 32: gameObjectAfterMix = new GameObject(32, activity.getString(R.string.leather),"#E58414", R.drawable.leather,2,2);
                break;
            case 33: gameObjectAfterMix = new GameObject(33, activity.getString(R.string.arrow),"#F4DEB7", R.drawable.arrow,4,1);
                break;
            case 34: gameObjectAfterMix = new GameObject(34, activity.getString(R.string.whip),"#6B504C", R.drawable.whip,4,1);
                break;
            case 35: gameObjectAfterMix = new GameObject(35, activity.getString(R.string.mace),"#C6CCD5", R.drawable.mace,6,2);
                break;
            case 36: gameObjectAfterMix = new GameObject(36, activity.getString(R.string.cookedmeat),"#A05C31", R.drawable.cookedmeat,2,1);
                break;
            case 37: gameObjectAfterMix = new GameObject(37, activity.getString(R.string.sailboat),"#BAB7B2", R.drawable.sailboat,3,3);
                break;
            case 38: gameObjectAfterMix = new GameObject(38, activity.getString(R.string.energydrink),"#961D2A", R.drawable.energydrink,1,4);
                break;
            case 39: gameObjectAfterMix = new GameObject(39, activity.getString(R.string.gun),"#8C8688", R.drawable.gun,5,2);
                break;
            case 40: gameObjectAfterMix = new GameObject(40, activity.getString(R.string.submachine),"#897C68", R.drawable.submachine,6,2);
                break;
            case 41: gameObjectAfterMix = new GameObject(41, activity.getString(R.string.shield),"#DEB67E", R.drawable.shield,1,4);
                break;
            case 42: gameObjectAfterMix = new GameObject(42, activity.getString(R.string.bulletproof),"#DEDFE1", R.drawable.bulletproof,1,5);
                break;
            case 43: gameObjectAfterMix = new GameObject(43, activity.getString(R.string.wheel),"#9D6E53", R.drawable.wheel,1,2);
                break;
            case 44: gameObjectAfterMix = new GameObject(44, activity.getString(R.string.bike),"#D4D5D6", R.drawable.bike,1,3);
                break;
            case 45: gameObjectAfterMix = new GameObject(45, activity.getString(R.string.airplane),"#FEFE6B", R.drawable.airplane,1,4);
                break;
            case 46: gameObjectAfterMix = new GameObject(46, activity.getString(R.string.fighterplane),"#9EB1C9", R.drawable.fighterplane,6,2);
                break;
            case 47: gameObjectAfterMix = new GameObject(47, activity.getString(R.string.bomber),"#858677", R.drawable.bomber,4,5);
                break;
            case 48: gameObjectAfterMix = new GameObject(48, activity.getString(R.string.missile),"#FEF8E6", R.drawable.missile,6,2);
                break;
            case 49: gameObjectAfterMix = new GameObject(49, activity.getString(R.string.scout),"#B70000", R.drawable.scout,5,5);
                break;
            case 50: gameObjectAfterMix = new GameObject(50, activity.getString(R.string.machine),"#B5B5B5", R.drawable.machine,3,3);
                break;
            case 51: gameObjectAfterMix = new GameObject(51, activity.getString(R.string.cardboard),"#97744A", R.drawable.cardboard,1,2);
                break;
            case 52: gameObjectAfterMix = new GameObject(52, activity.getString(R.string.cottonbud),"#307EC0", R.drawable.cottonbud,2,1);
                break;
            case 53: gameObjectAfterMix = new GameObject(53, activity.getString(R.string.pillow),"#FD527D", R.drawable.pillow,2,2);
                break;
            case 54: gameObjectAfterMix = new GameObject(54, activity.getString(R.string.bigcottonbud),"#FCB302", R.drawable.bigcottonbud,3,1);
                break;
            case 55: gameObjectAfterMix = new GameObject(55, activity.getString(R.string.kitchenknife),"#B0B0B7", R.drawable.kitchenknife,3,1);
                break;
            case 56: gameObjectAfterMix = new GameObject(56, activity.getString(R.string.knife),"#E0EAEC", R.drawable.knife,3,1);
                break;
            case 57: gameObjectAfterMix = new GameObject(57, activity.getString(R.string.baseballbat),"#976838", R.drawable.baseballbat,3,3);
                break;
            case 58: gameObjectAfterMix = new GameObject(58, activity.getString(R.string.car),"#98999B", R.drawable.car,2,3);
                break;
            case 59: gameObjectAfterMix = new GameObject(59, activity.getString(R.string.sportcar),"#D7DEE9", R.drawable.sportcar,2,4);
                break;
            case 60: gameObjectAfterMix = new GameObject(60, activity.getString(R.string.policecar),"#A71726", R.drawable.policecar,2,5);
                break;
            case 61: gameObjectAfterMix = new GameObject(61, activity.getString(R.string.truck),"#4575C6", R.drawable.truck,3,3);
                break;
            case 62: gameObjectAfterMix = new GameObject(62, activity.getString(R.string.monstertruck),"#E94954", R.drawable.monstertruck,4,5);
                break;
            case 63: gameObjectAfterMix = new GameObject(63, activity.getString(R.string.AK47),"#916452", R.drawable.ak47,6,2);
                break;
            case 64: gameObjectAfterMix = new GameObject(64, activity.getString(R.string.saw),"#E18144", R.drawable.saw,3,2);
                break;
            case 65: gameObjectAfterMix = new GameObject(65, activity.getString(R.string.chainsaw),"#F93D09", R.drawable.chainsaw,4,2);
                break;
            case 66: gameObjectAfterMix = new GameObject(66, activity.getString(R.string.furniture),"#EBCDAC", R.drawable.furniture,2,2);
                break;
            case 67: gameObjectAfterMix = new GameObject(67, activity.getString(R.string.balloon),"#EC370B", R.drawable.balloon,1,2);
                break;
            case 68: gameObjectAfterMix = new GameObject(68, activity.getString(R.string.ball),"#A65F4F", R.drawable.ball,2,2);
                break;
            case 69: gameObjectAfterMix = new GameObject(69, activity.getString(R.string.shower),"#A0BFFC", R.drawable.shower,2,2);
                break;
            case 70: gameObjectAfterMix = new GameObject(70, activity.getString(R.string.cigarette),"#D49644", R.drawable.cigarette,1,1);
                break;
            case 71: gameObjectAfterMix = new GameObject(71, activity.getString(R.string.brick),"#C37339", R.drawable.brick,2,1);
                break;
            case 72: gameObjectAfterMix = new GameObject(72, activity.getString(R.string.wall),"#C4834E", R.drawable.wall,1,3);
                break;
            case 73: gameObjectAfterMix = new GameObject(73, activity.getString(R.string.wallpaper),"#BEC1D1", R.drawable.wallpaper,1,1);
                break;
            case 74: gameObjectAfterMix = new GameObject(74, activity.getString(R.string.duck),"#8C835B", R.drawable.duck,1,1);
                break;
            case 75: gameObjectAfterMix = new GameObject(75, activity.getString(R.string.carrierpigeon),"#9FA49D", R.drawable.carrierpigeon,3,1);
                break;
            case 76: gameObjectAfterMix = new GameObject(76, activity.getString(R.string.litcigarette),"#C66D55", R.drawable.litcigarette,3,1);
                break;
            case 77: gameObjectAfterMix = new GameObject(77, activity.getString(R.string.book),"#F3F5F0", R.drawable.book,2,2);
                break;
            case 78: gameObjectAfterMix = new GameObject(78, activity.getString(R.string.pieces),"#C0BDAC", R.drawable.pieces,2,1);
                break;
            case 79: gameObjectAfterMix = new GameObject(79, activity.getString(R.string.puzzle),"#F8F8FA", R.drawable.puzzle,1,2);
                break;
            case 80: gameObjectAfterMix = new GameObject(80, activity.getString(R.string.sandstone),"#D0CFD0", R.drawable.sandstone,1,2);
                break;
            case 81: gameObjectAfterMix = new GameObject(81, activity.getString(R.string.clayplate),"#8A4726", R.drawable.clayplate,1,1);
                break;
            case 82: gameObjectAfterMix = new GameObject(82, activity.getString(R.string.metaltip),"#BAB4AA", R.drawable.metaltip,2,1);
                break;
            case 83: gameObjectAfterMix = new GameObject(83, activity.getString(R.string.phoenix),"#FBDB35", R.drawable.phoenix,2,2);
                break;
            case 84: gameObjectAfterMix = new GameObject(84, activity.getString(R.string.dragon),"#FF8402", R.drawable.dragon,4,3);
                break;
            case 85: gameObjectAfterMix = new GameObject(85, activity.getString(R.string.whetstone),"#97A3BD", R.drawable.whetstone,2,1);
                break;
            case 86: gameObjectAfterMix = new GameObject(86, activity.getString(R.string.cowslipper),"#E7A0B8", R.drawable.cowslipper,1,2);
                break;
            case 87: gameObjectAfterMix = new GameObject(87, activity.getString(R.string.milk),"#F1E7D2", R.drawable.milk,1,2);
                break;
            case 88: gameObjectAfterMix = new GameObject(88, activity.getString(R.string.sword),"#F6E46E", R.drawable.sword,4,2);
                break;
            case 89: gameObjectAfterMix = new GameObject(89, activity.getString(R.string.boiler),"#C59A5C", R.drawable.boiler,1,3);
                break;
            case 90: gameObjectAfterMix = new GameObject(90, activity.getString(R.string.chemistry),"#F1C02E", R.drawable.chemistry,3,1);
                break;
            case 91: gameObjectAfterMix = new GameObject(91, activity.getString(R.string.heater),"#E3E2E7", R.drawable.heater,2,4);
                break;
            case 92: gameObjectAfterMix = new GameObject(92, activity.getString(R.string.macerating),"#D1D0CC", R.drawable.maceratingtoilet,1,4);
                break;
            case 93: gameObjectAfterMix = new GameObject(93, activity.getString(R.string.milkcarton),"#E12323", R.drawable.milkcarton,3,1);
                break;
            case 94: gameObjectAfterMix = new GameObject(94, activity.getString(R.string.steamengine),"#5D708B", R.drawable.steamengine,4,4);
                break;
            case 95: gameObjectAfterMix = new GameObject(95, activity.getString(R.string.toilet),"#F1F2F4", R.drawable.toilet,2,2);
                break;
            case 96: gameObjectAfterMix = new GameObject(96, activity.getString(R.string.toiletpaper),"#EFB4B8", R.drawable.toiletpaper,1,2);
                break;
            case 97: gameObjectAfterMix = new GameObject(97, activity.getString(R.string.towel),"#C1AFA5", R.drawable.towel,2,3);
                break;
            case 98: gameObjectAfterMix = new GameObject(98, activity.getString(R.string.towelrack),"#CC743C", R.drawable.towelrack,1,3);
                break;
            case 99: gameObjectAfterMix = new GameObject(99, activity.getString(R.string.train),"#409DD9", R.drawable.train,5,1);
                break;
            case 100: gameObjectAfterMix = new GameObject(100, activity.getString(R.string.viagra),"#BED7F8", R.drawable.viagra,3,1);
                break;
            case 101: gameObjectAfterMix = new GameObject(101, activity.getString(R.string.wettowel),"#5E95D6", R.drawable.wettowel,3,1);
                break;
            case 102: gameObjectAfterMix = new GameObject(102, activity.getString(R.string.torch),"#EC7B14", R.drawable.torch,3,1);
                break;
            case 103: gameObjectAfterMix = new GameObject(103, activity.getString(R.string.nest),"#A39176", R.drawable.nest,1,1);
                break;
            case 104: gameObjectAfterMix = new GameObject(104, activity.getString(R.string.crossbow),"#ECB984", R.drawable.crossbow,5,2);
                break;
            case 105: gameObjectAfterMix = new GameObject(105, activity.getString(R.string.bardiche),"#CEC7B9", R.drawable.bardiche,5,2);
                break;
            case 106: gameObjectAfterMix = new GameObject(106, activity.getString(R.string.musket),"#C7AB7F", R.drawable.musket,4,1);
                break;
            case 107: gameObjectAfterMix = new GameObject(107, activity.getString(R.string.furhandcuffs),"#DD352F", R.drawable.fur_handcuffs,1,2);
                break;
            case 108: gameObjectAfterMix = new GameObject(108, activity.getString(R.string.handcuffs),"#FBFAF8", R.drawable.handcuffs,2,2);
                break;
            case 109: gameObjectAfterMix = new GameObject(109, activity.getString(R.string.walkingstick),"#9A735C", R.drawable.walking_stick,2,1);
                break;
            case 110: gameObjectAfterMix = new GameObject(110, activity.getString(R.string.crutch),"#B1B8BE", R.drawable.crutch,3,2);
                break;
            case 111: gameObjectAfterMix = new GameObject(111, activity.getString(R.string.clutchbag),"#C28F61", R.drawable.clutchbag,1,2);
                break;
            case 112: gameObjectAfterMix = new GameObject(112, activity.getString(R.string.handbag),"#D6874F", R.drawable.handbag,2,2);
                break;
            case 113: gameObjectAfterMix = new GameObject(113, activity.getString(R.string.oldlady),"#B5B2E9", R.drawable.oldlady,3,2);
                break;
            case 114: gameObjectAfterMix = new GameObject(114, activity.getString(R.string.oxygen),"#B7FFE3", R.drawable.oxygen,1,1);
                break;
            case 115: gameObjectAfterMix = new GameObject(115, activity.getString(R.string.divebottle),"#FBE267", R.drawable.divebottle,3,1);
                break;
            case 116: gameObjectAfterMix = new GameObject(116, activity.getString(R.string.catamaran),"#C7CAD1", R.drawable.catamaran,3,3);
                break;
            case 117: gameObjectAfterMix = new GameObject(117, activity.getString(R.string.trimaran),"#FBFBFB", R.drawable.trimaran,4,3);
                break;
            case 118: gameObjectAfterMix = new GameObject(118, activity.getString(R.string.navyseal),"#AAA4A8", R.drawable.navyseals,5,4);
                break;
            case 119: gameObjectAfterMix = new GameObject(119, activity.getString(R.string.boots),"#D0774F", R.drawable.leatherboots,2,3);
                break;
            case 120: gameObjectAfterMix = new GameObject(120, activity.getString(R.string.sevenleagueboots),"#B0D8DC", R.drawable.sevenleagueboots,1,4);
                break;
            case 121: gameObjectAfterMix = new GameObject(121, activity.getString(R.string.shuriken),"#CCCCCC", R.drawable.shuriken,4,2);
                break;
            case 122: gameObjectAfterMix = new GameObject(122, activity.getString(R.string.spur),"#DABA6D", R.drawable.spur,3,3);
                break;
            case 123: gameObjectAfterMix = new GameObject(123, activity.getString(R.string.nunchaku),"#FFE962", R.drawable.nunchaku,4,3);
                break;
            case 124: gameObjectAfterMix = new GameObject(124, activity.getString(R.string.ninja),"#FEFEFE", R.drawable.ninja,4,4);
                break;
            case 125: gameObjectAfterMix = new GameObject(125, activity.getString(R.string.chain),"#A3AFBC", R.drawable.chain,2,2);
                break;


            /** FIGHTERS **/
            case -2: gameObjectAfterMix = new GameObject(-2,"Killy","#BC6F56", R.drawable.killy,2,2);
                break;
            // The fighter cases, from -2 down to -21, use literal names rather than string
            // resources. They do not read from the activity, and their names stay the same in
            // every device language. All of them pass 2, 2 as trailing values. They are reached
            // through getGameFighter rather than mixer, because the table creerRules builds holds
            // no negative result other than -1.
            case -3: gameObjectAfterMix = new GameObject(-3,"Biggy","#4FFF49", R.drawable.biggy,2,2);
                break;
            case -4: gameObjectAfterMix = new GameObject(-4,"Buzzy","#A8753E", R.drawable.buzzy,2,2);
                break;
            case -5: gameObjectAfterMix = new GameObject(-5,"Snaky","#D8D6CD", R.drawable.snaky,2,2);
                break;
            case -6: gameObjectAfterMix = new GameObject(-6,"Mercy","#3F647F", R.drawable.mercy,2,2);
                break;
            case -7: gameObjectAfterMix = new GameObject(-7,"Scary","#938394", R.drawable.scary,2,2);
                break;
            case -8: gameObjectAfterMix = new GameObject(-8,"Bully","#F6ACB8", R.drawable.bully,2,2);
                break;
            case -9: gameObjectAfterMix = new GameObject(-9,"Crazy","#FFFFFF", R.drawable.crazy,2,2);
                break;
            case -10: gameObjectAfterMix = new GameObject(-10,"Yelly","#EAD436", R.drawable.yelly,2,2);
                break;
            case -11: gameObjectAfterMix = new GameObject(-11,"Gunny","#A6A6A6", R.drawable.gunny,2,2);
                break;
            case -12: gameObjectAfterMix = new GameObject(-12,"Beauty","#F0EFED", R.drawable.beauty,2,2);
                break;
            case -13: gameObjectAfterMix = new GameObject(-13,"Skully","#FF0000", R.drawable.skully,2,2);
                break;
            case -14: gameObjectAfterMix = new GameObject(-14,"Manty","#CED973", R.drawable.manty,2,2);
                break;
            case -15: gameObjectAfterMix = new GameObject(-15,"Dadaly","#F0EFED", R.drawable.dadaly,2,2);
                break;
            case -16: gameObjectAfterMix = new GameObject(-16,"Frely","#F2B236", R.drawable.frely,2,2);
                break;
            case -17: gameObjectAfterMix = new GameObject(-17,"Piky","#C3A171", R.drawable.piky,2,2);
                break;
            case -18: gameObjectAfterMix = new GameObject(-18,"Foxy","#C9BFAB", R.drawable.foxy,2,2);
                break;
            case -19: gameObjectAfterMix = new GameObject(-19,"Batty","#6A2E55", R.drawable.batty,2,2);
                break;
            case -20: gameObjectAfterMix = new GameObject(-20,"Micy","#E8E7ED", R.drawable.micy,2,2);
                break;
            case -21: gameObjectAfterMix = new GameObject(-21,"Pingy","#B4B4B4", R.drawable.pingy,2,2);
                break;

            // Reached by any id without its own case, for example 126 or -22. It still produces an
            // object with id -1 and the name "empty", but with the empty drawable and 0, 0 as
            // trailing values, unlike case -1. Code that needs to tell the two apart must look at
            // more than the id.
            default : gameObjectAfterMix = new GameObject(-1,"empty", "#000000", R.drawable.empty,0,0);
                break;
        }

        // Every path through the switch, the default included, assigns a new object, so the result
        // is never null.
        return gameObjectAfterMix;
    }


    // 0 water, 2 tree, 3 iron, 4 rock, 6 cow, 13 Sun, 17 Cotton, 21 Clay, 23 Bird
    public static GameObject getRandomGameObject(ArrayList<GameObject> catalogue, Activity activity) {
        // Picks one of the nine starting ids at random and returns a new GameObject for it,
        // rejecting any id that already appears twice or more in catalogue. The catalogue is only
        // read, never changed, and the returned object is not added to it. The loop ends only when
        // a drawn id has fewer than two copies, so it keeps drawing for as long as all nine ids
        // are present at least twice. A null catalogue throws NullPointerException at the first
        // size() call.
        GameObject gameObjectRandom;
        boolean twoSameMaxLeft;
        int randomLevelZeroIndex;
        // The same nine ids, in the same order, as creerCatalogueComplet and getCatalogueNiveau0.
        // The random draw chooses an index into this array, not an id.
        int[] listeIdNiveauZero = {0, 2, 3, 4, 6, 13, 17, 21, 23};

        // draw again while the catalogue already holds two of the drawn object
        do {
            // Reset at the start of every pass, so a rejected earlier draw does not force another
            // loop by itself.
            twoSameMaxLeft = false;

            // Math.random() returns a value in [0, 1), so this value lies in [0, 9) for the
            // nine-entry list.
            double randomNumberZeroDouble = Math.random() * listeIdNiveauZero.length;
            int randomNumberZeroInt = (int) Math.round(randomNumberZeroDouble);
            // Rounding gives a whole number from 0 to 9, ten values for nine indexes. Both 0 and 1
            // therefore map to index 0, and each other result k maps to k - 1, which keeps the
            // index from 0 to 8. For example, a draw of 0.05 becomes 0.45, rounds to 0, and picks
            // index 0 (id 0). A draw of 0.95 becomes 8.55, rounds to 9, and picks index 8 (id 23).
            if (randomNumberZeroInt == 0) {
                randomLevelZeroIndex = randomNumberZeroInt;
            } else {
                randomLevelZeroIndex = randomNumberZeroInt - 1;
            }

            // Counts the catalogue entries whose getId() equals the drawn id. An empty catalogue
            // gives a count of zero, so the first draw is accepted.
            int countSameId = 0;
            for (int i = 0; i < catalogue.size(); i++) {
                if (catalogue.get(i).getId() == listeIdNiveauZero[randomLevelZeroIndex]) {
                    countSameId++;
                    // The flag is set once the count reaches two and stays set for further
                    // matches, so three or more copies also reject the draw. The scan does not
                    // stop early; it runs to the end of the list.
                    if (countSameId == 2) {
                        twoSameMaxLeft = true;
                    }
                }
            }

        } while (twoSameMaxLeft);

        // randomLevelZeroIndex still holds the index from the last, accepted pass of the loop, so
        // this is the id that passed the two-copy check.
        int idObjectToFind = listeIdNiveauZero[randomLevelZeroIndex];

        // The id here is one of the nine values in listeIdNiveauZero. Each of those nine cases
        // passes the same arguments as the matching entry in creerCatalogueComplet.
        switch(idObjectToFind) {
            case 0: gameObjectRandom = new GameObject(0,activity.getString(R.string.water),"#919AFF",R.drawable.water,1,1);
                break;
            case 1: gameObjectRandom = new GameObject(1,activity.getString(R.string.wood),"#D38754", R.drawable.wood,2,2);
                break;
            case 2: gameObjectRandom = new GameObject(2,activity.getString(R.string.tree),"#156D11", R.drawable.tree,1,1);
                break;
            case 3: gameObjectRandom = new GameObject(3,activity.getString(R.string.iron),"#848484", R.drawable.iron,1,1);
                break;
            case 4: gameObjectRandom = new GameObject(4,activity.getString(R.string.stone),"#8B8589", R.drawable.stone,2,1);
                break;
            case 5: gameObjectRandom = new GameObject(5, activity.getString(R.string.carbon),"#FFFFFF", R.drawable.carbon,1,1);
                break;
            case 6: gameObjectRandom = new GameObject(6, activity.getString(R.string.cow),"#ADADAD", R.drawable.cow,1,1);
                break;
            case 7: gameObjectRandom = new GameObject(7, activity.getString(R.string.paper),"#F3D991", R.drawable.paper,1,1);
                break;
            case 8: gameObjectRandom = new GameObject(8, activity.getString(R.string.steel),"#D8DAD5", R.drawable.steel,2,2);
                break;
            case 9: gameObjectRandom = new GameObject(9, activity.getString(R.string.spear),"#A4795C", R.drawable.spear,4,1);
                break;
            case 10: gameObjectRandom = new GameObject(10, activity.getString(R.string.stoneskipping),"#9A9B91", R.drawable.stone_skipping,3,1);
                break;
            case 11: gameObjectRandom = new GameObject(11, activity.getString(R.string.fire),"#E47D45", R.drawable.fire,2,2);
                break;
            case 12: gameObjectRandom = new GameObject(12, activity.getString(R.string.glass),"#C6C6C6", R.drawable.glass,1,3);
                break;
            case 13: gameObjectRandom = new GameObject(13, activity.getString(R.string.sun),"#FE3F00", R.drawable.sun,1,1);
                break;
            case 14: gameObjectRandom = new GameObject(14, activity.getString(R.string.craft),"#945429", R.drawable.craft,1,3);
                break;
            case 15: gameObjectRandom = new GameObject(15, activity.getString(R.string.cloth),"#E3D3BC", R.drawable.cloth,1,3);
                break;
            case 16: gameObjectRandom = new GameObject(16, activity.getString(R.string.rope),"#CC7E66", R.drawable.rope,4,2);
                break;
            case 17: gameObjectRandom = new GameObject(17, activity.getString(R.string.cotton),"#F1EDEC", R.drawable.cotton,1,1);
                break;
            case 18: gameObjectRandom = new GameObject(18, activity.getString(R.string.thread),"#BC9990", R.drawable.thread,1,1);
                break;
            case 19: gameObjectRandom = new GameObject(19, activity.getString(R.string.axe),"#D0AD77", R.drawable.axe,5,1);
                break;
            case 20: gameObjectRandom = new GameObject(20, activity.getString(R.string.tools),"#C6C7C9", R.drawable.tools,3,2);
                break;
            case 21: gameObjectRandom = new GameObject(21, activity.getString(R.string.clay),"#8F5B38", R.drawable.clay,1,1);
                break;
            case 22: gameObjectRandom = new GameObject(22, activity.getString(R.string.pottery),"#D9B59D", R.drawable.pottery,2,2);
                break;
            case 23: gameObjectRandom = new GameObject(23, activity.getString(R.string.bird),"#2C8EC1", R.drawable.bird,1,1);
                break;
            case 24: gameObjectRandom = new GameObject(24, activity.getString(R.string.feather),"#F2E4DC", R.drawable.feather,1,1);
                break;
            case 25: gameObjectRandom = new GameObject(25, activity.getString(R.string.flyingcow),"#D6CBC7", R.drawable.flyingcow,2,1);
                break;
            case 26: gameObjectRandom = new GameObject(26, activity.getString(R.string.rawmeat),"#C0343C", R.drawable.raw_meat,1,2);
                break;
            case 27: gameObjectRandom = new GameObject(27, activity.getString(R.string.bow),"#A06B62", R.drawable.bow,5,1);
                break;
            case 28: gameObjectRandom = new GameObject(28, activity.getString(R.string.emptycan),"#D5D1D2", R.drawable.emptycan,2,1);
                break;
            case 29: gameObjectRandom = new GameObject(29, activity.getString(R.string.bottle),"#F2F2F2", R.drawable.bottle,2,1);
                break;
            case 30: gameObjectRandom = new GameObject(30, activity.getString(R.string.fullcan),"#D3B89F", R.drawable.fullcan,3,1);
                break;
            case 31: gameObjectRandom = new GameObject(31, activity.getString(R.string.cowboy),"#6E4227", R.drawable.cowboy,6,2);
                break;
            case 32: gameObjectRandom = new GameObject(32, activity.getString(R.string.leather),"#E58414", R.drawable.leather,2,2);
                break;
            case 33: gameObjectRandom = new GameObject(33, activity.getString(R.string.arrow),"#F4DEB7", R.drawable.arrow,4,1);
                break;
            case 34: gameObjectRandom = new GameObject(34, activity.getString(R.string.whip),"#6B504C", R.drawable.whip,4,1);
                break;
            case 35: gameObjectRandom = new GameObject(35, activity.getString(R.string.mace),"#C6CCD5", R.drawable.mace,5,2);
                break;
            case 36: gameObjectRandom = new GameObject(36, activity.getString(R.string.cookedmeat),"#A05C31", R.drawable.cookedmeat,2,1);
                break;
            case 37: gameObjectRandom = new GameObject(37, activity.getString(R.string.sailboat),"#BAB7B2", R.drawable.sailboat,3,3);
                break;
            case 38: gameObjectRandom = new GameObject(38, activity.getString(R.string.energydrink),"#961D2A", R.drawable.energydrink,1,4);
                break;
            case 39: gameObjectRandom = new GameObject(39, activity.getString(R.string.gun),"#8C8688", R.drawable.gun,5,2);
                break;
            case 40: gameObjectRandom = new GameObject(40, activity.getString(R.string.submachine),"#897C68", R.drawable.submachine,6,2);
                break;
            case 41: gameObjectRandom = new GameObject(41, activity.getString(R.string.shield),"#DEB67E", R.drawable.shield,1,4);
                break;
            case 42: gameObjectRandom = new GameObject(42, activity.getString(R.string.bulletproof),"#DEDFE1", R.drawable.bulletproof,1,5);
                break;
            case 43: gameObjectRandom = new GameObject(43, activity.getString(R.string.wheel),"#9D6E53", R.drawable.wheel,1,2);
                break;
            case 44: gameObjectRandom = new GameObject(44, activity.getString(R.string.bike),"#D4D5D6", R.drawable.bike,1,3);
                break;
            case 45: gameObjectRandom = new GameObject(45, activity.getString(R.string.airplane),"#FEFE6B", R.drawable.airplane,1,4);
                break;
            case 46: gameObjectRandom = new GameObject(46, activity.getString(R.string.fighterplane),"#9EB1C9", R.drawable.fighterplane,5,2);
                break;
            case 47: gameObjectRandom = new GameObject(47, activity.getString(R.string.bomber),"#858677", R.drawable.bomber,4,5);
                break;
            case 48: gameObjectRandom = new GameObject(48, activity.getString(R.string.missile),"#FEF8E6", R.drawable.missile,5,2);
                break;
            case 49: gameObjectRandom = new GameObject(49, activity.getString(R.string.scout),"#B70000", R.drawable.scout,5,5);
                break;
            case 50: gameObjectRandom = new GameObject(50, activity.getString(R.string.machine),"#B5B5B5", R.drawable.machine,3,3);
                break;
            case 51: gameObjectRandom = new GameObject(51, activity.getString(R.string.cardboard),"#97744A", R.drawable.cardboard,1,2);
                break;
            case 52: gameObjectRandom = new GameObject(52, activity.getString(R.string.cottonbud),"#307EC0", R.drawable.cottonbud,2,1);
                break;
            case 53: gameObjectRandom = new GameObject(53, activity.getString(R.string.pillow),"#FD527D", R.drawable.pillow,2,2);
                break;
            case 54: gameObjectRandom = new GameObject(54, activity.getString(R.string.bigcottonbud),"#FCB302", R.drawable.bigcottonbud,3,1);
                break;
            case 55: gameObjectRandom = new GameObject(55, activity.getString(R.string.kitchenknife),"#B0B0B7", R.drawable.kitchenknife,3,1);
                break;
            case 56: gameObjectRandom = new GameObject(56, activity.getString(R.string.knife),"#E0EAEC", R.drawable.knife,3,1);
                break;
            case 57: gameObjectRandom = new GameObject(57, activity.getString(R.string.baseballbat),"#976838", R.drawable.baseballbat,3,3);
                break;
            case 58: gameObjectRandom = new GameObject(58, activity.getString(R.string.car),"#98999B", R.drawable.car,2,3);
                break;
            case 59: gameObjectRandom = new GameObject(59, activity.getString(R.string.sportcar),"#D7DEE9", R.drawable.sportcar,2,4);
                break;
            case 60: gameObjectRandom = new GameObject(60, activity.getString(R.string.policecar),"#A71726", R.drawable.policecar,2,5);
                break;
            case 61: gameObjectRandom = new GameObject(61, activity.getString(R.string.truck),"#4575C6", R.drawable.truck,3,3);
                break;
            case 62: gameObjectRandom = new GameObject(62, activity.getString(R.string.monstertruck),"#E94954", R.drawable.monstertruck,4,5);
                break;
            case 63: gameObjectRandom = new GameObject(63, activity.getString(R.string.AK47),"#916452", R.drawable.ak47,6,2);
                break;
            case 64: gameObjectRandom = new GameObject(64, activity.getString(R.string.saw),"#E18144", R.drawable.saw,3,2);
                break;
            case 65: gameObjectRandom = new GameObject(65, activity.getString(R.string.chainsaw),"#F93D09", R.drawable.chainsaw,4,2);
                break;
            case 66: gameObjectRandom = new GameObject(66, activity.getString(R.string.furniture),"#EBCDAC", R.drawable.furniture,2,2);
                break;
            case 67: gameObjectRandom = new GameObject(67, activity.getString(R.string.balloon),"#EC370B", R.drawable.balloon,1,2);
                break;
            case 68: gameObjectRandom = new GameObject(68, activity.getString(R.string.ball),"#A65F4F", R.drawable.ball,2,2);
                break;
            case 69: gameObjectRandom = new GameObject(69, activity.getString(R.string.shower),"#A0BFFC", R.drawable.shower,2,2);
                break;
            case 70: gameObjectRandom = new GameObject(70, activity.getString(R.string.cigarette),"#D49644", R.drawable.cigarette,1,1);
                break;
            case 71: gameObjectRandom = new GameObject(71, activity.getString(R.string.brick),"#C37339", R.drawable.brick,2,1);
                break;
            case 72: gameObjectRandom = new GameObject(72, activity.getString(R.string.wall),"#C4834E", R.drawable.wall,1,3);
                break;
            case 73: gameObjectRandom = new GameObject(73, activity.getString(R.string.wallpaper),"#BEC1D1", R.drawable.wallpaper,1,1);
                break;
            case 74: gameObjectRandom = new GameObject(74, activity.getString(R.string.duck),"#8C835B", R.drawable.duck,1,1);
                break;
            case 75: gameObjectRandom = new GameObject(75, activity.getString(R.string.carrierpigeon),"#9FA49D", R.drawable.carrierpigeon,3,1);
                break;
            case 76: gameObjectRandom = new GameObject(76, activity.getString(R.string.litcigarette),"#C66D55", R.drawable.litcigarette,3,1);
                break;
            case 77: gameObjectRandom = new GameObject(77, activity.getString(R.string.book),"#F3F5F0", R.drawable.book,2,2);
                break;
            case 78: gameObjectRandom = new GameObject(78, activity.getString(R.string.pieces),"#C0BDAC", R.drawable.pieces,2,1);
                break;
            case 79: gameObjectRandom = new GameObject(79, activity.getString(R.string.puzzle),"#F8F8FA", R.drawable.puzzle,1,2);
                break;
            case 80: gameObjectRandom = new GameObject(80, activity.getString(R.string.sandstone),"#D0CFD0", R.drawable.sandstone,1,2);
                break;
            case 81: gameObjectRandom = new GameObject(81, activity.getString(R.string.clayplate),"#8A4726", R.drawable.clayplate,1,1);
                break;
            case 82: gameObjectRandom = new GameObject(82, activity.getString(R.string.metaltip),"#BAB4AA", R.drawable.metaltip,2,1);
                break;
            case 83: gameObjectRandom = new GameObject(83, activity.getString(R.string.phoenix),"#FBDB35", R.drawable.phoenix,2,2);
                break;
            case 84: gameObjectRandom = new GameObject(84, activity.getString(R.string.dragon),"#FF8402", R.drawable.dragon,4,3);
                break;
            case 85: gameObjectRandom = new GameObject(85, activity.getString(R.string.whetstone),"#97A3BD", R.drawable.whetstone,2,1);
                break;
            case 86: gameObjectRandom = new GameObject(86, activity.getString(R.string.cowslipper),"#E7A0B8", R.drawable.cowslipper,1,2);
                break;
            case 87: gameObjectRandom = new GameObject(87, activity.getString(R.string.milk),"#F1E7D2", R.drawable.milk,1,2);
                break;
            case 88: gameObjectRandom = new GameObject(88, activity.getString(R.string.sword),"#F6E46E", R.drawable.sword,4,2);
                break;
            case 89: gameObjectRandom = new GameObject(89, activity.getString(R.string.boiler),"#C59A5C", R.drawable.boiler,1,3);
                break;
            case 90: gameObjectRandom = new GameObject(90, activity.getString(R.string.chemistry),"#F1C02E", R.drawable.chemistry,3,1);
                break;
            case 91: gameObjectRandom = new GameObject(91, activity.getString(R.string.heater),"#E3E2E7", R.drawable.heater,2,4);
                break;
            case 92: gameObjectRandom = new GameObject(92, activity.getString(R.string.macerating),"#D1D0CC", R.drawable.maceratingtoilet,1,4);
                break;
            case 93: gameObjectRandom = new GameObject(93, activity.getString(R.string.milkcarton),"#E12323", R.drawable.milkcarton,3,1);
                break;
            case 94: gameObjectRandom = new GameObject(94, activity.getString(R.string.steamengine),"#5D708B", R.drawable.steamengine,4,4);
                break;
            case 95: gameObjectRandom = new GameObject(95, activity.getString(R.string.toilet),"#F1F2F4", R.drawable.toilet,2,2);
                break;
            case 96: gameObjectRandom = new GameObject(96, activity.getString(R.string.toiletpaper),"#EFB4B8", R.drawable.toiletpaper,1,2);
                break;
            case 97: gameObjectRandom = new GameObject(97, activity.getString(R.string.towel),"#C1AFA5", R.drawable.towel,2,3);
                break;
            case 98: gameObjectRandom = new GameObject(98, activity.getString(R.string.towelrack),"#CC743C", R.drawable.towelrack,1,3);
                break;
            case 99: gameObjectRandom = new GameObject(99, activity.getString(R.string.train),"#409DD9", R.drawable.train,5,1);
                break;
            case 100: gameObjectRandom = new GameObject(100, activity.getString(R.string.viagra),"#BED7F8", R.drawable.viagra,3,1);
                break;
            case 101: gameObjectRandom = new GameObject(101, activity.getString(R.string.wettowel),"#5E95D6", R.drawable.wettowel,3,1);
                break;
            case 102: gameObjectRandom = new GameObject(102, activity.getString(R.string.torch),"#EC7B14", R.drawable.torch,3,1);
                break;
            case 103: gameObjectRandom = new GameObject(103, activity.getString(R.string.nest),"#A39176", R.drawable.nest,1,1);
                break;
            case 104: gameObjectRandom = new GameObject(104, activity.getString(R.string.crossbow),"#ECB984", R.drawable.crossbow,5,2);
                break;
            case 105: gameObjectRandom = new GameObject(105, activity.getString(R.string.bardiche),"#CEC7B9", R.drawable.bardiche,5,2);
                break;
            case 106: gameObjectRandom = new GameObject(106, activity.getString(R.string.musket),"#C7AB7F", R.drawable.musket,4,1);
                break;
            case 107: gameObjectRandom = new GameObject(107, activity.getString(R.string.furhandcuffs),"#DD352F", R.drawable.fur_handcuffs,1,2);
                break;
            case 108: gameObjectRandom = new GameObject(108, activity.getString(R.string.handcuffs),"#FBFAF8", R.drawable.handcuffs,2,2);
                break;
            case 109: gameObjectRandom = new GameObject(109, activity.getString(R.string.walkingstick),"#9A735C", R.drawable.walking_stick,2,1);
                break;
            case 110: gameObjectRandom = new GameObject(110, activity.getString(R.string.crutch),"#B1B8BE", R.drawable.crutch,3,2);
                break;
            case 111: gameObjectRandom = new GameObject(111, activity.getString(R.string.clutchbag),"#C28F61", R.drawable.clutchbag,1,2);
                break;
            case 112: gameObjectRandom = new GameObject(112, activity.getString(R.string.handbag),"#D6874F", R.drawable.handbag,2,2);
                break;
            case 113: gameObjectRandom = new GameObject(113, activity.getString(R.string.oldlady),"#B5B2E9", R.drawable.oldlady,3,2);
                break;
            case 114: gameObjectRandom = new GameObject(114, activity.getString(R.string.oxygen),"#B7FFE3", R.drawable.oxygen,1,1);
                break;
            case 115: gameObjectRandom = new GameObject(115, activity.getString(R.string.divebottle),"#FBE267", R.drawable.divebottle,3,1);
                break;
            case 116: gameObjectRandom = new GameObject(116, activity.getString(R.string.catamaran),"#C7CAD1", R.drawable.catamaran,3,3);
                break;
            case 117: gameObjectRandom = new GameObject(117, activity.getString(R.string.trimaran),"#FBFBFB", R.drawable.trimaran,4,3);
                break;
            case 118: gameObjectRandom = new GameObject(118, activity.getString(R.string.navyseal),"#AAA4A8", R.drawable.navyseals,5,4);
                break;
            case 119: gameObjectRandom = new GameObject(119, activity.getString(R.string.boots),"#D0774F", R.drawable.leatherboots,2,3);
                break;
            case 120: gameObjectRandom = new GameObject(120, activity.getString(R.string.sevenleagueboots),"#B0D8DC", R.drawable.sevenleagueboots,1,4);
                break;
            case 121: gameObjectRandom = new GameObject(121, activity.getString(R.string.shuriken),"#CCCCCC", R.drawable.shuriken,4,2);
                break;
            case 122: gameObjectRandom = new GameObject(122, activity.getString(R.string.spur),"#DABA6D", R.drawable.spur,3,3);
                break;
            case 123: gameObjectRandom = new GameObject(123, activity.getString(R.string.nunchaku),"#FFE962", R.drawable.nunchaku,4,3);
                break;
            case 124: gameObjectRandom = new GameObject(124, activity.getString(R.string.ninja),"#FEFEFE", R.drawable.ninja,4,4);
                break;
            case 125: gameObjectRandom = new GameObject(125, activity.getString(R.string.chain),"#A3AFBC", R.drawable.chain,2,2);
                break;

            // The default builds water, id 0, the same object as case 0. Whatever id arrives, the
            // result is a starting object and never the empty one.
            default : gameObjectRandom = new GameObject(0,activity.getString(R.string.water),"#919AFF",R.drawable.water,1,1);
                break;
        }

        return gameObjectRandom;
    }


    /**
     * Maps a fighter level to a fighter object built by getGameObjectAfterMix. Only the twenty
     * exact values 10, 20, 35, 55, 75, 100, 130, 165, 200, 235, 270, 300, 350, 400, 440, 485, 550,
     * 645, 760 and 890 are recognised, and they give ids -2 through -21 in that order. A value
     * between two levels is not rounded to either neighbour.
     */
    public static GameObject getGameFighter(int niveauCombattant, Activity activity) {
        GameObject gameObjectFighter;
        // Each level appears once in the chain, so the order of the tests does not change the
        // result. For example, level 235 selects id -11, the fighter named Gunny, and the attack
        // and defence methods map the same level to ids 39 and 60.
        if (niveauCombattant == 10) {
            gameObjectFighter = getGameObjectAfterMix(-2, activity);
        } else if (niveauCombattant == 20) {
            gameObjectFighter = getGameObjectAfterMix(-3,activity);
        } else if (niveauCombattant == 35) {
            gameObjectFighter = getGameObjectAfterMix(-4, activity);
        } else if (niveauCombattant == 55) {
            gameObjectFighter = getGameObjectAfterMix(-5, activity);
        } else if (niveauCombattant == 75) {
            gameObjectFighter = getGameObjectAfterMix(-6, activity);
        } else if (niveauCombattant == 100) {
            gameObjectFighter = getGameObjectAfterMix(-7, activity);
        } else if (niveauCombattant == 130) {
            gameObjectFighter = getGameObjectAfterMix(-8, activity);
        } else if (niveauCombattant == 165) {
            gameObjectFighter = getGameObjectAfterMix(-9, activity);
        } else if (niveauCombattant == 200) {
            gameObjectFighter = getGameObjectAfterMix(-10, activity);
        } else if (niveauCombattant == 235) {
            gameObjectFighter = getGameObjectAfterMix(-11, activity);
        } else if (niveauCombattant == 270) {
            gameObjectFighter = getGameObjectAfterMix(-12, activity);
        } else if (niveauCombattant == 300) {
            gameObjectFighter = getGameObjectAfterMix(-13, activity);
        } else if (niveauCombattant == 350) {
            gameObjectFighter = getGameObjectAfterMix(-14, activity);
        } else if (niveauCombattant == 400) {
            gameObjectFighter = getGameObjectAfterMix(-15, activity);
        } else if (niveauCombattant == 440) {
            gameObjectFighter = getGameObjectAfterMix(-16, activity);
        } else if (niveauCombattant == 485) {
            gameObjectFighter = getGameObjectAfterMix(-17, activity);
        } else if (niveauCombattant == 550) {
            gameObjectFighter = getGameObjectAfterMix(-18, activity);
        } else if (niveauCombattant == 645) {
            gameObjectFighter = getGameObjectAfterMix(-19, activity);
        } else if (niveauCombattant == 760) {
            gameObjectFighter = getGameObjectAfterMix(-20, activity);
        } else if (niveauCombattant == 890) {
            gameObjectFighter = getGameObjectAfterMix(-21, activity);
        } else {
            // Any unlisted level, such as 0, 15 or 1000, falls back to id -2, the same fighter as
            // level 10.
            gameObjectFighter = getGameObjectAfterMix(-2, activity);
        } return gameObjectFighter;
    }

    /**
     * Returns the object that a fighter of the given level attacks with, built from an item id
     * through getGameObjectAfterMix. It tests the same twenty levels as getGameFighter. Several
     * levels share an item: 235 and 400 both give 39, 300 and 550 give 63, and 440 and 485 give
     * 84.
     */
    public static GameObject getGameFighterAttack(int niveauCombattant, Activity activity) {
        GameObject gameObjectFighterAttack;
        // The level values here match those in getGameFighter and getGameFighterDefend. If a level
        // appeared in one list but not another, that fighter would be paired with the fallback
        // attack or defence object, or with fighter -2.
        if (niveauCombattant == 10) {
            gameObjectFighterAttack = getGameObjectAfterMix(22, activity);
        } else if (niveauCombattant == 20) {
            gameObjectFighterAttack = getGameObjectAfterMix(11, activity);
        } else if (niveauCombattant == 35) {
            gameObjectFighterAttack = getGameObjectAfterMix(29, activity);
        } else if (niveauCombattant == 55) {
            gameObjectFighterAttack = getGameObjectAfterMix(9, activity);
        } else if (niveauCombattant == 75) {
            gameObjectFighterAttack = getGameObjectAfterMix(19, activity);
        } else if (niveauCombattant == 100) {
            gameObjectFighterAttack = getGameObjectAfterMix(47, activity);
        } else if (niveauCombattant == 130) {
            gameObjectFighterAttack = getGameObjectAfterMix(64, activity);
        } else if (niveauCombattant == 165) {
            gameObjectFighterAttack = getGameObjectAfterMix(46, activity);
        } else if (niveauCombattant == 200) {
            gameObjectFighterAttack = getGameObjectAfterMix(35, activity);
        } else if (niveauCombattant == 235) {
            gameObjectFighterAttack = getGameObjectAfterMix(39, activity);
        } else if (niveauCombattant == 270) {
            gameObjectFighterAttack = getGameObjectAfterMix(40, activity);
        } else if (niveauCombattant == 300) {
            gameObjectFighterAttack = getGameObjectAfterMix(63, activity);
        } else if (niveauCombattant == 350) {
            gameObjectFighterAttack = getGameObjectAfterMix(65, activity);
        } else if (niveauCombattant == 400) {
            gameObjectFighterAttack = getGameObjectAfterMix(39, activity);
        } else if (niveauCombattant == 440) {
            gameObjectFighterAttack = getGameObjectAfterMix(84, activity);
        } else if (niveauCombattant == 485) {
            gameObjectFighterAttack = getGameObjectAfterMix(84, activity);
        } else if (niveauCombattant == 550) {
            gameObjectFighterAttack = getGameObjectAfterMix(63, activity);
        } else if (niveauCombattant == 645) {
            gameObjectFighterAttack = getGameObjectAfterMix(106, activity);
        } else if (niveauCombattant == 760) {
            gameObjectFighterAttack = getGameObjectAfterMix(104, activity);
        } else if (niveauCombattant == 890) {
            gameObjectFighterAttack = getGameObjectAfterMix(105, activity);
        } else {
            // Unlisted levels fall back to id 22, the same attack as level 10. This pairs with the
            // fallback fighter -2 of getGameFighter.
            gameObjectFighterAttack = getGameObjectAfterMix(22, activity);
        } return gameObjectFighterAttack;
    }

    /**
     * Returns the object that a fighter of the given level defends with, using the same twenty
     * levels and the same lookup through getGameObjectAfterMix. Levels 300 and 550 share id 62,
     * and levels 485 and 760 share id 42.
     */
    public static GameObject getGameFighterDefend(int niveauCombattant, Activity activity) {
        GameObject gameObjectFighterDefend;
        if (niveauCombattant == 10) {
            gameObjectFighterDefend = getGameObjectAfterMix(4, activity);
        } else if (niveauCombattant == 20) {
            gameObjectFighterDefend = getGameObjectAfterMix(8, activity);
        } else if (niveauCombattant == 35) {
            gameObjectFighterDefend = getGameObjectAfterMix(12, activity);
        } else if (niveauCombattant == 55) {
            gameObjectFighterDefend = getGameObjectAfterMix(14, activity);
        } else if (niveauCombattant == 75) {
            gameObjectFighterDefend = getGameObjectAfterMix(44, activity);
        } else if (niveauCombattant == 100) {
            gameObjectFighterDefend = getGameObjectAfterMix(45, activity);
        } else if (niveauCombattant == 130) {
            gameObjectFighterDefend = getGameObjectAfterMix(61, activity);
        } else if (niveauCombattant == 165) {
            gameObjectFighterDefend = getGameObjectAfterMix(41, activity);
        } else if (niveauCombattant == 200) {
            gameObjectFighterDefend = getGameObjectAfterMix(59, activity);
        } else if (niveauCombattant == 235) {
            gameObjectFighterDefend = getGameObjectAfterMix(60, activity);
        } else if (niveauCombattant == 270) {
            gameObjectFighterDefend = getGameObjectAfterMix(38, activity);
        } else if (niveauCombattant == 300) {
            gameObjectFighterDefend = getGameObjectAfterMix(62, activity);
        } else if (niveauCombattant == 350) {
            gameObjectFighterDefend = getGameObjectAfterMix(49, activity);
        } else if (niveauCombattant == 400) {
            gameObjectFighterDefend = getGameObjectAfterMix(37, activity);
        } else if (niveauCombattant == 440) {
            gameObjectFighterDefend = getGameObjectAfterMix(58, activity);
        } else if (niveauCombattant == 485) {
            gameObjectFighterDefend = getGameObjectAfterMix(42, activity);
        } else if (niveauCombattant == 550) {
            gameObjectFighterDefend = getGameObjectAfterMix(62, activity);
        } else if (niveauCombattant == 645) {
            gameObjectFighterDefend = getGameObjectAfterMix(94, activity);
        } else if (niveauCombattant == 760) {
            gameObjectFighterDefend = getGameObjectAfterMix(42, activity);
        } else if (niveauCombattant == 890) {
            gameObjectFighterDefend = getGameObjectAfterMix(92, activity);
        } else {
            // This fallback is not the level-10 value: an unlisted level gives id 1 rather than id
            // 4. An unknown level therefore pairs fighter -2 and attack 22 with this different
            // defence object.
            gameObjectFighterDefend = getGameObjectAfterMix(1, activity);
        } return gameObjectFighterDefend;
    }

    /**
     * Builds the same ten-entry list as creerCatalogueComplet: the nine starting objects in id
     * order, followed by the empty object. Each call makes a new list and new objects, so one
     * caller's changes to the list do not reach another caller's list.
     */
    public static ArrayList<GameObject> getCatalogueNiveau0(Activity activity) {

        ArrayList<GameObject> catalogueNiveau0 = new ArrayList<>();
        GameObject objet;

        // Entries use the same name resources, colour strings, drawables and trailing values as
        // the starting cases of getGameObjectAfterMix. An object taken from this list therefore
        // matches one built from its id.
        objet = new GameObject(0,activity.getString(R.string.water),"#919AFF", R.drawable.water,1,1);
        catalogueNiveau0.add(objet);
        objet = new GameObject(2,activity.getString(R.string.tree),"#156D11",R.drawable.tree,1,1);
        catalogueNiveau0.add(objet);
        objet = new GameObject(3,activity.getString(R.string.iron),"#848484",R.drawable.iron,1,1);
        catalogueNiveau0.add(objet);
        objet = new GameObject(4,activity.getString(R.string.stone),"#8B8589",R.drawable.stone,2,1);
        catalogueNiveau0.add(objet);
        objet = new GameObject(6,activity.getString(R.string.cow),"#ADADAD",R.drawable.cow,1,1);
        catalogueNiveau0.add(objet);
        objet = new GameObject(13,activity.getString(R.string.sun),"#FE3F00",R.drawable.sun,1,1);
        catalogueNiveau0.add(objet);
        objet = new GameObject(17,activity.getString(R.string.cotton),"#F1EDEC",R.drawable.cotton,1,1);
        catalogueNiveau0.add(objet);
        objet = new GameObject(21,activity.getString(R.string.clay),"#8F5B38",R.drawable.clay,1,1);
        catalogueNiveau0.add(objet);
        objet = new GameObject(23,activity.getString(R.string.bird),"#2C8EC1",R.drawable.bird,1,1);
        catalogueNiveau0.add(objet);
        // The empty entry makes the list ten objects long, one more than the nine ids
        // getRandomGameObject draws. If this list is passed to that method, its -1 entry never
        // matches a drawn id and so never counts toward the two-copy limit.
        objet = new GameObject(-1,"empty","#000000",R.drawable.empty2,1,1);
        catalogueNiveau0.add(objet);

        return catalogueNiveau0;
    }

}
