/*
 * Moves saved level progress from an older layout to a new one while showing a centred logo on a
 * light background. In the older layout each level was stored under "level" plus a flat index from
 * 0 to 1999; in the new layout each level uses a grid-based id in level pack 0. Two static tables
 * give, for each old index, a column and a row into LevelPacks.LEVELS_IDS[0]. On its second
 * update, logic reads every old key, writes the value under the new pack-0 key, deletes the old
 * key, stamps levelSaveVersion as 1, flushes, fixes up a few level states and switches to
 * MainScreen. requiresUpdate tests that stamp. initCamera must run before render, because render
 * uses the camera and the game-unit size that initCamera sets.
 */
package com.pellaren.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.pellaren.pipes.Global;
import com.pellaren.pipes.LevelButton;
import com.pellaren.pipes.LevelPacks;
import com.pellaren.pipes.PipesGame;
import com.pellaren.pipes.Save;

/**
 * Screen that runs the one-off save migration. It extends MyScreen, whose width, height and ratio
 * fields feed initCamera and whose show is reused unchanged.
 */
public class UpgradeScreen extends MyScreen {

	/**
	 * Kept so the migration can hand over to MainScreen through game.replaceScreen once it has
	 * finished; it is set once in the constructor and never reassigned.
	 */
	final PipesGame game;
	/**
	 * Null until initCamera builds it. render dereferences it on every frame, so initCamera has to
	 * have been called at least once before the first render, or render throws
	 * NullPointerException.
	 */
	OrthographicCamera camera;

	/**
	 * Number of game units given to the shorter screen side. initCamera keeps that side at this
	 * value and scales the other side by ratio, so changing it resizes the whole visible area in
	 * game units.
	 */
	int resolution = 100;
	/**
	 * Visible width in game units. It starts equal to resolution, so the view is a 100 by 100
	 * square until initCamera adjusts it to the screen shape; render uses it to centre the logo
	 * horizontally.
	 */
	float gameWidth = resolution;
	/**
	 * Visible height in game units, also 100 until initCamera runs. render places the logo's top
	 * edge at 40 percent of this value.
	 */
	float gameHeight = resolution;

	/**
	 * Stores the game and loads the logo. Creating a libGDX Texture needs a current GL context, so
	 * this constructor has to run on the render thread.
	 */
	public UpgradeScreen(final PipesGame game) {
		this.game = game;

		// The texture goes into a shared slot on Global rather than a field of this screen, and
		// render reads it back from there. Any other code that reads or replaces that Global slot
		// therefore shares this same instance.
		Global.brainFreezerLogoTexture = new Texture("brainFreezer.png");		
	}

	/**
	 * Builds the y-down orthographic camera used by render, from the width, height and ratio
	 * fields inherited from MyScreen. The pixel size passed to the OrthographicCamera constructor
	 * does not last, because setToOrtho then resets the viewport to gameWidth by gameHeight. With
	 * yDown true, setToOrtho also places y = 0 at the top edge, so larger y values are further
	 * down the screen.
	 */
	@Override
	public void initCamera() {
		// Portrait case when width is strictly less than height. A screen with equal width and
		// height goes to the else branch.
		if (width < height) {
			gameWidth = resolution;
			// Width stays at 100 units and the height becomes 100 divided by ratio. For example, a
			// ratio of 0.5 would give a visible height of 200 units.
			gameHeight = resolution / ratio;
		} else {
			// Landscape or square case: height stays at 100 units and the width becomes 100 times
			// ratio. For example, a ratio of 2 gives a 200 by 100 view, and render then centres
			// the logo at x = 100.
			gameWidth = resolution * ratio;
			gameHeight = resolution;
		}

		// create the camera
		camera = new OrthographicCamera(width, height);

		// set y to point down
		camera.setToOrtho(true, gameWidth, gameHeight);
	}

	/**
	 * Reads levelSaveVersion from Save.prefs with 0 as the default, so a save that has no marker
	 * at all reports that migration is needed. Only a stored value of exactly 1 returns false; any
	 * other value, such as 0 or 2, returns true. logic writes 1 and flushes after migrating, so
	 * later checks return false. Being static, it can be checked before any UpgradeScreen exists.
	 */
	public static boolean requiresUpdate() {

		// if sign of older version found
		// run update method, below
		int saveVer = Save.prefs.getInteger("levelSaveVersion", 0);
		/*
		 * level save version is now version 1
		 */
		if (saveVer == 1)
			return false;
		else
			return true;

	}

	/**
	 * position of each old save index (the index) in the new level id grid of
	 * pack 0: column in oldLevelX, row in oldLevelY
	 */
	public static int[] oldLevelX = new int[2000], oldLevelY = new int[2000];

	static {

		// The static block fills both tables once, when the class is loaded, before requiresUpdate
		// or logic can use them. Old index i is described by the pair oldLevelX[i], oldLevelY[i],
		// and logic reads newIDs[oldLevelX[i]][oldLevelY[i]]. An index that is not assigned in one
		// of the arrays keeps Java's default 0 in that array. No line sets oldLevelX[0], so old
		// index 0 uses column 0 with oldLevelY[0] = 10. Here index 1 gets column 1 and, with
		// oldLevelY[1] = 10, cell [1][10].
		oldLevelX[1] = 1;

		// Indices 1 to 8 fill row 10 in columns 1 to 8. For example, logic moves the value stored
		// under "level2" to the pack-0 key for newIDs[2][10].
		oldLevelX[2] = 2;

		oldLevelX[3] = 3;

		oldLevelX[4] = 4;

		oldLevelX[5] = 5;

		oldLevelX[6] = 6;

		oldLevelX[7] = 7;

		oldLevelX[8] = 8;

		// Index 9 is the first to leave row 10. It gets column 7 here and oldLevelY[9] = 11, so
		// the value under "level9" is written to the key for newIDs[7][11]. Index 10 goes to
		// [7][9], on the other side of [7][10].
		oldLevelX[9] = 7;

		oldLevelX[10] = 7;

		oldLevelX[11] = 9;

		oldLevelX[12] = 8;

		oldLevelX[13] = 8;

		oldLevelX[14] = 7;

		oldLevelX[15] = 7;

		// Indices 16, 23, 33, 47 and 64 all land on row 10, in columns 10, 11, 12, 13 and 14.
		// Their row values come from oldLevelY at the same indices, each of which is 10.
		oldLevelX[16] = 10;

		oldLevelX[17] = 9;

		oldLevelX[18] = 9;

		oldLevelX[19] = 8;

		oldLevelX[20] = 8;

		oldLevelX[21] = 7;

		oldLevelX[22] = 7;

		oldLevelX[23] = 11;

		oldLevelX[24] = 10;

		oldLevelX[25] = 10;

		oldLevelX[26] = 9;

		oldLevelX[27] = 9;

		oldLevelX[28] = 8;

		oldLevelX[29] = 8;

		oldLevelX[30] = 7;

		// Index 31 uses column 6 with oldLevelY[31] = 7, giving cell [6][7]. The next index, 32,
		// goes to [7][6], so neighbouring indices can sit in different columns and rows at once.
		oldLevelX[31] = 6;

		oldLevelX[32] = 7;

		oldLevelX[33] = 12;

		oldLevelX[34] = 11;

		oldLevelX[35] = 11;

		oldLevelX[36] = 10;

		oldLevelX[37] = 10;

		oldLevelX[38] = 9;

		oldLevelX[39] = 9;

		oldLevelX[40] = 8;

		oldLevelX[41] = 8;

		oldLevelX[42] = 6;

		oldLevelX[43] = 7;

		// Indices 44, 60, 80, 101 and 123 all use row 7, with columns 5, 4, 3, 2 and 1 in that
		// order. In the grid, each lies one column to the left of the one before.
		oldLevelX[44] = 5;

		oldLevelX[45] = 6;

		oldLevelX[46] = 7;

		oldLevelX[47] = 13;

		oldLevelX[48] = 12;

		oldLevelX[49] = 12;

		oldLevelX[50] = 11;

		oldLevelX[51] = 11;

		oldLevelX[52] = 10;

		oldLevelX[53] = 10;

		oldLevelX[54] = 9;

		oldLevelX[55] = 9;

		oldLevelX[56] = 8;

		oldLevelX[57] = 8;

		oldLevelX[58] = 6;

		oldLevelX[59] = 7;

		oldLevelX[60] = 4;

		oldLevelX[61] = 5;

		oldLevelX[62] = 6;

		oldLevelX[63] = 7;

		oldLevelX[64] = 14;

		oldLevelX[65] = 13;

		oldLevelX[66] = 13;

		oldLevelX[67] = 12;

		oldLevelX[68] = 12;

		oldLevelX[69] = 11;

		oldLevelX[70] = 11;

		oldLevelX[71] = 10;

		oldLevelX[72] = 10;

		oldLevelX[73] = 9;

		oldLevelX[74] = 9;

		oldLevelX[75] = 8;

		oldLevelX[76] = 8;

		oldLevelX[77] = 5;

		oldLevelX[78] = 6;

		oldLevelX[79] = 7;

		oldLevelX[80] = 3;

		oldLevelX[81] = 4;

		oldLevelX[82] = 5;

		oldLevelX[83] = 6;

		oldLevelX[84] = 15;

		oldLevelX[85] = 14;

		oldLevelX[86] = 14;

		oldLevelX[87] = 13;

		oldLevelX[88] = 13;

		oldLevelX[89] = 12;

		oldLevelX[90] = 12;

		oldLevelX[91] = 11;

		oldLevelX[92] = 11;

		oldLevelX[93] = 10;

		oldLevelX[94] = 10;

		oldLevelX[95] = 9;

		oldLevelX[96] = 9;

		oldLevelX[97] = 8;

		oldLevelX[98] = 5;

		oldLevelX[99] = 6;

		// Index 100 maps to [7][18] because oldLevelY[100] = 18. The value under "level100"
		// therefore moves to the pack-0 key for that cell.
		oldLevelX[100] = 7;

		oldLevelX[101] = 2;

		oldLevelX[102] = 3;

		oldLevelX[103] = 4;

		oldLevelX[104] = 5;

		oldLevelX[105] = 16;

		oldLevelX[106] = 15;

		oldLevelX[107] = 15;

		oldLevelX[108] = 14;

		oldLevelX[109] = 14;

		oldLevelX[110] = 13;

		oldLevelX[111] = 13;

		oldLevelX[112] = 12;

		oldLevelX[113] = 12;

		oldLevelX[114] = 11;

		oldLevelX[115] = 11;

		oldLevelX[116] = 10;

		oldLevelX[117] = 10;

		oldLevelX[118] = 9;

		oldLevelX[119] = 8;

		oldLevelX[120] = 5;

		oldLevelX[121] = 6;

		oldLevelX[122] = 7;

		// Index 123 ends up at [1][7]. No line sets oldLevelX[143], so index 143 keeps column 0
		// and, with oldLevelY[143] = 7, reads cell [0][7].
		oldLevelX[123] = 1;

		oldLevelX[124] = 2;

		oldLevelX[125] = 3;

		oldLevelX[126] = 4;

		oldLevelX[127] = 17;

		oldLevelX[128] = 16;

		oldLevelX[129] = 15;

		oldLevelX[130] = 15;

		oldLevelX[131] = 14;

		oldLevelX[132] = 14;

		oldLevelX[133] = 13;

		oldLevelX[134] = 13;

		oldLevelX[135] = 12;

		oldLevelX[136] = 12;

		oldLevelX[137] = 11;

		oldLevelX[138] = 11;

		oldLevelX[139] = 10;

		oldLevelX[140] = 9;

		oldLevelX[141] = 8;

		oldLevelX[142] = 6;

		// Index 144 sits at [1][8] and index 145, set next, at [1][6], one row either side of
		// index 123 at [1][7]. Index 146 goes to [2][5].
		oldLevelX[144] = 1;

		oldLevelX[145] = 1;

		oldLevelX[146] = 2;

		// Index 147 starts row 10 again, at column 18. No line sets oldLevelX[165], so with
		// oldLevelY[165] = 8, index 165 reads cell [0][8].
		oldLevelX[147] = 18;

		oldLevelX[148] = 17;

		oldLevelX[149] = 17;

		oldLevelX[150] = 16;

		oldLevelX[151] = 16;

		oldLevelX[152] = 15;

		oldLevelX[153] = 15;

		oldLevelX[154] = 14;

		oldLevelX[155] = 14;

		oldLevelX[156] = 13;

		oldLevelX[157] = 13;

		oldLevelX[158] = 12;

		oldLevelX[159] = 12;

		oldLevelX[160] = 11;

		oldLevelX[161] = 10;

		oldLevelX[162] = 9;

		oldLevelX[163] = 8;

		oldLevelX[164] = 6;

		// Index 166 lands at [19][10], and later indices 183 and 201 land at [20][10] and
		// [21][10]. The column for each is set here and the row 10 comes from the matching
		// oldLevelY lines.
		oldLevelX[166] = 19;

		oldLevelX[167] = 18;

		oldLevelX[168] = 18;

		oldLevelX[169] = 17;

		oldLevelX[170] = 16;

		oldLevelX[171] = 16;

		oldLevelX[172] = 15;

		oldLevelX[173] = 15;

		oldLevelX[174] = 14;

		oldLevelX[175] = 14;

		oldLevelX[176] = 13;

		oldLevelX[177] = 13;

		oldLevelX[178] = 12;

		oldLevelX[179] = 11;

		oldLevelX[180] = 10;

		oldLevelX[181] = 9;

		oldLevelX[182] = 8;

		oldLevelX[183] = 20;

		oldLevelX[184] = 19;

		oldLevelX[185] = 19;

		oldLevelX[186] = 18;

		oldLevelX[187] = 18;

		oldLevelX[188] = 17;

		oldLevelX[189] = 16;

		oldLevelX[190] = 17;

		oldLevelX[191] = 16;

		oldLevelX[192] = 15;

		oldLevelX[193] = 15;

		oldLevelX[194] = 14;

		oldLevelX[195] = 14;

		oldLevelX[196] = 13;

		oldLevelX[197] = 12;

		oldLevelX[198] = 11;

		oldLevelX[199] = 10;

		// Index 200 maps to [9][21], as oldLevelY[200] = 21. It is one of the cells furthest down
		// column 9 that this table reaches.
		oldLevelX[200] = 9;

		oldLevelX[201] = 21;

		oldLevelX[202] = 20;

		oldLevelX[203] = 20;

		oldLevelX[204] = 19;

		oldLevelX[205] = 19;

		oldLevelX[206] = 18;

		oldLevelX[207] = 18;

		oldLevelX[208] = 17;

		oldLevelX[209] = 16;

		oldLevelX[210] = 17;

		oldLevelX[211] = 16;

		oldLevelX[212] = 15;

		oldLevelX[213] = 15;

		oldLevelX[214] = 14;

		oldLevelX[215] = 13;

		oldLevelX[216] = 12;

		oldLevelX[217] = 11;

		oldLevelX[218] = 10;

		oldLevelX[219] = 9;

		// Index 220 maps to [21][11], directly below index 201 at [21][10]. Indices 237 and 252
		// follow on row 11 at [22][11] and [23][11].
		oldLevelX[220] = 21;

		oldLevelX[221] = 20;

		oldLevelX[222] = 19;

		oldLevelX[223] = 19;

		oldLevelX[224] = 18;

		oldLevelX[225] = 18;

		oldLevelX[226] = 17;

		oldLevelX[227] = 16;

		oldLevelX[228] = 17;

		oldLevelX[229] = 16;

		oldLevelX[230] = 15;

		oldLevelX[231] = 14;

		oldLevelX[232] = 13;

		oldLevelX[233] = 12;

		oldLevelX[234] = 11;

		oldLevelX[235] = 10;

		oldLevelX[236] = 9;

		oldLevelX[237] = 22;

		oldLevelX[238] = 21;

		oldLevelX[239] = 20;

		oldLevelX[240] = 19;

		oldLevelX[241] = 19;

		oldLevelX[242] = 18;

		oldLevelX[243] = 18;

		oldLevelX[244] = 17;

		// Index 245 has oldLevelY[245] = 3, giving cell [16][3]. The value under "level245" is
		// therefore read from an old flat key and lands near the top of column 16.
		oldLevelX[245] = 16;

		oldLevelX[246] = 17;

		oldLevelX[247] = 16;

		oldLevelX[248] = 15;

		oldLevelX[249] = 14;

		oldLevelX[250] = 11;

		oldLevelX[251] = 10;

		oldLevelX[252] = 23;

		oldLevelX[253] = 22;

		oldLevelX[254] = 21;

		oldLevelX[255] = 20;

		oldLevelX[256] = 20;

		oldLevelX[257] = 19;

		oldLevelX[258] = 18;

		oldLevelX[259] = 18;

		oldLevelX[260] = 17;

		oldLevelX[261] = 17;

		oldLevelX[262] = 16;

		oldLevelX[263] = 15;

		oldLevelX[264] = 11;

		oldLevelX[265] = 10;

		oldLevelX[266] = 24;

		oldLevelX[267] = 23;

		oldLevelX[268] = 23;

		oldLevelX[269] = 22;

		oldLevelX[270] = 21;

		oldLevelX[271] = 20;

		oldLevelX[272] = 21;

		oldLevelX[273] = 20;

		oldLevelX[274] = 19;

		oldLevelX[275] = 19;

		oldLevelX[276] = 18;

		oldLevelX[277] = 18;

		oldLevelX[278] = 17;

		oldLevelX[279] = 16;

		oldLevelX[280] = 11;

		oldLevelX[281] = 25;

		oldLevelX[282] = 24;

		oldLevelX[283] = 24;

		oldLevelX[284] = 23;

		oldLevelX[285] = 23;

		oldLevelX[286] = 22;

		oldLevelX[287] = 21;

		oldLevelX[288] = 20;

		oldLevelX[289] = 21;

		oldLevelX[290] = 20;

		oldLevelX[291] = 19;

		oldLevelX[292] = 19;

		oldLevelX[293] = 18;

		oldLevelX[294] = 17;

		oldLevelX[295] = 12;

		// Index 296 goes to [26][11], while index 305, nine indices later, goes to [26][10]. Cells
		// next to each other in one column can therefore come from quite different old indices.
		oldLevelX[296] = 26;

		oldLevelX[297] = 25;

		oldLevelX[298] = 25;

		oldLevelX[299] = 24;

		// Index 300 maps to [24][9]. An edit to either entry for index 300 changes where
		// "level300" is written.
		oldLevelX[300] = 24;

		oldLevelX[301] = 22;

		oldLevelX[302] = 20;

		oldLevelX[303] = 17;

		oldLevelX[304] = 13;

		// Index 305 is the cell [26][10] mentioned above. Any edit must keep the X and Y entries
		// of one index in step, or that index lands in a different cell.
		oldLevelX[305] = 26;

		oldLevelX[306] = 25;

		oldLevelX[307] = 25;

		oldLevelX[308] = 24;

		oldLevelX[309] = 23;

		oldLevelX[310] = 22;

		oldLevelX[311] = 17;

		oldLevelX[312] = 14;

		oldLevelX[313] = 13;

		oldLevelX[314] = 27;

		oldLevelX[315] = 26;

		oldLevelX[316] = 25;

		oldLevelX[317] = 23;

		oldLevelX[318] = 23;

		oldLevelX[319] = 22;

		oldLevelX[320] = 17;

		oldLevelX[321] = 14;

		oldLevelX[322] = 14;

		oldLevelX[323] = 28;

		oldLevelX[324] = 27;

		oldLevelX[325] = 26;

		oldLevelX[326] = 25;

		oldLevelX[327] = 24;

		oldLevelX[328] = 18;

		oldLevelX[329] = 16;

		oldLevelX[330] = 17;

		oldLevelX[331] = 14;

		oldLevelX[332] = 28;

		oldLevelX[333] = 28;

		oldLevelX[334] = 27;

		oldLevelX[335] = 26;

		oldLevelX[336] = 25;

		oldLevelX[337] = 24;

		oldLevelX[338] = 18;

		oldLevelX[339] = 15;

		oldLevelX[340] = 29;

		oldLevelX[341] = 28;

		oldLevelX[342] = 28;

		oldLevelX[343] = 27;

		oldLevelX[344] = 25;

		oldLevelX[345] = 19;

		oldLevelX[346] = 15;

		oldLevelX[347] = 29;

		oldLevelX[348] = 27;

		oldLevelX[349] = 26;

		oldLevelX[350] = 25;

		oldLevelX[351] = 20;

		oldLevelX[352] = 16;

		oldLevelX[353] = 28;

		oldLevelX[354] = 27;

		oldLevelX[355] = 27;

		oldLevelX[356] = 26;

		oldLevelX[357] = 20;

		oldLevelX[358] = 17;

		oldLevelX[359] = 28;

		oldLevelX[360] = 27;

		oldLevelX[361] = 27;

		// Index 362 reaches row 1, at cell [26][1]. It reads that row from oldLevelY[362] = 1.
		oldLevelX[362] = 26;

		oldLevelX[363] = 21;

		oldLevelX[364] = 18;

		oldLevelX[365] = 29;

		oldLevelX[366] = 28;

		oldLevelX[367] = 27;

		oldLevelX[368] = 21;

		oldLevelX[369] = 19;

		oldLevelX[370] = 18;

		oldLevelX[371] = 29;

		oldLevelX[372] = 28;

		oldLevelX[373] = 21;

		oldLevelX[374] = 20;

		oldLevelX[375] = 19;

		oldLevelX[376] = 18;

		// Index 377 maps to [29][1], with its row coming from oldLevelY[377] = 1.
		oldLevelX[377] = 29;

		// No line sets oldLevelY[378], so index 378 reads row 0, at [28][0]. Indices 383, 388, 394
		// and 402 are the same: each has a column set here but no row entry, so they read [29][0],
		// [30][0], [31][0] and [32][0].
		oldLevelX[378] = 28;

		oldLevelX[379] = 21;

		oldLevelX[380] = 20;

		oldLevelX[381] = 19;

		oldLevelX[382] = 18;

		oldLevelX[383] = 29;

		oldLevelX[384] = 21;

		oldLevelX[385] = 20;

		oldLevelX[386] = 19;

		oldLevelX[387] = 18;

		oldLevelX[388] = 30;

		oldLevelX[389] = 22;

		oldLevelX[390] = 21;

		oldLevelX[391] = 20;

		oldLevelX[392] = 19;

		oldLevelX[393] = 18;

		oldLevelX[394] = 31;

		oldLevelX[395] = 23;

		oldLevelX[396] = 22;

		oldLevelX[397] = 21;

		oldLevelX[398] = 20;

		oldLevelX[399] = 19;

		// Index 400 maps to [17][32], as oldLevelY[400] = 32.
		oldLevelX[400] = 17;

		oldLevelX[401] = 18;

		oldLevelX[402] = 32;

		oldLevelX[403] = 31;

		oldLevelX[404] = 24;

		oldLevelX[405] = 23;

		oldLevelX[406] = 23;

		oldLevelX[407] = 22;

		oldLevelX[408] = 21;

		oldLevelX[409] = 20;

		oldLevelX[410] = 19;

		oldLevelX[411] = 17;

		oldLevelX[412] = 18;

		oldLevelX[413] = 32;

		oldLevelX[414] = 24;

		oldLevelX[415] = 23;

		oldLevelX[416] = 22;

		oldLevelX[417] = 21;

		oldLevelX[418] = 20;

		oldLevelX[419] = 19;

		oldLevelX[420] = 17;

		oldLevelX[421] = 18;

		oldLevelX[422] = 33;

		oldLevelX[423] = 32;

		oldLevelX[424] = 25;

		oldLevelX[425] = 24;

		oldLevelX[426] = 23;

		oldLevelX[427] = 22;

		oldLevelX[428] = 21;

		oldLevelX[429] = 20;

		oldLevelX[430] = 19;

		oldLevelX[431] = 18;

		oldLevelX[432] = 34;

		oldLevelX[433] = 33;

		oldLevelX[434] = 32;

		oldLevelX[435] = 25;

		oldLevelX[436] = 24;

		oldLevelX[437] = 23;

		oldLevelX[438] = 22;

		oldLevelX[439] = 21;

		oldLevelX[440] = 20;

		oldLevelX[441] = 19;

		oldLevelX[442] = 35;

		oldLevelX[443] = 34;

		oldLevelX[444] = 33;

		oldLevelX[445] = 32;

		oldLevelX[446] = 26;

		oldLevelX[447] = 25;

		oldLevelX[448] = 24;

		oldLevelX[449] = 23;

		oldLevelX[450] = 22;

		oldLevelX[451] = 21;

		oldLevelX[452] = 20;

		oldLevelX[453] = 19;

		oldLevelX[454] = 36;

		oldLevelX[455] = 35;

		oldLevelX[456] = 34;

		oldLevelX[457] = 33;

		oldLevelX[458] = 32;

		oldLevelX[459] = 27;

		oldLevelX[460] = 26;

		oldLevelX[461] = 25;

		oldLevelX[462] = 24;

		oldLevelX[463] = 23;

		oldLevelX[464] = 22;

		oldLevelX[465] = 21;

		oldLevelX[466] = 20;

		oldLevelX[467] = 37;

		oldLevelX[468] = 36;

		// No line sets oldLevelY[469], so index 469 reads [36][0]. Its neighbours 467 and 468 read
		// [37][1] and [36][2].
		oldLevelX[469] = 36;

		oldLevelX[470] = 35;

		oldLevelX[471] = 34;

		oldLevelX[472] = 33;

		oldLevelX[473] = 32;

		oldLevelX[474] = 27;

		oldLevelX[475] = 26;

		oldLevelX[476] = 25;

		oldLevelX[477] = 24;

		oldLevelX[478] = 23;

		oldLevelX[479] = 22;

		oldLevelX[480] = 21;

		oldLevelX[481] = 20;

		oldLevelX[482] = 38;

		oldLevelX[483] = 37;

		oldLevelX[484] = 37;

		oldLevelX[485] = 36;

		oldLevelX[486] = 35;

		oldLevelX[487] = 34;

		oldLevelX[488] = 33;

		oldLevelX[489] = 27;

		oldLevelX[490] = 26;

		oldLevelX[491] = 25;

		oldLevelX[492] = 24;

		oldLevelX[493] = 23;

		oldLevelX[494] = 22;

		oldLevelX[495] = 21;

		oldLevelX[496] = 39;

		oldLevelX[497] = 38;

		oldLevelX[498] = 38;

		oldLevelX[499] = 37;

		// Index 500 maps to [36][4]. The value under "level500" moves to the pack-0 key at that
		// cell.
		oldLevelX[500] = 36;

		oldLevelX[501] = 35;

		oldLevelX[502] = 28;

		oldLevelX[503] = 27;

		oldLevelX[504] = 26;

		oldLevelX[505] = 25;

		oldLevelX[506] = 24;

		oldLevelX[507] = 23;

		oldLevelX[508] = 22;

		oldLevelX[509] = 21;

		oldLevelX[510] = 40;

		oldLevelX[511] = 39;

		oldLevelX[512] = 39;

		oldLevelX[513] = 38;

		oldLevelX[514] = 37;

		oldLevelX[515] = 29;

		oldLevelX[516] = 28;

		oldLevelX[517] = 27;

		oldLevelX[518] = 26;

		oldLevelX[519] = 25;

		oldLevelX[520] = 24;

		oldLevelX[521] = 23;

		oldLevelX[522] = 22;

		oldLevelX[523] = 21;

		oldLevelX[524] = 41;

		oldLevelX[525] = 40;

		oldLevelX[526] = 40;

		oldLevelX[527] = 39;

		oldLevelX[528] = 38;

		oldLevelX[529] = 29;

		oldLevelX[530] = 28;

		oldLevelX[531] = 27;

		oldLevelX[532] = 26;

		oldLevelX[533] = 25;

		oldLevelX[534] = 24;

		oldLevelX[535] = 23;

		oldLevelX[536] = 22;

		oldLevelX[537] = 21;

		oldLevelX[538] = 41;

		oldLevelX[539] = 40;

		oldLevelX[540] = 30;

		oldLevelX[541] = 29;

		oldLevelX[542] = 28;

		oldLevelX[543] = 27;

		oldLevelX[544] = 26;

		oldLevelX[545] = 25;

		oldLevelX[546] = 24;

		oldLevelX[547] = 23;

		oldLevelX[548] = 22;

		oldLevelX[549] = 40;

		oldLevelX[550] = 31;

		oldLevelX[551] = 30;

		oldLevelX[552] = 29;

		oldLevelX[553] = 28;

		oldLevelX[554] = 27;

		oldLevelX[555] = 26;

		oldLevelX[556] = 25;

		oldLevelX[557] = 24;

		oldLevelX[558] = 23;

		oldLevelX[559] = 22;

		oldLevelX[560] = 40;

		oldLevelX[561] = 31;

		oldLevelX[562] = 30;

		oldLevelX[563] = 29;

		oldLevelX[564] = 28;

		oldLevelX[565] = 27;

		oldLevelX[566] = 26;

		oldLevelX[567] = 25;

		oldLevelX[568] = 24;

		oldLevelX[569] = 23;

		oldLevelX[570] = 22;

		oldLevelX[571] = 41;

		oldLevelX[572] = 32;

		oldLevelX[573] = 31;

		oldLevelX[574] = 30;

		oldLevelX[575] = 29;

		oldLevelX[576] = 28;

		oldLevelX[577] = 27;

		oldLevelX[578] = 26;

		oldLevelX[579] = 25;

		oldLevelX[580] = 24;

		oldLevelX[581] = 23;

		oldLevelX[582] = 22;

		oldLevelX[583] = 42;

		oldLevelX[584] = 33;

		oldLevelX[585] = 32;

		oldLevelX[586] = 31;

		oldLevelX[587] = 30;

		oldLevelX[588] = 29;

		oldLevelX[589] = 28;

		oldLevelX[590] = 27;

		oldLevelX[591] = 26;

		oldLevelX[592] = 25;

		oldLevelX[593] = 24;

		oldLevelX[594] = 23;

		oldLevelX[595] = 22;

		oldLevelX[596] = 43;

		oldLevelX[597] = 32;

		oldLevelX[598] = 31;

		oldLevelX[599] = 30;

		// Index 600 maps to [29][39], as oldLevelY[600] = 39.
		oldLevelX[600] = 29;

		oldLevelX[601] = 28;

		oldLevelX[602] = 27;

		oldLevelX[603] = 26;

		oldLevelX[604] = 25;

		oldLevelX[605] = 24;

		oldLevelX[606] = 23;

		oldLevelX[607] = 22;

		oldLevelX[608] = 44;

		oldLevelX[609] = 32;

		oldLevelX[610] = 31;

		oldLevelX[611] = 30;

		oldLevelX[612] = 29;

		oldLevelX[613] = 28;

		oldLevelX[614] = 27;

		oldLevelX[615] = 26;

		oldLevelX[616] = 25;

		oldLevelX[617] = 24;

		oldLevelX[618] = 23;

		oldLevelX[619] = 22;

		oldLevelX[620] = 44;

		oldLevelX[621] = 31;

		oldLevelX[622] = 30;

		oldLevelX[623] = 29;

		oldLevelX[624] = 28;

		oldLevelX[625] = 27;

		oldLevelX[626] = 26;

		oldLevelX[627] = 25;

		oldLevelX[628] = 24;

		oldLevelX[629] = 23;

		oldLevelX[630] = 22;

		oldLevelX[631] = 44;

		oldLevelX[632] = 31;

		oldLevelX[633] = 30;

		oldLevelX[634] = 28;

		oldLevelX[635] = 27;

		oldLevelX[636] = 26;

		oldLevelX[637] = 25;

		oldLevelX[638] = 24;

		oldLevelX[639] = 23;

		oldLevelX[640] = 44;

		oldLevelX[641] = 28;

		oldLevelX[642] = 27;

		oldLevelX[643] = 26;

		oldLevelX[644] = 25;

		oldLevelX[645] = 24;

		oldLevelX[646] = 23;

		oldLevelX[647] = 44;

		oldLevelX[648] = 26;

		oldLevelX[649] = 25;

		oldLevelX[650] = 24;

		oldLevelX[651] = 23;

		// Index 652 maps to [45][9] and index 653 to [43][9]: the same row, two columns apart.
		oldLevelX[652] = 45;

		oldLevelX[653] = 43;

		oldLevelX[654] = 25;

		oldLevelX[655] = 24;

		oldLevelX[656] = 23;

		oldLevelX[657] = 45;

		oldLevelX[658] = 43;

		oldLevelX[659] = 24;

		oldLevelX[660] = 45;

		oldLevelX[661] = 24;

		oldLevelX[662] = 46;

		oldLevelX[663] = 45;

		// Index 664 maps to [24][53]. Row 53 means column 24 of newIDs must have at least 54
		// entries, or the read in logic throws ArrayIndexOutOfBoundsException.
		oldLevelX[664] = 24;

		oldLevelX[665] = 47;

		oldLevelX[666] = 46;

		oldLevelX[667] = 44;

		oldLevelX[668] = 45;

		oldLevelX[669] = 25;

		oldLevelX[670] = 48;

		oldLevelX[671] = 47;

		oldLevelX[672] = 47;

		oldLevelX[673] = 46;

		oldLevelX[674] = 45;

		oldLevelX[675] = 49;

		oldLevelX[676] = 48;

		oldLevelX[677] = 48;

		oldLevelX[678] = 47;

		oldLevelX[679] = 46;

		oldLevelX[680] = 44;

		oldLevelX[681] = 45;

		oldLevelX[682] = 50;

		oldLevelX[683] = 49;

		oldLevelX[684] = 49;

		oldLevelX[685] = 48;

		oldLevelX[686] = 48;

		oldLevelX[687] = 43;

		oldLevelX[688] = 44;

		oldLevelX[689] = 51;

		oldLevelX[690] = 50;

		oldLevelX[691] = 50;

		oldLevelX[692] = 49;

		oldLevelX[693] = 49;

		oldLevelX[694] = 43;

		oldLevelX[695] = 44;

		oldLevelX[696] = 52;

		oldLevelX[697] = 51;

		oldLevelX[698] = 51;

		oldLevelX[699] = 50;

		// Index 700 maps to [49][14] and index 701 to [49][8]: the same column, six rows apart.
		oldLevelX[700] = 49;

		oldLevelX[701] = 49;

		oldLevelX[702] = 43;

		oldLevelX[703] = 44;

		oldLevelX[704] = 53;

		oldLevelX[705] = 52;

		oldLevelX[706] = 52;

		oldLevelX[707] = 51;

		oldLevelX[708] = 49;

		oldLevelX[709] = 50;

		oldLevelX[710] = 49;

		oldLevelX[711] = 43;

		oldLevelX[712] = 45;

		oldLevelX[713] = 44;

		oldLevelX[714] = 54;

		oldLevelX[715] = 53;

		oldLevelX[716] = 53;

		oldLevelX[717] = 52;

		oldLevelX[718] = 52;

		oldLevelX[719] = 50;

		oldLevelX[720] = 48;

		oldLevelX[721] = 50;

		oldLevelX[722] = 48;

		oldLevelX[723] = 49;

		oldLevelX[724] = 43;

		oldLevelX[725] = 46;

		oldLevelX[726] = 45;

		oldLevelX[727] = 44;

		oldLevelX[728] = 55;

		oldLevelX[729] = 54;

		oldLevelX[730] = 54;

		oldLevelX[731] = 53;

		oldLevelX[732] = 53;

		oldLevelX[733] = 52;

		oldLevelX[734] = 50;

		oldLevelX[735] = 47;

		oldLevelX[736] = 48;

		oldLevelX[737] = 49;

		oldLevelX[738] = 42;

		oldLevelX[739] = 43;

		oldLevelX[740] = 47;

		oldLevelX[741] = 46;

		oldLevelX[742] = 45;

		oldLevelX[743] = 44;

		oldLevelX[744] = 56;

		oldLevelX[745] = 55;

		oldLevelX[746] = 55;

		oldLevelX[747] = 54;

		oldLevelX[748] = 54;

		oldLevelX[749] = 53;

		oldLevelX[750] = 53;

		oldLevelX[751] = 52;

		oldLevelX[752] = 50;

		oldLevelX[753] = 42;

		oldLevelX[754] = 43;

		oldLevelX[755] = 48;

		oldLevelX[756] = 47;

		oldLevelX[757] = 46;

		oldLevelX[758] = 45;

		oldLevelX[759] = 44;

		oldLevelX[760] = 57;

		oldLevelX[761] = 56;

		oldLevelX[762] = 56;

		oldLevelX[763] = 55;

		oldLevelX[764] = 54;

		oldLevelX[765] = 54;

		oldLevelX[766] = 53;

		oldLevelX[767] = 51;

		oldLevelX[768] = 42;

		oldLevelX[769] = 43;

		oldLevelX[770] = 48;

		oldLevelX[771] = 47;

		oldLevelX[772] = 46;

		oldLevelX[773] = 45;

		oldLevelX[774] = 44;

		oldLevelX[775] = 58;

		oldLevelX[776] = 57;

		oldLevelX[777] = 57;

		oldLevelX[778] = 56;

		oldLevelX[779] = 56;

		oldLevelX[780] = 55;

		oldLevelX[781] = 54;

		oldLevelX[782] = 54;

		oldLevelX[783] = 52;

		oldLevelX[784] = 53;

		oldLevelX[785] = 52;

		oldLevelX[786] = 51;

		oldLevelX[787] = 41;

		oldLevelX[788] = 42;

		oldLevelX[789] = 43;

		oldLevelX[790] = 49;

		oldLevelX[791] = 48;

		oldLevelX[792] = 47;

		oldLevelX[793] = 46;

		oldLevelX[794] = 45;

		oldLevelX[795] = 44;

		oldLevelX[796] = 59;

		oldLevelX[797] = 58;

		oldLevelX[798] = 58;

		oldLevelX[799] = 57;

		// Index 800 maps to [57][9], as oldLevelY[800] = 9.
		oldLevelX[800] = 57;

		oldLevelX[801] = 56;

		oldLevelX[802] = 55;

		oldLevelX[803] = 55;

		oldLevelX[804] = 54;

		oldLevelX[805] = 52;

		oldLevelX[806] = 53;

		oldLevelX[807] = 52;

		oldLevelX[808] = 41;

		oldLevelX[809] = 42;

		oldLevelX[810] = 43;

		oldLevelX[811] = 49;

		oldLevelX[812] = 48;

		oldLevelX[813] = 47;

		oldLevelX[814] = 46;

		oldLevelX[815] = 45;

		oldLevelX[816] = 44;

		oldLevelX[817] = 60;

		oldLevelX[818] = 59;

		oldLevelX[819] = 59;

		oldLevelX[820] = 58;

		oldLevelX[821] = 58;

		oldLevelX[822] = 57;

		oldLevelX[823] = 56;

		oldLevelX[824] = 55;

		oldLevelX[825] = 56;

		oldLevelX[826] = 55;

		oldLevelX[827] = 54;

		oldLevelX[828] = 53;

		oldLevelX[829] = 40;

		oldLevelX[830] = 41;

		oldLevelX[831] = 42;

		oldLevelX[832] = 43;

		oldLevelX[833] = 50;

		oldLevelX[834] = 49;

		oldLevelX[835] = 48;

		oldLevelX[836] = 47;

		oldLevelX[837] = 46;

		oldLevelX[838] = 45;

		oldLevelX[839] = 44;

		oldLevelX[840] = 61;

		oldLevelX[841] = 60;

		oldLevelX[842] = 60;

		oldLevelX[843] = 59;

		oldLevelX[844] = 59;

		oldLevelX[845] = 58;

		oldLevelX[846] = 57;

		oldLevelX[847] = 56;

		oldLevelX[848] = 55;

		oldLevelX[849] = 57;

		oldLevelX[850] = 56;

		oldLevelX[851] = 54;

		oldLevelX[852] = 40;

		oldLevelX[853] = 41;

		oldLevelX[854] = 42;

		oldLevelX[855] = 43;

		oldLevelX[856] = 51;

		oldLevelX[857] = 50;

		oldLevelX[858] = 49;

		oldLevelX[859] = 48;

		oldLevelX[860] = 47;

		oldLevelX[861] = 46;

		oldLevelX[862] = 45;

		oldLevelX[863] = 44;

		oldLevelX[864] = 62;

		oldLevelX[865] = 61;

		oldLevelX[866] = 61;

		oldLevelX[867] = 60;

		oldLevelX[868] = 60;

		oldLevelX[869] = 59;

		oldLevelX[870] = 59;

		oldLevelX[871] = 58;

		oldLevelX[872] = 57;

		oldLevelX[873] = 56;

		oldLevelX[874] = 58;

		oldLevelX[875] = 57;

		oldLevelX[876] = 40;

		oldLevelX[877] = 41;

		oldLevelX[878] = 42;

		oldLevelX[879] = 43;

		oldLevelX[880] = 52;

		oldLevelX[881] = 51;

		oldLevelX[882] = 50;

		oldLevelX[883] = 49;

		oldLevelX[884] = 48;

		oldLevelX[885] = 47;

		oldLevelX[886] = 46;

		oldLevelX[887] = 45;

		oldLevelX[888] = 44;

		oldLevelX[889] = 63;

		oldLevelX[890] = 62;

		oldLevelX[891] = 62;

		oldLevelX[892] = 61;

		oldLevelX[893] = 61;

		oldLevelX[894] = 60;

		oldLevelX[895] = 60;

		oldLevelX[896] = 59;

		oldLevelX[897] = 59;

		oldLevelX[898] = 58;

		oldLevelX[899] = 57;

		// Index 900 maps to [58][16], as oldLevelY[900] = 16.
		oldLevelX[900] = 58;

		oldLevelX[901] = 39;

		oldLevelX[902] = 40;

		oldLevelX[903] = 41;

		oldLevelX[904] = 42;

		oldLevelX[905] = 43;

		oldLevelX[906] = 53;

		oldLevelX[907] = 52;

		oldLevelX[908] = 51;

		oldLevelX[909] = 50;

		oldLevelX[910] = 49;

		oldLevelX[911] = 48;

		oldLevelX[912] = 47;

		oldLevelX[913] = 46;

		oldLevelX[914] = 45;

		oldLevelX[915] = 44;

		oldLevelX[916] = 64;

		oldLevelX[917] = 63;

		oldLevelX[918] = 63;

		oldLevelX[919] = 62;

		oldLevelX[920] = 62;

		oldLevelX[921] = 61;

		oldLevelX[922] = 61;

		oldLevelX[923] = 60;

		oldLevelX[924] = 60;

		oldLevelX[925] = 59;

		oldLevelX[926] = 59;

		oldLevelX[927] = 58;

		oldLevelX[928] = 58;

		oldLevelX[929] = 39;

		oldLevelX[930] = 40;

		oldLevelX[931] = 41;

		oldLevelX[932] = 42;

		oldLevelX[933] = 43;

		oldLevelX[934] = 54;

		oldLevelX[935] = 53;

		oldLevelX[936] = 52;

		oldLevelX[937] = 51;

		oldLevelX[938] = 50;

		oldLevelX[939] = 49;

		oldLevelX[940] = 48;

		oldLevelX[941] = 47;

		oldLevelX[942] = 46;

		oldLevelX[943] = 45;

		oldLevelX[944] = 44;

		oldLevelX[945] = 65;

		oldLevelX[946] = 64;

		oldLevelX[947] = 64;

		oldLevelX[948] = 63;

		oldLevelX[949] = 63;

		oldLevelX[950] = 62;

		oldLevelX[951] = 61;

		oldLevelX[952] = 61;

		oldLevelX[953] = 60;

		oldLevelX[954] = 60;

		oldLevelX[955] = 59;

		oldLevelX[956] = 59;

		oldLevelX[957] = 58;

		oldLevelX[958] = 39;

		oldLevelX[959] = 40;

		oldLevelX[960] = 41;

		oldLevelX[961] = 42;

		oldLevelX[962] = 43;

		oldLevelX[963] = 55;

		oldLevelX[964] = 54;

		oldLevelX[965] = 53;

		oldLevelX[966] = 52;

		oldLevelX[967] = 51;

		oldLevelX[968] = 50;

		oldLevelX[969] = 49;

		oldLevelX[970] = 48;

		oldLevelX[971] = 47;

		oldLevelX[972] = 46;

		oldLevelX[973] = 45;

		oldLevelX[974] = 66;

		oldLevelX[975] = 65;

		oldLevelX[976] = 65;

		oldLevelX[977] = 64;

		oldLevelX[978] = 64;

		oldLevelX[979] = 63;

		oldLevelX[980] = 62;

		oldLevelX[981] = 62;

		oldLevelX[982] = 61;

		oldLevelX[983] = 61;

		oldLevelX[984] = 60;

		oldLevelX[985] = 60;

		oldLevelX[986] = 59;

		oldLevelX[987] = 58;

		oldLevelX[988] = 39;

		oldLevelX[989] = 40;

		oldLevelX[990] = 41;

		oldLevelX[991] = 42;

		oldLevelX[992] = 56;

		oldLevelX[993] = 55;

		oldLevelX[994] = 54;

		oldLevelX[995] = 53;

		oldLevelX[996] = 52;

		oldLevelX[997] = 51;

		oldLevelX[998] = 50;

		oldLevelX[999] = 49;

		// Index 1000 maps to [48][27]. The value stored under "level1000" is written to the pack-0
		// key for that cell.
		oldLevelX[1000] = 48;

		oldLevelX[1001] = 47;

		oldLevelX[1002] = 67;

		oldLevelX[1003] = 66;

		oldLevelX[1004] = 66;

		oldLevelX[1005] = 65;

		oldLevelX[1006] = 65;

		oldLevelX[1007] = 64;

		oldLevelX[1008] = 64;

		oldLevelX[1009] = 63;

		oldLevelX[1010] = 62;

		oldLevelX[1011] = 62;

		oldLevelX[1012] = 61;

		oldLevelX[1013] = 61;

		oldLevelX[1014] = 60;

		oldLevelX[1015] = 59;

		// Index 1016 maps to [57][19] and index 1017 to [58][20], while index 1018 goes back to
		// column 56. The table order does not follow column order, so each X entry and its Y entry
		// must be kept together by index.
		oldLevelX[1016] = 57;

		oldLevelX[1017] = 58;

		oldLevelX[1018] = 56;

		oldLevelX[1019] = 55;

		oldLevelX[1020] = 54;

		oldLevelX[1021] = 53;

		oldLevelX[1022] = 52;

		oldLevelX[1023] = 51;

		oldLevelX[1024] = 50;

		oldLevelX[1025] = 49;

		oldLevelX[1026] = 48;

		oldLevelX[1027] = 47;

		oldLevelX[1028] = 68;

		oldLevelX[1029] = 67;

		oldLevelX[1030] = 67;

		oldLevelX[1031] = 66;

		oldLevelX[1032] = 66;

		oldLevelX[1033] = 65;

		oldLevelX[1034] = 65;

		oldLevelX[1035] = 64;

		oldLevelX[1036] = 64;

		oldLevelX[1037] = 63;

		oldLevelX[1038] = 62;

		oldLevelX[1039] = 62;

		oldLevelX[1040] = 61;

		oldLevelX[1041] = 60;

		oldLevelX[1042] = 59;

		oldLevelX[1043] = 57;

		oldLevelX[1044] = 58;

		oldLevelX[1045] = 56;

		oldLevelX[1046] = 55;

		oldLevelX[1047] = 54;

		oldLevelX[1048] = 53;

		oldLevelX[1049] = 52;

		oldLevelX[1050] = 51;

		oldLevelX[1051] = 50;

		oldLevelX[1052] = 49;

		oldLevelX[1053] = 48;

		oldLevelX[1054] = 69;

		oldLevelX[1055] = 68;

		oldLevelX[1056] = 68;

		oldLevelX[1057] = 67;

		oldLevelX[1058] = 67;

		oldLevelX[1059] = 66;

		oldLevelX[1060] = 66;

		oldLevelX[1061] = 65;

		oldLevelX[1062] = 65;

		oldLevelX[1063] = 64;

		oldLevelX[1064] = 63;

		oldLevelX[1065] = 62;

		oldLevelX[1066] = 63;

		oldLevelX[1067] = 62;

		oldLevelX[1068] = 61;

		oldLevelX[1069] = 60;

		oldLevelX[1070] = 59;

		oldLevelX[1071] = 56;

		oldLevelX[1072] = 55;

		oldLevelX[1073] = 54;

		oldLevelX[1074] = 53;

		oldLevelX[1075] = 52;

		oldLevelX[1076] = 51;

		oldLevelX[1077] = 50;

		oldLevelX[1078] = 49;

		oldLevelX[1079] = 70;

		oldLevelX[1080] = 69;

		oldLevelX[1081] = 69;

		oldLevelX[1082] = 68;

		oldLevelX[1083] = 68;

		oldLevelX[1084] = 67;

		oldLevelX[1085] = 67;

		oldLevelX[1086] = 66;

		oldLevelX[1087] = 66;

		oldLevelX[1088] = 65;

		oldLevelX[1089] = 65;

		oldLevelX[1090] = 64;

		oldLevelX[1091] = 63;

		oldLevelX[1092] = 64;

		oldLevelX[1093] = 63;

		oldLevelX[1094] = 62;

		oldLevelX[1095] = 61;

		oldLevelX[1096] = 60;

		oldLevelX[1097] = 59;

		oldLevelX[1098] = 57;

		oldLevelX[1099] = 56;

		// Index 1100 maps to [55][24], as oldLevelY[1100] = 24.
		oldLevelX[1100] = 55;

		oldLevelX[1101] = 54;

		oldLevelX[1102] = 53;

		oldLevelX[1103] = 52;

		oldLevelX[1104] = 51;

		oldLevelX[1105] = 50;

		oldLevelX[1106] = 49;

		oldLevelX[1107] = 71;

		oldLevelX[1108] = 70;

		oldLevelX[1109] = 70;

		oldLevelX[1110] = 69;

		oldLevelX[1111] = 69;

		oldLevelX[1112] = 68;

		oldLevelX[1113] = 68;

		oldLevelX[1114] = 67;

		oldLevelX[1115] = 67;

		oldLevelX[1116] = 66;

		oldLevelX[1117] = 66;

		oldLevelX[1118] = 65;

		oldLevelX[1119] = 65;

		oldLevelX[1120] = 64;

		oldLevelX[1121] = 63;

		oldLevelX[1122] = 64;

		oldLevelX[1123] = 63;

		oldLevelX[1124] = 61;

		oldLevelX[1125] = 60;

		oldLevelX[1126] = 59;

		oldLevelX[1127] = 57;

		oldLevelX[1128] = 56;

		oldLevelX[1129] = 55;

		oldLevelX[1130] = 54;

		oldLevelX[1131] = 53;

		oldLevelX[1132] = 52;

		oldLevelX[1133] = 51;

		oldLevelX[1134] = 50;

		oldLevelX[1135] = 49;

		// Indices 1136, 1167 and 1198 open groups at [72][11], [73][11] and [74][11]. Each group
		// head is one column to the right of the previous one.
		oldLevelX[1136] = 72;

		oldLevelX[1137] = 71;

		oldLevelX[1138] = 71;

		oldLevelX[1139] = 70;

		oldLevelX[1140] = 70;

		oldLevelX[1141] = 69;

		oldLevelX[1142] = 69;

		oldLevelX[1143] = 68;

		oldLevelX[1144] = 68;

		oldLevelX[1145] = 67;

		oldLevelX[1146] = 67;

		oldLevelX[1147] = 66;

		oldLevelX[1148] = 66;

		oldLevelX[1149] = 65;

		oldLevelX[1150] = 65;

		oldLevelX[1151] = 64;

		oldLevelX[1152] = 64;

		oldLevelX[1153] = 63;

		oldLevelX[1154] = 62;

		oldLevelX[1155] = 61;

		oldLevelX[1156] = 60;

		oldLevelX[1157] = 57;

		oldLevelX[1158] = 56;

		oldLevelX[1159] = 55;

		oldLevelX[1160] = 54;

		oldLevelX[1161] = 53;

		oldLevelX[1162] = 52;

		oldLevelX[1163] = 51;

		oldLevelX[1164] = 50;

		oldLevelX[1165] = 48;

		oldLevelX[1166] = 49;

		oldLevelX[1167] = 73;

		oldLevelX[1168] = 72;

		oldLevelX[1169] = 72;

		oldLevelX[1170] = 71;

		oldLevelX[1171] = 71;

		oldLevelX[1172] = 70;

		oldLevelX[1173] = 70;

		oldLevelX[1174] = 69;

		oldLevelX[1175] = 69;

		oldLevelX[1176] = 68;

		oldLevelX[1177] = 68;

		oldLevelX[1178] = 67;

		oldLevelX[1179] = 67;

		oldLevelX[1180] = 66;

		oldLevelX[1181] = 66;

		oldLevelX[1182] = 65;

		oldLevelX[1183] = 65;

		oldLevelX[1184] = 64;

		oldLevelX[1185] = 62;

		oldLevelX[1186] = 61;

		oldLevelX[1187] = 60;

		oldLevelX[1188] = 58;

		oldLevelX[1189] = 57;

		oldLevelX[1190] = 56;

		oldLevelX[1191] = 55;

		oldLevelX[1192] = 54;

		oldLevelX[1193] = 53;

		oldLevelX[1194] = 52;

		oldLevelX[1195] = 51;

		oldLevelX[1196] = 50;

		oldLevelX[1197] = 49;

		oldLevelX[1198] = 74;

		oldLevelX[1199] = 73;

		// Index 1200 maps to [73][10], one row above index 1167 at [73][11].
		oldLevelX[1200] = 73;

		oldLevelX[1201] = 72;

		oldLevelX[1202] = 72;

		oldLevelX[1203] = 71;

		oldLevelX[1204] = 71;

		oldLevelX[1205] = 70;

		oldLevelX[1206] = 70;

		oldLevelX[1207] = 69;

		oldLevelX[1208] = 69;

		oldLevelX[1209] = 68;

		oldLevelX[1210] = 68;

		oldLevelX[1211] = 67;

		oldLevelX[1212] = 67;

		oldLevelX[1213] = 66;

		oldLevelX[1214] = 66;

		oldLevelX[1215] = 65;

		oldLevelX[1216] = 63;

		oldLevelX[1217] = 62;

		oldLevelX[1218] = 61;

		oldLevelX[1219] = 58;

		oldLevelX[1220] = 57;

		oldLevelX[1221] = 56;

		oldLevelX[1222] = 55;

		oldLevelX[1223] = 54;

		oldLevelX[1224] = 53;

		oldLevelX[1225] = 52;

		oldLevelX[1226] = 51;

		oldLevelX[1227] = 50;

		oldLevelX[1228] = 75;

		oldLevelX[1229] = 74;

		oldLevelX[1230] = 74;

		oldLevelX[1231] = 73;

		oldLevelX[1232] = 73;

		oldLevelX[1233] = 72;

		oldLevelX[1234] = 72;

		oldLevelX[1235] = 71;

		oldLevelX[1236] = 71;

		oldLevelX[1237] = 70;

		oldLevelX[1238] = 70;

		oldLevelX[1239] = 69;

		oldLevelX[1240] = 69;

		oldLevelX[1241] = 68;

		oldLevelX[1242] = 68;

		oldLevelX[1243] = 67;

		oldLevelX[1244] = 67;

		oldLevelX[1245] = 66;

		oldLevelX[1246] = 64;

		oldLevelX[1247] = 63;

		oldLevelX[1248] = 62;

		oldLevelX[1249] = 61;

		oldLevelX[1250] = 58;

		oldLevelX[1251] = 57;

		oldLevelX[1252] = 56;

		oldLevelX[1253] = 55;

		oldLevelX[1254] = 54;

		oldLevelX[1255] = 53;

		oldLevelX[1256] = 52;

		oldLevelX[1257] = 51;

		oldLevelX[1258] = 50;

		oldLevelX[1259] = 76;

		oldLevelX[1260] = 75;

		oldLevelX[1261] = 75;

		oldLevelX[1262] = 74;

		oldLevelX[1263] = 74;

		oldLevelX[1264] = 73;

		oldLevelX[1265] = 73;

		oldLevelX[1266] = 72;

		oldLevelX[1267] = 72;

		oldLevelX[1268] = 71;

		oldLevelX[1269] = 71;

		oldLevelX[1270] = 70;

		oldLevelX[1271] = 70;

		oldLevelX[1272] = 69;

		oldLevelX[1273] = 69;

		oldLevelX[1274] = 68;

		oldLevelX[1275] = 68;

		oldLevelX[1276] = 67;

		oldLevelX[1277] = 66;

		oldLevelX[1278] = 65;

		oldLevelX[1279] = 64;

		oldLevelX[1280] = 63;

		oldLevelX[1281] = 62;

		oldLevelX[1282] = 61;

		oldLevelX[1283] = 59;

		oldLevelX[1284] = 58;

		oldLevelX[1285] = 57;

		oldLevelX[1286] = 56;

		oldLevelX[1287] = 55;

		oldLevelX[1288] = 54;

		oldLevelX[1289] = 53;

		oldLevelX[1290] = 52;

		oldLevelX[1291] = 51;

		oldLevelX[1292] = 50;

		oldLevelX[1293] = 77;

		oldLevelX[1294] = 76;

		oldLevelX[1295] = 76;

		oldLevelX[1296] = 75;

		oldLevelX[1297] = 75;

		oldLevelX[1298] = 74;

		oldLevelX[1299] = 74;

		// Index 1300 maps to [73][15], as oldLevelY[1300] = 15.
		oldLevelX[1300] = 73;

		oldLevelX[1301] = 73;

		oldLevelX[1302] = 72;

		oldLevelX[1303] = 72;

		oldLevelX[1304] = 71;

		oldLevelX[1305] = 71;

		oldLevelX[1306] = 70;

		oldLevelX[1307] = 70;

		oldLevelX[1308] = 69;

		oldLevelX[1309] = 69;

		oldLevelX[1310] = 68;

		oldLevelX[1311] = 68;

		oldLevelX[1312] = 67;

		oldLevelX[1313] = 65;

		oldLevelX[1314] = 64;

		oldLevelX[1315] = 63;

		oldLevelX[1316] = 60;

		oldLevelX[1317] = 59;

		oldLevelX[1318] = 58;

		oldLevelX[1319] = 57;

		oldLevelX[1320] = 56;

		oldLevelX[1321] = 55;

		oldLevelX[1322] = 54;

		oldLevelX[1323] = 53;

		oldLevelX[1324] = 52;

		oldLevelX[1325] = 51;

		oldLevelX[1326] = 50;

		oldLevelX[1327] = 78;

		oldLevelX[1328] = 77;

		oldLevelX[1329] = 77;

		oldLevelX[1330] = 76;

		oldLevelX[1331] = 76;

		oldLevelX[1332] = 75;

		oldLevelX[1333] = 75;

		oldLevelX[1334] = 74;

		oldLevelX[1335] = 74;

		oldLevelX[1336] = 73;

		oldLevelX[1337] = 73;

		oldLevelX[1338] = 72;

		oldLevelX[1339] = 72;

		oldLevelX[1340] = 71;

		oldLevelX[1341] = 71;

		oldLevelX[1342] = 70;

		oldLevelX[1343] = 70;

		oldLevelX[1344] = 69;

		oldLevelX[1345] = 69;

		oldLevelX[1346] = 68;

		oldLevelX[1347] = 60;

		oldLevelX[1348] = 59;

		oldLevelX[1349] = 58;

		oldLevelX[1350] = 57;

		oldLevelX[1351] = 56;

		oldLevelX[1352] = 55;

		oldLevelX[1353] = 54;

		oldLevelX[1354] = 53;

		oldLevelX[1355] = 52;

		oldLevelX[1356] = 51;

		oldLevelX[1357] = 50;

		oldLevelX[1358] = 79;

		oldLevelX[1359] = 78;

		oldLevelX[1360] = 78;

		oldLevelX[1361] = 77;

		oldLevelX[1362] = 77;

		oldLevelX[1363] = 76;

		oldLevelX[1364] = 76;

		oldLevelX[1365] = 75;

		oldLevelX[1366] = 75;

		oldLevelX[1367] = 74;

		oldLevelX[1368] = 74;

		oldLevelX[1369] = 73;

		oldLevelX[1370] = 73;

		oldLevelX[1371] = 72;

		oldLevelX[1372] = 72;

		oldLevelX[1373] = 71;

		oldLevelX[1374] = 71;

		oldLevelX[1375] = 70;

		oldLevelX[1376] = 70;

		oldLevelX[1377] = 69;

		oldLevelX[1378] = 60;

		oldLevelX[1379] = 59;

		oldLevelX[1380] = 58;

		oldLevelX[1381] = 57;

		oldLevelX[1382] = 56;

		oldLevelX[1383] = 55;

		oldLevelX[1384] = 54;

		oldLevelX[1385] = 53;

		oldLevelX[1386] = 52;

		oldLevelX[1387] = 51;

		oldLevelX[1388] = 50;

		oldLevelX[1389] = 80;

		oldLevelX[1390] = 79;

		oldLevelX[1391] = 79;

		oldLevelX[1392] = 78;

		oldLevelX[1393] = 78;

		oldLevelX[1394] = 77;

		oldLevelX[1395] = 77;

		oldLevelX[1396] = 76;

		oldLevelX[1397] = 76;

		oldLevelX[1398] = 75;

		oldLevelX[1399] = 75;

		// Index 1400 maps to [74][17], as oldLevelY[1400] = 17.
		oldLevelX[1400] = 74;

		oldLevelX[1401] = 74;

		oldLevelX[1402] = 73;

		oldLevelX[1403] = 73;

		oldLevelX[1404] = 72;

		oldLevelX[1405] = 72;

		oldLevelX[1406] = 71;

		oldLevelX[1407] = 71;

		oldLevelX[1408] = 70;

		oldLevelX[1409] = 61;

		oldLevelX[1410] = 60;

		oldLevelX[1411] = 59;

		oldLevelX[1412] = 58;

		oldLevelX[1413] = 57;

		oldLevelX[1414] = 56;

		oldLevelX[1415] = 55;

		oldLevelX[1416] = 54;

		oldLevelX[1417] = 53;

		oldLevelX[1418] = 52;

		oldLevelX[1419] = 51;

		oldLevelX[1420] = 50;

		oldLevelX[1421] = 81;

		oldLevelX[1422] = 80;

		oldLevelX[1423] = 80;

		oldLevelX[1424] = 79;

		oldLevelX[1425] = 79;

		oldLevelX[1426] = 78;

		oldLevelX[1427] = 78;

		oldLevelX[1428] = 77;

		oldLevelX[1429] = 77;

		oldLevelX[1430] = 76;

		oldLevelX[1431] = 76;

		oldLevelX[1432] = 75;

		oldLevelX[1433] = 75;

		oldLevelX[1434] = 74;

		oldLevelX[1435] = 74;

		oldLevelX[1436] = 73;

		oldLevelX[1437] = 73;

		oldLevelX[1438] = 72;

		oldLevelX[1439] = 72;

		oldLevelX[1440] = 71;

		oldLevelX[1441] = 70;

		oldLevelX[1442] = 62;

		oldLevelX[1443] = 61;

		oldLevelX[1444] = 60;

		oldLevelX[1445] = 59;

		oldLevelX[1446] = 58;

		oldLevelX[1447] = 57;

		oldLevelX[1448] = 56;

		oldLevelX[1449] = 55;

		oldLevelX[1450] = 54;

		oldLevelX[1451] = 53;

		oldLevelX[1452] = 52;

		oldLevelX[1453] = 51;

		oldLevelX[1454] = 50;

		oldLevelX[1455] = 82;

		oldLevelX[1456] = 81;

		oldLevelX[1457] = 81;

		oldLevelX[1458] = 80;

		oldLevelX[1459] = 80;

		oldLevelX[1460] = 79;

		oldLevelX[1461] = 79;

		oldLevelX[1462] = 78;

		oldLevelX[1463] = 78;

		oldLevelX[1464] = 77;

		oldLevelX[1465] = 77;

		oldLevelX[1466] = 76;

		oldLevelX[1467] = 76;

		oldLevelX[1468] = 75;

		oldLevelX[1469] = 75;

		oldLevelX[1470] = 74;

		oldLevelX[1471] = 74;

		oldLevelX[1472] = 73;

		oldLevelX[1473] = 73;

		oldLevelX[1474] = 72;

		oldLevelX[1475] = 71;

		oldLevelX[1476] = 70;

		oldLevelX[1477] = 62;

		oldLevelX[1478] = 61;

		oldLevelX[1479] = 60;

		oldLevelX[1480] = 59;

		oldLevelX[1481] = 58;

		oldLevelX[1482] = 57;

		oldLevelX[1483] = 56;

		oldLevelX[1484] = 55;

		oldLevelX[1485] = 54;

		oldLevelX[1486] = 53;

		oldLevelX[1487] = 52;

		oldLevelX[1488] = 51;

		oldLevelX[1489] = 50;

		oldLevelX[1490] = 83;

		oldLevelX[1491] = 82;

		oldLevelX[1492] = 82;

		oldLevelX[1493] = 81;

		oldLevelX[1494] = 81;

		oldLevelX[1495] = 80;

		oldLevelX[1496] = 80;

		oldLevelX[1497] = 79;

		oldLevelX[1498] = 79;

		oldLevelX[1499] = 78;

		// Index 1500 maps to [78][6], as oldLevelY[1500] = 6.
		oldLevelX[1500] = 78;

		oldLevelX[1501] = 77;

		oldLevelX[1502] = 77;

		oldLevelX[1503] = 76;

		oldLevelX[1504] = 76;

		oldLevelX[1505] = 75;

		oldLevelX[1506] = 75;

		oldLevelX[1507] = 74;

		oldLevelX[1508] = 73;

		oldLevelX[1509] = 72;

		oldLevelX[1510] = 71;

		oldLevelX[1511] = 59;

		oldLevelX[1512] = 58;

		oldLevelX[1513] = 57;

		oldLevelX[1514] = 56;

		oldLevelX[1515] = 55;

		oldLevelX[1516] = 54;

		oldLevelX[1517] = 53;

		oldLevelX[1518] = 52;

		oldLevelX[1519] = 51;

		oldLevelX[1520] = 84;

		oldLevelX[1521] = 83;

		oldLevelX[1522] = 83;

		oldLevelX[1523] = 82;

		oldLevelX[1524] = 82;

		oldLevelX[1525] = 81;

		oldLevelX[1526] = 81;

		oldLevelX[1527] = 80;

		oldLevelX[1528] = 80;

		oldLevelX[1529] = 79;

		oldLevelX[1530] = 79;

		oldLevelX[1531] = 78;

		oldLevelX[1532] = 78;

		oldLevelX[1533] = 77;

		oldLevelX[1534] = 77;

		oldLevelX[1535] = 76;

		oldLevelX[1536] = 76;

		oldLevelX[1537] = 75;

		oldLevelX[1538] = 74;

		oldLevelX[1539] = 73;

		oldLevelX[1540] = 72;

		oldLevelX[1541] = 71;

		oldLevelX[1542] = 58;

		oldLevelX[1543] = 57;

		oldLevelX[1544] = 56;

		oldLevelX[1545] = 55;

		oldLevelX[1546] = 54;

		oldLevelX[1547] = 53;

		oldLevelX[1548] = 52;

		oldLevelX[1549] = 51;

		oldLevelX[1550] = 85;

		oldLevelX[1551] = 84;

		oldLevelX[1552] = 84;

		oldLevelX[1553] = 83;

		oldLevelX[1554] = 83;

		oldLevelX[1555] = 82;

		oldLevelX[1556] = 82;

		oldLevelX[1557] = 81;

		oldLevelX[1558] = 81;

		oldLevelX[1559] = 80;

		oldLevelX[1560] = 80;

		oldLevelX[1561] = 79;

		oldLevelX[1562] = 79;

		oldLevelX[1563] = 78;

		oldLevelX[1564] = 78;

		oldLevelX[1565] = 77;

		oldLevelX[1566] = 77;

		oldLevelX[1567] = 76;

		oldLevelX[1568] = 75;

		oldLevelX[1569] = 74;

		oldLevelX[1570] = 73;

		oldLevelX[1571] = 72;

		oldLevelX[1572] = 58;

		oldLevelX[1573] = 57;

		oldLevelX[1574] = 56;

		oldLevelX[1575] = 55;

		oldLevelX[1576] = 54;

		oldLevelX[1577] = 53;

		oldLevelX[1578] = 52;

		oldLevelX[1579] = 51;

		oldLevelX[1580] = 86;

		oldLevelX[1581] = 85;

		oldLevelX[1582] = 85;

		oldLevelX[1583] = 84;

		oldLevelX[1584] = 84;

		oldLevelX[1585] = 83;

		oldLevelX[1586] = 83;

		oldLevelX[1587] = 82;

		oldLevelX[1588] = 82;

		oldLevelX[1589] = 81;

		oldLevelX[1590] = 81;

		oldLevelX[1591] = 80;

		oldLevelX[1592] = 80;

		oldLevelX[1593] = 79;

		oldLevelX[1594] = 79;

		oldLevelX[1595] = 78;

		oldLevelX[1596] = 78;

		oldLevelX[1597] = 77;

		oldLevelX[1598] = 76;

		oldLevelX[1599] = 75;

		// Index 1600 maps to [74][23], as oldLevelY[1600] = 23.
		oldLevelX[1600] = 74;

		oldLevelX[1601] = 73;

		oldLevelX[1602] = 72;

		oldLevelX[1603] = 59;

		oldLevelX[1604] = 58;

		oldLevelX[1605] = 57;

		oldLevelX[1606] = 56;

		oldLevelX[1607] = 55;

		oldLevelX[1608] = 54;

		oldLevelX[1609] = 53;

		oldLevelX[1610] = 52;

		oldLevelX[1611] = 51;

		oldLevelX[1612] = 87;

		oldLevelX[1613] = 86;

		oldLevelX[1614] = 86;

		oldLevelX[1615] = 85;

		oldLevelX[1616] = 85;

		oldLevelX[1617] = 84;

		oldLevelX[1618] = 84;

		oldLevelX[1619] = 83;

		oldLevelX[1620] = 83;

		oldLevelX[1621] = 82;

		oldLevelX[1622] = 82;

		oldLevelX[1623] = 81;

		oldLevelX[1624] = 81;

		oldLevelX[1625] = 80;

		oldLevelX[1626] = 80;

		oldLevelX[1627] = 79;

		oldLevelX[1628] = 78;

		oldLevelX[1629] = 77;

		oldLevelX[1630] = 76;

		oldLevelX[1631] = 75;

		oldLevelX[1632] = 74;

		oldLevelX[1633] = 73;

		oldLevelX[1634] = 72;

		oldLevelX[1635] = 59;

		oldLevelX[1636] = 58;

		oldLevelX[1637] = 57;

		oldLevelX[1638] = 56;

		oldLevelX[1639] = 55;

		oldLevelX[1640] = 54;

		oldLevelX[1641] = 53;

		oldLevelX[1642] = 52;

		oldLevelX[1643] = 51;

		oldLevelX[1644] = 88;

		oldLevelX[1645] = 87;

		oldLevelX[1646] = 87;

		oldLevelX[1647] = 86;

		oldLevelX[1648] = 86;

		oldLevelX[1649] = 85;

		oldLevelX[1650] = 85;

		oldLevelX[1651] = 84;

		oldLevelX[1652] = 84;

		oldLevelX[1653] = 83;

		oldLevelX[1654] = 83;

		oldLevelX[1655] = 82;

		oldLevelX[1656] = 82;

		oldLevelX[1657] = 81;

		oldLevelX[1658] = 81;

		oldLevelX[1659] = 80;

		oldLevelX[1660] = 79;

		oldLevelX[1661] = 78;

		oldLevelX[1662] = 77;

		oldLevelX[1663] = 73;

		oldLevelX[1664] = 60;

		oldLevelX[1665] = 57;

		oldLevelX[1666] = 56;

		oldLevelX[1667] = 55;

		oldLevelX[1668] = 54;

		oldLevelX[1669] = 53;

		oldLevelX[1670] = 52;

		oldLevelX[1671] = 89;

		oldLevelX[1672] = 88;

		oldLevelX[1673] = 88;

		oldLevelX[1674] = 86;

		oldLevelX[1675] = 86;

		oldLevelX[1676] = 85;

		oldLevelX[1677] = 85;

		oldLevelX[1678] = 84;

		oldLevelX[1679] = 84;

		oldLevelX[1680] = 83;

		oldLevelX[1681] = 83;

		oldLevelX[1682] = 82;

		oldLevelX[1683] = 82;

		oldLevelX[1684] = 81;

		oldLevelX[1685] = 81;

		oldLevelX[1686] = 80;

		oldLevelX[1687] = 79;

		oldLevelX[1688] = 78;

		oldLevelX[1689] = 73;

		oldLevelX[1690] = 61;

		oldLevelX[1691] = 57;

		oldLevelX[1692] = 56;

		oldLevelX[1693] = 55;

		oldLevelX[1694] = 54;

		oldLevelX[1695] = 53;

		oldLevelX[1696] = 90;

		oldLevelX[1697] = 89;

		oldLevelX[1698] = 89;

		oldLevelX[1699] = 88;

		// Index 1700 maps to [87][14], as oldLevelY[1700] = 14.
		oldLevelX[1700] = 87;

		oldLevelX[1701] = 86;

		oldLevelX[1702] = 86;

		oldLevelX[1703] = 85;

		oldLevelX[1704] = 84;

		oldLevelX[1705] = 84;

		oldLevelX[1706] = 83;

		oldLevelX[1707] = 83;

		oldLevelX[1708] = 82;

		oldLevelX[1709] = 82;

		oldLevelX[1710] = 81;

		oldLevelX[1711] = 80;

		oldLevelX[1712] = 79;

		oldLevelX[1713] = 78;

		oldLevelX[1714] = 62;

		oldLevelX[1715] = 56;

		oldLevelX[1716] = 55;

		oldLevelX[1717] = 54;

		oldLevelX[1718] = 89;

		oldLevelX[1719] = 88;

		oldLevelX[1720] = 87;

		oldLevelX[1721] = 87;

		oldLevelX[1722] = 86;

		oldLevelX[1723] = 85;

		oldLevelX[1724] = 85;

		oldLevelX[1725] = 84;

		oldLevelX[1726] = 84;

		oldLevelX[1727] = 83;

		oldLevelX[1728] = 83;

		oldLevelX[1729] = 82;

		oldLevelX[1730] = 81;

		oldLevelX[1731] = 80;

		oldLevelX[1732] = 79;

		oldLevelX[1733] = 62;

		oldLevelX[1734] = 89;

		oldLevelX[1735] = 87;

		oldLevelX[1736] = 88;

		oldLevelX[1737] = 87;

		oldLevelX[1738] = 86;

		oldLevelX[1739] = 85;

		oldLevelX[1740] = 85;

		oldLevelX[1741] = 84;

		oldLevelX[1742] = 83;

		oldLevelX[1743] = 82;

		oldLevelX[1744] = 81;

		oldLevelX[1745] = 80;

		oldLevelX[1746] = 79;

		oldLevelX[1747] = 62;

		oldLevelX[1748] = 90;

		oldLevelX[1749] = 88;

		oldLevelX[1750] = 89;

		oldLevelX[1751] = 88;

		oldLevelX[1752] = 87;

		oldLevelX[1753] = 86;

		oldLevelX[1754] = 86;

		oldLevelX[1755] = 85;

		oldLevelX[1756] = 84;

		oldLevelX[1757] = 83;

		oldLevelX[1758] = 82;

		oldLevelX[1759] = 81;

		oldLevelX[1760] = 80;

		oldLevelX[1761] = 61;

		oldLevelX[1762] = 62;

		oldLevelX[1763] = 91;

		oldLevelX[1764] = 89;

		oldLevelX[1765] = 90;

		oldLevelX[1766] = 89;

		oldLevelX[1767] = 88;

		oldLevelX[1768] = 87;

		oldLevelX[1769] = 86;

		oldLevelX[1770] = 85;

		oldLevelX[1771] = 84;

		oldLevelX[1772] = 83;

		oldLevelX[1773] = 82;

		oldLevelX[1774] = 81;

		oldLevelX[1775] = 80;

		oldLevelX[1776] = 61;

		oldLevelX[1777] = 92;

		oldLevelX[1778] = 91;

		oldLevelX[1779] = 89;

		oldLevelX[1780] = 90;

		oldLevelX[1781] = 89;

		oldLevelX[1782] = 88;

		oldLevelX[1783] = 86;

		oldLevelX[1784] = 85;

		oldLevelX[1785] = 84;

		oldLevelX[1786] = 82;

		oldLevelX[1787] = 81;

		oldLevelX[1788] = 61;

		oldLevelX[1789] = 92;

		oldLevelX[1790] = 91;

		oldLevelX[1791] = 90;

		oldLevelX[1792] = 89;

		oldLevelX[1793] = 91;

		oldLevelX[1794] = 90;

		oldLevelX[1795] = 89;

		oldLevelX[1796] = 87;

		oldLevelX[1797] = 86;

		oldLevelX[1798] = 85;

		oldLevelX[1799] = 82;

		// Index 1800 maps to [81][26], as oldLevelY[1800] = 26.
		oldLevelX[1800] = 81;

		oldLevelX[1801] = 92;

		oldLevelX[1802] = 91;

		oldLevelX[1803] = 90;

		oldLevelX[1804] = 89;

		oldLevelX[1805] = 92;

		oldLevelX[1806] = 91;

		oldLevelX[1807] = 90;

		oldLevelX[1808] = 83;

		oldLevelX[1809] = 82;

		oldLevelX[1810] = 92;

		oldLevelX[1811] = 93;

		oldLevelX[1812] = 92;

		oldLevelX[1813] = 91;

		oldLevelX[1814] = 83;

		oldLevelX[1815] = 82;

		oldLevelX[1816] = 94;

		oldLevelX[1817] = 93;

		oldLevelX[1818] = 93;

		oldLevelX[1819] = 92;

		oldLevelX[1820] = 83;

		oldLevelX[1821] = 95;

		oldLevelX[1822] = 94;

		oldLevelX[1823] = 94;

		oldLevelX[1824] = 93;

		oldLevelX[1825] = 83;

		oldLevelX[1826] = 95;

		oldLevelX[1827] = 94;

		oldLevelX[1828] = 94;

		oldLevelX[1829] = 83;

		oldLevelX[1830] = 96;

		oldLevelX[1831] = 94;

		oldLevelX[1832] = 83;

		oldLevelX[1833] = 97;

		// Index 1834 maps to [95][9], as oldLevelY[1834] = 9.
		oldLevelX[1834] = 95;

		oldLevelX[1835] = 82;

		oldLevelX[1836] = 83;

		oldLevelX[1837] = 96;

		oldLevelX[1838] = 95;

		oldLevelX[1839] = 81;

		oldLevelX[1840] = 82;

		oldLevelX[1841] = 84;

		oldLevelX[1842] = 96;

		oldLevelX[1843] = 80;

		oldLevelX[1844] = 81;

		oldLevelX[1845] = 81;

		oldLevelX[1846] = 82;

		oldLevelX[1847] = 85;

		oldLevelX[1848] = 97;

		oldLevelX[1849] = 96;

		oldLevelX[1850] = 82;

		oldLevelX[1851] = 86;

		oldLevelX[1852] = 85;

		oldLevelX[1853] = 97;

		oldLevelX[1854] = 87;

		oldLevelX[1855] = 86;

		oldLevelX[1856] = 86;

		oldLevelX[1857] = 88;

		oldLevelX[1858] = 87;

		oldLevelX[1859] = 89;

		oldLevelX[1860] = 87;

		oldLevelX[1861] = 90;

		oldLevelX[1862] = 87;

		oldLevelX[1863] = 91;

		oldLevelX[1864] = 88;

		oldLevelX[1865] = 87;

		oldLevelX[1866] = 92;

		oldLevelX[1867] = 89;

		oldLevelX[1868] = 88;

		oldLevelX[1869] = 93;

		oldLevelX[1870] = 90;

		oldLevelX[1871] = 88;

		oldLevelX[1872] = 94;

		oldLevelX[1873] = 93;

		oldLevelX[1874] = 89;

		oldLevelX[1875] = 88;

		oldLevelX[1876] = 95;

		oldLevelX[1877] = 94;

		oldLevelX[1878] = 88;

		oldLevelX[1879] = 95;

		oldLevelX[1880] = 96;

		oldLevelX[1881] = 95;

		oldLevelX[1882] = 97;

		oldLevelX[1883] = 96;

		oldLevelX[1884] = 97;

		oldLevelX[1885] = 96;

		// Index 1886 maps to [98][33] and index 1888 to [98][34]: two rows next to each other in
		// column 98.
		oldLevelX[1886] = 98;

		oldLevelX[1887] = 96;

		oldLevelX[1888] = 98;

		oldLevelX[1889] = 96;

		oldLevelX[1890] = 96;

		oldLevelX[1891] = 96;

		oldLevelX[1892] = 95;

		oldLevelX[1893] = 96;

		oldLevelX[1894] = 94;

		oldLevelX[1895] = 95;

		oldLevelX[1896] = 97;

		oldLevelX[1897] = 96;

		oldLevelX[1898] = 93;

		oldLevelX[1899] = 94;

		// Index 1900 maps to [94][37], as oldLevelY[1900] = 37.
		oldLevelX[1900] = 94;

		oldLevelX[1901] = 95;

		oldLevelX[1902] = 97;

		oldLevelX[1903] = 96;

		oldLevelX[1904] = 92;

		oldLevelX[1905] = 93;

		oldLevelX[1906] = 93;

		oldLevelX[1907] = 94;

		oldLevelX[1908] = 95;

		oldLevelX[1909] = 97;

		oldLevelX[1910] = 96;

		oldLevelX[1911] = 91;

		oldLevelX[1912] = 92;

		oldLevelX[1913] = 92;

		oldLevelX[1914] = 93;

		oldLevelX[1915] = 93;

		oldLevelX[1916] = 94;

		oldLevelX[1917] = 95;

		oldLevelX[1918] = 98;

		oldLevelX[1919] = 97;

		oldLevelX[1920] = 96;

		oldLevelX[1921] = 90;

		oldLevelX[1922] = 91;

		oldLevelX[1923] = 91;

		oldLevelX[1924] = 92;

		oldLevelX[1925] = 92;

		oldLevelX[1926] = 93;

		oldLevelX[1927] = 94;

		oldLevelX[1928] = 95;

		oldLevelX[1929] = 98;

		oldLevelX[1930] = 97;

		oldLevelX[1931] = 96;

		oldLevelX[1932] = 89;

		oldLevelX[1933] = 90;

		oldLevelX[1934] = 90;

		oldLevelX[1935] = 91;

		oldLevelX[1936] = 92;

		oldLevelX[1937] = 93;

		oldLevelX[1938] = 94;

		oldLevelX[1939] = 95;

		oldLevelX[1940] = 96;

		oldLevelX[1941] = 88;

		oldLevelX[1942] = 89;

		oldLevelX[1943] = 90;

		oldLevelX[1944] = 91;

		oldLevelX[1945] = 92;

		oldLevelX[1946] = 93;

		oldLevelX[1947] = 94;

		oldLevelX[1948] = 95;

		oldLevelX[1949] = 88;

		oldLevelX[1950] = 89;

		oldLevelX[1951] = 90;

		oldLevelX[1952] = 91;

		oldLevelX[1953] = 92;

		oldLevelX[1954] = 93;

		oldLevelX[1955] = 94;

		oldLevelX[1956] = 87;

		oldLevelX[1957] = 88;

		oldLevelX[1958] = 89;

		oldLevelX[1959] = 90;

		oldLevelX[1960] = 91;

		oldLevelX[1961] = 92;

		oldLevelX[1962] = 93;

		oldLevelX[1963] = 94;

		oldLevelX[1964] = 87;

		oldLevelX[1965] = 88;

		oldLevelX[1966] = 89;

		oldLevelX[1967] = 90;

		oldLevelX[1968] = 93;

		oldLevelX[1969] = 94;

		oldLevelX[1970] = 86;

		oldLevelX[1971] = 87;

		oldLevelX[1972] = 88;

		oldLevelX[1973] = 89;

		oldLevelX[1974] = 94;

		oldLevelX[1975] = 85;

		oldLevelX[1976] = 86;

		oldLevelX[1977] = 87;

		oldLevelX[1978] = 88;

		oldLevelX[1979] = 95;

		oldLevelX[1980] = 85;

		oldLevelX[1981] = 86;

		oldLevelX[1982] = 87;

		oldLevelX[1983] = 96;

		oldLevelX[1984] = 85;

		oldLevelX[1985] = 86;

		oldLevelX[1986] = 87;

		oldLevelX[1987] = 97;

		oldLevelX[1988] = 85;

		oldLevelX[1989] = 86;

		oldLevelX[1990] = 98;

		oldLevelX[1991] = 85;

		oldLevelX[1992] = 99;

		oldLevelX[1993] = 85;

		// Index 1994 maps to [100][48], index 1995 to [101][48] and index 1996 to [100][49]. Near
		// the end of the table the columns pass 100.
		oldLevelX[1994] = 100;

		oldLevelX[1995] = 101;

		oldLevelX[1996] = 100;

		oldLevelX[1997] = 102;

		oldLevelX[1998] = 102;

		// Index 1999 is the last slot of the 2000-entry arrays. It reads column 103 and, with
		// oldLevelY[1999] = 47, cell [103][47]. newIDs therefore needs at least 104 columns for
		// the loop in logic to finish.
		oldLevelX[1999] = 103;

		// Row table. Index 0 has an entry here, unlike in oldLevelX, so with the default column 0,
		// old key "level0" is moved to newIDs[0][10].
		oldLevelY[0] = 10;

		oldLevelY[1] = 10;

		oldLevelY[2] = 10;

		oldLevelY[3] = 10;

		oldLevelY[4] = 10;

		oldLevelY[5] = 10;

		oldLevelY[6] = 10;

		oldLevelY[7] = 10;

		oldLevelY[8] = 10;

		// Row 11 for index 9, which pairs with oldLevelX[9] = 7 to give cell [7][11].
		oldLevelY[9] = 11;

		oldLevelY[10] = 9;

		oldLevelY[11] = 10;

		oldLevelY[12] = 11;

		oldLevelY[13] = 9;

		oldLevelY[14] = 12;

		oldLevelY[15] = 8;

		oldLevelY[16] = 10;

		oldLevelY[17] = 11;

		oldLevelY[18] = 9;

		oldLevelY[19] = 12;

		oldLevelY[20] = 8;

		oldLevelY[21] = 13;

		oldLevelY[22] = 7;

		oldLevelY[23] = 10;

		oldLevelY[24] = 11;

		oldLevelY[25] = 9;

		oldLevelY[26] = 12;

		oldLevelY[27] = 8;

		oldLevelY[28] = 13;

		oldLevelY[29] = 7;

		oldLevelY[30] = 14;

		oldLevelY[31] = 7;

		oldLevelY[32] = 6;

		oldLevelY[33] = 10;

		oldLevelY[34] = 11;

		oldLevelY[35] = 9;

		oldLevelY[36] = 12;

		oldLevelY[37] = 8;

		oldLevelY[38] = 13;

		oldLevelY[39] = 7;

		oldLevelY[40] = 14;

		oldLevelY[41] = 6;

		oldLevelY[42] = 14;

		oldLevelY[43] = 15;

		oldLevelY[44] = 7;

		oldLevelY[45] = 6;

		oldLevelY[46] = 5;

		oldLevelY[47] = 10;

		oldLevelY[48] = 11;

		oldLevelY[49] = 9;

		oldLevelY[50] = 12;

		oldLevelY[51] = 8;

		oldLevelY[52] = 13;

		oldLevelY[53] = 7;

		oldLevelY[54] = 14;

		oldLevelY[55] = 6;

		oldLevelY[56] = 15;

		oldLevelY[57] = 5;

		oldLevelY[58] = 15;

		oldLevelY[59] = 16;

		oldLevelY[60] = 7;

		oldLevelY[61] = 6;

		oldLevelY[62] = 5;

		oldLevelY[63] = 4;

		oldLevelY[64] = 10;

		oldLevelY[65] = 11;

		oldLevelY[66] = 9;

		oldLevelY[67] = 12;

		oldLevelY[68] = 8;

		oldLevelY[69] = 13;

		oldLevelY[70] = 7;

		oldLevelY[71] = 14;

		oldLevelY[72] = 6;

		oldLevelY[73] = 15;

		oldLevelY[74] = 5;

		oldLevelY[75] = 16;

		oldLevelY[76] = 4;

		oldLevelY[77] = 15;

		oldLevelY[78] = 16;

		oldLevelY[79] = 17;

		oldLevelY[80] = 7;

		oldLevelY[81] = 6;

		oldLevelY[82] = 5;

		oldLevelY[83] = 4;

		oldLevelY[84] = 10;

		oldLevelY[85] = 11;

		oldLevelY[86] = 9;

		oldLevelY[87] = 12;

		oldLevelY[88] = 8;

		oldLevelY[89] = 13;

		oldLevelY[90] = 7;

		oldLevelY[91] = 14;

		oldLevelY[92] = 6;

		oldLevelY[93] = 15;

		oldLevelY[94] = 5;

		oldLevelY[95] = 16;

		oldLevelY[96] = 4;

		oldLevelY[97] = 17;

		oldLevelY[98] = 16;

		oldLevelY[99] = 17;

		oldLevelY[100] = 18;

		oldLevelY[101] = 7;

		oldLevelY[102] = 6;

		oldLevelY[103] = 5;

		oldLevelY[104] = 4;

		oldLevelY[105] = 10;

		oldLevelY[106] = 11;

		oldLevelY[107] = 9;

		oldLevelY[108] = 12;

		oldLevelY[109] = 8;

		oldLevelY[110] = 13;

		oldLevelY[111] = 7;

		oldLevelY[112] = 14;

		oldLevelY[113] = 6;

		oldLevelY[114] = 15;

		oldLevelY[115] = 5;

		oldLevelY[116] = 16;

		oldLevelY[117] = 4;

		oldLevelY[118] = 17;

		oldLevelY[119] = 18;

		oldLevelY[120] = 17;

		oldLevelY[121] = 18;

		oldLevelY[122] = 19;

		oldLevelY[123] = 7;

		oldLevelY[124] = 6;

		oldLevelY[125] = 5;

		oldLevelY[126] = 4;

		oldLevelY[127] = 10;

		oldLevelY[128] = 9;

		oldLevelY[129] = 12;

		oldLevelY[130] = 8;

		oldLevelY[131] = 13;

		oldLevelY[132] = 7;

		oldLevelY[133] = 14;

		oldLevelY[134] = 6;

		oldLevelY[135] = 15;

		oldLevelY[136] = 5;

		oldLevelY[137] = 16;

		oldLevelY[138] = 4;

		oldLevelY[139] = 17;

		oldLevelY[140] = 18;

		oldLevelY[141] = 19;

		oldLevelY[142] = 19;

		// Row 7 for index 143. Its column stays at the default 0, giving [0][7].
		oldLevelY[143] = 7;

		oldLevelY[144] = 8;

		oldLevelY[145] = 6;

		oldLevelY[146] = 5;

		oldLevelY[147] = 10;

		oldLevelY[148] = 11;

		oldLevelY[149] = 9;

		oldLevelY[150] = 8;

		oldLevelY[151] = 12;

		oldLevelY[152] = 13;

		oldLevelY[153] = 7;

		oldLevelY[154] = 14;

		oldLevelY[155] = 6;

		oldLevelY[156] = 15;

		oldLevelY[157] = 5;

		oldLevelY[158] = 16;

		oldLevelY[159] = 4;

		oldLevelY[160] = 17;

		oldLevelY[161] = 18;

		oldLevelY[162] = 19;

		oldLevelY[163] = 20;

		oldLevelY[164] = 20;

		// Row 8 for index 165. Its column also stays at the default 0, giving [0][8].
		oldLevelY[165] = 8;

		oldLevelY[166] = 10;

		oldLevelY[167] = 11;

		oldLevelY[168] = 9;

		oldLevelY[169] = 8;

		oldLevelY[170] = 7;

		oldLevelY[171] = 13;

		oldLevelY[172] = 14;

		oldLevelY[173] = 6;

		oldLevelY[174] = 15;

		oldLevelY[175] = 5;

		oldLevelY[176] = 16;

		oldLevelY[177] = 4;

		oldLevelY[178] = 17;

		oldLevelY[179] = 18;

		oldLevelY[180] = 19;

		oldLevelY[181] = 20;

		oldLevelY[182] = 21;

		oldLevelY[183] = 10;

		oldLevelY[184] = 11;

		oldLevelY[185] = 9;

		oldLevelY[186] = 12;

		oldLevelY[187] = 8;

		oldLevelY[188] = 7;

		oldLevelY[189] = 6;

		oldLevelY[190] = 13;

		oldLevelY[191] = 14;

		oldLevelY[192] = 15;

		oldLevelY[193] = 5;

		oldLevelY[194] = 16;

		oldLevelY[195] = 4;

		oldLevelY[196] = 17;

		oldLevelY[197] = 18;

		oldLevelY[198] = 19;

		oldLevelY[199] = 20;

		oldLevelY[200] = 21;

		oldLevelY[201] = 10;

		oldLevelY[202] = 11;

		oldLevelY[203] = 9;

		oldLevelY[204] = 12;

		oldLevelY[205] = 8;

		oldLevelY[206] = 13;

		oldLevelY[207] = 7;

		oldLevelY[208] = 6;

		oldLevelY[209] = 5;

		oldLevelY[210] = 14;

		oldLevelY[211] = 15;

		oldLevelY[212] = 16;

		oldLevelY[213] = 4;

		oldLevelY[214] = 17;

		oldLevelY[215] = 18;

		oldLevelY[216] = 19;

		oldLevelY[217] = 20;

		oldLevelY[218] = 21;

		oldLevelY[219] = 22;

		oldLevelY[220] = 11;

		oldLevelY[221] = 12;

		oldLevelY[222] = 13;

		oldLevelY[223] = 7;

		oldLevelY[224] = 14;

		oldLevelY[225] = 6;

		oldLevelY[226] = 5;

		oldLevelY[227] = 4;

		oldLevelY[228] = 15;

		oldLevelY[229] = 16;

		oldLevelY[230] = 17;

		oldLevelY[231] = 18;

		oldLevelY[232] = 19;

		oldLevelY[233] = 20;

		oldLevelY[234] = 21;

		oldLevelY[235] = 22;

		oldLevelY[236] = 23;

		oldLevelY[237] = 11;

		oldLevelY[238] = 12;

		oldLevelY[239] = 13;

		oldLevelY[240] = 14;

		oldLevelY[241] = 6;

		oldLevelY[242] = 15;

		oldLevelY[243] = 5;

		oldLevelY[244] = 4;

		oldLevelY[245] = 3;

		oldLevelY[246] = 16;

		oldLevelY[247] = 17;

		oldLevelY[248] = 18;

		oldLevelY[249] = 19;

		oldLevelY[250] = 22;

		oldLevelY[251] = 23;

		oldLevelY[252] = 11;

		oldLevelY[253] = 12;

		oldLevelY[254] = 13;

		oldLevelY[255] = 14;

		oldLevelY[256] = 6;

		oldLevelY[257] = 5;

		oldLevelY[258] = 16;

		oldLevelY[259] = 4;

		oldLevelY[260] = 3;

		oldLevelY[261] = 17;

		oldLevelY[262] = 18;

		oldLevelY[263] = 19;

		oldLevelY[264] = 23;

		oldLevelY[265] = 24;

		oldLevelY[266] = 11;

		oldLevelY[267] = 12;

		oldLevelY[268] = 10;

		oldLevelY[269] = 13;

		oldLevelY[270] = 14;

		oldLevelY[271] = 15;

		oldLevelY[272] = 6;

		oldLevelY[273] = 5;

		oldLevelY[274] = 4;

		oldLevelY[275] = 16;

		oldLevelY[276] = 17;

		oldLevelY[277] = 3;

		oldLevelY[278] = 18;

		oldLevelY[279] = 19;

		oldLevelY[280] = 24;

		oldLevelY[281] = 11;

		oldLevelY[282] = 12;

		oldLevelY[283] = 10;

		oldLevelY[284] = 13;

		oldLevelY[285] = 9;

		oldLevelY[286] = 14;

		oldLevelY[287] = 15;

		oldLevelY[288] = 16;

		oldLevelY[289] = 5;

		oldLevelY[290] = 4;

		oldLevelY[291] = 3;

		oldLevelY[292] = 17;

		oldLevelY[293] = 18;

		oldLevelY[294] = 19;

		oldLevelY[295] = 24;

		oldLevelY[296] = 11;

		oldLevelY[297] = 12;

		oldLevelY[298] = 10;

		oldLevelY[299] = 13;

		oldLevelY[300] = 9;

		oldLevelY[301] = 5;

		oldLevelY[302] = 3;

		oldLevelY[303] = 20;

		oldLevelY[304] = 24;

		oldLevelY[305] = 10;

		oldLevelY[306] = 13;

		oldLevelY[307] = 9;

		oldLevelY[308] = 8;

		oldLevelY[309] = 5;

		oldLevelY[310] = 4;

		oldLevelY[311] = 21;

		oldLevelY[312] = 24;

		oldLevelY[313] = 25;

		oldLevelY[314] = 10;

		oldLevelY[315] = 9;

		oldLevelY[316] = 8;

		oldLevelY[317] = 6;

		oldLevelY[318] = 4;

		oldLevelY[319] = 3;

		oldLevelY[320] = 22;

		oldLevelY[321] = 25;

		oldLevelY[322] = 23;

		oldLevelY[323] = 10;

		oldLevelY[324] = 9;

		oldLevelY[325] = 8;

		oldLevelY[326] = 7;

		oldLevelY[327] = 4;

		oldLevelY[328] = 22;

		oldLevelY[329] = 22;

		oldLevelY[330] = 23;

		oldLevelY[331] = 26;

		oldLevelY[332] = 11;

		oldLevelY[333] = 9;

		oldLevelY[334] = 8;

		oldLevelY[335] = 7;

		oldLevelY[336] = 4;

		oldLevelY[337] = 3;

		oldLevelY[338] = 23;

		oldLevelY[339] = 26;

		oldLevelY[340] = 11;

		oldLevelY[341] = 12;

		oldLevelY[342] = 8;

		oldLevelY[343] = 7;

		oldLevelY[344] = 3;

		oldLevelY[345] = 23;

		oldLevelY[346] = 27;

		oldLevelY[347] = 12;

		oldLevelY[348] = 6;

		oldLevelY[349] = 3;

		oldLevelY[350] = 2;

		oldLevelY[351] = 23;

		oldLevelY[352] = 27;

		oldLevelY[353] = 6;

		oldLevelY[354] = 5;

		oldLevelY[355] = 3;

		oldLevelY[356] = 2;

		oldLevelY[357] = 24;

		oldLevelY[358] = 27;

		oldLevelY[359] = 5;

		oldLevelY[360] = 4;

		oldLevelY[361] = 2;

		oldLevelY[362] = 1;

		oldLevelY[363] = 24;

		oldLevelY[364] = 27;

		oldLevelY[365] = 5;

		oldLevelY[366] = 4;

		oldLevelY[367] = 1;

		oldLevelY[368] = 25;

		oldLevelY[369] = 27;

		oldLevelY[370] = 28;

		oldLevelY[371] = 4;

		oldLevelY[372] = 1;

		oldLevelY[373] = 26;

		oldLevelY[374] = 27;

		oldLevelY[375] = 28;

		oldLevelY[376] = 29;

		// Index 377 is the last one before 378, which has no row entry here and so reads row 0.
		oldLevelY[377] = 1;

		oldLevelY[379] = 27;

		oldLevelY[380] = 28;

		oldLevelY[381] = 29;

		oldLevelY[382] = 30;

		oldLevelY[384] = 28;

		oldLevelY[385] = 29;

		oldLevelY[386] = 30;

		oldLevelY[387] = 31;

		oldLevelY[389] = 28;

		oldLevelY[390] = 29;

		oldLevelY[391] = 30;

		oldLevelY[392] = 31;

		oldLevelY[393] = 32;

		oldLevelY[395] = 28;

		oldLevelY[396] = 29;

		oldLevelY[397] = 30;

		oldLevelY[398] = 31;

		oldLevelY[399] = 32;

		oldLevelY[400] = 32;

		oldLevelY[401] = 33;

		oldLevelY[403] = 1;

		oldLevelY[404] = 28;

		oldLevelY[405] = 29;

		oldLevelY[406] = 27;

		oldLevelY[407] = 30;

		oldLevelY[408] = 31;

		oldLevelY[409] = 32;

		oldLevelY[410] = 33;

		oldLevelY[411] = 33;

		oldLevelY[412] = 34;

		oldLevelY[413] = 1;

		oldLevelY[414] = 29;

		oldLevelY[415] = 30;

		oldLevelY[416] = 31;

		oldLevelY[417] = 32;

		oldLevelY[418] = 33;

		oldLevelY[419] = 34;

		oldLevelY[420] = 34;

		oldLevelY[421] = 35;

		oldLevelY[422] = 1;

		oldLevelY[423] = 2;

		oldLevelY[424] = 29;

		oldLevelY[425] = 30;

		oldLevelY[426] = 31;

		oldLevelY[427] = 32;

		oldLevelY[428] = 33;

		oldLevelY[429] = 34;

		oldLevelY[430] = 35;

		oldLevelY[431] = 36;

		oldLevelY[432] = 1;

		oldLevelY[433] = 2;

		oldLevelY[434] = 3;

		oldLevelY[435] = 30;

		oldLevelY[436] = 31;

		oldLevelY[437] = 32;

		oldLevelY[438] = 33;

		oldLevelY[439] = 34;

		oldLevelY[440] = 35;

		oldLevelY[441] = 36;

		oldLevelY[442] = 1;

		oldLevelY[443] = 2;

		oldLevelY[444] = 3;

		oldLevelY[445] = 4;

		oldLevelY[446] = 30;

		oldLevelY[447] = 31;

		oldLevelY[448] = 32;

		oldLevelY[449] = 33;

		oldLevelY[450] = 34;

		oldLevelY[451] = 35;

		oldLevelY[452] = 36;

		oldLevelY[453] = 37;

		oldLevelY[454] = 1;

		oldLevelY[455] = 2;

		oldLevelY[456] = 3;

		oldLevelY[457] = 4;

		oldLevelY[458] = 5;

		oldLevelY[459] = 30;

		oldLevelY[460] = 31;

		oldLevelY[461] = 32;

		oldLevelY[462] = 33;

		oldLevelY[463] = 34;

		oldLevelY[464] = 35;

		oldLevelY[465] = 36;

		oldLevelY[466] = 37;

		oldLevelY[467] = 1;

		oldLevelY[468] = 2;

		oldLevelY[470] = 3;

		oldLevelY[471] = 4;

		oldLevelY[472] = 5;

		oldLevelY[473] = 6;

		oldLevelY[474] = 31;

		oldLevelY[475] = 32;

		oldLevelY[476] = 33;

		oldLevelY[477] = 34;

		oldLevelY[478] = 35;

		oldLevelY[479] = 36;

		oldLevelY[480] = 37;

		oldLevelY[481] = 38;

		oldLevelY[482] = 1;

		oldLevelY[483] = 2;

		oldLevelY[485] = 3;

		oldLevelY[486] = 4;

		oldLevelY[487] = 5;

		oldLevelY[488] = 6;

		oldLevelY[489] = 32;

		oldLevelY[490] = 33;

		oldLevelY[491] = 34;

		oldLevelY[492] = 35;

		oldLevelY[493] = 36;

		oldLevelY[494] = 37;

		oldLevelY[495] = 38;

		oldLevelY[496] = 1;

		oldLevelY[497] = 2;

		oldLevelY[499] = 3;

		oldLevelY[500] = 4;

		oldLevelY[501] = 5;

		oldLevelY[502] = 32;

		oldLevelY[503] = 33;

		oldLevelY[504] = 34;

		oldLevelY[505] = 35;

		oldLevelY[506] = 36;

		oldLevelY[507] = 37;

		oldLevelY[508] = 38;

		oldLevelY[509] = 39;

		oldLevelY[510] = 1;

		oldLevelY[511] = 2;

		oldLevelY[513] = 3;

		oldLevelY[514] = 4;

		oldLevelY[515] = 32;

		oldLevelY[516] = 33;

		oldLevelY[517] = 34;

		oldLevelY[518] = 35;

		oldLevelY[519] = 36;

		oldLevelY[520] = 37;

		oldLevelY[521] = 38;

		oldLevelY[522] = 39;

		oldLevelY[523] = 40;

		oldLevelY[524] = 1;

		oldLevelY[525] = 2;

		oldLevelY[527] = 3;

		oldLevelY[528] = 4;

		oldLevelY[529] = 33;

		oldLevelY[530] = 34;

		oldLevelY[531] = 35;

		oldLevelY[532] = 36;

		oldLevelY[533] = 37;

		oldLevelY[534] = 38;

		oldLevelY[535] = 39;

		oldLevelY[536] = 40;

		oldLevelY[537] = 41;

		oldLevelY[539] = 3;

		oldLevelY[540] = 33;

		oldLevelY[541] = 34;

		oldLevelY[542] = 35;

		oldLevelY[543] = 36;

		oldLevelY[544] = 37;

		oldLevelY[545] = 38;

		oldLevelY[546] = 39;

		oldLevelY[547] = 40;

		oldLevelY[548] = 41;

		oldLevelY[549] = 4;

		oldLevelY[550] = 33;

		oldLevelY[551] = 34;

		oldLevelY[552] = 35;

		oldLevelY[553] = 36;

		oldLevelY[554] = 37;

		oldLevelY[555] = 38;

		oldLevelY[556] = 39;

		oldLevelY[557] = 40;

		oldLevelY[558] = 41;

		oldLevelY[559] = 42;

		oldLevelY[560] = 5;

		oldLevelY[561] = 34;

		oldLevelY[562] = 35;

		oldLevelY[563] = 36;

		oldLevelY[564] = 37;

		oldLevelY[565] = 38;

		oldLevelY[566] = 39;

		oldLevelY[567] = 40;

		oldLevelY[568] = 41;

		oldLevelY[569] = 42;

		oldLevelY[570] = 43;

		oldLevelY[571] = 5;

		oldLevelY[572] = 34;

		oldLevelY[573] = 35;

		oldLevelY[574] = 36;

		oldLevelY[575] = 37;

		oldLevelY[576] = 38;

		oldLevelY[577] = 39;

		oldLevelY[578] = 40;

		oldLevelY[579] = 41;

		oldLevelY[580] = 42;

		oldLevelY[581] = 43;

		oldLevelY[582] = 44;

		oldLevelY[583] = 5;

		oldLevelY[584] = 34;

		oldLevelY[585] = 35;

		oldLevelY[586] = 36;

		oldLevelY[587] = 37;

		oldLevelY[588] = 38;

		oldLevelY[589] = 39;

		oldLevelY[590] = 40;

		oldLevelY[591] = 41;

		oldLevelY[592] = 42;

		oldLevelY[593] = 43;

		oldLevelY[594] = 44;

		oldLevelY[595] = 45;

		oldLevelY[596] = 5;

		oldLevelY[597] = 36;

		oldLevelY[598] = 37;

		oldLevelY[599] = 38;

		oldLevelY[600] = 39;

		oldLevelY[601] = 40;

		oldLevelY[602] = 41;

		oldLevelY[603] = 42;

		oldLevelY[604] = 43;

		oldLevelY[605] = 44;

		oldLevelY[606] = 45;

		oldLevelY[607] = 46;

		oldLevelY[608] = 5;

		oldLevelY[609] = 37;

		oldLevelY[610] = 38;

		oldLevelY[611] = 39;

		oldLevelY[612] = 40;

		oldLevelY[613] = 41;

		oldLevelY[614] = 42;

		oldLevelY[615] = 43;

		oldLevelY[616] = 44;

		oldLevelY[617] = 45;

		oldLevelY[618] = 46;

		oldLevelY[619] = 47;

		oldLevelY[620] = 6;

		oldLevelY[621] = 39;

		oldLevelY[622] = 40;

		oldLevelY[623] = 41;

		oldLevelY[624] = 42;

		oldLevelY[625] = 43;

		oldLevelY[626] = 44;

		oldLevelY[627] = 45;

		oldLevelY[628] = 46;

		oldLevelY[629] = 47;

		oldLevelY[630] = 48;

		oldLevelY[631] = 7;

		oldLevelY[632] = 40;

		oldLevelY[633] = 41;

		oldLevelY[634] = 43;

		oldLevelY[635] = 44;

		oldLevelY[636] = 45;

		oldLevelY[637] = 46;

		oldLevelY[638] = 47;

		oldLevelY[639] = 48;

		oldLevelY[640] = 8;

		oldLevelY[641] = 44;

		oldLevelY[642] = 45;

		oldLevelY[643] = 46;

		oldLevelY[644] = 47;

		oldLevelY[645] = 48;

		oldLevelY[646] = 49;

		oldLevelY[647] = 9;

		oldLevelY[648] = 47;

		oldLevelY[649] = 48;

		oldLevelY[650] = 49;

		oldLevelY[651] = 50;

		oldLevelY[652] = 9;

		oldLevelY[653] = 9;

		oldLevelY[654] = 49;

		oldLevelY[655] = 50;

		oldLevelY[656] = 51;

		oldLevelY[657] = 10;

		oldLevelY[658] = 10;

		oldLevelY[659] = 51;

		oldLevelY[660] = 11;

		oldLevelY[661] = 52;

		oldLevelY[662] = 11;

		oldLevelY[663] = 12;

		// Row 53 for index 664, paired with column 24. The rows of newIDs must reach this far.
		oldLevelY[664] = 53;

		oldLevelY[665] = 11;

		oldLevelY[666] = 12;

		oldLevelY[667] = 12;

		oldLevelY[668] = 13;

		oldLevelY[669] = 53;

		oldLevelY[670] = 11;

		oldLevelY[671] = 12;

		oldLevelY[672] = 10;

		oldLevelY[673] = 13;

		oldLevelY[674] = 14;

		oldLevelY[675] = 11;

		oldLevelY[676] = 12;

		oldLevelY[677] = 10;

		oldLevelY[678] = 13;

		oldLevelY[679] = 14;

		oldLevelY[680] = 14;

		oldLevelY[681] = 15;

		oldLevelY[682] = 11;

		oldLevelY[683] = 12;

		oldLevelY[684] = 10;

		oldLevelY[685] = 13;

		oldLevelY[686] = 9;

		oldLevelY[687] = 14;

		oldLevelY[688] = 15;

		oldLevelY[689] = 11;

		oldLevelY[690] = 12;

		oldLevelY[691] = 10;

		oldLevelY[692] = 13;

		oldLevelY[693] = 9;

		oldLevelY[694] = 15;

		oldLevelY[695] = 16;

		oldLevelY[696] = 11;

		oldLevelY[697] = 12;

		oldLevelY[698] = 10;

		oldLevelY[699] = 13;

		oldLevelY[700] = 14;

		oldLevelY[701] = 8;

		oldLevelY[702] = 16;

		oldLevelY[703] = 17;

		oldLevelY[704] = 11;

		oldLevelY[705] = 12;

		oldLevelY[706] = 10;

		oldLevelY[707] = 13;

		oldLevelY[708] = 15;

		oldLevelY[709] = 8;

		oldLevelY[710] = 7;

		oldLevelY[711] = 17;

		oldLevelY[712] = 17;

		oldLevelY[713] = 18;

		oldLevelY[714] = 11;

		oldLevelY[715] = 12;

		oldLevelY[716] = 10;

		oldLevelY[717] = 13;

		oldLevelY[718] = 9;

		oldLevelY[719] = 15;

		oldLevelY[720] = 15;

		oldLevelY[721] = 7;

		oldLevelY[722] = 7;

		oldLevelY[723] = 6;

		oldLevelY[724] = 18;

		oldLevelY[725] = 17;

		oldLevelY[726] = 18;

		oldLevelY[727] = 19;

		oldLevelY[728] = 11;

		oldLevelY[729] = 12;

		oldLevelY[730] = 10;

		oldLevelY[731] = 13;

		oldLevelY[732] = 9;

		oldLevelY[733] = 14;

		oldLevelY[734] = 6;

		oldLevelY[735] = 7;

		oldLevelY[736] = 6;

		oldLevelY[737] = 5;

		oldLevelY[738] = 18;

		oldLevelY[739] = 19;

		oldLevelY[740] = 17;

		oldLevelY[741] = 18;

		oldLevelY[742] = 19;

		oldLevelY[743] = 20;

		oldLevelY[744] = 11;

		oldLevelY[745] = 12;

		oldLevelY[746] = 10;

		oldLevelY[747] = 13;

		oldLevelY[748] = 9;

		oldLevelY[749] = 14;

		oldLevelY[750] = 8;

		oldLevelY[751] = 15;

		oldLevelY[752] = 5;

		oldLevelY[753] = 19;

		oldLevelY[754] = 20;

		oldLevelY[755] = 17;

		oldLevelY[756] = 18;

		oldLevelY[757] = 19;

		oldLevelY[758] = 20;

		oldLevelY[759] = 21;

		oldLevelY[760] = 11;

		oldLevelY[761] = 12;

		oldLevelY[762] = 10;

		oldLevelY[763] = 9;

		oldLevelY[764] = 14;

		oldLevelY[765] = 8;

		oldLevelY[766] = 7;

		oldLevelY[767] = 5;

		oldLevelY[768] = 20;

		oldLevelY[769] = 21;

		oldLevelY[770] = 18;

		oldLevelY[771] = 19;

		oldLevelY[772] = 20;

		oldLevelY[773] = 21;

		oldLevelY[774] = 22;

		oldLevelY[775] = 11;

		oldLevelY[776] = 12;

		oldLevelY[777] = 10;

		oldLevelY[778] = 13;

		oldLevelY[779] = 9;

		oldLevelY[780] = 8;

		oldLevelY[781] = 15;

		oldLevelY[782] = 7;

		oldLevelY[783] = 7;

		oldLevelY[784] = 6;

		oldLevelY[785] = 5;

		oldLevelY[786] = 4;

		oldLevelY[787] = 20;

		oldLevelY[788] = 21;

		oldLevelY[789] = 22;

		oldLevelY[790] = 18;

		oldLevelY[791] = 19;

		oldLevelY[792] = 20;

		oldLevelY[793] = 21;

		oldLevelY[794] = 22;

		oldLevelY[795] = 23;

		oldLevelY[796] = 11;

		oldLevelY[797] = 12;

		oldLevelY[798] = 10;

		oldLevelY[799] = 13;

		oldLevelY[800] = 9;

		oldLevelY[801] = 8;

		oldLevelY[802] = 7;

		oldLevelY[803] = 15;

		oldLevelY[804] = 6;

		oldLevelY[805] = 6;

		oldLevelY[806] = 5;

		oldLevelY[807] = 4;

		oldLevelY[808] = 21;

		oldLevelY[809] = 22;

		oldLevelY[810] = 23;

		oldLevelY[811] = 19;

		oldLevelY[812] = 20;

		oldLevelY[813] = 21;

		oldLevelY[814] = 22;

		oldLevelY[815] = 23;

		oldLevelY[816] = 24;

		oldLevelY[817] = 11;

		oldLevelY[818] = 12;

		oldLevelY[819] = 10;

		oldLevelY[820] = 13;

		oldLevelY[821] = 9;

		oldLevelY[822] = 8;

		oldLevelY[823] = 7;

		oldLevelY[824] = 6;

		oldLevelY[825] = 15;

		oldLevelY[826] = 16;

		oldLevelY[827] = 5;

		oldLevelY[828] = 4;

		oldLevelY[829] = 21;

		oldLevelY[830] = 22;

		oldLevelY[831] = 23;

		oldLevelY[832] = 24;

		oldLevelY[833] = 19;

		oldLevelY[834] = 20;

		oldLevelY[835] = 21;

		oldLevelY[836] = 22;

		oldLevelY[837] = 23;

		oldLevelY[838] = 24;

		oldLevelY[839] = 25;

		oldLevelY[840] = 11;

		oldLevelY[841] = 12;

		oldLevelY[842] = 10;

		oldLevelY[843] = 13;

		oldLevelY[844] = 9;

		oldLevelY[845] = 8;

		oldLevelY[846] = 7;

		oldLevelY[847] = 6;

		oldLevelY[848] = 5;

		oldLevelY[849] = 15;

		oldLevelY[850] = 16;

		oldLevelY[851] = 4;

		oldLevelY[852] = 22;

		oldLevelY[853] = 23;

		oldLevelY[854] = 24;

		oldLevelY[855] = 25;

		oldLevelY[856] = 19;

		oldLevelY[857] = 20;

		oldLevelY[858] = 21;

		oldLevelY[859] = 22;

		oldLevelY[860] = 23;

		oldLevelY[861] = 24;

		oldLevelY[862] = 25;

		oldLevelY[863] = 26;

		oldLevelY[864] = 11;

		oldLevelY[865] = 12;

		oldLevelY[866] = 10;

		oldLevelY[867] = 13;

		oldLevelY[868] = 9;

		oldLevelY[869] = 14;

		oldLevelY[870] = 8;

		oldLevelY[871] = 7;

		oldLevelY[872] = 6;

		oldLevelY[873] = 5;

		oldLevelY[874] = 15;

		oldLevelY[875] = 16;

		oldLevelY[876] = 23;

		oldLevelY[877] = 24;

		oldLevelY[878] = 25;

		oldLevelY[879] = 26;

		oldLevelY[880] = 19;

		oldLevelY[881] = 20;

		oldLevelY[882] = 21;

		oldLevelY[883] = 22;

		oldLevelY[884] = 23;

		oldLevelY[885] = 24;

		oldLevelY[886] = 25;

		oldLevelY[887] = 26;

		oldLevelY[888] = 27;

		oldLevelY[889] = 11;

		oldLevelY[890] = 12;

		oldLevelY[891] = 10;

		oldLevelY[892] = 13;

		oldLevelY[893] = 9;

		oldLevelY[894] = 14;

		oldLevelY[895] = 8;

		oldLevelY[896] = 15;

		oldLevelY[897] = 7;

		oldLevelY[898] = 6;

		oldLevelY[899] = 5;

		oldLevelY[900] = 16;

		oldLevelY[901] = 23;

		oldLevelY[902] = 24;

		oldLevelY[903] = 25;

		oldLevelY[904] = 26;

		oldLevelY[905] = 27;

		oldLevelY[906] = 19;

		oldLevelY[907] = 20;

		oldLevelY[908] = 21;

		oldLevelY[909] = 22;

		oldLevelY[910] = 23;

		oldLevelY[911] = 24;

		oldLevelY[912] = 25;

		oldLevelY[913] = 26;

		oldLevelY[914] = 27;

		oldLevelY[915] = 28;

		oldLevelY[916] = 11;

		oldLevelY[917] = 12;

		oldLevelY[918] = 10;

		oldLevelY[919] = 13;

		oldLevelY[920] = 9;

		oldLevelY[921] = 14;

		oldLevelY[922] = 8;

		oldLevelY[923] = 15;

		oldLevelY[924] = 7;

		oldLevelY[925] = 16;

		oldLevelY[926] = 6;

		oldLevelY[927] = 5;

		oldLevelY[928] = 17;

		oldLevelY[929] = 24;

		oldLevelY[930] = 25;

		oldLevelY[931] = 26;

		oldLevelY[932] = 27;

		oldLevelY[933] = 28;

		oldLevelY[934] = 19;

		oldLevelY[935] = 20;

		oldLevelY[936] = 21;

		oldLevelY[937] = 22;

		oldLevelY[938] = 23;

		oldLevelY[939] = 24;

		oldLevelY[940] = 25;

		oldLevelY[941] = 26;

		oldLevelY[942] = 27;

		oldLevelY[943] = 28;

		oldLevelY[944] = 29;

		oldLevelY[945] = 11;

		oldLevelY[946] = 12;

		oldLevelY[947] = 10;

		oldLevelY[948] = 13;

		oldLevelY[949] = 9;

		oldLevelY[950] = 8;

		oldLevelY[951] = 15;

		oldLevelY[952] = 7;

		oldLevelY[953] = 16;

		oldLevelY[954] = 6;

		oldLevelY[955] = 17;

		oldLevelY[956] = 5;

		oldLevelY[957] = 18;

		oldLevelY[958] = 25;

		oldLevelY[959] = 26;

		oldLevelY[960] = 27;

		oldLevelY[961] = 28;

		oldLevelY[962] = 29;

		oldLevelY[963] = 19;

		oldLevelY[964] = 20;

		oldLevelY[965] = 21;

		oldLevelY[966] = 22;

		oldLevelY[967] = 23;

		oldLevelY[968] = 24;

		oldLevelY[969] = 25;

		oldLevelY[970] = 26;

		oldLevelY[971] = 27;

		oldLevelY[972] = 28;

		oldLevelY[973] = 29;

		oldLevelY[974] = 11;

		oldLevelY[975] = 12;

		oldLevelY[976] = 10;

		oldLevelY[977] = 13;

		oldLevelY[978] = 9;

		oldLevelY[979] = 8;

		oldLevelY[980] = 7;

		oldLevelY[981] = 15;

		oldLevelY[982] = 16;

		oldLevelY[983] = 6;

		oldLevelY[984] = 17;

		oldLevelY[985] = 5;

		oldLevelY[986] = 18;

		oldLevelY[987] = 19;

		oldLevelY[988] = 26;

		oldLevelY[989] = 27;

		oldLevelY[990] = 28;

		oldLevelY[991] = 29;

		oldLevelY[992] = 19;

		oldLevelY[993] = 20;

		oldLevelY[994] = 21;

		oldLevelY[995] = 22;

		oldLevelY[996] = 23;

		oldLevelY[997] = 24;

		oldLevelY[998] = 25;

		oldLevelY[999] = 26;

		oldLevelY[1000] = 27;

		oldLevelY[1001] = 28;

		oldLevelY[1002] = 11;

		oldLevelY[1003] = 12;

		oldLevelY[1004] = 10;

		oldLevelY[1005] = 13;

		oldLevelY[1006] = 9;

		oldLevelY[1007] = 14;

		oldLevelY[1008] = 8;

		oldLevelY[1009] = 7;

		oldLevelY[1010] = 6;

		oldLevelY[1011] = 16;

		oldLevelY[1012] = 17;

		oldLevelY[1013] = 5;

		oldLevelY[1014] = 18;

		oldLevelY[1015] = 19;

		// Row 19 for index 1016, which is paired with column 57.
		oldLevelY[1016] = 19;

		oldLevelY[1017] = 20;

		oldLevelY[1018] = 20;

		oldLevelY[1019] = 21;

		oldLevelY[1020] = 22;

		oldLevelY[1021] = 23;

		oldLevelY[1022] = 24;

		oldLevelY[1023] = 25;

		oldLevelY[1024] = 26;

		oldLevelY[1025] = 27;

		oldLevelY[1026] = 28;

		oldLevelY[1027] = 29;

		oldLevelY[1028] = 11;

		oldLevelY[1029] = 12;

		oldLevelY[1030] = 10;

		oldLevelY[1031] = 13;

		oldLevelY[1032] = 9;

		oldLevelY[1033] = 14;

		oldLevelY[1034] = 8;

		oldLevelY[1035] = 15;

		oldLevelY[1036] = 7;

		oldLevelY[1037] = 6;

		oldLevelY[1038] = 5;

		oldLevelY[1039] = 17;

		oldLevelY[1040] = 18;

		oldLevelY[1041] = 19;

		oldLevelY[1042] = 20;

		oldLevelY[1043] = 20;

		oldLevelY[1044] = 21;

		oldLevelY[1045] = 21;

		oldLevelY[1046] = 22;

		oldLevelY[1047] = 23;

		oldLevelY[1048] = 24;

		oldLevelY[1049] = 25;

		oldLevelY[1050] = 26;

		oldLevelY[1051] = 27;

		oldLevelY[1052] = 28;

		oldLevelY[1053] = 29;

		oldLevelY[1054] = 11;

		oldLevelY[1055] = 12;

		oldLevelY[1056] = 10;

		oldLevelY[1057] = 13;

		oldLevelY[1058] = 9;

		oldLevelY[1059] = 14;

		oldLevelY[1060] = 8;

		oldLevelY[1061] = 15;

		oldLevelY[1062] = 7;

		oldLevelY[1063] = 6;

		oldLevelY[1064] = 5;

		oldLevelY[1065] = 4;

		oldLevelY[1066] = 17;

		oldLevelY[1067] = 18;

		oldLevelY[1068] = 19;

		oldLevelY[1069] = 20;

		oldLevelY[1070] = 21;

		oldLevelY[1071] = 22;

		oldLevelY[1072] = 23;

		oldLevelY[1073] = 24;

		oldLevelY[1074] = 25;

		oldLevelY[1075] = 26;

		oldLevelY[1076] = 27;

		oldLevelY[1077] = 28;

		oldLevelY[1078] = 29;

		oldLevelY[1079] = 11;

		oldLevelY[1080] = 12;

		oldLevelY[1081] = 10;

		oldLevelY[1082] = 13;

		oldLevelY[1083] = 9;

		oldLevelY[1084] = 14;

		oldLevelY[1085] = 8;

		oldLevelY[1086] = 15;

		oldLevelY[1087] = 7;

		oldLevelY[1088] = 16;

		oldLevelY[1089] = 6;

		oldLevelY[1090] = 5;

		oldLevelY[1091] = 4;

		oldLevelY[1092] = 17;

		oldLevelY[1093] = 18;

		oldLevelY[1094] = 19;

		oldLevelY[1095] = 20;

		oldLevelY[1096] = 21;

		oldLevelY[1097] = 22;

		oldLevelY[1098] = 22;

		oldLevelY[1099] = 23;

		oldLevelY[1100] = 24;

		oldLevelY[1101] = 25;

		oldLevelY[1102] = 26;

		oldLevelY[1103] = 27;

		oldLevelY[1104] = 28;

		oldLevelY[1105] = 29;

		oldLevelY[1106] = 30;

		oldLevelY[1107] = 11;

		oldLevelY[1108] = 12;

		oldLevelY[1109] = 10;

		oldLevelY[1110] = 13;

		oldLevelY[1111] = 9;

		oldLevelY[1112] = 14;

		oldLevelY[1113] = 8;

		oldLevelY[1114] = 15;

		oldLevelY[1115] = 7;

		oldLevelY[1116] = 16;

		oldLevelY[1117] = 6;

		oldLevelY[1118] = 17;

		oldLevelY[1119] = 5;

		oldLevelY[1120] = 4;

		oldLevelY[1121] = 3;

		oldLevelY[1122] = 18;

		oldLevelY[1123] = 19;

		oldLevelY[1124] = 21;

		oldLevelY[1125] = 22;

		oldLevelY[1126] = 23;

		oldLevelY[1127] = 23;

		oldLevelY[1128] = 24;

		oldLevelY[1129] = 25;

		oldLevelY[1130] = 26;

		oldLevelY[1131] = 27;

		oldLevelY[1132] = 28;

		oldLevelY[1133] = 29;

		oldLevelY[1134] = 30;

		oldLevelY[1135] = 31;

		oldLevelY[1136] = 11;

		oldLevelY[1137] = 12;

		oldLevelY[1138] = 10;

		oldLevelY[1139] = 13;

		oldLevelY[1140] = 9;

		oldLevelY[1141] = 14;

		oldLevelY[1142] = 8;

		oldLevelY[1143] = 15;

		oldLevelY[1144] = 7;

		oldLevelY[1145] = 16;

		oldLevelY[1146] = 6;

		oldLevelY[1147] = 17;

		oldLevelY[1148] = 5;

		oldLevelY[1149] = 18;

		oldLevelY[1150] = 4;

		oldLevelY[1151] = 3;

		oldLevelY[1152] = 19;

		oldLevelY[1153] = 20;

		oldLevelY[1154] = 21;

		oldLevelY[1155] = 22;

		oldLevelY[1156] = 23;

		oldLevelY[1157] = 24;

		oldLevelY[1158] = 25;

		oldLevelY[1159] = 26;

		oldLevelY[1160] = 27;

		oldLevelY[1161] = 28;

		oldLevelY[1162] = 29;

		oldLevelY[1163] = 30;

		oldLevelY[1164] = 31;

		oldLevelY[1165] = 31;

		oldLevelY[1166] = 32;

		oldLevelY[1167] = 11;

		oldLevelY[1168] = 12;

		oldLevelY[1169] = 10;

		oldLevelY[1170] = 13;

		oldLevelY[1171] = 9;

		oldLevelY[1172] = 14;

		oldLevelY[1173] = 8;

		oldLevelY[1174] = 15;

		oldLevelY[1175] = 7;

		oldLevelY[1176] = 16;

		oldLevelY[1177] = 6;

		oldLevelY[1178] = 17;

		oldLevelY[1179] = 5;

		oldLevelY[1180] = 18;

		oldLevelY[1181] = 4;

		oldLevelY[1182] = 19;

		oldLevelY[1183] = 3;

		oldLevelY[1184] = 20;

		oldLevelY[1185] = 22;

		oldLevelY[1186] = 23;

		oldLevelY[1187] = 24;

		oldLevelY[1188] = 24;

		oldLevelY[1189] = 25;

		oldLevelY[1190] = 26;

		oldLevelY[1191] = 27;

		oldLevelY[1192] = 28;

		oldLevelY[1193] = 29;

		oldLevelY[1194] = 30;

		oldLevelY[1195] = 31;

		oldLevelY[1196] = 32;

		oldLevelY[1197] = 33;

		oldLevelY[1198] = 11;

		oldLevelY[1199] = 12;

		oldLevelY[1200] = 10;

		oldLevelY[1201] = 13;

		oldLevelY[1202] = 9;

		oldLevelY[1203] = 14;

		oldLevelY[1204] = 8;

		oldLevelY[1205] = 15;

		oldLevelY[1206] = 7;

		oldLevelY[1207] = 16;

		oldLevelY[1208] = 6;

		oldLevelY[1209] = 17;

		oldLevelY[1210] = 5;

		oldLevelY[1211] = 18;

		oldLevelY[1212] = 4;

		oldLevelY[1213] = 19;

		oldLevelY[1214] = 3;

		oldLevelY[1215] = 20;

		oldLevelY[1216] = 22;

		oldLevelY[1217] = 23;

		oldLevelY[1218] = 24;

		oldLevelY[1219] = 25;

		oldLevelY[1220] = 26;

		oldLevelY[1221] = 27;

		oldLevelY[1222] = 28;

		oldLevelY[1223] = 29;

		oldLevelY[1224] = 30;

		oldLevelY[1225] = 31;

		oldLevelY[1226] = 32;

		oldLevelY[1227] = 33;

		oldLevelY[1228] = 11;

		oldLevelY[1229] = 12;

		oldLevelY[1230] = 10;

		oldLevelY[1231] = 13;

		oldLevelY[1232] = 9;

		oldLevelY[1233] = 14;

		oldLevelY[1234] = 8;

		oldLevelY[1235] = 15;

		oldLevelY[1236] = 7;

		oldLevelY[1237] = 16;

		oldLevelY[1238] = 6;

		oldLevelY[1239] = 17;

		oldLevelY[1240] = 5;

		oldLevelY[1241] = 18;

		oldLevelY[1242] = 4;

		oldLevelY[1243] = 19;

		oldLevelY[1244] = 3;

		oldLevelY[1245] = 20;

		oldLevelY[1246] = 22;

		oldLevelY[1247] = 23;

		oldLevelY[1248] = 24;

		oldLevelY[1249] = 25;

		oldLevelY[1250] = 26;

		oldLevelY[1251] = 27;

		oldLevelY[1252] = 28;

		oldLevelY[1253] = 29;

		oldLevelY[1254] = 30;

		oldLevelY[1255] = 31;

		oldLevelY[1256] = 32;

		oldLevelY[1257] = 33;

		oldLevelY[1258] = 34;

		oldLevelY[1259] = 11;

		oldLevelY[1260] = 12;

		oldLevelY[1261] = 10;

		oldLevelY[1262] = 13;

		oldLevelY[1263] = 9;

		oldLevelY[1264] = 14;

		oldLevelY[1265] = 8;

		oldLevelY[1266] = 15;

		oldLevelY[1267] = 7;

		oldLevelY[1268] = 16;

		oldLevelY[1269] = 6;

		oldLevelY[1270] = 17;

		oldLevelY[1271] = 5;

		oldLevelY[1272] = 18;

		oldLevelY[1273] = 4;

		oldLevelY[1274] = 19;

		oldLevelY[1275] = 3;

		oldLevelY[1276] = 20;

		oldLevelY[1277] = 21;

		oldLevelY[1278] = 22;

		oldLevelY[1279] = 23;

		oldLevelY[1280] = 24;

		oldLevelY[1281] = 25;

		oldLevelY[1282] = 26;

		oldLevelY[1283] = 26;

		oldLevelY[1284] = 27;

		oldLevelY[1285] = 28;

		oldLevelY[1286] = 29;

		oldLevelY[1287] = 30;

		oldLevelY[1288] = 31;

		oldLevelY[1289] = 32;

		oldLevelY[1290] = 33;

		oldLevelY[1291] = 34;

		oldLevelY[1292] = 35;

		oldLevelY[1293] = 11;

		oldLevelY[1294] = 12;

		oldLevelY[1295] = 10;

		oldLevelY[1296] = 13;

		oldLevelY[1297] = 9;

		oldLevelY[1298] = 14;

		oldLevelY[1299] = 8;

		oldLevelY[1300] = 15;

		oldLevelY[1301] = 7;

		oldLevelY[1302] = 16;

		oldLevelY[1303] = 6;

		oldLevelY[1304] = 17;

		oldLevelY[1305] = 5;

		oldLevelY[1306] = 18;

		oldLevelY[1307] = 4;

		oldLevelY[1308] = 19;

		oldLevelY[1309] = 3;

		oldLevelY[1310] = 20;

		oldLevelY[1311] = 2;

		oldLevelY[1312] = 21;

		oldLevelY[1313] = 23;

		oldLevelY[1314] = 24;

		oldLevelY[1315] = 25;

		oldLevelY[1316] = 26;

		oldLevelY[1317] = 27;

		oldLevelY[1318] = 28;

		oldLevelY[1319] = 29;

		oldLevelY[1320] = 30;

		oldLevelY[1321] = 31;

		oldLevelY[1322] = 32;

		oldLevelY[1323] = 33;

		oldLevelY[1324] = 34;

		oldLevelY[1325] = 35;

		oldLevelY[1326] = 36;

		oldLevelY[1327] = 11;

		oldLevelY[1328] = 12;

		oldLevelY[1329] = 10;

		oldLevelY[1330] = 13;

		oldLevelY[1331] = 9;

		oldLevelY[1332] = 14;

		oldLevelY[1333] = 8;

		oldLevelY[1334] = 15;

		oldLevelY[1335] = 7;

		oldLevelY[1336] = 16;

		oldLevelY[1337] = 6;

		oldLevelY[1338] = 17;

		oldLevelY[1339] = 5;

		oldLevelY[1340] = 18;

		oldLevelY[1341] = 4;

		oldLevelY[1342] = 19;

		oldLevelY[1343] = 3;

		oldLevelY[1344] = 20;

		oldLevelY[1345] = 2;

		oldLevelY[1346] = 21;

		oldLevelY[1347] = 27;

		oldLevelY[1348] = 28;

		oldLevelY[1349] = 29;

		oldLevelY[1350] = 30;

		oldLevelY[1351] = 31;

		oldLevelY[1352] = 32;

		oldLevelY[1353] = 33;

		oldLevelY[1354] = 34;

		oldLevelY[1355] = 35;

		oldLevelY[1356] = 36;

		oldLevelY[1357] = 37;

		oldLevelY[1358] = 11;

		oldLevelY[1359] = 12;

		oldLevelY[1360] = 10;

		oldLevelY[1361] = 13;

		oldLevelY[1362] = 9;

		oldLevelY[1363] = 14;

		oldLevelY[1364] = 8;

		oldLevelY[1365] = 15;

		oldLevelY[1366] = 7;

		oldLevelY[1367] = 16;

		oldLevelY[1368] = 6;

		oldLevelY[1369] = 17;

		oldLevelY[1370] = 5;

		oldLevelY[1371] = 18;

		oldLevelY[1372] = 4;

		oldLevelY[1373] = 19;

		oldLevelY[1374] = 3;

		oldLevelY[1375] = 20;

		oldLevelY[1376] = 2;

		oldLevelY[1377] = 21;

		oldLevelY[1378] = 28;

		oldLevelY[1379] = 29;

		oldLevelY[1380] = 30;

		oldLevelY[1381] = 31;

		oldLevelY[1382] = 32;

		oldLevelY[1383] = 33;

		oldLevelY[1384] = 34;

		oldLevelY[1385] = 35;

		oldLevelY[1386] = 36;

		oldLevelY[1387] = 37;

		oldLevelY[1388] = 38;

		oldLevelY[1389] = 11;

		oldLevelY[1390] = 12;

		oldLevelY[1391] = 10;

		oldLevelY[1392] = 13;

		oldLevelY[1393] = 9;

		oldLevelY[1394] = 14;

		oldLevelY[1395] = 8;

		oldLevelY[1396] = 15;

		oldLevelY[1397] = 7;

		oldLevelY[1398] = 16;

		oldLevelY[1399] = 6;

		oldLevelY[1400] = 17;

		oldLevelY[1401] = 5;

		oldLevelY[1402] = 18;

		oldLevelY[1403] = 4;

		oldLevelY[1404] = 19;

		oldLevelY[1405] = 3;

		oldLevelY[1406] = 20;

		oldLevelY[1407] = 2;

		oldLevelY[1408] = 21;

		oldLevelY[1409] = 28;

		oldLevelY[1410] = 29;

		oldLevelY[1411] = 30;

		oldLevelY[1412] = 31;

		oldLevelY[1413] = 32;

		oldLevelY[1414] = 33;

		oldLevelY[1415] = 34;

		oldLevelY[1416] = 35;

		oldLevelY[1417] = 36;

		oldLevelY[1418] = 37;

		oldLevelY[1419] = 38;

		oldLevelY[1420] = 39;

		oldLevelY[1421] = 11;

		oldLevelY[1422] = 12;

		oldLevelY[1423] = 10;

		oldLevelY[1424] = 13;

		oldLevelY[1425] = 9;

		oldLevelY[1426] = 14;

		oldLevelY[1427] = 8;

		oldLevelY[1428] = 15;

		oldLevelY[1429] = 7;

		oldLevelY[1430] = 16;

		oldLevelY[1431] = 6;

		oldLevelY[1432] = 17;

		oldLevelY[1433] = 5;

		oldLevelY[1434] = 18;

		oldLevelY[1435] = 4;

		oldLevelY[1436] = 19;

		oldLevelY[1437] = 3;

		oldLevelY[1438] = 20;

		oldLevelY[1439] = 2;

		oldLevelY[1440] = 21;

		oldLevelY[1441] = 22;

		oldLevelY[1442] = 28;

		oldLevelY[1443] = 29;

		oldLevelY[1444] = 30;

		oldLevelY[1445] = 31;

		oldLevelY[1446] = 32;

		oldLevelY[1447] = 33;

		oldLevelY[1448] = 34;

		oldLevelY[1449] = 35;

		oldLevelY[1450] = 36;

		oldLevelY[1451] = 37;

		oldLevelY[1452] = 38;

		oldLevelY[1453] = 39;

		oldLevelY[1454] = 40;

		oldLevelY[1455] = 11;

		oldLevelY[1456] = 12;

		oldLevelY[1457] = 10;

		oldLevelY[1458] = 13;

		oldLevelY[1459] = 9;

		oldLevelY[1460] = 14;

		oldLevelY[1461] = 8;

		oldLevelY[1462] = 15;

		oldLevelY[1463] = 7;

		oldLevelY[1464] = 16;

		oldLevelY[1465] = 6;

		oldLevelY[1466] = 17;

		oldLevelY[1467] = 5;

		oldLevelY[1468] = 18;

		oldLevelY[1469] = 4;

		oldLevelY[1470] = 19;

		oldLevelY[1471] = 3;

		oldLevelY[1472] = 20;

		oldLevelY[1473] = 2;

		oldLevelY[1474] = 21;

		oldLevelY[1475] = 22;

		oldLevelY[1476] = 23;

		oldLevelY[1477] = 29;

		oldLevelY[1478] = 30;

		oldLevelY[1479] = 31;

		oldLevelY[1480] = 32;

		oldLevelY[1481] = 33;

		oldLevelY[1482] = 34;

		oldLevelY[1483] = 35;

		oldLevelY[1484] = 36;

		oldLevelY[1485] = 37;

		oldLevelY[1486] = 38;

		oldLevelY[1487] = 39;

		oldLevelY[1488] = 40;

		oldLevelY[1489] = 41;

		oldLevelY[1490] = 11;

		oldLevelY[1491] = 12;

		oldLevelY[1492] = 10;

		oldLevelY[1493] = 13;

		oldLevelY[1494] = 9;

		oldLevelY[1495] = 14;

		oldLevelY[1496] = 8;

		oldLevelY[1497] = 15;

		oldLevelY[1498] = 7;

		oldLevelY[1499] = 16;

		oldLevelY[1500] = 6;

		oldLevelY[1501] = 17;

		oldLevelY[1502] = 5;

		oldLevelY[1503] = 18;

		oldLevelY[1504] = 4;

		oldLevelY[1505] = 19;

		oldLevelY[1506] = 3;

		oldLevelY[1507] = 20;

		oldLevelY[1508] = 21;

		oldLevelY[1509] = 22;

		oldLevelY[1510] = 23;

		oldLevelY[1511] = 33;

		oldLevelY[1512] = 34;

		oldLevelY[1513] = 35;

		oldLevelY[1514] = 36;

		oldLevelY[1515] = 37;

		oldLevelY[1516] = 38;

		oldLevelY[1517] = 39;

		oldLevelY[1518] = 40;

		oldLevelY[1519] = 41;

		oldLevelY[1520] = 11;

		oldLevelY[1521] = 12;

		oldLevelY[1522] = 10;

		oldLevelY[1523] = 13;

		oldLevelY[1524] = 9;

		oldLevelY[1525] = 14;

		oldLevelY[1526] = 8;

		oldLevelY[1527] = 15;

		oldLevelY[1528] = 7;

		oldLevelY[1529] = 16;

		oldLevelY[1530] = 6;

		oldLevelY[1531] = 17;

		oldLevelY[1532] = 5;

		oldLevelY[1533] = 18;

		oldLevelY[1534] = 4;

		oldLevelY[1535] = 19;

		oldLevelY[1536] = 3;

		oldLevelY[1537] = 20;

		oldLevelY[1538] = 21;

		oldLevelY[1539] = 22;

		oldLevelY[1540] = 23;

		oldLevelY[1541] = 24;

		oldLevelY[1542] = 35;

		oldLevelY[1543] = 36;

		oldLevelY[1544] = 37;

		oldLevelY[1545] = 38;

		oldLevelY[1546] = 39;

		oldLevelY[1547] = 40;

		oldLevelY[1548] = 41;

		oldLevelY[1549] = 42;

		oldLevelY[1550] = 11;

		oldLevelY[1551] = 12;

		oldLevelY[1552] = 10;

		oldLevelY[1553] = 13;

		oldLevelY[1554] = 9;

		oldLevelY[1555] = 14;

		oldLevelY[1556] = 8;

		oldLevelY[1557] = 15;

		oldLevelY[1558] = 7;

		oldLevelY[1559] = 16;

		oldLevelY[1560] = 6;

		oldLevelY[1561] = 17;

		oldLevelY[1562] = 5;

		oldLevelY[1563] = 18;

		oldLevelY[1564] = 4;

		oldLevelY[1565] = 19;

		oldLevelY[1566] = 3;

		oldLevelY[1567] = 20;

		oldLevelY[1568] = 21;

		oldLevelY[1569] = 22;

		oldLevelY[1570] = 23;

		oldLevelY[1571] = 24;

		oldLevelY[1572] = 36;

		oldLevelY[1573] = 37;

		oldLevelY[1574] = 38;

		oldLevelY[1575] = 39;

		oldLevelY[1576] = 40;

		oldLevelY[1577] = 41;

		oldLevelY[1578] = 42;

		oldLevelY[1579] = 43;

		oldLevelY[1580] = 11;

		oldLevelY[1581] = 12;

		oldLevelY[1582] = 10;

		oldLevelY[1583] = 13;

		oldLevelY[1584] = 9;

		oldLevelY[1585] = 14;

		oldLevelY[1586] = 8;

		oldLevelY[1587] = 15;

		oldLevelY[1588] = 7;

		oldLevelY[1589] = 16;

		oldLevelY[1590] = 6;

		oldLevelY[1591] = 17;

		oldLevelY[1592] = 5;

		oldLevelY[1593] = 18;

		oldLevelY[1594] = 4;

		oldLevelY[1595] = 19;

		oldLevelY[1596] = 3;

		oldLevelY[1597] = 20;

		oldLevelY[1598] = 21;

		oldLevelY[1599] = 22;

		oldLevelY[1600] = 23;

		oldLevelY[1601] = 24;

		oldLevelY[1602] = 25;

		oldLevelY[1603] = 36;

		oldLevelY[1604] = 37;

		oldLevelY[1605] = 38;

		oldLevelY[1606] = 39;

		oldLevelY[1607] = 40;

		oldLevelY[1608] = 41;

		oldLevelY[1609] = 42;

		oldLevelY[1610] = 43;

		oldLevelY[1611] = 44;

		oldLevelY[1612] = 11;

		oldLevelY[1613] = 12;

		oldLevelY[1614] = 10;

		oldLevelY[1615] = 13;

		oldLevelY[1616] = 9;

		oldLevelY[1617] = 14;

		oldLevelY[1618] = 8;

		oldLevelY[1619] = 15;

		oldLevelY[1620] = 7;

		oldLevelY[1621] = 16;

		oldLevelY[1622] = 6;

		oldLevelY[1623] = 17;

		oldLevelY[1624] = 5;

		oldLevelY[1625] = 18;

		oldLevelY[1626] = 4;

		oldLevelY[1627] = 19;

		oldLevelY[1628] = 20;

		oldLevelY[1629] = 21;

		oldLevelY[1630] = 22;

		oldLevelY[1631] = 23;

		oldLevelY[1632] = 24;

		oldLevelY[1633] = 25;

		oldLevelY[1634] = 26;

		oldLevelY[1635] = 37;

		oldLevelY[1636] = 38;

		oldLevelY[1637] = 39;

		oldLevelY[1638] = 40;

		oldLevelY[1639] = 41;

		oldLevelY[1640] = 42;

		oldLevelY[1641] = 43;

		oldLevelY[1642] = 44;

		oldLevelY[1643] = 45;

		oldLevelY[1644] = 11;

		oldLevelY[1645] = 12;

		oldLevelY[1646] = 10;

		oldLevelY[1647] = 13;

		oldLevelY[1648] = 9;

		oldLevelY[1649] = 14;

		oldLevelY[1650] = 8;

		oldLevelY[1651] = 15;

		oldLevelY[1652] = 7;

		oldLevelY[1653] = 16;

		oldLevelY[1654] = 6;

		oldLevelY[1655] = 17;

		oldLevelY[1656] = 5;

		oldLevelY[1657] = 18;

		oldLevelY[1658] = 4;

		oldLevelY[1659] = 19;

		oldLevelY[1660] = 20;

		oldLevelY[1661] = 21;

		oldLevelY[1662] = 22;

		oldLevelY[1663] = 26;

		oldLevelY[1664] = 37;

		oldLevelY[1665] = 40;

		oldLevelY[1666] = 41;

		oldLevelY[1667] = 42;

		oldLevelY[1668] = 43;

		oldLevelY[1669] = 44;

		oldLevelY[1670] = 45;

		oldLevelY[1671] = 11;

		oldLevelY[1672] = 12;

		oldLevelY[1673] = 10;

		oldLevelY[1674] = 14;

		oldLevelY[1675] = 8;

		oldLevelY[1676] = 15;

		oldLevelY[1677] = 7;

		oldLevelY[1678] = 16;

		oldLevelY[1679] = 6;

		oldLevelY[1680] = 17;

		oldLevelY[1681] = 5;

		oldLevelY[1682] = 18;

		oldLevelY[1683] = 4;

		oldLevelY[1684] = 19;

		oldLevelY[1685] = 3;

		oldLevelY[1686] = 20;

		oldLevelY[1687] = 21;

		oldLevelY[1688] = 22;

		oldLevelY[1689] = 27;

		oldLevelY[1690] = 37;

		oldLevelY[1691] = 41;

		oldLevelY[1692] = 42;

		oldLevelY[1693] = 43;

		oldLevelY[1694] = 44;

		oldLevelY[1695] = 45;

		oldLevelY[1696] = 11;

		oldLevelY[1697] = 12;

		oldLevelY[1698] = 10;

		oldLevelY[1699] = 13;

		oldLevelY[1700] = 14;

		oldLevelY[1701] = 15;

		oldLevelY[1702] = 7;

		oldLevelY[1703] = 6;

		oldLevelY[1704] = 17;

		oldLevelY[1705] = 5;

		oldLevelY[1706] = 18;

		oldLevelY[1707] = 4;

		oldLevelY[1708] = 19;

		oldLevelY[1709] = 3;

		oldLevelY[1710] = 20;

		oldLevelY[1711] = 21;

		oldLevelY[1712] = 22;

		oldLevelY[1713] = 23;

		oldLevelY[1714] = 37;

		oldLevelY[1715] = 43;

		oldLevelY[1716] = 44;

		oldLevelY[1717] = 45;

		oldLevelY[1718] = 13;

		oldLevelY[1719] = 14;

		oldLevelY[1720] = 15;

		oldLevelY[1721] = 7;

		oldLevelY[1722] = 6;

		oldLevelY[1723] = 5;

		oldLevelY[1724] = 17;

		oldLevelY[1725] = 18;

		oldLevelY[1726] = 4;

		oldLevelY[1727] = 19;

		oldLevelY[1728] = 3;

		oldLevelY[1729] = 20;

		oldLevelY[1730] = 21;

		oldLevelY[1731] = 22;

		oldLevelY[1732] = 23;

		oldLevelY[1733] = 38;

		oldLevelY[1734] = 14;

		oldLevelY[1735] = 16;

		oldLevelY[1736] = 7;

		oldLevelY[1737] = 6;

		oldLevelY[1738] = 5;

		oldLevelY[1739] = 4;

		oldLevelY[1740] = 18;

		oldLevelY[1741] = 19;

		oldLevelY[1742] = 20;

		oldLevelY[1743] = 21;

		oldLevelY[1744] = 22;

		oldLevelY[1745] = 23;

		oldLevelY[1746] = 24;

		oldLevelY[1747] = 39;

		oldLevelY[1748] = 14;

		oldLevelY[1749] = 16;

		oldLevelY[1750] = 7;

		oldLevelY[1751] = 6;

		oldLevelY[1752] = 5;

		oldLevelY[1753] = 4;

		oldLevelY[1754] = 18;

		oldLevelY[1755] = 19;

		oldLevelY[1756] = 20;

		oldLevelY[1757] = 21;

		oldLevelY[1758] = 22;

		oldLevelY[1759] = 23;

		oldLevelY[1760] = 24;

		oldLevelY[1761] = 39;

		oldLevelY[1762] = 40;

		oldLevelY[1763] = 14;

		oldLevelY[1764] = 16;

		oldLevelY[1765] = 7;

		oldLevelY[1766] = 6;

		oldLevelY[1767] = 5;

		oldLevelY[1768] = 4;

		oldLevelY[1769] = 19;

		oldLevelY[1770] = 20;

		oldLevelY[1771] = 21;

		oldLevelY[1772] = 22;

		oldLevelY[1773] = 23;

		oldLevelY[1774] = 24;

		oldLevelY[1775] = 25;

		oldLevelY[1776] = 40;

		oldLevelY[1777] = 14;

		oldLevelY[1778] = 15;

		oldLevelY[1779] = 17;

		oldLevelY[1780] = 6;

		oldLevelY[1781] = 5;

		oldLevelY[1782] = 4;

		oldLevelY[1783] = 20;

		oldLevelY[1784] = 21;

		oldLevelY[1785] = 22;

		oldLevelY[1786] = 24;

		oldLevelY[1787] = 25;

		oldLevelY[1788] = 41;

		oldLevelY[1789] = 15;

		oldLevelY[1790] = 16;

		oldLevelY[1791] = 17;

		oldLevelY[1792] = 18;

		oldLevelY[1793] = 6;

		oldLevelY[1794] = 5;

		oldLevelY[1795] = 4;

		oldLevelY[1796] = 20;

		oldLevelY[1797] = 21;

		oldLevelY[1798] = 22;

		oldLevelY[1799] = 25;

		oldLevelY[1800] = 26;

		oldLevelY[1801] = 16;

		oldLevelY[1802] = 17;

		oldLevelY[1803] = 18;

		oldLevelY[1804] = 19;

		oldLevelY[1805] = 6;

		oldLevelY[1806] = 5;

		oldLevelY[1807] = 4;

		oldLevelY[1808] = 25;

		oldLevelY[1809] = 26;

		oldLevelY[1810] = 17;

		oldLevelY[1811] = 6;

		oldLevelY[1812] = 5;

		oldLevelY[1813] = 4;

		oldLevelY[1814] = 26;

		oldLevelY[1815] = 27;

		oldLevelY[1816] = 6;

		oldLevelY[1817] = 7;

		oldLevelY[1818] = 5;

		oldLevelY[1819] = 4;

		oldLevelY[1820] = 27;

		oldLevelY[1821] = 6;

		oldLevelY[1822] = 7;

		oldLevelY[1823] = 5;

		oldLevelY[1824] = 8;

		oldLevelY[1825] = 28;

		oldLevelY[1826] = 5;

		oldLevelY[1827] = 8;

		oldLevelY[1828] = 4;

		oldLevelY[1829] = 29;

		oldLevelY[1830] = 5;

		oldLevelY[1831] = 9;

		oldLevelY[1832] = 30;

		oldLevelY[1833] = 5;

		oldLevelY[1834] = 9;

		oldLevelY[1835] = 30;

		oldLevelY[1836] = 31;

		oldLevelY[1837] = 9;

		oldLevelY[1838] = 10;

		oldLevelY[1839] = 30;

		oldLevelY[1840] = 31;

		oldLevelY[1841] = 31;

		oldLevelY[1842] = 10;

		oldLevelY[1843] = 30;

		oldLevelY[1844] = 31;

		oldLevelY[1845] = 29;

		oldLevelY[1846] = 32;

		oldLevelY[1847] = 31;

		oldLevelY[1848] = 10;

		oldLevelY[1849] = 11;

		oldLevelY[1850] = 33;

		oldLevelY[1851] = 31;

		oldLevelY[1852] = 32;

		oldLevelY[1853] = 11;

		oldLevelY[1854] = 31;

		oldLevelY[1855] = 32;

		oldLevelY[1856] = 30;

		oldLevelY[1857] = 31;

		oldLevelY[1858] = 30;

		oldLevelY[1859] = 31;

		oldLevelY[1860] = 29;

		oldLevelY[1861] = 31;

		oldLevelY[1862] = 28;

		oldLevelY[1863] = 31;

		oldLevelY[1864] = 28;

		oldLevelY[1865] = 27;

		oldLevelY[1866] = 31;

		oldLevelY[1867] = 28;

		oldLevelY[1868] = 27;

		oldLevelY[1869] = 31;

		oldLevelY[1870] = 28;

		oldLevelY[1871] = 26;

		oldLevelY[1872] = 31;

		oldLevelY[1873] = 32;

		oldLevelY[1874] = 26;

		oldLevelY[1875] = 25;

		oldLevelY[1876] = 31;

		oldLevelY[1877] = 32;

		oldLevelY[1878] = 24;

		oldLevelY[1879] = 32;

		oldLevelY[1880] = 32;

		oldLevelY[1881] = 33;

		oldLevelY[1882] = 32;

		oldLevelY[1883] = 33;

		oldLevelY[1884] = 33;

		oldLevelY[1885] = 34;

		oldLevelY[1886] = 33;

		oldLevelY[1887] = 35;

		oldLevelY[1888] = 34;

		oldLevelY[1889] = 36;

		oldLevelY[1890] = 37;

		oldLevelY[1891] = 38;

		oldLevelY[1892] = 38;

		oldLevelY[1893] = 39;

		oldLevelY[1894] = 38;

		oldLevelY[1895] = 39;

		oldLevelY[1896] = 39;

		oldLevelY[1897] = 40;

		oldLevelY[1898] = 38;

		oldLevelY[1899] = 39;

		oldLevelY[1900] = 37;

		oldLevelY[1901] = 40;

		oldLevelY[1902] = 40;

		oldLevelY[1903] = 41;

		oldLevelY[1904] = 38;

		oldLevelY[1905] = 39;

		oldLevelY[1906] = 37;

		oldLevelY[1907] = 40;

		oldLevelY[1908] = 41;

		oldLevelY[1909] = 41;

		oldLevelY[1910] = 42;

		oldLevelY[1911] = 38;

		oldLevelY[1912] = 39;

		oldLevelY[1913] = 37;

		oldLevelY[1914] = 40;

		oldLevelY[1915] = 36;

		oldLevelY[1916] = 41;

		oldLevelY[1917] = 42;

		oldLevelY[1918] = 41;

		oldLevelY[1919] = 42;

		oldLevelY[1920] = 43;

		oldLevelY[1921] = 38;

		oldLevelY[1922] = 39;

		oldLevelY[1923] = 37;

		oldLevelY[1924] = 40;

		oldLevelY[1925] = 36;

		oldLevelY[1926] = 41;

		oldLevelY[1927] = 42;

		oldLevelY[1928] = 43;

		oldLevelY[1929] = 42;

		oldLevelY[1930] = 43;

		oldLevelY[1931] = 44;

		oldLevelY[1932] = 38;

		oldLevelY[1933] = 39;

		oldLevelY[1934] = 37;

		oldLevelY[1935] = 40;

		oldLevelY[1936] = 41;

		oldLevelY[1937] = 42;

		oldLevelY[1938] = 43;

		oldLevelY[1939] = 44;

		oldLevelY[1940] = 45;

		oldLevelY[1941] = 38;

		oldLevelY[1942] = 39;

		oldLevelY[1943] = 40;

		oldLevelY[1944] = 41;

		oldLevelY[1945] = 42;

		oldLevelY[1946] = 43;

		oldLevelY[1947] = 44;

		oldLevelY[1948] = 45;

		oldLevelY[1949] = 39;

		oldLevelY[1950] = 40;

		oldLevelY[1951] = 41;

		oldLevelY[1952] = 42;

		oldLevelY[1953] = 43;

		oldLevelY[1954] = 44;

		oldLevelY[1955] = 45;

		oldLevelY[1956] = 39;

		oldLevelY[1957] = 40;

		oldLevelY[1958] = 41;

		oldLevelY[1959] = 42;

		oldLevelY[1960] = 43;

		oldLevelY[1961] = 44;

		oldLevelY[1962] = 45;

		oldLevelY[1963] = 46;

		oldLevelY[1964] = 40;

		oldLevelY[1965] = 41;

		oldLevelY[1966] = 42;

		oldLevelY[1967] = 43;

		oldLevelY[1968] = 46;

		oldLevelY[1969] = 47;

		oldLevelY[1970] = 40;

		oldLevelY[1971] = 41;

		oldLevelY[1972] = 42;

		oldLevelY[1973] = 43;

		oldLevelY[1974] = 48;

		oldLevelY[1975] = 40;

		oldLevelY[1976] = 41;

		oldLevelY[1977] = 42;

		oldLevelY[1978] = 43;

		oldLevelY[1979] = 48;

		oldLevelY[1980] = 41;

		oldLevelY[1981] = 42;

		oldLevelY[1982] = 43;

		oldLevelY[1983] = 48;

		oldLevelY[1984] = 42;

		oldLevelY[1985] = 43;

		oldLevelY[1986] = 44;

		oldLevelY[1987] = 48;

		oldLevelY[1988] = 43;

		oldLevelY[1989] = 44;

		oldLevelY[1990] = 48;

		oldLevelY[1991] = 44;

		oldLevelY[1992] = 48;

		oldLevelY[1993] = 45;

		oldLevelY[1994] = 48;

		oldLevelY[1995] = 48;

		oldLevelY[1996] = 49;

		oldLevelY[1997] = 48;

		oldLevelY[1998] = 47;

		// Last row entry. 1999 is the highest index the loop in logic reaches, because the loop
		// stops before oldLevelX.length, which is 2000.
		oldLevelY[1999] = 47;
	}

	// the upgrade only runs on the second logic update
	int run = 0;

	/**
	 * The first call only moves run from 0 to 1. The second call does the whole migration in one
	 * blocking pass, then replaces this screen with MainScreen. delta is not used.
	 */
	@Override
	public void logic(float delta) {
		// run equals 1 only from the second call on; on the first call the else branch raises it
		// from 0 to 1.
		if (run == 1) {

			/**
			 * we will transfer all the old levels to the new save format, they should
			 * retain the same unlocked and completed states
			 */

			int[][] newIDs = LevelPacks.LEVELS_IDS[0];

			// The same Preferences object that requiresUpdate reads the version marker from, so
			// writing the marker here changes what requiresUpdate returns.
			Preferences prefs = Save.prefs;
			// This is 2000, the size of the arrays, so the loop visits every slot, including
			// indices whose old key was never written.
			int numLevels = oldLevelX.length;

			// Each old index gets one read, one remove and one put. If two indices ever named the
			// same cell, the higher index would be written last and its value would be the one
			// kept.
			for (int i = 0; i < numLevels; i++) {

				// oldID only provides the number for the old key text on the next lines.
				int oldID = i;
				// The first subscript is the column from oldLevelX and the second is the row from
				// oldLevelY. For i = 9 this is newIDs[7][11]. An index out of range throws
				// ArrayIndexOutOfBoundsException here, which ends the migration before the version
				// marker is written or flushed.
				int newID = newIDs[oldLevelX[i]][oldLevelY[i]];

				// Old key format is "level" followed by the flat index, for example "level9" or
				// "level1999".
				String oldLevelID = "level" + oldID;
				// The new pack-0 key for the looked-up id is built by Save.levelString. A missing
				// old key reads as 0, and that 0 is still put under the new key, so every visited
				// cell ends up with an entry. Because the remove comes before the put, a new key
				// with the same text as an old one would still end up holding the value.
				String newLevelID = Save.levelString(0, newID);

				// first load the old progress of that level
				int val = prefs.getInteger(oldLevelID, 0);

				// remove the old saved progress
				prefs.remove(oldLevelID);

				// save the new progress
				prefs.putInteger(newLevelID, val);

			}

			// save update
			prefs.putInteger("levelSaveVersion", 1);
			// Persists the loop's puts and removes, together with levelSaveVersion = 1, before any
			// of the Save calls below run. If the app stops before this line, the stored marker is
			// still missing, so requiresUpdate returns true on the next start.
			prefs.flush();

			// if level 6 of pack 0 is perfectly solved, open the following levels
			if (Save.getLevelInfo(0, 6) == LevelButton.TYPE.SOLVEDPERFECT) {
				// Runs only when Save.getLevelInfo(0, 6) reports SOLVEDPERFECT under its migrated
				// key. Which levels openLevels unlocks is decided inside Save.
				Save.openLevels();
			}

			// Comes after the flush and the optional openLevels call, so anything it reads from
			// the save finds the migrated keys.
			LevelPacks.initLevelPacks();

			// Console line showing that the migration branch completed.
			System.out.println("Upgraded.");

			// Set to true after every migration, with no condition. Its effect depends on the code
			// that reads Global.firstPlay0.
			Global.firstPlay0 = true;
			// Level 0 of pack 0 becomes OPEN unless it is already SOLVEDPERFECT. A perfect result
			// is kept, while any other state that level holds is replaced by OPEN.
			if (Save.getLevelInfo(0, 0) != LevelButton.TYPE.SOLVEDPERFECT)
				Save.setLevelInfo(0, 0, LevelButton.TYPE.OPEN);
			// Same rule for level 0 of pack 1. The loop above only writes pack-0 keys, so this is
			// the one place here that changes pack 1.
			if (Save.getLevelInfo(1, 0) != LevelButton.TYPE.SOLVEDPERFECT)
				Save.setLevelInfo(1, 0, LevelButton.TYPE.OPEN);

			// Final step, after all the writes above: this screen is replaced by a new MainScreen
			// built on the same game.
			game.replaceScreen(new MainScreen(game));
		} else {
			// First call only: run goes from 0 to 1, so the migration waits until the next logic
			// call.
			run++;
		}
	}

	/**
	 * Draws the logo centred horizontally on an off-white background, using the camera from
	 * initCamera. It reads only camera, gameWidth, gameHeight and state held in Global, so it
	 * changes nothing the migration depends on.
	 */
	@Override
	public void render() {
		// Each colour channel is 250/256, about 0.977, which gives an off-white clear colour with
		// full alpha.
		Gdx.gl.glClearColor(250f / 256f, 250f / 256f, 250f / 256f, 1f);
		// Clears colour and depth on every frame. The coverage buffer bit is added only when the
		// buffer format reports coverage sampling; otherwise 0 is ORed in and the mask stays
		// colour plus depth.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT
				| (Gdx.graphics.getBufferFormat().coverageSampling ? GL20.GL_COVERAGE_BUFFER_BIT_NV : 0));
		// Sets normal alpha blending: the source is weighted by its alpha and the destination by
		// one minus that alpha. glBlendFunc only sets these factors; it does not enable blending
		// by itself.
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

		// Recomputes camera.combined from the viewport that setToOrtho set. This must happen
		// before the matrix is passed to the batch on the next line.
		camera.update();

		// Set before begin, so the batch draws in game units rather than pixels from its first
		// vertex.
		Global.spriteBatch.setProjectionMatrix(camera.combined);
		// begin and the end below bracket the single draw. SpriteBatch throws
		// IllegalStateException if begin is called again before end.
		Global.spriteBatch.begin();
		// Each texture pixel becomes 0.05 game units. For example, a 400-pixel-wide logo spans 20
		// units.
		float scale = 0.05f;
		// Read from the slot the constructor filled. render assumes nothing has cleared or
		// disposed it since.
		Texture texture = Global.brainFreezerLogoTexture;
		// x is half the view width minus half the scaled logo width, which centres the logo: with
		// gameWidth 100 and a 400-pixel logo, x = 50 - 10 = 40. y is 40 percent of gameHeight, and
		// because the camera points y down, this is the logo's top edge. The texture coordinates
		// 0, 0, 1, 1 put the top of the image at y, which keeps the logo upright under the y-down
		// camera. The plain draw(texture, x, y, w, h) form uses v from 1 to 0 instead.
		Global.spriteBatch.draw(texture, gameWidth * 0.5f - texture.getWidth() * scale * 0.5f, gameHeight * 0.4f,
				texture.getWidth() * scale, texture.getHeight() * scale, 0f, 0f, 1f, 1f);
		// Flushes the batched logo to the screen and ends drawing for this frame.
		Global.spriteBatch.end();

	}
	/**
	 * Passes straight to MyScreen.show and adds no setup of its own.
	 */
	@Override
	public void show() {
		super.show();
	}

}
