/*
 * Checks that Save.save and Save.load bring back the last map position, world and level progress.
 * Also checks that Save.adaptUpdate turns stored boolean level entries into integers.
 */
package com.pellaren.pipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pellaren.pipes.LevelButton.TYPE;

import org.junit.Before;
import org.junit.Test;

public class SaveTest {

    @Before
    public void setUp() {
        TestGdx.start();
    }

    @Test
    public void progressIsKeptBetweenStarts() {
        Global.lastLevelX = 7;
        Global.lastLevelY = 3;
        Global.worldID = 1;
        Save.save();
        // These three calls raise level 5 to SOLVEDPERFECT and then try to lower it to SOLVED. The
        // assertion after load expects the best state to remain.
        Save.setLevelInfo(0, 5, TYPE.OPEN);
        Save.setLevelInfo(0, 5, TYPE.SOLVEDPERFECT);
        Save.setLevelInfo(0, 5, TYPE.SOLVED);
        // These globals are overwritten after saving, so the assertions can only pass if load
        // restores the saved values.
        Global.lastLevelX = 0;
        Global.lastLevelY = 10;
        Global.worldID = 0;

        Save.load();

        assertEquals(7, Global.lastLevelX);
        assertEquals(3, Global.lastLevelY);
        assertEquals(1, Global.worldID);
        assertEquals(TYPE.SOLVEDPERFECT, Save.getLevelInfo(0, 5));
        // The test expects load to leave the first level of world 1 open and to set firstPlay1,
        // starting from the empty save that TestGdx.start leaves.
        assertEquals(TYPE.OPEN, Save.getLevelInfo(1, 0));
        assertTrue(Global.firstPlay1);
    }

    @Test
    public void oldBooleanEntriesBecomeInts() {
        // prep comes before adaptUpdate so the old entries exist. The expected 3 and 1 are the
        // integer values the update must write for these two keys.
        Save.prep();
        Save.adaptUpdate();
        assertEquals(3, Save.prefs.getInteger("level0"));
        assertEquals(1, Save.prefs.getInteger("level100"));
    }
}
