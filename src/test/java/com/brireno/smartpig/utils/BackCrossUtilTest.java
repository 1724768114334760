/*
 * Checks the back-cross rules: whether a sow may be back-crossed, and which message checkCount
 * returns first for a count, or null when every check passes.
 */
package com.brireno.smartpig.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BackCrossUtilTest {

    @Test
    public void backCrossNeedsTheSwitchAndAMixedStrainSow() {
        assertTrue(BackCrossUtil.canBackCross(true, "mix"));
        assertFalse(BackCrossUtil.canBackCross(false, "mix"));
        assertFalse(BackCrossUtil.canBackCross(true, "pure"));
        // A null strain gives false rather than an exception.
        assertFalse(BackCrossUtil.canBackCross(true, null));
    }

    @Test
    public void checkCountReportsTheFirstFailingCheck() {
        assertEquals("请填写仔猪母猪头数", BackCrossUtil.checkCount("", 8, 3, 10, "仔猪"));
        assertEquals("母猪数量大于总仔猪头数，请重新填写", BackCrossUtil.checkCount("11", 20, 20, 10, "仔猪"));
        assertEquals("母猪数量大于当前批次母猪历史存栏（5头），请调整母猪填写数量",
                BackCrossUtil.checkCount("6", 5, 10, 10, "仔猪"));
        assertEquals("公猪数量大于当前批次公猪实时存栏（3头），请调整公猪填写数量",
                BackCrossUtil.checkCount("6", 8, 3, 10, "仔猪", false));
        // Six is over the third limit, 4, yet the five-argument form passes here; only the call
        // ending in false reported the third-limit message above.
        assertNull(BackCrossUtil.checkCount("6", 8, 4, 10, "仔猪"));
    }
}
