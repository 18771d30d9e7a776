/*
 * Checks the splash screen's routing. With no branch stored, it starts ChangeBranchActivity and
 * finishes itself. After chooseBranch, a newly built splash starts HomeActivity instead.
 */
package com.cyrarix.awfarshop.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyrarix.awfarshop.ShopTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The launcher loads the branches and opens Change branch or Home. */
public class StartTest extends ShopTestBase {

    @Test
    public void splashOpensChangeBranchWhenNoneIsStoredElseHome() {
        Activity splash = Robolectric.buildActivity(SplashActvity.class).setup().get();
        assertEquals(ChangeBranchActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        chooseBranch();
        // A second splash is built because the first has already finished.
        splash = Robolectric.buildActivity(SplashActvity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
